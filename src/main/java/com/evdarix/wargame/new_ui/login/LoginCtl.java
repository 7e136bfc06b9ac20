/*
 * Drives the login screen: it loads a CocoStudio layout into the window, wires its buttons,
 * fetches the server list over HTTP and keeps curServer as the server that every login, register
 * and one-key request is sent for. init builds the editor first, then initUI looks up the text
 * fields and attaches click listeners, then requiServerList starts the fetch. The response fills
 * ServerVOCache and fires LOGINCTL_SHOWCURSERVER, whose listener picks curServer with
 * initCurServer and paints the server bar with showCurServer. Screens are switched only by
 * toggling the visibility of actors found by tag in the one shared editor, and dispose releases
 * that editor and unregisters the listener.
 */
package com.evdarix.wargame.new_ui.login;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.ServerVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.MD5Encode;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.utils.Tools;
import com.evdarix.wargame.model.vo.ServerVO;
import com.evdarix.wargame.new_ui.base.NewTextInputListener;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.evdarix.wargame.ui.login.LoginDoSteps;
import com.evdarix.wargame.ui.login.VerifyHttpActions;
import com.evdarix.wargame.utils.ColorPick;
import com.brivadex.pgame.game.protobuf.AccountResponseBuffer;
import com.brivadex.pgame.game.protobuf.ServerBuffer;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * Every button handler checks curServer for null and for maintain state before sending, because
 * the request methods read curServer.id without checking it themselves.
 */
public class LoginCtl extends UICtlAdapter {

	/**
	 * Read from LoginDatas in init. When true, the main button opens the password window, and
	 * initCurServer picks the server flagged lastServer instead of the saved last server id.
	 */
	private boolean isFirst;
	
	private ListView serverListView;
	/**
	 * Null until the server list arrives or a row is chosen; every place that sets it also copies
	 * its serverId into UserCenter.loginServerID.
	 */
	private ServerVO curServer;
	
	private TextField nameFeild, pwdFeild;
	private TextField userIdTextField,userPwdTextField,reCheckUserPwdTextField;
	
	private CocoStudioUIEditor editor;
	
	/**
	 * Kept so dispose can unregister this same instance.
	 */
	private EventListener showCurServerListener;
	

	/**
	 * Snapshot of ServerVOCache taken by initCurServer.
	 */
	private Array<ServerVO> allServer;
	
	//是否是第三方登录
	private boolean isSdkLogin;
	//因为是第三方登陆，所以附加几个参数
	private String sdkUid, uName, sdktoken;

	@Override
	public void init() {
		super.init();
		LoginDatas.clearHostId();
		Window window = (Window)this.getActor("1");
		String jsonPath = "new_ui/login/login.json";
		String[] ables = new String[]{"allinone/login.atlas","allinone/common.atlas"};
		// The editor must exist before initUI and the visibility changes below, since all of them
		// look actors up through it.
		editor = new CocoStudioUIEditor(Gdx.files.internal(jsonPath), UIFactory.getAllAtlas(ables));
		window.addActor(editor.createGroup());
		
		isFirst = LoginDatas.getFirst();
		initUI();
		requiServerList();
		// initUI has already run here, so the setX(175) below overrides the shift initUI gave tag
		// 48, while tag 110 keeps the shifted position.
		if(!isFirst){
			editor.findActorByTag(112).setVisible(false);//pwdWindow
			editor.findActorByTag(40).setVisible(true);//serverBar
			editor.findActorByTag(47).setVisible(true);//oneKeyEntry
			Label userNameLabel = (Label)editor.findActorByTag(49);
			userNameLabel.setVisible(true);
			// A stored name of "0" is treated as no saved user, and the label is left empty.
			if(!LoginDatas.getUser().equals("0")){//获取本地保存用户名，并显示
				userNameLabel.setText(LoginDatas.getUser());
				editor.findActorByTag(48).setX(175);
				editor.findActorByTag(110).setVisible(false);//loginBtn隐藏掉
			}else{
				userNameLabel.setText("");
			}
		}
		Table table = (Table)editor.findActorByTag(3);//screen
		table.setBackground(new TextureRegionDrawable(new TextureRegion(
				TextureManager.getTexture("login",Gdx.files.internal("effect/login/login_img_bg_b.jpg")))));
		// Queues both atlases with the engine asset manager; nothing in init waits for them to
		// finish loading.
		Engine.getAssetManager().load("allinone/login.atlas", TextureAtlas.class);
		Engine.getAssetManager().load("allinone/common.atlas", TextureAtlas.class);
		
		
		// Runs after the isFirst branch, so it shows tag 110 again even when that branch hid it.
		// isSdkLogin holds whatever setParams stored, or false if setParams has not run.
		if(isSdkLogin){//判断是否第三方登陆
			editor.findActorByTag(110).setVisible(true);
			editor.findActorByTag(111).setVisible(false);
			editor.findActorByTag(48).setVisible(false);
		}
	}
	
