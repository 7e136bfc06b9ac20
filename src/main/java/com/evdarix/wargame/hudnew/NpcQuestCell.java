/*
 * One row in an NPC's quest list: a divider line above a wrapped label that shows the quest's
 * short type in brackets, its title and a coloured state tag. Clicking the row fires
 * SHOW_NPC_QUEST with the quest's id.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.QuestType;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.ui.BaseListCell;
import com.evdarix.wargame.ui.MultiColorLabel;

import info.u250.c2d.engine.Engine;

public class NpcQuestCell extends BaseListCell {
	private QuestModel model;
	public NpcQuestCell() {
		super();
		this.setWidth(176);
	}
	
	@Override
	protected void initUI() {
		super.initUI();
		// this.data must hold a QuestModel before initUI runs or the cast throws
		// ClassCastException; the model is kept for onClicked.
		model = (QuestModel)this.data;
		
		TextureAtlas hud = (TextureAtlas) Engine.getAssetManager().get("effect/hud/hud.atlas");
		Image dr = new Image(hud.findRegion("drakline"));
		dr.setWidth(560);
		
		this.add(dr).left().width(500);
		
		MultiColorLabel label = new MultiColorLabel("",Color.WHITE);
		label.setWidth(560);
		label.setAlignment(Align.left);
		label.setWrap(true);
		
		String style = String.format("[%s]%s", QuestType.typeDescShort(model.type),model.title);
		
		// The host's quest logic decides the tag: 4 appends "available", 2 "completed", 1
		// "accepted"; any other state sets no text, so only the divider shows.
		int state = UserCenter.getInstance().getHost().questLogic.getState(model.id);
		
		switch (state) {
		case 4:
			label.setText(style + "${#015c05:(可接)}");
			break;
		case 2:
			label.setText(style + "${green:(已完成)}");
			break;
		case 1:
			label.setText(style + "${#ffffce:(已接)}");
			break;
		}
		this.row();
		this.add(label).width(560).spaceLeft(8).spaceTop(10);
	}
	
	@Override
	protected void onClicked(InputEvent event, float x, float y) {
		super.onClicked(event, x, y);
		// Uses the model stored by initUI, so the click refers to the quest this row was built
		// for.
		Engine.getEventManager().fire("SHOW_NPC_QUEST",model.id);
	}
}
