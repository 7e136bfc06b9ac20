/*
 * Drives the chapter selection window. setParams turns an NPC's action parameters and an optional
 * quest id into the list of reachable instances, plus the instance and checkpoint to focus. init
 * then builds the CocoStudio layout, adds one background image per instance and opens the focused
 * one. move changes the shown instance: it slides the background images and rebuilds the overlay
 * with checkpoint tables, the chapter name, star totals, the three reward chests and the power
 * bar. Arrow clicks and horizontal swipes call move, and events for power changes, reward claims
 * and guide checkpoint selection refresh parts of the overlay; setParams must run before init,
 * because init reads instances and userInstanceVO.
 */
package com.evdarix.wargame.new_ui.instance;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.UserInstanceLogic;
import com.evdarix.wargame.model.cons.NpcActionType;
import com.evdarix.wargame.model.protoModel.ChapterRewardModel;
import com.evdarix.wargame.model.protoModel.DungeonModel;
import com.evdarix.wargame.model.protoModel.InstanceModel;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.vo.UserInstanceVO;
import com.evdarix.wargame.new_ui.autofight.AutoFightCtl;
import com.evdarix.wargame.new_ui.module.InstanceModule;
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
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class InstanceCtl extends UICtlAdapter{
	/**
	 * Root group created from the CocoStudio layout and attached to the window; it is not read
	 * again after init.
	 */
	private Group group;
	
	/**
	 * Overlay for the shown instance; move clears it and refills it with checkpoint tables, name,
	 * stars and power bar, so anything added here lasts only until the next move.
	 */
	private Table curPanel;
	/**
	 * Holds one background image per entry of instances, added in the same order, so child i
	 * belongs to instances.get(i); move and initInstanceUI rely on this match for bounds and
	 * sliding.
	 */
	private Table nextPanel;
	private CocoStudioUIEditor editor;
	
	private Window window;
	
	/**
	 * Reachable instances built by setParams; the list is created once and only appended to, with
	 * containsInstance keeping ids unique across repeated setParams calls.
	 */
	private List<InstanceModel> instances;
	/**
	 * Index into both instances and nextPanel of the shown instance; it starts at 0 and move sets
	 * it only after its bounds check.
	 */
	private int curIndex;
	
	private UserInstanceVO userInstanceVO;
	private Button easyBox;
	private Button normalBox;
	private Button hardBox;
	//宝箱初始Y坐标，重置上下浮动动画时使用
	private float boxY;
	
	private EventListener junlingChangeEvent;
	//setParams时params[0]是NPC，params[1]是任务id；用于定位目标副本和箭头指向的关卡
	//isFromQuest表示是否从任务进入
	private int instanceModelId;
	private int arrowCheckpointId;
	private int arrowInstanceId;
	private boolean isFromQuest;
	//奖励领取后更新界面
	private EventListener gainChapterRewardSuccess;
	//引导选中关卡：同点击该关卡
	private EventListener selectCheckpoint;
	
	/**
	 * Adds the name image and the star row to curPanel and resets the three chests from the
	 * chapter reward model; chest i (0 easy, 1 normal, 2 hard) is shown only when rewardInfo has
	 * more than i entries.
	 */
	private void freshInstanceInfo(){
		Image nameImage=new Image(curInstanceModel.getNameDrawable());
		curPanel.addActor(nameImage);
		nameImage.setPosition(curPanel.getWidth()/2-(nameImage.getWidth()/2), 710);
		
		Table starTable=new Table();
		TextureAtlas atlas = (TextureAtlas)Engine.getAssetManager().get("allinone/instance.atlas");
		Image stars = new Image(atlas.findRegion("big_star_light"));
		starTable.add(stars);
		starTable.setWidth(starTable.getWidth()+stars.getWidth());

		int hasStar=userInstanceVO.userInstanceLogic.getHasStarCount(curInstanceModel.id);

		// The row reads star, "owned/", star, total, so 7 owned of 24 shows "7/" and "24".
		TTFLabelStyle cjbb=UIFactory.getTTFLabelStyle(30, hasStar+"/", ColorPick.LIGHTYELLOW);
		
		WarLabel starCurNum = new WarLabel(hasStar+"/",cjbb);
		starTable.add(starCurNum);
		starTable.setWidth(starTable.getWidth()+starCurNum.getWidth());
		
		Image stars2 = new Image(atlas.findRegion("big_star_light"));
		starTable.add(stars2);
		starTable.setWidth(starTable.getWidth()+stars2.getWidth());
		
		starTable.setHeight(starTable.getHeight()>starCurNum.getHeight()?starCurNum.getHeight():stars2.getHeight());

		int allNum=userInstanceVO.userInstanceLogic.getAllStarCount(curInstanceModel.id);
		
		TTFLabelStyle cjbb1=UIFactory.getTTFLabelStyle(30, allNum + "", ColorPick.LIGHTYELLOW);
		WarLabel starAllNum = new WarLabel(allNum+"", cjbb1);
		starTable.add(starAllNum);
		starTable.setWidth(starTable.getWidth()+starAllNum.getWidth());
		starTable.setHeight(starTable.getHeight()>starAllNum.getHeight()?starAllNum.getHeight():starAllNum.getHeight());
		
		curPanel.addActor(starTable);
		starTable.setPosition(1100, 15);
		
		ChapterRewardModel chapterRrewardModel=ChapterRewardModel.byId(curInstanceModel.id);
		Table easyRewardScore=(Table)editor.findActorByTag(24);
		Table normalRewardScore=(Table)editor.findActorByTag(25);
		Table hardRewardScore=(Table)editor.findActorByTag(26);
		int hasStarCount=userInstanceVO.userInstanceLogic.getHasStarCount(curInstanceModel.id);
		// Only the easy claim state is read up front; normal and hard read theirs inside their own
		// branches.
		boolean hasStarReward=userInstanceVO.userInstanceLogic.getHasStarReward(curInstanceModel.id, ChapterRewardType.easy);
		// Clearing the float and restoring boxY first makes a new float start from the resting
		// height; otherwise a refresh in mid-float would anchor the next loop at the current
		// offset and the chest would drift.
		easyBox.clearActions();
		easyBox.setY(boxY);
		//如果有简单宝箱
		if(chapterRrewardModel.rewardInfo.size>=1){
			easyBox.setVisible(true);
			easyRewardScore.setVisible(true);
			TTFLabelStyle cjbb2=UIFactory.getTTFLabelStyle(30, chapterRrewardModel.rewardInfo.get(0).starNum+"", ColorPick.LIGHTYELLOW);
			WarLabel starRewardScore = new WarLabel(chapterRrewardModel.rewardInfo.get(0).starNum+"", cjbb2);
			easyRewardScore.clear();
			easyRewardScore.add(starRewardScore);
			//如果领取过奖励
			if(hasStarReward){
				//点亮是开情况
				 easyBox.setChecked(true);
			}else{
				//如果没领取过奖励
				if(hasStarCount>=chapterRrewardModel.rewardInfo.get(0).starNum){
					//可点击的情况
					
					easyBox.setChecked(false);
					// Unclaimed and reachable: the chest bobs forever between boxY and boxY+10,
					// 0.8 s each way, and only this easy chest becomes the guide target
					// "fuben_baoxiang". Needing 9 stars with 10 owned gives this case.
					RepeatAction repeatAction;
					repeatAction = new RepeatAction();
					repeatAction=forever(sequence(moveTo(easyBox.getX(), easyBox.getY(), 0.8f),moveTo(easyBox.getX(), easyBox.getY()+10, 0.8f)));
					easyBox.addAction(repeatAction);
					UIManager.getInstance().regTarget("fuben_baoxiang",easyBox, false);
				}else{
					//不可点击的情况
					easyBox.setChecked(false);
				}
			}
		}else{
			// The easy box is hidden here and shown again on an instance that has an easy reward,
			// like the normal and hard boxes.
			easyBox.setVisible(false);
			easyRewardScore.setVisible(false);
		}

		normalBox.clearActions();
		normalBox.setY(boxY);
		//如果有普通宝箱
		if(chapterRrewardModel.rewardInfo.size>=2){
			//显示普通宝箱标签
			editor.findActorByTag(11).setVisible(true);
			// Tag 11 is the label for the normal chest and follows the chest's visibility.
			normalBox.setVisible(true);
			normalRewardScore.setVisible(true);
			
			WarLabel starRewardScore=null;
			
			TTFLabelStyle cjbb2=UIFactory.getTTFLabelStyle(30, chapterRrewardModel.rewardInfo.get(1).starNum+"", ColorPick.LIGHTYELLOW);
			starRewardScore = new WarLabel(chapterRrewardModel.rewardInfo.get(1).starNum+"", cjbb2);
			normalRewardScore.clear();
			normalRewardScore.add(starRewardScore);
			
			if(userInstanceVO.userInstanceLogic.getHasStarReward(curInstanceModel.id, ChapterRewardType.normal)){
				//点亮是开情况
				 normalBox.setChecked(true);
			}else{
				//如果没领取过奖励
				if(hasStarCount>=chapterRrewardModel.rewardInfo.get(1).starNum){
					//可点击的情况
					normalBox.setChecked(false);
					// Same float as the easy chest, but it is not registered as a guide target.
					RepeatAction repeatAction;
					repeatAction = new RepeatAction();
					repeatAction=forever(sequence(moveTo(normalBox.getX(), normalBox.getY(), 0.8f),moveTo(normalBox.getX(), normalBox.getY()+10, 0.8f)));
					normalBox.addAction(repeatAction);
				}else{
					//不可点击的情况
					normalBox.setChecked(false);
				}
			}
		}else{
			//隐藏普通宝箱标签
			editor.findActorByTag(11).setVisible(false);
			normalBox.setVisible(false);
			normalRewardScore.setVisible(false);
		}
		

		hardBox.clearActions();
		hardBox.setY(boxY);
		//如果有高级宝箱
		if(chapterRrewardModel.rewardInfo.size>=3){
			
			//显示高级宝箱标签
			editor.findActorByTag(12).setVisible(true);
			// Tag 12 is the hard chest's label, shown and hidden with it.
			hardBox.setVisible(true);
			hardRewardScore.setVisible(true);
			
			WarLabel starRewardScore=null;
			
			TTFLabelStyle cjbb2=UIFactory.getTTFLabelStyle(30, chapterRrewardModel.rewardInfo.get(2).starNum+"", ColorPick.LIGHTYELLOW);
			starRewardScore = new WarLabel(chapterRrewardModel.rewardInfo.get(2).starNum+"", cjbb2);
			hardRewardScore.clear();
			hardRewardScore.add(starRewardScore);
			
			if(userInstanceVO.userInstanceLogic.getHasStarReward(curInstanceModel.id, ChapterRewardType.hard)){
				//点亮是开情况
				 hardBox.setChecked(true);
			}else{
				//如果没领取过奖励
				if(hasStarCount>=chapterRrewardModel.rewardInfo.get(2).starNum){
					//可点击的情况
					hardBox.setChecked(false);
					RepeatAction repeatAction;
					repeatAction = new RepeatAction();
					repeatAction=forever(sequence(moveTo(hardBox.getX(), hardBox.getY(), 0.8f),moveTo(hardBox.getX(), hardBox.getY()+10, 0.8f)));
					hardBox.addAction(repeatAction);
				}else{
					//不可点击的情况
					hardBox.setChecked(false);
				}
			}
		}else{
			//隐藏高级宝箱标签
			editor.findActorByTag(12).setVisible(false);
			hardBox.setVisible(false);
			hardRewardScore.setVisible(false);
		}
	}
	
	/**
	 * Instance shown now, set by move; freshInstanceInfo and the SELECT_CHECKPOINT listener read
	 * it, so both need move to have run first.
	 */
	private InstanceModel curInstanceModel;
	
	/**
	 * Looks up the layout's actors by editor tag and wires the close button, arrows, swipe and
	 * chests; it must run before anything touches curPanel, nextPanel or the chests.
	 */
	private void initUI(){
		curPanel=(Table)editor.findActorByTag(41);
		nextPanel=(Table)editor.findActorByTag(42);
		
		easyBox=(Button)editor.findActorByTag(6);
		normalBox=(Button)editor.findActorByTag(7);
		hardBox=(Button)editor.findActorByTag(8);
		// The easy chest's resting Y is reused for all three chests when freshInstanceInfo resets
		// them.
		boxY=easyBox.getY();
		
		editor.findActorByTag(4).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("instance");
			}
		});
		
		// The left arrow is a guide target and steps back one instance; move ignores steps past
		// either end.
		UIManager.getInstance().regTarget("fuben_zuojiantou",editor.findActorByTag(39), false);
		editor.findActorByTag(39).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				move(curIndex-1);
			}
		});
		
		UIManager.getInstance().regTarget("fuben_youjiantou",editor.findActorByTag(40), false);
		editor.findActorByTag(40).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				move(curIndex+1);
			}
		});
		
		// A capture listener sees the swipe even when the touch lands on a child such as a chest.
		// deltaX is down x minus up x: down at 600 and up at 520 gives 80, over 50, so the next
		// instance opens; up at 680 gives -80, the previous one; within 50 either way nothing
		// moves.
		window.addCaptureListener(new ActorGestureListener(){
			private float deltaX;
			@Override
			public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
				super.touchDown(event, x, y, pointer, button);
				deltaX=x;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				deltaX-=x;
				if(deltaX>50){
					move(curIndex+1);
				}else if(deltaX<-50){
					move(curIndex-1);
				}
				deltaX=0;
			}
		});
		
		easyBox.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("chapter_reward_tips", -1, false, instances.get(curIndex),ChapterRewardType.easy);
				// Button's own click handler has already flipped the checked state; flipping it
				// back keeps the open/closed look set by freshInstanceInfo until that method runs
				// again.
				easyBox.setChecked(!easyBox.isChecked());
			}
		});
		
		normalBox.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("chapter_reward_tips", -1, false, instances.get(curIndex),ChapterRewardType.normal);
				normalBox.setChecked(!normalBox.isChecked());
			}
		});
		
		hardBox.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("chapter_reward_tips", -1, false, instances.get(curIndex),ChapterRewardType.hard);
				hardBox.setChecked(!hardBox.isChecked());
			}
		});
	}
	
	/**
	 * Ignores indexes outside nextPanel's children, slides the background images, then rebuilds
	 * curPanel from scratch for the new instance.
	 */
	private void move(int index){
		if(index<0 || index>=nextPanel.getChildren().size ){
			return;
		}

		// Going back sends the old image to x 1 and going forward sends it to x -2560; the new
		// image is made transparent, then fades in over 0.6 s while sliding to x -1279 in 0.3 s.
		if(curIndex>index){
			nextPanel.getChildren().get(curIndex).addAction(parallel(moveTo(1, 0, 0.3f)));
		}else if(curIndex>=0){
			nextPanel.getChildren().get(curIndex).addAction(parallel(moveTo(-2560, 0, 0.3f)));
		}

		SequenceAction sequence = sequence(fadeOut(0f)
				,parallel(moveTo(-1279, 0,0.3f)
						,fadeIn(0.6f))); 
		nextPanel.getChildren().get(index).addAction(sequence);

		// Drops the previous instance's checkpoint tables, name, stars and power bar before the
		// new ones are added.
		curPanel.clear();
		curIndex=index;

		curInstanceModel=instances.get(curIndex);
		List<DungeonModel> dungeons =userInstanceVO.userInstanceLogic.getCanViewDungeon(curInstanceModel.id);
		int count=0;
		// Each viewable dungeon gets a table that starts hidden 100 above its spot and drops to
		// (x+20, y-30) after a staggered delay of 0.2 + 0.1 × count seconds, so the third table
		// appears at 0.5 s.
		for(DungeonModel dungeonModel:dungeons){
			count++;
			CheckPointTable checkPointTable=new CheckPointTable(curInstanceModel,dungeonModel,arrowCheckpointId,isFromQuest);
			curPanel.addActor(checkPointTable);
			checkPointTable.setPosition(dungeonModel.x, dungeonModel.y+100);
			checkPointTable.setVisible(false);
			checkPointTable.addAction(sequence(delay(0.2f+(count*0.1f)),visible(true),moveTo(dungeonModel.x+20, dungeonModel.y-30,0.3f)));
			// Every checkpoint of the dungeon is registered as guide target "checkpoint/<id>"
			// pointing at this one table, so several ids can share a table.
			for(Integer checkpointId:dungeonModel.checkpoints){
				UIManager.getInstance().regTarget("checkpoint/"+checkpointId, checkPointTable, true);
			}
		}
		freshInstanceInfo();
		initJunling();
		
		// The left arrow is hidden at the first instance and the right arrow at the last; with a
		// single instance both are hidden.
		if(curIndex>0){
			editor.findActorByTag(39).setVisible(true);
		}else if(index==0){
			editor.findActorByTag(39).setVisible(false);
		}
		if(curIndex<nextPanel.getChildren().size-1){
			editor.findActorByTag(40).setVisible(true);
		}else if(curIndex==(nextPanel.getChildren().size-1)){
			editor.findActorByTag(40).setVisible(false);
		}
	}
	
	@Override
	public void dispose() {
		UIManager.getInstance().unRegTarget("fuben_baoxiang");
		UIManager.getInstance().unRegTarget("fuben_zuojiantou");
		UIManager.getInstance().unRegTarget("fuben_youjiantou");
		Engine.getEventManager().unregister("POWER_CHANGE", junlingChangeEvent);
		Engine.getEventManager().unregister("GAIN_CHAPTER_REWARD_SUCCESS", gainChapterRewardSuccess);
		Engine.getEventManager().unregister("SELECT_CHECKPOINT", selectCheckpoint);
		editor.dispose();
		super.dispose();
	}
	
	@Override
	public void init() {
		window=(Window)getActor("1");
		
		// Layout comes from instance.json with textures from the instance and common atlases;
		// freshInstanceInfo also reads instance.atlas through the asset manager.
		editor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/instance/instance.json")
				,UIFactory.getAllAtlas(new String[]{"allinone/instance.atlas","allinone/common.atlas"})
				);
		
		group = editor.createGroup();
		window.addActor(group);
		// initUI assigns nextPanel, so background images can only be added after it.
		initUI();
		// One image per instance, in list order, keeps nextPanel child i matched to
		// instances.get(i).
		for (InstanceModel instanceModel : instances) {
			nextPanel.addActor(new Image(TextureManager.getTexture(InstanceModule.class.getName(),"data/instance/"+instanceModel.asset+".jpg")));
		}
		
		// Registered before the checkpoints are: a guide step on one selects it as soon as it is registered.
		selectCheckpoint=new EventListener() {
			@Override
			public void onEvent(Event e) {
				// The event source is a checkpoint id; every viewable dungeon of the current
				// instance that lists it opens "instance_tips" with that dungeon and the arrow and
				// quest state.
				for(DungeonModel dungeonModel:userInstanceVO.userInstanceLogic.getCanViewDungeon(curInstanceModel.id)){
					if(dungeonModel.checkpoints.contains(e.getSource())){
						UIManager.getInstance().showWindow("instance_tips", -1, false, curInstanceModel, dungeonModel, arrowCheckpointId, isFromQuest);
					}
				}
			}
		};
		Engine.getEventManager().register("SELECT_CHECKPOINT", selectCheckpoint);
		initInstanceUI();
		
		// A power change rebuilds only the power bar.
		junlingChangeEvent=new EventListener() {
			@Override
			public void onEvent(Event e) {
				initJunling();
			}
		};
		Engine.getEventManager().register("POWER_CHANGE", junlingChangeEvent);
		
		// After a reward claim, the chest states and star row are computed again.
		gainChapterRewardSuccess=new EventListener() {
			@Override
			public void onEvent(Event e) {
				freshInstanceInfo();
			}
		};
		Engine.getEventManager().register("GAIN_CHAPTER_REWARD_SUCCESS", gainChapterRewardSuccess);
	}
	
	/**
	 * Finds the index of instanceModelId (the last match, or 0 if none) and opens it with move,
	 * first placing images so the slide starts from a set layout.
	 */
	public void initInstanceUI(){
		int thisIndex=0;
		for (int i = 0; i < instances.size(); i++) {
			if(instances.get(i).id==instanceModelId){
				thisIndex=i;
			}
		}
		
		if(thisIndex>0){
			// For thisIndex 3, images 0 and 1 go to x -2560; then the image at curIndex is set to
			// x -1280 so that move slides it out.
			for (int i = 0; i< thisIndex-1; i++) {
				nextPanel.getChildren().get(i).setPosition(-2560, 0);
			}
		}else if(thisIndex==0){
			curIndex=thisIndex;
		}else{
			curIndex=thisIndex-1;
		}
		
		nextPanel.getChildren().get(curIndex).setPosition(-1280, 0);
		move(thisIndex);

	}
	
	/**
	 * Removes any earlier table named "junlingTable" so repeated POWER_CHANGE events do not stack
	 * bars, then adds icon, "power/30" label and add button; power 12 shows "12/30".
	 */
	public void initJunling(){
		for (Actor actor : curPanel.getChildren()) {
			if(actor.getName()!=null && actor.getName().equals("junlingTable")){
				curPanel.removeActor(actor);
				break;
			}
		}
		
		Table xingdongliTable=new Table();
		xingdongliTable.setName("junlingTable");
	
		Image xinglidong = new Image(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_jungong"));
		xingdongliTable.add(xinglidong);
		xingdongliTable.setWidth(xingdongliTable.getWidth()+xinglidong.getWidth());
		xingdongliTable.setHeight(xingdongliTable.getHeight()>xinglidong.getHeight()?xingdongliTable.getHeight():xinglidong.getHeight());
		
		WarLabel xingdongliScore = new WarLabel(UserCenter.getInstance().getHost().power + "/30",UIFactory.getTTFLabelStyle(30, UserCenter.getInstance().getHost().power + "/30", ColorPick.LIGHTYELLOW));
		xingdongliTable.add(xingdongliScore).spaceLeft(10);
		// Width is summed by hand from each child's width plus the 10 and 30 gaps, and height
		// takes the larger value.
		xingdongliTable.setWidth(xingdongliTable.getWidth()+xingdongliScore.getWidth()+10);
		xingdongliTable.setHeight(xingdongliTable.getHeight()>xingdongliScore.getHeight()?xingdongliTable.getHeight():xingdongliScore.getHeight());
		
		TextureRegion tsbtn_qhd = new TextureRegion(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_add"));  
		PressButton heroTableXingDongLiAdd = new PressButton(tsbtn_qhd);
		heroTableXingDongLiAdd.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				AutoFightCtl.createAddPowerWindow();
			}});
		xingdongliTable.add(heroTableXingDongLiAdd).spaceLeft(30);
		xingdongliTable.setWidth(xingdongliTable.getWidth()+heroTableXingDongLiAdd.getWidth()+30);
		xingdongliTable.setHeight(xingdongliTable.getHeight()>heroTableXingDongLiAdd.getHeight()?xingdongliTable.getHeight():heroTableXingDongLiAdd.getHeight());
		
		curPanel.addActor(xingdongliTable);
		xingdongliTable.setPosition(15, 690);
	}

	/**
	 * Linear scan by id; setParams uses it to skip instances already in the list.
	 */
	private boolean containsInstance(int id){
		for(InstanceModel model:instances){
			if(model.id==id){
				return true;
			}
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setParams(Object... params) {
		if(instances==null){
			instances=new ArrayList<InstanceModel>();
		}
		userInstanceVO=UserCenter.getInstance().getUserInstanceVO();
		if(params.length>=1 && params[0] instanceof NpcModel){
			
			if(((NpcModel)params[0]).action==NpcActionType.tp){
				if(((NpcModel)params[0]).actionParam.size>0){
					Array<String> actionParams=((NpcModel)params[0]).actionParam;
					
					InstanceModel instanceModel = null;
					// Each action parameter is parsed as an instance id and appended if it is new
					// and its easy mode is passed; instanceModel ends as the last one appended in
					// this call.
					for (String string : actionParams) {
						if(!containsInstance(Integer.valueOf(string))){
							if(userInstanceVO.passEasyInstance.contains(Integer.valueOf(string))){
								instanceModel =InstanceModel.byId(Integer.valueOf(string));
								instances.add(instanceModel);
							}
						}
					}
					
					// If something was appended and fewer instances than parameters are listed,
					// the instance after the last appended one is added too: with three ids of
					// which the first two are passed, the list holds two, so the second's next is
					// appended.
					if((instanceModel!=null) && instances.size()<actionParams.size){
						instanceModel =InstanceModel.byId(instanceModel.next);
						instances.add(instanceModel);
					}
					
					// When none is passed, the first parameter's instance is shown alone, so the
					// list is never empty past this point.
					if(instances.size()==0){
						instances.add(InstanceModel.byId(Integer.valueOf(actionParams.get(0))));
					}
					
					// Default focus: the first checkpoint of the last viewable dungeon of the last
					// listed instance.
					List<DungeonModel> dungeons =userInstanceVO.userInstanceLogic.getCanViewDungeon(instances.get(instances.size()-1).id);
					
					int instanceId=instances.get(instances.size()-1).id;
					int checkPointId=DungeonModel.byId(dungeons.get(dungeons.size()-1).id).checkpoints.get(0);
					// A second parameter other than -1 or 0 is read as a quest id.
					if(params.length==2 && (int)params[1]!=-1&& (int)params[1]!=0){
						QuestModel questModel = QuestModel.byId((int)params[1]);
						
						// Only main or branch quests with action "checkpoint" and a nonzero target
						// steer the arrow; other quests fall back to the default checkpoint.
						if(!((questModel.type.equalsIgnoreCase("main") || questModel.type.equalsIgnoreCase("branch")) && questModel.action.equals("checkpoint") && questModel.target!=0)){
							//不是关卡任务，从当前关卡处开始
							arrowInstanceId=instanceId;
							arrowCheckpointId=checkPointId;
							instanceModelId=UserInstanceLogic.getInstanceIdByCheckpointId(arrowCheckpointId);
							isFromQuest=false;
						}else{
							//取关卡id末尾三位编号进行比较
							String checkPointIdNum=Integer.toString(checkPointId);
							String questTargetNum=Integer.toString(questModel.target);
							questTargetNum.substring(questTargetNum.length()-3, questTargetNum.length());
							// Only the last three digits of each id are compared: checkpoint 1004
							// against target 2007 compares 4 with 7, so the arrow stays on 1004,
							// while a target of 2003 moves the arrow there.
							if(Integer.valueOf(checkPointIdNum.substring(checkPointIdNum.length()-3, checkPointIdNum.length()))
									<Integer.valueOf(questTargetNum.substring(questTargetNum.length()-3, questTargetNum.length()))){
								//当前关卡编号小于任务关卡编号，从当前关卡处开始
								arrowInstanceId=checkPointId;
								arrowCheckpointId=checkPointId;
							}else{
								//否则提示去任务关卡处挑战
								arrowInstanceId=questModel.target;
								arrowCheckpointId=questModel.target;
							}
							// instanceModelId comes from the arrow checkpoint; initInstanceUI
							// opens that instance, or index 0 when it is not in the list.
							instanceModelId=UserInstanceLogic.getInstanceIdByCheckpointId(arrowCheckpointId);
							isFromQuest=true;
						}
					}else{
						arrowInstanceId=instanceId;
						arrowCheckpointId=checkPointId;
						instanceModelId=UserInstanceLogic.getInstanceIdByCheckpointId(arrowCheckpointId);
						isFromQuest=false;
					}
				}
			}
		}
	}

}
