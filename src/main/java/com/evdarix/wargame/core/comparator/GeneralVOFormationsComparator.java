/*
 * Leads with the same keys as the general list order: host general first, then in formation, then
 * higher quality. Formation membership is tested with general_id rather than gIndex, and ties end
 * on the higher general_id, with equal ids comparing as 0.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.vo.GeneralVO;

import java.util.Comparator;

/**
 * 将领排序比较器
 *
 */
public class GeneralVOFormationsComparator implements Comparator<GeneralVO> {

	@Override
	public int compare(GeneralVO a, GeneralVO b) {
		if(a.isHostGeneral()) {//主角将领排最前
			return -1;
		}else if(b.isHostGeneral()) {
			return 1;
		}else {
			// Reads the host through UserCenter on each call, so formations must be current when
			// sorting starts.
			boolean aInFs = UserCenter.getInstance().getHost().formations.contains(a.general_id, false);
			boolean bInFs = UserCenter.getInstance().getHost().formations.contains(b.general_id, false);
			
			if(aInFs && !bInFs) {//上阵在前,下阵在后
				return -1;
			}else if(!aInFs && bInFs) {
				return 1;
			}else { //都在阵上或都不在阵上
				if(Quality.compare(a.getQuality(), b.getQuality()) < 0) {
					return 1;
				}else if(Quality.compare(a.getQuality(), b.getQuality()) > 0) {
					return -1;
				}else { //同质量比较武将id
					if(a.general_id > b.general_id) {
						return -1;
					}else if(a.general_id < b.general_id){
						return 1;
					}else {
						return 0;
					}
				}
			}
		}
	}
}
