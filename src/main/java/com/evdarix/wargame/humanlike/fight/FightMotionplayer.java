/*
 * Builds the fight animations for a hero. It decides whether the hero wears a wing, then fills the
 * inherited cacheStates map with one FightStateAnuDesc per fight state, keyed by the same state id
 * that is passed into the descriptor. Ids 3, 7, 8, 10 and 9 and their _b counterparts 15, 11, 12,
 * 14 and 13 are the ids the state classes pass to changeState for idle, fire, rush, skill and
 * wound.
 */
package com.evdarix.wargame.humanlike.fight;

import com.evdarix.wargame.humanlike.HumanMotionPlayer;
import com.evdarix.wargame.humanlike.WingPlayer;
import com.evdarix.wargame.humanlike.WingState;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.WingModel;

public class FightMotionplayer extends HumanMotionPlayer {
    HeroAnuModel aniModel;
    EquipModel weaponModel;



    public FightMotionplayer(HeroAnuModel aniModel, EquipModel weaponModel,
                             int heroWingId) {
        super();
        this.aniModel = aniModel;
        this.weaponModel = weaponModel;
        // A wing id of 0 means no wing; the WingPlayer is created only for other ids.
        hasWing = (heroWingId != 0) ? true : false;
        if (hasWing) {
            WingModel wingModel = WingModel.byId(heroWingId);
            wing = new WingPlayer(wingModel);
        }

        // Must run last, because each descriptor reads aniModel, hasWing and wing from this
        // player.
        createSelfAni();
    }

    public void createSelfAni() {
        // The fire states pass WingState.NONE, so their descriptors never attach a wing; the
        // others use IDLESIDE, or IDLEBACK for the _b set.
        cacheStates.put(3, new FightStateAnuDesc(this,
                aniModel.fightIdle, 3, WingState.IDLESIDE,
                aniModel.fightIdleImg));
        cacheStates.put(7, new FightStateAnuDesc(this,
                aniModel.fightFire, 7, WingState.NONE,
                aniModel.fightFireImg));
        cacheStates.put(8, new FightStateAnuDesc(this,
                aniModel.fightRush, 8, WingState.IDLESIDE,
                aniModel.fightRushImg));
        cacheStates.put(10, new FightStateAnuDesc(this,
                aniModel.fightSkill, 10, WingState.IDLESIDE,
                aniModel.fightSkillImg));
        cacheStates.put(9,
                new FightStateAnuDesc(this, aniModel.fightWound,
                        9, WingState.IDLESIDE,
                        aniModel.fightWoundImg));

        cacheStates.put(15, new FightStateAnuDesc(this,
                aniModel.fightIdle_b, 15, WingState.IDLEBACK,
                aniModel.fightIdle_b_img));
        cacheStates.put(11, new FightStateAnuDesc(this,
                aniModel.fightFire_b, 11, WingState.NONE,
                aniModel.fightFire_b_img));
        cacheStates.put(12, new FightStateAnuDesc(this,
                aniModel.fightRush_b, 12, WingState.IDLEBACK,
                aniModel.fightRush_b_img));
        cacheStates.put(14, new FightStateAnuDesc(this,
                aniModel.fightSkill_b, 14,
                WingState.IDLEBACK, aniModel.fightSkill_b_img));
        cacheStates.put(13,
                new FightStateAnuDesc(this, aniModel.fightWound_b,
                        13, WingState.IDLEBACK,
                        aniModel.fightWound_b_img));
    }

}
