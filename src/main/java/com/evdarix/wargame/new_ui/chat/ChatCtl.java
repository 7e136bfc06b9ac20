/*
 * Builds the chat window from a layout file, with five channel tabs, a message list, an input
 * field, a send button, a channel-picker button and a close button. `tabBtnIdx` selects which
 * static `UserVO` message collection `updateChatList` renders; `type` picks the numeric channel
 * code that the send button passes to `ChatSendCommand`. Tab clicks, `setTabIndex` (also called
 * from the channel picker) and incoming "CHAT_RECEIVE" events all end in a full rebuild of the
 * list. `init` must run before any tab switch, because it creates the editor, looks up the actors
 * and builds the tab group. The listener registered in `init` is unregistered in `dispose`.
 */
package com.evdarix.wargame.new_ui.chat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.utils.Timer;
import com.evdarix.wargame.command.chat.ChatSendCommand;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.core.utils.TimeHelper;
import com.evdarix.wargame.core.utils.TimeTask;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.vo.ChatVO;
import com.evdarix.wargame.model.vo.UserVO;
import com.evdarix.wargame.new_ui.base.NewTextInputListener;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;
import info.u250.c2d.engine.events.Event;
import info.u250.c2d.engine.events.EventListener;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.util.ImageBtnGroup;

public class ChatCtl extends UICtlAdapter {

    private CocoStudioUIEditor editor;

    private Button tabBtn_all;
    private Button tabBtn_world;
    private Button tabBtn_private;
    private Button tabBtn_gang;
    private Button tabBtn_country;

    private Button btnChannel;

    private TextField inputField;

    private ScrollPane chatList;

    private ImageBtnGroup tabBarGroup;

    /**
     * `type` is the channel used for sending; `tabBtnIdx` (0 to 4) is the list being shown; the
     * two are updated together by every tab switch.
     */
    private TabEnum type;
    private int tabBtnIdx = 0;
    /**
     * Target of private messages, set through `setParams`; empty or blank means no target is
     * chosen, and sending on the private channel is then refused.
     */
    private String singleName = "";
    /**
     * Drives the send cooldown: a `secNum` of 0 or less means no countdown is running.
     */
    private TimeTask task = new TimeTask(0L);

    /**
     * 切换频道用
     */
    public enum TabEnum {

        /**
         * Constant names are looked up as strings through `toEnum`, so renaming one breaks those
         * calls.
         */
        all, world, system, single, country,gang, nearby;

        /**
         * `valueOf` is case-sensitive and throws `IllegalArgumentException` for any name that
         * isn't a constant.
         */
        public static TabEnum toEnum(String val) {

            return TabEnum.valueOf(val);
        }
    }

    /**
     * Maps a channel to the numeric code sent with `ChatSendCommand`; the same codes label
     * messages in `updateChatList`. Because all and world both give 1, sending from the "all" tab
     * posts to the world channel. The initial 0 is never returned, since every constant has a
     * case.
     */
    private int getTypeIndex(TabEnum mType) {

        int idx = 0;

        switch (mType) {

            case all:
            case world:
                idx = 1;
                break;
            case system:
                idx = 2;
                break;
            case single:
                idx = 3;
                break;
            case gang:
                idx = 5;
                break;
            case country:
                idx = 4;
                break;
            case nearby:
                idx = 6;
                break;
        }
        return idx;
    }

    @Override
    public void dispose() {
        super.dispose();
        editor.dispose();
        // Unregisters the exact listener object created in `init`, so no further chat events
        // rebuild this window's list.
        Engine.getEventManager().unregister("CHAT_RECEIVE", chat_receive_listener);
    }

    @Override
    public void init() {
        super.init();
        Window win = (Window) getActor("1");
        editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/chat/chat.json"), UIFactory.getAllAtlas(new String[]{"allinone/chat.atlas", "allinone/common.atlas"}));
        Group group = editor.createGroup();
        win.addActor(group);
        group.setPosition(100, 31);
        // `initUI` must come first, because `updateChatList` uses the input field and the scroll
        // pane that it looks up.
        initUI();
        type = TabEnum.toEnum("all");

        updateChatList(tabBtnIdx);

        this.chat_receive_listener = new EventListener() {
            @Override
            public void onEvent(Event event) {
                // Each received message rebuilds the whole list for the current tab; unsent text
                // in the input field is kept.
                String unsent = inputField.getText();
                updateChatList(tabBtnIdx);
                inputField.setText(unsent);
            }
        };
        // Registration happens after the first build, so an event can't rebuild the list before
        // the actors exist.
        Engine.getEventManager().register("CHAT_RECEIVE", this.chat_receive_listener);
    }

