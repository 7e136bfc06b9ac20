/*
 * Builds the tooltip for a single equipment item from the package. freshData and update take the
 * EquipVO from the item and call freshUI. freshUI fills the inherited icon, name and combat-power
 * header and attaches a quality border effect. It then stacks tables into attrPane for the level,
 * part, base value with strengthen bonus, gem slots, refined attributes and sell price. The border
 * effect actor is kept in qa so that dispose can remove it.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.EquipStrongUtil;

/**
 * @description  装备tip
 */
public class EquipTipCtl extends SingleTipCtl {
	
	private EquipVO equip; // 背包物品
	
	/**
	 * Quality border effect actor added to bordureTable under the name qaActor; replaced on each
	 * freshUI call.
	 */
	Actor qa;
	
	public EquipTipCtl(SingleTipDelegate context) {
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
		iconImg.setDrawable(equip.equip.getDrawable());
		iconImg.setVisible(true);
		
		itemName.setText(equip.equip.name + " + " + equip.strengthenLevel);
		itemName.setColor(Quality.getColor(equip.equip.quality));
		itemType.setText("战斗力: " + equip.fightPower);
		itemType.setColor(Quality.getColor(equip.equip.quality));
		
		// Removing the previous qaActor first keeps borders from stacking when the same tip is
		// refreshed for another item.
		if (bordureTable.findActor("qaActor") != null) {
			bordureTable.removeActor(bordureTable.findActor("qaActor"));
		}
		String quality = equip.equip.quality;
		// Items with the quality "default" get no border effect, and the old one has already been
		// removed above.
		if (!quality.equals("default")) {
			qa = EffectManager.getInstance().qualityBordure(quality);
			// The offset (-2, 8) places the effect relative to bordureTable, and the table is made
			// untouchable so it and the effect take no touch input.
			qa.setPosition(-2, 8);
			qa.setName("qaActor");
			bordureTable.setTouchable(Touchable.disabled);
			bordureTable.addActor(qa);
		}		
		
		Table dataTable = new Table();	// 物品属性
		{
			Table recomdTable = new Table();	// 需求等级
			recomdTable.add(new WarLabel("需求等级:", ColorPick.LIGHTYELLOW));
			recomdTable.add(new WarLabel(equip.equip.level + "级"));
			
			recomdTable.left();
			recomdTable.pack();
			dataTable.add(recomdTable).fillX();
			
			dataTable.row();
			
			recomdTable = new Table();	// 推荐信息
			// 装备类型
			recomdTable.add(new WarLabel("装备类型:", ColorPick.LIGHTYELLOW));
			recomdTable.add(new WarLabel(equip.equip.getPartDesc()));
			
			recomdTable.left();
			recomdTable.pack();
			dataTable.add(recomdTable).fillX();
			
			dataTable.row();
		}
		
		{
			Table introTable = new Table();	// 基本属性
			introTable.add(new WarLabel("基础属性:", ColorPick.LIGHTYELLOW)).fillX();
			introTable.row();
			
			introTable.add(new WarLabel(equip.formatDescSpliteBaseValue(), ColorPick.BROWN)).fillX();
			
			// The strengthen bonus for the current level is shown beside the base value only when
			// it is positive.
			double equipStrongValue = EquipStrongUtil.getEquipStrongValue(equip.equip, equip.strengthenLevel);
			if(equipStrongValue > 0){
				introTable.add(new WarLabel("强化+" + String.valueOf(equipStrongValue), Color.YELLOW)).fillX();
			}
			
			introTable.left();
			introTable.pack();
			dataTable.add(introTable).fillX();
			
			dataTable.row();
		}
		
		// Each gems entry is a slot: 0 is shown as not inlaid, -1 as not opened, and any other
		// value is a gem id looked up in GemModel.
		if(equip.gems.length > 0){
			Table gemTable = new Table();
			gemTable.add(new WarLabel("宝石属性:", ColorPick.LIGHTYELLOW)).left();
			gemTable.row();
			for (int i = 0; i < equip.gems.length; i++) {
				if(equip.gems[i] == 0){
					gemTable.add(new WarLabel("未镶嵌",Color.GRAY)).left();
					gemTable.row();
				}else if(equip.gems[i] == -1)
				{
					gemTable.add(new WarLabel("未开启",Color.GRAY)).left();
					gemTable.row();
				}else{
					GemModel gem = GemModel.byId(equip.gems[i]);
					gemTable.add(new WarLabel(String.format("%s %s", gem.name,gem.desc),Color.YELLOW)).left();
					gemTable.row();
				}
			}
			gemTable.left();
			gemTable.layout();
			dataTable.add(gemTable).left();	
			dataTable.row();
		}
		{
		Table extraAttrTable = new Table();	// 洗练属性
			extraAttrTable.add(new WarLabel("洗练属性:", ColorPick.LIGHTYELLOW)).fillX();
			extraAttrTable.row();
			
			// Up to three refined attributes are listed; with none, a single 无 line is shown.
			if(equip.attrs.size > 0){
				extraAttrTable.add(new WarLabel(equip.attrs.get(0).formatDesc,Color.GREEN)).fillX();
			}
			else{
				extraAttrTable.add(new WarLabel("无",Color.GREEN)).fillX();
			}
			if(equip.attrs.size > 1){
				extraAttrTable.add(new WarLabel(equip.attrs.get(1).formatDesc,Color.GREEN)).spaceLeft(10).fillX();
				extraAttrTable.row();;
			}
			if(equip.attrs.size > 2){
				extraAttrTable.add(new WarLabel(equip.attrs.get(2).formatDesc,Color.GREEN)).fillX();;
			}
			
			extraAttrTable.left();
			extraAttrTable.pack();
			dataTable.add(extraAttrTable).fillX();	
			dataTable.row();
		}
		
		{
			Table gemTable = new Table();
			gemTable.add(new WarLabel("出售价格:", ColorPick.LIGHTYELLOW));
			gemTable.add(new WarLabel(String.valueOf(equip.getSellCash())));
			
			gemTable.left();
			gemTable.pack();
			dataTable.add(gemTable).fillX();	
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
	 * Caches the EquipVO and rebuilds the UI; freshUI reads equip, so this must run first.
	 */
	public void update(IPackageItem item){
		equip = item.getEquip();
		
		freshUI();
	}

}
