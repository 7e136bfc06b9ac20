/*
 * A package slot entry identified by a type code and an id. Each kind-specific getter compares
 * type with its constant and returns null on a mismatch; otherwise it resolves id either through a
 * static byId lookup (item, gem, wing, decoration models) or through the logic objects on
 * UserCenter's host (equip, treasure, wing and decoration instances). getDrawable, getName,
 * getQuailty and getSellCash switch on type and dereference what those getters return. canMulti
 * reports false for the four kinds resolved through the host.
 */
package com.evdarix.wargame.ui.pack;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.model.vo.DecorationVO;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.model.vo.WingVO;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;

public class PackageItem implements IPackageItem {
	public static final int ITEM_TYPE = 0;
	public static final int EQUIP_TYPE = 1;
	public static final int TREASURE_TYPE = 2;
	public static final int GEM_TYPE = 3;
	/**
	 * No constant has the value 4; a type code without a constant falls through every switch below
	 * to its default result.
	 */
	public static final int DECORATION_TYPE = 5;
	public static final int WING_TYPE = 6;
	/**
	 * Must hold one of the constants above for the getters to return anything but null.
	 */
	public int   type; // 对应上面的类型常量
	public int   id;
	public int   num;
	/**
	 * Returned unchanged by getExpireTime.
	 */
	public long  time;
	public int   pos; // 在包裹里的位置
	public boolean isOpen = true;

	/**
	 * Not tied to type; only getQuailty checks it, the other getters resolve id regardless.
	 */
	public boolean isEmpty;
	
	@Override public ItemModel getItem() { 
		if (type != ITEM_TYPE) 
			return null;
		return ItemModel.byId(id);
	}

    
	@Override
	public EquipVO getEquip() {
		if (type != EQUIP_TYPE)
			return null;
		
		return UserCenter.getInstance().getHost().equipLogic.getEquipById(id);
	}


	@Override
	public GemModel getGem() { 
		if (type != GEM_TYPE) 
			return null;
		
		return GemModel.byId(id);
	}
	
	@Override
	public TreasureVO.SingleTreasureVO getTreasure() {
		if (type != TREASURE_TYPE) 
			return null;
		
		// Gives a treasure instance whose treasureId is then resolved through TreasureModel.byId
		// in getDrawable, getName and getQuailty.
		return UserCenter.getInstance().getHost().treasureLogic.getTreasureById(id);
	}

	@Override
	public WingModel getWing() {
		if (type != WING_TYPE)
			return null;

		// Uses the same id as getWingVO, once through the static model table and once through the
		// host's wingLogic.
		return WingModel.byId(id);
	}

	@Override
	public WingVO getWingVO() {
		if (type != WING_TYPE)
			return null;

		return UserCenter.getInstance().getHost().wingLogic.getWingById(id);
	}

	@Override
	public DecorationModel getDecoration() {
		if (type != DECORATION_TYPE)
			return null;

		return DecorationModel.byId(id);
	}

	@Override
	public DecorationVO getDecorationVO() {
		if (type != DECORATION_TYPE)
			return null;

		return UserCenter.getInstance().getHost().decorationLogic.getDecorationById(id);
	}

	@Override public int getId() { return id; }
	@Override public boolean isEmpty() { return isEmpty; }

	@Override
	public AdvancedTextureRegionDrawable getDrawable() {
		switch (type) {
		case ITEM_TYPE:
			// Example: type 3 (GEM_TYPE) goes to getGem, which looks up GemModel.byId(id), and
			// that model's drawable is returned.
			return getItem().getDrawable();
		case EQUIP_TYPE:
			return getEquip().equip.getDrawable();
		case TREASURE_TYPE:
			// Two lookups: the treasure instance from the host, then its TreasureModel by
			// treasureId.
			return TreasureModel.byId(getTreasure().treasureId).getDrawable();
		case GEM_TYPE:
			return getGem().getDrawable();
		case WING_TYPE:
			return getWingVO().wing.getDrawable();
		case DECORATION_TYPE:
			return getDecorationVO().decoration.getDrawable();
		}
		// Reached for codes without a case, such as 4.
		return null;
	}
	
	
	@Override public int getNum() { return num; }
	@Override public int getPos() { return pos; }
	@Override public boolean isOpen() { return isOpen; }
	@Override public long getExpireTime() { return time; }

    @Override
    public String getName() {
        switch (type){
            case ITEM_TYPE:
                return getItem().name;
            case EQUIP_TYPE:
                return getEquip().equip.name;
            case TREASURE_TYPE:
                return TreasureModel.byId(getTreasure().treasureId).name;
            case GEM_TYPE:
                return getGem().name;
			case WING_TYPE:
				return getWingVO().wing.name;
			case DECORATION_TYPE:
				return getDecorationVO().decoration.name;
            default:
                return "";
        }
    }

    @Override
    public String getQuailty() {
        String quailty;
		// An empty slot gives "default" before any lookup, so its id is never resolved.
		if(isEmpty) {
			 quailty = "default";
		}else {
			// There is no WING_TYPE case, so a wing slot gets "default".
			switch (type) {
				case ITEM_TYPE:
					quailty = getItem().quality;
					break;
				case EQUIP_TYPE:
					quailty = getEquip().equip.quality;
					break;
				case TREASURE_TYPE:
					quailty = TreasureModel.byId(getTreasure().treasureId).quality;
					break;
				case GEM_TYPE:
					quailty = getGem().quality;
					break;
				case DECORATION_TYPE:
					quailty = getDecorationVO().decoration.quality;
					break;
				default:
					quailty = "default";
					break;
			}
		}
        return quailty;
    }

    @Override
	public int getSellCash() {
		int cash = 0;
		// Unlike getQuailty this does not check isEmpty, so an empty slot still resolves its id.
		switch (type) {
		case ITEM_TYPE:
			cash = getItem().sellCash;
			break;
		case EQUIP_TYPE:
			cash = getEquip().getSellCash();
			break;
		// TREASURE_TYPE, like WING_TYPE, has no sell price here and gives 0.
		case TREASURE_TYPE:
			break;
		case GEM_TYPE:
			cash = getGem().sellCash;
			break;
		case DECORATION_TYPE:
			cash = getDecorationVO().decoration.sellCash;
			break;
		}
		return cash;
	}

    @Override
    public int getType() {
        return type;
    }
    
	public boolean canMulti() {
		// True for ITEM_TYPE and GEM_TYPE, and also for any code without a constant.
		if (type == EQUIP_TYPE || type == TREASURE_TYPE || type == DECORATION_TYPE || type == WING_TYPE)
			return false;
		else
			return true;
	}
}