    /*
      * Chat 选项 index
      * 0 : 全部     cctl.setTabIndex(0);
      * 1 : 世界     cctl.setTabIndex(1);
      * 2 : 私聊     cctl.setTabIndex(2);
      * 3 : 帮会     cctl.setTabIndex(3);
      * 4 : 国家     cctl.setTabIndex(4);
      * */
    public void initUI() {

        //全部
        tabBtn_all = (Button) editor.findActorByTag(6);
        // Tags 6 to 10 hold the tabs in index order 0 to 4; `tabBarGroup` below relies on this
        // same order for `setChecked`.
        tabBtn_world = (Button) editor.findActorByTag(7);
        tabBtn_private = (Button) editor.findActorByTag(8);
        tabBtn_gang = (Button) editor.findActorByTag(9);
        tabBtn_country = (Button) editor.findActorByTag(10);

        //频道
        btnChannel = (Button) editor.findActorByTag(19);
        //输入框
        inputField = (TextField) editor.findActorByTag(22);

        // Clicking the input field opens the platform text dialog with an empty title and writes
        // the result back into the field.
        inputField.addListener(new NewTextInputListener("", inputField));

        tabBarGroup = new ImageBtnGroup(
                tabBtn_all,
                tabBtn_world,
                tabBtn_private,
                tabBtn_gang,
                tabBtn_country);

        // Marks the tab matching `tabBtnIdx`, which is 0 on a first init.
        tabBarGroup.setChecked(tabBtnIdx);

        // Same visibility rules as the channel picker: the gang tab needs a nonzero gang id and
        // the country tab a nonzero camp.
        if (UserCenter.getInstance().getUserGang().gangId != 0) {
            //有帮会
            tabBtn_gang.setVisible(true);
            if (UserCenter.getInstance().getHost().camp != 0) {
                tabBtn_country.setVisible(true);
            } else {
                tabBtn_country.setVisible(false);
            }
        } else {
            //无帮会
            tabBtn_gang.setVisible(false);
            if (UserCenter.getInstance().getHost().camp != 0) {
                tabBtn_country.setVisible(true);
                // Without a gang, the country tab is raised by its height plus 5; for example, y
                // 200 with height 50 becomes 255.
                tabBtn_country.setY(tabBtn_country.getY() + tabBtn_country.getHeight() + 5);
            } else {
                tabBtn_country.setVisible(false);
            }
        }

        //聊天面板
        chatList = (ScrollPane) editor.findActorByTag(228);

        //全部
        tabBtn_all.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                // Each tab handler follows the same steps: set the index, check the tab, set the
                // send channel, swap the channel-button image, then rebuild the list.
                tabBtnIdx = 0;
                tabBarGroup.setChecked(tabBtnIdx);
                type = TabEnum.toEnum("all");
                updateTextButton(tabBtnIdx);
                chatList.clearChildren();
                updateChatList(tabBtnIdx);

            }
        });

        //世    界
        tabBtn_world.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                tabBtnIdx = 1;
                tabBarGroup.setChecked(tabBtnIdx);
                type = TabEnum.toEnum("world");
                updateTextButton(tabBtnIdx);
                chatList.clearChildren();
                updateChatList(tabBtnIdx);
            }
        });

        //私    聊
        tabBtn_private.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

                tabBtnIdx = 2;
                tabBarGroup.setChecked(tabBtnIdx);
                type = TabEnum.toEnum("single");
                updateTextButton(tabBtnIdx);
                chatList.clearChildren();
                updateChatList(tabBtnIdx);

            }
        });

        //帮    会
        tabBtn_gang.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The gang and country tabs switch only when their feature is open; otherwise a
                // floating tip is shown and the current tab, channel and list stay unchanged.
                if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.gang.getId())) {
                    tabBtnIdx = 3;
                    tabBarGroup.setChecked(tabBtnIdx);
                    type = TabEnum.toEnum("gang");
                    updateTextButton(tabBtnIdx);
                    chatList.clearChildren();
                    updateChatList(tabBtnIdx);
                } else {
                    EffectManager.getInstance().floatTip("请先加入帮派",Color.YELLOW);
                }
            }
        });

        //国      家
        tabBtn_country.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.zhengying.getId())) {
                    tabBtnIdx = 4;
                    tabBarGroup.setChecked(tabBtnIdx);
                    type = TabEnum.toEnum("country");
                    updateTextButton(tabBtnIdx);
                    chatList.clearChildren();
                    updateChatList(tabBtnIdx);
                } else {
                    EffectManager.getInstance().floatTip("请先加入国家",Color.YELLOW);
                }
            }
        });

        //发       送
        editor.findActorByTag(20).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Sending on the private channel needs a non-blank `singleName`; without one, only
                // a tip is shown.
                int idx = getTypeIndex(type);
                String userName = "";
                if (idx == getTypeIndex(TabEnum.toEnum("single")) && singleName.trim().equals("")) {
                    // 单人
                    EffectManager.getInstance().floatTip("请选择要私聊的玩家！", Color.GREEN);
                } else {
                    if (idx == getTypeIndex(TabEnum.toEnum("single")) && !singleName.trim().equals("")) {
                        userName = singleName;
                    }
                    // `b` is true only when no cooldown is running, and it is passed to the
                    // command as its last argument.
                    boolean b = false;
                    if (task.secNum <= 0) {
                        b = true;
                    }
                    // A return value of 0 from `run` counts as sent; the field is cleared only in
                    // that case, so text that failed to send stays in the field.
                    boolean sent = new ChatSendCommand(userName, idx, inputField.getText(), b).run() == 0;
                    // A second command with the same arguments is built only to call `isValid(3)`.
                    // When it passes and no cooldown is running, any old countdown is cancelled
                    // and a new 5-second one is started.
                    if (task.secNum <= 0 && new ChatSendCommand(userName, idx, inputField.getText(), b).isValid(3)) {
                        task.cancel();
                        task.secNum = 5;
                        TimeHelper.countDown(task);
                    }
                    if (sent) {
                        inputField.setText("");
                    }
                }
            }
        });

        //频道按钮
        btnChannel.addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Opens the channel picker, whose buttons call `setTabIndex` back on this
                // controller.
                super.clicked(event, x, y);

                //频道打开
                UIManager.getInstance().showWindow("chat_channel_tips");
            }
        });

        //关闭
        editor.findActorByTag(4).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Hides this window by its module name; the controller is not disposed here.
                UIManager.getInstance().hideWindow("chat");
            }
        });

    }

    @Override
    public void setParams(Object... args) {
        // Needs at least one argument, and the first must be a `String`; an empty argument list
        // throws `ArrayIndexOutOfBoundsException`, and another type throws `ClassCastException`.
        setSingleName((String) args[0]);
    }

    public void setSingleName(String singleName) {

        // A null value would make later `trim` and `equals` calls on `singleName` throw, both in
        // send and in the private-tab refresh.
        this.singleName = singleName;

    }

    @Override
    public void setTab(int tabIdx) {
        // Generic tab entry point; it forwards the index unchanged.
        setTabIndex(tabIdx);
    }

    /**
     * @param tabIdx 频道切换index
     *               Chat 选项 index
     *               0 : 全部     cctl.setTabIndex(0);
     *               1 : 世界     cctl.setTabIndex(1);
     *               2 : 私聊     cctl.setTabIndex(2);
     *               3 : 帮会     cctl.setTabIndex(3);
     *               4 : 国家     cctl.setTabIndex(4);
     */
    public void setTabIndex(int tabIdx) {

        // Unlike a tab click, this path doesn't check the gang or country feature switches, and it
        // doesn't clear the list before rebuilding it.
        this.tabBtnIdx = tabIdx;

        switch (tabIdx) {

            // Index 0 sets world rather than all; `getTypeIndex` maps both to 1, so sending
            // behaves the same way.
            case 0:
                type = TabEnum.toEnum("world");
                break;
            case 1:
                type = TabEnum.toEnum("world");
                break;
            case 2:
                type = TabEnum.toEnum("single");
                break;
            case 3:
                type = TabEnum.toEnum("gang");
                break;
            case 4:
                type = TabEnum.toEnum("country");
                break;
        }

        // An index outside 0 to 4 leaves `type` unchanged, leaves the channel image as it was and
        // renders an empty list.
        tabBarGroup.setChecked(tabIdx);
        updateTextButton(tabIdx);
        updateChatList(tabIdx);
    }

    /**
     * 显示 各种 消息
     */
    public void updateChatList(int idx) {

        // Every refresh clears the input field; the receive listener puts unsent text back.
        inputField.setText("");
        // Clears any hint text set in the private branch below.
        inputField.setTouchable(Touchable.enabled);
        // Starts as an empty array, so an index with no case shows an empty list.
        ChatVO[] vos = new ChatVO[0];

        switch (idx) {

            case 0:
                vos = UserVO.chatVectorAll.toArray(ChatVO.class);
                break;
            case 1:
                vos = UserVO.chatVectorWorld.toArray(ChatVO.class);
                break;
            case 2:
                if (!singleName.equals("")) {
                    // On the private tab with a chosen target, the field's hint text becomes the
                    // target name followed by a full-width colon.
                    inputField.setMessageText(singleName + "：");
                }
                vos = UserVO.chatVectorSingle.toArray(ChatVO.class);
                break;
            case 3:
                vos = UserVO.chatVectorGang.toArray(ChatVO.class);
                break;
            case 4:
                vos = UserVO.chatVectorGroup.toArray(ChatVO.class);
                break;
        }

        /**
         * 收发消息格式
         */
        Table table = new Table();

        // Each message becomes one row made of six labels: channel tag, sender, "对" connector,
        // target, "说:" and message text. Empty labels still take a cell.
        for (int i = 0; i < vos.length; i++) {
            //文本
            Table text = new Table();

            // Declared `final` so the click listeners below can read the sender and target names
            // and ids.
            final ChatVO vo = vos[i];

            // A new white style is made per row; the channel switch below recolours individual
            // labels.
            Label.LabelStyle ls = new Label.LabelStyle(UIFactory.getShardFont(), Color.WHITE);

            //频道

            Label l_type = new Label("", ls);
            //发送人
            Label l_name = new Label(vo.sendName, ls);
            //对象
            Label l_to = new Label("", ls);
            //对象name
            Label l_trname = new Label(vo.targe, ls);
            //说:
            Label l_say = new Label("", ls);
            //说文字
            Label l_text = new Label(vo.msg, ls);


            // Names are compared as strings: the host's own name is shown as "你" and isn't
            // clickable, while other senders open the "chattips" window with their name and id.
            if (!vo.sendName.equals(UserCenter.getInstance().getHost().name)){
                l_name.addListener(new SoundClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        UIManager.getInstance().showWindow("chattips", -1, false, vo.sendName, vo.sendId);
                    }
                });
            } else {
                l_name.setText("你");
            }

            // An empty target leaves the target label empty and not clickable.
            if (!vo.targe.equals("")) {
                if (!vo.targe.equals(UserCenter.getInstance().getHost().name)){
                    l_trname.addListener(new SoundClickListener() {
                        @Override
                        public void clicked(InputEvent event, float x, float y) {
                            UIManager.getInstance().showWindow("chattips", -1, false, vo.targe, vo.targeId);
                        }
                    });
                } else {
                    l_trname.setText("你");
                }
            }

            // Message types 1 to 6 match the codes from `getTypeIndex`; types 7 to 9 are only
            // displayed, and any other type keeps an empty channel tag in white.
            switch (vo.type) {

                case 1:
                    l_type.setText("【世界】");
                    l_type.setColor(Color.WHITE);
                    l_name.setColor(Color.WHITE);
                    l_to.setColor(Color.WHITE);
                    l_trname.setColor(Color.WHITE);
                    l_say.setColor(Color.WHITE);
                    l_say.setText("  说:");
                    l_text.setColor(Color.WHITE);
                    break;
                case 2:
                    l_type.setText("【系统】");
                    l_type.setColor(Color.YELLOW);
                    // System messages drop the sender name, so they show only the tag and the
                    // text.
                    l_name.setText("");
                    l_text.setColor(Color.YELLOW);
                    break;
                case 3:
                    l_type.setText("【私聊】");
                    l_type.setColor(Color.PINK);
                    l_name.setColor(Color.PINK);
                    l_to.setColor(Color.PINK);
                    l_to.setText("  对  ");
                    l_trname.setColor(Color.PINK);
                    l_say.setColor(Color.PINK);
                    l_say.setText("  说:");
                    l_text.setColor(Color.PINK);
                    break;
                case 4:
                    l_type.setText("【国家】");
                    l_type.setColor(Color.GREEN);
                    l_text.setColor(Color.GREEN);
                    l_say.setText("  说:");
                    break;
                case 5:
                    l_type.setText("【帮派】");
                    l_type.setColor(ColorPick.getColor("lightBlue"));
                    l_text.setColor(ColorPick.getColor("lightBlue"));
                    l_say.setText("  说:");
                    break;
                case 6:
                    l_type.setText("【附近】");
                    l_type.setColor(Color.WHITE);
                    l_text.setColor(Color.WHITE);
                    break;
                case 7:
                    l_type.setText("【招收】");

                    l_say.setColor(Color.WHITE);
                    l_say.setText("  说:");
                    // Type 7 clears the target name, even if it was set to "你" above.
                    l_trname.setText("");

                    l_type.setColor(Color.WHITE);
                    l_text.setColor(Color.WHITE);
                    break;
                case 8:
                    l_type.setText("【PVP邀请】");
                    l_type.setColor(Color.WHITE);
                    l_text.setColor(Color.WHITE);
                    break;
                case 9:
                    l_type.setText("【PVP帮派成员邀请】");
                    l_type.setColor(Color.WHITE);
                    l_text.setColor(Color.WHITE);
                    break;
            }

            // The add order fixes the left-to-right order of the parts within a row.
            text.add(l_type).left();
            text.add(l_name).left();
            text.add(l_to).left();
            text.add(l_trname).left();
            text.add(l_say).left();
            text.add(l_text).left();

            table.add(text).left().top();
            table.row();

        }
        // Rows are aligned to the top-left, so a short list sits at the top of the pane.
        table.left().top();
        table.layout();
        // `setWidget` replaces the previous table, so each refresh discards the old rows.
        chatList.setWidget(table);
        /*布局并显示到最底部的消息*/

        Timer.post(new Timer.Task() {

            // Runs on a later timer tick, after the new table has been set. The scroll pane clamps
            // the value to its maximum scroll, so any amount past the height jumps to the newest
            // message.
            public void run() {
                chatList.setScrollY(chatList.getHeight()+450);// 调到最下面

                this.cancel();
            }
        });
    }

    /**
     * 根据当前 频道按键  切换 频道文字
     */
    public void updateTextButton(int idx) {

        // Tag 19 is the same channel button stored in `btnChannel`.
        Button locBtn = (Button) editor.findActorByTag(19);
        // The chat atlas must already be loaded in the engine's asset manager; otherwise `get`
        // throws.
        TextureAtlas atlas = (TextureAtlas) Engine.getAssetManager().get("allinone/chat.atlas");
        Image channelImg;
        switch (idx) {
            case 0:
                channelImg = new Image(atlas.findRegion("chat_btn_total"));
                // Each case removes the button's first child and appends a new image. Because the
                // image goes to the end, this swap stays correct only while the button holds that
                // single child.
                locBtn.getChildren().removeIndex(0);
                locBtn.addActor(channelImg);

                break;
            case 1:
                channelImg = new Image(atlas.findRegion("worldBtn"));
                locBtn.getChildren().removeIndex(0);
                locBtn.addActor(channelImg);
                break;
            case 2:
                channelImg = new Image(atlas.findRegion("privateBtn"));
                locBtn.getChildren().removeIndex(0);
                locBtn.addActor(channelImg);
                break;
            case 3:
                channelImg = new Image(atlas.findRegion("gangBtn"));
                locBtn.getChildren().removeIndex(0);
                locBtn.addActor(channelImg);
                break;
            case 4:
                channelImg = new Image(atlas.findRegion("countryBtn"));
                locBtn.getChildren().removeIndex(0);
                locBtn.addActor(channelImg);
                break;
        }

    }

    /**
     * Created in `init`; `dispose` unregisters this same instance.
     */
    private EventListener chat_receive_listener;
}
