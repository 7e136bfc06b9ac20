/*
 * Battle scene stage on a 1280x768 viewport: each frame, while updates are enabled, it advances
 * its actors and BattleManager together, then draws a background image, the actor tree and the
 * animation list from getAniList. A speed button cycles the shared
 * WarGameConstants.BATTLE_PLAY_SPEED, and a close button asks BattleManager to skip the battle;
 * both are built in the constructor but only join the stage through showButton. stopUpdate and
 * resumeUpdate freeze and restart the whole scene. The static showAwake plays a full-screen
 * sequence on DialogStage whose last steps queue ResumeBattleAction. setRound, showPvPIcons and
 * hideButton build and tear down the round counter and the PvP roster.
 */
package com.evdarix.wargame.battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.battle.Action.ResumeBattleAction;
import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.CheckpointModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.stage.BaseStage;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.WarLabel;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**
 * 战斗场景
 */
public class NormalBattleStage extends BaseStage {

    /**
     * Receives the mark-clearing calls below; it is not assigned in this class, so it must be set
     * before clearCounterattackMark or clearGrayMark run.
     */
    public BattleActorContainer actorRoot;
    /**
     * Filled by showPvPIcons, then emptied and nulled by hideButton, so a second hideButton call
     * skips them.
     */
    private Image[] iconsAttacker;
    private Image[] iconsDefender;
    /**
     * Defeat labels placed over icons by showPvPIcons; hideButton removes them from the stage and
     * clears the array but keeps it.
     */
    private Array<WarLabel> labels;
    private Table roundPanel = new Table();
    
    /**
     * Extra horizontal offset in showPvPIcons: added to the attacker row and subtracted from the
     * defender row, so a larger value pushes the rows apart.
     */
    private int bigXdesc = 0; 
    /**
     * Checked by act; false freezes both stage actions and BattleManager updates.
     */
    private boolean updateState = true;
    /**
     * Drawn by draw before the actor tree and outside the stage hierarchy, so it sits beneath
     * every actor.
     */
    private Image bg = null;
    /**
     * Asset path of the current background, kept so setBg can dispose it before loading the next
     * one.
     */
    private String cacheBgTexture = null;
	private float elapsed = 0f;
	
	/**
	 * Added first in the constructor, so actors added later (round panel, buttons, icons) draw
	 * over its children.
	 */
	public Group effectContainer = new Group();
    private int screen_w = 1280;
    private int screen_h = 768;
    
   
    private SpeedBtn btn_PlaySpeed; 
    private Actor btn_OverBattle;

