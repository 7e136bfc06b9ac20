/*
 * Builds the arena battle-record popup and fills it with the player's challenge history. init
 * first loads the reportTip layout into window "1" and wires its close button to hide
 * "arena_reportTip", then puts the arena history entries from UserCenter into the layout's
 * ListView, with a ReportCell as the template. Each cell loads its own report_cell.json layout
 * and, once given a HistoryInfo, shows the opponent, attack or defence icon, win or loss flag,
 * rank change, general portrait and level. Its replay button runs SeeHistoryCommand with the
 * cell's index.
 */
package com.evdarix.wargame.new_ui.anera;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.command.arena.SeeHistoryCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.model.protoModel.GeneralModel;
import com.evdarix.wargame.model.vo.ArenaVO;
import com.evdarix.wargame.new_ui.GeneralHead;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 竞技场 记录查看Ctl
 */
public class ArenaReportTipCtl extends UICtlAdapter{
	/**
	 * Created only by initReportList, so dispose checks it for null in case init never ran.
	 */
	private ListView reportList;
	/**
	 * Built by initWindow and read by initReportList to find the list view.
	 */
	private CocoStudioUIEditor editor;
	@Override
	public void init() {
		super.init();
		// Must come before initReportList, which looks up the list through the editor created
		// here.
		initWindow();
		initReportList();
	}
	/**
	 * One row of the history list; the layout editor, index and HistoryInfo are all set in
	 * setData.
	 */
	public class ReportCell extends CellWrapper{
		CocoStudioUIEditor _editor;
		int idx;
		ArenaVO.HistoryInfo info;
		/**
		 * Fetched from the engine's asset manager when each cell is constructed, so the common
		 * atlas has to be loaded before the list is built.
		 */
		TextureAtlas atlas= Engine.getAssetManager().get("allinone/common.atlas");

		/**
		 * Makes a new cell from report_cell.json with the common atlas, ready to be given its own
		 * data.
		 */
		@Override
		public CellWrapper cloneCell() {
			ReportCell reportCell = new ReportCell();
			reportCell.init(
					Gdx.files.internal("new_ui/arena/report_cell.json"),
					UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"})
					);
			return reportCell;
		}

		/**
		 * Null data leaves the cell untouched. Otherwise the entry and the cell's index are stored
		 * before the UI is filled, because the replay listener reads idx.
		 */
		@Override
		public void setData(Object data) {
			_editor = super.getEditor();
			if(data != null){
				info = (ArenaVO.HistoryInfo) data;
				idx = getIndex();
				setCellUI();
			}
		}

		/**
		 * Finds the row's widgets by their layout tags and fills them from info, which setData has
		 * already set.
		 */
		private void setCellUI() {
			//挑战记录回放
			Button review = (Button) _editor.findActorByTag(513);
			//进击或防守类型
			Image type = (Image) _editor.findActorByTag(501);
			//记录成功或失败旗
			Image flag = (Image) _editor.findActorByTag(499);
			//记录成功或失败
			Label result = (Label) _editor.findActorByTag(500);
			
			//胜利排名控件
			Table winRank = (Table) _editor.findActorByTag(505);
			//失败排名控件
			Table loseRank = (Table) _editor.findActorByTag(502);
			//胜利排名
			Label winRankNum = (Label) _editor.findActorByTag(507);
			//失败排名
			Label loseRankNum = (Label) _editor.findActorByTag(504);
			
			//名字
			Label name = (Label) _editor.findActorByTag(512);
			//头像
			Image head = (Image) _editor.findActorByTag(509);
			//头像外框
			Image holo = (Image) _editor.findActorByTag(510);
			//等级
			Label level = (Label) _editor.findActorByTag(514);
			
			// The replay request uses the cell's list position, not a field of the history entry,
			// so the list order must match the order of the arena histories.
			review.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					new SeeHistoryCommand(idx).run();
				}
			});
			name.setText(info.uname);
			
			if(info.isAttacker){
				type.setDrawable(new TextureRegionDrawable(atlas.findRegion("common_attack")));
			}else {
				type.setDrawable(new TextureRegionDrawable(atlas.findRegion("common_defense")));
			}
			// Both rank tables start hidden, so at most one is visible afterwards.
			winRank.setVisible(false);
			loseRank.setVisible(false);
			
			if(info.win){
				flag.setDrawable(new TextureRegionDrawable(atlas.findRegion("common_green_flag")));
				result.setText("胜");
				// A win shows the new rank only if the rank number fell. For example, going from
				// 120 to 85 shows 85, but a win that leaves the rank at 50 shows neither table. A
				// loss always shows toRank.
				if(info.fromRank>info.toRank){
					winRank.setVisible(true);
					winRankNum.setText(info.toRank+"");
				}
			}else {
				flag.setDrawable(new TextureRegionDrawable(atlas.findRegion("common_red_flag")));
				result.setText("败");
				loseRank.setVisible(true);
				loseRankNum.setText(info.toRank+"");
			}
			
			// The portrait comes from the general's asset, and the frame depends on the general's
			// quality.
			GeneralModel gm = GeneralModel.byId(info.generalId);
			Drawable headDrawable = ImageLoader.getGeneralHead(gm.asset);
			head.setDrawable(headDrawable);
			Drawable dra = GeneralHead.getGeneralHeadHoloByQuailty(gm.quality);
			// With no frame for this quality, the image keeps the drawable from the layout.
			if (dra != null)
				holo.setDrawable(dra);
			level.setText("Lv"+info.level);
			
		}
		
		@Override
		public void dispose() {
			_editor.dispose();
			super.dispose();

		}
		
	}
	private void initWindow() {
		Window window = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/arena/reportTip.json"), UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
		Group group = editor.createGroup();
		window.addActor(group);
		// Offsets the loaded layout inside window "1".
		group.setPosition(420.0f, 136.0f);
		//关闭按钮
		Button close = (Button) editor.findActorByTag(494);
		close.addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("arena_reportTip");
			}
		});
	}
	/**
	 * Takes the list items from the user's current arena data, so it shows whatever histories are
	 * loaded when init runs.
	 */
	private void initReportList() {
		ArenaVO arenaVo = UserCenter.getInstance().getArena();
		reportList = (ListView) editor.findActorByTag(496);
		reportList.setItems(arenaVo.histories.toArray(ArenaVO.HistoryInfo.class), new ReportCell(), 410, 110);
		reportList.layoutCell(false, 1, 1);
	}
	@Override
	public void dispose() {
		if(reportList != null)reportList.dispose();
		super.dispose();
	}
}
