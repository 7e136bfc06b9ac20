/*
 * Orders package items by slot position ascending, so getPos 0 comes before 1, with empty and
 * filled slots treated alike.
 */
package com.evdarix.wargame.core.comparator;

import com.evdarix.wargame.ui.pack.IPackageItem;

import java.util.Comparator;

public class PackageItemComparator implements Comparator<IPackageItem>{
	@Override
	public int compare(IPackageItem _a, IPackageItem _b) {
		if(_a.getPos() < _b.getPos()) {
			return -1;
		}else if(_a.getPos() > _b.getPos()) {
			return 1;
		}else {
			return 0;
		}
	}
}