    public NormalBattleStage() {
        super(1280, 768, true);
        
        this.addActor(effectContainer);

        // Neither button is added to the stage here; showButton attaches both on its first call.
        btn_PlaySpeed = new SpeedBtn();
        
        btn_PlaySpeed.setPosition(5, 5);
        
        TextureAtlas ta = (TextureAtlas)Engine.getAssetManager().get("new_ui/battle/battle.atlas");
        btn_OverBattle = new Image(ta.findRegion("close"));
        // Bottom-right corner with a 5-pixel margin: x = 1280 - width - 5.
        btn_OverBattle.setPosition(screen_w-btn_OverBattle.getWidth()-5, 5);
        
        btn_PlaySpeed.addListener(new SoundClickListener() {
        	
        	@Override
        	public void clicked(InputEvent event, float x, float y) {
        		super.clicked(event, x, y);
        		// Cycle with level gates, traced: at 1 with level >= 15 the last branch gives 2;
        		// at 2 with level >= 60 it gives 3; at 3 the third branch resets to 1. A locked
        		// step shows the tip and adds 0.1 instead (2 becomes 2.1, 1 becomes 1.1), and that
        		// value hits the reset branch on the next click. The float cast makes 2.0f + 0.1
        		// equal the 2.1f literal, so the comparison matches.
        		if(WarGameConstants.BATTLE_PLAY_SPEED == 2.0f && UserCenter.getInstance().getHost().level < 60){
        			EffectManager.getInstance().floatTip("60级开启3倍速度", Color.RED);
        			WarGameConstants.BATTLE_PLAY_SPEED = (float) (WarGameConstants.BATTLE_PLAY_SPEED + 0.1);
        		}else if(WarGameConstants.BATTLE_PLAY_SPEED == 1.0f && UserCenter.getInstance().getHost().level<15){
        			EffectManager.getInstance().floatTip("15级开启2倍速度", Color.RED);
        			WarGameConstants.BATTLE_PLAY_SPEED = (float) (WarGameConstants.BATTLE_PLAY_SPEED + 0.1);
        		}
        		else if(WarGameConstants.BATTLE_PLAY_SPEED == 1.1f || WarGameConstants.BATTLE_PLAY_SPEED == 2.1f || WarGameConstants.BATTLE_PLAY_SPEED>=3f){
        			WarGameConstants.BATTLE_PLAY_SPEED = 1;
        		}else{
        			WarGameConstants.BATTLE_PLAY_SPEED = WarGameConstants.BATTLE_PLAY_SPEED + 1;
        		}
        		NormalBattleStage.this.setSpeed(WarGameConstants.BATTLE_PLAY_SPEED);
				// floor drops the 0.1 marker, so at 2.1 the button still shows the 2 digit.
				btn_PlaySpeed.setSpeed((int)Math.floor(WarGameConstants.BATTLE_PLAY_SPEED));
        	}
        });
        
        btn_OverBattle.addListener(new SoundClickListener() {
        	
        	@Override
        	public void clicked(InputEvent event, float x, float y) {
        		super.clicked(event, x, y);
				
        		WarLogger.info("点击事件", "退出战斗");
				BattleManager.getInstance().skipBattle();
        	}
        });
        // Stays hidden until setSkipBtnState or showButton makes it visible.
        btn_OverBattle.setVisible(false);
        
        // Applies the shared speed at construction, so a speed set before this stage was built is
        // used from the start.
        setSpeed(WarGameConstants.BATTLE_PLAY_SPEED);
        
        this.addActor(roundPanel);
        // Top-right area: (1280 - 230, 768 - 70) = (1050, 698).
        roundPanel.setPosition(screen_w-230, screen_h-70);
    }
    
    /**
     * Speed indicator: a fixed background with a digit image taken from the atlas region '<n>_bo'.
     */
    private class SpeedBtn extends Group{

		/**
		 * Starts at 1 to match the initial '1_bo' image.
		 */
		private int curSpeed = 1;
		TextureAtlas ta = (TextureAtlas)Engine.getAssetManager().get("new_ui/battle/battle.atlas");

		private Image bg = new Image(ta.findRegion("speed"));
		private Image sImg;
		
		public SpeedBtn(){
			this.addActor(bg);
			
			sImg = new Image(ta.findRegion("1_bo"));
			addActor(sImg);
			sImg.setPosition(64, 20);
			this.setSize(103, 100);
		}
		
		/**
		 * Swaps the digit only when the value changes; an atlas region named speed + '_bo' must
		 * exist for every value passed.
		 */
		public void setSpeed(int speed){
			if(curSpeed != speed){
				curSpeed = speed;
				sImg.setDrawable(new TextureRegionDrawable(ta.findRegion(speed+"_bo")));
			}
		}
		
	}
    
