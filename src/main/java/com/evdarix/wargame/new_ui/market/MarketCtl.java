/*
 * Drives the market window: it builds the layout, shows the host's coin, cash and remaining stock
 * count, and fills a three-column ListView with MarketCell entries for the ids in host.marketInfo.
 * Five engine event listeners keep these views current, and the stock, coin and cash changes
 * refresh their labels. Item-init and buy events rebuild the list and rerun the countdown. A
 * libGDX Timer task calls setCDTask once per second to show the time left until the next stock
 * recovery. dispose must undo init: it unregisters every listener, cancels the timer, frees the
 * list and editor, and resets the shared isCheckShow flag.
 */
package com.evdarix.wargame.new_ui.market;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.List;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;

public class MarketCtl extends UICtlAdapter {

	private ListView listView;
	private Label coinLabel;
	private Label timeLabel;
	private Label cashLabel;
	private Button addCoinBtn;
	private Button addCashBtn;
	private Button stockBtn;
	private CocoStudioUIEditor editor;
	private Timer.Task cdTask;
	private EventListener coinListener;
	private EventListener cashListener;
	private EventListener marketItemInitListener;
	private EventListener listener;
	private EventListener marketTimesInitListener;
	private CheckBox checkBox;
	/**
	 * Read by MarketCell on each click: true means a confirmation prompt comes before buying. The
	 * checkbox flips it, and dispose sets it back to true.
	 */
	public static boolean isCheckShow = true;

	@Override
	public void dispose() {
		// Each listener captures this controller's labels, so each must be unregistered under the
		// same event name it was registered with in init.
		Engine.getEventManager().unregister("CASH_CHANGE", cashListener);
		Engine.getEventManager().unregister("COIN_CHANGE", coinListener);
		Engine.getEventManager().unregister("MARKET_ITEM_INIT", marketItemInitListener);
		Engine.getEventManager().unregister("MARKET_TIMES_CHANGE", marketTimesInitListener);
		Engine.getEventManager().unregister("MARKET_BUY_CHANGE", listener);
		// Stops the once-a-second countdown so it no longer touches the labels after disposal.
		if (cdTask != null) {
			cdTask.cancel();
			cdTask = null;
		}
		if (listView != null) {
			listView.dispose();
			listView = null;
		}
		editor.dispose();
		super.dispose();
		
		// Matches the unchecked checkbox that init sets, so the next opening starts with prompts
		// on.
		isCheckShow = true;
	}
	
