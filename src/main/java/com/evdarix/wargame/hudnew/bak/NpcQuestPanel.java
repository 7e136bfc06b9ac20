/*
 * Shows one quest as offered by the NPC held in NpcShowPanel.npc. A CocoStudio layout supplies the
 * name label, description area, portrait slot and close button, and a scrolling table lists the
 * quest title, dialogue, objective with progress, and a grid of rewards. setQuest loads the quest
 * by id and uses the player's quest state to pick the dialogue line and which of three stacked
 * action buttons to show, then rebuilds the scrolling table. Each action button runs a quest
 * command for the stored quest and then fires SHOW_QUEST, and a QUEST_CHANGE event reruns
 * setQuest(-1) to refresh the same quest. NpcShowPanel.npc must be set before setQuest is called.
 */
package com.evdarix.wargame.hudnew.bak;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.quest.QuestAcceptCommand;
import com.evdarix.wargame.command.quest.QuestFollowCommand;
import com.evdarix.wargame.command.quest.QuestGainRewardCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.guide.QuestGuide;
import com.evdarix.wargame.model.cons.QuestType;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.PageList;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.instance.DropItemsCell;
import com.evdarix.wargame.ui.login.LoginDatas;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;

public class NpcQuestPanel extends Table{
	
	/**
	 * Quest being shown, null until setQuest receives an id other than -1. Every button listener
	 * reads it, so no action button may be clicked before then.
	 */
	private QuestModel quest;
	private CocoStudioUIEditor mEditor;
	private Label npcName;
	private Group descGroup;
	private Table descContainer;
	private Group headGroup;
	private Button closeBtn;
	private Image head;
	
