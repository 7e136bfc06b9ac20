/*
 * Builds a vertically stacked scene2d widget for one dungeon on an instance map: an optional
 * bouncing arrow, the dungeon name, a clickable icon and a row of light or dark stars. The
 * constructor stores the models and the user's instance logic, then initTable adds each row in
 * that order and grows the table's height by each row's height, taking its width from the icon.
 * Clicking the icon opens the "instance_tips" window with the same models and flags when no battle
 * has started.
 */
package com.evdarix.wargame.new_ui.instance;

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
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.new_ui.module.InstanceModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class CheckPointTable extends Table {
	private InstanceModel instanceModel;
	private DungeonModel dungeonModel;
	/**
	 * The arrow is shown only when this dungeon's checkpoints contain this id, and the id is also
	 * passed on to the tips window.
	 */
	private Integer arrowCheckpointId;
	private UserInstanceLogic userInstanceLogic;

	private boolean isFromQuest;

	public CheckPointTable(InstanceModel instanceModel, DungeonModel dungeonModel, Integer arrowCheckpointId, boolean isFromQuest) {
		this.instanceModel = instanceModel;
		this.dungeonModel = dungeonModel;
		this.arrowCheckpointId = arrowCheckpointId;
		// This must be set before initTable runs, because the star count is read from it.
		userInstanceLogic = UserCenter.getInstance().getUserInstanceVO().userInstanceLogic;
		this.isFromQuest = isFromQuest;

		initTable();
	}

	private void initTable() {
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/instance.atlas");

		// 关卡包含 arrowCheckpointId 时显示箭头
		Image arrow = null;
		if (dungeonModel.checkpoints.contains(arrowCheckpointId)) {
			arrow = new Image(atlas.findRegion("down_arrow"));
			this.add(arrow);
			this.row();
			// Height is summed by hand, row by row, from the table's current height; the arrow
			// animation later relies on getTop, which depends on this sum.
			this.setHeight(this.getHeight() + arrow.getHeight());
		}

		TTFLabelStyle ttfLabelStyle = UIFactory.getTTFLabelStyle(20, dungeonModel.name, ColorPick.LIGHTYELLOW);
		WarLabel nameLabel = new WarLabel(dungeonModel.name, ttfLabelStyle);
		this.add(nameLabel);
		this.row();
		this.setHeight(this.getHeight() + nameLabel.getHeight());

		Texture checkPointIcon = TextureManager.getTexture(InstanceModule.class.getName(), "data/instance/" + dungeonModel.asset + ".png");

		AdvancedImageButton dungeonImage = new AdvancedImageButton(new TextureRegionDrawable(new TextureRegion(checkPointIcon)));

		dungeonImage.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// While BattleManager reports a battle in progress, the click is ignored.
				if (!BattleManager.getInstance().isStart) {
					UIManager.getInstance().showWindow("instance_tips", -1, false, instanceModel, dungeonModel, arrowCheckpointId, isFromQuest);
				}
			}
		});
		this.add(dungeonImage);
		this.row();
		this.setHeight(this.getHeight() + dungeonImage.getHeight());

		// Width comes from the icon alone, and the arrow is centred against it.
		this.setWidth(dungeonImage.getWidth());

		// 加上一级的星星
		Table star = new Table();
		int total = userInstanceLogic.getDungeonHasStarCount(instanceModel.id, dungeonModel.id);
		// There is one star per checkpoint, and the first total of them are lit; with 3
		// checkpoints and total 2 the row is light, light, dark.
		for (int i = 1; i <= dungeonModel.checkpoints.size(); i++) {
			Image image = null;
			if (i <= total) {
				image = new Image(atlas.findRegion("small_star_light"));
			} else {
				image = new Image(atlas.findRegion("small_star_dark"));
			}
			star.add(image);
			// Each star overwrites the row height, so it ends as the last image's height; with no
			// checkpoints the row keeps its initial height.
			star.setHeight(image.getHeight());
		}
		this.setHeight(this.getHeight() + star.getHeight());

		star.setVisible(true);
		this.add(star);

		// The arrow is centred on the icon width, then moves forever between 10 units below its
		// top position and back, 0.8 seconds each way.
		if (arrow != null) {
			arrow.setX(getWidth() / 2 - arrow.getWidth() / 2);
			arrow.setOrigin(0.5f, 0);
			RepeatAction repeat = new RepeatAction();
			arrow.addAction(Actions.forever(Actions.sequence(Actions.moveTo(arrow.getX(), getTop()-arrow.getHeight()-10, 0.8f), Actions.moveTo(arrow.getX(), getTop()
					- arrow.getHeight(), 0.8f))));
		}
	}
}
