/*
 * Drives a treasure star-upgrade screen: a row of general heads selects a general, a list shows
 * that general's equipped treasures, and selecting one fills the right panel with its icon, name,
 * attributes, star cards and required item count. drawChildView builds the heads, the money labels
 * and four hidden highlight images, registers six engine event listeners, and wires two buttons
 * that send the selected treasure's id to the server; dispose unregisters the same six listeners.
 * A TREASURE_UPSTAR event starts an image that circles the four slots, lands on the new star slot
 * and fires TREASURE_UPLEVEL_ROCK. That event's listener shows the pulsing highlight there and
 * rebuilds the list. isUpStar is set between those two events and keeps TREASURE_CHANGE from
 * refreshing the list mid-animation.
 */
package com.evdarix.wargame.new_ui.treasure;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.GeneralHeadTable;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.new_ui.tipswin.TreasureTipUpDownCtl;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 宝物升星
 */
public class TreasureUpStar extends TreasureBaseCtl {
	/**
	 * Treasure list for the current general; assigned in initGeneralEquipedTreasure and refilled
	 * on every refresh.
	 */
	ListView							g_bag_List;
	GeneralHeadTable					headtable;
	/**
	 * Quality border on the right panel, named qaActor so it can be found and removed before
	 * another is drawn.
	 */
	private Actor						qa_right;
	private GeneralVO					curGeneral;
	/**
	 * Highlight drawable for the flying image, created on first use in addTreasureEffect and
	 * reused after that.
	 */
	private Drawable					holoDrawable;
	private EventListener				cashListener;
	private EventListener				coinListener;
	private EventListener				bagListener;
	private EventListener				treasure_uplevel_rock_listener;
	private EventListener				treaureChange;
	/**
	 * flashActions and allHolo run parallel to allPlace: entry i is the pulse and the hidden
	 * highlight image for slot i.
	 */
	private List<RepeatAction>			flashActions	= new ArrayList<RepeatAction>();
	private List<Image>					allHolo			= new ArrayList<Image>();
	/**
	 * Positions of the four star slots; curPos indexes this array, so it must stay within 0 to 3.
	 */
	private static final Vector2[]		allPlace		= { new Vector2(510, 175), new Vector2(630, 175), new Vector2(750, 175),
			new Vector2(870, 175)						};
	/**
	 * Slot index of the latest upgrade, set from the upgraded id minus one and read later by the
	 * rock listener.
	 */
	private int							curPos;
	/**
	 * True from a TREASURE_UPSTAR event until the rock listener finishes; TREASURE_CHANGE
	 * refreshes are skipped meanwhile.
	 */
	private boolean						isUpStar;
	private EventListener				upstarSucc;
	private TreasureVO					treasureVo;
	private TreasureVO.SingleTreasureVO	curSelectTreasureVo;
	/**
	 * Head index restored by the next initLeftHead so the same general stays checked.
	 */
	private int							oldGeneralIndex;

	public TreasureUpStar(Table root, String json) {
		super(root, json);
	}

	/**
	 * Animates a new highlight image from a fixed start across the slots until it settles on slot
	 * newIdAfterUpStar - 1, so the id must be 1 to 4 or allPlace indexing throws. The loop makes
	 * num * 4 + curPos moves of 0.2s through the slots in order, ending one slot before curPos,
	 * and a 0.3s move then lands on curPos. Example: id 3 gives curPos 2; with num 2 it visits
	 * 0,1,2,3,0,1,2,3,0,1 and finally 2.
	 */
	private void addTreasureEffect(int newIdAfterUpStar, boolean isTreasureChange) {
		int indext = 0;
		this.curPos = newIdAfterUpStar - 1;
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/treasure.atlas");
		if (holoDrawable == null) {
			holoDrawable = new TextureRegionDrawable(atlas.findRegion("treasureHolo"));
		}
		// Hides the pulsing highlights so only the moving image shows during the animation.
		for (int i = 0; i < allHolo.size(); i++) {
			allHolo.get(i).setVisible(false);
		}
		final Image img = new Image();
		img.setSize(116, 116);
		img.setPosition(665, 175);
		img.setDrawable(holoDrawable);
		group.addActor(img);
		SequenceAction action = Actions.sequence();
		// nextInt(3) + 1 gives 1 to 3 full laps; with isTreasureChange the laps drop to zero, but
		// the image still steps through the slots below curPos.
		int num = new Random().nextInt(3) + 1;
		if (isTreasureChange) {
			num = 0;
		}
		for (indext = 0; indext < num * 4 + curPos; indext++) {
			action.addAction(Actions.moveTo(allPlace[indext % 4].x, allPlace[indext % 4].y, 0.2f));
		}
		action.addAction(Actions.moveTo(allPlace[curPos].x, allPlace[curPos].y, 0.3f));
		// Returning false keeps the sequence on this step, so the event fires every frame with img
		// as its source until the rock listener removes img from the group, after which the group
		// no longer acts it.
		action.addAction(new Action() {
			@Override
			public boolean act(float delta) {
				Engine.getEventManager().fire("TREASURE_UPLEVEL_ROCK", img);
				return false;
			}
		});
		action.addAction(Actions.removeActor());
		img.addAction(action);
	}

