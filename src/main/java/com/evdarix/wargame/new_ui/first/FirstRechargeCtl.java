/*
 * Builds the first-recharge reward window. init loads the layout into the controller's window,
 * fills a reward list and wires the buttons. The state of the activity's first item and the host's
 * charged coin count decide which button or marker shows. Clicking claim sends a packet to the
 * server. When the gained event arrives, the item is marked state 2 and visibility is refreshed.
 * dispose releases the editor and unregisters that event listener.
 */
package com.evdarix.wargame.new_ui.first;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ActivityRewardV2Model;
import com.evdarix.wargame.model.protoModel.RewardDescVo;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.new_ui.activity.ActivityMainCtl;
import com.evdarix.wargame.new_ui.module.FirstRechargeModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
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
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class FirstRechargeCtl extends UICtlAdapter {

	/**
	 * Window found under actor name "1"; the editor's group is added to it in initMainWindow.
	 */
	private Window window;
	private CocoStudioUIEditor mEditor;
	/**
	 * Activity record, re-fetched by the gained-event listener; only its first item is read.
	 */
	private ActivityV2VO.UserActivityV2 actVo;
	/**
	 * Kept in a field so dispose can unregister the same instance it registered.
	 */
	private EventListener gainListener;
	
	
	/**
	 * Hides actors 3710 and 2283 first, then shows one outcome. State 2 hides claim button 462 and
	 * shows 2283. Otherwise, a positive charge count shows 462. With zero or fewer coins charged,
	 * it shows go-to-charge button 3710 instead. Needs actVo set and at least one item.
	 */
	private void changeUIByItemState(){
		int state = actVo.items.get(0).state;
		int chargeCoinNum = UserCenter.getInstance().getHost().userVip.chargeCoinNum;
		mEditor.findActorByTag(3710).setVisible(false);
		mEditor.findActorByTag(2283).setVisible(false);
		if(state == 2){
			mEditor.findActorByTag(462).setVisible(false);
			mEditor.findActorByTag(2283).setVisible(true);
		}else if(chargeCoinNum>0){
			mEditor.findActorByTag(462).setVisible(true);
		}else {
			mEditor.findActorByTag(462).setVisible(false);
			mEditor.findActorByTag(3710).setVisible(true);
		}
		
		
		
	}
	
	/**
	 * Must run after initMainWindow, because every tag lookup goes through mEditor.
	 */
	private void drawReward(){
		final int id = ActivityMainCtl.ActivityBtnEnum.first.getId();
		actVo = ActivityV2VO.getActivityVoByActId(id);
		final ActivityV2VO.ActivityItemV2 item = actVo.items.get(0);
		ActivityRewardV2Model vo = ActivityRewardV2Model.byId(id);
		
		ListView reward_list = (ListView) mEditor.findActorByTag(463);
		
		// Copies the configured rewards into a mutable list so the placeholder can be added and
		// sorted without touching vo.rewards.
		RewardDescVo[] descs = vo.rewards;
		List<RewardDescVo> list = new ArrayList<RewardDescVo>();
		Collections.addAll(list, descs);
		/*
		 * 加一个 id 为 -1 的占位项，用于显示元宝图标
		 */
		RewardDescVo v = new RewardDescVo();
		v.id = -1;
		list.add(v);
		// Sorts ascending by id, so the -1 placeholder comes before every entry with id 0 or
		// above.
		Collections.sort(list, new Comparator<RewardDescVo>() {
			@Override
			public int compare(RewardDescVo o1, RewardDescVo o2) {
				return o1.id - o2.id;
			}
		});
		
		reward_list.setTouchable(Touchable.enabled);
		// Each list element becomes a cell of 104 by 104 built from a ReturnRewardCell prototype.
		reward_list.setItems(list.toArray(), new ReturnRewardCell(), 104, 104);
		reward_list.layoutCell(true, vo.rewards.length, 1);
		reward_list.setFlickScroll(true);
		
		//领取按钮
		Button btn_confirm = (Button) mEditor.findActorByTag(462);
		//添加监听器
		btn_confirm.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Sends the activity id and the first item's aId. The UI changes only once the
				// gained event arrives, not on click.
				PacketManater.getInstance().getPacket(1574402)
				.toServer(id, item.aId);
			}
		});
		
		Button btn_to_charge = (Button) mEditor.findActorByTag(3710);
		btn_to_charge.addListener(new SoundClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Hides this window before opening the pay window, so the two are not shown
				// together.
				UIManager.getInstance().hideWindow("first");
				UIManager.getInstance().showWindow("pay");

			}
		});
		
		gainListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				// Re-fetches the record before setting state 2, so the flag lands on the current
				// object, then reapplies visibility.
				actVo = ActivityV2VO.getActivityVoByActId(id);
				actVo.items.get(0).state = 2;
				changeUIByItemState();
			}
		};
		Engine.getEventManager().register("ACTIVITY_CHANGE_GAINED_LEVELACTIVITY",gainListener);
		
		// Sets the initial button visibility before any event arrives.
		changeUIByItemState();
		
	}
	
