/*
 * Drives the forge panel that rerolls an equipment's attributes: it loads a CocoStudio layout,
 * lists the player's fighting generals, lists the selected general's equipment and shows, per
 * attribute, the current value beside either the cap or a pending result. Control runs through
 * events: a general click fires CLICK_FORGE_SHUFFLE, whose listener rebuilds the equipment list
 * and selects its first cell; EquipCell.selectCell then fires CLICK_FORGE_SHUFFLE_EQUIP, whose
 * listener sets curEquip and calls freshEquip. EQUIP_CHANGE refreshes currencies and restores the
 * remembered selection. The constructor only builds the layout; init must run afterwards to find
 * widgets and register listeners, and dispose unregisters them.
 */
package com.evdarix.wargame.new_ui.forge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.equip.EquipShuffleCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.ani.AniActorPlayer;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.EquipShuffleModel;
import com.evdarix.wargame.model.protoModel.EquipShuffleValueModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.new_ui.GeneralHeadList;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 锻造界面的洗练界面控制
 * */
public class EquipShuffleCtl extends UICtlAdapter{
	/**
	 * Owns the layout loaded from shuffle.json; every widget lookup by tag goes through it, and
	 * dispose releases it.
	 */
	private CocoStudioUIEditor editor;
	
	private Group group;
	private ScrollPane scrollPane;	//武将滚动列表
	private ListView equipList;		//装备列表
	private CheckBox checkBox_putong;
	private CheckBox checkBox_gaoji;
	private EquipVO curEquip;		//当前装备
	private EquipShuffleModel equipShuffleModel;
	private GeneralHeadList generalHeadList;
	/**
	 * Starts at -1 so the first general click always differs from it and is processed by
	 * clickGeneralListener.
	 */
	private int oldGeneralIdx =-1;
	/**
	 * Written by EquipCell.selectCell and read back by equipChange to restore the equipment
	 * selection after a refresh.
	 */
	private int oldEquipIdx = -1;
	private GeneralVO curGeneral;
	private Array<GeneralVO> allFightGenerals;
	/**
	 * One entry per configured attribute, rebuilt by freshShuffleInfo and reused across refreshes
	 * instead of reallocated.
	 */
	private Array<ShuffleInfo> shuffleInfoArray;
	/**
	 * Set only by the two checkbox listeners and passed to EquipShuffleCommand when either reroll
	 * button is clicked.
	 */
	private boolean isAdvanced = false;
	
	/**
	 * Only builds the group and attaches it to owner; no widget is wired until init runs initUI.
	 */
	public EquipShuffleCtl(Table owner){
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/forge/shuffle.json"), UIFactory.getAllAtlas(new String[]{"allinone/forge.atlas", "allinone/common.atlas"}));
		group = editor.createGroup();
		group.setName(TabBtnForgeEnum.forge_shuffle.name());
		owner.addActor(group);
		owner.pack();
	}
	
