/*
 * Shows a form that takes a user id, a password and its repeat, checks them locally and, when all
 * pass, sends them to /auth/bindOnAccount through VerifyHttpActions.bind, with
 * LoginDatas.getUser() as randomId. init loads the CocoStudio layout, centers it in window actor
 * "1" and then calls initUI, which looks up the three fields by tag and wires the confirm and
 * close buttons. The editor and fields stay null until init has run, so dispose and the listeners
 * depend on it.
 */
package com.evdarix.wargame.new_ui.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.utils.MD5Encode;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.evdarix.wargame.ui.login.VerifyHttpActions;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class BindAccountCtl extends UICtlAdapter {

	private CocoStudioUIEditor editor;
	private Window window;
	private TextField userIdTextField;
	private TextField userPwdTextField;
	private TextField reCheckUserPwdTextField;

	/**
	 * 验证注册信息
	 */
	private boolean checkStateRegister() {
		// Checks run in order and stop at the first failure. A failure clears the failing field
		// and every field after it, so the emptied field shows its message text as a hint. The
		// user id must be 6 to 12 chars: "ab_12" (5) fails and "ab_123" passes.
		String userId = this.userIdTextField.getText();
		String userPwd = this.userPwdTextField.getText();
		String reCheckUserPwd = this.reCheckUserPwdTextField.getText();

		if (userId.length() < 6 || userId.length() > 12) {
			userIdTextField.setText("");
			userPwdTextField.setText("");
			reCheckUserPwdTextField.setText("");
			userIdTextField.setMessageText("2-12个字符或1-6个汉字位");
			return false;
		}
		// Character.isLetter accepts any Unicode letter, so non-Latin letters pass; underscore is
		// the only other symbol allowed.
		for (int i = 0; i < userId.length(); i++) {
			char c = userId.charAt(i);
			if (!(Character.isDigit(c) || Character.isLetter(c) || c=='_')) {
				userIdTextField.setText("");
				userPwdTextField.setText("");
				reCheckUserPwdTextField.setText("");
				userIdTextField.setMessageText("用户名包含不合法字符");
				return false;
			}
		}

		// A password failure keeps the user id and clears only the two password fields.
		if (userPwd.length() < 6 || userPwd.length() > 12) {
			userPwdTextField.setText("");
			reCheckUserPwdTextField.setText("");
			userPwdTextField.setMessageText("密码长度必须为6-12位");
			return false;
		}
		// Unlike the user id, the password takes letters and digits only, so "abc_123" fails here.
		for (int i = 0; i < userPwd.length(); i++) {
			char c = userPwd.charAt(i);
			if (!(Character.isDigit(c) || Character.isLetter(c))) {
				userPwdTextField.setText("");
				reCheckUserPwdTextField.setText("");
				userPwdTextField.setMessageText("密码包含不合法字符");
				return false;
			}
		}

		// Exact, case-sensitive comparison; only the repeat field is cleared.
		if (!reCheckUserPwd.equals(userPwd)) {
			reCheckUserPwdTextField.setText("");
			reCheckUserPwdTextField.setMessageText("确认密码与密码不相同");
			return false;
		}
		return true;
	}
	@Override
	public void dispose() {
		editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/system/system_binding_account.json"),UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		Group g = editor.createGroup();
		// Puts the group's center at (640, 384): a group 400 wide gets x = 440.
		g.setPosition(640.0F - g.getWidth() / 2f,
				384.0F - g.getHeight() / 2f);
		window.addActor(g);
		initUI();
	}

	@SuppressWarnings("unchecked")
	public void initUI(){
		//账号
		userIdTextField = editor.findActorByTag(66);
		//密码
		userPwdTextField = editor.findActorByTag(68);
		//密码确认
		reCheckUserPwdTextField= editor.findActorByTag(70);
		//密码模式
		userPwdTextField.setPasswordMode(true);
		reCheckUserPwdTextField.setPasswordMode(true);
		//确定
		editor.findActorByTag(71).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Nothing is sent unless every local check passes. The password goes out only
				// after MD5Encode.getMD5, and the platform id goes out as a decimal string.
				if(checkStateRegister()){
					String uuid = LoginDatas.getUser();
					HashMap<String,String> parm = new HashMap<String,String>();
					parm.put("randomId", uuid);
					parm.put("accountId", userIdTextField.getText());
					parm.put("password", MD5Encode.getMD5(userPwdTextField.getText()));
					parm.put("platform" , String.valueOf(WarGameConstants.PLATFORM_ID));
					VerifyHttpActions.bind("/auth/bindOnAccount", parm);
				}
			}
		});
		//关闭按钮
		editor.findActorByTag(55).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("bindonaccount");
			}
		});
	}	
}
