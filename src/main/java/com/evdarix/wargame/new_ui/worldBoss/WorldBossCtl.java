/*
 * Drives the world boss window from shared state in UserCenter: the boss VO, the player's boss VO,
 * the last-round info and worldBossLogic. init builds the CocoStudio layout and wires the fight,
 * revive, inspire and leave buttons. It also registers one listener for four boss events, a
 * separate kill listener and a task that runs every second. refresh redraws every widget and ends
 * in updateState, which the timer also calls on its own. dispose undoes all of this, so no
 * listener or task keeps touching the disposed editor.
 */
package com.evdarix.wargame.new_ui.worldBoss;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.command.worldboss.BossEnhanceCommand;
import com.evdarix.wargame.command.worldboss.BossFightCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.worldboss.BossFightPacket;
import com.evdarix.wargame.logic.WorldBossLogic;
import com.evdarix.wargame.model.protoModel.BossModel;
import com.evdarix.wargame.model.vo.BossVO;
import com.evdarix.wargame.model.vo.LastRoundBossInfoVO;
import com.evdarix.wargame.model.vo.UserBossVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**世界BOSS界面*/
public class WorldBossCtl extends UICtlAdapter {
	/**
	 * The world boss window, opened by ShowWindowManager.showWorldBoss once the last round's info
	 * (2558210) has come, and again by BossFightEndCtl after each fight. It shows the boss, its
	 * hit points, the damage done to it, the ranks and the activity state from the boss pushes,
	 * and offers fighting, reviving, inspiring and leaving.
	 */
	private static final String[] ATLAS = new String[]{"allinone/worldBoss.atlas", "allinone/common.atlas", "new_ui/battle/battle.atlas"};
	/** 伤害播报显示的条数 */
	private static final int HURT_LINES = 5;

	private Window window;
	private CocoStudioUIEditor mEditor;
	private Group group;
	private ListView rankList;
	private EventListener bossListener;
	private EventListener killedListener;
	private Timer.Task stateTask;
	/** 本次打开界面时活动是否已开始，用于活动结束时弹出结算 */
	private boolean sawActive;

