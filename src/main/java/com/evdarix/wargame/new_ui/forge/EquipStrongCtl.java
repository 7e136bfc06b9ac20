/*
 * Runs the equipment strengthening tab of the forge screen. It builds a group from a CocoStudio
 * layout, lists the host's fighting generals, and shows the chosen general's equipment in a list
 * of cells. Selection travels through the engine event manager: a general click fires
 * CLICK_FORGE_STRENGTH, whose listener rebuilds the equipment list and selects a cell, and a
 * selected cell fires CLICK_FORGE_STRENGTH_EQUIP so freshEquip redraws the current and next-level
 * panels. The strengthen buttons run StrengthEquipCommand and set isStrenging, which blocks
 * further clicks until a result animation ends or EquipStrongFailRun arrives. init must be called
 * after construction to wire widgets and listeners, and dispose unregisters them.
 */
package com.evdarix.wargame.new_ui.forge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.equip.StrengthEquipCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.ani.AniActorPlayer;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.internet.packet.PacketManater;
import com.evdarix.wargame.internet.packet.ResponseListener;
import com.evdarix.wargame.loader.ImageLoader;
import com.evdarix.wargame.logic.AdditionLogic;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.model.vo.EquipVO;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.new_ui.GeneralHeadList;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.NewUIFactory;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.EquipStrongUtil;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class EquipStrongCtl extends UICtlAdapter {
	/**
	 * Root actor built from the layout; it also holds the named quality-border actors and the
	 * result animations, which are found or removed through it.
	 */
	private Group group;
	private ListView equipList;
	private GeneralHeadList generalHeadList;
	private ScrollPane scrollPane;
	private GeneralVO curGeneral;
	private Array<GeneralVO> allFightGenerals;
	/**
	 * Backing data for equipList; after freshGeneralEquipList it may end with null entries used as
	 * padding.
	 */
	private Array<EquipVO> equips = new Array();
	private EquipVO curEquip;
	private CocoStudioUIEditor editor;
	/**
	 * Busy flag set by a strengthen click and cleared at the end of a result animation or by the
	 * EquipStrongFailRun event; while true, both strengthen buttons ignore clicks.
	 */
	private boolean isStrenging;
	/**
	 * Cached icon for the cash cost, loaded on first use by getDrawableCash.
	 */
	private Drawable drawableCash;
	private EventListener cashChange;
	private EventListener coinChange;
	private EventListener equipChange;
	private EventListener clickGeneralListener;
	private EventListener clickEquipListener;
	private MSimpleActor eff;
	private EventListener equipStrongfail;
	/**
	 * Starts at -1 so the first checked general, index 0, differs from it and passes the check in
	 * clickGeneralListener.
	 */
	private int oldGeneralIdx = -1;
	/**
	 * Index of the last selected equipment cell, written by EquipCell.selectCell and restored
	 * after EQUIP_CHANGE.
	 */
	private int oldEquipIdx = -1;
	/**
	 * Holds only the newest response listener; onResponse compares itself to this field by
	 * identity.
	 */
	private ResponseListener strengthResponseListener;

	/**
	 * Loads the strength layout with the forge and common atlases, names the group after the
	 * forge_strength tab and packs the table; no widget is wired until init runs.
	 */
	public EquipStrongCtl(Table table) {
		this.editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/forge/strength.json"), UIFactory.getAllAtlas(new String[] { "allinone/forge.atlas", "allinone/common.atlas" }));
		this.group = this.editor.createGroup();
		this.group.setName(TabBtnForgeEnum.forge_strength.name());
		table.addActor(this.group);
		table.pack();
	}
	
	/**
	 * Centres the button effect on button 8645: its origin is converted to parent coordinates and
	 * half its width and height is added. The effect stays hidden until updateAddtionState picks a
	 * tint.
	 */
	private void addAddtionEff(){
		Button button = (Button)this.editor.findActorByTag(8645);
		Vector2 v = button.localToParentCoordinates(new Vector2());
		this.eff = AnimationCenter.getInstance().getUIBtnEffect();
		this.eff.setPosition(v.x + button.getWidth() / 2.0F, v.y + button.getHeight() / 2.0F);
		this.eff.setVisible(false);
		this.group.addActor(this.eff);
	}

	/**
	 * Does nothing while curEquip is null. Below the maximum level it fills both the current and
	 * the next-level panels plus the costs; at the maximum it fills only the current panel and
	 * hides the cost widgets.
	 */
	private void freshEquip() {
		if (this.curEquip != null) {
			((Label) this.editor.findActorByTag(8149)).setAlignment(1);
			((Label) this.editor.findActorByTag(8150)).setAlignment(1);
			((Label) this.editor.findActorByTag(8153)).setAlignment(1);
			((Label) this.editor.findActorByTag(8159)).setAlignment(1);
			((Label) this.editor.findActorByTag(8160)).setAlignment(1);
			((Label) this.editor.findActorByTag(8162)).setAlignment(1);
			// Strict comparison, so an equipment whose level equals maxStrongLevel takes the
			// full-level branch.
			if (this.curEquip.strengthenLevel < this.curEquip.equip.maxStrongLevel) {
				this.editor.findActorByTag(8470).setVisible(true);
				this.editor.findActorByTag(8471).setVisible(true);
				this.editor.findActorByTag(8170).setVisible(true);
				this.editor.findActorByTag(8171).setVisible(true);
				this.editor.findActorByTag(8172).setVisible(true);
				this.editor.findActorByTag(8173).setVisible(true);
				((Image) this.editor.findActorByTag(8156)).setDrawable(this.curEquip.equip.getDrawable());
				((Label) this.editor.findActorByTag(8149)).setText(this.curEquip.equip.name);
				((Label) this.editor.findActorByTag(8149)).setColor(Quality.getColor(this.curEquip.equip.quality));
				((Label) this.editor.findActorByTag(8150)).setAlignment(1);
				((Label) this.editor.findActorByTag(8150)).setText("\u5f3a\u5316\u7b49\u7ea7"+this.curEquip.strengthenLevel);
				
				((Label) this.editor.findActorByTag(8150)).setColor(EquipStrongUtil.getStrongQuality(this.curEquip.strengthenLevel));
				
				((Label) this.editor.findActorByTag(8153)).setText(AttributeType.parse(this.curEquip.equip.attribute).getAttributeName() + "+" + EquipStrongUtil.getEquipStrongValue(this.curEquip.equip, this.curEquip.strengthenLevel));
				// The old border is removed by name before a new one is added, so selecting many
				// items one after another never stacks borders.
				Actor oldCurQa = this.group.findActor("curQaActor");
				if (oldCurQa != null) {
					this.group.removeActor(oldCurQa);
				}
				// The border uses the equipment's own quality; the next-level border below uses
				// the same quality.
				String quality = this.curEquip.equip.quality;
				
				Actor new_actor = EffectManager.getInstance().qualityBordure(quality);
				// Fixed layout coordinates of the current-level panel; the next-level border sits
				// at x 834 on the same row.
				new_actor.setPosition(558.0F, 401.0F);
				new_actor.setName("curQaActor");
				this.group.addActor(new_actor);
				// curEquip is read again at click time, because the selection may have changed or
				// been cleared after this border was made.
				new_actor.addListener(new SoundClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if (EquipStrongCtl.this.curEquip != null) {
							TipsModel model = new TipsModel(TipsType.equip, MarkType.general_view, EquipStrongCtl.this.curEquip);
							
							UIManager.getInstance().showTips(model, event.getStageX(), event.getStageY());
						}
					}
				});
				((Image) this.editor.findActorByTag(8165)).setDrawable(this.curEquip.equip.getDrawable());
				((Label) this.editor.findActorByTag(8159)).setText(this.curEquip.equip.name);
				((Label) this.editor.findActorByTag(8159)).setColor(Quality.getColor(this.curEquip.equip.quality));
				((Label) this.editor.findActorByTag(8160)).setText("\u5f3a\u5316\u7b49\u7ea7"+(this.curEquip.strengthenLevel + 1));
				((Label) this.editor.findActorByTag(8160)).setColor(EquipStrongUtil.getStrongQuality(this.curEquip.strengthenLevel));
				((Label) this.editor.findActorByTag(8162)).setText(AttributeType.parse(this.curEquip.equip.attribute).getAttributeName() + "+" + EquipStrongUtil.getEquipStrongValue(this.curEquip.equip, this.curEquip.strengthenLevel + 1));
				Actor oldAfterQa = this.group.findActor("afterQaActor");
				if (oldAfterQa != null) {
					this.group.removeActor(oldAfterQa);
				}
				// Same quality as the current border; only the strengthen level differs between
				// the two panels.
				String afterQuality = this.curEquip.equip.quality;
				
				Actor afterActor = EffectManager.getInstance().qualityBordure(afterQuality);
				afterActor.setPosition(834.0F, 401.0F);
				afterActor.setName("afterQaActor");
				this.group.addActor(afterActor);
				afterActor.addListener(new SoundClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						if (EquipStrongCtl.this.curEquip != null) {
							TipsModel model = new TipsModel(TipsType.equip, MarkType.general_view, EquipStrongCtl.this.curEquip);
							
							UIManager.getInstance().showTips(model, event.getStageX(), event.getStageY());
						}
					}
				});
			        // Both costs come from the current level, the price of going one level up.
			        // With needCash 500 and host cash 500 the label is green; at cash 499 it turns
			        // red.
			        int needCash = EquipStrongUtil.getEquipStrongNeedCash(this.curEquip.strengthenLevel);
			        int needItemNum = EquipStrongUtil.getEquipStrongNeedStoneNum(this.curEquip.strengthenLevel);
			        // Count of item 140101301 in the host's package, the same id shown as the cost
			        // icon and in freshUI.
			        int num = UserCenter.getInstance().getHost().packageLogic.getItemNum(140101301);
			        Label cAni = (Label) this.editor.findActorByTag(8171);
			        Label iAni = (Label) this.editor.findActorByTag(8173);
			        cAni.setText(String.valueOf(needCash));
			        // Align value 16 is right alignment in libGDX; the value 1 used above is
			        // centre.
			        cAni.setAlignment(16);
			        if (needCash > UserCenter.getInstance().getHost().cash) {
			          cAni.setColor(Color.RED);
			        } else {
			          cAni.setColor(Color.GREEN);
			        }
			        ((Image) this.editor.findActorByTag(8170)).setDrawable(getDrawableCash());
			        // Shown as needed/owned, for example 3/5 in green, or 6/5 in red when fewer
			        // are owned than needed.
			        iAni.setText(String.valueOf(needItemNum + "/" + num));
			        iAni.setAlignment(16);
			        if (needItemNum > num) {
			          iAni.setColor(Color.RED);
			        } else {
			          iAni.setColor(Color.GREEN);
			        }
			        Image image = (Image) this.editor.findActorByTag(8172);
			        
			        image.setDrawable(ImageLoader.getItem(ItemModel.byId(140101301).asset));
			        image.setTouchable(Touchable.enabled);
			        // The image is the same layout actor on every refresh, so old listeners are
			        // cleared first or each refresh would add another tip handler.
			        image.clearListeners();
			        image.addListener(new SoundClickListener()
			        {
			          public void clicked(InputEvent event, float x, float y)
			          {
			            TipsModel model = new TipsModel(TipsType.item, MarkType.item_view, ItemModel.byId(140101301));
			            UIManager.getInstance().showTips(model);
			          }
			        });
			} else {
				// At the maximum level 8470 stays visible while the cost row and 8471 are hidden.
				this.editor.findActorByTag(8470).setVisible(true);
				this.editor.findActorByTag(8471).setVisible(false);
				this.editor.findActorByTag(8170).setVisible(false);
				this.editor.findActorByTag(8171).setVisible(false);
				this.editor.findActorByTag(8172).setVisible(false);
				this.editor.findActorByTag(8173).setVisible(false);
				((Image) this.editor.findActorByTag(8156)).setDrawable(this.curEquip.equip.getDrawable());
				((Label) this.editor.findActorByTag(8149)).setText(this.curEquip.equip.name);
				((Label) this.editor.findActorByTag(8149)).setColor(Quality.getColor(this.curEquip.equip.quality));
				((Label) this.editor.findActorByTag(8150)).setText("\u5f3a\u5316\u7b49\u7ea7"+this.curEquip.strengthenLevel + "(\u6ee1\u7ea7)");
				((Label) this.editor.findActorByTag(8150)).setColor(EquipStrongUtil.getStrongQuality(this.curEquip.strengthenLevel));
				((Label) this.editor.findActorByTag(8153)).setText(AttributeType.parse(this.curEquip.equip.attribute).getAttributeName() + "+" + EquipStrongUtil.getEquipStrongValue(this.curEquip.equip, this.curEquip.strengthenLevel));
				Actor oldCurQa = this.group.findActor("curQaActor");
				if (oldCurQa != null) {
					this.group.removeActor(oldCurQa);
				}
				String quality = this.curEquip.equip.quality;
				Actor afterActor = EffectManager.getInstance().qualityBordure(quality);
				afterActor.setPosition(558.0F, 401.0F);
				afterActor.setName("curQaActor");
				this.group.addActor(afterActor);
				afterActor.addListener(new SoundClickListener()
				{
					public void clicked(InputEvent event, float x, float y)
					{
						if (EquipStrongCtl.this.curEquip != null)
						{
							TipsModel model = new TipsModel(TipsType.equip, MarkType.general_view, EquipStrongCtl.this.curEquip);
							UIManager.getInstance().showTips(model, event.getStageX(), event.getStageY());
						}
					}
				});
				// No next level exists, so any next-level border left from an earlier selection is
				// removed.
				oldCurQa = this.group.findActor("afterQaActor");
				if (oldCurQa != null) {
					this.group.removeActor(oldCurQa);
				}
			}
		}
	}

	/**
	 * Gathers the general's equipment from positions 0 to 5, skipping empty ones. When one to four
	 * are found, nulls pad the list up to five cells; for example two items give three nulls. No
	 * items leaves the list empty, and five or six are not padded.
	 */
	private void freshGeneralEquipList() {
		this.equips.clear();
		for (int i = 0; i < 6; i++) {
			if (this.curGeneral.getEquipByPos(i) != null) {
				this.equips.add(this.curGeneral.getEquipByPos(i));
			}
		}
		if ((this.equips.size > 0) && (this.equips.size < 5)) {
			for (int i = this.equips.size; i < 5; i++) {
				this.equips.add(null);
			}
		}
		// Padding nulls reach EquipCell.setData, which hides the cell's content for them.
		this.equipList.setItems(this.equips.toArray(EquipVO.class), new EquipCell(), 106, 385);
		this.equipList.layoutCell(false, 1, this.equips.size);
	}

	/**
	 * Writes coin, cash and item counts into three labels. A value above 10,000,000 is shown in
	 * whole ten-thousands followed by a suffix: 12,345,678 becomes 1234 after integer division,
	 * while exactly 10,000,000 is shown in full.
	 */
	private void freshUI() {
		String coinText = UserCenter.getInstance().getHost().coin > 10000000
				? UserCenter.getInstance().getHost().coin / 10000 + "\u4e07"
				: String.valueOf(UserCenter.getInstance().getHost().coin);
		((Label) this.editor.findActorByTag(8182)).setText(coinText);

		String cashText = UserCenter.getInstance().getHost().cash > 10000000
				? UserCenter.getInstance().getHost().cash / 10000 + "\u4e07"
				: String.valueOf(UserCenter.getInstance().getHost().cash);
		((Label) this.editor.findActorByTag(8183)).setText(cashText);

		int itemId = 140101301;
		int itemNum = UserCenter.getInstance().getHost().packageLogic.getItemNum(itemId);
		String stoneText = itemNum > 10000000 ? itemNum / 10000 + "\u4e07" : String.valueOf(itemNum);
		((Label) this.editor.findActorByTag(8184)).setText(stoneText);
	}

	private Drawable getDrawableCash() {
		if (this.drawableCash == null) {
			this.drawableCash = NewUIFactory.getTextureRegionDrawable("data/icons/item/20033001.jpg");
		}
		return this.drawableCash;
	}

	/**
	 * The anonymous override turns a head click into a CLICK_FORGE_STRENGTH event carrying the
	 * clicked data, so all selection handling lives in clickGeneralListener. scrollPane must
	 * already be set by initUI.
	 */
	private void initGeneralList() {
		this.allFightGenerals = UserCenter.getInstance().getHost().generalLogic.getAllFightGenerals();
		this.generalHeadList = new GeneralHeadList(this.scrollPane, this.allFightGenerals, false) {
			public void doUIDataChangeLogic(Object data) {
				Engine.getEventManager().fire("CLICK_FORGE_STRENGTH", data);
			}
		};
		this.generalHeadList.getScrollPane().setFlickScroll(false);
	}

	/**
	 * Finds scrollPane and equipList, wires the three buttons and adds the button effect; init
	 * calls it before initGeneralList, which needs scrollPane.
	 */
	private void initUI() {
		this.scrollPane = ((ScrollPane) this.editor.findActorByTag(8146));
		this.equipList = ((ListView) this.editor.findActorByTag(8469));
		// With toggle on, the list keeps one selected cell, which selectCell and cancleCell show
		// or hide.
		this.equipList.setToggle(true);
		((AdvancedImageButton) this.editor.findActorByTag(8174))
				.setLabelColor(ColorPick.getButtonDefaultColor());
		// Button 8174 runs the command with true, button 8175 with false; 8174 is hidden below, so
		// only 8175 is reachable from this layout as shown.
		this.editor.findActorByTag(8174).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// The busy check comes before super.clicked, so a click while a strengthen is
				// pending returns early without reaching the listener's base handler.
				if (EquipStrongCtl.this.isStrenging) {
					System.out.println("isStrenging:" + EquipStrongCtl.this.isStrenging);
					return;
				}
				super.clicked(event, x, y);

				// The flag is set before the command runs, so a second click arriving before the
				// response is turned away; strengthResult then attaches the listener that will
				// show the outcome.
				EquipStrongCtl.this.isStrenging = true;
				new StrengthEquipCommand(EquipStrongCtl.this.curEquip, true).run();
				EquipStrongCtl.this.strengthResult();
			}
		});
		((AdvancedImageButton) this.editor.findActorByTag(8174))
				.setLabelColor(ColorPick.getButtonDefaultColor());
		this.editor.findActorByTag(8174).setVisible(false);
		((AdvancedImageButton) this.editor.findActorByTag(8175))
				.setLabelColor(ColorPick.getButtonDefaultColor());

		// Registers button 8175 with the UI manager under a string key; dispose unregisters the
		// same key.
		UIManager.getInstance().regTarget("duanzao_qianghua", this.editor.findActorByTag(8175), true);
		this.editor.findActorByTag(8175).addListener(new SoundClickListener() {

			public void clicked(InputEvent event, float x, float y) {
				if (EquipStrongCtl.this.isStrenging) {
					System.out.println("isStrenging:" + EquipStrongCtl.this.isStrenging);
					return;
				}
				super.clicked(event, x, y);

				EquipStrongCtl.this.isStrenging = true;
				new StrengthEquipCommand(EquipStrongCtl.this.curEquip, false).run();
				EquipStrongCtl.this.strengthResult();
			}
		});
		((AdvancedImageButton) this.editor.findActorByTag(8645))
				.setLabelColor(ColorPick.getButtonDefaultColor());
		this.editor.findActorByTag(8645).addListener(new SoundClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Opens the bonus tips window for the current general, using the strong tips type.
				UIManager.getInstance().showWindow("additionTips", -1, false,
						AdditionTipsCtl.TipsTypeEnum.strong, EquipStrongCtl.this.curGeneral, null);
			}

		});
		// Runs last so that button 8645 is found and laid out when the effect is placed.
		addAddtionEff();
	}

	/**
	 * Picks one of three animations: critical only matters when success is true. Each animation
	 * waits, clears isStrenging, then removes itself, so the buttons stay blocked for 1.0 s after
	 * a critical success and 0.8 s otherwise.
	 */
	private void resultAni(Boolean success, Boolean critical) {
		if (success.booleanValue()) {
			Actor ca;
			if (critical.booleanValue()) {
				ca = new AniActorPlayer("effect/forge/strength_critical.atlas", 0.1F, Animation.PlayMode.NORMAL);
				// The critical animation has its own position; success and failure share 608, 262.
				ca.setPosition(565.0F, 217.0F);
				ca.addAction(
						Actions.sequence(
								Actions.delay(1.0F), 
								Actions.run(new Runnable() {
									@Override
									public void run() {
										EquipStrongCtl.this.isStrenging = false;										
									}
								}),
								
								Actions.removeActor(ca)));
				this.group.addActor(ca);
			} else {
				ca = new AniActorPlayer("effect/forge/strength_succ.atlas", 0.1F, Animation.PlayMode.NORMAL);
				ca.setPosition(608.0F, 262.0F);
				ca.addAction(
						Actions.sequence(
								Actions.delay(0.8F),								
								Actions.run(new Runnable() {									
									@Override
									public void run() {
										EquipStrongCtl.this.isStrenging = false;
									}
								}),								
								 Actions.removeActor(ca)));
				this.group.addActor(ca);
			}
		} else {
			Actor ca = new AniActorPlayer("effect/forge/strength_fail.atlas", 0.1F, Animation.PlayMode.NORMAL);
			ca.setPosition(608.0F, 262.0F);
			ca.addAction(
					Actions.sequence(
							Actions.delay(0.8F),						
							Actions.run(new Runnable() {
								@Override
								public void run() {
									EquipStrongCtl.this.isStrenging = false;
								}
							}),
							Actions.removeActor(ca)));
			this.group.addActor(ca);
		}
	}

	/**
	 * Sets a new response listener on packet 329218 on every strengthen click; only the latest
	 * one plays the result animation, and none does once this controller is disposed.
	 */
	private void strengthResult() {
		this.strengthResponseListener = new ResponseListener() {
			public void onResponse(Object... values) {
				// Older listeners stay attached to the packet but return here, and after dispose
				// the field is null so no listener matches.
				if (EquipStrongCtl.this.strengthResponseListener != this) {
					return;
				}
				// The response carries the success flag then the critical flag as Booleans;
				// resultAni unboxes both.
				Boolean success = (Boolean) values[0];
				Boolean critical = (Boolean) values[1];
				EquipStrongCtl.this.resultAni(success, critical);
			}
		};
		PacketManater.getInstance().getPacket(329218).addResponseListener(this.strengthResponseListener);
	}
	
    /**
     * Shows the bonus button effect, tinted by the general's equip strengthen bonus level.
     */
    private void updateAddtionState(){
		// Tint for each bonus level; the none level hides the effect rather than using a colour.
		HashMap map = new HashMap();
		map.put(AdditionLogic.EquipLvEnum.lv20, Color.GREEN);
		map.put(AdditionLogic.EquipLvEnum.lv40, Color.BLUE);
		map.put(AdditionLogic.EquipLvEnum.lv60, Color.PURPLE);
		map.put(AdditionLogic.EquipLvEnum.lv80, ColorPick.GOLD);
		map.put(AdditionLogic.EquipLvEnum.lv100, Color.ORANGE);
		// The level is derived from all of the current general's equipment, so it is recomputed
		// whenever a different general is loaded.
		AdditionLogic.EquipLvEnum level = (AdditionLogic.EquipLvEnum)AdditionLogic.getAddLv(AdditionLogic.AdditionTypeEnum.equipStrongLevel, this.curGeneral.getEquipsArray());
		if(level.equals(AdditionLogic.EquipLvEnum.none)){
			this.eff.setVisible(false);
		}else{
			this.eff.setVisible(true);
			this.eff.setColor((Color)map.get(level));
		}
    }

	/**
	 * Clears the response listener field first so a late packet response plays no animation,
	 * disposes the editor, list, head list and effect, then unregisters every listener under the
	 * same event names used in init.
	 */
	public void dispose() {
		UIManager.getInstance().unRegTarget("duanzao_qianghua");
		this.strengthResponseListener = null;
		super.dispose();
		this.editor.dispose();
		if (this.equipList != null) {
			this.equipList.dispose();
			this.equipList = null;
		}
		if (this.generalHeadList != null) {
			this.generalHeadList.dispose();
			this.generalHeadList = null;
		}
		if(this.eff != null){
			this.eff.dispose();
		}
		Engine.getEventManager().unregister("CASH_CHANGE", this.cashChange);
		Engine.getEventManager().unregister("COIN_CHANGE", this.coinChange);
		Engine.getEventManager().unregister("EQUIP_CHANGE", this.equipChange);
		Engine.getEventManager().unregister("CLICK_FORGE_STRENGTH", this.clickGeneralListener);
		Engine.getEventManager().unregister("CLICK_FORGE_STRENGTH_EQUIP", this.clickEquipListener);
		Engine.getEventManager().unregister("EquipStrongFailRun", this.equipStrongfail);
	}

	/**
	 * Order matters: initUI sets scrollPane before initGeneralList uses it, freshUI fills totals,
	 * listeners are created and registered, and only then is the first general checked.
	 */
	public void init() {
		super.init();
		initUI();
		initGeneralList();
		freshUI();
		// A failed strengthen reported through this event clears the busy flag without any
		// animation, re-enabling the buttons at once.
		this.equipStrongfail = new EventListener() {
			
			@Override
			public void onEvent(Event event) {
				EquipStrongCtl.this.isStrenging = false;
			}
		};
		
		// After equipment changes the totals and the list are rebuilt, and the saved general and
		// equipment indices are put back so the view stays on the same item.
		this.equipChange = new EventListener() {
			public void onEvent(Event event) {
				EquipStrongCtl.this.freshUI();
				EquipStrongCtl.this.freshGeneralEquipList();
				EquipStrongCtl.this.generalHeadList.setCheckedIdx(EquipStrongCtl.this.oldGeneralIdx);

				EquipStrongCtl.this.equipList.setSelectedIndex(EquipStrongCtl.this.oldEquipIdx);
			}
		};

		this.clickGeneralListener = new EventListener() {
			public void onEvent(Event event) {
				// Only a change of checked index reloads; an event for the general already shown
				// is ignored, so restoring oldGeneralIdx does not rebuild the list again.
				if (EquipStrongCtl.this.oldGeneralIdx != EquipStrongCtl.this.generalHeadList.getCheckedIdx()) {
					EquipStrongCtl.this.curGeneral = ((GeneralVO) event.getSource());

					EquipStrongCtl.this.oldGeneralIdx = EquipStrongCtl.this.generalHeadList.getCheckedIdx();

					EquipStrongCtl.this.freshGeneralEquipList();
					EquipStrongCtl.this.updateAddtionState();
					// Any general with equipment gets five or more entries after padding, so cell
					// 0 holds real equipment when this is true.
					if (EquipStrongCtl.this.equips.size > 0) {
						EquipStrongCtl.this.equipList.setSelectedIndex(0);
					} else {
						EquipStrongCtl.this.curEquip = null;
						EquipStrongCtl.this.editor.findActorByTag(8470).setVisible(false);
						EquipStrongCtl.this.editor.findActorByTag(8471).setVisible(false);
						EquipStrongCtl.this.editor.findActorByTag(8170).setVisible(false);
						EquipStrongCtl.this.editor.findActorByTag(8171).setVisible(false);
						EquipStrongCtl.this.editor.findActorByTag(8172).setVisible(false);
						EquipStrongCtl.this.editor.findActorByTag(8173).setVisible(false);

						Actor oldCurQa = EquipStrongCtl.this.group.findActor("curQaActor");
						if (oldCurQa != null) {
							EquipStrongCtl.this.group.removeActor(oldCurQa);
						}
						oldCurQa = EquipStrongCtl.this.group.findActor("afterQaActor");
						if (oldCurQa != null) {
							EquipStrongCtl.this.group.removeActor(oldCurQa);
						}
						EffectManager.getInstance().floatTip("\u8be5\u6b66\u5c06\u8fd8\u6ca1\u6709\u4f69\u6234\u88c5\u5907\uff0c\u8bf7\u5230\u6b66\u5c06\u9762\u677f\u7ed9\u6b66\u5c06\u4f69\u6234\u88c5\u5907", Color.RED);
					}
				}
			}
		};

		this.clickEquipListener = new EventListener() {
			public void onEvent(Event event) {
				// A cell that never received equipment data fires a null source; curEquip becomes
				// null and freshEquip leaves the panels unchanged.
				EquipStrongCtl.this.curEquip = ((EquipVO) event.getSource());

				EquipStrongCtl.this.freshEquip();
			}
		};

		this.cashChange = new EventListener() {
			public void onEvent(Event event) {
				EquipStrongCtl.this.freshUI();
			}
		};

		this.coinChange = new EventListener() {
			public void onEvent(Event event) {
				EquipStrongCtl.this.freshUI();
			}
		};

		Engine.getEventManager().register("CASH_CHANGE", this.cashChange);
		Engine.getEventManager().register("COIN_CHANGE", this.coinChange);
		Engine.getEventManager().register("EQUIP_CHANGE", this.equipChange);
		Engine.getEventManager().register("CLICK_FORGE_STRENGTH", this.clickGeneralListener);
		Engine.getEventManager().register("CLICK_FORGE_STRENGTH_EQUIP", this.clickEquipListener);
		Engine.getEventManager().register("EquipStrongFailRun", this.equipStrongfail);
		// Checked once the listeners are registered, so the first general's equipment shows.
		this.generalHeadList.setCheckedIdx(0);
		
		// Actor 8178 from the layout is hidden for this tab.
		this.editor.findActorByTag(8178).setVisible(false);

		Label cAni = (Label) this.editor.findActorByTag(8171);
		Label iAni = (Label) this.editor.findActorByTag(8173);
		
		// A moveTo with no duration finishes on the first act, shifting both cost labels 10 right
		// and 5 down once.
		iAni.addAction(Actions.moveTo(iAni.getX()+10, iAni.getY()-5));
		cAni.addAction(Actions.moveTo(cAni.getX()+10, cAni.getY()-5));
	}

	/**
	 * One list cell built from equip_cell.json by cloneCell. Actor 1030 marks selection:
	 * selectCell shows it, cancleCell and setData hide it.
	 */
	private class EquipCell extends CellWrapper {
		EquipVO equipVO;
		Actor qa;

		private EquipCell() {
		}

		public void cancleCell() {
			super.cancleCell();
			getEditor().findActorByTag(1030).setVisible(false);
		}

		public CellWrapper cloneCell() {
			EquipCell cell = new EquipCell();
			cell.init(Gdx.files.internal("new_ui/forge/equip_cell.json"),
					UIFactory.getAllAtlas(new String[] { "allinone/forge.atlas", "allinone/common.atlas" }));
			return cell;
		}

		/**
		 * The border actor is taken off the cell group before the cell's editor is disposed.
		 */
		public void dispose() {
			if (this.qa != null) {
				this.qa.remove();
			}
			getEditor().dispose();
			super.dispose();
		}

		public void selectCell() {
			super.selectCell();
			// Stores this index for the EQUIP_CHANGE listener before firing the event that loads
			// this equipment into the panels.
			EquipStrongCtl.this.oldEquipIdx = getIndex();
			getEditor().findActorByTag(1030).setVisible(true);
			Engine.getEventManager().fire("CLICK_FORGE_STRENGTH_EQUIP", this.equipVO);
		}

		public void setData(Object obj) {
			// A padding null hides 1025 and leaves equipVO as it was.
			if (obj == null) {
				getEditor().findActorByTag(1025).setVisible(false);
			} else {
				this.equipVO = ((EquipVO) obj);

				getEditor().findActorByTag(1030).setVisible(false);
				((Image) getEditor().findActorByTag(1029)).setDrawable(this.equipVO.equip.getDrawable());

				((Label) getEditor().findActorByTag(1026)).setText(this.equipVO.equip.name);
				getEditor().findActorByTag(1026).setColor(Quality.getColor(this.equipVO.equip.quality));
				// Equality check, so the full-level suffix shows only when the level equals
				// maxStrongLevel.
				if (this.equipVO.strengthenLevel == this.equipVO.equip.maxStrongLevel) {
					((Label) getEditor().findActorByTag(1028))
							.setText(this.equipVO.strengthenLevel + "(\u6ee1\u7ea7)");
				} else {
					((Label) getEditor().findActorByTag(1028))
							.setText(String.valueOf(this.equipVO.strengthenLevel));
				}
				getEditor().findActorByTag(1028)
						.setColor(EquipStrongUtil.getStrongQuality(this.equipVO.strengthenLevel));

				getEditor().findActorByTag(1027)
						.setColor(EquipStrongUtil.getStrongQuality(this.equipVO.strengthenLevel));

				String quality = this.equipVO.equip.quality;
				this.qa = EffectManager.getInstance().qualityBordure(quality);
				// Offset so the border sits around the cell's icon.
				this.qa.setPosition(-12.0F, -14.0F);
				getGroup().addActor(this.qa);
			}
		}
	}
}
