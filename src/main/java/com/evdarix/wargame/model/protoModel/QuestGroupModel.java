package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.QuestGroupBuffer;

import java.io.ByteArrayInputStream;

/**
 * 任务组Model
 */
public class QuestGroupModel extends BaseModel {
	/** 组名 */
	public String type;
	/** 组成员 */
	public int[] quests;
	
	public QuestGroupModel(Object duckOwner) {
		super(duckOwner);
	}
	/**
	 * Parsing errors are passed on to the caller, so no field is taken from a partly read proto.
	 */
	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		QuestGroupBuffer.QuestGroupProto proto = new QuestGroupBuffer.QuestGroupProto();
		try {
			proto.readFrom(new ByteArrayInputStream(message.toByteArray()));
		}catch(Exception e){
			throw e;
		}
		if (proto.has("id")) {
			this.id = proto.id;
		}
		if (proto.has("type")) {
			this.type = proto.type;
		}
		
		// quests always ends up non-null; with no members it is a zero-length array.
		this.quests = new int[proto.quests.size()];
		for(int i=0; i<proto.quests.size(); ++i){
			this.quests[i] = proto.quests.get(i);
		}
	}
}
