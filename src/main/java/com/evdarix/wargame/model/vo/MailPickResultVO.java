/*
 * Splits a mail pick result into two arrays of single rewards, one for items taken and one for
 * items that failed, and renders both as display text.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.MailResponseBuffer;

/** 
 * 邮件提取结果
 */
public class MailPickResultVO extends BaseVO{
	
	public RewardProInfo.SingleRewardInfo[] success;
	
	public RewardProInfo.SingleRewardInfo[] fail;

	public void update(MailResponseBuffer.MailResponseProto.PickResultProto pr) {
		// Each array is sized from the count and filled in list order, so index i matches the i-th
		// entry of the reply.
		success = new RewardProInfo.SingleRewardInfo[pr.getSuccessCount()];
	   	int index = 0;
		for (MailResponseBuffer.MailResponseProto.ResultProto pro : pr.getSuccessList()) {
			RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo(pro.getResource(), pro.getId(), pro.getNum());
			success[index] = info;
			index++;
			
		}
		
		fail = new RewardProInfo.SingleRewardInfo[pr.getFailCount()];
		int index1 = 0;
		for (MailResponseBuffer.MailResponseProto.ResultProto pro : pr.getFailList()) {
			RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo(pro.getResource(), pro.getId(), pro.getNum());
			fail[index1] = info;
			index1++;
		}
	}
	
	/**
	 * Leaves success and fail null, so update must run before toString.
	 */
	public MailPickResultVO() {
		
	}
	public MailPickResultVO(MailResponseBuffer.MailResponseProto.PickResultProto pr) {
		update(pr);
	}
	
	
	@Override
	public String toString() {
		// Every success line ends in a newline, while fail lines are only joined by newlines.
		// Example: one success A and two fails B, C give "A提取成功\nB提取失败\nC提取失败".
		String result = "";
		for (int i = 0; i < success.length; i++) {
			result += success[i].singleToString() + "提取成功\n";
		}
		for (int i = 0; i < fail.length; i++) {
			result += fail[i].singleToString() + "提取失败";
			if (i != fail.length - 1) {
				result += "\n";
			}
		}
		return result;
	}

}
