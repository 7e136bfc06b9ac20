/*
 * Shows a scrolling list of level discount offers for one activity, one cell per item in that
 * activity's data, each built from a reward model looked up by the item's aId. A cell parses the
 * model's condition JSON for the original and current price and shows the first reward's icon,
 * quality frame and count. It also picks which button is visible from the item state. Claimable
 * items send a request to the server and run a once-per-second countdown. A registered event
 * switches the cell to the claimed look when it reports the same aId, and dispose cancels the
 * timer, unregisters the listener and disposes the cell's editor.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class ActivityLevelDiscountCtl extends ActivityBaseCtl {

	/**
	 * Activity id used to fetch the item list and sent with every claim request.
	 */
	private int id;//activity的id

	public ActivityLevelDiscountCtl(String panelJson, Table panel, int id) {
		super(panelJson, panel);
		this.id = id;
	}

	private void initLevelDiscountList(){
		ListView listView = (ListView) mEditor.findActorByTag(1519);
		// getActivityVoByActId must find this id, since its items array is read directly.
		ActivityV2VO.UserActivityV2 activityV2VO = ActivityV2VO.getActivityVoByActId(this.id);
		Array ac = activityV2VO.items;
		// Each item becomes a 700 by 115 cell cloned from a LevelDiscountCell.
		listView.setItems(ac.toArray(), new LevelDiscountCell(), 700, 115);
		listView.layoutCell(false, 1,ac.size);
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void drawChildView() {
		initLevelDiscountList();
	}

	@Override
	public void dispose() {
		super.dispose();

		mEditor.dispose();

	}

	private class LevelDiscountCell extends CellWrapper {

		/**
		 * Countdown task, created on the first setTimeTask call and cancelled in dispose.
		 */
		Timer.Task timeTask;
		/**
		 * Claim-success listener, kept so dispose can unregister it.
		 */
		private EventListener listener;
		ActivityV2VO.ActivityItemV2 item;
		/**
		 * Reward icon drawable; disposed together with the cell.
		 */
		AdvancedTextureRegionDrawable drawable;
		/**
		 * Quality frame actor, added only when the reward quality is not "default"; removed on
		 * dispose.
		 */
		Actor qa;
		private CocoStudioUIEditor _editor;

		@Override
		public CellWrapper cloneCell() {
			// Each new cell loads its own layout from levelCell.json with the activity and common
			// atlases.
			LevelDiscountCell cell = new LevelDiscountCell();
			cell.init(Gdx.files.internal("new_ui/activity/levelCell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/activity.atlas",
							"allinone/common.atlas"}));
			item = cell.item;
			return cell;
		}

		@Override
		public void dispose() {

			if (qa!=null){
				qa.remove();
			}

			if (timeTask!=null){
				timeTask.cancel();
			}
			if (drawable!=null){
				drawable.dispose();
			}
			Engine.getEventManager().unregister(listener);
			getEditor().dispose();
			super.dispose();

		}

		@Override
		public void setData(Object data) {
			if(data!=null){
				item = (ActivityV2VO.ActivityItemV2)data;
				// The reward model supplies the condition JSON, the condition text and the reward
				// list.
				ActivityRewardV2Model rewardModel = ActivityRewardV2Model.byId(item.aId);

				_editor = getEditor();

				JsonReader jr = new JsonReader();
				// condition must be a JSON object with originalPrice and presentPrice fields, read
				// as strings below.
				JsonValue jv = jr.parse(rewardModel.condition);

				//原价
				Label oriLabel = (Label) _editor.findActorByTag(333);
				oriLabel.setText(jv.getString("originalPrice"));

				//现价
				Label preLabel = (Label) _editor.findActorByTag(331);
				preLabel.setText(jv.getString("presentPrice"));

				RewardDescVo vo = rewardModel.rewards[0];//取第一个奖励

				// Only rewards[0] is shown, so the array needs at least one entry; its type, id
				// and count build the info used for the icon, quality, count and tips.
				final RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo(vo.rewardType, vo.rewardId, vo.rewardCount);

				final Image image = (Image) _editor.findActorByTag(326);
				drawable = info.getDrawable();
				if(drawable == null){
					WarLogger.error("ActivityLevelCtl----------->","未找到对应的等级礼包奖励图片！");
				}else{
					image.setDrawable(drawable);
				}

				//判断品阶(加品质框)
				final String quality = info.getQuality();
				// With a quality frame the tips listener goes on the frame, which is added over
				// the icon; otherwise the image itself is made touchable and takes the click. Both
				// open the item tips for the same model.
				if(!quality.equals("default")){
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-2, -10);
					getGroup().addActor(qa);
					qa.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							TipsModel tipsModel = new TipsModel(TipsType.item,MarkType.item_view,info.getModel());
							UIManager.getInstance().showTips(tipsModel);
						}
					});
				}else{
					image.setTouchable(Touchable.enabled);
					image.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {

							TipsModel tipsModel = new TipsModel(TipsType.item,MarkType.item_view,info.getModel());
							UIManager.getInstance().showTips(tipsModel);
						}
					});
				}

				Label label3 = (Label) _editor.findActorByTag(1520);
				label3.setText(info.num + "");
				label3.setVisible(true);
				// 16 is libGDX Align.right, so the count is right-aligned.
				label3.setAlignment(16);
				label3.setColor(Color.WHITE);

				//时间
				final Label time = (Label) _editor.findActorByTag(332);
				// Cleared here; only a claimable, unexpired item fills it through the countdown.
				time.setText("");

				final Label surText = (Label) _editor.findActorByTag(334);

				Label conditionLabel = (Label) _editor.findActorByTag(3660);
				conditionLabel.setText(rewardModel.conditionDesc);
				// Hidden by default; only state 0 turns it back on.
				conditionLabel.setVisible(false);
				//0:不可领取、1：可领取、2：已领取、3：已过期
				switch (item.state){
					case 0:
						Button noSurBtn = (Button)_editor.findActorByTag(1523);
						noSurBtn.setVisible(true);
						surText.setVisible(false);
						conditionLabel.setVisible(true);
						break;
					case 1:
						//如果超过时间则过期
						long endTime = item.end;
						int now = TimeManager.nowServerSec();
						// item.end is in milliseconds and the server clock in seconds, so end is
						// divided by 1000 first. For example, end 90000 with now 30 leaves 60
						// seconds, so the claim button shows. With now at 90 or later the expired
						// button shows instead, though state is still 1.
						if((endTime/1000-now)>0){
							final Button surBtn = (Button)_editor.findActorByTag(335);
							surBtn.setVisible(true);
							surBtn.addListener(new ClickListener(){
								@Override
								public void clicked(InputEvent event, float x, float y) {
									super.clicked(event, x, y);
									// Sends the activity id and the item's aId; the cell changes
									// only when the gained event arrives, not on click.
									PacketManater.getInstance().getPacket(1574402)
											.toServer(ActivityLevelDiscountCtl.this.id,
													item.aId
									);
								}
							});
							//倒计时
							setTimeTask(time);
						}else{
							Button overdueBtn = (Button)_editor.findActorByTag(1522);
							overdueBtn.setVisible(true);
							surText.setVisible(false);
						}
						break;
					case 2:
						Button getSuccess = (Button)_editor.findActorByTag(1521);
						getSuccess.setVisible(true);
						surText.setVisible(false);
						break;
					case 3:
						Button overdueBtn = (Button)_editor.findActorByTag(1522);
						overdueBtn.setVisible(true);
						surText.setVisible(false);
						break;
				}

				// The event source is an Integer aId. Only the cell whose item matches hides the
				// claim button, shows the claimed button, sets state to 2 and hides the remaining
				// text and the countdown.
				listener = new EventListener() {

					@Override
					public void onEvent(Event event) {
						Integer intId = (Integer)event.getSource();
						if(item.aId == (intId)){
							_editor.findActorByTag(335).setVisible(false);
							_editor.findActorByTag(1521).setVisible(true);
							item.state = 2;
							surText.setVisible(false);
							time.setVisible(false);
						}
					}
				};

				// Registered on each setData call with non-null data.
				Engine.getEventManager().register("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", listener);
			}

		}

		/**
		 * The first call only creates the task and schedules it with no delay and a 1 second
		 * interval. Each run calls back here and, since timeTask is now set, refreshes the label.
		 * Once the end passes, the label shows 00:00:00 and the task cancels itself.
		 */
		private void setTimeTask(final Label time) {
			if(timeTask!=null){
				// Same millisecond-to-second conversion as in setData.
				long end = item.end/1000;
				int now = TimeManager.nowServerSec();
				if((end-now)>0){
					time.setText(String.format("%s", TimeHelper.format(end-now)));
				}else{
					time.setText("00:00:00");
					if(timeTask!=null){
						timeTask.cancel();
					}
				}
			}else{
				timeTask = new Timer.Task() {
					@Override
					public void run() {
						setTimeTask(time);
					}
				};
				Timer.schedule(timeTask, 0, 1f);
			}
		}

	}
}
