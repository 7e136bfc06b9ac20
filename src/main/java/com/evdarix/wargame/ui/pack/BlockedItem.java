/*
 * A placeholder package slot that reports only its position: every getter except getPos returns
 * null, 0 or false, and the public pos field is the only state, set directly by callers.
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

public class BlockedItem implements IPackageItem {
	/**
	 * The only state; getPos returns it, so the placeholder still occupies a definite slot index.
	 */
	public int pos;
	@Override public ItemModel getItem() { return null; }
	@Override public EquipVO getEquip() { return null; }
	@Override public GemModel getGem() { return null; }
	@Override public TreasureVO.SingleTreasureVO getTreasure() { return null; }
	@Override public int getId() { return 0; }
	/**
	 * Reports false even though every content getter returns null, so code that checks only
	 * isEmpty before calling getItem or getDrawable gets null here; isOpen returning false is the
	 * flag that differs from a fresh PackageItem, where isOpen starts true.
	 */
	@Override public boolean isEmpty() { return false; }
	@Override public AdvancedTextureRegionDrawable getDrawable() { return null; }
	@Override public int getNum() { return 0; }
	@Override public int getPos() { return pos; }

	@Override public boolean isOpen() {return false;}

	@Override public long getExpireTime() {return 0;}

	@Override
	public String getName() {
		return null;
	}

	@Override
	public String getQuailty() {
		return null;
	}

	@Override
	public int getType() {
		// Returns 0, the same value as PackageItem.ITEM_TYPE, so the type code alone does not tell
		// this slot apart from an item.
		return 0;
	}

	@Override
	public int getSellCash() {
		return 0;
	}

	@Override
	public WingModel getWing() {
		return null;
	}

	@Override
	public WingVO getWingVO() {
		return null;
	}

	@Override
	public DecorationModel getDecoration() {
		return null;
	}

	@Override
	public DecorationVO getDecorationVO() {
		return null;
	}
}
