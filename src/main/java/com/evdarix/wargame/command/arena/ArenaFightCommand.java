/*
 * Starts an arena challenge against the entry given by rank and uid: state() rejects a
 * self-challenge, an empty fight count or an active cooldown. On success, succRun hides all UI
 * before sending the fight request with rank and uid.
 */
package com.evdarix.wargame.command.arena;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.ui.base.UIManager;

public class ArenaFightCommand extends WarGameCommand {
    private int rank;
    private String uid;

    public ArenaFightCommand(int rank, String uid) {
        super();
        this.rank = rank;
        this.uid = uid;
    }

    @Override
    protected void failRun(int state) {
        switch (state) {
        case 1:
            floatTip("不能挑战自己");
            break;
        case 2:
            floatTip("今日挑战次数已用完");
            break;
        case 3:
            floatTip("还在冷却时间内");
            break;
        }
    }

    @Override
    protected int state() {
        ArenaVO arena = UserCenter.getInstance().getArena();
        // Checks run in the order self, fight count, cooldown. The cooldown holds while fightCD is
        // at or after the current server second, so fightCD equal to now still gives 3, and a
        // count of 0 or below gives 2.
        return (this.uid.equals(host.uid)) ? 1 : arena.canFightTimes <= 0 ? 2 : arena.fightCD >= TimeManager.nowServerSec() ? 3 : 0;
    }

    @Override
    protected void succRun() {
        UIManager.getInstance().hideAll();
        IPacket packet = PacketManater.getInstance().getPacket(655874);
        packet.toServer(this.rank, this.uid);
    }
}
