/*
 * Tracks the current quest and, once the game is in normal state, runs the pending action:
 * QuestFollowCommand for a quest in progress, or GotoNpcCommand to the end NPC for a finished one.
 * The first getInstance registers the instance as the "quest_update" updatable, which is how
 * update gets called.
 */
package com.evdarix.wargame.guide;

import com.evdarix.wargame.command.quest.GotoNpcCommand;
import com.evdarix.wargame.command.quest.QuestFollowCommand;
import com.evdarix.wargame.core.GameState;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.QuestModel;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.updatable.PeriodUpdatable;

/**
 * 任务跟随
 * 
 */
public class QuestGuide extends PeriodUpdatable
{
	/**
	 * -1 means no current quest; update then does nothing.
	 */
	private int curQuestId = -1;
	
	private static QuestGuide questGuide;
	
	public static QuestGuide getInstance()
	{
		if (questGuide == null)
		{
			questGuide = new QuestGuide();
			Engine.addUpdatable("quest_update", questGuide);
		}
		return questGuide;
	}
	
	public void addCurQuest(int quest)
	{
		curQuestId = quest;
	}
	
	public void endQuest()
	{
		curQuestId = -1;
	}
	
	public int getCurId()
	{
		return curQuestId;
	}

	@Override
	public void begin()
	{
	}

	@Override
	public void end()
	{
	}
	private boolean questDoing = false;
	private boolean questDone = false;
	@Override
	public void go()
	{
	}
	
	public boolean isDirty = false;

	public void setDoingQuest()
	{
		questDoing = true;
		isDirty = true;
	}

	public void setDoneQuest()
	{
		questDone = true;
		isDirty = true;
	}

	@Override
	public void render(float delta)
	{
	}
	@Override
	public void update(float delta)
	{
		// A pending action stays dirty while no quest is set or the state is not normal, so it is
		// retried on later updates. Doing is checked before done, and handling either one clears
		// isDirty.
		if (isDirty)
		{
			if (curQuestId == -1)
				return;
			if (GameState.getCurState() == GameState.State.NORMALSTATE)
			{
				if (questDoing)
				{
					new QuestFollowCommand(curQuestId).run();
					EffectManager.getInstance().startQuestFollow();
					questDoing = false;
					isDirty = false;
				}
				else if (questDone)
				{
					QuestModel md = QuestModel.byId(curQuestId);
					EffectManager.getInstance().startQuestFollow();
					new GotoNpcCommand(md.endNpc, curQuestId).run();
					questDone = false;
					isDirty = false;
				}
			}

		}
	}
}
