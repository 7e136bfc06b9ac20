/*
 * Turns a recruit broadcast into a display line and fires it as an event. update stores the
 * message fields, then getDesc builds the text from those fields: a prize line when the type is
 * "guess", otherwise a general-recruited line.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.ui.UITextConstant;
import com.brivadex.pgame.game.protobuf.AstrologyMessageBuffer;

import info.u250.c2d.engine.Engine;

/**
 * 招募公告
 */
public class RecruitNoticeVO extends BaseVO {
	private String uid;
	private String name;
	/**
	 * Used inside ${quality:name} markup, and stays "green" when the message has no quality.
	 */
	private String quality = "green";
	/** 招募类型 */
	private String type;
	private int generalId;
	private int num;
	/** 武魂资源类型 */
	private int wuhunType;
	
	public String getDesc(){
		// type must have arrived in some update, since equals is called on it directly.
		if(type.equals("guess")){//高级拜祭
			return String.format("恭喜玩家${%s:%s}通过高级拜祭赢得%d${%s:%s}",
					quality,name,num,UITextConstant.getQuality(wuhunType, 1),UITextConstant.getTypeName(wuhunType, 1));
		}else{
			// Gets the general's quality and name by looking up the model for generalId.
			GeneralModel g = GeneralModel.byId(generalId);
			return String.format("恭喜玩家${%s:%s}把武将${%s:%s}招募至帐下",
					quality,this.name,g.quality,g.name);
		}
	}
	
	public void update(AstrologyMessageBuffer.AstrologyMessageProto p){
		if(p.hasUid())this.uid = p.getUid();
		if(p.hasName())this.name = p.getName();
		if(p.hasType())this.type = p.getType();
		if(p.hasGid())this.generalId = p.getGid();
		if(p.hasNum())this.num = p.getNum();
		if(p.hasQualify())this.quality = p.getQualify();
		if(p.hasResource())this.wuhunType = p.getResource();
		//发送事件
		Engine.getEventManager().fire("RECRUIT_NOTICE",getDesc());
	}
	
}
