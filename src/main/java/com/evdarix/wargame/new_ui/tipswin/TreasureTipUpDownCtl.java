/*
 * Builds the tips panel for a treasure the player holds, with its upgrade button. init takes a
 * SingleTreasureVO from the first param and loads a CocoStudio layout from JSON into the window
 * actor named "1". It then wires the close button and calls initMain, which fills icon, name,
 * quality border, fight power, attribute rows, the upgrade button and intro text.
 * drawTreasureCardUI follows and fills a scroll pane with a small card per star entry, then locked
 * cards up to holeCount. Widgets are found by numeric tag, so tags here must match the layout
 * file. dispose releases the editor and detaches the border actor.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 宝物tips升降阶.
 */
public class TreasureTipUpDownCtl extends UICtlAdapter {
	/**
	 * Stays null when init returns early for lack of params.
	 */
	private CocoStudioUIEditor editor;
	private Group group;
	private TreasureVO.SingleTreasureVO vo;
	/**
	 * Holds the quality border actor so dispose can detach it from its table.
	 */
	Actor qa;
	private TipsModel tipsModel;

	public TreasureTipUpDownCtl(TipsModel tipsModel) {
		this.tipsModel = tipsModel;
	}

	/**
	 * 计算一个属性的附加值: 根据属性的ID在VO中查找，有一个加一个.
	 */
	public static int cacluteAddittionVal(TreasureVO.SingleTreasureVO vo, TreasureModel.BaseAttr attr) {
		// Sums val over every StarAttr whose rank equals a star id, using only the first or second
		// StarInfo whose attr equals the given attr. With stars [3, 5] and a matching StarInfo
		// holding ranks 3→10, 5→20 and 7→40, the result is 30. A repeated star id is counted
		// again, and an attr matching neither StarInfo yields 0.
		int result = 0;
		Array<Integer> stars = vo.stars;
		TreasureModel ptm = TreasureModel.byId(vo.treasureId);
		// With no stars, starInfo is never read and the result stays 0.
		if (stars.size > 0) {
			for (int i = 0; i < stars.size; i++) {
				int starsId = stars.get(i);
				// Whenever stars is non-empty, ptm.starInfo must hold at least two entries for
				// these gets.
				TreasureModel.StarInfo starValue0 = ptm.starInfo.get(0);
				TreasureModel.StarInfo starValue1 = ptm.starInfo.get(1);
				// If both StarInfo entries name the same attr, only the first is summed.
				if (attr.attr.equals(starValue0.attr)) {
					Array<TreasureModel.StarAttr> starAttrs = starValue0.starAttrs;
					for (int j = 0; j < starAttrs.size; j++) {
						if (starAttrs.get(j).rank == starsId) {
							int val = starAttrs.get(j).val;
							result += val;
						}
					}
				} else if (attr.attr.equals(starValue1.attr)) {
					Array<TreasureModel.StarAttr> starAttrs = starValue1.starAttrs;
					for (int j = 0; j < starAttrs.size; j++) {
						if (starAttrs.get(j).rank == starsId) {
							int val = starAttrs.get(j).val;
							result += val;
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * 从vo里拿到升星的id--> 转换成宝物的enum-->转换成名字-->生成对应的图片.
	 * 
	 */
	private void drawTreasureCardUI() {
		Array<Integer> stars = vo.stars;
		TreasureModel ptm = TreasureModel.byId(vo.treasureId);
		// 宝物卡牌.
		Table table = new Table();
		// Cards follow vo.stars order. Each star id is turned into a Treasure enum, whose name
		// builds the region name.
		for (int i = 0; i < stars.size; i++) {
			Image img = new Image();
			img.setSize(40, 40);
			TreasureModel.Treasure property = TreasureModel.Treasure.parseIntToEnum(stars.get(i)); // 得到升星的enum
			Drawable drawable = getCardDrawableByTreasureEnum(property);
			if (drawable != null) {
				img.setDrawable(drawable);
			} else {
				WarLogger.error("TreasureTipCtl.java", "获取宝物升星图片粗错了！！！！");
			}
			table.add(img).left();
		}

		// 锁定的卡牌.
		if (stars.size < ptm.holeCount) {
			for (int i = 1; i <= ptm.holeCount - stars.size; i++) {
				Image img = new Image();
				img.setSize(52, 52);
				Drawable drawable = getLockCard();
				if (drawable != null) {
					img.setDrawable(drawable);
				} else {
					WarLogger.error("TreasureTipCtl.java", "获取宝物升星图片粗错了！！！！");
				}
				table.add(img).left();
			}
		}

		// Both are packed so the pane takes the table's size. Touch is then disabled so the pane
		// neither scrolls nor takes input.
		table.pack();
		final ScrollPane sp = editor.findActorByTag(510);
		sp.setWidget(table);
		sp.pack();
		sp.setTouchable(Touchable.disabled);
	}

	/**
	 * 根据宝物的enum返回星星的卡
	 */
	public static Drawable getCardDrawableByTreasureEnum(TreasureModel.Treasure treasureEnum) {
		// Expects treasure.atlas to be already loaded in the asset manager.
		TextureAtlas atlas = Engine.getAssetManager().get("allinone/treasure.atlas");
		return new TextureRegionDrawable(atlas.findRegion("treasure_img_" + treasureEnum.name() + "_small"));
	}

	/**
	 * 获取没有解锁的卡牌.
	 */
	public static Drawable getLockCard() {
		TextureAtlas atlas = Engine.getAssetManager().get("allinone/treasure.atlas");
		return new TextureRegionDrawable(atlas.findRegion("treasure_notOpen"));
	}

	private void initMain() {
		// 宝物的图片.
		Image tim = editor.findActorByTag(115);
		TreasureModel ptm = TreasureModel.byId(vo.treasureId);
		tim.setDrawable(ptm.getDrawable()); // 宝物的图片

		// 名字.
		Label nameLabel = editor.findActorByTag(116);
		nameLabel.setText(ptm.name);
		nameLabel.setColor(Quality.getColor(ptm.quality));

		// 边框.
		Table qaTable = editor.findActorByTag(626);
		String quality = ptm.quality;
		// A new border actor is made on each call, and qa keeps the latest one so dispose can
		// remove it.
		qa = EffectManager.getInstance().qualityBordure(quality);
		qa.setName("qaActor");
		qaTable.setTouchable(Touchable.disabled);
		qaTable.addActor(qa);

		// cp.
		Label cpLabel = editor.findActorByTag(118);
		// Fight power is shown as stored in the VO, not computed here.
		cpLabel.setText("" + vo.fightPower);

		// 属性 两个属性.
		Array<TreasureModel.BaseAttr> attrs = ptm.attrs;
		// Exactly two attributes fill both rows. Any other count fills only the first row and
		// hides tags 393 to 395, so at least one attribute is required.
		if (attrs.size == 2) {
			// 属性One.
			TreasureModel.BaseAttr base1 = attrs.get(0);
			String attName1 = AttributeType.parse(base1.attr).getAttributeName(); // 属性的名字
			Label attLabel1 = editor.findActorByTag(390);
			attLabel1.setText(attName1);
			Label attValLabel1 = editor.findActorByTag(391);
			attValLabel1.setText("+" + base1.val); // 属性的基础值
			Label attAddLabel1 = editor.findActorByTag(392);
			// Base and bonus show side by side: base 100 with a bonus of 30 reads "+100" and
			// "(+30)".
			attAddLabel1.setText("(+" + cacluteAddittionVal(vo, base1) + ")"); // 附加值.
	
			// 属性Two.
			TreasureModel.BaseAttr base2 = attrs.get(1);
			String attName2 = AttributeType.parse(base2.attr).getAttributeName(); // 属性的名字
			Label attLabel2 = editor.findActorByTag(393);
			attLabel2.setText(attName2);
			Label attValLabel2 = editor.findActorByTag(394);
			attValLabel2.setText("+" + base2.val); // 属性的基础值
			Label attAddLabel2 = editor.findActorByTag(395);
			attAddLabel2.setText("(+" + cacluteAddittionVal(vo, base2) + ")"); // 附加值
		} else {
			// 属性One.
			TreasureModel.BaseAttr base1 = attrs.get(0);
			String attName1 = AttributeType.parse(base1.attr).getAttributeName(); // 属性的名字
			Label attLabel1 = editor.findActorByTag(390);
			attLabel1.setText(attName1);
			Label attValLabel1 = editor.findActorByTag(391);
			attValLabel1.setText("+" + base1.val); // 属性的基础值
			Label attAddLabel1 = editor.findActorByTag(392);
			attAddLabel1.setText("(+" + cacluteAddittionVal(vo, base1) + ")"); // 附加值.
	
			editor.findActorByTag(393).setVisible(false);
			editor.findActorByTag(394).setVisible(false);
			editor.findActorByTag(395).setVisible(false);
		}

		// 升级按钮.
		Button upButton = editor.findActorByTag(131);
		upButton.setVisible(true);
		upButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The VO is posted with the event before every tip is hidden, this one included.
				Engine.getEventManager().fire("TREASURE_EXCHANGE", vo);
				UIManager.getInstance().hideAllTip();
			}
		});

		// 宝物底部介绍.
		MultiColorLabel introLabel = new MultiColorLabel(ptm.tip, ColorPick.hexToColor("#FFF5C4"));
		introLabel.setWidth(470);
		introLabel.setWrap(true);
		introLabel.setAlignment(8); // 左对齐
		group.addActor(introLabel);
		// The label is centred on y 140 by its current height: a height of 40 puts its bottom at
		// 120.
		introLabel.setPosition(85, 140 - introLabel.getHeight() / 2);
	}

	@Override
	public void dispose() {
		// If init returned early, editor is still null when dispose is called, so it is only
		// disposed when it exists.
		if (editor != null) {
			editor.dispose();
		}
		// qa is null when init returned early, so there is nothing to detach.
		if (qa != null) {
			qa.remove();
		}
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		// Without params nothing is built, and vo, editor and group stay null.
		if (tipsModel.params.size == 0) {
			WarLogger.info("弹出宝物tips错误", "弹出tips参数有误");
			return;
		}
		
		// The first param must be a SingleTreasureVO, or the cast throws.
		vo = (TreasureVO.SingleTreasureVO) tipsModel.params.get(0);

		// The base controller's view is expected to hold a Window named "1".
		Window window = (Window) getActor("1");
		FileHandle sourceData = Gdx.files.internal("new_ui/tips/treasure_tips_bag.json");
		editor = new CocoStudioUIEditor(sourceData, UIFactory.getAllAtlas(new String[] { "allinone/treasure.atlas", "allinone/forge.atlas", "allinone/common.atlas", "allinone/general.atlas" }));
		group = editor.createGroup();
		window.addActor(group);

		Button closeBtn = editor.findActorByTag(120);
		closeBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Closing hides every tip, not only this one.
				UIManager.getInstance().hideAllTip();
			}
		});
		// Both steps need editor and vo, so they must run after the layout is loaded.
		initMain();
		drawTreasureCardUI();
	}
}
