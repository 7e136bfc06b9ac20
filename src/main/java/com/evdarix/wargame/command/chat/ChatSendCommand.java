/*
 * Checks a chat message, then sends target, type and text to the server through packet 852226.
 * state yields reason codes 1 to 3, and failRun turns each code into a red floating tip. The
 * showoff flag skips every check.
 */
package com.evdarix.wargame.command.chat;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;

/**
 * 客户端向服务器发送消息的接口类
 */
public class ChatSendCommand extends WarGameCommand {
	private String target;
	
	public int	type;
	/**
	 * 要发送的内容
	 */
	private String msg;
	private boolean isCanSend;
	private boolean showoff;
	
	public ChatSendCommand(String target, int type, String msg, boolean isCanSend) {
		this(target, type, msg, isCanSend, false);
	}

	public ChatSendCommand(String target, int type, String msg, boolean isCanSend, boolean showoff) {
		super();
		this.target = target;
		this.type = type;
		this.msg = msg;
		this.isCanSend = isCanSend;
		this.showoff = showoff;
	}
	
	@Override
	protected void failRun(int reason) {
		switch(reason) {
		case 1:
			EffectManager.getInstance().floatTip("发送内容不能为空！", "red");
			break;
		case 2:
			EffectManager.getInstance().floatTip("每次发言最多40字！", "red");
			break;
		case 3:
			EffectManager.getInstance().floatTip("发言太快，请稍候再行发言！", "red");
			break;
		}
	}

	@Override
	protected int state() {
		/**
		 * 1.发送的内容不能为空
		 * 2.发送的内容不能超过40字
		 * 3.发言太快 
		 */
		int result = 0;
		
		// With showoff set, result stays 0 whatever the content, length or isCanSend flag.
		if (!showoff) {
			// The checks run in order, so only the first failure is reported: an empty message
			// with isCanSend false yields 1, not 3. The 40 limit counts chars of the untrimmed
			// text.
			if(msg.trim().equals("")) {
				result = 1;
			} else if(msg.length() > 40) {
				// 说话不能超过40个字符
				result = 2;
			} else if(!isCanSend) {
				// 发言太快 
				result = 3;
			}
		}
		
		return result;
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(852226).toServer(target, type, msg);		
	}
}
