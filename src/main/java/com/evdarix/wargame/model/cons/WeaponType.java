/*
 * Lists weapon kinds; toEnum uses valueOf, so unknown or null names throw.
 */
package com.evdarix.wargame.model.cons;

public enum WeaponType {
	none, knife, bow, fan;//军刀，弩，羽扇

	public static WeaponType toEnum(String name) {
		return WeaponType.valueOf(name);
	}
}
