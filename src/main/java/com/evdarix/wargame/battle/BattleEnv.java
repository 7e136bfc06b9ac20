/*
 * Replays one server battle result. The constructor looks up the model for each warrior,
 * createTeam builds a FightActor for each warrior into BattleManager's selfList and enemyList
 * keyed by slot, and doScript turns each server script into a BattleActionDesc whose skill and
 * buff textures are collected. Each desc needs createAni and then createAction before update runs
 * it, since createAction reads skillAni and update plays curAction. As an Updatable, update waits
 * about 0.75 s, starts a desc's sequence on the acting actor or the stage root, waits for it to
 * finish, then moves to the next. After the last desc, endBattle removes all actors and either
 * shows the result or moves on to the next PvP round.
 */
package com.evdarix.wargame.battle;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.battle.Action.RoundClearBuffAction;
import com.evdarix.wargame.battle.ani.BattleEffectAni;
import com.evdarix.wargame.battle.parse.BattleInfoData;
import com.evdarix.wargame.battle.parse.BattleResultData;
import com.evdarix.wargame.battle.parse.SingleScriptData;
import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.HumanCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.WarEngine;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.loading.WarTextureManager;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.humanlike.HumanlikeActor;
import com.evdarix.wargame.humanlike.component.HumanlikeBloodTip;
import com.evdarix.wargame.model.protoModel.BuffModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.HumanLikeModel;
import com.evdarix.wargame.model.protoModel.MonsterModel;
import com.evdarix.wargame.model.protoModel.SkillModel;

import info.u250.c2d.engine.service.Updatable;

public class BattleEnv implements Updatable {

	/** 当前走到的战斗描述的位置 */
	private int _curScriptIdx = 0;

	/** 保存战斗记录 */
	public Array<BattleActionDesc> battleDArr = new Array<BattleActionDesc>();

	/** 怠速时间，超过后才处理下一条战斗描述 */
	private float _idleTime = 0;

	/**
	 * Set by endBattle so that its cleanup and result handling run only once.
	 */
	private boolean isBattleOver = false;
	private BattleResultData envData;

	public BattleEnv(BattleResultData envData) {
		this.envData = envData;
		preparePlayer(envData.info.selfWarriors);
		preparePlayer(envData.info.enemyWarriors);
	}

	/**
	 * 创建一个战士角色
	 */
	private FightActor createActor(BattleInfoData.WarriorInfoDesc desc, int isSelf) {

		// Type 1 is a monster; any other type is looked up as a general.
		HumanLikeModel hModel;
		if (desc.type == 1)
			hModel = MonsterModel.byId(desc.id);
		else
			hModel = GeneralModel.byId(desc.id);
		// Only type 2 warriors pass their weaponId as the texture id; all others pass 0.
		int texutreId = 0;
		if(desc.type==2){
			texutreId = desc.weaponId;
		}
		FightActor actor = HumanCenter.getInstance().getFightAcror(hModel, texutreId, desc.wingID);

		HumanlikeBloodTip tip;
		// Type 2 shows the name sent by the server, while other types show the model's name.
		if(desc.type==2){
			tip = HumanlikeBloodTip.createTip(desc.name, desc.blood, desc.maxBlood, desc.morale, WarGameConstants.maxMorale, desc.quality);
		}else{
			tip = HumanlikeBloodTip.createTip(hModel.name, desc.blood, desc.maxBlood, desc.morale, WarGameConstants.maxMorale, desc.quality);
		}
		
		// A second warrior with the same pos on one side replaces the earlier entry in that side's
		// map.
		if (isSelf == 1) {
			actor.changeFightState(true, 1);
			actor.setPosition(BattleCfg.self[desc.pos].x, BattleCfg.self[desc.pos].y);
			BattleManager.getInstance().selfList.put(desc.pos, actor);
			actor.setBloodTip(tip);
		} else {
			actor.changeFightState(true, 0);
			actor.setPosition(BattleCfg.enemy[desc.pos].x, BattleCfg.enemy[desc.pos].y);
			BattleManager.getInstance().enemyList.put(desc.pos, actor);
			actor.setBloodTip(tip);
		}
		return actor;
	}

