/*
 * Builds the trial battle window from a CocoStudio layout and fills its list with one cell per
 * trial instance. init() calls initWindow(), which loads the layout with two atlases, attaches the
 * resulting group to the window actor, wires the close button, and fills the list. Each
 * TrialBattleInstanceCell gets a TrialInstanceModel through setData. It draws its background,
 * title image, opening days and NPC figures, and registers for "TRIAL_DATA_CHANGE" so remaining
 * attempts and cooldown refresh when trial data changes. A cell click opens the map window, shows
 * a cooldown tip, or opens a closed-notice window, depending on today's weekday and the cooldown
 * state.
 */
package com.evdarix.wargame.new_ui.trialBattle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.core.TimeManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.humanlike.MSimpleActor;
import com.evdarix.wargame.model.protoModel.HeroAnuModel;
import com.evdarix.wargame.model.protoModel.TrialInstanceModel;
import com.evdarix.wargame.model.vo.type.TrialFightInfo;
import com.evdarix.wargame.new_ui.module.TrialBattleWindowModule;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.utils.StringUtils;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import java.util.Calendar;
import java.util.HashMap;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.res.TextureManager;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

/**
 * 试炼战场窗口
 */
public class TrialBattleWindowCtl extends UICtlAdapter {
    private Window window;
    private Group group;
    /**
     * Created in initWindow and released in dispose, so dispose assumes init has already run.
     */
    private CocoStudioUIEditor editor;

    /**
     * 初始化副本列表
     */
    private void initInstanceList() {
        ListView instanceList = (ListView) editor.findActorByTag(494);
        // Every TrialInstanceModel becomes one item, and each item reaches a cell's setData as its
        // data object, where it is cast back to TrialInstanceModel.
        instanceList.setItems(TrialInstanceModel.all(), new TrialBattleInstanceCell(), 330, 595);
        instanceList.layoutCell(true, 1, 1);
        instanceList.setFlickScroll(false);
    }

