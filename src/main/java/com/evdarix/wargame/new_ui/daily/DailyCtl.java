/*
 * Builds and runs the daily-activities window: init sends a request packet, registers a
 * "DAILYPLAY_INFO_INIT" listener that reloads the host's daily data and rebuilds the list, and
 * then loads the window layout. The list is filled only when that event arrives. It holds one
 * DailyCell for each activity whose function switch is open. Each cell shows a background, a
 * description, progress, a reward row of DailyBoxCell items, and either a claim button, an enter
 * button or a claimed icon. Cells register guide targets and write dailyCellIndex, which
 * initFuncsList reads to pre-select a row. dispose undoes the guide targets and the event
 * registration.
 */
package com.evdarix.wargame.new_ui.daily;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.DailyPlayModel;
import com.evdarix.wargame.model.protoModel.GuideModel;
import com.evdarix.wargame.model.protoModel.GuideStepModel;
import com.evdarix.wargame.model.vo.DailyPlayInfoVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.module.DailyModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class DailyCtl extends UICtlAdapter {
	private Group group;
	private Window window;
	private CocoStudioUIEditor editor;
	private EventListener listener;
	private DailyPlayInfoVO dailyVO;
	/**
	 * Written by registBtn while cells are filled, when the running guide's first step names this
	 * cell's target. It stays 0 otherwise.
	 */
	private int dailyCellIndex;//新手引导目标所在的玩法单元格索引

	/**
	 * 
	 * 所有玩法的相关图片
	 * 
	 */
	String[] allBgName = new String[]{"dailyPlay_arena.jpg","dailyPlay_fateHunt.jpg","dailyPlay_trialBattle.jpg"
			,"dailyPlay_chapter.jpg","dailyPlay_worldBoss.jpg","dailyPlay_indiana.jpg","dailyPlay_moneyTree.jpg","dailyPlay_maolu.jpg"
	};
	
	/**
	 *
	 * 创建可点击时的动态特效
	 * 
	 */
	private Actor createGainEffect(){
		TextureRegion region = UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_select");
		NinePatch patch = new NinePatch(region,10,10,10,10);
		NinePatchDrawable dd = new NinePatchDrawable(patch);
		Image img = new Image(dd);
		img.setTouchable(Touchable.disabled);
		img.setSize(195, 60);
		img.addAction(Actions.forever(Actions.sequence(Actions.scaleTo(1.05f,1.05f,0.3f),
			     Actions.scaleTo(1.0f, 1.0f,0.3f))));
		return img;
	}
	
	/**
	 * 
	 * 根据不同类型玩法显示对应的背景图片
	 * 
	 */
	private TextureRegionDrawable getBgImg(int index){
		// The activity id is 1-based, so id 1 picks the first image and id 8 the last. An id
		// outside 1..8 throws ArrayIndexOutOfBoundsException. Textures are fetched under the
		// DailyModule class name as their group key.
		Texture t = TextureManager.getTexture(DailyModule.class.getName(), "effect/dailyPlay/"+allBgName[index-1]);
		return new TextureRegionDrawable(new TextureRegion(t));
	}
	
	/**
	 * 
	 * 根据功能开启状态初始化玩法列表
	 * 
	 */
	private void initFuncsList() {
		ListView lv = (ListView) editor.findActorByTag(7);
		Array<DailyPlayInfoVO.DailyPlayDescVO> items = new Array<DailyPlayInfoVO.DailyPlayDescVO>();
		// Only activities whose function switch is open are listed. Ids outside 1..8 fall to the
		// default case in isFuncOpendByType and are dropped.
		for (int i = 0; i < dailyVO.itemInfo.size; i++) {
			if(isFuncOpendByType(dailyVO.itemInfo.get(i).id))
				items.add(dailyVO.itemInfo.get(i));
		}
		// DailyCell is a prototype that the list copies through cloneCell; each row is 1173x158.
		lv.setItems(items.toArray(DailyPlayInfoVO.DailyPlayDescVO.class), new DailyCell(), 1173, 158);
		// One column, with as many rows as there are open activities.
		lv.layoutCell(false, 1, items.toArray(DailyPlayInfoVO.DailyPlayDescVO.class).length);
		lv.setToggle(true);
		// This relies on registBtn having set dailyCellIndex during the cell setup above. Indices
		// 0 to 3 leave the selection untouched.
		if(dailyCellIndex > 3) lv.setSelectedIndex(dailyCellIndex);
	}

	private void initMainWidow() {
		window = (Window) getActor("1");
		// The layout is built on the window that the base class resolves under id "1", and its
		// group becomes the window content.
		editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/dailyPlay/daily.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/dailyPlay.atlas","allinone/common.atlas"}));
		group = editor.createGroup();
		window.add(group);
		//点击事件-关闭窗口
		Button closeBtn = (Button) editor.findActorByTag(6);
		closeBtn.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("daily");
			}
		});
		
		// This is a snapshot; the DAILYPLAY_INFO_INIT and DAILYPLAY_GAINED listeners replace it
		// with the host's current object.
		dailyVO = UserCenter.getInstance().getHost().dailyPlayVO;
	}
	
	/**
	 * Maps an activity id to its function switch. An unknown id stays false, so that activity is
	 * hidden from the list.
	 */
	private boolean isFuncOpendByType(int type){
		boolean isOpen = false;
		switch (type) {
		case 1://竞技场
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.arena.getId());
			break;
		case 2://魂魄轮回
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.hunpo.getId());
			break;
		case 3://试炼战场
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.trialBattle.getId());
			break;
		case 4://国关战将
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.passPoint.getId());
			break;
		case 5://世界BOSS
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.worldBoss.getId());
			break;
		case 6://创关夺宝
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.snatchTreasure.getId());
			break;
		case 7://摇钱树
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.moneyTree.getId());
			break;
		case 8://三国猫鹿
			isOpen = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.maolu.getId());
			break;
		default:
			break;
		}
		return isOpen;
	}
	
	/**
	 * Static, so it can be checked without opening the window. It returns true as soon as any
	 * activity is unclaimed and has reached its target; for example, num 3 with times 3 and gained
	 * false gives true. The same test decides the claim state in DailyCell.setData.
	 */
	public static boolean isGiftCanGain(){
		boolean result = false;
		Array<DailyPlayInfoVO.DailyPlayDescVO> itemInfo = UserCenter.getInstance().getHost().dailyPlayVO.itemInfo;
		for (int i = 0; i < itemInfo.size; i++) {
			DailyPlayInfoVO.DailyPlayDescVO item = itemInfo.get(i);
			DailyPlayModel dpModel = DailyPlayModel.byId(item.id);
			if(!item.gained && item.num >= dpModel.times){
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * 
	 * 根据玩法类型，打开功能页面
	 * 
	 */
	private void showFuncUIByType(int type){
		// Every window is hidden first, this one included, so the daily window closes even for an
		// unknown type, which is only logged.
		UIManager.getInstance().hideAll();
		switch (type) {
		case 1://竞技场
			ShowWindowManager.showArena();
			break;
		case 2://魂魄轮回
			ShowWindowManager.showFateHunt();
			break;
		case 3://试炼战场
			ShowWindowManager.showTrialBattle();
			break;
		case 4://国关战将
			ShowWindowManager.showPassPoint();
			break;
		case 5://世界BOSS
			ShowWindowManager.showWorldBoss();
			break;
		case 6://创关夺宝
			ShowWindowManager.showSnatchTreasure();
			break;
		case 7://摇钱树
			ShowWindowManager.showMoneyTree();
			break;
		case 8://三国猫鹿
			ShowWindowManager.showSangumaolu();
			break;
		default:
			WarLogger.error("每日玩法----------------->>>>>>", "不存在的功能类型！");
			break;
		}
	}
	
	public void dispose() {
		// The guide target names match those registered in registBtn; the second activity never
		// registers one, so it has none to remove.
		super.dispose();
		editor.dispose();
		// 取消所有点击依赖 
		UIManager.getInstance().unRegTarget("wanfa_jingjichang");
		UIManager.getInstance().unRegTarget("wanfa_shijieboss");
		UIManager.getInstance().unRegTarget("wanfa_chuangguanduobao");
		UIManager.getInstance().unRegTarget("wanfa_maolu");
		UIManager.getInstance().unRegTarget("wanfa_yaoqianshu");
		UIManager.getInstance().unRegTarget("wanfa_shilianzhanchang");
		UIManager.getInstance().unRegTarget("wanfa_guoguanzhanjiang");
		Engine.getEventManager().unregister(listener);	
	}

	public void init() {
		super.init();
		// Asks the server for daily data; the list is built only by the listener registered below,
		// not here.
		PacketManater.getInstance().getPacket(1576450).toServer();
		
		listener = new EventListener() {
			public void onEvent(Event event) {
				// Each event reloads the data from the host and rebuilds the whole list, so every
				// row is cloned and filled again.
				dailyVO = UserCenter.getInstance().getHost().dailyPlayVO;
				initFuncsList();
			}
		};
		Engine.getEventManager().register("DAILYPLAY_INFO_INIT", listener);
		// dailyVO is set inside initMainWidow, after the listener exists.
		initMainWidow();
	}

	public void setParams(Object... params) {
		super.setParams(params);
	}

	/**
	 * The type Daily cell.
	 */
	private class DailyCell extends CellWrapper {

		/** The Gain listener.*/
		private EventListener gainListener;
		/** The Item.*/
		DailyPlayInfoVO.DailyPlayDescVO item;
		/**
		 * DailyCell is one activity row. gainListener is copied in cloneCell but replaced whenever
		 * setData runs.
		 */
		private Actor eff;
		
		@Override
		public CellWrapper cloneCell() {
			// Each clone loads its own layout from daily_cell.json with the same two atlases as
			// the window.
			DailyCell cell = new DailyCell();
			cell.gainListener = gainListener;
			cell.init(
					Gdx.files.internal("new_ui/dailyPlay/daily_cell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/dailyPlay.atlas","allinone/common.atlas"}));
			return cell;
		}

		@Override
		public void dispose() {
			// Removes the claim listener that setData registered for this row.
			Engine.getEventManager().unregister(gainListener);
			super.dispose();
		}
		
		public void registBtn(DailyCell cell,Button button){
			// Guide targets are registered only while a guide is running, meaning doingGuideId is
			// non-zero.
			int guideId = UserCenter.getInstance().getHost().quest.doingGuideId;
			if(guideId != 0){
				// Only the first step of the running guide is compared. For example, if its target
				// is "wanfa_shijieboss" and the item with id 5 sits at row 4, dailyCellIndex
				// becomes 4.
				GuideStepModel gsm = GuideStepModel.byId(GuideModel.byId(guideId).steps[0]);
				switch (item.id) {
				case 1://竞技场
					UIManager.getInstance().regTarget("wanfa_jingjichang",
							button, true);
					if(gsm.targetName.equals("wanfa_jingjichang"))
						dailyCellIndex = cell.getIndex();
					break;
				case 2://魂魄轮回
					break;
				case 3://试炼战场
					UIManager.getInstance().regTarget("wanfa_shilianzhanchang",
							button, true);
					if(gsm.targetName.equals("wanfa_shilianzhanchang"))
						dailyCellIndex = cell.getIndex();
					break;
				case 4://国关战将
					UIManager.getInstance().regTarget("wanfa_guoguanzhanjiang",
							button, true);
					if(gsm.targetName.equals("wanfa_guoguanzhanjiang"))
						dailyCellIndex = cell.getIndex();
					break;
				case 5://世界BOSS
					UIManager.getInstance().regTarget("wanfa_shijieboss",
							button, true);
					if(gsm.targetName.equals("wanfa_shijieboss"))
						dailyCellIndex = cell.getIndex();
					break;
				case 6://创关夺宝
					UIManager.getInstance().regTarget("wanfa_chuangguanduobao",
							button, true);
					if(gsm.targetName.equals("wanfa_chuangguanduobao"))
						dailyCellIndex = cell.getIndex();
					break;
				case 7://摇钱树
					UIManager.getInstance().regTarget("wanfa_yaoqianshu",
							button, true);
					if(gsm.targetName.equals("wanfa_yaoqianshu"))
						dailyCellIndex = cell.getIndex();
					break;
				case 8://三国猫鹿
					UIManager.getInstance().regTarget("wanfa_maolu",
							button, true);
					if(gsm.targetName.equals("wanfa_maolu"))
						dailyCellIndex = cell.getIndex();
					break;
				default:
					WarLogger.error("每日玩法----------------->>>>>>", "不存在的功能类型！");
					break;
				}
			}
		}

		@Override
		public void setData(Object data) {
			// Null data leaves the row as it was.
			if(data == null) return;
			
			// item must be set before registBtn and the click listeners, which all read it.
			item = (DailyPlayInfoVO.DailyPlayDescVO) data;
			final DailyPlayModel model = DailyPlayModel.byId(item.id);
			
			final CocoStudioUIEditor cellEditor = getEditor();
			
			//每日玩法背景图片
			Image bgImg = (Image)cellEditor.findActorByTag(11);
			bgImg.setDrawable(getBgImg(item.id));
			
			//每日玩法描述
			Label desc = (Label)cellEditor.findActorByTag(9);
			desc.setText(model.desc);
			
			//领取按钮
			final Button gainBtn = (Button)cellEditor.findActorByTag(12);
			// The claim button sends packet 1576962 carrying the activity id. The row flips to the
			// claimed state only when DAILYPLAY_GAINED reports that id.
			gainBtn.addListener(new ClickListener(){
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					PacketManater.getInstance().getPacket(1576962).toServer(item.id);
				}
			});
			
			//进入按钮
			final Button goToBtn = (Button)cellEditor.findActorByTag(24);
			// The enter button becomes the guide target, and the row index is recorded if the
			// guide points at it.
			registBtn(this,goToBtn);
			goToBtn.addListener(new ClickListener(){
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					showFuncUIByType(item.id);
				}
			});
			
			//已领取图标
			Image gainedImg = (Image)cellEditor.findActorByTag(15);
			
			//领取按钮与功能按钮状态设置
			if(!item.gained && item.num >= model.times){
				gainBtn.setVisible(true);
				goToBtn.setVisible(false);
				gainedImg.setVisible(false);
			}else if(item.gained){
				gainedImg.setVisible(true);
				goToBtn.setVisible(true);
				gainBtn.setVisible(false);
			}else{
				gainBtn.setVisible(false);
				goToBtn.setVisible(true);
				gainedImg.setVisible(false);
			}
			
			//进度条
			ProgressBar progressBar = (ProgressBar)cellEditor.findActorByTag(14);
			progressBar.setRange(0, 100);
			// The division is done in float, so 3 of 4 gives 75. A times of 0 gives an infinite or
			// NaN value instead of throwing.
			progressBar.setValue(((float)item.num / model.times)*100);
			
			//奖励容器
			ListView lv = (ListView)cellEditor.findActorByTag(10);
			// Rewards are shown in 104x104 cells laid out as 4 columns in one row, with scrolling
			// by flick turned off.
			lv.setItems(model.drops, new DailyBoxCell(), 104, 104);
			lv.layoutCell(true, 4, 1);
			lv.setFlickScroll(false);
			
			//文本-总进度
			Label proDesc = (Label)cellEditor.findActorByTag(25);
			proDesc.setText(item.num + "/" + model.times);
			
			gainListener = new EventListener(){
				public void onEvent(Event event) {
					// The event source must be an Integer activity id, or the cast throws. Every
					// row receives each event and only the row with the matching id changes.
					int id = (Integer) event.getSource();
					dailyVO = UserCenter.getInstance().getHost().dailyPlayVO;
					if(id == item.id){
						// Tags 15, 24 and 12 are the claimed icon, the enter button and the claim
						// button, so this shows the same claimed state as setData.
						cellEditor.findActorByTag(15).setVisible(true);
						cellEditor.findActorByTag(24).setVisible(true);
						cellEditor.findActorByTag(12).setVisible(false);
					}
				}
			};
			Engine.getEventManager().register("DAILYPLAY_GAINED", gainListener);
		}
	}
	
	/**
	 * The type Daily box cell.
	 */
	private class DailyBoxCell extends CellWrapper {

		DailyPlayModel.RewardDescVo item;
		AdvancedTextureRegionDrawable drawable;
		/**
		 * DailyBoxCell is one reward slot. qa holds the quality border, if one was added, so
		 * dispose can detach it.
		 */
		Actor qa;
		
		@Override
		public CellWrapper cloneCell() {
			DailyBoxCell cell = new DailyBoxCell();
			// The copied item is overwritten when setData runs on the clone.
			cell.item = item;
			cell.init(
					Gdx.files.internal("new_ui/dailyPlay/daily_cell_box.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/dailyPlay.atlas","allinone/common.atlas"}));
			return cell;
		}

		@Override
		public void dispose() {
			// The border was added to the cell group directly, so it is removed here along with
			// the drawable and the cell's own editor.
			if(qa != null) qa.remove();
			if(drawable != null) drawable.dispose();
			getEditor().dispose();
			super.dispose();
		}
		
		public void setData(Object data) {
			if(data == null) return;
			
			item = (DailyPlayModel.RewardDescVo) data;
			// The reward type, id and count are wrapped once to get the icon and the quality;
			// click handlers build their own copy.
			RewardProInfo.SingleRewardInfo rewardInfo = new RewardProInfo.SingleRewardInfo(item.rewardType,item.rewardId,item.rewardCount);
			
			Image image = (Image)getEditor().findActorByTag(17);

			drawable = rewardInfo.getDrawable();
			
			String quality = rewardInfo.getQuality();
			
			// A non-default quality adds a border effect, offset by -14,-14 so it frames the icon.
			// The border takes the click and opens a view tip. Default quality instead makes the
			// icon itself clickable with a treasure_view tip.
			if(!quality.equals("default")){
				qa = EffectManager.getInstance().qualityBordure(quality);
				qa.setPosition(-14, -14);
				this.getGroup().addActor(qa);
				
				qa.addListener(new SoundClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						RewardProInfo.SingleRewardInfo rewardInfo = new RewardProInfo.SingleRewardInfo(item.rewardType,item.rewardId,item.rewardCount);
						TipsModel model = new TipsModel(TipsType.reward_view,MarkType.view,rewardInfo);
						UIManager.getInstance().showTips(model);
					}
				});
				
			}else{
							
				image.setTouchable(Touchable.enabled);
				
				image.addListener(new SoundClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						RewardProInfo.SingleRewardInfo rewardInfo = new RewardProInfo.SingleRewardInfo(item.rewardType,item.rewardId,item.rewardCount);
						TipsModel model = new TipsModel(TipsType.reward_view,MarkType.treasure_view,rewardInfo);
						UIManager.getInstance().showTips(model);
					}
				});
			}
			// A missing icon is only logged, and the image keeps whatever drawable the layout gave
			// it.
			if(drawable == null){
				WarLogger.error("DailyBoxCell----------->","未找到对应的奖励图片！");
			}else{
				image.setDrawable(drawable);
			}
			Label accountLabel = (Label)getEditor().findActorByTag(27);
			// The count label is forced visible, right-aligned and white, whatever the layout set.
			accountLabel.setText(rewardInfo.num+"");
			accountLabel.setVisible(true);
			accountLabel.setAlignment(16);//右对齐
			accountLabel.setColor(Color.WHITE);
			
		}
	}

}
