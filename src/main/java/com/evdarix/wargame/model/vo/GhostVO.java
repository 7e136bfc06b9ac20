/*
 * One ghost slot, built either as a bare status marker or from a server DetailGhostProto. For a
 * real ghost, with an id above 0, the constructor loads the GhostModel and the GhostLevelModel
 * named by its qualityId and takes value from attributeValue at level - 1. allExp relies on those
 * models, so it needs a ghost built this way.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.protoModel.GhostLevelModel;
import com.evdarix.wargame.model.protoModel.GhostModel;
import com.brivadex.pgame.game.protobuf.UserGhostBuffer;

/**
 * 附灵
 */
public class GhostVO extends BaseVO {
	/**
	 * 经验
	 */
	public int xp;
	/**
	 * 等级
	 */
	public int level;
	/**
	 * 状态：附灵id为-1时为-1，为0时为0，否则为1
	 */
	public int stat; 

	public int ghostId;
	/**
	 * 附灵模型
	 */
    public GhostModel ghost;
    /**
     * 附灵等级模型实体
     */
    public GhostLevelModel gLevel;
    /**
     * 代表道具实际数值（万分比（-0.0001） 整数）
     */
    public int value;
    /**
     * 出售所得现金
     */
    public int sellCash;
    /**
     * 位置(从0开始)
     */
    public int pos;
    
	public GhostVO(int stat) {
		this.stat = stat;
	}

	public GhostVO(UserGhostBuffer.DetailGhostWrapProto.DetailGhostProto ghostProto) {
		if(ghostProto.hasExp()){
			xp=ghostProto.getExp();
		}
		if(ghostProto.hasId()){
			ghostId=ghostProto.getId();
			if(ghostId==-1){
				stat=-1;
			}else if(ghostId==0){
				stat=0;
			}else{
				stat=1;
			}
		}
		if(ghostProto.hasLevel()){
			level=ghostProto.getLevel();
		}
		// Level 1 reads attributeValue[0], level 3 reads attributeValue[2].
		if(ghostId>0){
			ghost = GhostModel.byId(ghostId);
			gLevel = GhostLevelModel.byId(ghost.qualityId);
			value = ghost.attributeValue[(level-1)];
		}
	}
	
	/**
	 * 现有经验总值
	 * @return
	 */
	public int allExp() {
		// Starts from current xp plus the model's qualityExp and, when level is above 1, adds
		// gLevel.getExp(i) for each i from 1 through level; at level 3 that adds getExp(1),
		// getExp(2) and getExp(3).
		int exp = xp+ghost.qualityExp;
		if (level > 1) {
			for (int i = 1; i <= level; i++) {
				exp += gLevel.getExp(i);
			}
		}
		return exp;
	}
}
