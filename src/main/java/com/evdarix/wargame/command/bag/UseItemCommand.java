/*
 * Uses a bag item by sending it either to a feature window or to a use request. state() rejects
 * items above the host level with 1 and mount items while the mount function is locked with 5, and
 * failRun shows a matching tip. On success, refine items and a few fixed ids open their windows,
 * unusable items get a tip, items with maxNum above 1 open a quantity dialog, and other items are
 * sent straight to the server with the given count.
 */
package com.evdarix.wargame.command.bag;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.SystemFuncModel;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.ui.dialog.UseMultiItemWindow;
import com.evdarix.wargame.ui.pack.IPackageItem;

/**
* @File file UseItemCommand.java
*
* @Description 使用道具
*
*/

public class UseItemCommand extends WarGameCommand {

    private ItemModel item;
    private int num;
    /**
     * funcOpenLevel stays 1 unless checkFuncOpen finds a locked mount function, and then holds
     * that function's open level, so 1 means no lock was found.
     */
    private int funcOpenLevel = 1;

    private IPackageItem ipi;

    public UseItemCommand(int itemId, int num, IPackageItem ipi) {
        super();
        // The item is looked up by id at construction, and both state() and succRun read its
        // fields.
        this.item = ItemModel.byId(itemId);
        this.num = num;
        this.ipi = ipi;
    }

    /**
     * The method returns 5 whenever funcOpenLevel differs from 1, so a level set by an earlier
     * call stays in force for later calls on the same command. If the mount open level is itself
     * 1, the check passes.
     */
    private int checkFuncOpen() {
        if (this.item.type.equals("mount")
                        && !UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.mount.getId())) {
            this.funcOpenLevel = SystemFuncModel.byId(UserFuncsSwitchManager.FuncsEnum.mount.getId()).openLv;
        }

        return this.funcOpenLevel != 1 ? 5 : 0;
    }

    @Override
    protected void failRun(int state) {
        switch (state) {
        case 1:
            floatTip("等级不足");
            break;
        case 2:
            floatTip("该道具不可使用");
            break;
        case 3:
            floatTip("对关卡扫荡进行加速时使用");
            break;
        case 4:
            floatTip("对副本扫荡进行加速时使用");
            break;
        case 5:
            // The guard repeats the test from checkFuncOpen; for example, a mount locked until
            // level 30 shows a tip naming 30.
            if (this.funcOpenLevel != 1) {
                floatTip("该功能" + this.funcOpenLevel + "级开放");
            }
            break;
        }
    }

    @Override
    protected int state() {
        // Level is checked first, so an item above the host level reports 1 even when its function
        // is also locked.
        return this.host.level < this.item.level ? 1 : checkFuncOpen();
    }

    @Override
    protected void succRun() {
        // Refine items listed in WarGameConstants take priority over the id switch and open the
        // strength window with argument 1.
        if (ArrayUtils.indexOf(WarGameConstants.EQUIP_REFINE_ITEMS, this.item.id) > -1) {
            ShowWindowManager.showStrength(1);
        } else {
            switch (this.item.id) {
            case 141501401://帮派狂欢
                ShowWindowManager.showGang();
                break;

            case 141300401://赤兔坐骑
                ShowWindowManager.showHorse();
                break;

            case 141300101://聚贤令
                ShowWindowManager.showTreasure(1);
                break;

            case 141101201://调令
                ShowWindowManager.showRecruitHouse();
                break;

            case 141307301://洗能丹
                ShowWindowManager.showStrength(3);
                break;

            case 140101301://强化装备
                ShowWindowManager.showStrength(0);
                break;

            default:
                // The default branch checks useable itself, because state() does not.
                if (!this.item.useable) {
                    floatTip("该道具不可使用");
                } else
                    if (this.item.maxNum > 1) {
                        // The dialog's result callback sends the count picked in the dialog, not
                        // this.num.
                        UseMultiItemWindow multiItemWindow = new UseMultiItemWindow() {

                            @Override
                            protected void result(boolean isOk, int num) {
                                if (isOk) {
                                    IPacket packet = PacketManater.getInstance().getPacket(327938);
                                    packet.toServer(UseItemCommand.this.item.id, num, false, UseItemCommand.this.ipi.getPos());
                                }
                            }

                            @Override
                            protected void numChange(int num) {
                                setContentText(String.format("确定使用%d个"+item.name+"？", num));
                            }

                            @Override
                            public void setItemImageDrawable() {
                                if (image != null)
                                    image.setDrawable(item.getDrawable());
                            }
                        };

                        // Both the dialog maximum and the starting value are the slot's current
                        // count; for example, a slot of 8 starts the stepper at 8.
                        int maxNum = this.ipi.getNum();
                        multiItemWindow.customize(this.item.name, this.item.id, "使用数量:", maxNum, maxNum);
                        multiItemWindow.setContentText(String.format("确定使用%d个"+item.name+"？", maxNum));
                        multiItemWindow.stepper.setNum(maxNum);

                        multiItemWindow.show(DialogStage.getInstance());
                    } else {
                        IPacket packet = PacketManater.getInstance().getPacket(327938);
                        // The single-use path sends the count given at construction, with buying
                        // off and the slot position.
                        packet.toServer(this.item.id, this.num, false, this.ipi.getPos());
                    }
                break;
            }
        }
    }
}
