/*
 * Handles a click on an NPC as a one-shot action. It looks up the NPC's configuration by id, then
 * either opens a screen chosen by the NPC's action type (instance, elite instance or mail) or
 * fires an event to show its quest or panel. It then fires NPC_CLICKED. The isOver flag keeps this
 * work to a single run until restart clears it. setNpcId also stores the looked-up model in
 * NpcShowPanel's static field.
 */
package com.evdarix.wargame.action;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.evdarix.wargame.core.GameState;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.hudnew.bak.NpcShowPanel;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.ui.base.ShowWindowManager;

import info.u250.c2d.engine.Engine;

public class NpcClickAction extends Action {
    private int npcId;
    private boolean isOver = false;
    private int questId = 0;

    @Override
    public boolean act (float delta) {
        if (!isOver) {
            NpcModel npc = NpcModel.byId(npcId);
            // A missing configuration is only logged: no window opens, no event fires, isOver
            // stays false, and the action still returns true.
            if (npc == null) {
                WarLogger.error("NpcClickAction|NPC配置未找到-------------->", "id:" + npcId);
            } else {
                switch (npc.action) {
                    case tp:
                    	// While a dialog is showing, the three window-opening cases return early,
                    	// so NPC_CLICKED is not fired and isOver stays false.
                    	if (GameState.getCurState() == GameState.State.DIALOGSTATE) {
                            return true;
                        }
                        ShowWindowManager.showGamecopy(npc, questId);
						break;
					case elite_tp:
						if (GameState.getCurState() == GameState.State.DIALOGSTATE) {
							return true;
						}
						ShowWindowManager.showEliteInstance(npc, questId);
						break;
					case mail:
                    	if (GameState.getCurState() == GameState.State.DIALOGSTATE) {
                            return true;
                        }
						ShowWindowManager.showMail();
						break;
					case none:
                    case shop:
                    case recruit:
                        // 跟npc对话
                        if( questId > 0){
                            // A positive questId shows the quest view, and zero or a negative
                            // value falls back to the NPC panel keyed by npcId.
                            Engine.getEventManager().fire("SHOW_NPC_QUEST", questId);
                        } else {
                            Engine.getEventManager().fire("SHOW_NPC_PANEL", npcId);
                        }
                        break;
                    default:
                        break;
                }

                Engine.getEventManager().fire("NPC_CLICKED", npcId);
                isOver = true;
            }
        }
        return true;
    }

    @Override
    public void restart () {
        // Clearing isOver lets a reused action handle the click again.
        isOver = false;
    }

    public void setNpcId(int id) {
        npcId = id;
        // The model is published to NpcShowPanel when the id is set, not later when act runs.
        NpcShowPanel.npc = NpcModel.byId(id);
    }

    public void setQuestId(int questId) {
        this.questId = questId;
    }
}
