/*
 * Shows a string as a row of per-character images instead of font glyphs. setText rebuilds a child
 * table with one Image per character, loaded from "data/oldui/text<char>_<font><suffix>", and
 * skips the rebuild when the text is unchanged. In short mode, integers of 10000 or more are shown
 * in units of ten thousand followed by W. getWidth and getHeight measure the loaded images, while
 * the preferred size stays fixed.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.XmlReader;

import org.freyja.libgdx.cocostudio.ui.res.TextureManager;

/**
 * 值标签，用于显示数值。采用读取图片来渲染数字。
 *
 */
public class NumericalLabel extends Table {
	/**
	 * Appended to every image name. setBig only stores it, so a new suffix appears only once
	 * setText receives different text.
	 */
	private String bigSuffix;
	/** 一个表，用来容纳一大堆的图片 */
	private Table container;
	/** 要显示的字符串 */
	private String text;
	/** 采用的字体颜色 */
	private String font;
	/**
	 * When true, integers of 10000 and above are abbreviated by initialTexture.
	 */
	private boolean inShort;
	
	public NumericalLabel(XmlReader.Element root){
		// Reads the font, text and short attributes, defaulting to "black", empty text and false.
		this(root.getAttribute("font", "black"), root.getAttribute("text", ""), root.getBooleanAttribute("short", false));
	}

	public NumericalLabel(String color, String text, boolean inShort){
		this.container = new Table();
		add(container);
	    // Starts text as empty so the comparison in setText has a value to compare against; an
	    // empty initial text therefore builds no images at all.
	    this.text = "";
	    this.font = "black";
	    this.inShort = false;
	    
		this.font = color;
		this.inShort = inShort;
		bigSuffix = "";
		// Uses the fixed preferred size of 100 by 20.
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
		setText(text);
	}
	
	/** 填充图片 */
	private void initialTexture(){
		container.clear();
		container.left();
		String str = "";
		if(inShort){
			try {
				int val = Integer.parseInt(text);
				// Integer division: 123456 shows as 12W, 9999 stays 9999, and non-numeric text is
				// kept unchanged.
				if(val >= 10000){
					str = (val/10000) + "W";
				}else{
					str = text;
				}
			} catch (NumberFormatException e) {
				str = text;
			}
		}else{
			str = text;
		}
		
		int size = str.length();
		char[] characters = str.toCharArray();
		for (int i = 0; i < size; i++) {
			String c = "";
			// Punctuation maps to word names used in file names; any other char is used as itself,
			// so '5' with font black loads data/oldui/text5_black.
			switch (characters[i]) {
				case ':': {
					c = "colon";
					break;
				}
				case '.': {
					c = "dot";
					break;
				}
				case '/': {
					c = "slash";
					break;
				}
				case '%': {
					c = "bai";
					break;
				}
				default: {
					c = String.valueOf(characters[i]);
					break;
				}
			}
			// A character with no loadable image is skipped, so it adds nothing to the row.
			try {
				Image image = new Image(TextureManager.getTexture(this.getClass().getName(), "data/oldui/" + "text" + c + "_" + font + bigSuffix));
				container.add(image);
			}catch(Exception e) {
			}
		}
		//自动大小
		container.pack();
	}
	
	/**
	 * True only when the length and every char match the current text.
	 */
	private boolean textEquals(String text){
		int size = this.text.length();
		boolean b = false;
		if (size == text.length()) {
			char[] characters = this.text.toCharArray();
			int i=0;
			while(i<size && characters[i]==text.charAt(i)){
				i++;
			};
			if(i==size) b = true;
		}
		return b;
	}
	
	/**
	 * Height of the tallest image, or 0 when nothing is shown; the cast relies on initialTexture
	 * putting only Images into container.
	 */
	public float getHeight() {
		float height = 0;
		for(Actor i: container.getChildren()){
			height = Math.max(height, ((Image)i).getHeight());
		}
		return height;
	}
	
	@Override
	public float getPrefHeight() {
		return 20f;
	}
	@Override
	public float getPrefWidth() {
		return 100f;
	}
	
	public String getText() {
		return text;
	}

	/**
	 * Sum of the image widths, with no cell padding counted.
	 */
	public float getWidth() {
		float width = 0;
		for(Actor i: container.getChildren())
			width += ((Image)i).getWidth();
		return width;
	}

	/**
	 * 设置数字图片名的后缀
	 * 
	 * @param bigSuffix
	 *            后缀
	 */
	public void setBig(String bigSuffix) {
		this.bigSuffix = bigSuffix;
	}

	public void setText(String text) {
		if(this.textEquals(text)) return;
		this.text = text;
		
		this.initialTexture();
		// Makes parents lay out again for the new image row.
		invalidateHierarchy();
	}
}
