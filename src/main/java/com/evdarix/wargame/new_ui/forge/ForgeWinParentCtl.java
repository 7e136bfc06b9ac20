/*
 * Builds the forge window from a CocoStudio layout and switches among up to five tab panels inside
 * one shared table. Each panel's controller is created lazily on first selection and kept for
 * reuse. init must run before any tab switch: it loads the layout, finds the buttons and the panel
 * table, wires the click listeners and shows the tab stored by setTab. Clicks and setTab both go
 * through shopPanel, which calls createPanel and then marks the matching button. dispose
 * unregisters the UIManager targets and releases the editor and every controller that was created.
 */
package com.evdarix.wargame.new_ui.forge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

public class ForgeWinParentCtl extends UICtlAdapter {
	/**
	 * Tab to show when init runs. setTab may store it before init; otherwise it stays at 0.
	 */
	private int tabIndex;
	private Window win;
	private CocoStudioUIEditor editor;
	private Table panels;
	/**
	 * Scratch flag that createPanel resets on each call. It records whether a child of panels
	 * already matched the requested tab.
	 */
	private boolean hasPanelShow;
	/**
	 * Button order here fixes the indices that shopPanel passes to setChecked: strength 0, refine
	 * 1, inlay 2, shuffle 3, compound 4.
	 */
	private ImageBtnGroup tabBar;
	/**
	 * The controller fields stay null until their tab is first opened, so dispose only releases
	 * the ones that were built.
	 */
	private EquipStrongCtl strengthCtl;
	private EquipRefineCtl refineCtl;
	private GemInlayCtl inlayCtl;
	private EquipShuffleCtl shuffleCtl;
	private GemCombineCtl compoundCtl;

	private AdvancedImageButton refineBtn;
	private AdvancedImageButton inlayBtn;		// 镶嵌
	private AdvancedImageButton shuffleBtn;
	private AdvancedImageButton compoundBtn;	// 合成
	
