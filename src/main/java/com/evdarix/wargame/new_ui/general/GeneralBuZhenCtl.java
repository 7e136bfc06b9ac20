/*
 * Builds and runs the formation screen for fight generals. It loads a CocoStudio layout into the
 * given table and shows four formation slots (formation indices 2, 4, 5 and 6). Next to them is a
 * four-row list of fight generals, empty slots and level-locked slots, and dragging a general from
 * one slot onto another runs BuZhenSwapCommand to swap them. init must run first: it sets host and
 * registers a BUZHEN_CHANGE listener that refreshes formateionArray and rebuilds the whole page
 * through initEmbattlePage. The drag handlers read formateionArray to find the general at a slot,
 * and setPosHoloImg shows a highlight image over the slot being dragged from or hovered.
 */
package com.evdarix.wargame.new_ui.general;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.evdarix.wargame.command.buzhen.BuZhenSwapCommand;
import com.evdarix.wargame.core.AnimationCenter;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.comparator.GeneralVOFormationsComparator;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.input.WarDragAndDrop;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.vo.GeneralVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.GeneralHead;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.ShowWindowManager;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 侠客阵型界面
 */
public class GeneralBuZhenCtl extends UICtlAdapter {
    /**
     * Root actor built from general_buzhen.json; drop targets test the pointer against its right
     * and top edges.
     */
    private Group group;
    private ListView emBattle_list;
    private UserVO host;
    /**
     * Editor that owns the layout; the slot panels, labels and highlight images are looked up from
     * it by numeric tag.
     */
    private CocoStudioUIEditor mEditor;
    private EventListener buzhenListener;
    /**
     * Set once the hire button has its click listener, so that rebuilding the page on each
     * BUZHEN_CHANGE does not add another listener.
     */
    private boolean hireBtnBound;
    /**
     * Item of the last selected list cell: a GeneralVO, an Integer unlock level or null.
     */
    private Object curGeneral_emBattle;
    /**
     * Each of the four slot panels is a drag source and a drop target, and receives the animated
     * model of the general at its formation index.
     */
    private Table panel_pos_front;
    private Table panel_pos_one;
    private Table panel_pos_two;
    private Table panel_pos_three;

    /**
     * General ids indexed by formation position, read at indices 2, 4, 5 and 6; taken from the
     * host at construction and replaced from host.formations on every BUZHEN_CHANGE event.
     */
    private Array<Integer> formateionArray = UserCenter.getInstance().getHost().formations;
    /**
     * Maps each registered drop-target name to the formation index it stands for, so a drop onto
     * "buzhen/two" swaps into index 5.
     */
    private Map<String, Integer> formationMap = new HashMap<String, Integer>();

