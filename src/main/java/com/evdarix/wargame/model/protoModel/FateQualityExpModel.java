/*
 * Experience table per fate quality: per-level upgrade exp and the exp given when combining. Each
 * static helper scans every loaded record through ModelLibrary.all and matches quality with
 * case-sensitive equals. The first match wins.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FateQualityExpBuffer;

import java.io.ByteArrayInputStream;

/**
 * 魂魄品质的经验数据表
 *
 */
public class FateQualityExpModel extends BaseModel{

	/**品质*/
	public String quality;
	
	/**各等级升级的经验*/
	public int[] exp;
	
	/**合成时提供的经验*/
	public int expForCombin;
	public FateQualityExpModel(Object o) {
		super(o);
	}
	
	public static FateQualityExpModel byId(int id){
		return ModelLibrary.getInstance().getModel(FateQualityExpModel.class, id);
	}
	
	/**
	 * Returns null when no loaded record has this quality.
	 */
	public static FateQualityExpModel byQuality(String quality){
		for(BaseModel m : ModelLibrary.getInstance().all(FateQualityExpModel.class)){
			if(((FateQualityExpModel)m).quality.equals(quality)){
				return (FateQualityExpModel)m;
			}
		}
		return null;
	}
	
	/**
	 * Returns the matching record's expForCombin, or 0 when no quality matches.
	 */
	public static int getQualityExp(String quality){
		for(BaseModel m : ModelLibrary.getInstance().all(FateQualityExpModel.class)){
			if(((FateQualityExpModel)m).quality.equals(quality)){
				return ((FateQualityExpModel)m).expForCombin;
			}
		}
		return 0;
	}
	
	/**
	 * Uses the first record whose quality matches. For level below 10 it returns exp[level], so
	 * level 3 gives exp[3]. A level of 10 or more breaks out and returns 0, as does a quality that
	 * matches nothing.
	 */
	public static int getUpgradeExp(String quality , int level){
		for(BaseModel m : ModelLibrary.getInstance().all(FateQualityExpModel.class)){
			if(((FateQualityExpModel)m).quality.equals(quality)){
				if(level < 10){
					return ((FateQualityExpModel)m).exp[level];
				}
				break;
			}
		}
		return 0;
	}
	
	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception {
		FateQualityExpBuffer.FateQualityExpProto proto = new FateQualityExpBuffer.FateQualityExpProto();
		// Any read exception is printed and swallowed, and the field copies below still run.
		try {
			proto.readFrom(new ByteArrayInputStream(value.toByteArray()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		this.id = proto.id;
		this.quality = proto.quality;
		this.exp = new int[proto.exp.size()];
		int i=0;
		for(int expi:proto.exp){
			this.exp[i] = expi;
			i++;
		}
		this.expForCombin = proto.expForCombin;
	}

}
