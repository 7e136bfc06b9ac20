/*
 * Runs one scrolling announcement bar with a queue of pending messages. addAnnouncement appends to
 * the queue. showAnnouncement, which also runs on every draw, passes the oldest message to
 * EffectManager.floatHorizontal whenever the previous message has finished. The static isEnd flag
 * enforces this: bindAction clears it when a scroll starts, and the background's run action sets
 * it again after the fade-out, so only one message plays at a time. For each message, setData
 * resets text, positions and pending actions, and bindAction then starts the scroll.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.UIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * FloatHorizontalEffect，传闻
 */
public class FloatHorizontalEffect extends Table {
    private MultiColorLabel label = null;
    private Image bgImg = null;
    private boolean remove = false;
    private int frame = 0;
    private BitmapFont font = null;
    private float strWidth = 0;
    private TextureAtlas commonAtlas = UIFactory.getCommonAtlasFromAllinone();
    private Table clipTable = null;

    private List<String> announcementList = null;
    private static FloatHorizontalEffect floatEffect = null;
    /**
     * Static and shared by the single instance; it starts true so the first queued message can
     * show at once.
     */
    private static boolean isEnd = true;

    /**
     * Creation is synchronized, and the one instance is reused for every announcement.
     */
    public static synchronized FloatHorizontalEffect getInstance() {
        if (floatEffect == null) {
            floatEffect = new FloatHorizontalEffect();
        }
        return floatEffect;
    }

    private FloatHorizontalEffect() {
        isEnd = true;
        this.announcementList = new ArrayList<String>();
        font = UIFactory.getShardFont();
        bgImg = new Image();
        bgImg.setDrawable(new TextureRegionDrawable(commonAtlas.findRegion("talk_bg")));
        Label.LabelStyle ls = new Label.LabelStyle(UIFactory.getShardFont(), Color.YELLOW);
        label = new MultiColorLabel("", ls);
        clipTable = new Table();
        clipTable.setClip(true);
        // Clip table 600 px wide and as tall as the background; any part of the label outside it
        // is hidden, which gives the scrolling window.
        clipTable.setSize(600, bgImg.getHeight());
        clipTable.addActor(label);
        this.setTouchable(Touchable.disabled);
        this.addActor(bgImg);
        this.addActor(clipTable);
        setSize(bgImg.getWidth(), bgImg.getHeight());
    }

    public void setData(String str) {
        // Sets isEnd and clears old actions, so calling setData mid-scroll drops the current
        // motion; bindAction must follow to start the new scroll and clear isEnd.
        isEnd = true;
        strWidth = font.getBounds(str).width;
        bgImg.setPosition(WarGameConstants.WIDTH / 2 - bgImg.getWidth() / 2, WarGameConstants.HEIGHT - 170);
        bgImg.setVisible(false);
        label.setText(str);
        // 左对齐
        label.setAlignment(8);
        label.setFontScale(1);
        label.setWidth(strWidth);
        label.setVisible(false);
        label.setWrap(false);
        // The label starts at x 650, just right of the 600 px visible window.
        label.setPosition(650, 10);
        clipTable.setPosition(100, WarGameConstants.HEIGHT - 170);
        bgImg.clearActions();
        label.clearActions();
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public void setDelay(int frame) {
        this.frame = frame;
    }

    @Override
    public float getWidth() {

        return bgImg.getWidth();
    }

    @Override
    public float getHeight() {
        return bgImg.getHeight();
    }

    public void bindAction() {
        float delta = 0.020833334f * Gdx.graphics.getFramesPerSecond() / 48.0f;

        SequenceAction sa = Actions.sequence();
        if (frame > 0) {
            sa.addAction(Actions.delay(frame * delta));
        }
        sa.addAction(Actions.delay(1.25f));
        sa.addAction(Actions.visible(true));
        // The label travels from 650 to -50-strWidth, a distance of strWidth+700, over
        // (strWidth+700)/100 s, so it moves 100 px per second; a 300 px message takes 10 s. The
        // 1.25 s delay before it matches the background fade-in.
        sa.addAction(Actions.moveTo(-50 - strWidth, 10, (strWidth + 600 + 100) / 100));

        if (remove) {
        }

        label.addAction(sa);
        // 设置标签长背景
        SequenceAction sa1 = Actions.sequence();
        if (frame > 0) {
            sa1.addAction(Actions.delay(frame * delta));
        }
        sa1.addAction(Actions.alpha(0.0f));
        sa1.addAction(Actions.visible(true));
        sa1.addAction(Actions.fadeIn(1.25f));
        // The background holds for exactly the scroll time, then fades out over 1.25 s before
        // isEnd is set again.
        sa1.addAction(Actions.delay((strWidth + 600 + 100) / 100));
        sa1.addAction(Actions.fadeOut(1.25f));
        sa1.addAction(Actions.run(new Runnable() {

            @Override
            public void run() {
                isEnd = true;
            }
        }));
        if (remove) {
            sa1.addAction(Actions.removeActor());
        }
        bgImg.addAction(sa1);
        // Until the run action fires, showAnnouncement keeps any further messages queued.
        isEnd = false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Because the queue is polled from draw, queued messages advance only while this actor is
        // on a stage and being drawn.
        showAnnouncement();
    }

    public boolean isFinish() {
        return isEnd;
    }

    public int addAnnouncement(String msg) {
        announcementList.add(msg);
        showAnnouncement();   //开启公屏
        // This is the queue size after showAnnouncement, which may already have taken one message
        // out.
        return announcementList.size();
    }

    public int showAnnouncement() {
        // -1 means nothing was shown; otherwise it is the number of messages still waiting.
        int num = -1;
        if (!announcementList.isEmpty() && isFinish()) {
            if (announcementList.size() > 0)
                EffectManager.getInstance().floatHorizontal(announcementList.remove(0));
            num = announcementList.size();
        }
        return num;
    }
}
