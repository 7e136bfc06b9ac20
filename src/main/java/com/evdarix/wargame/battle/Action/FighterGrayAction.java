/*
 * Updates gray marks in one act call. With no data it calls clearGrayMark(false). Otherwise it
 * calls clearGrayMark(true) and un-grays each listed fighter, taking the array in pairs of camp
 * and position. For example, {1,0,2,3} un-grays selfList[0] and enemyList[3]: camp 1 means
 * selfList, and any other value means enemyList.
 */
package com.evdarix.wargame.battle.Action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.battle.BattleActorContainer;
import com.evdarix.wargame.battle.BattleManager;
import com.evdarix.wargame.humanlike.FightActor;

public class FighterGrayAction extends Action {
    /**
     * 玩家位置信息  格式如下:{玩家1阵营,玩家1位置,玩家2阵营,玩家2位置......}
     */
    private int[] data;

    @Override
    public boolean act(float delta) {
        if(this.data == null){
            BattleManager.getInstance().clearGrayMark(false);
        }else{
            BattleManager.getInstance().clearGrayMark(true);
            for(int i = 0;i < this.data.length;){
                int cam = this.data[i++];
                int pos = this.data[i++];
                FightActor player = null;
                if(cam == 1){
                    player = BattleManager.getInstance().selfList.get(pos);
                }else{
                    player = BattleManager.getInstance().enemyList.get(pos);
                }
                if(player != null) player.isGray = false;
                BattleActorContainer.dirty = true;
            }
        }


        return true;
    }

    public void setData(int[] data) {
        // A null argument is ignored, so restart() is the only way to return to the no-data
        // branch.
        if(data != null) this.data = data;
    }

    @Override
    public void restart() {
        this.data = null;
    }
}
