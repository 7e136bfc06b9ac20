/*
 * Orders gem-combine entries for one-tap combining: more combinable gems first, then higher
 * quality, then the attribute type with the higher ordinal, then the lower gem level.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GemCombineModel;

import java.util.Comparator;

/**
 * 一键宝石合成排序规则
 *
 */
public class GemCombineComparator implements Comparator<GemCombineModel> {
	@Override
	public int compare(GemCombineModel a, GemCombineModel b) {
		// Descending on getCanGemCombineNum, so an entry able to combine 5 sorts before one able
		// to combine 2.
		if(a.getCanGemCombineNum() > b.getCanGemCombineNum()) {
			return -1;
		}else if(a.getCanGemCombineNum() < b.getCanGemCombineNum()) {
			return 1;
		}else {
			if(Quality.compare(a.getGem().quality, b.getGem().quality) > 0) {
				return -1;
			}else if(Quality.compare(a.getGem().quality, b.getGem().quality) < 0) {
				return 1;				
			}else {
				if(AttributeType.parse(a.getGem().attribute).ordinal() > AttributeType.parse(b.getGem().attribute).ordinal()) {
					return -1;
				}else if(AttributeType.parse(a.getGem().attribute).ordinal() < AttributeType.parse(b.getGem().attribute).ordinal()) {
					return 1;
				}else {
					// Unlike the earlier keys, level is ascending: a level 2 gem comes before a
					// level 4 gem.
					if(a.getGem().level < b.getGem().level) {
						return -1;
					}else if(a.getGem().level > b.getGem().level) {
						return 1;
					}else {
						return 1;
					}
				}
			}
		}
	}
}
