/*
 * Orders general view objects for the general list. The host's own general comes first, then
 * generals whose gIndex is in the host's formations, then higher quality. After that come type
 * order ATTACK, DEFENSE, ASSIST, then higher level, higher general id and higher gIndex. Formation
 * membership is read from UserCenter on every comparison, so the host must be loaded before
 * sorting.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.vo.GeneralVO;

import java.util.Comparator;

/**
 * 将领排序比较器
 *
 */
public class GeneralVOComparator implements Comparator<GeneralVO> {

	@Override
	public int compare(GeneralVO a, GeneralVO b) {
		if(a.isHostGeneral()) {//主角将领排最前
			return -1;
		}else if(b.isHostGeneral()) {
			return 1;
		}else {
			boolean aInFs = UserCenter.getInstance().getHost().formations.contains(a.gIndex, false);
			boolean bInFs = UserCenter.getInstance().getHost().formations.contains(b.gIndex, false);
			
			if(aInFs && !bInFs) {//上阵在前,下阵在后
				return -1;
			}else if(!aInFs && bInFs) {
				return 1;
			}else { //都在阵上或都不在阵上
				if(Quality.compare(a.getQuality(), b.getQuality()) < 0) {
					return 1;
				}else if(Quality.compare(a.getQuality(), b.getQuality()) > 0) {
					return -1;
				}else { //同质量比较武将类型
					// Type strings go through GeneralType.parse, so they must match an enum name
					// ignoring case; ordinal order puts ATTACK ahead of ASSIST.
					GeneralType aType = GeneralType.parse(a.general.type);
					GeneralType bType = GeneralType.parse(b.general.type);
					if(aType.ordinal() > bType.ordinal()) {
						return 1;
					}else if(aType.ordinal() < bType.ordinal()) {
						return -1;
					}else { //同类型比较等级
						if(a.level > b.level) {
							return -1;
						}else if(a.level < b.level) {
							return 1;
						}else { //等级相同时,武将id大者在前
							if(a.general.id > b.general.id){
								return -1;
							}else if(a.general.id < b.general.id){
								return 1;
							}else {
								if(a.gIndex > b.gIndex) {
									return -1;
								}else if(a.gIndex < b.gIndex){
									return 1;
								}else {
									return 1;
								}
							}
						}
					}
				}
			}
		}
	}
}
