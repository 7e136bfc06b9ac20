/*
 * Resolve panel for the treasure window. drawChildView() wires the resolve button, registers a
 * TREASURE_CHANGE listener and fills the right-hand bag list with the user's treasures, each shown
 * by a TreasureBag cell. Selecting a cell stores its treasure in the shared vo field, replaces the
 * animated preview built by showFlyEffect() and shows the count that will be returned. The resolve
 * button sends only vo.id. When the TREASURE_CHANGE event arrives, the list is rebuilt and the
 * preview removed. dispose() unregisters that listener.
 */
package com.evdarix.wargame.new_ui.treasure;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.new_ui.tipswin.TreasureTipUpDownCtl;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 分解法宝
 * 
 *
 */
public class TreasureResolve extends TreasureBaseCtl {

	/**
	 * Treasure chosen in the bag list; written by TreasureBag.selectCell() and read by the resolve
	 * button, which does nothing while it is null.
	 */
	private TreasureVO.SingleTreasureVO vo;
	/**
	 * Kept so dispose() can unregister the same instance that drawChildView() registered.
	 */
	private EventListener treaureChange;
	
	public TreasureResolve(Table parent, String layoutFilePath) {
		super(parent, layoutFilePath);
	}

	/**
	 * 初始化右侧法宝背包列表
	 */
	private void initRightBag(){
		// Rebuilds the list from the current bag contents each time, so it is called both at first
		// draw and after every TREASURE_CHANGE event.
		ListView playerTreasureBagListView = (ListView)mEditor.findActorByTag(218);//法宝背包
		TreasureVO.SingleTreasureVO[] treasure_container = (TreasureVO.SingleTreasureVO[]) TreasureVO.getUserBagTreasure()
				.toArray(TreasureVO.SingleTreasureVO.class);
		playerTreasureBagListView.setItems(treasure_container, new TreasureBag(),440,115);
		playerTreasureBagListView.layoutCell(false, 1,treasure_container.length);
		playerTreasureBagListView.setToggle(true);
	}
	
