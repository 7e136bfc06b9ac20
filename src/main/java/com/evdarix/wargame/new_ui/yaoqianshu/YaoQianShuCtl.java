/*
 * Drives the money-tree exchange window, where the player spends coin to receive cash. init reads
 * the host user and its exchange data from UserCenter, registers engine event listeners, builds
 * the CocoStudio layout and fills the labels. The listeners later refresh the coin, cash and
 * exchange figures when those events fire. Pressing the exchange button checks the price from
 * inputCoin, sends an ExchangeMoneyCommand and, on the packet response, plays a coin animation.
 * The isExchangeing flag blocks repeat presses until that animation ends or a failure event
 * arrives, and dispose unregisters what init registered.
 */
package com.evdarix.wargame.new_ui.yaoqianshu;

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
import com.evdarix.wargame.command.yaoqianshu.ExchangeMoneyCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.ani.AniActorPlayer;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.model.vo.ExchangeVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.module.YaoQianShuModule;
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

public class YaoQianShuCtl extends UICtlAdapter {
	private Window window;
	private CocoStudioUIEditor editor;
	private Group group;
	private Label userCoinLabel;//用户元宝数
	private Label userCashLabel;//用户代币数
	private Label inputCoinLabel;//投入的元宝数
	private Label baseExchangeCashLabel;//获得的代币数
	private Label luckRateLabel;//运气百分比
	private Label freeTipLabel;//免费次数
	private Image luckGod;//财神
	private AdvancedImageButton exchangeBtn;//兑换
	private Button payBtn;//充值
	private Button getLuckGodBtn;//获取财神buff
	private Label luckGodTip;//获取财神buff提示
	private Button closeBtn;//关闭
	/**
	 * Tuning constants: the cash gained starts at base_cash plus base_lvl_rate per user level. The
	 * coin price starts at base_coin, rises by base_grow_rate per use and is capped at
	 * max_input_coin.
	 */
	private static int base_cash = 20000;
	private static int base_lvl_rate = 200;
	private static int base_coin = 2;
	private static int base_grow_rate = 2;
	private static int max_input_coin = 40;//最大投入40元宝
	//数据
	private UserVO host;
	private ExchangeVO moneyTreeVO;
	//其他
	private boolean isExchangeing = false;
	//动画
	private AniActorPlayer coinDownActor;
	
	/**
	 * Example: a level-10 host gets 20000 + 10*200 = 22000 cash.
	 */
	private int baseExchangeCash(){
		return base_cash+host.level*base_lvl_rate;
	}
	
	/**
	 * Recomputes every exchange figure from the current moneyTreeVO and host. The EXCHANGE_CHANGE
	 * and VIP_CHANGE listeners call it again.
	 */
	private void freshExchangeData(){
		inputCoinLabel.setText(String.valueOf(inputCoin()));
		double luck_rate=moneyTreeVO.luck_rate;
		// Math.floor returns a double, so a rate of 0.456 shows as "45.0%".
		luckRateLabel.setText(String.valueOf(Math.floor(luck_rate*100))+"%");
		// With the buff, the god image turns white, stops taking touches and the rate reads 100%.
		// Without it, the image is greyed and clickable for a tip, and the buy button and hint
		// appear.
		if(hasLuckGod()){
			luckGod.setColor(Color.WHITE);
			luckGod.setTouchable(Touchable.disabled);
			luckRateLabel.setText("100%");
			getLuckGodBtn.setVisible(false);
			luckGodTip.setVisible(false);
		}else{
			luckGod.setColor(Color.GRAY);
			luckGod.setTouchable(Touchable.enabled);
			luckRateLabel.setText(String.valueOf(Math.floor(luck_rate*100))+"%");
			getLuckGodBtn.setVisible(true);
			luckGodTip.setVisible(true);
		}
		freeTipLabel.setAlignment(0);
		// While a free use is left the hint reads free; otherwise it shows the host's remaining
		// daily count.
		if(moneyTreeVO.haveFree){
			freeTipLabel.setVisible(true);
			freeTipLabel.setText("免费");
		}else{
			freeTipLabel.setText("今日还可以摇钱"+(host.exchange.avaliableNum)+"次");
		}
	}
	
	/**
	 * luck_god holds JSON; the buff counts only when key "88888" maps to true. A null string or a
	 * missing key means no buff.
	 */
	private boolean hasLuckGod(){
		String luck_god=host.exchange.luck_god;
		boolean flag=false;
		if(luck_god!=null){
			flag=Boolean.TRUE.equals(((OrderedMap<String,Boolean>)(new JsonReader().parse(luck_god))).get("88888"));
		}
		return flag;
	}
	
