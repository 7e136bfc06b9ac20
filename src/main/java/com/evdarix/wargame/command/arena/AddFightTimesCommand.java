/*
 * Buys an extra arena challenge: the host needs at least 10 coin and fewer than 10 extra buys.
 * Otherwise failRun shows the coin tip for state 1 or a limit tip for state 2; on success a
 * request packet is sent with no arguments.
 */
package com.evdarix.wargame.command.arena;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.ui.base.UIManager;

public class AddFightTimesCommand extends WarGameCommand {

    @Override
    protected void failRun(int state) {
        switch (state) {
        case 1:
            UIManager.getInstance().showCoinTip();
            break;
        case 2:
            floatTip("今日额外挑战次数已达上限");
            break;
        }
    }

    @Override
    protected int state() {
        int result = 0;
        ArenaVO arena = UserCenter.getInstance().getArena();
        // Coin is checked first, so with 5 coin and 10 buys used the result is 1, not 2.
        if (host.coin < 10 ) {
            result = 1;
        } else if (arena.addFightTimes >= 10) {
            result = 2;
        } 
        return result;
    }

    @Override
    protected void succRun() {
        IPacket packet = PacketManater.getInstance().getPacket(656130);
        packet.toServer();
    }

}
