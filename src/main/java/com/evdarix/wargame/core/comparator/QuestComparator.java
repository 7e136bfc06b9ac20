/*
 * Orders quests so that those with limitLevel below the host's level come first, then higher
 * weight, then lower id.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.QuestModel;

import java.util.Comparator;

/**
 * 任务比较器
 *
 */
public class QuestComparator implements Comparator<QuestModel> {

	@Override
	public int compare(QuestModel a, QuestModel b) {
		// Only a mismatch decides here. With host level 10, limits 5 and 10 put the first quest
		// ahead, while limits 5 and 8 fall through to weight.
		if(a.limitLevel < UserCenter.getInstance().getHost().level) {//限制等级低,级别低
			if(b.limitLevel >= UserCenter.getInstance().getHost().level) {
				return -1;
			}
		}else {
			if(b.limitLevel < UserCenter.getInstance().getHost().level) {
				return 1;
			}			
		}
		
		if(a.getWeight() > b.getWeight()) {
			return -1;
		}else if(a.getWeight() < b.getWeight()) {
			return 1;
		}else { //任务id小者排在前面
			if(a.id > b.id) {
				return 1;
			}else if(a.id < b.id) {
				return -1;
			}else {
				return 0;
			}
		}
	}
}
