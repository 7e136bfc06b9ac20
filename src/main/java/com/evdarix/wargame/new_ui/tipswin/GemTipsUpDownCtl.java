/*
 * Builds and runs the tip window for a gem set in a piece of equipment, with a button that takes
 * the gem out. init loads the layout, hangs it in the window and calls initUI, then initTip.
 * initTip reads the equipment, gem and slot from the TipsModel, fills the header and stacks three
 * rows of text in a scroll pane. When the rows fit the pane, initTip shrinks the window to the
 * text. The remove button hides the "tips" window and, for the gem_equip mark, runs the removal
 * command.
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
import com.evdarix.wargame.command.equip.EquipRemoveGemCommand;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class GemTipsUpDownCtl extends UICtlAdapter {
	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	private TipsModel tipsModel;
	private GemModel gemModel;
	private EquipVO equipVO;
	/**
	 * Slot index of the gem inside equipVO, handed to EquipRemoveGemCommand when the remove button
	 * is pressed.
	 */
	private int gemPos;
	public GemTipsUpDownCtl(TipsModel tipsModel){
		this.tipsModel=tipsModel;
	}

	@Override
	public void dispose() {
		// mEditor is only created in init, so dispose expects init to have run first.
		mEditor.dispose();
		super.dispose();
	}

	@Override
	public void init() {
		super.init();

		// Layout file plus the tips and common atlases; the editor built here is where every
		// tagged actor looked up below comes from.
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/gem_tips_bag.json"), UIFactory.getAllAtlas(new String[]{"allinone/tips.atlas","allinone/common.atlas"}));
		
		group = mEditor.createGroup();
		// The window named "1" comes from the base controller and receives the layout group;
		// initTip later resizes both of them.
		window = (Window) getActor("1");
		window.addActor(group);
		// initUI and initTip both look up actors in mEditor, so they must come after the group is
		// created and added.
		initUI();
		initTip();
	}	
	public void initTip() {
		// 初始化Data
		equipVO = (EquipVO)tipsModel.params.get(0);
		gemModel=(GemModel) tipsModel.params.get(1);
		gemPos=(Integer) tipsModel.params.get(2);
		((Label)mEditor.findActorByTag(8)).setText(gemModel.name);
		((Label)mEditor.findActorByTag(8)).setColor(Quality.getColor(gemModel.quality));
		((Table)mEditor.findActorByTag(6)).add(EffectManager.getInstance().qualityBordure(gemModel.quality));
		mEditor.findActorByTag(6).setVisible(true);
		((Image)mEditor.findActorByTag(5)).setDrawable(gemModel.getDrawable());
		mEditor.findActorByTag(5).setVisible(true);
		mEditor.findActorByTag(9).setVisible(false);
		
		TTFLabelStyle ttfLabelStyle = UIFactory.getTTFLabelStyle(30, "卸下", ColorPick.getButtonDefaultColor());
		((AdvancedImageButton) mEditor.findActorByTag(13)).addText("卸下", ttfLabelStyle);
		mEditor.findActorByTag(13).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The tip is hidden before the command runs; for any mark other than gem_equip the
				// button only closes the tip.
				UIManager.getInstance().hideWindow("tips");
				
				if(tipsModel.markType==MarkType.gem_equip){
					EquipRemoveGemCommand command = new EquipRemoveGemCommand(equipVO,gemPos);
					command.run();
				}
			}});
			
		// 初始化滚动面板
		Table tableTemp1 = new Table();
		Table tableTemp2 = new Table();
		Table tableTemp3 = new Table();
		Table tableTemp4 = new Table();
		// Block heights are summed by hand into tableTemp2, which starts at 0: with 30 high labels
		// the rows give 30 + 60 + 30 = 120.
		float tempHeigt = 0;
		//道具类别
		WarLabel propNameLabel1 = new WarLabel("道具类型:", ColorPick.LIGHTYELLOW);
		tableTemp1.add(propNameLabel1);
		WarLabel propNameLabel2 = new WarLabel("宝石", ColorPick.hexToColor("#ffffce"));
		tableTemp1.add(propNameLabel2);
		tableTemp1.left();
		tableTemp1.layout();
		tableTemp1.setHeight(propNameLabel2.getHeight());
		tableTemp2.add(tableTemp1).left();
		tableTemp2.row();
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp1.getHeight());
		// 基础属性
		WarLabel heroJobLabelTitleTemp1 = new WarLabel("基础属性:", ColorPick.LIGHTYELLOW);
		tableTemp3.add(heroJobLabelTitleTemp1).left();
		tableTemp3.row();
		tableTemp3.setHeight(heroJobLabelTitleTemp1.getHeight());
		// Shown as the attribute's display name, a plus sign and the value, indented by four
		// spaces under its title.
		String levelStr=AttributeType.parse(gemModel.attribute).getAttributeName()+"+"+gemModel.attrValue;
		WarLabel heroJobLabelTemp1 = new WarLabel("    " + levelStr, ColorPick.BROWN);
		tableTemp3.add(heroJobLabelTemp1).left();
		tableTemp3.left();
		tableTemp3.layout();
		tableTemp3.setHeight(tableTemp3.getHeight() + heroJobLabelTemp1.getHeight());
		tableTemp2.add(tableTemp3).left();
		tableTemp2.row();	
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp3.getHeight());
		
		// 出售价格
		WarLabel equipPriceStrLabelTemp = new WarLabel("出售价格:",ColorPick.LIGHTYELLOW);
		tableTemp4.add(equipPriceStrLabelTemp);
		// Only the title label's height is used for this row, because the value label sits beside
		// it on the same line.
		tableTemp4.setHeight(equipPriceStrLabelTemp.getHeight());
		WarLabel equipPriceLabelTemp = new WarLabel(String.valueOf(gemModel.sellCash));
		tableTemp4.add(equipPriceLabelTemp);
		tableTemp4.left();
		tableTemp4.layout();
		tableTemp2.add(tableTemp4).left();
		tableTemp2.left().top();
		tableTemp2.layout();
		tempHeigt = tableTemp2.getHeight();
		tableTemp2.setHeight(tempHeigt + tableTemp4.getHeight());
		// 设置滚动面板内容
		

		ScrollPane scrollPane = (ScrollPane) mEditor.findActorByTag(12);
		scrollPane.setWidget(tableTemp2);
		// When the text fits, flick scrolling is switched off and the whole tip shrinks by the
		// unused height scrollDis. Example: a pane of height 200 and content of 120 give scrollDis
		// 80, so the pane, the group and the window each lose 80.
		if(tableTemp2.getHeight()<=scrollPane.getHeight()){
			
			scrollPane.setFlickScroll(false);
			float scrollDis = (scrollPane.getHeight()-tableTemp2.getHeight());
			group.setHeight(group.getHeight() - scrollDis);
			scrollPane.setHeight(scrollPane.getHeight() - scrollDis);
			
			for (Actor actor : group.getChildren()){
				// getTop is read after the pane was shortened. With the pane at y 20, its top
				// drops from 220 to 140, and actors above 140 move down 80 so they keep their gap
				// to the text.
				if(actor.getY()>scrollPane.getTop()){
					actor.setY(actor.getY() - scrollDis);
				}
			}
			window.setHeight(window.getHeight() - scrollDis);
		}
	}

	public void initUI() {
		// 关闭窗口
		mEditor.findActorByTag(3).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("tips");
			}
		});
	}
}
