/*
 * Fight-power config row keyed by quality and level, holding a base value and two count fields.
 * byLevelAndQuailty scans all loaded rows in ModelLibrary and returns the first whose level is
 * equal and whose quality matches ignoring case, or null.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.FightNumBuffer;

/**
 * 战斗力配置数据表
 */
public class FightNumModel extends BaseModel{
	/**基础战斗力*/
	public int baseFightNum;
	
	/**基础斗人数*/
	public int mainFightNum;
	
	/**追加人数*/
	public int additonalFightNum;
	
	/**品质*/
	public String quality;
	
	/**等级*/
	public int level;
	
	public FightNumModel(Object o) {
		super(o);
	}
	
	public static FightNumModel byLevelAndQuailty(int level,String quailty){		
		BaseModel[] list = ModelLibrary.getInstance().all(FightNumModel.class);
		for(int i = 0; i < list.length; i++){
			FightNumModel model =(FightNumModel)list[i];
			// equalsIgnoreCase lets a query that differs from the stored quality only in letter
			// case still match.
			if(model.level == level && model.quality.equalsIgnoreCase(quailty))
				return model;

		}
		return null;
			
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception ,InvalidProtocolBufferMicroException {
		FightNumBuffer.FightNumBufferProto pro = FightNumBuffer.FightNumBufferProto.parseFrom(value.toByteArray());
		// id is copied without a presence check; the other fields are written only when the
		// message carries them.
		this.id = pro.getId();
		if (pro.hasBaseFightNum()) {
			this.baseFightNum = pro.getBaseFightNum();
		}
		if (pro.hasMainFightNum()) {
			this.mainFightNum = pro.getMainFightNum();
		}
		if (pro.hasAdditonalFightNum()) {
			this.additonalFightNum = pro.getAdditonalFightNum();
		}
		if (pro.hasQuality()) {
			this.quality = pro.getQuality();
		}
		if (pro.hasLevel()) {
			this.level = pro.getLevel();
		}
	}
	
}
