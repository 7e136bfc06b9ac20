/*
 * Holds one decoration entry from a user profile proto. The constructor and later updates share
 * the same field-by-field copy, and a decoration model is looked up from the id.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

public class DecorationVO extends BaseVO{
	public int id;
	public int decorationId;
	public DecorationModel decoration;
	public int generalIndex;
	public int fightPower;//战力
	public long startTime;//上次增加经验时间s
	public DecorationVO(UserProfileBuffer.UserProfileProto.DecorationProto proto){
		// The constructor delegates to update, so both paths copy fields in the same way.
		update(proto);
	}
	public void update(UserProfileBuffer.UserProfileProto.DecorationProto proto){
		if(proto.hasId())
			id = proto.getId();
		if(proto.hasGeneralIndex())
			generalIndex = proto.getGeneralIndex();
		if(proto.hasDecorationId()){
			decorationId = proto.getDecorationId();
			// The model is looked up only for a positive id; a zero or negative id keeps the
			// previous decoration reference.
			if(decorationId > 0)
			decoration = DecorationModel.byId(decorationId);
		}
		if(proto.hasStartTime())
			startTime = proto.getStartTime();
		if(proto.hasFightPower())
			fightPower = proto.getFightPower();
	}
}
