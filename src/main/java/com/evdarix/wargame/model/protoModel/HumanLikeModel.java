/*
 * Abstract base for character-like config models, holding animation ids, job and skill ids, base
 * attributes and combat stats as public fields. It parses nothing itself, and the concrete
 * subclasses fill these fields.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;

public abstract class HumanLikeModel extends BaseModel {
    public int anuId;    //动画id
    public int fireAnuId;    //怒气动画id
    public int woundAnuId;    //受伤动画id

    public String name;
    public String asset;
    public int level;
    public int job;
    public int skill;
    public boolean isLongRange;     //是否是远程攻击，true为远，false为近
    public int defendAbatement;

    public String desc;
    public static final int cike = 1;   //刺客的id是1

    public int strength;    //力量
    public int agility;     //敏捷
    public int constitution;//体质
    public int wisdom;      //智力
//战斗属性
    public int hp;                 //生命值
    public int attack;
    public int attackAdded;
    public int magicAttack;
    public int defense;             //物理防御
    public int magicDefense;         //法术防御
    public int speed;               //速度
    public double critical;         //暴击率
    public int criticalValue;       //暴击伤害值
    public double antiCritical;     //抗暴率
    public int antiCriticalValue;   //抗暴伤害值
    public int hitValue;           //命中值
    public int antiHitValue;        //闪避值
    public double block;            //格挡率
    public int blockValue;          //格挡伤害值
    public double antiBlock;        //抗挡率
    public int antiBlockValue;      //抗挡伤害值

    /**
     * Looks the job up through JobModel.byId on every call instead of caching it, so it reflects
     * whatever the library holds for the current job id.
     */
    public JobModel getJob() {
        return JobModel.byId(job);
    }

    /**
     * Resolved on every call like getJob, here through SkillModel.byId.
     */
    public SkillModel getSkill() {
        return SkillModel.byId(skill);
    }

    public HumanLikeModel(Object id) {
        super(id);
    }

}