	@Override
	public void setParams(Object... objects) {
		// Expects four entries in this order: a Boolean flag, then the SDK uid, user name and
		// token strings. A null array leaves the previous values untouched.
		if(null != objects){
			isSdkLogin = (Boolean) objects[0];
			sdkUid = (String) objects[1];
			uName = (String) objects[2];
			sdktoken = (String) objects[3];
		}
		super.setParams(objects);
	}


	/**
	 * One row of the server list; vo is set in setData and becomes curServer when the row is
	 * selected.
	 */
	private class ServerCell extends CellWrapper{

		ServerVO vo;
		
		@Override
		public void cancleCell() {
		}

		@Override
		public CellWrapper cloneCell() {
			// Each clone loads its own copy of the cell layout, so rows do not share label actors.
			CellWrapper vo = new ServerCell();
			String jsonPath = "new_ui/login/server_list_cell.json";
			String[] ables = new String[]{"allinone/login.atlas","allinone/common.atlas"};
			vo.init(Gdx.files.internal(jsonPath), UIFactory.getAllAtlas(ables));
			return vo;
		}

		@Override
		public void selectCell() {
			// Does the same as the close button at tag 157 (shows tag 107, hides tag 147), then
			// repaints the bar for the new choice.
			curServer = vo;
			UserCenter.getInstance().loginServerID = curServer.serverId;
			editor.findActorByTag(107).setVisible(true);
			editor.findActorByTag(147).setVisible(false);
			
			showCurServer();
		}

		@Override
		public void setData(Object o) {
			// Labels 99 to 102 are looked up in this cell's own editor, not the screen's; the id
			// label shows vo.id.
			vo = (ServerVO) o;
			CocoStudioUIEditor rootEditor = getEditor();
			Label serverState = (Label)rootEditor.findActorByTag(100);
			Label serverId = (Label)rootEditor.findActorByTag(99);
			Label severName = (Label)rootEditor.findActorByTag(101);
			Label status = (Label)rootEditor.findActorByTag(102);
			serverId.setText(String.valueOf(vo.id));
			severName.setText(vo.name);
			// getSrvStat builds a fresh two-element array on each call, with the text at index 0
			// and the color at index 1; labels 99, 100, 101 and 102 all get that same color.
			status.setText((String)getSrvStat(vo)[0]);
			Color color = (Color)getSrvStat(vo)[1];
			serverId.setColor(color);
			severName.setColor(color);
			status.setColor(color);
			Color stateColor = (Color)getSrvStat(vo)[1];
			serverState.setColor(stateColor);
		}
		
	}
	
