/*
 * Holds one buff definition: how many rounds it lasts, its targeting, how its value applies, a
 * description, animation paths and an icon asset, decoded from a protobuf ByteString.
 * duckAssignProtobuf copies the proto fields and prefixes the texture and animation file names
 * with the skill animation folder. getDrawable turns asset into an image through ImageLoader.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.BuffBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/** Buff数据 */
public class BuffModel extends BaseModel {

	public String effect;		//功能描述
	public int round;			//回合数
	public int targetType;		//目标类型: 1-己方, 2-敌方
	public int target;			//目标: 1-己方全体, 2-敌方全体
	public int valueType;		//作用类型：1-结果比例, 2-结果数值
	public double value;		//作用值
	public String desc;			//功能描述
	/**
	 * Holds the full paths that duckAssignProtobuf builds from the comma-separated textureFile
	 * value, one entry per name.
	 */
	public String[] textureFiles;
	public String anuFile;		//动画文件词条
	public String asset;		//素材
	
	public BuffModel(Object json) {
		super(json);
	}
	
	/** 获取实例 */
	public static BuffModel byId(int id){
		return ModelLibrary.getInstance().getModel(BuffModel.class,id);
	}

	/** 客户端分析数据  */
	@Override
	public void duckAssignProtobuf(ByteString bs) throws Exception {
		BuffBuffer.BuffProto buff = new BuffBuffer.BuffProto();
		try {
			buff.readFrom(new ByteArrayInputStream(bs.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.id = buff.id;
		this.effect = buff.effect;
		this.round = buff.round;
		this.targetType = buff.targetType;
		this.target = buff.target;
		this.valueType = buff.valueType;
		this.value = buff.value;
		this.desc = buff.desc;
		// For example, textureFile "a.png,b.png" splits into two names that become
		// "data/ani/skill/a.png" and "data/ani/skill/b.png". An empty string still yields one
		// entry, the bare folder path.
		this.textureFiles = buff.textureFile.split(",");
		for(int i = 0; i < textureFiles.length;i++) {
			textureFiles[i] = "data/ani/skill/" + textureFiles[i];
		}
		// anuFile gets the same folder prefix, so a proto value "x" becomes "data/ani/skill/x".
		this.anuFile = "data/ani/skill/" + buff.anuFile;
		this.asset = buff.asset;
	}
	
	public AdvancedTextureRegionDrawable getDrawable() {
		return ImageLoader.getBuff(this.asset);
	}
	
}
