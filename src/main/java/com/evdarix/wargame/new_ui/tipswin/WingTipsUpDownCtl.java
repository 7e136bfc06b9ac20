/*
 * Builds a tooltip for a wing from the bag equipment layout, placed in window "1". initUI makes
 * button 3 close the tips window. initTip takes the wing from params[0], which is either a WingVO
 * or a PackageItem; a PackageItem also supplies a general index in params[1]. It fills the name,
 * icon and fight power, and labels button 13 to take off or equip the wing according to markType.
 * It then stacks level, slot type, attributes and sell price in scroll pane 12, shrinking the
 * window when that content is short. init must run first because it creates mEditor and the group.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.EquipPart;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.model.vo.WingVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class WingTipsUpDownCtl extends UICtlAdapter {
	private Group group;
	private Window window;
	private CocoStudioUIEditor mEditor;
	private TipsModel tipsModel;
	private WingVO wingVO;
	/**
	 * General index taken from params[1] for bag items; only the equip request uses it.
	 */
	private int gIndex;
	
	public WingTipsUpDownCtl(TipsModel tipsModel) {
		this.tipsModel = tipsModel;
	}
	
	
	@Override
	public void dispose() {
		mEditor.dispose();
		super.dispose();
	}
	

	@Override
	public void init() {
		super.init();
		
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/equip_tips_bag.json"), UIFactory.getAllAtlas(new String[]{"allinone/tips.atlas","allinone/common.atlas"}));
		
		group = mEditor.createGroup();
		window = (Window)getActor("1");
		window.addActor(group);
	
		initUI();
		initTip();
	}

	public void initTip(){
		
		if(tipsModel.params.get(0) instanceof WingVO){
			wingVO = (WingVO)tipsModel.params.get(0);
		}else if(tipsModel.params.get(0) instanceof PackageItem){
			wingVO = ((PackageItem)tipsModel.params.get(0)).getWingVO();
			gIndex = (Integer)tipsModel.params.get(1);
		}
		WingModel wing = wingVO.wing;
		//名字
		((Label)mEditor.findActorByTag(8)).setText(wing.name);
		((Label)mEditor.findActorByTag(8)).setColor(Quality.getColor("gold"));
		//icon
		((Image)mEditor.findActorByTag(5)).setDrawable(wing.getDrawable());
		mEditor.findActorByTag(5).setVisible(true);
		//战斗力
		((Label)mEditor.findActorByTag(9)).setText("战斗力:"+wingVO.fightPower);

		//操作按钮
		if(tipsModel.markType == MarkType.general) {
			//卸下
			TTFLabelStyle labelStyle = UIFactory.getTTFLabelStyle(30, "卸下", ColorPick.getButtonDefaultColor());
			((AdvancedImageButton)mEditor.findActorByTag(13)).addText("卸下", labelStyle);
		}else if(tipsModel.markType == MarkType.general_bag) {
			//穿戴
			TTFLabelStyle labelStyle = UIFactory.getTTFLabelStyle(30, "穿戴", ColorPick.getButtonDefaultColor());
			((AdvancedImageButton)mEditor.findActorByTag(13)).addText("穿戴", labelStyle);
		}
		// The click closes the tips window, then sends the request that matches markType: from a
		// general, the general index and the wings slot ordinal; from the bag, the bag position,
		// the target general index and the slot ordinal.
		mEditor.findActorByTag(13).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				
				UIManager.getInstance().hideWindow("tips");
				if(tipsModel.markType == MarkType.general) {
					PacketManater.getInstance().getPacket(333826).toServer(wingVO.generalIdx, EquipPart.wings.ordinal());
				}else if(tipsModel.markType == MarkType.general_bag) {
					PacketManater.getInstance().getPacket(333570).toServer(((PackageItem)tipsModel.params.get(0)).pos, gIndex, EquipPart.wings.ordinal());
				}
			}
		});
		
		//说明部分
		Table mainTable = new Table();
		
		Table table1 = new Table();
		
		Label l1 = new WarLabel("需求等级:", ColorPick.LIGHTYELLOW);
		table1.add(l1);
		
		Label l2 = new WarLabel(String.valueOf(wing.level)+"级", ColorPick.hexToColor("#ffffce"));
		table1.add(l2);
		
		table1.left();
		// mainTable is never laid out until the end, so its height is summed by hand from each
		// sub-table's height for the later comparison with the pane.
		table1.layout(); 
		table1.setHeight(l1.getHeight());
		mainTable.add(table1).left();
		mainTable.row();
		float table1Y = mainTable.getHeight();
		mainTable.setHeight(table1Y + table1.getHeight());
		
		Table table3_equip = new Table();
		table3_equip.add(new WarLabel("装备类型:", ColorPick.LIGHTYELLOW));
		Label l3_equip_type = new WarLabel(EquipPart.wings.getEquipPartName(), ColorPick.hexToColor("#ffffce"));
		table3_equip.add(l3_equip_type);
		table3_equip.setHeight(l3_equip_type.getHeight());
		table3_equip.left();
		table3_equip.layout();
		mainTable.add(table3_equip).left();
		mainTable.row();
		float table3_equip_y = mainTable.getHeight();
		mainTable.setHeight(table3_equip_y + table3_equip.getHeight());
		
		Table table5 = new Table();
		
		Label l4 = new WarLabel("基础属性:", ColorPick.LIGHTYELLOW);
		table5.add(l4).left();
		table5.row();
		
		float table5Y = table5.getHeight();
		table5.setHeight(table5Y + l4.getHeight());
		// One row per attribute, with the value cut to an int; row() is added only between rows so
		// no empty trailing row appears.
		for(int i = 0 ; i < wing.attribute.length; i++){
			String msg = "    "+AttributeType.parse(wing.attribute[i]).getAttributeName()+"+"+(int)wing.attrValue[i];
			Label l_temp = new WarLabel(msg,ColorPick.BROWN);
			l_temp.setWidth(220);
			table5.add(l_temp).left();
			float old = table5.getHeight();
			table5.setHeight(old + l_temp.getHeight());
			if(i + 1 < wing.attribute.length){
				table5.row();
			}
		}
		table5.left();
		table5.layout();
		mainTable.add(table5).left();
		mainTable.row();
		mainTable.setHeight(mainTable.getHeight() + table5.getHeight());
		
		
		Table table7 = new Table();
		
		
		Label l7 = new WarLabel("出售价格:", ColorPick.LIGHTYELLOW);
		table7.add(l7);
		table7.setHeight(l7.getHeight());
		table7.add(new WarLabel(String.valueOf(wing.sellCash)));
		table7.left();
		table7.layout(); 
		mainTable.add(table7).left();
		
		mainTable.left().top();
		mainTable.layout();

		float old = mainTable.getHeight();
		// The price row's height is added last, after mainTable's layout.
		mainTable.setHeight(old + table7.getHeight());
		
		ScrollPane sp = (ScrollPane)mEditor.findActorByTag(12);
		sp.setWidget(mainTable);
		// shrink the pane, group and window when the content fits without scrolling
		if(mainTable.getHeight() <= sp.getHeight()){
			// Nothing overflows, so flick scrolling is turned off.
			sp.setFlickScroll(false);
		
			// With a 400 px pane and 250 px of content, changeY is 150: the group, pane and window
			// each shrink by 150. Actors above the pane's top move down 150 so the header stays
			// right above the shortened pane.
			float changeY = sp.getHeight() - mainTable.getHeight();
			
			group.setHeight(group.getHeight() - changeY);
			
			sp.setHeight(sp.getHeight() - changeY);
			
			for(Actor a : group.getChildren()){
				if(a.getY() > sp.getTop()){
					a.setY(a.getY() - changeY);
				}
			}
			window.setHeight(window.getHeight() - changeY);
		}
	}
	
	public void initUI() {
		mEditor.findActorByTag(3).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("tips");
			}
		});
		
		
		
	}
	
}