	@Override
	public void init() {
		super.init();
		// The base window comes from the adapter's actors under key "1"; the editor's group is
		// added into it.
		Window window = (Window) getActor("1");
		
		editor
		= new CocoStudioUIEditor(
				Gdx.files.internal("new_ui/market/market.json"),
				UIFactory.getAllAtlas(new String[]{"allinone/mall.atlas","allinone/common.atlas"})
		);
		
		Group g = editor.createGroup();
		
		window.addActor(g); 
		g.setPosition(100, 31);
		editor.findActorByTag(4).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("market");
			}
		});
		this.listView = (ListView) editor.findActorByTag(11);
		
		

		coinLabel = (Label) editor.findActorByTag(102);
		cashLabel = (Label) editor.findActorByTag(14);
		addCoinBtn = (Button) editor.findActorByTag(103);
		addCashBtn = (Button) editor.findActorByTag(101);
		stockBtn = (Button) editor.findActorByTag(12);
		timeLabel = (Label) editor.findActorByTag(100);
		// The stock count label is written here and again by the MARKET_TIMES_CHANGE listener and
		// by setCDTask when the countdown ends.
		UserVO host = UserCenter.getInstance().getHost();
		((Label) editor.findActorByTag(105)).setText("当前可以进货次数" + host.marketStockTime);
		checkBox = (CheckBox) editor.findActorByTag(106);
		
		flushItems();
		// An unchecked box goes with isCheckShow true. The click listener only flips the flag, so
		// the two stay in step only if the flag is true when init runs.
		checkBox.setChecked(false);
		checkBox.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				isCheckShow = !isCheckShow;
			}
		});
		stockBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Checks the cached count first: at zero or below, a red tip appears and no
				// request is sent.
				if (UserCenter.getInstance().getHost().marketStockTime <= 0) {
					EffectManager.getInstance().floatTip("进货次数已用完！获取更高vip等级可以提高每日进货次数！", Color.RED);
					return;
				}
				PacketManater.getInstance().getPacket(3473922).toServer();
			}
		});
		
		// Initial values; the COIN_CHANGE and CASH_CHANGE listeners registered below keep them
		// current.
		coinLabel.setText(String.valueOf(UserCenter.getInstance().getHost().coin));
		cashLabel.setText(String.valueOf(UserCenter.getInstance().getHost().cash));
		
		coinListener = new EventListener() {
			@Override
			public void onEvent(Event e) {
				coinLabel.setText(String.valueOf(UserCenter.getInstance().getHost().coin));
			}
		};
		cashListener = new EventListener() {
			@Override
			public void onEvent(Event e) {
				cashLabel.setText(String.valueOf(UserCenter.getInstance().getHost().cash));
			}
		};
		
		Engine.getEventManager().register("COIN_CHANGE", coinListener);
		Engine.getEventManager().register("CASH_CHANGE", cashListener);
		
		addCoinBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showPayfor();
			}
		});
		
		
		addCashBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				ShowWindowManager.showMoneyTree();
			}
		});
		
		// On MARKET_ITEM_INIT, the list is rebuilt from the new marketInfo and the countdown label
		// is refreshed.
		marketItemInitListener = new EventListener() {
			@Override
			public void onEvent(Event e) {
				flushItems();
				setCDTask();
			}
		};
		
		marketTimesInitListener = new EventListener() {
			@Override
			public void onEvent(Event e) {
				UserVO host = UserCenter.getInstance().getHost();
				((Label) editor.findActorByTag(105)).setText("当前可以进货次数" + host.marketStockTime);
			}
		};
		
		Engine.getEventManager().register("MARKET_ITEM_INIT", marketItemInitListener);
		Engine.getEventManager().register("MARKET_TIMES_CHANGE", marketTimesInitListener);
		
		// A purchase (MARKET_BUY_CHANGE) is handled the same way, since buying changes marketInfo.
		listener = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				flushItems();
				setCDTask();
			}
		};
		Engine.getEventManager().register("MARKET_BUY_CHANGE", listener);

		// Shows the countdown at once and starts the per-second timer if none is running.
		setCDTask();
		
		
	}
	/**
	 * Copies marketInfo rather than padding the host's own list with nulls.
	 */
	private void flushItems() {
		UserVO host = UserCenter.getInstance().getHost();
		List<Integer> itemIds = new ArrayList<Integer>();
		itemIds.addAll(host.marketInfo);

		// pad with empty cells: at least 12, otherwise a full row of 3
		if (itemIds.size() >= 0 && itemIds.size() < 12) {
			int padding = 12 - itemIds.size();
			for (int i = 0; i < padding; i++) {
				itemIds.add(null);
			}
		} else if (itemIds.size() % 3 != 0) {
			int padding = 3 - (itemIds.size() % 3);
			for (int i = 0; i < padding; i++) {
				itemIds.add(null);
			}
		}

		if (itemIds.size() == 0) {
			if (listView != null) {
				listView.clear();
				listView.dispose();
			}
		} else {
			// The null padding goes in with the ids, and MarketCell.setData hides those cells.
			listView.setItems(itemIds.toArray(new Integer[itemIds.size()]), new MarketCell(), 333, 106);
			// Three columns per row; after the padding the size is a multiple of 3, so the last
			// argument comes out as 0.
			listView.layoutCell(false, 3, itemIds.size() % 3);
		}
		
		if (listView != null) {
			listView.setFlickScroll(false);
		}
		
	}


	private void setCDTask() {
		// set cd
		int cd = (int)(UserCenter.getInstance().getHost().timeStamp.nextMarketStockRecoverTime - TimeManager.nowServerSec());
		if (cd > 0) {
			timeLabel.setText(TimeHelper.format(cd));
		} else {
			timeLabel.setText("00:00:00");
			// When the countdown ends while a timer is running, the timer is dropped and the stock
			// count label is re-read, since recovery may have raised it.
			if (cdTask != null) {
				cdTask.cancel();
				cdTask = null;
				UserVO host = UserCenter.getInstance().getHost();
				((Label) editor.findActorByTag(105)).setText("当前可以进货次数" + host.marketStockTime);
			}
			
		}
		// A task is scheduled only when none exists. Timer.schedule with delay 0 and interval 1
		// runs it at once and then every second. Calls made from the task see cdTask set, so they
		// do not schedule again; after the reset above, a new task does start.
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
}
