/*
 * A row widget for picking a whole number from 1 up to a maximum, made of a minus button, an
 * editable text field and a plus button. Every change goes through numChanged: button clicks,
 * typing, setNum and max all do. numChanged clamps the value, writes it back into the field and
 * fires a ChangeEvent, so listeners read the result with getNum. The text field is the only store
 * of the current value.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Pools;
import com.evdarix.wargame.event.TextLisenter;

import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;

/**
 * 数量选择框类，可设定最大值
 */
public class NumStepper extends Table{

	private TextureAtlas commonAtlas;
	private WarTextField text;
	private AdvancedImageButton leftBtn,rightBtn;
	/**
	 * Upper bound of the clamp in numChanged; the lower bound is fixed at 1. setMax only stores
	 * it, so the shown value is clamped again only on the next change.
	 */
	private int max;
	
	public NumStepper(){
		// Defaults the upper bound to 100.
		this(100);
	}
	
	public NumStepper(int max){
		this.max = max;
		this.commonAtlas = UIFactory.getCommonAtlasFromAllinone();
		initialize();
	}
	
	private void initialize(){
		TextureRegionDrawable minusTR = new TextureRegionDrawable(commonAtlas.findRegion("common_img_minus"));
		leftBtn = new AdvancedImageButton(minusTR);
		leftBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Reads the value back from the field, so a click after typing starts from the
				// typed number; at 1 the result 0 is clamped back to 1.
				numChanged(getNum()-1);
			}});
		addActor(leftBtn);
		
		text = new WarTextField(String.valueOf(1));
		text.setWidth(72);
		text.setHeight(32);
		text.setPosition(70, 8);
		text.setTextListener(new TextLisenter(){
			public void typed(String words) {
				try {
					numChanged(Integer.parseInt(text.getText()));
				} catch (Exception e) {
					// Text that is not an int snaps the field to the maximum, including empty text
					// and numbers beyond int range.
					max();
				}
			}});
		addActor(text);
		TextureRegionDrawable addTR = new TextureRegionDrawable(commonAtlas.findRegion("common_img_add"));
		rightBtn = new AdvancedImageButton(addTR);
		rightBtn.setX(118);
		rightBtn.addListener(new SoundClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				numChanged(getNum()+1);
			}});
		addActor(rightBtn);
	}
	
	private void numChanged(int n){
		// Clamps to [1, max]: with max 100, typing 250 shows 100 and -3 shows 1.
		if(n<1) n = 1;
		else if(n>max) n = max;
		text.setText(String.valueOf(n));
		
		// The pooled event is returned right after firing, so listeners must not keep it.
		ChangeListener.ChangeEvent event = Pools.obtain(ChangeListener.ChangeEvent.class);
		fire(event);
		Pools.free(event);
	}
	
	public int getMax() {
		return max;
	}
	
	public int getNum(){
		return Integer.parseInt(text.getText());
	}
	
	public void max(){
		numChanged(max);
	}
	
	public void setMax(int max) {
		this.max = max;
	}
	
	public void setNum(int n){
		numChanged(n);
	}
	
}
