/*
 * Holds an item id and a count copied from either of two fruit proto types; both overloads copy
 * only the fields that are present.
 */
package com.evdarix.wargame.model.vo;

import com.brivadex.pgame.game.protobuf.UserMountRealmBuffer;
import com.brivadex.pgame.game.protobuf.config.MountBuffer;

public class FruitVo extends BaseVO {
	public int itemId;
	public int count;
	
	public void update(UserMountRealmBuffer.UserMountRealmProto.FruitProto proto){
		if(proto.hasItemId()){
			itemId = proto.getItemId();
		}
		if(proto.hasCount()){
			count = proto.getCount();
		}
	}
	public void update(MountBuffer.MountProto.FruitsProto proto){
		if(proto.hasItemId()){
			itemId = proto.getItemId();
		}
		if(proto.hasCount()){
			count = proto.getCount();
		}
	}
}
