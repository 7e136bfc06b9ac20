/*
 * Checks whether the host holds enough of something before an action: type 1 compares coin against
 * num, and type 6 compares the package count of item id against num. A coin shortfall returns 2
 * and shows the coin tip, while an item shortfall returns 1 with no reaction in failRun.
 */
package com.evdarix.wargame.command;

import com.evdarix.wargame.ui.base.UIManager;

/**
 * 道具检查command, 用于检测角色的某型道具的数量是否满足条件
 */
public class ItemCheckCommand extends WarGameCommand {
    private int type;
    private int id;
    private int num;

    /**
     * The two-argument form defaults to type 6, the item-count check.
     */
    public ItemCheckCommand(int id, int num) {
        this.type = 6;
        this.id = id;
        this.num = num;
    }
    
    public ItemCheckCommand(int type, int id, int num) {
        this.type = type;
        this.id = id;
        this.num = num;
    }

    @Override
    protected void failRun(int state) {
        switch (state) {
        case 2:
            UIManager.getInstance().showCoinTip();
            break;
        }
    }

    @Override
    protected int state() {
        // Any type other than 1 or 6 passes with 0; for example, type 1 with 5 coin and num 10
        // gives 2.
        switch (type) {
        case 1:
            if (host.coin < num) {
                return 2;
            }
            break;
        case 6:
            if (host.packageLogic.getItemNum(this.id) < this.num) {
                return 1;
            }
            break;

        default:
            break;
        }
        return 0;
    }

    @Override
    protected void succRun() {
    }
}
