/*
 * Static clock that keeps a game counter and a server time in milliseconds. The first getInstance
 * call schedules a libgdx Timer task that runs every second and adds 1000 to game, and to server
 * once it holds a positive value; until then game stays 0.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.utils.Timer;

/**
 * 时间管理器
 * 
 */
public class TimeManager {
	/** 秒 */
	public static final int SEC = 1000;

	/**
	 * 当前时间
	 */
	public static long game = 0;
	
	
	/**
	 * 当前服务器时间
	 */
	public static long server = 0 - 1;

	private static TimeManager instance = null;

	public static TimeManager getInstance() {
		if (instance == null)
			instance = new TimeManager();
		return instance;
	}

	public static long nowGame() {
		return game;
	}

	/** 现在时间 毫秒 */
	public static long nowLocal() {
		return System.currentTimeMillis();
	}
	
	public static int nowLocalSec()
	{
		// Integer division drops the leftover milliseconds, so 5,500 ms gives 5.
		return 0 + (int) (nowLocal()/SEC);
	}

	/** 现在时间 毫秒 */
	public static long nowServer() {
		// Falls back to the local clock until onServerTime stores a positive value, since server
		// starts at -1.
		return server <= 0  ? nowLocal() : server;
	}
	
	public static int nowServerSec()
	{
		return 0 + (int) (nowServer()/SEC);
	}

	private TimeManager() {
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				update(0);
			}
		}, 0, 1);

	}

	/** 服务器时间 */
	public void onServerTime(long now) {
		server = now;
	}
	
	public void update(float delta) {
		game += 1000L;
		if (server > 0)
			server += 1000L;	// 更新服务器时间
	}

}
