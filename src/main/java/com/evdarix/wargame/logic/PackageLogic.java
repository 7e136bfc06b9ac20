/*
 * Answers inventory questions for the UserVO given at construction: filtered and padded views of
 * its realBag for paged grids, per-id stack counts, free-cell counts, and bag-expansion cost from
 * BagSpaceModel entries. Most list builders follow one pattern. They copy matching items from
 * realBag and mark them non-empty. They then append placeholder PackageItems (isEmpty true, pos
 * 10000) until the count reaches a page-aligned capacity, and sort with PackageItemComparator. No
 * state is kept beyond the user reference, so every call reads the bag as it is at that moment.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.comparator.GemComparator;
import com.evdarix.wargame.core.comparator.PackageItemComparator;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.BagSpaceModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.ui.pack.PackageItem;

/**
 * 背包信息管理
 */
public class PackageLogic {
	/**
	 * Cells per page used when getBagInf(type, paging) rounds up; it is public and non-final, so
	 * changing it alters every later paging call.
	 */
	public static int NUM_PER_PAGE = 6;
	private UserVO user;

	public PackageLogic(UserVO user) {
		this.user = user;
	}

	/**
	 * 返回背包增容价格
	 * 
	 * @return
	 */
	public int addBoostCost() {
		// Walks the expansion table from its last entry backwards and stops at the first entry
		// flagged isMax, i.e. the highest-indexed capped entry.
		BaseModel[] all = ModelLibrary.getInstance().all(BagSpaceModel.class, true);
		BagSpaceModel bs = null;
		for (int i = all.length - 1; i >= 0; i--) {
			BagSpaceModel model = (BagSpaceModel) all[i];
			if (!model.isMax) {
				continue;
			}
			// The next step is addBagSpaceCnt + 1; below the cap's id its own model prices it,
			// otherwise the cap's price is reused. E.g. cap id 5: a count of 2 prices step 3,
			// while a count of 7 gives step 8, not below 5, so the cap's needNum is used.
			bs = (user.addBagSpaceCnt + 1) < model.id ? BagSpaceModel.byId(user.addBagSpaceCnt + 1) : model;
			break;
		}
		return bs.needNum;
	}

	/**
	 * 返回包中所有信息
	 * 
	 * @return
	 */
	public IPackageItem[] getBagInf() {
		// Reads user.bag, not the realBag that the filtered overloads read.
		return this.user.bag.toArray(IPackageItem.class);
	}

