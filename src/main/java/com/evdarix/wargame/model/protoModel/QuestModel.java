/*
 * Quest config model that decodes a quest protobuf into requirement, target, reward and dialog
 * fields, then offers display and sorting helpers. getRewardDesc joins cash, xp and item rewards
 * into one comma-separated line, and getRewardsDesc returns them as separate strings. getWeight
 * ranks quests by type and by the host user's quest state, which it reads from UserCenter at call
 * time, so the result can change while the model stays the same.
 */
package com.evdarix.wargame.model.protoModel;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.google.protobuf.ByteString;
import com.brivadex.pgame.game.protobuf.config.QuestBuffer;

import java.io.ByteArrayInputStream;

/**
 * 任务Model
 */
public class QuestModel extends BaseModel {
	
	/** 任务标题 */
	public String title;
	
	/** 任务类型 */
	public String type;
	
	
	/** 所属组id  */
	public int groupId;
	/** 限定前置任务id */
	public int limitQuestId;
	
	/**限定等级  */
	public int limitLevel;
	
	/** 限定关卡  */
	public int limitCheckpoint;
	
	/** 后置任务id  */
	public int nextQuestId;
	
	/** 发布者id  */
	public int startNpc;
	
	/** 接收者id  */
	public int endNpc;
	
	/** 要做的动作类型  */
	public String action;
	/** 动作的条件 */
	public String condition;
	/** 要做的动作目标  */
	public int target;
	
	/** 完成任务的数量阀值  */
	public int threshold;
	
	/** 任务完成后奖励的银两  */
	public int cash;
	/** 任务完成后奖励的经验  */
	public int xp;
	/** 获得完成任务的话费  */
	public int complateAnOnceCoin;
	
	/** 奖励队列  */
	public RewardProInfo rewards;
	
	/** npc对话框 , 已做  */
	public String talk1;
	/** npc对话框 ,成功  */
	public String talk2;
	/** npc对话框 ,未完成  */
	public String talk3;
	/** 前台任务配置id */
	public int configId;
	
	/** 品质 */
	public String quality;
	
	public QuestModel(Object duckOwner) {
		super(duckOwner);
	}
	public static QuestModel byId(int id) {
		return ModelLibrary.getInstance().getModel(
				QuestModel.class, id);
	}
	
	/**
	 * Read errors are passed on to the caller, so no field is taken from a partly read proto.
	 */
	@Override
	public void duckAssignProtobuf(ByteString message) throws Exception {
		// Presence is checked with string-keyed has() calls instead of generated hasX getters; a
		// field the message lacks keeps its prior value.
		QuestBuffer.QuestProto proto = new QuestBuffer.QuestProto();
		try {
			proto.readFrom(new ByteArrayInputStream(message.toByteArray()));
		}catch(Exception e){
			throw e;
		}
		if (proto.has("id")) {
			this.id = proto.id;
		}
		if (proto.has("title")) {
			this.title = proto.title;
		}
		if (proto.has("type")) {
			this.type = proto.type;
		}
		if (proto.has("groupId")) {
			this.groupId = proto.groupId;
		}
		if (proto.has("limitQuestId")) {
			this.limitQuestId = proto.limitQuestId;
		}
		if (proto.has("limitLevel")) {
			this.limitLevel = proto.limitLevel;
		}
		if (proto.has("limitCheckpoint")) {
			this.limitCheckpoint = proto.limitCheckpoint;
		}
		if (proto.has("nextQuestId")) {
			this.nextQuestId = proto.nextQuestId;
		}
		if (proto.has("startNpc")) {
			this.startNpc = proto.startNpc;
		}
		if (proto.has("endNpc")) {
			this.endNpc = proto.endNpc;
		}
		if (proto.has("action")) {
			this.action = proto.action;
		}
		if (proto.has("condition")) {
			this.condition = proto.condition;
		}
		if (proto.has("target")) {
			this.target = proto.target;
		}
		
		if (proto.has("threshold")) {
			this.threshold = proto.threshold;
		}
		if (proto.has("cash")) {
			this.cash = proto.cash;
		}
		if (proto.has("xp")) {
			this.xp = proto.xp;
		}
		if (proto.has("complateAnOnceCoin")) {
			this.complateAnOnceCoin = proto.complateAnOnceCoin;
		}
		// Unlike the scalar fields, rewards is replaced on every decode, so it is never null after
		// a successful call.
		this.rewards = new RewardProInfo();
		Array<RewardProInfo.SingleRewardInfo> singles = new Array<RewardProInfo.SingleRewardInfo>();
		for(int i=0; i<proto.rewards.size(); ++i){
			RewardProInfo.SingleRewardInfo info = new RewardProInfo.SingleRewardInfo();
			info.resource = proto.rewards.get(i).resourceType;
			info.resourceId = proto.rewards.get(i).resourceId;
			info.num = proto.rewards.get(i).num;
			// An entry is dropped only when its resource type, id and count are all zero; any
			// non-zero value keeps it.
			if(info.resource != 0 || info.resourceId != 0 || info.num != 0)
    			singles.add(info);
		}
		// Clearing first makes single hold only the filtered entries, whatever the RewardProInfo
		// constructor put there.
		this.rewards.single.clear();
		this.rewards.single.addAll(singles);
		
		

		if (proto.has("talk1")) {
			this.talk1 = proto.talk1;
		}
		if (proto.has("talk2")) {
			this.talk2 = proto.talk2;
		}
		if (proto.has("talk3")) {
			this.talk3 = proto.talk3;
		}
		if (proto.has("frontQuestId")) {
			this.configId = proto.frontQuestId;
		}
		if (proto.has("quality")) {
			this.quality = proto.quality;
		}
	}
	
