package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class WarSelectBox extends SelectBox {

	public WarSelectBox(Object[] items, Skin skin) {
		super(skin);
		setItems(items);
	}

	public WarSelectBox(Object[] items, Skin skin, String styleName) {
		super(skin, styleName);
		setItems(items);
	}

	public WarSelectBox(Object[] items, WarSelectBoxStyle style) {
		super(style);
		setItems(items);
	}
	
	static public class WarSelectBoxStyle extends SelectBoxStyle {
		public WarSelectBoxStyle () {
		}

		public WarSelectBoxStyle (BitmapFont font, Color fontColor, Drawable background, Drawable scrollBackground,
			Drawable listBackground) {
			// The scroll background goes to the dropdown's scroll pane and the list background to its
			// list; no selection drawable is given, so the selected item gets an empty one.
			super(font, fontColor, background, new ScrollPane.ScrollPaneStyle(scrollBackground, null, null, null, null),
				new List.ListStyle(font, fontColor, fontColor, new BaseDrawable()));
			listStyle.background = listBackground;
		}

		public WarSelectBoxStyle (WarSelectBoxStyle style) {
			super(style);
		}
	}

}