	/**
	 * 显示飞行效果
	 * @param vo
	 */
	private void showFlyEffect(final TreasureVO.SingleTreasureVO vo){
		// Builds the preview table named "qaTable", which callers look up by name to remove, and
		// slides it from y 520 down to y 320 over half a second.
		TreasureModel model = TreasureModel.byId(vo.treasureId);
		Table table = new Table();
		table.setName("qaTable");
		table.setSize(104,104);
		table.setPosition(245,520);
		
		final Image image = new Image();
		image.setSize(90,90);
		image.setDrawable(model.getDrawable());
		table.addActor(image);	
		
		String qualityStr = model.quality;
		// Treasures of "default" quality get no border, so the icon itself is made touchable and
		// opens the tips; otherwise the border actor takes the click.
		if(!qualityStr.equals("default")){
			Actor qa = EffectManager.getInstance().qualityBordure(qualityStr);
			table.addActor(qa);
			qa.setPosition(-20, -20);
			qa.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					TipsModel tip = new TipsModel(TipsType.treasure, MarkType.treasure_view, vo);
					UIManager.getInstance().showTips(tip);
				}
			});
		}else{
			image.setTouchable(Touchable.enabled);
			image.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					TipsModel tip = new TipsModel(TipsType.treasure, MarkType.treasure_view, vo);
					UIManager.getInstance().showTips(tip);
				}
			});
		}
		
		table.pack();
		group.addActor(table);
		Action a = Actions.sequence(
				Actions.moveTo(245, 320, 0.5f));
		table.addAction(a);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Unregistering stops a later TREASURE_CHANGE event from reaching this disposed panel.
		Engine.getEventManager().unregister("TREASURE_CHANGE", treaureChange);
	}

	@Override
	public void drawChildView() {
		final Button resolve_btn = (Button)mEditor.findActorByTag(219);
		resolve_btn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Without a selection the click sends nothing.
				if(vo != null)
					PacketManater.getInstance().getPacket(1049858).toServer(vo.id);				
			}
		});
		
		// Any treasure change, such as a completed resolve, refreshes the bag and drops the stale
		// preview.
		treaureChange = new EventListener(){
			@Override
			public void onEvent(Event event) {
				initRightBag();
				Actor a = group.findActor("qaTable");
				if(a != null){
					group.removeActor(a);
				}
			}
		};
		Engine.getEventManager().register("TREASURE_CHANGE", treaureChange);
		initRightBag();
	}
	
	/**
	 * List cell for one bag treasure. Tag 875 is shown only while the cell is selected; selecting
	 * also drives the outer panel's preview, return count and vo.
	 */
	private class TreasureBag extends CellWrapper {

		AdvancedTextureRegionDrawable drawable;
		TreasureVO.SingleTreasureVO item;
		Actor qa;
		
		@Override
		public void cancleCell() {
			super.cancleCell();
			// Hides the selected-state marker again.
			getEditor().findActorByTag(875).setVisible(false);
		}
		
		@Override
		public CellWrapper cloneCell() {
			// Gives each new cell its own editor loaded from treasure_cell.json, which dispose()
			// later releases.
			CellWrapper cell = new TreasureBag();
			cell.init(Gdx.files.internal("new_ui/treasure/treasure_cell.json"),
					UIFactory.getAllAtlas(new String[]{
							"allinone/treasure.atlas",
							"allinone/common.atlas",
							"allinone/general.atlas"}));
			return cell;
		}

		@Override
		public void dispose() {
			if (drawable != null)
				drawable.dispose();
			if(qa != null){
				qa.remove();
			}
			getEditor().dispose();
			super.dispose();
		}

		@Override
		public void selectCell() {
			super.selectCell();
			if (item != null) {
				// Storing the item in the outer field is what enables the resolve button.
				vo = item;
				
				// The old preview is removed first so only one "qaTable" exists at a time.
				Actor a = TreasureResolve.this.group.findActor("qaTable");
				if(a != null){
					TreasureResolve.this.group.removeActor(a);
				}
				showFlyEffect(item);
				
				Label myItem = (Label)mEditor.findActorByTag(216);	
				// The label on the panel layout, not on the cell, shows the total pieces returned.
				myItem.setText("X"+caluateReturnCardNum(TreasureModel.byId(item.treasureId)));
				getEditor().findActorByTag(875).setVisible(true);
			}
		}
		
		/**
		 * Adds the model's split item count to the count of each material entry of the item.
		 * Example: split count 3 and materials with counts 2 and 5 give 3 + 2 + 5 = 10.
		 */
		private int caluateReturnCardNum(TreasureModel model){
			int retTotalNum = model.getSplitItemNum();
			//返还材料转换为碎片的总数量
			for(int i = 0 ; i < this.item.materialInfo.size; i++){
				retTotalNum += this.item.materialInfo.get(i).count;
			}
			return retTotalNum;
		}

		@Override
		public void setData(Object data) {
			// A null item leaves the cell unfilled and keeps any previous item.
			if (data == null) {
				return;
			}
			CocoStudioUIEditor editor = getEditor();
			// Each newly filled cell starts unselected.
			editor.findActorByTag(875).setVisible(false);

			this.item = (TreasureVO.SingleTreasureVO) data;
			TreasureModel model = TreasureModel.byId(item.treasureId);
			Label name = (Label) editor.findActorByTag(228);
			name.setText(model.name);
			name.setColor(Quality.getColor(model.quality));

			Image icon = (Image) editor.findActorByTag(226);
			drawable = model.getDrawable();
			icon.setDrawable(drawable);
			
			String qualityStr = model.quality;
			// Same quality rule as the preview: a border actor with its own click listener, or a
			// touchable icon for "default".
			if(!qualityStr.equals("default")){
				qa = EffectManager.getInstance().qualityBordure(qualityStr);
				qa.setPosition(-8, -11);
				qa.setName("qaActor");
				getGroup().addActor(qa);
				qa.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						TipsModel tip = new TipsModel(TipsType.treasure, MarkType.treasure_view, item);
						UIManager.getInstance().showTips(tip);
					}
				});
			}else{
				icon.setTouchable(Touchable.enabled);
				icon.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						TipsModel tip = new TipsModel(TipsType.treasure, MarkType.treasure_view, item);
						UIManager.getInstance().showTips(tip);
					}
				});
			}

			// Tag 227 is hidden in every cell.
			editor.findActorByTag(227).setVisible(false);
			Array<TreasureModel.BaseAttr> attrs = model.attrs;

			// Two attributes fill both label rows (517–519 and 520–522); each row shows name, base
			// value and the bonus from TreasureTipUpDownCtl.
			if (attrs.size == 2) {
				TreasureModel.BaseAttr attr_one = attrs.get(0);
				String attrName = AttributeType.parse(attr_one.attr).getAttributeName();
				Label name_1 = (Label) editor.findActorByTag(517);
				name_1.setText(attrName);

				Label attr_val_1 = (Label) editor.findActorByTag(518);
				attr_val_1.setText("+" + attr_one.val);

				Label attr_add_1 = (Label) editor.findActorByTag(519);
				attr_add_1.setText("(+" + TreasureTipUpDownCtl.cacluteAddittionVal(item, attr_one) + ")");

				TreasureModel.BaseAttr attr_two = attrs.get(1);
				String attrName2 = AttributeType.parse(attr_two.attr).getAttributeName();
				Label name_2 = (Label) editor.findActorByTag(520);
				name_2.setText(attrName2);

				Label attr_val_2 = (Label) editor.findActorByTag(521);
				attr_val_2.setText("+" + attr_two.val);

				Label attr_add_2 = (Label) editor.findActorByTag(522);
				attr_add_2.setText("(+" + TreasureTipUpDownCtl.cacluteAddittionVal(item, attr_two) + ")");
			} else {

				// Any other count reads attrs.get(0), so at least one attribute is expected; only
				// the first row is filled and the second row's labels are hidden.
				TreasureModel.BaseAttr attr_one = attrs.get(0);
				String attrName = AttributeType.parse(attr_one.attr).getAttributeName();
				Label name_1 = (Label) editor.findActorByTag(517);
				name_1.setText(attrName);

				Label attr_val_1 = (Label) editor.findActorByTag(518);
				attr_val_1.setText("+" + attr_one.val);

				Label attr_add_1 = (Label) editor.findActorByTag(519);
				attr_add_1.setText("(+" + TreasureTipUpDownCtl.cacluteAddittionVal(item, attr_one) + ")");

				editor.findActorByTag(520).setVisible(false);
				editor.findActorByTag(521).setVisible(false);
				editor.findActorByTag(522).setVisible(false);
			}
		}
	}
}
