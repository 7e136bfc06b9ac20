/*
 * Fills the single-item tip with a wing. update keeps the package item and its WingModel, and
 * freshUI shows icon, name and count, a table of required level and equipment type, the wing's
 * attribute bonuses, and a notice that the item cannot be sold. Unlike the item and treasure tips,
 * it sets no quality colour or border.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.protoModel.WingModel;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

public class WingTipCtl extends SingleTipCtl{
	private WingModel wing;
	private IPackageItem item;
	public WingTipCtl(SingleTipDelegate d) {
		super(d);
		init();
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	@Override
	public void freshData(IPackageItem vo) {
		update(vo);
	}
	
	@Override
	public void freshUI() {
		super.freshUI();
		iconImg.setDrawable(wing.getDrawable());
		iconImg.setVisible(true);
		itemName.setText(wing.name);
		itemType.setText("数量: "+item.getNum());
		
		Table container = new Table();
		container.left().top();
		container.clear();
		
		Table levelTable = new Table();
		levelTable.add(new WarLabel("需求等级：",ColorPick.LIGHTYELLOW));
		levelTable.add(new WarLabel(String.valueOf(wing.level)+"级"));
		levelTable.row();
		levelTable.add(new WarLabel("装备类型：",ColorPick.LIGHTYELLOW));
		levelTable.add(new WarLabel("翅膀"));
		levelTable.row();
		levelTable.left();
		levelTable.pack();
		container.add(levelTable).fillX();
		container.row();
		
		Table descTable = new Table();
		descTable.add(new WarLabel("功能描述：",ColorPick.LIGHTYELLOW)).fillX();
		descTable.row().width(220);
		// attribute and attrValue are read by the same index, so attrValue needs at least as many
		// entries; values are truncated to int, so 12.7 shows +12.
		for (int i = 0; i < wing.attribute.length; i++) {
			WarLabel descLable = 
					new WarLabel(AttributeType.parse(wing.attribute[i]).getAttributeName() 
							+ "+"+((int)wing.attrValue[i]), Color.YELLOW);
			descLable.setWidth(220);
			descTable.add(descLable).fillX();
			// A new row is started only between attributes, so no empty row trails the last one.
			if(i+1<wing.attribute.length){
				descTable.row();
			}
		}
		descTable.left();
		descTable.pack();
		container.add(descTable).fillX();
		container.row();
		
		Table noSellTable = new Table();
		noSellTable.add(new WarLabel("该物品不能出售！", Color.RED));
		noSellTable.left();
		noSellTable.pack();
		container.add(noSellTable).fillX();
		
		container.left().top();
		container.layout();
		
		attrPane.setWidget(container);
	}

	@Override
	public void init() {
		super.init();
	}

	public void update(IPackageItem itemVo) {
		item =itemVo;
		// getWingVO must return an entry with a non-null wing for freshUI to run.
		wing = item.getWingVO().wing;
		freshUI();
	}

}
