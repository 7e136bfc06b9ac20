/*
 * Maps the seven strategy types, numbered 1 to 7, onto the matching level and experience fields of
 * user.magic, a display name, and MagicLevelModel bonus text. getTotalXP combines getLevel,
 * getTotalLevelXP and getXp to give the experience accumulated across all levels. A type outside 1
 * to 7 matches no case, so getLevel and getXp return 0 and getName and getEnhanceInfo return null.
 */
package com.evdarix.wargame.logic;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.BodyModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.MagicLevelModel;
import com.evdarix.wargame.model.vo.UserMagicVO;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * <pre>
 * 兵略逻辑类
 * 处理兵略相关业务
 * </pre>
 */
public class MagicLogic {
	
	private UserVO user;
	
	public MagicLogic(UserVO user) {
		this.user = user;
	}
	
	/**
	 * 根据类型获取等级效果<br>
	 * 
	 * @param type
	 * @param level
	 */
	public String getEnhanceInfo(int type, int level){
		UserMagicVO info = user.magic;
		String ehcInfo = null;
		// The level is used directly as the MagicLevelModel id; a missing model leaves the result
		// null for every type.
		MagicLevelModel magicLevel = MagicLevelModel.byId(level);
		switch(type){
		// The (int) casts drop any fraction, so a bonus of 12.9 is shown as +12.
		case 1: //破军:攻击 
		{
			if(magicLevel != null){
				// Type 1 reads the host from UserCenter, not the stored user. It picks magic or
				// physical attack wording from the job of the general behind the host's body,
				// where job 3 means magic.
				BodyModel body = BodyModel.byId(UserCenter.getInstance().getHost().bodyId);
			    int jon = GeneralModel.byId(body.gId).job;
				if(jon == 3) //法术军
					ehcInfo = java.lang.String.format("法术攻击+%d", (int)magicLevel.poJun);
				else
					ehcInfo = java.lang.String.format("物理攻击+%d", (int)magicLevel.poJun);
			}
		}
		break;
		case 2: //武曲:物防
		{
			if(magicLevel != null)
				ehcInfo = java.lang.String.format("物理防御+%d", (int)magicLevel.wuQu);
		}
		break;
		case 3: //廉贞:法防
		{
			if(magicLevel != null)
				ehcInfo = java.lang.String.format("法术防御+%d", (int)magicLevel.lianZheng);
		}
		break;
		case 4: //文曲:生命
		{
			if(magicLevel != null)
				ehcInfo = java.lang.String.format("生命+%d", (int)magicLevel.wenQu);
		}
		break;
		case 5: //禄存:速度
		{
			if(magicLevel != null)
				ehcInfo = java.lang.String.format("速度+%d", (int)magicLevel.luCun);
		}
		break;
		// Rates are stored as fractions and shown as percentages with one decimal; for example,
		// 0.125 becomes 伤害率+12.5%.
		case 6: //巨门:伤害
		{
			if(magicLevel != null)
				ehcInfo = java.lang.String.format("伤害率+%1$.1f%%", (magicLevel.juMen*100.0));
		}
		break;
		case 7: //贪狼：免伤
		{
			if(magicLevel != null)
				ehcInfo = java.lang.String.format("免伤率+%1$.1f%%", (magicLevel.tanLang*100.0));
		}
		break;
		}
		
		return ehcInfo;
	}
	
	/**
	 * 获取兵略等级<br>
	 * 
	 * @param type 兵略类型 
	 * @return 返回兵略等级
	 */
	public int getLevel(int type){
		UserMagicVO info = user.magic;
		int level = 0;
		switch(type){
		case 1: //破军
		{
			level = info.poJun;
		}
		break;
		case 2: //武曲
		{
			level = info.wuQu;
		}
		break;
		case 3: //廉贞
		{
			level = info.lianZheng;
		}
		break;
		case 4: //文曲
		{
			level = info.wenQu;
		}
		break;
		case 5: //禄存
		{
			level = info.luCun;
		}
		break;
		case 6: //巨门
		{
			level = info.juMen;
		}
		break;
		case 7: //贪狼
		{
			level = info.tanLang;
		}
		break;
		}
		
		return level;
	}
	
	/**
	 * 根据兵略类型获得兵略名称<br>
	 * 
	 * @param type 兵略类型
	 * @return 兵略名称
	 */
	public String getName(int type){
		String name = null;
		switch(type){
		case 1: //破军
		{
			name = "破军";
		}
		break;
		case 2: //武曲
		{
			name = "武曲";
		}
		break;
		case 3: //廉贞
		{
			name = "廉贞";
		}
		break;
		case 4: //文曲
		{
			name = "文曲";
		}
		break;
		case 5: //禄存
		{
			name = "禄存";
		}
		break;
		case 6: //巨门
		{
			name = "巨门";
		}
		break;
		case 7: //贪狼
		{
			name = "贪狼";
		}
		break;
		}
		
		return name;
	}
	
	/**
	 * 获得当前等级之前所有等级的经验总和<br>
	 * 
	 * @param level 当前等级
	 * @return 之前所有等级经验值
	 */
	public int getTotalLevelXP(int level){
		// Sums the threshold of MagicLevelModel ids 0 through level-1, skipping ids with no model.
		// Level 0 or below gives 0, and level 3 adds ids 0, 1 and 2.
		int xp = 0;
		MagicLevelModel magicLevel;
		for(int lv = 0; lv < level; lv++){
			magicLevel = MagicLevelModel.byId(lv);
			if(magicLevel != null)
				xp += magicLevel.threshold;
		}
		
		return xp;
	}
	
	/**
	 * 获取自己总计经验<br>
	 * 
	 * @param type 兵略类型
	 */
	public int getTotalXP(int type){
		// getXp is added on top of the thresholds of all levels below the current one. For
		// example, thresholds of 100 and 200 with 50 XP at level 2 give 350.
		int xp = getLevel(type);
		return getTotalLevelXP(xp) + getXp(type);
	}
	
	/**
	 * 获取兵略经验<br>
	 * 
	 * @param type 兵略类型
	 */
	public int getXp(int type){
		UserMagicVO info = user.magic;
		int xp = 0;
		switch(type){
		case 1: //破军
		{
			xp = info.poJunXP;
		}
		break;
		case 2: //武曲
		{
			xp = info.wuQuXP;
		}
		break;
		case 3: //廉贞
		{
			xp = info.lianZhengXP;
		}
		break;
		case 4: //文曲
		{
			xp = info.wenQuXP;
		}
		break;
		case 5: //禄存
		{
			xp = info.luCunXP;
		}
		break;
		case 6: //巨门
		{
			xp = info.juMenXP;
		}
		break;
		case 7: //贪狼
		{
			xp = info.tanLangXP;
		}
		break;
		}
		
		return xp;
	}
}
