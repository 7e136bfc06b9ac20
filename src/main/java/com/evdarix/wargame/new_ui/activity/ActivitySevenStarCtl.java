/*
 * Runs the seven-star sign-in activity panel. drawChildView builds it by reading the host's
 * continuous login days, registering two engine event listeners, creating a pulsing animation per
 * star, caching the seven star images by position 1–7, and then refreshing. Each refresh rewrites
 * the prompt label, arms the star click listeners, lights the stars whose activity items have
 * state 2 and redraws the reward list. Clicking a star sends a packet with the activity id and
 * that position's item aId. The gain event then marks the item claimed and appends the reward.
 * dispose unregisters both listeners.
 */
package com.evdarix.wargame.new_ui.activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.vo.ActivityServenStarResultVO;
import com.evdarix.wargame.model.vo.ActivityV2VO;
import com.evdarix.wargame.model.vo.ActivityV2VO.ActivityItemV2;
import com.evdarix.wargame.model.vo.ActivityV2VO.RewardDescVo;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.model.vo.type.RewardProInfo.SingleRewardInfo;
import com.evdarix.wargame.new_ui.module.ActivityMainModule;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/*
 * 七星高照
 */
public class ActivitySevenStarCtl extends ActivityBaseCtl {
	private  int id;
	private UserVO host;
	private int signInDays;
	/**
	 * Login days capped at 7, the number of stars on the panel.
	 */
	private int canClickTimes;
	private ActivityV2VO.UserActivityV2 actVo;
	/**
	 * Star position (1–7) to its image; position n pairs with the n-th activity item in ascending
	 * aId order.
	 */
	private Map<Integer,Image> cacheAllStarBg = new HashMap<Integer,Image>();
	private List<SingleRewardInfo> allRewards = new ArrayList<SingleRewardInfo>();
	/**
	 * Actor names of lit stars; a Set, so a star lit from history and clicked again counts once.
	 */
	private Set<String> cacheClickedStar = new HashSet<String>();
	private EventListener listener,listenerServenStar;	
	private RepeatAction holoAction_1,holoAction_2,holoAction_3,holoAction_4,holoAction_5,holoAction_6,holoAction_7;
	/**
	 * Each star image to its own pulsing action, so that one star's animation can be removed
	 * without touching the others.
	 */
	private Map<Image,RepeatAction > cacheImageAni = new HashMap<>();
	private boolean starClickRegistered;
		
	
	public ActivitySevenStarCtl(String name, Table root,int id) {
		super(name, root);
		this.id = id;
	}
	
	/**
	 * Requires initFlashAnimation to have run first; otherwise the holoAction fields are still
	 * null when they are attached here.
	 */
	private void cacheAllImg(){
		final Image star_1 = (Image) mEditor.findActorByTag(1932);
		final Image star_2 = (Image) mEditor.findActorByTag(1933);
		final Image star_3 = (Image) mEditor.findActorByTag(1934);
		final Image star_4 = (Image) mEditor.findActorByTag(1935);
		final Image star_5 = (Image) mEditor.findActorByTag(1936);
		final Image star_6 = (Image) mEditor.findActorByTag(1937);
		final Image star_7 = (Image) mEditor.findActorByTag(1939);
		
		star_1.addAction(holoAction_1);
		star_2.addAction(holoAction_2);
		star_3.addAction(holoAction_3);
		star_4.addAction(holoAction_4);
		star_5.addAction(holoAction_5);
		star_6.addAction(holoAction_6);
		star_7.addAction(holoAction_7);
		
		cacheAllStarBg.put(1, star_1);
		cacheAllStarBg.put(2, star_2);
		cacheAllStarBg.put(3, star_3);
		cacheAllStarBg.put(4, star_4);
		cacheAllStarBg.put(5, star_5);
		cacheAllStarBg.put(6, star_6);
		cacheAllStarBg.put(7, star_7);
		
		cacheImageAni.put(star_1, holoAction_1);
		cacheImageAni.put(star_2, holoAction_2);
		cacheImageAni.put(star_3, holoAction_3);
		cacheImageAni.put(star_4, holoAction_4);
		cacheImageAni.put(star_5, holoAction_5);
		cacheImageAni.put(star_6, holoAction_6);
		cacheImageAni.put(star_7, holoAction_7);
	}
	
