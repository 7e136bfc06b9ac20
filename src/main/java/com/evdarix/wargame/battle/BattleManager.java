/*
 * Plays back a single battle or a multi-round PvP battle. A result proto is wrapped in
 * BattleResultData and scripted by a BattleEnv. An effect atlas then loads asynchronously, and
 * only after that are teams, actions and actors created and put on the stage. The update method
 * ticks every registered BattleEnv unless paused and re-sorts actors by Y. For PvP,
 * pvpBattlePlayingIndex tracks the round being played, and skipping moves it past the end.
 * showBattleResult tears down actors and assets after a one-second delay and opens a result window
 * chosen by outcome, battle type and review perspective.
 */
package com.evdarix.wargame.battle;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.battle.parse.BattleResultData;
import com.evdarix.wargame.battle.parse.PvPBattleResultData;
import com.evdarix.wargame.core.BattleType;
import com.evdarix.wargame.core.GameState;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.music.MusicManager;
import com.evdarix.wargame.ui.base.UIManager;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.load.LoadingComplete;
import info.u250.c2d.engine.service.Updatable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class BattleManager implements Updatable
{

	private static BattleManager _instance;
	/**
	 * Lazily creates the shared instance on first call; skipBattle and the timer tasks reach the
	 * manager through it.
	 */
	public static BattleManager getInstance(){
		if (_instance==null) {
			_instance = new BattleManager();
		}
		return _instance;
	}
	/**
	 * Env ticks and the skip button refresh happen only while not paused, but fightActors is
	 * re-sorted on every call, paused or not.
	 */
	public void update(float delta) {
		if (!this.isPaused) {
			this._battleStage.setSkipBtnState();
			for (BattleEnv e : this.envList) {
				if (e != null) {
					e.update(delta);
				}
			}
		}
		Collections.sort(this.fightActors, cmp);
	}

	/**
	 * Reset to -1 each time a new battle result is set.
	 */
	public int lastRound;
	private BattleEnv _battleEnv;
	private NormalBattleStage _battleStage;
	private BattleResultBuffer.BattleResultProto battleProto;
	private BattleResultData battleData;
	public boolean inPvpBattle = false;
	private BattleResultBuffer.PvPBattleResultProto pvpBattleProto;
	public PvPBattleResultData pvpBattleData;
	/**
	 * Index into pvpBattleData.rounds of the round being played: 0 after setPvPBattleResult, and
	 * equal to the round count after setPvpIdxToLast.
	 */
	private int pvpBattlePlayingIndex;
	// Orders actors by descending Y so that lower actors are drawn in front
	private Comparator<FightActor> cmp = new Comparator<FightActor>()
	{
		public int compare(FightActor f1, FightActor f2)
		{
			return Float.compare(f2.getY(), f1.getY());
		}
	};
	public HashMap<Integer, FightActor> enemyList;
	public HashMap<Integer, FightActor> selfList;
	ArrayList<FightActor> fightActors;
	public Array<BattleEnv> envList;
	public boolean isPaused = false;
	
	/**
	 * isBattleReview and isAttacker are read in showBattleResult to show the outcome from the
	 * defender's side.
	 */
	public boolean isBattleReview = false;
	
	public boolean isAttacker = true;

	public BattleManager()
	{
		this.enemyList = new HashMap();
		this.selfList = new HashMap();
		this.fightActors = new ArrayList();
		this.envList = new Array();
		
		this._battleStage = new NormalBattleStage();
	}

	public NormalBattleStage getBattleStage()
	{
		this._battleStage.setSkipBtnState();
		return this._battleStage;
	}

	/**
	 * Needs _battleStage.actorRoot to exist; prepareRes creates it before addSelfTeam or
	 * addEnemyTeam can run.
	 */
	private void addTeam(Collection<FightActor> team) {
		this.fightActors.addAll(team);
		Collections.sort(this.fightActors, this.cmp);
		for (FightActor f : team) {
			this._battleStage.actorRoot.addActor(f);
		}
	}

	public void addUpdateAble(BattleEnv e)
	{
		this.envList.add(e);
	}

	public void removeUpdateAble(BattleEnv e)
	{
		// Compares by equals rather than identity because the second argument is false.
		this.envList.removeValue(e, false);
	}

	public boolean hasNextPvPBattleRound()
	{
		// With 3 rounds, index 2 gives true and index 3 gives false; a null pvpBattleData gives
		// false.
		return (pvpBattleData != null) && (pvpBattleData.getRoundCount() > this.pvpBattlePlayingIndex);
	}

	/**
	 * Does no bounds check, so call it only when hasNextPvPBattleRound is true.
	 */
	public BattleResultBuffer.BattleResultProto getNextPvpBattleResult()
	{
		PvPBattleResultData.RoundResult roundResult = this.pvpBattleData.rounds.get(this.pvpBattlePlayingIndex);
		return roundResult.roundResult;
	}

	public void setPvpIdxToLast()
	{
		if (this.pvpBattleData != null)
			this.pvpBattlePlayingIndex = this.pvpBattleData.getRoundCount();
	}

	public void addPvpIdx()
	{
		this.pvpBattlePlayingIndex += 1;
	}

	/**
	 * Order matters: the env must be built and scripted before prepareRes, whose load callback
	 * uses this _battleEnv.
	 */
	public void setBattleResult(BattleResultBuffer.BattleResultProto proto)
	{
		GameState.setCurState(GameState.State.BATTLESTATE);
		this._battleStage.setSkipBtnState();
		this.battleProto = proto;
		this.battleData = new BattleResultData(this.battleProto);
		// For checkpoint, elite, gang-instance and trial battles in PvP mode, the reward comes
		// from the first attack team result, and only if one exists.
		if (this.inPvpBattle) {
			if(
				(BattleType.isThis(BattleType.CHECKPOINT)||BattleType.isThis(BattleType.ELITE))	
				&&
				(this.pvpBattleProto.getAttackTeamResultCount()>0) ){
				this.battleData.rewardProto = new RewardProInfo(pvpBattleProto.getAttackTeamResult(0).getBatteReward());
			}
			
			if( BattleType.isThis(BattleType.GANG_INSTANCE)  && (this.pvpBattleProto.getAttackTeamResultCount()>0) ) {
				this.battleData.rewardProto = new RewardProInfo(pvpBattleProto.getAttackTeamResult(0).getBatteReward());
			}
			if(BattleType.isThis(BattleType.TRIALBATTLE) && (this.pvpBattleProto.getAttackTeamResultCount()>0) ){
				this.battleData.rewardProto = new RewardProInfo(pvpBattleProto.getAttackTeamResult(0).getBatteReward());
			}
		}
		if (!BattleType.isThis(BattleType.ARENA) 
				&& hasNextPvPBattleRound()) {
			// The guard ensures pvpBattleData is non-null; at index 0 of 3 rounds this shows round
			// 1 of 3.
			EffectManager.getInstance().showRoundNumber(this.pvpBattlePlayingIndex + 1, this.pvpBattleData.getRoundCount());
		}
		this.lastRound = -1;
		WarLogger.info("解析战斗env", "---------------配置开始-------------->");
		this._battleEnv = new BattleEnv(this.battleData);
		WarLogger.info("解析战斗env", "---------------配置结束-------------->");

		WarLogger.info("解析战斗env", "---------------构建战斗开始-------------->");
		this._battleEnv.doScript();
		WarLogger.info("解析战斗env", "---------------构建战斗结束-------------->");

		WarLogger.info("解析战斗env", "---------------准备资源开始-------------->");
		prepareRes();
		WarLogger.info("解析战斗env", "---------------准备资源结束-------------->");
	}

	/**
	 * inPvpBattle is set before setBattleResult so that its reward branch applies; if the proto
	 * has no rounds, nothing plays.
	 */
	public void setPvPBattleResult(BattleResultBuffer.PvPBattleResultProto proto)
	{
		this.pvpBattleProto = proto;
		this.pvpBattleData = new PvPBattleResultData(this.pvpBattleProto);
		this.inPvpBattle = true;
		this.pvpBattlePlayingIndex = 0;
		if (hasNextPvPBattleRound())
			setBattleResult(this.pvpBattleData.getRoundProto(this.pvpBattlePlayingIndex));
	}

	/**
	 * Moving the index to the end makes hasNextPvPBattleRound false, so no further round follows
	 * this one.
	 */
	public void skipBattle()
	{
		getInstance().setPvpIdxToLast();
		this._battleEnv.endBattle();
	}

	public void pauseAndResume() {
		// While paused, update stops ticking the envs.
		this.isPaused = (!this.isPaused);
	}

	public void addEnemyTeam() {
		addTeam(this.enemyList.values());
	}

	public void addSelfTeam() {
		addTeam(this.selfList.values());
	}

	public void clearCounterattackMark() {
		this._battleStage.clearCounterattackMark();
	}

	public void clearGrayMark(boolean isWin) {
		this._battleStage.clearGrayMark(isWin);
	}

	/**
	 * Everything inside onReady runs only after the atlas has loaded, and a fresh actor container
	 * is added to the stage for each battle.
	 */
	public void prepareRes() {
		Engine.load(new String[]{"data/ui/effect.atlas"}, new LoadingComplete() {
			public void onReady() {
				_battleEnv.createTeam();
				_battleStage.actorRoot = new BattleActorContainer();
				_battleStage.addActor(_battleStage.actorRoot);
				if( BattleType.isThis(BattleType.PVP_TEAM) ){
					// A null team member leaves 0 in its slot of the id array passed to
					// showPvPIcons.
					PvPBattleResultData.RoundResult round = pvpBattleData.rounds.get(pvpBattlePlayingIndex);
					int[] ids = new int[pvpBattleData.attackTeamMembers.length];
					int[] jds = new int[pvpBattleData.defendTeamMembers.length];
					for(int i=0;i<ids.length;i++){
						if(pvpBattleData.attackTeamMembers[i]!=null)
							ids[i]=pvpBattleData.attackTeamMembers[i].gid;;
					}
					for(int i=0;i<jds.length;i++){
						if(pvpBattleData.defendTeamMembers[i]!=null)
							jds[i]=pvpBattleData.defendTeamMembers[i].gid;;
					}
					_battleStage.showPvPIcons(ids,jds,round.attackIndex,round.defendkIndex);
				}
				
				// Each scripted action description builds its animation and then its action.
				for (BattleEnv.BattleActionDesc b : _battleEnv.battleDArr) {
					b.createAni();
					b.createAction();
				}
				_battleStage.endLoad();
				addSelfTeam();
				// A later PvP round with rounds still remaining gets a one-second delay and a
				// reborn effect on each enemy; for example, index 1 of 3 takes this path, while
				// index 0 starts at once.
				if ((BattleManager.this.pvpBattlePlayingIndex != 0) && (BattleManager.this.hasNextPvPBattleRound())) {
					Timer.schedule(new Timer.Task() {
						public void run() {
							boolean first = true;
							// If enemyList is empty, no effect is created, so startBattle and
							// battleAddEnemy never run on this path.
							for (Map.Entry<Integer, FightActor> entry : BattleManager.this.enemyList.entrySet()) {
								FightActor actor = entry.getValue();
								MSimpleActor mega = new MSimpleActor("new_ui/battle/reborn.anu", "new_ui/battle/reborn.png".split(","));
								mega.setPosition(actor.getX(), actor.getY());
								mega.setLoop(-1);
								BattleManager.this._battleStage.addActor(mega);
								// only the first reborn effect starts the battle and adds the enemy team
								if (first) {
									// Only the first effect starts the battle and adds the enemy
									// team, so this happens once rather than once per enemy.
									mega.addAction(Actions.sequence(Actions.delay(0.3F), WarActions.startBattle(), WarActions.battleAddEnemy(), Actions.removeActor()));
								} else {
									mega.addAction(Actions.sequence(Actions.delay(0.3F), Actions.removeActor()));
								}
								first = false;
							}
						}
					}
					, 1.0F);
				} else {
					EffectManager.getInstance().battleStart();
					BattleManager.this.addEnemyTeam();
				}
				UIManager.getInstance().hideAll();
			}
		});
	}
	/**
	 * Unloads the atlas that prepareRes loaded and detaches the actors; selfList and enemyList
	 * themselves are not cleared here.
	 */
	private void endBattle() {
		Engine.getAssetManager().unload("data/ui/effect.atlas");
		for (FightActor actor : this.selfList.values()) {
			actor.remove();
		}
		for (FightActor actor : this.enemyList.values()) {
			actor.remove();
		}
		TextureManager.cleanModule("data/ani/skillfont", true);
		this.envList.clear();
		this.fightActors.clear();
	}

	public void ready2fight() {
		// Once registered, update begins ticking this env.
		addUpdateAble(this._battleEnv);
	}

	public void showBattleResult() {
		// The teardown and result window run after one second, but hideButton and the clearing of
		// pvpBattleData happen at once, so hasNextPvPBattleRound returns false from then on.
		Timer.schedule(new Timer.Task() {
			public void run() {
				BattleManager.getInstance().getBattleStage().effectContainer.clear();
				BattleManager.this.endBattle();
				GameState.setCurState(GameState.State.NORMALSTATE);
				BattleManager.this.isStart = false;
				
				BattleManager.this.envList.clear();
				
				// r1 keeps the recorded result and r2 is what gets shown. In a defender review, an
				// attacker win (r1 true) shows a loss; an attacker loss shows a win, and its
				// reward is replaced with an empty RewardProInfo.
				boolean r1 = BattleManager.this.battleData.isWin;
				boolean r2 = BattleManager.this.battleData.isWin;
				boolean isAtk = BattleManager.getInstance().isAttacker;
				RewardProInfo rewardProtoP = BattleManager.this.battleData.rewardProto;
				// when reviewing as the defender, the result is seen from the defender's side
				if( BattleManager.getInstance().isBattleReview ) {
					if( !r1 && !isAtk  ) {
						rewardProtoP = new RewardProInfo();
					}
					if( !isAtk   ) {
						r2=!r2;
					}
				}
				
				if (r2) {
					MusicManager.getInstance().playMusic("data/music/battle_win.mp3");
					// An SM battle win plays music but opens no window.
					if(!BattleType.isThis(BattleType.SM)) {
						if( BattleType.isThis(BattleType.BOSS) ){
							UIManager.getInstance().showWindow("bossFightEnd", -1, false,rewardProtoP,BattleManager.this.battleProto,WarGameConstants.BATTLE_TYPE);
						} else {
							UIManager.getInstance().showWindow("fightWin", -1, false,rewardProtoP,BattleManager.this.battleProto,WarGameConstants.BATTLE_TYPE);
						}
					}
					
				} else {
					MusicManager.getInstance().playMusic("data/music/battle_lose.mp3");
					if( BattleType.isThis(BattleType.BOSS) ){
						UIManager.getInstance().showWindow("bossFightEnd", -1, false,rewardProtoP,BattleManager.this.battleProto,WarGameConstants.BATTLE_TYPE);
					} else{
						// The ordinary lose window is given no reward.
						UIManager.getInstance().showWindow("fightLose", -1, false,BattleManager.this.battleProto,WarGameConstants.BATTLE_TYPE);
					}
				}
			}
		}
		, 1.0F);
		
		this._battleStage.hideButton();
		this.pvpBattleData = null;
	}

	public void showPvPBattleResult() {
		UIManager.getInstance().showWindow("pvpresult", -1, false);
	}

	/**
	 * Cleared by the showBattleResult timer task.
	 */
	public boolean isStart=false;
}
