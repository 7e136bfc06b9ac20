/*
 * Once start is called, a libGDX timer sends a heartbeat packet at once and then every 15 seconds,
 * and runs a login check every 5 seconds.
 */
package com.evdarix.wargame.internet;

import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 网络中的一些时间执行任务，都放在这里统一管理，比如心跳，检测等。
 */
public class NetworkTask {
	// 心跳句柄
	private Timer.Task heartTask = new Timer.Task() {
		@Override
		public void run() {
			PacketManater.getInstance().sendHeart();
		}
	};

	// 检测等待句柄
	private Timer.Task waitTask = new Timer.Task() {
		@Override
		public void run() {
			if (WarGameConstants.isLogin) {
				
			}
		}
	};

	public void start() {
		Timer.schedule(heartTask, 0, 15);
		Timer.schedule(waitTask, 0, 5);
	}

	public void stop() {
	}
}