	/**
	 * Null entries are logged with the whole battle data and skipped. Each model is looked up, but
	 * the result is not kept.
	 */
	private void preparePlayer(final BattleInfoData.WarriorInfoDesc[] descs) {
		for (final BattleInfoData.WarriorInfoDesc desc : descs) {
			if (desc == null) {
				WarLogger.error("战斗错误", envData.toString());
				continue;
			}
			if (desc.type == 1)
				MonsterModel.byId(desc.id);
			else
				GeneralModel.byId(desc.id);
		}
	}

	/**
	 * createActor already puts each actor into its fight state; changeFightState is called again
	 * after the actor is created.
	 */
	public void createTeam() {
		for (final BattleInfoData.WarriorInfoDesc desc : envData.info.selfWarriors) {
			if (desc == null) {
				WarLogger.error("战斗错误createTeam self", envData.toString());
				continue;
			}
			FightActor actor = createActor(desc, 1);
			actor.changeFightState(true, 1);// 再来呈现一遍
		}

		for (final BattleInfoData.WarriorInfoDesc desc : envData.info.enemyWarriors) {
			if (desc == null) {
				WarLogger.error("战斗错误createTeam enemy", envData.toString());
				continue;
			}
			FightActor actor = createActor(desc, 0);
			actor.changeFightState(true, 0);// 再来呈现一遍
		}

	}

	/*
	 * 根据服务器战斗脚本生成战斗描述
	 */
	public void doScript() {
		// Produces one desc per script, in server order, which is the order update plays them.
		for (int i = 0; i < envData.scripts.length; i++) {
			WarLogger.info("战斗回合更新", "idx = " + i);
			BattleActionDesc desc = new BattleActionDesc(envData.scripts[i]);
			battleDArr.add(desc);
		}
	}

	/*
	 * 清理掉所有actor，并显示战斗结果面板
	 */
	public void endBattle() {
		// update calls removeUpdateAble before calling this, and it is called again here, so the
		// guard and removal work whichever caller arrives first.
		if (!isBattleOver) {
			isBattleOver = true;
			BattleManager.getInstance().removeUpdateAble(this);

			for (final FightActor actor : BattleManager.getInstance().selfList.values()) {
				actor.clearActions();
				actor.remove();
			}
			for (final FightActor actor : BattleManager.getInstance().enemyList.values()) {
				actor.clearActions();
				actor.remove();
			}
			BattleManager.getInstance().selfList.clear();
			BattleManager.getInstance().enemyList.clear();
			// 显示战斗结果面板
			
			if (BattleType.getBattleTime() == BattleType.BattleTime.ONCE) {
				// A single battle ends the engine battle and goes straight to the result panel.
				WarEngine.getInstance().battleOver();// 打一场
				BattleManager.getInstance().showBattleResult();
			} else {
				// In a multi-round battle the PvP index is advanced first, so
				// hasNextPvPBattleRound checks the round after this one.
				BattleManager.getInstance().addPvpIdx();
				if (BattleManager.getInstance().hasNextPvPBattleRound()) {// 有下一回合
					WarEngine.getInstance().battleOver();
				} else {
					// Checkpoint, gang instance and elite battles show the result without clearing
					// inPvpBattle or unloading textures here.
					if (BattleType.isThis(BattleType.CHECKPOINT) || BattleType.isThis(BattleType.GANG_INSTANCE) ||BattleType.isThis(BattleType.ELITE)) {
						// 关卡类的结束，直接可以显示战斗结果
						BattleManager.getInstance().showBattleResult();
					} else {
						BattleManager.getInstance().inPvpBattle = false;
						WarTextureManager.getInstance().unloadFightActorTextureWithoutNpcTexture();// 清理掉一些不必要的
						WarTextureManager.getInstance().unloadFightEffectTexture();
						BattleManager.getInstance().showBattleResult();
					}
				}
			}
			// This runs whenever inPvpBattle is false, including right after the branch above
			// cleared it.
			if((!BattleManager.getInstance().inPvpBattle)){
				WarTextureManager.getInstance().unloadFightActorTextureWithoutNpcTexture();// 清理掉一些不必要的
				WarTextureManager.getInstance().unloadFightEffectTexture();
			}
		}
	}

