/*
 * Turns a click on an NPC into opening the window that matches its action: state is always 0, so
 * every run reaches succRun, which switches on npc.action.
 */
package com.evdarix.wargame.command;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.new_ui.shop.ShopCtl;
import com.evdarix.wargame.ui.base.ShowWindowManager;

/**
* @File file NpcClickedCommand.java
*
* @Description NPC的不同action对应command
*
*/

public class NpcClickedCommand extends WarGameCommand {

    private NpcModel npc;

    public NpcClickedCommand(NpcModel npc) {
        super();
        this.npc = npc;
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
        // Both instance actions pass -1 as the second argument. The none action only writes an
        // info log, and an action without a case here opens nothing. A null action throws inside
        // the switch, and run() catches that and returns -1.
        switch (npc.action) {
        case tp:
            ShowWindowManager.showGamecopy(npc, -1);
            break;
        case elite_tp:
            ShowWindowManager.showEliteInstance(npc, -1);
            break;
        case mail:
            ShowWindowManager.showMail();
            break;
        case recruit:
            ShowWindowManager.showRecruitHouse();
            break;
        case shop:
            ShowWindowManager.showShopByTab(ShopCtl.TabBtnShopEnum.shop);
            break;
        case none:
            WarLogger.info("NpcActionType", "来吧，啥都不做");
        }
    }
}
