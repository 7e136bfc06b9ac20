/*
 * Runs a board-game screen in which the player's figure walks a 20-cell loop after each dice roll,
 * picks up a quest on the cell it reaches, and earns one of six round-reward boxes per full lap.
 * init builds the layout from a CocoStudio JSON file, registers event listeners and places the
 * figure through flushIndianaData. A click on the roll area disables it and sends a cast command;
 * its response spins the dice to the step count, and updateData then stores the response in the
 * shared indiana data. flushIndianaData compares the stored cell with curNum and either places the
 * figure directly or queues a walk along the board edges. Only after the last leg finishes does it
 * refresh the quest panel, boxes and counters and re-enable rolling through the
 * SNATCHTREASURE_ENABLED_ROLL event. dispose unregisters the listeners.
 */
package com.evdarix.wargame.new_ui.snatchtreasure;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.command.indiana.IndianaCastCommand;
import com.evdarix.wargame.command.indiana.IndianaCompleteNowCommand;
import com.evdarix.wargame.command.quest.QuestFollowCommand;
import com.evdarix.wargame.command.quest.QuestGainRewardCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.effect.AnimationListener;
import com.evdarix.wargame.effect.DiceEffect;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.IndianaMoveActor;
import com.evdarix.wargame.humanlike.walk.WalkMotionPlayer;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.internet.utils.VipUtils;
import com.evdarix.wargame.model.protoModel.IndianaRoundRewardModel;
import com.evdarix.wargame.model.protoModel.QuestModel;
import com.evdarix.wargame.model.vo.UserIndianaVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.module.SnatchTreasureModule;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.UITextConstant;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;
import com.evdarix.wargame.utils.ColorPick;
import com.brivadex.pgame.game.protobuf.UserIndianaBuffer;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * Controller for the snatch_treasure window; all widgets are looked up by numeric tag in the
 * editor, so init must create the editor before any other method touches the UI.
 */
public class SnatchTreasureCtl extends UICtlAdapter {
	private CocoStudioUIEditor editor;
	private Window window;
	private UserVO host;
	private IndianaMoveActor hostActor;
	private ScrollPane explainView;
	private Table questDetail;
	private AdvancedImageButton skipBtn;
	private AdvancedImageButton doitBtn;
	private AdvancedImageButton completeNowBtn;
	private AdvancedImageButton completeQuestBtn;
	private EventListener changeListener;
	private EventListener completeListener;
	private EventListener rollStateListener;
	private EventListener coinChangeListener;
	private EventListener cashChangeListener;
	private EventListener powerChangeListener;
	//人物相对格子的位置偏移
	private static int XDIST = 35;
	private static int YDIST = 17;

	/**
	 * Cell index of the figure as last drawn; -1 means not yet placed, which makes the next
	 * flushIndianaData snap the figure instead of walking it.
	 */
	private int curNum = -1;
	private Table rollTable;
	private String[] explain = new String[4];

	/**
	 * Layout tags of the 20 board cells, indexed by cell number, so a cell number outside 0–19
	 * fails on lookup; cells 0, 5, 10 and 15 start each edge and serve as the corners a walk turns
	 * at.
	 */
	private int[] posIds = new int[] { 197, 58, 60, 59, 61, 62, 63, 64, 65, 66, 67, 57, 69, 70, 71, 72, 73, 74, 75, 68 };

	private DiceEffect dice;
	/**
	 * Total cast count captured when the roll is clicked, used afterwards to show how many casts
	 * the move earned; -1 until the first roll.
	 */
	private int curSumCastNum = -1;
	/**
	 * Quest id seen on the previous refresh; -1 until the first refresh, which keeps the new-quest
	 * effect from playing on opening.
	 */
	private int curQuestId = -1;
	/**
	 * Number of move legs the current walk still has to finish before the panels refresh.
	 */
	private int roadNum = 1;
	/**
	 * Cast response held between the server reply and the end of the dice animation; null when
	 * nothing is pending.
	 */
	UserIndianaBuffer.UserIndianaProto userIndianaProto;

