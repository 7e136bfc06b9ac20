/*
 * Modal confirmation prompt on a fixed 541x386 layout, with a title, wrapping multi-colour text, a
 * check box, and confirm and close buttons. Each of the three constructors runs initialize.
 * initialize builds the actors and wires both buttons so that a press queues the fade-out removal
 * through hide and then calls the subclass's result with the choice and the check box state.
 * Callers set texts through the setters, then call show to center, focus and optionally fade in on
 * a stage. The static fadeDuration is shared by every instance.
 */
package com.evdarix.wargame.ui.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.ui.MultiColorLabel;
import com.evdarix.wargame.ui.SoundClickListener;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarCheckBox;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.ui.base.WarWindow;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public abstract class PromptWindow  extends WarWindow {
	/**
	 * Shared by all instances; with the default 0, show leaves alpha as it is and hide's fade-out
	 * takes no time before removal.
	 */
	public static float fadeDuration = 0;
	private WarLabel title;
	private MultiColorLabel content;
	private AdvancedImageButton okBtn;
	private AdvancedImageButton closeBtn;
	private WarCheckBox check;
	/**
	 * Window size shared by draw and setTitleText, which use it to place the content and center
	 * the title.
	 */
	private static int w = 541;
	private static int h = 386;
	public PromptWindow() {
		// This style has no background drawable; the visible frame is the image added in
		// initialize.
		super("", new Window.WindowStyle(UIFactory.getShardFont(), Color.BLACK, null));
		initialize();
	}

	public PromptWindow(String title, Skin skin, String styleName) {
		super(title, skin.get(styleName, Window.WindowStyle.class));
		initialize();
	}

	public PromptWindow(String title, WindowStyle style) {
		super(title, style);
		initialize();
	}

	private void initialize () {
		
		this.setModal(true);
		this.setSize(w,h);
		Image bg = new Image(UIFactory.getCommonAtlasFromAllinone().findRegion("common_img_window_tip_a"));
		// Inset by 10 px on every side: 10 + 521 leaves 10 px to the 541 px edge, and 10 + 366
		// leaves 10 px to 386.
		bg.setSize(521, 366);
		bg.setPosition(10, 10);
		this.addActor(bg);
		
		// 标题
		title = new WarLabel("");
		// Only Y is fixed here; setTitleText sets X for each new text.
		title.setY(311);
		this.addActor(title);
		
		// 内容 (alignment 1: center)
		content = new MultiColorLabel("");
		content.setColor(ColorPick.BROWN);
		content.setWrap(true);
		content.setAlignment(1);
		// A fixed width makes wrapping break lines within 335 px from x 82; Y waits for draw, once
		// the height is known.
		content.setWidth(335);
		content.setX(82);
		this.addActor(content);
		// 今日不再提醒
		WarCheckBox.WarCheckBoxStyle style = new WarCheckBox.WarCheckBoxStyle(new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("common_btn_check_box")),
				new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("common_btn_uncheck_box")));
		check = new WarCheckBox("今日不再提醒",style);
		check.setPosition(177, 93);
		this.addActor(check);
		
		
		//确定取消按钮
		okBtn = new AdvancedImageButton(new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("common_btn_bg_a")));
		okBtn.setPosition(170, 30);
		TTFLabelStyle labelStyle = new TTFLabelStyle(ColorPick.hexToColor("#522e05"), CocoStudioUIEditor.defaultFont, 28);
		okBtn.addText("确认", labelStyle);
		this.addActor(okBtn);
		
		closeBtn = new AdvancedImageButton(new TextureRegionDrawable(UIFactory.getCommonAtlasFromAllinone().findRegion("common_btn_tip_close")));
		closeBtn.setPosition(460, 305);
		this.addActor(closeBtn);
		
		pad(0, 0, 0, 0);
		
		okBtn.addListener(new ChangeListener()
		{

			@Override
			public void changed(ChangeEvent event, Actor actor)
			{
				// hide only queues actions, so result runs while the window is still on the stage.
				hide();
				result(true, check.isChecked());
			}
			
		});
		
		closeBtn.addListener(new SoundClickListener()
		{
			@Override
			public void clicked(InputEvent event, float x, float y)
			{
				// The listener's own click handling runs before the window closes.
				super.clicked(event, x, y);
				hide();
				// Closing reports confirm as false but still passes the current check box state.
				result(false, check.isChecked());
			}
			
		});
		title.setColor(Color.valueOf("863708"));
		content.setColor(Color.valueOf("4a2410"));
		
	}

	public void draw (Batch batch, float parentAlpha) {
		Stage stage = getStage();
		if (stage.getKeyboardFocus() == null) stage.setKeyboardFocus(this);
		// Anchors the content's top edge 100 px below the window top, so longer text grows
		// downward: a 60 px tall label gets y = 386 - 100 - 60 = 226.
		content.setY(h - 100 - content.getHeight());
		super.draw(batch, parentAlpha);
	}
	
	// 设置标题
	public void setTitleText(String textTitle)
	{
		this.title.setText(textTitle);
		// Centers from the measured text width: 141 px wide text gives x = (541 - 141) / 2 = 200.
		this.title.setX((w - this.title.getTextBounds().width)/2);
	}
	public MultiColorLabel getContent()
	{
		return this.content;
	}
	
	public WarLabel getTitleLael(){
		return this.title;
	}
	
	// 设置内容部分字体颜色
	public void setContentColor(com.badlogic.gdx.graphics.Color color)
	{
		this.content.setColor(color);
	}
	
	// 设置内容
	public void setContentText(String textContent)
	{
		this.content.setText(textContent);
	}
	
	// 显示一个对话框
	public PromptWindow show (Stage stage) {
		stage.setKeyboardFocus(this);
		stage.setScrollFocus(this);
		// Centers on whole pixels: on a 1280x720 stage, x = round(739 / 2) = 370 and y = round(334
		// / 2) = 167.
		setPosition(Math.round((stage.getWidth() - getWidth()) / 2), Math.round((stage.getHeight() - getHeight()) / 2));
		stage.addActor(this);
		// Alpha is zeroed only when a fade will follow, so a zero duration shows the window at its
		// current alpha.
		if (fadeDuration > 0) {
			Color c = getColor();
			c.a = 0;
			addAction(Actions.fadeIn(fadeDuration, Interpolation.fade));
		}
		return this;
	}
	
	public void hide () {
		// The fade runs first and removeActor then takes the window off the stage, both from the
		// actor's action queue.
		addAction(Actions.sequence(Actions.fadeOut(fadeDuration, Interpolation.fade), Actions.removeActor()));
	}
	
	/**
	 * Called after each button press, with true for confirm, false for close, and the check box
	 * state at that moment.
	 */
	protected abstract void result(boolean confirm, boolean checked);
	
	// 设置确认按钮文字
	public void setOkText(String textOk)
	{
		this.okBtn.modifyText(textOk);
	}
	
	// 设置checkBox文字
	public void setCheckBoxText(String text)
	{
		check.setText(text);
	}
	
	// 是否选中了checkBox
	public boolean isChecked()
	{
		return check.isChecked();
	}
	
	// checkBox是否可显示 用于设置是否需要显示今日不再提示
	public void setCheckBoxVisible(boolean visible)
	{
		check.setVisible(visible);
		// Showing the box also checks it and hiding unchecks it, so right after this call
		// isChecked equals visible.
		check.setChecked(visible);
	}
	
}