	private Table container;
	private MultiColorLabel titleLabel;
	private MultiColorLabel talkLabel;
	private MultiColorLabel descText;
	private MultiColorLabel descLabel;
	private MultiColorLabel rewardText;
	private TextureRegionDrawable commonBg;
	private AdvancedImageButton accept,excute,reward;
	private PageList list;
	private TTFLabel descLb;
	private ScrollPane pane;
	public NpcQuestPanel() {
		this.setTouchable(Touchable.enabled);
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/npc/npc_1.json"),UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		this.addActor(mEditor.createGroup());
		npcName = (Label)mEditor.findActorByTag(10);
		npcName.setColor(ColorPick.LIGHTYELLOW);
		descGroup  = (Group)mEditor.findActorByTag(11);
		descContainer = new Table();
		// The table is 20 taller than the layout group that holds it, and setQuest refills it with
		// the NPC description.
		descContainer.setSize(descGroup.getWidth(), descGroup.getHeight() + 20);
		descGroup.addActor(descContainer);
		headGroup = (Group)mEditor.findActorByTag(13);
		closeBtn = (Button)mEditor.findActorByTag(12);
		closeBtn.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Closing removes nothing here directly; it only fires SHOW_QUEST and leaves the
				// response to that event's listeners.
				Engine.getEventManager().fire("SHOW_QUEST");
			}
		});
		head = new Image();
		head.setSize(250, 250);
		headGroup.addActor(head);
		// Shifts the portrait group 5 left and 20 down from its layout position. This runs once,
		// because repeating it would keep moving the group.
		headGroup.moveBy(-5, -20);
		container = new Table();
		
		titleLabel = new MultiColorLabel("",Color.BLUE,20);
		talkLabel = new MultiColorLabel("",Color.WHITE,20);
		talkLabel.setWidth(560);
		talkLabel.setWrap(true);
		descText = new MultiColorLabel("任务目标",Color.GREEN,20);
		descLabel = new MultiColorLabel("",Color.WHITE,20);
		descLabel.setWrap(true);
		descLabel.setWidth(560);
		// 8 is the libGDX Align.left value, and it is used for each left alignment in this panel.
		descLabel.setAlignment(8);
		descLabel.setColor(Color.WHITE);
		rewardText = new MultiColorLabel("任务奖励",Color.GREEN,20);
		commonBg = new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("common_btn_bg_a"));
		
		accept = new AdvancedImageButton(commonBg);
		accept.addText("接受任务", UIFactory.getTTFLabelStyle(26, "接受任务", Color.BLACK));
		UIManager.getInstance().regTarget("renwu_jieshourenwu", accept);
		accept.setTouchable(Touchable.enabled);
		this.addActor(accept);
		accept.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Caches the id and adds it to QuestGuide before the accept command runs, then
				// fires SHOW_QUEST. The execute button repeats this order with a follow command
				// instead.
				LoginDatas.cacheQuestId(quest.id);
				QuestGuide.getInstance().addCurQuest(quest.id);
				new QuestAcceptCommand(quest.id).run();
				Engine.getEventManager().fire("SHOW_QUEST");
			}
		});
		// All three action buttons sit at (240, 35), one on top of another. For states 1, 2 and 4,
		// setQuest makes exactly one of them visible.
		accept.setPosition(240, 35);
		
		excute = new AdvancedImageButton(commonBg);
		excute.addText("执行任务", UIFactory.getTTFLabelStyle(26, "执行任务", Color.BLACK));
		this.addActor(excute);
		excute.setTouchable(Touchable.enabled);
		excute.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				LoginDatas.cacheQuestId(quest.id);
				QuestGuide.getInstance().addCurQuest(quest.id);
				new QuestFollowCommand(quest.id).run();
				Engine.getEventManager().fire("SHOW_QUEST");
			}
		});
		excute.setPosition(240, 35);
		
		reward = new AdvancedImageButton(commonBg);
		reward.addText("完成任务", UIFactory.getTTFLabelStyle(26, "完成任务", Color.BLACK));
		this.addActor(reward);
		reward.setTouchable(Touchable.enabled);
		UIManager.getInstance().regTarget("renwu_wanchengrenwu", reward, true);
		reward.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Unlike accept and execute, claiming the reward neither caches the id nor touches
				// QuestGuide.
				new QuestGainRewardCommand(quest.id).run();
				Engine.getEventManager().fire("SHOW_QUEST");
			}
		});
		reward.setPosition(240, 35);
		
		// The reward grid starts empty, and setQuest supplies its items on each call.
		list = new PageList(new Object[0],8,2,86,86, DropItemsCell.class);
		list.setSelectable(false);
		list.setHSpace(3);
		list.setVSpace(3);
		list.setWidth(560);
		
		descLb = new TTFLabel("", UIFactory.getTTFLabelStyle(26, "", ColorPick.LIGHTYELLOW));
		
		pane = new ScrollPane(container);
		// Horizontal scrolling is off and vertical scrolling is on, so long dialogue extends the
		// container downward inside the 540 by 270 viewport.
		pane.setScrollingDisabled(true, false);
		pane.setSize(540, 270);
		pane.setPosition(75, 100);
		this.addActor(pane);
		pane.setFlickScroll(false);
		
		
		// Field initialisers run before this constructor body, so the listener is already non-null
		// here. dispose must unregister this same instance.
		Engine.getEventManager().register("QUEST_CHANGE",questChangeListener);
	}
	
	public void dispose() {
		// Unregistering first means a later QUEST_CHANGE cannot call setQuest on a cleared panel
		// whose editor has been disposed.
		Engine.getEventManager().unregister("QUEST_CHANGE", questChangeListener);
		this.clear();
		mEditor.dispose();
	}
	
	/**
	 * Passing -1 keeps the current quest and only redraws it, returning early when none has been
	 * set. Any other id loads that QuestModel.
	 */
	public void setQuest(int questId){
		descText.setText("任务目标");
		rewardText.setText("任务奖励");
		if(questId == -1){
			if(this.quest == null){
				return;
			}
		}else{
			quest = QuestModel.byId(questId);
		}
		
		
		// Name, portrait and description come from the static NpcShowPanel.npc rather than from
		// the quest, so that NPC must have been set first.
		npcName.setText(NpcShowPanel.npc.name);
		head.setDrawable(NpcShowPanel.npc.getDrawable());
		// Clearing before the label is added back stops repeated calls from stacking copies of the
		// description.
		descContainer.clear();
		descLb.setText(NpcShowPanel.npc.desc);
		descLb.setWidth(270);
		descLb.setWrap(true);
		descLb.setAlignment(8);
		descLb.pack();
		descContainer.add(descLb).padLeft(10).width(270).top().left().expandY();
		titleLabel.setText(String.format("[%s]%s", QuestType.typeDescShort(quest.type),quest.title));
		String stateText = "";
		// The state comes from the host player's quest logic. State 1 shows talk2, progress and
		// the execute button; 2 shows talk3, full progress and the reward button; 4 shows talk1
		// and the accept button. Any other state changes neither the dialogue nor the buttons and
		// leaves stateText empty.
		switch(UserCenter.getInstance().getHost().questLogic.getState(quest.id)){
		case 1: // accepted, in progress
			talkLabel.setText(quest.talk2);
			// With progress 3 and threshold 10 this yields ${blue:(3/10)}, a colour-tagged string
			// for the MultiColorLabel.
			stateText = String.format("${blue:(%d/%d)}",UserCenter.getInstance().getHost().questLogic.getQuestProgress(quest.id),quest.threshold);
			accept.setVisible(false);
			excute.setVisible(true);
			reward.setVisible(false);
			break;
		case 2: // goal reached, reward pending
			talkLabel.setText(quest.talk3);
			// A completed goal shows the threshold on both sides, for example ${green:(10/10)},
			// without querying progress.
			stateText = String.format("${green:(%d/%d)}",quest.threshold,quest.threshold);
			accept.setVisible(false);
			excute.setVisible(false);
			reward.setVisible(true);
			break;
		case 4: // can be accepted
			talkLabel.setText(quest.talk1);
			accept.setVisible(true);
			excute.setVisible(false);
			reward.setVisible(false);
			break;
		default:
			break;
		}
		
		// The progress suffix is added only when the threshold is positive; with threshold 0 the
		// objective is the bare condition text.
		if(quest.threshold > 0){
			descLabel.setText(quest.condition + stateText);
		}else{
			descLabel.setText(quest.condition);
		}
		String rewardDesc = "";
		if(quest.cash > 0){
			rewardDesc +=String.format("银两+%d\n", quest.cash);
		}
		if(quest.xp > 0){
			rewardDesc +=String.format("经验+%d\n", quest.xp);
		}
		
		// The XP entry goes between the two groups, so the grid order is rewardValues, then XP,
		// then notRewardValues.
		RewardProInfo.SingleRewardInfo xpInfo = new RewardProInfo.SingleRewardInfo(2, 0, quest.xp);
		Array<RewardProInfo.SingleRewardInfo> rewards = new Array<RewardProInfo.SingleRewardInfo>();
		rewards.addAll(quest.rewards.rewardValues());
		rewards.add(xpInfo);
		rewards.addAll(quest.rewards.notRewardValues());
		boolean hasRewards = rewards.size>0;
		list.setItems(rewards.toArray(RewardProInfo.SingleRewardInfo.class));
		
		// The scrolling content is rebuilt from scratch on each call: title, dialogue, optional
		// objective block, reward heading, then the grid.
		container.clear();
		titleLabel.setAlignment(8);
		container.add(titleLabel).left();
		container.row();
		talkLabel.setAlignment(8);
		
		container.add(talkLabel).width(560).left().top();
		container.row();
		
		// A condition of exactly "none" hides both the objective heading and its text.
		if(!quest.condition.equals("none")){
			descText.setAlignment(8);
			container.add(descText).left();
			container.row();
			container.add(descLabel).width(560).left();
			container.row();
		}
		rewardText.setAlignment(8);
		container.add(rewardText).left();
		container.row();
		
		container.row();
		if(hasRewards){
			container.row();
			container.add(list).left().width(560);
			container.row();
		}
		
		// Packing after all rows are added sizes the container, so the ScrollPane knows how far it
		// can scroll.
		container.top().left().pack();
	}
	
	/**
	 * Refreshes the current quest in place; setQuest(-1) does nothing until a quest has been
	 * loaded.
	 */
	private EventListener questChangeListener = new EventListener() {
		
		@Override
		public void onEvent(Event event) {
			setQuest(-1);
		}
	};
	
	
	
}
