/*
 * Declares one check of whether a network connection is up.
 */
package com.evdarix.wargame.internet.utils;

public interface ICheckNet {
	public boolean isConnected();
}
