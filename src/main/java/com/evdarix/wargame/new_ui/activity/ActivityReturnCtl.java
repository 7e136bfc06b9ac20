/*
 * Builds and runs the "超值回归" activity panel. drawChildView loads the activity by id and keys each
 * of its items by the "recharge" string in that item's reward-model JSON condition. It then fills
 * a progress bar from the player's charged coins and wires six tier buttons; each button shows its
 * tier's rewards in a list and sets up a claim area that matches the item's state. A libgdx Timer
 * task refreshes a countdown label every second. Claiming sends a packet with the activity id and
 * the item aId, and an engine event listener later marks that item as claimed. dispose unregisters
 * that listener and cancels the timer.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.ActivityV2VO.ActivityItemV2;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UIFactory;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 超值回归
 */
public class ActivityReturnCtl extends ActivityBaseCtl {
	/**
	 * Keys are the "recharge" strings from each item's condition JSON, such as "50" or "1000"; the
	 * tier buttons look items up by these exact strings, so an item whose recharge text differs is
	 * never shown.
	 */
	private Map<String, ActivityItemV2> itemMap = new HashMap<String, ActivityV2VO.ActivityItemV2>();	//回归活动充值物品Map
	/**
	 * Holds the six tier buttons; initMainUI limits it to one checked button at a time.
	 */
	private ImageBtnGroup ibg = new ImageBtnGroup();
	/**
	 * Highlight images listed in the same order as the buttons added to ibg;
	 * setOtherHoloImgVisible hides every entry except the clicked one.
	 */
	private List<Image> allMoneyBtnHoloImg = new ArrayList<Image>();
	private ProgressBar moneyBar;	//进度条
	/**
	 * Null until the first setTimeTask call creates and schedules it; once set, later calls update
	 * the label instead of scheduling again.
	 */
	private Timer.Task timeTask;	//计时task
	/**
	 * Claim-event listener for the currently selected item; it is replaced on every selection, so
	 * only the latest item reacts to claim events.
	 */
	private EventListener listenerBuy;
	/**
	 * Looked up by id in initMainUI; its end field is in milliseconds and is divided by 1000
	 * before it is compared with server seconds.
	 */
	private ActivityV2VO.UserActivityV2 actVo;
	private int id;
	
	public ActivityReturnCtl(String path, Table parentNode, int id) {
		super(path, parentNode);
		this.id = id;
	}
	
	@Override
	public void dispose() {
		// The listener and timer are released here so that neither keeps updating this panel's
		// actors after disposal.
		super.dispose();
		Engine.getEventManager().unregister(listenerBuy);
		if (timeTask != null) {
			timeTask.cancel();
		}
		mEditor.dispose();
	}

	@Override
	public void drawChildView() {
		// Clearing first means a redraw rebuilds the map only from the current activity's items.
		itemMap.clear();
		initMainUI();
	}
	
	/**
	 * Expects itemMap to hold a "50" entry; it checks the first tier button and shows that tier's
	 * rewards and claim state.
	 */
	private void initDefaultPrice() {
		((Button) mEditor.findActorByTag(1527)).setChecked(true);
		mEditor.findActorByTag(1528).setVisible(true);
		ActivityItemV2 vo = itemMap.get("50");
		ActivityRewardV2Model current = ActivityRewardV2Model.byId(vo.aId);
		RewardDescVo[] rewards = current.rewards;
		initRewardList(rewards);
		showTipAndGainBtn(vo, current);
	}
	
