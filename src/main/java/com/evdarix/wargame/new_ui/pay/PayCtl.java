/*
 * Builds the recharge window. A CocoStudio layout is added to window actor "1", and its close and
 * VIP buttons are wired. flushData then shows the host's VIP level digits, the upgrade tip, the
 * VIP gift list and the charge progress bar, all read from userVip, and initPayItemList lists the
 * purchase options for the current VIP level. init registers a "VIP_PANEL_CHANGE" listener that
 * reruns only flushData, so the purchase list keeps the options it had when the window was built.
 * Numbers are drawn as digit images by toArtNumTable. BoxCell renders one reward with its count
 * and an item tip, and payItemCell renders one price option that starts an SDK payment when
 * tapped.
 */
package com.evdarix.wargame.new_ui.pay;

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
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.DropModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.PayforLedouModel;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.protoModel.VipModel;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.activity.ActivityMainCtl;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.new_ui.vip.VipCtl;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class PayCtl extends UICtlAdapter{
	private CocoStudioUIEditor editor;
	private EventListener vipPanelChangeListener;


	
	/**
	 * The purchase option ids come from the VipModel of the host's current vipKindId. Each id is
	 * resolved to a PayforLedouModel, and the VipModel's order is kept.
	 */
	private void initPayItemList(){		
		ListView payListView = (ListView) editor.findActorByTag(101);
		UserVO vo = UserCenter.getInstance().getHost();

		int vipId = vo.userVip.vipKindId;
		
		int[] buyIds = VipModel.byId(vipId).buyIds;
		Array<PayforLedouModel> payforLedouModels = new Array<>();
		for (int i = 0; i < buyIds.length; i++) {
			PayforLedouModel payforLedouModel = PayforLedouModel.byId(buyIds[i]);
			payforLedouModels.add(payforLedouModel);
		}
		
		// Each option is shown in a 205 by 195 cell, and toggling is disabled so a tap does not
		// leave a cell selected.
		payListView.setItems(payforLedouModels.toArray(),
				new payItemCell(),
				205,
				195);
		payListView.layoutCell(false, 4, 1);
		payListView.setToggle(false);
	}
	
	private void initWindow() {
		Window window = (Window) getActor("1");

		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/recharge/recharge.json"), UIFactory.getAllAtlas(new String[]{"allinone/recharge.atlas", "allinone/common.atlas"}));
		
		Group group = editor.createGroup();
		window.addActor(group);
		// The layout group sits 115 by 39 units in from the window's origin.
		group.setPosition(115, 39);
		
		
		// Tag 4 closes the window registered as "pay".
		Button closeBtn =(Button) editor.findActorByTag(4);
		closeBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("pay");
			}


		});		
		
		// The VIP button hides the pay window before it opens the VIP window.
		Button vipBtn = (Button) editor.findActorByTag(90);
		vipBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("pay");
				ShowWindowManager.showVip();
			}
		});

		// flushData runs before the purchase list is filled. Only flushData is rerun on later VIP
		// changes.
		flushData();
		initPayItemList();
	}
	
	/**
	 * Levels of 10 or more are split into two digit images. For example, 12 gives t = 12/10 = 1
	 * (integer division, so Math.floor changes nothing) and u = 2. Below 10, the single digit goes
	 * into the tens image and the units image is hidden, so level 7 shows just "7".
	 */
	private void setVipImage(){
		Image tens = (Image)editor.findActorByTag(9);
		Image units = (Image)editor.findActorByTag(37);
		UserVO vo = UserCenter.getInstance().getHost();
		int viplvl = vo.userVip.vipKindId;
		if(viplvl >= 10){
			tens.setVisible(true);
			units.setVisible(true);

			int t = (int) Math.floor(viplvl/10);
			int u = viplvl%10;
			tens.setDrawable(VipCtl.getVipNumDrawable(t));
			units.setDrawable(VipCtl.getVipNumDrawable(u));
		}else{
			tens.setVisible(true);
			units.setVisible(false);

			tens.setDrawable(VipCtl.getVipNumDrawable(viplvl));
		}
	}
	
	/**设置VIP礼包列表*/
	private void setVipPresentList(){
		// At level 0, tag 94 is shown with the first activity's rewards. At any other level, tag
		// 95 is shown with the rewards of the next VIP level's gift.
		UserVO vo = UserCenter.getInstance().getHost();
		int viplvl = vo.userVip.vipKindId;
		
		ListView list;
		list = (ListView) editor.findActorByTag(20);
				
		if(viplvl ==0){
			editor.findActorByTag(94).setVisible(true);
			editor.findActorByTag(95).setVisible(false);
			int activityId = ActivityMainCtl.ActivityBtnEnum.first.getId();
			ActivityV2VO.getActivityVoByActId(activityId);
			ActivityRewardV2Model activityRewardModel = ActivityRewardV2Model.byId(activityId);
			RewardDescVo[] rewardProInfos = activityRewardModel.rewards;

			List<RewardDescVo> rewardList = new ArrayList<RewardDescVo>();
			
			Collections.addAll(rewardList,rewardProInfos);
			RewardDescVo multCoinRewardVO = new RewardDescVo();
			// The id -1 entry is the marker that BoxCell.setData recognises, showing the
			// "tripleCoin" picture in place of a reward.
			multCoinRewardVO.id = -1;
			rewardList.add(multCoinRewardVO);

			// The list is sorted by ascending id, so the -1 marker comes first unless a reward has
			// a lower id. The comparator subtracts ids, which assumes they stay small enough not
			// to overflow.
			Collections.sort(rewardList, new Comparator<RewardDescVo>() {
				@Override
				public int compare(RewardDescVo o1,
						RewardDescVo o2) {
					return o1.id - o2.id;
				}
			});
			
			
			list.setItems(rewardList.toArray(),new BoxCell(), 104 ,104);
		}else{
			editor.findActorByTag(94).setVisible(false);
			editor.findActorByTag(95).setVisible(true);
			// The target level is the next level, capped at 10: level 4 targets 5, and levels 10
			// or 12 target 10.
			int vipKindId = viplvl>=10?10:viplvl+1;
			VipModel vipModel = VipModel.byId(vipKindId);
			Table targetLevel = (Table)editor.findActorByTag(99);
			targetLevel.clear();
			targetLevel.add(toArtNumTable(vipKindId));
			
			Array<RewardProInfo.SingleRewardInfo> rewardVos = new Array<>();
			ActivityRewardV2Model activityRewardModel = ActivityRewardV2Model.byId(vipModel.vipActivityId);
			// Each reward's item content is a bracketed, comma-separated list of drop ids. For
			// example, "(101,102)" becomes "101,102" and then two drop ids, and every reward of
			// each drop is appended. The entries must be plain integers without spaces, because
			// Integer.valueOf rejects anything else.
			for (RewardDescVo rewardDescVo : activityRewardModel.rewards) {
				ItemModel itemModel = ItemModel.byId(rewardDescVo.rewardId);
				String temp = itemModel.content;
				// 进行隔离，去除前后 两个括号
				temp = temp.substring(1,temp.length() - 1);
				String[] itemFlag = temp.split(",");
				for (int j = 0; j < itemFlag.length; j++) {
					DropModel dropModel = DropModel.byId(Integer.valueOf(itemFlag[j]));
					RewardProInfo.SingleRewardInfo[] singleRewardInfo = dropModel.getDropReward();
					rewardVos.addAll(singleRewardInfo);
				}
			}
			list.setItems(rewardVos.toArray(RewardProInfo.SingleRewardInfo.class), new BoxCell(), 104, 104);
		}
		// Both branches use 104 by 104 cells, and flick scrolling stays off whatever the list
		// length.
		list.layoutCell(true,1,1);
		list.setFlickScroll(false);
	}
	
	
	
	/**
	 * At level 10 or above the bar is hidden. Below it, the label shows charged over the next
	 * level's limit, and the bar runs from 0 to 100. For example, 300 charged against a limit of
	 * 1000 shows "300/1000" and the value 30. Multiplying by 100f does the division in float, so
	 * the result is not truncated.
	 */
	private void setVipProgressbar(){
		Table table = (Table)editor.findActorByTag(106);
		
		UserVO vo = UserCenter.getInstance().getHost();
		if(vo.userVip.vipKindId >=10){
			table.setVisible(false);
		}
		else{
			table.setVisible(true);
			int ledou = vo.userVip.chargeCoinNum;
			int nextvip = vo.userVip.vipKindId+1;
			VipModel vip = VipModel.byId(nextvip);
			int max = vip.limitCoinNum;
			
			Label label = (Label) editor.findActorByTag(107);
			label.setAlignment(0);
			label.setText(ledou + "/" + max);
			
			ProgressBar pBar = (ProgressBar) editor.findActorByTag(105);
			pBar.setRange(0, 100);
			pBar.setValue(ledou * 100f / max);
		}
	}
	
	private void setVipTip(){
		UserVO vo = UserCenter.getInstance().getHost();
		int viplvl = vo.userVip.vipKindId;
		
		Table vipTip1 = (Table)editor.findActorByTag(38);
		Table vipTip2 = (Table)editor.findActorByTag(39);

		Table vipCur = (Table)editor.findActorByTag(100);
		Table vipNext = (Table)editor.findActorByTag(102);
		// Both tables are cleared first, because flushData can run many times and the digit tables
		// would otherwise stack up.
		vipCur.clear();
		vipNext.clear();
		// At the top level, tip 39 shows the current level. Below it, tip 38 shows the coins still
		// needed and the next level number.
		if(viplvl >= 10){
			vipTip1.setVisible(false);
			vipTip2.setVisible(true);
			vipNext.add(toArtNumTable(viplvl));
		}
		else{
			vipTip1.setVisible(true);
			vipTip2.setVisible(false);
			UserVO userVO = UserCenter.getInstance().getHost();
			int ledou = userVO.userVip.getToLevelUpDiffCoin();
			Label label = (Label) editor.findActorByTag(15);
			label.setText(String.valueOf(ledou));
			vipCur.add(toArtNumTable(viplvl+1)).left();
		}
	}
	
	@Override
	public void flushData(){
		setVipImage();
		setVipTip();
		setVipPresentList();
		setVipProgressbar();
	}

	@Override
	public void init() {
		initWindow();
		vipPanelChangeListener = new EventListener(){
			@Override
			public void onEvent(Event event) {
				flushData();
			}
		};
		Engine.getEventManager().register("VIP_PANEL_CHANGE", vipPanelChangeListener);
	}

	@Override
	public void dispose() {
		// After the base dispose, the VIP listener is unregistered so later events no longer call
		// flushData on a freed editor.
		super.dispose();
		Engine.getEventManager().unregister("VIP_PANEL_CHANGE", vipPanelChangeListener);
		editor.dispose();
	}
	
	/**
	 * Digits are taken least significant first and then added in reverse. For example, 305 yields
	 * 5, 0, 3, and the table shows 3, 0, 5. The count==0 test makes 0 draw a single "0". A
	 * negative number also draws a single "0": -7 % 10 is -7, which is clamped to 0, and the loop
	 * then ends.
	 */
	public Table toArtNumTable(int num){
		Table tbl = new Table();
		Array<Actor> children = new Array<Actor>();
		
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/common.atlas");
		int count = 0;
		int v = num;
        while(v > 0 || count==0) {
            int single = v%10;
            v/= 10;
            count++;
            if(single < 0)
                single = 0;
            children.add(new Image(new TextureRegionDrawable(atlas.findRegion("common_"+single+"_num"))));
        }

        for(int i=children.size-1; i>=0; i--) {
            tbl.add(children.get(i));
        }
		
		return tbl;
	}
	
	/**
	 * A cell accepts either a SingleRewardInfo or a RewardDescVo. A RewardDescVo with id -1 only
	 * shows the "tripleCoin" image, hides the count and returns early, before any drawable, border
	 * or click listener is set up.
	 */
	public class BoxCell extends CellWrapper{
		AdvancedTextureRegionDrawable drawable;
		Actor qa;
		RewardProInfo.SingleRewardInfo info;

		@Override
		public CellWrapper cloneCell() {
			BoxCell cell = new BoxCell();
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			return cell;
		}

		@Override
		public void setData(Object arg0) {
			if(arg0 != null){
				if(arg0 instanceof RewardProInfo.SingleRewardInfo){
					info = (RewardProInfo.SingleRewardInfo) arg0;
				} else if(arg0 instanceof RewardDescVo){
					if(((RewardDescVo)arg0).id == -1){
						Image boxImg = (Image)getEditor().findActorByTag(165);
						TextureAtlas actAtlas = (TextureAtlas) Engine.getAssetManager().get("allinone/activity.atlas");
						boxImg.setDrawable(new TextureRegionDrawable(actAtlas.findRegion("tripleCoin")));
						((Label)getEditor().findActorByTag(1307)).setVisible(false);
						return;
					}
					// A RewardDescVo is converted into a SingleRewardInfo from its reward type, id
					// and count, so the code below handles both input types the same way.
					info= new RewardProInfo.SingleRewardInfo(((RewardDescVo)arg0).rewardType, ((RewardDescVo)arg0).rewardId, ((RewardDescVo) arg0).rewardCount);

				}
				Image boxImg = (Image)getEditor().findActorByTag(165);
				

				drawable = info.getDrawable();
				// If no picture is found, only an error is logged, and the image keeps its layout
				// default.
				if(drawable == null){
					WarLogger.error("ActivityLevelCtl----------->","未找到对应的等级礼包奖励图片！");
				}else{
					boxImg.setDrawable(drawable);
				}

				
				Label numLabel = (Label)getEditor().findActorByTag(1307);
				numLabel.setText(""+info.num);
				numLabel.setVisible(true);
				numLabel.setColor(Color.WHITE);
				// In libGDX, alignment 16 is Align.right.
				numLabel.setAlignment(16);
				
				
				// Items of any quality other than "default" get a border actor at (-14, -14) that
				// takes the clicks. Otherwise the image itself is made touchable. Either way, a
				// tip appears only when resource is 6.
				String quality = info.getQuality();
				if (!quality.equals("default")) {
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14,-14);
					getGroup().addActor(qa);
					
					qa.addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							
							if(info.resource == 6 ){
								TipsModel tipsModel = new TipsModel(TipsType.item,MarkType.item_view,info.getModel());
								UIManager.getInstance().showTips(tipsModel);
								
							}else{
								System.out.println("目前只支持item的tip");
							}
						}
					});
				}else{
					boxImg.setTouchable(Touchable.enabled);
					boxImg.addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							
							if(info.resource == 6 ){
								TipsModel tipsModel = new TipsModel(TipsType.item,MarkType.item_view,info.getModel());
								UIManager.getInstance().showTips(tipsModel);
								
							}else{
								System.out.println("目前只支持item的tip");
							}
						}
					});
				}

				
			}

		}

		@Override
		public void dispose() {
			// The reward drawable and the border actor belong to this cell, so they are released
			// along with its editor.
			if(drawable != null){
				drawable.dispose();
			}
			if(qa != null){
				qa.remove();
			}
			getEditor().dispose();
			
			super.dispose();
		}
		
	}

	/**充值列表单元*/
	public class payItemCell extends CellWrapper{
		/**
		 * This field is set by setData and read by setCellUI and by the tap listener, which pays
		 * using whatever this field holds when the tap happens.
		 */
		private PayforLedouModel payData;
		

		@Override
		public CellWrapper cloneCell() {
			CellWrapper cell = new payItemCell();
			cell.init(Gdx.files.internal("new_ui/recharge/recharge_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/recharge.atlas", "allinone/common.atlas"}));
			return cell;
		}
		private void setCellUI(){

			TextureAtlas blueGodAtlas = (TextureAtlas)Engine.getAssetManager().get("allinone/common.atlas");
			TextureAtlas rechargeAtlas = (TextureAtlas)Engine.getAssetManager().get("allinone/recharge.atlas");

			Label coinL = (Label) getEditor().findActorByTag(27);
			coinL.setText("X" + payData.coin);
			
			Label coin2L = (Label) getEditor().findActorByTag(28);
			// In libGDX, alignment 1 is Align.center.
			coin2L.setAlignment(1);
			coin2L.setText("再送"+ payData.presentCoin + "元宝");
			
			Table rmbT = (Table)getEditor().findActorByTag(76);
			
			Image rmbTag = new Image(blueGodAtlas.findRegion("common_rmb"));
			// The price is drawn as digit images from toArtNumTable, followed by the "common_rmb"
			// sign.
			rmbT.add(toArtNumTable(payData.rmb));
			rmbT.add(rmbTag);
			
			final Image bg = (Image) getEditor().findActorByTag(30);
			bg.setTouchable(Touchable.enabled);
			bg.addListener(new SoundClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					System.out.println("充值："+payData.rmb);
					// The tap hands the price, description and id straight to the platform's SDK
					// payment call, and this class does nothing more afterwards.
					WarEngine.getInstance().platform.showSdkPayfor(payData.rmb,payData.desc ,payData.id );
				}
			});
			
			
			// The background is chosen by price tier: 1000 or more uses "a", 200 or more "b", 50
			// or more "c", and anything lower "d". For example, 198 gets "c" and 30 gets "d".
			if(payData.rmb >= 1000){
				bg.setDrawable(new TextureRegionDrawable(rechargeAtlas.findRegion("recharge_cell_bg_a")));
			}else if(payData.rmb >= 200){
				bg.setDrawable(new TextureRegionDrawable(rechargeAtlas.findRegion("recharge_cell_bg_b")));
			}else if(payData.rmb >= 50){
				bg.setDrawable(new TextureRegionDrawable(rechargeAtlas.findRegion("recharge_cell_bg_c")));
			}else{
				bg.setDrawable(new TextureRegionDrawable(rechargeAtlas.findRegion("recharge_cell_bg_d")));
			}
		}
		
		@Override
		public void setData(Object arg0) {
			// A null item skips setCellUI, so the cell keeps the layout's default contents.
			if(arg0 != null){
				payData = (PayforLedouModel)arg0;

				setCellUI();

			}
			
		}

		@Override
		public void cancleCell() {
			
		}

		@Override
		public void selectCell() {
			
		}


	}
}
