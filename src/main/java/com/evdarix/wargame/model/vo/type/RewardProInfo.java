/*
 * Collects the rewards from a reward proto as a list of SingleRewardInfo entries and answers
 * queries about them. updata rebuilds the list and merges entries that share resource and
 * resourceId. getValue, its named wrappers, getDesc, rewardValues and notRewardValues all read
 * that list. SingleRewardInfo picks an icon, model, name or quality by switching on its resource
 * type code, and CurrencyModel supplies icons through CurrencyEnum for the codes that have a
 * constant.
 */
package com.evdarix.wargame.model.vo.type;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.comparator.SingleRewardComparator;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.GhostModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UITextConstant;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.RewardBuffer;

public class RewardProInfo {
	/**
	 * Reward entries after merging, cleared and refilled by each updata call. The initial capacity
	 * is 10.
	 */
	public Array<SingleRewardInfo> single = new Array<SingleRewardInfo>(10);

	public RewardProInfo() {
	}

	/**
	 * Builds and fills in one step by delegating to updata.
	 */
	public RewardProInfo(RewardBuffer.RewardProto roto) {
		updata(roto);
	}

	/**
	 * Each named getter in this class sums getValue over one type code. For example, getCash
	 * totals the num of every entry with resource 3.
	 */
	public int getCash() {
		return getValue(3);
	}

	public int getCoin() {
		return getValue(1);
	}
	
	public int getJianghun() {
		return getValue(24);
	}

	public String getDesc() {
		return getDesc(1);
	}

	/**
	 * @param flag
	 *            1-","分隔 2-换行分隔
	 * @return
	 */
	public String getDesc(int flag) {
		// Each entry is rendered by singleToString2, so an entry with num 0 contributes no text.
		String result = "";
		SingleRewardInfo single;
		for (int i = 0; i < this.single.size; i++) {
			single = this.single.get(i);
			result += single.singleToString2();
			// The separator is placed only between entries: for three entries and flag 1 the
			// result is A,B,C. Any flag other than 1 or 2 joins them with nothing between.
			if (i != this.single.size - 1) {
				switch (flag) {
				case 1:
					result += ",";
					break;
				case 2:
					result += "\n";
					break;
				default:
					break;
				}
			}
		}
		return result;
	}

	public int getEp() {
		return getValue(12);
	}

	/**
	 * 得到武将
	 * 
	 * @return
	 */
	public int getGeneral() {
		return getValue(18);
	}

	public int getJiangHun() {
		return getValue(24);
	}

	public int getJunling() {
		return getValue(4);
	}

	public int getPower() {
		return getValue(11);
	}

	/**
	 * 获取type所标记的类型数量
	 * 
	 * @param type
	 * @return
	 */
	public int getValue(int type) {
		// Sums num over all entries of the given type regardless of resourceId, and returns 0 when
		// none match. For example, entries (1, 5, 100) and (1, 7, 30) give getValue(1) = 130.
		int value = 0;
		for (SingleRewardInfo singleReward : single) {
			value += (singleReward.resource == type) ? singleReward.num : 0;
		}
		return value;
	}

	public int getWuhun() {
		return getValue(23);
	}

	public int getXp() {
		return getValue(2);
	}

	/**
	 * 获得所有非奖励数据的对象
	 * 
	 * @return
	 */
	public Array<SingleRewardInfo> notRewardValues() {
		Array<SingleRewardInfo> tmps = new Array<SingleRewardInfo>();
		for (SingleRewardInfo tmp : single) {
			// Keeps an entry when its type is absent from VALUESINDEX or present in EXCEPTINDEX. A
			// type found in both lists therefore appears here and also in rewardValues.
			if (!(ArrayUtils.indexOf(UITextConstant.VALUESINDEX, tmp.resource) > -1 && ArrayUtils.indexOf(
					UITextConstant.EXCEPTINDEX, tmp.resource) < 0))
				tmps.add(tmp);
		}
		return tmps;
	}

