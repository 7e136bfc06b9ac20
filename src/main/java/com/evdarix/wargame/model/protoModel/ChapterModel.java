/*
 * Holds one chapter record with its child stage ids, drop ids and reset costs, decoded from a
 * protobuf ByteString. duckAssignProtobuf copies the proto lists into int arrays. byChildId scans
 * every chapter for the one that owns a given child id. getChilds resolves the child ids to
 * ChildChapterModel objects once and caches them, and getResetConsume looks up the cost for a
 * given reset count.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.ChapterBuffer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ChapterModel extends BaseModel{
	/** 副本名*/
    public String name;     
    /** 重置消耗 */
    public ChapterBuffer.Consume resetConsume;           
    /** 副本奖励介绍 */
    public String dropDesc;   
    /** 副本提示  */
    public String tip;       
    /** 副本素材名字  */
    public String asset;       
    /** 子副本id  */
    public int[] childs;       
    /**副本掉落id */
    public int[] drop;       
    /** 种田副本的id */
    public int farmId;       	
    /** 下一个副本的id */
    public int nextCharpterId;       	
    /** 增加的经验 */
    public int xp;	
    /** 赠送的银币 */
    public int cash;	
    
    /**
     * Cache filled lazily by getChilds; it stays null until the first call.
     */
    private Array<ChildChapterModel> childsArray = null;
           

	public ChapterModel(Object json) {
		super(json);
	}

	public static ChapterModel byId(int id) {
		ChapterModel model =  ModelLibrary.getInstance().getModel(ChapterModel.class, id);
		return model;
	}
	
	/**
	 * Makes a linear scan over the chapters returned by ModelLibrary.all and returns the first one
	 * whose childs contains the id. It returns null when no chapter does.
	 */
	public static ChapterModel byChildId(int childChapterId) {
		ChapterModel mtchModel = null;
		BaseModel[] models = ModelLibrary.getInstance().all(ChapterModel.class, true);
		for(BaseModel model : models) {
			mtchModel = (ChapterModel) model;
			if(ArrayUtils.indexOf(mtchModel.childs, childChapterId) > -1) {
					return mtchModel;
			} 
		}
		return null;
	}



	@Override
	public void duckAssignProtobuf(ByteString byteString) throws Exception {
		ChapterBuffer.ChapterProto proto = new ChapterBuffer.ChapterProto();
		try {
			proto.readFrom(new ByteArrayInputStream(byteString.toByteArray()));
		} catch (IOException e) {
			e.printStackTrace();
		}
		this.id = proto.id;
		this.name = proto.name;
		this.asset = proto.asset;
		this.resetConsume = proto.resetConsume;
		this.dropDesc = proto.dropDesc;
		this.tip = proto.tip;
		this.farmId = proto.farmId;
		this.nextCharpterId = proto.nextCharpterId;
		this.xp = proto.xp;
		this.cash = proto.cash;
		// The boxed Integer lists are unboxed into fresh arrays sized to each list. An empty list
		// gives a zero-length array.
		childs = new int[proto.childs.size()];
		int index = 0;
		for(Integer child : proto.childs) {
			childs[index++] = child;
		}
		drop = new int[proto.drop.size()];
		index = 0;
		for(Integer dropId : proto.drop) {
			drop[index++] = dropId;
		}
	}

	/**
	 * Returns the position of the child id in childs. It also returns 0 when the id is absent,
	 * which is the same result as for the first child.
	 */
	public int getChildIndex(int childChapterId) {
		for(int i = 0; i < childs.length; ++i) {
			if(childs[i] == childChapterId) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * Built from the childs array on the first call and reused afterwards. A later
	 * duckAssignProtobuf that changes childs does not rebuild it.
	 */
	public Array<ChildChapterModel> getChilds() {
		if(childsArray == null) {
			childsArray = new Array<ChildChapterModel>(childs.length);
			for(int i = 0; i < childs.length; ++i) {
				childsArray.add(ChildChapterModel.byId(childs[i]));
			}
		}
		return childsArray;
	}

	/** 重置行动消耗 */
	public int getResetConsume(int resetCount) {
		// Only an exact id match returns a cost. For example, entries {id 1, num 10} and {id 2,
		// num 20} give 20 for resetCount 2 and 0 for resetCount 3.
		for(ChapterBuffer.Consume.Child consume : resetConsume.num) {
			if(consume.id == resetCount) {
				return consume.num;
			}
		}
		return 0;
	}
	
	



}
