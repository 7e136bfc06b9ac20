/*
 * Orders generals on the recruit screen: lower recruitLevel first, then whatever sign
 * Quality.compare gives for a against b, then lower id first.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GeneralModel;

import java.util.Comparator;

/**
 * 武将招募(打开招募界面后显示哪个招募的武将排在最前)
 *
 */
public class GeneralRecruitComparator implements Comparator<GeneralModel> {

	@Override
	public int compare(GeneralModel a, GeneralModel b) {
		if(a.recruitLevel > b.recruitLevel) {
			return 1;
		}else if(a.recruitLevel < b.recruitLevel) {
			return -1;
		}else {//a、b招募等级相同
			// The quality result is passed through as it is, so its sign convention decides
			// whether higher or lower quality leads.
			if(Quality.compare(a.quality, b.quality) != 0) {
				return Quality.compare(a.quality, b.quality);
			}else {//a、b武将品质相同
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

}
