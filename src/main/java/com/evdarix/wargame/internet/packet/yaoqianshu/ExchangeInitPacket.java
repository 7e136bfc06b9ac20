/*
 * Asks the server for exchange start-up state with no arguments. It copies the reply's haveFree
 * flag into the host's exchange data; a reply without that key leaves the flag as it was.
 */
package com.evdarix.wargame.internet.packet.yaoqianshu;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

public class ExchangeInitPacket extends BasePacket {

	@Override
	public int getProtoId() {
		return 2163202;
	}
	
	@Override
	public void toServer(Object... param) {
		this.valueMap.clear();
		toServerNormal(null);
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		
	}

	@Override
	public void fromServerNormal(Map<String, Object> map) throws Exception {
		if(map.containsKey("haveFree")){
			// The value must be a Boolean; a null value fails on unboxing.
			boolean haveFree = (Boolean)map.get("haveFree");
			UserCenter.getInstance().getHost().exchange.haveFree = haveFree;	
		}
	}
}
