/*
 * Sells the selected bag items: state() rejects an empty selection and any item of type 6, 5 or 2.
 * On success, succRun gathers each slot position and the expected money, and sends the positions
 * as one string. It also adds a listener on a separate packet id that floats the total in green
 * when it fires.
 */
package com.evdarix.wargame.command.bag;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.ui.pack.IPackageItem;

public class SellBagItemsCommand extends WarGameCommand {

	private IPackageItem[] sells;

	public SellBagItemsCommand(IPackageItem[] sells) {
		this.sells = sells;
	}

	@Override
	protected void failRun(int state) {
		switch (state) {
		case 1:
			floatTip("请选择要出售的物品!");
			break;

		case 2:
			floatTip("翅膀不能出售！");
			break;
		case 3:
			floatTip("勋章不能出售！");
			break;
		case 4:
			floatTip("宝物不能出售！");
			break;
		default:
			floatTip("培养失败");
			break;
		}
	}

	@Override
	protected int state() {
		if (this.sells.length > 0) {
			// The first blocked item decides the result, so a selection of a type 5 item followed
			// by a type 6 item gives 3.
			for (int i = 0; i < this.sells.length; i++) {
				if (this.sells[i].getType() == 6)
					return 2;

				if (this.sells[i].getType() == 5)
					return 3;

				if (this.sells[i].getType() == 2)
					return 4;

			}

		} else {
			// 没有选中物品
			return 1;
		}

		return 0;
	}

	@Override
	protected void succRun() {
		Array<Integer> sellPosArr = new Array<Integer>();
		int totalMoney = 0;
		for (int i = 0; i < this.sells.length; i++) {
			sellPosArr.add(this.sells[i].getPos());
			// Money is sell cash times count for each slot; for example, slots worth 10×3 and 5×1
			// give 35.
			totalMoney += this.sells[i].getSellCash() * this.sells[i].getNum();
		}

		IPacket packet = PacketManater.getInstance().getPacket(
				328194);
		// The total is copied into a final local so the anonymous listener can read it.
		final int tmp = totalMoney;
		PacketManater.getInstance()
				.getPacket(66050)
				.addResponseListener(new ResponseListener() {
					@Override
					public void onResponse(Object... req) {
						EffectManager.getInstance().floatTip(
								"成功出售，+" + tmp + "银两!", Color.GREEN);
					}
				});
		// Positions go out as the libGDX Array's string form rather than as separate arguments.
		packet.toServer(sellPosArr.toString());
	}
}
