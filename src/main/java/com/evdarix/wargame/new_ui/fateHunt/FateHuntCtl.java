/*
 * Controller for the fate-hunt window: `init` asks the server for data, builds the layout from a
 * CocoStudio JSON file inside window "1", and wires buttons that send packets or open other
 * windows. It also registers four engine event listeners, which `dispose` unregisters. Money
 * labels, the five-fate carousel and the bag list are all rebuilt from the host `UserVO` held by
 * `UserCenter`. So they show whatever the server last stored there when a CASH_CHANGE, COIN_CHANGE
 * or FATE_CHANGE event fires. `init` must run before any other method, because `editor`, `window`,
 * `group` and `fatehuntManger` are only assigned there.
 */
package com.evdarix.wargame.new_ui.fateHunt;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.FateCoinHuntModel;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.FateProbabilityModel;
import com.evdarix.wargame.model.vo.UserFateVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.realm.RealmCtl;
import com.evdarix.wargame.new_ui.superActivity.SuperActivityCtl;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 求魂
 */
public class FateHuntCtl extends UICtlAdapter {

	private CocoStudioUIEditor editor;
	private EventListener cashListener;
	private EventListener coinListener;
	private EventListener fateChangeLister;
	private EventListener fateHuntDoneLister;
	/**
	 * Fetched from the engine asset manager in `init`, so the fateHunt atlas must already be
	 * loaded; `getFateImg` and `getFateHoloImg` look up their regions here.
	 */
	protected TextureAtlas fatehuntManger;

	private Window window;
	private Table aniTable;
	private int lastPos = 1;//表示中间的魂魄
	/**
	 * Carousel slot positions keyed by `i - lastPos + 1`. For hunt ids 1 to 5 the keys span -3 to
	 * 5, and key 1 is the slot at (200,0).
	 */
	private Map<Integer,Vector2> fateVectorArray = new HashMap<Integer,Vector2>(9);
	private Group group;

	public FateHuntCtl()
	{
		fateVectorArray.put(-3, new Vector2(15,70));
		fateVectorArray.put(-2, new Vector2(30,50));
		fateVectorArray.put(-1, new Vector2(65,35));
		fateVectorArray.put(0, new Vector2(120,20));
		fateVectorArray.put(1, new Vector2(200,0));
		fateVectorArray.put(2, new Vector2(300,20));
		fateVectorArray.put(3, new Vector2(380,35));
		fateVectorArray.put(4, new Vector2(440,50));
		fateVectorArray.put(5, new Vector2(480,70));
	}
	/**
	 * Wraps the "holo" region; the caller places it over the carousel centre.
	 */
	private Drawable getFateHoloImg() {
		Drawable dr = new TextureRegionDrawable(fatehuntManger.findRegion("holo"));
		if (dr == null)
		{
			WarLogger.error("FateHuntCtl -》》》》","未找到魂魄光环图片!");
		}
		
		return dr;
	}

	/**
	 * Maps fate indices 1 to 5 to a coloured region, with 5 as orange and 1 as green. Any other
	 * index leaves `dr` null and only logs an error.
	 */
	private Drawable getFateImg(int fateIndex) {
		Drawable dr = null;
		if (fateIndex == 5)
		{
			dr = new TextureRegionDrawable(fatehuntManger.findRegion("fate_hunt_orange"));
		}else if (fateIndex == 4)
		{
			dr = new TextureRegionDrawable(fatehuntManger.findRegion("fate_hunt_gold"));
		}else if (fateIndex == 3)
		{
			dr = new TextureRegionDrawable(fatehuntManger.findRegion("fate_hunt_purple"));
		}else if (fateIndex == 2)
		{
			dr = new TextureRegionDrawable(fatehuntManger.findRegion("fate_hunt_blue"));
		}else if (fateIndex == 1)
		{
			dr = new TextureRegionDrawable(fatehuntManger.findRegion("fate_hunt_green"));
		}
		if (dr == null)
			WarLogger.error("FateHuntCtl -》》》》","未找到5类魂魄图片!");
		return dr;
	}

	/**
	 * Reads the current hunt id from the host's fate info and lays out the carousel around it;
	 * `aniTable` must be found first because `switchFateImg` clears and fills it.
	 */
	private void initFateAni() {
		aniTable = (Table)editor.findActorByTag(2863);
		UserVO host = UserCenter.getInstance().getHost();
		UserFateVO uf = host.userFateInfoVO;
		lastPos = uf.currentHuntId;
		switchFateImg(uf.currentHuntId);
		
	}

