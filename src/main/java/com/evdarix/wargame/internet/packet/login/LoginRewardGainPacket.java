/*
 * Claims a login reward. toServer sends the chosen gainId. The reply's gainId is compared with the
 * id of every LoginRewardModel in the model library, and a green floating tip is shown for each
 * match.
 */
package com.evdarix.wargame.internet.packet.login;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.LoginRewardModel;

import java.util.Map;

// 0x330102
public class LoginRewardGainPacket extends BasePacket
{

	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception
	{
		// Unboxing throws NullPointerException if the reply has no gainId entry.
		int gainId = (Integer) res.get("gainId");
		BaseModel ms[] = ModelLibrary.getInstance().all(LoginRewardModel.class);
		for (BaseModel m : ms)
		{
			// If no model has this id, no tip is shown.
			if (m.id == gainId)
			{
				EffectManager.getInstance().floatTip("领取成功！", Color.GREEN);
			}
		}
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception
	{
		
	}

	@Override
	public int getProtoId()
	{
		return 0x330102;
	}

	@Override
	public void toServer(Object... paramters)
	{
		valueMap.clear();
		// paramters[0] must be passed, otherwise an ArrayIndexOutOfBoundsException is thrown.
		valueMap.put("gainId", paramters[0]);
		toServerNormal(valueMap);
	}
	
}
