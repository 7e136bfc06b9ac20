/*
 * Sends a use-item request and, on the protobuf reply, syncs host data and floats a green tip.
 * toServer saves the item id and count in fields that fromServerProto reads, so the same instance
 * must send before it handles its reply. Random items show the reward description; other items
 * show useDesc, with its number shown as value x count when several are used.
 */
package com.evdarix.wargame.internet.packet.bag;

import com.badlogic.gdx.graphics.Color;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.BasePacket;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.brivadex.pgame.game.protobuf.UseItemResponseBuffer;

import java.util.Map;

/**
 * 使用道具
 *
 */
public class BagUseItemPacket extends BasePacket{
	/**
	 * Set in toServer and read in fromServerProto; num is the requested use count.
	 */
	private int itemId;
	private int num;

	@Override
	public int getProtoId() {
		return 327938;
	}

	@Override
	public void toServer(Object... objects) {
		itemId = (Integer)objects[0];
		num = (Integer)objects[1];
		
		valueMap.clear();
		valueMap.put("itemId", objects[0]);
		valueMap.put("num", objects[1]);
		valueMap.put("isAuto", objects[2]);
		valueMap.put("pos", objects[3]);
		toServerNormal(valueMap);
	}

	@Override
	public void fromServerNormal(Map<String, Object> valueMap) throws Exception {
		
	}

	@Override
	public void fromServerProto(byte[] data) throws Exception {
	
		UseItemResponseBuffer.UseItemResponseProto proto = UseItemResponseBuffer.UseItemResponseProto.parseFrom(data);
		if(proto.hasSynInfo()){
			UserCenter.getInstance().getHost().updateData(proto.getSynInfo());
		}
		ItemModel itemModel = ItemModel.byId(itemId);
		if(itemModel.type.equals("random") || itemModel.type.equals("randomMaterial")){
			if(proto.hasRewards()){
				RewardProInfo rp = new RewardProInfo(proto.getRewards());
				EffectManager.getInstance().floatTip(rp.getDesc(), Color.GREEN);
			}
		}else{
			if(itemModel.id == 142011101){
				EffectManager.getInstance().floatTip("背包开启成功", Color.GREEN);
			}else{/**描述中的数值按使用数量显示为“数值x数量”*/
				// This local num is the number parsed from useDesc, while this.num stays the use
				// count. A result of 0 means useDesc has no digits, so the text is shown as is.
				int num = convertInt(itemModel.useDesc);
				if(num == 0){
					EffectManager.getInstance().floatTip(itemModel.useDesc, Color.GREEN);
				}else{
					if(this.num == 1){
						EffectManager.getInstance().floatTip(itemModel.useDesc, Color.GREEN);
					}else{
						// Cuts around the first digit run: for "gold+100" used 3 times, str1 is
						// "gold+", str2 starts at 5+3 and is empty, giving "gold+100x3".
						String str1 = itemModel.useDesc.substring(0,startInt(itemModel.useDesc));
						String str2 = itemModel.useDesc.substring(startInt(itemModel.useDesc)+String.valueOf(num).length());
						String str = str1+num+"x"+this.num+str2;
						EffectManager.getInstance().floatTip(str, Color.GREEN);
					}
				}
			}
		}
	}
	
	/**
	 * Returns the index of the first ASCII digit, or the string length when there is none.
	 */
	public int startInt(String info){
		int index = info.length();
		for(int i = 0; i < info.length(); i++){
			if(info.charAt(i) >= '0' && info.charAt(i) <= '9'){
				index = i;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Joins every ASCII digit into one decimal value, or 0 if there are none; each char code minus
	 * '0' gives the digit.
	 */
	public int convertInt(String targetStr) {
        int result = 0;
        for (int i = 0; i < targetStr.length(); i++) {
            if (targetStr.charAt(i) >= '0' && targetStr.charAt(i) <= '9') {
                int digit = Integer.valueOf(targetStr.charAt(i));
                digit -= '0';
                result *= 10;
                result += digit;
            }
        }
        return result;
    }

	@Override
	public int getBackProtoId() {
		return 327938;
	}

}
