/*
 * Walks the current scene's leader to an NPC, switching scenes first when the NPC's sceneId
 * differs from the current scene's id. succRun builds a PathSequenceAction and hands it to the
 * leader. For a trip to another scene, the final walk is queued by a one-shot change_scene
 * listener instead. A positive questId puts startFollow at the head of the sequence.
 */
package com.evdarix.wargame.command.quest;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.humanlike.action.PathSequenceAction;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.SceneModel;
import com.evdarix.wargame.stage.SceneStage;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

/**
 * 寻路到指定Npc
 */
public class GotoNpcCommand extends WarGameCommand {

	private PathSequenceAction allAction;
	private int npcId;
	private int questId;
	private MoveActor leader;
	/**
	 * Kept as a field so the anonymous listener can unregister itself after a single event.
	 */
	private EventListener changeSceneListener;

	public GotoNpcCommand(int npcId) {
		this(npcId, 0);
	}

	public GotoNpcCommand(int npcId, int questId) {
		this.npcId = npcId;
		this.questId = questId;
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
		SceneStage scene = SceneManager.getInstance().getCurScene().getScene();
		leader = scene.getLeader();

		allAction = Actions.action(PathSequenceAction.class);
		if (questId > 0) {
			allAction.addAction(WarActions.startFollow());
		}
		NpcModel m = NpcModel.byId(npcId);
		// With no NPC config the method returns before the sequence reaches the leader, so nothing
		// moves, including any startFollow already added.
		if (m == null) {
			WarLogger.error("GotoNpcCommand|任NPC配置未找到-------------->", "id:" + npcId);
			return;
		}
		int targetSceneId = m.sceneId;
		//判断任务npc是否在当前场景，不在则先切换场景
		if (targetSceneId != scene.model.id) {
			// The listener is registered inside the sequence just before changeScene runs, so it
			// is in place when change_scene fires. On that event it queues the walk on the leader
			// and unregisters, so later scene changes do not trigger it again.
			allAction.addAction(Actions.run(new Runnable() {
				public void run() {
					changeSceneListener = new EventListener() {
						public void onEvent(Event event) {
							leader.addAction(Actions.after(WarActions.humanMoveToNpc(false, npcId, questId)));
							Engine.getEventManager().unregister("change_scene", changeSceneListener);
						}
					};
					Engine.getEventManager().register("change_scene", changeSceneListener);
				}
			}));
			allAction.addAction(WarActions.changeScene(targetSceneId));
			leader.addAction(allAction);
		} else {
			MoveToNpc();
		}
		
	} 
	
	private void MoveToNpc() {
		allAction.addAction(Actions.after(WarActions.humanMoveToNpc(false, npcId, questId)));
		leader.addAction(allAction);
	}

}
