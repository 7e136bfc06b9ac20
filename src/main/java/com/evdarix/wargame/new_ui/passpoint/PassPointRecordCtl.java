/*
 * Shows the host's chapter pass records in a window: a CocoStudio layout is loaded into window
 * actor "1", its ListView is filled with the chapter record name entries from UserCenter, and the
 * whole list is rebuilt whenever a "CHAPTERRECORDS_CHANGE" event fires. Each row cell sends packet
 * 66306 with its record's uid when it gets data. It then waits for "DETECT_RETURN" events to fill
 * in portrait, name, level and rank image from the cached UserVO. The record listener is created
 * in initWindow and removed again in dispose, so init has to run before dispose.
 */
package com.evdarix.wargame.new_ui.passpoint;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.SystemVOCache;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.vo.ChapterRecordsVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class PassPointRecordCtl extends UICtlAdapter{
	private CocoStudioUIEditor editor;
	private ListView childChpaterListView;
	/**
	 * The same instance is kept here so dispose can unregister exactly the listener that
	 * initWindow registered.
	 */
	private EventListener recordChange;
	@Override
	public void dispose() {
		Engine.getEventManager().unregister("CHAPTERRECORDS_CHANGE", recordChange);
		if(editor != null){
			editor.dispose();
		}
		if(childChpaterListView != null){
			childChpaterListView.dispose();
		}
		super.dispose();
	}

	@Override
	public void init() {
		// The base init runs before initWindow, which looks up actor "1" through getActor.
		super.init();
		initWindow();
	}

	public void initWindow(){
		Window window = (Window) getActor("1");
		
		// The row cells in RecordItemCell load the same three atlases, including the rank-number
		// atlas that getRankNumImage reads.
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/passpoint/passpoint_record.json"), UIFactory.getAllAtlas(new String[]{"allinone/passpoint.atlas", "allinone/common.atlas", "effect/arena/top_ten_num.atlas"}));
		Group group = editor.createGroup();
		window.add(group);
		
		// Tag 250 acts as the close control and hides the window registered as "passpointRecord".
		editor.findActorByTag(250).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("passpointRecord");
			}});
		
		// Scene2d draws children in order, so moving tag 260 to the end of its parent draws it
		// above its siblings.
		editor.findActorByTag(260).toFront();
		
		childChpaterListView = (ListView) editor.findActorByTag(251);
		
		// Each element of this typed array becomes one 500 by 115 row built from a clone of the
		// RecordItemCell template.
		ChapterRecordsVO.ChapterRecordsNameVO[] cellArray = (ChapterRecordsVO.ChapterRecordsNameVO[]) UserCenter.getInstance().getChapterRec().getAllNames().toArray(ChapterRecordsVO.ChapterRecordsNameVO.class);
		childChpaterListView.setItems(cellArray, new RecordItemCell(), 500, 115);
		childChpaterListView.layoutCell(false, 1, 10);
		
		// Flick scrolling is switched off for short lists. For example, 3 records turn it off,
		// while 5 records leave the list's setting unchanged.
		if(cellArray.length<=4) {
			childChpaterListView.setFlickScroll(false);
		}
		
		recordChange = new EventListener(){

			@Override
			public void onEvent(Event event) {
				// Each change event rebuilds the whole list from the current records, with a fresh
				// cell template.
				ChapterRecordsVO.ChapterRecordsNameVO[] cellArray = (ChapterRecordsVO.ChapterRecordsNameVO[]) UserCenter.getInstance().getChapterRec().getAllNames().toArray(ChapterRecordsVO.ChapterRecordsNameVO.class);
				childChpaterListView.setItems(cellArray, new RecordItemCell(), 500, 115);
				childChpaterListView.layoutCell(false, 1, 10);
				if(cellArray.length<=4) {
					childChpaterListView.setFlickScroll(false);
				}
				
			}
		};
		Engine.getEventManager().register("CHAPTERRECORDS_CHANGE", recordChange);
	}
	
	/**
	 * The region is looked up by the decimal text of rankId, so rank 3 uses region "3". The atlas
	 * must already be loaded in the engine's AssetManager, whose get throws otherwise.
	 */
	private Image getRankNumImage(int rankId) {
		TextureAtlas effectAtlas = (TextureAtlas) Engine.getAssetManager().get("effect/arena/top_ten_num.atlas");
		Image image = new Image(effectAtlas.findRegion(""+rankId));
		return image;
	}
	
	/**
	 * The ListView creates rows by calling cloneCell on the template instance passed to setItems,
	 * and then passes each row its record through setData.
	 */
	private class RecordItemCell extends CellWrapper {
		ChapterRecordsVO.ChapterRecordsNameVO record;
		private EventListener userLister;
		@Override
		public CellWrapper cloneCell() {
			RecordItemCell cell = new RecordItemCell();
			cell.init(Gdx.files.internal("new_ui/passpoint/passpoint_record_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/passpoint.atlas", "allinone/common.atlas", "effect/arena/top_ten_num.atlas"}));
			return cell;
		}

		@Override
		public void setData(Object arg0) {
			// A null item leaves the row with its layout defaults and registers no listener.
			if(arg0 != null) {
				record = (ChapterRecordsVO.ChapterRecordsNameVO) arg0;
				
				// The editor and group are captured as finals so the event listener below can
				// reach this row's widgets.
				final CocoStudioUIEditor _editor = getEditor();
				final Group _group = getGroup();
				
				PacketManater.getInstance().getPacket(66306).toServer(record.getUid());
				// The listener reacts to every "DETECT_RETURN" event, not only the one for this
				// uid. It looks up its own uid in SystemVOCache, so unrelated events simply refill
				// the row when that user is already cached.
				userLister = new EventListener(){

					@Override
					public void onEvent(Event event) {
						UserVO userVO = SystemVOCache.getInstance().getUserVO(record.getUid());
						// While the user is not yet cached nothing is drawn, and a later event
						// tries again.
						if(userVO != null) {
							String playerName = userVO.name;
							int level = userVO.level;
							// The portrait comes from the model of the user's host general.
							GeneralModel generalModel = GeneralModel.byId(userVO.generalLogic.getHostGeneral().general_id);
							((Table)_editor.findActorByTag(254)).setBackground(generalModel.getDrawable());
							((Label)_editor.findActorByTag(255)).setText(playerName);
							((Label)_editor.findActorByTag(256)).setText("LV "+level);
							Image rankImage = getRankNumImage(record.getRankId());
							_group.addActor(rankImage);
							((Table)_editor.findActorByTag(259)).addActor(rankImage);
						}
					}
					
				};
				Engine.getEventManager().register("DETECT_RETURN", userLister);
				
			}
		}

		@Override
		public void dispose() {
			// The row's listener is unregistered before its editor is freed, so no event can reach
			// widgets that are already disposed.
			Engine.getEventManager().unregister("DETECT_RETURN", userLister);
			getEditor().dispose();
			super.dispose();
		}
		
		
		@Override
		public void cancleCell() {
			super.cancleCell();
			
		}

		@Override
		public void selectCell() {
			super.selectCell();
		}

	}

}
