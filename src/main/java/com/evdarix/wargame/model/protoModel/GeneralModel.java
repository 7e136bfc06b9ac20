/*
 * Holds the template for one general, filled from a protobuf message and looked up through the
 * shared ModelLibrary by id or as a whole set. duckAssignProtobuf copies each field only when the
 * message has it, so an absent field keeps its Java default. It also builds two skill views:
 * skillList holds the normal, stunt and awake ids in that order, and skillTypeMap maps every skill
 * id, including the talent, to its kind. getSkills, getSkillIds and isTalentSkill read these
 * views, so they only give results after a parse has run.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.DrawableImplement;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.GeneralBuffer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 武将模板
 * 
 */
public class GeneralModel extends HumanLikeModel
								implements DrawableImplement
{
	public String type; // 武将类型
	public int growth; // 成长
	public String quality; // 品质
	
	public int  sort;
	
	public int recruitLevel; // 招募等级
	/**
	 * Recruit requirements; getRecruitWuhun and getRecruitSoul read from it, and it is only set
	 * when the message carries a condition.
	 */
	public GeneralBuffer.GeneralProto.Condition condition;
	public int normalSkill; // 普通技能ID，可为空
	public int stuntSkill; // 绝技技能ID，可为空
	public int talent; // 天赋技能
	public int awakeSkill; // 觉醒技能
	/**
	 * Filled in the order normal, stunt, awake; the talent id is never added here.
	 */
	public Array<Integer> skillList;
	public Array<Integer> equipsList; // 装备列表
	/**
	 * Keyed by skill id, so it holds one kind per id, and the talent is included.
	 */
	public HashMap<Integer, SkillTypeEnum>  skillTypeMap;
	public Array<RewardProInfo.SingleRewardInfo> fireBackRewards; // 返还奖励
	
	public GeneralModel(Object obj)
	{
		super(obj);
	}
	/**
	 * Casts each entry the library returns for this class into a typed array of the same length;
	 * an empty library gives an empty array.
	 */
	public static GeneralModel[] all()
	{
		BaseModel[] ms = ModelLibrary.getInstance().all(GeneralModel.class);
		GeneralModel[] gms = new GeneralModel[ms.length];
		for (int i = 0; i < ms.length; i++)
		{
			gms[i] = (GeneralModel) ms[i];
		}
		return gms;
	}
	public static GeneralModel byId(int id)
	{
		return ModelLibrary.getInstance().getModel(GeneralModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception, InvalidProtocolBufferMicroException
	{
		// Parses the whole message up front, so malformed bytes throw before any field of this
		// model changes.
		GeneralBuffer.GeneralProto generalPro = GeneralBuffer.GeneralProto.parseFrom(data.toByteArray());
		// Created before any field is read because the talent branch further down already puts
		// into it; a new map on each parse drops skills from an earlier parse.
		skillTypeMap = new HashMap<Integer, SkillTypeEnum>();
		if (generalPro.hasId())
		{
			id = generalPro.getId();
		}
		if (generalPro.hasName())
		{
			name = generalPro.getName();
		}
		if (generalPro.hasLevel())
		{
			level = generalPro.getLevel();
		}
		if (generalPro.hasGrowth())
		{
			growth = generalPro.getGrowth();
		}
		if (generalPro.hasJob())
		{
			job = generalPro.getJob();
		}
		if (generalPro.hasSkill())
		{
			skill = generalPro.getSkill();
		}
		if (generalPro.hasStrength())
		{
			strength = generalPro.getStrength();
		}
		if (generalPro.hasWisdom())
		{
			wisdom = generalPro.getWisdom();
		}
		if (generalPro.hasAgility())
		{
			agility = generalPro.getAgility();
		}
		if (generalPro.hasHp())
		{
			hp = generalPro.getHp();
		}
		if (generalPro.hasSpeed())
		{
			speed = generalPro.getSpeed();
		}
		if (generalPro.hasDefense())
		{
			defense = generalPro.getDefense();
		}
		if (generalPro.hasAttack())
		{
			attack = generalPro.getAttack();
		}
		if (generalPro.hasMagicAttack())
		{
			magicAttack = generalPro.getMagicAttack();
		}
		if (generalPro.hasMagicDefense())
		{
			magicDefense = generalPro.getMagicDefense();
		}
		if (generalPro.hasCritical())
		{
			critical = generalPro.getCritical();
		}
		if (generalPro.hasAntiCritical())
		{
			antiCritical = generalPro.getAntiCritical();
		}
		if (generalPro.hasBlock())
		{
			block = generalPro.getBlock();
		}
		if (generalPro.hasAntiBlock())
		{
			antiBlock = generalPro.getAntiBlock();
		}
		if (generalPro.hasQuality())
		{
			quality = generalPro.getQuality();
		}
		if (generalPro.hasCondition())
		{
			condition = generalPro.getCondition();
		}
		
		if (generalPro.hasAnuId())
		{
			anuId = generalPro.getAnuId();
		}
		if (generalPro.hasIsLongRange())
		{
			isLongRange = generalPro.getIsLongRange();
		}
		if (generalPro.hasFireAnuId())
		{
			fireAnuId = generalPro.getFireAnuId();
		}
		if (generalPro.hasWoundAnuId())
		{
			woundAnuId = generalPro.getWoundAnuId();
		}
		if (generalPro.hasDesc())
		{
			desc = generalPro.getDesc();
		}
		if (generalPro.hasAsset())
		{
			asset = generalPro.getAsset();
		}
		if (generalPro.hasRecruitLevel())
		{
			recruitLevel = generalPro.getRecruitLevel();
		}
		if (generalPro.hasTalent())
		{
			talent = generalPro.getTalent();
			// The talent enters only the type map, so getSkillIds includes it but getSkills does
			// not.
			skillTypeMap.put(generalPro.getTalent(), SkillTypeEnum.TALENT);
		}
		if(generalPro.hasSort())
		{
			sort = generalPro.getSort();
		}
		// fireBackRewards is only built inside this branch, so it stays null on a fresh model
		// whose message has no fire-back block.
		if (generalPro.hasFireBack())
		{
			fireBackRewards = new Array<RewardProInfo.SingleRewardInfo>();
			GeneralBuffer.GeneralProto.FireBackRewardProto fireBack = generalPro.getFireBack();
			for(int i = 0;i < fireBack.getFireBackCount();i++)
			{
				GeneralBuffer.GeneralProto.SingleRewardProto get = fireBack.getFireBack(i);
				// Each proto entry becomes a SingleRewardInfo of resource kind, resource id and
				// amount, kept in proto order.
				fireBackRewards.add(new RewardProInfo.SingleRewardInfo(get.getResource(), get
						.getResourceId(), get.getNum()));
			}
		}
		if (generalPro.hasType())
		{
			type = generalPro.getType();
		}
		
		// Always rebuilt, so a message with no equips gives an empty list rather than null.
		equipsList = new Array<Integer>();
		for ( int e : generalPro.getEquipsList() )
		{
			equipsList.add(e);
		}
		
		// skillList and the type map are filled together, so each id in skillList also has an
		// entry in the map.
		skillList = new Array<Integer>();
		if (generalPro.hasNormalSkill())
		{
			normalSkill = generalPro.getNormalSkill();
			skillList.add( generalPro.getNormalSkill() );
			
			// A put for an id that is already in the map replaces its kind, so if the normal skill
			// shares the talent's id, that id is stored as NORMAL.
			skillTypeMap.put(generalPro.getNormalSkill(), SkillTypeEnum.NORMAL);
		}
		if (generalPro.hasStuntSkill())
		{
			stuntSkill = generalPro.getStuntSkill();
			skillList.add( generalPro.getStuntSkill() );
			
			skillTypeMap.put(generalPro.getStuntSkill(), SkillTypeEnum.STUNT);
		}
		if (generalPro.hasAwakeSkill())
		{
			awakeSkill = generalPro.getAwakeSkill();
			skillList.add( generalPro.getAwakeSkill() );
			
			skillTypeMap.put(generalPro.getAwakeSkill(), SkillTypeEnum.AWAKE);
		}
		if (generalPro.hasConstitution()) {
			constitution = generalPro.getConstitution() ;
		}
		
		if(generalPro.hasCriticalValue())
		{
			criticalValue = generalPro.getCriticalValue();
		}
		if(generalPro.hasAntiCriticalValue())
		{
			antiCriticalValue = generalPro.getAntiCriticalValue();
		}
		if(generalPro.hasAntiBlockValue())
		{
			antiBlockValue = generalPro.getAntiBlockValue();
		}
		if(generalPro.hasBlockValue())
		{
			blockValue = generalPro.getBlockValue();
		}
		
		if(generalPro.hasHitValue())
		{
			hitValue = generalPro.getHitValue();
		}
		if(generalPro.hasAntiHitValue())
		{
			antiHitValue = generalPro.getAntiHitValue();
		}
		if(generalPro.hasAttackAdded())
		{
			attackAdded = generalPro.getAttackAdded();
		}
		if(generalPro.hasDefendAbatement()) 
		{ 
			defendAbatement = generalPro.getDefendAbatement(); 
		} 
		if (generalPro.hasAsset())
		{
			asset = generalPro.getAsset();
		}
	}
	
	/**
	 * 获取头像对应的drawable
	 */
	@Override
	public AdvancedTextureRegionDrawable getDrawable()
	{
		return ImageLoader.getGeneralHead(asset);
	}

	/**
	 * 按技能类型排序后的技能ID
	 */
	public int[] getSkillIds()
	{
		// Collects the map keys, drops -1, copies them into an int array and sorts it by skill
		// kind, so the result has no fixed order within one kind.
		Array<Integer> skillIds = new Array<Integer>();
		HashMap<Integer, SkillTypeEnum> skillMap = getSkillMap();
		Iterator<Map.Entry<Integer, SkillTypeEnum>> iterator = skillMap.entrySet().iterator();
		while (iterator.hasNext())
		{
			skillIds.add(iterator.next().getKey());
		}
		// Drops the -1 id, the same value getSkills skips.
		skillIds.removeValue(-1, true);
		int[] ids = new  int[skillIds.size];
		for (int i = 0; i < skillIds.size; i++) {
			ids[i] = skillIds.get(i);
		}
		
		// Pairwise exchange sort on enum declaration order; for example {501 AWAKE, 301 NORMAL,
		// 402 TALENT} comes out as [301, 402, 501].
		for (int i = 0; i < ids.length; i++)
		{
			for (int j = i + 1; j < ids.length; j++)
			{
				SkillTypeEnum ste = skillMap.get(ids[i]);
				SkillTypeEnum steSup =  skillMap.get(ids[j]);
				if (ste.compareTo(steSup) > 0)
				{
					int s = ids[i];
					ids[i] = ids[j];
					ids[j] = s;
				}
			}
		}
		
		return ids;
	}

	public int getRecruitWuhun()
	{
		// Reads the condition set during parsing, so it needs a model whose message carried a
		// condition.
		return condition.getWuhun();
	}

	public int getRecruitSoul()
	{
		// A condition with no soul field counts as a requirement of 0.
		return condition.hasSoul() ? condition.getSoul() : 0;
	}
	
	public GeneralGrowthModel getGrowth()
	{
		return GeneralGrowthModel.byId(growth);
	}

	public HashMap<Integer, SkillTypeEnum> getSkillMap() {
		return skillTypeMap;
	}

	/**
	 * Walks skillList in stored order and looks up each id except -1, so the result has at most
	 * three entries and never includes the talent.
	 */
	public SkillModel[] getSkills() {
		Array<SkillModel> skill = new Array<SkillModel>();
		for(int i =0; i <skillList.size;i++){
			
			int skillId = skillList.get(i).intValue();
			if (skillId != -1) 
			{
				skill.add(SkillModel.byId(skillId));
			}
		}
		return skill.toArray(SkillModel.class);
	}
	public TalentModel[] getTalentSkills()
	{
		Array<TalentModel> skill = new Array<TalentModel>();
		// Always returns a one-element array holding whatever TalentModel.byId gives for the
		// talent id.
		TalentModel tm = TalentModel.byId(talent);
		skill.add(tm);
		return skill.toArray(TalentModel.class);
	}

	public boolean isTalentSkill(int skillId) 
	{
		// Expects the id to be a key of skillTypeMap; it returns true only when that id was stored
		// as TALENT.
		SkillTypeEnum skillTypeEnum = skillTypeMap.get(skillId);
		if(skillTypeEnum.equals(SkillTypeEnum.TALENT))
			return true;
		return false;
	}

	public static enum SkillTypeEnum
	{
		/**
		 * The declaration order is the sort key that getSkillIds uses through compareTo, so
		 * reordering these constants changes how skills are listed.
		 */
		NORMAL , STUNT, TALENT ,AWAKE;
		public static String toString(SkillTypeEnum ste) {		
			// Starts from the normal-skill label, so every constant maps to a display label and
			// the default branch keeps that start value.
			String str = "普通技能";
			switch (ste) {
				case TALENT:
					str = "天赋技能";
					break;
				case NORMAL:
					str = "普通技能";	
					break; 
				case AWAKE:
					str = "觉醒技能";
					break;	
				case STUNT:
					str = "绝技技能";
					break;
				default:
					break;
			}		
			return str;
		}
	}
}
