/*
 * Builds and runs a visit screen inside window actor "1": a CocoStudio layout is loaded into a
 * group, its tagged widgets get click handlers, and flushData fills the labels from the host user.
 * init must run before anything else, because every other method reads the host, editor, window or
 * group it sets up. A visit click sends a SanGuMaoLuCommand and waits for packet 459010, whose
 * response plays a door animation and may flash the child image. The isVisiting flag blocks repeat
 * clicks until the animation ends or a VISIT_FAIL_COMMOND event clears it, and dispose removes
 * every listener registered here.
 */
package com.evdarix.wargame.new_ui.sangumaolu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.OrderedMap;
import com.evdarix.wargame.command.sangumaolu.SanGuMaoLuCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.ani.AniActorPlayer;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.module.SanGuMaoLuModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;
import info.u250.c2d.oldgdx.json.JsonReader;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

public class SanGuMaoLuCtl extends UICtlAdapter {
	private UserVO host;
	private CocoStudioUIEditor editor;
	
	private Window window;
	private Group group;
	
	/**
	 * Set true when a visit request is sent; while true, clicks on the visit button are ignored.
	 */
	private boolean isVisiting = false;
	
	private EventListener vipListener;
	private EventListener coinListener;
	private EventListener levelListener;
	private EventListener epListener;
	private EventListener sListener;
	private EventListener commandFailListener;
	
	/**
	 * EP gained per exchange is base_ep plus the level times base_lvl_rate, so level 20 gives 1000
	 * + 200 = 1200.
	 */
	private static int base_ep = 1000;
	private static int base_lvl_rate = 10;
	private static int base_coin = 2;
	private static int base_grow_rate = 2;
	/**
	 * Upper bound on the coin cost of a visit, applied in inputCoin.
	 */
	private static int max_input_coin = 40;
	
	/**
	 * Replaced with a new one-shot animation on every visit response; the actor removes itself
	 * once its action sequence ends.
	 */
	private AniActorPlayer openRoomActor;
	
	@Override
	public void init() {
		host = UserCenter.getInstance().getHost();
		initWindow();
		regLinstener();
		setLanternrAni();
	}
	
	/**
	 * Uses the host captured in init, not a freshly fetched one.
	 */
	private int baseExchangeEp(){
		return base_ep + host.level*base_lvl_rate;
	}
	
	/**
	 * A null luck_Child string means the child has not been obtained, so the method returns false.
	 */
	private boolean hasLuckChild(){
		boolean rtn = false;
		String childstr = host.sangumaolu.luck_Child; 
	    if(childstr != null){
	    	// luck_Child holds a JSON object; the boolean stored under key "99999" is the result.
	    	OrderedMap result = (OrderedMap) (new JsonReader()).parse(childstr);
	    	rtn = (boolean) result.get("99999");
	    }
	    
		return rtn;
	}
	