	/**
	 * 获得所有奖励数据的对象
	 * 
	 * @return
	 */
	public Array<SingleRewardInfo> rewardValues() {
		Array<SingleRewardInfo> tmps = new Array<SingleRewardInfo>();
		for (SingleRewardInfo tmp : single) {
			if (ArrayUtils.indexOf(UITextConstant.VALUESINDEX, tmp.resource) > -1)
				tmps.add(tmp);
		}
		// Only the filtered copy is sorted; the order of single itself stays as updata built it.
		tmps.sort(new SingleRewardComparator());
		return tmps;
	}

	public void updata(RewardBuffer.RewardProto roto) {
		// Clearing first makes each call a full replacement rather than an accumulation.
		single.clear();
		for (RewardBuffer.SingleReward sr : roto.getRewardsList()) {
			boolean isExit = false;
			for (SingleRewardInfo info : single) {
				// Linear search for an entry with the same resource and resourceId, where a match
				// absorbs the new num. For example, rewards (6, 101, 2) then (6, 101, 3) leave one
				// entry with num 5.
				if (info.resource == sr.getResource() && info.resourceId == sr.getResourceId()) {
					info.num += sr.getNum();
					isExit = true;
					break;
				}
			}
			// With no match, the reward starts a new entry, so distinct pairs keep the order in
			// which they first appear.
			if (isExit == false) {
				single.add(new SingleRewardInfo(sr.getResource(), sr.getResourceId(), sr.getNum()));
			}
		}
	}

	/**
	 * 货币项数据对象
	 * 
	 */
	public static class CurrencyModel extends BaseModel implements DrawableImplement {

		/**
		 * 货币项类型
		 * 
		 */
		public enum CurrencyEnum {
			/**
			 * Each constant pairs a resource type code with an icon asset path, and getModel maps
			 * each of those codes to its constant.
			 */
			cash(3, "data/icons/item/20033001.jpg"), //
			coin(1, "data/icons/item/20025001.jpg"), //
			exp(2, "data/icons/item/20252001.jpg"), //
			ep(12, "data/icons/item/20113001.jpg"), //
			wuhun(23, "data/icons/item/20151001.jpg"), //
			power(4, "data/icons/item/20013001.jpg"), //
			reputation(11, "data/icons/item/20271001.jpg"), //
			energy(26, "data/icons/item/20261001.jpg");

			public static AdvancedTextureRegionDrawable getDrawable(CurrencyEnum ce) {
				return new AdvancedTextureRegionDrawable(ce.getAssetId());
			}

			private int id;
			private String assetId;

			CurrencyEnum(int id, String assetId) {

				this.id = id;
				this.assetId = assetId;
			}

			public String getAssetId() {
				return assetId;
			}

			public int getId() {
				return id;
			}

		}

