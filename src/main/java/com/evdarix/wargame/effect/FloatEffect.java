/*
 * Builds a floating text tip: a MultiColorLabel over the common_float_bg image. Without notice it
 * is a centred tip; with notice it is a clipped scrolling notice bar. After construction the
 * caller starts the motion with bindAction for the plain layout or bindSystemNoticeAction for the
 * notice layout. setDelay and setRemove must come before that, because both bind methods read
 * frame and remove when they build their action sequences. Timings are counted in frame units and
 * converted to seconds through the current frame rate.
 */
package com.evdarix.wargame.effect;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.core.WarActions;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.UIFactory;

import info.u250.c2d.engine.Engine;

/**
 * FloatEffect，漂浮字
 */
public class FloatEffect extends Table {
    private MultiColorLabel label;
    private Image bg;
    private Table tab;
    /**
     * When true, the bound sequences end by fading out and removing the actors; both constructor
     * branches set it to true.
     */
    private boolean remove;
    /**
     * Start delay, counted in the same frame units as the bind methods' delta.
     */
    private int frame;

    public FloatEffect(String text) {
        // Defaults to a size-20 black TTF style, wrapping within 307 px.
        this(text, UIFactory.getTTFLabelStyle(20, text, Color.BLACK));
    }

    public FloatEffect(String text, Label.LabelStyle style) {
        this(text, style, true, 307f);
    }

    public FloatEffect(String text, Label.LabelStyle style, boolean wrap, float maxWidth) {
        this(text, style, wrap, maxWidth, false);
    }