	private void initUI(){
		setCash();
		setCoin();
		freshExchangeData();
	}
	
	/**
	 * Must run before initUI and before init wires the buttons, since it fills every widget field
	 * they use.
	 */
	private void initWindow(){
		window=(Window)this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/yaoqianshu/yaoqianshu.json"),UIFactory.getAllAtlas(new String[]{"allinone/yaoqianshu.atlas","allinone/common.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		group.setPosition(100, 31);
		userCoinLabel=(Label)editor.findActor("label_user_coin");
		userCashLabel=(Label)editor.findActor("label_user_cash");
		inputCoinLabel=(Label)editor.findActor("label_put_in_coin");
		baseExchangeCashLabel=(Label)editor.findActor("label_receive_cash");
		luckRateLabel=(Label)editor.findActor("label_caiyun");
		freeTipLabel=(Label)editor.findActor("label_tips");
		luckGod=(Image)editor.findActor("img_caishen");
		exchangeBtn=(AdvancedImageButton)editor.findActor("btn_lottery");
		exchangeBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		closeBtn=(Button)editor.findActor("btn_close");
		payBtn=(Button)editor.findActorByTag(27);
		getLuckGodBtn=(Button)editor.findActorByTag(29);
		luckGodTip=(Label)editor.findActorByTag(30);
		Table bgTb=(Table)editor.findActorByTag(59);
		bgTb.setBackground(new TextureRegionDrawable(
				new TextureRegion(TextureManager.getTexture(YaoQianShuModule.class.getName(),
						Gdx.files.internal("effect/yaoqianshu/yaoqianshu_bg.jpg")))));
	}
	
	/**
	 * A free use costs 0. Otherwise the price is 2 plus 2 per earlier use, so usedNum 5 costs 12,
	 * and from usedNum 19 onward the cap holds it at 40.
	 */
	private int inputCoin(){
		int input_coin=0;
		if(!moneyTreeVO.haveFree){
			input_coin = base_coin + moneyTreeVO.usedNum*base_grow_rate;
		}
		input_coin=input_coin>max_input_coin?max_input_coin:input_coin;
		return input_coin;
	}
	
	//监听器----------------------------------------------------
	private EventListener coinListener;
	private EventListener cashListener;
	private EventListener changeListener;
	private EventListener vipListener;
	private EventListener exchangefailListener;
	
	/**
	 * setLinstenerHandle must run first, because it creates the listener objects registered here.
	 * unRegLinstener removes the same five.
	 */
	private void regLinstener(){
		setLinstenerHandle();
		Engine.getEventManager().register("EXCHANGE_FAIL_COMMAND", exchangefailListener);
		Engine.getEventManager().register("COIN_CHANGE", coinListener);
		Engine.getEventManager().register("CASH_CHANGE", cashListener);
		Engine.getEventManager().register("VIP_CHANGE", vipListener);
		Engine.getEventManager().register("EXCHANGE_CHANGE", changeListener);
	}
	
	private void unRegLinstener(){
		Engine.getEventManager().unregister("EXCHANGE_FAIL_COMMAND", exchangefailListener);
		Engine.getEventManager().unregister("CASH_CHANGE", cashListener);
		Engine.getEventManager().unregister("COIN_CHANGE", coinListener);
		Engine.getEventManager().unregister("VIP_CHANGE", vipListener);
		Engine.getEventManager().unregister("EXCHANGE_CHANGE", changeListener);
	}
	
	private void sendRequest(){
		// The check uses the same price the window shows. With too little coin, only a red tip
		// appears and the flag stays clear.
		if(host.coin<inputCoin()){
			EffectManager.getInstance().floatTip("元宝不足", Color.RED);
			return ;
		}
		isExchangeing=true;
		new ExchangeMoneyCommand(1).run();
		// On response, the coin animation actor is added. Its sequence clears the flag after one
		// second and then removes the actor.
		PacketManater.getInstance().getPacket(2162946).addResponseListener(new ResponseListener() {
			@Override
			public void onResponse(Object... obj) {
				if(hasLuckGod()){
					luckGodFlicker();
				}
				coinDownActor=new AniActorPlayer("effect/yaoqianshu/coinDown.atlas", 0.2f, Animation.PlayMode.NORMAL);
				coinDownActor.setPosition(550, 260);
				coinDownActor.addAction(Actions.sequence(Actions.delay(1),Actions.run(new Runnable() {
					@Override
					public void run() {
						isExchangeing=false;						
					}
				}),Actions.removeActor()));
				window.addActor(coinDownActor);						
			}
		});		
	}
	
	private void setCash(){
		userCashLabel.setText(String.valueOf(host.cash));
		baseExchangeCashLabel.setText(String.valueOf(baseExchangeCash()));
	}
	
