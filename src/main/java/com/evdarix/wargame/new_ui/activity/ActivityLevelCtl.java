/*
 * Lists the level gift packs of one activity: drawChildView fills a ListView with one GoodsCell
 * per activity item, and each GoodsCell fills its own ListView with one BoxCell per reward in that
 * pack. A GoodsCell shows the claim button, the claimed mark or the not-reached mark according to
 * the item's state, sends the claim packet, and switches to claimed when
 * ACTIVITY_CHANGE_GAINED_LEVELACTIVITY carries its aId. A BoxCell draws one reward's image, amount
 * and optional quality border, and opens a reward tip on click.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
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

public class ActivityLevelCtl extends ActivityBaseCtl {
	private int id;
	/**
	 * aId is the activity id used to find the item list and sent with each claim.
	 */
	public ActivityLevelCtl(String id, Table table,	int aId) {
		super(id, table);
		this.id = aId;
	}
	
	private void initGoodsList(){
		// Every activity item becomes one 740 by 130 GoodsCell.
		ListView listView = (ListView)mEditor.findActorByTag(1116);
		Array items = ActivityV2VO.getActivityVoByActId(id).items;
		listView.setItems(items.toArray(), new GoodsCell(), 740, 130);
		listView.layoutCell(false, 1, items.size);
	}

	
	/**
	 * Static, because it needs nothing from the outer panel; its data is a single RewardDescVo.
	 */
	public static class BoxCell extends CellWrapper{
		Drawable drawable;
		RewardDescVo item;
		Actor qa;
		
		@Override
		public CellWrapper cloneCell() {
			BoxCell cell = new BoxCell();
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"),UIFactory.getAllAtlas("allinone/common.atlas"));
			item = cell.item;
			return cell;
		}
		
		/**
		 * The drawable is cast to AdvancedTextureRegionDrawable before disposal, so any other
		 * drawable type from getDrawable throws here.
		 */
		@Override
		public void dispose() {
			if(qa != null){
				qa.remove();
			}
			if(drawable != null){
				((AdvancedTextureRegionDrawable)drawable).dispose();
			}
			getEditor().dispose();
			super.dispose();
		}
		
		@Override
		public void setData(Object data) {
			// Null data leaves the cell as loaded from its layout.
			if(data!=null){
				item = (RewardDescVo)data;
				RewardProInfo.SingleRewardInfo reward = new RewardProInfo.SingleRewardInfo(
						item.rewardType, item.rewardId,item.rewardCount);
				Image product_img = (Image)getEditor().findActorByTag(165);
				
				drawable = reward.getDrawable();
				if(drawable == null){
					WarLogger.error("ActivityLevelCtl----------->", "未找到对应的等级礼包奖励图片！");
				}else{
					product_img.setDrawable(drawable);
				}
				
				Label label = (Label)getEditor().findActorByTag(1307);
				label.setText(reward.num+"");
				label.setVisible(true);
				// 16 is libgdx Align.right, so the amount sits at the label's right edge.
				label.setAlignment(16);
				label.setColor(Color.WHITE);
				
				String quality = reward.getQuality();
				// A reward whose quality is not "default" gets a border actor offset by -14 on
				// both axes, and that border takes the clicks; otherwise the image itself is made
				// clickable. Either way a click opens a view tip for this reward.
				if(!quality.equals("default")){
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14, -14);
					getGroup().addActor(qa);
					qa.addListener(new SoundClickListener(){
						public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							TipsModel model = new TipsModel(TipsType.reward_view, MarkType.view,reward);
							UIManager.getInstance().showTips(model);
						};
					});
				}else{
					product_img.setTouchable(Touchable.enabled);
					product_img.addListener(new SoundClickListener(){
						public void clicked(com.badlogic.gdx.scenes.scene2d.InputEvent event, float x, float y) {
							TipsModel model = new TipsModel(TipsType.reward_view, MarkType.view,reward);
							UIManager.getInstance().showTips(model);
						};
					});
				}
			}
		}
		
	}
	
	/**
	 * An inner class rather than static, because the claim click reads the outer panel's id.
	 */
	public class GoodsCell extends CellWrapper{
		private CocoStudioUIEditor _editor;
		private Group _group;
		private Actor gainEff;
		private EventListener listener;
		
		@Override
		public CellWrapper cloneCell() {
			GoodsCell cell = new GoodsCell();
			cell.init(Gdx.files.internal("new_ui/activity/levelBagCell.json"),UIFactory.getAllAtlas("allinone/activity.atlas", "allinone/common.atlas"));
			return cell;
		}
		
		@Override
		public void dispose() {
			Engine.getEventManager().unregister(listener);
			super.dispose();
		}
		
		/**
		 * The activity item this cell shows; its state is set to 2 here when its claim event
		 * arrives.
		 */
		ActivityV2VO.ActivityItemV2 item;
		
		@Override
		public void setData(Object data) {
			if(data!=null){
				item = (ActivityV2VO.ActivityItemV2)data;
				ActivityRewardV2Model model = ActivityRewardV2Model.byId(item.aId);
				_editor = getEditor();
				_group = getGroup();
				Label levelLabel = (Label) _editor.findActorByTag(162);
				levelLabel.setText(model.conditionDesc + "礼包");
				
				Button applyBtn = (Button) _editor.findActorByTag(160);
				// Sends the activity id with this item's aId; the cell only changes once the claim
				// event comes back.
				applyBtn.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						//发送协议
						PacketManater.getInstance().getPacket(0x180602).toServer(ActivityLevelCtl.this.id, item.aId);
					}
				});
				
				//监听领取奖励改变标示事件
				listener = new EventListener() {
					
					@Override
					public void onEvent(Event event) {
						// Events without a source are ignored; otherwise the source must be an
						// Integer aId, and only the cell holding that aId switches to claimed.
						if (event == null || event.getSource() == null) return;
						int aId = (Integer) event.getSource();
						if (GoodsCell.this.item.aId == aId) {
							Actor applyLayer = _editor.findActorByTag(160);
							applyLayer.setVisible(false);
							
							Actor gainedLayer = _editor.findActorByTag(1516);
							gainedLayer.setVisible(true);
							item.state = 2;
							if (gainEff != null) {
								_group.removeActor(gainEff);
							}
							
						}
					}
				};
				Engine.getEventManager().register("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY", listener);
				
				//初始化每个奖章的奖励个数
				ListView listView = (ListView)_editor.findActorByTag(2454);
				// Each reward in the pack gets a 104 by 104 BoxCell, and flick scrolling is turned
				// off.
				listView.setItems(model.rewards, new BoxCell(), 104, 104);
				listView.layoutCell(true,model.rewards.length,1);
				listView.setTouchable(Touchable.enabled);
				listView.setFlickScroll(false);
				
				// State 1 means claimable, 2 means already claimed, and any other value means not
				// yet reached.
				if (item.state == 1) {
					applyBtn.setVisible(true);
				}else if (item.state == 2) {
					//已领取
					Actor gainedLayer = _editor.findActorByTag(1516);
					gainedLayer.setVisible(true);
				}else {
					Actor unreachLayer = _editor.findActorByTag(1515);
					unreachLayer.setVisible(true);
				}
				
			}
		}
		
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
	}

	@Override
	public void drawChildView() {
		// The entry point: the gift list is built here.
		initGoodsList();
	}

	@Override
	public void dispose() {
		super.dispose();
		mEditor.dispose();
	}

}