	private void initMainUI() {
		actVo = ActivityV2VO.getActivityVoByActId(id);
		for (ActivityItemV2 activityItem : actVo.items) {
			ActivityRewardV2Model model = ActivityRewardV2Model.byId(activityItem.aId);
			// Each reward model's condition is a JSON object; its "recharge" string becomes the
			// map key for this item.
			JsonValue jv = new JsonReader().parse(model.condition);
			itemMap.put(jv.getString("recharge"), activityItem);
		}
		Label timeLabel = (Label) mEditor.findActorByTag(709);
		setTimeTask(timeLabel);
		// Maps the coin total to bar steps of 15: below 50 gives 0, 50–99 gives 15, and so on up
		// to 5000–5999 giving 90 and 6000 or more giving 100. For example, 1500 falls in 1000–1999
		// and sets 60. The ranges don't overlap, so at most one setValue after the default
		// applies.
		int money = UserCenter.getInstance().getHost().userVip.chargeCoinNum;
		moneyBar = (ProgressBar)mEditor.findActorByTag(712);
		moneyBar.setRange(0, 100);
		moneyBar.setValue(0);
		if (money >= 50 && money < 100) {
			moneyBar.setValue(15);
		}
		if (money >= 100 && money < 200) {
			moneyBar.setValue(30);
		}
		if (money >= 200 && money < 1000) {
			moneyBar.setValue(45);
		}
		if (money >= 1000 && money < 2000) {
			moneyBar.setValue(60);
		}
		if (money >= 2000 && money < 5000) {
			moneyBar.setValue(75);
		}
		if (money >= 5000 && money < 6000) {
			moneyBar.setValue(90);
		}
		if (money >= 6000) {
			moneyBar.setValue(100);
		}
		Button moneyBtn_50 = (Button) mEditor.findActorByTag(1527);
		// Each tier handler shows its own highlight and hides the others; if an item exists for
		// that key, it rebuilds the reward list and claim area, and otherwise the previous display
		// stays.
		moneyBtn_50.addListener(new ClickListener(){
	   		@Override
	   		public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mEditor.findActorByTag(1528).setVisible(true);;
				Image holo = (Image) mEditor.findActorByTag(1528);
				holo.setVisible(true);
				setOtherHoloImgVisible(holo);
				ActivityItemV2 vo = itemMap.get("50");
				if (vo != null) {
					ActivityRewardV2Model current = ActivityRewardV2Model.byId(vo.aId);
					RewardDescVo[] rewards = current.rewards;
					initRewardList(rewards);
					showTipAndGainBtn(vo, current);
				}
			}
		});
		Button moneyBtn_100 = (Button) mEditor.findActorByTag(1529);
		moneyBtn_100.addListener(new ClickListener(){
	   		@Override
	   		public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mEditor.findActorByTag(1530).setVisible(true);;
				Image holo = (Image) mEditor.findActorByTag(1530);
				holo.setVisible(true);
				setOtherHoloImgVisible(holo);
				ActivityItemV2 vo = itemMap.get("100");
				if (vo != null) {
					ActivityRewardV2Model current = ActivityRewardV2Model.byId(vo.aId);
					RewardDescVo[] rewards = current.rewards;
					initRewardList(rewards);
					showTipAndGainBtn(vo, current);
				}
			}
		});
		Button moneyBtn_200 = (Button) mEditor.findActorByTag(1533);
		moneyBtn_200.addListener(new ClickListener(){
	   		@Override
	   		public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Image holo = (Image) mEditor.findActorByTag(1534);
				holo.setVisible(true);
				setOtherHoloImgVisible(holo);
				ActivityItemV2 vo = itemMap.get("200");
				if (vo != null) {
					ActivityRewardV2Model current = ActivityRewardV2Model.byId(vo.aId);
					RewardDescVo[] rewards = current.rewards;
					initRewardList(rewards);
					showTipAndGainBtn(vo, current);
				}
			}
		});
		Button moneyBtn_1000 = (Button) mEditor.findActorByTag(1531);
		moneyBtn_1000.addListener(new ClickListener(){
	   		@Override
	   		public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Image holo = (Image) mEditor.findActorByTag(1532);
				holo.setVisible(true);
				setOtherHoloImgVisible(holo);
				ActivityItemV2 vo = itemMap.get("1000");
				if (vo != null) {
					ActivityRewardV2Model current = ActivityRewardV2Model.byId(vo.aId);
					RewardDescVo[] rewards = current.rewards;
					initRewardList(rewards);
					showTipAndGainBtn(vo, current);
				}
			}
		});
		Button moneyBtn_2000 = (Button) mEditor.findActorByTag(1535);
		moneyBtn_2000.addListener(new ClickListener(){
	   		@Override
	   		public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Image holo = (Image) mEditor.findActorByTag(1536);
				holo.setVisible(true);
				setOtherHoloImgVisible(holo);
				ActivityItemV2 vo = itemMap.get("2000");
				if (vo != null) {
					ActivityRewardV2Model current = ActivityRewardV2Model.byId(vo.aId);
					RewardDescVo[] rewards = current.rewards;
					initRewardList(rewards);
					showTipAndGainBtn(vo, current);
				}
			}
		});
		Button moneyBtn_5000 = (Button) mEditor.findActorByTag(1537);
		moneyBtn_5000.addListener(new ClickListener(){
	   		@Override
	   		public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Image holo = (Image) mEditor.findActorByTag(1538);
				holo.setVisible(true);
				setOtherHoloImgVisible(holo);
				ActivityItemV2 vo = itemMap.get("5000");
				if (vo != null) {
					ActivityRewardV2Model current = ActivityRewardV2Model.byId(vo.aId);
					RewardDescVo[] rewards = current.rewards;
					initRewardList(rewards);
					showTipAndGainBtn(vo, current);
				}
			}
		});
		ibg.add(moneyBtn_50, moneyBtn_100, moneyBtn_200, moneyBtn_1000, moneyBtn_2000, moneyBtn_5000);
		allMoneyBtnHoloImg.add((Image) mEditor.findActorByTag(1528));
		allMoneyBtnHoloImg.add((Image) mEditor.findActorByTag(1530));
		allMoneyBtnHoloImg.add((Image) mEditor.findActorByTag(1534));
		allMoneyBtnHoloImg.add((Image) mEditor.findActorByTag(1532));
		allMoneyBtnHoloImg.add((Image) mEditor.findActorByTag(1536));
		allMoneyBtnHoloImg.add((Image) mEditor.findActorByTag(1538));
		// Called after all six buttons are added, so only one tier can be checked.
		ibg.setMaxCheckCount(1);
		// Runs last because it reads itemMap and the highlight list, both filled above.
		initDefaultPrice();
	}
	
	/**
	 * The ReturnRewardCell passed here serves as a template, and the list view builds its cells
	 * through cloneCell.
	 */
	private void initRewardList(RewardDescVo[] rewards) {
		ListView box = (ListView)mEditor.findActorByTag(702);
		box.setItems(rewards, new ReturnRewardCell(), 142, 142);
		box.layoutCell(true, 4, 2);
	}
	
	/**
	 * A single clicked image stays as the caller set it; every other highlight is hidden.
	 */
	private void setOtherHoloImgVisible(Image current) {
		for (Image image : allMoneyBtnHoloImg) {
			if (!image.equals(current)) {
				image.setVisible(false);
			}
		}
	}
	/**
	 * The first call, while timeTask is null, only schedules a task that runs at once and then
	 * every second. Each run re-enters this method with timeTask set and updates the label. For
	 * example, end 1,000,000,000 ms gives endSec 1,000,000, and at server second 999,000 the label
	 * shows activityFormat(1000). When no time remains, the label shows the expiry text and the
	 * task is cancelled.
	 */
	private void setTimeTask(final Label timeLabel) {
		if (timeTask != null) {
			long endSec = actVo.end/1000;
			int nowServerSec = TimeManager.nowServerSec();
			if ((endSec - nowServerSec) > 0) {
				timeLabel.setText(String.format("%s", TimeHelper.activityFormat(endSec - nowServerSec)));
			} else {
				timeLabel.setText("活动时间已过！");
				if (timeTask != null) {
					timeTask.cancel();
				}
			}
		} else {
			timeTask = new Timer.Task() {
				@Override
				public void run() {
					setTimeTask(timeLabel);
				}
			};
			Timer.schedule(timeTask, 0, 1);
		}
	}
	
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void setParams(Object... params) {
		super.setParams(params);
	}
	
	/**
	 * Sets the claim area from item.state. State 0 shows 1727 and hides 1726. State 1 shows the
	 * button tagged 699 with a claim handler while the activity is still running, and shows 1727
	 * once it has ended. State 2 shows 1726 and hides 1727 and 699. Any other value leaves these
	 * actors as they were.
	 */
	private void showTipAndGainBtn (final ActivityItemV2 item, ActivityRewardV2Model model) {
		mEditor.findActorByTag(700).setVisible(true);
		mEditor.findActorByTag(701).setVisible(true);
		switch (item.state) {
		case 0:
			mEditor.findActorByTag(1727).setVisible(true);
			mEditor.findActorByTag(1726).setVisible(false);
			break;
		case 1:
			if ((actVo.end/1000 - TimeManager.nowServerSec()) > 0) {
				mEditor.findActorByTag(1727).setVisible(false);	
				mEditor.findActorByTag(1726).setVisible(false);	
				Button button = (Button) mEditor.findActorByTag(699);
				button.setVisible(true);
				// Removing old handlers stops repeated selections from stacking click handlers
				// that would each send the packet.
				button.clearListeners();
				button.addListener(new ClickListener(){
			   		@Override
			   		public void clicked(InputEvent event, float x, float y) {
			   			// Sends this activity's id together with the selected item's aId.
			   			PacketManater.getInstance().getPacket(1574402).toServer(id, item.aId);
					}
				});
			} else {
				mEditor.findActorByTag(1727).setVisible(true);
			}
			break;
		case 2:
			mEditor.findActorByTag(1726).setVisible(true);
			mEditor.findActorByTag(1727).setVisible(false);	
			mEditor.findActorByTag(699).setVisible(false);
			break;

		default:
			break;
		}
		JsonValue jv = new JsonReader().parse(model.condition);
		Label labelBuyNumText = (Label) mEditor.findActorByTag(698);
		// The value text comes from the same condition JSON that supplied the recharge key.
		labelBuyNumText.setText(jv.getString("rewardWorth"));
		if (listenerBuy != null) {
			// Unregisters the previous selection's listener so that only one listener is
			// registered at a time.
			Engine.getEventManager().unregister(listenerBuy);
		}
		listenerBuy = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// The event source is read as the claimed item's aId; a match switches the area to
				// the state-2 display and sets state to 2, so selecting this tier again shows it
				// as claimed.
				int aId = (Integer) event.getSource();
				if (item.aId == aId) {
					mEditor.findActorByTag(1727).setVisible(false);	
					mEditor.findActorByTag(1726).setVisible(true);
					mEditor.findActorByTag(699).setVisible(false);
					item.state = 2;
				}
			}
		};
		Engine.getEventManager().register("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", listenerBuy);
	}
	
	//超值回归 奖励列表项
	private class ReturnRewardCell extends CellWrapper{

		RewardDescVo item;
		AdvancedTextureRegionDrawable drawable;

		@Override
		public CellWrapper cloneCell() {
			ReturnRewardCell cell = new ReturnRewardCell();
			item = cell.item;
			// Each clone loads its own layout and atlas, so every list cell has separate actors.
			cell.init(Gdx.files.internal("new_ui/activity/superReturnCell.json"), 
					UIFactory.getAllAtlas("allinone/common.atlas"));
			return cell;
		}

		@Override
		public void dispose() {
			// Disposes the cell's own editor before the drawable and the superclass cleanup.
			getEditor().dispose();
			// drawable is only set once setData has received non-null data, so it may still be
			// null here.
			if (drawable != null) {
				drawable.dispose();
			}
			super.dispose();
		}
		
		@Override
		public void setData(Object data) {
			// Null data leaves the cell unchanged.
			if(data!=null){
				item = (RewardDescVo) data;
				Image image = (Image) getEditor().findActorByTag(269);
				
				RewardProInfo.SingleRewardInfo s = new RewardProInfo.SingleRewardInfo(item.rewardType, item.rewardId, item.rewardCount);

				// Builds the reward info from type, id and count; a missing drawable is logged and
				// the image keeps its previous drawable.
				drawable = ((DrawableImplement)s.getModel()).getDrawable();
		    	if (drawable == null) {
		    		WarLogger.error("ActivityLevelCtl----------->", "未找到对应的等级礼包奖励图片！");
		    	} else {
		    		image.setDrawable(drawable);
		    	}
				Label label = (Label) getEditor().findActorByTag(1728);
				label.setText(s.num +"");
				// 16 is libgdx Align.right.
				label.setAlignment(16);
				label.setVisible(true);
			}
		}
	}
}
