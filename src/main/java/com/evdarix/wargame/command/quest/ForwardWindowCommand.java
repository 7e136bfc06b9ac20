/*
 * Maps a quest's action type to the ShowWindowManager call that opens its panel. The constructor
 * looks the quest up once and copies its action and target. succRun converts the action to a
 * QuestActions value and switches on it. state always returns 0 and failRun is empty.
 */
package com.evdarix.wargame.command.quest;

import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.model.cons.QuestActions;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.ui.base.ShowWindowManager;

/**
 * 任务完成后，某些任务免去寻路直接根据任务的类型打开相应窗口
 */
public class ForwardWindowCommand extends WarGameCommand {

	private QuestModel quest;
	private String action;
	private int target;
	
	/**
	 * action and target are fixed here; endNpc and id are read later from the same cached quest in
	 * succRun.
	 */
	public ForwardWindowCommand(int questId) {
		quest = QuestModel.byId(questId);
		action = quest.action;
		target = quest.target;
	}
	
	@Override
	protected void failRun(int code) {
		
	}

	@Override
	protected int state() {
		return 0;
	}

	@Override
	protected void succRun() {
		//免跑，直接根据任务类型（英雄招募、登仙术、投骰子等）打开相应窗口
		QuestActions qa = QuestActions.toEnum(action);
		switch (qa) {
		case checkpoint:
			// A positive target opens the panel with the quest id, anything else passes 0, e.g.
			// target 3 passes quest.id and target 0 passes 0.
			if (target > 0) {
				//打开过关面板
				ShowWindowManager.showGamecopy(NpcModel.byId(quest.endNpc), quest.id);
			} else {
				//挑战boss
				ShowWindowManager.showGamecopy(NpcModel.byId(quest.endNpc), 0);
			}
			break;
		case country:
			//打开选择国家面板
			ShowWindowManager.showSelectCountry();
			break;
		case chapter:
			//打开挑战面板
			ShowWindowManager.showPassPoint();
			break;
		case recruit:
			//打开英雄招募面板 + 打开登仙术面板
			ShowWindowManager.showRecruitHouse();
			break;
		case arena:
			//打开竞技场面板
			ShowWindowManager.showArena();
			break;
		case strengthenEquip:
			//强化装备，打开装备面板
			ShowWindowManager.showStrength();
			break;
		case shuffleEquip:
			//洗装备天生项，打开炼器面板
			ShowWindowManager.showStrength(3);
			break;
		case mount:
			//坐骑培养，打开坐骑面板
			ShowWindowManager.showHorse();
			break;
		case guess:
			//猜英雄名字，打开英雄招募面板和登仙术面板
			ShowWindowManager.showRecruitHouse();
			break;
		case recruitById:
			//邀请宿将，打开登仙术面板
			ShowWindowManager.showRecruitHouse();
			break;

		// Action types not listed open no window.
		default:
			break;
		}
	}

}
