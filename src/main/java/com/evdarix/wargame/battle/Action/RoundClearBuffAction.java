/*
 * At the start of a round, matches each target fighter's buffs to the buff id list in its
 * AttackTarget. act runs begin on its first call and returns false, then returns true on the next
 * call, so the work is done once and the action ends a frame later. For each target, clearBuff
 * finds the fighter by position in BattleManager's self or enemy list, removes buffs that are not
 * in buffIds and adds the ones it lacks.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.battle.ani.BuffAni;
import com.evdarix.wargame.battle.parse.SingleScriptData;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.model.protoModel.BuffModel;

import java.util.Map;

/** 
 * 当回合开始时，更新一下buff，删除一些已经不用buff 
 */
public class RoundClearBuffAction extends Action {
	private boolean begined;
	public SingleScriptData.AttackTarget[] targets;	
	/**
	 * 当回合开始时，清除已经不用的buff，并添加新的buff
	 * @param t
	 */
	private void clearBuff(SingleScriptData.AttackTarget t){
		FightActor u;
		if(t.isAttacker){
			u = BattleManager.getInstance().selfList.get(t.pos);
		} else {
			u = BattleManager.getInstance().enemyList.get(t.pos);
		}
		if(u.getBuffMap().size() !=0){
			for(Map.Entry<Integer, Image> entry : u.getBuffMap().entrySet()){
				int id = entry.getKey();
				// Example: a buff map of {3, 7} with buffIds [7, 9] removes 3, keeps 7 and, in the
				// loop below, adds 9; when buffIds is null, hasBuff is false for every id, so
				// every buff is removed.
				if(!hasBuff(t, id)) {
					u.removeBuff(id);
					u.buffAniMap.remove(Integer.valueOf(id));
				}
			}
		}
		if(t.buffIds != null){
			for(int id : t.buffIds){
				if(u.getBuffMap().get(id) == null){
					if(!BuffModel.byId(id).equals("0")){
						BuffAni buff = new BuffAni(id);
						u.buffAniMap.put(id, buff);
					}
					u.addBuff(id);
				}
			}
		}
	}
	
	private boolean hasBuff(SingleScriptData.AttackTarget t, int id){
		boolean result = false;
		if(t.buffIds != null){
			for(int i : t.buffIds){
				if(i == id){
					result = true;
					return result;
				}
			}
		}
		
		return result;
	}
	
	@Override
	public boolean act(float delta) {
		boolean result = true;
		if(!begined){
			begined = true;
			begin();
			result = false;
		}
		
		return result;
	}
	
	public void begin(){
		for(int i=0; i< targets.length;i++){
			clearBuff(targets[i]);
		}
	}
	
	
	@Override
	public void restart() {
		// targets is nulled here, so it must be assigned again before a reused instance runs,
		// since begin reads targets.length.
		begined=false;
		targets = null;
	}

}