/**
 * List cell that shows one reward icon and count, or the coin image when the entry's id is -1.
 */
private class ReturnRewardCell extends CellWrapper {
		
		RewardDescVo item;
		AdvancedTextureRegionDrawable drawable;
		/**
		 * Quality border for the latest real reward given to this cell; dispose removes only this
		 * one.
		 */
		Actor qa;
		
		@Override
		public CellWrapper cloneCell() {
			
			// Each clone gets its own layout loaded from activityBoxCell.json with the common
			// atlas.
			ReturnRewardCell cell = new ReturnRewardCell();
			item = cell.item;
			/*
			 * 从配置文件中解析
			 */
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"),
					UIFactory.getAllAtlas(new String[] {"allinone/common.atlas"}));
			return cell;
		}
		
		/**
		 * Removes the border actor, then disposes the cell's own editor before the base cleanup.
		 */
		@Override
		public void dispose() {
			if(qa!=null){
				qa.remove();
			}
			this.getEditor().dispose();
			super.dispose();
		}
		
		@Override
		public void setData(Object data) {
			// A null entry leaves the cell unchanged.
			if (data != null) {
				item = (RewardDescVo) data;
				if(item.id!=-1){
					Image iamge = (Image) this.getEditor().findActorByTag(165);
					final RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo(item.rewardType, item.rewardId, item.rewardCount);
					drawable = ((DrawableImplement)info.getModel()).getDrawable();
					// A missing icon is logged, and the image keeps its previous drawable.
					if (drawable == null) {
						WarLogger.error("ActivityLevelCtl----------->", "未找到对应的等级礼包奖励图片！");
					} else {
						iamge.setDrawable(drawable);
					}
					
					Label label = ((Label) this.getEditor().findActorByTag(1307));
					label.setText(""+info.num);
					label.setVisible(true);
					// 16 is libGDX's Align.right, so the count is right-aligned.
					label.setAlignment(16);
					String quality = info.getQuality();
					// A quality other than "default" gets a border effect offset by -14,-14 in the
					// cell group. The tip click is attached to the border; otherwise it goes on
					// the icon itself.
					if(!quality.equals("default")){
						qa = EffectManager.getInstance().qualityBordure(quality);
						qa.setPosition(-14, -14);
						this.getGroup().addActor(qa);
						qa.setTouchable(Touchable.enabled);
						qa.addListener(new SoundClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								super.clicked(event, x, y);
								// A tip is shown only for resource 6; any other resource just
								// prints a console line.
								if(info.resource == 6){
									TipsModel tips = new TipsModel(TipsType.item, MarkType.item_view, info.getModel());
									UIManager.getInstance().showTips(tips);
								}else{
									System.out.println("目前只支持item的tip");
								}
							}
						});
					}else {
						iamge.setTouchable(Touchable.enabled);
						iamge.addListener(new SoundClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(info.resource == 6){
									TipsModel tips = new TipsModel(TipsType.item, MarkType.item_view, info.getModel());
									UIManager.getInstance().showTips(tips);
								}else{
									System.out.println("目前只支持item的tip");
								}
							}
						});
					}
				}else {
					Image iamge = (Image) this.getEditor().findActorByTag(165);
					// Reads from the engine's asset manager, so "allinone/activity.atlas" must
					// already be loaded there.
					TextureAtlas atlas = 	Engine.getAssetManager().get("allinone/activity.atlas");
					iamge.setDrawable(new TextureRegionDrawable(atlas.findRegion("tripleCoin")));
					Label label = ((Label) this.getEditor().findActorByTag(1307));
					// The placeholder shows no count.
					label.setVisible(false);
				}
				
			}
		}
	}
	
	private void initMainWindow(){
		
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/activity/activity_first.json"),UIFactory.getAllAtlas(new String[] {"allinone/activity.atlas","allinone/common.atlas"}));
		Group group = mEditor.createGroup();
		this.window.addActor(group);
		// Offsets the loaded layout by 99,34 inside the window.
		group.setPosition(99,34);
		TextureRegionDrawable background = new TextureRegionDrawable(new TextureRegion(
				TextureManager.getTexture(FirstRechargeModule.class.getName(), "effect/activity/activity_first_bg.jpg")));
		
		Image image = (Image) mEditor.findActorByTag(2697);
		image.setDrawable(background);
		
		
		
		Button close = (Button) mEditor.findActorByTag(955);
		close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Closes by name "first", the same name the go-to-charge button hides.
				UIManager.getInstance().hideWindow("first");
				
			}
		});
		
		
	}
	@Override
	public void dispose() {
		super.dispose();
		// Runs after the base dispose; unregistering the listener keeps later gained events from
		// touching disposed actors.
		mEditor.dispose();
		Engine.getEventManager().unregister(gainListener);
	}
	
	@Override
	public void init() {
		super.init();
		// Order matters: the window and editor must exist before drawReward looks up tags.
		initMainWindow();
		drawReward();
	}

	
	@Override
	public void setParams(Object... args) {
		super.setParams(args);
	}
	
}