    /**
     * Adds six images to DialogStage. Each has its own timeline that starts with an instant moveTo
     * to a start position, then moves and fades, and ends with removeActor. The hero image and
     * skill text each run 0.25 + 1.25 + 0.5 = 2 seconds before their ResumeBattleAction, so two
     * resume actions fire at about the same time. heroId must exist in HeroAnuModel, and resource
     * names a PNG under data/ani/skillfont.
     */
    public static void showAwake(int heroId,String resource){
		// Textures are requested with this class's name as owner key; the skill text further down
		// uses its folder path as key.
		Image red = new Image(TextureManager.getTexture(NormalBattleStage.class.getName(), Gdx.files.internal("data/ani/awake/redimg.png")));
		Texture t = TextureManager.getTexture(NormalBattleStage.class.getName(), Gdx.files.internal("data/ani/awake/yellowImg.png"));
		Image img_v1 = new Image(t);
		Image img_v2 = new Image(t);
		Image img_v3 = new Image(t);
		Image awakeHero = new Image(TextureManager.getTexture(NormalBattleStage.class.getName(),HeroAnuModel.byId(heroId).awake));
		DialogStage ds = DialogStage.getInstance();
		ds.addActor(red);
		ds.addActor(img_v1);
		ds.addActor(img_v2);
		ds.addActor(img_v3);
		ds.addActor(awakeHero);
		
		Image skillFont = new Image(TextureManager.getTexture("data/ani/skillfont",Gdx.files.internal("data/ani/skillfont/"+resource+".png")));
		skillFont.setScale(2f);
		skillFont.setRotation(15);
		ds.addActor(skillFont);
		
		SequenceAction red_seq = Actions.sequence();
		// Instant jump to (-700, 76), then a 0.25 s slide, a 1.25 s drift, a 0.5 s fade and
		// removal: gone after 2 s.
		red_seq.addAction(Actions.moveTo(-1000+300, -400+476));
		red_seq.addAction(Actions.moveTo(-65, 207, 0.25f));
		red_seq.addAction(Actions.moveTo(-15, 215, 1.25f));
		red_seq.addAction(Actions.alpha(0, 0.5f));
		red_seq.addAction(Actions.removeActor());
		red.addAction(red_seq);
		
		// 黄色
		SequenceAction vSeq = Actions.sequence();
		ParallelAction par = Actions.parallel();
		// First yellow image: no delay; it fades while moving for 0.75 s.
		vSeq.addAction(Actions.moveTo(-1000+473, -400+633));
		par.addAction(Actions.alpha(0, .75f));
		par.addAction(Actions.moveTo(500, 445, 0.75f));
		vSeq.addAction(par);
		vSeq.addAction(Actions.removeActor());
		img_v1.addAction(vSeq);
		
		vSeq = Actions.sequence();
		vSeq.addAction(Actions.moveTo(-1000+330, -400+650));
		// Hidden for the 1 s delay, then shown at half alpha; removed after 1.75 s in all.
		vSeq.addAction(Actions.alpha(0));
		vSeq.addAction(Actions.delay(1));
		vSeq.addAction(Actions.alpha(0.5f));
		par = Actions.parallel();
		par.addAction(Actions.alpha(0, .75f));
		par.addAction(Actions.moveTo(357, 457, 0.75f));
		vSeq.addAction(par);
		vSeq.addAction(Actions.removeActor());
		img_v2.addAction(vSeq);
		
		vSeq = Actions.sequence();
		vSeq.addAction(Actions.moveTo(-1000+474, -400+568));
		// Same pattern with a 0.4 s delay and a 1 s move, so it is removed after 1.4 s.
		vSeq.addAction(Actions.alpha(0));
		vSeq.addAction(Actions.delay(0.4f));
		vSeq.addAction(Actions.alpha(0.5f));
		par = Actions.parallel();
		par.addAction(Actions.moveTo(497, 378, 1f));
		par.addAction(Actions.alpha(0, 1f));
		vSeq.addAction(par);
		vSeq.addAction(Actions.removeActor());
		img_v3.addAction(vSeq);
		
		
		
		SequenceAction awake = Actions.sequence();
		awake.addAction(Actions.moveTo(1000-484, -400+753));
		awake.addAction(Actions.alpha(0.15f));
		par = Actions.parallel();
		par.addAction(Actions.moveTo(128, 266, 0.25f));
		par.addAction(Actions.alpha(1f, 0.25f));
		awake.addAction(par);
		awake.addAction(Actions.moveTo(42, 250, 1.25f));
		awake.addAction(Actions.alpha(0f, 0.5f));
		// Runs only after the 2 s of motion above, once the hero art has faded out.
		awake.addAction(new ResumeBattleAction());
		awake.addAction(Actions.removeActor());
		awakeHero.addAction(awake);
		
		SequenceAction skillSeq = Actions.sequence();
		skillSeq.addAction(Actions.moveTo(1000+20, 400+100));
		skillSeq.addAction(Actions.alpha(0.15f));
		par = Actions.parallel();
		par.addAction(Actions.moveTo(628, 416, 0.25f));
		par.addAction(Actions.alpha(1f, 0.25f));
		skillSeq.addAction(par);
		skillSeq.addAction(Actions.moveTo(540, 400, 1.25f));
		skillSeq.addAction(Actions.alpha(0f, 0.5f));
		skillSeq.addAction(new ResumeBattleAction());
		skillSeq.addAction(Actions.removeActor());
		skillFont.addAction(skillSeq);

	}
    
    @Override
    public void act(float delta) {
        // The stage's actions and BattleManager stop together, so battle logic does not advance
        // behind a frozen screen.
        if (updateState) {
            super.act(delta);
            BattleManager.getInstance().update(delta);
        }
    }
    
