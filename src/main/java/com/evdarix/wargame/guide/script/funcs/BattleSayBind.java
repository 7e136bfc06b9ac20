/*
 * Script function that runs a dialogue in the guide battle. doFunc marks the speaking player,
 * reads a general id and '@'-separated lines from prs[2], and prepares two portrait animations:
 * the host's body and the general's fight idle. It shows the first line and registers a listener,
 * so each GUIDE_TOUCH_DOWN event calls createTalk for the next line. After the last line,
 * createTalk clears wait, turns off inGuide, unregisters the listener and runs runnable if one is
 * set. act returns true once wait is false.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.HeroAniData;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.ui.ColorLabel;
import com.evdarix.wargame.ui.WarLabel;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**
 * 说话bind
 * 
 */
public class BattleSayBind implements IBindAble {

	private boolean wait;
	private EventListener listener;
	private GuideBattlePlayer player;
	private int camp;
	/**
	 * Index into talkData of the next line to show.
	 */
	private int idx = 0;
	private String[] talkData;
	private HeroAniData selfData;
	private HeroAniData badData;
	private int pos;
	private Runnable runnable;
	
	/**
	 * Rebuilds the dialogue panel for talkData[idx] and advances idx; once idx has passed the end,
	 * it closes the dialogue instead. With three lines, doFunc shows the first, two touches show
	 * the rest, and the third touch closes it.
	 */
	private void createTalk(){
		// Clearing the panel first means it is also emptied when the dialogue ends.
		GuideHelper.getInstance().stage.firstGuideTable.clear();
		if (idx >= talkData.length) {
			selfData = null;
			badData = null;
			GuideHelper.getInstance().inGuide =false;
			wait = false;
			Engine.getEventManager().unregister("GUIDE_TOUCH_DOWN", listener);
			if(this.runnable != null){
				runnable.run();
			}
			return;
		}
		
		MSimpleActor bad = new MSimpleActor(badData.anu, badData.imgs);
		bad.setScale(2);
		MSimpleActor self = new MSimpleActor(selfData.anu, selfData.imgs);
		self.setScale(2);
		
		String words = talkData[idx];
		boolean hasSelf = false;
		// Each "self" becomes the host's name, and such a line is shown with the host's portrait
		// instead of the general's.
		if(words.contains("self")){
			hasSelf = true;
			words = words.replace("self", UserCenter.getInstance().getHost().name);
		}
		
		Table sayRoot = new Table();
		
		Image bg = new Image(TextureManager.getTexture(BattleSayBind.class.getName(), "data/guide/bg.png"));
		bg.setScaleY(0.5f);
		bg.setWidth(1280);
		sayRoot.setSize(1280, bg.getHeight()/2);
		sayRoot.addActor(bg);
		
		// Each "<br>"-separated piece becomes a row. Only the second row gets a two-space label in
		// front of it.
		String[] wordInfo = words.split("<br>");
		Table wordTable = new Table();
		for(int i = 0 ;i<wordInfo.length ;i++){
			ColorLabel label = new ColorLabel(wordInfo[i]);
			if(i==1){
				wordTable.add(new ColorLabel("  ")).left();
			}
			wordTable.add(label).left();
			wordTable.row();
			wordTable.setHeight(wordTable.getHeight() + label.getHeight());
			if(wordTable.getWidth() < label.getWidth()){
				wordTable.setWidth(label.getWidth());
			}
		}
		
		// pack() sets the final size from the table's layout, replacing the width and height set
		// in the loop.
		wordTable.pack();
		
		// Only one of the two portraits is added. For camp 0 the general stands at x 350,
		// unflipped; for other camps it stands at x 1000, flipped. A line containing "self" shows
		// the host at x 1000, flipped, for any camp.
		if(camp == 0 && !hasSelf){
			sayRoot.addActor(bad);
			bad.setPosition(350, 25);
		}else if(camp != 0 && !hasSelf){
			sayRoot.addActor(bad);
			bad.setPosition(1000, 25);
			bad.flipX();
		}else{//选人
			sayRoot.addActor(self);
			self.setPosition(1000, 25);
			self.flipX();
		}
		sayRoot.addActor(wordTable);
		
		// Places the text at x 450 with its top 25 units below the top of the half-height
		// background.
		wordTable.setPosition(450, bg.getHeight()/2 - wordTable.getHeight() - 25);
		WarLabel tip = new WarLabel("点击屏幕继续", Color.YELLOW);
		sayRoot.addActor(tip);
		tip.setPosition(800, 20);
		
		GuideHelper.getInstance().stage.firstGuideTable.addActor(sayRoot);
		
		// idx moves on only after a line is shown, so the next touch event shows the following
		// line.
		idx++;

	}
	
	public boolean act(float delta) {
		boolean ok = false;
		// Ends once every line has been shown, clearing the speaking mark and unregistering the
		// listener.
		if (!wait) {
			if(player != null){//去除说话效果
				player.say(false);
			}
			ok = true;
			Engine.getEventManager().unregister("GUIDE_TOUCH_DOWN", listener);
		}
		return ok;
	}

	public void doFunc(String[] prs) {
		this.camp =  Integer.parseInt(prs[0]);
		this.pos  = Integer.parseInt(prs[1]);
		player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp,pos);
		if(player != null){
			player.say(true);
		}
		this.idx = 0;
		GuideHelper.getInstance().inGuide =true;
		// prs[2] has the form "generalId#line@line…"; for example, "12#Hi@Go" gives general 12 and
		// two lines.
		String[] info = prs[2].split("#");
		talkData = info[1].split("@");
		wait = true;
		
		// The general's fight-idle animation becomes badData, and the host's side idle body
		// animation becomes selfData.
		GeneralModel general = GeneralModel.byId(Integer.parseInt(info[0]));
		BodyModel bM = BodyModel.byId(UserCenter.getInstance().getHost().bodyId);
		selfData = new HeroAniData(bM.idleSideDesc, bM.textureFiles);
		HeroAnuModel m = HeroAnuModel.byId(general.anuId);
		badData = new HeroAniData(m.fightIdle, m.fightIdleImg);
		
		// The first line is shown before the listener is registered, so the next touch shows the
		// second line.
		createTalk();
		listener = new EventListener() {
			public void onEvent(Event event) {
				createTalk();
			}
		};
		Engine.getEventManager().register("GUIDE_TOUCH_DOWN", listener);
		
	}
	
	/**
	 * Empties the panel and clears wait, so a following act call ends the step.
	 */
	public void reset() {
		GuideHelper.getInstance().stage.firstGuideTable.clear();
		wait = false;
	}
}
