/*
 * Sorts general models descending by their sort field, the mirror of the ascending comparator:
 * sort 3 precedes 1, and equal values give 0.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.model.protoModel.GeneralModel;

import java.util.Comparator;

/**
 * 武将降序排序比较器
 *
 */
public class GeneralDescendingOrderByIdComparator implements Comparator<GeneralModel> {

	@Override
	public int compare(GeneralModel a, GeneralModel b) {
		if(a.sort > b.sort) {
			return -1;
		}else if(a.sort < b.sort) {
			return 1;
		}else { // a.sort == b.sort
			return 0;
		}
	}

}
