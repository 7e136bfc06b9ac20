/*
 * Renders text with inline ${color:text} markup as rows of TTFLabels wrapped to a set width.
 * Setters only store state and mark the label dirty, and draw and getTextBounds rebuild the
 * children through update before they use them. update splits the text into colored runs. addLabel
 * packs each run into the last line Table in lines and opens a new line on overflow, or on a
 * newline when wrap is on. Text without markup becomes one TTFLabel that wraps itself.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;
import com.evdarix.wargame.core.WarGameConstants;
import com.evdarix.wargame.model.cons.Quality;
import com.evdarix.wargame.utils.ColorPick;
import com.evdarix.wargame.utils.JFTrans;

import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

/**
 * 多彩颜色的越过自动换行的label
 * 
 */
public class MultiColorLabel extends Table{
	/**
	 * Starts at 0, so without setWidth every character of marked-up text overflows: "ab" yields an
	 * empty line, then "a", then "b".
	 */
	private float width;
	private String text;
	private Color color;
	private Label.LabelStyle style;
	private int lineAlign;
	private float fontScale;
	/**
	 * Stays 24 only when the label is built from a LabelStyle; the other constructors set it and
	 * default to 20.
	 */
	private int fontSize = 24;
	private boolean wrap;
	private boolean isDirty = false;
	/**
	 * One Table per visual line. addLabel always appends to the last one, so update adds an empty
	 * table before parsing.
	 */
	private Array<Table> lines = new Array<Table>(5);

	public MultiColorLabel() {
		this("", Color.BLACK);
	}

	public MultiColorLabel(String text) {
		this(text, 20);
	}
	
	public MultiColorLabel(String text, int fontSize){
		lineAlign = 1;
		fontScale = 1;
		this.fontSize = fontSize;
		TTFLabelStyle style = UIFactory.getTTFLabelStyle(fontSize, text, Color.BLACK);
		color = Color.BLACK;
		this.setStyle(style);
		this.setText(text);
		this.bottom();		
	}
	
	public MultiColorLabel(String text, Color defaultColor) {
		this(text, defaultColor, 20);
		
	}
	
	public MultiColorLabel(String text, Color defaultColor, int fontSize) {
		lineAlign = 1;
		fontScale = 1;
		this.fontSize = fontSize;
		Label.LabelStyle style = new Label.LabelStyle(UIFactory.getShardFont(), defaultColor);
		color = defaultColor;
		this.setStyle(style);
		this.setText(text);
		this.bottom();
	}

	public MultiColorLabel(String text, Label.LabelStyle style) {
		lineAlign = 1;
		fontScale = 1;

		this.setStyle(style);
		color = style.fontColor;
		this.setText(text);
		this.bottom();
	}

	/**
	 * Adds str whole if its width stays under the limit, otherwise character by character. For
	 * example, with a limit of 100, a line already 80 wide and 10 per character, "abc" gets: "ab"
	 * reaches 100, which is not over, but "abc" reaches 110, so "ab" closes the line and "c"
	 * starts the next one.
	 */
	private void addLabel(String str, Color color) {
		if (str.length() > 0) {
			// Without wrap, a newline stays inside the label text. With wrap, the part before the
			// first newline ends the current line, and the recursion on the rest handles later
			// newlines the same way.
			if (str.indexOf("\n") > -1 && wrap) {
				int newLineIndex = str.indexOf("\n");
				addLabel(str.substring(0, newLineIndex), color);
				Table table = new Table();
				lines.add(table);
				addLabel(str.substring(newLineIndex + 1), color);
			} else if (lines.peek().getWidth() + getFontTextWidth(str) < width) {
				TTFLabel label;
				if(color != null){
					label = new TTFLabel(str,  UIFactory.getTTFLabelStyle(fontSize, "",color));	
				}else{
					label = new TTFLabel(str,  UIFactory.getTTFLabelStyle(fontSize, "",Color.BLACK));
				}
				
				label.setFontScale(fontScale);

				lines.peek().add(label);
				lines.peek().setWidth(
						lines.peek().getWidth() + label.getTextBounds().width);
			} else {
				StringBuilder str1 = new StringBuilder();
				for (int i = 0; i < str.length(); i++) {
					str1.append(str.charAt(i));
					float fontWidth = getFontTextWidth(str1.toString());
					if (lines.peek().getWidth() + fontWidth > width) {
						// Drops the character that overflowed; it is re-added below as the first
						// character of the new line.
						str1.delete(str1.length - 1, str1.length);
						TTFLabel label;
						if(color != null){
							label = new TTFLabel(str1,  UIFactory.getTTFLabelStyle(fontSize, "",color));	
						}else{
							label = new TTFLabel(str1,  UIFactory.getTTFLabelStyle(fontSize, "",Color.BLACK));
						}
						label.setFontScale(fontScale);
						lines.peek().add(label);
						lines.peek().setWidth(lines.peek().getWidth() + label.getTextBounds().width);
						lines.add(new Table());
						str1.setLength(0);
						str1.append(str.charAt(i));										
					}
				}
				// Whatever is left after the loop fitted, so it goes on the current last line.
				if (str1.length > 0) {
					if(color != null){
						label_wrap = new TTFLabel(str1, UIFactory.getTTFLabelStyle(fontSize, "",color));	
					}else{
						label_wrap = new TTFLabel(str1,  UIFactory.getTTFLabelStyle(fontSize, "",Color.BLACK));
					}
					label_wrap.setFontScale(fontScale);
					lines.peek().add(label_wrap);
					lines.peek()
							.setWidth(lines.peek().getWidth()
									+ label_wrap.getTextBounds().width);
				}
			}
		}
	}

