/*
 * Drives the forge screen's gem inlay tab: picking a general fills the equipment list, picking a
 * piece of equipment fills its four socket cells, and the bottom list shows the player's gems.
 * Selection travels as engine events. The head list fires CLICK_FORGE_INLAY, equipment cells fire
 * CLICK_FORGE_INLAY_EQUIP, and the listeners registered in init update curGeneral and curEquip and
 * rebuild the lists that depend on them. EQUIP_CHANGE and BAG_CHANGE rebuild after commands change
 * gems or the package. init must run before any of these events, since it looks up the widgets,
 * builds the head list and the effect the listeners use.
 */
package com.evdarix.wargame.new_ui.forge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.equip.EquipInlayGemCommand;
import com.evdarix.wargame.command.equip.EquipOpenInlayGemCommand;
import com.evdarix.wargame.command.equip.EquipRemoveAllGemCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.logic.AdditionLogic;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.new_ui.GeneralHeadList;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.EquipStrongUtil;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**镶嵌 */
public class GemInlayCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	private Group group;
	private ListView equipList;
	private ListView equipGemList;
	private ListView hasGemList;
	private GeneralVO curGeneral;
	private EquipVO curEquip;
	private Array<GeneralVO> allFightGenerals;
	private GeneralHeadList generalHeadList;
	private EventListener clickGeneralListener;
	private ScrollPane scrollPane;
	/**
	 * -1 means no general handled yet, so the first checked head (index 0) always differs and is
	 * processed by clickGeneralListener.
	 */
	private int oldGeneralIdx = -1;
	/**
	 * Set by EquipCell.selectCell so equipChange can reselect the same row after the list is
	 * rebuilt.
	 */
	private int oldEquipIdx = -1;
	/**
	 * The general's equipped items in slot order, padded with nulls.
	 */
	private Array<EquipVO> equips;
	/**
	 * Gem stacks from the package, padded with nulls to at least four rows.
	 */
	private Array<IPackageItem> items;
	private EventListener equipChange;
	private EventListener bagChange;
	private PromptWindow window2;
	private EventListener clickEquipListener;
	/**
	 * Glow over the addition button, shown and tinted by updateAddtionState once a gem bonus level
	 * applies.
	 */
	private MSimpleActor eff;
	
	/**
	 * Only loads the layout and adds it to showStage under the gem_inlay tab name; widget lookup
	 * and listeners wait for init.
	 */
	public GemInlayCtl(Table showStage) {
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/forge/gem_inlay.json"), UIFactory.getAllAtlas(new String[]{"allinone/forge.atlas", "allinone/common.atlas"}));
		group = editor.createGroup();
		group.setName(TabBtnForgeEnum.gem_inlay.name());
		showStage.addActor(group);
		showStage.pack();
	}
	
	/**
	 * Centres the effect on the addition button: the button's local origin in its parent's
	 * coordinates, plus half its width and height.
	 */
	private void addAddtionEff(){
		Button addtion = (Button)editor.findActorByTag(8649);
		Vector2 aPos = addtion.localToParentCoordinates(new Vector2());
		eff = AnimationCenter.getInstance().getUIBtnEffect();
		eff.setPosition(aPos.x+addtion.getWidth()/2, aPos.y+addtion.getHeight()/2);
		eff.setVisible(false);
		group.addActor(eff);
	}
	
	/**
	 * InlayGemCell reads each value as locked (-1 or less), open and empty (0) or a gem id
	 * (positive). With no equipment selected, four null cells are shown, and null also displays as
	 * locked.
	 */
	private void freshEquip(){
		if(curEquip != null){
			Array<Integer> arr = new Array<Integer>();
			int i = 0;
			// Takes the first four socket values of the equipment.
			while(arr.size<4){
				arr.add(curEquip.gems[i]);
				i++;
			}
			equipGemList.setItems(arr.toArray(), new InlayGemCell(), 114, 104);
			equipGemList.layoutCell(true, curEquip.gems.length, 1);
		}else{
			Array<Integer> arr = new Array<Integer>();
			while(arr.size<4){
				arr.add(null);
			}
			equipGemList.setItems(arr.toArray(), new InlayGemCell(), 104, 104);
			equipGemList.layoutCell(true, arr.size, 1);	
		}
	}
	
	/**
	 * Non-empty slots are packed in order, so a row index is not a slot position. Padding to five
	 * happens only for one to four items: 2 equipped gives 2 items plus 3 nulls. No equipment
	 * leaves the list empty, which clickGeneralListener checks.
	 */
	private void freshGeneralEquipList(){
		equips = new Array<EquipVO>();
		for (int i = 0; i < 6; i++) {	//6个装备位
			if(curGeneral.getEquipByPos(i) != null)
				equips.add(curGeneral.getEquipByPos(i));
		}
		if(equips.size > 0 && equips.size < 5){
			for (int i = equips.size; i < 5; i++) {
				equips.add(null);
			}
		}
		equipList.setItems(equips.toArray(EquipVO.class), new EquipCell(), 106, 385);
		equipList.layoutCell(false, 1, equips.size);	
	}
	
	/**
	 * Null rows are padding that InlayHasGemCell hides, so the list keeps at least four rows.
	 */
	private void freshHasGemList(){
		items = UserCenter.getInstance().getHost().packageLogic.getGems();
		while (items.size < 4) {
			items.add(null);
		}
		hasGemList.setItems(items.toArray(), new InlayHasGemCell(), 505, 114);
		hasGemList.layoutCell(false, 1, items.size);
	}
	
	
	/**
	 * The head list passes the clicked general as the event source, which clickGeneralListener
	 * casts to GeneralVO.
	 */
	private void initGeneralList(){
		allFightGenerals = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
		generalHeadList = new GeneralHeadList(scrollPane, allFightGenerals,true){
			public void doUIDataChangeLogic(Object user) {
				Engine.getEventManager().fire("CLICK_FORGE_INLAY", user);
			}
		};      
		generalHeadList.getScrollPane().setFlickScroll(false);
	}
	
	/**
	 * Must run before initGeneralList, which needs scrollPane, and before any listener touches
	 * equipList or equipGemList.
	 */
	private void initUI(){
		scrollPane = (ScrollPane)editor.findActorByTag(8146);
		equipList = (ListView)editor.findActorByTag(8469);
		equipList.setToggle(true);
		equipGemList = (ListView)editor.findActorByTag(8647);
		hasGemList = (ListView)editor.findActorByTag(8651);
		equipGemList.setToggle(true);
		
		//一键移除
		AdvancedImageButton removeAll = (AdvancedImageButton) editor.findActorByTag(8174);
		removeAll.setLabelColor(ColorPick.getButtonDefaultColor());
		editor.findActorByTag(8174).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Acts on whichever equipment is currently selected.
				new EquipRemoveAllGemCommand(curEquip).run();
			}
		});
		AdvancedImageButton addtionButton = (AdvancedImageButton) editor.findActorByTag(8649);
		addtionButton.setLabelColor(ColorPick.getButtonDefaultColor());
		editor.findActorByTag(8649).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Opens the addition tips for inlay, with the current general and equipment.
				UIManager.getInstance().showWindow("additionTips", -1, false, AdditionTipsCtl.TipsTypeEnum.inlay, curGeneral, curEquip);
			}
		});
		addAddtionEff();
	}

	
	@Override
	public void dispose() {
		super.dispose();
		editor.dispose();
		if(generalHeadList != null){
			generalHeadList.dispose();
			generalHeadList = null;
		}
		
		Engine.getEventManager().unregister("EQUIP_CHANGE", equipChange);
		Engine.getEventManager().unregister("CLICK_FORGE_INLAY", clickGeneralListener);
		Engine.getEventManager().unregister("CLICK_FORGE_INLAY_EQUIP", clickEquipListener);
		Engine.getEventManager().unregister("BAG_CHANGE",bagChange);
	}

	@Override
	public void init() {
		super.init();
		initUI();
		initGeneralList();
		freshHasGemList();
		// Rebuilds both lists after an equipment change and restores the remembered selections. If
		// re-checking the head fires CLICK_FORGE_INLAY, the unchanged index makes
		// clickGeneralListener skip it.
		equipChange = new EventListener() {
			@Override
			public void onEvent(Event event) {
				freshGeneralEquipList();			
				freshHasGemList();
				generalHeadList.setCheckedIdx(oldGeneralIdx);
				equipList.setSelectedIndex(oldEquipIdx);
			}
		};
		
		bagChange = new EventListener() {
			@Override
			public void onEvent(Event event) {
				freshHasGemList();
			}
		};
		

		clickGeneralListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				// Reacts only to a different head. Clicking the already checked general again
				// leaves the equipment selection untouched.
				if(oldGeneralIdx != generalHeadList.getCheckedIdx()){
					curGeneral = (GeneralVO) event.getSource();
					oldGeneralIdx = generalHeadList.getCheckedIdx();
					
					freshGeneralEquipList();
					if(equips.size>0){
						// curEquip is set only through the equipment event, which
						// EquipCell.selectCell fires for the selected row.
						equipList.setSelectedIndex(0);
					}else {
						// Clears the equipment so commands and the addition window do not keep
						// using the previous general's item.
						curEquip = null;
						EffectManager.getInstance().floatTip("该武将还没有佩戴装备，请到武将面板给武将佩戴装备", Color.RED);
					}
				}
			}
		};
		
		clickEquipListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				// An empty padding row fires with a null source, which freshEquip shows as four
				// locked sockets.
				curEquip = (EquipVO) event.getSource();	
				freshEquip();
				updateAddtionState();
			}
		};
		
		
		Engine.getEventManager().register("BAG_CHANGE", bagChange);	
		Engine.getEventManager().register("EQUIP_CHANGE", equipChange);
		Engine.getEventManager().register("CLICK_FORGE_INLAY", clickGeneralListener);
		Engine.getEventManager().register("CLICK_FORGE_INLAY_EQUIP", clickEquipListener);
		// Checked once the listeners are registered, so the first general's equipment shows.
		generalHeadList.setCheckedIdx(0);
	}
	
	/**
	 * One row of the equipment list. Tag 1025 is hidden for null padding, and tag 1030 is the
	 * selection highlight toggled by selectCell and cancleCell.
	 */
	private class EquipCell extends CellWrapper{
		EquipVO equipVO;
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		@Override
		public CellWrapper cloneCell() {
			EquipCell iosCell = new EquipCell();
			iosCell.init(Gdx.files.internal("new_ui/forge/equip_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/forge.atlas", "allinone/common.atlas"}));
			return iosCell;
		}
		
		@Override
		public void setData(Object o) {
			if (o == null) {
				getEditor().findActorByTag(1025).setVisible(false);
				return;
			}
			equipVO = (EquipVO) o;
			getEditor().findActorByTag(1030).setVisible(false);
			drawable = equipVO.equip.getDrawable();
			((Image)getEditor().findActorByTag(1029)).setDrawable(drawable);
			((Label)getEditor().findActorByTag(1026)).setText(equipVO.equip.name);
			getEditor().findActorByTag(1026).setColor(Quality.getColor(equipVO.equip.quality));
			
			if(equipVO.strengthenLevel == equipVO.equip.maxStrongLevel){
				((Label)getEditor().findActorByTag(1028)).setText(equipVO.strengthenLevel +"(满级)");
			}else{
				((Label)getEditor().findActorByTag(1028)).setText(equipVO.strengthenLevel +"");
			}
			
			Color lvColor = EquipStrongUtil.getStrongQuality(equipVO.strengthenLevel);
			getEditor().findActorByTag(1028).setColor(lvColor);
			getEditor().findActorByTag(1027).setColor(lvColor);
			((Label)getEditor().findActorByTag(1027)).setText("镶嵌宝石:");
			
			((Label)getEditor().findActorByTag(1028)).setText(equipVO.getGemNum() +"/"+equipVO.gems.length);
			
			//品质边框
			String quality = equipVO.equip.quality;
			qa = EffectManager.getInstance().qualityBordure(quality);
			qa.setPosition(-14, -14);
			getGroup().addActor(qa);
		}
		
		@Override
		public void selectCell() {
			super.selectCell();
			// Remembers the row and announces the equipment so the socket list and bonus effect
			// follow the selection.
			oldEquipIdx = getIndex();
			getEditor().findActorByTag(1030).setVisible(true);
			Engine.getEventManager().fire("CLICK_FORGE_INLAY_EQUIP", equipVO);
		}
		
		@Override
		public void cancleCell() {
			super.cancleCell();
			getEditor().findActorByTag(1030).setVisible(false);
		}
		
		@Override
		public void dispose() {
			if(drawable != null)
				drawable.dispose();
			if(qa != null)
				qa.remove();
			getEditor().dispose();
			super.dispose();
		}
	} 
	
	/**
	 * Socket cell. isLock stays true until a value of 0 or more arrives. Selecting a locked socket
	 * offers to open one, and selecting a filled socket shows that gem's tips.
	 */
	private class InlayGemCell extends CellWrapper {
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		boolean isLock = true;
		
		@Override
		public CellWrapper cloneCell() {
			InlayGemCell iosCell = new InlayGemCell();
			iosCell.init(Gdx.files.internal("new_ui/general/itemIcon.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return iosCell;
		}
		
		private GemModel gemModel;
		
		@Override
		public void setData(Object o) {
			// A rotating effect is created on every call but added to the cell only for an open,
			// empty socket.
			MSimpleActor actor = GemCombineCtl.createGemRotatingEffect();
			if (o == null) {	
				getEditor().findActorByTag(7).setVisible(isLock);
			} else {
				Integer integer = (Integer) o;
				if(integer<=-1){
					getEditor().findActorByTag(7).setVisible(isLock);
				} else if(integer == 0){
					isLock = false;
					getEditor().findActorByTag(7).setVisible(isLock);
					Table table = new Table();
					table.add(actor).center();
					table.setPosition(50, 50);
					getGroup().addActor(table);
					
				}else{
					if(actor != null)
						getGroup().removeActor(actor);
					isLock = false;
					Image icon = (Image)getEditor().findActorByTag(6);
					icon.setVisible(true);
					gemModel = GemModel.byId(integer);
					
					String quality = gemModel.quality;
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14, -14);
					getGroup().addActor(qa);
					
					drawable = gemModel.getDrawable();
					icon.setDrawable(drawable);
				}		
			}
		}
		
		@Override
		public void selectCell() {
			super.selectCell();
			if(isLock){
				if(curEquip == null)
					return;
				window2 = new PromptWindow() {
					@Override
					protected void result(boolean confirmed, boolean checkBoxChecked) {
						if(confirmed){
							new EquipOpenInlayGemCommand(curEquip).run();
						}
					}
				};
				window2.setTitleText("");
				int[] tempG = curEquip.gems;
				int lockIndex = -1;
				// The price comes from the first locked socket, not from the one clicked. For gems
				// {5, 0, -1, -1}, lockIndex is 2, so openInlayCoin[2] is charged.
				for (int i = 0; i < tempG.length; i++) {
					if (tempG[i]== -1) {
						lockIndex = i;
						break;
					}
				}
				int openCoin = curEquip.equip.openInlayCoin[lockIndex];
				window2.setContentText(String.format("花费%d个元宝开启宝石镶嵌孔 ？", openCoin, "red"));
				window2.setCheckBoxVisible(false);
				window2.show(DialogStage.getInstance());
			}else{
				if(gemModel != null){
					// Passes the socket index so the tips act on this socket of curEquip.
					TipsModel tipsModel = new TipsModel(TipsType.gem, MarkType.gem_equip, curEquip, gemModel, getIndex());
					UIManager.getInstance().showTips(tipsModel);
				}
			}
		}
		
		@Override
		public void cancleCell() {
			super.cancleCell();
		}
		
		@Override
		public void dispose() {
			if(drawable != null)
				drawable.dispose();
			if(qa != null)
				qa.remove();
			getEditor().dispose();
			super.dispose();
		}
	}
	
	/**
	 * One row per gem stack in the package. A null padding row hides the whole cell group.
	 */
	private class InlayHasGemCell extends CellWrapper {
		AdvancedTextureRegionDrawable drawable;
		IPackageItem item;
		Actor qa;
		@Override
		public CellWrapper cloneCell() {
			InlayHasGemCell iosCell = new InlayHasGemCell();
			iosCell.init(Gdx.files.internal("new_ui/forge/inlay_gem_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return iosCell;
		}
		
		@Override
		public void setData(Object o) {
			if (o == null) {
				getGroup().setVisible(false);
				return;
			}
			item = (PackageItem) o;
			drawable = item.getGem().getDrawable();
			((Image)getEditor().findActorByTag(8654)).setDrawable(drawable);

			Color lvColor = Quality.getColor(item.getGem().quality);
			((Label)getEditor().findActorByTag(8655)).setText(item.getGem().name);
			((Label)getEditor().findActorByTag(8655)).setColor(lvColor);
			((Label)getEditor().findActorByTag(8656)).setText("数量 " + item.getNum());
			((Label)getEditor().findActorByTag(8656)).setColor(lvColor);
			((Label)getEditor().findActorByTag(8657)).setText("+"+AttributeType.parse(item.getGem().attribute).getAttributeName()+item.getGem().attrValue);
			((Label)getEditor().findActorByTag(8657)).setColor(lvColor);
			
			String quality = item.getGem().quality;
			qa = EffectManager.getInstance().qualityBordure(quality);
			qa.setPosition(-10, -10);
			getGroup().addActor(qa);
			// Clicking the quality border shows view-only tips for the gem.
			qa.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					TipsModel tipsModel = new TipsModel(TipsType.gem, MarkType.gem_view, item.getGem());
					UIManager.getInstance().showTips(tipsModel);
				}
			});
			
			AdvancedImageButton inalyGemBtn =  (AdvancedImageButton) getEditor().findActorByTag(8658);
			inalyGemBtn.setLabelColor(ColorPick.getButtonDefaultColor());
			getEditor().findActorByTag(8658).addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Inlays one gem of this stack's id into the current equipment.
					new EquipInlayGemCommand(curEquip, item.getGem().id).run();
				}
			});
		}
		
		@Override
		public void dispose() {
			if(drawable != null)
				drawable.dispose();
			if(qa != null)
				qa.remove();
			getEditor().dispose();
			super.dispose();
		}
	}
	
	/**更新宝石加成状态 */
	private void updateAddtionState(){
		// Maps bonus levels lv5 to lv8 onto effect colours.
		HashMap<AdditionLogic.GemInlyEnum,Color> gemLvMap = new HashMap<AdditionLogic.GemInlyEnum, Color>();
		gemLvMap.put(AdditionLogic.GemInlyEnum.lv5, Color.GREEN);
		gemLvMap.put(AdditionLogic.GemInlyEnum.lv6, Color.BLUE);
		gemLvMap.put(AdditionLogic.GemInlyEnum.lv7, Color.PURPLE);
		gemLvMap.put(AdditionLogic.GemInlyEnum.lv8, ColorPick.GOLD);
		// getAddLv gives null for no equipment (an empty cell picked), which counts as none. eff
		// is created in initUI, so this must not run before init.
		AdditionLogic.GemInlyEnum enumStrongAddtion = (AdditionLogic.GemInlyEnum) AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.gemLevelNum, curEquip);
		// Any level other than none is shown in its mapped colour; for example, lv6 tints the glow
		// blue.
		if(enumStrongAddtion == null || enumStrongAddtion.equals(AdditionLogic.GemInlyEnum.none)){
			eff.setVisible(false);
		}else{
			eff.setVisible(true);
			eff.setColor(gemLvMap.get(enumStrongAddtion));
		}
	}
	
}
