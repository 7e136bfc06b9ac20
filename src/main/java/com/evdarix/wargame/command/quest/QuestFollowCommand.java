/*
 * Builds a PathSequenceAction for the current scene's leader that follows a quest, choosing the
 * route by the quest's action type. Checkpoint quests walk either to the NPC whose action is tp
 * for the checkpoint's instance or to the quest's end NPC. When the user's instance data is
 * absent, it is requested from the server first. Elite-instance quests walk to the end NPC, open
 * its window and end following; other types only open the window.
 */
package com.evdarix.wargame.command.quest;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evdarix.wargame.command.WarGameCommand;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.humanlike.action.PathSequenceAction;
import com.evdarix.wargame.internet.packet.IPacket;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.model.cons.QuestActions;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.protoModel.SceneModel;
import com.evdarix.wargame.model.protoModel.WorldMapModel;
import com.evdarix.wargame.stage.SceneStage;
import com.evdarix.wargame.ui.base.UIManager;

/**
 * 任务追踪
 */
public class QuestFollowCommand extends WarGameCommand {

	/**
	 * Looked up once at construction and read by every route.
	 */
	private QuestModel quest;
	
	public QuestFollowCommand(int questId) {
		quest = QuestModel.byId(questId);
	}
	
	@Override
	protected void failRun(int code) {
	}

	@Override
	protected int state() {
		return 0;
	}

	//闯关
	private void followCheckpoint() {
		//隐藏所有二级界面
		UIManager.getInstance().hideAll();
		
		// The sequence runs in order: startFollow, then a scene change plus a 0.5-second delay
		// only when endNpc is in another scene, then the walk and forwardWindow; unlike the elite
		// route it adds no endFollow.
		SceneStage scene = SceneManager.getInstance().getCurScene().getScene();
		MoveActor leader = scene.getLeader();
		
		PathSequenceAction a = Actions.action(PathSequenceAction.class);
		a.addAction(WarActions.startFollow());
		
		NpcModel npc = NpcModel.byId(quest.endNpc);
		
		//判断任务npc是否在当前场景，不在则先切换场景
		if (npc.sceneId != scene.model.id) {
			a.addAction(Actions.sequence(WarActions.changeScene(npc.sceneId), Actions.delay(0.5f)));
		}
		a.addAction(WarActions.humanMoveToNpcWithQuest(true, quest.endNpc, quest.id));
		
		//针对某些任务，免去寻路，直接根据任务的类型打开相应窗口
		a.addAction(WarActions.forwardWindow(quest.id));
		
		leader.addAction(a);
	}
	
	/**
	 * Returns the id of the first NPC, in the order the model library yields them, whose action is
	 * tp and whose actionParam holds the checkpoint's instance id as a decimal string, or -1 when
	 * none matches; e.g. instance 12 matches "12" but not "012".
	 */
	private int getTpByCheckPoint(int checkpointId) {
		int instanceId = UserInstanceLogic.getInstanceIdByCheckpointId(checkpointId);
		for (BaseModel base : ModelLibrary.getInstance().all(NpcModel.class)) {
			NpcModel npc = (NpcModel) base;
			if (npc.action.equals(NpcActionType.tp)) {
				for (String thisInstId : npc.actionParam) {
					if (thisInstId.equals(String.valueOf(instanceId))) {
						return npc.id;
					}
				}
			}
		}
		return -1;
	}
	
	@Override
	protected void succRun() {
		SceneStage scene = SceneManager.getInstance().getCurScene().getScene();
		MoveActor leader = scene.getLeader();
		
		WorldMapModel.byId(1);
		PathSequenceAction a = Actions.action(PathSequenceAction.class);
		QuestActions qa = QuestActions.toEnum(quest.action);
		switch (qa) {
		case checkpoint:
			if (quest.target > 0) {
				a.addAction(WarActions.startFollow());
				int tpByCheckPoint = getTpByCheckPoint(quest.target);
				// If no tp NPC is found, the leader still receives the sequence, holding only
				// startFollow.
				if (tpByCheckPoint != -1) {
					NpcModel tpNpc = NpcModel.byId(tpByCheckPoint);
					if (tpNpc.sceneId != scene.model.id) {
						a.addAction(Actions.sequence(WarActions.changeScene(tpNpc.sceneId), Actions.delay(0.5f)));
					}
					a.addAction(WarActions.humanMoveToNpcWithQuest(true, tpByCheckPoint, quest.id));
				}
				leader.addAction(a);
			} else if (UserCenter.getInstance().getUserInstanceVO() != null) {
				followCheckpoint();
			} else {
				//关卡数据尚未加载，先请求关卡数据再追踪
				if (null == UserCenter.getInstance().getUserInstanceVO()) {
					IPacket packet = PacketManater.getInstance().getPacket(393474);
					packet.addResponseListener(new ResponseListener() {
						public void onResponse(Object... data) {
							followCheckpoint();
						}
					});
					packet.toServer();
				}
			}
			break;
		case eliteInstance:
			//走到目标npc
			a.addAction(WarActions.startFollow());
			a.addAction(WarActions.humanMoveToNpcWithQuest(true, quest.endNpc, quest.id));
			//针对某些任务，免去寻路，直接根据任务的类型打开相应窗口
			a.addAction(WarActions.forwardWindow(quest.id));
			a.addAction(WarActions.endFollow());
			leader.addAction(a);
			break;

		default:
			//针对某些任务，免去寻路，直接根据任务的类型打开相应窗口
			a.addAction(WarActions.forwardWindow(quest.id));
			leader.addAction(a);
			break;
		}
	}
}
