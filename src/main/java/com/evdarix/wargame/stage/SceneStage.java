/*
 * Builds the stage for one tiled scene and fills it with the scene's NPCs. The constructor
 * registers listeners for quest, mail and commander changes and then calls ready2Build.
 * ready2Build creates an NpcActor for each scene item, stores it in both npcArr and the inherited
 * humanActorArr, and registers it with the UI manager. updateNpcState shows or hides NPCs from the
 * host's quest logic; it runs once after building and again on each quest or mail event. onEvent
 * sends the leader walking toward a clicked visible NPC, and dispose unregisters the listeners.
 */
package com.evdarix.wargame.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.HumanCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.guide.GuideManager;
import com.evdarix.wargame.guide.script.GuideHelper;
import com.evdarix.wargame.humanlike.MoveActor;
import com.evdarix.wargame.humanlike.NpcActor;
import com.evdarix.wargame.humanlike.action.HumanMoveToAction;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.SceneModel;
import com.evdarix.wargame.model.protoModel.TiledSceneModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.scene.tiled.BaseTiledMapStage;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

/**
 * 场景舞台类。主要展示的是场景内容
 * 
 */
public class SceneStage extends BaseTiledMapStage {

    /**
     * Stays null until ready2Build runs, which is why updateNpcState returns early when it is
     * null.
     */
    private Array<NpcActor> npcArr;

    /**
     * Scratch vector for click handling; onEvent replaces it with whatever transformToMap returns.
     */
    private Vector2 clickPot = new Vector2();

    public SceneModel model;

    private EventListener questListener;
    private EventListener mailChangeListener;
    private EventListener listenerQuilty;

    public SceneStage(SceneModel sceneModel) {
        this(sceneModel, 2);
    }

    public SceneStage(SceneModel sceneModel, int mapLayer) {
        // The parent gets the tiled map looked up by the model's tiledSceneId, plus the layer
        // count and the scene id.
        super(TiledSceneModel.byId(sceneModel.tiledSceneId), mapLayer, sceneModel.id);
        // Must be assigned before ready2Build at the end of this constructor, because building
        // reads model.items.
        this.model = sceneModel;

        this.questListener = new EventListener() {
            @Override
            public void onEvent(Event e) {
                updateNpcState();
            }
        };
        Engine.getEventManager().register("QUEST_CHANGE", questListener);
        this.mailChangeListener = new EventListener() {
            @Override
            public void onEvent(Event event) {
                updateNpcState();
            }
        };
        Engine.getEventManager().register("EMAIL_CHANGE", mailChangeListener);

        this.listenerQuilty = new EventListener() {
            @Override
            public void onEvent(Event e) {
                // Recolours the host actor's name from the commander's general skill quality;
                // nothing happens while no host actor exists.
                MoveActor moveActor = UserCenter.getInstance().hostActor;

                if (moveActor != null) {
                    moveActor.setMoverNameColor(UserCenter.getInstance().getHost().generalSkill.quality);
                }

            }
        };
        Engine.getEventManager().register("COMMANDER_CHANGE", this.listenerQuilty);
        // Runs last, after every listener is registered.
        this.ready2Build();
    }

    /**
     * Applies quest visibility and state to every NPC, and for mail NPCs shows the state image
     * only while new mail is waiting.
     */
    private void updateNpcState() {
        if (npcArr == null) {
            return;
        }
        UserVO host = UserCenter.getInstance().getHost();
        for (NpcActor npcActor : npcArr) {
            // A hidden NPC also gets npcVisible false, and onEvent then skips it when hit-testing.
            if (host.questLogic.isNpcShow(npcActor.getNpc().id)) {
                npcActor.npcVisible = true;
                npcActor.setVisible(true);
                npcActor.updateState(host.questLogic.getNpcState(npcActor.getNpc().id));
                if (npcActor.getNpc().action.equals(NpcActionType.mail)) {
                    if (UserCenter.getInstance().getUserMail().newMailNum > 0) {
                        npcActor.setStateImageVisible(true);

                        Image npcStateImage = npcActor.getNpcStateImage();
                        // Bobs the state image 10 pixels up and back, 0.8 seconds each way. The
                        // forever action is added only when the image has no action yet.
                        if (npcStateImage.getActions().size == 0) {
                            SequenceAction sequence = Actions.sequence(Actions.moveTo(npcStateImage.getX(), npcStateImage.getY(), 0.8f),
                                    Actions.moveTo(npcStateImage.getX(), npcStateImage.getY() + 10, 0.8f));
                            npcActor.getNpcStateImage().addAction(Actions.forever(sequence));
                        }
                    }
                    else {
                        // With zero new mail the image is hidden, but any bobbing action already
                        // added stays on it.
                        npcActor.setStateImageVisible(false);
                    }
                }
            }
            else {
                npcActor.npcVisible = false;
                npcActor.setVisible(false);

            }
        }

        System.out.println("UpdateNPC");
    }