	/**
	 * Shows the cash cost for the given hunt level and the coin cost, with index 0 treated as
	 * level 1. The coin price always comes from `FateCoinHuntModel` id 1. A non-zero discount
	 * price from the merchant activity replaces it.
	 */
	private void initHuntNeedMoney(int index)
	{
		Label label = (Label)editor.findActorByTag(2883);
		Label label1 = (Label)this.editor.findActorByTag(2886);
		if(index==0){
			index=1;
		}
		FateProbabilityModel fmm =  FateProbabilityModel.byId(index);
		label1.setText(fmm.costCash+"");
		int discount = SuperActivityCtl.getDiscountPriceByActivityType(SuperActivityCtl.MerchantTargetTypeEnum.COIN_FATE);
		FateCoinHuntModel fcvo =FateCoinHuntModel.byId(1);
		if(discount != 0) label.setText(discount+"");
		else label.setText(fcvo.costCoin+"");
	}
	
	/**
	 * Wires the pay, money-tree and realm buttons, plus three buttons that each send a fixed
	 * packet id with no payload, then builds the carousel.
	 */
	private void initLeftInfo()
	{
		Button chongZhiButton = (Button)editor.findActorByTag(2861);
		chongZhiButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showPayfor();
				
			}});
		Button getCoint = (Button)editor.findActorByTag(2862);
		getCoint.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showMoneyTree();
			}});
		
		
		AdvancedImageButton button = (AdvancedImageButton)editor.findActorByTag(25);
		button.setLabelColor(ColorPick.getButtonDefaultColor());
		button.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// All windows are hidden before the realm window opens, so this window closes too.
				UIManager.getInstance().hideAll();
				ShowWindowManager.showRealmByCtlId(1);

			}});
		
		Button button2 = (Button)editor.findActorByTag(45);
		button2.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PacketManater.getInstance().getPacket(3216386).toServer();
			}});
		
		button2 = (Button)editor.findActorByTag(44);
		button2.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PacketManater.getInstance().getPacket(3216642).toServer();
			}});
		
		button2 = (Button)editor.findActorByTag(43);
		button2.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				PacketManater.getInstance().getPacket(3216898).toServer();
			}});
		initFateAni();//初始化转盘动画
		// The halo is added to `window` after `group`, so it draws on top of the carousel.
		Image holoImg = new Image();
		holoImg.setSize(162, 151);
		Drawable dr = getFateHoloImg();
		holoImg.setDrawable(dr);
		holoImg.setPosition(328, 388);
		window.addActor(holoImg);
	}
	private void initMoneyInfo()
	{
		UserVO host = UserCenter.getInstance().getHost();
		Label coin = (Label)editor.findActorByTag(17);//游戏币
		// Values above 10000 are shown in units of 万 by integer division, so 25300 becomes "2万".
		// Exactly 10000 still shows "10000".
		coin.setText((host.coin>10000)?(host.coin /10000 +"万"):(host.coin+""));
		Label gem = (Label)editor.findActorByTag(18);//钻石
		gem.setText(host.cash>10000?(host.cash/10000+"万"):(host.cash +""));

	}
	/**
	 * Rebuilds the bag list from `fatesInBag`, one column with as many rows as there are fates.
	 * `isUplevelShow` is passed to every cell to control the level-up button.
	 */
	private void initRightHunPoBagPanel(boolean isUplevelShow)
	{
		Array<UserFateVO.UserFateDataVO> fate = UserCenter.getInstance().getHost().userFateInfoVO.fatesInBag;
		
		fateListView = (ListView)editor.findActorByTag(8);
		CellWrapper cellWrapper = new FateBagCell(isUplevelShow);
		fateListView.setItems(fate.toArray(UserFateVO.UserFateDataVO.class), cellWrapper, 435, 115);
		fateListView.layoutCell(false, 1, fate.size);
	}
	/**
	 * Redraws the five fate images so that `currentHuntId` sits in the centre slot; ids of 0 or
	 * below are treated as 1.
	 */
	private void switchFateImg(int currentHuntId)
	{
		int i = 1;
		if (currentHuntId <=0)
		{
			currentHuntId = 1;
		}
		initHuntNeedMoney(currentHuntId);//初始化需要的钱
		aniTable.clear();
		lastPos = currentHuntId;
		while( i <=5)
		{
			// Slot key for image `i`. With `currentHuntId` 3, images 1..5 get keys -1..3, so image
			// 3 lands at (200,0) and image 1 at (65,35).
			int judase = i-lastPos+1;
			// Images shrink by 0.2 per step away from the current one: with current 1, image 5 is
			// scaled to 0.2.
			float scale = 1F-(Math.abs(i-currentHuntId)*0.2F);
			
			
			Vector2 endVector2 = fateVectorArray.get(i-lastPos+1);
			
			
			// The end point is the same slot as the start position, so each image nudges 20 px
			// right over 0.2 s and then slides back over 0.5 s.
			SequenceAction sa = Actions.sequence(Actions.moveBy(20, 0, 0.2F),Actions.moveTo(endVector2.x, endVector2.y, 0.5F));
			Image img = new Image();
			
			img.setDrawable(getFateImg(i));
			img.setSize(120, 120);
			Vector2 vector = fateVectorArray.get(judase);
			img.setPosition(vector.x, vector.y);
			img.setOrigin(0.5f, 0.5F);
			img.addAction(sa);
			img.setScale(scale);
			aniTable.addActor(img);
			
			i++;
		}
	}

	@Override
	public void dispose() {
		// Listeners are removed before the UI is disposed, so no event can trigger a rebuild of
		// disposed widgets.
		Engine.getEventManager().unregister("CASH_CHANGE", cashListener);
		Engine.getEventManager().unregister("COIN_CHANGE", coinListener);
		Engine.getEventManager().unregister("FATE_CHANGE", fateChangeLister);
		Engine.getEventManager().unregister("FATE_HUNT_DONE", fateHuntDoneLister);
		if(fateListView != null){
			fateListView.dispose();
		}
		editor.dispose();
		super.dispose();
	}

	ListView fateListView;
	
	@Override
	public void init() {
		super.init();
		// Sends the opening request packet before any UI exists; the reply is expected to arrive
		// through the registered events.
		PacketManater.getInstance().getPacket(3211522).toServer();
		window = (Window)getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/fateHunt/fateHunt.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/fateHunt.atlas","allinone/common.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		group.setPosition(100, 31);
		Table tabl = (Table)editor.findActorByTag(2968);
		fatehuntManger = (TextureAtlas)Engine.getAssetManager().get("allinone/fateHunt.atlas");
		// Inserted at index 0 so the background draws beneath the table's other children.
		tabl.addActorAt(0, new Image(fatehuntManger.findRegion("fatehut_bg")));
		Button closeButton = (Button)editor.findActorByTag(4);
		closeButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("fateHunt");
			}});
		initLeftInfo();
		initMoneyInfo();
		initRightHunPoBagPanel(true);
		
		// Both currency events only refresh the two money labels.
		cashListener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				initMoneyInfo();
			}};
			
			coinListener = new EventListener(){
				@Override
				public void onEvent(Event event) {
					initMoneyInfo();
				}};
		
		// After a hunt changes fate data, the bag list is rebuilt and the carousel is re-centred
		// on the new `currentHuntId`, which also updates `lastPos` and the cost labels.
		fateChangeLister = new EventListener(){
			@Override
			public void onEvent(Event event) {
				initRightHunPoBagPanel(true);
				//换成魂魄动画
				UserVO host = UserCenter.getInstance().getHost();
				UserFateVO uf = host.userFateInfoVO;
				switchFateImg(uf.currentHuntId);
			}};
		
		// Spawns a copy of the fate image at `lastPos`, the fate just hunted, at (350,400) in
		// `group`. It flies to (900,500) in 0.6 s and then removes itself from the stage.
		fateHuntDoneLister = new  EventListener(){

			@Override
			public void onEvent(Event event) {
				Image img = new Image();
				img.setDrawable(getFateImg(lastPos));
				img.setSize(120, 120);
				group.addActor(img);
				img.setPosition(350, 400);
				
				SequenceAction action = Actions.sequence(Actions.moveTo(900, 500, .6f));
				action.addAction(Actions.removeActor());
				
				img.addAction(action);
				
			}};
		
		Engine.getEventManager().register("CASH_CHANGE", cashListener);
		Engine.getEventManager().register("COIN_CHANGE", coinListener);
		Engine.getEventManager().register("FATE_CHANGE", fateChangeLister);
		Engine.getEventManager().register("FATE_HUNT_DONE", fateHuntDoneLister);
	}
	/**
	 * List cell for one bagged fate. The list clones it via `cloneCell`, and each clone loads its
	 * own layout from fateHunt_cell.json before `setData` fills it.
	 */
	private class FateBagCell extends CellWrapper
	{
		private UserFateVO.UserFateDataVO vo;
		private MSimpleActor effect;
		private boolean isUplevelShow;
		public FateBagCell(boolean isUplevelShow)
		{
			this.isUplevelShow = isUplevelShow;
		}
		@Override
		public CellWrapper cloneCell() {
			FateBagCell cell = new FateBagCell(isUplevelShow);
			cell.init(Gdx.files.internal("new_ui/fateHunt/fateHunt_cell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/realm.atlas","allinone/common.atlas"}));
			return cell;
		}
		
		
		@Override
		public void dispose() {
			// Disposes the animation created by the last `setData` call, if one was made.
			if(effect != null)effect.dispose();
			
			super.dispose();
		}
		
		/**
		 * Builds the realm animation for the fate's asset, which is parsed as an int skin id, and
		 * tints it with the colour of the fate's quality.
		 */
		public MSimpleActor getGhostEffect(int fateId)
		{
			FateModel fmodel = FateModel.byId(fateId);
			Color color = Quality.getColor(fmodel.quality);	
			int skin = Integer.parseInt(fmodel.asset);
			MSimpleActor effect = AnimationCenter.getInstance().getRealmEffectByType(skin);
			effect.setColor(color);
			return effect;
		}

		@Override
		public void setData(Object data) {
			if (data != null)
			{
				this.vo = (UserFateVO.UserFateDataVO)data;
				CocoStudioUIEditor editor = getEditor();
				Table ghostTable = (Table)editor.findActorByTag(2857);//魂魄显示table
				int fateid = vo.fateId;
				final FateModel fmodel = FateModel.byId(fateid);
				effect = getGhostEffect(fateid);
				ghostTable.add(this.effect).center();
				ghostTable.center();
				ghostTable.pack();
				ghostTable.setTouchable(Touchable.enabled);
				ghostTable.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						UIManager.getInstance().showWindow("fateBagTip", 0, false, vo);
					}});
				
				Label ghostNameLabel = (Label)editor.findActorByTag(2856);//魂魄名label
				
				ghostNameLabel.setText(fmodel.name);
				
				ghostNameLabel.setColor(Color.WHITE);
				
				Label ghostLevelLabel = (Label)editor.findActorByTag(2855);//魂魄等级label
				
				ghostLevelLabel.setText("LV. " +vo.currentLevel);
				ghostLevelLabel.setColor(Color.WHITE);
				
				Label ghostdesLabel = (Label)editor.findActorByTag(2854);//魂魄属性label
				ghostdesLabel.setText(RealmCtl.getAttributeInfo(vo,false));
				
				AdvancedImageButton leveUpButton = (AdvancedImageButton)editor.findActorByTag(2853);
				leveUpButton.setLabelColor(ColorPick.getButtonDefaultColor());
				// Cash and exp fates override this visibility below, so the level-up button only
				// shows for other fates when `isUplevelShow` is true.
				leveUpButton.setVisible(isUplevelShow);
				leveUpButton.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						UIManager.getInstance().showWindow("fateUpLevel", 0, false, vo);
					}});
				
				AdvancedImageButton useButton = (AdvancedImageButton)editor.findActorByTag(2852);
				useButton.setLabelColor(ColorPick.getButtonDefaultColor());
				useButton.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Cash fates are used directly by sending the fate's id to the server; any
						// other fate opens the realm window instead.
						if(RealmCtl.isCashFate(vo)){
							PacketManater.getInstance().getPacket(3216130).toServer(vo.id);
						}else{
							UIManager.getInstance().hideAll();
							ShowWindowManager.showRealmByCtlId(1);
						}
					}});
				if(RealmCtl.isCashFate(vo)){
					leveUpButton.setVisible(false);
					useButton.modifyText("使用");
				}
				// Exp fates get neither button, which overrides the cash-fate case if both checks
				// match.
				if(RealmCtl.isExpFate(vo)){
					leveUpButton.setVisible(false);
					useButton.setVisible(false);
				}
				
				
			}
			
		}
		
	}
	
}