	/**
	 * One step of the replay: it wraps a single script, knows which side acts, and builds the
	 * action sequence that update plays.
	 */
	public class BattleActionDesc {
		public boolean isDescStart = false;
		public SequenceAction curAction;
		public BattleEffectAni skillAni;
		public Array<String> textureArr = new Array<String>();

		/** 0-敌人，1-自己 攻击谁(攻方) */
		public int isself;

		private SingleScriptData battleRound;
		private SkillModel skill;
		private boolean _hasSkill = false;

		/**
		 * isself is 1 when the script mode is 0 or 1. A skillId of 0 means no skill. attackAimArr
		 * must be non-null, while buffIdArr and buffAimArr may be null.
		 */
		public BattleActionDesc(final SingleScriptData thatDesc) {
			battleRound = thatDesc;
			isself = isSelfFunc();
			if (thatDesc.skillId != 0) {
				_hasSkill = true;
				skill = SkillModel.byId(thatDesc.skillId);
				textureArr.addAll(skill.getResFile());
			}
			if (thatDesc.buffIdArr != null) {
				for (int i = 0; i < thatDesc.buffIdArr.length; i++) {
					BuffModel model = BuffModel.byId(thatDesc.buffIdArr[i]);
					textureArr.addAll(model.textureFiles);
				}
			}
			// Buff textures from the skill, the script, each target and each buff target are
			// appended without removing duplicates.
			for (SingleScriptData.AttackTarget target : thatDesc.attackAimArr) {
				if (target.buffIds != null) {
					for (int buffId : target.buffIds) {
						BuffModel model = BuffModel.byId(buffId);
						textureArr.addAll(model.textureFiles);
					}
				}
			}

			if (thatDesc.buffAimArr != null) {
				for (SingleScriptData.AttackBuffTarget target : thatDesc.buffAimArr) {
					BuffModel model = BuffModel.byId(target.buffId);
					textureArr.addAll(model.textureFiles);
				}
			}
		}

		public boolean hasSkill() {
			return _hasSkill;
		}

		public int getActorPos() {
			return battleRound.pos;
		}

		/**
		 * 是否远程
		 */
		private boolean isLongRange(HumanLikeModel curModel) {
			return curModel.isLongRange;
		}

