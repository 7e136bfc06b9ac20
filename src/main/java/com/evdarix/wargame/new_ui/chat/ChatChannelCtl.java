/*
 * Adds a channel picker to its window from a layout file and turns each of its five buttons into a
 * tab switch on the chat window. Each picker button calls `ChatCtl.setTabIndex` with an index from
 * 0 to 4 and then hides this picker by its window name. The gang and country buttons are shown or
 * hidden from the player's gang and camp values, using the same rules as the chat window's own tab
 * bar.
 */
package com.evdarix.wargame.new_ui.chat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.base.IWinModule;
import com.evdarix.wargame.ui.base.UICtlAdapter;
import com.evdarix.wargame.ui.base.UIManager;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public class ChatChannelCtl extends UICtlAdapter {
    private CocoStudioUIEditor editor;
    private IWinModule m = null;
    private ChatCtl cctl = null;

    @Override
    public void dispose() {
        // The editor is created in init, so dispose assumes init has already run.
        editor.dispose();
        super.dispose();
    }

    @Override
    public void init() {
        super.init();
        Window win = (Window) getActor("1");
        // The layout file and both atlases must be packaged as internal assets; the group is
        // placed at a fixed offset inside window actor "1".
        editor = new CocoStudioUIEditor(Gdx.files.internal("new_ui/chat/chat_channel.json"), UIFactory.getAllAtlas(new String[]{"allinone/chat.atlas", "allinone/common.atlas"}));
        Group group = editor.createGroup();
        win.addActor(group);
        group.setPosition(153, 95);

        // The chat module is looked up only once and then reused on later inits.
        if (m == null) {
            m = UIManager.getInstance().getModule("chat");
        }

        // This cast requires the "chat" module's controller to be a `ChatCtl`; its `setTabIndex`
        // needs that controller's own init to have run, because it touches that controller's tab
        // bar and list.
        cctl = (ChatCtl) m.getCtl();

        //全部
        editor.findActorByTag(237).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The index passed here follows `ChatCtl`'s tab order: 0 all, 1 world, 2 private,
                // 3 gang, 4 country; the other handlers differ only in that number.
                cctl.setTabIndex(0);
                UIManager.getInstance().hideWindow("chat_channel_tips");
            }
        });

        //世    界
        editor.findActorByTag(238).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                cctl.setTabIndex(1);
                UIManager.getInstance().hideWindow("chat_channel_tips");
            }
        });

        //私    聊
        editor.findActorByTag(239).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                cctl.setTabIndex(2);
                UIManager.getInstance().hideWindow("chat_channel_tips");
            }
        });

        //帮    会
        editor.findActorByTag(240).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                cctl.setTabIndex(3);
                UIManager.getInstance().hideWindow("chat_channel_tips");
            }
        });
        //国家
        editor.findActorByTag(241).addListener(new SoundClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                cctl.setTabIndex(4);
                UIManager.getInstance().hideWindow("chat_channel_tips");
            }
        });

        // Tags 240 and 241 are the gang and country buttons that were given listeners above.
        Button gangBtn = (Button) editor.findActorByTag(240);
        Button groupBtn = (Button) editor.findActorByTag(241);
        // A gang id of 0 means the player has no gang, so the gang button is hidden; a camp of 0
        // hides the country button in both branches.
        if (UserCenter.getInstance().getUserGang().gangId != 0) {
            //有帮会
            gangBtn.setVisible(true);
            if (UserCenter.getInstance().getHost().camp != 0) {
                groupBtn.setVisible(true);
            } else {
                groupBtn.setVisible(false);
            }
        } else {
            //无帮会
            gangBtn.setVisible(false);
            if (UserCenter.getInstance().getHost().camp != 0) {
                groupBtn.setVisible(true);
                // With the gang button hidden, the country button is moved down by one button
                // height; for example, y 120 with height 40 becomes 80.
                groupBtn.setY(groupBtn.getY()-groupBtn.getHeight());
            } else {
                groupBtn.setVisible(false);
            }
        }
    }
}
