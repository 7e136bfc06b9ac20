/*
 * Orders package items for a gem view: filled slots before empty ones, gems by Quality.attrCompara
 * on their attribute, then higher level first.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.ui.pack.IPackageItem;

import java.util.Comparator;

public class GemComparator implements Comparator<IPackageItem>{
	@Override
	public int compare(IPackageItem _a, IPackageItem _b) {
		// Empty slots sort after all gems; among empty slots, only slot position decides.
		if(_a.isEmpty() || _b.isEmpty()) {
			if(!_a.isEmpty()) {
				return -1;
			}else if(!_b.isEmpty()) {
				return 1;
			}else if(_a.getPos() > _b.getPos()) {
				return 1;
			}else if(_a.getPos() < _b.getPos()){
				return -1;
			}else {
				return 0;
			}
		}
		// Attribute order comes entirely from Quality.attrCompara, whose sign is returned
		// unchanged; level only breaks a result of 0.
		int result = Quality.attrCompara(_a.getGem().attribute, _b.getGem().attribute);
		if(0 != result) {
			return result;
		}else {
			if(_a.getGem().level > _b.getGem().level) {
				return -1;
			}else if(_a.getGem().level < _b.getGem().level) {
				return 1;
			}else {
				return 0;
			}
		}
	}

}
