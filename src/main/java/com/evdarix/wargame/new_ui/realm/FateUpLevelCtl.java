/*
 * Builds a window where the player picks fates from the bag to feed into one chosen fate.
 * setParams must run before init, because init reads the chosen fate to fill the top panel and to
 * filter the list. Each list cell adds its fate to checkedFate when selected and removes it when
 * cancelled, then rewrites the exp note from calcuateExp. The eat button sends the chosen id and
 * the comma-joined checked ids to the server and fires FATE_CHANGE. A FATE_UPLEVEL event rebuilds
 * both the panel and the list until dispose unregisters the listener.
 */
package com.evdarix.wargame.new_ui.realm;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.FateModel;
import com.evdarix.wargame.model.protoModel.FateQualityExpModel;
import com.evdarix.wargame.model.vo.UserFateVO.UserFateDataVO;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashSet;
import java.util.Set;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class FateUpLevelCtl extends UICtlAdapter{
	private ListView allFateListView;
	private UserFateDataVO fateVo;
	private CocoStudioUIEditor editor;
	private EventListener uplevelListener;
	private Group group;
	
	/**
	 * Shared by the outer class and every cell; calcuateExp and appedeFateId read it, and only
	 * selectCell and cancelCell change it.
	 */
	private Set<UserFateDataVO> checkedFate = new HashSet<UserFateDataVO>(); 
	
	@Override
	public void setParams(Object... params) {
		// The first parameter must be a UserFateDataVO. An empty array or another type throws
		// before super.setParams runs.
		fateVo = (UserFateDataVO) params[0];
		super.setParams(params);
	}
	
	private void initAllFateListView() {
		allFateListView = (ListView) editor.findActorByTag(3109);
		FateSingleCell fateSingleCell = new FateSingleCell();
		// filterFateData builds a new Array each call, so the list rows follow its reversed bag
		// order.
		UserFateDataVO[] datas = filterFateData().toArray(UserFateDataVO.class);
		allFateListView.setItems(datas,fateSingleCell, 104, 120);
		allFateListView.layoutCell(false,4,1);
		allFateListView.setSelected(true, datas.length);
	}

	private void initTopFateInfo() {
		Table table = (Table) editor.findActorByTag(2857);
		FateModel model = FateModel.byId(fateVo.fateId);
		// The model's asset string is parsed as an int effect type, so a non-numeric asset throws
		// NumberFormatException here.
		MSimpleActor effect = AnimationCenter.getInstance().getRealmEffectByType(Integer.parseInt(model.asset));
		effect.setColor(Quality.getColor(model.quality));
		table.add(effect).center();
		table.center();
		table.pack(); 
		Label fateName = (Label) editor.findActorByTag(2856);
		fateName.setText(model.name);
		
		Label fateLvl = (Label) editor.findActorByTag(2855);
		fateLvl.setText("LV. " + fateVo.currentLevel);
		fateLvl.setColor(Color.valueOf("ffffff"));
		
		Label attributeInfo = (Label) editor.findActorByTag(2854);
		attributeInfo.setText(RealmCtl.getAttributeInfo(fateVo, false));
		attributeInfo.setColor(Color.valueOf("ffffff"));
		
		Label text = (Label) editor.findActorByTag(2861);
		int currentExp = fateVo.currentExp;
		// The bar runs from 0 to the exp needed for the current level. For example, 30 exp with
		// 100 needed shows "30/100" and a bar at 30.
		int upgradeExp = FateQualityExpModel.getUpgradeExp(model.quality,fateVo.currentLevel);
		text.setText(currentExp + "/" + upgradeExp);
		
		ProgressBar progressBar = (ProgressBar) editor.findActorByTag(2859);
		progressBar.setRange(0, upgradeExp);
		progressBar.setValue(currentExp);
		
		Label note = (Label) editor.findActorByTag(3108);
		// The note holds the summed feed exp of the checked fates. Cells overwrite it on every
		// select or cancel.
		note.setText("0");
		note.setColor(Color.valueOf("863708"));
		Label baseLine = (Label) editor.findActorByTag(3107);
		baseLine.setColor(Color.valueOf("863708"));
	}
	
	@Override
	public void init() {
		super.init();
		Window win = (Window) getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/realm/soul_uplevel.json"), UIFactory.getAllAtlas(
				"allinone/realm.atlas","allinone/common.atlas"));
		group = editor.createGroup();
		win.add(group);
		
		Button closeBtn = (Button) editor.findActorByTag(2853);
		closeBtn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().hideWindow("fateUpLevel");
			}});
		
		AdvancedImageButton checkedAll = (AdvancedImageButton) editor.findActorByTag(3105);
		checkedAll.setLabelColor(ColorPick.getButtonDefaultColor());
		checkedAll.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				allFateListView.checkedAll();
			}});
		
		AdvancedImageButton eat = (AdvancedImageButton) editor.findActorByTag(3106);
		eat.setLabelColor(ColorPick.getButtonDefaultColor());
		eat.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				
				// An empty selection shows a red float tip and returns before the window is hidden
				// or anything is sent.
				if(checkedFate.size() == 0){
					EffectManager.getInstance().floatTip("\u8bf7\u9009\u62e9\u9700\u8981\u541e\u566c\u7684\u9b42\u9b44\uff01", Color.RED);
					return; 
				}
				
				// The window is hidden first. The packet, the success float tip and the
				// FATE_CHANGE event then follow in that order, with no reply checked in this
				// handler.
				UIManager.getInstance().hideWindow("fateUpLevel");
				PacketManater.getInstance().getPacket(3215874).toServer(fateVo.id,1,appedeFateId());
				EffectManager.getInstance().createfloatSpecialCharTip(0.8f, EffectManager.FloatTipCharEnum.upLevelSuccess,0, 200);
				Engine.getEventManager().fire("FATE_CHANGE");
			}});
		
		// Rebuilds the top info and the candidate list from current data whenever FATE_UPLEVEL
		// fires.
		uplevelListener = new EventListener() {
			@Override
			public void onEvent(Event event) {
				initTopFateInfo();
				initAllFateListView();
			}		
		};
		// dispose unregisters this same listener instance.
		Engine.getEventManager().register("FATE_UPLEVEL", uplevelListener);
		initTopFateInfo();
		initAllFateListView();
	}
	
	/**
	 * Walks the bag and skips the chosen fate itself, matched by id, and cash fates. It keeps exp
	 * fates of any quality, and other fates only when Quality.compare(target, candidate) is at
	 * least 0. The result is reversed, so the newest bag entries come first.
	 */
	private Array<UserFateDataVO> filterFateData() {
		FateModel fatemode = FateModel.byId(fateVo.fateId);
		Array<UserFateDataVO> data = UserCenter.getInstance().getHost().userFateInfoVO.fatesInBag;
		Array<UserFateDataVO> temp = new Array<UserFateDataVO>();
		for(int i = 0 ; i < data.size ; i++){
			UserFateDataVO addData = data.get(i);
			// 1. 排除  被选中升级的加魂师   2. 排除符文
			if(fateVo.id == addData.id || RealmCtl.isCashFate(addData))
				continue;
			FateModel addFateModel = FateModel.byId(addData.fateId);
			int compare = Quality.compare(fatemode.quality,addFateModel.quality);
			
			if(RealmCtl.isExpFate(addData)){
				temp.add(addData);
			}else if(!RealmCtl.isExpFate(addData) && compare >= 0){ 
				// 经验魂魄不限品质  其他则排除品质高的魂魄
				temp.add(addData);
			}
		}
		temp.reverse();
		return temp;
	}
	
	/**
	 * Joins the checked ids with commas and drops the trailing comma; for example, ids 5 and 9
	 * give "5,9". The order follows HashSet iteration, not the order of clicks, and an empty set
	 * gives "".
	 */
	private String appedeFateId(){
		StringBuffer strbuff = new StringBuffer();
		for(UserFateDataVO data : checkedFate){
			strbuff.append(data.id).append(",");
		}
		
		return strbuff.length() == 0 ? "" : strbuff.toString().substring(0, strbuff.length() - 1);
	}
	
	/**
	 * Each checked fate adds its own currentExp plus the expForCombin of its quality. For example,
	 * fates with 20 and 0 exp whose qualities each give 50 sum to 120.
	 */
	private int calcuateExp(){
		int exp = 0;
		for(UserFateDataVO vo : checkedFate){
			FateModel addFateModel = FateModel.byId(vo.fateId);
			FateQualityExpModel qualityExp = FateQualityExpModel.byQuality(addFateModel.quality);
			exp = vo.currentExp+qualityExp.expForCombin +exp;
		}
		return exp;
	}
	
	/**
	 * The instance made in initAllFateListView acts as the template. cloneCell makes each real
	 * cell, and each cell remembers the fate given to setData.
	 */
	private class FateSingleCell extends CellWrapper{
		private UserFateDataVO vo;
		MSimpleActor effect;
		
		@Override
		public void setData(Object data) {
			// A null item leaves the cell as it was.
			if(data == null)
				return;
			vo = (UserFateDataVO) data;
			CocoStudioUIEditor editor = getEditor();

			FateModel fateModel = FateModel.byId(vo.fateId);
			Table effectTable = (Table) editor.findActorByTag(3111);
			effect = AnimationCenter.getInstance().getRealmEffectByType(Integer.parseInt(fateModel.asset));
			Color color = Quality.getColor(fateModel.quality);
			effect.setColor(color);
			effectTable.add(effect).center();
			effectTable.center();effectTable.pack();
			Label leftName = (Label) editor.findActorByTag(3131);
			leftName.setText(fateModel.name);
			Label lvl = (Label) editor.findActorByTag(3132);
			lvl.setText(vo.currentLevel + "");
		}
		
		@Override
		public void selectCell() {
			// The actor with tag 3112 is shown on select and hidden on cancel.
			getEditor().findActorByTag(3112).setVisible(true);
			checkedFate.add(vo);
			
			// The cell's own getEditor holds the cell layout, so the outer editor is named
			// explicitly to reach the window's note label.
			Label note = (Label) FateUpLevelCtl.this.editor.findActorByTag(3108);
			note.setText(calcuateExp()+"");
			
			super.selectCell();
		}

		@Override
		public void cancleCell() {
			getEditor().findActorByTag(3112).setVisible(false);
			checkedFate.remove(vo);
			
			Label note = (Label) FateUpLevelCtl.this.editor.findActorByTag(3108);
			note.setText(calcuateExp()+"");
			
			super.cancleCell();
		}
		
		@Override
		public void dispose() {
			super.dispose();
		}
		
		@Override
		public CellWrapper cloneCell() {
			// Each clone loads its own layout from soul_cell.json with the realm atlas.
			FateSingleCell copyCell = new FateSingleCell();
			copyCell.init(Gdx.files.internal("new_ui/realm/soul_cell.json"), UIFactory.getAllAtlas("allinone/realm.atlas"));
			return copyCell;
		}
	}
	
	@Override
	public void dispose(){
		editor.dispose();
		// The list is disposed only if it was created.
		if(allFateListView != null)
			allFateListView.dispose();
		
		// Stops FATE_UPLEVEL events from rebuilding a window that has been disposed.
		Engine.getEventManager().unregister("FATE_UPLEVEL", uplevelListener);
		super.dispose();
	}

}