	/**
	 * Opens the server list from whatever ServerVOCache holds right now; a fetch still in flight
	 * does not rebuild the rows when it lands.
	 */
	private void initServerListView(){
		editor.findActorByTag(107).setVisible(false);
		editor.findActorByTag(147).setVisible(true);
		
		serverListView = (ListView)(editor.findActorByTag(156));
		Array<ServerVO> servers = ServerVOCache.getInstance().all();
		serverListView.setItems(servers.toArray(ServerVO.class), new ServerCell(), 525, 62);
		// Lays out one column with one row per cached server; an empty cache gives zero rows.
		serverListView.layoutCell(false, 1, servers.size);
		
		// Tag 149 and labels 150 to 153 show the current choice only when this is not a first
		// login and curServer is set; the id label there shows curServer.serverId.
		if(isFirst || null == curServer){
			editor.findActorByTag(149).setVisible(false);
		}else{
			editor.findActorByTag(149).setVisible(true);
			((Label)editor.findActorByTag(150)).setText(String.valueOf(curServer.serverId));
			((Label)editor.findActorByTag(152)).setText(curServer.name);
			
			((Label)editor.findActorByTag(153)).setText((String) getSrvStat(curServer)[0]);
			
			((Label)editor.findActorByTag(150)).setColor((Color)getSrvStat(curServer)[1]);
			((Label)editor.findActorByTag(151)).setColor((Color)getSrvStat(curServer)[1]);
			((Label)editor.findActorByTag(152)).setColor((Color)getSrvStat(curServer)[1]);
			((Label)editor.findActorByTag(153)).setColor((Color)getSrvStat(curServer)[1]);
			
		}
	}
	
	/** 获取服务器状态文字和颜色 */
	public Object[] getSrvStat(ServerVO ss) {
		String statStr;
		Color statColor;
		// Maps stat to a status text and color. Any state without its own case, maintain included,
		// falls to default, which parses its color from the hex string. For example, a free server
		// yields the free text at index 0 and Color.GREEN at index 1.
		switch (ss.stat) {
		case hot:
			statStr = "火爆";
			statColor = Color.ORANGE;
			break;
		case fine:
			statStr = "良好";
			statColor = Color.YELLOW;
			break;
		case free:
			statStr = "空闲";
			statColor = Color.GREEN;
			break;
		case more:
			statStr = "不知道";
			statColor = Color.WHITE;
			break;
		default:
			statStr = "维护";
			statColor = ColorPick.hexToColor("#F2E37E");
			break;
		}

		return new Object[] { statStr, statColor };
	}
	
	private void showCurServer(){
		WarLogger.info("showCurServer", "显示当前所选/系统自动分配的服务器");
		// With no server chosen, labels 41, 44 and 45 show dashes and all four labels, 43
		// included, turn gray. Otherwise they take curServer's id, name and status in its status
		// color.
		if(null != curServer){
			((Label)editor.findActorByTag(44)).setText(String.valueOf(curServer.id));
			((Label)editor.findActorByTag(41)).setText(curServer.name);
			((Label)editor.findActorByTag(45)).setText((String) getSrvStat(curServer)[0]);
			
			((Label)editor.findActorByTag(44)).setColor((Color)getSrvStat(curServer)[1]);
			((Label)editor.findActorByTag(41)).setColor((Color)getSrvStat(curServer)[1]);
			((Label)editor.findActorByTag(45)).setColor((Color)getSrvStat(curServer)[1]);
			((Label)editor.findActorByTag(43)).setColor((Color)getSrvStat(curServer)[1]);
		}else{
			((Label)editor.findActorByTag(44)).setText("--");
			((Label)editor.findActorByTag(41)).setText("--------");
			((Label)editor.findActorByTag(45)).setText("----");
			
			((Label)editor.findActorByTag(44)).setColor(Color.GRAY);
			((Label)editor.findActorByTag(41)).setColor(Color.GRAY);
			((Label)editor.findActorByTag(45)).setColor(Color.GRAY);
			((Label)editor.findActorByTag(43)).setColor(Color.GRAY);
		}
		
	}
			
	private void autoLogin(){
		HashMap<String, String> params = new HashMap<String, String>();
		// Logs in with the saved session key instead of a password; curServer must be non-null,
		// which the tag 48 handler checks first.
		params.put("sessionKey",LoginDatas.getToken());
		params.put("platform", String.valueOf(WarGameConstants.PLATFORM_ID));
		params.put("serverId",""+curServer.id);
		VerifyHttpActions.sessionKeyVerify(params);
	}
	
