/*
 * Plays one guide-script battle skill between two battle players, picked by camp and position from
 * the guide stage. doFunc parses the script parameters, loads the caster's skill and animation
 * models, and queues timed scene2d actions on the caster and the target. Melee skills move the
 * caster to the target and back, while ranged skills show the skill name and effect in place. In
 * both cases a delayed wound action plays hit animations and floating blood numbers on one target
 * or the whole target camp. act reports done only when the caster's preActionDone() returns true,
 * and doFunc must run first to set the player.
 */
package com.evdarix.wargame.guide.script.funcs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.battle.BattleCfg;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.guide.script.dos.GuideBattlePlayer;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.SkillAnuModel;
import com.evdarix.wargame.model.protoModel.SkillModel;

import info.u250.c2d.engine.Engine;

import java.util.List;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class BattleSkillBind implements IBindAble{
	private GuideBattlePlayer player;
	private int attCamp;
	private int attPos;
	/**
	 * Only the exact value "stuntSkill" selects the general's stunt skill; any other string falls
	 * back to the normal skill.
	 */
	private String skillType; // normalSkill  stuntSkill
	private int blood;
	private int pos;
	private int camp;
	private boolean isGroup;
	private MSimpleActor skillActor;
	/**
	 * Holds the latest wound animation; in group mode it is overwritten for each target, so it
	 * ends up holding the last one.
	 */
	private MSimpleActor skillWoundActor;
	@Override
	public boolean act(float dt) {
		// Throws on a null player if act is called before doFunc.
		return player.preActionDone();
	}

	@Override
	public void doFunc(String[] params) {
		// Expects at least seven parameters: skill type, camp, pos, target camp, target pos, blood
		// amount, and a group flag; fewer throws ArrayIndexOutOfBoundsException.
		skillType = params[0];
		camp = Integer.parseInt(params[1]);
		pos = Integer.parseInt(params[2]);
		attCamp = Integer.parseInt(params[3]);
		attPos = Integer.parseInt(params[4]);
		blood = Integer.parseInt(params[5]);
		isGroup = Boolean.parseBoolean(params[6]);
		player = GuideHelper.getInstance().stage.getGuideBattlePlayer(camp, pos);
		attPlayer = GuideHelper.getInstance().stage.getGuideBattlePlayer(attCamp, attPos);
		GeneralModel m = GeneralModel.byId(player.getGeneral_id());
		if(camp == 0) {
			System.err.println("");
		}
		if(skillType.equals("stuntSkill"))
			skillModel = SkillModel.byId(m.stuntSkill);
		else 
			skillModel = SkillModel.byId(m.normalSkill);
		// The effect actor is created now but only added to battleContainer when the showSkill
		// action runs, which happens only on the ranged path.
		SkillAnuModel sam = SkillAnuModel.byId(skillModel.skillAnuId);
		skillActor = new MSimpleActor(sam.anuFile, sam.textureFiles, true);
		skillActor.setAutoRemove(true);
		skillActor.setLoop(-1);
		
		setPlayerSkillAniPos(skillActor, player);
		Action move = new Action() {
			@Override
			public boolean act(float dt) {
				player.setState(GuideBattlePlayer.GuideActorState.MOVE);
				return true;
			}
		};
		Action attck = new Action() {
			@Override
			public boolean act(float dt) {
				player.setState(GuideBattlePlayer.GuideActorState.ATTACK);
				return true;
			}
		};
		Action showFont = new Action() {
			@Override
			public boolean act(float dt) {
				skillFontFloat(skillModel, player.getX(), player.getY());
				return true;
			}
		};
		
		Action showSkill = new Action() {
			@Override
			public boolean act(float dt) {
				GuideHelper.getInstance().stage.battleContainer.addActor(skillActor);
				player.setState(GuideBattlePlayer.GuideActorState.SKILL);
				return true;
			}
		};
		// 单体受击
		Action actionWound = new Action() {
			@Override
			public boolean act(float dt) {
				// The wound animation is built when the delayed action fires rather than up front,
				// so a new actor exists for each hit.
				SkillAnuModel m = SkillAnuModel.byId(skillModel.woundAnuId);
				skillWoundActor = new MSimpleActor(m.anuFile, m.textureFiles, true);
				skillWoundActor.setAutoRemove(true);
				skillWoundActor.setLoop(-1);
				setPlayerSkillWoundAniPos(skillWoundActor, attPlayer);
				
				attPlayer.setState(GuideBattlePlayer.GuideActorState.WOUNDED);
				GuideHelper.getInstance().stage.battleContainer.addActor(skillWoundActor);
				// Blood is passed with its sign unchanged; floatBlood then shows a "sub" or "add"
				// number depending on that sign.
				attPlayer.getBloodTip().addBlood(blood);
				
				floatBlood(blood,attPlayer);
								
				return true;
			}
		};
		// 群攻
		Action actionWoundGroup = new Action() {
			@Override
			public boolean act(float dt) {
				// Every player in the target's camp is hit, not only attPlayer; each gets its own
				// wound actor.
				List<GuideBattlePlayer> list = GuideHelper.getInstance().stage.getGuideBattleAllPlayer(attPlayer.getCamp());
				
				SkillAnuModel m = SkillAnuModel.byId(skillModel.woundAnuId);
				
				for(GuideBattlePlayer p : list) {
					skillWoundActor = new MSimpleActor(m.anuFile, m.textureFiles, true);
					skillWoundActor.setAutoRemove(true);
					skillWoundActor.setLoop(-1);
					setPlayerSkillWoundAniPos(skillWoundActor, p);
					
					p.setState(GuideBattlePlayer.GuideActorState.WOUNDED);
					GuideHelper.getInstance().stage.battleContainer.addActor(skillWoundActor);
					p.getBloodTip().addBlood(blood);
					floatBlood(blood,p);
				}
				return true;
			}
		};
		
		if(!skillModel.isLongRange) {
			// 近程攻击
			
			Vector2 v = BattleCfg.getVector(pos, camp);
			
			// Melee timeline after the 0.5s start delay: switch to MOVE, move over 0.5s to the
			// target's position offset by +40,-30, switch to ATTACK, wait 1s, snap back to the
			// home slot from BattleCfg (moveTo with no duration), then hold 5s.
			Action action = Actions.sequence(
					Actions.addAction(move),
					Actions.moveTo(attPlayer.getX() + 40.0f, attPlayer.getY() - 30.0f,0.5f),
					attck,
					Actions.delay(1.0f, Actions.moveTo(v.x, v.y)),Actions.delay(5.0f));
			
			player.addAction(Actions.delay(0.5f,action));
			// 受攻击
			if(!isGroup) 
				attPlayer.addAction(Actions.delay(1.2f,actionWound));
			else 
				attPlayer.addAction(Actions.delay(1.2f,actionWoundGroup));
		}
		else {
			// 远程攻击
			Action showSkillAction = Actions.sequence(
					showFont,
					Actions.delay(0.3f, showSkill));
			// Ranged timeline: skill text appears at once, the effect and SKILL state follow 0.3s
			// later, and the wound lands at 0.8s.
			player.addAction(showSkillAction);
			// 受攻击
			if(!isGroup) 
				attPlayer.addAction(Actions.delay(0.8f,actionWound));
			else 
				attPlayer.addAction(Actions.delay(0.8f,actionWoundGroup));
		}
	}

	@Override
	public void reset() {
	}
	private GuideBattlePlayer attPlayer;
	
	public void setPlayerSkillAniPos(MSimpleActor skll,GuideBattlePlayer aim){
		// Camp 1 keeps the animation's default facing; any other camp is mirrored with flipX.
		if(aim.getCamp() == 1){
			skll.setPosition(aim.getX(), aim.getY());
		}else {
			skll.flipX();
			skll.setPosition(aim.getX(), aim.getY());
		}
	}
	
	/**
	 * Reads attPos, pos and isGroup from the last doFunc call, so the nudges depend on the current
	 * skill as well as on aim.
	 */
	public void setPlayerSkillWoundAniPos(MSimpleActor skll,GuideBattlePlayer aim){
		if(aim.getCamp() == 1){
			if(attPos == 2 && !isGroup){
				skll.setPosition(aim.getX() - 15.0f, aim.getY());
			}
			//判断是不是群攻
			else if(pos == 5 && isGroup){
				skll.setPosition(aim.getX() - 30.0f, aim.getY() - 100);
			}else{
				skll.setPosition(aim.getX(), aim.getY());
			}
		}else {
			skll.setPosition(aim.getX(), aim.getY());
		}
	}
	private SkillModel skillModel;
	
	private void floatUpActor(Actor actor){
		// Only moveBy is inside the parallel, so the table rises 50 units in 0.3s, then fades over
		// 0.15s, then removes itself.
		actor.addAction(Actions.sequence(
				Actions.parallel(
						Actions.moveBy(0.0f, 50.0f,0.3f,Interpolation.bounceOut)),
						Actions.alpha(0.0f,0.15f,Interpolation.bounceOut),
						Actions.removeActor()));
	}
	
	public void floatBlood(int blood,GuideBattlePlayer player){
		float x = player.getX();
		float y = player.getY();
		// The player's coordinates are divided by BattleCfg's multipliers because the table is
		// added to the stage root, not to battleContainer.
		float cx = x/BattleCfg.x_mul;
		float cy = y/BattleCfg.y_mul;
		// A blood value of zero shows nothing.
		if(blood != 0){
			TextureAtlas atlas = Engine.getAssetManager().get("new_ui/battle/battle.atlas");
			// Example: blood -125 gives the "sub_sub" sign followed by the regions "sub_s_1_",
			// "sub_s_2_" and "sub_s_5_"; +40 gives "add_add", "add_4_" and "add_0_".
			String str = String.valueOf(Math.abs(blood));
			Table t = new Table();
			String pre = "add_";
			if(blood < 0){
				pre = "sub_s_";
				t.add(new Image(atlas.findRegion("sub_sub")));
			}else{
				t.add(new Image(atlas.findRegion("add_add")));
			}

			for(int i = 0;i < str.length();i++){
				Image img = new Image(atlas.findRegion(pre + str.charAt(i) + "_"));
				img.setOrigin(0.5f, 0.5f);
				t.add(img);
			}
			t.pack();
			
			// Centres the number horizontally on the player and places it 60 units above.
			t.setPosition(cx  - t.getWidth() / 2.0f + 0f, cy + 60.0f + 0f);
			t.setOrigin(t.getWidth() / 2.0f, t.getHeight() / 2.0f);
			floatUpActor(t);
			GuideHelper.getInstance().stage.addActor(t);
		}
	}
	
	public void skillFontFloat(SkillModel model,float x,float y){
		//1、调整坐标
		float centerX = x - 80;
		float centerY = y + 200;
		
		Table t = new Table();
		
		// Shows nothing when the skill name equals the literal checked here or when the font id is
		// "0"; otherwise it loads data/ani/skillfont/<font>.png.
		if(!model.name.equals("普通攻击") && !model.font.equals("0")){
			//创建字
			Actor image = new Image(TextureManager.getTexture("data/ani/skillfont/", Gdx.files.internal("data/ani/skillfont/"+model.font+".png")));
			//创建颜色
			Image color = new Image(model.getColorDrawable());
			
			color.setOrigin(0, 0);
			
			// The colour backdrop grows from zero and fades in over 0.167s, holds 0.3s, then
			// shrinks and fades while moving by its own width and height.
			color.addAction(Actions.sequence(
					Actions.alpha(0f),
					Actions.scaleTo(0.0f, 0.0f),
					Actions.parallel(Actions.scaleTo(1, 1,0.167f)
							,Actions.alpha(1.0f,0.167f)),
					Actions.delay(0.3f),
					Actions.parallel(Actions.scaleTo(0,0,0.167f),
							Actions.alpha(0,0.167f),
							Actions.moveBy(color.getWidth(), color.getHeight(),0.167f))));
			
			// The text stays hidden for 0.125s (5/40), then appears and is removed 0.383s later,
			// about 0.51s in total.
			image.addAction(Actions.sequence(
					Actions.alpha(0f),
					Actions.delay(5.0f/40.0f),
					Actions.alpha(1.0f),
					Actions.delay(0.383f),
					Actions.removeActor()
					));
			
			t.addActor(color);
			t.addActor(image);
			t.setPosition(centerX, centerY);
			// Removing the table after 1s also removes the backdrop and text if they are still on
			// screen.
			t.addAction(Actions.sequence(Actions.delay(1.0f),Actions.removeActor()));
			GuideHelper.getInstance().stage.battleContainer.addActor(t);
		}
	}

}
