/*
 * A Table that acts like a toggle button: each click flips its checked state, and while checked a
 * checkBg drawable is painted over the normal background. When the table belongs to a
 * WarTableGroup, setchecked first asks the group's canCheck, so the group can refuse the change or
 * uncheck another member to make room. The add(String...) overloads wrap the text in a WarLabel
 * styled from the skin given to the constructor.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.esotericsoftware.tablelayout.Cell;

public class WarTable extends Table {
	/**
	 * Set by WarTableGroup when the table joins and cleared when it is removed; null means nothing
	 * limits checking.
	 */
	public WarTableGroup buttonGroup;
	private Drawable checkBg;
	/**
	 * Starts checked, so checkBg shows as soon as it is set.
	 */
	boolean checked = true;
	Skin skin;
	{
		// Like a button: touchable over its whole area, and a click toggles the checked state once.
		setTouchable(Touchable.enabled);
		addListener(new ClickListener() {
			public void clicked (InputEvent event, float x, float y) {
				setchecked(!checked);
			}
		});
	}
	public WarTable () {
		super();
	}
	/**
	 * The add(String...) overloads need a table built with this constructor, because they read
	 * skin.
	 */
	public WarTable (Skin skin) {
		super(skin);
		this.skin = skin;
	}
	
	
	public Cell add (String text) {
		return add(new WarLabel(text, skin));
	}

	public Cell add (String text, String labelStyleName) {
		return add(new WarLabel(text, skin.get(labelStyleName, Label.LabelStyle.class)));
	}

	public Cell add (String text, String fontName, Color color) {
		return add(new WarLabel(text, new Label.LabelStyle(skin.getFont(fontName), color)));
	}

	public Cell add (String text, String fontName, String colorName) {
		return add(new WarLabel(text, new Label.LabelStyle(skin.getFont(fontName), skin.getColor(colorName))));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
	}
	
	@Override
	protected void drawBackground(Batch batch, float parentAlpha, float x, float y) {
		super.drawBackground(batch, parentAlpha, x, y);
		// Painted after the ordinary background, so on top of it, and stretched to the table's
		// size.
		if (checked && checkBg != null) checkBg.draw(batch, getX(), getY(), getWidth(), getHeight());
	}
	
	public boolean getcheck () {
		return checked;
	}
	
	@Override
	public Actor hit(float x, float y, boolean touchable) {
		return super.hit(x, y, touchable);
	}

	@Override
	public void setBackground(Drawable background) {
		super.setBackground(background);
	}

	public void setCheckBg (Drawable checkBg) {
		if (this.checkBg != checkBg) {
			this.checkBg = checkBg;
		}
	}
		
	public void setchecked (boolean isChecked) {	
		// canCheck returns false when the state would not change or a min/max rule blocks it; the
		// field then keeps its value.
		if (buttonGroup != null && !buttonGroup.canCheck(this, isChecked)) return;
		this.checked = isChecked;
	}
}
