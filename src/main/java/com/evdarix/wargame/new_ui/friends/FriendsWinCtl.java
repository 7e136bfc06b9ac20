/*
 * Friends window controller. init builds friends_win.json into window actor "1", wires the close
 * button and three tab buttons, and opens the friend tab. showPanel shows the named panel through
 * createPanel and checks the matching tab button. Each tab's controller is built the first time
 * its panel is shown, and it adds its own group to the shared panels table. dispose releases the
 * editor and whichever tab controllers were created.
 */
package com.evdarix.wargame.new_ui.friends;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;

public class FriendsWinCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	private ImageBtnGroup tabBar;
	private Table panels;
	private FriendsCtl friendsCtl;
	private FriendsRecommendCtl friendsRecommendCtl;
	private FriendsSearchCtl friendsSearchCtl;

	private void createPanel(final FriendsBtnEnum panelName) {
		// Panels are matched by group name, which each tab controller sets to its enum's toString;
		// each non-matching child of panels is hidden.
		Array<Actor> ars = this.panels.getChildren();
		boolean found = false;
		for (Actor actor : ars) {
			Group group = (Group)actor;

			if (group.getName().equals(panelName.toString())) {
				group.setVisible(true);
				found = true;
			} else {
				group.setVisible(false);
			}
		}
		// A tab with no group yet gets its controller built here. The new group is added visible
		// and the loop has already hidden the others, so it is the only one shown.
		if (!found) {
			switch (panelName) {
			case FRIENDS_FRIEND:
				if (this.friendsCtl == null){
					this.friendsCtl = new FriendsCtl(this.panels);
				}
				break;
			case FRIENDS_RECOMMEND:
				if (this.friendsRecommendCtl == null) {
					this.friendsRecommendCtl = new FriendsRecommendCtl(this.panels);
				}
				break;
			case FRIENDS_SEARCH:
				if (this.friendsSearchCtl == null) {
					this.friendsSearchCtl = new FriendsSearchCtl(this.panels);
				}
				break;
			}
		}
	}

	private void initWindow() {
		super.init();
		Window w = (Window) getActor("1");
		
		this.editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/friends/friends_win.json"),
				UIFactory.getAllAtlas(new String[]{
				"allinone/friends.atlas",
				"allinone/common.atlas"
		}));
		
		Group group = this.editor.createGroup();
		w.addActor(group);
		group.setPosition(100, 31);
		this.panels = ((Table) this.editor.findActorByTag(8));

		Button friendsButton = (Button) this.editor.findActorByTag(5);
		Button searchButton = (Button) this.editor.findActorByTag(6);
		Button recommendButton = (Button) this.editor.findActorByTag(7);
		Button closeBtn = (Button) this.editor.findActorByTag(72);
		
		closeBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("friends");
			}
		});
		
		friendsButton.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				showPanel(FriendsBtnEnum.FRIENDS_FRIEND);
			}
		});
		
		searchButton.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				showPanel(FriendsBtnEnum.FRIENDS_SEARCH);
			}
		});
		
		recommendButton.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				showPanel(FriendsBtnEnum.FRIENDS_RECOMMEND);
			}
		});
		
		// ImageBtnGroup takes the buttons in the order friends, recommend, search, matching toIdx
		// 0, 1 and 2, even though search is looked up before recommend.
		this.tabBar = new ImageBtnGroup(friendsButton, recommendButton, searchButton);
		// Opens on the friend tab, which builds FriendsCtl now; the other tabs wait until their
		// button is clicked.
		showPanel(FriendsBtnEnum.FRIENDS_FRIEND);
	}
	
	private void showPanel(FriendsBtnEnum panelName){
		createPanel(panelName);
		// The tab index from toIdx selects the matching button in tabBar.
		if(panelName.toIdx(panelName) != -1){
			this.tabBar.setChecked(panelName.toIdx(panelName));
		}
	}
	
	@Override
	public void dispose() {
		super.dispose();
		this.editor.dispose();
		// Each tab controller is disposed only if its tab was opened at least once.
		if (this.friendsCtl != null) {
			this.friendsCtl.dispose();
		}
		if (this.friendsRecommendCtl != null) {
			this.friendsRecommendCtl.dispose();
		}
		if (this.friendsSearchCtl != null) {
			this.friendsSearchCtl.dispose();
		}
	}

	@Override
	public void init() {
		initWindow();
	}
}
