/*
 * Builds the map marker for one dungeon of an elite instance as a vertical stack of rows, all in
 * the constructor via initTable. The top row is a bouncing down arrow, shown only when this
 * dungeon holds the highlighted checkpoint. Below it come the dungeon name and an image button
 * that opens the "elite_instance_tips" window with the same models, checkpoint id and quest flag.
 * The table's height is summed by hand from each row and its width is taken from the button. A
 * "today_pass" stamp is laid over the table when the dungeon's first checkpoint was cleared today.
 */
package com.evdarix.wargame.new_ui.eliteinstance;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.UserEliteInstanceLogic;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.EliteInstanceModel;
import com.evdarix.wargame.new_ui.module.EliteInstanceModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

/**
 * 副本关卡面板
 */
public class EliteCheckPointTable extends Table{
	private EliteInstanceModel eliteInstanceModel;
	private DungeonModel dungeonModel;
	private Integer arrowCheckpointId;
	private UserEliteInstanceLogic userEliteInstanceLogic;
	private boolean isFromQuest;
	
	public EliteCheckPointTable(EliteInstanceModel eliteInstanceModel, DungeonModel dungeonModel, Integer arrowCheckpointId, boolean isFromQuest){
		this.eliteInstanceModel = eliteInstanceModel;
		this.dungeonModel = dungeonModel;
		this.arrowCheckpointId = arrowCheckpointId;
		// Taken from the current user's elite instance data when the table is built; it is used
		// only for the today-passed check below.
		userEliteInstanceLogic = UserCenter.getInstance().getUserEliteInstanceVO().userEliteInstanceLogic;
		this.isFromQuest = isFromQuest;
		initTable();
	}
	
	private void initTable(){
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/instance.atlas");
		Image setoutIm = null;
		// The arrow row appears only if this dungeon's checkpoint list holds the highlighted id;
		// for example, checkpoints [101, 102] with arrow id 102 get the arrow.
		if(dungeonModel.checkpoints.contains(arrowCheckpointId)){
			setoutIm = new Image(atlas.findRegion("down_arrow"));
			add(setoutIm);
			row();
			// Height is grown by each row's height so the table has a size before layout, which
			// the arrow animation's getTop() below depends on.
			setHeight(getHeight() + setoutIm.getHeight());
		}
		TTFLabelStyle ttfLabelStyle = UIFactory.getTTFLabelStyle(20, dungeonModel.name, ColorPick.LIGHTYELLOW);
		WarLabel warLabel = new WarLabel(dungeonModel.name, ttfLabelStyle);
		add(warLabel);
		row();
		setHeight(getHeight() + warLabel.getHeight());
		
		// The path comes from the dungeon's asset name, so asset "d1" loads
		// "data/instance/d1.png", and the texture is cached under EliteInstanceModule's class
		// name.
		Texture tt = TextureManager.getTexture(EliteInstanceModule.class.getName(), "data/instance/"+dungeonModel.asset+".png");
		TextureRegion region = new TextureRegion(tt);
		AdvancedImageButton button = new AdvancedImageButton(new TextureRegionDrawable(region));
		button.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Clicks are ignored while a battle has started.
				if (!BattleManager.getInstance().isStart)
					UIManager.getInstance().showWindow("elite_instance_tips", -1, false, eliteInstanceModel, dungeonModel, arrowCheckpointId, isFromQuest);
			}
		});
		add(button);
		row();
		setHeight(getHeight() + button.getHeight());
		setWidth(button.getWidth());
		
		// The arrow is centred on the button's width, then bounces forever between its top
		// position and 10 px below it, taking 0.8 s each way; both targets are fixed from getTop()
		// at this moment.
		if(setoutIm != null){
			setoutIm.setX(getWidth()/2 - setoutIm.getWidth()/2);
			setoutIm.setOrigin(0.5f, 0);
			RepeatAction downrepeat = new RepeatAction();
			setoutIm.addAction(Actions.forever(Actions.sequence(
					Actions.moveTo(setoutIm.getX(), getTop() - setoutIm.getHeight() - 10, 0.8f), 
					Actions.moveTo(setoutIm.getX(), getTop() - setoutIm.getHeight(), 0.8f))
					));
		}
		
		// Only the dungeon's first checkpoint is checked.
		if(userEliteInstanceLogic.todayIsPass(dungeonModel.id, dungeonModel.checkpoints.get(0))){
			Image tPassIm = new Image(atlas.findRegion("today_pass"));
			// The stamp ignores touches so clicks on it still reach the button underneath.
			tPassIm.setTouchable(Touchable.disabled);
			// It is added as a free child rather than a cell, so it sits at its own position and
			// is drawn over the rows.
			addActor(tPassIm);
		}
	}
	
	
}
