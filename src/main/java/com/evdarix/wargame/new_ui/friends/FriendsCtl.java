/*
 * Friend-list tab. The constructor builds the panel from friend_panel.json, names its group after
 * FRIENDS_FRIEND so FriendsWinCtl can find it among the panels, and calls init. init centres the
 * header labels, registers a SOCIAL_CHANGE listener and fills the list. Each SOCIAL_CHANGE event
 * rebuilds the list from UserCenter's friendInfos. dispose unregisters that listener, so refreshes
 * stop once the panel is gone.
 */
package com.evdarix.wargame.new_ui.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.vo.SocialVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;

public class FriendsCtl extends UICtlAdapter {
	/**
	 * Kept so dispose unregisters the same instance that init registered.
	 */
	private EventListener friendChangeListener;
	private CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/friends/friend_panel.json"),
			UIFactory.getAllAtlas(new String[]{
					"allinone/friends.atlas",
					"allinone/common.atlas"
			}));
	
	private ListView friendsList;

	public FriendsCtl(Table contorlPanel) {
		final Group group = this.editor.createGroup();
		// FriendsWinCtl matches panels by this name to switch which one is visible.
		group.setName(FriendsBtnEnum.FRIENDS_FRIEND.toString());
		contorlPanel.addActor(group);
		contorlPanel.pack();
		init();
	}

	/**
	 * 刷新好友列表
	 */
	private void freshFriendsList(){
		// The ListView is looked up again on each refresh.
		this.friendsList = (ListView) editor.findActorByTag(71);
		SocialVO.MiniSocialInfo []friendInfos = UserCenter.getInstance().getSocial().friendInfo.friendInfos;
		
		//已领取的好友数量
		int isReceiveNum = 0;
		if (friendInfos != null) {
			for(SocialVO.MiniSocialInfo friendInfo : friendInfos){
				if(friendInfo.reward == 1){
					isReceiveNum++;
				}
			}
		}
		
		// A null friend array leaves the previous list contents in place.
		if (friendInfos != null) {
			FriendsCell cell = new FriendsCell(FriendsBtnEnum.FRIENDS_FRIEND,isReceiveNum<10?true:false);
			// Rows are 1180 by 90, and the cell is handed to the list as its row template.
			this.friendsList.setItems(friendInfos, cell, 1180, 90);
			this.friendsList.layoutCell(false, 1, 1);
		}
	}
	
	private void initUI(){
		freshFriendsList();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		if(friendsList!=null){
			friendsList.clear();
			friendsList = null;
		}
		Engine.getEventManager().unregister("SOCIAL_CHANGE", friendChangeListener);
		editor.dispose();
	}

	@Override
	public void init() {
		super.init();
		Label name = (Label) this.editor.findActorByTag(12);
		Label level = (Label) this.editor.findActorByTag(13);
		Label sex = (Label) this.editor.findActorByTag(14);
		Label vip = (Label) this.editor.findActorByTag(15);
		Label nation = (Label) this.editor.findActorByTag(16);
		Label action = (Label) this.editor.findActorByTag(17);
		Label gain = (Label) this.editor.findActorByTag(18);
		name.setAlignment(1);
		level.setAlignment(1);
		sex.setAlignment(1);
		vip.setAlignment(1);
		nation.setAlignment(1);
		action.setAlignment(1);
		gain.setAlignment(1);
		
		friendChangeListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				//刷新好友列表
				freshFriendsList();
			}
		};
		// Registered before the first fill so that later social changes refresh the list.
		Engine.getEventManager().register("SOCIAL_CHANGE", friendChangeListener);
		
		initUI();
	}

}
