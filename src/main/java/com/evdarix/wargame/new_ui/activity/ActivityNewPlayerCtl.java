/*
 * Shows a buyable reward package for one activity, as a list of level rewards. drawChildView loads
 * the user's record for the activity id and fills the price label from the first item's reward
 * model condition JSON. It then switches between the buy/price widgets and the bought label and
 * fills the ListView with one cell per item. The buy button runs ActivityBuyPrivilegeCommand with
 * the parsed price, and the "ACTIVITY_CHANGE_BUYED" event re-fetches the record and redraws. Each
 * cell picks its widgets from the purchase flag and the item state, sends a claim packet, and
 * marks itself claimed when a matching "ACTIVITY_CHANGE_GAINED_LEVELACTIVITY" event arrives.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 新手礼包
 * 
 */
public class ActivityNewPlayerCtl extends ActivityBaseCtl {
	/**
	 * Activity id used to look up the user's record and sent with both the buy command and each
	 * claim packet.
	 */
	private int id;
	/**
	 * Record loaded in drawChildView; the buy-event handler fetches a fresh one instead of reading
	 * this field.
	 */
	private ActivityV2VO.UserActivityV2 actVo;
	private EventListener listener;

	public ActivityNewPlayerCtl(String activityName, Table content, int actvityid) {
		super(activityName, content);
		this.id = actvityid;
	}
	 
	/**
	 * Runs on first draw and again on every purchase event; each run passes a new cell template
	 * holding this record, so rebuilt cells read its current haveBuy.
	 */
	private void drawRewardList(ActivityV2VO.UserActivityV2 activity) {
		
		if (activity.haveBuy) {
			mEditor.findActorByTag(534).setVisible(false);//购买按钮
			mEditor.findActorByTag(532).setVisible(false);
			mEditor.findActorByTag(533).setVisible(false);//价格标签
			mEditor.findActorByTag(2030).setVisible(true);//已购买标签
		} else {
			mEditor.findActorByTag(534).setVisible(true);
			mEditor.findActorByTag(532).setVisible(true);
			mEditor.findActorByTag(533).setVisible(true);
			mEditor.findActorByTag(2030).setVisible(false);
		}
		ListView listView = ((ListView) mEditor.findActorByTag(1732));
		listView.setItems(activity.items.toArray(), new NewPlayerRewardCell(activity), 900, 100);
		listView.layoutCell(false, 1, activity.items.size);

	}
	
	private void initListener() {
		// Re-reads the record by id so the redraw reflects the purchase that fired the event
		// rather than the stale actVo.
		listener = new EventListener() {

			@Override
			public void onEvent(Event e) {
				ActivityV2VO.UserActivityV2 vo = ActivityV2VO.getActivityVoByActId(id);
				drawRewardList(vo);
			}
		};
		
		// Registered on every drawChildView call; dispose unregisters this same listener object by
		// event name.
		Engine.getEventManager().register("ACTIVITY_CHANGE_BUYED", listener);
	}

	@Override
	public void dispose() {
		super.dispose();
		mEditor.dispose();
		Engine.getEventManager().unregister("ACTIVITY_CHANGE_BUYED", listener);
	}

