/*
 * Fetches the host user's full profile. The reply applies that profile, reports loading stage 3,
 * then sends requests for other modules' starting data, some only when that feature is switched
 * on, and finally marks the session logged in. Each follow-up goes out through PacketManater by
 * proto id, including 307970, which is TargetInitPacket's request. So this reply is where the
 * loading of login data carries on.
 */
package com.evdarix.wargame.internet.packet.userinfo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

//查询user具体信息
public class UserinfoDescPacket extends BasePacket {

	@Override
	public void fromServerNormal(Map<String, Object> message) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] message) throws Exception {
		UserProfileBuffer.UserProfileProto proto = UserProfileBuffer.UserProfileProto.parseFrom(message);
		UserCenter.getInstance().getHost().updateData(proto);
		// Fired after the profile update, so whatever reacts to loading stage 3 sees the new data.
		Engine.getEventManager().fire("LOADING_STATUS", Integer.valueOf(3));//设置加载状态

		/**公会信息*/
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.gang.getId())) {
			PacketManater.getInstance().getPacket(
					590338)
					.toServer();
		}
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.jingjie.getId())) {
			PacketManater.getInstance().getPacket(
					1312770).toServer();
		}
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.shejiao.getId())) {
			PacketManater.getInstance().getPacket(1442050).toServer();
		}
		// This request is sent whatever the feature switches say.
		PacketManater.getInstance().getPacket(1576450).toServer();
		/**竞技场信息查询*/
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.arena.getId())) {
			// Arena and pass point requests pass false as their argument; the other follow-ups
			// pass nothing.
			PacketManater.getInstance().getPacket(
					655618).toServer(false);
		}


		/**通关卡点信息*/
		if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.passPoint.getId())) {
			PacketManater.getInstance().getPacket(
					1115394)
					.toServer(false);
		}
		//请求其余模块的初始数据
		PacketManater.getInstance().getPacket(2233858).toServer();
		/**目标数据*/
		PacketManater.getInstance().getPacket(307970).toServer();
		PacketManater.getInstance().getPacket(1315074).toServer();
		PacketManater.getInstance().getPacket(1573890).toServer();
		PacketManater.getInstance().getPacket(721154).toServer();
		PacketManater.getInstance().getPacket(3539202).toServer();
		PacketManater.getInstance().getPacket(3604738).toServer();
		// The flags are set only on the first reply that finds isLogin false; later profile
		// replies leave both as they are.
		if(!UserCenter.getInstance().getHost().isLogin){
			UserCenter.getInstance().getHost().isLogin=true;
			WarGameConstants.isLogin = true;
		}
	}
	@Override
	public void toServer(Object... value) {
		this.toServerNormal(null);
	}

	@Override
	public int getProtoId() {
		return 65794;
	}

}
