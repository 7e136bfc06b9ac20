/*
 * Wraps one fight animation. It builds an MSimpleActor from the data path and image paths and adds
 * it as a child. When a wing applies, it also adds the wing piece for the given WingState, either
 * after or before the body. The reset and start overrides do nothing for fight descriptors.
 */
package com.evdarix.wargame.humanlike.fight;

import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.humanlike.WingState;
import com.evdarix.wargame.humanlike.walk.StateAnuDesc;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;

public class FightStateAnuDesc extends StateAnuDesc {

    public boolean noneRes = false;

    private HeroAnuModel aniModel;

    private boolean hasWing;
    private int humanState;
    private boolean isWingFront = false;

    public FightStateAnuDesc(FightMotionplayer player, String dataPath, int humanState,
            WingState wingState, String[] imgPath) {
        // A path ending in data/hero/0 marks an unconfigured resource: the constructor sets
        // noneRes and returns, leaving the actor, the wing and humanState unset.
        if (dataPath.endsWith("data/hero/0")) {
            // 没有配置资源，不创建动画
            noneRes = true;
            return;
        }
        this.humanState = humanState;

        aniModel = player.aniModel;
        hasWing = player.hasWing;
        // NONE turns the wing off for this state even if the hero has one.
        if (wingState == WingState.NONE) {
            hasWing = false;
        }
        this.player = new MSimpleActor(dataPath, imgPath, true);
        addActor(this.player);

        // IDLEBACK appends the wing after the body; every other wing state inserts it before the
        // body in the child list.
        if (hasWing) {
            wing = player.wing.getWing(wingState);
            isWingFront = getWingFront(wingState);
            if (isWingFront) {
                addActor(wing);
            } else {
                addActorBefore(this.player, wing);
            }
        }

    }

    private boolean getWingFront(WingState wingState) {
        return wingState == WingState.IDLEBACK;
    }

    @Override
    public void reSetMount() {

    }

    @Override
    public void reSetWing() {

    }

    @Override
    public void startPlayer() {

    }

}
