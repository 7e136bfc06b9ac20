package com.evdarix.wargame.humanlike;

/**
 * The order matters: ordinals index the arrays in WingPlayer.
 */
public enum WingState {
	IDLEFRONT,//正面待机
	IDLEBACK,//背面待机
	IDLESIDE,//侧面待机
	WALKFRONT,//正面走路
	WALKBACK,//后面走路
	WALKSIDE,//侧面走路
	NONE;
}