		public void createAction() {
			curAction = Actions.sequence();
			// Round -1 builds only a buff-clearing action over attackAimArr; update then runs it
			// on the stage root rather than on an actor.
			if (battleRound.round == -1) {// 是清除buff等，特殊情况
				RoundClearBuffAction cleanBuff = Actions.action(RoundClearBuffAction.class);
				cleanBuff.targets = battleRound.attackAimArr;
				curAction.addAction(cleanBuff);
			} else {
				// getCurActor needs the team maps filled, so createTeam must already have run.
				HumanLikeModel attackModel = getCurActor().dataModel;// 本轮攻击的Actor
				Vector2 orgVector = BattleCfg.getVector(battleRound.pos, isself);
				boolean realLongRadis = isLongRange(attackModel);
				
				SingleScriptData.AttackTarget aniTarget = battleRound.attackAimArr[0];
				//当攻击多个目标时，选择最靠前的排位置做动画
				if (battleRound.attackAimArr.length==1) {
					aniTarget = battleRound.attackAimArr[0];
				}
				// The animation target is the lowest pos among the targets, and the earliest one
				// wins a tie. Example: positions 5, 2, 4 give the target at pos 2.
				for (int i = 1; i < battleRound.attackAimArr.length; i++) {
					if (battleRound.attackAimArr[i].pos < aniTarget.pos) {
						aniTarget = battleRound.attackAimArr[i];
					}
				}
				// This is true when the attacker's side flag equals aniTarget.isSelfComp. Example:
				// isself 1 with isSelfComp true gives true, so the self slot table with its offset
				// is used.
				boolean isSelfAttack = !((isself == 1) ^ aniTarget.isSelfComp);
				Vector2 targetVector = getAniPos(aniTarget.pos, isSelfAttack);
				//技能要攻击的目标
				int[] targets = new int[battleRound.attackAimArr.length * 2 + 2];
				// The layout is attacker side and pos, then a flag and pos pair for each target.
				// Example: two targets give a length of 6, with the second target at indices 4 and
				// 5.
				targets[0] = isself;
				targets[1] = battleRound.pos;
				for (int i = 0; i < battleRound.attackAimArr.length; i++) {
					targets[(i << 1) + 2] = battleRound.attackAimArr[i].isAttacker ? 1 : 0;
					targets[(i << 1) + 3] = battleRound.attackAimArr[i].pos;
				}
				// Only the first desc of each new round number adds the round banner, because
				// lastRound is shared on the manager.
				if (BattleManager.getInstance().lastRound != battleRound.round) {
					BattleManager.getInstance().lastRound = battleRound.round;
					curAction.addAction(WarActions.showRound(battleRound.round));// 回合显示
				}
				// skillAni is read here, so createAni must have run first.
				if (skill != null) {
					curAction.addAction(WarActions.skillName(skillAni.getSkill()));// 技能名字提示
				}

				// A melee model still counts as ranged when its skill is long range.
				if (skill != null)
					if (!realLongRadis)
						realLongRadis = skill.isLongRange;
				if (!realLongRadis) {
					// Rush time is distance divided by 2000. Example: a distance of 1000 gives 0.5
					// s.
					curAction
							.addAction(WarActions.rushTo(targetVector.x, targetVector.y, orgVector.dst(targetVector) / 2000f, aniTarget.isAttacker));// 冲刺
				}
				FightActor actors[] = new FightActor[battleRound.attackAimArr.length];
				int i = 0;
				for (SingleScriptData.AttackTarget target : battleRound.attackAimArr) {
					FightActor head;
					if (target.isAttacker) {
						head = BattleManager.getInstance().selfList.get(target.pos);
					} else {
						head = BattleManager.getInstance().enemyList.get(target.pos);
					}

					actors[i++] = head;
				}
				// A description without a skill is played as a normal fire.
				if (skill == null || skill.type == 0) {
					// The actors array lines up by index with attackAimArr; isAttacker chooses the
					// self map and otherwise the enemy map.
					curAction.addAction(WarActions.normalFire(actors, battleRound.attackAimArr, skillAni, isself, battleRound.target));// 开火
				} else {
					curAction.addAction(WarActions.skillFire(actors, battleRound.attackAimArr, skillAni, isself, battleRound.target));// 开火
				}
				// moveTo with no duration returns the attacker to its slot at once.
				if (!realLongRadis) {
					curAction.addAction(Actions.moveTo(orgVector.x, orgVector.y));// 冲刺回来
				}
				// 攻击者自身受到的伤害
				SingleScriptData.AttackTarget t = null;
				for (int j = 0; j < battleRound.attackAimArr.length; j++) {
					SingleScriptData.AttackTarget target = battleRound.attackAimArr[j];
					// Picks the last target that has negative blood, is on the attacker's side and
					// is at the attacker's pos; that is damage the attacker takes itself.
					if (target.blood < 0 && target.isAttacker == (isSelfFunc() == 1) && target.pos == battleRound.pos) {
						t = target;
					}
				}

				if (t != null) {
					curAction.addAction(Actions.delay(0.3f));
					curAction.addAction(WarActions.floatBlood(t.blood));
				}
				curAction.addAction(WarActions.changeIdle());// 恢复待机
				curAction.addAction(WarActions.setMoraleAction(battleRound.curMorale));// 士气
				if (battleRound.buffIdArr != null)
					curAction.addAction(WarActions.clearBuffAction(battleRound.buffIdArr)); // 清buff
				if (battleRound.buffAimArr != null)
					curAction.addAction(Actions.delay(0.3f, WarActions.buffWoundAction(battleRound.buffAimArr))); // buff浮血

				// State 1 appends the attacker's death after all other steps.
				if (battleRound.state == 1) {
					curAction.addAction(WarActions.dead(attackModel.name));
				}
			}
		}

