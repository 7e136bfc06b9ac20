/*
 * Removes from a fighter every shown buff whose id is not in buffIds, taking it out of the buff
 * map, buffAniMap and removeBuff, and completes in one act call. Unlike BuffAction it never adds
 * buffs. setBuffs stores a copy of the ids and setActor caches the FightActor; both are required
 * before act.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evdarix.wargame.humanlike.FightActor;

import java.util.Iterator;
import java.util.Map;

public class ClearBuffAction extends Action {
    private int[] buffIds;
    private FightActor player;

    @Override
    public boolean act(float delta) {

        if(player.getBuffMap().size() != 0){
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

        return true;
    }

    private boolean hasBuff(int buffId){
        int[] _idArr = buffIds;
        // Returns true on the first matching id, so an empty array marks every shown buff for
        // removal.
        for(int i = 0;i < _idArr.length;i++){
            if(_idArr[i] == buffId){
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

    public void setBuffs(int[] buffs){
        this.buffIds = buffs.clone();
    }
}
