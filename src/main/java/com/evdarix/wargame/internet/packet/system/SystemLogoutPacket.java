/*
 * toServer sends a logout message with no map. A reply means the account came online elsewhere, so
 * fromServerNormal shows a prompt saying so. When the prompt closes, the user, system and server
 * caches are disposed, the menu and NPC quest UI are hidden, and all windows close. The camera is
 * then recentered and the login scene loads.
 */
package com.evdarix.wargame.internet.packet.system;

import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.ServerVOCache;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;

import info.u250.c2d.engine.Engine;

import java.util.Map;

/**
 * 角色退出
 * 
 */
public class SystemLogoutPacket extends BasePacket {

    @Override
    public int getProtoId() {
        return 3;
    }

    @Override
    public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
    	
    	PromptWindow Promp=new PromptWindow(){

			@Override
			protected void result(boolean isOk, boolean isRememberChk) {
				UserCenter.getInstance().dispose();
				SystemVOCache.getInstance().dispose();
				ServerVOCache.getInstance().dispose();
				Engine.getEventManager().fire("HIDE_MENU");
				Engine.getEventManager().fire("HIDE_NPC_QUEST");
				UIManager.getInstance().hideAll();
	            // Centers the camera on half the configured width and height; for example, 800x480
	            // gives (400, 240).
	            Engine.getDefaultCamera().position.set(Engine.getEngineConfig().width/2.0f,Engine.getEngineConfig().height/2.0f,0);
	            SceneManager.getInstance().gotoLoginScene();
	            
			}
    		
    	};
    	Promp.setTitleText("提示信息");
    	Promp.setContentText("您已经在其他地方上线");
    	Promp.setCheckBoxVisible(false);
    	Promp.show(DialogStage.getInstance());
    }

    @Override
    public void fromServerProto(byte[] buff) throws Exception {

    }

    @Override
    public void toServer(Object... objs) {
        toServerNormal(null);
    }
    @Override
	public boolean isWait() {
		return false;
	}
}
