/*
 * Builds short-lived scene2d effects: floating damage and morale numbers, combat labels, sliding
 * banners, reward items flying to a target, quality frames and queued floating tips. Most methods
 * take regions from atlases already held by the engine's asset manager. They attach an action
 * sequence that ends in removeActor and add the actor to EffectStage or its battleEffect group, so
 * most effects detach themselves. Floating tips pass through two FIFO queues, one for ordinary
 * tips and one for system notices, which are driven by the engine events "float" and
 * "FLOAT_TIP_END". The single instance loads effectDesc.xml into an id map that getPureEffect
 * reads, and most positions assume a 1280 by 768 layout.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader;
import com.evdarix.wargame.battle.Action.ShockEndAction;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.ani.AniActorPlayer;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.SkillModel;
import com.evdarix.wargame.model.protoModel.SpringBoardTipModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.stage.TipStage;
import com.evdarix.wargame.ui.NewUIFactory;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.io.IOException;
import java.util.HashMap;

/**
 * 播放特效的类。
 * 
 */
public class EffectManager {
	/**
	 * Created once by getInstance, so the XML load and the event registrations in the constructor
	 * happen only once.
	 */
	private static EffectManager instance = null;
	/**
	 * Only shockScene sets this flag, and only to true; shockScene does nothing while it is true.
	 */
	public boolean isShocking = false;
	
	public static final int NONEHERO = 2;
	public static final int GROUNDCLICK = 1;
	public static final int NETLOADING = 2;
	
	public static final boolean HIDE_QUEST_FLLOW = false;
	/**
	 * One shared actor that touchEffect(x, y) moves, resets and re-adds, instead of building a new
	 * one per touch.
	 */
	public TouchEffect touchEffect = new TouchEffect();
	
	/**任务跟随的图标 */
	private Image followImage;
	/**
	 * 布阵引导的手
	 */
	private Image hand;
	
	/**
	 * 震动场景
	 */
	public void shockScene(){
		// All three stages shake together, and further calls are ignored while isShocking stays
		// true.
		if(!isShocking){
			isShocking = true;			
			shockStage(EffectStage.getInstance());
			shockStage(BattleManager.getInstance().getBattleStage());
			shockStage(DialogStage.getInstance());			
		}
	}

