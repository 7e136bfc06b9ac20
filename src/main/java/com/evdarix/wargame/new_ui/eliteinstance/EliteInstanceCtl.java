/*
 * Runs the difficulty selection screen for elite instances. setParams must run before init: it
 * fills the list of difficulties and picks which difficulty and checkpoint get the arrow. init
 * loads the CocoStudio layout and adds one background image per difficulty to nextPanel in list
 * order. It then calls initInstanceUI, which calls move to show the chosen difficulty. move slides
 * the backgrounds and rebuilds curPanel with one EliteCheckPointTable per viewable dungeon, the
 * difficulty name and the power bar. Left/right buttons and horizontal swipes call move with the
 * neighbouring index, and a "POWER_CHANGE" listener rebuilds the power bar until dispose
 * unregisters it.
 */
package com.evdarix.wargame.new_ui.eliteinstance;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.EliteInstanceModel;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.vo.UserEliteInstanceVO;
import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;
import com.evdarix.wargame.new_ui.module.EliteInstanceModule;
import com.evdarix.wargame.ui.PressButton;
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

/**
 * 难度关卡选择界面
 */
public class EliteInstanceCtl extends UICtlAdapter{
	private Window window;
	private CocoStudioUIEditor editor;
	private Group group;
	private List<EliteInstanceModel> eliteInstances;
	private int curIndex;	//记录显示在curPanel的是第几个难度面板
	/**
	 * Holds the checkpoint tables, name image and power bar of the shown difficulty; move and
	 * initJunling rebuild its contents.
	 */
	private Table curPanel;
	/**
	 * Holds one background per difficulty, so child i belongs to eliteInstances element i; move
	 * and initInstanceUI index it that way.
	 */
	private Table nextPanel;
	private int arrowEliteInstanceId;
	private int arrowCheckpointId;
	private EventListener junlingChangeEvent;
	private EliteInstanceModel curEliteInstanceModel;
	
	public EliteInstanceCtl(){
	}

	@Override
	public void init() {
		window = (Window)getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/elite/elite_instance.json"), 
				UIFactory.getAllAtlas(new String[]{"allinone/instance.atlas", "allinone/common.atlas"}));
		group = editor.createGroup();
		window.addActor(group);
		initUI();
		
		// Backgrounds are added in list order, which keeps nextPanel's child indexes aligned with
		// eliteInstances.
		for(EliteInstanceModel instanceModel : eliteInstances){
			Image iconIm = new Image(TextureManager.getTexture(EliteInstanceModule.class.getName(), 
					"data/instance/"+instanceModel.asset+".jpg"));
			nextPanel.addActor(iconIm);
		}
		
		initInstanceUI();
		