    public FloatEffect(String text, Label.LabelStyle style, boolean wrap, float maxWidth, boolean notice) {
        TextureAtlas bgAtlas = (TextureAtlas) Engine.getAssetManager().get("allinone/common.atlas");
        if (!notice) {
            label = new MultiColorLabel(text, style);
            // 居中对齐
            label.setAlignment(1);
            label.setWidth(maxWidth);
            label.setVisible(false);
            label.setWrap(wrap);
            // -153.5 is half of the default 307 px width, so the text box is centred on the tip's
            // own x.
            label.setPosition(-153.5f, -10);
            bg = new Image(new TextureRegionDrawable(bgAtlas.findRegion("common_float_bg")));
            // The background is sized to the laid-out text bounds, so wrapped multi-line text gets
            // a taller background.
            float _h = label.getTextBounds().height;
            bg.setWidth(label.getTextBounds().width);
            bg.setHeight(_h);
            bg.setVisible(true);
            bg.setPosition(-153.5f, 10);
            super.addActor(bg);
            super.addActor(label);
            this.remove = true;
        } else {
            label = new MultiColorLabel(text, style);
            // 左对齐
            label.setAlignment(8);
            label.setWidth(maxWidth);
            label.setVisible(false);
            label.setWrap(wrap);
            // The label starts maxWidth px right of the clip table's origin; the clip table hides
            // whatever lies outside its own text-sized bounds.
            label.setPosition(maxWidth, -10);
            float _h = label.getTextBounds().height;
            float _w = label.getTextBounds().width;
            tab = new Table();
            tab.setSize(_w, _h);
            tab.setVisible(true);
            tab.setBackground(new TextureRegionDrawable(bgAtlas.findRegion("common_float_bg")));
            super.addActor(tab);
            tab.addActor(label);
            tab.setPosition(0, 10);
            tab.setClip(true);
            this.setCullingArea(new Rectangle(getX(), getY(), _w, _h));
            this.remove = true;
        }
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public void setDelay(int frame) {
        this.frame = frame;
    }

    @Override
    public float getWidth() {
        // Reports a fixed 480 px width to layouts whatever the text length.
        return 480.0F;
    }

    @Override
    public float getHeight() {
        // Height comes from whichever background the constructor built: tab in notice mode, bg
        // otherwise.
        return tab == null ? bg.getHeight() : tab.getHeight();
    }

    public void bindAction() {
        // 0.020833334 is 1/48, so one frame unit is fps/2304 seconds. At 48 fps a unit is 1/48 s
        // and 60 units are 1.25 s; at 60 fps a unit is about 0.026 s.
        float delta = 0.020833334f * Gdx.graphics.getFramesPerSecond() / 48.0f;

        SequenceAction sa = Actions.sequence();
        if (frame > 0) {
            sa.addAction(Actions.delay(frame * delta));
        }
        // The label is made transparent before it becomes visible, so the first 10 px rise and the
        // 10-unit wait happen unseen; it then fades in while rising another 10 px.
        sa.addAction(Actions.alpha(0.0f));
        sa.addAction(Actions.visible(true));
        sa.addAction(Actions.moveBy(0, 10, 1 * delta));
        sa.addAction(Actions.delay(10 * delta));
        sa.addAction(Actions.parallel(
                Actions.alpha(1, 1 * delta),
                Actions.moveBy(0, 10, 1 * delta)
        ));
        sa.addAction(Actions.delay(60 * delta));
        if (remove) {
            sa.addAction(Actions.sequence(
                    Actions.alpha(0, 10 * delta),
                    Actions.removeActor())
            );
        }
        // The label and bg run separate sequences. The label starts fading after 72 units and bg
        // after 66, so bg is removed at 76 units and the label at 82.
        label.addAction(sa);
        // 设置标签长背景
        SequenceAction sa1 = Actions.sequence();
        if (frame > 0) {
            sa1.addAction(Actions.delay(frame * delta));
        }
        sa1.addAction(Actions.alpha(0.0f));
        sa1.addAction(Actions.visible(true));
        sa1.addAction(Actions.alpha(1, 1 * delta));
        sa1.addAction(Actions.delay(65 * delta));
        if (remove) {
            sa1.addAction(Actions.alpha(0, 10 * delta));
            sa1.addAction(Actions.parallel(
                    WarActions.fireEvent("FLOAT_TIP_END", false),
                    Actions.removeActor())
            );
        }
        bg.addAction(sa1);
    }

    // 字跑马灯
    public void bindSystemNoticeAction() {

        float delta = 0.020833334f * Gdx.graphics.getFramesPerSecond() / 48.0f;
        float width = tab.getWidth();
        float strWidth = label.getFontTextWidth(label.getText());
        // num is the number of whole tab widths the text spans. Text narrower than the tab gives
        // 0, which is raised to 3. Example: 2500 px of text in a 1000 px tab gives 2, so the label
        // slides to x -2048 over 800 units.
        int num = (int) (strWidth / width);
        if (num == 0) {
            num = 3;
        } else {
            num = (int) (strWidth / width);
        }

        SequenceAction sa = Actions.sequence();
        if (frame > 0) {
            sa.addAction(Actions.delay(frame * delta));
        }
        sa.addAction(Actions.alpha(0.0f));
        sa.addAction(Actions.visible(true));
        sa.addAction(Actions.moveBy(50, 10, 1 * delta));
        sa.addAction(Actions.delay(1 * delta));
        sa.addAction(Actions.parallel(
                Actions.alpha(1, 1 * delta),
                Actions.moveTo(num * -1024, 0, 400 * delta * num)
        ));
        sa.addAction(Actions.delay(60 * delta));
        if (remove) {
            sa.addAction(Actions.sequence(
                    Actions.alpha(0, 20 * delta),
                    Actions.removeActor())
            );
        }
        label.addAction(sa);
        // 设置标签长背景
        SequenceAction sa1 = Actions.sequence();
        if (frame > 0) {
            // Every background timing is multiplied by num, so the bar stays up longer for longer
            // text; with num 3 it holds for 480 units before fading.
            sa1.addAction(Actions.delay(frame * delta * num));
        }
        sa1.addAction(Actions.alpha(0.0f));
        sa1.addAction(Actions.visible(true));
        sa1.addAction(Actions.alpha(1, 1 * delta * num));
        sa1.addAction(Actions.delay(160 * delta * num));
        if (remove) {
            sa1.addAction(Actions.alpha(0, 10 * delta * num));
            // After fading, it waits another 180 units per num before firing FLOAT_TIP_END with
            // true and removing tab, which also removes the label it contains.
            sa1.addAction(Actions.delay(num * (delta * 180)));
            sa1.addAction(Actions.parallel(
                    WarActions.fireEvent("FLOAT_TIP_END", true),
                    Actions.removeActor())
            );
        }
        tab.addAction(sa1);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }
}
