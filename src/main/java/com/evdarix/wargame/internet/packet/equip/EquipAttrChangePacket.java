/*
 * Only handles an incoming attribute change, since toServer is empty and puts nothing into
 * valueMap. The reply bytes are parsed as an attribute exchange proto and handed to the host's
 * exchange info, and then the USERINFO_EQUIPCHANGE event is fired.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.brivadex.pgame.game.protobuf.EquipBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * <h2>属性调整</h2>
 * <p>
	返回：Equip.ExchangeEquipAttrProto<br/>
 * </p>
 */
public class EquipAttrChangePacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 331522;
	}
	
	@Override
	public void toServer(Object... param) {}
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {
		EquipBuffer.ExchangeEquipAttrProto eProto = EquipBuffer.ExchangeEquipAttrProto.parseFrom(bytes);
		UserCenter.getInstance().getHost().equipLogic.exChangeInfo.updateAttrChange(eProto);
		// Fired after the update, so event handlers read the changed attributes.
		Engine.getEventManager().fire("USERINFO_EQUIPCHANGE");
	}
}
