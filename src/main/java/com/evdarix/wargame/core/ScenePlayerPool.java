/*
 * Tracks the movers of other players in the host's scene. setData turns a profile update into
 * either a new mover queued in addPlayers and addPlayerNames, or fresh actions on an existing
 * mover; removePlayer queues ids in removePlayerNames. syncPlayList later applies the queued adds
 * and removals to players, so a new mover shows up in players only after that call.
 */
package com.evdarix.wargame.core;

import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.model.vo.UserVO;
import com.brivadex.pgame.game.protobuf.UserProfileBuffer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 管理当前场景中其他玩家的移动角色
 */
public class ScenePlayerPool {
	private static ScenePlayerPool _instance = null;
	
	private MoveActor hostActor;
	private UserVO hostVO;
	/**
	 * Parallel to addPlayerNames: entry i here belongs to the id at index i there.
	 */
	public ArrayList<MoveActor> addPlayers = new ArrayList<MoveActor>();
	public ArrayList<String> addPlayerNames = new ArrayList<String>();
	
	public ArrayList<String> removePlayerNames = new ArrayList<String>();
	public volatile HashMap<String, MoveActor> players = new HashMap<String, MoveActor>();
	
	public static ScenePlayerPool getInstance() {
		if(_instance == null){
			_instance = new ScenePlayerPool();
		}
		return _instance;
	}
	
	public void clear() {
		addPlayers.clear();
		addPlayerNames.clear();
		removePlayerNames.clear();
		players.clear();
	}
	
	public void getData() {
		
	}
	
	public void removePlayer(String userId) {
		removePlayerNames.add(userId);
	}
	
	public void setData(UserProfileBuffer.UserProfileProto userProfile){
		if(userProfile.getId().equals(UserCenter.getInstance().getHost().uid)) {
			return;
		} else {
			hostVO = UserCenter.getInstance().getHost();
			hostActor = UserCenter.getInstance().hostActor;
			try {
				UserVO tanotherPlay = SystemVOCache.getInstance().getUserVO(userProfile.getId());
				if (tanotherPlay == null){
					tanotherPlay = SystemVOCache.getInstance().cacheUserVO(userProfile);
				}else {
					tanotherPlay.updateData(userProfile);
				}
				
				// Only players whose sceneType and townId equal the host's get a mover, and none
				// do until the host actor exists; the UserVO is cached or updated either way.
				if(hostActor != null && tanotherPlay.sceneType == hostVO.sceneType && tanotherPlay.townId == hostVO.townId){
					MoveActor mover = players.get(userProfile.getId());
					// A mover queued here is not in players until syncPlayList runs, so a second
					// update for the same id before then queues another mover, and the later one
					// wins in players.
					if(mover == null){
						mover = HumanCenter.getInstance().getMover(tanotherPlay);
						addPlayers.add(mover);
						addPlayerNames.add(userProfile.getId());
						if(tanotherPlay.name != null) {
							mover.setMoverName(tanotherPlay.name);
							mover.setMoverNameColor(tanotherPlay.generalSkill.quality);
						}
						
					}else {
						
						if(tanotherPlay.name != null) {
							mover.setMoverName(tanotherPlay.name);
						}
						mover.clearActions();
						// During a battle the mover jumps straight to the reported position;
						// otherwise each comma-separated pair from pathX and pathY becomes one
						// path step lasting 40 divided by moveSpeed.
						if (BattleManager.getInstance().isStart) {
							mover.setPosition(tanotherPlay.posX, tanotherPlay.posY);
							
						}else {
							String[] x = tanotherPlay.pathX.split(",");
							String[] y = tanotherPlay.pathY.split(",");
							for (int i = 0, len = x.length; i < len; i++) {
								// A pair that fails to parse, or has no matching y value, is
								// printed and skipped while the loop goes on.
								try {
									mover.addBroadcastAction(WarActions.otherAstarAction(Integer.parseInt(x[i]), Integer.parseInt(y[i]), 40/mover.moveSpeed));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
							
						}
					}
					WarLogger.debug("其他人物移动", tanotherPlay.uid + "移动到" + tanotherPlay.posX + "," + tanotherPlay.posY);
				}
					
			} catch (Exception e) {
				e.printStackTrace();
				WarLogger.error("人物移动", "出错", e);
			}
		}
	}
	
	
	
	
	public void syncPlayList() {
		for (int i = 0; i < addPlayers.size(); i++) {
			players.put(addPlayerNames.get(i), addPlayers.get(i));
		}
		
		// Removals run after adds, so an id queued both ways in one batch ends up absent.
		for (int i=0; i < removePlayerNames.size(); i++) {
			players.remove(removePlayerNames.get(i));
		}
		addPlayers.clear();
		addPlayerNames.clear();
		removePlayerNames.clear();
	}
}
