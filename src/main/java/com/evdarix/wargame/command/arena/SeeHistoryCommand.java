/*
 * Opens an arena history entry: state is always 0, so run() hides all UI and sends the history
 * request with the index given at construction, with no local check on that index.
 */
package com.evdarix.wargame.command.arena;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.ui.base.UIManager;

public class SeeHistoryCommand extends WarGameCommand {
    private int index;

    public SeeHistoryCommand(int index) {
        super();
        this.index = index;
    }

    @Override
    protected void failRun(int state) {
    }

    @Override
    protected int state() {
        return 0;
    }

    @Override
    protected void succRun() {
        UIManager.getInstance().hideAll();
        IPacket packet = PacketManater.getInstance().getPacket(657154);
        packet.toServer(index);
    }

}
