/*
 * Builds the treasure-wearing screen: a row of general heads, the selected general's four treasure
 * slots with its figure, and a list of bag treasures. drawChildView builds the heads and the list,
 * then registers TREASURE_CHANGE and TREASURE_EXCHANGE listeners that rebuild both; dispose
 * unregisters them. Selecting a head goes through initGeneralEquipedTreasure, which sets
 * curGeneral and then redraws the slots and the addition effect. Bag cells send a wear or exchange
 * packet for curGeneral. Exchange mode relies on srcVo, which is set by the exchange event or by
 * clicking an equipped slot.
 */
package com.evdarix.wargame.new_ui.treasure;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.logic.AdditionLogic;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ConfigModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.new_ui.GeneralHeadTable;
import com.evdarix.wargame.new_ui.forge.AdditionTipsCtl;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 宝物穿戴
 */
public class TreasureWear extends TreasureBaseCtl {

	/**
	 * Equipped treasure to be swapped out in exchange mode. It is set from the TREASURE_EXCHANGE
	 * event source or by clicking a slot, and read by a bag cell's exchange click.
	 */
	private TreasureVO.SingleTreasureVO srcVo;
	/**
	 * General whose slots are shown, looked up from the host's generalLogic by gIndex. It stays
	 * null until a head selection passes non-null data, and it is read later by click listeners.
	 */
	private GeneralVO curGeneral;

	/**
	 * Quality-border holders, indexed like the slots; each holds at most one actor named "qaActor"
	 * plus the slot index.
	 */
	private Table[]bordureTable = new Table[]{
		(Table) mEditor.findActorByTag(622),
		(Table) mEditor.findActorByTag(623),
		(Table) mEditor.findActorByTag(624),
		(Table) mEditor.findActorByTag(625)
	};

	/**
	 * Slot images in slot order; index i matches config entry i and the general's treasure list
	 * entry i, so the tag order here fixes which slot is which.
	 */
	private Image[]allTreasurePos = new Image[]{
		(Image)mEditor.findActorByTag(171),
		(Image)mEditor.findActorByTag(174),
		(Image)mEditor.findActorByTag(176),
		(Image)mEditor.findActorByTag(169)	
	};
	/**
	 * Name labels, parallel to allTreasurePos by index.
	 */
	private Label[]allTreasuerPosLabel = new Label[]{
		(Label)mEditor.findActorByTag(230),
		(Label)mEditor.findActorByTag(231),
		(Label)mEditor.findActorByTag(233),
		(Label)mEditor.findActorByTag(232)
	};

	private EventListener treaureChange;
	private TreasureVO treasureVo;

	/**
	 * A single effect actor shared across general switches, added to or removed from group
	 * according to the addition level.
	 */
	private MSimpleActor eff;

	/**
	 * Created and attached only once, so switching generals does not stack listeners; it reads
	 * curGeneral at click time, so it always opens tips for the general shown now.
	 */
	private ClickListener additionTipsListener;

	public TreasureWear(Table table, String key) {
		super(table, key);
	}

	@Override
	public void dispose() {
		g_bag_List.dispose();
		headtable.dispose();
		Engine.getEventManager().unregister("TREASURE_CHANGE", treaureChange);
		Engine.getEventManager().unregister("TREASURE_EXCHANGE", treaureExchange);
		super.dispose();
	}

	private EventListener treaureExchange;
	/**
	 * 绘制子界面
	 */
	@Override
	public void drawChildView() {

		// Snapshot of the host's treasure data; the change listener refreshes it.
		treasureVo = UserCenter.getInstance().getHost().treasureVO;

		eff = AnimationCenter.getInstance().getUIBtnEffect();

		// 初始化左侧上栏的头像
		initLeftHead();

		// 初始化右侧数据
		initRightBag(false);

		// 宝物变动时进行刷新数据
		treaureChange = new EventListener() {
			@Override
			public void onEvent(Event event) {
				treasureVo = UserCenter.getInstance().getHost().treasureVO;
				initRightBag(false);
				initGeneralEquipedTreasure(curGeneral);
			}
		};
		Engine.getEventManager().register("TREASURE_CHANGE", treaureChange);

		// 宝物交换情况监听
		treaureExchange = new EventListener() {
			@Override
			public void onEvent(Event event) {

				// The event source is the equipped treasure to swap; the bag is rebuilt with
				// exchange buttons.
				srcVo = (TreasureVO.SingleTreasureVO) event.getSource();

				initRightBag(true);
				initGeneralEquipedTreasure(curGeneral);

			}
		};
		Engine.getEventManager().register("TREASURE_EXCHANGE", treaureExchange);

	}



	GeneralHeadTable headtable;
	/**
	 * 初始化左侧头像信息
	 */
	private void initLeftHead() {
		ScrollPane pane = (ScrollPane)mEditor.findActorByTag(221);
		headtable = new GeneralHeadTable(pane){

			@Override
			public void doShowGotoBattleUI() {
				EffectManager.getInstance().floatTip("请在武将系统中上阵武将！", Color.YELLOW);
			}

			@Override
			public void doUIDataChangeLogic(Object data) {
				// Runs for each head selection; a null payload is ignored by the callee.
				initGeneralEquipedTreasure((GeneralVO) data);
			}
		};

		headtable.setCheckedIdx(0);
	}
	ListView g_bag_List;