	/**
	 * Needs actVo.items to be non-empty, since the price comes from the first item's model. For
	 * example, a condition of {"buyPrice":"500"} shows 500 on the label and later sends 500 with
	 * the buy command.
	 */
	private void initRewardList() {
		
		ActivityRewardV2Model m = ActivityRewardV2Model.byId(actVo.items.get(0).aId);
		JsonValue root = new JsonReader().parse(m.condition);
		((Label)mEditor.findActorByTag(533)).setText(root.getString("buyPrice"));
		drawRewardList(actVo);
		//充值
		((Button)mEditor.findActorByTag(535)).addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showPayfor();
			}
			
		});
		//购买
		((Button)mEditor.findActorByTag(534)).addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Read from the same parsed condition captured when the listeners were added, so
				// the sent price matches the label text.
				int buyPrice = root.getInt("buyPrice");
				new ActivityBuyPrivilegeCommand(2, buyPrice, id).run();
			}
			
		});
	}

	@Override
	public void drawChildView() {
		// Order matters: the record must be loaded before initRewardList reads its items, and each
		// call adds another click listener to both buttons.
		actVo = ActivityV2VO.getActivityVoByActId(id);
		initRewardList();
		initListener();
	}
	
	/**
	 * One row per reward item; its visible state depends on both the activity's haveBuy flag and
	 * the item's state.
	 */
	private class NewPlayerRewardCell extends CellWrapper {

		ActivityV2VO.ActivityItemV2 item;
		private ActivityV2VO.UserActivityV2 actVo;
		private EventListener listener;
		private Actor eff;

		public NewPlayerRewardCell(ActivityV2VO.UserActivityV2 activity) {
			this.actVo = activity;
		}

		@Override
		public CellWrapper cloneCell() {
			NewPlayerRewardCell cell = new NewPlayerRewardCell(actVo);
			cell.init(Gdx.files.internal("new_ui/activity/newCell.json"), UIFactory.getAllAtlas(new String[]{"allinone/activity.atlas", "allinone/common.atlas"}));
			this.item = cell.item;
			this.actVo = cell.actVo;
			return cell;
		}

		@Override
		public void dispose() {
			// Removes this cell's listener from every event it was registered for, before
			// disposing its layout.
			Engine.getEventManager().unregister(listener);
			this.getEditor().dispose();
			super.dispose();
		}

		@Override
		public void setData(Object data) {
			// Null data leaves the cell untouched and registers no listener.
			if (data != null) {
				// Created on each setData but only added to the group for state 1.
				eff = ActivityMainCtl.createGainEffect();
				
				this.item = (ActivityV2VO.ActivityItemV2) data;
				ActivityRewardV2Model model = ActivityRewardV2Model.byId(this.item.aId);
				if (model == null) {
					WarLogger.error(ActivityNewPlayerCtl.class.getName(), " MB的新手礼包基础数据没找到！");
				}
				// Only the first reward of the model feeds the description text.
				RewardDescVo temp = model.rewards[0];
				RewardProInfo.SingleRewardInfo rewardInfo = new RewardProInfo.SingleRewardInfo(temp.rewardType, temp.rewardId, temp.rewardCount);
				// A mismatch is only logged; the cell is still drawn.
				if (rewardInfo.resource != 1) {
					WarLogger.error(ActivityNewPlayerCtl.class.getName(), " cao,又配错了吧！");
				}
				final JsonValue root = new JsonReader().parse(model.condition);
				final CocoStudioUIEditor editor = this.getEditor();
				final Group group = this.getGroup();
				Label titleLabel = ((Label)editor.findActorByTag(180));
				Label descLabel = ((Label)editor.findActorByTag(181));
				// With a level of "10" and a reward count of 3, the title reads 10级成长基金 and the
				// description reads 到达10级即可领取3个.
				titleLabel.setText(root.getString("level") + "级成长基金");
				descLabel.setText("到达" + root.getString("level") + "级即可领取" + rewardInfo.num + "个");
				
				// Before purchase, every item shows tag 1729 whatever its state.
				if(actVo.haveBuy){
					// State 0 shows 1729, state 1 shows the claim button plus the effect, and
					// state 2 shows 1730; any other value shows none of them.
					switch (this.item.state) {
					case 0:
						editor.findActorByTag(1729).setVisible(true);;
						break;

					case 1:
						Button gain = (Button) editor.findActorByTag(1731);
						editor.findActorByTag(1729).setVisible(false);
						gain.setVisible(true);
						// 领取按钮的点击事件
						gain.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								super.clicked(event, x, y);

								// Sends the activity id and this item's aId.
								PacketManater.getInstance().getPacket(1574402).toServer(ActivityNewPlayerCtl.this.id, item.aId);
							}
						});

						if (eff != null) {
							eff.setPosition(730, 20);
							group.addActor(eff);
						}
						break;

					case 2:
						editor.findActorByTag(1730).setVisible(true);;
						break;
					}
				}else{
					editor.findActorByTag(1729).setVisible(true);
				}
				listener = new EventListener() {
					@Override
					public void onEvent(Event e) {
						// The event source is an item aId; only the cell whose item matches
						// switches to claimed, sets state 2 so a later setData draws it as
						// claimed, and drops its effect.
						int id = (Integer) e.getSource();
						if (item.aId == id) {
							editor.findActorByTag(1731).setVisible(false);
							editor.findActorByTag(1730).setVisible(true);
							item.state = 2;
							if (eff != null) {
								group.removeActor(eff);
							}
						}
					}
				};
				// The field is replaced on each setData, so dispose unregisters only the last
				// listener.
				Engine.getEventManager().register("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", listener);
			}
		}

	}


	@Override
	public void init() {
		super.init();

	}

	@Override
	public void setParams(Object... data) {
		super.setParams(data);
		
	}
	
}
