/*
 * Reads the ghost data held in user.ghostInfo: a bag of bagGhosts with backSize opened slots,
 * per-general ghost lists in generalGhosts, and a freeNum counter. getGhostsInf expands the bag
 * into a fixed 20-slot array, which findGhost uses for bag lookups. compose relies on compareGhost
 * to decide which of two ghosts absorbs the other before formatting the prompt text.
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.vo.GeneralGhostVO;
import com.evdarix.wargame.model.vo.GhostVO;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * <pre>
 * 神将相关业务逻辑
 * </pre>
 */
public class GhostLogic {
	
	private UserVO user;
	
	public GhostLogic(UserVO user) {
		this.user = user;
	}
	
	/**
	 * 比较两个神将<br>
	 * 优先级品阶 > 等级 
	 * @param ghost1
	 * @param ghost2
	 * @return 比较结果，为吞噬另一方的神将<br>
	 */
	public GhostVO compareGhost(GhostVO ghost1, GhostVO ghost2){
		GhostVO result = ghost1;
		
		// If the second ghost's stat is below 1, the first is kept without comparing quality or
		// level.
		if(ghost2.stat < 1){
			return result;
		}
		
		int nCompare = Quality.compare(ghost1.ghost.quality, ghost2.ghost.quality);
		switch(nCompare){
		case -1 :
			result = ghost2;
			break;
			
		case 1 :
			result = ghost1;
			break;
			
		// Equal quality, or any result other than -1 or 1, falls through to level. ghost2 wins
		// only with a strictly higher level, so equal levels keep ghost1 (for example, 5 against
		// 5).
		default :
			if(ghost1.level <= ghost2.level){
				if(ghost1.level < ghost2.level){
					result = ghost2;
				}
			}
			break;
		}
		
		return result;
	}
	
	/**
	 * 根据背包索引，武将ID找神将信息<br>
	 * 
	 * @param indexOfBag
	 * @param generalId
	 */
	public GhostVO findGhost(int indexOfBag, int generalId){
		// A generalId of 0 selects a slot in the 20-slot bag view, so indexOfBag must be 0 to 19.
		// Otherwise it indexes that general's ghosts list, and null is returned when no general
		// matches.
		if(generalId == 0){
			// 说明引用的是背包中的神将
			return getGhostsInf()[indexOfBag];
		}
		
		for(GeneralGhostVO o : user.ghostInfo.generalGhosts){
			if(o.generalId == generalId){
				return o.ghosts.get(indexOfBag);
			}
		}
		
		return null;
	}
	
	/**
	 * 神将合成提示信息<br>
	 * @param ghost1
	 * @param ghost2
	 */
	public String compose(GhostVO ghost1, GhostVO ghost2){
		String result;
		GhostVO first;
		
		GhostVO ghost = compareGhost(ghost1, ghost2);
		// Reference comparison works because compareGhost always returns one of its two arguments.
		// The winner gains the loser's total experience from allExp.
		if(ghost == ghost1){
			first = ghost;
			result = String.format("[%s]将吞噬[%s]\n获得%d经验", first.ghost.name, ghost2.ghost.name, ghost2.allExp());
		}else{
			first = ghost2;
			result = String.format("[%s]将吞噬[%s]\n获得%d经验", first.ghost.name, ghost1.ghost.name, ghost1.allExp());
		}
		
		return result;
	}
	
	/**
	 * 获得背包中空闲位个数<br>
	 */
	public int getFreeSpace(){
		int free = user.ghostInfo.backSize;
		for(GhostVO o : user.ghostInfo.bagGhosts){
			// Only ghosts with stat above 0 take up space; for example, backSize 10 with three
			// such ghosts leaves 7.
			free = o.stat > 0 ? free - 1 : free;
		}
		
		return free;
	}
	
	/**
	 * 根据武将ID，请求神将开启背包个数<br>
	 * 
	 * @param generalId 武将ID
	 * 
	 * @return 若用户信息中有这个武将ID则直接返回数量，否则返回0
	 */
	public int getGeneralOpened(int generalId){
		for(GeneralGhostVO o : user.ghostInfo.generalGhosts){
			if(o.generalId == generalId)
				return o.openNum;
		}
		
		return 0;
	}
	
	/**
	 * 请求神将信息<br>
	 * 
	 * @return null-查询时没有神将
	 */
	public GhostVO[] getGhostsInf() {
		if(user.ghostInfo == null){
			return null;
		}else{
			// 将背包与开启空闲位区分
			GhostVO[] ghosts = new GhostVO[20];
			// Slots fill in order: real bag ghosts first, then ghosts built with 0 up to backSize,
			// then ghosts built with -1. With 3 bag ghosts and backSize 8, slots 0 to 2 are real,
			// 3 to 7 use 0, and 8 to 19 use -1. Each placeholder gets its slot index as pos.
			for(int i = 0; i < 20; i++){
				if(i < user.ghostInfo.bagGhosts.size){
					ghosts[i] = user.ghostInfo.bagGhosts.get(i);
				}else if(i < user.ghostInfo.backSize){
					GhostVO ghost = new GhostVO(0);
					ghost.pos = i;
					ghosts[i] = ghost;
				}else{
					GhostVO ghost = new GhostVO(-1);
					ghost.pos = i;
					ghosts[i] = ghost;
				}
			}
			
			return ghosts;
		}
	}
	
	/**
	 * 获得背包开启的个数<br>
	 * 
	 * @return 背包开启的个数
	 */
	public int getPackOpened(){
		return user.ghostInfo.backSize;
	}
	
	/**
	 * 是否还有免费名额<br>
	 * 
	 * @return true-还有免费名额，false-免费名额已用完
	 */
	public boolean isFree(){
		return user.ghostInfo.freeNum > 0;
	}
}
