/*
 * Runs a tabbed window of five pages. init loads a JSON layout into window "1", finds the tab
 * buttons and the panels container by tag, and wires each button to shopPanel. The buzhen, refine,
 * strength and tavern buttons first check their feature switch and otherwise float a tip with the
 * unlock level. shopPanel calls createPanel and then checks the tab's index in tabBar. createPanel
 * shows the page named after the tab, or builds that tab's sub-controller on panels once. dispose
 * unregisters the guide targets and tears down every sub-controller that was built, then the
 * editor.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager.FuncsEnum;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;

public class GeneralWinParentCtl extends UICtlAdapter {
	
	private Window window;
	private CocoStudioUIEditor editor;
	/**
	 * Container whose child groups are the tab pages; createPanel picks the visible one by
	 * comparing each child's name with the tab constant's toString.
	 */
	private Table panels;
	/**
	 * Holds the five tab buttons in index order: 0 general, 1 buzhen, 2 refine, 3 strength, 4
	 * tavern. These are the indices shopPanel passes to setChecked.
	 */
	private ImageBtnGroup tabBar;
	
	/**
	 * Each sub-controller stays null until createPanel first needs it, which is why dispose
	 * null-checks every one.
	 */
	private GeneralGeneralCtl generalGeneralCtl;
	private GeneralPackageCtl generalPackageCtl;
	private GeneralBuZhenCtl  generalBuZhenCtl;
	private GeneralUpCtl      generalUpCtl;
	private GeneralStrongCtl  generalStrengthCtl;
	private GeneralTavernCtl  generalTavernCtl;
	
	private Button buzhenBtn;
	private Button refineBtn;
	private Button strengthBtn;
	private Button tavernBtn;
	/**
	 * Reset by each createPanel call; true only when an existing child of panels matched the
	 * requested tab.
	 */
	private boolean hasPanelShow;

	@Override
	public void dispose() {
		// Releases the two guide targets registered in init before tearing down the
		// sub-controllers and the layout editor.
		UIManager.getInstance().unRegTarget("wujiang_guanbi");
		UIManager.getInstance().unRegTarget("wujiang_tab_qianghua");
		if(generalGeneralCtl != null) {
			generalGeneralCtl.dispose();
		}
		if(generalPackageCtl != null) {
			generalPackageCtl.dispose();
		}
		if(generalBuZhenCtl != null) {
			generalBuZhenCtl.dispose();
		}
		if(generalUpCtl != null) {
			generalUpCtl.dispose();
		}
		if(generalStrengthCtl != null) {
			generalStrengthCtl.dispose();
		}
		if(generalTavernCtl != null) {
			generalTavernCtl.dispose();
		}
		// Disposed after the sub-controllers, whose pages live inside panels, which belongs to
		// this editor's group.
		editor.dispose();
		super.dispose();
	}
	
	/**
	 * Hides the buzhen, refine and strength tabs whose feature switch is closed. The tavern tab is
	 * never hidden here, so a closed tavern feature shows up only through its click listener's
	 * tip.
	 */
	private void switchBtnState() {
		boolean isOpen = UserFuncsSwitchManager.getInstence().isOpen(FuncsEnum.buzhen.getId());
		buzhenBtn.setVisible(isOpen);
		isOpen = UserFuncsSwitchManager.getInstence().isOpen(FuncsEnum.generalRefine.getId());
		refineBtn.setVisible(isOpen);
		isOpen = UserFuncsSwitchManager.getInstence().isOpen(FuncsEnum.generalStrength.getId());
		strengthBtn.setVisible(isOpen);
	}

	@Override
	public void init() {
		super.init();
		
		window = (Window) getActor("1");
		// The tags looked up below refer to the layout built from this JSON, drawn with the merged
		// general, tips and common atlases.
		editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/general_win.json"), UIFactory.getAllAtlas(new String[]{"allinone/general.atlas","allinone/tips.atlas","allinone/common.atlas"}));
		Group group = editor.createGroup();
		window.addActor(group);
		group.setPosition(100, 31);
		
		panels = (Table) editor.findActorByTag(5185);
		Button generalBtn = (Button) editor.findActorByTag(10);
		buzhenBtn  = (Button) editor.findActorByTag(14);
		refineBtn = (Button) editor.findActorByTag(12);
		strengthBtn = (Button) editor.findActorByTag(5192);
		// Registers the strength tab as a guide target under the key that dispose later
		// unregisters.
		UIManager.getInstance().regTarget("wujiang_tab_qianghua", strengthBtn, true);
		tavernBtn = (Button) editor.findActorByTag(5203);
		Button closeBtn = (Button) editor.findActorByTag(1181);
		
		generalBtn.addListener(new SoundClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				shopPanel(GeneralTabBtnEnum.general_general);
			}
		});
		
		buzhenBtn.addListener(new SoundClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The switch is checked again at click time, so a feature unlocked after init
				// works without rebuilding the window.
				if(UserFuncsSwitchManager.getInstence().isOpen(FuncsEnum.buzhen.getId())) {
					shopPanel(GeneralTabBtnEnum.general_buzhen);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(FuncsEnum.buzhen.getOpenLv());
				}
			}
		});
		
		refineBtn.addListener(new SoundClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(UserFuncsSwitchManager.getInstence().isOpen(FuncsEnum.generalRefine.getId())) {
					shopPanel(GeneralTabBtnEnum.general_up);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(FuncsEnum.generalRefine.getOpenLv());
				}
			}
		});
		
		strengthBtn.addListener(new SoundClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(UserFuncsSwitchManager.getInstence().isOpen(FuncsEnum.generalStrength.getId())) {
					shopPanel(GeneralTabBtnEnum.general_strength);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(FuncsEnum.generalStrength.getOpenLv());
				}
				
			}
		});
		
		tavernBtn.addListener(new SoundClickListener()  {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if(UserFuncsSwitchManager.getInstence().isOpen(FuncsEnum.juxianzhuang.getId())) {
					shopPanel(GeneralTabBtnEnum.general_tavern);
				}else {
					EffectManager.getInstance().floatTipForFuncsOpen(FuncsEnum.juxianzhuang.getOpenLv());
				}
				
			}
		});
		
		closeBtn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				UIManager.getInstance().hideWindow("general");
			}
		});
		
		// Must be assigned before the shopPanel call below, which calls setChecked on it.
		this.tabBar = new ImageBtnGroup(generalBtn, buzhenBtn, refineBtn, strengthBtn, tavernBtn);
		shopPanel(GeneralTabBtnEnum.general_general);
		UIManager.getInstance().regTarget("wujiang_guanbi", closeBtn); 
		
		switchBtnState();
	}
	
	/**
	 * Shows the tab's page, then checks the button at the matching index. For example,
	 * general_strength reveals or builds its page, then checks index 3, strengthBtn. Any constant
	 * not listed leaves the window unchanged.
	 */
	public void shopPanel(GeneralTabBtnEnum gtbe){
		 switch(gtbe){
		 case general_general:
			 createPanel(gtbe);
			 this.tabBar.setChecked(0);
			 break;
		 case general_buzhen:
			 createPanel(gtbe);
			 this.tabBar.setChecked(1);
			 break;
		 case general_up://refine
			 createPanel(gtbe);
			 this.tabBar.setChecked(2);
			 break;
		 case general_strength:
			 createPanel(gtbe);
			 this.tabBar.setChecked(3);
			 break;
		 case general_tavern:
			 createPanel(gtbe);
			 this.tabBar.setChecked(4);
			 break;
		 }
	 }
	
	@Override
	public void setTab(int tab) {
		// tab is used as an ordinal into GeneralTabBtnEnum.values(), so it follows that enum's
		// declaration order. An index outside that range throws ArrayIndexOutOfBoundsException.
		shopPanel(GeneralTabBtnEnum.values()[tab]);
	}
	
	/**
	 * Hides every child of panels except the one whose name equals the constant's toString. Each
	 * child is cast to Group, so panels must hold only Groups.
	 */
	public void createPanel(GeneralTabBtnEnum gtbe) {
		hasPanelShow = false;
		for (Actor actor : panels.getChildren()) {
			if(((Group)actor).getName().equals(gtbe.toString())) {
				actor.setVisible(true);
				hasPanelShow = true;
			} else {
				actor.setVisible(false);
			}
		}
		// The null checks mean each sub-controller is constructed and initialised at most once,
		// even if later calls still find no matching page.
		if(!hasPanelShow)
			switch (gtbe) {
			case general_general:
				if(generalGeneralCtl == null) {
					generalGeneralCtl = new GeneralGeneralCtl(panels);
					generalGeneralCtl.init();
				}
				break;
			case general_buzhen:
				if(generalBuZhenCtl == null) {
					generalBuZhenCtl = new GeneralBuZhenCtl(panels);
					generalBuZhenCtl.init();
				}
				break;
			case general_up:
				if(generalUpCtl == null) {
					generalUpCtl = new GeneralUpCtl(panels);
					generalUpCtl.init();
				}
				break;
			case general_strength:
				if(generalStrengthCtl == null) {
					generalStrengthCtl = new GeneralStrongCtl(panels);
					generalStrengthCtl.init();
				}
				break;
			case general_tavern:
				if(generalTavernCtl == null){
					generalTavernCtl = new GeneralTavernCtl(panels);
					generalTavernCtl.init();
				}
				break;
			default:
				break;
			}
		
	}
}
