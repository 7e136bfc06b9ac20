/*
 * Splits the mount skills configured in MountModel entries 2 to 10 into locked and unlocked lists,
 * based on the mount level and star in the UserMountVO given to the constructor. Both methods walk
 * the same grid: loop index l stands for mount level l+1, and a skill's array index is treated as
 * its star. Their conditions are complementary, so each non-zero skill id lands in exactly one of
 * the two lists.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.model.protoModel.MountModel;
import com.evdarix.wargame.model.protoModel.MountSkillModel;
import com.evdarix.wargame.model.vo.UserMountVO;

import java.util.Comparator;

/**
 * <pre>
 * 战骑逻辑处理
 * </pre>
 */
public class MountLogic{

	/**
	 * Inner class, so each instance needs an enclosing MountLogic; compare orders by
	 * mountSkillModel id, ascending.
	 */
	public class MountSkillVO implements Comparator<MountSkillVO>{
		public MountSkillModel mountSkillModel;
		//所处等级
		public int level;
		//处于星级
		public int star;
		
		@Override
		public int compare(MountSkillVO o1, MountSkillVO o2) {
			return o1.mountSkillModel.id > o2.mountSkillModel.id ? 1:-1;
		}
	}
	
	private static final int MAX_LEVEL = 9;
	
	private static final int MAX_STAR = 9;
	
	private UserMountVO userMount;

	public MountLogic(UserMountVO userMount) {
		this.userMount = userMount;
	}

	/**
	 * 未开启的高级技能<br>
	 * 技能等级高于战骑等级，或等级相同而星级高于战骑星级<br>
	 */
	public Array<MountSkillVO> getNotOpenSkill() {
		Array<MountSkillVO> lst = new Array<MountSkillVO>();

		for (int l = 0; l < MAX_LEVEL; l++) {
			// 第 l+1 级的战骑配置
			MountModel mountModel = MountModel.byId(l + 2);
			for (int i = 0; i < mountModel.skillId.length; i++) {
				// 为0时（空数据），跳过
				if (mountModel.skillId[i] == 0)
					continue;

				// For a mount at level 3 and star 2, every skill of levels 4 to 9 is locked, and
				// at level 3 only the array indexes above 2 are locked.
				if (userMount.level < l + 1) { // 未开启
					MountSkillVO t = new MountSkillVO();
					t.mountSkillModel = MountSkillModel.byId(mountModel.skillId[i]);
					t.level = l + 1;
					t.star = i;
					lst.add(t);
				} else if(userMount.level == l + 1){ // 可能已开启
					if (userMount.star < i) {// 未开启
						MountSkillVO t = new MountSkillVO();
						t.mountSkillModel = MountSkillModel
								.byId(mountModel.skillId[i]);
						t.level = l + 1;
						t.star = i;
						lst.add(t);						
					} 
				} 
			}
		}
		return lst;
	}

	/**
	 * 已开启的高级技能 <br>
	 * 技能等级低于战骑等级，或等级相同而星级不高于战骑星级<br>
	 */
	public Array<MountSkillVO> getOpenSkill() {
		Array<MountSkillVO> lst = new Array<MountSkillVO>();
		for (int l = 0; l < MAX_LEVEL; l++) {
			// 第 l+1 级的战骑配置
			MountModel mountModel = MountModel.byId(l + 2);
			for (int i = 0; i < mountModel.skillId.length; i++) {
				// 为0时（空数据），跳过
				if (mountModel.skillId[i] == 0)
					continue;

				// Mirror of getNotOpenSkill. A mount at level 0 opens nothing, while level 3 star
				// 2 opens all level 1 and 2 skills plus level-3 indexes 0 to 2.
				if (userMount.level > l + 1) { // 已开启
					MountSkillVO t = new MountSkillVO();
					t.mountSkillModel = MountSkillModel
							.byId(mountModel.skillId[i]);
					t.level = l + 1;
					t.star = i;
					lst.add(t);
				} else if(userMount.level == l + 1){ // 可能已开启
					if (userMount.star >= i) {// 已开启
						MountSkillVO t = new MountSkillVO();
						t.mountSkillModel = MountSkillModel
								.byId(mountModel.skillId[i]);
						t.level = l + 1;
						t.star = i;
						lst.add(t);						
					} 
				} 
			}
		}
		return lst;
	}

}
