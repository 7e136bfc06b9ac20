/*
 * Builds a treasure tooltip from the first tips parameter. That parameter is either a
 * SingleTreasureVO (an owned treasure with its star cards and fight power) or a bare TreasureModel
 * (no stars, power 0). init loads a CocoStudio layout into window "1" and wires close button 120.
 * initMain then fills the icon, name, quality border, fight power, attribute rows and skill text.
 * drawTreasureCardUI fills scroll pane 510 with one small image per star card, followed by lock
 * images for unfilled holes. The border actor is kept in qa so dispose can detach it together with
 * the editor.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.protoModel.TreasureModel.BaseAttr;
import com.evdarix.wargame.model.protoModel.TreasureModel.StarAttr;
import com.evdarix.wargame.model.protoModel.TreasureModel.StarInfo;
import com.evdarix.wargame.model.protoModel.TreasureModel.Treasure;
import com.evdarix.wargame.model.vo.TreasureVO.SingleTreasureVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;

public class TreasureTipViewCtl extends UICtlAdapter {

	private CocoStudioUIEditor editor;
	private Group group;
	private TipsModel tipsModel;
	private TreasureModel treasureModel;
	/**
	 * Star card ids, each turned into a Treasure enum for its image and used as a rank when
	 * summing bonuses; empty for a bare model.
	 */
	private Array<Integer> curStars;
	private int fightPower;
	private SingleTreasureVO vo;
	/**
	 * Quality border added to table 626 by initMain; removed in dispose because it is not part of
	 * the editor's layout group.
	 */
	Actor qa;
	public TreasureTipViewCtl(TipsModel tipsModel) {
		this.tipsModel = tipsModel;
	}

	@Override
	public void dispose() {
		// editor stays null when init returned early on bad parameters.
		if(editor != null)
			editor.dispose();
		if(qa != null)
			qa.remove();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		// Only params[0] is inspected; any other type, or empty params, logs and returns before
		// any UI is built.
		if(tipsModel.params.size != 0 && tipsModel.params.get(0) instanceof SingleTreasureVO) {
			vo = (SingleTreasureVO)tipsModel.params.get(0);
			treasureModel = TreasureModel.byId(vo.treasureId);
			curStars = vo.stars;
			fightPower = vo.fightPower;
		}else if(tipsModel.params.size !=0 && tipsModel.params.get(0) instanceof TreasureModel) {
			treasureModel = (TreasureModel)tipsModel.params.get(0);
			curStars = new Array<Integer>();
			fightPower = 0;
		}else {
			WarLogger.info("弹出宝物tips错误", "弹出tips参数有误");
			return;
		}
		
		Window window = (Window)getActor("1");
		// Every tag looked up below (120, 510, 115, 116, 118, 387, 390 to 395, 626) refers to an
		// actor in this layout.
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/treasure_tips_other.json"), UIFactory.getAllAtlas(new String[]{"allinone/treasure.atlas","allinone/forge.atlas","allinone/common.atlas","allinone/general.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		
		((Button)editor.findActorByTag(120)).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideAllTip();
			}
		});
		
		initMain();
		drawTreasureCardUI();
		
	}
	
	private void drawTreasureCardUI() {
		Table table = new Table();
		// Owned star cards come first at 40x40, each aligned left in a single table row.
		for(int i = 0 ; i < curStars.size;i++) {
			Image image = new Image();
			image.setSize(40, 40);
			Drawable drawable = getCardDrawableByTreasureEnum(Treasure.parseIntToEnum(curStars.get(i)));
			if(drawable != null)
				image.setDrawable(drawable);
			else
				WarLogger.error("TreasureTipCtl.java", "获取宝物升星图片粗错了！！！！");
			table.add(image).left();
		}
		// Pads with lock images so the row shows holeCount cells in total: holeCount 4 with 1 star
		// gives 1 card and 3 locks; with as many stars as holes, no locks are added.
		if(curStars.size < treasureModel.holeCount) {
			for(int i = 1 ; i <= treasureModel.holeCount - curStars.size;i++) {
				Image image = new Image();
				image.setSize(52, 52);
				Drawable drawable = getLockCard();
				if(drawable != null)
					image.setDrawable(drawable);
				else
					WarLogger.error("TreasureTipCtl.java", "获取宝物升星图片粗错了！！！！");
				table.add(image).left();
			}
		}
		table.pack();
		ScrollPane sp = (ScrollPane)editor.findActorByTag(510);
		sp.setWidget(table);
		sp.pack();
		// Disabling touch keeps the card strip from being dragged or clicked inside the tooltip.
		sp.setTouchable(Touchable.disabled);
	}
	
	/**
	 * For each star, adds the val of every StarAttr whose rank equals that star, taken from
	 * whichever of the first two starInfo entries has the same attr as baseAttr (the first entry
	 * wins). Example: stars [3, 3], first entry matches, and rank 3 has val 10, so the result is
	 * 20. No stars gives 0; otherwise starInfo needs at least two entries.
	 */
	public static int cacluteAddittionVal(Array<Integer> curStars,TreasureModel treasureModel, BaseAttr baseAttr) {
		int val = 0;
		if(curStars.size > 0) {
			for(int i =0;i<curStars.size;i++) {
				int star = curStars.get(i);
				StarInfo starInfo1 = treasureModel.starInfo.get(0);
				StarInfo starInfo2 = treasureModel.starInfo.get(1);
				if(baseAttr.attr.equals(starInfo1.attr)) {
					Array<StarAttr> starAttrs = starInfo1.starAttrs;
					for(int m = 0 ; m < starAttrs.size;m++) 
						if(starAttrs.get(m).rank == star)
							val += starAttrs.get(m).val;
				}else if(baseAttr.attr.equals(starInfo2.attr)) {
					Array<StarAttr> starAttrs = starInfo2.starAttrs;
					for(int m = 0 ; m < starAttrs.size;m++) 
						if(starAttrs.get(m).rank == star)
							val += starAttrs.get(m).val;
				}
			}
		}
		return val;
	}
	
	/**
	 * Reads the already loaded treasure atlas from the engine's asset manager; region
	 * "treasure_notOpen" marks a hole with no card.
	 */
	public static  Drawable getLockCard() {
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/treasure.atlas");
		String regionName = "treasure_notOpen";
		Drawable d = new TextureRegionDrawable(atlas.findRegion(regionName));
		return d;
	}
	
	public  static Drawable getCardDrawableByTreasureEnum(Treasure treasure){
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/treasure.atlas");
		// The region name is built from the enum constant's name, so atlas regions must follow the
		// "treasure_img_<NAME>_small" pattern.
		String regionName = "treasure_img_"+treasure.name()+"_small";
		Drawable d = new TextureRegionDrawable(atlas.findRegion(regionName));
		return d;
	}
	
	private void initMain() {
		((Image)editor.findActorByTag(115)).setDrawable(treasureModel.getDrawable());
		
		Label name = (Label)editor.findActorByTag(116);
		name.setText(treasureModel.name);
		// The name text takes the colour of the treasure's quality string.
		Color color = Quality.getColor(treasureModel.quality);
		name.setColor(color);
		{
			//加框
			Table table = (Table)editor.findActorByTag(626);
			String quality = treasureModel.quality;
			// The border effect is chosen by the same quality string and sits in table 626 over
			// the icon.
			qa = EffectManager.getInstance().qualityBordure(quality);
			qa.setName("qaActor");
			table.setTouchable(Touchable.disabled);
			table.addActor(qa);
		}
		
		
		Label fight = (Label)editor.findActorByTag(118);
		fight.setText(""+fightPower);
		
		
		
		Array<BaseAttr> attrs = treasureModel.attrs;
		// Two attributes fill both label rows; any other count fills only the first row and hides
		// the second row's three labels.
		if(attrs.size == 2) {
			BaseAttr attr1 = attrs.get(0);
			String attrName1 =  AttributeType.parse(attr1.attr).getAttributeName();
			Label attName1 = (Label)editor.findActorByTag(390);
			attName1.setText(attrName1);
			
			Label attVal1 = (Label)editor.findActorByTag(391);
			// Each row reads as name, base value and star bonus, e.g. "+50" and "(+20)".
			attVal1.setText("+"+attr1.val);
			
			Label attAdd1 = (Label)editor.findActorByTag(392);
			attAdd1.setText("(+"+cacluteAddittionVal(curStars, treasureModel, attr1)+")");
			
			BaseAttr attr2 = attrs.get(1);
			String attrName2 =  AttributeType.parse(attr2.attr).getAttributeName();
			Label attName2 = (Label)editor.findActorByTag(393);
			attName2.setText(attrName2);
			
			Label attVal2 = (Label)editor.findActorByTag(394);
			attVal2.setText("+"+attr2.val);
			
			Label attAdd2 = (Label)editor.findActorByTag(395);
			attAdd2.setText("(+"+cacluteAddittionVal(curStars, treasureModel, attr2)+")");
			
		}else {
			BaseAttr attr1 = attrs.get(0);
			String attrName1 =  AttributeType.parse(attr1.attr).getAttributeName();
			Label attName1 = (Label)editor.findActorByTag(390);
			attName1.setText(attrName1);
			
			Label attVal1 = (Label)editor.findActorByTag(391);
			attVal1.setText("+"+attr1.val);
			
			Label attAdd1 = (Label)editor.findActorByTag(392);
			attAdd1.setText("(+"+cacluteAddittionVal(curStars, treasureModel, attr1)+")");
			
			editor.findActorByTag(393).setVisible(false);
			editor.findActorByTag(394).setVisible(false);
			editor.findActorByTag(395).setVisible(false);
			
		}
		
		// Skill text is wrapped at 480 px in a pale yellow 24-point TTF label.
		TTFLabel treasureSkillLabel = new TTFLabel(treasureModel.tip, UIFactory.getTTFLabelStyle(24, "", ColorPick.hexToColor("#FFF5C4")));
		treasureSkillLabel.setWidth(480);
		treasureSkillLabel.setWrap(true);
		treasureSkillLabel.setAlignment(Align.left);
		
		Label skillLabel = (Label)editor.findActorByTag(387);
		group.addActor(treasureSkillLabel);
		float x = skillLabel.getX() + skillLabel.getWidth();
		// Places the label just right of label 387 and centres it vertically on it: y = 100,
		// height 30, preferred height 60 gives 100 - 30 + 15 = 85, so both centres sit at 115.
		float y = skillLabel.getY() - treasureSkillLabel.getPrefHeight() / 2.0f + skillLabel.getHeight() / 2.0f;
		treasureSkillLabel.setPosition(x, y);
		
		
	}

}
