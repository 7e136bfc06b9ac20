/*
 * Builds an equipment tip window from a CocoStudio layout and adds one action button. The button's
 * label and server request depend on the tip's mark type. init loads the layout, attaches the
 * editor's group to the window actor named "1", wires the close control, then calls initTip.
 * initTip reads the equipment from tipsModel.params, fills the header actors by tag, and stacks
 * the level, part, base, strengthen, gem, shuffle and sell-price tables into one table, summing
 * their heights by hand. It puts that table in the scroll pane and shrinks the window when the
 * content is shorter than the pane.
 */
package com.evdarix.wargame.new_ui.tipswin;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.EquipShuffleModel;
import com.evdarix.wargame.model.protoModel.EquipShuffleValueModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.EquipStrongUtil;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class EquipTipsUpDownCtl extends UICtlAdapter {
	private TipsModel tipsModel;
	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	private EquipVO equipVO;
	/**
	 * Slot index read from params[1] only when the tip is opened for a PackageItem; it stays 0 for
	 * an EquipVO and is sent as the second value of the wear request.
	 */
	private int gIndex;

	public EquipTipsUpDownCtl(TipsModel tipsModel) {
		this.tipsModel = tipsModel;
	}

	/**
	 * Makes one entry per value id in the equipment's shuffle model and pairs it with the value
	 * from equip.attrs whose attr string equals that model's attribute. A slot with no match keeps
	 * the int default 0 and is shown as +0. If several attrs match, the last one wins because the
	 * scan does not stop.
	 */
	private Array<ShuffleInfo> getShuffleInfo(EquipVO equip){
		Array<ShuffleInfo> arr = new Array<ShuffleInfo>();
		EquipShuffleModel shuffModel  = EquipShuffleModel.byId(equip.equip.shuffleId);
		for(int i = 0; i < shuffModel.shuffle.length; ++i){
			EquipShuffleValueModel valModel = EquipShuffleValueModel.byId(shuffModel.shuffle[i]);
			ShuffleInfo info = new ShuffleInfo();
			info.attrType = AttributeType.parse(valModel.attribute);
			if(equip.attrs.size == 0){
				info.attrValue = 0;
			}else{
				for(EquipVO.EquipAttribute ea : equip.attrs){
					if(ea.attr.equals(valModel.attribute)){
						// The cast drops the fractional part, e.g. 12.9 becomes 12.
						info.attrValue = (int) ea.attrValue;
					}
				}
			}
			arr.add(info);
		}
		// Array.sort uses ShuffleInfo.compareTo, so rows follow AttributeType declaration order
		// rather than shuffle-model order.
		arr.sort();
		return arr;
	}
	
	@Override
	public void dispose() {
		mEditor.dispose();
	}

	@Override
	public void init() {
		super.init();
		
		// The editor must exist before createGroup, initUI and initTip, which all look up actors
		// in it by tag.
		mEditor 	 = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/equip_tips_bag.json") , UIFactory.getAllAtlas(
		new String[]{"allinone/tips.atlas", "allinone/common.atlas"}));
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		initUI();
		
		initTip();
	}
	
	/**
	 * Accepts params[0] either as an EquipVO or as a PackageItem; with a PackageItem, params[1]
	 * must also be an Integer slot index. Any other type is logged and the method returns with the
	 * tags unfilled and no button listener added.
	 */
	public void initTip(){
		if(tipsModel.params.get(0) instanceof EquipVO){
			equipVO = (EquipVO)tipsModel.params.get(0);
		}else if(tipsModel.params.get(0) instanceof PackageItem){
			equipVO = ((PackageItem)tipsModel.params.get(0)).getEquip();
			gIndex = (Integer)tipsModel.params.get(1);
		}else{
			WarLogger.info("EquipTipsViewCtl", "参数传错了！");
			return;
		}
		
		((Label)mEditor.findActorByTag(8)).setText(equipVO.equip.name);
		((Label)mEditor.findActorByTag(8)).setColor(Quality.getColor(equipVO.equip.quality));
		
		((Table)mEditor.findActorByTag(6)).add(EffectManager.getInstance().qualityBordure(equipVO.equip.quality));
		mEditor.findActorByTag(6).setVisible(true);
		((Image)mEditor.findActorByTag(5)).setDrawable(equipVO.equip.getDrawable());
		mEditor.findActorByTag(5).setVisible(true);
		((Label)mEditor.findActorByTag(9)).setText("战斗力:" + equipVO.fightPower);
		
		// Only these two mark types get a button label; for any other mark type the button has no
		// text and its click only hides the window.
		if(tipsModel.markType == MarkType.general){
			TTFLabelStyle style = UIFactory.getTTFLabelStyle(30, "卸下", ColorPick.getButtonDefaultColor());
			((AdvancedImageButton)mEditor.findActorByTag(13)).addText("卸下", style);
		}else if(tipsModel.markType == MarkType.general_bag){
			TTFLabelStyle style = UIFactory.getTTFLabelStyle(30, "穿戴", ColorPick.getButtonDefaultColor());
			((AdvancedImageButton)mEditor.findActorByTag(13)).addText("穿戴", style);
		}
		
		 {{ mEditor.findActorByTag(13).addListener(new SoundClickListener() {
			 	@Override
			 	public void clicked(InputEvent event, float x, float y) {
			 		super.clicked(event, x, y);
			 		UIManager.getInstance().hideWindow("tips");
			 		if(tipsModel.markType == MarkType.general){
			 			PacketManater.getInstance().getPacket(328962).toServer(equipVO.gIndex, equipVO.equip.part().ordinal());
			 		}else if(tipsModel.markType == MarkType.general_bag){
			 			PacketManater.getInstance().getPacket(328706).toServer(((PackageItem) tipsModel.params.get(0)).pos , gIndex);
			 		}
			 	}
		 });}}
		 
		 // After each t.row() the section's height is added to t by hand, so t's height becomes
		 // the sum of section heights that the fit test compares with the pane. E.g. level 30 +
		 // type 30 + base 60 gives 120 so far.
		 Table t = new Table();
		 
		 Table t1 = new Table();
		 WarLabel lab1 = new WarLabel("需求等级:", ColorPick.LIGHTYELLOW);
		 t1.add(lab1);
		 lab1 = new WarLabel(equipVO.equip.level + "级", ColorPick.hexToColor("#ffffce"));
		 t1.add(lab1);
		 t1.setHeight(lab1.getHeight());
		 t1.left();
		 t1.layout();
		 t.add(t1).left();
		 t.row();
		 float newHeight = t.getHeight();
		 t.setHeight(newHeight+t1.getHeight());
		 
		 Table t2 = new Table();
		 WarLabel lab2 = new WarLabel("装备类型:", ColorPick.LIGHTYELLOW);
		 t2.add(lab2);
		 lab2 = new WarLabel(equipVO.equip.getPartDesc(), ColorPick.hexToColor("#ffffce"));
		 t2.add(lab2);
		 t2.left();
		 t2.layout();
		 t2.setHeight(lab2.getHeight());
		 
		 t.add(t2).left();
		 t.row();
		 newHeight = t.getHeight();
		 t.setHeight(newHeight+t2.getHeight());
		 
		 Table t3 = new Table();
		 WarLabel lab3 = new WarLabel("基础属性:", ColorPick.LIGHTYELLOW);
		 t3.add(lab3).left();
		 t3.row();
		 // t3 has a header row and a value row, so its height is built as 0 + header + value, e.g.
		 // 0 + 30 + 30 = 60.
		 newHeight = t3.getHeight();
		 t3.setHeight(newHeight+lab3.getHeight());
		 lab3 = new WarLabel("    " + equipVO.formatDescSpliteBaseValue(), ColorPick.BROWN);
		 t3.add(lab3).left();
		 t3.left();
		 t3.layout();
		 newHeight = t3.getHeight();
		 t3.setHeight(newHeight+lab3.getHeight());
		 t.add(t3).left();
		 t.row();
		 newHeight = t.getHeight();
		 t.setHeight(newHeight+t3.getHeight());
		 
		 // Shown only for a positive strengthen level; Math.round rounds the bonus half up, e.g.
		 // 12.5 is shown as +13.
		 if(equipVO.strengthenLevel > 0){
		 	Table t4 = new Table();
		 	WarLabel lab4 = new WarLabel("强化属性:", ColorPick.LIGHTYELLOW);
		 	t4.add(lab4).left();
		 	t4.setHeight(lab4.getHeight());
		 	t4.row();
		 	
		 	double strengthValue = EquipStrongUtil.getEquipStrongValue(equipVO.equip, equipVO.strengthenLevel);
		 	lab4 = new WarLabel("    " + AttributeType.parse(equipVO.equip.attribute).getAttributeName() + "+" + String.valueOf(Math.round(strengthValue)), Color.YELLOW);
		 	t4.add(lab4).left();
		 	newHeight = t4.getHeight();
		 	t4.setHeight(newHeight+lab4.getHeight());
		 	t4.left();
		 	t4.layout();
		 	t.add(t4).left();
		 	t.row();
		 	newHeight = t.getHeight();
		 	t.setHeight(newHeight+t4.getHeight());
		 }
		 
		 // the gem section is built once, as soon as any socket holds a gem
		 for(int i = 0; i < equipVO.gems.length; ++i){
			 // Gem ids 0 and -1 both mean an empty socket; when every socket is empty no gem
			 // section is added.
			 if(equipVO.gems[i] == 0 || equipVO.gems[i] == -1){
				 continue;
			 }
			 
			 Table t_Gem = new Table();
			 WarLabel label = new WarLabel("宝石属性:", ColorPick.LIGHTYELLOW);
			 t_Gem.add(label).left();
			 t_Gem.row();
			 
			 // Rescans from socket 0 and lists each filled socket in socket order.
			 for(int j = 0; j < equipVO.gems.length; ++j){
				 if(equipVO.gems[j] != 0 && equipVO.gems[j] != -1){
					 GemModel model = GemModel.byId(equipVO.gems[j]);
					 label = new WarLabel("    " + String.format("%s %s", model.name, model.desc), Color.YELLOW);
					 t_Gem.add(label).left();
					 t_Gem.row();
					 t_Gem.setHeight(t_Gem.getHeight() + label.getHeight());
				 }
			 }
			 
			 t_Gem.left();
			 t_Gem.layout();
			 t.add(t_Gem).left();
			 t.row();
			 t.setHeight(t.getHeight() + t_Gem.getHeight());
			 
			 break;
		 }
		 
		 // Added only when attrs is non-empty, yet it lists every slot of the shuffle model, so
		 // slots without a rolled value show +0.
		 if(equipVO.attrs.size > 0){
			 Table t_ShuffAttr = new Table();
			 WarLabel label = new WarLabel("洗练属性:", ColorPick.LIGHTYELLOW);
			 t_ShuffAttr.add(label).left();
			 t_ShuffAttr.row();
			 t_ShuffAttr.setHeight(label.getHeight());
			 
			 Array<ShuffleInfo> shuffList = getShuffleInfo(equipVO);
			 for(int i = 0; i < shuffList.size; ++i){
				 label = new WarLabel("    " + shuffList.get(i).attrType.getAttributeName() + "+" + shuffList.get(i).attrValue, Color.GREEN);
				 t_ShuffAttr.add(label).left();
				 t_ShuffAttr.row();
				 t_ShuffAttr.setHeight(t_ShuffAttr.getHeight() + label.getHeight());
			 }
			 
			 t_ShuffAttr.left();
			 t_ShuffAttr.layout();
			 t.add(t_ShuffAttr).left();
			 t.row();
			 t.setHeight(t.getHeight() + t_ShuffAttr.getHeight());
		 }
		 
		 // Added last with no following row(); its height is added to t after t.layout(), so it
		 // still counts in the fit test.
		 Table t_SellPrice = new Table();
		 WarLabel label_Sell = new WarLabel("出售价格:", ColorPick.LIGHTYELLOW);
		 t_SellPrice.add(label_Sell);
		 t_SellPrice.setHeight(label_Sell.getHeight());
		 label_Sell = new WarLabel(String.valueOf(equipVO.getSellCash()));
		 t_SellPrice.add(label_Sell);
		 
		 t_SellPrice.left();
		 t_SellPrice.layout();
		 t.add(t_SellPrice).left();
		 
		 t.left().top();
		 t.layout();
		 
		 newHeight = t.getHeight();
		 t.setHeight(newHeight+t_SellPrice.getHeight());
		 
		 ScrollPane pane = (ScrollPane) mEditor.findActorByTag(12);
		 
		 pane.setWidget(t);
		 // content fits: shrink the pane and window and move the actors above the pane down
		 if(t.getHeight() <= pane.getHeight()){
		 	pane.setFlickScroll(false);
		 	float offsetY = pane.getHeight() - t.getHeight();
		 	group.setHeight(group.getHeight() - offsetY);
		 	pane.setHeight(pane.getHeight() - offsetY);
		 	Array<Actor> children = group.getChildren();
		 	float paneTop = pane.getTop();
		 	for(Actor actor : children){
		 		if(actor.getY() > paneTop){
		 			actor.setY(actor.getY() - offsetY);
		 		}
		 	}
		 	window.setHeight(window.getHeight() - offsetY);
		 }
	}

	/**
	 * Tag 3 only closes the tip; it sends no request.
	 */
	public void initUI() {

		mEditor.findActorByTag(3).addListener(new SoundClickListener(){

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("tips");
			}
		});
	}
	
	/**
	 * Sort key for shuffle rows: compares AttributeType ordinals only, so two rows of the same
	 * type compare equal whatever their values.
	 */
	private class ShuffleInfo implements Comparable<ShuffleInfo>{
		public AttributeType attrType;
		public int attrValue;
		@Override
		public int compareTo(ShuffleInfo other) {
			return this.attrType.ordinal() > other.attrType.ordinal() ? 1 : this.attrType.ordinal() < other.attrType.ordinal() ? -1 : 0;
		}
	}
}