	@Override
	public void dispose() {
		// Each register in init has a matching unregister here, and all four boss events share
		// bossListener.
		Engine.getEventManager().unregister("BOSS_INFO_CHANGE", bossListener);
		Engine.getEventManager().unregister("BOSS_USER_CHANGE", bossListener);
		Engine.getEventManager().unregister("BOSS_USER_RANK_CHANGE", bossListener);
		Engine.getEventManager().unregister("BOSS_DAMAGE_RECEIVE", bossListener);
		Engine.getEventManager().unregister("BossKilled", killedListener);
		stateTask.cancel();
		rankList.dispose();
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");

		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/worldBoss/worldBoss.json"), UIFactory.getAllAtlas(ATLAS));
		group = mEditor.createGroup();
		window.add(group);
		rankList = (ListView) mEditor.findActorByTag(510);

		//挑战
		((Button) mEditor.findActorByTag(514)).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (!canFight()) return;
				// The dead-boss and fight-time checks run first. A normal fight is then refused
				// while reviveLeft is above zero, which leaves the revive button as the way in.
				if (reviveLeft() > 0) {
					EffectManager.getInstance().floatTip("复活中，请稍候或立即复活", Color.YELLOW);
					return;
				}
				new BossFightCommand(BossFightPacket.TYPE_NORMAL).run();
			}
		});
		//立即复活并挑战
		((Button) mEditor.findActorByTag(515)).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (!canFight()) return;
				// There is no revive check here: TYPE_REVIVE is sent whether or not the player is
				// still reviving.
				new BossFightCommand(BossFightPacket.TYPE_REVIVE).run();
			}
		});
		//鼓舞
		((Button) mEditor.findActorByTag(516)).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				BossModel model = UserCenter.getInstance().worldBossLogic.getCurrentModel();
				// Without a current BossModel there is no cap to compare against, so the activity
				// counts as not open.
				if (model == null) {
					EffectManager.getInstance().floatTip("活动尚未开启", Color.YELLOW);
					return;
				}
				// Inspiring stops once the bought count reaches the model's inspironMax, e.g. at 5
				// of 5.
				if (UserCenter.getInstance().getUserBossVO().buyInspireTime >= model.inspironMax) {
					EffectManager.getInstance().floatTip("鼓舞次数已达上限", Color.YELLOW);
					return;
				}
				new BossEnhanceCommand().run();
			}
		});
		//离开
		((Button) mEditor.findActorByTag(517)).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				PacketManater.getInstance().getPacket(2556930).toServer();
				UIManager.getInstance().hideWindow("worldBoss");
			}
		});

		bossListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				refresh();
			}
		};
		Engine.getEventManager().register("BOSS_INFO_CHANGE", bossListener);
		Engine.getEventManager().register("BOSS_USER_CHANGE", bossListener);
		Engine.getEventManager().register("BOSS_USER_RANK_CHANGE", bossListener);
		Engine.getEventManager().register("BOSS_DAMAGE_RECEIVE", bossListener);
		// The killer's name comes as the event source; the result window takes over.
		killedListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// The result window gets TRUE and the killer's name here. updateState passes FALSE
				// and no name when the activity ends with the boss alive.
				UIManager.getInstance().hideWindow("worldBoss");
				UIManager.getInstance().showWindow("bossActivityEnd", -1, false, Boolean.TRUE, (String) event.getSource());
			}
		};
		Engine.getEventManager().register("BossKilled", killedListener);

		// The state line counts down every second (preparation, revive).
		stateTask = new Timer.Task() {
			@Override
			public void run() {
				updateState();
			}
		};
		// The task first runs after one second, then every second until dispose cancels it.
		Timer.schedule(stateTask, 1, 1);
		// Fills the window at once instead of waiting for the first event or tick.
		refresh();
	}

	private boolean canFight() {
		// A dead boss is reported before fight time, so after a kill the tip says the boss was
		// killed even outside fight time.
		if (UserCenter.getInstance().getBossVO().isDead()) {
			EffectManager.getInstance().floatTip("boss已被击杀", Color.YELLOW);
			return false;
		}
		if (!UserCenter.getInstance().worldBossLogic.inFightTime()) {
			EffectManager.getInstance().floatTip("boss战尚未开始", Color.YELLOW);
			return false;
		}
		return true;
	}

	/** 剩余复活时间（秒）; reviveTime is the server time in ms at which the host may fight again. */
	private long reviveLeft() {
		long left = UserCenter.getInstance().getUserBossVO().reviveTime - TimeManager.nowServer();
		// The time is rounded up to whole seconds. 1500 ms left shows 2, exactly 1000 ms shows 1,
		// and any time at or past reviveTime gives 0.
		return left > 0 ? (left + 999) / 1000 : 0;
	}

	/**
	 * Fills every part of the window from BossVO, UserBossVO and the last round's info.
	 */
	private void refresh() {
		BossVO boss = UserCenter.getInstance().getBossVO();
		UserBossVO userBoss = UserCenter.getInstance().getUserBossVO();
		WorldBossLogic logic = UserCenter.getInstance().worldBossLogic;
		BossModel model = logic.getCurrentModel();

		// The name falls back to a fixed title when no model is loaded. The level falls back from
		// the boss VO to the model, and finally to 0.
		String name = model != null ? model.name : "世界BOSS";
		((Label) mEditor.findActorByTag(502)).setText(name + " Lv." + (boss.level > 0 ? boss.level : (model != null ? model.level : 0)));

		ProgressBar hpBar = (ProgressBar) mEditor.findActorByTag(505);
		// The upper bound is 1 while maxHp is still 0, so the range never collapses to 0 to 0.
		hpBar.setRange(0, boss.maxHp > 0 ? boss.maxHp : 1);
		// A dead boss shows 0 whatever currentHp holds.
		hpBar.setValue(boss.isDead() ? 0 : boss.currentHp);
		((Label) mEditor.findActorByTag(506)).setText((boss.isDead() ? 0 : boss.currentHp) + "/" + boss.maxHp);

		//我的伤害和排名
		((Label) mEditor.findActorByTag(508)).setText("我的伤害：" + boss.userRank.hurt);
		((Label) mEditor.findActorByTag(509)).setText("我的排名：" + (boss.userRank.rank > 0 ? String.valueOf(boss.userRank.rank) : "未上榜"));

		// The rank list is rebuilt from boss.ranks on every refresh, with a new RankCell as the
		// template.
		rankList.setItems(boss.ranks.toArray(BossVO.BossRankInfo.class), new RankCell(), 360, 36);
		rankList.layoutCell(false, 1, boss.ranks.size);

		//伤害播报，最新的在最上面
		StringBuilder hurts = new StringBuilder();
		// Walks hurts from the end, newest first, for at most HURT_LINES entries. With 8 entries
		// it shows indices 7 down to 3.
		for (int i = boss.hurts.size - 1, n = 0; i >= 0 && n < HURT_LINES; i--, n++) {
			BossVO.HurtInfo info = boss.hurts.get(i);
			hurts.append(info.name).append(" 造成 ").append(info.hurt).append(" 伤害\n");
		}
		((Label) mEditor.findActorByTag(511)).setText(hurts.toString());

		//鼓舞
		int maxInspire = model != null ? model.inspironMax : 0;
		((Label) mEditor.findActorByTag(512)).setText(String.format("鼓舞 %d/%d  攻击+%d%%  花费%d元宝", userBoss.buyInspireTime, maxInspire,
				(int) Math.round(userBoss.buyInspireTime * logic.getInspireAttack() * 100), logic.getInspireCost()));

		//上一轮击杀者
		LastRoundBossInfoVO last = UserCenter.getInstance().getLastBossVO();
		((Label) mEditor.findActorByTag(513)).setText(last.killInfo != null && last.killInfo.name != null ? "上次击杀：" + last.killInfo.name : "上次击杀：无");

		// updateState runs last, so the state line and the revive widgets match the data just
		// drawn.
		updateState();
	}

	/**
	 * The state line and the revive button: preparation countdown, fighting, revive countdown,
	 * killed or closed. Leaving the active time after having seen it opens the result window.
	 */
	private void updateState() {
		BossVO boss = UserCenter.getInstance().getBossVO();
		WorldBossLogic logic = UserCenter.getInstance().worldBossLogic;
		Label state = (Label) mEditor.findActorByTag(507);
		// Read once, so the state text and the two revive widgets agree within one call.
		long revive = reviveLeft();
		boolean active = logic.inActiveTime();
		// The checks run in this order: killed, outside the activity, preparing, reviving,
		// fighting. A dead boss hides the revive countdown even if reviveTime is still ahead.
		if (boss.isDead()) {
			state.setText("boss已被击杀");
		} else if (!active) {
			state.setText("活动未开启");
		} else if (!logic.inFightTime()) {
			state.setText("准备中：" + logic.getPrepareTime() + "秒后开战");
		} else if (revive > 0) {
			state.setText("复活中：" + revive + "秒");
		} else {
			state.setText("战斗中");
		}
		// The revive button and its cost label show only while the activity is on, the boss is
		// alive and a revive countdown is running.
		mEditor.findActorByTag(515).setVisible(active && revive > 0 && !boss.isDead());
		((Label) mEditor.findActorByTag(518)).setText("立即复活花费" + logic.getReviveCost() + "元宝");
		mEditor.findActorByTag(518).setVisible(active && revive > 0 && !boss.isDead());

		// sawActive turns the change from active to inactive into one event. The result window
		// opens only once, and only if this window saw the activity running. A kill is left to
		// killedListener.
		if (active) {
			sawActive = true;
		} else if (sawActive && !boss.isDead()) {
			sawActive = false;
			UIManager.getInstance().hideWindow("worldBoss");
			UIManager.getInstance().showWindow("bossActivityEnd", -1, false, Boolean.FALSE);
		}
	}

	/** 伤害排行 */
	private class RankCell extends CellWrapper {

		@Override
		public CellWrapper cloneCell() {
			RankCell cell = new RankCell();
			// Each clone loads its own row layout and editor, which the cell's dispose frees.
			cell.init(Gdx.files.internal("new_ui/worldBoss/boss_rank_cell.json"), UIFactory.getAllAtlas(ATLAS));
			return cell;
		}

		@Override
		public void setData(Object data) {
			// A null row leaves the cell untouched.
			if (data == null) return;
			BossVO.BossRankInfo info = (BossVO.BossRankInfo) data;
			CocoStudioUIEditor ed = getEditor();
			((Label) ed.findActorByTag(520)).setText(String.valueOf(info.rank));
			((Label) ed.findActorByTag(521)).setText(info.name);
			((Label) ed.findActorByTag(522)).setText(String.valueOf(info.hurt));
		}

		@Override
		public void dispose() {
			getEditor().dispose();
			super.dispose();
		}
	}
}
