/*
 * Brings a fighter's buff display in line with buffArr in a single act call. It first removes
 * every shown buff whose id is missing from the array, taking it out of the buff map, buffAniMap
 * and removeBuff, then adds each listed id that is not yet shown. setActor caches the FightActor
 * and setBuffId stores a copy of the ids; both must be called before act.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evdarix.wargame.battle.ani.BuffAni;
import com.evdarix.wargame.humanlike.FightActor;
import com.evdarix.wargame.model.protoModel.BuffModel;

import java.util.Iterator;
import java.util.Map;

public class BuffAction extends Action {
    private int[] buffArr;
    private FightActor player;

    @Override
    public boolean act(float delta) {
        if(player.getBuffMap().size() != 0){
            // Entries are removed through the iterator so the map can change while it is being
            // walked without throwing ConcurrentModificationException.
            Iterator<Map.Entry<Integer,Image>> it = player.getBuffMap().entrySet().iterator();
            while(it.hasNext()){
                Map.Entry<Integer,Image> entry = it.next();
                int key = entry.getKey();
                if(!hasBuff(key)){
                	player.buffAniMap.remove(key);
                	it.remove();
                	player.removeBuff(key);
                }
            }
        }

        // 没有的就加上
        for(final int key :buffArr){
        	if(player.getBuffMap().get(key) == null){
        		// A BuffAni is created only when BuffModel.byId(key) is not equal to "0"; addBuff
        		// is called in either case.
        		if(!BuffModel.byId(key).equals("0")){
        			BuffAni buffAni = new BuffAni(key);
                	player.buffAniMap.put(key, buffAni);
        		}
        		player.addBuff(key);
        	}
        }
        
        return true;
    }
    
    /**
     * Linear scan of buffArr; an empty array means every shown buff is removed.
     */
    private boolean hasBuff(int buffId){
    	for(int key :buffArr){
    		if(key == buffId){
        		return true;
        	}
    	}
    	return false;
    }

    @Override
    public void setActor(Actor actor) {
        player = (FightActor)actor;
        super.setActor(actor);
    }

    public void setBuffId(int[] buffId) {
        buffArr = buffId.clone();
    }
}
