/*
 * Sends a general index and reads the protobuf reply as an army group, handing its first army,
 * wrapped as a GeneralVO, to every registered listener.
 */
package com.evdarix.wargame.internet.packet.general;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.brivadex.pgame.game.protobuf.ArmyGroupBuffer;

import java.util.Map;

public class GeneralUpPrePacket extends BasePacket {

	@Override
	public void fromServerProto(byte[] data) throws Exception {
		ArmyGroupBuffer.ArmyGroupProto generalProto = ArmyGroupBuffer.ArmyGroupProto.parseFrom(data);
		// A reply with zero armies yields null, so listeners must accept a null value.
		GeneralVO tmpVO = generalProto.getArmysCount()>0 ? new GeneralVO(generalProto.getArmys(0)) : null;
		for(ResponseListener listener : listeners){
			listener.onResponse(tmpVO);
		}
		
		// Clearing after notifying makes each listener fire for one reply only.
		listeners.clear();
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap)
			throws Exception {
		
	}

	@Override
	public int getProtoId() {
		return 20580<<6|2;
	}
	
	/**
	 * 
	 * @param args
	 * 0：generalIndex
	 */
	@Override
	public void toServer(Object...args) {
		valueMap.clear();
		valueMap.put("generalIndex", (Integer)args[0]);
		toServerNormal(valueMap);
	}

}
