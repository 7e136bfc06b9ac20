/*
 * Plays one scripted skill hit in a guide battle. doFunc parses seven string arguments: skill
 * type, caster camp and position, target camp and position, HP change, and a group flag. It looks
 * up both players on the guide stage, picks the caster general's skill, builds its animation actor
 * and queues timed Actions on the caster and the target. The anonymous Actions read fields such as
 * skillModel only when the stage runs them, which is after doFunc has assigned them. act lets the
 * script wait until the caster reports its queued actions done.
 */
package com.evdarix.wargame.guide.script.funcs;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.battle.Action.ResumeBattleAction;
import com.evdarix.wargame.battle.BattleCfg;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.GuideHelper.GuideStage;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer.GuideActorState;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.SkillAnuModel;
import com.evdarix.wargame.model.protoModel.SkillModel;

import info.u250.c2d.engine.Engine;

import java.util.List;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class BattleSkillHostBind implements IBindAble{
	private String skillType;
	private GuideBattlePlayer player;
	private SkillModel skillModel;
	private MSimpleActor skillActor;
	/**
	 * camp/pos locate the caster and attCamp/attPos the target. blood is the HP change given to
	 * addBlood and floatBlood; a negative value picks the "sub" sprites.
	 */
	private int camp,pos,attCamp,attPos,blood;
	private MSimpleActor skillWoundActor;
	/**
	 * Target of the single hit; for a group hit only its camp is used.
	 */
	private GuideBattlePlayer attPlayer;
	private boolean isGroup;
	
	public BattleSkillHostBind() {
	}

	/**
	 * Floats the actor 50 units up over 0.3s, fades it over 0.15s, then removes it from its
	 * parent.
	 */
	private void floatUpActor(Actor actor){
		SequenceAction sq = sequence(
				parallel(moveBy(0, 50,0.3f,Interpolation.bounceOut)),
				alpha(0,0.15f,Interpolation.bounceOut),
				removeActor()
				
		);
		actor.addAction(sq);
	}
	
	@Override
	public boolean act(float delta) {
		// Completion is the caster's, so the script step is held while the caster's queued actions
		// run.
		return player.preActionDone();
	}

	@Override
	public void doFunc(String[] child) {
		// child needs at least seven entries; a missing entry or non-numeric text throws before
		// any action is queued.
		skillType = child[0];//技能类型
		camp = Integer.parseInt(child[1]);//施法者阵营
		pos = Integer.parseInt(child[2]);//施法者位置
		attCamp = Integer.parseInt(child[3]);//受伤者阵营
		attPos = Integer.parseInt(child[4]);//受伤者位置
		blood= Integer.parseInt(child[5]);
		isGroup = Boolean.parseBoolean(child[6]);
		player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp, pos);
		attPlayer = GuideHelper.getInstance().stage.getGuideBattlePlayer(attCamp, attPos);
		Action setMoveState = new Action() {
			@Override
			public boolean act(float delta) {
				player.setState(GuideActorState.MOVE);
				return true;
			}
		};
		Action setAttackState = new Action() {
			@Override
			public boolean act(float delta) {
				player.setState(GuideActorState.ATTACK);
				return true;
			}
		};
		Action showSkillFont = new Action() {
			@Override
			public boolean act(float delta) {
				// Only "awakeSkill" gets the full-screen awake overlay; every other type gets the
				// small floating skill label above the caster.
				if(skillType.equals("awakeSkill")){
					//觉醒技
					showAwake(GeneralModel.byId(player.getGeneral_id()).anuId,skillModel.font);
				}else{
					skillFontFloat(skillModel,player.getX(),player.getY());
				}
				return true;
			}
		};
		Action showWound = new Action() {
			@Override
			public boolean act(float delta) {
				SkillAnuModel model = SkillAnuModel.byId(skillModel.woundAnuId);
				skillWoundActor = new MSimpleActor(model.anuFile, model.textureFiles, true);
				skillWoundActor.setAutoRemove(true);
				skillWoundActor.setLoop(-1);
				setPlayerSkillWoundAniPos(skillWoundActor, attPlayer);
				attPlayer.setState(GuideActorState.WOUNDED);
				GuideHelper.getInstance().stage.battleContainer.addActor(skillWoundActor);
				attPlayer.getBloodTip().addBlood(blood);
				floatBlood(blood, attPlayer);
				return true;
			}
		};
		Action showGroupWound = new Action() {
			@Override
			public boolean act(float delta) {
				// Every player the stage returns for the target's camp is hit with the same blood
				// value and gets its own wound actor; the field keeps only the last one created.
				List<GuideBattlePlayer> players = GuideHelper.getInstance().stage.getGuideBattleAllPlayer(attPlayer.getCamp());
				SkillAnuModel model = SkillAnuModel.byId(skillModel.woundAnuId);
				for(GuideBattlePlayer p:players){
					skillWoundActor = new MSimpleActor(model.anuFile, model.textureFiles, true);
					skillWoundActor.setAutoRemove(true);
					skillWoundActor.setLoop(-1);
					setPlayerSkillWoundAniPos(skillWoundActor, p);
					p.setState(GuideActorState.WOUNDED);
					GuideHelper.getInstance().stage.battleContainer.addActor(skillWoundActor);
					p.getBloodTip().addBlood(blood);
					floatBlood(blood, p);
				}
				return true;
			}
		};
		Action setSkillState = new Action() {
			@Override
			public boolean act(float delta) {
				// The skill animation joins battleContainer only when this runs, so a delayed
				// setSkillState also delays the effect.
				GuideHelper.getInstance().stage.battleContainer.addActor(skillActor);
				player.setState(GuideActorState.SKILL);
				return true;
			}
		};
		GeneralModel gm = GeneralModel.byId(player.getGeneral_id());
		// Unknown type strings fall through to the normal skill.
		if(skillType.equals("stuntSkill")){
			skillModel = SkillModel.byId(gm.stuntSkill);
		}else if(skillType.equals("awakeSkill")){
			skillModel = SkillModel.byId(gm.awakeSkill);
		}else{
			//普攻
			skillModel = SkillModel.byId(gm.normalSkill);
		}
		SkillAnuModel model = SkillAnuModel.byId(skillModel.skillAnuId);
		skillActor = new MSimpleActor(model.anuFile, model.textureFiles, true);
		skillActor.setAutoRemove(true);
		skillActor.setLoop(-1);
		// Positioning reads skillType, so the type has to be parsed first, as it is above.
		setPlayerSkillAniPos(skillActor, player);
		
		// Timings for ranged skills: a stunt shows its label and effect at once and the wound at
		// 0.8s; other ranged skills add the effect at 1.8s and the wound at 2.2s, 0.4s after the
		// effect appears.
		if(skillModel.isLongRange){
			//远程
			if(skillType.equals("stuntSkill")){
				player.addAction(sequence(showSkillFont,setSkillState));
				if(!isGroup)
					attPlayer.addAction(delay(0.8f, showWound));
				else
					attPlayer.addAction(delay(0.8f, showGroupWound));
			}else{
				player.addAction(sequence(showSkillFont,delay(1.8f,setSkillState)));
				if(!isGroup)
					attPlayer.addAction(delay(2.2f, showWound));
				else
					attPlayer.addAction(delay(2.2f, showGroupWound));
			}
		}else{
			// Melee: the caster's home slot is read now so it can return there after striking.
			Vector2 backV = BattleCfg.getVector(pos, camp);
			// After 0.5s the caster attaches setMoveState as its own action, walks 0.5s to a spot
			// offset (+40, -30) from the target and enters ATTACK at about 1.0s. One second later
			// it snaps home, since moveTo has no duration, then idles 5s.
			player.addAction(delay(0.5f,sequence(
					addAction(setMoveState),
					moveTo(attPlayer.getX()+40, attPlayer.getY()-30,0.5f),
					setAttackState,
					delay(1f,moveTo(backV.x, backV.y)),
					delay(5F))));
			// The wound lands at 1.2s, about 0.2s after the caster reaches ATTACK.
			if(!isGroup)
				attPlayer.addAction(delay(1.2f, showWound));
			else
				attPlayer.addAction(delay(1.2f, showGroupWound));
					
		}
	}
	
	public void floatBlood(int blood, GuideBattlePlayer player) {
		float targetX = player.getX();
		float targetY = player.getY();
		// Stage positions are divided by the battle scale factors because the number is added to
		// the stage itself, not battleContainer.
		targetX /= BattleCfg.x_mul;
		targetY /= BattleCfg.y_mul;
		// Zero shows nothing; the HP change has already been applied by the caller.
		if (blood == 0){
			return;
		}
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("new_ui/battle/battle.atlas");
		// One sprite per digit of the magnitude after a sign sprite. For -35: "sub_sub",
		// "sub_s_3_", "sub_s_5_".
		String bloodStr = String.valueOf(Math.abs(blood));
		Table t = new Table();
		float offset = 0;
		String pre = blood < 0 ? "sub_s_" : "add_";
		Image img = new Image(blood < 0 ? atlas.findRegion("sub_sub") : atlas.findRegion("add_add"));
		t.add(img);
		Image single;
		for(int i=0;i<bloodStr.length();++i){
			single = new Image(atlas.findRegion(pre + bloodStr.charAt(i) + "_"));
			single.setOrigin(0.5f, 0.5f);
			t.add(single);
		}
		t.pack();
		// Centers the row horizontally on the player and places it 60 units above.
		t.setPosition(targetX - t.getWidth() / 2 + offset, targetY + 60 + offset);
		t.setOrigin(t.getWidth() / 2, t.getHeight() / 2);
		floatUpActor(t);
		GuideHelper.getInstance().stage.addActor(t);
	}

	@Override
	public void reset() {
		
	}
	
	// 设置英雄技能位置
	public void setPlayerSkillAniPos(MSimpleActor a, GuideBattlePlayer gp) {
		// Only camp 1 gets a mirrored effect. Its awake effect sits at leftCenter shifted 120
		// down, its stunt effect at leftCenter, and its normal effect on the caster.
		if (gp.getCamp() != 1) {
			a.setPosition(gp.getX(), gp.getY());
		} else {
			a.flipX();
			if (skillType.equals("awakeSkill")){
				a.setPosition(BattleCfg.leftCenter.x,
						BattleCfg.leftCenter.y - 120);
			}else if(skillType.equals("stuntSkill")){
				a.setPosition(BattleCfg.leftCenter.x,
						BattleCfg.leftCenter.y);
			}
			else{
				a.setPosition(gp.getX(), gp.getY());
			}
		}
	}
	
	// 设置英雄技能伤害位置
	public void setPlayerSkillWoundAniPos(MSimpleActor a, GuideBattlePlayer gp) {
		if (gp.getCamp() == 1) {
			a.setPosition(gp.getX(), gp.getY());
		} else {
			a.setPosition(gp.getX(), gp.getY());
		}
	}
	
	public void showAwake(int anuId, String font) {
		GuideStage scene = GuideHelper.getInstance().stage;
		// Textures are fetched from TextureManager under the GuideStage class name, except the
		// skill font, which uses the "data/ani/skillfont/" key.
		Image redImg = new Image(TextureManager.getTexture(GuideStage.class.getName(), Gdx.files.internal("data/ani/awake/redimg.png")));
		Texture yellowTtexture = TextureManager.getTexture(GuideStage.class.getName(), Gdx.files.internal("data/ani/awake/yellowImg.png"));
		Image yellowImg1 = new Image(yellowTtexture);
		Image yellowImg2 = new Image(yellowTtexture);
		Image yellowImg3 = new Image(yellowTtexture);
		HeroAnuModel model = HeroAnuModel.byId(anuId);
		Image awakeImg = new Image(TextureManager.getTexture(GuideStage.class.getName(), model.awake));
		scene.addActor(redImg);
		scene.addActor(yellowImg1);
		scene.addActor(yellowImg2);
		scene.addActor(yellowImg3);
		scene.addActor(awakeImg);
		Image fontImg = new Image(TextureManager.getTexture("data/ani/skillfont/", Gdx.files.internal("data/ani/skillfont/" + font + ".png")));
		fontImg.setScale(2);
		fontImg.setRotation(15);
		scene.addActor(fontImg);
		
		SequenceAction redAction = sequence();
		// The first moveTo has no duration, so it snaps the strip off-screen left before it slides
		// in over 0.25s, drifts 1.25s, fades 0.5s and is removed.
		redAction.addAction(moveTo(-700, 76));
		redAction.addAction(moveTo(-65, 207, 0.25f));
		redAction.addAction(moveTo(-15, 215, 1.25f));
		redAction.addAction(alpha(0, 0.5f));
		redAction.addAction(Actions.removeActor());
		redImg.addAction(redAction);

		SequenceAction action1 = sequence();
		ParallelAction pa1 = parallel();
		action1.addAction(moveTo(-527, 233));
		pa1.addAction(alpha(0,0.75f));
		pa1.addAction(moveTo(500, 445, 0.75f));
		action1.addAction(pa1);
		action1.addAction(Actions.removeActor());
		yellowImg1.addAction(action1);
		
		SequenceAction action2 = sequence();
		// The second and third streaks are hidden, then wait 1s and 0.4s before showing at half
		// alpha. This staggers the three sweeps that start at 0s, 0.4s and 1s.
		action2.addAction(moveTo(-670, 250));
		action2.addAction(alpha(0));
		action2.addAction(delay(1f));
		action2.addAction(alpha(0.5f));
		ParallelAction pa2 = parallel();
		pa2.addAction(alpha(0,0.75f));
		pa2.addAction(moveTo(357, 457, 0.75f));
		action2.addAction(pa2);
		action2.addAction(Actions.removeActor());
		yellowImg2.addAction(action2);
		
		SequenceAction action3 = sequence();
		action3.addAction(moveTo(-526, 168));
		action3.addAction(alpha(0));
		action3.addAction(delay(0.4f));
		action3.addAction(alpha(0.5f));
		ParallelAction pa3 = parallel();
		pa3.addAction(moveTo(497, 378, 1));
		pa3.addAction(alpha(0,1f));
		action3.addAction(pa3);
		action3.addAction(Actions.removeActor());
		yellowImg3.addAction(action3);
		
		// The portrait and the font each fade in while sliding over 0.25s, drift 1.25s, fade 0.5s,
		// then queue a ResumeBattleAction before removal.
		SequenceAction aArc = sequence();
		aArc.addAction(moveTo(516f, 353f));
		aArc.addAction(alpha(0.15f));
		ParallelAction pA = parallel();
		pA.addAction(moveTo(128, 266, 0.25f));
		pA.addAction(alpha(1f, 0.25f));
		aArc.addAction(pA);
		aArc.addAction(moveTo(42, 250, 1.25f));
		aArc.addAction(alpha(0f, 0.5f));
		aArc.addAction(new ResumeBattleAction());
		aArc.addAction(Actions.removeActor());
		awakeImg.addAction(aArc);
		
		SequenceAction fArc = sequence();
		fArc.addAction(moveTo(1020f, 500f));
		fArc.addAction(alpha(0.15f));
		ParallelAction pF = parallel();
		pF.addAction(moveTo(628f, 416f, 0.25f));
		pF.addAction(alpha(1f, 0.25f));
		fArc.addAction(pF);
		fArc.addAction(moveTo(540, 400, 1.25f));
		fArc.addAction(alpha(0f, 0.5f));
		fArc.addAction(new ResumeBattleAction());
		fArc.addAction(Actions.removeActor());
		fontImg.addAction(fArc);
	}
	
	//技能伤害的提示
	public void skillFontFloat(SkillModel sm,float x , float y){
		// Anchors the label 80 left of and 200 above the caster.
		float bbx=x-80;
		float bby=200+y;
		Table announceTb = new Table();
		// Nothing is shown when the name equals the literal checked here or the font is "0".
		if(!sm.name.equals("普通攻击") && !sm.font.equals("0")){
			Actor lab = new Image(TextureManager.getTexture( "data/ani/skillfont/", Gdx.files.internal("data/ani/skillfont/" + sm.font + ".png")));
			Image bg = new Image(sm.getColorDrawable());
			bg.setOrigin(0,0);
			// The background grows from its lower-left origin and fades in over 0.167s. It holds
			// 0.3s, then shrinks, fades and shifts by its own size over 0.167s.
			bg.addAction(sequence(
					alpha(0),scaleTo(0, 0),
					parallel(scaleTo(1f, 1f,0.167f),
								alpha(1f,0.167f)),
					delay(0.3f),
					parallel(scaleTo(0, 0,0.167f),
								alpha(0,0.167f),
								moveBy(bg.getWidth(), bg.getHeight(), 0.167f)
										)
			));
			// The text image is hidden 0.125s, shown, and removed 0.383s later, about 0.508s in
			// all.
			lab.addAction(sequence(
					alpha(0),
					delay(0.125f),
					alpha(1),
					delay(0.383f),
					removeActor()			
			));
			announceTb.addActor(bg);
			announceTb.addActor(lab);
			announceTb.setPosition(bbx, bby);
			
			// The container table is removed after 5s, well after its children finish.
			announceTb.addAction(sequence(
					delay(5),
					removeActor()
			));
			GuideHelper.getInstance().stage.battleContainer.addActor(announceTb);
		}
	}
}
