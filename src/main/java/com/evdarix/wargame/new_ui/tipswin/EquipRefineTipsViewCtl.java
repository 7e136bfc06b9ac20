/*
 * Shows a read-only tooltip for an equipment model passed in params slot 0. It displays the name
 * in its quality colour, the quality border and the icon, plus a scroll pane with required level,
 * part, base attributes and sell price. init loads the layout, attaches it to window "1", wires
 * the close button, and then runs initTip. A table shorter than its scroll pane makes the pane,
 * the group, the actors above the pane and the window shrink by the spare height. A helper turns
 * an equipment instance's refinement pool into attribute entries sorted by attribute type.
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
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.EquipModel;
import com.evdarix.wargame.model.protoModel.EquipShuffleModel;
import com.evdarix.wargame.model.protoModel.EquipShuffleValueModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

/**
 * 装备valo--tips
 * */
public class EquipRefineTipsViewCtl extends UICtlAdapter {

	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	private TipsModel tipsModel;
	
	// 要展示的装备数据
	private EquipModel equip;
	public EquipRefineTipsViewCtl(TipsModel tipsModel) {
		super();
		this.tipsModel = tipsModel;
	}

	/**
	 * Looks up the pool through EquipShuffleModel by the equipment's shuffleId. It builds one
	 * ShuffleInfo per id in that pool and fills each value from the instance's rolled attributes.
	 */
	private Array<ShuffleInfo> getShuffleInfo(EquipVO ev){
		Array<ShuffleInfo> shuffleList = new Array<EquipRefineTipsViewCtl.ShuffleInfo>();
		EquipShuffleModel me = EquipShuffleModel.byId(ev.equip.shuffleId);
		for (int i = 0; i < me.shuffle.length; i++) {
			EquipShuffleValueModel em = EquipShuffleValueModel.byId(me.shuffle[i]);
			ShuffleInfo si = new ShuffleInfo();
			si.attrType = AttributeType.parse(em.attribute);
			// An instance with no rolled attributes gets 0 for every entry.
			if (ev.attrs.size == 0) {
				//表示该属性事没有洗炼过到属性
				si.attrValue = 0;
			}else {
				
				// When several attributes match, the last one wins; an entry with no match keeps
				// the int default of 0.
				for (EquipVO.EquipAttribute ea : ev.attrs) {
					if ( ea.attr.equals( em.attribute ) ) {
						 
						si.attrValue = (int)ea.attrValue;
					}
				}
			}
			shuffleList.add(si);
		}
		
		// Array.sort uses ShuffleInfo's natural order, so entries come out by ascending
		// AttributeType ordinal whatever the pool order was.
		shuffleList.sort();
		return shuffleList;
	}
	
	/**
	 * Compares only the attribute type's ordinal, so two entries of the same type count as equal.
	 */
	private class ShuffleInfo implements Comparable<ShuffleInfo> {
		public AttributeType attrType;
		public int attrValue;
		@Override
		public int compareTo(ShuffleInfo o) {
			if (this.attrType.ordinal() > o.attrType.ordinal()) {
				return 1;
			}else if (this.attrType.ordinal() < o.attrType.ordinal()) {
				return -1;
			}else {
				return 0;
			}
		}
		
	}
	
	@Override
	public void dispose() {
		// mEditor is only created in init, so dispose assumes init has already run.
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/equip_tips_other.json"), UIFactory.getAllAtlas("allinone/tips.atlas", "allinone/common.atlas"));
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		// initUI runs first so the close button is wired even if initTip rejects its argument.
		initUI();
		initTip();
	}
	
	public void initTip(){
		//判断传入的数据是否为装备
		if (tipsModel.params.get(0) instanceof EquipModel) {
			equip = (EquipModel)tipsModel.params.get(0);
		}else {
			// A non-EquipModel argument is only logged. The window stays open with the layout's
			// default content and a working close button.
			WarLogger.info("EquipRefineTipsViewCtl", "参数传错了！");
			return;
		}
		
		((Label) mEditor.findActorByTag(8)).setText(equip.name);
		((Label) mEditor.findActorByTag(8)).setColor(Quality.getColor(equip.quality));
		((Table) mEditor.findActorByTag(6)).add(EffectManager.getInstance().qualityBordure(equip.quality));
		mEditor.findActorByTag(6).setVisible(true);
		((Image) mEditor.findActorByTag(5)).setDrawable(equip.getDrawable());
		mEditor.findActorByTag(5).setVisible(true);
		((Label) mEditor.findActorByTag(9)).setVisible(false);
		
		Table totalTable = new Table();
		Table t;
		
		WarLabel valueLb;
		WarLabel nameLb;
		
		t = new Table();
		nameLb = new WarLabel("需求等级:", ColorPick.LIGHTYELLOW);
		t.add(nameLb);
		valueLb =new WarLabel(equip.level + "级", ColorPick.hexToColor("#ffffce"));
		t.add(valueLb);
		// Each row's height is set by hand and added to totalTable's running height, because that
		// sum decides whether the pane is trimmed.
		t.setHeight(valueLb.getHeight());
		t.left();
		t.layout();
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());

		t = new Table();
		nameLb = new WarLabel("装备类型:", ColorPick.LIGHTYELLOW);
		t.add(nameLb);
		valueLb = new WarLabel(equip.getPartDesc(), ColorPick.hexToColor("#ffffce"));
		t.add(valueLb);
		t.left();
		t.layout();
		t.setHeight(valueLb.getHeight());
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());

		t = new Table();
		nameLb = new WarLabel("基础属性:", ColorPick.LIGHTYELLOW);
		t.add(nameLb).left();
		t.row();
		t.setHeight(t.getHeight() + nameLb.getHeight());
		// All base attributes come as one string from EquipVO.formatDescSpliteBaseValue and sit in
		// a single label indented by four spaces.
		valueLb = new WarLabel("    " + EquipVO.formatDescSpliteBaseValue(equip), ColorPick.BROWN);
		t.add(valueLb).left();
		t.left();
		t.layout();
		t.setHeight(t.getHeight() + valueLb.getHeight());
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());

		t = new Table();
		nameLb = new WarLabel("出售价格:", ColorPick.LIGHTYELLOW);
		t.add(nameLb);
		t.setHeight(nameLb.getHeight());
		t.add(new WarLabel(String.valueOf(equip.sellCash)));
		t.left();
		t.layout();
		totalTable.add(t).left();
		totalTable.left().top();
		totalTable.layout();
		// The price row's height is added after layout but before the fit check, so the check sees
		// all four rows.
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());
		ScrollPane scrollPane = (ScrollPane) mEditor.findActorByTag(12);
		scrollPane.setWidget(totalTable);
		if (totalTable.getHeight() <= scrollPane.getHeight()) {
			scrollPane.setFlickScroll(false);
			// The offset is the full spare height with no cap. For example, a pane of 300 and a
			// table of 180 remove 120 from the pane, the group and the window.
			float offset = (scrollPane.getHeight() - totalTable.getHeight());
				group.setHeight(group.getHeight() - offset);
				scrollPane.setHeight(scrollPane.getHeight() - offset);
			// Only actors whose y lies above the pane's top move down, keeping the header next to
			// the shortened pane.
			for (Actor item : group.getChildren()) {
				if (item.getY() > scrollPane.getTop()) {
					item.setY(item.getY() - offset);
				}
			}
			window.setHeight(window.getHeight() - offset);
		}

	}

	public void initUI() {
		mEditor.findActorByTag(3).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("tips");
			}
		});

	 
	}
}
