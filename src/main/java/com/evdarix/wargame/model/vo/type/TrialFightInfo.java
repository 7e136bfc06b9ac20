/*
 * Trial fight record filled from a proto. The constructor delegates to updata, so any field absent
 * from the first proto stays 0, and later updata calls overwrite only the fields that are present.
 */
package com.evdarix.wargame.model.vo.type;

import com.brivadex.pgame.game.protobuf.UserTrialInstanceBuffer;

public class TrialFightInfo {
	public int trialId; 	// 试练副本id
	public int usedTimes; 	// 已使用挑战次数
	public long attackTime; 		// 攻打时间

	public TrialFightInfo(UserTrialInstanceBuffer.TrialFightInfoProto infosType) {
		updata(infosType);
	}
	
	public void updata(UserTrialInstanceBuffer.TrialFightInfoProto infosType) {
		if (infosType.hasTrialId()){
			this.trialId = infosType.getTrialId();
		}
		if (infosType.hasUsedTimes()){
			this.usedTimes = infosType.getUsedTimes();
		}
		if (infosType.hasAttackTime()){
			this.attackTime = infosType.getAttackTime();
		}
	}
}