	/**
	 * Cast response handler: it keeps the new state, rolls the dice to the number of steps, and
	 * applies the state only when the dice animation ends.
	 */
	private ResponseListener animation = new ResponseListener() {
		@Override
		public void onResponse(Object... data) {
			userIndianaProto = (UserIndianaBuffer.UserIndianaProto) data[0];
			dice.setAnimationListener(new AnimationListener() {
				@Override
				public void onFinished() {
					updateData();
				}

			});
			// Steps wrap around the 20-cell loop, e.g. from cell 18 to cell 3 gives 3 - 18 = -15,
			// plus 20 = 5 steps.
			int dNum = userIndianaProto.getNum() - curNum;
			if (dNum < 0) {
				dNum += 20;
			}

			dice.diceTo(dNum);
		}

	};

	/**
	 * Asks for confirmation and, on OK, runs the instant-complete command, passing the coin cost
	 * from the current quest's model; the same cost appears in the prompt text.
	 */
	private void completeNow() {
		PromptWindow window = new PromptWindow() {

			@Override
			protected void result(boolean flag, boolean checked) {
				if (flag) {
					new IndianaCompleteNowCommand(QuestModel.byId(curQuestId).complateAnOnceCoin).run();
				}

			}
		};
		window.setTitleText("立即完成");
		window.setContentText(String.format("是否确认花费%d元宝立即完成任务？", QuestModel.byId(curQuestId).complateAnOnceCoin));
		window.setCheckBoxVisible(false);
		window.show(DialogStage.getInstance());
	}

