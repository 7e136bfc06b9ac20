/*
 * Builds the quest list window from a CocoStudio layout and fills a list view with every quest
 * from the host user's quest logic. Each row shows the quest's name, level and start NPC, plus a
 * button whose text and click action depend on the quest's state (1, 2 or 4). The list is rebuilt
 * from scratch on start-up and whenever a QUEST_CHANGE, QUEST_FOLLOW_CHANGE or LEVEL_CHANGE event
 * fires. Closing hides the "quest" window, and dispose unregisters the three listeners and
 * releases the editor.
 */
package com.evdarix.wargame.new_ui.quest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.command.quest.GotoNpcCommand;
import com.evdarix.wargame.command.quest.QuestFollowCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.QuestType;
import com.evdarix.wargame.model.protoModel.NpcModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.login.LoginDatas;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.PageView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class QuestCtl extends UICtlAdapter {

	private Window window;
	private CocoStudioUIEditor mEditor;
	private ImageBtnGroup titleFuncBtnGp = new ImageBtnGroup();
	private PageView mPv;
	/**
	 * The three listener fields keep the exact instances registered in init so that dispose can
	 * unregister them.
	 */
	private EventListener listener1;
	private EventListener listener2;
	private EventListener listener3;

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/task/quest.json"),
				UIFactory.getAllAtlas("allinone/task.atlas","allinone/common.atlas"));
		Group mainGroup = mEditor.createGroup();
		window.addActor(mainGroup);
		mainGroup.setPosition(100,31);

		mPv = mEditor.findActorByTag(8);
		mPv.setPageIdx(0);

		Button all = mEditor.findActorByTag(6);
		all.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				mPv.setPageIdx(0);
			}
		});
		Button repeat = mEditor.findActorByTag(7);
		// Only the "all" tab stays visible, but it is kept in the button group so the group still
		// holds both tabs.
		repeat.setVisible(false);

		titleFuncBtnGp.add(all, repeat);
		titleFuncBtnGp.setChecked(0);
		// With a maximum check count of 1, at most one tab in the group can be checked, starting
		// with index 0.
		titleFuncBtnGp.setMaxCheckCount(1);

		Button closeBtn = mEditor.findActorByTag(4);
		closeBtn.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("quest");
			}
		});

		// All three listeners do the same thing and rebuild the whole list; only the event name
		// they are registered under differs.
		listener1 = new EventListener() {

			@Override
			public void onEvent(Event event) {
				initQuestList();
			}
		};
		Engine.getEventManager().register("QUEST_CHANGE", listener1);
		
		listener2 = new EventListener() {

			@Override
			public void onEvent(Event event) {
				initQuestList();
			}
		};
		Engine.getEventManager().register("QUEST_FOLLOW_CHANGE", listener2);
		
		listener3 = new EventListener() {

			@Override
			public void onEvent(Event event) {
				initQuestList();
			}
		};
		Engine.getEventManager().register("LEVEL_CHANGE", listener3);
		
		// Fills the list once up front, so rows show before any of the three events has fired.
		initQuestList();
	}

	@Override
	public void setParams(Object... args) {
		super.setParams(args);
	}

	private void initQuestList() {
		ListView lv = mEditor.findActorByTag(11);
		// Each call replaces the items with the host's current quests, passing a fresh prototype
		// cell whose cloneCell builds each row's widgets.
		lv.setItems(UserCenter.getInstance().getHost().questLogic.getAllQuests().toArray(QuestModel.class), new AceptedQuestCell(), 1114, 111);
		lv.layoutCell(false, 1, 1);
	}

	@Override
	public void doEvent(String event) {
		super.doEvent(event);
	}

	/**
	 * A list row; quest holds the model last bound by setData and is read again by the button's
	 * click handler.
	 */
	private class  AceptedQuestCell  extends CellWrapper{
		QuestModel quest;

		@Override
		public CellWrapper cloneCell() {
			// The new cell loads its own task_cell.json layout, and its quest stays unset until
			// setData binds data to it.
			AceptedQuestCell acqc = new AceptedQuestCell();
			this.quest = acqc.quest;
			acqc.init(Gdx.files.internal("new_ui/task/task_cell.json"), 
					UIFactory.getAllAtlas("allinone/task.atlas","allinone/common.atlas")
					);
			return  acqc;
		}

		@Override
		public void setData(Object data) {
			// A null item leaves the cell's labels and button untouched.
			if(data != null){
				this.quest = (QuestModel)data;
				CocoStudioUIEditor ed = getEditor();
				Label questName = ed.findActorByTag(16);
				// With a type whose short description is "Main" and a title "Lost Scroll", the
				// label reads "[Main]Lost Scroll".
				questName.setText(String.format("[%s]%s", QuestType.typeDescShort(quest.type), quest.title));

				Label taskLevel = ed.findActorByTag(20);
				taskLevel.setText(quest.limitLevel + "级任务");  //TODO :国际化问题

				Label startNpc = ed.findActorByTag(18);
				// Quests of type "indiana" show a fixed label and never look up a start NPC
				// through NpcModel.byId.
				if(quest.type.equals("indiana")){
					startNpc.setText("闯关夺宝");
				}else{
					startNpc.setText(NpcModel.byId(quest.startNpc).name);
				}
				AdvancedImageButton acceptBtn = ed.findActorByTag(19);
				UserVO hostUser = UserCenter.getInstance().getHost();
				// The state is read once here only to choose the button text; for state 1, the
				// text also depends on whether this quest is the one the host is currently
				// searching.
				int state = UserCenter.getInstance().getHost().questLogic.getState(this.quest.id);
				switch (state) {
				case 1:
					if(hostUser.quest.getSearchingId() == this.quest.id)
						acceptBtn.modifyText("(执行中)");	 //TODO  国际化问题
					else
						acceptBtn.modifyText("(已接)");	//TODO  国际化问题
					break;
				case 2:
					acceptBtn.modifyText("已完成");			//TODO  国际化问题
					break;
				case 4:
					acceptBtn.modifyText("可接");			//TODO  国际化问题
					break;
				default:
					System.out.println("fuck。。。。。。。");
					break;
				}

				acceptBtn.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						// The state is read again at click time, so the action follows the quest's
						// current state rather than the state it had when the row was bound.
						int state = UserCenter.getInstance().getHost().questLogic.getState(quest.id);
						switch (state) {
						case 1:
							// State 1 caches the quest id, hides the quest window and then starts
							// following the quest.
							LoginDatas.cacheQuestId(quest.id);
							UIManager.getInstance().hideWindow("quest");
							new QuestFollowCommand(quest.id).run();
							break;
						case 2:
							// In state 2, "indiana" quests open the treasure window without hiding
							// the quest window; all other quests travel to the end NPC and then
							// hide it.
							if(quest.type.equals("indiana")){
								ShowWindowManager.showSnatchTreasure();
							}else {
								new GotoNpcCommand(quest.endNpc,quest.id).run();
								UIManager.getInstance().hideWindow("quest");
							}
							break;
						case 4:
							// State 4 travels to the start NPC with this quest's id and then hides
							// the window.
							new GotoNpcCommand(quest.startNpc,quest.id).run();
							UIManager.getInstance().hideWindow("quest");
							break;
						default:
							System.out.println("fuck。。。。。。。");
							break;
						}
					}
				});
			}
		}

	}

	@Override
	public void dispose() {
		super.dispose();
		// Unregisters each listener under the same event name it was registered with, then
		// releases the editor's resources.
		Engine.getEventManager().unregister("QUEST_CHANGE", listener1);
		Engine.getEventManager().unregister("QUEST_FOLLOW_CHANGE", listener2);
		Engine.getEventManager().unregister("LEVEL_CHANGE", listener3);
		mEditor.dispose();
	}
}