    /**
     * 清除反击标记
     */
    public void clearCounterattackMark(){
    	actorRoot.clearCounterattackMark();
    }

    public void clearGrayMark(boolean changeState){
    	actorRoot.clearGrayMark(changeState);
    }
    
    @Override
    public void draw() {
        
        // Replaces the stage draw: background first, then the actor tree, then each MSimpleActor
        // from getAniList, all in one batch with parent alpha 1, so the animation list is drawn
        // above every stage actor, buttons included. Nothing is drawn while the root is hidden,
        // though the camera is still updated.
        getCamera().update();

        if (getRoot().isVisible()) {
        	getBatch().setProjectionMatrix(getCamera().combined);
            getBatch().begin();
            if (null != bg) {
                bg.draw(getBatch(),1);
            }
            getRoot().draw(getBatch(), 1);
            for (MSimpleActor a : getAniList()) {
                a.draw(getBatch(), 1);
            }
            getBatch().end();
        }
    }

    public void endLoad() {
    }

    public Table getRound() {
        return roundPanel;
    }

    /**
     * Hides both buttons and removes every PvP icon and label from the stage; showPvPIcons
     * replaces the arrays without removing old icons, so this must run before it draws a new
     * roster.
     */
    public void hideButton() {
    	btn_PlaySpeed.setVisible(false);
    	btn_OverBattle.setVisible(false);
    	
        if (iconsAttacker != null) {
            for (int i = 0; i < iconsAttacker.length; i++) {
                iconsAttacker[i].remove();
            }
            iconsAttacker = null;
        }
        if (iconsDefender != null) {
            for (int i = 0; i < iconsDefender.length; i++) {
                iconsDefender[i].remove();
            }
            iconsDefender = null;
        }
        
        if (labels != null) {
        	for(int i = 0,size = labels.size; i < size; i++){
        		labels.get(i).remove();
        	}
        	labels.clear();
        }
    }

    public void init() {
    }

    public void resumeUpdate() {
        updateState = true;
    }

    /**
     * 设置背景
     */
    public void setBg(String bg) {
    	// Releases the previous background before loading the new one; the first call has nothing
    	// to release.
    	if (cacheBgTexture != null) {
    		TextureManager.disposeTexture(cacheBgTexture);
    	}
    	// Example: setBg("plain") loads data/battle/plain.jpg, stretched to 1280x768.
    	cacheBgTexture ="data/battle/" +  bg + ".jpg";
        this.bg = new Image(TextureManager.getTexture(NormalBattleStage.class.getName(), Gdx.files.internal(cacheBgTexture)));
        this.bg.setSize(screen_w, screen_h);
    }

    public void setRound(int curRound,int maxRound) {
        // Rebuilds the panel from scratch on each call: a 'round' image, the digit region for
        // curRound (3 gives '3_bo'), an 'or' image, then the '1_bo' and '0_bo' images; pack sizes
        // the table to fit them.
        roundPanel.clear();
        roundPanel.left().top();
        TextureAtlas ta = (TextureAtlas)Engine.getAssetManager().get("new_ui/battle/battle.atlas");
        roundPanel.add(new Image(ta.findRegion("round")));
        roundPanel.add(new Image(ta.findRegion(curRound + "_bo")));
        roundPanel.add(new Image(ta.findRegion("or")));
        roundPanel.add(new Image(ta.findRegion(1 + "_bo")));
        roundPanel.add(new Image(ta.findRegion(0 + "_bo")));
        roundPanel.pack();
    }

    /**
     * 设置跳过战斗按钮显示状态
     */
	public void setSkipBtnState() {
		// In checkpoint battles the button changes only when inPvpBattle is set; otherwise it
		// keeps its current visibility. It shows if the current checkpoint is passed or this is a
		// battle review, and stays hidden when the host has no current checkpoint (id 0). Arena
		// battles show it; every other type hides it.
		if (BattleType.isThis(BattleType.CHECKPOINT)) {
			if(BattleManager.getInstance().inPvpBattle){
				int checkpointId = 0;
				if(UserCenter.getInstance().getHost().curCheckpoint != null){
					checkpointId = UserCenter.getInstance().getHost().curCheckpoint.id;
				}
				
				if (checkpointId == 0) {
					btn_OverBattle.setVisible(false);
				} else if(UserCenter.getInstance().getUserInstanceVO().userInstanceLogic.isPass(checkpointId)){
					btn_OverBattle.setVisible(true);
				} else if (BattleManager.getInstance().isBattleReview) {
					btn_OverBattle.setVisible(true);
				} else {
					btn_OverBattle.setVisible(false);
				}
			}
		} else if(BattleType.isThis(BattleType.ARENA)){
			btn_OverBattle.setVisible(true);
		}else{
			btn_OverBattle.setVisible(false);
		}
	}

