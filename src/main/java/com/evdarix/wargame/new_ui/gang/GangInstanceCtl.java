/*
 * Shows the gang instances the player has reached as a horizontally paged window. setParams
 * chooses the instances and the pointed-at checkpoint. init builds the layout and adds one
 * background per instance to nextPanel, so curIndex, gangInstances and those children share one
 * index. move is the only paging path, used by the arrow buttons and the swipe gesture, and it
 * rebuilds curPanel for the chosen instance. A registered event listener refreshes only the
 * challenge-count label until dispose unregisters it.
 */
package com.evdarix.wargame.new_ui.gang;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.GangInstanceModel;
import com.evdarix.wargame.model.vo.UserGangInstanceVO;
import com.evdarix.wargame.new_ui.module.GangInstanceModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

public class GangInstanceCtl extends UICtlAdapter{
	private Window window;
	private CocoStudioUIEditor editor;
	private List<GangInstanceModel> gangInstances;
	private Group group;
	private Table curPanel;//当前精英副本
	private Table nextPanel;//精英副本一 精英副本二
	private int curIndex;
	private EventListener refreshGangInstanceChangeEvent;
	private UserGangInstanceVO userGangInstanceVO;
	private int arrowGangInstanceId;//箭头指向副本id，指向当前最新可挑战的副本
	/**
	 * First checkpoint of the last viewable dungeon of the arrow instance; it is handed to every
	 * GangCheckPointTable that move builds.
	 */
	private int arrowCheckpointId;
	private GangInstanceModel curGangInstanceModel;
	private boolean isFromQuest;
	
	/**
	 * Centers the name image horizontally at y 710; it relies on move having cleared curPanel
	 * first, otherwise names would pile up.
	 */
	private void freshInstanceInfo() {
		Image image = new Image(curGangInstanceModel.getNameDrawable());
		curPanel.addActor(image);
		image.setPosition(curPanel.getWidth() / 2 - image.getWidth() / 2, 710);
	}

