/*
 * Player-search tab, built from search_panel.json and named after FRIENDS_SEARCH for
 * FriendsWinCtl. init centres the header labels, and initUI wires the name field and search
 * button, then fills the result list from UserCenter's socialInfo.userInfo. A search sends the
 * entered name and, when the reply arrives, refills the list from that same array. Result rows are
 * FriendsCell search cells, which offer adding for non-friends. Unlike the other two tabs, this
 * panel registers no SOCIAL_CHANGE listener, so its list changes only on search replies.
 */
package com.evdarix.wargame.new_ui.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.SocialVO;
import com.evdarix.wargame.new_ui.base.NewTextInputListener;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;

/**
 * 
 * 搜索好友操作界面
 *
 */
public class FriendsSearchCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/friends/search_panel.json"),
			UIFactory.getAllAtlas(new String[]{
					"allinone/friends.atlas",
					"allinone/common.atlas"
			}));

	/**
	 * Set on each refresh and set to null by dispose.
	 */
	private ListView resultList;
	private TextField searchNameTextField;
	
	public FriendsSearchCtl(Table contorlPanel) {
		Group group = this.editor.createGroup();
		group.setName(FriendsBtnEnum.FRIENDS_SEARCH.toString());
		contorlPanel.addActor(group);
		contorlPanel.pack();
		init();
	}
	
	private void freshSearchResultList(){
		this.resultList = (ListView) editor.findActorByTag(65);
		SocialVO.MiniSocialInfo[] searchResultInfos = UserCenter.getInstance().getSocial().socialInfo.userInfo;
		// A null result array becomes an empty one, so the list is emptied rather than left as it
		// was.
		if (searchResultInfos == null) {
			searchResultInfos = new SocialVO.MiniSocialInfo[0];
		}
		FriendsCell cell = new FriendsCell(FriendsBtnEnum.FRIENDS_SEARCH,false);
		// Rows are 1024 wide here, against 1180 on the other two tabs.
		this.resultList.setItems(searchResultInfos, cell, 1024, 90);
		this.resultList.layoutCell(false, 1, 1);
	}
	
	private void initUI(){
		searchNameTextField = (TextField) editor.findActorByTag(62);
		// The listener gets a hint text and the field it serves.
		searchNameTextField.addListener(new NewTextInputListener("请输入用户名",searchNameTextField));
		Button searchButton = (Button) editor.findActorByTag(64);
		searchButton.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				String searchName = searchNameTextField.getText();
				// An empty name shows a tip and sends nothing; each search sets the listener
				// for its reply, which does nothing once the panel is disposed.
				if(!searchName.equals("")){
					// The name goes out on packet 1443074, and the reply is awaited on the same
					// packet.
					PacketManater.getInstance().getPacket(1443074).toServer(searchName);
					PacketManater.getInstance().getPacket(1443074).addResponseListener(
							new ResponseListener() {							
								@Override
								public void onResponse(Object... args) {
									if(resultList != null){
										freshSearchResultList();
									}
								}
							});
				}else{
					EffectManager.getInstance().floatTip("请输入玩家姓名！", Color.YELLOW);
				}
			}
		});
		
		// The first fill shows whatever results UserCenter already holds, which may come from an
		// earlier search.
		freshSearchResultList();
	}
	
	@Override
	public void dispose() {
		// The list is cleared before the parent and the editor are disposed.
		if(resultList!=null){
			resultList.clear();
			resultList = null;
		}
		super.dispose();
		this.editor.dispose();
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
		
		initUI();
	}

}