    @Override
    public void dispose() {
        super.dispose();
        Engine.getEventManager().unregister("QUEST_CHANGE", this.questListener);
        Engine.getEventManager().unregister(listenerQuilty);
        Engine.getEventManager().unregister("EMAIL_CHANGE", this.mailChangeListener);
    }

    /** 当前场景是否是指定ID的场景 */
    public boolean isScene(int sceneId) {
        return model.id == sceneId;
    }

    @Override
    public boolean onEvent(Vector2 vec) {
        // Rectangle.tmp is a shared scratch rectangle, overwritten for each NPC in turn.
        Rectangle rect = Rectangle.tmp;
        // NPCs are tested in scene item order, and the first visible one that contains the point
        // wins.
        for (NpcActor act : npcArr) {
            if (!act.npcVisible) {
                continue;
            }

            // Example: actorRect (100, 200, 50, 80) grows to (70, 170, 110, 140), so a touch up to
            // 30 pixels outside the actor still selects it.
            rect.set(act.actorRect);

            // 在X方向多给30个像素
            rect.x -= 30;
            rect.width += 60;
            // 在y方向多给30个像素
            rect.y -= 30;
            rect.height += 60;

            if (rect.contains(vec.x, vec.y)) {
                WarLogger.info("点击场景NPC", act.getNpc().name);

                clickPot.set(vec);
                // The point is converted to map coordinates before the walk action is built.
                clickPot = transformToMap(clickPot);
                HumanMoveToAction moveTo = WarActions.humanMoveTo(clickPot.x, clickPot.y);
                // The action is given the camera and the clicked NPC's id along with the host
                // flag.
                moveTo.setIsHost(true, getCamera(), act.getNpc().id);
                this.getLeader().addAction(moveTo);
                // Returning true marks the click as consumed; false means no NPC was hit.
                return true;
            }
        }
        return false;
    }

    @Override
    public void ready2Build() {
        // 创建所有NPC
        this.npcArr = new Array<NpcActor>();
        for (SceneModel.SceneItem item : model.items) {
            // Each actor is built from the NPC model for the item id, flipped as the item
            // specifies.
            NpcActor act = HumanCenter.getInstance().getNPC(getCamera(), NpcModel.byId(item.id), item.flipX);
            act.setPosition(item.x, item.y);
            this.npcArr.add(act);
            this.humanActorArr.add(act);
            // The target key joins the prefix and the item id, so item 5 registers as
            // "scene/npc5".
            UIManager.getInstance().regTarget("scene/npc" + item.id, act);
        }
        // Initial visibility is applied only once every NPC exists.
        this.updateNpcState();

        // 判断是否在引导中
        Preferences pre = Gdx.app.getPreferences("WarGame_new");
        // The flag is stored per user under "<uid>|new_user" and defaults to true. The guide
        // script starts only when the flag is still set and doingGuideId is 1. The flag is then
        // cleared and flushed, so this branch runs once per uid.
        if (pre.getBoolean(UserCenter.getInstance().getHost().uid + "|new_user", true) && UserCenter.getInstance().getHost().quest.doingGuideId == 1) {
            pre.putBoolean(UserCenter.getInstance().getHost().uid + "|new_user", false);
            pre.flush();

            GuideHelper.getInstance().getEngine().resumeScript();
            GuideHelper.getInstance().getEngine().pushScript(Gdx.files.internal("guide/script.scp"));
        }
        else {
            // Every other case, including a returning user, goes through the guide manager
            // instead.
            GuideManager.getInstance().initGuide();
        }

        // Sends request 198146 once the scene has been built.
        PacketManater.getInstance().getPacket(198146).toServer();

    }
}