	private void registerLogin() {
		// Tags 158 and 159 are the same actors initUI stored in userIdTextField and
		// userPwdTextField, and checkStateRegister has already validated them.
		String userId = ((TextField)editor.findActorByTag(158)).getText();
		String userPwd = ((TextField)editor.findActorByTag(159)).getText();
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("accountId", userId);
		// The password is hashed once and sent as both password and confirm, because the match
		// with the retype field was already checked locally.
		String us = MD5Encode.getMD5(userPwd);
		params.put("password", us);
		params.put("confirm", us);
		params.put("platform", String.valueOf(WarGameConstants.PLATFORM_ID));
		params.put("serverId", ""+curServer.id);
		VerifyHttpActions.register(params);
	}
	
	/**
	 * 一键进入（一键注册）
	 */
	private void oneKeyRegister(){
		HashMap<String, String> params = new HashMap<String, String>();
		if(isSdkLogin){
			params.put("sdktoken", sdktoken);
			params.put("sdkUid", sdkUid);
			params.put("uName", uName);
		}
		// Uses WarGameConstants.macAddress and sends serverId. oneKeyRegisterForSdk differs: it
		// uses LoginDatas.getMacAddress and sends no serverId.
		params.put("macAddress", WarGameConstants.macAddress);
		params.put("platform", String.valueOf(WarGameConstants.PLATFORM_ID));
		params.put("serverId", ""+curServer.id);
		VerifyHttpActions.oneKeyRegister(params);
	}
	
