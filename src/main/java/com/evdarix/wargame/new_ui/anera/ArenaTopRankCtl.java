/*
 * Arena leaderboard window. init builds topRank.json into window "1", wires a close button and a
 * "show more" button, and registers a listener for "ARENA_HERO_CHANGE". The list is filled only
 * when that event fires, and then it is rebuilt from arena.heros. Each "show more" click sends
 * packet 656898 with the range from max to max plus step and moves max on by step; setParams sets
 * the starting max. dispose unregisters the listener.
 */
package com.evdarix.wargame.new_ui.anera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 竞技场 排行榜界面
 */
public class ArenaTopRankCtl extends UICtlAdapter{
	/**
	 * Start of the next range to request; setParams sets it from args[0]. For example, after
	 * setParams(20) a click sends (20, 30) and max becomes 30, then the next click sends (30, 40).
	 */
	private int max = 0;
	private Window window;
	private CocoStudioUIEditor mEditor;
	private ListView rankList;
	private EventListener listener;
	/**
	 * Static, so it is shared by every instance; each request widens the range by 10.
	 */
	private static int step = 10;

	@Override
	public void init() {
		super.init();
		window = (Window) getActor("1");
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/arena/topRank.json"), UIFactory.getAllAtlas(new String[]{"allinone/arena.atlas","allinone/common.atlas"}));
		Group group = mEditor.createGroup();
		window.add(group);
		
		//关闭
		Button close = (Button) mEditor.findActorByTag(151);
		close.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("topRank");
			}
		});
		
		//排行榜列表
		rankList = (ListView) mEditor.findActorByTag(152);
		
		Button showMore = (Button) mEditor.findActorByTag(233);
		showMore.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The request and the max update happen together on each click, and the list
				// itself changes only when the hero-change event arrives.
				PacketManater.getInstance().getPacket(656898).toServer(max, max+step);
				max += step;
			}
		});
		// Each event replaces the whole list with every hero currently held in the arena data,
		// rather than adding to it.
		listener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				ArenaVO arena = UserCenter.getInstance().getArena();
				ArenaVO.RankUser[] rus = arena.heros.toArray(ArenaVO.RankUser.class);
				initRankList(rus);
			}
		};
		Engine.getEventManager().register("ARENA_HERO_CHANGE", listener);
	}
	@Override
	public void dispose() {
		super.dispose();
		mEditor.dispose();
		// Without this, the event manager would keep calling a listener whose list belongs to a
		// disposed editor.
		Engine.getEventManager().unregister("ARENA_HERO_CHANGE", listener);
	}
	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		// args[0] must be an Integer; a non-Integer throws a ClassCastException here.
		max = (Integer) args[0];
	}
	private void initRankList(ArenaVO.RankUser[] rus) {
		rankList.setItems(
				rus, 
				new RankInfoCell(), 
				310, 
				40);
		rankList.layoutCell(false, 1, rus.length);
	}
	/**
	 * One leaderboard row. It remembers the RankUser it was given so that a selection can open
	 * that user's info.
	 */
	private class RankInfoCell extends CellWrapper{
		ArenaVO.RankUser item;

		@Override
		public CellWrapper cloneCell() {
			RankInfoCell rankInfoCell = new RankInfoCell();
			item = rankInfoCell.item;
			rankInfoCell.init(Gdx.files.internal("new_ui/arena/topRankCell.json"));
			
			return rankInfoCell;
		}

		/**
		 * Null data changes nothing. Otherwise the entry is stored in item and its rank, name and
		 * level are written to the row's labels.
		 */
		@Override
		public void setData(Object data) {
			if(data != null){
				CocoStudioUIEditor editor = super.getEditor();
				ArenaVO.RankUser rankUser = (ArenaVO.RankUser) data;
				item = rankUser;
				Label rank = (Label) editor.findActorByTag(235);
				Label name = (Label) editor.findActorByTag(236);
				Label level = (Label) editor.findActorByTag(237);
				
				rank.setText(rankUser.rank+"");
				name.setText(rankUser.uname);
				level.setText(rankUser.level+"");
			}
		}
		//点击 查看用户信息
		@Override
		public boolean isSelected() {
			// Selecting a row opens the "chattips" window with the stored user's name and uid, and
			// then returns the base class's result; with no stored user it only prints to the
			// console.
			if(item != null){
				UIManager.getInstance().showWindow("chattips", -1, false, item.uname,item.uid);
			}else{
				System.out.println("\u53c8\u51fa\u9519\u4e86\uff0c\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\u8279\uff01");
			}
			return super.isSelected();
		}
	}
}