	/**获取奖励描述 */
	public String getRewardDesc(){
		// Example: cash 100 and xp 50 give the cash and xp parts joined by a comma, while cash 0
		// and xp 0 with item rewards give the item text alone.
		String rewardDesc = "";
		//cash
		if(cash > 0){
			if(xp > 0){
				rewardDesc = String.format("银两+%d,经验+%d", cash, xp);
			}
			else{
				rewardDesc = String.format("银两+%d", cash);
			}
		}else{
			if(xp > 0){
				rewardDesc = String.format("经验+%d", xp);
			}
		}
		
		//other
		if(rewards.single.size > 0){
			// The comma is added even when the string is still empty, so with cash 0 and xp 0 the
			// result starts with a comma, and the strip below removes it.
			rewardDesc += ("," + rewards.getDesc());
		}
		
		if(rewardDesc.startsWith(",")){
			rewardDesc = rewardDesc.substring(1);
		}
		return rewardDesc;
	}
	/**获取奖励描述 */
	public String[] getRewardsDesc(){
		// Adds one element for positive cash, then one for positive xp, then one per reward entry,
		// in that order. Zero or negative cash and xp add nothing.
		Array<String> rewardDescs = new Array<String>();
		//cash
		if(cash > 0){
			rewardDescs.add(String.format("银两+%d", cash));
		}
		//xp
		if(xp > 0){
			rewardDescs.add(String.format("经验+%d", xp));
		}
		//other
		for(int i=0; i<rewards.single.size; ++i){
			rewardDescs.add(rewards.single.get(i).singleToString2());
		}
        return rewardDescs.toArray(String.class);
	}
	/** 获取任务权重 */
	public int getWeight(){
		// Example: a main quest in state 1 that is also the host's searching quest scores 500 +
		// 1000 + 600 = 2100, and a branch quest in state 2 scores 300 + 10000 = 10300. Any other
		// type starts at 0.
		int wei = 0;
		/** 主线任务-》支线任务-》秘宝任务-》其他任务 */
		if(type.equals("main")){
			wei = 500;
		}
		else if(type.equals("branch")){
			wei = 300;
		}
		else if(type.equals("indiana")){
			wei = 200;
		}
		/** 按任务状态加权 */
		final UserVO hv = UserCenter.getInstance().getHost();
		// With no host user, only the type weight is returned.
		if(hv != null){
			final int state = hv.questLogic.getState(id);
			switch(state){
			/** 已完成 */
			case 2:
				wei += 10000;
				break;
			/** 未完成 */
			case 1:
				wei += 1000;
				// The > 0 check stops a searching id of 0 from matching a quest whose id is 0.
				if(hv.quest.getSearchingId() > 0 && hv.quest.getSearchingId() == id){
					wei += 600;
				}
				break;
			case 4:
				wei += 100;
				break;
			default:
				break;
			}
		}
		return wei;
	}
}