	/**
	 * 校验SDK一键进入（一键注册）
	 */
	private void oneKeyRegisterForSdk(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sdktoken", sdktoken);
		params.put("sdkUid", sdkUid);
		params.put("uName", uName);
		params.put("macAddress", LoginDatas.getMacAddress());
		params.put("platform", String.valueOf(WarGameConstants.PLATFORM_ID));
		
		// Unlike the other requests, this one handles its own response, and every callback clears
		// Engine.inNetwork first so the flag is reset whatever the outcome.
		VerifyHttpActions.getUrlParams(VerifyHttpActions.ONE_KEY_REGISTER_SDK_URL, params, new Net.HttpResponseListener(){

			@Override
			public void failed(Throwable e) {
				Engine.inNetwork = false;
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
				WarLogger.info("一键注册并自动登录", "验证失败，服务器没有正常返回");
			}

			@Override
			public void cancelled() {
				Engine.inNetwork = false;
			}

			@Override
			public void handleHttpResponse(Net.HttpResponse httpResponse) {
				Engine.inNetwork = false;
				byte[] result = readResult(httpResponse);
				try{
					// A false result shows the server's message as a tip; a true one hands the
					// whole response to LoginDoSteps.loginResponse. A body that fails to parse is
					// only printed.
					AccountResponseBuffer.AccountResponseProto response = AccountResponseBuffer.AccountResponseProto.parseFrom(result);
					if(!response.getResult()){
						EffectManager.getInstance().floatTip(response.getMsg(), Color.YELLOW);
						WarLogger.info("快速进入（一键注册）", response.getMsg());
					}else{
						WarLogger.info("快速进入（一键注册）", "验证成功");
						LoginDoSteps.loginResponse(response);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			
		});
	}
	
	/**
	 * Returns the body bytes, trimmed to Content-Length when that header is a valid number smaller
	 * than the body. For example, a 120-byte body with header 100 yields its first 100 bytes. A
	 * header of 200, a negative value or a non-number keeps all 120 bytes, and a null body gives
	 * an empty array.
	 */
	private static byte[] readResult(Net.HttpResponse httpResponse) {
		byte[] data = httpResponse.getResult();
		if (data == null) {
			return new byte[0];
		}
		int resultLen = data.length;
		String header = httpResponse.getHeader("Content-Length");
		if (header != null) {
			try {
				int declared = Integer.parseInt(header.trim());
				if (declared >= 0 && declared < resultLen) {
					resultLen = declared;
				}
			} catch (NumberFormatException e) {
				// use the full body
			}
		}
		// Returns the same array without copying when no trimming applies.
		if (resultLen == data.length) {
			return data;
		}
		byte[] result = new byte[resultLen];
		System.arraycopy(data, 0, result, 0, resultLen);
		return result;
	}
	
	private void login(){
		HashMap<String, String> params = new HashMap<String, String>();
		// Only the MD5 of the typed password is sent, together with curServer.id.
		params.put("accountId", nameFeild.getText());
		params.put("password", MD5Encode.getMD5(pwdFeild.getText()));
		params.put("platform",String.valueOf(WarGameConstants.PLATFORM_ID));
		params.put("serverId",""+curServer.id);
		VerifyHttpActions.login(params);
	}
	
	/**
	 * Name and password must each be 6 to 12 characters, and the name may hold only letters,
	 * digits or underscore. Character.isLetter also accepts non-ASCII letters. Returns false after
	 * showing a red tip.
	 */
	private boolean checkStateLogin(){
		String iName = nameFeild.getText();
		String iPwd = pwdFeild.getText();
		
		//用户名密码格式验证
		if (iName.length() < 6 || iName.length() > 12) {
			EffectManager.getInstance().floatTip("账号长度必须为6-12位字符或者数字", Color.RED);
			return false;
		}
		
		if (iPwd.length() < 6 || iPwd.length() > 12) {
			EffectManager.getInstance().floatTip("密码长度必须为6-12位", Color.RED);
			return false;
		}
		
		for (int i = 0; i < iName.length(); i++) {
			char c = iName.charAt(i);
			// An illegal name character clears both fields, while a length failure leaves them as
			// typed.
			if (!Character.isDigit(c) && !Character.isLetter(c) && c != '_') {
				nameFeild.setText("");
				pwdFeild.setText("");

				EffectManager.getInstance().floatTip("用户名包含不合法字符", Color.RED);
				return false;
			}
		}
		return true;
	}
	
	
	
	/**
	 * Stricter than checkStateLogin: the password must also be letters or digits only, so "abc_12"
	 * passes as a name but fails as a password.
	 */
	private boolean checkStateRegister(){
		Label userNmAlertLabel = ((Label)editor.findActorByTag(142));
		// All three alerts are hidden first, so only the error from this run is shown.
		userNmAlertLabel.setVisible(false);
		Label userPwAlertLabel = ((Label)editor.findActorByTag(144));
		userPwAlertLabel.setVisible(false);
		Label recheckPwAlertLabel = ((Label)editor.findActorByTag(143));
		recheckPwAlertLabel.setVisible(false);
		
		//用户名密码格式验证
		String userName = userIdTextField.getText();
		String userPwd = userPwdTextField.getText();
		String recheckPwd = reCheckUserPwdTextField.getText();
		
		if (userName.length() < 6 || userName.length() > 12) {
			// How much is cleared depends on which field fails: a bad name clears all three boxes,
			// a bad password clears the password and its retype, and a mismatch clears only the
			// retype.
			userIdTextField.setText("");
			userPwdTextField.setText("");
			reCheckUserPwdTextField.setText("");
			userNmAlertLabel.setText("用户名长度必须为6-12位");
			userNmAlertLabel.setVisible(true);
			return false;
		}

		for (int i = 0; i < userName.length(); i++) {
			char c = userName.charAt(i);
			if (!Character.isDigit(c) && !Character.isLetter(c) && c != '_') {
				
				userIdTextField.setText("");
				userPwdTextField.setText("");
				reCheckUserPwdTextField.setText("");
				
				userNmAlertLabel.setText("用户名包含不合法字符");
				userNmAlertLabel.setVisible(true);
				return false;
			}
		}
		if (userPwd.length() < 6 || userPwd.length() > 12) {
			userPwdTextField.setText("");
			reCheckUserPwdTextField.setText("");
			
			userPwAlertLabel.setText("密码长度必须为6-12位");
			userPwAlertLabel.setVisible(true);
			return false;
		}

		for (int i = 0; i < userPwd.length(); i++) {
			char c = userPwd.charAt(i);
			if (!Character.isDigit(c) && !Character.isLetter(c) ) {
				userPwdTextField.setText("");
				reCheckUserPwdTextField.setText("");
				
				userPwAlertLabel.setText("密码包含不合法字符");
				userPwAlertLabel.setVisible(true);
				return false;
			}
		}
		
		// Compared as plain text before hashing; the length check above already rules out an empty
		// password.
		if (!recheckPwd.equals(userPwd)) {
			
			reCheckUserPwdTextField.setText("");
			
			recheckPwAlertLabel.setText("确认密码与密码不一致");
			recheckPwAlertLabel.setVisible(true);
			
			return false;
		}
		
		return true;
	}

	
	private void requiServerList(){
		// Set before sending; handleHttpResponse and failed clear it.
		Engine.inNetwork = true;
		VerifyHttpActions.getUrlParams("/auth/serverList", null, new Net.HttpResponseListener() {
			@Override
			public void handleHttpResponse(Net.HttpResponse httpResponse) {
				byte[] result = readResult(httpResponse);
				Engine.inNetwork = false;
				try{
					ServerBuffer.ServersProto proto = ServerBuffer.ServersProto.parseFrom(result);
					List<ServerBuffer.ServerProto> serverList = proto.getServersList();
					for(ServerBuffer.ServerProto sp : serverList){
						ServerVOCache.getInstance().cacheVO(sp.getId(), new ServerVO(sp));
					}
					// Fired only after every server in the response is cached, so the listener
					// reads the full list.
					Engine.getEventManager().fire("LOGINCTL_SHOWCURSERVER");
				}catch(Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public void failed(Throwable t) {
				Engine.inNetwork = false;
				EffectManager.getInstance().floatTip("网络异常，请检查网络后再试",Color.RED);
				t.printStackTrace();
			}

			@Override
			public void cancelled() {
			}
		});
		// Registered after the request is sent; this listener is what runs initCurServer and then
		// showCurServer once the event fires.
		showCurServerListener = new EventListener(){

			@Override
			public void onEvent(Event evt) {
				initCurServer();
				showCurServer();
			}
		};
		Engine.getEventManager().register("LOGINCTL_SHOWCURSERVER", showCurServerListener);
	}
	
	public void initCurServer(){
		// When isFirst is false, it matches serverId against LoginDatas.getLastServerId; when
		// true, it takes the first server flagged lastServer. curServer is not cleared first, so
		// an earlier choice survives when nothing matches.
		allServer = ServerVOCache.getInstance().all();
		if(!isFirst){
			int lastServerId = LoginDatas.getLastServerId();
			for (ServerVO vo:allServer) {
				if(vo.serverId == lastServerId){
					curServer = vo;
					break;
				}
			}
		}else{
			for (ServerVO vo:allServer) {
				if(vo.lastServer){
					curServer = vo;
					break;
				}
			}
		}
		// Fallback example: with three cached servers and no match, the entry at index 2 is
		// chosen. An empty cache leaves curServer as it was.
		if(curServer == null && allServer.size != 0){
			curServer = allServer.get(allServer.size - 1);
		}
		if(curServer != null){
			UserCenter.getInstance().loginServerID = curServer.serverId;
		}
	}
	
	public void initUI(){
		// These references are stored here because the check and request methods read them later,
		// so initUI must run before any button can fire.
		nameFeild = (TextField) editor.findActorByTag(161);
		pwdFeild = (TextField) editor.findActorByTag(162);
		
		userIdTextField = (TextField) editor.findActorByTag(158);
		userPwdTextField = (TextField) editor.findActorByTag(159);
		reCheckUserPwdTextField = (TextField) editor.findActorByTag(160);
		
		nameFeild.addListener(new NewTextInputListener("请输入用户帐号", nameFeild));
		pwdFeild.addListener(new NewTextInputListener("请输入用户密码", pwdFeild));
		
		userIdTextField.addListener(new NewTextInputListener("请输入注册帐号", userIdTextField));
		userPwdTextField.addListener(new NewTextInputListener("请输入注册密码", userPwdTextField));
		reCheckUserPwdTextField.addListener(new NewTextInputListener("请再次输入注册密码", reCheckUserPwdTextField));
		
		
		//对于不同的按钮对应不同的listener触发，
		//LoginBtn，快速进入/快速登录
		editor.findActorByTag(48).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// On a first login this opens the password window. Otherwise it needs a chosen
				// server that is not in maintain state, and then logs in by session key.
				super.clicked(event, x, y);
				if(isFirst){//如果isFirst是第一次登陆，那么就会隐藏serverBar，显示pwdWindow
					//隐藏serverBar
					editor.findActorByTag(107).setVisible(false);
					//显示pwdWindow
					Actor pwdWindow = editor.findActorByTag(118);
					pwdWindow.setVisible(true);
					((TextField)editor.findActorByTag(162)).setPasswordMode(true);
				}else{
					//如果没有选中服务器，那么就提示，让用户选择服务器
					if(curServer == null){
						EffectManager.getInstance().floatTip("请先选择要登录的服务器", Color.YELLOW);
						return;
					}
					//如果当前服务器正在维护中，那么同样提示，让玩家重新选择
					if(curServer.stat == ServerVO.ServerState.maintain){
						EffectManager.getInstance().floatTip("此服务器正在维护中", Color.YELLOW);
						return;
					}
					autoLogin();
				}
			}
		});
		// Shifts the button right by half its width plus 30, for example by 90 for a width of 120.
		// Tag 110 is then placed at the shifted spot, so the two overlap and are shown one at a
		// time.
		editor.findActorByTag(48).moveBy(editor.findActorByTag(48).getWidth() / 2 + 30, 0);
		
		
		//LoginBtn，一键注册并登录
		editor.findActorByTag(110).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(null == curServer){
					EffectManager.getInstance().floatTip("请先选择要登录的服务器", Color.YELLOW);
					return;
				}
				//如果当前服务器正在维护中，那么同样提示，让玩家重新选择
				if(curServer.stat == ServerVO.ServerState.maintain){
					EffectManager.getInstance().floatTip("此服务器正在维护中", Color.YELLOW);
					return;
				}
				// SDK logins use the separate SDK request with its own response handling; all
				// others go through VerifyHttpActions.oneKeyRegister.
				if(isSdkLogin){
					oneKeyRegisterForSdk();
				}else{
					oneKeyRegister();
				}
			}
		});
		editor.findActorByTag(110).setPosition(editor.findActorByTag(48).getX(), editor.findActorByTag(48).getY());
		
		
		//用户名登录
		editor.findActorByTag(111).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Opens the password window for name login. When this is not a first login, it
				// fills in the saved user name and clears any old password.
				super.clicked(event, x, y);
				if(null == curServer){
					EffectManager.getInstance().floatTip("请先选择要登录的服务器", Color.YELLOW);
					return;
				}
				//如果当前服务器正在维护中，那么同样提示，让玩家重新选择
				if(curServer.stat == ServerVO.ServerState.maintain){
					EffectManager.getInstance().floatTip("此服务器正在维护中，请稍后再试", Color.YELLOW);
					return;
				}
				
