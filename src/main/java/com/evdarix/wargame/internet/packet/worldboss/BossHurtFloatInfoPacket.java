/*
 * Receives boss damage notices as a plain map. Each one becomes a HurtInfoForFloat holding a name
 * and a damage value, and it is offered to the user center's hurt queue. It sends nothing and
 * reports its own id as its back id.
 */
package com.evdarix.wargame.internet.packet.worldboss;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/** 
* @ProtoId 0x270A02
*/
public class BossHurtFloatInfoPacket extends BasePacket{

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		String name = (String)valueMap.get("name");
		// A missing hurt entry unboxes null and throws NullPointerException, and a non-Integer
		// value throws ClassCastException; in either case nothing is queued.
		int hurt = (Integer)valueMap.get("hurt");
		HurtInfoForFloat info = new HurtInfoForFloat(name, hurt);
		UserCenter.getInstance().getHurtQueue().offer(info);
	}

	@Override
	public void fromServerProto(byte[] body) throws Exception {
		
	}
	
	/**
	 * Fixed name and damage pair; as a non-static inner class, each instance also holds a
	 * reference to the packet that created it.
	 */
	public class HurtInfoForFloat{
		
		public HurtInfoForFloat(String name,int hurt){
			this.name = name;
			this.hurt = hurt;
		}
		
		private String name;
		private int hurt;
		
		public int getHurt() {
			return hurt;
		}
		public String getName() {
			return name;
		}
	}

	@Override
	public boolean isWait() {
		return false;
	}
	
	@Override
	public int getProtoId() {
		return 2558466;
	}
	
	@Override
	public int getBackProtoId() {
		return 2558466;
	}

	@Override
	public void toServer(Object... args) {
	}

}
