/*
 * Common view of one package slot, implemented by PackageItem for real contents and BlockedItem
 * for a placeholder, through which callers read position, count, expiry, display data and the
 * kind-specific model or instance.
 */
package com.evdarix.wargame.ui.pack;

import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.model.vo.DecorationVO;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.model.vo.WingVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;

public interface IPackageItem {
	/**
	 * In PackageItem each kind-specific getter returns null unless the slot's type matches that
	 * kind.
	 */
	ItemModel getItem();
	EquipVO getEquip();
	GemModel getGem();
	TreasureVO.SingleTreasureVO getTreasure();
	int getId();
	/**
	 * isEmpty and isOpen are separate flags; an item can report false for both, as BlockedItem
	 * does.
	 */
	boolean isEmpty();
	boolean isOpen();
	long getExpireTime();
	AdvancedTextureRegionDrawable getDrawable();
	int getNum();
	int getPos();
    String getName();
    String getQuailty();
    int getType();
    int getSellCash();
    WingModel getWing();
    WingVO getWingVO();
    DecorationModel getDecoration();
    DecorationVO getDecorationVO();
}