	/**
	 * Each call re-reads the bag and sets a new TreasureBag prototype carrying the mode, so every
	 * cell shows either wear or exchange buttons, never a mix.
	 */
	private void initRightBag(boolean isExchange){
		g_bag_List = (ListView)mEditor.findActorByTag(178);
		Array<TreasureVO.SingleTreasureVO> beEquiped = TreasureVO.getUserBagTreasure();
		TreasureVO.SingleTreasureVO[]vos = beEquiped.toArray(TreasureVO.SingleTreasureVO.class);
		g_bag_List.setItems(vos, new TreasureBag(isExchange), 440, 115);
		g_bag_List.layoutCell(false, 1, vos.length);
	}

	private void initGeneralEquipedTreasure(GeneralVO vo){
		// Null data returns before anything changes, so the previously shown general stays.
		if(vo != null){
			curGeneral = UserCenter.getInstance().getHost().generalLogic.getGeneralById(vo.gIndex);
		}else return;
		Table table = (Table) mEditor.findActorByTag(234);
		// Clears the previous general's figure before adding the new one.
		table.reset();
		table.add(AnimationCenter.getInstance().getGeneralMotionAni(vo));
		table.bottom();
		
		final Button button1 = (Button) mEditor.findActorByTag(235);
		if(additionTipsListener == null){
			additionTipsListener = new ClickListener() {

				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					UIManager.getInstance().showWindow("additionTips", -1, false, AdditionTipsCtl.TipsTypeEnum.treasure,curGeneral,null);
				}

			};
			button1.addListener(additionTipsListener);
		}

		//宝物位置状态管理
		initTreasureImgState();
		