	/*按连续登陆天数刷新提示文字、星星状态和奖励列表*/
	private void  changeStarImgBySignInState(){
		// Re-read on every refresh because showClickHistory and getClickedImgNum both work on this
		// object's items.
		actVo = ActivityV2VO.getActivityVoByActId(id);
		((Label) mEditor.findActorByTag(505)).setText("您已连续登陆" + signInDays + "天，可点亮" + canClickTimes
				+ "颗星。");
		
		// Must run before showClickHistory: it re-enables touch on every star, and
		// showClickHistory then disables the already-claimed ones again.
		registeClickOnAllStar();
		showClickHistory();
		drawRewardList(allRewards.toArray(new SingleRewardInfo[allRewards.size()]));
	}
	
	private void drawRewardList(SingleRewardInfo[] rewards){
		ListView boxList = (ListView) mEditor.findActorByTag(523);
		// Each reward becomes one RewardCell of 142 by 142, laid out as a single row with one
		// column per reward.
		boxList.setItems(rewards,new RewardCell(),142,142);
		boxList.layoutCell(true,rewards.length,1);
	}

	private Drawable getLightStarImg(){
		TextureAtlas atlas = Engine.getAssetManager().get(
				"allinone/activity.atlas");
		return new TextureRegionDrawable(new TextureRegion(
				atlas.findRegion("activity_star_on")));
	}
	
	private Drawable getCanClickImg(){
		TextureAtlas atlas = Engine.getAssetManager().get(
				"allinone/activity.atlas");
		return new TextureRegionDrawable(new TextureRegion(
				atlas.findRegion("activity_star_click")));
	}

