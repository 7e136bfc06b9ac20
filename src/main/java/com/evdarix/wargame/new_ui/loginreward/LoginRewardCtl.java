/*
 * Shows the daily login reward window: one row per LoginRewardModel, and each row holds its own
 * horizontal list of reward icons. A row shows one of three button states, worked out from the
 * host's totalLoginDay and loginRewardGainInfo. Clicking a claim button only sends a packet with
 * the reward id. The whole list is rebuilt when a LOGIN_REWARD_GAIN_CHANGE event arrives. dispose
 * unregisters that listener and the guide targets, then disposes the list, the editor and the
 * window's children.
 */
package com.evdarix.wargame.new_ui.loginreward;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.LoginRewardModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 *  登录奖励界面
 */
public class LoginRewardCtl extends UICtlAdapter{

	private Window window;

	private CocoStudioUIEditor editor;
	/** 奖励列表 */
	private ListView loginRewardList;
	/** 奖励领取变化事件 */
	private EventListener gainChangeListener;
	
	/**
	 * Builds the window and registers the close button under "denglu_guanbi", then fills the list.
	 * The tag-6 actor closes the window through UIManager.
	 */
	private void initWindow(){
		window = (Window)getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/loginreward/login_reward.json"),UIFactory.getAllAtlas(new String[]{"allinone/loginreward.atlas", "allinone/common.atlas"}));
		Group group = editor.createGroup();
		window.addActor(group);
		group.setPosition(100, 31);
		
		UIManager.getInstance().regTarget("denglu_guanbi", editor.findActorByTag(6));
		editor.findActorByTag(6).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("loginreward");
			}
		});
		
		updateLoginRewardList();
	}
	
	/** 初始化奖励列表 */
	private void updateLoginRewardList() {
		loginRewardList = (ListView) editor.findActorByTag(7);
		LoginRewardCell cell = new LoginRewardCell();
		// The cell passed here serves as the row template; its cloneCell builds rows that each
		// load login_reward_cell.json. Rows are 570 by 145.
		loginRewardList.setItems(ModelLibrary.getInstance().all(LoginRewardModel.class, true), cell, 570, 145);
		loginRewardList.layoutCell(false, 1, 1);
		
		// 玩家登录第几天，列表就选中第几项
		UserCenter userCenter = UserCenter.getInstance();
		int totalLoginDay = userCenter.getHost().totalLoginDay;
		// The index is zero-based, so login day 3 selects the third row.
		loginRewardList.setSelectedIndex(totalLoginDay-1);
	}
	
	/**
	 * The change listener is unregistered first, so no rebuild can start during teardown.
	 * "denglu_lingqu1" is unregistered here as well as by the day-1 row.
	 */
	@Override
	public void dispose()
	{
		Engine.getEventManager().unregister("LOGIN_REWARD_GAIN_CHANGE", gainChangeListener);
		UIManager.getInstance().unRegTarget("denglu_guanbi");
		UIManager.getInstance().unRegTarget("denglu_lingqu1");
		loginRewardList.dispose();
		super.dispose();
		editor.dispose();
		window.clear();
	}
	
	@Override
	public void init()
	{
		super.init();
		initWindow();
		// Each change event calls setItems again, so every row is rebuilt from the host's current
		// claim data.
		gainChangeListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				updateLoginRewardList();
			}
		};
		Engine.getEventManager().register("LOGIN_REWARD_GAIN_CHANGE", gainChangeListener);
	}

	public class LoginRewardCell extends CellWrapper
	{
		/** 每日登陆奖励表model */
		private LoginRewardModel rewardModel;
		
		private ListView rewardList;
		
		/** 领取按钮上当前的点击监听 */
		private SoundClickListener lingquListener;
		
		/**
		 * Returns 0 when the day is not reached yet, 1 when it is reached but not claimed, and 2
		 * when it is claimed. For example, with totalLoginDay 5 and claimed days [1,3], day 3
		 * gives 2, day 4 gives 1 and day 6 gives 0. A null claim array counts as nothing claimed.
		 */
		private int getGainState()
		{
			/** 主角总登陆天数 */
			int totalLoginDay = UserCenter.getInstance().getHost().totalLoginDay;
			int[] gainedDays = UserCenter.getInstance().getHost().loginRewardGainInfo;
			if(totalLoginDay>=rewardModel.day)
			{
				if(gainedDays!=null)
				for(int i=0;i<gainedDays.length;i++)
				{
					if(rewardModel.day == gainedDays[i])
						return 2;
				}
				return 1;
			}
			return 0;
		}

		/**
		 * A new cell loads its own layout; its rewardModel stays unset until setData is called.
		 */
		@Override
		public CellWrapper cloneCell()
		{
			LoginRewardCell cell = new LoginRewardCell();
			cell.init(Gdx.files.internal("new_ui/loginreward/login_reward_cell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/loginreward.atlas", "allinone/common.atlas"}));
			return cell;
		}

		/**
		 * Reads rewardModel and rewardList, which are both assigned in setData.
		 */
		@Override
		public void dispose()
		{
			if(rewardModel.day==1)
				UIManager.getInstance().unRegTarget("denglu_lingqu1");
			rewardList.dispose();
			super.dispose();
		}

		@Override
		public void setData(Object obj)
		{
			// Null data leaves the row as it was.
			if(obj==null)
				return;
			rewardModel = (LoginRewardModel) obj;
			
			//列表
			rewardList = (ListView) getEditor().findActorByTag(12);
			RewardBoxCell rewardBoxCell = new RewardBoxCell();
			// Each reward in the day is a 104 by 104 icon cell.
			rewardList.setItems(rewardModel.rewards, rewardBoxCell, 104, 104);
			rewardList.layoutCell(true, 1,1);
			
			//文字
			((Label)getEditor().findActorByTag(20)).setText("登陆第"+rewardModel.day+"天");
			
			rewardList.setTouchable(Touchable.enabled);
			rewardList.setFlickScroll(false);
			rewardList.setToggle(true);	
			
			final Button lingqu = (Button) getEditor().findActorByTag(17);
			final Button gray = (Button) getEditor().findActorByTag(18);
			Image lingqued = (Image) getEditor().findActorByTag(19);
			// Only the day-1 claim button is registered as a named UI target.
			if(rewardModel.day==1)
				UIManager.getInstance().regTarget("denglu_lingqu1", lingqu);
			// The listener from an earlier setData call is removed first, so a reused row sends
			// the claim packet once per click.
			if(lingquListener!=null)
				lingqu.removeListener(lingquListener);
			// The click only sends the request. The row's buttons change only after the change
			// event rebuilds the list.
			lingquListener = new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y)
				{
					super.clicked(event, x, y);
					PacketManater.getInstance().getPacket(3342594).toServer(rewardModel.id);
				}
			};
			lingqu.addListener(lingquListener);
			
			// All three state actors are hidden first, so a reused row never shows two states at
			// once. Clearing the gray button's listeners keeps the locked state from reacting to
			// clicks.
			lingqu.setVisible(false);
			gray.setVisible(false);
			lingqued.setVisible(false);
			gray.clearListeners();
			
			switch(getGainState())
			{
				case 0://未到领取时间
					gray.setVisible(true);
					break;
				case 1://可以领取的
					lingqu.setVisible(true);
					break;
				case 2://已经领取
					lingqued.setVisible(true);
					break;
			}
		}
	}
	/**
	 * One reward icon, showing its picture, its count and a quality border when it has one;
	 * clicking it opens a reward tip.
	 */
	public class RewardBoxCell extends CellWrapper{
		/** 背景框 */
		Actor qualityBorder; 
		AdvancedTextureRegionDrawable drawable;
		/** 奖励数据 */
		private RewardProInfo.SingleRewardInfo reward;

		@Override
		public CellWrapper cloneCell() {
			RewardBoxCell cell = new RewardBoxCell();
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/loginreward.atlas", "allinone/common.atlas"}));
			return cell;
		}

		@Override
		public void dispose() {
			// The border was added to the group by hand in setData, so it is removed here before
			// the editor is disposed.
			if(qualityBorder!=null){
				qualityBorder.remove();
			}
			if(drawable!=null){
				drawable.dispose();
			}
			getEditor().dispose();
			super.dispose();
		}

		@Override
		public void setData(Object obj) {
			if(obj!=null){
				reward = (RewardProInfo.SingleRewardInfo)obj;
				Image rewardImage = (Image)getEditor().findActorByTag(165);
				
				//设置奖品图片
				drawable = ((DrawableImplement)reward.getModel()).getDrawable();
				// A missing picture is logged, and the image keeps whatever drawable the layout
				// gave it.
				if(drawable == null){
					WarLogger.error("LoginRewardCtl----------->", "未找到对应的奖励图片！");
				}else {
					rewardImage.setDrawable(drawable);
				}
				
				//设置数量
				Label rewardNum = (Label)getEditor().findActorByTag(1307);
				rewardNum.setText(String.valueOf(reward.num));
				rewardNum.setColor(Color.WHITE);
				// 16 is libGDX Align.right, so the count is right-aligned.
				rewardNum.setAlignment(16);
				rewardNum.setVisible(true);
				
				//设置品质
				String quality = reward.getQuality();
				// For a non-default quality, the border actor lies over the icon and takes the
				// click; for "default", the image itself is made touchable instead.
				if(!quality.equals("default")){//设置背景框
					qualityBorder = EffectManager.getInstance().qualityBordure(quality);
					// The -14 offset lets the border extend past the icon on every side.
					qualityBorder.setPosition(-14, -14);
					this.getGroup().addActor(qualityBorder);
					qualityBorder.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							TipsModel tips = new TipsModel(TipsType.reward_view, MarkType.view,reward);
							UIManager.getInstance().showTips(tips);
						}
					});
				}else{//白版
					rewardImage.setTouchable(Touchable.enabled);
					rewardImage.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel tips = new TipsModel(TipsType.reward_view, MarkType.view,reward);
							UIManager.getInstance().showTips(tips);
						}				
					});
				}
				
			}
		}
		
	}
}
