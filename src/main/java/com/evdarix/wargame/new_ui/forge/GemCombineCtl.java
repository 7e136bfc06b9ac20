/*
 * Drives the gem-combining tab of the forge screen. It loads a layout, fills a list view with
 * combine recipes, and shows the chosen recipe's result gem, its ingredient slots and a count
 * field. Selecting a list cell fires CLICK_GEMCOMBINE_CELL with the recipe as source, and the
 * handler stores it in curGemCombineModel before initGemCombine redraws the slots. The combine
 * button runs EquipCombineGenCommand with the typed count. On a zero result, copies of the
 * ingredient slots fly to the centre; one of them fires GEM_COMBINE_DONE, whose handler plays a
 * burst and fires BAG_CHANGE so the lists are rebuilt from fresh model data. init must run first,
 * because it looks up the widgets and registers the listeners that dispose unregisters.
 */
package com.evdarix.wargame.new_ui.forge;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.evdarix.wargame.command.equip.EquipCombineGenCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.cons.AttributeType;
import com.evdarix.wargame.model.cons.MarkType;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.model.cons.TipsType;
import com.evdarix.wargame.model.protoModel.GemCombineModel;
import com.evdarix.wargame.model.protoModel.GemModel;
import com.evdarix.wargame.new_ui.base.NewTextInputListener;
import com.evdarix.wargame.new_ui.tipswin.TipsModel;
import com.evdarix.wargame.ui.AdvancedTextureRegionDrawable;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class GemCombineCtl extends UICtlAdapter {
    private ListView canCombineGemList;// 可合成宝石列表
    private TextField inputField;// 输入数量
    /**
     * Index of the last selected list cell, written by GemCombineCell.selectCell. It is -1 until a
     * cell is selected and is reused to restore the selection whenever the list is rebuilt.
     */
    private int oldIdx = -1;
    /**
     * True while the list shows only recipes that can be combined now (canCombineModels) rather
     * than all recipes; the check box always mirrors it.
     */
    private boolean isShow;
    private CheckBox checkBox;
    private GemCombineModel[] canCombineModels;
    private GemCombineModel[] allCombineModels;
    /**
     * Count shown in the input field. The minus button keeps it at 1 or above, and the plus button
     * stops at the recipe's combinable count.
     */
    private int combineNum;
    private EventListener clickGemCombine;// 点击了可合成宝石列表
    private EventListener bagChange;// 背包变化
    private EventListener gemCombineDoneListener;//宝石合成完成
    private GemCombineModel curGemCombineModel;
    /**
     * Single table reused for the rotating effect at the result slot; it is hidden when some
     * needed gems are held but not enough to combine.
     */
    private Table tableRota = new Table();
    /**
     * Start positions of the flying copies in showCombineEffect, indexed like slot tags 8253 to
     * 8256: x 578 or 914, y 500 or 276.
     */
    private Vector2[] pos = {new Vector2(578, 500), new Vector2(914, 500), new Vector2(578, 276),
            new Vector2(914, 276)};

    /**
     * Appended to one flying copy's sequence; it fires GEM_COMBINE_DONE with the result image (tag
     * 8252) as source, which reaches gemCombineDoneListener. Returning true ends the action after
     * a single call.
     */
    private Action doneActions = new Action() {
        public boolean act(float delta) {
            Engine.getEventManager().fire("GEM_COMBINE_DONE", (Image) editor.findActorByTag(8252));
            return true;
        }
    };
    /**
     * Every widget in this class is found by numeric tag from this layout, which is built from the
     * gem_combine JSON with the forge and common atlases.
     */
    private CocoStudioUIEditor editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/forge/gem_combine.json"),UIFactory.getAllAtlas(new String[]{"allinone/forge.atlas","allinone/common.atlas"}));
    private Group group = editor.createGroup();


    /**
     * Names the group after the gem_combine tab constant and adds it to the given table; no widget
     * is looked up until init.
     */
    public GemCombineCtl(Table table) {
        super();
        group.setName(TabBtnForgeEnum.gem_combine.name());
        table.addActor(group);
        table.pack();
    }

    /**
     * Releases the layout and unregisters the three listeners that init registered, by the same
     * event names.
     */
    public void dispose() {
        super.dispose();
        editor.dispose();
        Engine.getEventManager().unregister("CLICK_GEMCOMBINE_CELL", clickGemCombine);
        Engine.getEventManager().unregister("BAG_CHANGE", bagChange);
        Engine.getEventManager().unregister("GEM_COMBINE_DONE", gemCombineDoneListener);
    }


    public void freshUI() {

    }

    /**
     * Order matters: intUI must run first, because the selection code below uses canCombineGemList
     * and checkBox.
     */
    public void init() {
        super.init();
        intUI();
        //点击了可合成宝石列表回调
        clickGemCombine = new EventListener() {
            @Override
            public void onEvent(Event event) {
                curGemCombineModel = (GemCombineModel) event.getSource();
                initGemCombine();
            }
        };
        // Registered before the first selection below, so the selected recipe shows.
        Engine.getEventManager().register("CLICK_GEMCOMBINE_CELL", clickGemCombine);
        // Both recipe arrays are read here and read again on every BAG_CHANGE, since the
        // combinable counts depend on the gems held.
        canCombineModels = GemCombineModel.getCanCombineModels();
        allCombineModels = GemCombineModel.all();
        // The filtered view is the start view only when at least one recipe can be combined now;
        // otherwise all recipes are shown.
        if(canCombineModels.length > 0){
            isShow = true;
            checkBox.setChecked(isShow);
        }else{
            isShow = false;
            checkBox.setChecked(isShow);
        }
        if(isShow){
            initCanCombineGemList(canCombineModels);
            if(canCombineModels.length > 0){
                // Restores the previous selection within range. Example: oldIdx 5 with three
                // combinable recipes is clamped to 2, and oldIdx -1 becomes 0.
                if(oldIdx >= 0 && oldIdx < canCombineModels.length){
                    canCombineGemList.setSelectedIndex(oldIdx);
                }else if(oldIdx >= 0 && oldIdx >= canCombineModels.length){
                    oldIdx = canCombineModels.length - 1;
                    canCombineGemList.setSelectedIndex(oldIdx);
                }else{
                    oldIdx = 0;
                    canCombineGemList.setSelectedIndex(oldIdx);
                }
            }
        }else{
            // All-recipe view: the previous index is kept when set, otherwise the first cell is
            // chosen.
            initCanCombineGemList(allCombineModels);
            if(oldIdx >= 0){
                canCombineGemList.setSelectedIndex(oldIdx);
            }else{
                oldIdx = 0;
                canCombineGemList.setSelectedIndex(oldIdx);
            }
        }

        checkBox.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The flag is flipped here and pushed back onto the box, so isShow and the checked
                // state stay in step.
                isShow = !isShow;
                checkBox.setChecked(isShow);
                if(isShow){
                    initCanCombineGemList(canCombineModels);
                    if(canCombineModels.length > 0){
                        if(oldIdx >= 0 && oldIdx < canCombineModels.length){
                            canCombineGemList.setSelectedIndex(oldIdx);
                        }else if(oldIdx >= 0 && oldIdx >= canCombineModels.length){
                            oldIdx = canCombineModels.length - 1;
                            canCombineGemList.setSelectedIndex(oldIdx);
                        }
                    }else{
                        // With nothing combinable, clearing the model makes initGemCombine take
                        // its empty branch: the field reads 0 and every slot is hidden.
                        curGemCombineModel = null;

                        initGemCombine();
                    }
                }else{
                    initCanCombineGemList(allCombineModels);
                    if(oldIdx >= 0){
                        canCombineGemList.setSelectedIndex(oldIdx);
                    }else{
                        oldIdx = 0;
                        canCombineGemList.setSelectedIndex(oldIdx);
                    }
                }
            }
        });

        //背包变化
        bagChange = new EventListener() {
            @Override
            public void onEvent(Event event) {
                // Rebuilds the list with the same index rules as the check box handler, so the
                // selected row survives a bag change when it is still in range.
                canCombineModels = GemCombineModel.getCanCombineModels();
                allCombineModels = GemCombineModel.all();
                if(isShow){
                    initCanCombineGemList(canCombineModels);
                    if(canCombineModels.length > 0){
                        if(oldIdx >= 0 && oldIdx < canCombineModels.length){
                            canCombineGemList.setSelectedIndex(oldIdx);
                        }else if(oldIdx >= 0 && oldIdx >= canCombineModels.length){
                            oldIdx = canCombineModels.length - 1;
                            canCombineGemList.setSelectedIndex(oldIdx);
                        }
                    }
                }else{
                    initCanCombineGemList(allCombineModels);
                    if(oldIdx >= 0){
                        canCombineGemList.setSelectedIndex(oldIdx);
                    }else{
                        oldIdx = 0;
                        canCombineGemList.setSelectedIndex(oldIdx);
                    }
                }
            }
        };

        //宝石合成回调
        gemCombineDoneListener = new EventListener() {
            @Override
            public void onEvent(Event event) {
                // The burst is centred at (749, 400), the same point as the rotating effect.
                // Firing BAG_CHANGE afterwards refreshes the counts, since a combine changes the
                // bag.
                Table table = new Table();
                table.add(createGemCombineEffect()).center();
                group.addActor(table);
                table.setPosition(749,400);
                //通知背包，我要计算合成模块
                Engine.getEventManager().fire("BAG_CHANGE");
            }
        };

        //注册事件
        Engine.getEventManager().register("BAG_CHANGE", bagChange);
        //宝石合成完成回调
        Engine.getEventManager().register("GEM_COMBINE_DONE", gemCombineDoneListener);
    }

    /**
     * 初始化宝石列表
     */
    public void initCanCombineGemList(GemCombineModel[] combines){
        // Replaces the list contents with the given recipes, using a GemCombineCell template and a
        // 320 by 108 cell size.
        canCombineGemList.setItems(combines, new GemCombineCell(), 320, 108);
        canCombineGemList.layoutCell(false,1,combines.length);
        canCombineGemList.setToggle(true);
    }

    //显示宝石合成界面
    public void initGemCombine(){
        // Tag 8252 is the result image and tags 8253 to 8256 are the four ingredient slots.
        // Clicking any of them opens a tips window for curGemCombineModel's needed gem.
        if(curGemCombineModel != null){
            // The field starts at the maximum combinable count, which is zero when no combine is
            // possible.
            combineNum = curGemCombineModel.getCanGemCombineNum();
            inputField.setText(String.valueOf(combineNum));
            ((Image) editor.findActorByTag(8252)).setDrawable(curGemCombineModel.getGem().getDrawable());
            editor.findActorByTag(8252).setVisible(true);
            editor.findActorByTag(8252).setTouchable(Touchable.enabled);
            editor.findActorByTag(8252).clearListeners();
            editor.findActorByTag(8252).addListener(new SoundClickListener(){
                public void clicked(InputEvent event, float x, float y) {
                    TipsModel tipsModel = new TipsModel(TipsType.gem, MarkType.gem_view, curGemCombineModel.getNeedGem());
                    UIManager.getInstance().showTips(tipsModel);
                }
            });

            GemModel model = curGemCombineModel.getNeedGem();
            // Three cases. If at least one combine is possible, needCount slots show the gem and
            // the rotating effect runs. If some needed gems are held, that many slots, at most
            // four, show the gem. If none are held, all four slots hide.
            if(curGemCombineModel.getCanGemCombineNum() > 0){
                for(int i=0;i<curGemCombineModel.needCount;i++){
                    ((Image) editor.findActorByTag(8253 + i)).setDrawable(model.getDrawable());
                    editor.findActorByTag(8253 + i).setVisible(true);
                    editor.findActorByTag(8253 + i).setTouchable(Touchable.enabled);
                    editor.findActorByTag(8253 + i).addListener(new SoundClickListener(){
                        public void clicked(InputEvent event, float x, float y) {
                            TipsModel tipsModel = new TipsModel(TipsType.gem, MarkType.gem_view, curGemCombineModel.getNeedGem());
                            UIManager.getInstance().showTips(tipsModel);
                        }
                    });
                }
                // tableRota is shared, so its earlier rotating effect is cleared before a new one is added.
                tableRota.clearChildren();
                tableRota.add(createGemRotatingEffect()).center();
                tableRota.setPosition(749, 400);
                tableRota.setVisible(true);
                group.addActor(tableRota);
            }else{
                // Example: a recipe needing 3 gems with 2 held cannot combine, so slots 0 and 1
                // show the gem and slots 2 and 3 are hidden.
                if(curGemCombineModel.getHasNeedItemNum() > 0){
                    tableRota.setVisible(false);
                    for(int i=0;i<4;i++){
                        if(i < curGemCombineModel.getHasNeedItemNum()){
                            ((Image) editor.findActorByTag(8253 + i)).setDrawable(model.getDrawable());
                            editor.findActorByTag(8253 + i).setVisible(true);
                            editor.findActorByTag(8253 + i).setTouchable(Touchable.enabled);
                            editor.findActorByTag(8253 + i).clearListeners();
                            editor.findActorByTag(8253 + i).addListener(new SoundClickListener(){
                                public void clicked(InputEvent event, float x, float y) {
                                    TipsModel tipsModel = new TipsModel(TipsType.gem, MarkType.gem_view, curGemCombineModel.getNeedGem());
                                    UIManager.getInstance().showTips(tipsModel);
                                }
                            });
                        }else{
                            editor.findActorByTag(8253 + i).setVisible(false);
                        }
                    }
                }else{
                    for(int i=0;i<4;i++){
                        editor.findActorByTag(8253 + i).setVisible(false);
                    }
                }
            }
        }else{
            // No recipe is selected, so the count resets to 0 and every image is hidden.
            inputField.setText("0");
            editor.findActorByTag(8252).setVisible(false);
            for(int i=0;i<4;i++){
                editor.findActorByTag(8253 + i).setVisible(false);
            }
        }
    }

    /**
     * One list row per recipe. Selecting it records oldIdx and fires CLICK_GEMCOMBINE_CELL, which
     * ties the list to the detail area.
     */
    private class GemCombineCell extends CellWrapper{
        private GemCombineModel gemCombine;
        AdvancedTextureRegionDrawable drawable;
        Actor qualityBorder;

        // 克隆用
        public CellWrapper cloneCell() {
            // Each call builds a new cell with its own layout from the combine_gem_cell JSON and
            // the common atlas.
            CellWrapper template = new GemCombineCell();
            template.init(Gdx.files.internal("new_ui/forge/combine_gem_cell.json"),UIFactory.getAllAtlas(new String[]{"allinone/common.atlas"}));
            return template;
        }

        /**
         * Tag 8675 is hidden on cancel and shown on select, so only the chosen row shows it.
         */
        public void cancleCell(){
            super.cancleCell();
            getEditor().findActorByTag(8675).setVisible(false);
        }
        // 选择
        public void selectCell() {
            super.selectCell();
            getEditor().findActorByTag(8675).setVisible(true);
            // The index is saved before the event fires, so list rebuilds can restore this row;
            // the event carries the recipe, which clickGemCombine reads as its source.
            oldIdx = getIndex();
            Engine.getEventManager().fire("CLICK_GEMCOMBINE_CELL", gemCombine);
        }

        public void dispose() {
            drawable.dispose();
            // The quality border is added to the cell group in setData, so it is removed from
            // there before the cell's layout is disposed.
            if(qualityBorder != null){
                qualityBorder.remove();
            }
            getEditor().dispose();
            super.dispose();
        }
        // 设置数据
        public void setData(Object data) {
            // Null data hides the whole cell group.
            if (data == null) {
                getGroup().setVisible(false);
            } else{
                gemCombine = (GemCombineModel) data;
                getEditor().findActorByTag(8654).setVisible(true);
                drawable = gemCombine.getGem().getDrawable();
                ((Image) getEditor().findActorByTag(8654)).setDrawable(drawable);
                Color color = Quality.getColor(gemCombine.getGem().quality);
                // When the recipe's level requirement exceeds the host's level, a level suffix is
                // added to the name. Example: requirement 30 with host level 25 gives
                // "name(30级开启)".
                if(gemCombine.levelLimited > UserCenter.getInstance().getHost().level){
                    ((Label) getEditor().findActorByTag(8655)).setText(gemCombine.getGem().name + "(" + gemCombine.levelLimited + "级开启)");
                }else{
                    ((Label) getEditor().findActorByTag(8655)).setText(gemCombine.getGem().name);
                }

                String image = gemCombine.getGem().quality;

                // The border is chosen by the gem's quality string and offset by -12 on both axes
                // around the cell.
                qualityBorder = EffectManager.getInstance().qualityBordure(image);
                qualityBorder.setPosition(-12, -12);
                getGroup().addActor(qualityBorder);
                ((Label) getEditor().findActorByTag(8657)).setText("+" + AttributeType.parse(gemCombine.getGem().attribute).getAttributeName() + gemCombine.getGem().attrValue);
                ((Label) getEditor().findActorByTag(8655)).setColor(color);
                ((Label) getEditor().findActorByTag(8656)).setText("可合成:" + gemCombine.getCanGemCombineNum() + "个");
                // The count label turns green only when at least one combine is possible;
                // otherwise it keeps its layout colour.
                if(gemCombine.getCanGemCombineNum() > 0){
                    ((Label) getEditor().findActorByTag(8656)).setColor(Color.GREEN);
                }
            }
        }
    }

    public void intUI(){
        // Looks up the list (8241), input field (8289) and check box (8242), then wires the minus
        // (8271), plus (8272) and combine (8259) buttons.
        canCombineGemList = (ListView) editor.findActorByTag(8241);
        inputField = (TextField) editor.findActorByTag(8289);
        inputField.addListener(new NewTextInputListener("", inputField));
        checkBox = (CheckBox) editor.findActorByTag(8242);

        editor.findActorByTag(8271).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // At 1 the minus button does nothing, so the count never drops below 1.
                if(combineNum > 1){
                    combineNum--;
                    inputField.setText(String.valueOf(combineNum));
                }
            }
        });

        editor.findActorByTag(8272).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Stops at the model's current combinable count; does nothing while no model is
                // selected.
                if(curGemCombineModel != null && combineNum != curGemCombineModel.getCanGemCombineNum()){
                    combineNum++;
                    inputField.setText(String.valueOf(combineNum));
                }
            }
        });
        ((AdvancedImageButton) editor.findActorByTag(8259)).setLabelColor(ColorPick.getButtonDefaultColor());
        //宝石合成
        editor.findActorByTag(8259).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The count comes from the field text rather than combineNum, so a typed value is
                // sent as typed.
                int num = Integer.valueOf(inputField.getText());
                EquipCombineGenCommand command = new EquipCombineGenCommand(curGemCombineModel,num);
                int ret = command.run();
                // Only a zero return from the command starts the flying effect, and through it the
                // done event and the bag refresh.
                if(ret == 0){
                    showCombineEffect();
                }
            }
        });
    }

    public static final MSimpleActor createGemCombineEffect() {
        // Returns the one-shot burst played on GEM_COMBINE_DONE, built with a 1.5 delay argument
        // from the gemCombine animation and texture.
        return EffectManager.getInstance().createEffectWithDelay(1.5f, "effect/forge/gemCombine.anu", "effect/forge/gemCombine.png");
    }

    //宝石合成旋转特效
    public static final MSimpleActor createGemRotatingEffect() {
        // Built directly with auto-remove turned off; it lives in tableRota, which initGemCombine
        // clears before adding a new one.
        MSimpleActor actor;
        actor = new MSimpleActor("effect/forge/gemRotating.anu",
                new String[]{"effect/forge/gemRotating.png"}, true);
        actor.setAutoRemove(false);
        return actor;
    }

    //飞入特效
    private void showCombineEffect() {
        // Loops over all four slots; the last slot that gets a flying copy carries the done action.
        for(int i=0;i<4;i++){
            // Each copy shrinks to half size over 0.4 s while moving to (701, 352) over 0.5 s; the
            // two run in parallel.
            SequenceAction action = Actions.sequence(Actions.parallel(Actions.scaleTo(0.5f,0.5f,0.4f),Actions.moveTo(701, 352,0.5f)));
            // Example: with 2 gems held, min(2, 4) - 1 = 1, so slot 1's sequence gets the done
            // step; with 6 held it is slot 3.
            if(i == Math.min(curGemCombineModel.getHasNeedItemNum(), 4) - 1){
                action.addAction(doneActions);
            }
            // Slots at or above the held count get no flying copy.
            if(i < curGemCombineModel.getHasNeedItemNum()){
                Image image = (Image) editor.findActorByTag(8253 + i);
                // A new Image sharing the slot's drawable flies instead of the slot itself, so the
                // slot stays in place.
                Image image1 = new Image(image.getDrawable());
                group.addActor(image1);
                image1.setPosition(pos[i].x, pos[i].y);
                image1.addAction(action);
                // removeActor is appended after the done step, so the copy fires the event first
                // and then leaves the group.
                action.addAction(Actions.removeActor());
            }
        }
    }
}
