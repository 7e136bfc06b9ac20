/*
 * Shows a small popup for one chat participant, whose name and user id come in through setParams,
 * built from a CocoStudio layout and added to window actor "1". init puts the name in a label,
 * labels the friend button from FriendIs, and wires buttons that close the "chattips" window and
 * then open a chat, fetch and show the user's details, or send an add or remove friend packet.
 * When the local friend list is empty, init asks the server for it and relabels the button when
 * the reply comes. The disposed flag keeps that late reply from touching an editor that has been
 * disposed.
 */
package com.evdarix.wargame.new_ui.chat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.IWinModule;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

/**
 * 聊天tips
 */
public class ChatTipsCtl extends UICtlAdapter{
	/** 编辑器 */
	private CocoStudioUIEditor editor;
	
	private IWinModule m = null;
	
	private String name;
	
	private String userId;
	
	private ChatCtl cctl = null;
	
	private boolean disposed = false;

	/**
	 * Scans the social friend container in order and stops at the first entry equal to userId; an
	 * empty container gives false.
	 */
	public boolean FriendIs(){
		boolean isFriend = false;
		for(int i = 0;i<UserCenter.getInstance().getSocial().firendContain.size;i++){
			if(UserCenter.getInstance().getSocial().firendContain.get(i).equals(userId)){
				isFriend = true;
				break;
			}
		}
		return isFriend;
	}
	
	
	
	@Override
	public void setParams(Object... params) {
		super.setParams(params);
	   	// setParams must run before init, since init reads name and userId; params must hold at
	   	// least two Strings or these casts and indexes throw.
	   	name = (String) params[0];
	   	userId = (String)params[1];
	}
	@Override
	public void dispose() {
		// The flag is raised before the editor is disposed, so the friend-list reply listener
		// registered in init returns at once instead of using freed widgets.
		disposed = true;
		editor.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		super.init();
		Window actor = (Window) getActor("1");
		
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/chat/chat_tips.json"), UIFactory.getAllAtlas(new String[]{"allinone/chat.atlas", "allinone/common.atlas"}));
		Group group = editor.createGroup();
		actor.addActor(group);
		
		((Label)editor.findActorByTag(91)).setText(name);
		
		((Label)editor.findActorByTag(91)).setAlignment(1);   //水平对齐方式。表示在总区域的中间。
		// Centres the group on the point (640, 384); a 400 by 200 group lands at x 440, y 284.
		group.setPosition(640.0F-group.getWidth()/2, 384.0F-group.getHeight()/2);
		editor.findActorByTag(90).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("chattips");
			}
		});
		
		// An empty list may mean it is not yet loaded, so packet 1442050 is sent and the reply on
		// 1442562 re-runs FriendIs; the reply can only switch the label to "删除好友", never back.
		if(UserCenter.getInstance().getSocial().firendContain.size==0){
			PacketManater.getInstance().getPacket(1442050).toServer();
			PacketManater.getInstance().getPacket(1442562).addResponseListener(new ResponseListener() {
				@Override
				public void onResponse(Object... params) {
						if(disposed){
							return;
						}
						if(FriendIs()){
						((AdvancedImageButton)editor.findActorByTag(95)).modifyText("删除好友");	
						}
				}
			});
		}
		// Labels from the list as it is now, so with an empty list the button reads "加为好友" until
		// the reply above arrives.
		if(FriendIs()){
			((AdvancedImageButton)editor.findActorByTag(95)).modifyText("删除好友");
		}else{
			((AdvancedImageButton)editor.findActorByTag(95)).modifyText("加为好友");
		}	
		
		
		editor.findActorByTag(93).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("chattips");
				// The name passed in through setParams is handed on to the chat window, together
				// with 2 and false.
				UIManager.getInstance().showWindow("chat", 2, false,name);
			}
		});
		editor.findActorByTag(94).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("chattips");
				// Sends the user id, and on reply looks the user up in SystemVOCache and opens the
				// general-info view for it.
				PacketManater.getInstance().getPacket(66306).toServer(userId);
				PacketManater.getInstance().getPacket(66306).addResponseListener(new ResponseListener() {
					@Override
					public void onResponse(Object... params) {      
						ShowWindowManager.showFindGeneral(SystemVOCache.getInstance().getUserVO(userId));
					}
				});
			}
		});
		editor.findActorByTag(95).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("chattips");
				// Friendship is checked again at click time, so the final flag sent with packet
				// 1442306 is false when the user is already a friend and true otherwise; both
				// replies show a green tip and fire SOCIAL_CHANGE.
				if(FriendIs()){
					PacketManater.getInstance().getPacket(1442306).toServer(userId,3,false);
					PacketManater.getInstance().getPacket(1442562).addResponseListener(new ResponseListener() {
						@Override
						public void onResponse(Object... params) {
							EffectManager.getInstance().floatTip("删除好友成功！","green");
							Engine.getEventManager().fire("SOCIAL_CHANGE");
						}
					});
				}else{
					PacketManater.getInstance().getPacket(1442306).toServer(userId,3,true);
					PacketManater.getInstance().getPacket(1442562).addResponseListener(new ResponseListener() {
						@Override
						public void onResponse(Object... params) {
							EffectManager.getInstance().floatTip("添加好友成功！","green");
							Engine.getEventManager().fire("SOCIAL_CHANGE");
						}
					});
				}
			}
		});
		
		
	}
}
