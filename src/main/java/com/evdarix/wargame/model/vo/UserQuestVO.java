/*
 * Holds the player's quest state on the client and refreshes it from a server quest message,
 * replacing each list only when the message carries that section. updateData copies the sections
 * into the arrays. It tells the quest guide singleton when the guide's current quest becomes in
 * progress or done, and clears the cached searching quest once that quest completes. QUEST_CHANGE
 * and QUEST_REWARDED_CHANGE fire only after every list section is copied, so their listeners see
 * the whole new state.
 */
package com.evdarix.wargame.model.vo;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.guide.QuestGuide;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.ui.FuncConstants;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.brivadex.pgame.game.protobuf.UserQuestBuffer;

import info.u250.c2d.engine.Engine;

public class UserQuestVO extends BaseVO{
	
	/**
	 * Snapshot of one in-progress quest, copied from its proto entry; progress is stored exactly
	 * as the server sends it.
	 */
	public static class DoingQuest{
		public int questId;
		public int progress;
		public DoingQuest(UserQuestBuffer.DoingQuestsProto.SingleDoingQuestProto proto){
			this.questId = proto.getQuestId();
			this.progress = proto.getProgress();
		}
	}
	
	//当前引导数据
	public int doingGuideId = 0;
	
	/**
	 * The arrays are reused: updateData clears and refills each one in place, so any code holding
	 * a reference sees the new contents.
	 */
	public Array<Integer> availQuests = new Array<Integer>();
	public Array<Integer> completeQuests = new Array<Integer>();
	public Array<Integer> rewardedQuests = new Array<Integer>();
	public Array<Integer> rewardedGroups = new Array<Integer>();		//已经领取任务奖励的任务组
	public Array<DoingQuest> doingQuests = new Array<DoingQuest>();
	/**
	 * Kept in step with doingQuests: both are cleared and filled in the same loop, so entry i of
	 * each names the same quest.
	 */
	public Array<Integer> doingQuestIds = new Array<Integer>();			//进行中任务ID列表
	public Array<FuncConstants.GameFuncs> openFuncs = new Array<FuncConstants.GameFuncs>();
	
	/**
	 * Reads the quest id cached in LoginDatas; updateData resets that cache to 0 when the quest
	 * shows up among completed ones.
	 */
	public int getSearchingId(){
		return LoginDatas.getSearchingQuest();
	}
	
	public void updateData(UserQuestBuffer.UserQuestProto proto){
		// doingquest decides whether QUEST_CHANGE fires; hasgetquest decides QUEST_REWARDED_CHANGE
		// and is set only by the rewarded quest and rewarded group sections.
		boolean doingquest = false;
		boolean hasgetquest = false;
		if (proto.hasAvailQuests()) {
			availQuests.clear();
			for (int i = 0; i < proto.getAvailQuests().getValueCount(); i++) {
				availQuests.add(proto.getAvailQuests().getValue(i));
			}
			doingquest = true;
		}
		if(proto.hasDoingQuests()){
			doingQuests.clear();
			doingQuestIds.clear();
			for (int i = 0; i < proto.getDoingQuests().getDoingQuestsCount(); i++) {
				UserQuestBuffer.DoingQuestsProto.SingleDoingQuestProto quest_proto = proto.getDoingQuests().getDoingQuests(i);
				doingQuests.add(new DoingQuest(quest_proto));
				doingQuestIds.add(quest_proto.getQuestId());
				// When the guide's current quest is in the in-progress list, the guide is switched
				// to its in-progress step.
				if(QuestGuide.getInstance().getCurId() == quest_proto.getQuestId()){
					QuestGuide.getInstance().setDoingQuest();
				}
			}
			doingquest = true;
		}
		if(proto.hasCompleteQuests()){
			completeQuests.clear();
			for (int i = 0; i < proto.getCompleteQuests().getValueCount(); i++) {
				int qid = proto.getCompleteQuests().getValue(i);
				completeQuests.add(qid);
				if(QuestGuide.getInstance().getCurId() == qid){
					QuestGuide.getInstance().setDoneQuest();
				}
				// A completed quest that was being searched for is no longer tracked, so the
				// cached id goes back to 0.
				if(this.getSearchingId() == qid){
					LoginDatas.cacheQuestId(0);
				}
			}
			doingquest = true;
		}
		if (proto.hasRewardedQuests()) {
			rewardedQuests.clear();
			for (int i = 0; i < proto.getRewardedQuests().getValueCount(); i++) {
				rewardedQuests.add(proto.getRewardedQuests().getValue(i));
			}
			hasgetquest = true;
			doingquest = true;
		}
		if (proto.hasRewardedGroups()) {
			rewardedGroups.clear();
			for (int i = 0; i < proto.getRewardedGroups().getValueCount(); i++) {
				rewardedGroups.add(proto.getRewardedGroups().getValue(i));
			}
			hasgetquest = true;
			doingquest = true;
		}
		if(proto.hasOpenFuncs()){
			openFuncs.clear();
			for (int i = 0; i < proto.getOpenFuncs().getValueCount(); i++) {
				openFuncs.add(FuncConstants.GameFuncs.toEnum(proto.getOpenFuncs().getValue(i)));
			}
			// Fires whenever the section is present, even if the list of open functions is the
			// same as before.
			Engine.getEventManager().fire("OPEN_FUNC_CHANGE");
		}
		
		if(proto.hasDoingGuide()){
			// Only a changed id fires GUIDE_CHANGE; resending the same guide id does not notify
			// listeners.
			if(doingGuideId != proto.getDoingGuide()){
				doingGuideId = proto.getDoingGuide();
				Engine.getEventManager().fire("GUIDE_CHANGE");
			}
		}
		if (doingquest) {
			Engine.getEventManager().fire("QUEST_CHANGE");
		}
		if (hasgetquest){
			Engine.getEventManager().fire("QUEST_REWARDED_CHANGE");
		}
		// Fires on every call, even when the message carries no sections at all.
		Engine.getEventManager().fire("ASSITANT_EVERYDAY");
		
		// Each instantly completed quest has its config looked up; only type "indiana" reacts.
		// INDIANA_COMPLETE fires at once, while the floating tip is shown 0.2 seconds later by the
		// libGDX Timer.
		if(proto.hasCompleteAtOnce()){
			for(Integer some: proto.getCompleteAtOnce().getValueList()){
				QuestModel model = QuestModel.byId(some);
				if(model.type.equals("indiana")){
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							EffectManager.getInstance().floatTip("任务完成",Color.WHITE);
						}
					}, 0.2f);
					Engine.getEventManager().fire("INDIANA_COMPLETE");
				}
			}
		}
	}
}
