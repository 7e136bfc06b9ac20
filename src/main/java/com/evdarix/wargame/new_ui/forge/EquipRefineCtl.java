/*
 * Builds the equipment-refine tab of the forge screen from a CocoStudio layout and keeps it in
 * step with the chosen general and piece of equipment. init wires the widgets, builds the general
 * head list and registers three event-manager listeners. A general click (CLICK_FORGE_REFINE)
 * rebuilds that general's equipment list, and a cell selection (CLICK_FORGE_REFINE_EQUIP) sets
 * curEquip so freshEquip draws the current item, its refined result and the material costs.
 * EQUIP_CHANGE refreshes currency and the list and restores the saved general and equipment
 * indexes; dispose unregisters every listener and target that init registered.
 */
package com.evdarix.wargame.new_ui.forge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.equip.RefineEquipCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.logic.AdditionLogic;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.CostMaterialModel;
import com.evdarix.wargame.model.protoModel.EquipRefineModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.new_ui.GeneralHeadList;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.EquipStrongUtil;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class EquipRefineCtl extends UICtlAdapter
{
	private CocoStudioUIEditor editor;
	private Group group;
	private GeneralHeadList generalHeadList;
	private Array<GeneralVO> allFightGenerals;
	private Array<EquipVO> equips;
	private ListView equipList;
	private EventListener equipChange;
	private EventListener clickGeneralListener;
	private EventListener clickEquipListener;
	private EquipVO curEquip;
	private GeneralVO curGeneral;
	private ScrollPane scrollPane;
	private int oldGeneralIdx = -1;
	private int oldEquipIdx = -1;
	private MSimpleActor eff;

	/**
	 * Loads the refine layout with the forge and common atlases and names the root group after the
	 * forge_refine tab before adding it to the given table; no widget gets a listener until init
	 * runs.
	 */
	public EquipRefineCtl(Table service)
	{
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/forge/refine.json"), UIFactory.getAllAtlas(new String[] {"allinone/forge.atlas","allinone/common.atlas"}));
		group = editor.createGroup();
		group.setName(TabBtnForgeEnum.forge_refine.name());
		service.addActor(group);
		service.pack();
	}
	
	/**
	 * Centres the button effect on the addition-info button (tag 8645), using the button's origin
	 * in its parent's coordinates, and adds it hidden to the group; updateAddtionState only
	 * toggles its visibility and tint, so this must run first.
	 */
	private void addAddtionEff(){
		Button btn = (Button) editor.findActorByTag(8645);
		Vector2 pos = btn.localToParentCoordinates(new Vector2());
		eff = AnimationCenter.getInstance().getUIBtnEffect();
		eff.setPosition(pos.x + btn.getWidth() / 2, pos.y + btn.getHeight() / 2);
		eff.setVisible(false);
		group.addActor(eff);		
	}
	
	/**
	 * Redraws the detail panel for curEquip and returns at once when it is null, which happens
	 * when a padding cell is selected or the general has no equipment.
	 */
	private void freshEquip()
	{
		if(curEquip == null) return;
		((Label)editor.findActorByTag(8149)).setAlignment(1);
		((Label)editor.findActorByTag(8150)).setAlignment(1);
		((Label)editor.findActorByTag(8153)).setAlignment(1);
		((Label)editor.findActorByTag(8159)).setAlignment(1);
		((Label)editor.findActorByTag(8160)).setAlignment(1);
		((Label)editor.findActorByTag(8162)).setAlignment(1);
		// A refineId of 0 or 1 takes the non-refinable path: only the current item and its border
		// are shown, the refined-side border is removed, and 8471 plus the material icons and
		// counts (8170 to 8173) are hidden.
		if(curEquip.equip.refineId == 1 || curEquip.equip.refineId == 0)// 不能精炼
		{
			((Image)editor.findActorByTag(8156)).setDrawable(curEquip.equip.getDrawable());
			((Label)editor.findActorByTag(8149)).setText(curEquip.equip.name);
			((Label)editor.findActorByTag(8149)).setColor(Quality.getColor(curEquip.equip.quality));
			editor.findActorByTag(8150).setVisible(false);
			// The old border is found by name and removed before a new one is added, so selecting
			// equipment again and again does not stack borders in the group.
			Actor old = group.findActor("curQaActor");
			if(old != null) group.removeActor(old);
			String color = curEquip.equip.quality;
			old = EffectManager.getInstance().qualityBordure(color);
			old.setPosition(558, 401);
			old.setName("curQaActor");
			group.addActor(old);
			// The tip reads curEquip when clicked, not when the border was made, so it always
			// describes the equipment selected at that moment.
			old.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					super.clicked(event, x, y);
					if(curEquip!=null){
						TipsModel tipsM = new TipsModel(TipsType.equip, MarkType.general_view, curEquip);
						UIManager.getInstance().showTips(tipsM, event.getStageX(), event.getStageY());
					}
				}
			});
			
			old = group.findActor("afterQaActor");
			if(old != null) group.removeActor(old);
			((Label)editor.findActorByTag(8150)).setColor(EquipStrongUtil.getStrongQuality(curEquip.strengthenLevel));
			// 基础类型
			((Label)editor.findActorByTag(8153)).setText(AttributeType.parse(curEquip.equip.attribute).getAttributeName() + "+"
					+ curEquip.equip.attrValue);
			
			editor.findActorByTag(8470).setVisible(true);
			editor.findActorByTag(8471).setVisible(false);
			editor.findActorByTag(8170).setVisible(false);
			editor.findActorByTag(8171).setVisible(false);
			editor.findActorByTag(8172).setVisible(false);
			editor.findActorByTag(8173).setVisible(false);
		}
		else
		{
			// The refine model is looked up by the equipment's id; its getEquip is the item after
			// refining, drawn on the right side, and costMaterials must hold at least two entries,
			// index 0 the scroll and index 1 the stone.
			final EquipRefineModel needResourceModel = EquipRefineModel.byId(curEquip.equipId);// 精炼所需资源id
			CostMaterialModel needPaper = needResourceModel.costMaterials[0];// 卷轴id
			CostMaterialModel needStone = needResourceModel.costMaterials[1];// 精石id
			((Image)editor.findActorByTag(8156)).setDrawable(curEquip.equip.getDrawable());
			((Label)editor.findActorByTag(8149)).setText(curEquip.equip.name);
			((Label)editor.findActorByTag(8149)).setColor(Quality.getColor(curEquip.equip.quality));
			editor.findActorByTag(8150).setVisible(false);
			// 基础类型
			((Label)editor.findActorByTag(8153)).setText(AttributeType.parse(curEquip.equip.attribute).getAttributeName() + "+"
					+ curEquip.equip.attrValue);
			Actor old = group.findActor("curQaActor");
			if(old != null) group.removeActor(old);
			String color = curEquip.equip.quality;
			old = EffectManager.getInstance().qualityBordure(color);
			old.setPosition(558, 401);
			old.setName("curQaActor");
			group.addActor(old);
			old.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					super.clicked(event, x, y);
					if(curEquip!=null){
						TipsModel tipsM = new TipsModel(TipsType.equip, MarkType.general_view, curEquip);
						UIManager.getInstance().showTips(tipsM, event.getStageX(), event.getStageY());
					}
				}
			});
			
			((Image)editor.findActorByTag(8165)).setDrawable(needResourceModel.getEquip().getDrawable());
			((Label)editor.findActorByTag(8159)).setText(needResourceModel.getEquip().name);
			((Label)editor.findActorByTag(8159)).setColor(Quality.getColor(needResourceModel.getEquip().quality));
			editor.findActorByTag(8160).setVisible(false);
			// 基础类型
			((Label)editor.findActorByTag(8162)).setText(AttributeType.parse(needResourceModel.getEquip().attribute).getAttributeName() + "+"
					+ needResourceModel.getEquip().attrValue);
			old = group.findActor("afterQaActor");
			if(old != null) group.removeActor(old);
			color = needResourceModel.getEquip().quality;
			old = EffectManager.getInstance().qualityBordure(color);
			old.setPosition(834, 401);
			old.setName("afterQaActor");
			group.addActor(old);
			old.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					super.clicked(event, x, y);
					if(curEquip!=null){
						// Looks the refine model up again from curEquip at click time, so the tip
						// shows the refined item for whatever is selected then.
						TipsModel tipsM = new TipsModel(TipsType.equip, MarkType.refine_view, EquipRefineModel.byId(curEquip.equipId).getEquip());
						UIManager.getInstance().showTips(tipsM, event.getStageX(), event.getStageY());
					}
				}
			});
			
			// 卷轴
			int neePaperNum = needPaper.costNum;
			int paperNumInBag = UserCenter.getInstance().getHost().packageLogic.getItemNum(needPaper.materialId);
			((Image)editor.findActorByTag(8170)).setDrawable(ItemModel.byId(needPaper.materialId).getDrawable());
			editor.findActorByTag(8170).setTouchable(Touchable.enabled);
			final ItemModel needPaperItemModel = ItemModel.byId(needPaper.materialId);
			// Listeners are cleared first because this icon is reused on every refresh; without it
			// each freshEquip call would add another tip listener.
			editor.findActorByTag(8170).clearListeners();
			editor.findActorByTag(8170).addListener(new SoundClickListener()
			{				
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					TipsModel model = new TipsModel(TipsType.item, MarkType.item_view, needPaperItemModel);
					UIManager.getInstance().showTips(model);
				}
			});
			((Label)editor.findActorByTag(8171)).setAlignment(1);
			((Label)editor.findActorByTag(8173)).setAlignment(1);
			((Label)editor.findActorByTag(8171)).setText(neePaperNum + "/" + paperNumInBag);
			((Label)editor.findActorByTag(8171)).setAlignment(Align.right);
			if(neePaperNum > paperNumInBag)
				((Label)editor.findActorByTag(8171)).setColor(Color.RED);
			else
				((Label)editor.findActorByTag(8171)).setColor(Color.GREEN);
			int neeStoneNum = needStone.costNum;
			int stoneNumInBag = UserCenter.getInstance().getHost().packageLogic.getItemNum(needStone.materialId);
			((Label)editor.findActorByTag(8173)).setText(neeStoneNum + "/" + stoneNumInBag);
			((Label)editor.findActorByTag(8173)).setAlignment(Align.right);
			((Image)editor.findActorByTag(8172)).setDrawable(ItemModel.byId(needStone.materialId).getDrawable());
			editor.findActorByTag(8172).setTouchable(Touchable.enabled);
			final ItemModel needMaterialItemModel = ItemModel.byId(needStone.materialId);
			editor.findActorByTag(8172).clearListeners();
			editor.findActorByTag(8172).addListener(new SoundClickListener()
			{				
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					TipsModel model = new TipsModel(TipsType.item, MarkType.item_view, needMaterialItemModel);
					UIManager.getInstance().showTips(model);					
				}
			});
			
			if(neeStoneNum > stoneNumInBag)
				((Label)editor.findActorByTag(8173)).setColor(Color.RED);
			else
				((Label)editor.findActorByTag(8173)).setColor(Color.GREEN);
			
			// The refinable path turns all six cost and result widgets back on, undoing what the
			// other path or an empty general hid.
			editor.findActorByTag(8470).setVisible(true);
			editor.findActorByTag(8471).setVisible(true);
			editor.findActorByTag(8170).setVisible(true);
			editor.findActorByTag(8171).setVisible(true);
			editor.findActorByTag(8172).setVisible(true);
			editor.findActorByTag(8173).setVisible(true);
		}
	}

	/** 重载武将的装备列表 */
	private void freshGeneralEquipList()
	{
		// Collects worn equipment from slots 0 to 5, skipping empty ones, so list order follows
		// slot order; curGeneral must already be set.
		equips = new Array<EquipVO>();
		for(int i = 0; i < 6; i++)
		{
			if(curGeneral.getEquipByPos(i) != null)
			{
				equips.add(curGeneral.getEquipByPos(i));
			}
		}
		// 列表操作
		if(equips.size > 0 && equips.size < 5)
		{
			for(int i = equips.size; i < 5; i++)
			{
				equips.add(null);
			}
		}
		equipList.setItems(equips.toArray(EquipVO.class), new EquipCell(), 106, 385);
		equipList.layoutCell(false, 1, equips.size);
	}

	/**刷新UI*/
	private void freshUI(){
		// Amounts above 10,000,000 are shown divided by 10,000 with the 万 suffix, so 12,000,000
		// shows as 1200万; exactly 10,000,000 or less is shown in full.
		String coinText = UserCenter.getInstance().getHost().coin > 10000000 ? UserCenter.getInstance().getHost().coin/10000 +"万" :String.valueOf(UserCenter.getInstance().getHost().coin);
		((Label)editor.findActorByTag(8182)).setText(coinText);		
		String cashText = UserCenter.getInstance().getHost().cash > 10000000 ? UserCenter.getInstance().getHost().cash/10000 +"万" :String.valueOf(UserCenter.getInstance().getHost().cash);
		((Label)editor.findActorByTag(8183)).setText(cashText);
	}

	/** 初始化武将头像列表 */
	private void initGeneralList()
	{
		// A head click does not act directly but fires CLICK_FORGE_REFINE with the general as
		// data, which clickGeneralListener handles; the list uses scrollPane, so initUI must run
		// before this.
		allFightGenerals = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
		generalHeadList = new GeneralHeadList(scrollPane, allFightGenerals, false)
		{
			@Override
			public void doUIDataChangeLogic(Object data)
			{
				Engine.getEventManager().fire("CLICK_FORGE_REFINE", data);
			}
		};
		generalHeadList.getScrollPane().setFlickScroll(false);
	}

	private void initUI()
	{
		// initUI must come before initGeneralList, which needs scrollPane, and before any call
		// that uses eff.
		scrollPane = ((ScrollPane)editor.findActorByTag(8146)); // 武将头像列表
		equipList = ((ListView)editor.findActorByTag(8469));
		equipList.setToggle(true);
		// 普通精炼
		((AdvancedImageButton)editor.findActorByTag(8174)).setLabelColor(ColorPick.getButtonDefaultColor());
		editor.findActorByTag(8174).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				// The normal refine button passes true and the advanced one passes false, each
				// with the current curEquip.
				new RefineEquipCommand(curEquip, true).run();
			}
		});
		((AdvancedImageButton)editor.findActorByTag(8174)).setLabelColor(ColorPick.getButtonDefaultColor());
		// The normal refine button is hidden, so in this layout only the advanced button can start
		// a refine.
		editor.findActorByTag(8174).setVisible(false);
		// 高级精炼
		((AdvancedImageButton)editor.findActorByTag(8175)).setLabelColor(ColorPick.getButtonDefaultColor());
		// Registered under "duanzao_shengjie" and released with the same key in dispose.
		UIManager.getInstance().regTarget("duanzao_shengjie", editor.findActorByTag(8175), true);
		editor.findActorByTag(8175).addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				super.clicked(event, x, y);
				new RefineEquipCommand(curEquip, false).run();
			}
		});
		
		//精炼加成信息
		((AdvancedImageButton)editor.findActorByTag(8645)).setLabelColor(ColorPick.getButtonDefaultColor());
		editor.findActorByTag(8645).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// Opens the addition tips window in refine mode for the currently selected
				// general.
				UIManager.getInstance().showWindow("additionTips", -1, false, AdditionTipsCtl.TipsTypeEnum.refine, curGeneral,null);
			}
		});
		
		addAddtionEff();
	}

	private void updateAddtionState(){
		// Asks AdditionLogic for the refine-quality level of the general's whole equipment set;
		// none hides the effect, and any other level shows it tinted with the colour named by the
		// level.
		AdditionLogic.EuqipQualityEnum quality = (AdditionLogic.EuqipQualityEnum)AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.equipRefineQuality, curGeneral.getEquipsArray());
		if(quality.equals(AdditionLogic.EuqipQualityEnum.none)){
			eff.setVisible(false);
		}else{
			eff.setVisible(true);
			eff.setColor(ColorPick.getColor(quality.toString()));
		}
	}
	
	@Override
	public void dispose()
	{
		// Disposes the layout, the head list and the effect, then unregisters the listeners under
		// the same event names used in init, so the tab stops reacting after it closes.
		super.dispose();
		editor.dispose();
		if(generalHeadList != null)
		{
			generalHeadList.dispose();
			generalHeadList = null;
		}
		if(eff != null) eff.dispose();
		Engine.getEventManager().unregister("EQUIP_CHANGE", equipChange);
		Engine.getEventManager().unregister("CLICK_FORGE_REFINE", clickGeneralListener);
		Engine.getEventManager().unregister("CLICK_FORGE_REFINE_EQUIP", clickEquipListener);
		UIManager.getInstance().unRegTarget("duanzao_shengjie");
	}

	@Override
	public void init()
	{
		super.init();
		initUI();
		initGeneralList();
		freshUI();
		// Rebuilds the list before restoring the selection, because setItems replaces the cells;
		// the saved general index and equipment index then bring back what the player had chosen.
		equipChange = new EventListener(){
			@Override
			public void onEvent(Event e)
			{
				freshUI();
				freshGeneralEquipList();
				generalHeadList.setCheckedIdx (oldGeneralIdx);
				equipList.setSelectedIndex(oldEquipIdx);
			}
		};
		
		clickGeneralListener = new EventListener(){
			@Override
			public void onEvent(Event event)
			{
				// A click on the already checked general is ignored; oldGeneralIdx starts at -1,
				// so the first check of index 0 always passes.
				if(oldGeneralIdx == generalHeadList.getCheckedIdx())return;
				curGeneral = (GeneralVO) event.getSource();
				oldGeneralIdx = generalHeadList.getCheckedIdx();
				freshGeneralEquipList();
				updateAddtionState();
				
				// Index 0 is always a real item when the list is not empty, because padding nulls
				// only follow the real entries.
				if(equips.size > 0)
				{
					equipList.setSelectedIndex(0);
				}
				else
				{
					// With no equipment, curEquip is cleared so the refine buttons and freshEquip
					// see no selection, and the detail widgets are hidden before the floating hint
					// appears.
					curEquip = null;
					editor.findActorByTag(8470).setVisible(false);
					editor.findActorByTag(8471).setVisible(false);
					editor.findActorByTag(8170).setVisible(false);
					editor.findActorByTag(8171).setVisible(false);
					editor.findActorByTag(8172).setVisible(false);
					editor.findActorByTag(8173).setVisible(false);
				
					EffectManager.getInstance().floatTip("该武将还没有佩戴装备，请到武将面板给武将佩戴装备", Color.RED);
				}
			}
		};
		clickEquipListener = new EventListener(){
			@Override
			public void onEvent(Event event)
			{
				// The event source is the cell's equipVO, which is null for padding cells;
				// freshEquip then leaves the panel as it is.
				curEquip = (EquipVO) event.getSource();
				freshEquip();
			}
		};
		// Registered only after all three listeners exist, and before the head list is checked, so
		// the first check reaches clickGeneralListener.
		Engine.getEventManager().register("EQUIP_CHANGE", equipChange);
		Engine.getEventManager().register("CLICK_FORGE_REFINE", clickGeneralListener);
		Engine.getEventManager().register("CLICK_FORGE_REFINE_EQUIP", clickEquipListener);
		// Checked once the listeners are registered, so the first general's equipment shows.
		generalHeadList.setCheckedIdx(0);
	}

	/** 装备 */
	private class EquipCell extends CellWrapper
	{
		/**
		 * Set from setData for real items only, so a padding cell keeps null and fires a null
		 * source when selected.
		 */
		EquipVO equipVO;
		/**
		 * The quality border this cell added to its own group, removed again in dispose.
		 */
		Actor qa;

		@Override
		public void cancleCell()
		{
			super.cancleCell();
			// Hides the selection marker (tag 1030) that selectCell shows.
			getEditor().findActorByTag(1030).setVisible(false);
		}

		@Override
		public CellWrapper cloneCell()
		{
			// Each new cell loads its own equip_cell layout, so every cell owns an editor that its
			// dispose releases.
			EquipCell cell = new EquipCell();
			cell.init(Gdx.files.internal("new_ui/forge/equip_cell.json"), UIFactory.getAllAtlas(new String[] {"allinone/forge.atlas","allinone/common.atlas"}));
			return cell;
		}

		@Override
		public void dispose()
		{
			if(qa != null) qa.remove();
			getEditor().dispose();
			super.dispose();
		}

		@Override
		public void selectCell()
		{
			super.selectCell();
			// Stores this cell's index so the EQUIP_CHANGE listener can reselect it, then fires
			// the equipment event that sets curEquip and redraws the panel.
			oldEquipIdx = this.getIndex();
			getEditor().findActorByTag(1030).setVisible(true);
			Engine.getEventManager().fire("CLICK_FORGE_REFINE_EQUIP", equipVO);
		}

		@Override
		public void setData(Object data)
		{
			// Padding cells hide their content group (tag 1025) so empty slots show no icon, name
			// or border.
			if(data == null)
			{
				this.getEditor().findActorByTag(1025).setVisible(false);
			}
			else
			{
				equipVO = (EquipVO)data;
				getEditor().findActorByTag(1030).setVisible(false);
				((Image)getEditor().findActorByTag(1029)).setDrawable(equipVO.equip.getDrawable());
				((Label)getEditor().findActorByTag(1026)).setText(equipVO.equip.name);
				getEditor().findActorByTag(1026).setColor(Quality.getColor(equipVO.equip.quality));
				getEditor().findActorByTag(1027).setVisible(false);
				getEditor().findActorByTag(1028).setVisible(false);
				String color = equipVO.equip.quality;
				// The border is placed at (-12, -14) inside the cell so it frames the icon.
				qa = EffectManager.getInstance().qualityBordure(color);
				qa.setPosition(-12, -14);
				getGroup().addActor(qa);
			}
		}
	}
}
