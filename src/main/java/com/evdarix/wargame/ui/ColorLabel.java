/*
 * Builds a single-row table of WarLabels from text with inline markup of the form ${name:text}.
 * init adds the plain run before each segment in the default color, then the segment text in
 * ColorPick.getColor(name), or in the default color when there is no colon. For example, "HP
 * ${red:10} left" gives "HP ", then "10" in that color, then " left".
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.utils.ColorPick;

/** 多彩颜色的label
 */
public class ColorLabel extends Table{
	
	public ColorLabel(CharSequence text){
		this.init(text, Color.WHITE);
	}
	
	public ColorLabel(CharSequence text, Color defaultColor){
		this.init(text, defaultColor);
	}
	
	/**
	 * Puts one run into the next cell; the pack at the end of init recomputes the final size.
	 */
	private void addLabel(String str, int start, int end, Color color){
		WarLabel label = new WarLabel(str.substring(start, end), color);
		add(label).left();
		if(this.getHeight() < label.getHeight()){
			this.setHeight(label.getHeight());
		}
		this.setWidth(getWidth() + label.getWidth());
	}
	
	private void init(CharSequence text, Color defaultColor){
		String str = String.valueOf(text);
		int head, tail;
		head = 0;
		tail = 0;
		while(true){
			head = str.indexOf("${", tail);
			if(head < 0){
				break;
			}
			addLabel(str, tail, head, defaultColor);
			// The search starts from head, so a "}" in the plain run before "${" does not end
			// the segment.
			tail = str.indexOf("}", head);
			// An unclosed "${" stops parsing, and tail moves back to head so the rest of the text,
			// marker included, is added as plain text below.
			if(tail < 0){
				tail = head;
				break;
			}
			String text2 = str.substring(head + 2, tail);
			int colon = text2.indexOf(":");
			if(colon > -1){
				addLabel(str, head + 2 + colon + 1, tail, ColorPick.getColor(text2.substring(0, colon)));
			} else{
				addLabel(str, head + 2, tail, defaultColor);
			}
			// Skips past "}" so that the next search and the trailing run start after the segment.
			tail = tail + 1;
		}
		if(tail < text.length()){
			addLabel(str, tail, text.length(), defaultColor);
		}
		
		this.pack();
	}
}
