/*
 * Shows the player's portrait, level, VIP badge and fight power as digit images, and keeps them
 * current through engine events. The constructor stores the screen offsets, builds the widgets
 * once in initUI, then registers four listeners that each refresh one part from UserCenter's host
 * data. Refreshes reuse the existing actors and change only their drawable, text, position or
 * children, so nothing has to be re-added to the table. The listeners stay registered with the
 * event manager until dispose unregisters them.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;

/**
 * 左上角的用户信息栏
 *
 */
public class HudTopLeft extends Table{
	private TextureAtlas atlas;
	private TextureAtlas ui_head_atlas;
	private TextureAtlas ui_vip_atlas;
	private TextureAtlas ui_fight_atlas;
	private TextureAtlas ui_func_atlas;
	private TTFLabel level;
	private Image headBg;
	private Image vipNum;
	private Image vipBtn;
	private Image hostImg;
	private Table fightNum;
	/**
	 * -1 means no fight power has been shown yet; bindFightPower compares against it to detect a
	 * change.
	 */
	private int lastFightPower = -1;
	/**
	 * Base offsets for the head widgets; they are set in the constructor before initUI, which
	 * reads them for positioning.
	 */
	private int screen_w0;
	private int screen_h0;

	public HudTopLeft(int sW, int sH, boolean bool) {
		this.atlas = (TextureAtlas) Engine.getAssetManager().get("data/new_ui/hud.atlas");
		this.ui_head_atlas = (TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_head.atlas");
		this.ui_vip_atlas = (TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_vip.atlas");
		this.ui_fight_atlas= (TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_fightnum.atlas");
		this.ui_func_atlas=(TextureAtlas) Engine.getAssetManager().get("data/new_ui/ui_func.atlas");
		this.screen_w0 = sW;
		this.screen_h0 = sH;
		// The (0,0,1) arguments are passed through to updateLevel, which places the label by the
		// level value alone.
		initUI(0,0,1,"");
		listener1 = new EventListener() {		//VIP变化
			@Override
			public void onEvent(Event event) {
				updateVipNum();
			}
		};
		Engine.getEventManager().register("VIP_CHANGE", listener1); 
		
		listener3 = new EventListener() {		
			@Override
			public void onEvent(Event event) {
				updateLevel(0,0,1);
			}
		};
		Engine.getEventManager().register("LEVEL_CHANGE", listener3); 
		
		userDataListener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				bindFightPower();
			}
		};
		Engine.getEventManager().register("FIGHTPOWER_CHANGE", userDataListener); 
		
		bodyChangeLister = new EventListener() {
			
			@Override
			public void onEvent(Event event) {	
				
				
				// initUI always creates hostImg before this listener is registered, so a body
				// change normally just swaps the drawable on the existing image; the null branch
				// creates and adds a new one.
				int aa=UserCenter.getInstance().getHost().bodyId;
				if(hostImg==null){
					hostImg=new Image(ui_head_atlas.findRegion(BodyModel.byId(aa).asset));
					UIFactory.setScreenPosition(hostImg, screen_w0+12,-5);
					addActor(hostImg);
				}else{
					hostImg.setDrawable(new TextureRegionDrawable(ui_head_atlas.findRegion(BodyModel.byId(aa).asset)));
				}
			}
		};
		Engine.getEventManager().register("BODY_CHANGE",bodyChangeLister );
	}
	
	private EventListener userDataListener;
	private EventListener bodyChangeLister;
	private EventListener listener1;
	private EventListener listener3;
	
	private void bindFightPower() {
		int fight = UserCenter.getInstance().getHost().fightPower;
		// Acts only when the power differs from the last shown value. On the first call
		// lastFightPower is still -1 and -1 is passed as the change; afterwards the difference is
		// passed, e.g. 1200 to 1350 passes 150. The digit table is then emptied and refilled.
		if (lastFightPower != fight) {
			int changePower = 0;
			if (lastFightPower == -1) {
				changePower = lastFightPower;
			} else {
				changePower = fight - lastFightPower;
			}
			EffectManager.getInstance().fightPowerUp(changePower);
			lastFightPower = fight;
			fightNum.clear();
			fightNum.add(getFightNum(lastFightPower));
		}
	}
	
	private Array<Image> fightPowerImages(int power){
		Array<Image> images = new Array<Image>();
		int count = 0;
		int lastInt=0;
		// The count==0 test forces one pass, so a power of 0 still yields one "ui_f0" image.
		// Digits come out least significant first: 305 gives 5, 0, 3. For a negative power the
		// first remainder is negative and clamped to 0, and the loop stops because power is no
		// longer above 0, so a single 0 is shown.
		while (power > 0 || count == 0) {
			lastInt=power%10;
			power = power / 10;
			count++;
			if(lastInt<0){
				lastInt=0;
			}
			images.add(new Image(ui_fight_atlas.findRegion("ui_f" +lastInt)));
		}
		return images;
	}
	
	private Table getFightNum(int power){
		Table _fighTable=new Table();
		Array<Image> fightImages = fightPowerImages(power);
		// Adds the digits in reverse so the most significant is leftmost: 5, 0, 3 becomes 3 0 5.
		for(int i=fightImages.size-1;i>=0;i--){
			_fighTable.add(fightImages.get(i));
		}
		_fighTable.layout();
		return _fighTable;
	}
	
	private void updateLevel(int sW,int sH,float scaleNumber){
		this.level.setText(String.valueOf(UserCenter.getInstance().getHost().level));
		// Moves the label left as the number gains digits so it stays centred: level 7 sits at x
		// 85, 42 at 75, 150 at 70.
		if(UserCenter.getInstance().getHost().level<10){
			UIFactory.setScreenPosition(level, 85, 90);
		}else if(UserCenter.getInstance().getHost().level<100){
			UIFactory.setScreenPosition(level, 75, 90);
		}else{
			UIFactory.setScreenPosition(level, 70, 90);
		}
		
	}
	
	private void updateVipNum(){
		int aa = UserCenter.getInstance().getHost().userVip.vipKindId;
		// A non-zero VIP kind shows the button art with the level image offset 14,15 inside it and
		// resized to 74 by 20; kind 0 builds both images from the "ui_vip0" region at the same
		// point.
		if(aa!=0){
			// Reusing the existing Image and only swapping its drawable keeps it attached to the
			// table, since this path never calls addActor.
			if(vipBtn==null){
				vipBtn=new Image(ui_vip_atlas.findRegion("ui_vip_btn"));
			}else{
				vipBtn.setDrawable(new TextureRegionDrawable(ui_vip_atlas.findRegion("ui_vip_btn")));
			}
			
			if(vipNum==null){
				vipNum=new Image(ui_vip_atlas.findRegion("ui_vip"+String.valueOf(aa)));
			}else{
				vipNum.setDrawable(new TextureRegionDrawable(ui_vip_atlas.findRegion("ui_vip"+String.valueOf(aa))));
			}
			
			UIFactory.setScreenPosition(vipBtn, screen_w0+100,57);
			UIFactory.setScreenPosition(vipNum, screen_w0+100+14,57+15);
			vipNum.setSize(74, 20);
		}else{
			if(vipBtn==null){
				vipBtn=new Image(ui_vip_atlas.findRegion("ui_vip"+String.valueOf(aa)));
			}
			if(vipNum==null){
				vipNum=new Image(ui_vip_atlas.findRegion("ui_vip"+String.valueOf(aa)));
			}
			UIFactory.setScreenPosition(vipBtn, screen_w0+100,57);
			UIFactory.setScreenPosition(vipNum, screen_w0+100,57);
		}
		
	}

	public void dispose() {
		Engine.getEventManager().unregister("VIP_CHANGE", listener1);
		Engine.getEventManager().unregister("LEVEL_CHANGE", listener3);
		Engine.getEventManager().unregister("FIGHTPOWER_CHANGE", userDataListener); 
		Engine.getEventManager().unregister("BODY_CHANGE", bodyChangeLister);
	}

	/**
	 * Order matters: updateVipNum must create vipBtn and vipNum before they are added, and
	 * fightNum and level must exist before updateLevel and bindFightPower fill them.
	 */
	public void initUI(int sW,int sH,float scaleNumber,String bodyName){
		headBg=new Image(atlas.findRegion("ui_info"));		//左上角背景
			UIFactory.setScreenPosition(headBg, screen_w0,screen_h0);
			int aa = UserCenter.getInstance().getHost().bodyId;
			hostImg=new Image(ui_head_atlas.findRegion(BodyModel.byId(aa).asset));
			UIFactory.setScreenPosition(hostImg, screen_w0+12,-5);
			
			fightNum=new Table();
			UIFactory.setScreenPosition(fightNum, 90, 60);
			fightNum.setSize(108, 25);
			
			Color fontColor = Color.WHITE;
			
			level = new TTFLabel("",UIFactory.getTTFLabelStyle(22, "", fontColor));
			level.setTouchable(Touchable.disabled);
			// Creates vipBtn and vipNum on this first call; without it the addActor calls below
			// would receive null.
			updateVipNum();
	       	
			addActor(headBg);
			addActor(vipBtn);
			addActor(vipNum);
			addActor(hostImg);
			addActor(fightNum);
			addActor(level);
			
			vipNum.setTouchable(Touchable.enabled);
			vipNum.addListener(new ClickListener() {   
				@Override   
				public void clicked(InputEvent event, float x, float y) { 
					ShowWindowManager.showVip();
				}   
			}); 
			
			vipBtn.setTouchable(Touchable.enabled);
			vipBtn.addListener(new ClickListener() {   
				@Override   
				public void clicked(InputEvent event, float x, float y) { 
					ShowWindowManager.showVip();
				}   
			}); 
			
			updateLevel(sW,sH,scaleNumber);
			
			// With lastFightPower still -1 this always counts as a change, so the digits are
			// filled straight away.
			bindFightPower();
			
			hostImg.setTouchable(Touchable.enabled);
			hostImg.addListener(new SoundClickListener() {  
				@Override   
				public void clicked(InputEvent event, float x, float y) {
					ShowWindowManager.showGeneral();
				}   
			});
	
	}

	
}
