/*
 * Hosts the mount window: it loads a CocoStudio layout, finds a container table and three tab
 * buttons, and switches between three sub-panels. Clicking a tab calls `shopPanel`, which calls
 * `createPanel` and then checks the tab at the matching index. `createPanel` shows the child of
 * `panels` whose name equals the chosen constant and hides the rest. If no child matches, it
 * lazily builds that tab's controller on `panels` and calls its `init`. `init` ends by opening the
 * first tab. `dispose` disposes whichever sub-controllers were built, then the editor.
 */
package com.evdarix.wargame.new_ui.mount;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;

public class MountWinParentCtl extends UICtlAdapter {
	
	private CocoStudioUIEditor editor;
	private Window window;
	private Table panels;
	private ImageBtnGroup tabBar;
	/**
	 * Set only during `createPanel`; it records whether any existing child of `panels` matched the
	 * requested tab.
	 */
	private boolean hasPanelShow;
	private MountPeiyangCtl mountPeiyangCtl;
	private MountHuanhuaCtl mountHuanhuaCtl;
	private MountGuoshiCtl mountGuoshiCtl;
	

	public MountWinParentCtl() {
		
	}
	
	/**
	 * 根据不同的界面id，创建或者显示对应的界面
	 * 
	 * @param tbme
	 */
	public void createPanel(TabBtnMountEnum tbme) {
		hasPanelShow = false;
		// Every child of `panels` is cast to `Group` and must have a non-null name, or the
		// comparison throws.
		for (Actor actor : panels
				.getChildren()) {
			// 如果显示的界面为当前的界面，显示，否则隐藏
			if (((Group) actor).getName().equals(tbme.toString())) {
				actor.setVisible(true);
				hasPanelShow = true;
			} else {
				actor.setVisible(false);
			}
		}
		// 创建
		if (!hasPanelShow) {
			switch (tbme) {
			case mount_peiyang:
				// The null checks build each controller at most once. If a controller already
				// exists but no child matched, nothing is created or shown.
				if(mountPeiyangCtl == null){
					mountPeiyangCtl = new MountPeiyangCtl(panels);
					mountPeiyangCtl.init();
				}
				break;
			case mount_huanhua:
				if(mountHuanhuaCtl == null){
					mountHuanhuaCtl = new MountHuanhuaCtl(panels);
					mountHuanhuaCtl.init();
				}
				break;
			case mount_guoshi:
				if(mountGuoshiCtl == null){
					mountGuoshiCtl = new MountGuoshiCtl(panels);
					mountGuoshiCtl.init();
				}
				break;
			}
		}
	}
	
	@Override
	public void dispose() {
		if(mountPeiyangCtl!=null){
			mountPeiyangCtl.dispose();
		}
		if(mountHuanhuaCtl!=null){
			mountHuanhuaCtl.dispose();
		}
		if(mountGuoshiCtl!=null){
			mountGuoshiCtl.dispose();
		}
		editor.dispose();
		super.dispose();
	}


	@Override
	public void init() {
		super.init();
		window = (Window)this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/mount/mount_win_parent.json"),
				UIFactory.getAllAtlas("allinone/mount.atlas", "allinone/common.atlas"));
		Group targetPanel = editor.createGroup();
		window.add(targetPanel);
		
		// `panels` must be set before the first `shopPanel` call below, because `createPanel`
		// iterates its children.
		panels = (Table) editor.findActorByTag(9);
		//4 关闭  6 培养 7 幻化 8 国事
		Button grow_fishBtn = (Button)editor.findActorByTag(6);
		Button equip_strongBtn = (Button)editor.findActorByTag(7);
		Button grow_trumpBtn = (Button)editor.findActorByTag(8);
		Button closeBtn = (Button)editor.findActorByTag(4);
		
		// The button order fixes the indexes: 0 is peiyang, 1 is huanhua and 2 is guoshi, which
		// `shopPanel` relies on.
		tabBar = new ImageBtnGroup(grow_fishBtn, equip_strongBtn, grow_trumpBtn);
		
		grow_fishBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				shopPanel(TabBtnMountEnum.mount_peiyang);
			}
		});
		equip_strongBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				shopPanel(TabBtnMountEnum.mount_huanhua);
			}
		});
		grow_trumpBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				shopPanel(TabBtnMountEnum.mount_guoshi);
			}
		});
		// Closing hides the window named "mount" through `UIManager` rather than removing actors
		// directly.
		closeBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("mount");
			}
		});
		
		// Opens the peiyang tab by default, so its controller is always built by the end of
		// `init`.
		shopPanel(TabBtnMountEnum.mount_peiyang);
		
	}
	
	/**
	 * The `setChecked` index in each case must match the button order passed to `ImageBtnGroup`.
	 */
	public void shopPanel(TabBtnMountEnum tbme) {
		switch(tbme){
			case mount_peiyang:
				createPanel(tbme);
				tabBar.setChecked(0);
				break;
			case mount_huanhua:
				createPanel(tbme);
				tabBar.setChecked(1);
				break;
			case mount_guoshi:
				createPanel(tbme);
				tabBar.setChecked(2);
				break;				
		}
	}
}