	/**
	 * 控制按钮状态
	 */
	private void switchBtnState() {
		// Only the four optional tabs are hidden while their function is closed. The strength
		// button is always visible; its click handler still checks the switch before opening.
		boolean flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_refine.getId());
    	this.refineBtn.setVisible(flag);
    	flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.inlay.getId());
    	this.inlayBtn.setVisible(flag);
    	flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.shuffle.getId());
    	this.shuffleBtn.setVisible(flag);
    	flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.combine.getId());
    	this.compoundBtn.setVisible(flag);
	}
	
	/**
	 * Shows the child of panels whose name equals the enum's toString and hides every other child.
	 * A controller is built and initialised against panels only when no child matched and that
	 * controller's field is still null.
	 */
	public void createPanel(TabBtnForgeEnum tbfe) {
		hasPanelShow = false;
		for (Actor actor : panels.getChildren()) {
			if (((Group)actor).getName().equals(tbfe.toString())) {
				actor.setVisible(true);
				hasPanelShow = true;
			} else {
				actor.setVisible(false);
			}
		}
		// Reached on a tab's first selection, or whenever no child carries the enum's name. A
		// controller that already exists is not rebuilt here.
		if (hasPanelShow == false) { // 创建
			switch (tbfe) {
				case forge_strength: // 强化
					if (strengthCtl == null) {
						strengthCtl = new EquipStrongCtl(this.panels);
						strengthCtl.init();
					}
					break;
				case forge_refine:
					if (refineCtl == null) {
						refineCtl = new EquipRefineCtl(this.panels);
						refineCtl.init();
					}
					break;
				case gem_inlay: // 镶嵌
					if (inlayCtl == null) {
						inlayCtl = new GemInlayCtl(this.panels);
						inlayCtl.init();
					}
					break;
				case forge_shuffle:
					if (shuffleCtl == null) {
						shuffleCtl = new EquipShuffleCtl(this.panels);
						shuffleCtl.init();
					}
					break;
				case gem_combine: // 合成
					if (compoundCtl == null) {
						compoundCtl = new GemCombineCtl(this.panels);
						compoundCtl.init();
					}
					break;
			}
		}
	}
	
	/**
	 * Releases in reverse of init. It first removes the four UIManager targets that init
	 * registered, then runs the base dispose and disposes the editor. Last come the controllers
	 * that exist, since any tab never opened has a null field.
	 */
	public void dispose() {
		UIManager.getInstance().unRegTarget("qianghua_guanbi");
		UIManager.getInstance().unRegTarget("duanzao_tab_shengjie");
		UIManager.getInstance().unRegTarget("duanzao_tab_hecheng");
		UIManager.getInstance().unRegTarget("duanzao_tab_xilian");
		super.dispose();
		this.editor.dispose();
		if (strengthCtl != null) {
			strengthCtl.dispose();
		}
		if (refineCtl != null) {
			refineCtl.dispose();
		}
		if (inlayCtl != null) {
			inlayCtl.dispose();
		}
		if (shuffleCtl != null) {
			shuffleCtl.dispose();
		}
		if (compoundCtl != null) {
			compoundCtl.dispose();
		}
	}
	
	public void init() {
		super.init();
		// The base init must run first so that actor "1" can be looked up. The layout group is
		// then added into that window.
		win = (Window)this.getActor("1");
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/forge/forge_main.json"),
				UIFactory.getAllAtlas(new String[] { "allinone/forge.atlas", "allinone/common.atlas" }));
		win.add(editor.createGroup());
		
		// Table that holds every tab panel. createPanel toggles visibility among its children, and
		// each controller receives it as its parent.
		panels = (Table) editor.findActorByTag(8305);

		//tab btn
		AdvancedImageButton strengthBtn = (AdvancedImageButton) editor.findActorByTag(8467); // 强化
		strengthBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		
		refineBtn = (AdvancedImageButton) editor.findActorByTag(8466);
		refineBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		UIManager.getInstance().regTarget("duanzao_tab_shengjie", refineBtn,true);
		
		inlayBtn = (AdvancedImageButton) editor.findActorByTag(8465); // 镶嵌
		inlayBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		
		shuffleBtn = (AdvancedImageButton) editor.findActorByTag(8463);
		UIManager.getInstance().regTarget("duanzao_tab_xilian", shuffleBtn,true);
		shuffleBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		
		compoundBtn = (AdvancedImageButton) editor.findActorByTag(8464); // 合成
		UIManager.getInstance().regTarget("duanzao_tab_hecheng", compoundBtn,true);
		compoundBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		
		// Each tab listener checks its function switch at click time. If the function is closed,
		// the panel stays as it was and a floating tip shows the function's open level.
		strengthBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				boolean flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getId());	
				if (flag){
					shopPanel(TabBtnForgeEnum.forge_strength);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.equip_strong.getOpenLv());
				}
			}
		});
		refineBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				boolean flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.equip_refine.getId());		
				if (flag){
					shopPanel(TabBtnForgeEnum.forge_refine);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.equip_refine.getOpenLv());
				}
			}
		});
		inlayBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				boolean flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.inlay.getId());				
				if (flag){
					shopPanel(TabBtnForgeEnum.gem_inlay);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.inlay.getOpenLv());
				}
			}
		});
		shuffleBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				boolean flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.shuffle.getId());				
				if (flag){
					shopPanel(TabBtnForgeEnum.forge_shuffle);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.shuffle.getOpenLv());
				}
			}
		});
		compoundBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				boolean flag = UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.combine.getId());				
				if (flag){
					shopPanel(TabBtnForgeEnum.gem_combine);
				} else {
					EffectManager.getInstance().floatTipForFuncsOpen(UserFuncsSwitchManager.FuncsEnum.combine.getOpenLv());
				}
			}
		});
		// Built after the listeners and before the first shopPanel call, because shopPanel calls
		// setChecked on it. setTab also treats a non-null tabBar as the sign that init has
		// finished.
		this.tabBar = new ImageBtnGroup(strengthBtn, refineBtn, inlayBtn, shuffleBtn, compoundBtn);
		
		UIManager.getInstance().regTarget("qianghua_guanbi", editor.findActorByTag(8304));
		editor.findActorByTag(8304).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("forge");
			}
		});
		// Uses the enum constant whose ordinal is tabIndex, so tabIndex must lie between 0 and
		// values().length - 1, or an ArrayIndexOutOfBoundsException is thrown.
		shopPanel(TabBtnForgeEnum.values()[tabIndex]);
		
		// Runs after the first panel is shown. The initial tab is therefore opened without
		// checking its function switch.
		switchBtnState();
		
	}

	@Override
	public void setTab(int tabIndex) {
		// Before init, tabBar is null, so only the index is stored and init shows that tab later.
		// After init, the switch happens at once, with no function-switch check.
		this.tabIndex  = tabIndex;
		if (this.tabBar != null) {
			shopPanel(TabBtnForgeEnum.values()[tabIndex]);
		}
	}
	
	/**
	 * Shows the panel for the given tab and marks its button in tabBar. The default branch covers
	 * any other enum constant, for which createPanel runs and the first button is marked checked.
	 */
	public void shopPanel(TabBtnForgeEnum tbfe) {
		switch (tbfe) {
			case forge_strength: // 强化
				createPanel(tbfe);
				this.tabBar.setChecked(0);
				break;
			case forge_refine:
				createPanel(tbfe);
				this.tabBar.setChecked(1);
				break;
			case gem_inlay: // 镶嵌
				createPanel(tbfe);
				this.tabBar.setChecked(2);
				break;
			case forge_shuffle:
				createPanel(tbfe);
				this.tabBar.setChecked(3);
				break;
			case gem_combine: // 合成
				createPanel(tbfe);
				this.tabBar.setChecked(4);
				break;
			default:
				this.createPanel(tbfe);
				this.tabBar.setChecked(0);
				break;
		}
	}
}
