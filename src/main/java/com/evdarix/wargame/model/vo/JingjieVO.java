/*
 * Applies a realm activation reply: stores the result and new realm info, passes any sync data to
 * the host user, then fires JINGJIE and shows a success tip, or shows a failure tip.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.brivadex.pgame.game.protobuf.RealemResponseBuffer;

import info.u250.c2d.engine.Engine;

public class JingjieVO extends BaseVO {
	public UserRealmVO realmInfo;
	public boolean result;


	public void update(RealemResponseBuffer.RealemResponseProto proto) {
		if(proto.hasResult()){
			result=proto.getResult();
		}
		if(proto.hasRealm()){
			realmInfo=new UserRealmVO(proto.getRealm());
		}
		if(proto.hasSyn()){
			UserCenter.getInstance().getHost().updateData(proto.getSyn());
		}
		// result keeps its old value when the reply lacks it, and that old value still picks the
		// tip.
		if(result){
			Engine.getEventManager().fire("JINGJIE");
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.realmActiveSuccess,0,200);
		}else{
			EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.realmActiveFail,0,200);
		}
	}

}
