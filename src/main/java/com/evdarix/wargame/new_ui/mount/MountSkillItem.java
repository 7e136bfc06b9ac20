/*
 * Builds one square cell for a mount skill from a CocoStudio layout and picks its look and click
 * behavior from two flags fixed at construction. The constructor sizes the cell to the layout
 * group. `initUI` then reads the skill data stored in `data` and sets the cell's image. Open
 * skills show their own icon and open the `mount_skill_tips` window. Locked skills show a
 * placeholder and float a red tip. All other skills show a grayed icon and still open the tips
 * window.
 */
package com.evdarix.wargame.new_ui.mount;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.logic.MountLogic;
import com.evdarix.wargame.new_ui.ItemCell;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UIManager;

import info.u250.c2d.engine.Engine;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class MountSkillItem extends ItemCell{
	
	/**
	 * Field initializers run before the constructor body, so the layout is already parsed when the
	 * constructor calls `createGroup`; `dispose` releases it.
	 */
	private CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/mount/mount_skill_cell.json"),
			UIFactory.getAllAtlas("allinone/mount.atlas", "allinone/common.atlas"));
	
	/**
	 * Gives the anonymous listeners a way to pass this cell to `showWindow`, because inside them
	 * `this` is the listener.
	 */
	private MountSkillItem getThisMountSkillItem(){
		return this;
	}

	private boolean isOpen;
	
	private boolean isLock;

	private MountLogic.MountSkillVO mountSkillVO;


	/**
	 * The flags are only stored here and are read later by `initUI`, so they must be set before
	 * `data` is bound and the UI is built.
	 */
	public MountSkillItem(boolean isOpen, boolean isLock) {

		Group targetPanel = editor.createGroup();

		this.setWidth(targetPanel.getWidth());
		this.setHeight(targetPanel.getHeight());
		this.add(targetPanel).left().top();
		this.layout();
		
		this.isOpen = isOpen;
		this.isLock = isLock;
	}

	@Override
	public void dispose() {
		editor.dispose();
		super.dispose();
	}

	@Override
	protected void initNullDataUI() {
		super.initNullDataUI();
	}

	@Override
	protected void initUI() {		
		super.initUI();
		// `data` must hold a `MountSkillVO`; any other type fails this cast with a
		// `ClassCastException`.
		mountSkillVO = (MountLogic.MountSkillVO) this.data;
		//左侧的方块图
		itemImg =  (Image)editor.findActorByTag(4);
		// The placeholder region comes from the engine's asset manager, so `allinone/mount.atlas`
		// has to be loaded already.
		TextureAtlas s_atlas = Engine.getAssetManager().get("allinone/mount.atlas");
		// `isOpen` wins over `isLock`: a cell built with both flags true takes this branch, and
		// the locked look is used only when `isOpen` is false.
		if(isOpen) {
			itemImg.setDrawable(mountSkillVO.mountSkillModel.getDrawable());
			this.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent arg0, float arg1, float arg2) {
					super.clicked(arg0,arg1,arg2);
					// Passes the cell and the touch's stage coordinates so the tips window can
					// read the skill data and place itself near the tap.
					UIManager.getInstance().showWindow("mount_skill_tips", -1, false, getThisMountSkillItem(), arg0.getStageX(), arg0.getStageY());
				}
			});
		} else if(isLock) {//待开启
			TextureRegionDrawable drawable = new TextureRegionDrawable(s_atlas.findRegion("mount_quest"));
			itemImg.setDrawable(drawable);
			
			this.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent arg0, float arg1, float arg2) {
					super.clicked(arg0,arg1,arg2);


					EffectManager.getInstance().floatTip("未开启", Color.RED);
				}
			});
		} else {
			itemImg.setDrawable(mountSkillVO.mountSkillModel.getDrawable());
			// Tinting the actor gray marks a skill that is neither open nor locked while keeping
			// its real icon.
			itemImg.setColor(Color.GRAY);
			
			this.addListener(new SoundClickListener(){
				@Override
				public void clicked(InputEvent arg0, float arg1, float arg2) {
					super.clicked(arg0,arg1,arg2);
					UIManager.getInstance().showWindow("mount_skill_tips", -1, false, getThisMountSkillItem(), arg0.getStageX(), arg0.getStageY());
				}
			});
		}
		
	}

	public boolean isOpen() {
		return isOpen;
	}
}
