/*
 * Builds a tooltip that compares a package equipment item with the player's equipped item. update
 * stores both EquipVOs and calls freshUI. freshUI fills the inherited header widgets and stacks
 * tables into attrPane for the level, part, base attribute with a signed difference, up to three
 * refined attributes each compared with the equipped item, gem slots, and sell price. Positive
 * differences are drawn blue and negative ones red; equal values get no difference label.
 * getGeneralEquipAttribute looks up the equipped value for a named attribute, and getFormatDesc
 * turns the difference into display text.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.model.cons.HumanlikeAttributes;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.UITextConstant;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.EquipStrongUtil;

/**
 * @description 装备对比tip
 */
public class EquipCompareTipCtl extends SingleTipCtl {
	
	/**
	 * Item being inspected; every section of freshUI reads it.
	 */
	private EquipVO equip; // 背包物品
	/**
	 * Equipped item used for comparison; it must be set through update before freshUI runs.
	 */
	private EquipVO userEquipVO; // 玩家装备
	
	public EquipCompareTipCtl(SingleTipDelegate context) {
		super(context);
		
	}
	
	@Override
    public void dispose() {
        super.dispose();
    }
	
	@Override
	public void freshUI() {
		super.freshUI();
		iconImg.setDrawable(equip.equip.getDrawable());
		iconImg.setVisible(true);
		
		// The name carries the strengthen level; for example, a level-3 item reads "name + 3".
		itemName.setText(equip.equip.name + " + " + equip.strengthenLevel);
		itemName.setColor(Quality.getColor(equip.equip.quality));
		// The type widget is hidden; the part is shown in the table below instead.
		itemType.setVisible(false);
		
		Table dataTable = new Table();	// 物品属性
		{
			Table recomdTable = new Table();	// 推荐信息
			// 推荐等级
			recomdTable.add(new WarLabel("需求等级:", ColorPick.LIGHTYELLOW));
			recomdTable.add(new WarLabel(equip.equip.level + "级"));
			
			recomdTable.left();
			recomdTable.pack();
			dataTable.add(recomdTable).fillX();
			
			dataTable.row();
			
			// 装备类型
			recomdTable = new Table();		
			recomdTable.add(new WarLabel("装备类型:", ColorPick.LIGHTYELLOW));
			recomdTable.add(new WarLabel(equip.equip.getPartDesc()));
			
			recomdTable.left();
			recomdTable.pack();
			dataTable.add(recomdTable).fillX();
			
			dataTable.row();
		}
		
		{
			Table introTable = new Table();	// 基本属性
			introTable.add(new WarLabel("基础属性:", ColorPick.LIGHTYELLOW));	
			introTable.add(new WarLabel(equip.formatDescSplite(), ColorPick.LIGHTYELLOW));
			
				// A difference is shown only when both items raise the same base attribute. Each
				// value is attrValue plus the strengthen bonus; for example, 120+30 against 100+20
				// gives (+30) in blue.
				if(this.userEquipVO.equip.attribute.equals(equip.equip.attribute)){
					int equipV = equip.equip.attrValue + EquipStrongUtil.getEquipStrongValue(equip.equip, equip.strengthenLevel);
					int userV = userEquipVO.equip.attrValue + EquipStrongUtil.getEquipStrongValue(userEquipVO.equip, userEquipVO.strengthenLevel);
					if(equipV > userV){
						introTable.add(new WarLabel("(+" + (equipV - userV) + ")", Color.BLUE));
					}
					else if(equipV < userV){
						introTable.add(new WarLabel("(-" + (userV - equipV) + ")", Color.RED));
					}		
				}
				else{
					// With different base attributes there is no shared value to subtract, so the
					// item's full value is shown as a gain.
					int equipV = equip.equip.attrValue + EquipStrongUtil.getEquipStrongValue(equip.equip, equip.strengthenLevel);
					introTable.add(new WarLabel("(+" + equipV + ")", Color.BLUE));
				}
			
			introTable.left();
			introTable.pack();
			dataTable.add(introTable).fillX();
			
			dataTable.row();
		}	
		
		{
			Table extraAttrTable = new Table();	// 洗练属性
			extraAttrTable.add(new WarLabel("洗练属性:", ColorPick.LIGHTYELLOW)).fillX();
			extraAttrTable.row();

			// Refined attributes are handled slot by slot for indices 0 to 2; entries beyond index
			// 2 are not displayed.
			if(equip.attrs.size > 0){
				extraAttrTable.add(new WarLabel(equip.attrs.get(0).formatDesc,Color.GREEN)).fillX();
				double equipV = equip.attrs.get(0).attrValue;
				// The equipped value is 0 when the equipped item lacks this attribute, so the full
				// value then shows as a gain.
				double userV = getGeneralEquipAttribute(userEquipVO, equip.attrs.get(0).attr);
				if(equipV > userV){
					// The signed difference is passed on, so getFormatDesc picks the plus or minus
					// format; equal values add no label.
					extraAttrTable.add(new WarLabel("(" + getFormatDesc(equip.attrs.get(0).attr, (equipV - userV)) + ")",Color.BLUE)).fillX();
				}
				else if(equipV < userV){
					extraAttrTable.add(new WarLabel("(" + getFormatDesc(equip.attrs.get(0).attr, (equipV - userV)) + ")",Color.RED)).fillX();
				}	
				extraAttrTable.row();
			}
			else{
				extraAttrTable.add(new WarLabel("无",Color.GREEN)).fillX();
			}
			if(equip.attrs.size > 1){
				extraAttrTable.add(new WarLabel(equip.attrs.get(1).formatDesc,Color.GREEN)).spaceLeft(10).fillX();
				double equipV = equip.attrs.get(1).attrValue;
				double userV = getGeneralEquipAttribute(userEquipVO, equip.attrs.get(1).attr);
				if(equipV > userV){
					extraAttrTable.add(new WarLabel("(" + getFormatDesc(equip.attrs.get(1).attr, (equipV - userV)) + ")",Color.BLUE)).fillX();
				}
				else if(equipV < userV){
					extraAttrTable.add(new WarLabel("(" + getFormatDesc(equip.attrs.get(1).attr, (equipV - userV)) + ")",Color.RED)).fillX();
				}	
				extraAttrTable.row();
			}
			if(equip.attrs.size > 2){
				extraAttrTable.add(new WarLabel(equip.attrs.get(2).formatDesc,Color.GREEN)).fillX();
				double equipV = equip.attrs.get(2).attrValue;
				double userV = getGeneralEquipAttribute(userEquipVO, equip.attrs.get(2).attr);
				if(equipV > userV){
					extraAttrTable.add(new WarLabel("(" + getFormatDesc(equip.attrs.get(2).attr, (equipV - userV)) + ")",Color.BLUE)).fillX();
				}
				else if(equipV < userV){
					extraAttrTable.add(new WarLabel("(" + getFormatDesc(equip.attrs.get(2).attr, (equipV - userV)) + ")",Color.RED)).fillX();
				}	
			}
			
			extraAttrTable.left();
			extraAttrTable.pack();
			dataTable.add(extraAttrTable).fillX();	
			dataTable.row();
		}
		
		//宝石属性
		if(equip.equip.inlayNum.length > 0){
			Table gemTable = new Table();
			gemTable.add(new WarLabel("宝石属性:",ColorPick.LIGHTYELLOW)).fillX();
			gemTable.row();
			for(int i = 0 ; i < equip.equip.inlayNum.length; i++){
				if(i < equip.gems.length && equip.gems[i] != 0){
					// A non-zero entry is a gem id resolved through GemModel for its name and
					// description.
					GemModel gem = GemModel.byId(equip.gems[i]);
					gemTable.add(new WarLabel(String.format("%s %s", gem.name,gem.desc),Color.YELLOW)).fillX();
					gemTable.row();
				}else{
					gemTable.add(new WarLabel("未镶嵌",Color.GRAY)).fillX();
					gemTable.row();
				}
			}
			gemTable.left();
			gemTable.pack();
			dataTable.add(gemTable).fillX();	
			dataTable.row();
			
		}
		
		{
			Table gemTable = new Table();
			gemTable.add(new WarLabel("出售价格:",ColorPick.LIGHTYELLOW));
			gemTable.add(new WarLabel(String.valueOf(equip.getSellCash())));
			
			gemTable.left();
			gemTable.pack();
			dataTable.add(gemTable).fillX();	
		}
		
		dataTable.left().top();
		dataTable.layout();
		
		attrPane.setWidget(dataTable);
	}
	
