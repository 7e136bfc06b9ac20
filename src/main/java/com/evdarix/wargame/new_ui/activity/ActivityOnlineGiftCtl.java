/*
 * Runs the online-time gift popup. init loads the layout into window "1", wires the close and
 * claim buttons, and lists the rewards of the host's next timed gift. It falls back to the last
 * gift when that id has no model. Claiming checks the host timestamp and gift id, floats a tip
 * listing the rewards and sends a request packet. "COUNTER_UPDATE" events redraw the list, and
 * dispose unregisters that listener.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.protoModel.TimeGiftBagModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class ActivityOnlineGiftCtl extends UICtlAdapter{

	private Window window;
	private CocoStudioUIEditor mEditor;
	private EventListener listener;
	public ActivityOnlineGiftCtl() {
	}

	/**
	 * Scrolling is turned off; an id with no model, including 0, shows the rewards of the last
	 * gift instead.
	 */
	private void showGiftList() {
		ListView view = (ListView) mEditor.findActorByTag(2277);
		view.setFlickScroll(false);
		int id = UserCenter.getInstance().getHost().counter.nextTimeGiftBagId;
		TimeGiftBagModel model = TimeGiftBagModel.byId(id);
		if(model != null){
			view.setItems(model.rewards,new BoxCell(), 104, 104);
			view.layoutCell(true, 4, 1);			
		}else{
			TimeGiftBagModel c = TimeGiftBagModel.getLastGift();
			view.setItems(c.rewards,new BoxCell(), 104, 104);
			view.layoutCell(true, 4, 1);
		}
	}

	/**
	 * The wait check only applies to a nonzero id. With nextTimeGiftBag 1000 and id 5, a server
	 * time of 900 shows the wait tip, while 1000 passes because the test is strict. An id of 0
	 * shows the already-claimed tip.
	 */
	public void doCommond(){
		int id = UserCenter.getInstance().getHost().counter.nextTimeGiftBagId;
		if (UserCenter.getInstance().getHost().timeStamp.nextTimeGiftBag > TimeManager.nowServerSec() && id != 0) {
			EffectManager.getInstance().floatTip("在线时间还不够，请再稍微等等！", Color.RED);
			return;
		}else if (id == 0){
			EffectManager.getInstance().floatTip("该时限在线奖励已经领取！", Color.YELLOW);
			return;
		}

		// Same last-gift fallback as showGiftList, so the tip names the rewards the list is
		// showing.
		TimeGiftBagModel gift = TimeGiftBagModel.byId(id);
		if(gift == null)
			gift = TimeGiftBagModel.getLastGift();
		RewardProInfo.SingleRewardInfo[] items = gift.rewards;
		String result = "";
		// Joins each reward's text with a trailing space, giving the tip one line of all rewards.
		for (RewardProInfo.SingleRewardInfo rewardInfo : items) {
			result += rewardInfo.singleToString() + " ";
		}
		// The tip appears before the request is sent and does not wait for a server reply.
		EffectManager.getInstance().floatTip("领取在线奖励：" + result, Color.WHITE);
		PacketManater.getInstance().getPacket(69634).toServer();
	}

	@Override
	public void init() {
		super.init();
		// Takes the window actor named "1" from the adapter and places the whole layout group
		// inside it.
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/activity/onlineGift.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		Group root = mEditor.createGroup();
		window.add(root);
		((Button)mEditor.findActorByTag(2276)).addListener(new ClickListener() {
			// The close button hides all tips, which takes down this popup's tips.
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideAllTip();
			}
		});
		
		Button way = ((Button)mEditor.findActorByTag(2278));
		((AdvancedImageButton)way).setLabelColor(ColorPick.getButtonDefaultColor());
		way.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Tips are hidden after doCommond even when it returns early with a warning.
				doCommond();	
				UIManager.getInstance().hideAllTip();
			}
			
		});
		showGiftList();
		
		// The next gift id lives on the host counter, so a counter update redraws the list for the
		// new gift.
		listener = new EventListener() {
			
			@Override
			public void onEvent(Event e) {
				showGiftList();
			}
		};
		
		Engine.getEventManager().register("COUNTER_UPDATE", listener);
		
	}
	@Override
	public void dispose() {
		super.dispose();
		mEditor.dispose();
		Engine.getEventManager().unregister("COUNTER_UPDATE", listener);
	}
	
	@Override
	public void setParams(Object... data) {
		super.setParams(data);
	}
	
	/**
	 * One reward slot showing the reward's icon, its count and a quality border.
	 */
	public static class BoxCell extends CellWrapper {

		RewardProInfo.SingleRewardInfo item;
		AdvancedTextureRegionDrawable drawable;
		Actor qa;

		@Override
		public CellWrapper cloneCell() {
			// Each clone loads the box layout with the common atlas; the template itself stays
			// unloaded.
			BoxCell cell = new BoxCell();
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
			this.item = cell.item;
			return cell;
		}

		@Override
		public void dispose() {
			// Removes the border from its parent and disposes the icon drawable before the layout
			// editor.
			if(qa != null)
				qa.remove();
			if(drawable != null)
				drawable.dispose();
			this.getEditor().dispose();
			super.dispose();
		}

		@Override
		public void setData(Object data) {
			// Null data leaves the slot empty.
			if (data != null) {
				item = (RewardProInfo.SingleRewardInfo) data;
				Image image = (Image) this.getEditor().findActorByTag(165);
				// The reward model must implement DrawableImplement; a null drawable is logged and
				// the image keeps its layout default.
				drawable = ((DrawableImplement) item.getModel()).getDrawable();
				if(drawable == null){
					WarLogger.error("ActivityOlineGiftCtl----------->", "未找到对应的在线时长奖励图片！");
				}else{
					image.setDrawable(drawable);
				}

				Label num = (Label) this.getEditor().findActorByTag(1307);
				num.setText("" + item.num);
				num.setVisible(true);
				num.setColor(Color.WHITE);
				// 右对齐
				num.setAlignment(16);

				String quality = item.getQuality();

				// Rewards of "default" quality get no border; others get a border placed at (-14,
				// -14) within the cell group.
				if (!quality.equals("default")) {
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-14, -14);
					getGroup().addActor(qa);
				}

			}
		}
	}

}
