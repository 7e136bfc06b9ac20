/*
 * Modal dialog for choosing how many of one item to use, on the same 541x386 layout as the prompt
 * window: a framed item picture, a tip line, a NumStepper with a max button, wrapping text, and
 * confirm and close buttons. Callers fill it through customize or the single setters, then show it
 * on a stage. Stepper changes go to the subclass's numChange. Confirm refuses a count above the
 * stepper's max and keeps the window open. Otherwise confirm and close pass the count to result
 * and then queue the fade-out removal. fadeDuration is one static value for all instances.
 */
package com.evdarix.wargame.ui.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.evdarix.wargame.effect.EffectManager;
import com.evdarix.wargame.model.protoModel.ItemModel;
import com.evdarix.wargame.ui.NumStepper;
import com.evdarix.wargame.ui.UIFactory;
import com.evdarix.wargame.ui.WarLabel;
import com.evdarix.wargame.utils.ColorPick;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

//有可使用数量的物品的批量使用框
public abstract class UseMultiItemWindow extends Window {
	public static float fadeDuration = 0;
	private WarLabel title;
	private WarLabel content;
	protected Image image;
	private AdvancedImageButton okBtn;
	private Button closeBtn;
	public NumStepper stepper;
	private WarLabel tipLabel;
	private AdvancedImageButton maxBtn;
	/**
	 * Fetched once in initialize and reused for every region this window draws.
	 */
	private TextureAtlas commonAtlas;
	private static int w = 541;
	private static int h = 386;
	public void setItem(int itemId)
	{
		// The picture comes from the item model found by this id.
		ItemModel model = ItemModel.byId(itemId);
		image.setDrawable(model.getDrawable());
	}
	
	/**
	 * The initial number is set while the previous maximum is still in place, and the new maximum
	 * is applied after it.
	 */
	public void customize(String title, int itemId, String tip, int initNum, int max)
	{
		this.setTitleText(title);
		this.setItem(itemId);
		this.setTip(tip);
		this.setInitNum(initNum);
		this.setMax(max);
	}
	
	public void setTip(String tip)
	{
		this.tipLabel.setText(tip);
	}
	
	/**
	 * Like the id-based customize, but takes the picture directly instead of looking it up.
	 */
	public void customize(String title,String itemText, Drawable image, String tip, int initNum, int max)
	{
		this.setTitleText(title);
		this.image.setDrawable(image);
		this.setTip(tip);
		this.setInitNum(initNum);
		this.setMax(max);
	}
	public UseMultiItemWindow() {
		super("", new Window.WindowStyle(UIFactory.getShardFont(), Color.BLACK, null));
		initialize();
	}

	public UseMultiItemWindow(String title, Skin skin, String styleName) {
		super(title, skin.get(styleName, Window.WindowStyle.class));
		initialize();
	}

	public UseMultiItemWindow(String title, WindowStyle style) {
		super(title, style);
		initialize();
	}