		junlingChangeEvent = new EventListener()
		{
			@Override
			public void onEvent(Event event) {
				initJunling();
			}
		};
		// The same listener object is unregistered in dispose.
		Engine.getEventManager().register("POWER_CHANGE", junlingChangeEvent);
	}
	
	/**
	 * A linear scan by id, used by setParams to avoid adding a difficulty twice.
	 */
	private boolean containsInstance(int id){
		for(EliteInstanceModel model : eliteInstances){
			if(model.id == id){
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void setParams(Object... param) {
		// The list is only created when null, so a later setParams call appends to what earlier
		// calls added.
		if(eliteInstances == null)
			eliteInstances = new ArrayList<EliteInstanceModel>();
		userEliteInstanceVO = UserCenter.getInstance().getUserEliteInstanceVO();
		//NpcModel点击进入
		if(param.length >= 1 && param[0] instanceof NpcModel && ((NpcModel)param[0]).action == NpcActionType.elite_tp && ((NpcModel)param[0]).actionParam.size > 0){
			Array<String> a = ((NpcModel)param[0]).actionParam;
			EliteInstanceModel lastModel = null;
			for(String id : a){
				// An id is listed only if it is new and its difficulty appears in
				// passEasyEliteInstance; lastModel ends as the last one added.
				if(!containsInstance(Integer.valueOf(id)) && userEliteInstanceVO.passEasyEliteInstance.contains(Integer.valueOf(id))){
					lastModel = EliteInstanceModel.byId(Integer.valueOf(id));
					eliteInstances.add(lastModel);
				}
			}
			// If some but not all ids were passed, the next difficulty of the last passed one is
			// appended. For example, ids [1,2,3] with 1 and 2 passed give [1,2] plus the next of
			// 2.
			if(lastModel != null && eliteInstances.size() < a.size)
				eliteInstances.add(EliteInstanceModel.byId(lastModel.next));
			// When none are passed, only the first id is shown.
			if(eliteInstances.size() == 0)
				eliteInstances.add(EliteInstanceModel.byId(Integer.valueOf(a.get(0))));
			// The second parameter is a quest id, and -1 or 0 means no quest.
			if(param.length == 2 && (Integer)param[1] != -1 && (Integer)param[1] != 0){
				QuestModel qm = QuestModel.byId((Integer)param[1]);
				// Only a main quest with a checkpoint action and a non-zero target moves the
				// arrow; otherwise the arrow ids keep their earlier values.
				if(qm.type.equals("main") && qm.action.equals("checkpoint") && qm.target != 0){
					// The quest target is the checkpoint id; its difficulty is looked up from it.
					arrowCheckpointId = qm.target;
					arrowEliteInstanceId = userEliteInstanceVO.userEliteInstanceLogic.getEliteInstanceIdByCheckpointId(arrowCheckpointId);
					isFromQuest = true;
				}
				else
					isFromQuest = false;
			}
			else{
				// Without a quest, the arrow goes to the first checkpoint of the last viewable
				// dungeon of the last listed difficulty.
				List<DungeonModel> modelList = userEliteInstanceVO.userEliteInstanceLogic.getCanViewDungeon(eliteInstances.get(eliteInstances.size()-1).id);
				arrowEliteInstanceId = eliteInstances.get(eliteInstances.size()-1).id;
				arrowCheckpointId = DungeonModel.byId(modelList.get(modelList.size()-1).id).checkpoints.get(0);
				isFromQuest = false;
			}
		}
	}
	
	private boolean isFromQuest;
	private UserEliteInstanceVO userEliteInstanceVO;
	
	private void initUI(){
		curPanel = (Table) editor.findActorByTag(41);
		nextPanel = (Table)editor.findActorByTag(42);
		
		editor.findActorByTag(4).addListener(new SoundClickListener(){//返回
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("elite_instance");
			}
		});
		
		editor.findActorByTag(39).addListener(new SoundClickListener(){//左移
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				move(curIndex-1);
			}
		});
		editor.findActorByTag(40).addListener(new SoundClickListener(){//右移
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				move(curIndex+1);
			}
		});
		
		// A capture listener sees touches before the window's children do, so a swipe that starts
		// on a button still counts.
		window.addCaptureListener(new ActorGestureListener(){
			private float deltaX;
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				deltaX = x;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				// deltaX becomes start x minus end x. Touching down at 400 and up at 320 gives 80,
				// which is over 50, so the view moves to the next difficulty.
				deltaX -= x;
				if (deltaX>50) {
					move(curIndex+1);
				}
				else if (deltaX<-50) {
					move(curIndex-1);
				}
				deltaX = 0;
			}
		});
	}
	
	/**
	 * 切换难度，带动画
	 */
	private void move(int newIndex){
		// Out-of-range indexes are ignored, so swiping past either end does nothing.
		if(newIndex < 0 || newIndex >= nextPanel.getChildren().size)
			return;
		
		// X -1280 is the visible slot. Going back slides the current background right to x 0, and
		// going forward slides it left to -2560.
		if(curIndex > newIndex){
			nextPanel.getChildren().get(curIndex).addAction(Actions.parallel(Actions.moveTo(0, 0, 0.3f)));
		}else if(curIndex >= 0){
			nextPanel.getChildren().get(curIndex).addAction(Actions.parallel(Actions.moveTo(1280*(-2), 0, 0.3f)));
		}
		// The incoming background turns transparent at once, then moves into the visible slot over
		// 0.3 s while fading in over 0.6 s.
		SequenceAction sq = Actions.sequence(Actions.fadeOut(0f), Actions.parallel(Actions.moveTo(-1280, 0, 0.3f), Actions.fadeIn(0.6f)));
		nextPanel.getChildren().get(newIndex).addAction(sq);
		
		// clear() also removes the old name image and power bar, which are re-added below.
		curPanel.clear();
		curIndex = newIndex;
		curEliteInstanceModel = eliteInstances.get(curIndex);
		int tempI = 0;
		// Each table starts hidden 100 above its model position. It appears after a staggered
		// delay of 0.3 s, 0.4 s and so on, then slides to x+20, y-30; the third dungeon starts
		// after 0.5 s.
		for(DungeonModel dungeonModel : userEliteInstanceVO.userEliteInstanceLogic.getCanViewDungeon(curEliteInstanceModel.id)){
			EliteCheckPointTable checkPointTable = new EliteCheckPointTable(curEliteInstanceModel, dungeonModel, arrowCheckpointId, isFromQuest);
			curPanel.addActor(checkPointTable);
			checkPointTable.setPosition(dungeonModel.x, dungeonModel.y+100);
			checkPointTable.setVisible(false);
			tempI++;
			checkPointTable.addAction(Actions.sequence(Actions.delay(0.2f+tempI*0.1f), Actions.visible(true), Actions.moveTo(dungeonModel.x+20, dungeonModel.y-30, 0.3f)));
		}
		freshInstanceInfo();
		initJunling();
		
		// The left button is hidden only on the first difficulty, and the right button only on the
		// last.
		if(curIndex > 0){
			editor.findActorByTag(39).setVisible(true);
		}else if(newIndex == 0){
			editor.findActorByTag(39).setVisible(false);
		}
		if(curIndex < nextPanel.getChildren().size-1){
			editor.findActorByTag(40).setVisible(true);
		}else if(curIndex == nextPanel.getChildren().size-1){
			editor.findActorByTag(40).setVisible(false);
		}
	}
	
	
	
	/**
	 * 副本大小关卡界面初始化
	 */
	public void initInstanceUI(){
		// Picks the position of the arrow difficulty in the list; if it is not found, index stays
		// 0.
		int index = 0;
		for(int i = 0; i < eliteInstances.size(); i++){
			EliteInstanceModel instanceModel = eliteInstances.get(i);
			if(instanceModel.id == arrowEliteInstanceId)
				index = i;
		}
		// For index > 0, backgrounds before index-1 are parked in the left slot. curIndex keeps
		// its value, so its background is placed in view and move(index) then slides it out while
		// bringing the target in.
		if(index > 0){
			for(int i=0; i < index-1; i++){
				nextPanel.getChildren().get(i).setPosition(1280*(-2), 0);
			}
		}else if(index == 0){
			curIndex = index;
		}else{
			curIndex = index-1;
		}
		nextPanel.getChildren().get(curIndex).setPosition(-1280, 0);
		move(index);
	}

	
	/**
	 * 显示军令和添加军令
	 */
	public void initJunling(){
		// Removes the previous power bar so repeated POWER_CHANGE events leave only one.
		for(Actor actor : curPanel.getChildren()){
			if(actor.getName() != null && actor.getName().equals("junlingTable")){
				curPanel.removeActor(actor);
				break;
			}
		}
		Table junlingTable = new Table();
		junlingTable.setName("junlingTable");
		Image jinglingIm = new Image(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_jungong"));
		junlingTable.add(jinglingIm);
		// The table's size is tracked by hand: widths add up with their spacing, and height is the
		// tallest child.
		junlingTable.setWidth(junlingTable.getWidth() + jinglingIm.getWidth());
		junlingTable.setHeight(junlingTable.getHeight() > jinglingIm.getHeight() ? junlingTable.getHeight() : jinglingIm.getHeight());
		// Shows current power out of 30; power 12 gives "12/30".
		WarLabel jinglingLabel = new WarLabel(UserCenter.getInstance().getHost().power+"/30", 
				UIFactory.getTTFLabelStyle(30, UserCenter.getInstance().getHost().power+"/30", ColorPick.LIGHTYELLOW));
		junlingTable.add(jinglingLabel).spaceLeft(10);
		junlingTable.setWidth(junlingTable.getWidth() + jinglingLabel.getWidth() + 10);
		junlingTable.setHeight(junlingTable.getHeight() > jinglingLabel.getHeight() ? junlingTable.getHeight() : jinglingLabel.getHeight());
		PressButton addJinglingBtn = new PressButton(new TextureRegion(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_add")));
		addJinglingBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				AutoFightCtl.createAddPowerWindow();
			}
		});
		junlingTable.add(addJinglingBtn).spaceLeft(30);
		junlingTable.setWidth(junlingTable.getWidth() + addJinglingBtn.getWidth() + 30);
		junlingTable.setHeight(junlingTable.getHeight() > addJinglingBtn.getHeight() ? junlingTable.getHeight() : addJinglingBtn.getHeight());
		curPanel.addActor(junlingTable);
		// Placed at a fixed spot near the top-left of curPanel.
		junlingTable.setPosition(15, 690);
	}
	
	private void freshInstanceInfo(){
		Image nameIm = new Image(curEliteInstanceModel.getNameDrawable());
		curPanel.addActor(nameIm);
		// The name image is centred horizontally in curPanel at y 710.
		nameIm.setPosition(curPanel.getWidth()/2 - nameIm.getWidth()/2, 710);
	}
	
	@Override
	public void dispose() {
		// Unregisters the listener added in init so later power changes no longer touch this
		// screen.
		Engine.getEventManager().unregister("POWER_CHANGE", junlingChangeEvent);
		editor.dispose();
		super.dispose();
	}
}
