/*
 * Central point for incoming server data and packet instances. getMsg reads the server time from
 * each raw message, passes it to the time manager, then hands the whole message to the message
 * executor. getPacket builds one packet per proto id from the registered class and reuses it after
 * that. sendHeart sends a heartbeat through the cached packet for id 0x05.
 */
package com.evdarix.wargame.internet.packet;

import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.message.MessageExecute;
import com.evdarix.wargame.internet.packet.system.SystemHeartPacket;
import com.evdarix.wargame.internet.utils.Tools;

import java.util.HashMap;

public class PacketManater {

	/**
	 * Created lazily by getInstance on the first call.
	 */
	private static PacketManater _instance;
	private SystemHeartPacket heart;
	/**
	 * Cache of packet instances keyed by proto id, filled by getPacket.
	 */
	private HashMap<Integer, IPacket> realPacketMap = new HashMap<Integer, IPacket>();
	
	public static PacketManater getInstance() {
		if (_instance == null) {
			_instance = new PacketManater();
		}
		return _instance;
	}
	
	public void getMsg(int protoId, byte[] data, boolean wait) {
		WarLogger.debug("处理服务端数据", "当前protoid为" + Integer.toHexString(protoId));
		// Any exception here, including a message shorter than 17 bytes, is logged with the hex id
		// and swallowed.
		try {
			// server time is carried in the 8 bytes starting at offset 9
			System.arraycopy(data, 9, tmp1Byte8, 0, 8);
			long stime = Tools.getRaw8Bytes(tmp1Byte8);
			TimeManager.getInstance().onServerTime(stime);
			MessageExecute.getInstance().fromSvExecute(data);
			
		} catch (Exception e) {
			WarLogger.warn("处理服务端数据错误", "请尽快处理，当前protoid为" + Integer.toHexString(protoId));
			e.printStackTrace();
		}
	}
	
	/**
	 * Scratch buffer reused by every getMsg call.
	 */
	byte[] tmp1Byte8 = new byte[8];

	public IPacket getPacket(int protoId) {
		
		IPacket packet = realPacketMap.get(protoId);
		if (packet == null) {
			Class<?> cls = PacketMap.map.get(protoId);
			try {
				packet = (IPacket) cls.newInstance();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			// Later calls for the same id return this cached entry instead of creating a new
			// instance.
			realPacketMap.put(protoId, packet);
		}
		return packet;
	}


	
	public void sendHeart() {
		if (heart == null) {
			// Looked up once and kept in the field for later heartbeats.
			heart = (SystemHeartPacket) getPacket(0x05);
		}
		heart.heart();
	}

	public class PacketData {
		public byte[] data;
		public int protoId;
	}
}