	private void  initSinInListener(){
		
		listener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				host = UserCenter.getInstance().getHost();
				signInDays = host.continueLoginDay;				
				// Example: 10 login days gives 7 clickable stars, 4 days gives 4.
				canClickTimes = signInDays > 7 ? 7 : signInDays;
				changeStarImgBySignInState();
			}
		};
		Engine.getEventManager().register("USERINFO_CONTINUELOGINDAY", listener);
		
		listenerServenStar = new EventListener() {
			// Finds the item whose aId equals the returned rewardId and marks it claimed (state
			// 2). It records the reward only when the item has none yet, so a later
			// showClickHistory lists it exactly once.
			private void changeCacheInfo( ActivityServenStarResultVO result){	
				actVo = ActivityV2VO.getActivityVoByActId(id);
				for (ActivityItemV2 item : actVo.items) {
					if(item.aId != result.rewardId) continue;
					item.state = 2;
					RewardDescVo vo = new RewardDescVo(result.rewardResult.rewardType, result.rewardResult.rewardId, result.rewardResult.rewardCount);
					if(item.rewards.size == 0)
						item.rewards.add(vo);
					break;
				}
				
				
			}
			@Override
			public void onEvent(Event event) {
				ActivityServenStarResultVO result = UserCenter.getInstance().servenStarResult;
				changeCacheInfo(result);
				
				SingleRewardInfo reward = new SingleRewardInfo(result.rewardResult.rewardType, result.rewardResult.rewardId, result.rewardResult.rewardCount);
				// Appended without rebuilding; the next login-day refresh clears allRewards and
				// rebuilds it from the item cache updated above.
				allRewards.add(reward);
				drawRewardList(allRewards.toArray(new SingleRewardInfo[allRewards.size()]));
			}
		};
		Engine.getEventManager().register("ACTIVITY_SERVENSTAR_GAIN", listenerServenStar);
	}
	
	/**
	 * Stops every star's pulse and blocks further clicks; used once the count of lit stars reaches
	 * signInDays.
	 */
	private void removeOtherAction(){
		for (Image img : cacheImageAni.keySet()) {
			img.removeAction(cacheImageAni.get(img));
			img.setTouchable(Touchable.disabled);
		}
	}
	
	/**
	 * Sorts actVo.items by aId in place and finds the position key of the clicked image. It
	 * returns the aId of the item at position minus one. Example: the image stored under key 3
	 * with items of aIds 10, 11, 12 yields index 2, so 12.
	 */
	private int getClickedImgNum(final Image img){
		int result = 0;
		Iterator<Integer> num = cacheAllStarBg.keySet().iterator();
		//按aId排序
		final Array<ActivityV2VO.ActivityItemV2> data= actVo.items;
		data.sort(new Comparator<ActivityV2VO.ActivityItemV2>() {
			
			@Override
			public int compare(ActivityV2VO.ActivityItemV2 o1, ActivityV2VO.ActivityItemV2 o2) {
				
				return o1.aId - o2.aId;
			}
		});
		
		while(num.hasNext()){
			int numpass = num.next();
			if(cacheAllStarBg.get(numpass) == img){
				result = numpass;
				break;
			}			
		}
		
		// Keys start at 1 while Array indexes start at 0; an unmatched image leaves result at 0
		// and so maps to the first item.
		if(result != 0)  result -= 1;
		
		return data.get(result).aId;		
	}
	
	//初始化七颗星星的闪烁动画
	private void initFlashAnimation(){
		// Each star needs its own RepeatAction instance because a libGDX Action runs on one actor
		// at a time. Each grows to full size over 0.8 s and shrinks to 0.8 scale over 0.8 s, a 1.6
		// s cycle.
		holoAction_1 = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
				Actions.scaleTo(0.8f, 0.8f, 0.8f)));
		
		holoAction_2 = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
				Actions.scaleTo(0.8f, 0.8f, 0.8f)));
	
		holoAction_3 = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
				Actions.scaleTo(0.8f, 0.8f, 0.8f)));
		
		holoAction_4 = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
				Actions.scaleTo(0.8f, 0.8f, 0.8f)));
		
		holoAction_5 = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
				Actions.scaleTo(0.8f, 0.8f, 0.8f)));
		
		holoAction_6 = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
				Actions.scaleTo(0.8f, 0.8f, 0.8f)));
		
		holoAction_7 = Actions.forever(Actions.sequence(Actions.scaleTo(1, 1, 0.8f), 
				Actions.scaleTo(0.8f, 0.8f, 0.8f)));
	}
	
	/**
	 * Click listeners are added only on the first refresh. Later refreshes just make the stars
	 * clickable again.
	 */
	private void registeClickOnAllStar(){
		Iterator<Integer> num = cacheAllStarBg.keySet().iterator();
		while(num.hasNext()){
			int numpass = num.next();
			final Image img = cacheAllStarBg.get(numpass);
			img.setTouchable(Touchable.enabled);
			if (starClickRegistered) continue;
			img.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// The request goes out first and the star is lit at once; the reward itself
					// only arrives later through the ACTIVITY_SERVENSTAR_GAIN event.
					PacketManater.getInstance().getPacket(1576194).toServer(id,getClickedImgNum(img));			
					img.setDrawable(getLightStarImg());
					// Uses the actor name as the key, the same key showClickHistory adds via
					// getName, so history and fresh clicks share one count.
					String starName = event.getListenerActor().getName();
					cacheClickedStar.add(starName);
					
					// Reaching the login-day count freezes all stars; otherwise only the clicked
					// star stops pulsing and stops taking touches.
					if(cacheClickedStar.size() == signInDays){
						removeOtherAction();
					}else{
						img.removeAction(cacheImageAni.get(img));
						img.setTouchable(Touchable.disabled);
					}
				}
			});
		}
		starClickRegistered = true;
	}
	
	private void showClickHistory(){
		// Cleared because the list is rebuilt entirely from the claimed items on each refresh.
		allRewards.clear();
		Array<ActivityV2VO.ActivityItemV2> data= actVo.items;
		data.sort(new Comparator<ActivityV2VO.ActivityItemV2>() {
			
			@Override
			public int compare(ActivityV2VO.ActivityItemV2 o1, ActivityV2VO.ActivityItemV2 o2) {
				
				return o1.aId - o2.aId;
			}
		});
		
		for (int i = 0; i < data.size; i++) {
			ActivityV2VO.ActivityItemV2 temp = data.get(i) ;
			if(temp.state == 2){
				// The i-th item in aId order belongs to the star stored under key i + 1, the same
				// mapping getClickedImgNum uses in reverse.
				int passNum = i + 1;
				Image img = cacheAllStarBg.get(passNum);
				img.setDrawable(getLightStarImg());
				cacheClickedStar.add(img.getName());
				img.setTouchable(Touchable.disabled);
				img.removeAction(cacheImageAni.get(img));
				
				Array<ActivityV2VO.RewardDescVo> rewards = temp.rewards;
				//search all rewards
				for (int j = 0; j < rewards.size; j++) {
					RewardDescVo reward = rewards.get(j);
					SingleRewardInfo singleReward = new SingleRewardInfo(reward.rewardType, reward.rewardId, reward.rewardCount);
					allRewards.add(singleReward);
				}
			
			}
		}
		// Covers the case where every allowed star was already claimed before the panel opened.
		if(cacheClickedStar.size() == signInDays){
			removeOtherAction();
		}
	}
	
	private void initFunnyThan7Stars(){
		Table table = (Table) mEditor.findActorByTag(3340);
		Image bg = new Image(TextureManager.getTexture(ActivityMainModule.class.getName(), "effect/activity/activity_sevenstar_bg.jpg"));
		// Inserted at index 0 so the background draws behind the table's existing children.
		table.addActorAt(0,bg);
		
		// Login data is read once here for the first draw; afterwards the
		// USERINFO_CONTINUELOGINDAY listener updates it.
		host = UserCenter.getInstance().getHost();
		signInDays = host.continueLoginDay;	
		canClickTimes = signInDays > 7 ? 7 : signInDays;
		// Order matters: listeners first, then animations, which cacheAllImg attaches to the
		// images, and only then the first refresh, which needs the cached images.
		initSinInListener();
		initFlashAnimation();
		cacheAllImg();
		changeStarImgBySignInState();
	}
	
	/**
	 * One list cell per reward. setData shows the reward's icon and count. When the quality is not
	 * "default" it adds a quality border that receives the tips click; otherwise the icon itself
	 * is made clickable.
	 */
	private class RewardCell extends CellWrapper {
		RewardProInfo.SingleRewardInfo item;
		AdvancedTextureRegionDrawable drawable;
		Actor qualityActor;
		@Override
		public CellWrapper cloneCell() {
			RewardCell cell = new RewardCell();
			this.item = cell.item;
			cell.init(Gdx.files.internal("new_ui/activity/activityBoxCell.json"), UIFactory.getAllAtlas("allinone/common.atlas"));
			return cell;
		}

		@Override
		public void dispose() {
			if (qualityActor != null) {
				qualityActor.remove();
			}
			if (drawable != null) {
				drawable.dispose();
			}
			this.getEditor().dispose();
			super.dispose();
		}

		@Override
		public void setData(Object data) {
			if (data != null) {
				item = (RewardProInfo.SingleRewardInfo) data;

				Image image = (Image) this.getEditor()
						.findActorByTag(165);
				// The drawable comes from the reward's model cast to DrawableImplement; when it is
				// null the error is only logged and the icon keeps its layout image.
				drawable = ((DrawableImplement) item.getModel()).getDrawable();

				if (drawable == null) {
					WarLogger.error("ActivityLevelCtl----------->", "未找到对应的七星图图片！");
				}else{
					image.setDrawable(drawable);
				}
				Label label = (Label) this.getEditor().findActorByTag(
						1307);
				label.setText(item.num + "");
				label.setOriginX(1);
				label.setVisible(true);
				label.setAlignment(0x10);
				label.setColor(Color.WHITE);
				String color = item.getQuality();
				
				if (!color.equals("default")) {
					qualityActor = EffectManager.getInstance().qualityBordure(color);
					qualityActor.setPosition(-14, -14);
					// The border sits on top of the icon, so the tips click listener goes on the
					// border rather than on the image.
					this.getGroup().addActor(qualityActor);
					qualityActor.addListener(new SoundClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							if(item.resource == 6){// 如果是物品,显示tips
								UIManager.getInstance().showTips(
										new TipsModel(TipsType.item,
												MarkType.item_view,
												item.getModel()));
							} 
						}
					});
				}else{
					image.setTouchable(Touchable.enabled);
					image.addListener(new SoundClickListener(){
						@Override
						public void clicked(InputEvent event, float x, float y) {
							super.clicked(event, x, y);
							if(item.resource == 6){// 如果是物品,显示tips
								UIManager.getInstance().showTips(
										new TipsModel(TipsType.item,
												MarkType.item_view,
												item.getModel()));
							} 
						}
					});
				}
			}
		}
	}
	
	@Override
	public void setParams(Object... params) {
		super.setParams(params);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void drawChildView() {
		initFunnyThan7Stars();
	}

	@Override
	public void dispose() {
		// Unregistering stops the two listeners from updating panel actors after mEditor has been
		// disposed.
		super.dispose();
		Engine.getEventManager().unregister(listener);
		Engine.getEventManager().unregister(listenerServenStar);
		mEditor.dispose();
	}
	
}