    public GeneralBuZhenCtl(Table center) {
	// Same name-to-index pairing as the bindDragAndDrop calls in initEmbattlePage and the switches
	// in setGeneralModelToPanel and setPosHoloImg; these must change together.
	formationMap.put("buzhen/front", 2);
	formationMap.put("buzhen/one", 4);
	formationMap.put("buzhen/two", 5);
	formationMap.put("buzhen/three", 6);
	mEditor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/general/general_buzhen.json"),
		UIFactory.getAllAtlas(new String[] { "allinone/general.atlas", "allinone/common.atlas" }));
	group = mEditor.createGroup();
	group.setName(GeneralTabBtnEnum.general_buzhen.name());
	center.addActor(group);
	center.pack();
	// Each slot panel is moved down by 40 after loading, so its final position differs from the
	// layout file.
	panel_pos_front = (Table) mEditor.findActorByTag(1439);
	panel_pos_front.setY(panel_pos_front.getY() - 40);
	panel_pos_one = (Table) mEditor.findActorByTag(1440);
	panel_pos_one.setY(panel_pos_one.getY() - 40);
	panel_pos_two = (Table) mEditor.findActorByTag(1441);
	panel_pos_two.setY(panel_pos_two.getY() - 40);
	panel_pos_three = (Table) mEditor.findActorByTag(1438);
	panel_pos_three.setY(panel_pos_three.getY() - 40);
    }

    /**
     * Creates one drag-and-drop instance with this slot's panel as its only source and every
     * registered name in posStrs, this slot included, as targets; pos is the source's formation
     * index. Runs once per slot on every page rebuild.
     */
    private void bindDragAndDrop(final int pos, final Table panel_pos, final String[] posStrs) {

	final WarDragAndDrop dragAndDrop = new WarDragAndDrop();

	dragAndDrop.addSource(new WarDragAndDrop.Source(panel_pos) {
	    @Override
	    public WarDragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
		WarDragAndDrop.Payload payload = new WarDragAndDrop.Payload();

		// Looks up the general id at this slot in the current formation; when no general matches,
		// the payload returned below is null.
		int gIndex = formateionArray.get(pos);
		GeneralVO generalVO = UserCenter.getInstance().getHost().generalLogic.getGeneralById(gIndex);
		if (generalVO != null) {
		    Actor dragActor = AnimationCenter.getInstance().getGeneralMotionAni(generalVO);
		    payload.setObject(generalVO);
		    payload.setDragActor(dragActor);
		    // While dragging, the source and every target drop to half opacity and the source
		    // slot's highlight shows; dragStop sets them back to full opacity.
		    getActor().addAction(Actions.alpha(0.5f));
		    // 修改target透明度
		    Array<WarDragAndDrop.Target> targets = dragAndDrop.getTargets();
		    for (int i = 0; i < targets.size; i++) {
			AlphaAction alphaAction = Actions.alpha(0.5f);
			targets.get(i).getActor().addAction(alphaAction);
		    }
		    // 设置拖动源占位符为可见
		    setPosHoloImg(pos, true);
		} else {
		    payload = null;
		}
		return payload;
	    }

	    @Override
	    public void dragStop(InputEvent event, float x, float y, int pointer, WarDragAndDrop.Target target) {
		super.dragStop(event, x, y, pointer, target);

		int gIndex = formateionArray.get(pos);

		// 恢复原状
		getActor().addAction(Actions.alpha(1f));
		// 恢复target的透明度
		Array<WarDragAndDrop.Target> targets = dragAndDrop.getTargets();
		// Restores every target to full opacity. The highlight call after the loop passes false,
		// so setPosHoloImg hides all four images and the id it is given plays no part.
		for (int i = 0; i < targets.size; i++) {
		    AlphaAction alphaAction = Actions.alpha(1f);
		    targets.get(i).getActor().addAction(alphaAction);
		}
		// 还原占位符为为不可见
		setPosHoloImg(gIndex, false);
	    }
	});

	for (int i = 0; i < posStrs.length; i++) {
	    final String posStr = posStrs[i];
	    // Only names already registered with UIManager become targets; initEmbattlePage registers
	    // all four before binding, so each slot gets four targets.
	    if (UIManager.getInstance().hasTarget(posStr)) {
		dragAndDrop.addTarget(new WarDragAndDrop.Target(UIManager.getInstance().getTarget(posStr)) {
		    @Override
		    public boolean drag(WarDragAndDrop.Source source, WarDragAndDrop.Payload payload, float x, float y, int pointer) {
			boolean isTouch = false;
			// The hit box is the source actor's box with its bottom moved half a height below its
			// y, clipped to the group's right and top edges. For a 100 by 80 source at (50, 200),
			// x must lie in (50, 150) and y in (160, 240).
			float dragActorH = source.getActor().getHeight();
			float dragActorW = source.getActor().getWidth();
			float dragActorX = source.getActor().getX();
			float dragActorY = source.getActor().getY() - dragActorH / 2;
			// 需在拖动源范围内，并且在group范围内。
			if (x > dragActorX && x < (dragActorX + dragActorW)
				&& x < group.getX() + group.getWidth()
				&& y > dragActorY && y < (dragActorY + dragActorH)
				&& y < group.getY() + group.getHeight()) {
			    // With false the index is ignored and all four highlights hide, so after the next
			    // call only this target's highlight is visible.
			    setPosHoloImg(formationMap.get(posStr), false);// 不需要全部显示，仅显示触碰到的那个。
			    setPosHoloImg(formationMap.get(posStr), true);
			    isTouch = true;
			} else {
			    setPosHoloImg(formationMap.get(posStr), false);
			}

			// Reports whether the pointer is inside the hit box.
			return isTouch;
		    }

		    @Override
		    public void drop(WarDragAndDrop.Source source, WarDragAndDrop.Payload payload) {
			setPosHoloImg(formationMap.get(posStr), false);

			if (payload != null) {// 说明有侠客并且站位上有相应侠客
			    // Swaps the source index with this target's index; dragging from "buzhen/front"
			    // onto "buzhen/three" runs BuZhenSwapCommand(2, 6). A result of -1 shows the red
			    // failure tip, and any other value just returns. The view is not rebuilt here; it
			    // changes only when a BUZHEN_CHANGE event arrives.
			    int des_pos = formationMap.get(posStr);
			    BuZhenSwapCommand buZhenSwap = new BuZhenSwapCommand(pos, des_pos);
			    int errorCode = buZhenSwap.run();
			    if (errorCode != -1) {
				return;
			    } else {// 移动失败...
				EffectManager.getInstance().floatTip("移动失败...", ColorPick.getColor("red"));
			    }
			}
		    }
		});
	    }
	}
    }

    /**
     * Returns the formation index that holds this general's id, compared with equals rather than
     * identity, or -1 when the id is not in the formation.
     */
    private int getGeneralPos(GeneralVO generalVO) {
	return formateionArray.indexOf(generalVO.gIndex, false);
    }

    /**
     * 根据主角等级设置哪些位置是锁定的
     */
    private List<Integer> getlockPosByLevel() {
	// Unlock levels for the level-gated slots; each level above the host's level stays locked. At
	// level 12 the result is [20], at level 4 it is [10, 20], and at level 20 or more it is empty.
	List<Integer> posList = new ArrayList<Integer>(Arrays.asList(4, 10, 20));
	List<Integer> lockPosList = new ArrayList<Integer>();
	/** 1.2.3.4级全开 10级开1个 20级开2个 */
	for (int i = 0; i < posList.size(); i++) {
	    if (posList.get(i) > host.level) {
		lockPosList.add(posList.get(i));
	    }
	}
	return lockPosList;
    }

    /**
     * Rebuilds the whole page from host data. It runs from init and on each BUZHEN_CHANGE, so
     * every step here is repeated on each refresh.
     */
    private void initEmbattlePage() {

	panel_pos_front.debug();
	panel_pos_one.debug();
	panel_pos_two.debug();
	panel_pos_three.debug();

	// Clearing removes the general models added by earlier rebuilds before the list cells add the
	// current ones. Each panel is registered under the name formationMap uses.
	panel_pos_front.clear();
	UIManager.getInstance().regTarget("buzhen/front", panel_pos_front);

	panel_pos_one.clear();
	UIManager.getInstance().regTarget("buzhen/one", panel_pos_one);
	panel_pos_two.clear();
	UIManager.getInstance().regTarget("buzhen/two", panel_pos_two);
	panel_pos_three.clear();
	UIManager.getInstance().regTarget("buzhen/three", panel_pos_three);

	String[] posStrs = new String[] { "buzhen/front", "buzhen/one", "buzhen/two", "buzhen/three" };
	// Indices match formationMap: front 2, one 4, two 5, three 6.
	bindDragAndDrop(2, panel_pos_front, posStrs);
	bindDragAndDrop(4, panel_pos_one, posStrs);
	bindDragAndDrop(5, panel_pos_two, posStrs);
	bindDragAndDrop(6, panel_pos_three, posStrs);

	emBattle_list = (ListView) mEditor.findActorByTag(999);

	// List rows are the fight generals in comparator order, then a null row for each open empty
	// slot, then one Integer row per locked slot holding its unlock level.
	List<Integer> lockPosList = getlockPosByLevel();
	Array<GeneralVO> generals = host.generalLogic.getAllFightGenerals();
	generals.sort(new GeneralVOFormationsComparator());
	int itemCount = 4;
	List<Object> items = new ArrayList<Object>(itemCount);
	items.addAll(Arrays.asList(generals.toArray(GeneralVO.class)));
	// Empty rows are the four rows less generals and locked slots. With 2 generals at level 12
	// this gives 4 - 2 - 1 = 1 and the rows [g1, g2, null, 20]; a negative count adds nothing.
	int paddingCount = itemCount - generals.size - lockPosList.size();// 补位
	if (paddingCount < itemCount) {
	    for (int i = 0; i < paddingCount; i++) {
		items.add(null);
	    }
	}

	items.addAll(lockPosList);

	final GeneralEmbattleCell cw = new GeneralEmbattleCell();
	// Rows are 385 by 124, laid out as one column of items.size() rows with flick scrolling off.
	emBattle_list.setItems(items.toArray(), cw, 385, 124);
	emBattle_list.layoutCell(false, 1, items.size());
	emBattle_list.setFlickScroll(false);

	AdvancedImageButton hireBtn = (AdvancedImageButton) mEditor.findActorByTag(1013);
	hireBtn.setLabelColor(ColorPick.getButtonDefaultColor());
	if (!hireBtnBound) {
	    hireBtnBound = true;
	    hireBtn.addListener(new ClickListener() {
		@Override
		public void clicked(InputEvent event, float x, float y) {
		    ShowWindowManager.showRecruitHouse();
		}
	    });
	}
	Label embattleCount = (Label) mEditor.findActorByTag(1007);
	// The count label shows the number of fight generals against a fixed maximum of 4. The power
	// total adds fightPower over them and skips null entries.
	embattleCount.setText(generals.size + "");

	Label embattleMaxCount = (Label) mEditor.findActorByTag(1009);
	embattleMaxCount.setText(4 + "");

	int totalFightPower = 0;
	for (int i = 0; i < generals.size; i++) {
	    GeneralVO g = generals.get(i);
	    if (g != null)
		totalFightPower += g.fightPower;
	}
	Label embattleTotalFightPower = (Label) mEditor.findActorByTag(1011);
	embattleTotalFightPower.setText(totalFightPower + "");
    }

    /**
     * List cell whose look depends on the item type. A GeneralVO shows a general's details, an
     * Integer shows a locked slot with its unlock level, and null shows an empty slot that opens
     * general selection.
     */
    private class GeneralEmbattleCell extends CellWrapper {

	Object item;

	/**
	 * Drawable of the last general shown, freed in dispose.
	 */
	AdvancedTextureRegionDrawable drawable;

	/**
	 * Deselecting a cell hides all four slot highlights, the same images setPosHoloImg controls.
	 */
	@Override
	public void cancleCell() {
	    super.cancleCell();
	    // 隐藏占位符
	    ((Image) mEditor.findActorByTag(1437)).setVisible(false);
	    ((Image) mEditor.findActorByTag(1434)).setVisible(false);
	    ((Image) mEditor.findActorByTag(1435)).setVisible(false);
	    ((Image) mEditor.findActorByTag(1436)).setVisible(false);
	}

	@Override
	public void setData(Object obj) {
	    CocoStudioUIEditor mUIEditor = getEditor();
	    if (obj != null) {
		final Image imgJob_1 = (Image) mUIEditor.findActorByTag(1393);
		final Image imgJob_2 = (Image) mUIEditor.findActorByTag(1394);
		final Image imgJob_3 = (Image) mUIEditor.findActorByTag(1395);

		this.item = obj;
		if (obj instanceof GeneralVO) {
		    final GeneralVO itemVo = (GeneralVO) obj;
		    if (itemVo.general == null) {
			System.out.println("404: Not Found");
			return;
		    }
		    // The null case returns above, so general is set here.
		    String type = itemVo.general.type;
		    // The general's type selects one of three job icons; any other type leaves the icons
		    // as they are and prints a message.
		    if ("attack".equals(type)) {
			imgJob_1.setVisible(true);
			imgJob_2.setVisible(false);
			imgJob_3.setVisible(false);
		    } else if ("defense".equals(type)) {
			imgJob_1.setVisible(false);
			imgJob_2.setVisible(true);
			imgJob_3.setVisible(false);
		    } else if ("assist".equals(type)) {
			imgJob_1.setVisible(false);
			imgJob_2.setVisible(false);
			imgJob_3.setVisible(true);
		    } else {
			System.out.println("没有就没有...");
		    }
		    // The quality colour tints the name and level labels in both branches below.
		    Color slotColor = Quality.getColor(itemVo.general.quality);

		    // The remove button opens the generalSelect window with this general as argument.
		    AdvancedImageButton removeBtn = (AdvancedImageButton) mUIEditor.findActorByTag(1445);
		    removeBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		    removeBtn.addListener(new SoundClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
			    UIManager.getInstance().showWindow("generalSelect", -1, false, itemVo);
			    super.clicked(event, x, y);
			}
		    });
		    // Non-host generals use the widget set under tag 1471; the host general uses the set
		    // under 1470, which has different label and image tags.
		    if (!itemVo.isHostGeneral()) { // 其他侠客
			getEditor().findActorByTag(1471).setVisible(true);
			getEditor().findActorByTag(1470).setVisible(false);
			Label curName = (Label) mUIEditor.findActorByTag(1472);
			if (itemVo.isHostGeneral()) {
			    curName.setText(itemVo.owner.name);
			} else {
			    curName.setText(itemVo.general.name);
			}
			curName.setColor(slotColor);
			Label level = (Label) mUIEditor.findActorByTag(1473);
			level.setText("LV " + itemVo.level);
			level.setColor(slotColor);

			final Image curImg = (Image) mUIEditor.findActorByTag(1444);
			drawable = itemVo.general.getDrawable();
			curImg.setDrawable(drawable);

			// Tapping the portrait opens the tavern_general_tips window for this general.
			curImg.setTouchable(Touchable.enabled);
			curImg.addListener(new ClickListener() {
			    @Override
			    public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().showWindow("tavern_general_tips", -1, false, itemVo, true);
			    }
			});

			// 根据品质改变头部Holo
			Image headHolo = (Image) mUIEditor.findActorByTag(1460);
			Drawable headHoloDrawable = GeneralHead.getGeneralHeadHoloByQuailty(itemVo.general.quality);
			if (headHoloDrawable != null) {
			    headHolo.setDrawable(headHoloDrawable);
			}
		    } else {
			getEditor().findActorByTag(1470).setVisible(true);
			getEditor().findActorByTag(1471).setVisible(false);
			// 由于第一个是主角位置，所有标签名字都不一样。
			Label curName = (Label) mUIEditor.findActorByTag(1399);
			if (itemVo.isHostGeneral()) {
			    curName.setText(itemVo.owner.name);
			} else {
			    curName.setText(itemVo.general.name);
			}
			curName.setColor(slotColor);
			Label level = (Label) mUIEditor.findActorByTag(1398);
			level.setText("LV " + itemVo.level);
			level.setColor(slotColor);

			final Image curImg = (Image) mUIEditor.findActorByTag(1411);
			drawable = itemVo.general.getDrawable();
			curImg.setDrawable(drawable);

			curImg.setTouchable(Touchable.enabled);
			curImg.addListener(new ClickListener() {
			    @Override
			    public void clicked(InputEvent event, float x, float y) {
				UIManager.getInstance().showWindow("tavern_general_tips", -1, false, itemVo, true);
			    }
			});

			// 根据品质改变头部Holo
			Image headHolo = (Image) mUIEditor.findActorByTag(1452);
			Drawable headHoloDrawable = GeneralHead.getGeneralHeadHoloByQuailty(itemVo.general.quality);
			if (headHoloDrawable != null) {
			    headHolo.setDrawable(headHoloDrawable);
			}
		    }
		    // Also places the general's animated model on the slot panel for its formation index.
		    setGeneralModelToPanel(itemVo);
		} else if (obj instanceof Integer) {
		    // Locked slot: shows the unlock level and, when tapped, a yellow tip naming that
		    // level. The general name and level labels stay hidden.
		    final Integer lv = (Integer) obj;
		    getEditor().findActorByTag(1492).setVisible(true);

		    Image panel_slot_item = (Image) mUIEditor.findActorByTag(1449);
		    panel_slot_item.setTouchable(Touchable.enabled);
		    panel_slot_item.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
			    super.clicked(event, x, y);
			    EffectManager.getInstance().floatTip(String.valueOf(lv) + "级开启此站位!", Color.YELLOW);
			}
		    });
		    Label level = (Label) mUIEditor.findActorByTag(1450);
		    level.setText(lv + "级");
		    level.setVisible(true);
		    getEditor().findActorByTag(1399).setVisible(false);
		    getEditor().findActorByTag(1398).setVisible(false);
		}
	    } else {
		// Empty slot: both the slot image and the add button open generalSelect without arguments.
		getEditor().findActorByTag(1491).setVisible(true);
		getEditor().findActorByTag(1470).setVisible(false);
		Image panel_slot_null = (Image) mUIEditor.findActorByTag(1446);
		panel_slot_null.setTouchable(Touchable.enabled);
		panel_slot_null.addListener(new ClickListener() {
		    @Override
		    public void clicked(InputEvent event, float x, float y) {
			UIManager.getInstance().showWindow("generalSelect");
		    }
		});
		AdvancedImageButton addBtn = (AdvancedImageButton) mUIEditor.findActorByTag(1448);
		addBtn.setLabelColor(ColorPick.getButtonDefaultColor());
		addBtn.addListener(new SoundClickListener() {
		    @Override
		    public void clicked(InputEvent event, float x, float y) {
			UIManager.getInstance().showWindow("generalSelect");
		    }
		});
		// 未装备侠客位置，这时候隐藏显示侠客信息的group
		getEditor().findActorByTag(1399).setVisible(false);
		getEditor().findActorByTag(1398).setVisible(false);
	    }
	}

	/**
	 * Records the selected cell's item in the outer curGeneral_emBattle.
	 */
	@Override
	public void selectCell() {
	    super.selectCell();
	    curGeneral_emBattle = item;
	}

	/**
	 * Each clone is built from general_cell_A.json with the same two atlases the page uses.
	 */
	@Override
	public CellWrapper cloneCell() {
	    GeneralEmbattleCell cw = new GeneralEmbattleCell();
	    cw.init(Gdx.files.internal("new_ui/general/general_cell_A.json"), UIFactory.getAllAtlas(new String[] { "allinone/general.atlas",
		    "allinone/common.atlas" }));
	    return cw;
	}

	/**
	 * Frees the general drawable from the last setData before the base class clean-up.
	 */
	@Override
	public void dispose() {
	    if (drawable != null) {
		drawable.dispose();
	    }
	    super.dispose();
	}
    }

    /** 将侠客模型设置到对应站位上，此时站位使用真实位置 */
    private void setGeneralModelToPanel(GeneralVO generalVO) {
	// The model is scaled 1.0 and placed at (75, 40) inside the panel matching the general's
	// formation index. Any index other than 2, 4, 5 and 6, including -1 for an absent id, only
	// prints the index, and the model is attached nowhere.
	Actor motionAni = AnimationCenter.getInstance().getGneralMotionAniWithInfo(generalVO, 1.0f);
	int pos = getGeneralPos(generalVO);
	motionAni.setPosition(75, 40);
	switch (pos) {
	case 2:
	    panel_pos_front.addActor(motionAni);
	    break;
	case 4:
	    panel_pos_one.addActor(motionAni);
	    break;
	case 5:
	    panel_pos_two.addActor(motionAni);
	    break;
	case 6:
	    panel_pos_three.addActor(motionAni);
	    break;
	default:
	    System.out.println("服务器传送的阵形数据不正确！！！pos->" + pos);
	    break;
	}
    }

    /** 设置站位对应的全息影子 */
    private void setPosHoloImg(int pos, boolean visible) {
	// Tags 1437, 1434, 1435 and 1436 are the highlights for indices 2, 4, 5 and 6. Passing false
	// hides all four whatever pos is; passing true shows only the one for pos and leaves the
	// others as they are.
	if (!visible) {
	    // 隐藏不可见的
	    mEditor.findActorByTag(1437).setVisible(false);
	    mEditor.findActorByTag(1434).setVisible(false);
	    mEditor.findActorByTag(1435).setVisible(false);
	    mEditor.findActorByTag(1436).setVisible(false);
	} else {
	    switch (pos) {
	    case 2:
		mEditor.findActorByTag(1437).setVisible(visible);
		break;
	    case 4:
		mEditor.findActorByTag(1434).setVisible(visible);
		break;
	    case 5:
		mEditor.findActorByTag(1435).setVisible(visible);
		break;
	    case 6:
		mEditor.findActorByTag(1436).setVisible(visible);
		break;
	    default:
		System.out.println("服务器传送的阵形数据不正确！！！pos->" + pos);
		break;
	    }
	}

    }

    /**
     * Undoes init and initEmbattlePage: it disposes the list, unregisters the BUZHEN_CHANGE
     * listener and the four target names, then disposes the editor.
     */
    @Override
    public void dispose() {
	if (emBattle_list != null)
	    emBattle_list.dispose();
	Engine.getEventManager().unregister("BUZHEN_CHANGE", buzhenListener);
	UIManager.getInstance().unRegTarget("buzhen/front");
	UIManager.getInstance().unRegTarget("buzhen/one");
	UIManager.getInstance().unRegTarget("buzhen/two");
	UIManager.getInstance().unRegTarget("buzhen/three");
	mEditor.dispose();
	super.dispose();
    }

    @Override
    public void init() {
	super.init();
	// host must be set before initEmbattlePage, which reads its level and fight generals.
	host = UserCenter.getInstance().getHost();

	buzhenListener = new EventListener() {
	    @Override
	    public void onEvent(Event event) {
		// Reloads the formation array before rebuilding, since the drag handlers and getGeneralPos
		// read it.
		formateionArray = host.formations;
		initEmbattlePage();
	    }
	};
	Engine.getEventManager().register("BUZHEN_CHANGE", buzhenListener);

	initEmbattlePage();
    }

}
