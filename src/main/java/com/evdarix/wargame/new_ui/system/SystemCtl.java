/*
 * Builds the system settings window. It shows the player's name, account, server and host id,
 * holds toggles for music, sound and broadcasting others' moves, and has buttons that open other
 * windows or log out to the login scene. init loads the layout into window actor "1". initUI then
 * looks up widgets by tag, restores each toggle from stored state, wires the listeners and
 * registers for SYSTEM_CHANGE, which refreshes the labels and button visibility through updata.
 */
package com.evdarix.wargame.new_ui.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.ServerVOCache;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.internet.NewNetwork;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.activity.ActivityInitInfoPacket;
import com.evdarix.wargame.model.vo.ServerVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.music.MusicManager;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;

public class SystemCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	private Group group;
	private UserVO host;
	private ServerVO serverVO;

	private AdvancedImageButton btn_lianxi;
	private AdvancedImageButton btn_tuichu;
	private AdvancedImageButton btn_xiugai;
	private AdvancedImageButton btn_huanfu;
	private AdvancedImageButton btn_bangding;
	
	private Label hostName;
	private Label account;
	private Label server;
	private Label accountId;
	private CheckBox isMusicOpen;
	private CheckBox isSoundOpen;
	private CheckBox isClearScreen;
	private Window window;
	/**
	 * Kept so that dispose can unregister exactly the instance registered in initUI.
	 */
	private EventListener listener;

	/**
	 * Tears the session down in this order: hide this window, send packet 3 while the connection
	 * is still open, drop cached user and system data, reset the login and activity flags, and
	 * only then close the network. An exception from the final disconnect is printed and
	 * swallowed, so callers still go on to the login scene.
	 */
	private void disconnect()
	{
		UIManager.getInstance().hideWindow("system");
		PacketManater.getInstance().getPacket(3).toServer();
		UserCenter.getInstance().dispose();
		SystemVOCache.getInstance().dispose();
		UIManager.getInstance().clearTargetNoHud();
		WarGameConstants.isLogin = false;
		// host is the reference cached by the last updata call, still used here even though
		// UserCenter was just disposed.
		host.clearChat();
		ActivityInitInfoPacket.isFirst = true;
		try {
			NewNetwork.getInstance().disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads gitVersion.txt from internal assets each time the window is built and pins a red label
	 * at (500, 120) inside the group. A missing file makes readString throw.
	 */
	private void showVersion() {
		String ver = Gdx.files.internal("gitVersion.txt").readString();
		Label l = new TTFLabel("当前版本号：" + ver, 
				UIFactory.getTTFLabelStyle(20, "", Color.RED));
		l.setSize(200f, 80f);
		this.group.addActor(l);
		l.setPosition(500f, 120f);
	}

	@Override
	public void dispose() {
		Engine.getEventManager().unregister("SYSTEM_CHANGE", this.listener);
		this.editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();

		this.window = ((Window) getActor("1"));
		this.editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/system/system.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));

		this.group = this.editor.createGroup();		

		// Window is a Table, so add puts the group into a layout cell. The bind and
		// change-password forms instead use addActor and center by hand.
		this.window.add(this.group);

		initUI();
	}

	@SuppressWarnings("unchecked")
	public void initUI() 
	{
		this.hostName = this.editor.findActorByTag(14);
		this.account  = this.editor.findActorByTag(13);
		this.server   = this.editor.findActorByTag(16);
		this.accountId= this.editor.findActorByTag(18);	//id

		this.isMusicOpen = ((CheckBox)this.editor.findActorByTag(25));
		// The saved state is applied before the listener is attached, so restoring it does not
		// fire the ChangeListener; the other two toggles follow the same order.
		this.isMusicOpen.setChecked(LoginDatas.getMusic());
		this.isMusicOpen.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				LoginDatas.cacheMusic(SystemCtl.this.isMusicOpen.isChecked());
				
				// The flag comes from the value just stored, not from the checkbox, and it is set
				// before the music is stopped and the main background music is restarted. The
				// restart happens both when checking and when unchecking.
				WarGameConstants.isMusicClose = (!LoginDatas.getMusic());
				
				MusicManager.getInstance().stopAllMusic();
				MusicManager.getInstance().playMainBGMusic();	
			}
		});
		
		this.isSoundOpen = ((CheckBox)this.editor.findActorByTag(27));
		this.isSoundOpen.setChecked(LoginDatas.getSound());
		this.isSoundOpen.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				LoginDatas.cacheSound(SystemCtl.this.isSoundOpen.isChecked());
				
				WarGameConstants.isSoundClose = (!LoginDatas.getSound());				
			}
		});	
		
		this.isClearScreen = ((CheckBox)this.editor.findActorByTag(28));
		// The box starts checked only when the host counter's isBroadcastOthersMove is exactly 1.
		this.isClearScreen.setChecked(UserCenter.getInstance().getHost().counter.isBroadcastOthersMove == 1);
		this.isClearScreen.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				// Sends packet 70914 with the negation of the new checked state, so checking the
				// box sends false; the local counter is not changed here.
				PacketManater.getInstance().getPacket(70914)
					.toServer(!SystemCtl.this.isClearScreen.isChecked());
			}
		});

		this.btn_lianxi = ((AdvancedImageButton)this.editor.findActorByTag(9));
		this.btn_lianxi.setLabelColor(ColorPick.getButtonDefaultColor());
		this.btn_lianxi.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showGMMail();
			}
		});

		this.btn_tuichu = ((AdvancedImageButton)this.editor.findActorByTag(10));
		this.btn_tuichu.setLabelColor(ColorPick.getButtonDefaultColor());
		this.btn_tuichu.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Clears every static chat list and fires CHAT_RECEIVE_SHOW before disconnecting,
				// so listeners for that event see empty lists. The camera is then recentered at
				// half the engine width and height before the switch to the login scene.
				UserVO.chatVectorAll.clear();
				UserVO.chatVectorWorld.clear();
				UserVO.chatVectorSystem.clear();
				UserVO.chatVectorSingle.clear();
				UserVO.chatVectorGroup.clear();	
				UserVO.chatVectorGang.clear();	
				UserVO.chatVectorNearby.clear();
				UserVO.chatVectorBotton.clear();
				Engine.getEventManager().fire("CHAT_RECEIVE_SHOW");
				disconnect();
				Engine.getDefaultCamera().position.set(
						Engine.getEngineConfig().width / 2.0F,
						Engine.getEngineConfig().height / 2.0F, 
						0);
				SceneManager.getInstance().gotoLoginScene();
			}
		});

		this.btn_bangding = ((AdvancedImageButton)this.editor.findActorByTag(23));
		this.btn_bangding.setLabelColor(ColorPick.getButtonDefaultColor());
		this.btn_bangding.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showBindOnAccount();
			}
		});
		
		this.btn_xiugai = ((AdvancedImageButton)this.editor.findActorByTag(87));
		this.btn_xiugai.setLabelColor(ColorPick.getButtonDefaultColor());
		this.btn_xiugai.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showChangePW();
			}
		});
		
		this.btn_huanfu = ((AdvancedImageButton)this.editor.findActorByTag(24));
		this.btn_huanfu.setLabelColor(ColorPick.getButtonDefaultColor());
		this.btn_huanfu.addListener(new SoundClickListener() {

			public void clicked(InputEvent event, float x, float y) {
				// This is the same teardown sequence as btn_tuichu's listener; keep the two in
				// step when either changes.
				UserVO.chatVectorAll.clear();
				UserVO.chatVectorWorld.clear();
				UserVO.chatVectorSystem.clear();
				UserVO.chatVectorSingle.clear();
				UserVO.chatVectorGroup.clear();	
				UserVO.chatVectorGang.clear();
				UserVO.chatVectorNearby.clear();
				UserVO.chatVectorBotton.clear();
				Engine.getEventManager().fire("CHAT_RECEIVE_SHOW");
				disconnect();
				Engine.getDefaultCamera().position.set(
						Engine.getEngineConfig().width / 2.0F,
						Engine.getEngineConfig().height / 2.0F, 
						0);
				SceneManager.getInstance().gotoLoginScene();
			}
		});

		this.listener = new EventListener() {
			public void onEvent(Event event) {
				updata();
			}
		};

		Engine.getEventManager().register("SYSTEM_CHANGE", this.listener);
		this.editor.findActorByTag(29).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("system");
			}
		});

		// updata must run after the buttons are assigned, because it sets the visibility of
		// btn_bangding and btn_xiugai.
		updata();

		showVersion();
	}

	/**
	 * Re-reads the host, the last server and the stored account on every call. If the platform
	 * allows modification, an account that is non-empty and does not start with "tmp" shows
	 * btn_xiugai and hides btn_bangding, while "tmp42" or an empty account shows btn_bangding
	 * instead. Otherwise both stay hidden.
	 */
	public void updata() {
		this.host = UserCenter.getInstance().getHost();
		this.serverVO = ServerVOCache.getInstance().getVO(LoginDatas.getLastServerId());
		String account = LoginDatas.getUser();

		if(WarEngine.getInstance().platform.canModify()){
			// The length check guards substring: "tm" is not treated as a tmp account, so it
			// counts as a real one.
			if(!account.equals("")&&!(account.length()>=3&&account.substring(0, 3).equals("tmp")))
			{
				this.btn_bangding.setVisible(false);
				this.btn_xiugai.setVisible(true);
			}else
			{
				this.btn_bangding.setVisible(true);
				this.btn_xiugai.setVisible(false);
			}
		}else{
			this.btn_bangding.setVisible(false);
			this.btn_xiugai.setVisible(false);
		}
		
		this.hostName.setText(host.name);
		this.account.setText(account);
		// %02d pads the server id to two digits, so id 5 named "East" shows "05 East".
		this.server.setText(String.format("%02d %s", new Object[]{serverVO.serverId, serverVO.name}));
		this.accountId.setText("" + LoginDatas.getHostId(WarGameConstants.PLATFORM_ID, LoginDatas.getLastServerId()));
	}
}
