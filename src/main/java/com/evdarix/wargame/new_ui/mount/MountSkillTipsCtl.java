/*
 * Shows a popup describing one mount skill: its name, its description in a scroll pane, and
 * whether the player's mount has activated it. `setParams` must run before `init`, because `init`
 * reads the stored cell and coordinates. The popup is placed at the tap point and hangs downward
 * from it. Activation is decided by comparing the host mount's level and star with the skill's
 * required level and star. The close control hides the `mount_skill_tips` window.
 */
package com.evdarix.wargame.new_ui.mount;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.logic.MountLogic;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class MountSkillTipsCtl extends UICtlAdapter{

	private CocoStudioUIEditor editor;
	/**
	 * Source of the skill data, read via `getData()` in `init`.
	 */
	private MountSkillItem mountSkillItem;
	private float x;
	private float y;

	public MountSkillTipsCtl() {
	}
	
	@Override
	public void dispose() {
		editor.dispose();
		super.dispose();
	}


	@Override
	public void init() {
		super.init();
		Window window = (Window)this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/mount/mount_skill_tips.json"),
				UIFactory.getAllAtlas("allinone/common.atlas"));
		Group targetPanel = editor.createGroup();
		window.addActor(targetPanel);
		// Puts the panel's top edge at the tap `y`, clamped at 0 so it never falls below the
		// window. For example, y=300 with height 120 gives 180, while y=100 with height 120 gives
		// 0.
		targetPanel.setPosition(x,(y-targetPanel.getHeight())>0?(y-targetPanel.getHeight()):0);

		MountLogic.MountSkillVO mountSkillVO = (MountLogic.MountSkillVO)mountSkillItem.getData();
		((Label)editor.findActorByTag(9103)).setText(mountSkillVO.mountSkillModel.name);
		
		//效果说明
		ScrollPane scrollPane = ((ScrollPane)editor.findActorByTag(9127));
		// The description label goes in a left- and top-aligned table, so the scroll pane scrolls
		// a single block of text.
		Table table = new Table();
		Color color = ColorPick.hexToColor("#06ff00");
		// The description text is passed in with size 28 and bright green, which the style factory
		// uses when building the font.
		TTFLabelStyle ttfLabelStyle = UIFactory.getTTFLabelStyle(28, mountSkillVO.mountSkillModel.desc, color);
		table.add(new WarLabel(mountSkillVO.mountSkillModel.desc, ttfLabelStyle)).left().top();
		table.row();
		table.left();
		table.top();
		table.layout();
		scrollPane.setWidget(table);

		int curLevel = UserCenter.getInstance().getHost().mount.level;
		int curStar = UserCenter.getInstance().getHost().mount.star;
		 
		
		Label skillAwakeLabel = ((Label)editor.findActorByTag(9104));
		// A higher mount level activates the skill whatever the stars are. At an equal level, the
		// mount's star must be at least the required star. A skill needing level 2 and star 3 is
		// active at level 2 star 3 or at level 3 star 0, but not at level 2 star 1.
		if(curLevel>mountSkillVO.level){
			skillAwakeLabel.setText("已激活");
			skillAwakeLabel.setStyle(UIFactory.getTTFLabelStyle(28, "", Color.GREEN));
			skillAwakeLabel.setColor(Color.GREEN);
		}else{
			if(curLevel == mountSkillVO.level){
				if(curStar>=mountSkillVO.star){
					skillAwakeLabel.setText("已激活");
					skillAwakeLabel.setStyle(UIFactory.getTTFLabelStyle(28, "", Color.GREEN));
					skillAwakeLabel.setColor(Color.GREEN);
				}else{
					// When not active, the label shows the required level and star, such as 2 and
					// 3, in place of the active text.
					String str = "("+mountSkillVO.level+"转"+mountSkillVO.star+"星激活）";
					skillAwakeLabel.setText(str);
				}
			}else{
				String str = "("+mountSkillVO.level+"转"+mountSkillVO.star+"星激活）";
				skillAwakeLabel.setText(str);
			}
		}

		
		editor.findActorByTag(9102).addListener(new SoundClickListener(){
			@Override
			public void clicked(InputEvent arg0, float arg1, float arg2) {
				super.clicked(arg0,arg1,arg2);		
				UIManager.getInstance().hideWindow("mount_skill_tips");
			}
		});
	}

	/**
	 * Expects `args[0]` to be a `MountSkillItem` and `args[1]` and `args[2]` to be boxed Floats,
	 * matching what `MountSkillItem` passes to `showWindow`. Fewer arguments or other types fail
	 * here.
	 */
	@Override
	public void setParams(Object... args) {
		super.setParams(args);
		this.mountSkillItem =  (MountSkillItem)args[0];
		this.x = (Float)args[1];
		this.y = (Float)args[2];
	}
}