		//宝物加成状态
		showAdditionEffect(button1);
	}

	//根据玩家等级初始化宝物位置，并显示已装备的宝物
	private void initTreasureImgState(){
		// Config 28 holds a JSON array of unlock levels, one per slot; the loop indexes the
		// four-slot arrays by it, so it must have at most four entries. Example: entry 30 with
		// host level 25 keeps the slot image shown, and a tap tips "30级开启…"; at level 30 or above
		// the image is hidden until an equipped treasure shows it again.
		ConfigModel configModel = ConfigModel.byId(28);
		JsonReader jr = new JsonReader();
		JsonValue arr = jr.parse(configModel.constant);
		for (int i = 0; i < arr.size; i++) {
			final Image image = allTreasurePos[i];
			final Label label = allTreasuerPosLabel[i];
			// 居中对齐
			label.setAlignment(1);
			label.setVisible(false);
			final int lvConfig = arr.getInt(i);
			//初始化宝物位置的默认状态
			if(UserCenter.getInstance().getHost().level < lvConfig){
				image.setTouchable(Touchable.enabled);
				// Removes listeners from earlier refreshes so tips do not stack.
				image.clearListeners();
				image.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						EffectManager.getInstance().floatTip(lvConfig+"级开启当前宝物位置！", Color.RED);
					}
				});
			}else{
				image.setVisible(false);
			}
		}
		
		// Entry i fills slot i; treasureId above zero marks an occupied slot, so the list also
		// must not exceed four entries.
		Array<TreasureVO.SingleTreasureVO> traList = curGeneral.getTreasures();
		for (int i = 0 ; i < bordureTable.length; i++) {
			String name = "qaActor"+i;
			//在每次切换武将的时候将原来的品质边框清除
			if(bordureTable[i].findActor(name) != null)
				bordureTable[i].removeActor(bordureTable[i].findActor(name));
		}
		//设置初始化的宝物信息
		for (int i = 0; i < traList.size; i++) {
			final TreasureVO.SingleTreasureVO tre = traList.get(i);
			if(tre.treasureId > 0){
				TreasureModel model = TreasureModel.byId(tre.treasureId);
				AdvancedTextureRegionDrawable drawable = model.getDrawable();	
				allTreasurePos[i].clearListeners();
				allTreasurePos[i].setDrawable(drawable);
				allTreasurePos[i].setVisible(true);
				allTreasurePos[i].setTouchable(Touchable.enabled);
				allTreasurePos[i].addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Records the clicked treasure as srcVo before showing its tips, so a
						// later exchange click in the bag can use it.
						srcVo = tre;
						TipsModel data = new TipsModel(TipsType.treasure, MarkType.treasure, tre);
						UIManager.getInstance().showTips(data);
					}
				});
				//设置宝物名称
				allTreasuerPosLabel[i].setText(model.name);
				allTreasuerPosLabel[i].setVisible(true);
				allTreasuerPosLabel[i].setColor(Quality.getColor(model.quality));
				final String name = "qaActor"+i;
				final String qua = model.quality;
				// Quality "default" gets no border.
				if(!qua.equals("default")){
					Actor qa = EffectManager.getInstance().qualityBordure(qua);
					qa.setName(name);
					// Keeps the border holder from taking touches meant for the slot image.
					this.bordureTable[i].setTouchable(Touchable.disabled);
					this.bordureTable[i].addActor(qa);
				}
			}
		}
	}
	
	//显示宝物加成效果 如果有加成则显示 否则不显示
	private void showAdditionEffect(Button button){
		Array<TreasureVO.SingleTreasureVO> traList = curGeneral.getTreasures();
		// getAddLv returns Object, cast below to TreasureAdditionEnum. Each of the four suits
		// colours the shared effect and shows it (clubs gives blue); any other value removes it.
		Object addLv = AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.TreasureNum, traList.toArray(TreasureVO.SingleTreasureVO.class));
		eff.setPosition(375, 530);
		AdditionLogic.TreasureAdditionEnum add = (AdditionLogic.TreasureAdditionEnum) addLv;
		switch (add) {
		case diamonds:
			eff.setColor(Color.GREEN);
			group.addActor(eff);
			break;
		case clubs:
			eff.setColor(Color.BLUE);
			group.addActor(eff);
			break;
		case hearts:
			eff.setColor(Color.PURPLE);
			group.addActor(eff);
			break;
		case spade:
			eff.setColor(Color.ORANGE);
			group.addActor(eff);
			break;
		default:
			if(eff != null)
				group.removeActor(eff);
			break;
		}
	}



	/**
	 * 宝物背包
	 */
	public class TreasureBag extends CellWrapper{

		/**
		 * Template cell: the list calls cloneCell for cells, each loaded from treasure_cell.json
		 * and given the same mode.
		 */
		AdvancedTextureRegionDrawable drawable;
		TreasureVO.SingleTreasureVO item;
		Actor qa;
		private boolean isExchange;

		public TreasureBag(boolean isExchange){
			this.isExchange = isExchange;
		}

		@Override
		public CellWrapper cloneCell() {
			TreasureBag tb = new TreasureBag(isExchange);
			tb.init(Gdx.files.internal("new_ui/treasure/treasure_cell.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/common.atlas","allinone/general.atlas"}));

			return tb;
		}

		@Override
		public void dispose() {
			// Removes this cell's quality border, which lives in the cell group rather than the
			// editor layout.
			if(qa != null)qa.remove();
			this.getEditor().dispose();
			super.dispose();
		}

		@Override
		public void setData(Object data) {
			// A null item leaves the cell unchanged.
			if(data == null)	return;
			CocoStudioUIEditor editor = this.getEditor();
			item = (TreasureVO.SingleTreasureVO) data;

			TreasureModel model = TreasureModel.byId(item.treasureId);

			Label name_lab = (Label)editor. findActorByTag(228);
			name_lab.setText(model.name);
			name_lab.setColor(Quality.getColor(model.quality));

			Image icon = (Image)editor.findActorByTag(226);
			drawable = model.getDrawable();	
			icon.setDrawable(drawable);

			final String qua = model.quality;
			if(!qua.equals("default")){
				qa = EffectManager.getInstance().qualityBordure(qua);
				// Offset so the border frames the icon.
				qa.setPosition(-9, -9);
				this.getGroup().addActor(qa);
				// With a border, the click goes on the border instead of the icon.
				qa.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x,float y) {
						TipsModel data = new TipsModel(TipsType.treasure, MarkType.treasure_view, item);
						UIManager.getInstance().showTips(data);
					}
				});
			}else{
				icon.setTouchable(Touchable.enabled);
				icon.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						TipsModel data = new TipsModel(TipsType.treasure, MarkType.treasure_view, item);
						UIManager.getInstance().showTips(data);
					}
				});
			}

			final AdvancedImageButton btn = (AdvancedImageButton) editor.findActorByTag(227);
			if(isExchange){
				btn.modifyText("交换");
			}else btn.modifyText("穿戴");
			btn.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					//点击按钮后，改变当前状态
					if(!isExchange){
						// Wear sends the general index and the bag treasure id; exchange sends the
						// general index, the equipped source id and the bag treasure id.
						PacketManater.getInstance().getPacket(1048834).toServer(curGeneral.gIndex, item.id);
					}else{
						PacketManater.getInstance().getPacket(1049090).toServer(curGeneral.gIndex,srcVo.id, item.id);
						// Resets only this cell's mode; the list is rebuilt in wear mode just
						// below anyway.
						isExchange = false;
					}
					initRightBag(false);
				}
			});

			// Hides six cell actors that this screen does not use.
			editor.findActorByTag(517).setVisible(false);
			editor.findActorByTag(518).setVisible(false);
			editor.findActorByTag(519).setVisible(false);
			editor.findActorByTag(520).setVisible(false);
			editor.findActorByTag(521).setVisible(false);
			editor.findActorByTag(522).setVisible(false);
		}
	}
}
