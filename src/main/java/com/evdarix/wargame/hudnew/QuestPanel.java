/*
 * Builds the town HUD quest tracker from a CocoStudio layout, finds its widgets by numeric tag and
 * keeps it in step with two engine events. refresh is the single path that reads the host's quests
 * and rebuilds the rows; the constructor, the fold button and both events all lead to it. Each row
 * is a QuestCell that shows one quest's state and, when tapped, passes the quest to follow, which
 * picks a command by state. dispose must be called to unregister the listeners.
 */
package com.evdarix.wargame.hudnew;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.command.quest.GotoNpcCommand;
import com.evdarix.wargame.command.quest.QuestFollowCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.model.cons.QuestType;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.login.LoginDatas;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 任务追踪面板
 * The town HUD's list of the role's current quests (accepted first, then those that can be
 * accepted). A tap on a quest follows it; the title button opens the quest window. SHOW_QUEST
 * shows the panel again and QUEST_CHANGE redraws the list.
 */
public class QuestPanel extends Table {

	private CocoStudioUIEditor mEditor;
	private ListView questList;
	private Label emptyLabel;
	/** 列表是否收起 */
	private boolean folded;

	private EventListener showQuestListener;
	private EventListener questChangeListener;

	/**
	 * The host must already exist in UserCenter, because the closing refresh reads its quests.
	 */
	public QuestPanel() {
		// The editor owns the loaded layout and is released in dispose.
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/task/quest_panel.json"), UIFactory.getAllAtlas("allinone/common.atlas"));
		Group group = mEditor.createGroup();
		addActor(group);
		setSize(group.getWidth(), group.getHeight());
		// Only the buttons and rows take touches; the rest of the panel lets them through to the map.
		setTouchable(Touchable.childrenOnly);
		// Left edge, below the head and above the chat button.
		setPosition(0, 300);

		// Tags 4 and 5 must match widgets of these types in the layout file, or the casts throw
		// ClassCastException.
		questList = (ListView) mEditor.findActorByTag(4);
		emptyLabel = (Label) mEditor.findActorByTag(5);

		//打开任务界面
		((Button) mEditor.findActorByTag(2)).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("quest");
			}
		});
		//收起/展开
		final AdvancedImageButton foldBtn = (AdvancedImageButton) mEditor.findActorByTag(3);
		foldBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// folded starts false, so the panel opens expanded; the label then names what the
				// next tap will do.
				folded = !folded;
				foldBtn.modifyText(folded ? "展开" : "收起");
				refresh();
			}
		});

		// Both listeners are kept in fields so dispose can unregister the same instances.
		showQuestListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// SHOW_QUEST also undoes any earlier hiding of the panel before redrawing.
				setVisible(true);
				refresh();
			}
		};
		Engine.getEventManager().register("SHOW_QUEST", showQuestListener);
		questChangeListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				refresh();
			}
		};
		Engine.getEventManager().register("QUEST_CHANGE", questChangeListener);

		// Draws the first rows only after both listeners are registered.
		refresh();
	}

	/**
	 * Rebuilds the rows from the host's quests; a folded panel shows only its title bar.
	 */
	private void refresh() {
		// Quests are read fresh on every call, so the list order is whatever getAllQuests returns
		// at that moment.
		QuestModel[] quests = UserCenter.getInstance().getHost().questLogic.getAllQuests().toArray(QuestModel.class);
		questList.setVisible(!folded);
		emptyLabel.setVisible(!folded && quests.length == 0);
		// Tag 6 is hidden and shown together with the list.
		mEditor.findActorByTag(6).setVisible(!folded);
		// While folded, the rows are left untouched; the next unfold rebuilds them from current
		// data.
		if (folded) return;
		// Every unfolded refresh hands the list the whole array again, so each row reflects the
		// latest quest state.
		questList.setItems(quests, new QuestCell(), 300, 60);
		questList.layoutCell(false, 1, quests.length);
	}

	/**
	 * Unregistering comes first, because a SHOW_QUEST or QUEST_CHANGE after questList.dispose
	 * would otherwise run refresh on a disposed list; clear then removes the layout group from
	 * this table.
	 */
	public void dispose() {
		Engine.getEventManager().unregister("SHOW_QUEST", showQuestListener);
		Engine.getEventManager().unregister("QUEST_CHANGE", questChangeListener);
		questList.dispose();
		mEditor.dispose();
		this.clear();
	}

	/**
	 * Follows the quest the way its state asks: an accepted one is tracked, a finished one walks
	 * to its end NPC, one that can be accepted walks to its start NPC.
	 */
	private static void follow(QuestModel quest) {
		// The state is read at tap time, not taken from the row's text, so a quest that changed
		// since the last refresh is followed by its new state.
		int state = UserCenter.getInstance().getHost().questLogic.getState(quest.id);
		switch (state) {
		case 1:
			// The id is cached before the follow command runs.
			LoginDatas.cacheQuestId(quest.id);
			new QuestFollowCommand(quest.id).run();
			break;
		case 2:
			// INDIANA quests open the snatch-treasure window instead of walking to the end NPC.
			if (quest.type.equals(QuestType.INDIANA)) {
				ShowWindowManager.showSnatchTreasure();
			} else {
				new GotoNpcCommand(quest.endNpc, quest.id).run();
			}
			break;
		case 4:
			new GotoNpcCommand(quest.startNpc, quest.id).run();
			break;
		// Any other state, 3 included, does nothing on tap.
		default:
			break;
		}
	}

	/** 任务追踪条目 */
	private class QuestCell extends CellWrapper {
		/**
		 * Set by setData; it stays null until the list gives the row a quest, and taps are ignored
		 * until then.
		 */
		private QuestModel quest;

		@Override
		public CellWrapper cloneCell() {
			// Each clone loads the row layout itself, so every row owns an editor that its dispose
			// releases.
			QuestCell cell = new QuestCell();
			cell.init(Gdx.files.internal("new_ui/task/quest_panel_cell.json"), UIFactory.getAllAtlas("allinone/common.atlas"));
			return cell;
		}

		@Override
		public void setData(Object data) {
			quest = (QuestModel) data;
			// A null item leaves the row's labels as they were.
			if (quest == null) return;
			CocoStudioUIEditor ed = getEditor();
			Label title = (Label) ed.findActorByTag(11);
			// The short type name appears in brackets, followed directly by the quest title with
			// no space.
			title.setText(String.format("[%s]%s", QuestType.typeDescShort(quest.type), quest.title));
			Label state = (Label) ed.findActorByTag(12);
			switch (UserCenter.getInstance().getHost().questLogic.getState(quest.id)) {
			case 1:
				// Progress is shown as done over needed, for example (3/10), when there is a target.
				if (quest.threshold > 0) {
					state.setText(String.format("%s(%d/%d)", quest.condition,
							UserCenter.getInstance().getHost().questLogic.getQuestProgress(quest.id), quest.threshold));
				} else {
					state.setText(quest.condition);
				}
				// Colours by state: white while in progress, green when finished, yellow when
				// available; any other state blanks the text but keeps the previous colour.
				state.setColor(Color.WHITE);
				break;
			case 2:
				state.setText("(已完成)");
				state.setColor(Color.GREEN);
				break;
			case 4:
				state.setText("(可接)");
				state.setColor(Color.YELLOW);
				break;
			default:
				state.setText("");
				break;
			}
			// The quest being followed is marked.
			ed.findActorByTag(13).setVisible(UserCenter.getInstance().getHost().quest.getSearchingId() == quest.id);
		}

		/** The list calls this on every tap of the row (the list is not a toggle list). */
		@Override
		public void selectCell() {
			// super runs first, so the list's own selection handling happens before the quest
			// command.
			super.selectCell();
			if (quest != null) follow(quest);
		}

		@Override
		public void dispose() {
			// The row's own editor is released before the base cleanup.
			getEditor().dispose();
			super.dispose();
		}
	}
}
