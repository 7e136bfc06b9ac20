/*
 * Derives quest lists and numeric states for one UserVO from its quest record. That record keeps
 * separate id lists for available, in-progress, completed and rewarded quests, plus rewarded
 * groups. getState turns a quest id into a code by checking those lists in a fixed order, and
 * getQuestProgress and isNpcShow build on it. getNpcState and questsByNpc scan the completed,
 * available and in-progress lists directly. Ids are resolved to models through QuestModel.byId.
 */
package com.evdarix.wargame.logic;

import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.comparator.QuestComparator;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.vo.UserQuestVO;
import com.evdarix.wargame.model.vo.UserVO;

/**
 * 任务相关接口
 * 
 * @ClassName: QuestLogic
 * 
 */
public class QuestLogic {
	private UserVO user;

	public QuestLogic(UserVO user) {
		this.user = user;
	}

	/**
	 * 获取接受的任务列表
	 * 
	 * @return
	 */
	public Array<QuestModel> getAcceptedQuests() {
		Array<QuestModel> quests = new Array<QuestModel>();
		// 得到已完成的任务信息
		for (int i = 0; i < user.quest.completeQuests.size; i++) {
			QuestModel qmodel = QuestModel.byId(user.quest.completeQuests.get(i));
			quests.add(qmodel);
		}
		// 得到夺宝任务
		if (user.quest.getSearchingId() > 0 && user.quest.doingQuestIds.contains(user.quest.getSearchingId(), false)) {
			quests.add(QuestModel.byId(user.quest.getSearchingId()));
		}
		// 将其他任务加入
		for (int i = 0; i < user.quest.doingQuestIds.size; i++) {
			if (user.quest.doingQuestIds.get(i) == user.quest.getSearchingId()) {
				continue;
			}
			quests.add(QuestModel.byId(user.quest.doingQuestIds.get(i)));
		}
		// 按照优先度从高到低排序
		quests.sort(new QuestComparator());
		return quests;
	}

	/**
	 * Accepted quests come first, then available ones; each group is sorted on its own, so the
	 * combined list is not sorted as a whole.
	 */
	public Array<QuestModel> getAllQuests() {
		Array<QuestModel> data = new Array<QuestModel>();
		data.addAll(getAcceptedQuests());
		data.addAll(getAvailQuests());
		return data;
	}

	/**
	 * 获取可接任务列表
	 * 
	 * @return
	 */
	public Array<QuestModel> getAvailQuests() {
		Array<QuestModel> quests = new Array<QuestModel>();
		QuestModel qmodel = null;
		for (int j = 0; j < user.quest.availQuests.size; j++) {
			qmodel = QuestModel.byId(user.quest.availQuests.get(j));
			if (qmodel.type.equals("indiana")) {// type值为indiana为处理夺宝任务，
				continue;
			}
			quests.add(qmodel);
		}
		// 按照优先度由高到低排序
		quests.sort(new QuestComparator());
		return quests;
	}

	/**
	 * First match wins in this order: 3 if the NPC ends a completed quest, 1 if it starts an
	 * available one, 2 if it starts one in progress, 4 if it has an action other than none, else
	 * 0.
	 */
	public int getNpcState(int npcId) {
		for (int i = 0; i < user.quest.completeQuests.size; i++) {
			if (QuestModel.byId(user.quest.completeQuests.get(i)).endNpc == npcId) {
				return 3;
			}
		}

		for (int i = 0; i < user.quest.availQuests.size; i++) {
			if (QuestModel.byId(user.quest.availQuests.get(i)).startNpc == npcId) {
				return 1;
			}
		}

		for (int i = 0; i < user.quest.doingQuestIds.size; i++) {
			if (QuestModel.byId(user.quest.doingQuestIds.get(i)).startNpc == npcId) {
				return 2;
			}
		}

		if (NpcModel.byId(npcId).action != NpcActionType.none) {
			return 4;
		}

		return 0;
	}

	/**
	 * State 1 reads progress from the matching doingQuests entry and falls back to 0 if none
	 * exists; states 2 and 3 report the quest's full threshold; other states give 0.
	 */
	public int getQuestProgress(int questId) {
		switch (getState(questId)) {
		case 1:
			for (UserQuestVO.DoingQuest dq : user.quest.doingQuests) {
				if (dq.questId == questId) {
					return dq.progress;
				}
			}
			break;
		case 2:
		case 3:
			return QuestModel.byId(questId).threshold;
		}
		return 0;
	}

	/**
	 * 得到任务当前状态
	 * 
	 * @param questId
	 * @return
	 */
	public int getState(int questId) {
		// Codes: 4 available, 2 completed, 1 in progress, 5 when neither the quest nor its group
		// has been rewarded, and the default 3 when either has. The checks run in this order, so
		// an id in two lists takes the earlier code.
		int state = 3;
		if (user.quest.availQuests.contains(questId, false)) {
			state = 4;
		} else if (user.quest.completeQuests.contains(questId, false)) {
			state = 2;
		} else if (user.quest.doingQuestIds.contains(questId, false)) {
			state = 1;
		} else if (!user.quest.rewardedQuests.contains(questId, false)) {
			QuestModel curQuest = QuestModel.byId(questId);
			if (!user.quest.rewardedGroups.contains(curQuest.groupId, false)) {
				state = 5;
			}
		}
		return state;
	}

	public boolean isNpcShow(int npcId) {
		NpcModel npc = NpcModel.byId(npcId);
		// An NPC appears when it has no showQuest (0) or that quest is in state 3, and it
		// disappears once its hideQuest, if set, reaches state 3.
		boolean show = (npc.showQuest == 0 || getState(npc.showQuest) == 3);
		boolean hide = npc.hideQuest > 0 && getState(npc.hideQuest) == 3;
		return show && !hide;
	}

	/**
	 * Uses the same lists and NPC fields as getNpcState but returns every match, unsorted, in
	 * completed, available, in-progress order.
	 */
	public Array<QuestModel> questsByNpc(int npcId) {
		Array<QuestModel> quests = new Array<QuestModel>();
		for (int i = 0; i < user.quest.completeQuests.size; i++) {
			QuestModel curQuest = QuestModel.byId(user.quest.completeQuests.get(i));
			if (curQuest.endNpc == npcId) {
				quests.add(curQuest);
			}
		}

		for (int i = 0; i < user.quest.availQuests.size; i++) {
			QuestModel curQuest = QuestModel.byId(user.quest.availQuests.get(i));
			if (curQuest.startNpc == npcId) {
				quests.add(curQuest);
			}
		}

		for (int i = 0; i < user.quest.doingQuestIds.size; i++) {
			QuestModel curQuest = QuestModel.byId(user.quest.doingQuestIds.get(i));
			if (curQuest.startNpc == npcId) {
				quests.add(curQuest);
			}
		}
		return quests;
	}

}
