/*
 * Linear searches over int and Object arrays that return the first matching index, or -1.
 */
package com.evdarix.wargame.core.utils;

/**
 * 数组查找
 */
public class ArrayUtils {

	/** Index of the first element equal to value, or -1. */
	public static int indexOf(int[] array, int value) {
		// A null array is treated as having no match.
		if (array == null)
			return -1;
		for (int i = 0; i < array.length; i++) {
			if (array[i] == value)
				return i;
		}
		return -1;
	}

	/**
	 * Index of the first element matching value, or -1: identity compares with ==, otherwise with
	 * equals.
	 */
	public static int indexOf(Object[] array, Object value, boolean identity) {
		if (array == null)
			return -1;
		for (int i = 0; i < array.length; i++) {
			Object o = array[i];
			// A null value is always matched with ==, so equals is never called on null; for
			// example, indexOf({"a", null}, null, false) returns 1.
			if (identity || value == null) {
				if (o == value)
					return i;
			} else if (value.equals(o)) {
				return i;
			}
		}
		return -1;
	}
}