    private void initWindow() {
        // The window actor is looked up by the name "1".
        this.window = (Window) getActor("1");

        editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/trialBattle/trial_battle_window.json"), UIFactory.getAllAtlas(new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"}));
        group = editor.createGroup();
        window.addActor(group);
        // The loaded group is offset inside the window rather than placed at its origin.
        group.setPosition(100,31);

        Button closeBtn = (Button) editor.findActorByTag(493);
        closeBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                UIManager.getInstance().hideWindow("trialBattle");
            }
        });

        // Runs last, after the editor has built the group, because the list is found through that
        // editor.
        initInstanceList();
    }

    @Override
    public void dispose() {
        super.dispose();
        // The window editor and the textures loaded through it are released together with the base
        // controller.
        editor.dispose();
    }

    @Override
    public void init() {
        super.init();
        // The editor, group and list exist only after this call.
        initWindow();
    }

    /**
     * 副本的列表
     */
    private class TrialBattleInstanceCell extends CellWrapper {
        /**
         * Set in setData; every other method of the cell reads it, so they all need setData to
         * have received non-null data first.
         */
        private TrialInstanceModel instance;
        private EventListener dataChangeListener;
        /**
         * Starts true so a cell with no recorded fight is clickable at once; only the cooldown
         * task changes it.
         */
        private boolean isCdEnd = true;
        private final Vector2 VECTOR_LEFT = new Vector2(65, -10);
        private final Vector2 VECTOR_MIDDLE = new Vector2(110, 0);
        private final Vector2 VECTOR_RIGHT = new Vector2(165, -10);
        /**
         * Maps an NPC's index in npcAsset to its position: 0 is middle, 1 left, 2 right, so
         * npcAsset may hold at most three entries.
         */
        private HashMap<Integer, Vector2> vectorMap = new HashMap<Integer, Vector2>();
        private Label coolDownLabel;
        private Label surplusTimesLabel;
        private Label coolDownTextLabel;
        private CocoStudioUIEditor _editor;
        private Label surplusTimesTextLabel;

        /**
         * At most one repeating countdown per cell; null means none is scheduled.
         */
        private Timer.Task coolDownTask;

        private void setCellUI() {
            //设置背景并添加点击事件
            TextureAtlas atlas = Engine.getAssetManager().get("allinone/trialBattle_new.atlas");
            Table table = (Table) getEditor().findActorByTag(501);
            TextureRegionDrawable backGround = new TextureRegionDrawable(atlas.findRegion("trial_channel_bg"));
            table.setBackground(backGround);

            // The listener covers the whole cell group, so a click anywhere on the cell is
            // handled.
            getGroup().addListener(new SoundClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    // Open and cooldown over opens the map window, open and still cooling shows a
                    // red tip, and closed opens the notice window with the opening-days text.
                    if (isOpen()) {

                        if (!isCdEnd){
                           EffectManager.getInstance().floatTip("还在CD中", Color.RED);
                        }else {
                            UIManager.getInstance().showWindow("trialBattleMap", -1, false, instance);
                        }

                    } else {
                        UIManager.getInstance().showWindow("trialBattleClosedTIp", -1, false, instance, getOpenTimeStr(instance.openWeekDay, "00:00"));
                    }

                }
            });

            //修改主图标
            Image img = (Image) getEditor().findActorByTag(497);
            // The cell uses the big variant of the title image.
            img.setDrawable(getTitleDrawable(instance.nameAsset, true));
            //设置开启时间
            setOpenTime();
            //根据NPCId将人物添加到表格上
            Table celTable = (Table) getEditor().findActorByTag(500);
            for (int i = 0; i < instance.npcAsset.length; i++) {
                // One animated actor is created per NPC id, positioned through vectorMap by its
                // index.
                HeroAnuModel model = HeroAnuModel.byId(instance.npcAsset[i]);
                MSimpleActor role = new MSimpleActor(model.fightIdle, model.fightIdleImg.clone());
                Vector2 vector = vectorMap.get(i);
                role.setPosition(vector.x, vector.y);
                celTable.addActor(role);
                // On a closed day every NPC figure is tinted gray.
                if (!isOpen()) {
                    role.setColor(Color.GRAY);
                }
            }

            // Runs after setData has fetched the four count and cooldown labels, which this call
            // uses.
            updateFightInfoData();
        }

        /**
         * 通过 TrialInstanceModel.nameAsset 获取的图片编号获取图片样式
         * @param drawableNum 图片编号
         * @return 样式
         */
        private Drawable getTitleDrawable(String drawableNum, boolean isBig) {
            String smallName = "small_" + drawableNum + ".png";
            String bigName = "big_" + drawableNum + ".png";
            String pathName;
            if (isBig) {
                pathName = bigName;
            } else {
                pathName = smallName;
            }
            // Example: nameAsset "3" with isBig true loads "data/trial_battle/big_3.png",
            // registered in TextureManager under the module's class name.
            return new TextureRegionDrawable(new TextureRegion(TextureManager.getTexture(TrialBattleWindowModule.class.getName(),Gdx.files.internal("data/trial_battle/" + pathName))));
        }

        /**
         * 获取 TrialFightInfo 类
         */
        private TrialFightInfo getFightInfo() {
            // Returns null when the user has no fight record for this instance; callers treat null
            // as no attempts used and no cooldown.
            return UserCenter.getInstance().getTrialInstanceVO().getTrialFightInfoById(instance.id);
        }

        /**
         * 获取格式化后的开启的时间字符串
         */
        private String getOpenTimeStr(int[] openWeekDays, String time) {
            String str;
            str = "每周";
            // Example: days {1, 3} give "每周", the name of day 1, "、", the name of day 3, a space,
            // then the time and "开启"; only the last day is followed by a space instead of "、".
            for (int i = 0; i < openWeekDays.length; i++) {
                if (i == openWeekDays.length - 1) {
                    str += (StringUtils.getWeekDayByNum(openWeekDays[i]) + " ");
                } else {
                    str += (StringUtils.getWeekDayByNum(openWeekDays[i]) + "、");
                }
            }

            str += (time + "开启");

            return str;
        }

        /**
         * 获取剩余次数
         */
        private int getSurplusTimes() {
            TrialFightInfo info = getFightInfo();
            int times = instance.fightTime;
            if (info != null) {
                // Example: fightTime 5 and usedTimes 2 give 3; with no record the full 5 is shown.
                times = instance.fightTime - info.usedTimes;
            }
            return times;
        }

        /**
         * 判断副本是否已经开启
         * @return boolean
         */
        private boolean isOpen() {
            boolean open;
            int day = getWeekDay(TimeManager.nowServer());
            // Sunday comes back as 0 and is mapped to 7, so openWeekDay values run from Monday 1
            // to Sunday 7.
            if (day == 0) {
                day = 7;
            }
            open = false;
            for (int i = 0; i < instance.openWeekDay.length; i++) {
                if (day == instance.openWeekDay[i]) {
                    open = true;
                    break;
                }
            }
            return open;
        }

        /**
         * 获取指定时间为星期几
         * @param time 时间
         * @return 星期几（周日为0）
         */
        public int getWeekDay(Long time) {
            // Uses the device's default time zone, so the weekday follows local time applied to
            // the server timestamp.
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(time);
            int day = cal.get(Calendar.DAY_OF_WEEK);
            // Calendar counts Sunday as 1 through Saturday as 7, so subtracting one gives Sunday 0
            // through Saturday 6.
            return (day - 1);

        }

        /**
         * 设置开启时间
         */
        private void setOpenTime() {
            Label timeLabel = (Label) getEditor().findActorByTag(499);
            String timeStr = getOpenTimeStr(instance.openWeekDay, "00:00");
            timeLabel.setText(timeStr);
            // White on an open day, red otherwise.
            if (isOpen()){
                timeLabel.setColor(Color.WHITE);
            }else {
                timeLabel.setColor(Color.RED);
            }
        }

        /**
         * 设置CD时间
         */
        private void setCoolDown() {
            // Without a fight record there is no cooldown, so the labels are hidden and reset.
            if (getFightInfo() == null){
                coolDownTextLabel.setVisible(false);
                coolDownLabel.setVisible(false);
                coolDownLabel.setText("00:00");
            }else {
                // A task that is already running keeps counting, so repeated refreshes do not
                // schedule duplicates.
                if (coolDownTask == null) {
                    coolDownTask = new Timer.Task() {
                        @Override
                        public void run() {
                            // Cooldown minutes become milliseconds, minus the time since the last
                            // attack; for example cdTime 10 with an attack 90 seconds ago leaves
                            // 510000 ms, shown as smartFormat(510).
                            long cdTime = instance.cdTime * 60 * 1000 - (TimeManager.nowServer() - getFightInfo().attackTime);
                            if (cdTime <= 0){
                                isCdEnd = true;
                                coolDownLabel.setText("00:00");
                                coolDownTextLabel.setVisible(false);
                                coolDownLabel.setVisible(false);
                                // The task cancels itself and clears the field so a later
                                // setCoolDown can schedule a new one.
                                if(coolDownTask != null){
                                    coolDownTask.cancel();
                                    coolDownTask = null;
                                }
                            }else {
                                coolDownTextLabel.setVisible(true);
                                coolDownLabel.setVisible(true);
                                isCdEnd = false;
                                coolDownLabel.setText(TimeHelper.smartFormat(cdTime/1000));
                            }

                        }
                    };
                    // Runs immediately, then once per second.
                    Timer.schedule(coolDownTask, 0, 1);
                }
            }
        }

        /**
         * 设置剩余次数
         */
        private void setSurplusTimes() {
            // The same tag that setData stores in surplusTimesLabel.
            Label times = (Label) getEditor().findActorByTag(534);
            int surPlusTimes = getSurplusTimes();
            times.setText(surPlusTimes + "");
        }

        /**
         * 界面刷新
         */
        private void updateFightInfoData (){
            // Called from setCellUI and from every "TRIAL_DATA_CHANGE" event; the cooldown labels
            // are shown here first and setCoolDown hides them again when no cooldown applies.
            if (isOpen()) {
                surplusTimesLabel.setVisible(true);
                surplusTimesTextLabel.setVisible(true);
                coolDownTextLabel.setVisible(true);
                coolDownLabel.setVisible(true);
                setSurplusTimes();
                setCoolDown();
            }else {
                surplusTimesLabel.setVisible(false);
                surplusTimesTextLabel.setVisible(false);
                coolDownTextLabel.setVisible(false);
                coolDownLabel.setVisible(false);
            }

        }

        @Override
        public CellWrapper cloneCell() {
            // Cancels this cell through the base class, then builds a new cell from the separate
            // cell layout with the same two atlases.
            super.cancleCell();
            TrialBattleInstanceCell cell = new TrialBattleInstanceCell();
            cell.init(Gdx.files.internal("new_ui/trialBattle/trial_channel_cell.json"), UIFactory.getAllAtlas(new String[]{"allinone/trialBattle_new.atlas", "allinone/common.atlas"}));
            return cell;
        }

        @Override
        public void dispose() {
            super.dispose();
            // Stops the countdown so it no longer updates this cell's labels.
            if (coolDownTask != null) {
                coolDownTask.cancel();
                coolDownTask = null;
            }
            // Set in setData, so dispose needs setData to have run.
            _editor.dispose();
            // Matches the registration in setData so the event no longer refreshes this cell.
            Engine.getEventManager().unregister("TRIAL_DATA_CHANGE", dataChangeListener);
        }

        @Override
        public void setData(Object data) {
            // Stored before the null check, so even a cell without data has an editor for dispose
            // to release.
            this._editor = getEditor();
            // Put fills the same three keys each time, so repeated calls overwrite rather than
            // add.
            this.vectorMap.put(0, VECTOR_MIDDLE);
            this.vectorMap.put(1, VECTOR_LEFT);
            this.vectorMap.put(2, VECTOR_RIGHT);
            if (data != null) {
                this.instance = (TrialInstanceModel) data;

                // The labels must be fetched before setCellUI, which ends in updateFightInfoData
                // and uses them.
                this.coolDownLabel = (Label) _editor.findActorByTag(532);
                this.coolDownTextLabel = (Label) _editor.findActorByTag(531);
                this.surplusTimesLabel = (Label) _editor.findActorByTag(534);
                this.surplusTimesTextLabel = (Label) _editor.findActorByTag(533);

                setCellUI();
                dataChangeListener = new EventListener() {
                    @Override
                    public void onEvent(Event event) {
                        updateFightInfoData();
                    }
                };

                // Registered only after the UI is built, so an event never refreshes a half-built
                // cell.
                Engine.getEventManager().register("TRIAL_DATA_CHANGE", dataChangeListener);
            }
        }
    }
}