	private void shockStage(Stage stage) {
		// The root scales about (400, 240). It pulses to 1.03 and back twice, each step taking
		// 0.01s, so the shake lasts 0.04s before each stage queues its ShockEndAction.
		stage.getRoot().setOrigin(400, 240);
		stage.getRoot().addAction(
				Actions.sequence(Actions.scaleTo(1.03f, 1.03f, 0.01f),
						Actions.scaleTo(1.0f, 1.0f, 0.01f),
						Actions.scaleTo(1.03f, 1.03f, 0.01f),
						Actions.scaleTo(1.0f, 1.0f, 0.01f),
						Actions.action(ShockEndAction.class)));
	}
	public static float fitDialogX(float x) {
		// Centres an 800-wide layout on a wider screen; for example, a width of 1280 adds 240 to
		// x, while 800 or less leaves x unchanged.
		if (Engine.getEngineConfig().width<=800) return x;
		return x+(  Engine.getEngineConfig().width-800)/2;
	}
	public static float fitDialogY(float y) {
		// Same centring for height; for example, a height of 768 adds 144 to y.
		if (Engine.getEngineConfig().height<=480) return y;
		return y+( Engine.getEngineConfig().height-480)/2;
	}
	public static float fitDialog(float y) {
		return y;
	}
	/**
	 * Images made by floatGhost, kept so clearFloatGhost can detach any still flying; entries
	 * leave this list only in clearFloatGhost.
	 */
	Array<Image> ghostImgs = new Array<Image>();
	/**
	 * The CompEffect is already on EffectStage at the dialog-adjusted position; the caller gets
	 * the live actor to set up further.
	 */
	public CompEffect getCompEffect(float x,float y){
		CompEffect c = new CompEffect();
		c.setPosition(fitDialogX(x), fitDialogY(y));
		EffectStage.getInstance().addActor(c);
		return c;
	}
	public MSimpleActor getPureEffect(int id){
		// The id must be one read from effectDesc.xml, because the map returns null for any other
		// id and m is used without a check. Each call builds a new actor, which is not added to a
		// stage.
		PureAnuEffectModel m=effectModels.get(id);
		return new MSimpleActor(m.anuFile,m.textureFiles);
	}
	/**
	 * Field initializers such as effectModels run before this body even though they are declared
	 * below it, so the map exists when the loop fills it.
	 */
	private EffectManager() {
		XmlReader reader=new XmlReader();
		XmlReader.Element root = null;
		try {
			// If parsing throws an IOException, the trace is printed and root stays null.
			root =reader.parse(Engine.fileHandle("data/ani/other/effectDesc.xml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		assert root !=null;
		// Each anu element supplies anuFile, textureFile and a decimal id. A non-numeric id throws
		// NumberFormatException, and a repeated id replaces the earlier model in the map.
		Array<XmlReader.Element> anus = root.getChildrenByName("anu");
		for (XmlReader.Element e:anus) {
			PureAnuEffectModel m=new PureAnuEffectModel();
			m.anuFile =e.getAttribute("anuFile"); 
			m.setTextureFile(e.getAttribute("textureFile"));
			m.id = Integer.parseInt(e.getAttribute("id"));
			effectModels.put(m.id, m);
		}
		
		floatTipFlag = false;
		floatTipSystemFlag = false;
		floatTipInfo = new Array<FloatTipInfo>();
		floatTipSystemInfo = new Array<FloatTipInfo>();
		// Runs when a tip's animation reports its end, and starts the next item from the queue
		// that item came from.
		floatTipEndListener = new EventListener() {
			
			@Override
			public void onEvent(Event e) {
				floatTipFlag = false;
				// A Boolean true source marks the end of a system notice; a null event or a false
				// source counts as the end of an ordinary tip.
				if(e!=null?(Boolean)e.getSource():false){//系统特效结束
					floatTipSystemFlag = false;
					floatSystemNoticeNext();
				}else{
					floatTipNext();
				}
			}
		};
		Engine.getEventManager().register("FLOAT_TIP_END", floatTipEndListener);
		// Of the two "float" listeners, this one always starts the next ordinary tip. Every fire,
		// including the one from floatSystemNotice, can therefore pop one ordinary tip.
		Engine.getEventManager().register("float", new EventListener(){
			@Override
			public void onEvent(Event e) {
				floatTipNext();
			}});
		Engine.getEventManager().register("float", new EventListener(){
			@Override
			public void onEvent(Event e) {
				// Keeps system notices to one at a time. The flag is set in floatSystemNoticeNext
				// and cleared only by a FLOAT_TIP_END whose source is true.
				if(!floatTipSystemFlag){
					floatSystemNoticeNext();
				}
			}});
	}
	/**
	 * Maps each effect id from effectDesc.xml to its animation file and texture files.
	 */
	private final HashMap<Integer,PureAnuEffectModel> effectModels = new HashMap<Integer, PureAnuEffectModel>();
	public static EffectManager getInstance() {
		// Created lazily on the first call.
		if (instance == null) {
			instance = new EffectManager();
		}
		return instance;
	}

	// ===============Health================
	/**
	 * 加士气动画
	 * 
	 * @param hp
	 */
	public void addMoral(int hp, float x, float y) {
		WarLogger.info("播放特效", "播放加士气动画开始"+x+"---"+y);

		// Shows a "+" region followed by one region per character of hp; for example, 25 uses
		// "+_battle+", "2_battle+" and "5_battle+". A negative hp keeps its '-' character, which
		// looks up "-_battle+".
		String hpStr = String.valueOf(hp);
		TextureAtlas atlas = getEffectAtlas();
		Table t = new Table();
		Image i = new Image(atlas.findRegion("+_battle+"));
		t.add(i);
		for (int index = 0; index < hpStr.length(); index++) {
			char c = hpStr.charAt(index);
			i = new Image(atlas.findRegion(c + "_battle+"));
			t.add(i);
		}

		t.pack();
		// Centred horizontally on x, 80 above y.
		t.setPosition(x - t.getWidth() / 2, y + 80);
		// Shrinks to 0.417 and drops 66 at once, then grows back to full size while rising 66 over
		// 0.375s, which returns it to its start. It then drops 16 and 10 with short pauses and is
		// removed after about 0.8s.
		t.addAction(Actions.sequence(Actions.scaleTo(0.417f, 0.417f),
				Actions.moveBy(0, -66f),
				Actions.parallel(Actions.scaleTo(1, 1, 0.375f),
						Actions.moveBy(0, 66f, 0.375f)),Actions.delay(0.167f), 
				Actions.moveBy(0, -16f),
				Actions.delay(0.167f),Actions.moveBy(0, -10f), 
				Actions.delay(0.083f),Actions.removeActor()));

		EffectStage.getInstance().battleEffect.addActor(t);

		WarLogger.info("播放特效", "播放加士气动画结束");
	}

	// ===============Tip================
	/**
	 * 浮动Tip
	 * 
	 * @param text
	 * @param tag
	 */
	public void floatTip(String text, String tag) {
		// Uses white text in the shared font and queues the tip for EffectStage.
		floatTip(text, new LabelStyle(UIFactory.getShardFont(), Color.WHITE));
	}
	/**
	 * 提示战斗中飘字
	 */
	public void floatTip(String text, Color col) {
		// A null colour falls back to white.
		if(col==null)col=Color.WHITE;
		floatTip(text, new LabelStyle(UIFactory.getShardFont(), col),EffectStage.getInstance());
	}
	/**
	 * 直接传入labelstyle
	 */
	public void floatTip(String text, LabelStyle style) {
		floatTip(text,style,EffectStage.getInstance());
	}
	public void floatTip(String text, LabelStyle style,Stage st,Skin s) {
		floatTip(text,style,EffectStage.getInstance());
	}
	public void floatTip(String text, LabelStyle style,Stage st) {
		// Appends to the tail of the queue; floatTipNext takes from the head, so tips show in the
		// order they were added.
		FloatTipInfo f = new FloatTipInfo();
		f.text = text;
		f.style = style;
		f.stage = st;
		floatTipInfo.add(f);
		// The "float" listeners are registered once in the constructor; ordinary tips never check
		// floatTipFlag, so each fire starts the next queued tip.
		Engine.getEventManager().fire("float");
		
	}

	/**
	 * 功能未开放的提示
	 */
	public void floatTipForFuncsOpen(int level) {
		// For example, a level of 30 shows "该功能30级开放！" in red.
		floatTip("该功能" + level + "级开放！", Color.RED);
	}
	
	/**
	 * 提示系统飘字
	 */
	public void floatSystemNotice(String text, Color color) {
		// System notices have their own queue and always go to TipStage. Firing "float" here also
		// runs the ordinary-tip listener.
		if(color==null)color=Color.WHITE;
		final LabelStyle style = new LabelStyle(UIFactory.getShardFont(),
				color);
		FloatTipInfo f = new FloatTipInfo();
		f.text = text;
		f.style = style;
		f.stage = TipStage.getInstance();
		floatTipSystemInfo.add(f);
		Engine.getEventManager().fire("float");
		
	}
	/**
	 * 飘字特效事件开始
	 */
	private boolean floatTipFlag;
	/**
	 * True while a system notice is on screen; this blocks the "float" listener from starting
	 * another.
	 */
	private boolean floatTipSystemFlag;	
	/**
	 * 飘字特效列表
	 */
	private Array<FloatTipInfo> floatTipInfo;
	/**
	 * Queue filled by floatSystemNotice and drained from the head by floatSystemNoticeNext.
	 */
	private Array<FloatTipInfo> floatTipSystemInfo;
	/**
	 * 飘字完成以后的监听
	 */
	private EventListener floatTipEndListener;
	public void floatHorizontal(String text) {
		WarLogger.info("播放特效", "水平飘字特效开始:" + text);
		// Reconfigures the one shared FloatHorizontalEffect and adds it to EffectStage again, so
		// overlapping calls share one actor.
		FloatHorizontalEffect.getInstance().setData(text);
		FloatHorizontalEffect.getInstance().setRemove(true);
		FloatHorizontalEffect.getInstance().setPosition(0, 0);
		FloatHorizontalEffect.getInstance().bindAction();
		EffectStage.getInstance().addActor(FloatHorizontalEffect.getInstance());
		WarLogger.info("播放特效", "水平飘字特效结束");	
	}
	
	/**
	 * 提示战斗中延迟特效飘字
	 */
	public void delayFloatTip(int delay,String text, Stage st){
		WarLogger.info("播放特效", "飘字特效开始:" + text);
		// Skips the tip queue: the effect is built now, with its delay set, at the same spot that
		// queued tips use.
		FloatEffect f = new FloatEffect(text);
		f.setRemove(true);
		f.setDelay(delay);
		// x 640 is the middle of the 1280 width, and the effect's top sits at 618.
		f.setPosition(640, 618-f.getHeight());
		f.bindAction();
		EffectStage.getInstance().addActor(f);
		WarLogger.info("播放特效", "飘字特效结束");
	}
	/**
	 * 飘字特效开始
	 */
	public void floatTipNext() {
		// An empty queue changes no flag and shows nothing.
		if (floatTipInfo.size != 0) {
			floatTipFlag = true;
			// Takes the oldest queued tip.
			FloatTipInfo f = floatTipInfo.removeIndex(0);
			WarLogger.info("播放特效", "飘字特效开始:" + f.text);
			FloatEffect effect = new FloatEffect(f.text,
					f.style);
			effect.setRemove(true);
			effect.setPosition(640, 618-effect.getHeight());
			effect.bindAction();
			f.stage.addActor(effect);
			WarLogger.info("播放特效", "飘字特效结束");
		}
	}
	/**
	 * 飘字特效开始
	 */
	public void floatSystemNoticeNext() {
		// The flag is set only when a notice actually starts, so an empty queue leaves later
		// "float" events free to start one.
		if (floatTipSystemInfo.size != 0) {
			floatTipSystemFlag = true;
			FloatTipInfo f = floatTipSystemInfo.removeIndex(0);
			WarLogger.info("播放特效", "飘字特效开始:" + f.text);
			FloatEffect effect = new FloatEffect(f.text,
					f.style,false,740,true);
			effect.setRemove(true);
			// System notices sit at x 270 with their top at 648, above the ordinary tip line.
			effect.setPosition(270, 648-effect.getHeight());
			effect.bindSystemNoticeAction();
			f.stage.addActor(effect);
			WarLogger.info("播放特效", "飘字特效结束");
		}
	}
	
	/**
	 * The actor removes itself once delay seconds pass; the caller must add it to a stage.
	 */
	public MSimpleActor createEffectWithDelay(float delay,String anufile,String texfile){
		MSimpleActor actor = new MSimpleActor(anufile,new String[]{texfile});
		actor.addAction(Actions.sequence(Actions.delay(delay),Actions.removeActor()));
		return actor;
	}
	
	/**
	 * Pairs each floating-text animation file with its texture.
	 */
	public enum FloatTipCharEnum{
		crit("effect/floatAni/crit.anu","effect/floatAni/crit.png"),
		crit2("effect/floatAni/crit2.anu","effect/floatAni/crit2.png"),
		crit3("effect/floatAni/crit3.anu","effect/floatAni/crit3.png"),
		crit4("effect/floatAni/crit4.anu","effect/floatAni/crit4.png"),
		crit5("effect/floatAni/crit5.anu","effect/floatAni/crit5.png"),
		crit10("effect/floatAni/crit10.anu","effect/floatAni/crit10.png"),
		
		refineFail("effect/floatAni/refineFail.anu","effect/floatAni/refineFail.png"),
		refineSuccess("effect/floatAni/refineSuccess.anu","effect/floatAni/refineSuccess.png"),
		strongfail("effect/floatAni/strongfail.anu","effect/floatAni/strongfail.png"),
		strongSuccess("effect/floatAni/strongSuccess.anu","effect/floatAni/strongSuccess.png"),
		studyFail("effect/floatAni/studyFail.anu","effect/floatAni/studyFail.png"),
		studySuccess("effect/floatAni/studySuccess.anu","effect/floatAni/studySuccess.png"),
		upLevelFail("effect/floatAni/upLevelFail.anu","effect/floatAni/upLevelFail.png"),
		upLevelSuccess("effect/floatAni/upLevelSuccess.anu","effect/floatAni/upLevelSuccess.png"),
		realmActiveSuccess	("effect/floatAni/realmActiveSuccess.anu","effect/floatAni/realmActiveSuccess.png"),
		realmActiveFail("effect/floatAni/realmActiveFail.anu","effect/floatAni/realmActiveFail.png"),
	
		servantSmSuccess("effect/floatAni/servantSmSuccess.anu","effect/floatAni/servantSmSuccess.png"),
		servantSqueezeSuccess("effect/floatAni/servantSqueezeSuccess.anu","effect/floatAni/servantSqueezeSuccess.png");

		private String anu,png;
		private FloatTipCharEnum(String anu,String png){
			this.anu = anu;
			this.png = png;
		}
		
		public String getAnu() {
			return anu;
		}
		public String getPng() {
			return png;
		}
		
		
	}
	/**
	 * With a delay of 0 or less the actor gets no removal action; otherwise it removes itself
	 * after delay seconds. For example, exchangeMoneyRate(3) puts crit3 at (640, 584) and removes
	 * it after 0.8s.
	 */
	public void createfloatSpecialCharTip(float delay,FloatTipCharEnum fte,int dx,int dy){
		Vector2 pos = new Vector2();
		pos.set(640, 384);
		Actor c = null;
		if(delay<=0f){
			c = new MSimpleActor(fte.getAnu(),new String[]{fte.getPng()});
		}else{
			c = createEffectWithDelay(delay, fte.getAnu(), fte.getPng());
		}
		c.setPosition(pos.x+dx, pos.y+dy);
		c.localToStageCoordinates(new Vector2());
		EffectStage.getInstance().addActor(c);
	}
	
	/**
	 * 伤害值飘字
	 * 
	 * @param hp
	 */
	public void floatBlood(int hp, float x, float y,boolean isCrit) {
		TextureAtlas blood_atlas =(TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");;
		// A change of 0 shows nothing.
		if(hp==0){
			WarLogger.info("播放特效", "掉血量为0");
			return;
		}
		WarLogger.info("播放特效", "播放掉血动画开始" + x+ "---" + y);

		// The sign picks the regions and the absolute value gives the digits. For example, -123
		// without crit uses "sub_sub", "sub_s_1_", "sub_s_2_" and "sub_s_3_"; with crit the digits
		// become "sub_1_" and so on. A positive 40 uses "add_add", "add_4_" and "add_0_" whether
		// or not it is a crit.
		String hpStr = String.valueOf(Math.abs(hp));
		Table t = new Table();
		String prefix = hp < 0 ? "sub_s_" : "add_";
		if (isCrit&&prefix.equals("sub_s_"))
			prefix = "sub_";

		Image img = new Image(hp < 0 ? blood_atlas.findRegion("sub_sub") : blood_atlas
				.findRegion("add_add"));
		t.add(img);
		for (int i = 0; i < hpStr.length(); i++) {
			char c = hpStr.charAt(i);
			img = new Image(blood_atlas.findRegion(prefix + c + "_"));
			img.setOrigin(0.5f, 0.5f);
			t.add(img);
		}

		t.pack();

		int criPosX = 0, criPosY = 0;
		// A crit shifts the number 100 right and 30 up from the normal spot, which is centred on x
		// and 60 above y.
		if (isCrit) {
			criPosX = 100;
			criPosY = 30;
		}
		t.setPosition(x - t.getWidth() / 2 +criPosX, y + 60+criPosY);
		// Centre origin, so any scaling happens about the middle of the number.
		t.setOrigin(t.getWidth()/2, t.getHeight()/2);
		floatUpActor(t);
		EffectStage.getInstance().battleEffect.addActor(t);
		WarLogger.info("播放特效", "播放掉血动画结束");
	}

	// ================战斗动画===================
	/**
	 * 播放攻击
	 * 
	 * @param skill
	 *            对应的是什么攻击
	 */
	public Actor attackFloat(SkillModel skill, float x, float y) {
		// The skill name is used only in the log message and in the normal-attack check below.
		String attackType = skill.name;

		// Places the table 80 left of and 130 above the given point.
		x -= 80;
		y += 130;
		WarLogger.info("播放特效", "开始播放:"+attackType);
		Table t =new Table();
		Actor icon; Image font;
		// A normal attack, or a skill whose font is "0", gets an empty Actor and an Image with no
		// drawable, so the same actions run with nothing visible.
		if(!skill.name.equals("普通攻击")&&!skill.font.equals("0")){
			icon= new Image(NewUIFactory.getTextureRegionDrawableSync("data/ani/skillfont/"+skill.font+".png"));
			font= new Image(skill.getColorDrawable());
		}else{
			icon= new Actor();
			font= new Image();
		}
		// Scales from the bottom-left corner.
		font.setOrigin(0, 0);
		// Pops in over 0.167s while fading in, holds 0.3s, then shrinks and fades over 0.167s.
		// While shrinking it moves by its own width and height, which are read here when the
		// action is built.
		font.addAction(Actions.sequence(Actions.alpha(0),Actions.scaleTo(0, 0),
				Actions.parallel(Actions.scaleTo(1f, 1f, 0.167f),
						Actions.alpha(1, 0.167f)),Actions.delay(0.3f),
						Actions.parallel(Actions.scaleTo(0, 0f, 0.167f),
						Actions.alpha(0, 0.167f),
						Actions.moveBy(font.getWidth(),font.getHeight(),0.167f))));

		// The icon appears after 0.125s and removes itself 0.383s later.
		icon.addAction(Actions.sequence(Actions.alpha(0), Actions.delay(0.125f),
				Actions.alpha(1), Actions.delay(0.383f),
				Actions.removeActor()));
		t.addActor(font);
		t.addActor(icon);
		t.setPosition(x, y);
		// The table removes itself after 1s; it is returned so the caller can follow or adjust it.
		t.addAction(Actions.sequence(Actions.delay(1f),Actions.removeActor()));
		EffectStage.getInstance().battleEffect.addActor(t);
		return t;
	}

	/**
	 * 播放格挡
	 * 
	 */
	public void battleBlock(float x, float y) {
		WarLogger.debug("播放特效", "播放格挡动画");
		TextureAtlas battle_atlas =(TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");
		Image i = new Image(
				new TextureRegionDrawable(battle_atlas.findRegion("block")));
		i.setOrigin(i.getWidth() / 2, i.getHeight() / 2);
		// Adding the float action before setPosition works because moveBy is relative and actions
		// only run when the stage acts.
		floatUpActor(i);
		i.setPosition(x - i.getWidth() / 2, y + 90);

		EffectStage.getInstance().battleEffect.addActor(i);
	}

	/**
	 * 播放暴击
	 * 
	 */
	public void battleCritical(float x, float y) {
		TextureAtlas battle_atlas =(TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");
		WarLogger.debug("播放特效", "播放暴击动画");

		Image i = new Image(battle_atlas.findRegion("critical"));
		i.setOrigin(i.getWidth() / 2, i.getHeight() / 2);
		// Centred on x, 90 above y, like the block and miss labels.
		i.setPosition(x - i.getWidth() / 2, y + 90);
		floatUpActor(i);
		EffectStage.getInstance().battleEffect.addActor(i);
	}
	//免疫
	public void battleMianyi(float x, float y) {
		TextureAtlas atlas =getEffectAtlas();
		WarLogger.debug("播放特效", "播放免疫动画");
		Image i = new Image(atlas.findRegion("mianyi"));
		i.setOrigin(i.getWidth() / 2, i.getHeight() / 2);
		i.setPosition(x,y);
		// The parallel lasts 0.5s while the image fades out; it then moves up 30 over 1s and is
		// removed, about 1.5s in total.
		i.addAction(Actions.sequence(Actions.parallel(Actions.delay(0.5f),Actions.alpha(0, 0.5f)),Actions.moveBy(0, 30, 1),Actions.removeActor()));
		EffectStage.getInstance().battleEffect.addActor(i);
	}
	/**
	 * miss动画
	 * @param x
	 * @param y
	 */
	public void battleMiss(float x, float y) {
		TextureAtlas battle_atlas =(TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");
		WarLogger.debug("播放特效", "播放暴击动画");

		// Uses the same placement and float-up motion as battleBlock and battleCritical.
		Image i = new Image(battle_atlas.findRegion("miss"));
		i.setOrigin(i.getWidth() / 2, i.getHeight() / 2);
		i.setPosition(x - i.getWidth() / 2, y + 90);
		floatUpActor(i);
		EffectStage.getInstance().battleEffect.addActor(i);
	}
	

	/**
	 * 顶部横向滑入滑出的提示
	 * 
	 * @param i
	 * @param times
	 *            停留时间
	 */
	private void showTopLabel(Actor i, float times) {
		// Transparent white, used as both the start colour and the fade-out target.
		Color color = new Color();
		color.set(1, 1, 1, 0);
		// Starts 200 left of centre at y 668. For example, a width of 400 starts at x 240, rests
		// at 340 for times seconds, and leaves ending at 440, the centred position.
		i.setPosition((1280 - i.getWidth()) / 2 - 200, 668);
		i.setColor(color);
		i.addAction(Actions.sequence(Actions.delay(0.1f),
				Actions.parallel(Actions.moveBy(100f, 0, 0.1f),
						Actions.color(Color.WHITE, 0.1f)), Actions.delay(times),
				Actions.parallel(Actions.moveBy(100f, 0, 0.1f),
						Actions.color(color, 0.1f)), Actions.removeActor()));

		EffectStage.getInstance().addActor(i);
	}

	/**
	 * 任务完成的动画
	 */
	public void questDoneEffect() {
		WarLogger.info("播放特效", "播放接受任务特效");
		TextureAtlas bordure_atlas = (TextureAtlas) Engine.getAssetManager().get(
				"effect/hud/hud.atlas");
		Image i = new Image(bordure_atlas.findRegion("quest_done"));
		i.setOrigin(i.getWidth() / 2, i.getHeight() / 2);
		// Centred in the 1280 by 768 layout, and hidden until scaled down so its first frame is
		// not drawn at full size.
		i.setPosition((1280 - i.getWidth()) / 2, (768 - i.getHeight()) / 2);
		i.setVisible(false);
		// Grows from 0.191 to full size over 0.292s, nudges down 7 after 0.083s, and is removed
		// 0.583s later.
		i.addAction(Actions.sequence(Actions.scaleTo(0.191f, 0.191f),
				Actions.visible(true), Actions.scaleTo(1.0f, 1.0f, 0.292f),
				Actions.delay(0.083f), Actions.moveBy(0, -7f),
				Actions.delay(0.583f), Actions.removeActor()));
		EffectStage.getInstance().addActor(i);
	}
	/**
	 * 接受任务的动画
	 */
	public void acceptQuestEffect() {
		WarLogger.info("播放特效", "播放接受任务特效");
		TextureAtlas bordure_atlas = (TextureAtlas) Engine.getAssetManager().get(
				"effect/hud/hud.atlas");
		Image i = new Image(bordure_atlas.findRegion("accept_quest"));
		i.setOrigin(i.getWidth() / 2, i.getHeight() / 2);
		i.setPosition((1280 - i.getWidth()) / 2, (768 - i.getHeight()) / 2);
		i.setVisible(false);
		// Same timeline as questDoneEffect, with the accept_quest region.
		i.addAction(Actions.sequence(Actions.scaleTo(0.191f, 0.191f),
				Actions.visible(true), Actions.scaleTo(1.0f, 1.0f, 0.292f),
				Actions.delay(0.083f), Actions.moveBy(0, -7f),
				Actions.delay(0.583f), Actions.removeActor()));
		EffectStage.getInstance().addActor(i);
	}

	/**
	 * 显示回合数
	 * 
	 * @param round
	 * @param max
	 */
	public void showRoundNumber(int round, int max) {
		TextureAtlas battle_atlas =(TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");
		Group testImage = new Group();
		Image floor = new Image(battle_atlas.findRegion("floor"));
		testImage.addActor(floor);
		// Digits start 10 pixels past the right edge of the floor image.
		float beginPos = floor.getWidth() + 10;
		Image i;
		// Digits are taken highest first, each image placed after the previous one; e.g. round 12
		// draws "1" then "2". A round of 0 or less shows no digits. max is looked up as one
		// region, so it needs a "<max>_bo" region for its whole value.
		String roundStr = round > 0 ? String.valueOf(round) : "";
		for (int k = 0; k < roundStr.length(); k++) {
			i = new Image(battle_atlas.findRegion(roundStr.charAt(k) + "_bo"));
			testImage.addActor(i);
			i.setX(beginPos);
			beginPos += i.getWidth();
		}

		i = new Image(battle_atlas.findRegion("or"));
		testImage.addActor(i);
		i.setX(beginPos);
		beginPos += i.getWidth();

		i = new Image(battle_atlas.findRegion(max + "_bo"));
		testImage.addActor(i);
		i.setX(beginPos);

		// The group takes the floor's size, so showTopLabel centres it on the floor's width alone
		// and the digits extend to its right.
		testImage.setWidth(floor.getWidth());
		testImage.setHeight(floor.getHeight());

		// The round banner rests on screen for 1s.
		showTopLabel(testImage, 1);
	}

	/**
	 * 播放战斗开始动画
	 */
	public void battleStart() {
		WarLogger.debug("播放特效", "播放战斗开始动画");
		TextureAtlas battle_atlas =getBattleAtlas();
		Color color = new Color();
		color.set(1, 1, 1, 0);
		Image i = new Image(battle_atlas.findRegion("startbg"));
		i.setOrigin(i.getWidth() / 2, i.getHeight() / 2);
		EffectStage.getInstance().addActor(i);
		i.setPosition(640 - i.getWidth() / 2, 384 - i.getHeight() / 2);
		// The background jumps to x -500 and slides to centre over 0.2s with sineIn, waits 0.5s,
		// and is removed.
		i.addAction(Actions.sequence(
				Actions.moveTo(-500, 384 - i.getHeight() / 2), Actions.moveTo(
						640 - i.getWidth() / 2, 384 - i.getHeight() / 2, 0.2f, Interpolation.sineIn),
				Actions.delay(0.5f), Actions.removeActor()));
		Image i2 = new Image(battle_atlas.findRegion("start"));
		i2.setOrigin(i2.getWidth() / 2, i2.getHeight() / 2);
		EffectStage.getInstance().addActor(i2);
		i2.setPosition(640 - i2.getWidth() / 2, 384 - i2.getHeight() / 2);
		if (UserCenter.getInstance().getHost().quest.doingGuideId == 150) {
			SpringBoardTipModel tip = SpringBoardTipModel.getFromLibrary(
					SpringBoardTipModel.TYPE_GUARD,
					SpringBoardTipModel.TARGET_GUARD_BATTL1);
			if (tip != null
					&& !UserCenter.getInstance().getHost().tipIds
							.contains(tip.id)) {
				
			} 
		}else if (UserCenter.getInstance().getHost().quest.doingGuideId == 650) {
			SpringBoardTipModel tip = SpringBoardTipModel.getFromLibrary(
					SpringBoardTipModel.TYPE_GUARD,
					SpringBoardTipModel.TARGET_GUARD_BATTL2);
			if (tip != null
					&& !UserCenter.getInstance().getHost().tipIds
							.contains(tip.id)) {
				
			}
		}else if (UserCenter.getInstance().getHost().quest.doingGuideId == 850) {
			SpringBoardTipModel tip = SpringBoardTipModel.getFromLibrary(
					SpringBoardTipModel.TYPE_GUARD,
					SpringBoardTipModel.TARGET_GUARD_BATTL3);
			if (tip != null
					&& !UserCenter.getInstance().getHost().tipIds
							.contains(tip.id)) {
				
			}
		}
		

		// The "start" image jumps to x 1300 and slides to centre. The delay wraps startBattle, so
		// the battle starts 0.5s after the slide ends, and then the image is removed.
		i2.addAction(Actions.sequence(
				Actions.moveTo(1300, 384
						- i.getHeight() / 2), Actions.moveTo(
						640 - i2.getWidth() / 2, 384 - i2.getHeight() / 2, 0.2f,
						Interpolation.sineIn), Actions.delay(0.5f, WarActions.startBattle()),
				Actions.removeActor()));
	}

	/**
	 * PVP/PVE关卡开始特效
	 */
	public void battleReStart() {
		WarLogger.debug("播放特效", "pvp 或者关卡又开始了");

		final MSimpleActor actor = new MSimpleActor("new_ui/battle/reborn.anu",
				"new_ui/battle/reborn.png".split(","));
		actor.setLoop(0);
		actor.setOrigin(156, 119);
		actor.setPosition(120, 100);

		BattleManager.getInstance().getBattleStage().addActor(actor);
		// Waits 1s, then runs startBattle and battleAddEnemy, disposes the actor, and only then
		// detaches it.
		actor.addAction(Actions.sequence(Actions.delay(1f), WarActions
				.startBattle(), WarActions.battleAddEnemy(),Actions.run(new Runnable() {
					
					@Override
					public void run() {
						actor.dispose();
						
					}
				}),
				Actions.removeActor()));
	}

	/**
	 * 显示点击特效
	 * 
	 * @param x
	 * @param y
	 */
	public void touchEffect(float x, float y) {
		touchEffect.setPosition(x, y);
		// reset is called before the actor is re-added; scene2d's addActor takes it off its old
		// parent first, so it always ends up on top.
		touchEffect.reset();
		EffectStage.getInstance().addActor(touchEffect);
	}

	/**
	 * 显示金钱倍数的动画
	 * 
	 * @param rate
	 */
	public void exchangeMoneyRate(int rate) {
		// Only rates 2, 3, 4, 5 and 10 have an animation; any other rate shows nothing. Each one
		// appears 200 above centre and is gone after 0.8s.
		switch (rate) {
		case 2:
			getInstance().createfloatSpecialCharTip(0.8f, FloatTipCharEnum.crit2, 0, 200);
			break;
		case 3:
			getInstance().createfloatSpecialCharTip(0.8f, FloatTipCharEnum.crit3, 0, 200);
			break;
		case 4:
			getInstance().createfloatSpecialCharTip(0.8f, FloatTipCharEnum.crit4, 0, 200);
			break;
		case 5:
			getInstance().createfloatSpecialCharTip(0.8f, FloatTipCharEnum.crit5, 0, 200);
			break;
		case 10:
			getInstance().createfloatSpecialCharTip(0.8f, FloatTipCharEnum.crit10, 0, 200);
			break;
		}
	}
	public void rewardItemEffect(RewardProInfo.SingleRewardInfo info, Actor from,Actor to,boolean c) {
		WarLogger.info("播放特效", "物品飘动的动画开始");
		Vector2 pos = new Vector2();
		try{
			// Converts from's local origin to its own stage, then to the screen, then to
			// EffectStage. The image therefore starts at the same screen spot even when the two
			// stages map coordinates differently.
			from.localToStageCoordinates(pos);
			from.getStage().stageToScreenCoordinates(pos);
			EffectStage.getInstance().screenToStageCoordinates(pos);
		}catch(Exception e){
			// On any failure, ITEM_EFFECT_FINISH is still fired so whatever waits on it is
			// released, and no image is shown.
			WarLogger.error("奖励特效", "出错",e);
			Engine.getEventManager().fire("ITEM_EFFECT_FINISH");
			return;
		};
		
		
		Image i = new Image(info.getDrawable());
		i.setPosition(pos.x, pos.y);
		
		Vector2 pos2 = new Vector2();
		// The target point is converted into the coordinates of to's own stage.
		to.localToStageCoordinates(pos2);
		
		// When c is true the image heads for to's centre; otherwise it heads for to's bottom-left
		// corner.
		if(c){
			pos2.x += to.getWidth()/2;
			pos2.y += to.getHeight()/2;
		}

		EffectStage.getInstance().addActor(i);
		// The image's bottom-left travels for 0.5s and waits 0.3s; then ITEM_EFFECT_FINISH is
		// fired with a false source and the image is removed.
		i.addAction(Actions.sequence(Actions.moveTo(pos2.x,pos2.y,0.5f),
				Actions.delay(0.3f),WarActions.fireEvent("ITEM_EFFECT_FINISH",false),
				Actions.removeActor()));
		WarLogger.info("播放特效", "物品飘动的动画结束");
	}

	
	public void rewardItemEffect(RewardProInfo.SingleRewardInfo info,
			float delay) {
		WarLogger.info("播放特效", "物品飘动的动画开始");
		Vector2 pos = new Vector2();
		// Starts at the centre of the 1280 by 768 layout.
		pos.set(640, 384);

		Image i = new Image(info.getDrawable());
		i.setPosition(pos.x, pos.y);
		Vector2 pos2 = new Vector2();
		// Flies to the centre of the actor registered as "hud/bag_button", after the given delay.
		Actor a = UIManager.getInstance().getTarget("hud/bag_button");
		a.localToStageCoordinates(pos2);
		pos2.x+=a.getWidth()/2;
		pos2.y+=a.getHeight()/2;

		EffectStage.getInstance().addActor(i);
		i.addAction(Actions.sequence(Actions.delay(delay),Actions.moveTo(pos2.x,pos2.y,0.5f),
				Actions.delay(0.2f),WarActions.fireEvent("ITEM_EFFECT_FINISH",false),
				Actions.removeActor()));
		WarLogger.info("播放特效", "物品飘动的动画结束");
	}

	public void rewardItemEffect(Actor action, Vector2 from, Vector2 to) {
		// Only animates the given actor; it is not added to any stage here.
		action.addAction(Actions.sequence(Actions.moveTo(to.x, to.y, 0.5f),
				Actions.delay(0.3f), Actions.removeActor()));
	}

	public boolean isQuestFollowing() {
		// Uses an identity check against EffectStage's direct children, so it is false until
		// startQuestFollow has added the image.
		return EffectStage.getInstance().getActors().contains(followImage, true);
	}

	public void startQuestFollow() {
		// The image is built once and reused on later calls.
		if(followImage==null){
			TextureAtlas atlas =  (TextureAtlas) Engine.getAssetManager().get("effect/hud/hud.atlas");
			followImage = new Image(atlas.findRegion("searching"));
			followImage.setPosition((1280 - followImage.getWidth()) / 2, 568);
		}
		// Adding it again moves it to the top of EffectStage.
		EffectStage.getInstance().addActor(followImage);
	}

	public void endQuestFollow() {
		// Removal happens through an action, so the image leaves on the next stage update and
		// isQuestFollowing stays true until then.
		if(followImage!=null)followImage
				.addAction(Actions
						.removeActor());
		
		// Any actor whose name contains "green_point" is removed the same way; using actions
		// avoids changing the actor list while it is being iterated.
		for (Actor a : EffectStage.getInstance().getActors()) {
			if (a.getName() != null && a.getName().contains("green_point")) {
				a.addAction(Actions.removeActor());
			}
		}
	}
	/**
	 * 布阵引导END
	 */
	public void buZhenYinDaoEND(){
		// Removes the hand only when it is a direct child of EffectStage.
		if(hand!=null&&EffectStage.getInstance().getActors().contains(hand, true)){
			hand.remove();
		}
	}

	public Actor qualityBordure(String quality) {
		Actor i = new Actor();
		// quality must not be null. Any value not matched below returns a blank Actor, still sized
		// 132 by 132.
		if (quality.equals("green")) {
			i = new Image(NewUIFactory.getTextureRegionDrawableSync("data/new_ui/bordure_green.png"));
		} else if (quality.equals("blue")) {
			i =new Image(NewUIFactory.getTextureRegionDrawableSync("data/new_ui/bordure_blue.png"));
		} else if (quality.equals("purple")) {
			// The animated frames advance every 0.1s and loop.
			i = new AniActorPlayer("data/new_ui/bordure_purple.atlas", 0.1f, Animation.PlayMode.LOOP);
		} else if (quality.equals("gold")) {
			i =new AniActorPlayer("data/new_ui/bordure_gold.atlas", 0.1f, Animation.PlayMode.LOOP);
		} else if (quality.equals("orange")) {
			i =new AniActorPlayer("data/new_ui/bordure_orange.atlas", 0.1f, Animation.PlayMode.LOOP);
		} else if (quality.equals("red")) {
			i =new AniActorPlayer("data/new_ui/bordure_red.atlas", 0.1f, Animation.PlayMode.LOOP);
		}
		if(i!=null)i.setSize(132, 132);
		return i;
	}

	public void mountBig(String notes) {
		WarLogger.debug("播放特效", "大暴击");
		// The large effect uses the mount_Big region; mountSmall uses mount_small.
		mountCrite(notes, "mount_Big");
	}

	public void mountSmall(String notes) {
		WarLogger.debug("播放特效", "小暴击");
		mountCrite(notes, "mount_small");
	}

	private void mountCrite(String notes, String criticalEffectName) {
		TextureAtlas effectMap = getEffectAtlas();
		Image group = new Image(effectMap.findRegion(criticalEffectName));

		group.setOrigin(group.getWidth() / 2, group.getHeight() / 2);
		float desHeight = 568 - group.getHeight();
		group.setPosition((1280 - group.getWidth()) / 2, desHeight);

		// The time unit comes from the current frame rate, read once here: frames per second times
		// 0.020833334 divided by 48. At 60 frames per second it is about 0.026s, so 35 units is
		// about 0.91s; a lower frame rate makes every step shorter.
		float fps = Gdx.graphics.getFramesPerSecond() * 0.020833334f / 48;

		// The badge grows from a quarter to full size over 0.292s, stays 0.183s, and is removed.
		group.setScale(1f/4f);
		group.addAction(Actions.sequence(Actions.scaleTo(1, 1, 0.292f),
				Actions.delay(0.183f), Actions.removeActor()));
		EffectStage.getInstance().addActor(group);

		WarLabel label = new WarLabel(notes, Color.RED);
		 // Alignment 1 centres the text within the 460 width.
		 label.setAlignment(1);
		label.setWidth(460);
		label.setVisible(false);

		Image image = new Image(new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("panel_bg_tip")));
		 // The second drawable replaces the first before the strip is ever drawn.
		 image.setDrawable(new
		 TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("scrim")));
		// The backing strip is 20 taller than the text.
		image.setHeight(label.getTextBounds().height + 20);
		image.setScaleX(1280f /64f);
		image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
		image.setVisible(false);

		image.setPosition(640, 618 - image.getHeight());
		label.setPosition(image.getX(), image.getY());
		
		// Once 35 units pass, the label appears transparent at (410, 595 minus the text height).
		// After 10 more units it fades in while rising 14, holds 30 units, and fades out over 10.
		label.addAction(Actions.sequence(Actions.visible(false),
				Actions.delay(fps * 35), Actions.alpha(0), Actions.visible(true),
				Actions.moveTo(410, 595 - label.getTextBounds().height),
				Actions.delay(fps * 10), Actions.parallel(Actions.alpha(1, fps * 6),Actions.moveBy(0,14,fps * 6)),
				Actions.delay(fps * 30), Actions.alpha(0, fps * 10),
				Actions.removeActor()));
		
		// The strip appears after the same 35 units at a horizontal scale of 0.42. It widens to
		// 8.25 while fading in, then to 20, holds 35 units, and fades out.
		image.addAction(Actions.sequence(Actions.visible(false),
				Actions.delay(fps * 35), Actions.alpha(0), Actions.visible(true),
				Actions.scaleTo(0.42f,1), 
				Actions.parallel(Actions.scaleTo(8.25f,1,fps * 4),
						Actions.alpha(1,fps * 4)),Actions.scaleTo(20f,1,fps * 6),
				Actions.delay(fps * 35), Actions.alpha(0, fps * 10),
				Actions.removeActor()));
		EffectStage.getInstance().addActor(image);
		EffectStage.getInstance().addActor(label);
	}
	private TextureAtlas getEffectAtlas(){
		return (TextureAtlas) Engine.getAssetManager().get("data/ui/effect.atlas");
	}
	
	private TextureAtlas getBattleAtlas(){
		return (TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");
	}
	private void floatUpActor(Actor c) {
		// Rises 50 over 0.3s with a bounce, fades out over 0.15s, and is removed.
		c.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, 50f, 0.3f,Interpolation.bounceOut)), 
				Actions.alpha(0,0.15f,Interpolation.bounceOut),Actions.removeActor()));
	}
	/**
	 * 战力飘动
	 */
	public void fightPowerUp(int fightPower) {
		// A negative power shows nothing.
		if(fightPower>=0){
			Table t = new Table();
			EffectStage.getInstance().addActor(t);
			TextureAtlas atlas =  (TextureAtlas) Engine.getAssetManager().get("effect/hud/hud.atlas");
			Image ti = new Image(atlas.findRegion("fightpower"));
			t.add(ti);
			
			Array<Image> images = fightPowerImages(fightPower);
			// The digit images come ones first, so they are added in reverse to read from the
			// highest digit.
			for(int i=images.size-1;i>=0;i--){
				t.add(images.get(i));
			}
			ti = new Image(atlas.findRegion("image_up_arrow"));
			t.add(ti);
			
			t.pack();
			t.setOrigin(t.getWidth()/2, t.getHeight()/2);
			t.setPosition((1280-t.getWidth())/2, 192-t.getHeight()/2);	
			
			// The first fadeIn brings the table in over 0.3s. The second only holds it for 0.5s,
			// since alpha is already 1, and then it fades out over 0.3s.
			t.addAction(Actions.sequence(Actions.fadeIn(0.3f),Actions.fadeIn(0.5f),Actions.fadeOut(0.3f),Actions.removeActor()));
			
		}
	}
	//对战力格式化，返回从个位开始的数字图片
	private Array<Image> fightPowerImages(int fightPower) {
		TextureAtlas atlas = (TextureAtlas)Engine.getAssetManager().get("data/new_ui/ui_fightnum.atlas");
		// Splits off digits from the ones place upward; for example, 305 gives ui_f5, ui_f0,
		// ui_f3. The flag makes 0 still produce a single ui_f0.
		Array<Image> images = new Array<Image>();
		int bit = 0;
		boolean should = false;
		while(true){
			if(fightPower>0||!should){
				should = true;
				bit = fightPower%10;
				fightPower = fightPower/10;
			}else {
				break;
			}
			
			// Only a negative input could yield a negative remainder; that remainder is shown as
			// 0.
			if(bit<0)bit = 0;
			images.add(new Image(atlas.findRegion("ui_f"+bit)));
		}
		return images;
	}
	
	public void floatGhost(int id, int i) {
		FateModel card = FateModel.byId(id);
		// An unknown card id shows nothing.
		if (card != null) {
			// The index maps to a 10-column grid; for example, i = 23 gives column 3, row 2,
			// starting at (511, 344). Each image then moves to (897, 214) over 0.5s.
			int x = i % 10;
			int y = i / 10;
			Image img = new Image(card.getDrawable());
			img.setPosition(640 - 345 + x * 72, 384 + 120 - y * 80);
			img
					.addAction(Actions.sequence(Actions.moveTo(640 + 257,
							384 - 170, 0.5f), Actions.removeActor()));
			ghostImgs.add(img);
			// Images are added through EffectStage's addMiniWindow rather than addActor.
			EffectStage.getInstance().addMiniWindow(img);
		}
	}
	public void clearFloatGhost() {
		for (Image img : ghostImgs) {
			// Images whose move has finished have already removed themselves, so only those still
			// attached are detached.
			if (img.hasParent()) {
				img.remove();
			}
		}
		ghostImgs.clear();
	}
}
