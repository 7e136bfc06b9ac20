/*
 * Reads the target list in UserCenter's UserTargetVO, where each entry has a targetId and a
 * one-letter state. From it, the class picks which target to show and reports on target states.
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.TargetModel;
import com.evdarix.wargame.model.vo.UserTargetVO;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * 目标逻辑
 * 
 * @ClassName: TargetLogic
 * 
 */
public class TargetLogic {
	private UserVO host;

	public TargetLogic(UserVO host) {
		this.host = host;
	}

	/**
	 * 根据规则得到用户的选项
	 * 
	 * @return
	 */
	public TargetModel getSelection() {
		// Integer.MAX_VALUE marks "none found" for both the lowest "c" id (curID) and the lowest
		// "u" id (max).
		int curID = Integer.MAX_VALUE;
		int max = Integer.MAX_VALUE;
		UserTargetVO.Targets[] targets = UserCenter.getInstance().getUserTargetVO().targets;
		for (UserTargetVO.Targets target : targets) {
			if (target.state.equals("u") && target.targetId < max) {
				max = target.targetId;
			} else if (target.state.equals("c") && target.targetId < curID) {
				curID = target.targetId;
			}
		}
		// A "c" target wins over a "u" one; with neither, the id equal to the number of targets is
		// returned, e.g. 10 targets give id 10.
		if (curID != Integer.MAX_VALUE) {
			return TargetModel.byId(curID);
		} else if (max != Integer.MAX_VALUE) {
			return TargetModel.byId(max);
		} else {
			// 所有目标都已完成
			return TargetModel.byId(UserCenter.getInstance().getUserTargetVO().targets.length);
		}
	}

	/**
	 * 获取本id目标的状态
	 * 
	 * @param id
	 * @return
	 */
	public String getTargetState(int id) {
		UserTargetVO.Targets[] targets = UserCenter.getInstance().getUserTargetVO().targets;
		for (UserTargetVO.Targets target : targets) {
			if (target.targetId == id) {
				return target.state;
			}
		}
		// null when no entry has this id.
		return null;
	}

	/**
	 * 获取是否存在可领取的目标
	 * 
	 * @return
	 */
	public boolean hasReward() {
		UserTargetVO.Targets[] targets = UserCenter.getInstance().getUserTargetVO().targets;
		for (UserTargetVO.Targets target : targets) {
			// True as soon as any entry's state is "c", the same state getSelection prefers.
			if (target.state.equals("c")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 获取是否存在未完成的目标
	 * 
	 * @return
	 */
	public boolean hasUnfinish() {
		return true;
	}
}