	private void initialize () {
		
		this.setModal(true);
		this.setSize(w,h);
		commonAtlas = UIFactory.getCommonAtlasFromAllinone();
		Image bg = new Image(commonAtlas.findRegion("common_img_window_tip_a"));
		bg.setSize(521, 366);
		bg.setPosition(10, 10);
		this.addActor(bg);
		
		title = new WarLabel("");
		title.setY(325);
		this.addActor(title);
		
		// Item slot: a 104 px square at (90, 160); the 85 px image at (100, 170) sits 10 px in
		// from its lower-left corner.
		Table t = new Table();
		t.setSize(104, 104);
		t.setPosition(90,160);
		t.setBackground(new TextureRegionDrawable(commonAtlas.findRegion("common_img_item_box")));
		this.addActor(t);
		
		image = new Image();
		image.setSize(85, 85);
		image.setPosition(100, 170);
		// Runs during construction, after image exists but before any subclass constructor body or
		// field initializer. Implementations can set image's drawable but cannot yet rely on their
		// own fields.
		this.setItemImageDrawable();
		this.addActor(image);
		
		// alignment 8: left
		tipLabel = new WarLabel("", ColorPick.BROWN);
		// Left-aligned at x 210, the same column as the stepper, to the right of the item slot.
		tipLabel.setAlignment(8);
		tipLabel.setPosition(210, 240);
		this.addActor(tipLabel);
		
		stepper = new NumStepper();
		stepper.setPosition(210, 180);
		stepper.addListener(new ChangeListener()
		{

			@Override
			public void changed(ChangeEvent event, Actor actor)
			{
				// Each change event from the stepper is passed on with the stepper's current
				// number.
				numChange(stepper.getNum());
			}
			
		});
		this.addActor(stepper);
		
		maxBtn = new AdvancedImageButton(new TextureRegionDrawable(commonAtlas.findRegion("common_img_stepper_max")));
		maxBtn.setPosition(400, 180);
		this.addActor(maxBtn);
		maxBtn.addListener(new ChangeListener()
		{

			@Override
			public void changed(ChangeEvent event, Actor actor)
			{
				// The window keeps no count of its own; the max button acts only through the
				// stepper.
				stepper.max();
			}
			
		});
		
		// alignment 1: center
		content = new WarLabel("");
		content.setWrap(true);
		content.setAlignment(1);
		content.setWidth(420);
		// 420 px wide from x 60, so it spans 60 to 480, centered in the 541 px window to within
		// half a pixel; draw replaces the y of 140.
		content.setPosition(60, 140);
		this.addActor(content);
		
		
		
		
		
		
		
		//确定取消按钮
		okBtn = new AdvancedImageButton(new TextureRegionDrawable(commonAtlas.findRegion("common_btn_bg_a")));
		okBtn.setPosition(170, 30);
		TTFLabelStyle labelStyle = new TTFLabelStyle(Color.WHITE, CocoStudioUIEditor.defaultFont, 28);
		okBtn.addText("确认", labelStyle);
		this.addActor(okBtn);
		
		closeBtn = new AdvancedImageButton(new TextureRegionDrawable(commonAtlas.findRegion("common_btn_tip_close")));
		closeBtn.setPosition(460, 305);
		this.addActor(closeBtn);
		
		pad(0, 0, 0, 0);
		
		okBtn.addListener(new ChangeListener()
		{

			@Override
			public void changed(ChangeEvent event, Actor actor)
			{
				// A count above the max shows a floating tip and returns early, so result is not
				// called and the window stays open for a corrected number.
				if (stepper.getNum() > stepper.getMax())
				{
					EffectManager.getInstance().floatTip("使用数量错误，无法使用。" , "yellow"); 
					return;
				}
				// result runs before hide queues removal, so the subclass gets the count while the
				// window is still shown.
				result(true, stepper.getNum());
				hide();
			}
			
		});
		
		closeBtn.addListener(new ChangeListener()
		{

			@Override
			public void changed(ChangeEvent event, Actor actor)
			{
				// Closing still passes the stepper's current number, with confirm set to false.
				result(false, stepper.getNum());
				hide();
			}
			
		});
		
	}
	
	// 设置物品图片
	public abstract void setItemImageDrawable();

	public void draw (SpriteBatch batch, float parentAlpha) {
		Stage stage = getStage();
		if (stage.getKeyboardFocus() == null) stage.setKeyboardFocus(this);
		// Same anchoring as the prompt window: a 40 px tall label gets y = 386 - 100 - 40 = 246.
		content.setY(h - 100 - content.getHeight());
		super.draw(batch, parentAlpha);
	}
	
	// 设置标题
	public void setTitleText(String textTitle)
	{
		this.title.setText(textTitle);
		// Centers within the 541 px width; 200 px wide text gives x = 170.5.
		this.title.setX((w - this.title.getTextBounds().width)/2);
	}
	
	
	
	// 设置内容
	public void setContentText(String textContent)
	{
		this.content.setText(textContent);
	}
	
	// 显示一个对话框
	public UseMultiItemWindow show (Stage stage) {
		stage.setKeyboardFocus(this);
		stage.setScrollFocus(this);
		// Centered and rounded the same way as the prompt window, e.g. x = 370 and y = 167 on a
		// 1280x720 stage.
		setPosition(Math.round((stage.getWidth() - getWidth()) / 2), Math.round((stage.getHeight() - getHeight()) / 2));
		stage.addActor(this);
		if (fadeDuration > 0) {
			Color c = getColor();
			c.a = 0;
			addAction(Actions.fadeIn(fadeDuration, Interpolation.fade));
		}
		return this;
	}
	
	public void hide () {
		// With fadeDuration 0 the fade is instant, and removal still goes through the action
		// queue.
		addAction(Actions.sequence(Actions.fadeOut(fadeDuration, Interpolation.fade), Actions.removeActor()));
	}
	
	protected abstract void result(boolean confirm, int num);
	/**
	 * Gets every stepper change, so subclasses can update other text as the count moves.
	 */
	protected abstract void numChange(int num);


	// 设置确认按钮文字
	public void setOkText(String textOk)
	{
		this.okBtn.modifyText(textOk);
	}
	
	//设置最大值
	public void setMax(int max)
	{
		this.stepper.setMax(max);
	}
	
	//设置初始值
	public void setInitNum(int num)
	{
		// No range check happens here; the confirm handler compares the number with the max.
		this.stepper.setNum(num);
	}
}
