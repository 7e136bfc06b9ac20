/*
 * Queries over the general roster of the UserVO given to the constructor. user.armyGroups holds
 * every owned GeneralVO, and user.formations holds gIndex values per slot; entries of 0 or less
 * are skipped. Most lookups go through getGeneralById, which scans armyGroups linearly. The list
 * builders fill a fresh libGDX Array and sort it with GeneralVOComparator or
 * GeneralVOFormationsComparator. getIdleGenerals and hasIdleGeneral read the host user from
 * UserCenter rather than the stored user.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.comparator.GeneralVOComparator;
import com.evdarix.wargame.core.comparator.GeneralVOFormationsComparator;
import com.evdarix.wargame.model.protoModel.GeneralAdvancedModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;

import java.util.Map;

/**
 * <pre>
 * 将领工具类
 * 一部分业务逻辑
 * 与用户信息中将领相关操作
 * </pre>
 */
public class GeneralLogic {
	private UserVO user;
	
	public GeneralLogic(UserVO user) {
		this.user = user;
	}

	// 所有上阵的将领
	public Array<GeneralVO> getAllFightGenerals() {
		Array<GeneralVO> lst = new Array<GeneralVO>();

		// Each positive entry must match a gIndex in armyGroups; otherwise getGeneralById returns
		// null and that null is added to the list.
		for (Integer key : user.formations) {
			if (key > 0) {
				GeneralVO vo = getGeneralById(key);
				lst.add(vo);
			}
		}

		// 根据阵位进行排序
		lst.sort(new GeneralVOFormationsComparator());

		return lst;
	}

	/**
	 * Collects the non-host generals from armyGroups in their current order and then sorts them
	 * with GeneralVOComparator. The result is a new Array, so sorting it does not reorder
	 * user.armyGroups.
	 */
	public Array<GeneralVO> getCanStrengthGenerls() {
		Array<GeneralVO> tmpList = new Array<GeneralVO>();
		// 首先将主将过滤掉
		Array<GeneralVO> armyGroups = user.armyGroups;

		int listLen = armyGroups.size;
		for (int i = 0; i < listLen; i++) {
			GeneralVO vo = armyGroups.get(i);
			if (!vo.isHostGeneral())
				tmpList.add(armyGroups.get(i));
		}

		// 使用旧版归并排序
		System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
		tmpList.sort(new GeneralVOComparator());

		return tmpList;
	}

	/**
	 * 可升阶的将领
	 */
	public Array<GeneralVO> getCanUPGenerals() {
		Array<GeneralVO> tmpList = new Array<GeneralVO>();

		// 过滤掉主将
		Array<GeneralVO> armyGroups = user.armyGroups;
		Map<Integer, GeneralAdvancedModel> model = GeneralAdvancedModel.all();
		int listLen = armyGroups.size;
		for (int i = 0; i < listLen; i++) {
			GeneralVO vo = armyGroups.get(i);
			// 是主将
			if (vo.isHostGeneral())
				continue;
			
			// A general qualifies only when GeneralAdvancedModel has an entry keyed by its
			// general_id.
			if(model.containsKey(vo.general_id)){
				tmpList.add(armyGroups.get(i));
			}
		}

		tmpList.sort(new GeneralVOComparator());
		return tmpList;
	}

	/**
	 * 获取战斗的将领，不包括主将
	 */
	public Array<GeneralVO> getFightGenerals() {

		Array<GeneralVO> lst = new Array<GeneralVO>();

		for (Integer key : user.formations) {
			if (key > 0) {
				GeneralVO vo = getGeneralById(key);
				// A formation entry with no matching gIndex yields null here and this call fails,
				// so formations must hold only owned gIndex values.
				if (vo.isHostGeneral())
					continue;
				lst.add(vo);
			}

		}

		return lst;
	}

	/**
	 * Linear scan of armyGroups by gIndex. Returns the first match when several share a gIndex,
	 * and null when nothing matches.
	 */
	public GeneralVO getGeneralById(int gIndex) {
		for (GeneralVO vo : user.armyGroups) {
			if (vo.gIndex == gIndex)
				return vo;
		}

		return null;
	}

	/**
	 * 获取将领的数量
	 * @param general_id
	 * @return 将领数量
	 */
	public int getGeneralCount(int general_id) {
		int cnt = 0;
		for (GeneralVO vo : user.armyGroups) {
			// Counts by the general definition id rather than gIndex, so every owned copy of one
			// general counts. For example, two copies of id 101 give 2.
			if (vo.general.id == general_id) {
				cnt++;
			}
		}

		return cnt;
	}
	
	public GeneralVO getHostGeneral() {
		// The host general is the one whose gIndex equals user.generalSkill.gIdx.
		return getGeneralById(user.generalSkill.gIdx);
	}

	/**
	 * 获取空闲中的将领
	 * 
	 * @return 空闲将领
	 */
	public Array<GeneralVO> getIdleGenerals() {
		Array<GeneralVO> lst = new Array<GeneralVO>();

		UserVO host = UserCenter.getInstance().getHost();
		// 所有将领
		Array<GeneralVO> generals = host.armyGroups;
		// 过滤当前上阵将领
		int listLen = generals.size;
		for (int i = 0; i < listLen; i++) {
			GeneralVO vo = generals.get(i);
			// contains with identity set to false compares by equals. This is needed because
			// vo.gIndex is boxed to an Integer that may not be the same object as the one stored
			// in formations.
			if (!host.formations.contains(vo.gIndex, false))
				lst.add(generals.get(i));
		}

		return lst;
	}

	/**
	 * 根据阵法位置进行排序
	 */
	public Array<GeneralVO> getSortedFormationsGenerals() {
		Array<GeneralVO> tmpList = getAllFightGenerals();

		tmpList.sort(new GeneralVOFormationsComparator());
		return tmpList;
	}

	/**
	 * 将领排序
	 */
	public Array<GeneralVO> getSortedGenerals() {
		Array<GeneralVO> tmpList = new Array<GeneralVO>();
		tmpList.addAll(user.armyGroups);

		tmpList.sort(new GeneralVOComparator());
		return tmpList;
	}

	/**
	 * 获取未上阵的将领
	 * 
	 * @return 未上阵的将领
	 */
	public Array<GeneralVO> getSortedNoFormationsGenerals() {
		Array<GeneralVO> tmpList = getIdleGenerals();
		tmpList.sort(new GeneralVOComparator());

		return tmpList;
	}

	/**
	 * 判断是否有某武将
	 * 
	 * @return true：已经拥有该武将
	 */
	public boolean hasGeneral(int gIndex) {
		for (GeneralVO vo : user.armyGroups) {
			if (vo.gIndex == gIndex)
				return true;
		}

		return false;
	}
	
	/**
	 * 是否有闲将
	 */
	public boolean hasIdleGeneral() {
		UserVO host = UserCenter.getInstance().getHost();
		Array<GeneralVO> generals = host.armyGroups;
		int listLen = generals.size;
		for (int i = 0; i < listLen; i++) {
			GeneralVO vo = generals.get(i);
			if (!host.formations.contains(vo.gIndex, false))
				return true;
		}
		
		return false;
	}

	/**
	 * 判断当前武将是否已经安排上阵
	 * 
	 * @param gIndex
	 */
	public boolean isOnFormation(int gIndex) {
		// Returns true for any gIndex found in formations, including 0 or negative values that the
		// other methods treat as empty slots.
		for (Integer key : user.formations) {
			if (gIndex == key)
				return true;
		}

		return false;
	}
}