	private void initUI() {
		curPanel = (Table) editor.findActorByTag(41);
		nextPanel = (Table) editor.findActorByTag(42);
		
		editor.findActorByTag(4).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("gang_instance");
			}
		});
		
		editor.findActorByTag(39).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				move(curIndex - 1);
			}
		});
		
		editor.findActorByTag(40).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				move(curIndex + 1);
			}
		});
		
		// 左右滑动切换副本
		window.addCaptureListener(new ActorGestureListener(){
			private float deltaX;
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				// As a capture listener it receives the touch before the child actors do, so a
				// swipe that starts on a checkpoint table still pages.
				deltaX = x;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// deltaX becomes start x minus end x. Dragging left by 60 px gives 60 and shows
				// the next instance, dragging right by 60 gives -60 and shows the previous one,
				// and anything within 50 px is ignored.
				deltaX = deltaX - x;
				if (deltaX > 50) {
					move(curIndex + 1);
				} else if (deltaX < -50){
					move(curIndex - 1);
				}
				deltaX = 0;
			}
		});
	}
	
	private void move(int index) {
		if (index < 0 || index >= nextPanel.getChildren().size) {
			return;
		}
		// Backgrounds use three x positions: -1280 is the shown slot. Going back sends the current
		// panel to 0, and going forward sends it to -2560, each over 0.3 s.
		if (curIndex > index) {
			ParallelAction moveB = Actions.parallel(Actions.moveTo(0f,
					0f, 0.3f));
			nextPanel.getChildren().get(curIndex).addAction(moveB);
		} else if (curIndex >= 0) {
			ParallelAction moveB = Actions.parallel(Actions.moveTo(-2560f,
					0f, 0.3f));
			nextPanel.getChildren().get(curIndex).addAction(moveB);
		}

		// The incoming panel starts fully transparent, then slides to -1280 in 0.3 s while fading
		// in over 0.6 s.
		SequenceAction action1 = Actions.sequence(Actions.fadeOut(0),
				Actions.parallel(Actions.moveTo(-1280f, 0f, 0.3f),
						Actions.fadeIn(0.6f)));

		nextPanel.getChildren().get(index).addAction(action1);
		curPanel.clear();
		curIndex = index;
		curGangInstanceModel = gangInstances.get(curIndex);
		int i = 0;
		for (DungeonModel model : userGangInstanceVO.userGangInstanceLogic.getCanViewDungeon(curGangInstanceModel.id)) {
			i++;
			GangCheckPointTable  table = new GangCheckPointTable(curGangInstanceModel, model, arrowCheckpointId);
			curPanel.addActor(table);
			table.setPosition(model.x, model.y + 100);
			table.setVisible(false);
			// Each table starts hidden, 100 above its dungeon position, and after a staggered
			// delay (0.3 s for the first, 0.4 s for the second) drops to (x+20, y-30).
			table.addAction(Actions.sequence(Actions.delay(0.2f + 0.1f * i), Actions.visible(true), Actions.moveTo(model.x + 20, model.y - 30, 0.3f)));
		}
		freshInstanceInfo();
		
		initJunling();
		
		// The previous arrow is hidden only on the first instance and the next arrow only on the
		// last, so a single instance hides both.
		if (curIndex > 0) {
			editor.findActorByTag(39).setVisible(true);
		} else if (index == 0) {
			editor.findActorByTag(39).setVisible(false);
		}
		if (curIndex < nextPanel.getChildren().size - 1) {
			editor.findActorByTag(40).setVisible(true);
		} else if (curIndex == nextPanel.getChildren().size - 1){
			editor.findActorByTag(40).setVisible(false);
		}
	}
	
	@Override
	public  void dispose() {
		Engine.getEventManager().unregister("REFRESH_GANG_INSTANCE_INFO", refreshGangInstanceChangeEvent);
		editor.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/elite/elite_instance.json"), UIFactory.getAllAtlas(new String[]{"allinone/instance.atlas", "allinone/common.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		
		initUI();
		// Backgrounds are added in list order, which keeps child i of nextPanel matched to entry i
		// of gangInstances; gangInstances must already be filled by setParams.
		for (GangInstanceModel gangInstanceModel : gangInstances) { 
			Image image = new Image(TextureManager.getTexture(GangInstanceModule.class.getName(), "data/instance/" + gangInstanceModel.asset + ".jpg"));
			nextPanel.addActor(image);
		}
		
		initInstanceUI();
		// The refresh event only rebuilds the count label; the shown instance and its checkpoints
		// stay as they are.
		refreshGangInstanceChangeEvent = new EventListener() {
			
			@Override
			public void onEvent(Event e) {
				initJunling();
			}
		};
		
		Engine.getEventManager().register("REFRESH_GANG_INSTANCE_INFO", refreshGangInstanceChangeEvent);
	}
	
	/**
	 * Finds j, the last position whose id equals arrowGangInstanceId (0 if none), parks earlier
	 * backgrounds at -2560 and then pages to j. With j = 3 and curIndex 0, children 0 and 1 go to
	 * -2560, child 0 is then set to -1280, and move(3) slides child 0 out while child 3 fades in.
	 */
	public void initInstanceUI() {
		int i = 0;
		int j = 0;
		for (int t = 0; t < gangInstances.size(); t++) {
			if (gangInstances.get(t).id == arrowGangInstanceId) {
				j = t;
			}
		}
		if (j > 0) {
			for (i = 0; i < j - 1; i++) {
				nextPanel.getChildren().get(i).setPosition(-2560, 0);
			}
		} else if (j == 0) {
			curIndex = j;
		} else {
			curIndex = j - 1;
		}
		nextPanel.getChildren().get(curIndex).setPosition(-1280, 0);
		move(j);
	}
	
	/**
	 * Replaces the count label instead of updating it: the old table is found by its name and
	 * removed, and a new one showing canBattleNum is added at (15, 690).
	 */
	public void initJunling() {
		for (Actor actor : curPanel.getChildren()) {
			if (actor.getName() != null) {
				if (actor.getName().equals("junlingTable")) {
					curPanel.removeActor(actor);
					// Breaking right after the removal stops the loop from walking a child list it
					// has just changed, so only the first match is removed.
					break;
				}
			}
		}
		
		Table table = new Table();
		table.setName("junlingTable");
		WarLabel label = new WarLabel("\u4eca\u65e5\u53ef\u6311\u6218\u6b21\u6570:" + userGangInstanceVO.canBattleNum, UIFactory.getTTFLabelStyle(30, "\u4eca\u65e5\u53ef\u6311\u6218\u6b21\u6570\uff1a" + userGangInstanceVO.canBattleNum, ColorPick.LIGHTYELLOW));
		
		table.add(label).spaceLeft(10);
		table.setWidth(table.getWidth() + label.getWidth() + 10);
		table.setHeight(table.getHeight() > label.getHeight() ? table.getHeight() : label.getHeight());
		curPanel.addActor(table);
		table.setPosition(15, 690);
		
	}
	
	private boolean containsInstance(int id) {
		for (GangInstanceModel model : gangInstances) {
			if (model.id == id) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void setParams(Object... params) {
		if (gangInstances == null) {
			gangInstances = new ArrayList<GangInstanceModel>();
		}
		userGangInstanceVO = UserCenter.getInstance().getUserGangInstanceVO();
		Array<String> allGangInstances = new Array<String>();
		for (GangInstanceModel gangInstance : GangInstanceModel.all()) {
			allGangInstances.add(String.valueOf(gangInstance.id));
		}
		GangInstanceModel lastGangInstance = null;
		for(String s : allGangInstances) {
			if (!containsInstance(Integer.valueOf(s)) && userGangInstanceVO.passEasyGangInstance.contains(Integer.valueOf(s))) {
				lastGangInstance = GangInstanceModel.byId(Integer.valueOf(s));
				gangInstances.add(GangInstanceModel.byId(Integer.valueOf(s)));
			}
		}
		if (lastGangInstance != null && gangInstances.size() < allGangInstances.size) {
			gangInstances.add(GangInstanceModel.byId(lastGangInstance.next));
		}
		if (gangInstances.size() == 0) {
			gangInstances.add(GangInstanceModel.byId(Integer.valueOf(allGangInstances.get(0))));
		}
		List<DungeonModel> dungeonModels = userGangInstanceVO.userGangInstanceLogic.getCanViewDungeon(gangInstances.get(gangInstances.size() - 1).id);
		this.arrowGangInstanceId = gangInstances.get(gangInstances.size() - 1).id;
		// Takes the first checkpoint of the last dungeon the player can view in the arrow
		// instance, so that dungeon needs at least one checkpoint.
		this.arrowCheckpointId = DungeonModel.byId(dungeonModels.get(dungeonModels.size() - 1).id).checkpoints.get(0);
		isFromQuest = false;
	}
}
