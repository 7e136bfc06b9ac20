/*
 * Holds one chat message copied from a ChatProto, plus a MessageProtoInfo that turns server
 * notification codes into UI events. updateInfo stamps the message text with the current hour and
 * minute. MessageProtoInfo fires most alerts at most once per instance by setting a flag after the
 * first; mail alerts fire every time.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.brivadex.pgame.game.protobuf.ChatBuffer;

import info.u250.c2d.engine.Engine;

public class ChatVO extends BaseVO{
	public int type;
	public String sendName;
	public String targe;
	public String msg;
	public String sendId;
	public String targeId;
	
	/**
	 * Sender and target start as empty strings so they are non-null when the proto omits them; msg
	 * has no default.
	 */
	public ChatVO(){
		this.sendName="";
		this.targe="";
	}
	
	public void updateInfo(final ChatBuffer.ChatProto proto){
		if(proto.hasSend()){
			this.sendName = proto.getSend();
		}
		if(proto.hasType()){
			this.type = proto.getType();
		}
		if(proto.hasMsg()){
			this.msg = proto.getMsg();
			// Appends the time in full-width parentheses, so msg hi at 9:05 becomes hi（09:05）; a
			// proto without msg gets no stamp.
			this.msg += String.format("（%02d:%02d）",TimeHelper.getHour(),TimeHelper.getMinute());
		}
		if(proto.hasTarge()){
			this.targe = proto.getTarge();
		}
		if(proto.hasSendId()){
			this.sendId = proto.getSendId();
		}
		if(proto.hasTargeId()){
			this.targeId = proto.getTargeId();
		}
	}
	
	public MessageProtoInfo messageInfo=new MessageProtoInfo();
	
	/**
	 * The constants mirror the integer cases in update, but the switch uses the literals.
	 */
	public class MessageProtoInfo{
		public boolean result;
		public int type;
		
		public static final int PRACTICEREALM=0; //境界
		public static final int EXPERIENCE=1; //历练
		public static final int MILITARY=2; //军衔
		public static final int GANG=3; //帮派
		public static final int MAIL=4; //邮件
		public static final int GANGAPPLY=5; //帮派
		public static final int EQUIP = 6 ;
		public static final int LEVELBAG = 7; //等级礼包
		public static final int RECOMMEND = 8; //推荐好友
		public static final int FIGHTNUM = 9;
		
		/**
		 * One flag per alert type; once a flag is set, that type's events no longer fire from this
		 * instance.
		 */
		public boolean isAlreadyAlertPracticerealm;
		public boolean isAlreadyAlertExperience;
		public boolean isAlreadyAlertMiltiary;
		public boolean isAlreadyAlertGang;
		public boolean isAlreadyAlertEquip;
		public boolean isAlreadyAlertLevelBag;
		public boolean isAlreadyAlertRecommand;
		public boolean isAlreadyAlertFightNum;
		public MessageProtoInfo(){
			
		}

		/**
		 * result is read before type, so case 5 sees the result from the same proto; unknown types
		 * are ignored.
		 */
		public void update(final ChatBuffer.MessageProto proto){
			if(proto.hasResult()){
				this.result= proto.getResult();
			}
			if(proto.hasType()){
				this.type = proto.getType();
				switch(this.type){
				case 0:
					if(!isAlreadyAlertPracticerealm){
						Engine.getEventManager().fire("USERINFO_PRACTICEREALM_CHANGE");
						Engine.getEventManager().fire("USERINFO_MENU_CHANGE");
						isAlreadyAlertPracticerealm=true;
						WarLogger.info("tag1", "有境界提示");
					}
					break;
				case 1:
					if(!isAlreadyAlertExperience){
						Engine.getEventManager().fire("USERINFO_EXPERIENCE_CHANGE");
						Engine.getEventManager().fire("USERINFO_MENU_CHANGE");
						isAlreadyAlertExperience=true;
						WarLogger.info("tag1", "有历练提示");
					}
					break;
				case 2:
					if(!isAlreadyAlertMiltiary){
						Engine.getEventManager().fire("USERINFO_MILITARY_CHANGE");
						isAlreadyAlertMiltiary=true;
						WarLogger.info("tag1", "有军衔提示");
					}
					break;
				case 3:
					if(!isAlreadyAlertGang){
						Engine.getEventManager().fire("USERINFO_GANG_CHANGE");
						Engine.getEventManager().fire("USERINFO_MENU_CHANGE");
						isAlreadyAlertGang=true;
						WarLogger.info("tag1", "有帮派提示");
					}
					break;
				case 4:
					// There is no flag here, so every mail notice fires the event.
					Engine.getEventManager().fire("USERINFO_MAIL_CHANGE");
					WarLogger.info("tag1", "有邮件提示");
					break;
				// Shares isAlreadyAlertGang with case 3, so after either alert the other is
				// skipped. The menu event fires even when result is false, and only a true result
				// sets the flag, so a false result can repeat the menu event.
				case 5:
					if(!isAlreadyAlertGang){
						Engine.getEventManager().fire("USERINFO_MENU_CHANGE");
						if(result){
							Engine.getEventManager().fire("USERINFO_GANGAPPLY_CHANGE");
							WarLogger.info("tag1", "有帮派申请通过提示");
							isAlreadyAlertGang=true;
						}
					}
					break;
				case 6:
					if(!isAlreadyAlertEquip){
						Engine.getEventManager().fire("USERINFO_EQUIP_CHANGE");
						isAlreadyAlertEquip=true;
						WarLogger.info("tag1", "有新装备提示");
					}
					break;
				case 7:
					if(!isAlreadyAlertLevelBag){
						Engine.getEventManager().fire("USERINFO_LEVELBAG_CHANGE");
						isAlreadyAlertLevelBag=true;
						WarLogger.info("tag1", "有等级礼包打开提示");
					}
					break;
				case 8:
					if(!isAlreadyAlertRecommand){
						Engine.getEventManager().fire("USERINFO_RECOMMEND_CHANGE");
						isAlreadyAlertRecommand=true;
						WarLogger.info("tag1", "有推荐好友提示");
					}
					break;
				// Unlike the other flagged cases, nothing is logged.
				case 9:
					if(!isAlreadyAlertFightNum){
						Engine.getEventManager().fire("USERINFO_FIGHTNUM_CHANGE");
						isAlreadyAlertFightNum=true;
					}
					break;
				default:
					break;
				}
			}
		}
	}
}
