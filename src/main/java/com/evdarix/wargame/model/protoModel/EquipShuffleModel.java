/*
 * Decodes one equipment-refinement config record from protobuf bytes into public fields. The
 * fields are the refinement attribute list and, for the normal and advanced tiers, a coin cost
 * plus the items and counts each tier needs. byId returns an already loaded record from the shared
 * ModelLibrary, and duckAssignProtobuf fills it in. Both need sections decode the same way, and
 * each is decoded only when the message carries it.
 */
package com.evdarix.wargame.model.protoModel;

import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.google.protobuf.ByteString;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.brivadex.pgame.game.protobuf.config.EquipShuffleBuffer;

public class EquipShuffleModel extends BaseModel{

	public int[] shuffle;   //洗练属性
	public EquipShuffleNeedInfo normalShuffleNeed;//普通洗练所需要的道具，铜币
	public EquipShuffleNeedInfo advanceShuffleNeed;//高级洗练所需要的道具，铜币

	public class NeedItemInfo{
		public int itemId;//道具ID
		public int count;//所需道具的数量
	}
	
	public class EquipShuffleNeedInfo{
		public NeedItemInfo[] itemInfo;
		public int coin;
	}
	
	public EquipShuffleModel(Object o) {
		super(o);
	}
	
	public static EquipShuffleModel byId(int id){
		return ModelLibrary.getInstance().getModel(EquipShuffleModel.class, id);
	}

	@Override
	public void duckAssignProtobuf(ByteString value) throws Exception ,InvalidProtocolBufferMicroException {
		EquipShuffleBuffer.EquipShuffleProto pro = EquipShuffleBuffer.EquipShuffleProto.parseFrom(value.toByteArray());
		if (pro.hasId()) {
			this.id = pro.getId();
		}
		// The array is sized from the repeated count before it is filled, so index i follows list
		// order; an empty list gives a zero-length array, not null.
		this.shuffle = new int[pro.getShuffleCount()];
		int i =0;
		for (int data : pro.getShuffleList()) {
			this.shuffle[i] = data;
			i++;
		}
		if (pro.hasNormalShuffleNeed()) {
			// An existing need object is reused, so its coin keeps the earlier value when the new
			// message omits coin, while itemInfo is rebuilt each time.
			if (null == this.normalShuffleNeed) {
				this.normalShuffleNeed = new EquipShuffleNeedInfo();
			}
			if (pro.getNormalShuffleNeed().hasCoin()) {
				this.normalShuffleNeed.coin = pro.getNormalShuffleNeed().getCoin();
			}
			this.normalShuffleNeed.itemInfo = new NeedItemInfo[pro.getNormalShuffleNeed().getItemInfoCount()];
			// i is reset because the shuffle loop above advanced it.
			i = 0;
			for (EquipShuffleBuffer.NeedItemInfoProto tem : pro.getNormalShuffleNeed().getItemInfoList()) {
				NeedItemInfo info = new NeedItemInfo();
				// A missing itemId or count stays at the int default of 0 in the new NeedItemInfo.
				if (tem.hasItemId()) {
					info.itemId = tem.getItemId();
				}
				if (tem.hasCount()) {
					info.count = tem.getCount();
				}
				this.normalShuffleNeed.itemInfo[i] = info;
				i++;
			}
		}
		
		// Same steps as the normal tier, applied to the advanced tier's need data.
		if (pro.hasAdvanceShuffleNeed()) {
			if (null == this.advanceShuffleNeed) {
				this.advanceShuffleNeed = new EquipShuffleNeedInfo();
			}
			if (pro.getAdvanceShuffleNeed().hasCoin()) {
				this.advanceShuffleNeed.coin = pro.getAdvanceShuffleNeed().getCoin();
			}
			this.advanceShuffleNeed.itemInfo = new NeedItemInfo[pro.getAdvanceShuffleNeed().getItemInfoCount()];
			i = 0;
			for (EquipShuffleBuffer.NeedItemInfoProto tem : pro.getAdvanceShuffleNeed().getItemInfoList()) {
				NeedItemInfo info = new NeedItemInfo();
				if (tem.hasItemId()) {
					info.itemId = tem.getItemId();
				}
				if (tem.hasCount()) {
					info.count = tem.getCount();
				}
				this.advanceShuffleNeed.itemInfo[i] = info;
				i++;
			}
		}
	}
}
