/*
 * Asks the server whether a better piece of equipment exists, using a request with no fields, and
 * handles its boolean reply. When the reply is false, every guide tip of type 1004 is removed from
 * the host's tip list before the answer is printed.
 */
package com.evdarix.wargame.internet.packet.equip;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;

import java.util.Map;

/**
 * <h2>获取是否有更好的装备返回</h2>
 * <p>
 * 返回：<br/>
 * {<br/>
 * 	result;//是否有更好的装备<br/>
 * }<br/>
 * </p>
 */
public class BetterEquipConfirmPacket extends BasePacket {
	@Override
	public int getProtoId() {
		return 334338;
	}
	
	@Override
	public void toServer(Object... param) {
		// Cleared so that no key left over from an earlier send goes out with this empty request.
		valueMap.clear();
		toServerNormal(valueMap);
	}
	
	@Override
	public void fromServerNormal(Map<String, Object> param) throws Exception {
		boolean result = (Boolean) param.get("result");
		if(!result) {
			// 没有更好的装备时，移除所有类型为1004的引导提示
			for (int i = 0; i < UserCenter.getInstance().getHost().guideTipList.size; i++) {
				if(UserCenter.getInstance().getHost().guideTipList.get(i).type == 1004) {
					UserCenter.getInstance().getHost().guideTipList.removeIndex(i);
					// Steps back after each removal because the next tip has shifted into index i.
					// With tip types [1004, 1004, 7], both leading tips are removed and 7 stays.
					i --;
				}
			}
		}
		System.out.println("有更好的装备？"+(result?"有":"没有"));
	}
	
	@Override
	public void fromServerProto(byte[] bytes) throws Exception {}
	
	@Override
	public boolean isWait() {
		return false;
	}
}
