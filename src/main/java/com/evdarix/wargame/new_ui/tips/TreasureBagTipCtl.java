/*
 * Fills the single-item tip with a treasure. update takes the treasure entry from the package
 * item, and freshUI looks up its TreasureModel by id to show icon, name and fight power in the
 * quality colour, a quality border, an equipment type row and one row per base attribute.
 */
package com.evdarix.wargame.new_ui.tips;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.TreasureModel;
import com.evdarix.wargame.model.vo.TreasureVO;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.pack.IPackageItem;
import com.evdarix.wargame.utils.ColorPick;

public class TreasureBagTipCtl extends SingleTipCtl{
	
	private TreasureVO.SingleTreasureVO treasureVo;
	/**
	 * Last border effect, removed on dispose.
	 */
	Actor qa;
	public TreasureBagTipCtl(SingleTipDelegate d) {
		super(d);
		init();
	}
	
	@Override
	public void dispose() {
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
		super.freshUI();
		// The model is resolved by id on every refresh, so treasureVo must be set by update first.
		TreasureModel model = TreasureModel.byId(treasureVo.treasureId);
		
		iconImg.setDrawable(model.getDrawable());
		iconImg.setVisible(true);
		itemName.setText(model.name);
		itemName.setColor(Quality.getColor(model.quality));
		itemType.setText("战斗力: "+treasureVo.fightPower);
		itemType.setColor(Quality.getColor(model.quality));
		
		// Removes the previous refresh's border by its name so effects do not stack; default
		// quality adds none.
		if(bordureTable.findActor("qaActor")!=null){
			bordureTable.removeActor(bordureTable.findActor("qaActor"));
		}
		String q = model.quality;
		if(!q.equals("default")){
			qa = EffectManager.getInstance().qualityBordure(q);
			qa.setPosition(-2, 8);
			qa.setName("qaActor");
			bordureTable.setTouchable(Touchable.disabled);
			bordureTable.addActor(qa);
		}
		
		Table container = new Table();
		Table typeTable = new Table();
		typeTable.add(new WarLabel("装备类型:",ColorPick.LIGHTYELLOW));
		typeTable.add(new WarLabel("宝物"));
		typeTable.left();
		typeTable.pack();
		container.add(typeTable).fillX();
		container.row();
		
		Array<TreasureModel.BaseAttr> attrs = model.attrs;
		Table attrTable = new Table();
		attrTable.add(new WarLabel("基础属性:",ColorPick.LIGHTYELLOW)).fillX();
		attrTable.left();
		attrTable.pack();
		attrTable.row();
		// Each attribute shows its parsed name, a full-width colon and the value with a plus sign,
		// so val 50 ends in +50; with no attributes only the header row remains.
		for (int i = 0; i < attrs.size; i++) {
			TreasureModel.BaseAttr ab = attrs.get(i);
			String attrName = AttributeType.parse(ab.attr).getAttributeName() ;
			attrTable.add(new WarLabel(attrName+"："+("+"+ab.val),ColorPick.BROWN)).fillX();
			attrTable.row();
		}
		// Packs again so the table's size covers the attribute rows added after the first pack.
		attrTable.pack();
		container.add(attrTable).fillX();
		container.row();
		
		container.left().top();
		container.layout();
		attrPane.setWidget(container);
	}

	@Override
	public void init() {
		super.init();
	}

	public void update(IPackageItem itemVo) {
		treasureVo = itemVo.getTreasure();
		freshUI();
	}

}
