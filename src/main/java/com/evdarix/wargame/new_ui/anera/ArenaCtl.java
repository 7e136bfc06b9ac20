/*
 * Builds and runs the arena screen: it loads a CocoStudio layout into the window, fills the rank
 * list, the rival list and the fight-power digits, and wires the buttons that open other windows
 * or send arena commands. init must run first, since it reads the host and arena data and creates
 * mEditor, which every other method queries by tag. Two one-second timers refresh the reward
 * countdown and the fight cooldown. Three event listeners redraw parts of the screen when arena
 * data changes. dispose cancels the timers and unregisters those listeners under the same event
 * names they were registered with.
 */
package com.evdarix.wargame.new_ui.anera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.command.arena.AddFightTimesCommand;
import com.evdarix.wargame.command.arena.ArenaFightCommand;
import com.evdarix.wargame.command.arena.ClearCDCommand;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.protoModel.VipAuthorityModel;
import com.evdarix.wargame.model.protoModel.VipModel;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.GeneralHead;
import com.evdarix.wargame.new_ui.shop.ShopCtl;
import com.evdarix.wargame.stage.DialogStage;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.arena.ArenaRewardCenter;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.ui.dialog.PromptWindow;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.Date;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class ArenaCtl extends UICtlAdapter {
	private Window window;

	private UserVO host;
	private ArenaVO arena;
	private Timer.Task cdTask;
	private Timer.Task timeTask;
	private EventListener listener;
	private EventListener rival_listener;
	private EventListener ranklistener;

	private ListView rankList;
	private ListView targetList;
	private Label cd_times_lb;
	private Label reward_time_lb;
	private long gainTime;
	private CocoStudioUIEditor mEditor;
	/**
	 * Denominator of the "remaining/max" fight-count label, and one of the two limits checked
	 * before buying extra fights.
	 */
	private int max_times = 5;
	private PromptWindow window2;
	private static final int GAIN_TIME_HOUR = 22;
	private static final int GAIN_TIME_MINUTE = 20;
	/**
	 * Digit images named "ui_f0" to "ui_f9" are taken from this atlas when the fight power is
	 * drawn.
	 */
	private TextureAtlas ui_fight_atlas = (TextureAtlas) Engine.getAssetManager().get(
			"data/new_ui/ui_fightnum.atlas");

	/**
	 * Produces one digit image per decimal digit, least significant first. The loop condition lets
	 * it run at least once, so a power of 0 yields a single "ui_f0". A negative power gives a
	 * negative remainder, which is clamped to 0, and the loop then stops, so -37 also yields one
	 * "0" image.
	 */
	private Array<Image> fightPowerImages(int power) {
		Array<Image> images = new Array<Image>();
		int index = 0;
		while (power > 0 || index == 0) {
			int num = power % 10;
			power = power / 10;
			index++;
			if (num < 0) {
				num = 0;
			}
			images.add(new Image(ui_fight_atlas.findRegion("ui_f" + num)));
		}
		return images;
	}

	/**
	 * Reverses the digit list so the number reads left to right. For 305 the list is [5,0,3] and
	 * cells are added as 3,0,5. The table width is the sum of the image widths, so callers can
	 * size a container to it.
	 */
	private Table getFightNum(int power) {
		Table t = new Table();

		Array<Image> images = fightPowerImages(power);
		int width = 0;
		for (int i = images.size - 1; i >= 0; i--) {
			Image image = images.get(i);
			width = (int) (width + image.getWidth());
			image.setAlign(Align.left);
			t.add(image).left();
		}
		t.setWidth(width);
		t.layout();
		return t;
	}

	// Next reward settlement time (22:00 server time), in seconds
	private long getGainTime() {
		// Uses the device's default time zone through the deprecated Date setters on the server
		// clock. Before 22:00, today's 22:00:00 is returned. From 22:00 onward, a day of 86400
		// seconds is added to get tomorrow's.
		long time = 0;
		Date date = new Date(TimeManager.nowServer());
		if (date.getHours() < 22) {
			date.setHours(GAIN_TIME_HOUR);
			date.setMinutes(0);
			date.setSeconds(0);
			time = date.getTime() / 1000;

		} else {
			date.setHours(GAIN_TIME_HOUR);
			date.setMinutes(0);
			date.setSeconds(0);
			time = date.getTime() / 1000 + 24 * 60 * 60;
		}
		return time;
	}

	/**
	 * Runs after initWindow and the list builders. It needs mEditor and arena to be set, because
	 * it reads arena.canFightTimes and arena.rank and starts the cooldown timer.
	 */
	private void initAllButton() {
		((Button) mEditor.findActorByTag(395))
				.addListener(new SoundClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						ShowWindowManager.showGeneralByTabId(1);
					}
				});
		Button shopBtn = (Button) mEditor.findActorByTag(47);
		shopBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ShowWindowManager
						.showShopByTab(ShopCtl.TabBtnShopEnum.exchange);
				super.clicked(event, x, y);
			}
		});
		// The exchange-shop button stays wired but is hidden when the server-side feature switch
		// for that shop is off.
		if (!UserFuncsSwitchManager.getInstence().isOpen(
				UserFuncsSwitchManager.FuncsEnum.duihuanShop.getId()))
			shopBtn.setVisible(false);

		Button report = (Button) mEditor.findActorByTag(398);
		report.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showArenaReportTip();
			}
		});

		reward_time_lb = (Label) mEditor.findActorByTag(90);
		updateTime();
		// Keeps the reward countdown label ticking. It fires immediately and then every second
		// until dispose cancels it.
		timeTask = new Timer.Task() {
			@Override
			public void run() {
				updateTime();
			}
		};
		Timer.schedule(timeTask, 0, 1);

		Button rankReward = (Button) mEditor.findActorByTag(50);
		rankReward.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().showWindow("arenaRankRewardTip");
			}
		});

		initFightTimes();

		Label lb = (Label) mEditor.findActorByTag(88);
		lb.setText("");
		lb.setText(arena.canFightTimes + "/" + max_times);

		Button add = (Button) mEditor.findActorByTag(53);
		add.addListener(new ClickListener() {
			// Finds the VIP tier's limit on extra arena purchases by scanning its authority ids
			// for a case-insensitive "ArenaBuyTimes" entry. A missing authority model is skipped,
			// and if nothing matches the limit falls back to 5.
			private int caluateCanAddFightTimesByVipKind() {
				int result = UserCenter.getInstance().getHost().userVip.vipKindId;
				VipModel vipModel = VipModel.byId(result);
				int[] authority = vipModel.authority;
				for (int i = 0; i < authority.length; i++) {
					VipAuthorityModel authorityModel = VipAuthorityModel
							.byId(authority[i]);
					if (authorityModel != null
							&& authorityModel.name
									.equalsIgnoreCase("ArenaBuyTimes")) {
						return authorityModel.value;
					}
				}
				return 5;

			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				int addFightTimes = UserCenter.getInstance().getArena().addFightTimes;

				int vipMax = caluateCanAddFightTimesByVipKind();
				// Purchase is refused when today's extra count has reached either max_times or the
				// VIP limit. For example, vipMax 3 with addFightTimes 1 opens the dialog showing 2
				// remaining, in green markup.
				if (addFightTimes == max_times || (vipMax - addFightTimes) <= 0) {
					EffectManager.getInstance().floatTip("今日额外挑战次数已用完！",
							Color.RED);
				} else {
					PromptWindow window = new PromptWindow() {
						@Override
						protected void result(boolean result, boolean yesNoFlag) {
							if (result) {
								// The command only runs if the player confirms. The label refresh
								// comes later through the ARENA_CHANGE listener, not here.
								new AddFightTimesCommand().run();
							}
						}
					};
					window.setTitleText("");
					String content = "花费10元宝，增加1次挑战次数？" + "\n" + "今日还可额外挑战"
							+ String.format("${%s:%d}", vipMax == addFightTimes ? "red" : "green", vipMax - addFightTimes) + "${brown:次}";
					window.setContentText(content);
					window.setCheckBoxVisible(false);
					window.show(DialogStage.getInstance());
				}
			}
		});

		cd_times_lb = (Label) mEditor.findActorByTag(89);
		cd_times_lb.setText("");
		// Must follow the cd_times_lb lookup, because setCDTask writes to that label on its first
		// call.
		setCDTask();
		((Button) mEditor.findActorByTag(54))
				.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						super.clicked(event, x, y);
						window2 = new PromptWindow() {
							@Override
							protected void result(boolean result,
									boolean yesNoFlag) {
								if (result) {
									// Opens a confirmation dialog first. The cost comes from the
									// player's current rank, so it is computed each time the
									// button is clicked.
									new ClearCDCommand(true).run();
								}
							}
						};
						window2.setTitleText("");
						int cleanCDCost = ArenaRewardCenter
								.getCleanCDCostByRank(arena.rank);
						window2.setContentText(String.format(
								"花费%d个元宝消除竞技场剩余时间 ？", cleanCDCost, "red"));
						window2.setCheckBoxVisible(false);
						window2.show(DialogStage.getInstance());
					}
				});
	}

	private void initBottomRightTargetInfo() {
		setFightPowerNum();
		updateTargetList();
	}

	private void initFightTimes() {
		// Shows the fights left against max_times, e.g. "3/5". The ARENA_CHANGE listener calls it
		// again after purchases or fights.
		Label lb = (Label) mEditor.findActorByTag(88);
		lb.setText("");
		lb.setText(arena.canFightTimes + "/" + max_times);
	}

	private void initLefTargetInfo() {
		Label rank_lb = (Label) mEditor.findActorByTag(412);
		rank_lb.setText("" + arena.rank);
		// Converts the shared arena's hero array into a typed Java array, which the list view
		// needs for setItems.
		initRankList((ArenaVO.RankUser[]) UserCenter.getInstance().getArena().heros
				.toArray(ArenaVO.RankUser.class));
	}

	private void initRankList(ArenaVO.RankUser[] users) {
		// Called again by the ARENA_HERO_CHANGE listener, which looks the list up again and
		// replaces its items with a new RankInfoCell template.
		rankList = (ListView) mEditor.findActorByTag(409);
		rankList.setItems(users, new RankInfoCell(), 230, 39);
		rankList.layoutCell(false, 1, users.length);
		rankList.setFlickScroll(false);
		rankList.setToggle(true);
	}

	private void initWindow() {
		// Actor "1" comes from the adapter's own layout. The arena layout group is built with the
		// arena and common atlases and placed at a fixed offset inside it.
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/arena/arena.json"),
				UIFactory.getAllAtlas(new String[]{
						"allinone/arena.atlas",
						"allinone/common.atlas"
				}));
		Group win = mEditor.createGroup();
		window.addActor(win);
		win.setPosition(100, 31);

		((Button) mEditor.findActorByTag(25)).addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("arena");
			}
		});
	}

	private void setCDTask() {
		// Called once from initAllButton and then every second by cdTask. While the cooldown is
		// still in the future, it shows the remaining time and shows the clear-cooldown button
		// (tag 54). Otherwise the label reads "00:00".
		if (arena != null) {
			if (arena.fightCD > TimeManager.nowServerSec()) {
				cd_times_lb.setText(String.format("%s",
						TimeHelper.smartFormat(arena.fightCD
								- TimeManager.nowServerSec())));
				mEditor.findActorByTag(54).setVisible(true);
			} else {
				cd_times_lb.setText("00:00");
				if (cdTask != null) {
					mEditor.findActorByTag(54).setVisible(false);
					cdTask.cancel();
					cdTask = null;
				}
			}
		}
		// Creates the repeating task that calls this method back each second whenever no task is
		// held.
		if (cdTask == null) {
			cdTask = new Timer.Task() {
				@Override
				public void run() {
					setCDTask();
				}
			};
			Timer.schedule(cdTask, 0, 1);
		}
	}

	private void setFightPowerNum() {
		// The host's current fight power is drawn as digit images inside the placeholder table
		// with tag 403. That table's width is matched to the digits so the left alignment holds.
		final int FIGHT_POWER = UserCenter.getInstance().getHost().fightPower;
		Table table = (Table) mEditor.findActorByTag(403);
		Table t = getFightNum(FIGHT_POWER);
		table.setWidth(t.getWidth());
		table.add(t).left();
	}

	private void updateRival(ListView l) {
		// With no challengers the list is left as it was and only an error is logged. Otherwise
		// the cell nearest to the player, as reported by arena.nearestIndex, is selected.
		if (arena.challenges.size > 0) {
			l.setItems(arena.challenges.toArray(ArenaVO.ChallengeInfo.class),
					new ArneaTargetCell(), 241, 384);
			l.layoutCell(true, -1, 1);
			l.setSelectedIndex(arena.nearestIndex());
		} else {
			WarLogger.error("竞技场---------->>>>>", "没有挑战目标信息！");
		}
	}

	private void updateTargetList() {
		// Every call looks the list up again by tag, and the field is what the rival listener and
		// dispose use later.
		targetList = (ListView) mEditor.findActorByTag(404);
		updateRival(targetList);
	}

	private void updateTime() {
		// Clears the label on each tick. When the player has a pending reward rank, the label is
		// also hidden.
		reward_time_lb.setText("");
		if (arena.rewardRank > 0) {
			reward_time_lb.setVisible(false);
		} else {
			// gainTime starts at 0, so the first call always computes the next 22:00. It is then
			// recomputed only after the countdown passes zero.
			if (gainTime <= TimeManager.nowServerSec()) {
				gainTime = getGainTime();
			}
			reward_time_lb
					.setText(String.format("%s", TimeHelper.format(gainTime
							- TimeManager.nowServerSec())));
		}
	}

	// ---------------inner class------------------
	private class ArneaTargetCell extends CellWrapper {
		/**
		 * Atlases handed to this cell by cloneCell; dispose walks through this list.
		 */
		ArrayList<TextureAtlas> atlas;
		ArenaVO.ChallengeInfo item;
		AdvancedTextureRegionDrawable g_drawable;

		@Override
		public void dispose() {
			super.dispose();
			this.getEditor().dispose();
			if (g_drawable != null) {
				g_drawable.dispose();
			}
			if (atlas != null) {
				for (int i = 0; i < atlas.size(); i++) {
					atlas.get(i).dispose();
				}
			}
		}

		@Override
		public CellWrapper cloneCell() {
			// The atlases are gathered in a local list and handed to the clone. They come from the
			// shared AssetManager, which owns and releases them.
			TextureAtlas a = (TextureAtlas) Engine.getAssetManager().get("allinone/arena.atlas");
			TextureAtlas b = (TextureAtlas) Engine.getAssetManager().get("allinone/common.atlas");

			ArrayList<TextureAtlas> atlas = new ArrayList<TextureAtlas>();
			atlas.add(a);
			atlas.add(b);

			ArneaTargetCell c = new ArneaTargetCell();
			c.item = item;
			c.init(Gdx.files.internal("new_ui/arena/targetCell.json"), atlas);
			return c;
		}

		@Override
		public void setData(Object arg0) {
			if (arg0 == null)
				return;
			final CocoStudioUIEditor ed = this.getEditor();
			ArenaVO.ChallengeInfo info = (ArenaVO.ChallengeInfo) arg0;
			// Stored in the field so that the click handlers below read the cell's latest
			// challenger when they fire, not the one bound when the listener was added.
			item = info;

			Image _image = (Image) ed.findActorByTag(128);
			GeneralModel model = GeneralModel.byId(info.generalId);
			Image holo = (Image) ed.findActorByTag(319);
			// The quality ring is only replaced when a drawable exists for the general's quality.
			// The head image itself is always set from the general model.
			Drawable drawable = GeneralHead.getGeneralHeadHoloByQuailty(model.quality);
			if (drawable != null)
				holo.setDrawable(drawable);
			g_drawable = model.getDrawable();
			_image.setDrawable(g_drawable);
			_image.setTouchable(Touchable.enabled);
			_image.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					UIManager.getInstance().showWindow("chattips", -1, false,
							item.uname, item.uid);
				}
			});

			Label name = (Label) ed.findActorByTag(129);
			// The label with tag 129 receives the rival's rank. The name goes into the tag 130
			// label, coloured by the general's quality.
			name.setText(info.rank + "");

			Label level = (Label) ed.findActorByTag(130);
			Color color = Quality.getColor(model.quality);
			level.setAlignment(Align.center);
			level.setColor(color);
			level.setText(info.uname);

			level = (Label) ed.findActorByTag(132);
			level.setText("Lv" + info.level);

			level = (Label) ed.findActorByTag(416);
			level.setText(info.fightPower + "");

			Button fight = (Button) ed.findActorByTag(417);
			fight.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// Starts a fight against this row's rival, identified by both rank and uid.
					new ArenaFightCommand(item.rank, item.uid).run();
				}
			});
		}
	}

	private class RankInfoCell extends CellWrapper {
		ArenaVO.RankUser item;

		@Override
		public void dispose() {
			super.dispose();
			this.getEditor().dispose();
		}

		private Image getRankNumImage(int rank) {
			// The rank badge is the region in the top-ten atlas whose name is the rank number.
			TextureAtlas a = (TextureAtlas) Engine.getAssetManager().get("effect/arena/top_ten_num.atlas");
			return new Image(a.findRegion(String.valueOf(rank)));
		}

		@Override
		public CellWrapper cloneCell() {
			RankInfoCell c = new RankInfoCell();
			item = c.item;
			c.init(Gdx.files.internal("new_ui/arena/topRankCell.json"),
					UIFactory.getAllAtlas(new String[]{"effect/arena/top_ten_num.atlas"}));
			return c;
		}

		@Override
		public void setData(Object arg0) {
			if (arg0 == null)
				return;
			CocoStudioUIEditor ed = this.getEditor();

			ArenaVO.RankUser user = (ArenaVO.RankUser) arg0;
			item = user;

			Label rank_name = (Label) ed.findActorByTag(236);

			Table icon_t = (Table) ed.findActorByTag(414);
			// Each call adds another badge image to the icon table rather than replacing it.
			icon_t.add(getRankNumImage(user.rank));

			rank_name.setText(user.uname);

			getGroup().addListener(new SoundClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					// Clicks on the host's own row are ignored. For any other row the chat-tips
					// window opens with that player's name and uid.
					if (!item.uid.equals(host.uid)) {
						super.clicked(event, x, y);
						UIManager.getInstance().showWindow("chattips", -1,
								false, item.uname, item.uid);
					}
				}
			});
		}
	}

	// ---------------------override method
	@Override
	public void dispose() {
		super.dispose();
		mEditor.dispose();
		// Both timers are cancelled here so that they stop calling updateTime and setCDTask on
		// labels that belong to the disposed editor.
		if (cdTask != null) {
			cdTask.cancel();
			cdTask = null;
		}
		if (timeTask != null) {
			timeTask.cancel();
			timeTask = null;
		}
		if (targetList != null) {
			targetList.dispose();
			targetList = null;
		}
		if (rankList != null) {
			rankList.dispose();
			rankList = null;
		}

		// These event names must match the ones used in init, or the listeners would stay
		// registered with the event manager.
		Engine.getEventManager().unregister("ARENA_CHANGE", listener);
		Engine.getEventManager().unregister("ARENA_RIVAL_CHANGE", rival_listener);
		Engine.getEventManager().unregister("ARENA_HERO_CHANGE", ranklistener);
	}

	@Override
	public void doEvent(String name) {
		super.doEvent(name);
	}

	@Override
	public void init() {
		super.init();
		// The request is sent before the local arena data is read. The screen is drawn from the
		// cached data, and the registered events redraw it once the server answers.
		PacketManater.getInstance().getPacket(655618).toServer(false);

		host = UserCenter.getInstance().getHost();
		arena = UserCenter.getInstance().getArena();

		// The order matters: initWindow creates mEditor, and the rank list, rival list and buttons
		// all look up their actors through it.
		initWindow();
		initLefTargetInfo();
		initBottomRightTargetInfo();
		initAllButton();

		// Listeners are registered only after every widget they touch exists. For example, the
		// rival listener reuses the targetList set by updateTargetList.
		rival_listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				updateRival(targetList);
			}
		};
		Engine.getEventManager().register("ARENA_RIVAL_CHANGE", rival_listener);

		// A change in arena data refreshes the fight-count label and the reward countdown only.
		// The lists have their own events.
		listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				initFightTimes();
				updateTime();
			}
		};
		Engine.getEventManager().register("ARENA_CHANGE", listener);

		ranklistener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				ArenaVO.RankUser[] users = (ArenaVO.RankUser[]) UserCenter.getInstance().getArena().heros
						.toArray(ArenaVO.RankUser.class);
				initRankList(users);
			}
		};
		Engine.getEventManager().register("ARENA_HERO_CHANGE", ranklistener);
	}
}
