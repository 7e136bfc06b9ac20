/*
 * Runs the pass-point window, which lists every child stage, shows the selected stage's enemies
 * and keeps the challenge controls and countdown up to date. init() first caches the host user and
 * chapter logic, then builds the UI, then registers listeners, because initWindow reads host and
 * logic and setCDTask reads labels from editor. Selecting a cell in the list sets chapterId and
 * curPointId, which the "fire" listener and the drop button read later. All actors are added to
 * the shared group, so the cells clean up the group when they are cancelled or disposed. dispose()
 * unregisters the three event listeners and cancels the countdown task.
 */
package com.evdarix.wargame.new_ui.passpoint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.command.guoguanzhanjiang.ChapterBattleCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.logic.ChapterLogic;
import com.evdarix.wargame.model.BaseModel;
import com.evdarix.wargame.model.ModelLibrary;
import com.evdarix.wargame.model.protoModel.ChapterModel;
import com.evdarix.wargame.model.protoModel.ChildChapterModel;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.GuardModel;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.MonsterModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class PassPointCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	private UserVO host;
	private ChapterLogic logic; // 关卡的逻辑
	private EventListener timeChangeListener;//挑战时间变化监听器
	private EventListener timesChangeListener;//挑战次数变化监听器
	private Timer.Task cdTask;
	private ListView childChpaterListView; // 小关卡列表
	private int chapterId;//当前大关卡id
	private int curPointId; // 当前挑战的小关id
	private Actor userHero;
	private EventListener fireListener;//挑战监听器
	private Group group; // 添加的角色等要添加到此组里面

	
	// 获取全部的关卡
	private Array<ChildChapterModel> getAllChildChapter() {
		// Child models are added chapter by chapter, in the order ModelLibrary returns the
		// chapters and then in each chapter's childs order, so a list index follows that sequence.
		Array<ChildChapterModel> childSheet = new Array<ChildChapterModel>();
		// 大关卡资源
		BaseModel[] chapters = ModelLibrary.getInstance().all(ChapterModel.class);
		for (int i = 0; i < chapters.length; i++) {
			ChapterModel chapterModel = (ChapterModel) chapters[i];
			for (int j = 0; j < chapterModel.childs.length; j++) {
				ChildChapterModel childModel = ChildChapterModel.byId(chapterModel.childs[j]);
				childSheet.add(childModel);
			}
		}
		return childSheet;
	}

	// 关卡木偶动画
	private Table getPointAnu(ChildChapterModel model) {
		// The table is bottom-aligned so the idle animation stands on its y position, and
		// showEnemyAnu moves the table as a whole.
		Table actor = new Table();
		actor.bottom();
		HeroAnuModel anum = HeroAnuModel.byId(model.anuId);
		actor.add(new MSimpleActor(anum.fightIdle, anum.fightIdleImg.clone()));
		return actor;
	}

	// 小关卡状态
	private String getPointState(int cid, int pid) {
		return logic.getChildState(cid, pid);
	}

	// 用户当前角色待机动画
	private Actor getUserIdleModel() {
		// Uses the host general's fightIdle_b animation and puts the player's name label 100
		// pixels above the table's height, 20 pixels left of its centre.
		GeneralVO hostGeneral = host.generalLogic.getHostGeneral();
		Table actor = new Table();
		actor.bottom();
		HeroAnuModel anum = HeroAnuModel.byId(GeneralModel.byId(hostGeneral.general_id).anuId);
		actor.add(new MSimpleActor(anum.fightIdle_b, anum.fightIdle_b_img.clone()));
		TTFLabel name = new TTFLabel(host.name, UIFactory.getTTFLabelStyle(20, "", Color.WHITE));
		actor.addActor(name);
		name.setPosition(actor.getWidth() / 2 - 20, actor.getHeight() + 100);
		return actor;
	}

	// 用户当前角色挑战动画
	private Actor getUserRushModel() {
		GeneralVO hostGeneral = host.generalLogic.getHostGeneral();
		Table actor = new Table();
		actor.bottom();
		HeroAnuModel anum = HeroAnuModel.byId(GeneralModel.byId(hostGeneral.general_id).anuId);
		actor.add(new MSimpleActor(anum.fightRush_b, anum.fightRush_b_img.clone()));
		return actor;
	}

	private void regListener() {
		// Fills the countdown label and starts the ticking task at once, before any
		// TIMEGIFT_CHANGE event arrives.
		setCDTask();
		//对计时器增加一个监听事件
		timeChangeListener = new EventListener() {
			@Override
			public void onEvent(Event e) {
				// Reloads host from UserCenter so the countdown and the counters read the current
				// user object, not the one cached by init.
				host = UserCenter.getInstance().getHost();
				setCDTask();
			}
		};
		Engine.getEventManager().register("TIMEGIFT_CHANGE", timeChangeListener);
		
		//挑战次数监听器
		timesChangeListener = new EventListener() {
			@Override
			public void onEvent(Event e) {
				host = UserCenter.getInstance().getHost();
				// With no tries left, the challenge button (tag 207) is hidden. The label shows
				// tries over a fixed 5, so with chapterTimes 3 it reads "3/5".
				if (host.chapterTimes == 0) {
					Button button2 = (Button)editor.findActorByTag(207);
					button2.setVisible(false);
				} else {
					Button button2 = (Button)editor.findActorByTag(207);
					button2.setVisible(true);
				}
				Label timesLabel = (Label)editor.findActorByTag(224);
				timesLabel.setText(host.chapterTimes + "/" + 5);
			}
		};
		Engine.getEventManager().register("CHAPTER_TIMES_CHANGE", timesChangeListener);
		
		//挑战监听器
		fireListener = new EventListener() {
			@Override
			public void onEvent(Event e) {
				// Stops the challenge with a red tip when no tries remain, even if the button is
				// still shown.
				if (host.chapterTimes == 0) {
					EffectManager.getInstance().floatTip("挑战次数已用完！", Color.RED);
					return;
				}
				// The battle uses the first guard listed on the selected child stage, together
				// with the chapterId and curPointId set by the last accepted selectCell.
				ChildChapterModel pointModel = ChildChapterModel.byId(curPointId);
				int gid = pointModel.guards[0];
				new ChapterBattleCommand(chapterId, curPointId, gid).run();
			}
		};
		Engine.getEventManager().register("fire", fireListener);
	}
	
	private void setCDTask() {
		// Seconds left are the host's nextChapterRecoverTime minus server time now. For example,
		// 1000 - 925 = 75, so the label shows TimeHelper.smartFormat(75). A value of zero or less
		// shows "00:00".
		Label cdLabel = (Label)editor.findActorByTag(226);
		long now = TimeManager.nowServerSec();
		int sec = (int)(UserCenter.getInstance().getHost().timeStamp.nextChapterRecoverTime - now);
		if (sec > 0) {
			cdLabel.setText(String.format("%s", TimeHelper.smartFormat(sec)));
		} else {
			cdLabel.setText("00:00");
			if (cdTask != null) {
				cdTask.cancel();
				cdTask = null;
			}
		}
		// The task calls setCDTask again every second from delay 0, and this null check keeps a
		// second task from being scheduled while one is still counting.
		if (cdTask == null) {
			cdTask = new Timer.Task() {
				@Override
				public void run() {
					setCDTask();
				}
			};
			Timer.schedule(cdTask, 0, 1f);
		}
	}

	private void unRegListener() {
		Engine.getEventManager().unregister("TIMEGIFT_CHANGE", timeChangeListener);
		Engine.getEventManager().unregister("CHAPTER_TIMES_CHANGE", timesChangeListener);
		Engine.getEventManager().unregister("fire", fireListener);
	}
	
	
	@Override
	public void dispose() {
		// The hero actor is removed by hand because it sits in the shared group and not inside the
		// editor's own widgets.
		if (userHero != null && group != null) group.removeActor(userHero);
		if (childChpaterListView != null) this.childChpaterListView.dispose();
		if (editor != null)this.editor.dispose();		
		unRegListener();
		// 停止倒计时任务
		if (cdTask != null) {
			cdTask.cancel();
			cdTask = null;
		}
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		host = UserCenter.getInstance().getHost();
		logic = UserCenter.getInstance().guoguanzhanjiangLogic;
		initWindow();
		regListener();
	}

	public void initWindow() {
		// Window "1" receives the editor's group. The cells later add their actors to this same
		// group.
		final Window win1 = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/passpoint/passpoint.json"), UIFactory.getAllAtlas(new String[] {"allinone/passpoint.atlas", "allinone/common.atlas" }));
		group = editor.createGroup();
		win1.addActor(group);
		//关闭按钮
		Actor closeButton = editor.findActorByTag(139);
		closeButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("passpoint");
			}
		});
		//掉落按钮
		Actor dropButton = editor.findActorByTag(210);
		dropButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().showWindow("passpointDrop", 0, false, curPointId);
			}
		});
		
		//过关战况按钮
		Actor recordButton = editor.findActorByTag(216);
		recordButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().showWindow("passpointRecord");
			}
		});
		
		//挑战按钮
		Button fireButton = (Button)editor.findActorByTag(207);
		if (host.chapterTimes == 0) {
			fireButton.setVisible(false);
		}
		// The challenge button is shifted 100 pixels right. The hero is then placed at the
		// button's new x minus 100, which is the button's original x.
		fireButton.setPosition(fireButton.getX() + 100, fireButton.getY());
		fireButton.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The click only fires the "fire" event. The tries check and the battle start
				// happen in fireListener.
				Engine.getEventManager().fire("fire");
			}
		});

		// 挑战次数
		((Label) editor.findActorByTag(224)).setText(host.chapterTimes + "/" + 5);
		// 小关卡盒子
		childChpaterListView = (ListView) editor.findActorByTag(204);
		// 填充小关卡数据
		childChpaterListView.setItems(getAllChildChapter().toArray(ChildChapterModel.class), new PassPointCell(), 150, 140);
		childChpaterListView.layoutCell(true, 5, 1);
		// 设置默认关卡
		int id = logic.getNewestChildId();
		// Converts the newest child id into a zero-based index: id 3 selects index 2, and id 0
		// stays at index 0.
		childChpaterListView.setSelectedIndex(id == 0 ? id : id - 1);

		// 用户当前角色待机动画
		userHero = getUserIdleModel();
		// The hero starts at y 968, the same height the guard actors start from, and slides down
		// to the button's y over one second.
		userHero.setPosition(fireButton.getX()-100, 968);
		group.addActor(userHero);
		userHero.addAction(Actions.moveTo(fireButton.getX() - 100, fireButton.getY(), 1));
	}

	/**
	 * PassPointCell
	 */
	private class PassPointCell extends CellWrapper {
		/**
		 * Set by setData. showEnemyAnu and selectCell do nothing with a null point, apart from
		 * logging an error.
		 */
		private ChildChapterModel point; // 每个cell对应的小关卡
		Table actor; // 敌人角色
		Image img; // 物体角色(有盖住的通关的标志)
		List<Actor> allMonster = new ArrayList<Actor>();
		/**
		 * These are the start positions of the guard actors. monsterTopos holds the positions they
		 * move to. showGuardAnu takes the slot by the actor's order, so only four slots (indices 0
		 * to 3) exist.
		 */
		private Vector2[] monsterpos = { new Vector2(85, 968), new Vector2(175, 968), new Vector2(520, 968), new Vector2(590, 968) };
		private Vector2[] monsterTopos = { new Vector2(85, 415), new Vector2(175, 465), new Vector2(520, 640), new Vector2(590, 675) };
		RepeatAction acts;

		// 显示角色动画
		private void showEnemyAnu() {
			// The enemy actor is rebuilt on every selection, and the previous one is removed from
			// the group first so that old ones don't pile up.
			if (point != null) {
				//清除上一次
				if (actor != null) {
					group.removeActor(actor);
				}
				
				// 木偶
				actor = getPointAnu(point);
				// 更换动画区域
				Image refreshImg = (Image) editor.findActorByTag(208);
				// The puppet starts horizontally centred on image 208 at y 918, then slides to the
				// image's centre over one second.
				actor.setPosition(refreshImg.getX() + refreshImg.getWidth() / 2, 918);
				group.addActor(actor);
				// 表情
				acts = Actions.forever(Actions.parallel(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.3f), Actions.scaleTo(1f, 1f, 0.3f)), Actions.sequence(Actions.fadeIn(0.3f), Actions.fadeOut(0.3f))));
				// 小关卡名字
				TTFLabel act_name = new TTFLabel(point.name, UIFactory.getTTFLabelStyle(20, "", Color.WHITE));
				act_name.setPosition(actor.getWidth() / 2 - 25, actor.getHeight() + 120);
				actor.addActor(act_name);
				String state = getPointState(chapterId, point.id);
				// 已经通关的小关卡上打标志,显示即将挑战的关卡
				if (state.equals("p") || state.equals("r") || state.equals("nr") || state.equals("hr")) {
					Image tempImg = (Image) getEditor().findActorByTag(145);
					if (img != null)
						group.removeActor(img);
					img = new Image();
					img.setSize(tempImg.getWidth(), tempImg.getHeight());
					img.setDrawable(tempImg.getDrawable());
					img.setPosition(actor.getWidth() / 2 - 50, actor.getHeight() / 2 - 50);
					img.addAction(Actions.rotateTo(-30));
					actor.addActor(img);
					img.toFront();
				}
				actor.addAction(Actions.moveTo(refreshImg.getX() + refreshImg.getWidth() / 2, refreshImg.getY() + refreshImg.getHeight() / 2, 1));
				refreshImg.addAction(acts);
				showGuardAnu(point);
			} else {
				WarLogger.error("过关斩将---", "敌人模型展示出错了！！！");
			}
		}

		// 显示小兵动画
		private void showGuardAnu(ChildChapterModel point) {
			allMonster.clear();
			int index = 0;
			// Monsters are gathered guard by guard in list order, and their order in allMonster
			// picks their start and end slots.
			for (int i = 0; i < point.guards.length; i++) {
				GuardModel gModel = GuardModel.byId(point.guards[i]);
				for (int j = 0; j < gModel.monsters.length; j++) {
					// 怪物id
					MonsterModel monster = MonsterModel.byId(gModel.monsters[j].monsterId);
					// Skips monsters that share the stage puppet's animation, so the puppet shown
					// by showEnemyAnu is not drawn a second time.
					if (point.anuId == monster.anuId)// 不同就加
						continue;
					Table mactor = new Table();
					mactor.bottom();
					HeroAnuModel anum = HeroAnuModel.byId(monster.anuId);
					MSimpleActor man = new MSimpleActor(anum.fightIdle, anum.fightIdleImg.clone());
					mactor.add(man);
					allMonster.add(mactor);
				}
			}
			// 展示小兵
			while (index < allMonster.size()) {
				Actor m = allMonster.get(index);
				m.setPosition(monsterpos[index].x, monsterpos[index].y);
				group.addActor(m);
				m.addAction(Actions.moveTo(monsterTopos[index].x, monsterTopos[index].y, 1));
				index++;
			}
		}

		@Override
		public void cancleCell() {
			super.cancleCell();
			if (actor != null && group != null)
				group.removeActor(actor);
			// 如果敌人有动画，清除，如果没有，跳过
			for (int i = 0; i < allMonster.size(); i++) {
				if (group != null)
					group.removeActor(allMonster.get(i));
			}
			if (img != null)
				group.removeActor(img);
			if (acts != null) {
				editor.findActorByTag(208).removeAction(acts);
			}
			getEditor().findActorByTag(227).setVisible(false);
		}

		@Override
		public CellWrapper cloneCell() {
			// Each clone is a new cell that loads its own layout from passpoint_cell.json with the
			// same atlases as the window.
			CellWrapper cw = new PassPointCell();
			cw.init(Gdx.files.internal("new_ui/passpoint/passpoint_cell.json"), UIFactory.getAllAtlas(new String[] { "allinone/passpoint.atlas", "allinone/common.atlas" }));
			return cw;
		}

		@Override
		public void dispose() {
			if (actor != null && group != null)
				group.removeActor(actor);
			for (int i = 0; i < allMonster.size(); i++) {
				if (group != null)
					group.removeActor(allMonster.get(i));
			}
			super.dispose();
		}

		@Override
		public void selectCell() {
			super.selectCell();
			// 到达当前关卡,执行刷新
			if (point != null) {
				// The chapter id is looked up from the child id, because the flat list mixes the
				// children of every chapter.
				int cid = logic.getChapterIdByChildId(point.id);
				String state = getPointState(cid, point.id);
				//未解锁的不可以点击
				if (state.equals("c")) {
					EffectManager.getInstance().floatTip("通关第"+ (point.id-1)+"关才能解锁此关卡!", Color.GREEN);
				} else {
					chapterId = cid;
					curPointId = point.id;
					getEditor().findActorByTag(227).setVisible(true);
					// The highlight is shown and sent behind the cell's other widgets so it
					// doesn't cover them.
					getEditor().findActorByTag(227).toBack();
					showEnemyAnu();
				}
			}
		}

		@Override
		public void setData(Object data) {
			point = (ChildChapterModel) data;
			// The stamp is hidden first, so a cell given null data, or a stage in any other state,
			// shows no stamp.
			Image isFoceImg = (Image) getEditor().findActorByTag(145);
			isFoceImg.setVisible(false);
			if (data != null) {
				Table headTable = (Table) getEditor().findActorByTag(206);
				headTable.setBackground(ImageLoader.getGeneralHead(point.asset));
				Label childName = (Label) getEditor().findActorByTag(158);
				childName.setText("第" + point.id + "关");
				childName.setColor(ColorPick.getButtonDefaultColor());
				String state = getPointState(logic.getChapterIdByChildId(point.id), point.id);
				// 已经通关的小关卡上打标志,显示即将挑战的关卡
				if (state.equals("p") || state.equals("r") || state.equals("nr") || state.equals("hr")) {
					isFoceImg.setVisible(true);
					isFoceImg.toFront();
				}
			}
		}
	}
}
