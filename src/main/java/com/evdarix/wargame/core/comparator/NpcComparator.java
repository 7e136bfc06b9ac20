/*
 * Orders NPC models by action.getValue(), highest first; value 3 precedes value 1, and equal
 * values compare as 0.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.model.protoModel.NpcModel;

import java.util.Comparator;

/**
 * NPC比较器
 *
 */
public class NpcComparator implements Comparator<NpcModel> {

	@Override
	public int compare(NpcModel a, NpcModel b) {
		if(a.action.getValue() > b.action.getValue()) {
			return -1;
		}else if(a.action.getValue() < b.action.getValue()) {
			return 1;
		}else {
			return 0;
		}
	}

}
