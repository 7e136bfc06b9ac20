/*
 * Packs three ids into one long and splits it back; reverseUid inverts makeUid for inputs within
 * the masks.
 */
package com.evdarix.wargame.core.utils;

/**
 * 角色id(hostId)的组成: 平台id、服务器id、序号。
 * A 64-bit id packs the platform in bits 48-62, the server in bits 32-47 and the serial in bits
 * 0-31; the server stand-in makes its role ids with the same layout.
 */
public class UniqueUtils {

	public static long makeUid(int platformId, int serverId, int serial) {
		// Bits above each mask are dropped, and masking serial with 0xFFFFFFFFL keeps a negative
		// serial from sign-extending over the other parts; makeUid(1, 2, 3) is 0x0001000200000003.
		return ((long) (platformId & 0x7FFF) << 48) | ((long) (serverId & 0xFFFF) << 32) | (serial & 0xFFFFFFFFL);
	}

	/** [0] platform id, [1] server id, [2] serial. */
	public static int[] reverseUid(long uid) {
		// The serial comes back as a signed int, so values above 2147483647 read negative.
		return new int[] { (int) (uid >>> 48) & 0x7FFF, (int) (uid >>> 32) & 0xFFFF, (int) uid };
	}
}
