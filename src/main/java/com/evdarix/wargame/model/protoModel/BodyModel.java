package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.BodyBuffer;

import java.io.ByteArrayInputStream;

/**
 * Body config for a general: texture, slot offsets and idle and walk animations per facing, with
 * ride variants.
 */
public class BodyModel extends BaseModel implements DrawableImplement {

    /** 职业id */
    public int jobId;          
    /** 武将性别 */
    public String gender;  
    /** 武将数据Id */
    public int gId;            
    /** 源文件. 前行, 后行,左行,右行  */
    public String textureFile;  
    /** 槽位 fraontI  */
    public int asspotFrontI;
    /** 槽位 backI  */
    public int asspotBackI;
    /** 槽位 sideI  */
    public int asspotSideI;
    /** 槽位 fraontW  */
    public int asspotFrontW;
    /** 槽位 backW  */
    public int asspotBackW;
    /** 槽位 sideW  */
    public int asspotSideW;
    /** 待机动画文件 $front  */
    public String idleFrontAnu;
    /** 待机动画脚本前 front$  */
    public String idleFrontDesc;
    /** 待机动画脚本前 front$  */
    public String rideIdleFrontDesc; 
    /** 待机动画文件 back  */
    public String idleBackAnu;
    /** 待机动画脚本 back$  */
    public String idleBackDesc;
    /** 待机动画脚本 back$  */
    public String rideIdleBackDesc;
    /** 待机动画文件 $side  */
    public String idleSideAnu;
    /** 待机动画脚本 side$  */
    public String idleSideDesc; 
    /** 待机动画脚本 side$  */
    public String rideIdleSideDesc; 
    
    /** 移动动画文件 front  */
    public String walkFrontAnu;
    /** 移动动画脚本前 front$  */
    public String walkFrontDesc;
    /** 移动动画脚本前 front$  */
    public String rideWalkFrontDesc; 
    /** 移动动画文件 back  */
    public String walkBackAnu;
    /** 移动动画脚本 back$  */
    public String walkBackDesc;
    /** 移动动画脚本 back$  */
    public String rideWalkBackDesc;
    /** 移动动画文件 $side  */
    public String walkSideAnu;
    /** 移动动画脚本 side$  */
    public String walkSideDesc; 
    /** 移动动画脚本 side$  */
    public String rideWalkSideDesc; 
    
    public String asset;		//素材
    
    /**
     * Runs as a field initializer, before the constructor body and before duckAssignProtobuf sets
     * textureFile, so it splits whatever textureFile holds at construction time, or is empty when
     * that is null.
     */
    public String[] textureFiles = textureFile == null ? new String[0] : textureFile.split(",");

	public BodyModel(Object json) {
		super(json);
	}
	public static BodyModel byId(int id) {
		return ModelLibrary.getInstance().getModel(BodyModel.class, id);
	}
	/** 客户端分析数据  */
	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		BodyBuffer.BodyProto sp = new BodyBuffer.BodyProto();
		try {
			// Read errors are passed on to the caller, so no field is taken from a partly read proto.
			sp.readFrom(new ByteArrayInputStream(bs.toByteArray()));
		} catch (Exception e) {
			throw e;
		}
		// Each field is a plain copy; the ride descriptions sit beside their non-ride counterparts
		// for the same facing.
		this.id = sp.id;
		this.jobId = sp.jobId;
		this.gender = sp.gender;
		this.gId = sp.gId;
		this.textureFile = sp.textureFile;
		this.asspotFrontI = sp.asspotFrontI;
		this.asspotBackI = sp.asspotBackI;
		this.asspotSideI = sp.asspotSideI;
		this.asspotFrontW = sp.asspotFrontW;
		this.asspotBackW = sp.asspotBackW;
		this.asspotSideW = sp.asspotSideW;
		this.idleFrontAnu = sp.idleFrontAnu;
		this.idleFrontDesc = sp.idleFrontDesc;
		this.rideIdleFrontDesc = sp.rideIdleFrontDesc;
		this.idleBackAnu = sp.idleBackAnu;
		this.idleBackDesc = sp.idleBackDesc;
		this.rideIdleBackDesc = sp.rideIdleBackDesc;
		this.idleSideAnu = sp.idleSideAnu;
		this.idleSideDesc = sp.idleSideDesc;
		this.rideIdleSideDesc = sp.rideIdleSideDesc;
		this.walkFrontAnu = sp.walkFrontAnu;
		this.walkFrontDesc = sp.walkFrontDesc;
		this.rideWalkFrontDesc = sp.rideWalkFrontDesc;
		this.walkBackAnu = sp.walkBackAnu;
		this.walkBackDesc = sp.walkBackDesc;
		this.rideWalkBackDesc = sp.rideWalkBackDesc;
		this.walkSideAnu= sp.walkSideAnu;
		this.walkSideDesc = sp.walkSideDesc;
		this.rideWalkSideDesc = sp.rideWalkSideDesc;
		// asset is the key getDrawable passes to ImageLoader.getHostHead.
		this.asset = sp.asset;
	}
	
	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		return ImageLoader.getHostHead(this.asset);
	}
	
	/**
	 * Looks the general up by gId on every call; nothing is cached here.
	 */
	public GeneralModel getGeneral() {
		return GeneralModel.byId(gId);
	}

}
