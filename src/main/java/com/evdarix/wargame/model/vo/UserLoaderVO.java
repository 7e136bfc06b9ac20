/*
 * Mirrors the server's arrest and servant state for the player: scalar counters and a time, plus
 * four arrays read from a UserLoaderProto (arrest entries, servant entries, own servants and an
 * action log). updateData overwrites a scalar only when the proto marks it present, so absent
 * fields keep their last value. Every array is rebuilt from scratch on each call. Next to each
 * array, a has* flag records whether the proto list was non-empty.
 */
package com.evdarix.wargame.model.vo;

import com.evdarix.wargame.model.cons.ArrestType;
import com.brivadex.pgame.game.protobuf.UserLoaderBuffer;

public class UserLoaderVO extends BaseVO{
	/**
	 * One arrest or servant entry; three separate copy loops in updateData fill it, so a new field
	 * must be copied in each of them.
	 */
	public class LoaderInfo{
		/**
		 * 状态   ArrestStatus
		 */
		public int status;
		/**
		 * 被抓人的名称
		 */
		public String name;
		/**
		 * 被抓人的等级
		 */
		public int level;
		/**
		 * 剩余次数
		 */
		public int servantNum;
		/**
		 * 威名
		 * {  内政威名编号
		 *    军政威名编号
		 *    官威编号
		 * }
		 */
		public int profession;
		/**
		 * 国籍
		 */
		public int country;
		/**
		 * 所属门派  武将ID
		 */
		public String faction;
		/**
		 * 职位   0：平民  1：门客
		 */
		public int position;
		/**
		 * 上一次发生事件的时间  截止状态时间
		 */
		public long time;
		/**
		 * 工作序号
		 */
		public int workingStatus;
		/**
		 * 工作数量
		 */
		public int workingNum;
		/**
		 * 工作时间 单位：分钟
		 */
		public long workingTime;
		/**
		 * 黄金(铜板)效率
		 */
		public int efficiency;
		/**
		 * 赎金(铜板)数  （expend）
		 */
		public int coin;
		/**
		 * 被抓人的武将ID
		 */
		public int hostGeneralID;
		/**
		 * 武将所属门派
		 */
		public String hostQuality;
		/**
		 * Copied from the proto like the other fields and left null when the entry omits it.
		 */
		public String userId;
		/**
		 * 上一次工作结束到燕吏回寺庙之间累计的铜板
		 */
		public int curIncome;
	}
	/**
	 * One line of the action log; time, msgId and content stay 0 or null when absent.
	 */
	public class LoaderMessage{
		/**
		 * 发生事件的时间
		 */
		public long time;
		/**
		 * 消息ID
		 */
		public int msgId;
		/**
		 * 消息内容
		 */
		public String content;
	}
	/**
	 * 状态信息
	 */
	public int status;
	/**
	 * 当前被抓次数
	 */
	public int arrestNum;
	/**
	 * 被抓人信息
	 */
	public LoaderInfo[] arrestInfo;
	/**
	 * 当前被抓状态
	 */
	public ArrestType curType;
	/**
	 * 佣兵信息
	 */
	public LoaderInfo[] servantInfo;
	/**
	 * 我的佣兵
	 */
	public LoaderInfo[] myServantInfo;
	/**
	 * 行走记录
	 */
	public LoaderMessage loaderMessage[];
	/**
	 * 当前积累的铜板
	 */
	public int tunNum;
	/**
	 * 每小时收益
	 */
	public int income;
	/**
	 * 累计收益的上限
	 */
	public int incomeUpper;
	/**
	 * 被抓相关
	 */
	public long time;
	/**
	 * 默认今日剩余可解救次数
	 */
	public int saverNum;
	/**
	 * 是否有被燕吏抓捕信息
	 */
	public boolean hasArrestInfo = false;
	/**
	 * 是否有佣兵信息
	 */
	public boolean hasServantInfo = false;
	/**
	 * 是否有我的佣兵
	 */
	public boolean hasMyServantInfo = false;
	/**
	 * 是否有行动记录
	 */
	public boolean hasLog = false;

	/**
	 * All fields start at Java defaults, and the four has* flags at false, until updateData runs.
	 */
	public UserLoaderVO(){
		
	}

