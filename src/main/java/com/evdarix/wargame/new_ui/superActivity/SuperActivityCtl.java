/*
 * Builds and runs the window that lists merchant activity groups on the left and a chosen group's
 * detail items on the right. `init` loads the layout and fills the group list. Selecting a group
 * cell calls `drawRightActivityInfoTitle` and `drawRightActivityCell`, which record
 * `curSelectedGroupId`, show the time span and description, and start the one-second countdown.
 * Four event listeners redraw the lists when activity packets arrive, and `dispose` removes them
 * using the same listener objects. A static helper outside the UI path looks up the discount
 * argument of an unexpired activity for a target type.
 */
package com.evdarix.wargame.new_ui.superActivity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.vo.MerchantActivityVO;
import com.evdarix.wargame.model.vo.MerchantActivityVO.ActivityDetailItem;
import com.evdarix.wargame.model.vo.MerchantActivityVO.ActivityGroup;
import com.evdarix.wargame.model.vo.MerchantActivityVO.UserMerchantActivityCoinfigVo;
import com.evdarix.wargame.model.vo.UserMerchantActivityVo;
import com.evdarix.wargame.model.vo.UserMerchantActivityVo.UserMerchantActivityInfoVo;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class SuperActivityCtl extends UICtlAdapter{

	/**
	 * Starts at 0, which the listeners treat as "nothing selected". A group whose id is 0 or below
	 * is therefore never redrawn by them.
	 */
	private int curSelectedGroupId;

	private Window window;
	private Group group;
	/**
	 * The code keeps at most one live task. It is cancelled and nulled before a new group is
	 * shown, when the countdown reaches zero, and in `dispose`.
	 */
	private Timer.Task countDownTask;
	private CocoStudioUIEditor editor; 

	private ListView groupListPanel;
	private ListView itemListPanel;
	private EventListener activityInitListener;
	private EventListener userActivityInitListener;
	private EventListener gainActivityInitListener;
	private EventListener userActivityUpdateListener;

	/**
	 * Fills the left list with one 330x75 toggle cell per group, in a single column. Toggle mode
	 * lets only one button be selected at a time.
	 */
	private void drawLeftActivityBtn(ActivityGroup[] groupArr)
	{
		groupListPanel.setItems(groupArr, new SuperActivityBtnCell(), 330, 75);
		//布局，设置默认宽高和列数
		groupListPanel.layoutCell(false, 1, 5);
		//设置true能够实现同一时间只能点一个按钮
		groupListPanel.setToggle(true);
		if(groupArr.length > 0)
		{
			//默认选中第一项
			groupListPanel.setSelectedIndex(0);
		}
	}
	/**
	 * 刷新右侧节点
	 * @param groupId
	 */
	private void drawRightActivityCell(int groupId)
	{
		// Recorded so the packet listeners can redraw the same group later without a cell
		// selection.
		curSelectedGroupId = groupId;
		List<ActivityDetailItem> list = UserCenter.getInstance().getMerchantActivity().getDetailItemByGroupId(groupId);
		ActivityDetailItem[] rightActivityCellArr = list.toArray(new ActivityDetailItem[list.size()]);
		//刷新子节点
		itemListPanel = editor.findActorByTag(21);
		itemListPanel.setItems(rightActivityCellArr, new SuperActivityCell(), 625, 175);
		itemListPanel.layoutCell(false, 1, 5);
		if(rightActivityCellArr.length > 0)
		{
			itemListPanel.setSelectedIndex(0);
		}
	}
	/**
	 * 刷新右侧标题
	 * @param group
	 */
	private void drawRightActivityInfoTitle(ActivityGroup group)
	{
		// Label 13 shows the formatted start and end joined by "--". Table 20 is cleared and
		// refilled with the wrapped, left-aligned group description.
		Label activityTime = editor.findActorByTag(13);
		MerchantActivityVO merchant = UserCenter.getInstance().getMerchantActivity();
		String start = merchant.getFormatedTime(merchant.getFormatTime(group.start));
		String end = merchant.getFormatedTime(merchant.getFormatTime(group.end));
		activityTime.setText(start+"--"+end);
		
		Table table = editor.findActorByTag(20);		
		table.setSize(520, 120);
		table.clear();
		MultiColorLabel mldesc = new MultiColorLabel(group.groupDesc, 20);
		mldesc.setColor(Color.WHITE);
		mldesc.setWidth(table.getWidth());
		mldesc.setAlignment(8);
		table.add(mldesc).space(5).left().top().row();
		mldesc.setWrap(true);
		table.setTouchable(Touchable.disabled);
		// The old task must go first. `showCountDownTime` only schedules a task when the field is
		// null, so a surviving task would keep ticking for the previous group.
		if(countDownTask != null){
			countDownTask.cancel();
			countDownTask = null;
		}
		
		showCountDownTime(group);
	}

	
	/**
	 * Codes compared against a config entry's `targetType` in `getDiscountPriceByActivityType`.
	 */
	public enum MerchantTargetTypeEnum{
		RECRUIT_SINGLE_GRAVE(60011),// 点金召唤坟墓次数
		RECRUIT_MULTI_GRAVE(60012),//十连点金召唤坟墓次数
		COIN_FATE(60013);//点金召唤兵魂

		private int type;
		MerchantTargetTypeEnum(int type){
			this.type = type;
		}
		public int getType() {
			return type;
		}

		/**
		 * Enum constants are shared, so calling this changes the code for every user of that
		 * constant.
		 */
		public void setType(int type) {
			this.type = type;
		}

	}

	
	/**取该活动类型配置的折扣系数，已结束的活动跳过，没有匹配时返回0*/
	public static int getDiscountPriceByActivityType(MerchantTargetTypeEnum type){
		int discount = 0;//默认系数为0
		// The return value is ignored; the loop reads the static `UserMerchantActivityVo.userActs`
		// instead.
		UserCenter.getInstance().getUserMerchantActivity();
		Array<UserMerchantActivityInfoVo> userActs = UserMerchantActivityVo.userActs;
		MerchantActivityVO configMerchant = UserCenter.getInstance().getMerchantActivity();
		Array<UserMerchantActivityCoinfigVo> acts = configMerchant.acts;

		for(int i=0; i< userActs.size; i++){
			int id = userActs.get(i).id;
			for(int ks=0; ks< acts.size; ks++){
				UserMerchantActivityCoinfigVo temp = acts.get(ks);
				long end = configMerchant.getFormatTime(temp.end);
				long dur = TimeManager.nowServer();
				// Integer division truncates. With 1500 ms left this gives 1, but 999 ms gives 0,
				// and the entry counts as ended.
				long time = (end - dur)/1000;//活动剩余时间(s)
				// Config entries that have already ended are skipped, so a later active entry
				// can still match the requested type.
				if(time <= 0 )continue;
				// The args string is parsed for every unexpired entry, even ones whose id or type
				// does not match.
				JsonReader jr = new JsonReader();
				JsonValue jv = jr.parse(temp.args);
				if(temp.id == id && type.getType() == temp.targetType){
					// `getInt(0)` reads the first child of the parsed value, so `args` is expected
					// to be a JSON array whose first element is the number.
					return jv.getInt(0);
				}
			}
		}
		return discount;
	}

	/**
	 * The config-init event rebuilds the whole left list. The user-init, gain and change events
	 * only redraw the right item list for the current group.
	 */
	private void registerAllListener(){
		//初始化配置数据
		activityInitListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				MerchantActivityVO merchant = UserCenter.getInstance().getMerchantActivity();
				List<ActivityGroup> activityGroups = merchant.getAllMerchantActivityGroup();
				ActivityGroup[] ag = activityGroups.toArray(new ActivityGroup[activityGroups.size()]);
				drawLeftActivityBtn(ag);
				showEmptyUI(ag);
			}
		};
		Engine.getEventManager().register("MERCHANT_ACTIVITY_CONFIG_INIT_PACKET", activityInitListener);
		userActivityInitListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				if(curSelectedGroupId > 0){
					drawRightActivityCell(curSelectedGroupId);
				}
			}
		};
		Engine.getEventManager().register("INIT_USER_MERCHANT_ACTIVITY_PACKET", userActivityInitListener);

		gainActivityInitListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				if(curSelectedGroupId > 0){
					drawRightActivityCell(curSelectedGroupId);
				}
			}
		};
		Engine.getEventManager().register("GAIN_MERCHANT_ACTIVITY_PACKET", gainActivityInitListener);
				
		userActivityUpdateListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				if(curSelectedGroupId > 0){
					drawRightActivityCell(curSelectedGroupId);
				}
			}
		};
		Engine.getEventManager().register("USER_MERCHANT_ACTIVITY_CHANGE_PACKET", userActivityUpdateListener);
		
	}

	/**
	 * Right-side cell for one detail item: its description, a row of reward boxes, and one of
	 * three claim-state actors.
	 */
	private class SuperActivityCell extends CellWrapper{
		//单个组件配置
		private MerchantActivityVO.ActivityDetailItem item;
		
		private AdvancedTextureRegionDrawable drawable;
		
		Image gain_gray;
		Button gainBtn;
		Image gained;
		
		@Override
		public CellWrapper cloneCell() {
			// Every clone loads its own layout from the cell JSON, so each cell owns separate
			// actors and a separate editor, which `dispose` releases.
			SuperActivityCell cellLoader = new SuperActivityCell();
			cellLoader.init(Gdx.files.internal("new_ui/superActivity/superActivity_cell_a.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/superActivity.atlas","allinone/common.atlas"}));
			return cellLoader;
		}

		@Override
		public void dispose() {
			if(drawable != null) drawable.dispose();
			getEditor().dispose();
			super.dispose();
		}

		/**
		 * A null `data` leaves the cell untouched. Tags 23, 24, 27, 30 and 31 are looked up in
		 * this cell's own editor.
		 */
		@Override
		public void setData(Object data) {
			if(data != null){
				item =	(ActivityDetailItem) data;
				
				Table table = getEditor().findActorByTag(23);
				table.clear();
				MultiColorLabel mldesc = new MultiColorLabel(item.singleDesc, 20);
				mldesc.setColor(Color.WHITE);
				mldesc.setWidth(table.getWidth());
				mldesc.setAlignment(8);
				table.add(mldesc).space(5).left().row();
				mldesc.setWrap(true);
				
				gain_gray = getEditor().findActorByTag(27);
				gainBtn = getEditor().findActorByTag(30);
				// The anonymous listener reads the cell's `item` field when clicked, so it sends
				// the id of whatever item the cell holds at that moment.
				gainBtn.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						PacketManater.getInstance().getPacket(3539970).toServer(
								item.id);
					}
				});
				gained = getEditor().findActorByTag(31);
				RewardProInfo.SingleRewardInfo[] rewards = null;
				// State actors are only updated through `switchBtnState` when the item has
				// rewards. Items with no rewards hide all three actors instead.
				if(item.rewards.length > 0){
					rewards = item.rewards;
					ScrollPane sp_item = getEditor().findActorByTag(24);
					TextureAtlas atlas = UIFactory.getCommonAtlasFromAllinone();
					AtlasRegion region = atlas.findRegion("common_img_item_box");
					TextureRegionDrawable uiDrawable = new TextureRegionDrawable(region);
					Table table_item = new Table();
					for(int kk=0 ;kk<rewards.length; kk++){
						Table item_box = new Table();
						// Each reward gets a 102x102 box with the common item background. The icon
						// is 86x86 at (10,10), inset by the box border, and the count label sits
						// at (50,0) along the bottom.
						item_box.setSize(102, 102);
						item_box.setOrigin(51, 51);
						item_box.setBackground(uiDrawable);
						RewardProInfo.SingleRewardInfo t = rewards[kk];
						// A missing model is logged and the reward is skipped. A missing drawable is
						// only logged, and the Image below still runs with whatever value was returned.
						if(t.getModel() == null){
							WarLogger.error("精彩活动----------->", "未找到对应的奖励模型（配置错误,不支持该类型)！");
							continue;
						}
						AdvancedTextureRegionDrawable rewardDrawable = ((DrawableImplement)t.getModel()).getDrawable();
						if(rewardDrawable == null){
							WarLogger.error("精彩活动----------->", "未找到对应的奖励图片！");
						}
						Image img_it = new Image(rewardDrawable);
						img_it.setSize(86, 86);
						item_box.addActor(img_it);
						img_it.setPosition(10, 10);

						TTFLabel lab_count = new TTFLabel(""+t.num, UIFactory.getTTFLabelStyle(20, "", Color.WHITE));
						lab_count.setAlignment(8);
						item_box.addActor(lab_count);
						lab_count.setPosition(50, 0);
						table_item.add(item_box).left().top();
						item_box.pack();
					}
					sp_item.setWidget(table_item);
					// Flick scrolling is turned off, so the reward row does not move on drag.
					sp_item.setFlickScroll(false);//禁用拖动滚动
					sp_item.pack();
					switchBtnState();
				}else{
					gained.setVisible(false);
					gainBtn.setVisible(false);
					gain_gray.setVisible(false);
				}				
			}
		}
		/**
		 * Uses the first user record whose id equals the item id: state 0 shows the gray image, 1
		 * shows the claim button, 2 shows the claimed mark. With no matching record, or another
		 * state value, visibility stays as the layout set it.
		 */
		private void switchBtnState()
		{
			UserCenter.getInstance().getUserMerchantActivity();
			Array<UserMerchantActivityInfoVo> userActs = UserMerchantActivityVo.userActs;
			for(int i = 0; i < userActs.size; i++){
				UserMerchantActivityInfoVo info = userActs.get(i);
				if(info.id != item.id)continue;
				switch (info.gainState) {
				case 0:
					gained.setVisible(false);
					gain_gray.setVisible(true);
					gainBtn.setVisible(false);
					break;
				case 1:
					gained.setVisible(false);
					gain_gray.setVisible(false);
					gainBtn.setVisible(true);
					break;
				case 2:
					gained.setVisible(true);
					gain_gray.setVisible(false);
					gainBtn.setVisible(false);
					break;
				default:
					break;
				}
				break;
			}
		}
	}
	
	/**
	 * Left-side cell for one activity group, showing its description as the button label.
	 */
	private class SuperActivityBtnCell extends CellWrapper
	{
		private MerchantActivityVO.ActivityGroup group;

		@Override
		public CellWrapper cloneCell() {
			SuperActivityBtnCell cellLoader = new SuperActivityBtnCell();
			cellLoader.init(Gdx.files.internal("new_ui/superActivity/superActivity_cell_b.json"), 
					UIFactory.getAllAtlas(new String[]{"allinone/superActivity.atlas","allinone/common.atlas"}));
			return cellLoader;
		}

		@Override
		public void dispose() {
			super.dispose();
		}
		
		/**
		 * Draws the title and the item list before the base selection runs, so the right side
		 * always matches the group being selected.
		 */
		@Override
		public void selectCell() {
			drawRightActivityInfoTitle(group);
			drawRightActivityCell(group.groupId);
			super.selectCell();
		}

		@Override
		public void setData(Object data) {
			if(data != null){
				group = (ActivityGroup) data;
				Label groupName = getEditor().findActorByTag(37);
				groupName.setText(group.groupDesc);
				
				// Only `showRank` 2 changes the layout: it hides actor 35 and shows actor 34. Any
				// other value keeps the layout defaults.
				if(group.showRank == 2){
					getEditor().findActorByTag(35).setVisible(false);
					getEditor().findActorByTag(34).setVisible(true);
				}
			}
		}
	}

	
	/**
	 * With no groups, the time label and actor 14 are hidden and label 15, which otherwise holds
	 * the countdown, shows the no-activity text.
	 */
	private void showEmptyUI(ActivityGroup[] ag){
		if(ag.length > 0){
			drawLeftActivityBtn(ag);
		}else{
			editor.findActorByTag(13).setVisible(false);
			editor.findActorByTag(14).setVisible(false);
			((Label)editor.findActorByTag(15)).setText("暂无活动！");
			((Label)editor.findActorByTag(15)).setAlignment(8);
		}
	}

	
	/**
	 * Rewritten once a second by the scheduled task. Each run recomputes the remaining whole
	 * seconds from the group end and the server clock.
	 */
	private void showCountDownTime(final ActivityGroup group){
		Label countDownLab = editor.findActorByTag(15);
		MerchantActivityVO merchant = UserCenter.getInstance().getMerchantActivity();
		long end = merchant.getFormatTime(group.end);
		long dur = TimeManager.nowServer();
		long time = (end - dur)/1000;//活动剩余时间(s)
		// For example, an end 3,725,000 ms after server time gives 3725 s, which
		// `TimeHelper.formatZh` turns into the label text.
		if(time > 0){
			countDownLab.setText(String.format("%s", TimeHelper.formatZh(time)));
		}else{//活动结束
			countDownLab.setText("00时00分00秒");
			// Expired-group cleanup only happens from a tick, because only then is the task
			// non-null. When a group is first shown already expired, the task is still scheduled,
			// and its first tick (delay 0) does the removal.
			if(countDownTask != null){
				countDownTask.cancel();
				countDownTask = null;//结束任务
				//干掉组配置
				List<ActivityDetailItem> detailItems = merchant.getDetailItemByGroupId(group.groupId);
				for(int i=0; i < detailItems.size(); i++){
					for(UserMerchantActivityCoinfigVo configVo : merchant.acts){
						if(configVo.id == detailItems.get(i).id){
							merchant.acts.removeValue(configVo, false);
						}
					}
				}
				// Fires the config-init event, whose listener rebuilds the left list without the
				// removed entries.
				Engine.getEventManager().fire("MERCHANT_ACTIVITY_CONFIG_INIT_PACKET");
				return;
			}
		}
		
		// The task is created when none is live. Selecting another group cancels the old task
		// first, so each tick repaints the selected group.
		if(countDownTask == null){
			countDownTask = new Timer.Task(){
				@Override
				public void run() {
					showCountDownTime(group);
				}
			};
			// No repeat count is given, so the task runs every second until it is cancelled.
			Timer.schedule(countDownTask, 0, 1);//delay=0,interval=1,不指定重复次数即无限重复
		}	
	}
	
	
	/**
	 * The countdown is cancelled before the editor is disposed, since each tick writes to a label
	 * owned by the editor. Listeners are unregistered with the exact objects that were registered.
	 */
	@Override
	public void dispose() {
		if(groupListPanel != null)
			groupListPanel.dispose();
		if(itemListPanel != null)
			itemListPanel.dispose();
		if(countDownTask != null){
			countDownTask.cancel();
			countDownTask = null;
		}
		if(editor != null)
			editor.dispose();
		Engine.getEventManager().unregister("MERCHANT_ACTIVITY_CONFIG_INIT_PACKET", activityInitListener);
		Engine.getEventManager().unregister("INIT_USER_MERCHANT_ACTIVITY_PACKET", userActivityInitListener);
		Engine.getEventManager().unregister("GAIN_MERCHANT_ACTIVITY_PACKET", gainActivityInitListener);
		Engine.getEventManager().unregister("USER_MERCHANT_ACTIVITY_CHANGE_PACKET", userActivityUpdateListener);
		super.dispose();
	}

	/**
	 * Needs the window actor "1" from the base class. The close button hides the window registered
	 * as "superActivity". Listeners are registered after the first fill, so an event that arrives
	 * during setup is not handled.
	 */
	@Override
	public void init() {
		super.init();
		this.window = (Window) getActor("1");
		
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/superActivity/superActivity.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/superActivity.atlas","allinone/common.atlas"}));
		
		group = editor.createGroup();
		window.add(group);
		
		Button close = this.editor.findActorByTag(4);
		close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("superActivity");
			}
		});

		groupListPanel = editor.findActorByTag(32);
		List<ActivityGroup> activityGroup = UserCenter.getInstance().getMerchantActivity().getAllMerchantActivityGroup();
		ActivityGroup[] groupArr = activityGroup.toArray(new ActivityGroup[activityGroup.size()]);
		this.showEmptyUI(groupArr);
		registerAllListener();
	}
	
}