	/**
	 * Refreshes the right panel from curSelectTreasureVo; on null it only hides the icon and
	 * leaves the other widgets as they were.
	 */
	private void changeRightTreasureUIInfo() {
		Image treasureIcon = (Image) mEditor.findActorByTag(188);
		if (curSelectTreasureVo == null) {
			treasureIcon.setVisible(false);
		} else {
			treasureIcon.setVisible(true);
			TreasureModel mode = TreasureModel.byId(curSelectTreasureVo.treasureId);
			treasureIcon.setDrawable(mode.getDrawable());
			Label treasureName = (Label) mEditor.findActorByTag(189);
			treasureName.setText(mode.name);
			treasureName.setColor(Quality.getColor(mode.quality));
			// 绘制宝物卡牌
			drawTreasureCardUI();
			// 升星所需道具
			int curStarNum = mode.getUpStarItemNum();
			((Label) mEditor.findActorByTag(197)).setText("X" + curStarNum);
			// 画最外层的装饰
			qa_right = group.findActor("qaActor");
			// Removing the previous border first keeps borders from stacking when the selection
			// changes.
			if (qa_right != null) {
				group.removeActor(qa_right);
				qa_right = null;
			}
			String quality = mode.quality;
			// A treasure of quality default gets no border, so the icon itself takes the click
			// that opens the treasure tip.
			if (!quality.equals("default")) {
				qa_right = EffectManager.getInstance().qualityBordure(quality);
				qa_right.setPosition(541, 396);
				qa_right.setName("qaActor");
				group.addActor(qa_right);
				qa_right.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						TipsModel model = new TipsModel(TipsType.treasure, MarkType.treasure_view, curSelectTreasureVo);
						UIManager.getInstance().showTips(model);
					}
				});
			} else {
				treasureIcon.setTouchable(Touchable.enabled);
				treasureIcon.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						TipsModel model = new TipsModel(TipsType.treasure, MarkType.treasure_view, curSelectTreasureVo);
						UIManager.getInstance().showTips(model);
					}
				});
			}
			// 属性设置
			Array<TreasureModel.BaseAttr> treasureAttrs = mode.attrs;
			// Exactly two attributes fill both rows and show the second group (tags 393 to 395);
			// any other count fills only the first row and hides that group. An empty attrs array
			// makes get(0) throw.
			if (treasureAttrs.size == 2) {
				TreasureModel.BaseAttr attr = treasureAttrs.get(0);
				AttributeType parseat = AttributeType.parse(attr.attr);
				String attrName = parseat.getAttributeName();
				((Label) mEditor.findActorByTag(514)).setText(attrName);
				((Label) mEditor.findActorByTag(515)).setText("+" + attr.val);
				((Label) mEditor.findActorByTag(516)).setText("(+" + TreasureTipUpDownCtl.cacluteAddittionVal(curSelectTreasureVo, attr) + ")");
				TreasureModel.BaseAttr nextAttrVal = treasureAttrs.get(1);
				String attrName1 = AttributeType.parse(nextAttrVal.attr).getAttributeName();
				((Label) mEditor.findActorByTag(511)).setText(attrName1);
				((Label) mEditor.findActorByTag(512)).setText("+" + nextAttrVal.val);
				((Label) mEditor.findActorByTag(513)).setText("(+" + TreasureTipUpDownCtl.cacluteAddittionVal(curSelectTreasureVo, nextAttrVal) + ")");
				mEditor.findActorByTag(393).setVisible(true);
				mEditor.findActorByTag(394).setVisible(true);
				mEditor.findActorByTag(395).setVisible(true);
			} else {
				TreasureModel.BaseAttr attr = treasureAttrs.get(0);
				AttributeType parseat = AttributeType.parse(attr.attr);
				String attrName = parseat.getAttributeName();
				((Label) mEditor.findActorByTag(514)).setText(attrName);
				((Label) mEditor.findActorByTag(515)).setText("+" + attr.val);
				((Label) mEditor.findActorByTag(516)).setText("(+" + TreasureTipUpDownCtl.cacluteAddittionVal(curSelectTreasureVo, attr) + ")");
				mEditor.findActorByTag(393).setVisible(false);
				mEditor.findActorByTag(394).setVisible(false);
				mEditor.findActorByTag(395).setVisible(false);
			}
		}
	}

	/**
	 * Creates one hidden highlight per slot. Each runs a forever pulse of 0.5s up to 1.05 scale
	 * and 0.5s back, and is stored at the same index in allHolo and flashActions.
	 */
	private void createAllHoloImg() {
		TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/treasure.atlas");
		Drawable holoDrawable = new TextureRegionDrawable(atlas.findRegion("treasureHolo"));
		for (int i = 0; i < allPlace.length; i++) {
			final Image img = new Image();
			img.setSize(116, 116);
			img.setDrawable(holoDrawable);
			img.setPosition(allPlace[i].x, allPlace[i].y);
			group.addActor(img);
			img.setVisible(false);
			flashActions.add(i, Actions.forever(Actions.sequence(Actions.scaleTo(1.05f, 1.05f, 0.5f), Actions.scaleTo(1.0f, 1.0f, 0.5f))));
			img.addAction(flashActions.get(i));
			allHolo.add(i, img);
		}
	}

	/**
	 * Rebuilds the star card row: one card per entry in stars, then a lock card for each unfilled
	 * hole, placed in scroll pane 192 with touch disabled. Example: holeCount 4 and two stars give
	 * two cards and two locks, while stars at or above holeCount add no locks. It does nothing
	 * when no treasure is selected.
	 */
	private void drawTreasureCardUI() {
		if (curSelectTreasureVo != null) {
			Array<Integer> cardsStar = curSelectTreasureVo.stars;
			TreasureModel mode = TreasureModel.byId(curSelectTreasureVo.treasureId);
			Table table = new Table();
			for (int i = 0; i < cardsStar.size; i++) {
				Image img = new Image();
				img.setSize(52, 52);
				Drawable treasuerStarCardDrawable = TreasureTipUpDownCtl
						.getCardDrawableByTreasureEnum(TreasureModel.Treasure.parseIntToEnum(cardsStar.get(i)));
				if (treasuerStarCardDrawable != null) {
					img.setDrawable(treasuerStarCardDrawable);
				} else {
					// A missing card drawable is only logged; the blank image still takes its
					// place in the row.
					WarLogger.error("TreasureTipCtl.java", "获取宝物升星图片粗错了！！！！");
				}
				table.add(img).left();
			}
			if (cardsStar.size < mode.holeCount) { // 现在升星数比最大升星(即最大孔数)数低，
				for (int i = 1; i <= mode.holeCount - cardsStar.size; i++) {
					Image img = new Image();
					img.setSize(52, 52);
					Drawable lockStarCardDrawable = TreasureTipUpDownCtl.getLockCard();
					if (lockStarCardDrawable != null) {
						img.setDrawable(lockStarCardDrawable);
					} else {
						WarLogger.error("TreasureTipCtl.java", "获取宝物升星图片粗错了！！！！");
					}
					table.add(img).left();
				}
			}
			table.pack();
			ScrollPane pane = (ScrollPane) mEditor.findActorByTag(192);
			pane.setWidget(table);
			pane.pack();
			pane.setTouchable(Touchable.disabled);
		}
	}

	/**
	 * Hides the ten right-panel widgets that showTreasureUI shows, and also removes the quality
	 * border. showTreasureUI does not restore the border; changeRightTreasureUIInfo draws it
	 * again.
	 */
	private void hideTreasureUI() {
		Image treasureIcon = (Image) mEditor.findActorByTag(188);
		Label treasureName = (Label) mEditor.findActorByTag(189);
		Label upStarNum = (Label) mEditor.findActorByTag(197);
		Label nameVal = (Label) mEditor.findActorByTag(514);
		Label numVal = (Label) mEditor.findActorByTag(515);
		Label addVal = (Label) mEditor.findActorByTag(516);
		Label nameValA = (Label) mEditor.findActorByTag(511);
		Label numValA = (Label) mEditor.findActorByTag(512);
		Label addValA = (Label) mEditor.findActorByTag(513);
		ScrollPane cardPane = (ScrollPane) mEditor.findActorByTag(192);

		treasureIcon.setVisible(false);
		treasureName.setVisible(false);
		upStarNum.setVisible(false);
		nameVal.setVisible(false);
		numVal.setVisible(false);
		addVal.setVisible(false);
		nameValA.setVisible(false);
		numValA.setVisible(false);
		addValA.setVisible(false);
		cardPane.setVisible(false);

		qa_right = group.findActor("qaActor");
		if (qa_right != null) {
			group.removeActor(qa_right);
			qa_right = null;
		}
	}

	/**
	 * Rebuilds the list for the general re-read from the host by gIndex. It keeps the previous
	 * selection when a treasure with that id is still equipped and otherwise selects the first
	 * treasure. It hides the panel when nothing is equipped, and a null argument changes nothing.
	 */
	private void initGeneralEquipedTreasure(GeneralVO oldGeneral) {
		if (oldGeneral != null) {
			curGeneral = UserCenter.getInstance().getHost().generalLogic.getGeneralById(oldGeneral.gIndex);
			g_bag_List = (ListView) mEditor.findActorByTag(184);
			Array<TreasureVO.SingleTreasureVO> equipedTreasure = curGeneral.getTreasures();
			TreasureVO.SingleTreasureVO[] treasures = equipedTreasure.toArray(TreasureVO.SingleTreasureVO.class);
			if (treasures.length <= 0) {
				hideTreasureUI();
			} else {
				showTreasureUI();
			}
			g_bag_List.setItems(treasures, new TreasureCell(), 395, 105);
			g_bag_List.layoutCell(false, 1, treasures.length);
			if (curSelectTreasureVo != null) {
				mEditor.findActorByTag(188).setVisible(true);
				// Matches by id rather than by reference; if the id is no longer equipped, this
				// loop sets no index.
				for (int i = 0; i < equipedTreasure.size; i++) {
					if (equipedTreasure.get(i).id == curSelectTreasureVo.id) {
						g_bag_List.setSelectedIndex(i);
						break;
					}
				}
			} else {
				if (treasures.length != 0) {
					mEditor.findActorByTag(188).setVisible(true);
					g_bag_List.setSelectedIndex(0);
				} else {
					mEditor.findActorByTag(188).setVisible(false);
				}
			}
		}
	}

	/**
	 * Builds the general head row. Picking a head clears the selection so the new general's list
	 * starts at its first treasure, then stores oldIdx as the index to restore later.
	 */
	private void initLeftHead() {
		ScrollPane headpane = (ScrollPane) mEditor.findActorByTag(222);
		headtable = new GeneralHeadTable(headpane) {
			@Override
			public void doShowGotoBattleUI() {
				EffectManager.getInstance().floatTip("请在武将系统中上阵武将！", Color.YELLOW);
			}

			@Override
			public void doUIDataChangeLogic(Object target) {
				curSelectTreasureVo = null;
				initGeneralEquipedTreasure((GeneralVO) target);
				oldGeneralIndex = oldIdx;
			}
		};
		headtable.setCheckedIdx(oldGeneralIndex);
	}

	/**
	 * Writes coin, cash and the held count of one item to the money labels; the cash, coin and bag
	 * listeners call it again on each change.
	 */
	private void initMoneyInfo() {
		UserVO host = UserCenter.getInstance().getHost();
		((Label) this.mEditor.findActorByTag(202)).setText("" + host.coin);
		((Label) this.mEditor.findActorByTag(204)).setText("" + host.cash);
		((Label) this.mEditor.findActorByTag(206)).setText("" + host.packageLogic.getItemNum(141300101));
	}

	/**
	 * Counterpart of hideTreasureUI; the widgets' content comes from changeRightTreasureUIInfo.
	 */
	private void showTreasureUI() {
		Image treasureIcon = (Image) mEditor.findActorByTag(188);
		Label treasureName = (Label) mEditor.findActorByTag(189);
		Label upStarNum = (Label) mEditor.findActorByTag(197);
		Label nameVal = (Label) mEditor.findActorByTag(514);
		Label numVal = (Label) mEditor.findActorByTag(515);
		Label addVal = (Label) mEditor.findActorByTag(516);
		Label nameValA = (Label) mEditor.findActorByTag(511);
		Label numValA = (Label) mEditor.findActorByTag(512);
		Label addValA = (Label) mEditor.findActorByTag(513);
		ScrollPane cardPane = (ScrollPane) mEditor.findActorByTag(192);

		treasureIcon.setVisible(true);
		treasureName.setVisible(true);
		upStarNum.setVisible(true);
		nameVal.setVisible(true);
		numVal.setVisible(true);
		addVal.setVisible(true);
		nameValA.setVisible(true);
		numValA.setVisible(true);
		addValA.setVisible(true);
		cardPane.setVisible(true);
	}

	/**
	 * Releases the child widgets and unregisters each listener that drawChildView registered, so
	 * the engine stops calling into this screen once it is closed.
	 */
	@Override
	public void dispose() {
		if (qa_right != null)
			qa_right.remove();
		headtable.dispose();
		g_bag_List.dispose();
		super.dispose();
		Engine.getEventManager().unregister("TREASURE_UPSTAR", this.upstarSucc);
		Engine.getEventManager().unregister("CASH_CHANGE", this.cashListener);
		Engine.getEventManager().unregister("COIN_CHANGE", this.coinListener);
		Engine.getEventManager().unregister("BAG_CHANGE", this.bagListener);
		Engine.getEventManager().unregister("TREASURE_UPLEVEL_ROCK", this.treasure_uplevel_rock_listener);
		Engine.getEventManager().unregister("TREASURE_CHANGE", this.treaureChange);
	}

	/**
	 * Builds the screen. createAllHoloImg must run before any rock event, because that listener
	 * indexes allHolo and flashActions by curPos.
	 */
	@Override
	public void drawChildView() {
		initLeftHead();
		initMoneyInfo();
		createAllHoloImg();
		this.cashListener = new EventListener() {
			public void onEvent(Event event) {
				initMoneyInfo();
			}
		};
		this.coinListener = new EventListener() {
			public void onEvent(Event event) {
				initMoneyInfo();
			}
		};
		this.bagListener = new EventListener() {
			public void onEvent(Event event) {
				initMoneyInfo();
			}
		};
		this.treasure_uplevel_rock_listener = new EventListener() {
			public void onEvent(Event event) {
				// The source is the flying image from addTreasureEffect; removing it from the
				// group ends its repeating event step.
				Image img = (Image) event.getSource();
				group.removeActor(img);
				if (allHolo != null && allHolo.get(curPos) != null) {
					for (int i = 0; i < allHolo.size(); i++) {
						allHolo.get(i).setVisible(false);
					}
					Image curImg = allHolo.get(curPos);
					RepeatAction action = flashActions.get(curPos);
					// The pulse is added back only when it is no longer on the image, so it never
					// runs twice on it.
					if (!curImg.getActions().contains(action, false)) {
						curImg.addAction(action);
					}
					curImg.setVisible(true);
					drawTreasureCardUI();
				}
				// Performs the list refresh that the TREASURE_CHANGE listener skipped while
				// isUpStar was set, then clears the flag.
				treasureVo = UserCenter.getInstance().getHost().treasureVO;
				initGeneralEquipedTreasure(curGeneral);
				isUpStar = false;
			}
		};
		this.treaureChange = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// While an upstar animation is running, treasure refreshes are left to the rock
				// listener so the list does not redraw mid-animation. The rock listener clears
				// isUpStar when the animation ends, so later changes refresh here again.
				if (!isUpStar) {
					treasureVo = UserCenter.getInstance().getHost().treasureVO;
					initGeneralEquipedTreasure(curGeneral);
				}
			}
		};
		this.upstarSucc = new EventListener() {
			@Override
			public void onEvent(Event event) {
				// The event source is the treasure's new star slot id, which must be 1 to 4 for
				// addTreasureEffect.
				int newIdAfterUpStar = (Integer) event.getSource();
				addTreasureEffect(newIdAfterUpStar, false);
				isUpStar = true;
			}
		};
		Engine.getEventManager().register("TREASURE_UPSTAR", this.upstarSucc);
		Engine.getEventManager().register("TREASURE_CHANGE", this.treaureChange);
		Engine.getEventManager().register("CASH_CHANGE", this.cashListener);
		Engine.getEventManager().register("COIN_CHANGE", this.coinListener);
		Engine.getEventManager().register("BAG_CHANGE", this.bagListener);
		Engine.getEventManager().register("TREASURE_UPLEVEL_ROCK", this.treasure_uplevel_rock_listener);

		// Both buttons send the selected treasure's id in a packet and do nothing while no
		// treasure is selected.
		Button button2 = (Button) mEditor.findActorByTag(198);
		button2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (curSelectTreasureVo != null) {
					PacketManater.getInstance().getPacket(1049602).toServer(curSelectTreasureVo.id);
				}
			}
		});
		Button button3 = (Button) mEditor.findActorByTag(199);
		button3.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (curSelectTreasureVo != null) {
					PacketManater.getInstance().getPacket(1049346).toServer(curSelectTreasureVo.id);
				}
			}
		});
		// Draws the cards for any treasure selected during setup; with none selected it does
		// nothing.
		drawTreasureCardUI();
		mEditor.findActorByTag(200).setVisible(false);
	}

	/**
	 * List cell for one equipped treasure, showing its icon, quality-coloured name and border;
	 * selecting it makes its treasure the screen's selection and refreshes the right panel.
	 */
	private class TreasureCell extends CellWrapper {

		TreasureVO.SingleTreasureVO	item;
		AdvancedTextureRegionDrawable	drawable;
		Actor	qa;

		@Override
		public CellWrapper cloneCell() {
			// Each clone loads the cell layout with the treasure, common and general atlases.
			TreasureCell cell = new TreasureCell();
			cell.init(Gdx.files.internal("new_ui/treasure/treasure_upstar_cell.json"), UIFactory.getAllAtlas(new String[] { "allinone/treasure.atlas",
					"allinone/common.atlas", "allinone/general.atlas" }));
			return cell;
		}

		@Override
		public void dispose() {
			// Frees the icon drawable and removes the border this cell added to its group.
			if (drawable != null) {
				drawable.dispose();
			}
			if (qa != null) {
				qa.remove();
			}
			getEditor().dispose();
			super.dispose();
		}

		@Override
		public void selectCell() {
			super.selectCell();
			curSelectTreasureVo = item;
			changeRightTreasureUIInfo();
		}

		@Override
		public void setData(Object data) {
			// Null data leaves the cell blank and item unset, so selecting such a cell clears the
			// screen's selection.
			if (data != null) {
				CocoStudioUIEditor editor = getEditor();
				Image img = (Image) editor.findActorByTag(238);
				item = (TreasureVO.SingleTreasureVO) data;
				TreasureModel mode = TreasureModel.byId(item.treasureId);
				drawable = mode.getDrawable();
				img.setDrawable(drawable);
				Label label = (Label) editor.findActorByTag(329);
				label.setText(mode.name);
				label.setColor(Quality.getColor(mode.quality));
				// 画最外层的装饰
				String quality = mode.quality;
				// Follows the same rule as the right panel: a non-default quality gets a border
				// that takes the tip click, otherwise the icon takes it.
				if (!quality.equals("default")) {
					qa = EffectManager.getInstance().qualityBordure(quality);
					qa.setPosition(-9, -14);
					getGroup().addActor(qa);
					qa.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel model = new TipsModel(TipsType.treasure, MarkType.treasure_view, item);
							UIManager.getInstance().showTips(model);
						}
					});
				} else {
					img.setTouchable(Touchable.enabled);
					img.addListener(new ClickListener() {
						@Override
						public void clicked(InputEvent event, float x, float y) {
							TipsModel model = new TipsModel(TipsType.treasure, MarkType.treasure_view, item);
							UIManager.getInstance().showTips(model);
						}
					});
				}
			}
		}
	}
}