	/**
	 * Straight-line distance between two points, used to set how long each move leg lasts.
	 */
	private float dst(float x, float y, float x2, float y2) {
		float dx = x - x2;
		float dy = y - y2;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/**
	 * Touchability of the whole roll table decides whether a roll click is accepted; it is
	 * disabled on click and re-enabled only by the SNATCHTREASURE_ENABLED_ROLL event.
	 */
	private void enabledRollBtn(boolean enabled) {
		if (enabled) {
			rollTable.setTouchable(Touchable.enabled);
		} else {
			rollTable.setTouchable(Touchable.disabled);
		}
	}

	/**
	 * Fills the box list from tag 34 with one 120 by 120 cell per round state value.
	 */
	private void flushBoxState(Integer[] roundState) {
		ListView boxContent = (ListView) editor.findActorByTag(34);
		boxContent.setItems(roundState, new SnatchTreasureBoxCell(), 120, 120);
		boxContent.layoutCell(true, 1, 1);
		
	}

	/**
	 * Refreshes everything that depends on the stored state once the figure has stopped moving,
	 * and ends by re-enabling the roll area.
	 */
	private void flushOtherDatas(UserIndianaVO data) {
		//处理关卡进度
		Integer[] roundState = new Integer[6];
		// Round i+1 is reached when i is below data.round; a reached round is 3 when its number is
		// in rewardRound and 2 otherwise, while unreached rounds are 1. For round = 2 with round 1
		// claimed, the result is 3, 2, 1, 1, 1, 1.
		for (int i = 0; i < 6; i++) {
			if (i < data.round) {
				if (data.rewardRound.contains(i + 1, false)) {//已领取
					roundState[i] = 3;
				} else {//可领取
					roundState[i] = 2;
				}
			} else {//不可领取
				roundState[i] = 1;
			}

		}

		((Label) editor.findActorByTag(217)).setText("剩余投掷次数：" + (data.sumCastingNum - data.castingNum) + "次");
		//新任务特效
		if (curQuestId != -1 && curQuestId != data.questId && data.questId > 0) {
			// Plays only when a quest id was recorded before and a different positive id has now
			// arrived.
			EffectManager.getInstance().acceptQuestEffect();
		}
		flushQuest(data);
		flushBoxState(roundState);
		// Handled by rollStateListener, which re-enables the roll area.
		Engine.getEventManager().fire("SNATCHTREASURE_ENABLED_ROLL");
	}

	/**
	 * 任务刷新
	 */
	private void flushQuest(UserIndianaVO data) {
		// Recorded before the panel is built, so completeNow and the next new-quest check use this
		// id.
		curQuestId = data.questId;
		Label titleLabel = (Label) editor.findActorByTag(30);
		// A positive quest id shows the quest panel; zero or below shows the rules text instead.
		if (data.questId > 0) {
			explainView.setVisible(false);
			questDetail.setVisible(true);
			titleLabel.setText("任务说明");
			QuestModel qm = QuestModel.byId(data.questId);
			questDetail.clear();
			WarLabel tLabel = new WarLabel("完成条件", Color.GREEN);
			questDetail.add(tLabel).left();
			questDetail.row();
			WarLabel cLabel = new WarLabel("", Color.YELLOW);
			int progress = 0;
			// Progress comes from the host's quest logic and is printed against the model's
			// threshold, e.g. (3/10).
			progress = host.questLogic.getQuestProgress(qm.id);

			cLabel.setText(qm.condition + String.format("(%d/%d)", progress, qm.threshold));
			cLabel.setWidth(165);
			cLabel.setWrap(true);
			questDetail.add(cLabel).spaceLeft(16).width(165);
			questDetail.row();
			tLabel = new WarLabel("任务奖励", Color.GREEN);
			questDetail.add(tLabel).left();
			questDetail.row();
			cLabel = new WarLabel("", Color.YELLOW);
			cLabel.setText(qm.rewards.getDesc(2));
			questDetail.add(cLabel).spaceLeft(16).width(165);
			questDetail.row();
			questDetail.add(new Image(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_cut_line"))).spaceTop(2).spaceBottom(5);
			questDetail.row();
			// State 1 offers skip and path-finding, plus instant completion for VIP kinds that
			// hold the IndianaAtOnce authority; any other state offers only the complete-quest
			// button.
			int state = host.questLogic.getState(data.questId);
			if (state == 1) {
				if (VipUtils.getVipAuthority(UserCenter.getInstance().getHost().userVip.vipKindId, "IndianaAtOnce")) {
					questDetail.add(completeNowBtn).spaceBottom(10);
					questDetail.row();
				}
				Table btnTable = new Table();
				btnTable.add(skipBtn);
				btnTable.add(doitBtn).spaceLeft(20);
				questDetail.add(btnTable);
			} else {
				questDetail.add(completeQuestBtn);
			}
			questDetail.top();

		} else {
			explainView.setVisible(true);
			questDetail.setVisible(false);
			titleLabel.setText("规则说明");
		}
	}

	/**
	 * Maps a cell to the facing code for its edge: edge 0 gives 1104, edge 1 gives 1102, edge 2
	 * gives 1103 and edge 3 gives 1101.
	 */
	private int getDirection(int idx2) {

		int direction;
		switch (getNumIndex(idx2)) {
			case 1:
				direction = 1102;
				break;
			case 2:
				direction = 1103;
				break;
			case 3:
				direction = 1101;
				break;
			default:
				direction = 1104;
				break;
		}

		return direction;

	}

	private String getExplainByIdx(int i) {
		return explain[i];
	}

	/**
	 * 得到格子所在的边
	 */
	private int getNumIndex(int idx2) {
		// Cells 0–4 are edge 0, 5–9 edge 1, 10–14 edge 2, and every higher number edge 3.
		int i;
		if (idx2 <= 4) {
			i = 0;
		} else if (idx2 <= 9) {
			i = 1;
		} else if (idx2 <= 14) {
			i = 2;
		} else {
			i = 3;
		}
		return i;
	}

	/**
	 * Appends one move leg from (x2, y2) to the tagged cell plus the figure offset, and returns
	 * that end point so the next leg can start from it.
	 */
	private Vector2 gotoActorAction(int id, float x2, float y2, SequenceAction action) {
		Actor a1 = editor.findActorByTag(id);
		Vector2 toPos = a1.localToStageCoordinates(new Vector2());

		float x1 = toPos.x + XDIST;
		float y1 = toPos.y + YDIST;
		// Leg duration is the distance divided by 200, so a 400-unit leg gets 2.
		action.addAction(WarActions.indianaMoveTo(x2, y2, x1, y1, dst(x2, y2, x1, y1) / 200));
		return new Vector2(x1, y1);
	}

	/**
	 * The four rule lines shown while no quest is active; setExplain reads exactly these four
	 * entries.
	 */
	private void initExplain() {
		explain[0] = "1.投掷骰子得到点数，角色走到相应的格子会自动接取任务。";
		explain[1] = "2.可以选择放弃任务，但是不返还扣除的投掷次数。";
		explain[2] = "3.走完一轮回到起点可获得宝箱中的奖励物品。";
		explain[3] = "4.每天凌晨0点会重置，角色会回到起点。";

	}

	/**
	 * Each listener is kept in a field so unRegListener can remove the same instance; change and
	 * quest-complete events both re-run flushIndianaData, and coin, cash and power events refresh
	 * the resource labels.
	 */
	private void regListener() {
		changeListener = new EventListener() {
			public void onEvent(Event event) {
				flushIndianaData();
			}
		};
		Engine.getEventManager().register("INDIANA_CHANGE", changeListener);
		completeListener = new EventListener() {
			public void onEvent(Event event) {
				flushIndianaData();

			}
		};
		Engine.getEventManager().register("INDIANA_COMPLETE_FLUSH_QUEST", completeListener);
		rollStateListener = new EventListener() {
			public void onEvent(Event event) {
				enabledRollBtn(true);
			}
		};
		Engine.getEventManager().register("SNATCHTREASURE_ENABLED_ROLL", rollStateListener);
		coinChangeListener = new EventListener() {
			public void onEvent(Event event) {
				setUserOwnInfo();
			}
		};
		Engine.getEventManager().register("COIN_CHANGE", coinChangeListener);
		cashChangeListener = new EventListener() {

			@Override
			public void onEvent(Event event) {
				setUserOwnInfo();
			}
		};
		Engine.getEventManager().register("CASH_CHANGE", cashChangeListener);
		powerChangeListener = new EventListener() {
			public void onEvent(Event event) {
				setUserOwnInfo();
			}
		};
		Engine.getEventManager().register("POWER_CHANGE", powerChangeListener);
	}

	/**
	 * Builds the rules list inside explainView, one wrapped label per rule, so explainView must
	 * already be found before this runs.
	 */
	private void setExplain() {
		Label.LabelStyle contentStyle = new Label.LabelStyle(UIFactory.getShardFont(), ColorPick.hexToColor("#6a3b23"));
		Table content = new Table();
		for (int i = 0; i < 4; i++) {
			Table t = new Table();
			MultiColorLabel label = new MultiColorLabel(getExplainByIdx(i), contentStyle);
			label.setWidth(explainView.getWidth());
			// 8 is libGDX's left alignment.
			label.setAlignment(8);
			label.setWrap(true);
			t.add(label).left();
			t.row();
			content.add(t).left().top();
			content.row();
		}
		content.left().top();
		content.layout();
		explainView.setWidget(content);
	}

	/**
	 * Copies the host's coin, cash and power into the labels with tags 12, 13 and 14.
	 */
	private void setUserOwnInfo() {
		Label lb = (Label) editor.findActorByTag(12);
		lb.setText(String.valueOf(host.coin));
		lb = (Label) editor.findActorByTag(13);
		lb.setText(String.valueOf(host.cash));
		lb = (Label) editor.findActorByTag(14);
		lb.setText(String.valueOf(host.power));
	}

	/**
	 * Asks for confirmation and, on OK, sends the quest-abandon packet with no arguments.
	 */
	private void skip() {
		PromptWindow window = new PromptWindow() {

			@Override
			protected void result(boolean flag, boolean checked) {
				if (flag) {
					PacketManater.getInstance().getPacket(263682).toServer();
				}

			}
		};
		window.setTitleText("放弃任务");
		window.setContentText("是否确认要放弃任务？");
		window.setCheckBoxVisible(false);
		window.show(DialogStage.getInstance());
	}

	private void unRegListener() {
		Engine.getEventManager().unregister("INDIANA_CHANGE", changeListener);
		Engine.getEventManager().unregister("INDIANA_COMPLETE_FLUSH_QUEST", completeListener);
		Engine.getEventManager().unregister("SNATCHTREASURE_ENABLED_ROLL", rollStateListener);
		Engine.getEventManager().unregister("COIN_CHANGE", coinChangeListener);
		Engine.getEventManager().unregister("CASH_CHANGE", cashChangeListener);
		Engine.getEventManager().unregister("POWER_CHANGE", powerChangeListener);

	}

	/**
	 * Applies the held cast response to the shared indiana data and clears it, so a repeated
	 * animation end does not apply it twice.
	 */
	private void updateData() {
		if (userIndianaProto != null) {
			UserCenter.getInstance().indiana.update(userIndianaProto);
			userIndianaProto = null;
		}
	}

	/**
	 * Creates all four quest buttons afresh; flushIndianaData calls this first so flushQuest
	 * always adds the newest instances to the cleared quest table.
	 */
	private void updateQuestBtn() {
		TextureAtlas atlas = UIFactory.getCommonAtlasFromAllinone();
		TextureRegion commonBg = atlas.findRegion("common_btn_bg_e");
		skipBtn = new AdvancedImageButton(new TextureRegionDrawable(commonBg));
		skipBtn.addText("放弃任务", UIFactory.getTTFLabelStyle(24, "放弃任务", Color.WHITE));
		skipBtn.addListener(new SoundClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				skip();
			}

		});
		doitBtn = new AdvancedImageButton(new TextureRegionDrawable(commonBg));
		doitBtn.addText("任务寻路", UIFactory.getTTFLabelStyle(24, "任务寻路", Color.WHITE));
		doitBtn.addListener(new SoundClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Hides every window before running path-finding to the current quest.
				UIManager.getInstance().hideAll();
				new QuestFollowCommand(UserCenter.getInstance().indiana.questId).run();
				
			}

		});
		completeNowBtn = new AdvancedImageButton(new TextureRegionDrawable(commonBg));
		completeNowBtn.addText("立即完成", UIFactory.getTTFLabelStyle(24, "立即完成", Color.WHITE));
		completeNowBtn.addListener(new SoundClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				completeNow();
			}

		});
		completeQuestBtn = new AdvancedImageButton(new TextureRegionDrawable(commonBg));
		completeQuestBtn.addText("完成任务", UIFactory.getTTFLabelStyle(24, "完成任务", Color.WHITE));
		completeQuestBtn.addListener(new SoundClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Claims the quest reward and then fires INDIANA_FINISH.
				new QuestGainRewardCommand(UserCenter.getInstance().indiana.questId).run();
				Engine.getEventManager().fire("INDIANA_FINISH");
			}

		});
	}

	/**
	 * Unregisters the listeners after disposing the editor, so none of them can run against this
	 * controller after it is closed.
	 */
	@Override
	public void dispose() {
		super.dispose();
		editor.dispose();
		unRegListener();
	}

	/**
	 * Brings the figure and panels in line with the shared indiana data; it does nothing when that
	 * data is null.
	 */
	public void flushIndianaData() {
		updateQuestBtn();
		final UserIndianaVO data = UserCenter.getInstance().indiana;

		if (data != null) {
			// First placement puts the figure straight on its cell, facing along that cell's edge,
			// and refreshes at once.
			if (curNum == -1) {//初始情况下的位置

				Vector2 tempPos = new Vector2();
				Actor a1 = editor.findActorByTag(posIds[data.num]);
				Vector2 toPos = a1.localToStageCoordinates(tempPos);
				hostActor.setPosition(toPos.x + XDIST, toPos.y + YDIST);
				hostActor.curDirection = getDirection(data.num);

				flushOtherDatas(data);
				roadNum = 1;

			} else {
				// The walk is built from one to three legs, and roadNum is set to the number of
				// legs queued. The listener counts that many INDIANA_MOVE_COMPLETE events, then
				// unregisters itself and refreshes the panels.
				if (data.num != curNum) {
					//位置发生改变
					//注册事件，移动结束时删除注册
					EventListener moveListener = new EventListener() {
						public void onEvent(Event event) {
							roadNum--;
							if (roadNum == 0) {
								Engine.getEventManager().unregister("INDIANA_MOVE_COMPLETE", this);
								flushOtherDatas(data);
							}
						}
					};
					Engine.getEventManager().register("INDIANA_MOVE_COMPLETE", moveListener);
					SequenceAction action = Actions.sequence();
					action.addAction(WarActions.changeWalk());
					// Edges of the old and new cells decide whether the walk needs to turn at
					// corners.
					int idx1 = getNumIndex(curNum);
					int idx2 = getNumIndex(data.num);

					if (idx1 == idx2) {//同一条边

						gotoActorAction(posIds[data.num], hostActor.getX(), hostActor.getY(), action);
						roadNum = 1;
					} else {
						//转折
						Vector2 pos;
						// Opposite edges need two corners. From edge 3 to edge 1, the figure goes
						// to corner posIds[(3+1)*5 % 20] = posIds[0], turns to face edge 0 (code
						// 1104), goes to corner posIds[5], and then to the target.
						if (Math.abs(idx1 - idx2) == 2) {
							pos = new Vector2();

							pos = gotoActorAction(posIds[(idx1 + 1) * 5 % 20], hostActor.getX(), hostActor.getY(), action);
							idx1 += 1;
							action.addAction(WarActions.changeDirection(getDirection(idx1 * 5 % 20)));
							pos = gotoActorAction(posIds[idx2 * 5], pos.x, pos.y, action);
							roadNum = 3;
						} else {

							// Adjacent edges, or edges 3 and 0 whose difference is 3, need one
							// corner: the first cell of the target edge.
							pos = gotoActorAction(posIds[idx2 * 5], hostActor.getX(), hostActor.getY(), action);
							roadNum = 2;
						}

						// Faces along the target cell's edge for the last leg.
						action.addAction(WarActions.changeDirection(getDirection(data.num)));

						gotoActorAction(posIds[data.num], pos.x, pos.y, action);
					}
					action.addAction(WarActions.changeIdle());
					Label.LabelStyle style = new Label.LabelStyle(UIFactory.getShardFont(), Color.GREEN);
					// Shows the casts gained during the move, e.g. a total that went from 10 to 12
					// floats "+2"; it is skipped before the first roll.
					if (curSumCastNum > -1 && curSumCastNum != data.sumCastingNum) {
						action.addAction(WarActions.floatTipAction("投掷次数+" + (data.sumCastingNum - curSumCastNum), style));
					}
					hostActor.addAction(action);
				} else {
					//位置未改变

					roadNum = 1;
					// Same cell: nothing moves, so the refresh happens at once.
					flushOtherDatas(data);
				}
			}
			// Recorded in every branch, so the next call compares against the cell just handled
			// even while a walk is still running.
			curNum = data.num;
		}
	}

	@Override
	public void init() {
		super.init();
		// Listeners are registered before the first flushIndianaData, so events fired during setup
		// already reach this controller.
		regListener();
		host = UserCenter.getInstance().getHost();
		initExplain();
		window = (Window) super.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/snatch_treasure/snatch_treasure.json"), UIFactory.getAllAtlas(new String[] { "allinone/snatch_treasure.atlas", "allinone/common.atlas" }));
		Group boardTable = editor.createGroup();
		window.addActor(boardTable);

		// explainView, questDetail and hostActor must exist before setExplain and flushIndianaData
		// below use them.
		explainView = (ScrollPane) editor.findActorByTag(113);
		questDetail = (Table) editor.findActorByTag(219);

		hostActor = new IndianaMoveActor();
		hostActor.setPlayer(new WalkMotionPlayer(host.bodyId, 0, 0, 0));
		hostActor.initCtl();
		((Table) editor.findActorByTag(117)).addActor(hostActor);

		editor.findActorByTag(6).addListener(new SoundClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("snatch_treasure");
			}

		});
		// Dice sits inside the roll table, so disabling that table also blocks clicks on the dice.
		dice = new DiceEffect(1);
		dice.setPosition(40, 40);
		rollTable = (Table) editor.findActorByTag(115);
		rollTable.addActor(dice);

		rollTable.setTouchable(Touchable.enabled);
		rollTable.addListener(new SoundClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Disabled before the command is sent, so a second click cannot start another cast
				// while this one is in flight.
				enabledRollBtn(false);
				curSumCastNum = UserCenter.getInstance().indiana.sumCastingNum;
				new IndianaCastCommand(animation).run();

			}

		});

		setUserOwnInfo();
		//加载 寻宝规则说明
		setExplain();
		// First refresh: curNum is still -1, so the figure is placed directly.
		flushIndianaData();
		Table bgTable = (Table) editor.findActorByTag(271);
		bgTable.setBackground(new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(SnatchTreasureModule.class.getName(), Gdx.files.internal("effect/snatch_treasure/snatch_treasure_img_bg.jpg")))));
	}

	/**
	 * One reward box per round; its state is 1 (not reached), 2 (claimable) or 3 (claimed), as set
	 * by flushOtherDatas.
	 */
	private class SnatchTreasureBoxCell extends CellWrapper {
		private CocoStudioUIEditor cellEditor;
		private int state;

		/**
		 * State 1 only previews the round's rewards; state 2 offers to claim them; state 3 does
		 * nothing.
		 */
		private void openBox() {

			String text;
			switch (state) {
				case 1:
					String round = UITextConstant.textNum(getIndex());
					int rewardId = getIndex() + 1;
					text = IndianaRoundRewardModel.byId(rewardId).rewards.getDesc(2);
					text = String.format("第%s轮闯关宝箱奖励\n", round) + text;
					PromptWindow roundRewardWindow = new PromptWindow() {

						@Override
						protected void result(boolean flag, boolean checked) {
							if (flag) {
								hide();
							}

						}
					};
					roundRewardWindow.setTitleText(String.format("第%s轮闯关宝箱奖励", round));
					roundRewardWindow.setContentText(text);
					roundRewardWindow.setOkText("确定");
					roundRewardWindow.setCheckBoxVisible(false);
					roundRewardWindow.show(DialogStage.getInstance());
					break;
				case 2:
					round = UITextConstant.textNum(getIndex());
					rewardId = getIndex() + 1;
					text = IndianaRoundRewardModel.byId(rewardId).rewards.getDesc(2);
					text = String.format("恭喜获得：%s轮闯关奖励\n", round) + text;
					PromptWindow rewardCallBack = new PromptWindow() {
						@Override
						protected void result(boolean flag, boolean checked) {
							if (flag) {
								// Sends the claim packet with the one-based round number, i.e. the
								// cell index plus 1.
								PacketManater.getInstance().getPacket(263426).toServer(SnatchTreasureBoxCell.this.getIndex() + 1);
							}
						}
					};
					rewardCallBack.setTitleText("恭喜闯关成功!");
					rewardCallBack.setContentText(text);
					rewardCallBack.setOkText("领取");
					rewardCallBack.setCheckBoxVisible(false);
					rewardCallBack.show(DialogStage.getInstance());
					break;
				default:
					break;
			}
		}

		/**
		 * Tag 186 is shown for states 1 and 2, tag 56 only for 2 and tag 55 only for 3; other
		 * values leave visibility unchanged.
		 */
		private void setBoxState() {
			Table flagTable = (Table) cellEditor.findActorByTag(186);
			Image gotBox = (Image) cellEditor.findActorByTag(56);
			Image openBox = (Image) cellEditor.findActorByTag(55);
			switch (state) {
				case 1:
					flagTable.setVisible(true);
					gotBox.setVisible(false);
					openBox.setVisible(false);
					break;
				case 2:
					flagTable.setVisible(true);
					gotBox.setVisible(true);
					openBox.setVisible(false);
					break;
				case 3:
					flagTable.setVisible(false);
					gotBox.setVisible(false);
					openBox.setVisible(true);
					break;
				default:
					break;
			}
		}

		@Override
		public void cancleCell() {

		}

		/**
		 * Returns a new cell loaded from the cell layout, with the same two atlases as the main
		 * window.
		 */
		@Override
		public CellWrapper cloneCell() {
			SnatchTreasureBoxCell cell = new SnatchTreasureBoxCell();
			cell.init(Gdx.files.internal("new_ui/snatch_treasure/snatch_treasure_cell.json"), UIFactory.getAllAtlas(new String[] { "allinone/snatch_treasure.atlas", "allinone/common.atlas" }));
			return cell;
		}

		@Override
		public void selectCell() {
			openBox();
		}

		/**
		 * A null item leaves the cell unchanged; otherwise the value must be an Integer, since it
		 * is cast to one.
		 */
		@Override
		public void setData(Object data) {
			if (data != null) {
				cellEditor = getEditor();

				state = (Integer) data;
				setBoxState();

			}
		}
	}
}
