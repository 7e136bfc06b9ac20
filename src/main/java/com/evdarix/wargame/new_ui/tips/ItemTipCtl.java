/*
 * Fills the single-item tip with an ordinary package item. It shows the icon, name and count in
 * the item's quality colour, adds a quality border, and builds a scrolling body with use level,
 * item type, description lines and sell price. update (or freshData) stores the entry and its
 * ItemModel, then freshUI rebuilds everything from them; the widgets come from
 * SingleTipCtl.initWindow, which must run first.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.ItemType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

public class ItemTipCtl extends SingleTipCtl{
	
	private IPackageItem itemvo;
	private ItemModel item;
	/**
	 * Border effect added by the last refresh, kept so dispose can detach it from bordureTable.
	 */
	Actor qa;
	public ItemTipCtl(SingleTipDelegate d) {
		super(d);
		// init creates the layout editor here, because the base constructor only stores the
		// delegate.
		init();
	}
	
	@Override
	public void dispose() {
		// qa is null until an item with a non-default quality has been shown, so the removal is
		// guarded.
		if(qa!=null){
			qa.remove();
		}		
		super.dispose();
	}
	
	@Override
	public void freshData(IPackageItem vo) {
		update(vo);
	}
	
	@Override
	public void freshUI() {
		// Applies the delegate's button texts and pane visibility first; item must already be set
		// by update, or the lines below throw NullPointerException.
		super.freshUI();
		
		iconImg.setDrawable(item.getDrawable());
		iconImg.setVisible(true);
		itemName.setText(item.name);
		itemName.setColor(Quality.getColor(item.quality));
		itemType.setText("数量: "+itemvo.getNum());
		itemType.setColor(Quality.getColor(item.quality));
		
		// Drops the border from the previous refresh, found by the name set below, so repeated
		// refreshes do not stack effects.
		if(bordureTable.findActor("qaActor")!=null){
			bordureTable.removeActor(bordureTable.findActor("qaActor"));
		}
		String q = item.quality;
		// Quality default gets no border; quality must be non-null since equals is called on it.
		if(!q.equals("default")){
			qa = EffectManager.getInstance().qualityBordure(q);
			qa.setPosition(-2, 8);
			qa.setName("qaActor");
			bordureTable.setTouchable(Touchable.disabled);
			bordureTable.addActor(qa);
		}
		
		
		Table vTable = new Table();
		vTable.clear();
		

		Table level0=new Table();
		WarLabel level01=new WarLabel("使用等级:", ColorPick.LIGHTYELLOW);
		level0.add(level01);
		level0.add(new WarLabel(String.valueOf(item.level)+"级", ColorPick.hexToColor("#ffffce")));
		level0.left();
		level0.layout();
		level0.setHeight(level01.getHeight());
		vTable.add(level0).left();
		
		vTable.row();
		vTable.setHeight(vTable.getHeight()+level0.getHeight());
		Table ts=new Table();
		ts.add(new WarLabel("道具类型:", ColorPick.LIGHTYELLOW));
		WarLabel v=new WarLabel(ItemType.parse(item.type).getAttributeName(),ColorPick.hexToColor("#ffffce"));
		ts.add(v);
		ts.setHeight(v.getHeight());
		ts.left();
		ts.layout();
		vTable.add(ts).left();
		
		vTable.row();
		vTable.setHeight(vTable.getHeight()+ts.getHeight());
		Table dest=new Table();
		
		WarLabel text=new WarLabel("道具描述:", ColorPick.LIGHTYELLOW);
		dest.add(text).left();
		dest.row();
		dest.setHeight(dest.getHeight()+text.getHeight());
		
        String txt = item.desc;
        
        // Each segment between <br> markers becomes its own label row: a desc of a<br>b gives two
        // rows, a desc without markers gives one, and a null desc throws.
        String[] dss = txt.split("<br>");
        for(int j=0;j<dss.length;j++){
        	WarLabel desc = new WarLabel(dss[j],ColorPick.BROWN);
        	dest.add(desc).left();
        	dest.row();
        	dest.left();
            dest.layout();
            dest.setHeight(dest.getHeight()+desc.getHeight());
        }
        
		vTable.add(dest).left();
		vTable.row();
		vTable.setHeight(vTable.getHeight()+dest.getHeight());
		Table ct=new Table();
		WarLabel t=new WarLabel("出售价格:", ColorPick.LIGHTYELLOW);
		ct.add(t);
		ct.setHeight(t.getHeight());
		
		ct.add(new WarLabel(String.valueOf(item.sellCash)));
		ct.left();
		ct.layout();
		vTable.add(ct).left();
		vTable.left().top();
		vTable.layout();
		// Replaces whatever the scroll pane showed before, so each refresh starts from a new
		// table.
		attrPane.setWidget(vTable);
	}

	@Override
	public void init() {
		super.init();
	}

	public void update(IPackageItem itemvo) {
		this.itemvo = itemvo;
		item = itemvo.getItem();
		freshUI();
	}

}