	private void setCoin(){
		// Counts of 10000 or more are shown in units of 10000 with integer division, so 25000
		// shows as "2W".
		if(host.coin>=10000){
			userCoinLabel.setText((host.coin/10000)+"W");
		}else{
			userCoinLabel.setText(String.valueOf(host.coin));	
		}
	}
	
	private void setFlickerStarAni(){
		// The three stars have no removal action, so they stay in the window for as long as it
		// exists.
		AniActorPlayer s1=new AniActorPlayer("effect/yaoqianshu/star_flicker.atlas", 0.1f,Animation.PlayMode.LOOP);
		AniActorPlayer s2=new AniActorPlayer("effect/yaoqianshu/star_flicker.atlas", 0.1f,Animation.PlayMode.LOOP);
		AniActorPlayer s3=new AniActorPlayer("effect/yaoqianshu/star_flicker.atlas", 0.1f,Animation.PlayMode.LOOP);
		s1.setPosition(300, 400);
		s2.setPosition(500, 250);
		s3.setPosition(750, 350);
		window.addActor(s1);
		window.addActor(s2);
		window.addActor(s3);
	}
	
	/**
	 * Each listener only forwards to a refresh method on this instance. exchangefailListener just
	 * clears isExchangeing so the button accepts clicks again.
	 */
	private void setLinstenerHandle(){
		coinListener=new EventListener() {
			@Override
			public void onEvent(Event event) {
				YaoQianShuCtl.this.setCoin();
			}
		};
		cashListener=new EventListener() {
			@Override
			public void onEvent(Event event) {
				YaoQianShuCtl.this.setCash();
			}
		};
		changeListener=new EventListener() {
			@Override
			public void onEvent(Event event) {
				YaoQianShuCtl.this.freshExchangeData();
			}
		};
		vipListener=new EventListener() {
			@Override
			public void onEvent(Event event) {
				YaoQianShuCtl.this.freshExchangeData();
			}
		};
		exchangefailListener=new EventListener() {
			@Override
			public void onEvent(Event event) {
				YaoQianShuCtl.this.isExchangeing=false;
			}
		};
	}
	
	//-----------------------------------------------------------
	@Override
	public void dispose() {
		// Undoes what init set up: the five event listeners, the guide target for the exchange
		// button, and the layout editor.
		super.dispose();
		unRegLinstener();
		UIManager.getInstance().unRegTarget("yaoqianshu_yaoqian");
		editor.dispose();
	}
	
	@Override
	public void init() {
		host = UserCenter.getInstance().getHost();
		moneyTreeVO=host.exchange;
		regLinstener();
		initWindow();
		host = UserCenter.getInstance().getHost();
		moneyTreeVO = host.exchange;
		initUI();
		// Registers the exchange button under the name yaoqianshu_yaoqian; dispose unregisters the
		// same name.
		UIManager.getInstance().regTarget("yaoqianshu_yaoqian", exchangeBtn,true);
		exchangeBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(isExchangeing) return;
				sendRequest();
			}
		});
		closeBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("yaoqianshu");
			}
		});
		payBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showPayfor();
			}
		});
		// Both this button and the pay button open the pay window; this one also closes the
		// money-tree window.
		getLuckGodBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager.showPayfor();
				UIManager.getInstance().hideWindow("yaoqianshu");
			}
		});
		luckGod.setTouchable(Touchable.enabled);
		luckGod.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The tip appears only while the buff is missing; freshExchangeData disables
				// touches on the image once the buff is held.
				if(!hasLuckGod()){
					EffectManager.getInstance().floatTip("VIP7礼包可获得财神",Color.GREEN);
				}
			}
		});
		setFlickerStarAni();
	}
	
	/**
	 * Overlays a short flash on the god image: a 0.1s fade in, a 0.183s hold and a 0.1s fade out,
	 * after which the image removes itself from group. The atlas must already be loaded in the
	 * engine's asset manager.
	 */
	public void luckGodFlicker(){
		TextureAtlas atlas=(TextureAtlas)Engine.getAssetManager().get("allinone/yaoqianshu.atlas");
		Image img_caishen_flicker=new Image(atlas.findRegion("yaoqianshu_caishen_flicker"));
		img_caishen_flicker.setOrigin(img_caishen_flicker.getWidth()/2, img_caishen_flicker.getHeight()/2);
		img_caishen_flicker.setPosition(766, 77);
		img_caishen_flicker.addAction(Actions.sequence(Actions.fadeIn(0.1f),Actions.delay(0.183f),Actions.fadeOut(0.1f),Actions.removeActor()));
		group.addActor(img_caishen_flicker);
	}
	
}
