/*
 * Shows the map for one trial instance: a background, a large name image, a close button and one
 * clickable entry per dungeon the player can see. setParams supplies the instance, and init reads
 * the user's trial progress from UserCenter before building the window, because the
 * visible-dungeon list depends on it. The dungeons shown are the ones already passed plus the next
 * one, and each entry slides in with a staggered delay. Clicking an entry opens the
 * "trialBattlePointTip" window with the instance, that dungeon and the remaining attempt count
 * computed at that moment.
 */
package com.evdarix.wargame.new_ui.trialBattle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.TrialInstanceModel;
import com.evdarix.wargame.model.vo.UserTrialInstanceVO;
import com.evdarix.wargame.model.vo.type.TrialFightInfo;
import com.evdarix.wargame.new_ui.module.TrialBattleMapModule;
import com.evdarix.wargame.ui.PressButton;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class TrialBattleMapCtl extends UICtlAdapter {
	
	private Window window;
	private Group group;
	/**
	 * Taken from the actor tagged 514 in setMapBackgroud; setCheckPoint adds the dungeon tables to
	 * it, so the background step has to come first.
	 */
	private Table mapTable;
	private CocoStudioUIEditor editor;
	private TrialInstanceModel instance;
	/**
	 * Snapshot of the user's trial progress taken in init; getCanViewDungeon reads its
	 * passTrialInstance list.
	 */
	private UserTrialInstanceVO trialInstanceVO;
	
	private EventListener dataChangeListener;
	
	@Override
	public void dispose() {
		super.dispose();
		
		editor.dispose();
		
		Engine.getEventManager().unregister("TRIAL_DATA_CHANGE", dataChangeListener);
	}

	

	@Override
	public void init() {
		super.init();
		
		// Fetched before initWindow because setCheckPoint, called inside it, needs the pass list.
		trialInstanceVO = UserCenter.getInstance().getTrialInstanceVO();
		
		initWindow();
		
	}



	@Override
	public void setParams(Object... param) {
		// param[0] must be a TrialInstanceModel, and it has to be set before init, since
		// initWindow reads its asset, name and dungeons.
		instance = (TrialInstanceModel)param[0];
		
		
		
	}
	
	private void initWindow() {
		
		window = (Window)getActor("1");
		String modelUrl = "new_ui/trialBattle/trial_battle_map.json";
		editor = new CocoStudioUIEditor(Gdx.files.internal(modelUrl), UIFactory.getAllAtlas(new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas","allinone/checkpoint.atlas"}));
		
		group = editor.createGroup();
		window.addActor(group);
		
		group.setPosition((1280 - group.getWidth()) / 2, (768 - group.getHeight()) / 2);		
		
		// mapTable is assigned inside setMapBackgroud, so it has to run before setCheckPoint.
		this.setCloseBtn();
		this.setMapBackgroud(instance.asset);
		this.setMapName(instance.nameAsset);
		this.setCheckPoint();
	}
	
	/**
	 * The i-th visible dungeon starts hidden at (x, y+100), becomes visible after 0.2 + 0.1*i
	 * seconds, then moves to (x+20, y-30) over 0.3 seconds; the third entry (i=2) appears at 0.4
	 * s.
	 */
	public void setCheckPoint() {
		
		int i = 0;
		for(final DungeonModel dungeonModel : this.getCanViewDungeon(instance)){
			
			
			Table table = checkPointTable(dungeonModel);
			
			mapTable.addActor(table);
			
			table.setPosition(dungeonModel.x, dungeonModel.y + 100);
			table.setVisible(false);
			
			
			table.addAction(Actions.sequence(
					Actions.delay(0.2f + i * 0.1f),
					Actions.visible(true),
					Actions.moveTo(dungeonModel.x + 20, dungeonModel.y - 30, 0.3f)
					));
			
			i++;
		}
	}



	/**
	 * Stacks the dungeon name above an image button made from data/instance/<asset>.png; the table
	 * is sized to the button's width and the label and button heights added together.
	 */
	private Table checkPointTable(final DungeonModel dungeonModel) {
		Table table = new Table();
		
		TTFLabelStyle ttfLabelStyle = UIFactory.getTTFLabelStyle(20, dungeonModel.name, ColorPick.LIGHTYELLOW);
		
		WarLabel label = new WarLabel(dungeonModel.name,ttfLabelStyle);
		
		table.add(label);
		table.row();
		
		Texture texture = TextureManager.getTexture(TrialBattleMapModule.class.getName(), "data/instance/"+dungeonModel.asset+".png");
		
		AdvancedImageButton button = new AdvancedImageButton(new TextureRegionDrawable(new TextureRegion(texture)));
		button.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The remaining count is computed when the button is clicked, not when the table
				// is built, so it reflects the fight info at click time.
				UIManager.getInstance().showWindow("trialBattlePointTip", -1, false, TrialBattleMapCtl.this.instance,dungeonModel,Integer.valueOf(getSurplusTimes()));
			}
		});
		
		table.add(button);
		table.row();
		table.setWidth(button.getWidth());
		table.setHeight(label.getHeight() + button.getHeight());
		
		return table;
	}



	private void setCloseBtn() {
		// The atlas must already be loaded in the engine's AssetManager; get throws if it is not.
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/checkpoint.atlas");
		
		PressButton closeBtn = new PressButton(new TextureRegion(atlas.findRegion("checkpoint_img_return")));
		closeBtn.addListener( new ClickListener(){
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("trialBattleMap");
			}
		});
		// Puts the button's center 80 px in from the top-right corner of the 1280x768 area, e.g. a
		// 100x100 button sits at (1150, 638).
		closeBtn.setPosition(1280-closeBtn.getWidth()/2-80, 768-closeBtn.getHeight()/2 -80);
		
		group.addActor(closeBtn);
	}
	
	private void setMapBackgroud(String asset){
		mapTable = (Table)editor.findActorByTag(514);
		
		// The map background is a .jpg from data/instance, while dungeon buttons use .png files
		// from the same folder.
		mapTable.setBackground(new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(TrialBattleMapModule.class.getName(), Gdx.files.internal("data/instance/"+asset+".jpg")))));
	}
	
	private void setMapName(String nameAsset){
		Table table = (Table)editor.findActorByTag(515);
		// Uses the big_ variant of the trial name image, unlike the closed tip, which uses small_.
		table.add(new Image(new TextureRegion(TextureManager.getTexture(TrialBattleMapModule.class.getName(),Gdx.files.internal("data/trial_battle/big_"+nameAsset+".png")))));
	}
	
	
	/**
	 * 
	 * 获取可查看的关卡：已通过的关卡，以及下一个未通过的关卡
	 */
	public Array<DungeonModel> getCanViewDungeon(TrialInstanceModel trialInstanceModel){
		
		// Adds each dungeon of the instance, in the instance's order, that appears in the pass
		// list; if not all are passed, it appends the entry at the index equal to the number
		// passed. For example, dungeons [11,12,13] with 11 and 12 passed give [11,12,13], none
		// passed gives [11], and all passed adds nothing.
		Array<DungeonModel> canViewDungeons = new Array<DungeonModel>();
		
		for(int id : trialInstanceModel.dungeons){
			Integer realId = Integer.valueOf(id);
			for(Integer i : trialInstanceVO.passTrialInstance){
				
				if(i.intValue() == realId.intValue()){
					canViewDungeons.add(DungeonModel.byId(realId));
					break;
				}
			}
		}
		
		if(canViewDungeons.size != trialInstanceModel.dungeons.length){
			if(canViewDungeons.size == 0){
				canViewDungeons.add(DungeonModel.byId(trialInstanceModel.dungeons[0]));
			}else{
				canViewDungeons.add(DungeonModel.byId(trialInstanceModel.dungeons[canViewDungeons.size]));
			}
		}
		
		return canViewDungeons;
	}
	
	/**
	 * Remaining attempts are the instance's fightTime minus the used count; with no fight info,
	 * the full fightTime is returned. For example, 5 allowed and 2 used gives 3, and the result
	 * goes negative if more than fightTime were used.
	 */
	private int getSurplusTimes(){
		
		TrialFightInfo trialFightInfo = getFightInfo();
		int values = instance.fightTime;
		if(trialFightInfo != null){
			int usedTime = trialFightInfo.usedTimes;
			values = instance.fightTime - usedTime;
		}
		
		return values;
		
	}
	
	private boolean hasSurplusTimes(){
		
		int values = getSurplusTimes();
		if(values > 0) return true;
		
		return false;
	}
	
	private TrialFightInfo getFightInfo(){
		// Reads the trial VO from UserCenter again on each call rather than using the
		// trialInstanceVO field cached in init.
		TrialFightInfo obj = UserCenter.getInstance().getTrialInstanceVO().getTrialFightInfoById(instance.id);
		
		return obj;
	}
	
	

}
