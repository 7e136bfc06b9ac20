/*
 * Builds a single-column checkpoint widget for a gang dungeon: an optional bouncing arrow, the
 * dungeon name and a clickable map image, stacked one per row. The table's height grows by each
 * row's height as that row is added, and its width is taken from the map button. Those final
 * bounds are then used to place and animate the arrow. Clicking the map opens the
 * gang_instance_tips window with the three constructor arguments, but only while no battle is
 * running.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.GangInstanceModel;
import com.evdarix.wargame.new_ui.module.GangInstanceModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class GangCheckPointTable extends Table {

	
	private GangInstanceModel gangInstanceModel;
	private DungeonModel dungeonModel;
	/**
	 * Checkpoint id that gets the arrow; the arrow row is added only when dungeonModel.checkpoints
	 * contains this id.
	 */
	private Integer arrowCheckpointId;
	
	public GangCheckPointTable(GangInstanceModel gangInstanceModel,DungeonModel dungeonModel,Integer arrowCheckpointId) {
		this.gangInstanceModel = gangInstanceModel;
		this.dungeonModel = dungeonModel;
		this.arrowCheckpointId = arrowCheckpointId;
		// All children are built here from the fields, so the fields must be assigned before this
		// call.
		initTable();
	}
	
	private void initTable(){
		TextureAtlas instanceAtlas = (TextureAtlas) Engine.getAssetManager().get(
				"allinone/instance.atlas");
		Image arrowImg = null;
		// 添加箭头图片
		if (dungeonModel.checkpoints.contains(arrowCheckpointId)) {
			arrowImg = new Image(instanceAtlas.findRegion("down_arrow"));
			this.add(arrowImg);
			this.row();
			// Height is summed by hand, row by row; the arrow animation below reads getTop(),
			// which depends on this total.
			this.setHeight(getHeight()+arrowImg.getHeight());
		}


		//创建副本标题
		TTFLabelStyle ttfStyle=UIFactory.getTTFLabelStyle(20, dungeonModel.name, ColorPick.LIGHTYELLOW);
		WarLabel title = new WarLabel(dungeonModel.name,ttfStyle);
		this.add(title);
		this.row();
		this.setHeight(getHeight()+title.getHeight());
		
		// 添加副本地图
		Texture checkpoint_texture = TextureManager.getTexture(GangInstanceModule.class.getName(), "data/instance/" + dungeonModel.asset + ".png");
		TextureRegion checkpoint_texture_region = new TextureRegion(checkpoint_texture);
		AdvancedImageButton checkpoint_button = new AdvancedImageButton(new TextureRegionDrawable(checkpoint_texture_region));
		
		checkpoint_button.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Clicks are ignored while BattleManager reports a started battle.
				if (!BattleManager.getInstance().isStart) {
					UIManager.getInstance().showWindow("gang_instance_tips", -1, false, gangInstanceModel,dungeonModel,arrowCheckpointId);
				}
			}
		});
		this.add(checkpoint_button);
		this.row();
		
		this.setHeight(getHeight()+checkpoint_button.getHeight());
		
		// Width is set only after the map button exists because the arrow is centred on it; for
		// example, a 200-wide map and a 30-wide arrow put the arrow at x = 85.
		this.setWidth(checkpoint_button.getWidth());
		if (arrowImg != null) {
			arrowImg.setX(this.getWidth()/2 - arrowImg.getWidth()/2);
			arrowImg.setOrigin(0.5f, 0f);
			
			new RepeatAction();
			
			// 箭头上下往复移动
			arrowImg.addAction(Actions.forever(Actions.sequence(
					Actions.moveTo(arrowImg.getX(), this.getTop()-arrowImg.getHeight()-10, 0.8f),
					Actions.moveTo(arrowImg.getX(), this.getTop()-arrowImg.getHeight(), 0.8f)
					)));
		}
	}
}
