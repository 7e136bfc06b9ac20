/*
 * Builds a list cell that shows one reward drop as an 86-pixel icon with its quantity drawn over
 * it. initUI reads the cell's data as a single reward entry and adds nothing when that entry's
 * resource is zero.
 */
package com.evdarix.wargame.ui.instance;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evdarix.wargame.model.vo.type.RewardProInfo;
import com.evdarix.wargame.ui.BaseListCell;
import com.evdarix.wargame.ui.WarLabel;

/**
 * 掉落物品单元
 */
public class DropItemsCell extends BaseListCell{
	Image imgResoure;
		
	protected void initUI() {
		if(data!=null){			
			dropReward=(RewardProInfo.SingleRewardInfo)data;	
			if(dropReward.resource==0) return;//完全不需要掉落信息
			
			imgResoure=new Image(dropReward.getDrawable());
			imgResoure.setSize(86, 86);
			Label lblNumber=new WarLabel(String.valueOf(dropReward.num),Color.WHITE);
			// 16: right alignment
			lblNumber.setAlignment(16);			
			// The label gets the icon's width, so the right-aligned number ends at the icon's
			// right edge.
			lblNumber.setWidth(86);
			this.addActor(imgResoure);			
			this.addActor(lblNumber);
			super.initUI();
		}
	}
	
	RewardProInfo.SingleRewardInfo dropReward;

}