	private void initWindow() {
		window = (Window)getActor("1");
		// 加载编辑器
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/sangumaolu/sangumaolu.json"), UIFactory.getAllAtlas(new String[]{"allinone/sangumaolu.atlas", "allinone/common.atlas"}));
		Group g = editor.createGroup();
		// 把创建出的视图放到当前界面上
		window.addActor(g);
		// Offsets the layout inside the window, so actors added to group are placed relative to
		// this point.
		g.setPosition(100, 31);
		group = g;
		
		// 设置背景图
		Table t = ((Table)editor.findActorByTag(75));
		// The background texture is registered under this module's class name in TextureManager.
		t.setBackground(new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(SanGuMaoLuModule.class.getName(), Gdx.files.internal("effect/sangumaolu/sangumaolu_bg.jpg")))));

		// 为指定控件注册监听
		UIManager.getInstance().regTarget("maolu_guanbi", editor.findActorByTag(39), true);
		// Closing the window goes through UIManager by its name; the same name is passed to
		// hideWindow from the pay button.
		editor.findActorByTag(39).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("sangumaolu");
			}
		});
		((AdvancedImageButton)editor.findActorByTag(9)).setLabelColor(ColorPick.getButtonDefaultColor());
		// The target names registered here are removed again in unRegLinstener.
		UIManager.getInstance().regTarget("maolu_baifang", editor.findActorByTag(9), true);
		editor.findActorByTag(9).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Sends nothing while a previous visit is still in progress.
				if(!isVisiting){
					sendRequest();
				}
			}
		});
		
		editor.findActorByTag(57).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showPayfor();
			}
		});
		
		// Tag 73 is the VIP button that flushData hides once the child is owned; it opens the pay
		// screen and closes this one.
		editor.findActorByTag(73).addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
			    super.clicked(event, x, y);
				ShowWindowManager.showPayfor();
				UIManager.getInstance().hideWindow("sangumaolu");
			}
		});
		
		Image image= ((Image)editor.findActorByTag(8));
		// Images do not receive touch events by default, so the child image is made touchable
		// before its click listener can fire.
		image.setTouchable(Touchable.enabled);
		image.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
			    super.clicked(event, x, y);
			    if(!hasLuckChild()){
			    	EffectManager.getInstance().floatTip("VIP8礼包可获得童子" ,Color.GREEN);
			    }
			    
			}
		});
		
		// Fills every label once at build time; after that, refreshes happen only through the
		// event listeners.
		flushData();
	}
	
	/**
	 * A free visit costs 0; otherwise the cost is 2 + usedNum × 2, capped at 40. For example,
	 * usedNum 5 gives 12, and usedNum 25 gives 52, which is capped to 40.
	 */
	private int inputCoin(){
		int rtn = 0;
		if(!host.sangumaolu.haveFree){
			rtn = base_coin + host.sangumaolu.usedNum*base_grow_rate;
		}
		
		if(rtn > max_input_coin){
			rtn = max_input_coin;
		}
		
		return rtn;	
	}
	
	/**
	 * Five of the listeners only call flushData; the sixth resets isVisiting so the visit button
	 * works again after a failed command.
	 */
	private void regLinstener() {
		vipListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				flushData();
			}
		};
		
		coinListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				flushData();
			}
		};
		
		levelListener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				flushData();
			}
		};
		
		epListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				flushData();
			}
		};
		
		sListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				flushData();
			}
		};
		
		commandFailListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				isVisiting = false;
			}
		};
		
		Engine.getEventManager().register("VIP_CHANGE", vipListener);
		Engine.getEventManager().register("SANGUMAOLU_CHANGE", sListener);
		Engine.getEventManager().register("COIN_CHANGE", coinListener);
		Engine.getEventManager().register("LEVEL_CHANGE", levelListener);
		Engine.getEventManager().register("EP_CHANGE", epListener);
		Engine.getEventManager().register("VISIT_FAIL_COMMOND", commandFailListener);
		
	}
	
	@Override
	public void dispose() {
		super.dispose();

		// Listeners are removed before the editor is disposed, because flushData looks up actors
		// through the editor.
		unRegLinstener();
		
	    editor.dispose();
	}
	
	@Override
	public void flushData(){
		// Reads the host anew for the coin and EP labels and the luck and free fields, while
		// inputCoin, baseExchangeEp and hasLuckChild keep using the field set in init.
		UserVO host = UserCenter.getInstance().getHost();
		
		// Large balances are shown in units of ten thousand using integer division, so 25600
		// becomes "2W".
		if(host.coin >= 10000){
			((Label)editor.findActorByTag(21)).setText(host.coin/10000 + "W");
		}else{
			((Label)editor.findActorByTag(21)).setText(String.valueOf(host.coin));
		}
		
		((Label)editor.findActorByTag(22)).setText(String.valueOf(host.ep));
		
		((Label)editor.findActorByTag(12)).setText(String.valueOf(inputCoin()));//消耗多少元宝一次
		
		((Label)editor.findActorByTag(15)).setText(String.valueOf(baseExchangeEp()));//每次可以兑换得到多少ep
		
		Label label_luck = ((Label)editor.findActorByTag(18));
		// Math.floor returns a double, so a luck_rate of 0.375 shows as "37.0%"; the branch below
		// sets the final text in both cases.
		label_luck.setText(String.valueOf(Math.floor(host.sangumaolu.luck_rate*100)) + "%");
		
		Image img_luckChild = ((Image)editor.findActorByTag(8));
		Button btn_vip = ((Button)editor.findActorByTag(73));
		Label lb_vip = ((Label)editor.findActorByTag(72));
		// Owning the child shows the image in full color, hides the VIP button and its label, and
		// fixes the luck text at 100%.
		if(hasLuckChild()){
			//if has been get the luck child
			img_luckChild.setColor(Color.WHITE);
			btn_vip.setVisible(false);
			lb_vip.setVisible(false);
			label_luck.setText("100%");
		}else{
			img_luckChild.setColor(Color.GRAY);
			btn_vip.setVisible(true);
			lb_vip.setVisible(true);
			label_luck.setText(String.valueOf(Math.floor(host.sangumaolu.luck_rate*100)) + "%");
		}
		
		Label label_tips = ((Label)editor.findActorByTag(16));
		label_tips.setAlignment(0);
				
		// When a free visit is available, its text replaces the remaining-count message.
		if(host.sangumaolu.haveFree){
			label_tips.setText("免费");
		}else{
			label_tips.setText("今日还可以拜访"+host.sangumaolu.avaliableNum+"次");
		}

	}
	
	private void sendRequest() {
		// The cost is 0 while a free visit is available, so that visit always passes this check.
		if( host.coin < inputCoin()){
			EffectManager.getInstance().floatTip("元宝不足",Color.RED);
		}else{
			isVisiting =true;
			// 发送拜访请求
			SanGuMaoLuCommand cmd = new SanGuMaoLuCommand(1);
			cmd.run();
			// 监听服务器对本次请求的响应
			PacketManater.getInstance().getPacket(459010).addResponseListener(new ResponseListener() {
				public void onResponse(Object... args) {
				    if(hasLuckChild()){
				    	luckChildFlicker();
				    }	
				    
					// Frames advance every 0.2 s and play once in NORMAL mode; the animation is
					// positioned in window coordinates.
					openRoomActor = new AniActorPlayer("effect/sangumaolu/open_room.atlas",0.2f,Animation.PlayMode.NORMAL);
					openRoomActor.setPosition(550, 260);
					// Keeps the button locked for 1 s after the response, then clears the flag and
					// removes the animation actor.
					openRoomActor.addAction(Actions.sequence(Actions.delay(1f),Actions.run(new Runnable() {
						
						@Override
						public void run() {
							isVisiting = false;
							
						}
					}),Actions.removeActor()));
					window.addActor(openRoomActor);
				}
			});
		}
	}
	
	/**
	 * 灯笼动画
	 */
	private void setLanternrAni(){
		// Two looping lantern animations from the same atlas stay on the window for its whole
		// lifetime.
		AniActorPlayer lantern1_Ani = new AniActorPlayer("effect/sangumaolu/lantern.atlas", 0.2F, Animation.PlayMode.LOOP_PINGPONG);
		AniActorPlayer lantern2_Ani = new AniActorPlayer("effect/sangumaolu/lantern.atlas", 0.2F, Animation.PlayMode.LOOP_PINGPONG);
		lantern1_Ani.setPosition(231, 352);
		lantern2_Ani.setPosition(852, 433);
		window.addActor(lantern1_Ani);
		window.addActor(lantern2_Ani);	
		
	}
	
	/**
	 * The atlas must already be loaded in the engine's asset manager; the image fades in over 0.1
	 * s, holds for 0.183 s, fades out over 0.1 s and then removes itself.
	 */
	public void luckChildFlicker(){
		 TextureAtlas atlas = Engine.getAssetManager().get("allinone/sangumaolu.atlas");
		    Image img_boy_flicker = new Image(atlas.findRegion("sangumaolu_img_boy_flicker"));
		    img_boy_flicker.setOrigin(img_boy_flicker.getWidth()/2, img_boy_flicker.getHeight()/2);
		    img_boy_flicker.setPosition(796, 52);
		    img_boy_flicker.addAction(Actions.sequence(Actions.fadeIn(.1f),Actions.delay(.183f),Actions.fadeOut(.1f),Actions.removeActor()));
		    // Added to group rather than window, so its position (796, 52) is offset by the
		    // group's (100, 31).
		    group.addActor(img_boy_flicker);

	}
	
	/**
	 * 注销消息监听
	 */
	private void unRegLinstener(){
		// Removes the two names registered in initWindow, so a later init can register them again.
		UIManager.getInstance().unRegTarget("maolu_guanbi");
		UIManager.getInstance().unRegTarget("maolu_baifang");
		
		Engine.getEventManager().unregister("VIP_CHANGE", vipListener);
		Engine.getEventManager().unregister("SANGUMAOLU_CHANGE", sListener);
		Engine.getEventManager().unregister("COIN_CHANGE", coinListener);
		Engine.getEventManager().unregister("LEVEL_CHANGE", levelListener);
		Engine.getEventManager().unregister("EP_CHANGE", epListener);
		Engine.getEventManager().unregister("VISIT_FAIL_COMMOND", commandFailListener);		
	}

}