	/**
	 * label and label_wrap keep only the last label from update's plain path and the last leftover
	 * piece from addLabel; dispose and remove dispose just these two.
	 */
	TTFLabel label;
	TTFLabel label_wrap;

	private void update() {
		this.clear();
		String str = String.valueOf(text);
		int head, tail;
		head = str.indexOf("${", 0);
		String text2;
		if (head >= 0) {
			tail = 0;
			lines.clear();
			lines.add(new Table());
			while (true) {
				if (head < 0) {
					break;
				}
				addLabel(str.substring(tail, head), color);
				// The "}" search starts from head, so a "}" in the plain text before the
				// segment is not taken as its end.
				tail = str.indexOf("}", head);
				if (tail < 0) {
					tail = head;
					break;
				}
				text2 = str.substring(head + 2, tail);
				int colon = text2.indexOf(":");

				if (colon > -1) {
					String _str =text2.substring(0, colon);
					// A name found in the list goes to Quality.getColor; anything else is parsed
					// as hex.
					if("gray,green,blue,purple,gold,orange,red,lightBlue,yellow".indexOf(_str) >= 0){
						addLabel(text2.substring(colon +1),Quality.getColor(text2.substring(0, colon)));
					}else{
						addLabel(text2.substring(colon +1),ColorPick.hexToColor(_str));
					}

				} else {
					addLabel(text2, color);
				}
				tail = tail + 1;
				head = str.indexOf("${", tail);
			}
			if (tail < text.length()) {
				addLabel(str.substring(tail), color);
			}
			// Each line becomes its own row, packed to its content and stretched across the width.
			for (int i = 0; i < lines.size; i++) {
				this.row().width(width);
				lines.get(i).pack();
				add(lines.get(i)).fillX();
			}
			updateLayout();
			this.pack();
		} else {

			// No markup: one label carries the whole text and does its own wrapping and alignment
			// at the given width.
			if(color != null){
				label = new TTFLabel(str, UIFactory.getTTFLabelStyle(fontSize, "",color));	
			}else{
				label = new TTFLabel(str, UIFactory.getTTFLabelStyle(fontSize, "",Color.BLACK));
			}
			label.setFontScale(fontScale);
			label.setWidth(width);
			label.setWrap(wrap);
			label.setAlignment(lineAlign);
			add(label).width(width);
			this.pack();
		}
	}

	private void updateLayout() {
		// 1, 8 and 16 select center, left and right; any other value keeps the current horizontal
		// alignment. bottom is applied either way.
		switch (lineAlign) {
		case 1: // center
			center();
			break;
		case 8: // left
			left();
			break;
		case 16: // right
			right();
			break;
		}
		bottom();
	}

	@Override
	public Table bottom() {
		for (int i = 0; i < lines.size; i++) {
			lines.get(i).bottom();
		}
		return super.bottom();
	}

	@Override
	public Table center() {
		for (int i = 0; i < lines.size; i++) {
			lines.get(i).center();
		}
		return super.center();
	}

	public void dispose() {
		for (Table table : lines) {
			table.remove();
		}
		if(label != null){
			label.dispose();
		}	
		if(label_wrap != null){
			label_wrap.dispose();
		}			
		lines.clear();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Rebuilds before drawing so that the children reflect the latest setter calls; clearing
		// the flag keeps it to one rebuild per change.
		if (isDirty) {
			update();
			isDirty = false;
		}
		super.draw(batch, parentAlpha);
	}

	/**
	 * Measures with the current style's font; every fitting check in addLabel relies on this
	 * value.
	 */
	public float getFontTextWidth(String str) {
		float width = 0;
		width += style.font.getBounds(str).width;
		return width;
	}

	public String getText() {
		return text;
	}

	public BitmapFont.TextBounds getTextBounds() {
		if (isDirty) {
			update();
			isDirty = false;
		}
		// Returns a new object on each call, holding the table's size after any pending rebuild.
		BitmapFont.TextBounds bounds = new BitmapFont.TextBounds();
		bounds.width = getWidth();
		bounds.height = getHeight();
		return bounds;
	}

	@Override
	public Table left() {
		for (int i = 0; i < lines.size; i++) {
			lines.get(i).left();
		}
		return super.left();
	}

	@Override
	public boolean remove() {
		for (Table table : lines) {
			table.remove();
		}
		if(label != null){
			label.dispose();
		}	
		if(label_wrap != null){
			label_wrap.dispose();
		}	
		lines.clear();
		return super.remove();
	}

	@Override
	public Table right() {
		for (int i = 0; i < lines.size; i++) {
			lines.get(i).right();
		}
		return super.right();
	}

	public void setAlignment(int alignment) {
		lineAlign = alignment;
		updateLayout();
	}

	@Override
	public void setColor(Color color) {
		this.color = color;
		isDirty = true;
	}

	/**
	 * Unlike the other setters, this one and setWrap do not mark the label dirty, so they take
	 * effect only at a rebuild triggered by another setter.
	 */
	public void setFontScale(float fontScaleX) {
		this.fontScale = fontScaleX;
	}

	public void setStyle(Label.LabelStyle style) {
		this.style = style;
		isDirty = true;
	}

	public void setText(String text) {
		// When WarGameConstants.ISFANTI is set, the text passes through JFTrans before it is
		// stored.
		if (WarGameConstants.ISFANTI) {
			this.text = JFTrans.getInstance().trans(text);
		} else {
			this.text = text;
		}

		isDirty = true;
	}

	@Override
	public void setWidth(float width) {
		this.width = width;
		super.setWidth(width);
		isDirty = true;
	}

	public void setWrap(boolean wrap) {
		this.wrap = wrap;
	}

	@Override
	public Table top() {
		for (int i = 0; i < lines.size; i++) {
			lines.get(i).top();
		}
		return super.top();
	}

}
