/*
 * Copies a realm proto's level and combat attributes into public int fields in the constructor;
 * there is no update method, so a new message needs a new instance.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserRealmBuffer;

public class UserRealmVO extends BaseVO{

	public int realm;
	public int strength;
	public int wisdom;
	public int agility;
	public int hp;
	public int constitution;
	public int allAttack;
	public int magicDefense;
	public int defense;
	
	public UserRealmVO(UserRealmBuffer.UserRealmProto proto){
		this.realm = proto.getRealm();
		this.strength = proto.getStrength();
		this.wisdom = proto.getWisdom();
		this.agility = proto.getAgility();
		this.hp = proto.getHp();
		this.constitution = proto.getConstitution();
		this.allAttack = proto.getAllAttack();
		this.magicDefense = proto.getMagicDefense();
		this.defense = proto.getDefense();
	}
	
}
