/*
 * Shows a tooltip for a decoration that is either worn by a general or held in the bag, with one
 * button to take it off or put it on. initTip reads the decoration from params and fills in the
 * name, quality border, icon and fight power. It labels button tag 13 by the tips model's markType
 * and builds a table of required level, part, attributes and sell price in the scroll pane. The
 * button's click hides the window and sends one of two packets through PacketManater, chosen by
 * the same markType. Spare space below a short table is removed from the pane, the group and the
 * window.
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
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.EquipPart;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.protoModel.DecorationModel;
import com.evdarix.wargame.model.vo.DecorationVO;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class DecorationTipsUpDownCtl extends UICtlAdapter {

	private CocoStudioUIEditor mEditor;
	private Group group;
	private Window window;
	private TipsModel tipsModel;
	//是哪个英雄的index
	private int gIndex;
	private DecorationVO decorationVO;
	
	public DecorationTipsUpDownCtl(TipsModel tipsModel) {
		super();
		this.tipsModel = tipsModel;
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
		mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/tips/equip_tips_bag.json"), UIFactory.getAllAtlas("allinone/tips.atlas",
				"allinone/common.atlas"));
		group = mEditor.createGroup();
		window = (Window) getActor("1");
		window.addActor(group);
		initUI();
		initTip();
	}

	public void initTip() {
		// params slot 0 must be a DecorationVO or a PackageItem, because everything from the model
		// lookup onward reads decorationVO.
		if (tipsModel.params.get(0) instanceof DecorationVO) {
			decorationVO = (DecorationVO)tipsModel.params.get(0);
		}
		else  if (tipsModel.params.get(0) instanceof PackageItem){
			// The bag path also requires an Integer in params slot 1: the index of the target
			// general, which the wear packet sends.
			decorationVO = ((PackageItem)tipsModel.params.get(0)).getDecorationVO();
			gIndex = (Integer)tipsModel.params.get(1);
		}
		
		DecorationModel decorationModel = decorationVO.decoration;
		((Label) mEditor.findActorByTag(8)).setText(decorationModel.name);
		((Label) mEditor.findActorByTag(8)).setColor(Quality.getColor(decorationModel.quality));
		((Table) mEditor.findActorByTag(6)).add(EffectManager.getInstance().qualityBordure(decorationModel.quality));
		mEditor.findActorByTag(6).setVisible(true);
		((Image) mEditor.findActorByTag(5)).setDrawable(decorationModel.getDrawable());
		mEditor.findActorByTag(5).setVisible(true);
		//Fightpower
		((Label) mEditor.findActorByTag(9)).setText("战斗力:"+decorationVO.fightPower);
		
		// Only the general and general_bag mark types label the button; with any other type it
		// stays unlabelled, and a click only hides the window.
		if (tipsModel.markType == MarkType.general) {
			TTFLabelStyle labelStyle = UIFactory.getTTFLabelStyle(30, "卸下", ColorPick.getButtonDefaultColor());
			((AdvancedImageButton)mEditor.findActorByTag(13)).addText("卸下", labelStyle);
		}else if (tipsModel.markType == MarkType.general_bag) {
			TTFLabelStyle labelStyle = UIFactory.getTTFLabelStyle(30, "穿戴", ColorPick.getButtonDefaultColor());
			((AdvancedImageButton)mEditor.findActorByTag(13)).addText("穿戴", labelStyle);
		}
		
		mEditor.findActorByTag(13).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The window is hidden before the packet is sent, so the tooltip never waits for a
				// reply.
				UIManager.getInstance().hideWindow("tips");
				 
				if (tipsModel.markType == MarkType.general) {
					// Worn case: sends the general index stored on the decoration together with
					// the decoration part's ordinal.
					PacketManater.getInstance().getPacket(332802).toServer(decorationVO.generalIndex,
							EquipPart.decoration.ordinal());
				}
				
				else if (tipsModel.markType == MarkType.general_bag) {
					
					// Bag case: sends the item's bag position, gIndex and the part ordinal. This
					// cast needs params slot 0 to be a PackageItem whenever markType is
					// general_bag.
					PacketManater.getInstance().getPacket(332546).toServer(((PackageItem)tipsModel.params.get(0)).pos, gIndex,
							EquipPart.decoration.ordinal());
					
				}
			}
		});

		Table totalTable = new Table();
		Table t;
		
		t = new Table();
		WarLabel nameLb = new WarLabel("需求等级:", ColorPick.LIGHTYELLOW);
		t.add(nameLb);
		WarLabel valueLb = new WarLabel(decorationModel.level + "级", ColorPick.hexToColor("#ffffce"));
		t.add(valueLb);
		t.left();
		t.layout();
		t.setHeight(nameLb.getHeight());
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());

		t = new Table();
		nameLb = new WarLabel("装备类型:", ColorPick.LIGHTYELLOW);
		t.add(nameLb);
		valueLb = new WarLabel(EquipPart.decoration.getEquipPartName(), ColorPick.hexToColor("#ffffce"));
		t.add(valueLb);
		t.setHeight(valueLb.getHeight());
		t.left();
		t.layout();
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());

		t = new Table();
		nameLb = new WarLabel("基础属性:", ColorPick.LIGHTYELLOW);
		t.add(nameLb).left();
		t.row();
		t.setHeight(t.getHeight() + nameLb.getHeight());
		// attribute and attrValue are read as parallel arrays at the same index. Each pair becomes
		// an indented label, and the int cast drops any fraction, so a value of 12.7 shows as
		// "+12".
		for (int i = 0; i < decorationModel.attribute.length; i++) {
			valueLb = new WarLabel("    " + AttributeType.parse((decorationModel.attribute[i])).getAttributeName() + "+" + (int) decorationModel.attrValue[i], ColorPick.BROWN);
			valueLb.setWidth(220);
			t.add(valueLb).left();
			t.setHeight(t.getHeight()+valueLb.getHeight());
			// A new row is started between attributes but not after the last one. Two attributes
			// therefore give the header row plus two value rows, with no empty row at the end.
			if ((i + 1) < decorationModel.attribute.length) {
				t.row();
			}
		}
		t.left();
		t.layout();
		totalTable.add(t).left();
		totalTable.row();
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());

		// The sell price is the last row, so no row() follows it.
		t = new Table();
		nameLb = new WarLabel("出售价格:", ColorPick.LIGHTYELLOW);
		t.add(nameLb);
		t.setHeight(nameLb.getHeight());
		t.add(new WarLabel(String.valueOf(decorationModel.sellCash)));
		t.left();
		t.layout();
		totalTable.add(t).left();
		
		
		
		totalTable.left().top();
		totalTable.layout();
		// The price row's height is added after totalTable.layout() but still before the fit
		// check, so all four rows count.
		totalTable.setHeight(totalTable.getHeight() + t.getHeight());
		ScrollPane scrollPane = (ScrollPane) mEditor.findActorByTag(12);
		scrollPane.setWidget(totalTable);
		if (totalTable.getHeight() <= scrollPane.getHeight()) {
			scrollPane.setFlickScroll(false);
			// Unlike the currency tip, the offset is the whole spare height with no cap, so the
			// pane shrinks to exactly the table's summed height.
			float offset = (scrollPane.getHeight() - totalTable.getHeight());
			group.setHeight(group.getHeight() - offset);
			scrollPane.setHeight(scrollPane.getHeight() - offset);
			for (Actor item : group.getChildren()) {
				if (item.getY() > scrollPane.getTop()) {
					item.setY(item.getY() - offset);
				}
			}
			window.setHeight(window.getHeight() - offset);
		}

	}

	public void initUI() {
		// Tag 3 closes the window without sending any packet.
		mEditor.findActorByTag(3).addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("tips");
			}
		});

	}
}
