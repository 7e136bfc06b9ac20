/*
 * Config model for a front-end quest setting, decoded from a protobuf message into an elite
 * checkpoint id, three guide ids and a list of opened functions. Scalars are copied only when
 * present, while the function list is rebuilt on every decode.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.ui.FuncConstants;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.FrontQuestBuffer;

/**
 * 任务配置Model
 */
public class QuestConfigModel extends BaseModel {
	/** 精英关卡id */
	public int eliteCheckpoint;
	/** 开放功能组 */
	public Array<FuncConstants.GameFuncs> openFunc;
	
	/** 任务还没开始时,指引id */
	public int availGuide;
	/** 任务进行中 ,指引id*/
	public int doingGuide;
	/** 领取奖励 ,指引id */
	public int linkedGuide;
	
	
	public QuestConfigModel(Object duckOwner) {
		super(duckOwner);
	}
	public static QuestConfigModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				QuestConfigModel.class, id);
	}
	
	
	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		FrontQuestBuffer.FrontQuestProto proto = FrontQuestBuffer.FrontQuestProto.parseFrom(message.toByteArray());
		if (proto.hasId()) {
			this.id = proto.getId();
		}
		if (proto.hasEliteCheckpoint()) {
			this.eliteCheckpoint = proto.getEliteCheckpoint();
		}
		
		// A new Array replaces any earlier list, so repeated decodes don't accumulate entries; 4
		// is only the starting capacity. Each name goes through GameFuncs.toEnum in message order.
		openFunc = new Array<FuncConstants.GameFuncs>(4);
		for(String name : proto.getOpenFuncList()){
			openFunc.add(FuncConstants.GameFuncs.toEnum(name));
		}
		if (proto.hasDoingGuide()) {
			this.doingGuide = proto.getDoingGuide();
		}
		if (proto.hasLinkedGuide()) {
			this.linkedGuide = proto.getLinkedGuide();
		}
		
		if (proto.hasAvailGuide()) {
			this.availGuide = proto.getAvailGuide();
		}
	}
}
