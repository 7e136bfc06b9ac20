/*
 * Recommended-friends tab, built from recommend_panel.json and named after FRIENDS_RECOMMEND for
 * FriendsWinCtl. init centres the header labels and registers a SOCIAL_CHANGE listener. initUI
 * then finds the title and empty-state tables, wires three buttons and fills the list. Two of the
 * buttons request new recommendations through doRecommend, which waits out a cooldown measured in
 * server seconds, and the third sends a one-key add request. The list is refilled from
 * UserCenter's recommendInfos each time SOCIAL_CHANGE fires. titlePanel and noRecommendPanel must
 * be set before freshRecommendList runs, and initUI sets them first.
 */
package com.evdarix.wargame.new_ui.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.SocialVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;

/**
 * 
 * 推荐好友列表
 *
 */
public class FriendsRecommendCtl extends UICtlAdapter {
	/**
	 * Held so dispose unregisters the same listener that init registered.
	 */
	private EventListener reCommendListener;
	
	private CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/friends/recommend_panel.json"),
			UIFactory.getAllAtlas(new String[]{
					"allinone/friends.atlas",
					"allinone/common.atlas"
			}));

	private ListView recommendList;
	
	private Table titlePanel;
	private Table noRecommendPanel;

	public FriendsRecommendCtl(Table contorlPanel) {
		Group group = this.editor.createGroup();
		group.setName(FriendsBtnEnum.FRIENDS_RECOMMEND.toString());
		contorlPanel.addActor(group);
		contorlPanel.pack();
		init();
	}
	
	/**
	 * 执行好友推荐功能
	 */
	private void doRecommend(){
		// recommendTime is compared with nowServerSec, so both are in server seconds.
		long recommendTime = UserCenter.getInstance().getSocial().friendInfo.recommendTime;
		long now = TimeManager.nowServerSec();
		if((recommendTime - now) > 0){
			// The remaining seconds are split into minutes and seconds; 125 left gives 2 and 5 in
			// the tip.
			long minute = (recommendTime - now)/60;
			long sec = (recommendTime - now)%60;
			EffectManager.getInstance().floatTip(String.format("%d分%d秒后才能进行再次推荐", minute,sec), Color.RED);
		}else{
			// The request packet is sent only once the difference is 0 or less.
			PacketManater.getInstance().getPacket(1444610).toServer();
		}
	}

	/**
	 * 刷新玩家列表
	 */
	private void freshRecommendList(){
		this.recommendList = (ListView) editor.findActorByTag(68);
		SocialVO.MiniSocialInfo[] recommendInfos = UserCenter.getInstance().getSocial().friendInfo.recommendInfos;
		// A null or empty array shows the empty-state panel and hides both the list and its title
		// row.
		if (recommendInfos != null && recommendInfos.length > 0) {
			recommendList.setVisible(true);
			titlePanel.setVisible(true);
			noRecommendPanel.setVisible(false);
			
			// Recommend rows never offer rewards, so enabledGain is false.
			FriendsCell cell = new FriendsCell(FriendsBtnEnum.FRIENDS_RECOMMEND,false);
			this.recommendList.setItems(recommendInfos, cell, 1180, 90);
			this.recommendList.layoutCell(false, 1, 1);
		}else{
			titlePanel.setVisible(false);
			noRecommendPanel.setVisible(true);
			recommendList.setVisible(false);
		}
	}
	
	private void initUI(){
		// These must be found before freshRecommendList, which toggles their visibility.
		titlePanel = (Table) editor.findActorByTag(120);
		noRecommendPanel = (Table) editor.findActorByTag(121);
		
		// Button 124 on the empty panel and button 39 trigger the same cooldown-checked request.
		Button noRecommendButton = (Button) editor.findActorByTag(124);
		noRecommendButton.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				doRecommend();
			}
		});
		
		Button recommendButton = (Button) editor.findActorByTag(39);
		recommendButton.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				doRecommend();
			}
		});
		
		Button onekeyAddButton = (Button) editor.findActorByTag(41);
		onekeyAddButton.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// One-key add sends its request with no arguments and has no response handling
				// here.
				super.clicked(event, x, y);
				PacketManater.getInstance().getPacket(1444354).toServer();
			}
		});
		
		freshRecommendList();
	}
	
	@Override
	public void dispose() {
		// Disposes the editor first, then clears the list and unregisters the listener.
		this.editor.dispose();
		super.dispose();
		if(recommendList!=null){
			recommendList.clear();
			recommendList = null;
		}
		Engine.getEventManager().unregister("SOCIAL_CHANGE", reCommendListener);
	}

	@Override
	public void init() {
		super.init();
		Label name = (Label) this.editor.findActorByTag(12);
		Label level = (Label) this.editor.findActorByTag(13);
		Label sex = (Label) this.editor.findActorByTag(14);
		Label vip = (Label) this.editor.findActorByTag(15);
		Label nation = (Label) this.editor.findActorByTag(16);
		name.setAlignment(1);
		level.setAlignment(1);
		sex.setAlignment(1);
		vip.setAlignment(1);
		nation.setAlignment(1);
		
		reCommendListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				freshRecommendList();
			}
		};
		// Registered before initUI so a social change after the first fill refreshes the list.
		Engine.getEventManager().register("SOCIAL_CHANGE", reCommendListener);
		initUI();
	}

}
