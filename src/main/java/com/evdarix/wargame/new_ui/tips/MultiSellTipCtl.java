/*
 * Lists several package items in the multi-tip scroll pane, one row per item with its name and an
 * x-prefixed count, so a count of 3 shows x3. updateItems stores the list and refreshes, while the
 * base class handles title, button and pane visibility.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.pack.IPackageItem;

import java.util.List;

public class MultiSellTipCtl extends MultiTipCtl{
	
	private List<IPackageItem> items;
	public MultiSellTipCtl(MultiTipDelegate d) {
		super(d);
		init();
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	public void freshUI() {
		super.freshUI();
		// With no list set, only the base title, button and visibility are refreshed; an empty
		// list replaces the pane content with an empty table.
		if(items!=null){
			//道具出售
			Label.LabelStyle warlabstyle = new Label.LabelStyle(UIFactory.getShardFont(),Color.BLACK);
			Table container = new Table();
			for (IPackageItem item : items) {
				Label kind = new Label(item.getName(),warlabstyle);
				Label name = new Label("x"+item.getNum(),warlabstyle);
				
				Table ts = new Table();
				ts.add(kind).left();
				ts.add(name).right();
				
				container.add(ts).left().top();
				container.row();
			}
			container.left().top();
			container.layout();
			multiPane.setWidget(container);
		}
	}

	@Override
	public void init() {
		super.init();
	}

	public void updateItems(List<IPackageItem> items) {
		this.items = items;
		freshUI();
	}

}