	/**
	 * Cell data for equipList; may hold null entries used as padding for empty cells.
	 */
	private Array<EquipVO> equips;
	/**刷新当前装备*/
	private void freshEquip(){
		if(curEquip!=null){
			// Kept in the field because the reroll buttons and setShuffleCost read it; on null the
			// buttons are hidden before returning, so no reroll can start with a null model.
			equipShuffleModel = EquipShuffleModel.byId(curEquip.equip.shuffleId);
			if (null ==equipShuffleModel) {
				EffectManager.getInstance().floatTip("该装备不可以洗练", Color.RED);
				editor.findActorByTag(8344).setVisible(false);
				editor.findActorByTag(8294).setVisible(false);
				editor.findActorByTag(8295).setVisible(false);
				editor.findActorByTag(8381).setVisible(false);
				editor.findActorByTag(8382).setVisible(false);
				return;
			}
			editor.findActorByTag(8344).setVisible(true);
			( (Image) editor.findActorByTag(8268)).setDrawable(curEquip.equip.getDrawable());
			editor.findActorByTag(8268).setVisible(true);
			( (Label) editor.findActorByTag(8269)).setAlignment(1);
			( (Label) editor.findActorByTag(8269)).setText(curEquip.equip.name);
			( (Label) editor.findActorByTag(8269)).setColor(Quality.getColor(curEquip.equip.quality));

			//更新洗练信息
			freshShuffleInfo(curEquip);
			
			// Each attribute row uses three label tags at fixed offsets: name at 8270+i, current
			// value at 8276+i, preview or cap at 8279+i. Rows are filled up to
			// shuffleInfoArray.size; the rest of the three rows are cleared below.
			for (int i = 0; i < shuffleInfoArray.size; i++) {
				( (Label) editor.findActorByTag(8270+i)).setText(shuffleInfoArray.get(i).attrType.getAttributeName());
				( (Label) editor.findActorByTag(8270+i)).setColor(ColorPick.hexToColor("#cd3d00"));
				( (Label) editor.findActorByTag(8276+i)).setText("(+"+shuffleInfoArray.get(i).attrValue+")");
				// A non-empty tempAttrs means an unconfirmed result exists, so the pending value
				// and the cancel/replace buttons replace the cap and the reroll buttons. For
				// example, a pending 5 shows "(+5)" in green and a pending -3 shows "(-3)" in red.
				if (curEquip.tempAttrs.size>0) {
					if (shuffleInfoArray.get(i).tempAttrValue >=0) {
						( (Label) editor.findActorByTag(8279+i)).setText("(+"+shuffleInfoArray.get(i).tempAttrValue+")");
						( (Label) editor.findActorByTag(8279+i)).setColor(Color.GREEN);
					}else {
						( (Label) editor.findActorByTag(8279+i)).setText("("+shuffleInfoArray.get(i).tempAttrValue+")");
						( (Label) editor.findActorByTag(8279+i)).setColor(Color.RED);
					}
					editor.findActorByTag(8294).setVisible(false);
					editor.findActorByTag(8295).setVisible(false);
					editor.findActorByTag(8381).setVisible(true);
					editor.findActorByTag(8382).setVisible(true);
				}else {
					( (Label) editor.findActorByTag(8279+i)).setText("(最大+"+shuffleInfoArray.get(i).maxValue+")");
					( (Label) editor.findActorByTag(8279+i)).setColor(Color.WHITE);
					editor.findActorByTag(8294).setVisible(true);
					editor.findActorByTag(8295).setVisible(true);
					editor.findActorByTag(8381).setVisible(false);
					editor.findActorByTag(8382).setVisible(false);
				}
				
			}
			// The layout has three rows; with two attributes only row index 2 is blanked here.
			for (int i = shuffleInfoArray.size; i < 3; i++) {
				( (Label) editor.findActorByTag(8270+i)).setText("");
				( (Label) editor.findActorByTag(8276+i)).setText("");
				( (Label) editor.findActorByTag(8279+i)).setText("");
			}
			// Removes the previous border by name before adding a new one, so repeated selections
			// don't stack borders or their click listeners.
			Actor actor = group.findActor("curQaActor");
			if(actor!=null){
				group.removeActor(actor);
			}
			String quality = curEquip.equip.quality;
			Actor qualityActor = EffectManager.getInstance().qualityBordure(quality);
			qualityActor.setPosition(513, 424);		
			qualityActor.setName("curQaActor");
			group.addActor(qualityActor);
			
			// Opens the equipment tips at the click point; the listener belongs to this border
			// actor and is dropped when the actor is removed.
			qualityActor.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if(curEquip!=null){
						TipsModel model = new TipsModel(TipsType.equip, MarkType.general_view, curEquip);
						UIManager.getInstance().showTips(model,event.getStageX(),event.getStageY());
					}
				}
			});
			// Runs last, after equipShuffleModel has been checked non-null, because setShuffleCost
			// dereferences it.
			setShuffleCost();
		}
	}
	/**更新武将装备列表*/
	private void freshGeneralEquipList(){
		// Scans the six equipment positions 0 to 5 and skips empty ones.
		equips = new Array<EquipVO>();
		for (int i = 0; i < 6; i++) {
			if(curGeneral.getEquipByPos(i)!=null){
				equips.add(curGeneral.getEquipByPos(i));
			}
		}
		// Pads to five cells with nulls when one to four items exist; for example, three items
		// gain two null cells. An empty list stays empty so clickGeneralListener can detect a
		// general with no equipment, and five or six items are left as they are.
		if(equips.size>0 && equips.size<5){
			for(int i =equips.size; i<5; i++){
				equips.add(null);
			}
		}
		equipList.setItems(equips.toArray(EquipVO.class), new EquipCell(), 106, 385);
		equipList.layoutCell(false, 1, equips.size);
	}
	
	/**更新洗练信息*/
	private void freshShuffleInfo(EquipVO curEquip){
		// The model lookup below uses the equipment's shuffleId, and callers reach here only after
		// freshEquip found that model non-null.
		if(shuffleInfoArray == null){
			shuffleInfoArray = new Array<ShuffleInfo>();
		}else{
			shuffleInfoArray.clear();
		}
		EquipShuffleModel equipShuffleModel= EquipShuffleModel.byId(curEquip.equip.shuffleId);
		for (int i = 0; i < equipShuffleModel.shuffle.length; i++) {
			EquipShuffleValueModel equipShuffleValueModel = EquipShuffleValueModel.byId(equipShuffleModel.shuffle[i]);
			ShuffleInfo shuffleInfo = new ShuffleInfo();
			shuffleInfo.attrType = AttributeType.parse(equipShuffleValueModel.attribute);
			shuffleInfo.maxValue = (int) equipShuffleValueModel.maxValue;
			// The current value stays 0 when no stored attribute matches, since the int field
			// defaults to 0. If several entries match, the last one wins.
			if (curEquip.attrs.size ==0) {
				shuffleInfo.attrValue = 0;
			}else {
				for(EquipVO.EquipAttribute w : curEquip.attrs){
					if(w.attr.equals(equipShuffleValueModel.attribute)){
						shuffleInfo.attrValue =(int) w.attrValue;
					}
				}
			}
			// Same matching rule for the pending values, so an attribute absent from tempAttrs
			// shows a pending value of 0.
			if (curEquip.tempAttrs.size ==0) {
				shuffleInfo.tempAttrValue = 0;
			}else {
				for(EquipVO.EquipAttribute w : curEquip.tempAttrs){
					if(w.attr.equals(equipShuffleValueModel.attribute)){
						shuffleInfo.tempAttrValue =(int) w.attrValue;
					}
				}
			}
			shuffleInfoArray.add(shuffleInfo);
		}
		// Sorts by AttributeType ordinal through compareTo, so rows appear in enum order rather
		// than configuration order.
		shuffleInfoArray.sort();
	}
	
	private void freshUI() {
		String coin ;
		// Counts above 10,000,000 are shown in units of ten thousand with the 万 suffix.
		if(UserCenter.getInstance().getHost().coin>10000000){
			coin = UserCenter.getInstance().getHost().coin/10000+"万";
			( (Label) editor.findActorByTag(8298)).setText(coin);
		}else {
			coin = UserCenter.getInstance().getHost().coin+"";
			( (Label) editor.findActorByTag(8298)).setText(coin);
		}

		String cash ;
		if(UserCenter.getInstance().getHost().cash>10000000){
			cash = UserCenter.getInstance().getHost().cash/10000+"万";
			( (Label) editor.findActorByTag(8300)).setText(cash);
		}else {
			cash = UserCenter.getInstance().getHost().cash+"";
			( (Label) editor.findActorByTag(8300)).setText(cash);
		}
		//装备令牌数量
		int equip_token = UserCenter.getInstance().getHost().packageLogic.getItemNum(141307301);
		String equipToken;
		// For example, 12,345,678 tokens becomes 12345678/10000 = 1234 by int division and
		// displays as "1234万".
		if(equip_token>10000000){
			equipToken = equip_token/10000+"万";
			( (Label) editor.findActorByTag(8302)).setText(equipToken);
		}else {
			equipToken = equip_token+"";
			( (Label) editor.findActorByTag(8302)).setText(equipToken);
		}
	}
	
	/**初始化武将列表*/
	private void initGeneralList(){
		allFightGenerals = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
		// The overridden callback forwards each selection as an event carrying the clicked
		// general, handled by clickGeneralListener.
		generalHeadList = new GeneralHeadList(scrollPane,allFightGenerals, true) {
			@Override
			public void doUIDataChangeLogic(Object data) {
				Engine.getEventManager().fire("CLICK_FORGE_SHUFFLE", data);
			}
		};
		generalHeadList.getScrollPane().setFlickScroll(false);
	}
	/**初始化元素*/
	private void initUI(){
		scrollPane = (ScrollPane) editor.findActorByTag(8263);
		equipList = (ListView) editor.findActorByTag(8264);
		equipList.setToggle(true);
		checkBox_putong = (CheckBox) editor.findActorByTag(8287);
		checkBox_gaoji = (CheckBox) editor.findActorByTag(8288);
		// The two checkboxes act as a radio pair: each listener forces both states, so clicking an
		// already checked box leaves it checked.
		checkBox_putong.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				checkBox_gaoji.setChecked(false);
				checkBox_putong.setChecked(true);
				isAdvanced = false;
			}
		});
		checkBox_gaoji.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				checkBox_gaoji.setChecked(true);
				checkBox_putong.setChecked(false);
				isAdvanced = true;
			}
		});
		// Normal mode is the default, matching the initial isAdvanced value of false.
		checkBox_putong.setChecked(true); 
		checkBox_gaoji.setChecked(false);
		( (AdvancedImageButton) editor.findActorByTag(8294)).setLabelColor(ColorPick.getButtonDefaultColor());
		//洗练一次
		editor.findActorByTag(8294).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The command reads curEquip, equipShuffleModel and isAdvanced as they are at
				// click time, with a count of 1; the next button sends 10.
				new EquipShuffleCommand(curEquip, equipShuffleModel, isAdvanced, 1).run();
			}
		});
		( (AdvancedImageButton) editor.findActorByTag(8295)).setLabelColor(ColorPick.getButtonDefaultColor());
		//洗练十次
		editor.findActorByTag(8295).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				new EquipShuffleCommand(curEquip, equipShuffleModel, isAdvanced,10).run();
			}
		});
		( (AdvancedImageButton) editor.findActorByTag(8381)).setLabelColor(ColorPick.getButtonDefaultColor());
		//洗练取消按钮
		editor.findActorByTag(8381).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The packet is sent with the equipment id only when the prompt is confirmed.
				PromptWindow promptWindow = new PromptWindow() {
					@Override
					protected void result(boolean ok, boolean checkState) {
						if (ok) {
							PacketManater.getInstance().getPacket(334594).toServer(curEquip.id);
						}
					}
				};
				promptWindow.setTitleText("洗练属性取消");
				promptWindow.setContentText("您确定要取消上一次洗练获得属性？");
				promptWindow.setOkText("确定");
				promptWindow.setCheckBoxVisible(false);
				promptWindow.show(DialogStage.getInstance());
			}
		});
		( (AdvancedImageButton) editor.findActorByTag(8382)).setLabelColor(ColorPick.getButtonDefaultColor());
		//洗练替换按钮
		editor.findActorByTag(8382).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				PromptWindow promptWindow = new PromptWindow() {
					@Override
					protected void result(boolean ok, boolean checkState) {
						if (ok) {
							PacketManater.getInstance().getPacket(332290).toServer(curEquip.id);
							// On the server response the success animation plays over the panel.
							PacketManater.getInstance().getPacket(332290).addResponseListener(new ResponseListener() {
								
								@Override
								public void onResponse(Object... objs) {
									playConfirmshuffleAni();
								}
							});
						}
					}
				};
				promptWindow.setTitleText("洗练属性替换");
				promptWindow.setContentText("您确定要替换上一次洗练获得属性？");
				promptWindow.setOkText("确定");
				promptWindow.setCheckBoxVisible(false);
				promptWindow.show(DialogStage.getInstance());
			}
		});
	}
	
	
	private void playConfirmshuffleAni() {
		// Plays the atlas frames at 0.1 seconds each and removes the actor from the group after
		// one second.
		AniActorPlayer ap = new AniActorPlayer("effect/forge/shuffleSucc.atlas", 0.1f, Animation.PlayMode.NORMAL);
		ap.setPosition(500, 320);
		ap.addAction(Actions.sequence(Actions.delay(1f), Actions.removeActor(ap)));
		group.addActor(ap);
	}
	
	/**
	 * Fills the three cost labels and turns a token cost label red when the held token count is
	 * below it. The coin cost label is only set, never compared.
	 */
	private void setShuffleCost(){
		int equip_token = UserCenter.getInstance().getHost().packageLogic.getItemNum(141307301);
		// Only the first itemInfo entry of each requirement is read as the token cost.
		int needNormalToken = equipShuffleModel.normalShuffleNeed.itemInfo[0].count;
		int needAdvanceToken = equipShuffleModel.advanceShuffleNeed.itemInfo[0].count;	
		( (Label) editor.findActorByTag(8291)).setText("  X"+needNormalToken);
		( (Label) editor.findActorByTag(8292)).setText("  X"+equipShuffleModel.advanceShuffleNeed.coin);
		( (Label) editor.findActorByTag(8293)).setText("  X"+needAdvanceToken);
		if (needNormalToken>equip_token) {
			( (Label) editor.findActorByTag(8291)).setColor(Color.RED);
		}
		if (needAdvanceToken>equip_token) {
			( (Label) editor.findActorByTag(8293)).setColor(Color.RED);
		}
	}
	
	@Override
	public void dispose() {
		// Releases the layout and head list, then unregisters the three listeners that init
		// registered.
		super.dispose();
		editor.dispose();
		if (null!= generalHeadList) {
			generalHeadList.dispose();
			generalHeadList= null;
		}
		Engine.getEventManager().unregister("EQUIP_CHANGE", equipChange);
		Engine.getEventManager().unregister("CLICK_FORGE_SHUFFLE", clickGeneralListener);
		Engine.getEventManager().unregister("CLICK_FORGE_SHUFFLE_EQUIP", clickEquipListener);
	}
	@Override
	public void init() {
		super.init();
		// initUI must run before initGeneralList, because it resolves scrollPane, which the head
		// list is built on.
		initUI();
		initGeneralList();
		freshUI();
		Engine.getEventManager().register("EQUIP_CHANGE", equipChange);
		Engine.getEventManager().register("CLICK_FORGE_SHUFFLE", clickGeneralListener);
		Engine.getEventManager().register("CLICK_FORGE_SHUFFLE_EQUIP", clickEquipListener);
		// Checked once the listeners are registered, so the first general's equipment shows.
		generalHeadList.setCheckedIdx(0);
	}
	private EventListener equipChange = new EventListener(){
		@Override
		public void onEvent(Event e) {
			//刷新货币与令牌数量
			freshUI();
			//刷新装备列表
			freshGeneralEquipList();
			generalHeadList.setCheckedIdx(oldGeneralIdx);
			equipList.setSelectedIndex(oldEquipIdx);
		}
	};
	//点击武将头像监听
	private EventListener clickGeneralListener = new EventListener(){
		@Override
		public void onEvent(Event e) {
			// Acts only when the checked index changes, so clicking the current general again
			// doesn't reset the equipment selection.
			if(oldGeneralIdx != generalHeadList.getCheckedIdx()){
				curGeneral = (GeneralVO) e.getSource();
				oldGeneralIdx = generalHeadList.getCheckedIdx();
				//刷新装备列表
				freshGeneralEquipList();
				if (equips.size>0) {
					//默认选中第一个装备
					equipList.setSelectedIndex(0);
				}else {
					// With no equipment, all per-equipment state is cleared: the border, the cost
					// labels and the action buttons, and curEquip is set to null.
					curEquip= null;
					Actor actor = group.findActor("curQaActor");
					if(actor!=null){
						group.removeActor(actor);
					}
					( (Label) editor.findActorByTag(8291)).setText("");
					( (Label) editor.findActorByTag(8292)).setText("");
					( (Label) editor.findActorByTag(8293)).setText("");
					editor.findActorByTag(8344).setVisible(false);
					editor.findActorByTag(8294).setVisible(false);
					editor.findActorByTag(8295).setVisible(false);
					editor.findActorByTag(8381).setVisible(false);
					editor.findActorByTag(8382).setVisible(false);
					EffectManager.getInstance().floatTip("该武将还没有佩戴装备，请到武将面板给武将佩戴装备", Color.RED);
					return ;
				}
			}
		}
	};
	//装备单元点击事件
	private EventListener clickEquipListener = new EventListener(){
		@Override
		public void onEvent(Event e) {
			// The source is the EquipVO sent by selectCell; for a padding cell it is null, and
			// freshEquip then does nothing.
			curEquip = (EquipVO) e.getSource();
			freshEquip();
		}
	};
	/**
	 * List cell for one equipment item; null data makes a padding cell.
	 */
	private class EquipCell extends CellWrapper{
		EquipVO equipVO;
		Actor qa;
		@Override
		public void cancleCell() {
			super.cancleCell();
			// Tag 1030 is shown only while the cell is selected and hidden on cancel and on new
			// data.
			getEditor().findActorByTag(1030).setVisible(false);
		}
		
		@Override
		public CellWrapper cloneCell() {
			// Each clone loads its own equip_cell.json layout, which dispose later releases.
			EquipCell equipCell = new EquipCell();
			equipCell.init(Gdx.files.internal("new_ui/forge/equip_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/forge.atlas",
					"allinone/common.atlas"}));
			return equipCell;
		}
		
		@Override
		public void dispose() {
			// Removes the border added in setData before the cell's editor is released.
			if(qa!=null)
				qa.remove();
			getEditor().dispose();
			super.dispose();
		}
		
		@Override
		public void selectCell() {
			super.selectCell();
			// Records the index before firing the event, so equipChange can reselect this cell
			// after a refresh.
			oldEquipIdx = getIndex();
			getEditor().findActorByTag(1030).setVisible(true);
			Engine.getEventManager().fire("CLICK_FORGE_SHUFFLE_EQUIP", equipVO);
		}
		
		@Override
		public void setData(Object data) {
			// Padding cells hide tag 1025, keep equipVO null and get no border.
			if (null ==data) {
				getEditor().findActorByTag(1025).setVisible(false);
				return ;
			}
			equipVO = (EquipVO) data;
			getEditor().findActorByTag(1030).setVisible(false);
			Image equipIcon = (Image) getEditor().findActorByTag(1029);
			equipIcon.setDrawable(equipVO.equip.getDrawable());
			Label equipName = (Label) getEditor().findActorByTag(1026);
			equipName.setText(equipVO.equip.name);
			getEditor().findActorByTag(1026).setColor(Quality.getColor(equipVO.equip.quality));
			Label equipFightVal = (Label) getEditor().findActorByTag(1027);
			equipFightVal.setText("战斗力:" + equipVO.fightPower);
			getEditor().findActorByTag(1027).setColor(ColorPick.hexToColor("#6a3b23"));
			Label equipLevel = (Label) getEditor().findActorByTag(1028);
			equipLevel.setVisible(false);
			String quality = equipVO.equip.quality;
			// A new border is created on each setData call and kept in qa for removal in dispose.
			qa = EffectManager.getInstance().qualityBordure(quality);
			qa.setPosition(-12, -14); 
			getGroup().addActor(qa);	
		}	
	}

	/**
	 * Holds one attribute row: its type, its current value, its configured cap and its pending
	 * value.
	 */
	private class ShuffleInfo implements Comparable<ShuffleInfo>{
		public AttributeType attrType;
		public int attrValue;
		public int maxValue;
		public int tempAttrValue;
		@Override
		public int compareTo(ShuffleInfo o) {
			// Orders rows by ascending AttributeType ordinal and returns 0 for equal types.
			return this.attrType.ordinal()>o.attrType.ordinal()?1:(this.attrType.ordinal()<o.attrType.ordinal()?-1:0);
		}
	}
}