		/**
		 * Without a skill, the effect is built from the acting actor's model.
		 */
		public void createAni() {
			skillAni = skill != null ? new BattleEffectAni(skill) : new BattleEffectAni(getCurActor().dataModel);
		}

		/**
		 * A scene2d action's actor becomes null once it finishes and is removed, or once
		 * clearActions drops it, so both count as over.
		 */
		public boolean isActionOver() {
			return curAction.getActor() == null;
		}

		/**
		 * Returns a copy so the shared slot vectors stay unchanged. Example: self slot 1 (725,200)
		 * becomes (655,242), and enemy slot 1 (503,490) becomes (573,467).
		 */
		public Vector2 getAniPos(int pos, boolean isSelfAttack) {
			Vector2 result;
			if (isSelfAttack) {
				result = BattleCfg.self[pos].cpy();
				result.set(result.x - 70, result.y + 42);
			} else {
				result = BattleCfg.enemy[pos].cpy();
				result.set(result.x + 70, result.y - 23);
			}
			return result;
		}

		public HumanlikeActor getCurActor() {
			HumanlikeActor actor;
			if (isself == 0) {
				actor = BattleManager.getInstance().enemyList.get(battleRound.pos);
			} else {
				actor = BattleManager.getInstance().selfList.get(battleRound.pos);
			}
			// When the slot is empty it falls back to the first enemy actor, which requires
			// enemyList to be non-empty.
			if(actor==null){
				WarLogger.warn("后端传的数据有问题啦！！！","攻打的是!!!"+battleRound.pos);
				actor = BattleManager.getInstance().enemyList.values().iterator().next();
			}
			return actor;
		}

		public int isSelfFunc() {
			if (battleRound.mode == 0 || battleRound.mode == 1) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	/**
	 * Buttons are refreshed on every frame before any step logic runs.
	 */
	@Override
	public void update(float d) {
		BattleManager.getInstance().getBattleStage().showButton();
		BattleManager.getInstance().getBattleStage().setSkipBtnState();
		if (_curScriptIdx >= battleDArr.size) {
			BattleManager.getInstance().removeUpdateAble(this);
			endBattle();
		} else {
			// _idleTime is reset only when a desc finishes, so the wait comes before each desc
			// starts and not on every frame.
			if (_idleTime <= 0.75f) {
				_idleTime += d;
				return;
			}
			BattleActionDesc desc = battleDArr.get(_curScriptIdx);
			if (desc.isDescStart) {// 已经添加了action，等着她结束
				if (desc.isActionOver()) {
					_curScriptIdx++;
					WarLogger.info("战斗信息", "战斗更新到了" + _curScriptIdx);
					_idleTime = 0;
				}
			} else {
				desc.isDescStart = true;
				// A buff-clearing desc runs on the stage root because it has no acting actor.
				if (desc.battleRound.round == -1) {// 是清除buff等，特殊情况
					BattleManager.getInstance().getBattleStage().getRoot().addAction(desc.curAction);
				} else {
					HumanlikeActor actor;
					if (desc.isself == 0) {
						actor = BattleManager.getInstance().enemyList.get(desc.getActorPos());
					} else {
						actor = BattleManager.getInstance().selfList.get(desc.getActorPos());
					}
					if(actor==null){
						WarLogger.warn("后端的战斗数据错啦！！！！", "回合数"+_curScriptIdx+"这一次要攻击的位置"+desc.getActorPos()+"攻击的是谁"+desc.isself+"我方阵营"+
					BattleManager.getInstance().selfList.toString()+"地方阵营"+BattleManager.getInstance().enemyList.toString()+"本次的json"+this.envData.toString());
						// Moving the index past the end makes the next update end the battle.
						_curScriptIdx += battleDArr.size;
					}else{
						// Clearing first means the actor runs only this desc's sequence.
						actor.clearActions();
						actor.addAction(desc.curAction);
					}
				}
			}
		}
	}
}
