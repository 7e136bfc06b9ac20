/*
 * Holds a mount realm's five stats and its fruits, read from a UserMountRealmProto. A stat changes
 * only when the proto carries it. fruits is rebuilt on every call in proto order and becomes a
 * zero-length array when no fruits are sent.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserMountRealmBuffer;

public class UserMountRealmVO extends BaseVO {
	public int hp;
	public int attack;
	public int defense;
	public int magic_attack;
	public int magic_defense;
	public FruitVo[] fruits;

	public void update(UserMountRealmBuffer.UserMountRealmProto buf) {
		if (buf.hasHp()) {
			this.hp = buf.getHp();			
		}
		if (buf.hasAttack()) {
			this.attack = buf.getAttack();			
		}
		if (buf.hasDefense()) {
			this.defense = buf.getDefense();			
		}
		if (buf.hasMagicAttack()) {
			this.magic_attack = buf.getMagicAttack();			
		}
		if (buf.hasMagicDefense()) {
			this.magic_defense = buf.getMagicDefense();			
		}
		this.fruits = new FruitVo[buf.getFruitsCount()];
		int index = 0;
		for (UserMountRealmBuffer.UserMountRealmProto.FruitProto fruitProto : buf.getFruitsList()) {
			FruitVo vo = new FruitVo();
			vo.update(fruitProto);
			fruits[index] = vo;
			index++;
		}
	}
}