    public void showButton() {
    	// Only the speed button's parent is checked, because both buttons are added and shown
    	// together. On the first call they are added with the visibility they already have, so the
    	// close button may stay hidden.
    	if(btn_PlaySpeed.hasParent()){
    		btn_PlaySpeed.setVisible(true);
    		btn_OverBattle.setVisible(true);
    	} else {
    		addActor(btn_PlaySpeed);
    		addActor(btn_OverBattle);
    	}
    }

    public void showHorseIcon(boolean finalRound, int power, int attackType, boolean showEffect, int horseWin, int horseLost){
    	
    }
    /**
     * 显示PVP头像，和 比赛结果
     */
    public void showPvPIcons(int[] ids1,int[] ids2,int lose1,int lose2) {
    	// l1 and l2 are zero-based: with lose1 = 3, l1 = 2, so icons 0 and 1 get dark gray and a
    	// defeat label, icon 2 keeps its color, and icons 3 onward turn gray. lose1 = 0 gives -1,
    	// which turns every icon gray.
    	int l1 = lose1 - 1;
    	int l2 = lose2 - 1;
    	
        iconsAttacker = new Image[ids1.length];
        iconsDefender = new Image[ids2.length];

        labels = new Array<WarLabel>();
        
        
        // 显示对战结果
        Image icon;
        for (int i = 0; i < iconsAttacker.length; i++) {
            icon = new Image(GeneralModel.byId(ids1[i]).getDrawable());
            // Scaling about the center keeps the icon's center where its unscaled bounds put it,
            // which is why the label is centered using the unscaled width and height.
            icon.setOrigin(icon.getWidth()/2.0f,icon.getHeight() / 2.0f);
            icon.setScale(0.6f);
            iconsAttacker[i] = icon;
            // Attacker row grows leftward from self slot 4: x = self[4].x + 18 + bigXdesc - 0.6 *
            // width * (i + 1), one scaled width per icon.
            icon.setPosition(BattleCfg.self[4].x + 38.0f + bigXdesc - icon.getWidth()*0.6f * (i + 1) - 36.0f +16, BattleCfg.self[4].y + 75);
            addActor(icon);
            
            if(l1 > i){
            	icon.setColor(Color.DARK_GRAY);
            	WarLabel lose = new WarLabel("败");
            	labels.add(lose);
            	lose.setPosition(icon.getX() + (icon.getWidth() - lose.getPrefWidth())/2.0f, icon.getY() + (icon.getHeight() - lose.getPrefHeight())/2.0f);
            	addActor(lose);
            }
            if(l1 < i){
            	icon.setColor(Color.GRAY);
            }
        }
        for (int i = 0; i < iconsDefender.length; i++) {
            icon = new Image(GeneralModel.byId(ids2[i]).getDrawable());
            icon.setOrigin(icon.getWidth() / 2f,icon.getHeight() / 2f);
            icon.setScale(0.6f);
            iconsDefender[i] = icon;
            // Defender row grows rightward from enemy slot 2: x = enemy[2].x + 14 - bigXdesc + 0.6
            // * width * i.
            icon.setPosition(BattleCfg.enemy[2].x - 38.0f - bigXdesc + icon.getWidth()*0.6f * (i) + 36.0f +16, BattleCfg.enemy[2].y + 75);
            addActor(icon);
            
            if(l2 > i){
            	icon.setColor(Color.DARK_GRAY);
            	WarLabel lose = new WarLabel("败");
            	labels.add(lose);
            	lose.setPosition(icon.getX() + (icon.getWidth() - lose.getPrefWidth())/2.0f, icon.getY() + (icon.getHeight() - lose.getPrefHeight())/2.0f);
            	addActor(lose);
            }
            if(l2 < i){
            	icon.setColor(Color.GRAY);
            }
        }
    }

    public void stopUpdate() {
        // Freezes act until resumeUpdate is called; draw keeps rendering the frozen scene.
        updateState = false;
    }

}