		/**
		 * id匹配货币对象
		 * 
		 * @param ce
		 * @return
		 */
		public static CurrencyModel byId(CurrencyEnum ce) {
			// Returns a new CurrencyModel on every call, with its drawable taken from the matching
			// constant's asset. ce must not be null, since switching on a null enum throws.
			CurrencyModel cm = new CurrencyModel();
			switch (ce) {
			case cash:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.cash);
				break;
			case coin:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.coin);
				break;
			case exp:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.exp);
				break;
			case ep:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.ep);
				break;
			case wuhun:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.wuhun);
				break;
			case power:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.power);
				break;
			case reputation:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.reputation);
				break;
			case energy:
				cm.currencyDrawable = CurrencyEnum.getDrawable(CurrencyEnum.energy);
				break;
			default:
				break;
			}
			return cm;
		}

		/**
		 * Icon returned by getDrawable and filled by byId. A model created directly starts with it
		 * null.
		 */
		public AdvancedTextureRegionDrawable currencyDrawable;

		@Override
		public void duckAssignProtobuf(ByteString data) throws Exception {

		}

		@Override
		public AdvancedTextureRegionDrawable getDrawable() {
			return currencyDrawable;
		}
	}

	/**
	 * 单个奖励信息
	 * 
	 */
	public static class SingleRewardInfo {
		/**
		 * resource is the type code every lookup switches on, resourceId picks the item within
		 * types looked up by id, and num is the quantity.
		 */
		public int resource;
		public int resourceId;
		public int num;

		public SingleRewardInfo() {

		}

		public SingleRewardInfo(int resource, int resourceId, int num) {
			this.resource = resource;
			this.resourceId = resourceId;
			this.num = num;
		}

		public SingleRewardInfo clone() {
			return new SingleRewardInfo(resource, resourceId, num);
		}

		@Override
		public boolean equals(Object obj) {
			// Equality uses resource and resourceId but not num, the same key updata merges on.
			// The argument is cast unchecked, so it must be a SingleRewardInfo.
			SingleRewardInfo info = (SingleRewardInfo) obj;
			return info.resource == resource && info.resourceId == resourceId;
		}

		/**
		 * 获取图标
		 * 
		 * @return
		 */
		public AdvancedTextureRegionDrawable getDrawable() {
			ItemModel itemModel;
			EquipModel equipModel;
			GemModel gemModel;
			TreasureModel treasureModel;
			GhostModel ghostModel;
			GeneralModel generalModel;
			DecorationModel decorationModel;
			WingModel wingModel;
			FateModel fate;
			AdvancedTextureRegionDrawable d;
			// Types 3, 1, 2 and 12 use fixed asset paths, 23 goes through CurrencyModel, and the
			// rest look up a model by resourceId. Codes without a case, such as 4, 11 and 26, give
			// null.
			try {
				switch (resource) {
				case 3:
					d = new AdvancedTextureRegionDrawable("data/icons/item/20033001.jpg");
					break;
				case 1:
					d = new AdvancedTextureRegionDrawable("data/icons/item/20025001.jpg");
					break;
				case 2:
					d = new AdvancedTextureRegionDrawable("data/icons/item/20252001.jpg");
					break;
				case 6:
					itemModel = ItemModel.byId(resourceId);
					d = itemModel.getDrawable();
					break;
				case 7:
					equipModel = EquipModel.byId(resourceId);
					d = equipModel.getDrawable();
					break;
				case 12:
					d = new AdvancedTextureRegionDrawable("data/icons/item/20113001.jpg");
					break;
				case 9:
					gemModel = GemModel.byId(resourceId);
					d = gemModel.getDrawable();
					break;
				case 21:// 时装
					decorationModel = DecorationModel.byId(resourceId);
					d = decorationModel.getDrawable();
					break;
				case 23:// 武魂
					d = CurrencyModel.byId(CurrencyModel.CurrencyEnum.wuhun).getDrawable();
					break;
				case 10:
					ghostModel = GhostModel.byId(resourceId);
					d = ghostModel.getDrawable();
					break;
				case 18:
					generalModel = GeneralModel.byId(resourceId);
					d = generalModel.getDrawable();
					break;
				case 25:
					wingModel = WingModel.byId(resourceId);
					d = wingModel.getDrawable();
					break;
				case 8:
					treasureModel = TreasureModel.byId(resourceId);
					d = treasureModel.getDrawable();
					break;
				case 28:
					fate = FateModel.byId(resourceId);
					d = fate.getDrawable();
					break;
				default:
					d = null;
					break;
				}
			} catch (Exception e) {
				// Any exception from a model lookup is logged and turned into a null icon instead
				// of propagating.
				WarLogger.error("RewardProInfo--------------------------->", "\u83b7\u53d6\u56fe\u7247\u914d\u7f6e\u5931\u8d25\uff01");
				d = null;
			}

			return d;
		}

		/**
		 * Casts getModel's result to ItemModel, so the entry's type must resolve to an ItemModel
		 * or to null.
		 */
		public ItemModel getItemModel() {
			return (ItemModel) getModel();
		}

		/**
		 * Currency codes get a fresh CurrencyModel, id-based types are looked up by resourceId,
		 * and unknown codes return null. The covered codes differ from getDrawable's: 21 and 25
		 * have icons there but no model here.
		 */
		public BaseModel getModel() {
			BaseModel model;
			switch (resource) {
			case 3:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.cash);
				break;
			case 8:
				model = TreasureModel.byId(resourceId);
				break;
			case 1:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.coin);
				break;
			case 12:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.ep);
				break;
			case 2:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.exp);
				break;
			case 6:
				model = ItemModel.byId(resourceId);
				break;
			case 7:
				model = EquipModel.byId(resourceId);
				break;
			case 23:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.wuhun);
				break;
			case 10:
				model = GhostModel.byId(resourceId);
				break;
			case 18:
				model = GeneralModel.byId(resourceId);
				break;
			case 26:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.energy);
				break;
			case 9:
				model = GemModel.byId(resourceId);
				break;
			case 4:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.power);
				break;
			case 11:
				model = CurrencyModel.byId(CurrencyModel.CurrencyEnum.reputation);
				break;
			case 28:
				model = FateModel.byId(resourceId);
				break;
			default:
				model = null;
				break;
			}
			return model;
		}

		public String getName() {
			// Type 28 names by resourceId modulo 1000, so 12005 becomes 5. Other types pass
			// resourceId unchanged.
			if (resource == 28) {
				return UITextConstant.getTypeName(resource, resourceId % 1000);
			} else {
				return UITextConstant.getTypeName(resource, resourceId);
			}
		}

		/**
		 * 获取品质
		 * 
		 * @return
		 */
		public String getQuality() {
			String quality;
			// Unlike getDrawable, these lookups are not wrapped in a try, so a failing byId call
			// propagates to the caller.
			switch (resource) {
			case 9:
				quality = GemModel.byId(resourceId).quality;
				break;
			case 8:
				quality = TreasureModel.byId(resourceId).quality;
				break;
			case 6:
				quality = ItemModel.byId(resourceId).quality;
				break;
			case 7:
				quality = EquipModel.byId(resourceId).quality;
				break;
			case 10:
				quality = GhostModel.byId(resourceId).quality;
				break;
			case 18:
				quality = GeneralModel.byId(resourceId).quality;
				break;
			case 21:// 时装
				quality = DecorationModel.byId(resourceId).quality;
				break;
			case 28:// 战魂
				quality = FateModel.byId(resourceId).quality;
				break;
			// Types 14, 15, 16 and 25 have fixed qualities with no lookup, and unlisted types get
			// the string default.
			case 14:// 蓝材料
				quality = "blue";
				break;
			case 15:// 紫材料
				quality = "purple";
				break;
			case 16:// 金材料
				quality = "gold";
				break;
			case 25:
				quality = "purple";
				break;
			default:
				quality = "default";
				break;
			}
			return quality;
		}

		public String singleToString() {
			return toString(1, false);
		}

		public String singleToString2() {
			return toString(2, true);
		}

		public String singleToString3() {
			return toString(3, false);
		}

		/**
		 * UITextConstant.getVisType picks the joiner: 0 gives name+num and anything else gives
		 * namexnum. With vis type 0 and num 50, the text is the name followed by +50.
		 */
		public String toString(int t, boolean noZero) {
			// With noZero set, a zero quantity renders as empty text. Among the three wrappers
			// above, only singleToString2 sets it.
			if (noZero && num == 0)
				return "";
			String result = "";
			switch (UITextConstant.getVisType(resource)) {
			case 0:
				result = String.format("%s+%d", getName(), num);
				break;
			default:
				result = String.format("%sx%d", getName(), num);
				break;
			}
			return result;
		}
	}

}