    /**
     * Attributes listed in HumanlikeAttributes.doubles are treated as fractions and shown as a
     * percent with one decimal; for example, 0.025 gives +2.5%. Other attributes are cast to int
     * and use the add format, or the minus format with the absolute value when negative.
     */
    public String getFormatDesc(String attr,double value){
    	String desc;
    	if(ArrayUtils.indexOf(HumanlikeAttributes.doubles, attr, false)>-1){
    		desc = String.format("%s+%.1f", "",  100*value) + "%";
    	}else{
    		if(value >= 0){
    			desc = String.format(UITextConstant.ATTR_ADD_FORMAT, "", (int)value);
    		}else{
    			desc = String.format(UITextConstant.ATTR_JIAN_FORMAT, "", (int)-value);
    		}
    	}
    	
    	return desc;
    }
    
    /**
     * Returns the value of the first entry in vo.attrs whose name matches, or 0 when vo is null or
     * has no such attribute.
     */
    public double getGeneralEquipAttribute(EquipVO vo,String attrName){
    	if(vo == null){
    		
    	}else{
			if(vo.attrs.size > 0){
				for (EquipVO.EquipAttribute eattr : vo.attrs) {
					if(eattr.attr.equals(attrName)){
						return eattr.attrValue;
					}
				}
			}
    	}
    	return 0;
    }

	@Override
	public void init() {
		super.init();
	}
	/**
	 * Sets both items before freshUI, which reads both.
	 */
	public void update(EquipVO userVO, EquipVO vo){
		this.userEquipVO = userVO;
		this.equip = vo;
		freshUI();
	}

}
