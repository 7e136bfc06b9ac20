/*
 * Pairs an action key with its frame names, storing both as given.
 */
package com.evdarix.wargame.guide.script;

/**
 * 播放的动画数据
 */
public class HeroAniData {
	//动作名称
	public String anu;
	//动作的各帧数据去掉前缀
	public String[] imgs;
	
	public HeroAniData(String key,String[] actions){
		this.anu = key;
		this.imgs = actions;
	}

}
