/*
 * Pays to clear the arena fight cooldown: state() returns 1 when the cooldown has already expired
 * and 2 when the host's coin is below the rank-based clearing cost. On success, succRun sends the
 * clear request carrying the auto flag.
 */
package com.evdarix.wargame.command.arena;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.ui.arena.ArenaRewardCenter;

public class ClearCDCommand extends WarGameCommand {

    private boolean auto;
    private int num;
    private int price;

    public ClearCDCommand(boolean auto) {
        super();
        this.auto = auto;
    }

    @Override
    protected void failRun(int state) {
        switch (state) {
        case 1:
            floatTip("不需要消除冷却时间");
            break;
        case 2:
            EffectManager.getInstance().floatTip("元宝不足", Color.RED);
            break;
        }
    }

    @Override
    protected int state() {
        int result = 0;
        // fightCD equal to the current server second counts as expired and gives 1.
        if (UserCenter.getInstance().getArena().fightCD <= TimeManager.nowServerSec()) {
            result = 1;
        } else {
            // The cost comes from ArenaRewardCenter by arena rank and is only looked up while the
            // cooldown is running; coin equal to the cost passes.
            int cost = ArenaRewardCenter.getCleanCDCostByRank(UserCenter.getInstance().getArena().rank);
            result = host.coin < cost ? 2 : 0;
        }
        return result;
    }

    @Override
    protected void succRun() {
        IPacket packet = PacketManater.getInstance().getPacket(656386);
        packet.toServer(this.auto);
    }
}
