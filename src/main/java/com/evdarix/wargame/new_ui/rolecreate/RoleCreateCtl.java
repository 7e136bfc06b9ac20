/*
 * Builds the role-creation window from a CocoStudio layout inside the window actor. The chosen
 * body and the typed name are kept in UserCenter, so they last between openings. setParams must
 * run before a create click, because createRole sends the server id it stores. The body list is
 * filled either at once or by a one-shot READ_CONFIG listener. Selecting a cell writes the body id
 * that createRole later checks.
 */
package com.evdarix.wargame.new_ui.rolecreate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.new_ui.base.NewTextInputListener;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.login.LoginDatas;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 创建角色
 * Opened by LoginDoSteps with the server id when the account has no role on that server: the
 * player picks a body from the BODY table and types a name, and packet 9 creates the role. Its
 * reply hides this window and enters the game.
 */
public class RoleCreateCtl extends UICtlAdapter {

	private static final String[] ATLAS = new String[]{"allinone/found.atlas", "allinone/common.atlas"};

	private CocoStudioUIEditor mEditor;
	private TextField nameField;
	private ListView bodyList;
	private int serverId;

	/**
	 * The config tables may still be on their way when the window opens; the body list is filled
	 * once READ_CONFIG has fired.
	 */
	private EventListener configListener;

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// args[0] must be an Integer server id; anything else fails the cast here.
		serverId = (Integer) args[0];
	}

	@Override
	public void init() {
		super.init();
		Window window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/rolecreate/rolecreate.json"), UIFactory.getAllAtlas(ATLAS));
		Group group = mEditor.createGroup();
		window.addActor(group);

		nameField = (TextField) mEditor.findActorByTag(4);
		nameField.addListener(new NewTextInputListener("请输入角色名", nameField));
		// A name typed earlier is restored, because createRole saves it before sending; a failed
		// attempt reopens with the same text.
		if (UserCenter.getInstance().roleCreateName != null) {
			nameField.setText(UserCenter.getInstance().roleCreateName);
		}

		//创建按钮
		((Button) mEditor.findActorByTag(5)).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				createRole();
			}
		});

		bodyList = (ListView) mEditor.findActorByTag(3);
		// The listener removes itself and clears the field when it first fires, so dispose only
		// unregisters a listener that never fired.
		if (WarGameConstants.isConfigOver) {
			initBodyList();
		} else {
			configListener = new EventListener() {
				@Override
				public void onEvent(Event event) {
					Engine.getEventManager().unregister("READ_CONFIG", this);
					configListener = null;
					initBodyList();
				}
			};
			Engine.getEventManager().register("READ_CONFIG", configListener);
		}
	}

	/**
	 * One cell per BODY row in id order; the body chosen before (or else the first) is selected.
	 */
	private void initBodyList() {
		BaseModel[] bodies = ModelLibrary.getInstance().all(BodyModel.class, true);
		bodyList.setItems(bodies, new BodyCell(), 150, 190);
		bodyList.layoutCell(true, -1, 1);
		bodyList.setToggle(true);
		int selected = 0;
		// The last body whose id equals the stored roleCreateBodyID wins, and with no match the
		// first body stays selected. With bodies [3, 5, 7] and a stored id of 5, index 1 is
		// selected.
		for (int i = 0; i < bodies.length; i++) {
			if (bodies[i].id == UserCenter.getInstance().roleCreateBodyID) selected = i;
		}
		// An empty table selects nothing.
		if (bodies.length > 0) bodyList.setSelectedIndex(selected);
	}

	private void createRole() {
		String name = nameField.getText().trim();
		// The body is checked before the name, so with neither set only the body tip appears. Ids
		// of zero or below count as no choice.
		if (UserCenter.getInstance().roleCreateBodyID <= 0) {
			EffectManager.getInstance().floatTip("请选择角色形象", Color.YELLOW);
			return;
		}
		if (name.length() == 0) {
			EffectManager.getInstance().floatTip("请输入角色名", Color.YELLOW);
			return;
		}
		UserCenter.getInstance().roleCreateName = name;
		WarLogger.info("创建角色", "服务器:" + serverId + " 形象:" + UserCenter.getInstance().roleCreateBodyID + " 名字:" + name);
		// The arguments go in the order token, server id, body id, name, with both ids boxed as
		// Integer.
		PacketManater.getInstance().getPacket(9).toServer(LoginDatas.getToken(), Integer.valueOf(serverId),
				Integer.valueOf(UserCenter.getInstance().roleCreateBodyID), name);
	}

	@Override
	public void dispose() {
		// A listener still waiting for READ_CONFIG would otherwise call initBodyList on a disposed
		// list.
		if (configListener != null) Engine.getEventManager().unregister("READ_CONFIG", configListener);
		if (bodyList != null) bodyList.dispose();
		mEditor.dispose();
		super.dispose();
	}

	/** 角色形象 */
	private class BodyCell extends CellWrapper {
		/**
		 * The row this cell shows. It is null until setData gives one, and selection does nothing
		 * while it is null.
		 */
		private BodyModel body;

		@Override
		public CellWrapper cloneCell() {
			// Each clone loads its own copy of the cell layout and its own editor, which the
			// cell's dispose frees.
			BodyCell cell = new BodyCell();
			cell.init(Gdx.files.internal("new_ui/rolecreate/body_cell.json"), UIFactory.getAllAtlas(ATLAS));
			return cell;
		}

		@Override
		public void setData(Object data) {
			body = (BodyModel) data;
			// A null row leaves the cell's widgets as they were.
			if (body == null) return;
			CocoStudioUIEditor ed = getEditor();
			((Image) ed.findActorByTag(11)).setDrawable(body.getDrawable());
			((Label) ed.findActorByTag(13)).setText(body.gender);
			// The tag 12 actor follows selection: setData hides it, selectCell shows it and
			// cancleCell hides it again.
			ed.findActorByTag(12).setVisible(false);
		}

		@Override
		public void selectCell() {
			super.selectCell();
			if (body == null || getEditor() == null) return;
			getEditor().findActorByTag(12).setVisible(true);
			// Selecting a cell is what records the chosen body for createRole.
			UserCenter.getInstance().roleCreateBodyID = body.id;
		}

		@Override
		public void cancleCell() {
			super.cancleCell();
			if (getEditor() == null) return;
			getEditor().findActorByTag(12).setVisible(false);
		}

		@Override
		public void dispose() {
			getEditor().dispose();
			super.dispose();
		}
	}
}
