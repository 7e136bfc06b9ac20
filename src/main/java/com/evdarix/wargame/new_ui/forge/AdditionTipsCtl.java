/*
 * Shows a popup that lists the bonus tiers a general can unlock through equipment quality,
 * strengthening level, gem inlay or treasures, and marks the tiers already reached. setParams
 * stores the tip type, general and equipment. init then builds the layout, wires the close button
 * and calls showTips, which loads the matching award models into a list view. Each row is an
 * AttrCell that picks its labels by the model's class and compares its own row index with the tier
 * AdditionLogic reports as reached, reading curGeneral and curEquip from the enclosing controller.
 */
package com.evdarix.wargame.new_ui.forge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.AdditionLogic;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.EquipClassAwardModel;
import com.evdarix.wargame.model.protoModel.EquipGemAwardModel;
import com.evdarix.wargame.model.protoModel.EquipQualityAwardModel;
import com.evdarix.wargame.model.protoModel.TreasureAwardModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class AdditionTipsCtl extends UICtlAdapter {
	
	/**
	 * Constant names double as the strings accepted by toEnum, so renaming one changes which
	 * strings parse.
	 */
	public enum TipsTypeEnum
	{
		refine,strong,inlay,treasure;
		public static TipsTypeEnum toEnum(String type)
		{
			// valueOf is case-sensitive: an unknown name throws IllegalArgumentException and null
			// throws NullPointerException.
			return TipsTypeEnum.valueOf(type);
		}
	}
	
	private Window window;
	private CocoStudioUIEditor editor;
	private TipsTypeEnum tipsTypeEnum;
	private GeneralVO curGeneral;//要查看的武将
	private EquipVO curEquip;
	/**
	 * Filled by one init*Tips method during showTips and shared with the list view; it stays null
	 * if no branch assigns it.
	 */
	private BaseModel[] models = null;
	private Group group;
	
	@Override
	public void dispose()
	{
		super.dispose();
		// editor is only created in init, so this assumes init ran before dispose.
		editor.dispose();
	}

	@Override
	public void init()
	{
		super.init();
		window = (Window) getActor("1");
		
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/forge/addition_tips.json"),UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		group = editor.createGroup();
		// Centers the group in a 1280x768 area; for example, a 460-wide group gets x = 640 - 230 =
		// 410.
		group.setPosition(1280/ 2f - group.getWidth() / 2f, 768 / 2f - group.getHeight() / 2f);
		window.add(group);
		
		
		// The control at tag 1153 closes this popup by hiding the window registered as
		// "additionTips".
		editor.findActorByTag(1153).addListener(new SoundClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("additionTips");
			}});
		
		// tipsTypeEnum, curGeneral and curEquip come from setParams, so they hold the caller's
		// values only if setParams ran before init.
		showTips(tipsTypeEnum);

	}
	
	/**
	 * Each init*Tips method sets the heading label at tag 1158 and replaces models with all models
	 * of one award class. That list order becomes the row order, and each cell's index-based tier
	 * checks depend on it.
	 */
	private void initGemInlayTips()
	{
		((Label)editor.findActorByTag(1158)).setText("宝石共鸣");
		models = ModelLibrary.getInstance().all(EquipGemAwardModel.class, true);
	}
	private void initRefineTips()
	{
		((Label)editor.findActorByTag(1158)).setText("品质加成属性");
		models = ModelLibrary.getInstance().all(EquipQualityAwardModel.class, true);

	}
	private void initStrongTips()
	{
		((Label)editor.findActorByTag(1158)).setText("强化加成属性");
		models = ModelLibrary.getInstance().all(EquipClassAwardModel.class, true);

	}
	private void initTreasureTips()
	{
		((Label)editor.findActorByTag(1158)).setText("宝物加成");
		models = ModelLibrary.getInstance().all(TreasureAwardModel.class, true);

	}
	
	private void showTips(TipsTypeEnum tipsType)
	{
		ListView view = (ListView) editor.findActorByTag(8289);
		// A tip is shown here; the refine, strong and treasure cells read the general's equipment
		// and treasures, so those types stop without a general.
		if(curGeneral==null)
		{
			EffectManager.getInstance().floatTip("出错啦~~", Color.RED);
			// inlay goes on because its cells read curEquip rather than curGeneral; the error tip
			// is still shown for it.
			if(tipsType!=TipsTypeEnum.inlay)return;
		}
		switch(tipsType)
		{
			case refine:
				initRefineTips();
				break;
			case strong:
				initStrongTips();
				break;
			case inlay:
				initGemInlayTips();
				break;
			case treasure:
				initTreasureTips();
				break;
		}
		// Rows are 460 by 130 and are filled from models in order, so the row index equals the
		// model's position.
		if(models!=null)view.setItems(models, new AttrCell(), 460, 130);
		view.layoutCell(false,1, 1);
		// With fewer than five rows, flick scrolling is turned off.
		if(models.length<5)view.setFlickScroll(false);
	}

	@Override
	public void setParams(Object... params)
	{
		// Expects exactly (TipsTypeEnum, GeneralVO, EquipVO) in this order; a wrong type throws
		// ClassCastException and fewer elements throw ArrayIndexOutOfBoundsException.
		tipsTypeEnum = (TipsTypeEnum) params[0];
		curGeneral = (GeneralVO) params[1];
		curEquip = (EquipVO) params[2];
	}
	
	public class AttrCell extends CellWrapper
	{
		/**
		 * Value labels (attack, defense, ...) show numbers, and the *Label fields are their
		 * captions; gem and treasure rows hide every pair except the attack caption.
		 */
		private Label explain,title,attack,defense,magicDefense,hp,attackLabel,defenseLabel,magicDefenseLabel,hpLabel;
		private BaseModel model;
		
		@Override
		public CellWrapper cloneCell()
		{
			// Each clone loads its own copy of the cell layout, so rows do not share label actors.
			AttrCell cell = new AttrCell();
			cell.init(Gdx.files.internal("new_ui/forge/addition_tips_cell.json"), UIFactory.getAllAtlas(new String[]{ "allinone/forge.atlas", "allinone/common.atlas" }));
			return cell;
		}

		@Override
		public void setData(Object data)
		{
			// The labels are looked up again on every setData call, so a reused cell always writes
			// to its current layout.
			title = (Label) getEditor().findActorByTag(8216);
			explain = (Label) getEditor().findActorByTag(8217);
			attack = (Label) getEditor().findActorByTag(8219);
			defense = (Label) getEditor().findActorByTag(8221);
			magicDefense = (Label) getEditor().findActorByTag(8225);
			hp = (Label) getEditor().findActorByTag(8223);
			attackLabel = (Label) getEditor().findActorByTag(8218);
			defenseLabel = (Label) getEditor().findActorByTag(8220);
			magicDefenseLabel = (Label) getEditor().findActorByTag(8224);
			hpLabel = (Label) getEditor().findActorByTag(8222);

			model = (BaseModel) data;
			// A model of any other class leaves the cell's labels as they were.
			if(model instanceof EquipQualityAwardModel)setRefineData();
			else if (model instanceof EquipClassAwardModel) setStrongData();
			else if(model instanceof EquipGemAwardModel)setGemData();
			else if(model instanceof TreasureAwardModel)setTreasureData();
		}
		/** 设置加成属性数据 */
		private void setRefineData()
		{
			EquipQualityAwardModel model2 = (EquipQualityAwardModel) model;
			if(model2.quality.equals("blue"))
			{
				title.setText("蓝色属性品质加成");
				explain.setText("全套6件装备达到蓝色品质以上，武将获得");
			}
			else if(model2.quality.equals("purple")){
				title.setText("紫色属性品质加成");
				explain.setText("全套6件装备达到紫色品质以上，武将获得");
			}
			else if(model2.quality.equals("gold")){
				title.setText("金色属性品质加成");
				explain.setText("全套6件装备达到金色品质以上，武将获得");
			}
			else if(model2.quality.equals("orange")){
				title.setText("橙色属性品质加成");
				explain.setText("全套6件装备达到橙色品质以上，武将获得");
			}
			// The color is taken from the quality string even when the string matches none of the
			// four texts above, which then keep their previous text.
			title.setColor(Quality.getColor(model2.quality));
			attack.setText("+"+model2.getAttributeValue(AttributeType.allAttack));
			defense.setText("+"+model2.getAttributeValue(AttributeType.defense));
			magicDefense.setText("+"+model2.getAttributeValue(AttributeType.magic_defense));
			hp.setText("+"+model2.getAttributeValue(AttributeType.hp));			
			
			// Maps each quality tier to the row index of its model. This assumes ModelLibrary
			// returns the models in blue, purple, gold, orange order.
			HashMap<AdditionLogic.EuqipQualityEnum,Integer> map = new HashMap<AdditionLogic.EuqipQualityEnum,Integer>();
			map.put(AdditionLogic.EuqipQualityEnum.blue, 0);
			map.put(AdditionLogic.EuqipQualityEnum.purple, 1);
			map.put(AdditionLogic.EuqipQualityEnum.gold, 2);
			map.put(AdditionLogic.EuqipQualityEnum.orange, 3);
			// getAddLv gets the highest quality reached across the general's equipment, or none.
			AdditionLogic.EuqipQualityEnum enum1 = (AdditionLogic.EuqipQualityEnum) AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.equipRefineQuality,curGeneral.getEquipsArray());
			if(!enum1.equals(AdditionLogic.EuqipQualityEnum.none))
			{
				// A row is marked once the reached tier is at or past it: if gold (2) is reached,
				// rows 0, 1 and 2 get the mark and row 3 does not.
				if(map.get(enum1)>=getIndex())
				{
					WarLabel actor = new WarLabel("已激活！", Color.RED);
					getGroup().addActor(actor);
					// The mark sits 5 units to the right of the title, on the same baseline.
					actor.setPosition(title.getWidth()+title.getX()+5, title.getY());
				}
			}
		}
		/** 设置强化属性数据 */
		private void setStrongData()
		{
			EquipClassAwardModel model2 = (EquipClassAwardModel) model;
			title.setText(model2.strongLv + "级强化属性加成");
			explain.setText("全套6件装备强化满" + model2.strongLv + "级以上，武将获得");
			attack.setText("+"+model2.getAttributeValue(AttributeType.attack));
			defense.setText("+"+model2.getAttributeValue(AttributeType.defense));
			magicDefense.setText("+"+model2.getAttributeValue(AttributeType.magic_defense));
			hp.setText("+"+model2.getAttributeValue(AttributeType.hp));
			// Levels other than these five keep the title's current color.
			switch (model2.strongLv)
			{
				case 20:
					title.setColor(Color.GREEN);
					break;
				case 40:
					title.setColor(Color.BLUE);
					break;
				case 60:
					title.setColor(Color.PURPLE);
					break;
				case 80:
					title.setColor(ColorPick.getColor("gold"));
					break;
				case 100:
					title.setColor(Color.ORANGE);
					break;
			}
			// Same index check as setRefineData, assuming the models are ordered lv20 to lv100.
			HashMap<AdditionLogic.EquipLvEnum,Integer> map = new HashMap<AdditionLogic.EquipLvEnum,Integer>();
			map.put(AdditionLogic.EquipLvEnum.lv20, 0);
			map.put(AdditionLogic.EquipLvEnum.lv40, 1);
			map.put(AdditionLogic.EquipLvEnum.lv60, 2);
			map.put(AdditionLogic.EquipLvEnum.lv80, 3);
			map.put(AdditionLogic.EquipLvEnum.lv100, 4);
			// The strengthening tier is computed from the whole equipment set, while the gem tier
			// below uses only curEquip.
			AdditionLogic.EquipLvEnum enum1 = (AdditionLogic.EquipLvEnum) AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.equipStrongLevel,curGeneral.getEquipsArray());
			if(!enum1.equals(AdditionLogic.EquipLvEnum.none))
			{
				if(map.get(enum1)>=getIndex())
				{
					WarLabel actor = new WarLabel("已激活！", Color.RED);
					getGroup().addActor(actor);
					actor.setPosition(title.getWidth()+title.getX()+5, title.getY());
				}
			}
		}
		/** 设置宝石共鸣数据 */
		private void setGemData()
		{
			EquipGemAwardModel model2 = (EquipGemAwardModel) model;
			// cells start at gem level 5
			int lv = this.getIndex()+5;
			title.setText(lv+"级宝石共鸣");
			explain.setText("需要4颗"+lv+"级或以上的宝石");
			// attRate is shown as a percentage, so 0.05 becomes "+5.0%" (the double product keeps
			// a decimal).
			attackLabel.setText("宝石属性：+"+model2.attRate*100.0+"%");
			defenseLabel.setVisible(false);
			magicDefenseLabel.setVisible(false);
			hpLabel.setVisible(false);
			attack.setVisible(false);
			defense.setVisible(false);
			magicDefense.setVisible(false);
			hp.setVisible(false);
			// Row index 4 or more gives level 9 or higher, which keeps the current title color.
			switch (lv)
			{
				case 5:
					title.setColor(Color.GREEN);
					break;
				case 6:
					title.setColor(Color.BLUE);
					break;
				case 7:
					title.setColor(Color.PURPLE);
					break;
				case 8:
					title.setColor(ColorPick.getColor("gold"));
					break;
			}
			
			HashMap<AdditionLogic.GemInlyEnum,Integer> map = new HashMap<AdditionLogic.GemInlyEnum,Integer>();
			map.put(AdditionLogic.GemInlyEnum.lv5, 0);
			map.put(AdditionLogic.GemInlyEnum.lv6, 1);
			map.put(AdditionLogic.GemInlyEnum.lv7, 2);
			map.put(AdditionLogic.GemInlyEnum.lv8, 3);
			// Gem resonance is measured on the single equipment curEquip, not on the general.
			AdditionLogic.GemInlyEnum enum1 = (AdditionLogic.GemInlyEnum) AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.gemLevelNum,curEquip);
			// A null result is treated as no tier reached, so no row gets the mark.
			if(enum1==null)
			{
				enum1 = AdditionLogic.GemInlyEnum.none;
			}
			if(!enum1.equals(AdditionLogic.GemInlyEnum.none))
			{
				if(map.get(enum1)>=getIndex())
				{
					WarLabel actor = new WarLabel("已激活！", Color.RED);
					getGroup().addActor(actor);
					actor.setPosition(title.getWidth()+title.getX()+5, title.getY());
				}
			}
		}
		/** 设置宝物加成数据 */
		private void setTreasureData()
		{
			TreasureAwardModel model2 = (TreasureAwardModel) model;
			// The title and text depend only on the row index, not on the model; rows past index 3
			// keep their layout text.
			switch (getIndex())
			{
				case 0:
					title.setText("满方块宝物加成");
					title.setColor(Color.GREEN);
					explain.setText("需要4个满方块或以上的宝物");
					break;
				case 1:
					title.setText("满梅花宝物加成");
					title.setColor(Color.BLUE);
					explain.setText("需要4个满梅花或以上的宝物");
					break;
				case 2:
					title.setText("满红桃宝物加成");
					title.setColor(Color.PURPLE);
					explain.setText("需要4个满红桃或以上的宝物");
					break;
				case 3:
					title.setText("满黑桃宝物加成");
					title.setColor(ColorPick.getColor("gold"));
					explain.setText("需要4个满黑桃或以上的宝物");
					break;
			}
			// Only the percentage caption is filled from the model.
			attackLabel.setText("宝物初始属性：+"+model2.attRate*100.0+"%");
			defenseLabel.setVisible(false);
			magicDefenseLabel.setVisible(false);
			hpLabel.setVisible(false);
			attack.setVisible(false);
			defense.setVisible(false);
			magicDefense.setVisible(false);
			hp.setVisible(false);
			HashMap<AdditionLogic.TreasureAdditionEnum,Integer> map = new HashMap<AdditionLogic.TreasureAdditionEnum,Integer>();
			map.put(AdditionLogic.TreasureAdditionEnum.diamonds, 0);
			map.put(AdditionLogic.TreasureAdditionEnum.clubs, 1);
			map.put(AdditionLogic.TreasureAdditionEnum.hearts, 2);
			map.put(AdditionLogic.TreasureAdditionEnum.spade, 3);
			// The general's treasures are converted to an array so that getAddLv can work out the
			// reached suit tier. Rows are marked with the same index check, ordered diamonds,
			// clubs, hearts, spade.
			AdditionLogic.TreasureAdditionEnum enum1 = (AdditionLogic.TreasureAdditionEnum) AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.TreasureNum,curGeneral.getTreasures().toArray(TreasureVO.SingleTreasureVO.class));
			if(!enum1.equals(AdditionLogic.TreasureAdditionEnum.none))
			{
				if(map.get(enum1)>=getIndex())
				{
					WarLabel actor = new WarLabel("已激活！", Color.RED);
					getGroup().addActor(actor);
					actor.setPosition(title.getWidth()+title.getX()+5, title.getY());
				}
			}
		}
	}
}