	/**
	 * Expects a full snapshot: arrays that are not sent are emptied, while unsent scalars such as
	 * status keep their value. For example, a proto with tunNum 50 and no arrest entries leaves
	 * status as it was, sets tunNum to 50, sets hasArrestInfo to false and makes arrestInfo a
	 * zero-length array.
	 */
	public void updateData(UserLoaderBuffer.UserLoaderProto proto) {
		if(proto.hasStatus()){
			status = proto.getStatus();
		}
		if(proto.hasArrestNum()){
			arrestNum = proto.getArrestNum();
		}
		if(proto.hasSaveNum()){
			saverNum = proto.getSaveNum();
		}
		if(proto.hasTime()){
			time = proto.getTime();
		}
		if(proto.hasIncomeUpper()){
			this.incomeUpper = proto.getIncomeUpper();
		}
		if(proto.hasIncome()){
			this.income = proto.getIncome();
		}
		if(proto.hasTunNum()){
			tunNum = proto.getTunNum();
		}
		
		// The flag matches arrestInfo.length > 0 and is recomputed on every call, so it turns
		// false again when the server sends no entries.
		if(proto.getArrestInfoCount() > 0){
			hasArrestInfo = true;
		}else{
			hasArrestInfo = false;
		}
		arrestInfo = new LoaderInfo[proto.getArrestInfoCount()];
		// Reused holder variables; each iteration assigns a new LoaderInfo, so no two array slots
		// share an object.
		LoaderInfo ld;
		UserLoaderBuffer.UserLoaderProto.LoaderInfoProto ldp;
		for (int i = 0; i < proto.getArrestInfoCount(); i++) {
			// Reads the entry by index from the list the proto returns, so the array keeps the
			// proto's order.
			ldp = proto.getArrestInfoList().get(i);
			ld = new LoaderInfo();
			// A field missing from the entry keeps the LoaderInfo default (0 or null), because
			// each entry starts fresh rather than merging with an older one.
			if(ldp.hasUserId()){
				ld.userId = ldp.getUserId();
			}
			if(ldp.hasStatus()){
				ld.status = ldp.getStatus();
			}
			if(ldp.hasName()){
				ld.name = ldp.getName();
			}
			if(ldp.hasLevel()){
				ld.level = ldp.getLevel();
			}
			if(ldp.hasServantNum()){
				ld.servantNum = ldp.getServantNum();
			}
			if(ldp.hasProfession()){
				ld.profession = ldp.getProfession();
			}
			if(ldp.hasCountry()){
				ld.country = ldp.getCountry();
			}
			if(ldp.hasFaction()){
				ld.faction = ldp.getFaction();
			}
			if(ldp.hasPosition()){
				ld.position = ldp.getPosition();
			}
			if(ldp.hasTime()){
				ld.time = ldp.getTime();
			}
			if(ldp.hasWorkingStatus()){
				ld.workingStatus = ldp.getWorkingStatus();
			}
			if(ldp.hasWorkingNum()){
				ld.workingNum = ldp.getWorkingNum();
			}
			if(ldp.hasWorkingTime()){
				ld.workingTime = ldp.getWorkingTime();
			}
			if(ldp.hasEfficiency()){
				ld.efficiency = ldp.getEfficiency();
			}
			if(ldp.hasCoin()){
				ld.coin = ldp.getCoin();
			}
			if(ldp.hasHostGeneralId()){
				ld.hostGeneralID = ldp.getHostGeneralId();
			}
			if(ldp.hasHostQuality()){
				ld.hostQuality = ldp.getHostQuality();
			}
			if(ldp.hasCurIncome()){
				ld.curIncome = ldp.getCurIncome();
			}
			arrestInfo[i] = ld;
		}
		
		if(proto.getServantInfoCount() > 0){
			hasServantInfo = true;
		}else{
			hasServantInfo = false;
		}
		// The same rebuild as arrestInfo, driven by the servant list; its field copying must stay
		// in step with the arrest loop above.
		servantInfo = new LoaderInfo[proto.getServantInfoCount()];
		LoaderInfo ld2;
		UserLoaderBuffer.UserLoaderProto.LoaderInfoProto ldp2;
		for (int i = 0; i < proto.getServantInfoCount(); i++) {
			ldp2 = proto.getServantInfoList().get(i);
			ld2 = new LoaderInfo();
			if(ldp2.hasUserId()){
				ld2.userId = ldp2.getUserId();
			}
			if(ldp2.hasStatus()){
				ld2.status = ldp2.getStatus();
			}
			if(ldp2.hasName()){
				ld2.name = ldp2.getName();
			}
			if(ldp2.hasLevel()){
				ld2.level = ldp2.getLevel();
			}
			if(ldp2.hasServantNum()){
				ld2.servantNum = ldp2.getServantNum();
			}
			if(ldp2.hasProfession()){
				ld2.profession = ldp2.getProfession();
			}
			if(ldp2.hasCountry()){
				ld2.country = ldp2.getCountry();
			}
			if(ldp2.hasFaction()){
				ld2.faction = ldp2.getFaction();
			}
			if(ldp2.hasPosition()){
				ld2.position = ldp2.getPosition();
			}
			if(ldp2.hasTime()){
				ld2.time = ldp2.getTime();
			}
			if(ldp2.hasWorkingStatus()){
				ld2.workingStatus = ldp2.getWorkingStatus();
			}
			if(ldp2.hasWorkingNum()){
				ld2.workingNum = ldp2.getWorkingNum();
			}
			if(ldp2.hasWorkingTime()){
				ld2.workingTime = ldp2.getWorkingTime();
			}
			if(ldp2.hasEfficiency()){
				ld2.efficiency = ldp2.getEfficiency();
			}
			if(ldp2.hasCoin()){
				ld2.coin = ldp2.getCoin();
			}
			if(ldp2.hasHostGeneralId()){
				ld2.hostGeneralID = ldp2.getHostGeneralId();
			}
			if(ldp2.hasHostQuality()){
				ld2.hostQuality = ldp2.getHostQuality();
			}
			if(ldp2.hasCurIncome()){
				ld2.curIncome = ldp2.getCurIncome();
			}
			servantInfo[i] = ld2;
		}
		
		if(proto.getLoaderMessageCount() > 0){
			hasLog = true;
		}else{
			hasLog = false;
		}
		// Log entries keep the proto's order; hasLog follows the same non-empty rule as the other
		// flags.
		loaderMessage = new LoaderMessage[proto.getLoaderMessageCount()];
		
		LoaderMessage lm;
		UserLoaderBuffer.UserLoaderProto.LoaderMessageProto lmp;
		for (int i = 0; i < proto.getLoaderMessageCount(); i++) {
			lmp = proto.getLoaderMessageList().get(i);
			lm = new LoaderMessage();
			if(lmp.hasTime()){
				lm.time = lmp.getTime();
			}
			if(lmp.hasMsgId()){
				lm.msgId = lmp.getMsgId();
			}
			if(lmp.hasContent()){
				lm.content = lmp.getContent();
			}
			loaderMessage[i] = lm;
		}
		
		
		
		if(proto.getMyServantInfoCount() > 0){
			hasMyServantInfo = true;
		}else{
			hasMyServantInfo = false;
		}
		// Own servants are filled last with the same per-field copy; the order of the four blocks
		// does not matter, since none reads another's result.
		myServantInfo = new LoaderInfo[proto.getMyServantInfoCount()];
		LoaderInfo mySer;
		UserLoaderBuffer.UserLoaderProto.LoaderInfoProto mySerProto;
		for (int i = 0; i < proto.getMyServantInfoCount(); i++) {
			mySerProto = proto.getMyServantInfoList().get(i);
			mySer = new LoaderInfo();
			if(mySerProto.hasUserId()){
				mySer.userId = mySerProto.getUserId();
			}
			if(mySerProto.hasStatus()){
				mySer.status = mySerProto.getStatus();
			}
			if(mySerProto.hasName()){
				mySer.name = mySerProto.getName();
			}
			if(mySerProto.hasLevel()){
				mySer.level = mySerProto.getLevel();
			}
			if(mySerProto.hasServantNum()){
				mySer.servantNum = mySerProto.getServantNum();
			}
			if(mySerProto.hasProfession()){
				mySer.profession = mySerProto.getProfession();
			}
			if(mySerProto.hasCountry()){
				mySer.country = mySerProto.getCountry();
			}
			if(mySerProto.hasFaction()){
				mySer.faction = mySerProto.getFaction();
			}
			if(mySerProto.hasPosition()){
				mySer.position = mySerProto.getPosition();
			}
			if(mySerProto.hasTime()){
				mySer.time = mySerProto.getTime();
			}
			if(mySerProto.hasWorkingStatus()){
				mySer.workingStatus = mySerProto.getWorkingStatus();
			}
			if(mySerProto.hasWorkingNum()){
				mySer.workingNum = mySerProto.getWorkingNum();
			}
			if(mySerProto.hasWorkingTime()){
				mySer.workingTime = mySerProto.getWorkingTime();
			}
			if(mySerProto.hasEfficiency()){
				mySer.efficiency = mySerProto.getEfficiency();
			}
			if(mySerProto.hasCoin()){
				mySer.coin = mySerProto.getCoin();
			}
			if(mySerProto.hasHostGeneralId()){
				mySer.hostGeneralID = mySerProto.getHostGeneralId();
			}
			if(mySerProto.hasHostQuality()){
				mySer.hostQuality = mySerProto.getHostQuality();
			}
			if(mySerProto.hasCurIncome()){
				mySer.curIncome = mySerProto.getCurIncome();
			}
			myServantInfo[i] = mySer;
		}
		
	}
	
}
