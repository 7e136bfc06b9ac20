/*
 * Shows a change-password form with old, new and repeated password fields, checks the new one
 * locally and, if it is valid, sends it to /auth/changePassword via VerifyHttpActions.change. All
 * three passwords pass through MD5Encode.getMD5 and go out together with the current user and the
 * platform id. init loads the layout, centers it in window actor "1" and calls initUI, which looks
 * up the fields and buttons by tag. The confirm button runs checkPassword on every click.
 */
package com.evdarix.wargame.new_ui.system;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.utils.MD5Encode;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.evdarix.wargame.ui.login.VerifyHttpActions;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class ChangePasswordCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	private Window window;
	private TextField old_pw;
	private TextField new_pw;
	private TextField sure_pw;
	private Button btn_Sure;
	/**
	 * These hold the text read on the last confirm click; checkPassword overwrites them each time.
	 */
	private String oldPW;
	private String newPW;
	private String surePW;

	@Override
	public void dispose() {
		this.editor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();

		this.window = ((Window) getActor("1"));
		this.editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/system/system_change_password.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));

		Group g = this.editor.createGroup();
		// Same centering as the bind form: the group's center lands at (640, 384).
		g.setPosition(640.0F - g.getWidth() / 2.0F, 384.0F - g.getHeight() / 2.0F);
		this.window.addActor(g);
		
		initUI();
	}

	@SuppressWarnings("unchecked")
	public void initUI() {
		this.old_pw  = this.editor.findActorByTag(66);
		this.new_pw  = this.editor.findActorByTag(68);
		this.sure_pw = this.editor.findActorByTag(70);
		
		this.old_pw.setPasswordMode(true);
		this.new_pw.setPasswordMode(true);
		this.sure_pw.setPasswordMode(true);
		
		this.btn_Sure = this.editor.findActorByTag(71);
		
		this.btn_Sure.addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				checkPassword();
			}
		});

		this.editor.findActorByTag(55).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("change_password");
			}
		});
	}

	/**
	 * Each failed check shows a red floating tip and clears the new and repeated fields but keeps
	 * the old one. The old password gets no format check here; it is only compared with the new
	 * one and then sent.
	 */
	private void checkPassword() {
		this.oldPW  = this.old_pw.getText();
		this.newPW  = this.new_pw.getText();
		this.surePW = this.sure_pw.getText();
		// Length must be 6 to 12 inclusive: "abc12" (5) fails and "abc123" passes.
		if ((this.newPW.length() < 6) || (this.newPW.length() > 12)) {
			EffectManager.getInstance().floatTip("新密码不符合长度要求（6~12位）", "red");
			this.new_pw.setText("");
			this.sure_pw.setText("");
			return;
		}
		for (int i = 0; i < this.newPW.length(); i++) {
			char c = this.newPW.charAt(i);
			if ((!Character.isDigit(c)) && (!Character.isLetter(c))) {
				EffectManager.getInstance().floatTip("新密码不符合规则", "red");
				this.new_pw.setText("");
				this.sure_pw.setText("");
				return;
			}
		}
		// This runs after the format checks, so a malformed new password that equals the old one
		// gets the format tip instead.
		if (this.oldPW.equals(this.newPW)) {
			EffectManager.getInstance().floatTip("新密码与原密码一致，请重新输入", "red");
			this.new_pw.setText("");
			this.sure_pw.setText("");
			return;
		}

		if (!this.newPW.equals(this.surePW)) {
			EffectManager.getInstance().floatTip("俩次输入的新密码不一致，请重新输入", "red");
			this.new_pw.setText("");
			this.sure_pw.setText("");
			return;
		}

		HashMap<String, String> parm = new HashMap<String, String>();

		parm.put("accountId", LoginDatas.getUser());
		parm.put("password", MD5Encode.getMD5(this.oldPW));
		parm.put("newPassword", MD5Encode.getMD5(this.newPW));
		// The repeat is sent as well, although it has already been matched against the new
		// password locally.
		parm.put("confirm", MD5Encode.getMD5(this.surePW));
		parm.put("platform", String.valueOf(WarGameConstants.PLATFORM_ID));
		VerifyHttpActions.change("/auth/changePassword", parm);
	}
}
