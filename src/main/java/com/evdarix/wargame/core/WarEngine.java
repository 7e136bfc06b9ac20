/*
 * Process-wide controller, created lazily as a singleton, that chooses the platform implementation
 * at construction and switches map scenes. It also starts, restarts and finishes battles and
 * toggles quest path-finding. The last battle protos are held in two static caches. restartBattle
 * replays one of them, and battleOver reads user info from the PvP one. BattleManager.isStart
 * gates the flow: both startBattle overloads refuse to run while it is set, and battleOver clears
 * it before chaining the next PvP round.
 */
package com.evdarix.wargame.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.action.effect.AniOnMapAction;
import com.evdarix.wargame.action.quest.ForwardWindowAction;
import com.evdarix.wargame.action.quest.MoveToNpcAction;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.music.MusicManager;
import com.evdarix.wargame.platforms.DefaultPlatform;
import com.evdarix.wargame.platforms.IPlatform;
import com.brivadex.pgame.game.protobuf.BattleResultBuffer;

import info.u250.c2d.engine.Engine;

import java.util.Map;

public class WarEngine {

	private static WarEngine _instance = null;

	public IPlatform platform;
	public static WarEngine getInstance() {
		if (_instance == null)
			_instance = new WarEngine();
		return _instance;
	}

	private WarEngine() {
		TimeManager.getInstance();
		// The platform class name is read from platform.txt; falls back to DefaultPlatform.
		FileHandle fh = Gdx.files.internal("platform.txt");
		try{
			Class<? extends IPlatform> clz = null;
			// When platform.txt is missing, clz stays null, so newInstance throws. The outer catch
			// then supplies a DefaultPlatform.
			if(fh.exists()){
				try{
					// The file content, trimmed of surrounding whitespace, is used as the class name.
					clz = (Class<IPlatform>) Class.forName(fh.readString().trim());
				}catch (Exception e) {
					e.printStackTrace();
					clz = DefaultPlatform.class;
				}
			}
			platform = clz.newInstance();
		}catch (Exception e) {
			e.printStackTrace();
			platform =  new DefaultPlatform();
		}
	}

	/**
	 * Reads _instance directly, so getInstance must already have been called, or this throws. The
	 * four map keys are forwarded as untyped values.
	 */
	public static void sdkLogin(Map<String, Object> data){
		_instance.platform.sdkLogin(data.get("isSdk"), data.get("userId"), data.get("userName"), data.get("token"));
	}
	
	/**
	 * 切换地图
	 * @param sceneId
	 */
	public void nextTiledScene(int sceneId, boolean sub){
		// A sub-scene switch keeps the host's current actions. A full switch first clears them
		// back to idle.
		if(!sub)
			UserCenter.getInstance().hostActor.clearActionsToIdle();
		UserCenter.getInstance().getHost().sceneType = 2;
		// Passes 2 as the second argument for a sub-scene and -1 otherwise.
		SceneManager.getInstance().gotoNormalScene(sceneId, sub?2:-1);
		Engine.getEventManager().fire("SHOW_QUEST");
		Engine.getEventManager().fire("QUEST_CHANGE");
		MusicManager.getInstance().stopAllMusic();
		MusicManager.getInstance().playMainBGMusic();
	}
	
	private static BattleResultBuffer.BattleResultProto cacheBattleProto = null;
	
	private static BattleResultBuffer.PvPBattleResultProto cachePvpProto = null;
	
	public void restartBattle()
	{
		MusicManager.getInstance().stopAllMusic();
		MusicManager.getInstance().playMusic("data/music/battle_in.mp3");
		
		// These four battle types run from PvP results, so they replay cachePvpProto. Every other
		// type replays the plain battle proto.
		if ((WarGameConstants.BATTLE_TYPE == BattleType.CHECKPOINT) ||
			(WarGameConstants.BATTLE_TYPE == BattleType.GANG_INSTANCE)||
			(WarGameConstants.BATTLE_TYPE == BattleType.ELITE)||
			(WarGameConstants.BATTLE_TYPE == BattleType.TRIALBATTLE))
		{
			startBattle(cachePvpProto);
		} else {
			startBattle(cacheBattleProto);
		}
	}
	
