/*
 * Holds the player's commodity list, rebuilt from a UserCommodityProto, and a global commodity
 * table that byId searches.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.vo.type.CommodityInfo;
import com.evdarix.wargame.model.vo.type.GlobalCommodityInfo;
import com.brivadex.pgame.game.protobuf.UserCommodityBuffer;

public class CommodityVO extends BaseVO {
	 public CommodityInfo[] commodity;
	 public GlobalCommodityInfo[] globalCommodity;
	 
	 /**
	  * Linear search by id; returns null when the table is unset or no entry matches.
	  */
	 public  GlobalCommodityInfo  byId(int id)
     {
         if(globalCommodity==null)return null;
         for (int i = 0;i<globalCommodity.length;i++)
         {
        	 GlobalCommodityInfo c =globalCommodity[i];
        	
             if (c.id == id)
             {
                 return c;
             }
         }
         return null;
     }
	 
	/**
	 * Allocates a new array on each call, filled in proto order through CommodityInfo.updata.
	 */
	public void updateUser(final UserCommodityBuffer.UserCommodityProto proto){
		int cIndex=0;
		this.commodity=new CommodityInfo[proto.getCommodityCount()];
		for(final UserCommodityBuffer.UserCommodityProto.CommodityProto pro:proto.getCommodityList()){
			CommodityInfo info=new CommodityInfo();
			info.updata(pro);
			this.commodity[cIndex]=info;
			cIndex++;
		}
	}
}
