/*
 * Builds the tooltip for a gem in the package. update stores the item and its GemModel, then calls
 * freshUI. freshUI fills the inherited header with the name, quality colour and count, attaches a
 * quality border effect, and puts the usage level, description and sell price into attrPane.
 * dispose removes the border effect actor kept in qa before the parent cleans up.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

/**
 * @description  宝石tip
 */
public class GemTipCtl extends SingleTipCtl {
	
	/**
	 * Static gem model read by freshUI; it is set only through update.
	 */
	private GemModel gem;
	/**
	 * Kept so that freshUI can show the stack count.
	 */
	private IPackageItem item;
	//附加效果
	Actor qa;
	
	public GemTipCtl(SingleTipDelegate context) {
		super(context);		
		init();
	}
        
        @Override
        public void dispose()
        {
        	if (qa != null) {
        		qa.remove();
        	}
            super.dispose();
        	
        }
	
	@Override
	public void freshData(IPackageItem item) {
		update(item);
	}
	
	@Override
	public void freshUI() {
		super.freshUI();

		iconImg.setDrawable(gem.getDrawable());
		iconImg.setVisible(true);
		
		itemName.setText(gem.name);
		itemName.setColor(Quality.getColor(gem.quality));
		itemType.setText("数量: " + item.getNum());
		itemType.setColor(Quality.getColor(gem.quality));
		
		// Any border from an earlier refresh is removed before a new one is added, so borders
		// never stack.
		if (bordureTable.findActor("qaActor") != null) {
			bordureTable.removeActor(bordureTable.findActor("qaActor"));
		}
		String quality = gem.quality;
		// Only qualities other than "default" get the effect; for "default" the old border has
		// already been removed, so none is shown.
		if (!quality.equals("default")) {
			qa = EffectManager.getInstance().qualityBordure(quality);
			qa.setPosition(-2, 8);
			qa.setName("qaActor");
			bordureTable.setTouchable(Touchable.disabled);
			bordureTable.addActor(qa);
		}		
		
		Table dataTable = new Table();	// 物品属性
		{
			Table recomdTable = new Table();	// 推荐信息
			// 推荐等级
			recomdTable.add(new WarLabel("使用等级:", ColorPick.LIGHTYELLOW));
			recomdTable.add(new WarLabel(gem.level + "级"));
			
			recomdTable.left();
			recomdTable.pack();
			dataTable.add(recomdTable).fillX();
			
			dataTable.row();
		}
		
		{
			Table introTable = new Table();	// 装备功能
			introTable.add(new WarLabel("功能描述:", ColorPick.LIGHTYELLOW));
			introTable.add(new WarLabel(gem.desc, Color.GREEN));
			
			introTable.left();
			introTable.pack();
			dataTable.add(introTable).fillX();
			
			dataTable.row();
		}
		
		{
			Table gemTable = new Table();
			gemTable.add(new WarLabel("出售价格:", ColorPick.LIGHTYELLOW));
			// The sell price is read straight from the gem model.
			gemTable.add(new WarLabel(String.valueOf(gem.sellCash)));
			
			gemTable.left();
			gemTable.pack();
			dataTable.add(gemTable).fillX();	
			dataTable.row();
		}
		
		dataTable.left().top();
		dataTable.layout();
		
		attrPane.setWidget(dataTable);
	}
	

	
	@Override
	public void init() {
		super.init();
	}
	
	/**
	 * Stores the item for its count and its gem model, then rebuilds; freshData forwards here.
	 */
	public void update(IPackageItem item){
		this.item = item;
		gem = item.getGem();
		freshUI();
	}
}