	public void startBattle(BattleResultBuffer.BattleResultProto brp)
	{	
		// The proto is cached even when the start is refused below, so a later restartBattle
		// replays this newest one.
		cacheBattleProto = brp;
		
		if(BattleManager.getInstance().isStart){
			EffectManager.getInstance().floatTip("已经开始战斗", Color.RED);
		} else {
			BattleManager.getInstance().isStart = true;
			BattleManager.getInstance().setBattleResult(brp);
			// Clearing the PvP cache stops battleOver from applying user info left over from an
			// earlier PvP battle.
			cachePvpProto = null;
			
			// Arena and boss battles use fixed background ids. Chapter battles take the background
			// of the current child chapter.
			if (BattleType.isThis(BattleType.ARENA))
			{
				BattleManager.getInstance().getBattleStage().setBg("13102201");
				
				MusicManager.getInstance().stopAllMusic();
				MusicManager.getInstance().playMusic("data/music/battle_in.mp3");
			} else if (BattleType.isThis(BattleType.BOSS)){
				
				MusicManager.getInstance().stopAllMusic();
				MusicManager.getInstance().playMusic("data/music/battle_in.mp3");
				
				BattleManager.getInstance().getBattleStage().setBg("13001204");
				
			} else if (BattleType.isThis(BattleType.CHAPTER)){
				
				MusicManager.getInstance().stopAllMusic();
				MusicManager.getInstance().playMusic("data/music/battle_in.mp3");
				
				BattleManager.getInstance().getBattleStage().setBg(UserVO.curChildChapter.bg);
			}
		}
	}
	public void startBattle(BattleResultBuffer.PvPBattleResultProto brp)
	{
		// Cached before the isStart check, the same as the other overload.
		cachePvpProto = brp;
		
		if(BattleManager.getInstance().isStart){
			EffectManager.getInstance().floatTip("已经开始战斗", "red");
		} else {
			
			MusicManager.getInstance().stopAllMusic();			
			MusicManager.getInstance().playMusic("data/music/battle_in.mp3");
			
			BattleManager.getInstance().isStart = true;
			BattleManager.getInstance().setPvPBattleResult(brp);
			
			// Only these four types get the current checkpoint's war background; other PvP types
			// keep whatever background is already set.
			if ((BattleType.isThis(BattleType.CHECKPOINT)) || 
				(BattleType.isThis(BattleType.ELITE) ) || 
				(BattleType.isThis(BattleType.GANG_INSTANCE)) ||
				(BattleType.isThis(BattleType.TRIALBATTLE)) )
			{
				BattleManager.getInstance().getBattleStage().setBg(UserVO.curCheckpoint.warbg);
				
			}
		}
	}
	
	
	public void battleOver(){
		WarLogger.info("battleOver", "in battleOver");
		// The BATTLE_RESULT event is fired only for single-round battles. Multi-round battles
		// chain into the next round instead.
		if(BattleType.getBattleTime() == BattleType.BattleTime.ONCE){
			Engine.getEventManager().fire("BATTLE_RESULT");
		}
		// Must be cleared before the chained startBattle below; otherwise that call would see
		// isStart still set and refuse the next round.
		BattleManager.getInstance().isStart = false;
		if(BattleType.getBattleTime() == BattleType.BattleTime.MANY){
			// When another PvP round remains, it starts at once and the main background music is
			// not resumed yet.
			if(BattleManager.getInstance().hasNextPvPBattleRound()){
				startBattle(BattleManager.getInstance().getNextPvpBattleResult());
			}else{
				// User info is taken from the cached PvP proto, which a plain battle's start clears.
				if (cachePvpProto!=null)
				{
					if (cachePvpProto.hasUserInfo())
					{
						UserCenter.getInstance().getHost().updateData(cachePvpProto.getUserInfo());
					}
				}
				MusicManager.getInstance().playMainBGMusic();
			}
		}else{
			if (cachePvpProto!=null)
			{
				if (cachePvpProto.hasUserInfo())
				{
					UserCenter.getInstance().getHost().updateData(cachePvpProto.getUserInfo());
				}
			}
			MusicManager.getInstance().playMainBGMusic();
		}
	}
	
	public void startQuestFollow()
	{
		EffectManager.getInstance().startQuestFollow();
		WarGameConstants.inQuestFollow = true;
		WarLogger.info("", "开始寻路");
	}
	
	public void endQuestFollow()
	{
		EffectManager.getInstance().endQuestFollow();
		WarGameConstants.inQuestFollow = false;
		
		// Reset any leader sequence that belongs to quest path-finding.
		Actor leader = SceneManager.getInstance().getCurScene().getScene().getLeader();
		// Scans every action on the current scene's leader for sequences built for quest
		// path-finding.
		Array<Action> actions = leader.getActions();
 		for (Action action : actions)
		{
			if (action instanceof SequenceAction)
			{
				SequenceAction sequenceAction = (SequenceAction)action;
				Array<Action> subActions = sequenceAction.getActions();
				for (Action subAction : subActions)
				{
					// Any one of these three step types marks the sequence as quest path-finding.
					if((subAction instanceof MoveToNpcAction) ||
					(subAction instanceof AniOnMapAction) ||
					(subAction instanceof ForwardWindowAction))
					{
						sequenceAction.reset();
						// Stops at the first match, so each matching sequence is reset only once.
						break;
					}
				}
				
			}
		}
		
		WarLogger.info("", "寻路结束");
	}
}
