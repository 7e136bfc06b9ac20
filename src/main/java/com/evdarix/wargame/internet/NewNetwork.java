/*
 * Wraps a TCP connection and tracks sent requests that still await a reply. sendData reads the
 * packet id from the first four bytes. For packets marked as waiting, it adds a WaitInfo and sets
 * Engine.inNetwork. TcpHandle.onMessage executes each reply, prunes matching and older entries,
 * and clears inNetwork once waitList is empty. waitList is shared between senders and the receive
 * callback, and it is locked in sendData, onMessage and clearWaitList. Timer tasks started by the
 * constructor send heartbeats and, while logged in, log overdue entries.
 */
package com.evdarix.wargame.internet;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.message.MessageExecute;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.tcp.TcpClient;
import com.evdarix.wargame.internet.tcp.TcpClientEventHandler;
import com.evdarix.wargame.internet.utils.Tools;

import info.u250.c2d.engine.Engine;

/**
 * 网络封装类
 */ 
public class NewNetwork {
	/**实例*/
	private static NewNetwork m_instance;
	/**tcp链接*/
	private TcpClient client;
	/**是否到了不能再次发送的strID列表,如果列表不为空，则不能发送新消息，却可以接收 */
	private Array<WaitInfo> waitList = new Array<WaitInfo>();
	/**从网络数据中分离出消息命令ID （由4个字节构成），提高效率 */
	private byte[] tmpOutByte4 = new byte[4];
	/**严格等待超时时间*/
	private long mustWaitTimeOutLimit = 60000;
	/**一般等待超时时间*/
	private long timeOutLimit = 15000;
	/**tcpHandle句柄*/
	private TcpHandle tcpHandle = new TcpHandle();
	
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
				findTimeOutAndCloseSocket();
			}
		}
	};
	
	

	private class TcpHandle implements TcpClientEventHandler {
		
		@Override
		public void onMessage(byte[] msg, int cmd) {
			try {
				// If handling fails, a warning tip is shown, but the wait list below is still
				// pruned.
				MessageExecute.getInstance().fromSvExecute(msg);
			} catch (Exception e) {
				EffectManager.getInstance().floatTip("您当前网络不稳定!", "red");
				e.printStackTrace();
			}
			
			long tmpTime = 0;
			// First removes the entries whose packet expects this reply id, keeping the send time
			// of the lowest-index match because the loop runs backwards. Then it drops every entry
			// sent no later than that time. For example, entries sent at 100, 200 and 300 with a
			// reply for the one at 200 leave only 300. With no match, tmpTime stays 0.
			synchronized (waitList) {//同步,好做
				for(int i = waitList.size-1; i >= 0; --i){
					WaitInfo info = waitList.get(i);
					if(PacketManater.getInstance().getPacket(info.packetId).getBackProtoId() == cmd){
						tmpTime = info.sendTime;
						waitList.removeIndex(i);
					}
				}
				
				//这操作搞个第二才能断定，毕竟，接收和发送是2个线程
				for(int i = waitList.size-1; i >= 0; --i){
					WaitInfo info = waitList.get(i);
					if(info.sendTime <= tmpTime){
						waitList.removeIndex(i);
					}
				}
			}
			WarLogger.debug("网络部分", "接收处waitList:"+waitList.toString(","));
			//有了前面的清理断定，这判断将是必要的
			if(waitList.size == 0){
				Engine.inNetwork = false;
			}
		
		}

		@Override
		public void onError() {
			WarLogger.info("网络", "网络错误,已断开");
			// promteShow is never reset, so only a handler's first error reaches showPromte.
			if(!promteShow){
				promteShow=true;
				showPromte();
			}
		}
		
		
		private boolean promteShow = false;
		private void showPromte(){
			
		}
		

		@Override
		public void onClose() {
			WarLogger.info("网络", "网络断开");
		}

		@Override
		public void onOpen() {
			PacketManater.getInstance().getPacket(0x000000a1).toServer();
			PacketManater.getInstance().getPacket(0x00010202).toServer();
		}
	}

	public NewNetwork() {
		// libGDX Timer takes seconds, so both tasks run at once and then every 5 seconds.
		Timer.schedule(heartTask, 0, 5);
		Timer.schedule(waitTask, 0, 5);
	}

	// 发送数据
	public void sendData(byte[] cmd) {
		synchronized (waitList) {
			try {
				// tmpOutByte4 is shared scratch space, so it is used under the lock. A cmd shorter
				// than 4 bytes, or any exception before client.send, skips the send and is only
				// logged.
				System.arraycopy(cmd, 0, tmpOutByte4, 0, 4);
				int id = Tools.getRaw4Bytes(tmpOutByte4);
				if (id != 5) {
					WarLogger.info("网络信息", "已经发送" + Integer.toHexString(id));
					
					if (PacketManater.getInstance().getPacket(id).isWait()) {
						Engine.inNetwork = true;
						waitList.add(new WaitInfo(id, true));
						WarLogger.warn("网络发送", String.format("发送%08X", id));
					}
				}
				client.send(cmd);
			} catch (Exception e) {
				WarLogger.error("网络发送消息错误", "出现异常，cmd为" + cmd);
			}
		}
	}

	// 按包ID在等待列表中查找第一个匹配项
	private WaitInfo getWIfromId(int id) {
		WaitInfo wi = null;
		for (WaitInfo w : waitList) {
			if (w.packetId == id) {
				wi = w;
				break;
			}
		}
		return wi;
	}

	public static NewNetwork getInstance() {
		if (m_instance == null) {
			m_instance = new NewNetwork();
		}
		return m_instance;
	}

	/**直接把waitList清空，然后恢复可以发送*/
	public void clearWaitList() {
		synchronized (waitList) {
			waitList.clear();
			Engine.inNetwork = false;
		}
	}

	/**发起连接请求*/
	public void conn(String ip, int port) {
		// The old client is closed before it is replaced, and the one shared handler is attached
		// before connect.
		if (client != null)
			client.close();
		client = new TcpClient(ip, port);
		client.addEventHandler(this.tcpHandle);
		client.connect();
	}

	/**主动断开*/
	public void disconnect() {
		// Needs a prior conn call, because client is null until then.
		client.close();
	}

	/**
	 * 检测是否超时 
	 */
    public void findTimeOutAndCloseSocket(){
        // Only logs. sendData always adds entries with isMustWait true, so those entries use the
        // 60000 limit, in TimeManager.nowServer() units. For example, an entry sent at 1000 is
        // reported once now passes 61000.
        long nm = TimeManager.nowServer();
        if (waitList.size == 0) return;
        boolean hasTimeOut = false;
		for (WaitInfo info : waitList) {
			if(info.isMustWait && (nm - info.sendTime > mustWaitTimeOutLimit)){
				hasTimeOut = true;
				WarLogger.warn("网络", "ID:"+ info.packetId+ "超时了");
			}else if(!info.isMustWait && (nm - info.sendTime > timeOutLimit)){
				hasTimeOut = true;
				WarLogger.warn("网络", "ID:"+ info.packetId+ "超时了");
			}
		}
        if(hasTimeOut){
        	WarLogger.warn("网络", "艾玛，超时了");
        }
    }

    /* 删除等待列表
     *  @param id 从等待列表中删除ID
     */
	public void removeFromWaitException(int id) {
		WarLogger.warn("网络", waitList.toString());
			WarLogger.warn("网络发送",id+"");
			// Only the first entry with this id is removed.
			WaitInfo wi = getWIfromId(id);
			if (wi != null) {
				waitList.removeValue(wi, false);
			}
		if (waitList.size == 0) {
			Engine.inNetwork = false;
		}
		
		WarLogger.warn("网络发送", "消除之后的"+waitList.toString());
	}

}
