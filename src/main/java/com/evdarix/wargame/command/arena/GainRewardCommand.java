/*
 * Claims the arena reward: a rewardRank of zero or below counts as not yet claimable and shows a
 * tip as state 1. Otherwise succRun sends the claim request with no arguments.
 */
package com.evdarix.wargame.command.arena;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.ArenaVO;

public class GainRewardCommand extends WarGameCommand {

    @Override
    protected void failRun(int state) {
        switch (state) {
        case 1:
            floatTip("领取时间还没到!");
            break;
        }
    }

    @Override
    protected int state() {
        ArenaVO arena = UserCenter.getInstance().getArena();
        return arena.rewardRank <= 0 ? 1 : 0;
    }

    @Override
    protected void succRun() {
        IPacket packet = PacketManater.getInstance().getPacket(656642);
        packet.toServer();
    }
}
