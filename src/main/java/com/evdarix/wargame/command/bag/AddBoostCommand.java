/*
 * Uses boost items from the bag, optionally buying missing ones. Without ischeckBuy, a shortfall
 * reports state 2 with a yellow tip; otherwise succRun sends the use request with the ischeckBuy
 * flag and the slot position. failRun also holds a purchase prompt for state 1 that works out the
 * missing count, checks coin and sends the same request with buying on.
 */
package com.evdarix.wargame.command.bag;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.ui.pack.IPackageItem;

public class AddBoostCommand extends WarGameCommand {

    public int needItemNum;
    public ItemModel item;
    public boolean ischeckBuy;
    
    private IPackageItem ipi;

    public AddBoostCommand(int needItemNum, ItemModel item, boolean ischeckBuy, IPackageItem ipi) {
        super();
        this.needItemNum = needItemNum;
        this.item = item;
        this.ischeckBuy = ischeckBuy;
        this.ipi = ipi;
    }

    @Override
    protected void failRun(int state) {
        switch (state) {
        case 1:
            // The missing count is the need minus the held count; for example, a need of 3 with 1
            // held gives buyNum 2.
            final int buyNum = this.needItemNum - this.host.packageLogic.getItemNum(this.item.id);
            final PromptWindow promptWindow = new PromptWindow() {
                @Override
                protected void result(boolean isOk, boolean isCheck) {
                    if (isOk) {
                        // The price is needItemNum times buyNum, the same figure shown in the
                        // prompt text. For a need of 3 and buyNum 2, the host must hold at least 6
                        // coin.
                        if (host.coin < needItemNum * buyNum) {
                            UIManager.getInstance().showCoinTip();
                        } else {
                            IPacket packet = PacketManater.getInstance().getPacket(327938);
                            // A slot position is sent only while the host still holds some of the
                            // item; with none held, -1 is passed in its place.
                            packet.toServer(142011101, 1, true, host.packageLogic.getItemNum(AddBoostCommand.this.item.id) > 0 ? ipi.getPos() : -1);
                        }
                    }
                }
            };
            promptWindow.setTitleText("购买道具");
            promptWindow.setContentText(String.format("需要花费%d金砖购买%d个%s", this.needItemNum * buyNum, buyNum, this.item.name));
            promptWindow.setOkText("确定");
            // The checkbox is hidden, so result acts on isOk alone.
            promptWindow.setCheckBoxVisible(false);
            promptWindow.show(DialogStage.getInstance());

            break;

        case 2:
            floatTip("道具不足" , "yellow");
            break;
        }
    }

    @Override
    protected int state() {
        // Only state 2 can be produced here, when buying is not allowed and the owned count is
        // below the need; owning exactly the need succeeds.
        return !ischeckBuy && this.host.packageLogic.getItemNum(this.item.id) < this.needItemNum ? 2 : 0;
    }

    @Override
    protected void succRun() {
        IPacket packet = PacketManater.getInstance().getPacket(327938);
        // Unlike the prompt path, this path always takes the position from ipi.
        packet.toServer(142011101, 1, ischeckBuy, ipi.getPos());
    }
}