				//隐藏serverBar
				editor.findActorByTag(107).setVisible(false);
				//显示pwdWindow
				Actor pwdWindow = editor.findActorByTag(118);
				pwdWindow.setVisible(true);
				
				TextField nmEditBox = (TextField)editor.findActorByTag(161);
				TextField pwdEditBox = (TextField)editor.findActorByTag(162);
				pwdEditBox.setPasswordMode(true);
				if(!isFirst && !LoginDatas.getUser().equals("0")){//获取本地保存用户名，并显示
					nmEditBox.setText(LoginDatas.getUser());
					pwdEditBox.setText("");
				}
				
			}
		});
		
		//服务器、页面刷新按钮
		editor.findActorByTag(113).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Stops before any request when the platform reports no connection.
				if(!Tools.platformCheck.isConnected()){
					EffectManager.getInstance().floatTip("网络异常，请检查网络后再试", Color.YELLOW);
					return;
				}
				// The list view is rebuilt from the cache as it stands before the new response
				// arrives; the response later updates only curServer and the bar.
				requiServerList();
				initServerListView();
			}
		});
		
		//注册，确定按钮
		editor.findActorByTag(137).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Input is validated before the server checks, so bad input is reported even when
				// no server is chosen.
				if(!checkStateRegister()){
					return ;
				}
				if(null == curServer){
					EffectManager.getInstance().floatTip("请先选择要登录/注册的服务器", Color.YELLOW);
					return;
				}
				//如果当前服务器正在维护中，那么同样提示，让玩家重新选择
				if(curServer.stat == ServerVO.ServerState.maintain){
					EffectManager.getInstance().floatTip("此服务器正在维护中，请稍后再试", Color.YELLOW);
					return;
				}
				registerLogin();
			}
		});
		
		//登陆，确定按钮
		editor.findActorByTag(124).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Input is checked first and the server second, in the same order as the register
				// button.
				if(!checkStateLogin()){
					return ;
				}
				if(null == curServer){
					EffectManager.getInstance().floatTip("请先选择要登录的服务器", Color.YELLOW);
					return;
				}
				//如果当前服务器正在维护中，那么同样提示，让玩家重新选择
				if(curServer.stat == ServerVO.ServerState.maintain){
					EffectManager.getInstance().floatTip("此服务器正在维护中，请稍后再试", Color.YELLOW);
					return;
				}
				login();
			}
		});
		//登陆，注册按钮
		editor.findActorByTag(123).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Swaps the password window for the register window; the server bar stays hidden.
				super.clicked(event, x, y);
				//pwdWindow
				editor.findActorByTag(118).setVisible(false);
				//regWindow
				editor.findActorByTag(129).setVisible(true);
			}
		});
		//登陆，返回按钮
		editor.findActorByTag(128).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Returns to the server bar and empties both login boxes so a retry starts blank.
				super.clicked(event, x, y);
				//显示serverBar
				editor.findActorByTag(107).setVisible(true);
				//隐藏pwdWindow
				Actor pwdWindow = editor.findActorByTag(118);
				pwdWindow.setVisible(false);
				//清空所有的输入框内容
				((TextField)editor.findActorByTag(161)).setText("");
				((TextField)editor.findActorByTag(162)).setText("");
			}
		});
		
		//注册，返回按钮
		editor.findActorByTag(138).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Along with emptying the three register boxes, hides the three alert labels that
				// checkStateRegister may have shown.
				super.clicked(event, x, y);
				//显示serverBar
				editor.findActorByTag(107).setVisible(true);
				//隐藏regWindow
				editor.findActorByTag(129).setVisible(false);
				//清空所有的输入框内容
				((TextField)editor.findActorByTag(158)).setText("");
				((TextField)editor.findActorByTag(159)).setText("");
				((TextField)editor.findActorByTag(160)).setText("");
				
				editor.findActorByTag(142).setVisible(false);
				editor.findActorByTag(144).setVisible(false);
				editor.findActorByTag(143).setVisible(false);
				
			}
		});
		
		//服务器窗口关闭
		editor.findActorByTag(157).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Makes the same visibility change as selecting a row, but leaves curServer
				// unchanged.
				super.clicked(event, x, y);
				//显示serverBar
				editor.findActorByTag(107).setVisible(true);
				editor.findActorByTag(147).setVisible(false);
			}
		});
	}

	@Override
	public void dispose() {
		super.dispose();
		// Unregistering means a server-list response that arrives after disposal no longer runs
		// initCurServer and showCurServer against the disposed editor.
		editor.dispose();
		Engine.getEventManager().unregister("LOGINCTL_SHOWCURSERVER", showCurServerListener);
	}
	
}
