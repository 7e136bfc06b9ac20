/*
 * Holds one row of the general growth table: a starting value and a growth rate for each stat,
 * decoded from a protobuf blob. The blob is read with readFrom into a newly built proto, and any
 * read error is rethrown to the caller. Every field is then copied across unconditionally: first
 * the four primary base values, then their floating rates, then the integer rates, then the
 * remaining base values. Rows are fetched by id from ModelLibrary.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.GeneralGrowthBuffer;

import java.io.ByteArrayInputStream;

/**
* 武将成长表
*/
public class GeneralGrowthModel extends BaseModel {

	/**力量初始值
	*/
	public int strength;
	
	/**智慧初始值
	*/
	public int wisdom;
	
	/**敏捷初始值
	*/
	public int agility;
	
	/**气血初始值
	*/
	public int hp;
	
	/**力量的成长率*/
	public double strengthRate;
	
	/**智慧的成长率*/
	public double wisdomRate;
	
	/**敏捷的成长率*/
	public double agilityRate;
	
	/**气血的成长率*/
	public double hpRate;
	
	/**体质的成长率*/
	public int constitutionRate;
	
	/**攻击的成长率*/
	public int attackRate;
	
	/**防御的成长率*/
	public int defenseRate;
	
	/**魔法攻击的成长率*/
	public int magicAttackRate;
	
	/**魔法防御的成长率*/
	public int magicDefenseRate;
	
	/**速度的成长率*/
	public int speedRate;
	
	/**命中（破盾成功率）的成长率*/
	public int hitValueRate;
	
	/**反命中（招架成功率 ）的成长率*/
	public int antiHitValueRate;
	
	/**暴击成功率的成长率*/
	public int criticalValueRate;
	
	/**反暴击率的成长率*/
	public int antiCriticalValueRate;
	
	/**格挡成功率的成长率*/
	public int blockValueRate;
	
	/**反格挡率的成长率*/
	public int antiBlockValueRate;
	
	/**破盾率的成长率*/
	public int attackAddedRate;

	/**体质初始值 */
	public int constitution;

	/**攻击初始值*/
	public int attack;

	/**防御初始值*/
	public int defense;

	/**单体魔法攻击力*/
	public int magicAttack;

	/**单体魔法防御*/
	public int magicDefense;

	/**速度初始值*/
	public int speed;

	/**命中(破盾)成功率*/
	public int hitValue;

	/**反命中(招架)成功率*/
	public int antiHitValue;

	/**暴击成功率 */
	public int criticalValue;

	/**反暴击成功率*/
	public int antiCriticalValue;

	/**格挡成功率 */
	public int blockValue;

	/**反格挡成功率*/
	public int antiBlockValue;

	/** 破盾值(破盾率)*/
	public int attackAdded;

	/**穿甲*/
	public int defendAbatement;

	public GeneralGrowthModel(Object tag) {
		super(tag);
	}
	
	/**
	 * Looks up the row by the id that duckAssignProtobuf copied from the blob.
	 */
	public static GeneralGrowthModel byId(int id){
		return ModelLibrary.getInstance().getModel(GeneralGrowthModel.class,id);
	}

	@Override
	public void duckAssignProtobuf(ByteString data) throws Exception {
		// A new proto is built on each call, so the copy below reflects only this blob and nothing
		// from an earlier assignment.
		GeneralGrowthBuffer.GeneralGrowthProto  proto = new GeneralGrowthBuffer.GeneralGrowthProto();
		
		
		try {
			// Read errors are passed on to the caller, so no field is taken from a partly read proto.
			proto.readFrom(new ByteArrayInputStream(data.toByteArray()));
		} catch (Exception e) {
			throw e;
		}
		// All fields are overwritten on every call, so a reload replaces every value. A field
		// missing from the blob takes the fresh proto's value rather than this object's old one.
		this.id = proto.id;
		this.strength = proto.strength;
		this.wisdom = proto.wisdom;
		this.agility = proto.agility;
		this.hp = proto.hp;

		// These four rates are stored as doubles, so fractional growth survives here, unlike the
		// int rates that follow.
		this.strengthRate = proto.strengthRate;
		this.wisdomRate = proto.wisdomRate;
		this.agilityRate = proto.agilityRate;
		this.hpRate = proto.hpRate;

		// The remaining rates are ints. Each one's name matches a base value copied further down
		// once the Rate suffix is dropped; for example, hitValueRate matches hitValue.
		this.constitutionRate = proto.constitutionRate;
		this.attackRate = proto.attackRate;
		this.defenseRate = proto.defenseRate;
		this.magicAttackRate = proto.magicAttackRate;
		this.magicDefenseRate = proto.magicDefenseRate;
		this.speedRate = proto.speedRate;
		this.hitValueRate = proto.hitValueRate;
		this.antiHitValueRate = proto.antiHitValueRate;
		this.criticalValueRate = proto.criticalValueRate;
		this.antiCriticalValueRate = proto.antiCriticalValueRate;
		this.blockValueRate = proto.blockValueRate;
		this.antiBlockValueRate = proto.antiBlockValueRate;
		this.attackAddedRate = proto.attackAddedRate;

		// The secondary base values come last. The assignments are independent, so their order has
		// no effect on the result.
		this.constitution = proto.constitution;
		this.attack = proto.attack;
		this.defense = proto.defense;
		this.magicAttack = proto.magicAttack;
		this.magicDefense = proto.magicDefense;
		this.speed = proto.speed;
		this.hitValue = proto.hitValue;
		this.antiHitValue = proto.antiHitValue;
		this.criticalValue = proto.criticalValue;
		this.antiCriticalValue = proto.antiCriticalValue;
		this.blockValue = proto.blockValue;
		this.antiBlockValue = proto.antiBlockValue;
		this.attackAdded = proto.attackAdded;
		this.defendAbatement = proto.defendAbatement;
	}
}