	/**
	 * 获取指定类型背包信息
	 * 
	 * @param type
	 *            道具类型
	 * @param minCap
	 *            最小容量,不足时以空格子补齐
	 * @param pageSize
	 *            页容量
	 * @return
	 */
	public IPackageItem[] getBagInf(int type, int minCap, int pageSize) {
		Array<PackageItem> avail = new Array<PackageItem>();
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			if (item.type == type) {
				// These are the user's own realBag entries, not copies, so the isEmpty flag is
				// written back onto the bag itself.
				item.isEmpty = false;
				avail.add(item);
			}
		}
		// When matches exceed minCap, capacity becomes the next page boundary above the count: 7
		// items with pageSize 6 give 7 + 6 - 1 = 12, and an exact multiple like 12 gives 18.
		// pageSize must be nonzero here or the modulo throws.
		if (avail.size > minCap) {
			minCap = avail.size + pageSize - avail.size % pageSize;
		}
		if (avail.size < minCap) {
			for (int i = avail.size; i < minCap; i++) {
				item = new PackageItem();
				item.isEmpty = true;
				item.pos = 10000;
				avail.add(item);
			}
		}
		// Sorting runs after padding, so placeholders are ordered together with real items by
		// PackageItemComparator.
		avail.sort(new PackageItemComparator());
		return avail.toArray(IPackageItem.class);
	}

	/**
	 * 获取指定类型背包信息
	 * 
	 * @param type
	 *            道具类型
	 * @return
	 */
	public IPackageItem[] getBagInf(int type, boolean paging) {
		Array<PackageItem> avail = new Array<PackageItem>();
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			if (item.type == type) {
				item.isEmpty = false;
				avail.add(item);
			}
		}
		IPackageItem[] rs;
		if (paging == false) {
			// Unpaged results are neither padded nor sorted and keep realBag order.
			rs = avail.toArray(IPackageItem.class);
		} else {
			int cap = avail.size;
			// Rounds up to a multiple of NUM_PER_PAGE: with 6, 7 items give 12 and 12 stay 12, so
			// unlike the minCap overloads an exact multiple adds no empty page.
			cap = (cap + NUM_PER_PAGE - 1) / NUM_PER_PAGE * NUM_PER_PAGE;
			// An empty result still gets one full page of placeholders.
			cap = cap == 0 ? NUM_PER_PAGE : cap;
			int addCount = cap - avail.size;
			for (int i = 0; i < addCount; i++) {
				item = new PackageItem();
				item.isEmpty = true;
				item.pos = 10000;
				avail.add(item);
			}
			avail.sort(new PackageItemComparator());
			rs = avail.toArray(IPackageItem.class);
		}
		return rs;
	}

	/**
	 * 获取指定类型包裹信息
	 * 
	 * @param types
	 * @param minCap
	 * @param pageSize
	 * @return
	 */
	public IPackageItem[] getBagInf(int[] types, int minCap, int pageSize) {
		Array<PackageItem> avail = new Array<PackageItem>();
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			// The break stops at the first matching type, so an item is added once even if its
			// type appears twice in types.
			for (int j = 0; j < types.length; j++) {
				if (types[j] == item.type) {
					item.isEmpty = false;
					avail.add(item);
					break;
				}
			}
		}
		if (avail.size > minCap) {
			minCap = avail.size + pageSize - avail.size % pageSize;
		}
		if (avail.size < minCap) {
			for (int i = avail.size; i < minCap; i++) {
				item = new PackageItem();
				item.isEmpty = true;
				item.pos = 10000;
				avail.add(item);
			}
		}
		avail.sort(new PackageItemComparator());
		return avail.toArray(IPackageItem.class);
	}

	/**
	 * 得到包裹的剩余容量
	 * 
	 * @return
	 */
	public int getBagLeftpace() {
		// Each realBag entry is one occupied cell, whatever its stack size, counted against
		// bagNum.
		return user.bagNum - user.realBag.size;
	}

	/**
	 * 获取包裹中的免费宝箱信息
	 * 
	 * @param minCap
	 * @param pageSize
	 * @return
	 */
	public Array<PackageItem> getFreeTreasures(int minCap, int pageSize) {
		Array<PackageItem> avail = new Array<PackageItem>();
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			// Type 2 entries only; unlike getBagInf these are not marked non-empty and the result
			// stays unsorted in realBag order.
			if (item.type == 2) {
				avail.add(item);
			}
		}
		if (avail.size > minCap) {
			minCap = avail.size + pageSize - avail.size % pageSize;
		}
		if (avail.size < minCap) {
			for (int i = avail.size; i < minCap; i++) {
				item = new PackageItem();
				item.isEmpty = true;
				item.pos = 10000;
				avail.add(item);
			}
		}
		return avail;
	}

	/**
	 * 获取本id的灵石数量
	 * 
	 * @param id
	 * @return
	 */
	public int getGemNum(int id) {
		int count = 0;
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			if ((item.type == 3) && (item.id == id)) {
				// Sums num across every type-3 stack of this id, since one id can occupy several
				// cells.
				count += item.num;
			}
		}
		return count;
	}

	/**
	 * 获取灵石信息
	 * 
	 * @return
	 */
	public Array<IPackageItem> getGems() {
		Array<IPackageItem> avail = new Array<IPackageItem>();
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			if (item.type == 3) {
				item.isEmpty = false;
				avail.add(item);
			}
		}
		// No padding here: only real gems, ordered by GemComparator.
		avail.sort(new GemComparator());
		return avail;
	}

	/**
	 * 获取本id的道具数量
	 * 
	 * @param id
	 * @return
	 */
	public int getItemNum(int id) {
		int count = 0;
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			// Type 0 only; stacks of the same id are added together.
			if (item.type == 0 && item.id == id) {
				count += item.num;
			}
		}
		return count;
	}

	/**
	 * 得到本id道具所在包裹中的位置
	 * 
	 * @param id
	 * @return
	 */
	public int getItemPos(int id) {
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			// Matches on id regardless of type and returns the first hit's pos; -1 means no entry.
			if (item.id == id) {
				return item.pos;
			}
		}
		return -1;
	}

	/**
	 * 获取购买type中id的count个物品,需要检验多少个背包格子
	 * 
	 * @param type
	 * @param id
	 * @param count
	 * @return
	 */
	public int getNeedBagPace(int type, int id, int count) {
		int curNum = 0;
		int maxNum = 0;
		// Only items (0) and gems (3) stack by maxNum; any other type counts as one cell whatever
		// count is.
		switch (type) {
		case 0:
			curNum = getItemNum(id);
			maxNum = ItemModel.byId(id).maxNum;
			break;
		case 3:
			curNum = getGemNum(id);
			maxNum = GemModel.byId(id).maxNum;
			break;
		default:
			return 1;
		}
		// Counts the extra cells, e.g. 5 held plus 10 bought with maxNum 9 needs 2 - 1 = 1.
		int heldCells = (curNum + maxNum - 1) / maxNum;
		// maxNum of 0 would make this division throw.
		return (curNum + count + maxNum - 1) / maxNum - heldCells;
	}

	/**
	 * 获取背包中的宝箱信息
	 * 
	 * @return
	 */
	public Array<PackageItem> getTreasureInf(String type, int minCap, int pageSize) {
		Array<PackageItem> avail = new Array<PackageItem>();
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
		}
		if (avail.size > minCap) {
			minCap = avail.size + pageSize - avail.size % pageSize;
		}
		if (avail.size < minCap) {
			for (int i = avail.size; i < minCap; i++) {
				item = new PackageItem();
				item.isEmpty = true;
				item.pos = 10000;
				avail.add(item);
			}
		}
		return avail;
	}

	/**
	 * Returns the first type-0 entry with this id as the live bag object, or null when absent.
	 */
	public PackageItem getVipCard(int id) {
		PackageItem item;
		for (int i = 0; i < user.realBag.size; i++) {
			item = user.realBag.get(i);
			if (item.type == 0 && item.id == id) {
				return item;
			}
		}
		return null;
	}

	/**
	 * 背包是否已增至最大
	 * 
	 * @return
	 */
	public boolean isBoostMax() {
		// Reads isMax of the model for the next step, so this turns true once addBagSpaceCnt + 1
		// reaches the flagged entry.
		return BagSpaceModel.byId(user.addBagSpaceCnt + 1).isMax;
	}
}
