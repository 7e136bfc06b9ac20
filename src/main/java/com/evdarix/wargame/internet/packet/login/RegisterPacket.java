/*
 * Uses protocol id 0 and sends nothing. Any protobuf reply, whose bytes are not read, opens the
 * "serverselect" window on the dialog stage.
 */
package com.evdarix.wargame.internet.packet.login;

import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;

import java.util.Map;

//0x000000
public class RegisterPacket extends BasePacket
{
	@Override
	public void fromServerNormal(Map<String, Object> res) throws Exception
	{
		
	}

	@Override
	public void fromServerProto(byte[] bytes) throws Exception
	{
		UIManager.getInstance().showWindow("serverselect", -1, false,
				DialogStage.getInstance());
	}

	@Override
	public int getProtoId()
	{
		return 0;
	}

	@Override
	public void toServer(Object... paramters)
	{
	}
}
