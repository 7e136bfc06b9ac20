/*
 * Sends one change to a gang's text, labelled by kind ("motto", "notice", "name" or "create"),
 * together with the new text. state() tests the rules in order and returns the first failing code,
 * and failRun gives each code its own red tip. On reply it fires GANG_CREATE_SUCCEED for a
 * creation or GANG_PANEL_FLUSH otherwise, then three more refresh events. Finally it closes the
 * gang_create window for "create" and "name", or shows a green success tip for other kinds.
 */
package com.evdarix.wargame.command.gang;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.StringUtils;

import info.u250.c2d.engine.Engine;

public class GangChangeInfoCommand extends WarGameCommand {
	private String kind, msg;

	public GangChangeInfoCommand(String kind, String msg) {
		this.kind = kind;
		this.msg = msg;
	}

	@Override
	protected int state() {
		// Order matters. For "create", the camp check (code 3) runs before the length check (code
		// 4), so a player whose camp is 0 gets the camp tip even if the name is also longer than
		// 12. Motto and notice allow up to 200, and 201 fails.
		if (kind.equals("motto") && StringUtils.length(this.msg) > 200) {
			return 1;
		}else if(kind.equals("notice") && StringUtils.length(this.msg) > 200){
			return 2;
		}else if(kind.equals("create") && UserCenter.getInstance().getHost().camp == 0){
			return 3;
		}else if((kind.equals("create")||kind.equals("name")) && StringUtils.length(this.msg) > 12){
			return 4;
		}
		return 0;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			EffectManager.getInstance().floatTip("帮派宣言最多可以输入200个英文字符或100个中文字符", Color.RED);
			break;
		case 2:
			EffectManager.getInstance().floatTip("帮派通知最多可以输入200个英文字符或100个中文字符", Color.RED);
			break;
		case 3:
			EffectManager.getInstance().floatTip("没有加入国家的玩家不可以创建帮派", Color.RED);
			break;
		case 4:
			EffectManager.getInstance().floatTip("帮派名字最多可以输入12个英文字符或6个中文字符", Color.RED);
			break;
		}
	}

	@Override
	protected void succRun() {
		PacketManater.getInstance().getPacket(591106).addResponseListener(new ResponseListener() {
			
			@Override
			public void onResponse(Object... objs) {
				if(kind.equals("create")){
					Engine.getEventManager().fire("GANG_CREATE_SUCCEED");
				}else{
					Engine.getEventManager().fire("GANG_PANEL_FLUSH");
				}
				Engine.getEventManager().fire("GANG_PRESIDENT_PASS_FLUSH");
				Engine.getEventManager().fire("GANG_LIST_FLUSH");
				Engine.getEventManager().fire("GANG_INFO_FLUSH");	
				if(kind.equals("create") || kind.equals("name")){
					UIManager.getInstance().hideWindow("gang_create");
				}else{
					EffectManager.getInstance().floatTip("修改成功", Color.GREEN);
				}
			}
		});
		PacketManater.getInstance().getPacket(591106).toServer(kind,this.msg);
	}

}
