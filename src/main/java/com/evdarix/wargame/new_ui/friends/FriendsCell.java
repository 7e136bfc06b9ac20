/*
 * One row of a friend, recommendation or search-result list: setData stores a
 * SocialVO.MiniSocialInfo and fills the row's labels and buttons through setUI. The tab the cell
 * was built for decides which buttons it has. Friend rows show a reward image wired by
 * regRewardButton. Recommend and search rows show an add button wired by regAddFriendsButton,
 * unless FriendIs finds the fid already in the user's friend list. cloneCell makes a new cell with
 * the same tab and enabledGain and loads the row layout into it; every widget is found by numeric
 * tag in that layout.
 */
package com.evdarix.wargame.new_ui.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.protoModel.CountryModel;
import com.evdarix.wargame.model.vo.SocialVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class FriendsCell extends CellWrapper {
	
	private SocialVO.MiniSocialInfo friendData;
	
	/**
	 * When false, friend rows hide the reward image; FriendsCtl passes true only while fewer than
	 * 10 friends have reward 1.
	 */
	private boolean enabledGain;
	
	private FriendsBtnEnum friendsBtnEnum;
	
	public FriendsCell(FriendsBtnEnum friendsBtnEnum,boolean enabledGain) {
		this.friendsBtnEnum = friendsBtnEnum;
		this.enabledGain = enabledGain;
	}
	
	/**
	 * 注册加为好友按钮事件
	 */
	private void regAddFriendsButton(){
		AdvancedImageButton addFriendBtn = (AdvancedImageButton) getEditor().findActorByTag(42);
		addFriendBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Sends the friend's fid with 3 and true, then adds a listener on packet 1442562
				// that shows a green success tip and fires SOCIAL_CHANGE.
				PacketManater.getInstance().getPacket(1442306).toServer(friendData.fid,3,true);
				PacketManater.getInstance().getPacket(1442562).addResponseListener(new ResponseListener() {						
					@Override
					public void onResponse(Object... args) {
						EffectManager.getInstance().floatTip("添加好友成功！", Color.GREEN);
						// FriendsCtl and FriendsRecommendCtl listen for this event and rebuild
						// their lists from UserCenter.
						Engine.getEventManager().fire("SOCIAL_CHANGE");
					}
				});
			}
		});
	}
	
	/**
	 * 注册领取按钮事件
	 */
	private void regRewardButton(){
		Image rewardImg = (Image) getEditor().findActorByTag(26);
		if(friendData.reward == 1 || !enabledGain){
			//已领取或不可领取
			rewardImg.setVisible(false);
			// Touch is disabled as well as visibility, and no click listener is added in this
			// branch.
			rewardImg.setTouchable(Touchable.disabled);
		}else{
			rewardImg.setTouchable(Touchable.enabled);
			rewardImg.addListener(new SoundClickListener(){
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// Sends only the friend's fid; the success tip comes from a listener on packet
					// 1442562.
					PacketManater.getInstance().getPacket(1442818).toServer(friendData.fid);
					PacketManater.getInstance().getPacket(1442562).addResponseListener(new ResponseListener() {						
						@Override
						public void onResponse(Object... args) {
							EffectManager.getInstance().floatTip("领取成功！获得军令X1", Color.GREEN);
						}
					});
				}
			});
		}
	}
	
	/**
	 * 设置各项信息和监听
	 */
	private void setUI(){
		Label name = (Label) getEditor().findActorByTag(20);
		Label level = (Label) getEditor().findActorByTag(21);
		Label sex = (Label) getEditor().findActorByTag(22);
		Label vip = (Label) getEditor().findActorByTag(23);
		Label nation = (Label) getEditor().findActorByTag(24);
		// Alignment 1 centres each label's text.
		name.setAlignment(1);
		level.setAlignment(1);
		sex.setAlignment(1);
		vip.setAlignment(1);
		nation.setAlignment(1);
		
		AdvancedImageButton viewInfoBtn = (AdvancedImageButton) getEditor().findActorByTag(25);
		AdvancedImageButton addFriendBtn = (AdvancedImageButton) getEditor().findActorByTag(42);
		Image rewardImg = (Image) getEditor().findActorByTag(26);
		// Looks up the country of the friend's camp; its name fills the nation label.
		CountryModel sexModel = CountryModel.byId(friendData.camp);
		
		name.setText(friendData.fname);
		level.setText(friendData.level+"级");
		// Any gender other than "m" (case ignored), including null, shows 女.
		sex.setText("m".equalsIgnoreCase(friendData.gender)?"男":"女");
		// A vipLevel of 0 or below shows 非VIP; a level of 3 shows "3".
		vip.setText(friendData.vipLevel>0?""+friendData.vipLevel:"非VIP");
		nation.setText(sexModel.name);
				
		viewInfoBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				// Opens the chattips window with the friend's name and fid.
				UIManager.getInstance().showWindow("chattips", -1, false, friendData.fname,friendData.fid);
			}
			
		});
		
		// FRIENDS_FRIEND rows can only collect rewards; the other two tabs relabel the view button
		// and offer adding only to non-friends.
		switch (friendsBtnEnum) {
			case FRIENDS_FRIEND :
				addFriendBtn.setVisible(false);
				rewardImg.setVisible(true);
				regRewardButton();
				break;
			case FRIENDS_RECOMMEND :
			case FRIENDS_SEARCH :
				rewardImg.setVisible(false);
				viewInfoBtn.modifyText("查看");
				if(FriendIs()){
					addFriendBtn.setVisible(false);
				}else{
					addFriendBtn.setVisible(true);
					addFriendBtn.modifyText("加为好友");
					regAddFriendsButton();
				}
				break;
		}
	}
	
	/**
	 * 判断好友是否在自己好友列表中
	 * @return
	 */
	public boolean FriendIs(){
		boolean isFriend = false;
		for(int i=0;i<UserCenter.getInstance().getSocial().firendContain.size;i++){
			if(UserCenter.getInstance().getSocial().firendContain.get(i).equals(friendData.fid)){
				isFriend = true;
				break;
			}
		}
		return isFriend;
	}
	
	@Override
	public CellWrapper cloneCell() {
		// The clone gets friend_cell.json with the friends and common atlases; the constructor
		// alone loads no layout.
		FriendsCell newOne = new FriendsCell(this.friendsBtnEnum, this.enabledGain);
		newOne.init(Gdx.files.internal("new_ui/friends/friend_cell.json"),
				UIFactory.getAllAtlas(new String[]{
				"allinone/friends.atlas",
				"allinone/common.atlas"
		}));
		return newOne;
	}

	@Override
	public void dispose() {
		// Clears the tab reference, then disposes the layout editor before the parent's dispose.
		if (friendsBtnEnum != null){
			friendsBtnEnum = null;
		}
		getEditor().dispose();
		super.dispose();
	}
	
	@Override
	public void setData(Object data) {
		// A null data call leaves the previous fields and widgets unchanged.
		if(data!=null){
			this.friendData = (SocialVO.MiniSocialInfo) data;
			setUI();
		}
	}
}
