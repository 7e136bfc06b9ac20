/*
 * Renders one line of text in which ${...} segments can have their own colour, built as a row of
 * WarLabel pieces in a child table. Setters only store values and mark the widget dirty; draw
 * rebuilds the pieces, so several setter calls cost a single rebuild. ${q:text} shows text in
 * Quality.getColor(q), while ${text} keeps the style's colour. Text outside segments uses the
 * colour from setColor when one is set.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.evdarix.wargame.model.cons.Quality;

/**
 * 单行彩色字符串标签类
 *
 */
public class OnelineColorLabel extends Table{
	private Table container;
	private String text;
	
	private Color color;
	private Label.LabelStyle style;
	
	/**
	 * Set by every setter and cleared in draw once update has rebuilt the pieces.
	 */
	private boolean isDirty = false;
	
	public OnelineColorLabel(){
		this("", new Label.LabelStyle(UIFactory.getShardFont(), Color.BLACK));
	}
	
	public OnelineColorLabel(String text, Label.LabelStyle style){
		container = new Table();
		add(container).fillX();
		
		setStyle(style);
		setText(text);
	}
	
	private void update(){
		container.clear();
		
		// A null text becomes the string "null" here.
		String nextText = String.valueOf(text);
		int start = 0;
		int index = nextText.indexOf("${",start);
		WarLabel label;
		if(index >= 0){
			while(index >= 0){
				// Plain text before the marker; an empty piece is still added when the marker
				// comes first.
				label = new WarLabel(nextText.substring(start,index),style);
				if(color != null) label.setColor(color);
				container.add(label);
				
				// Searches from index, so only a '}' after the "${" marks the end. A
				// missing '}' stops parsing and drops the rest of the text.
				int l = nextText.indexOf("}", index);
				if(l < 0) break;
				
				String str = nextText.substring(index+2,l);
				// Only the first colon splits, e.g. "Got ${q:Sword}!" yields "Got ", "Sword"
				// coloured by Quality.getColor("q"), and "!".
				int i = str.indexOf(":");
				if(i > -1){
					label = new WarLabel(str.substring(i+1),style);
					label.setColor(Quality.getColor(str.substring(0,i)));
				}else{
					label = new WarLabel(str,style);
				}
				container.add(label);
				
				start = l + 1;
				index = nextText.indexOf("${",start);
			}
			// Adds any plain text after the last closed segment.
			if(start < text.length()){
				label = new WarLabel(nextText.substring(start),style);
				if(color != null) label.setColor(color);
				container.add(label);
				container.pack();
			}
			container.pack();
		}else{
			label = new WarLabel(nextText,style);
			if(color != null) label.setColor(color);
			container.add(label);
			container.pack();
		}
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Rebuilds lazily just before drawing.
		if(isDirty){
			update();
			isDirty = false;
		}
		super.draw(batch, parentAlpha);
	}
	
	/**
	 * 设置所有不包含${字串}的文字颜色
	 * @param color
	 */
	public void setColor(Color color) {
		this.color = color;
		isDirty = true;
	}
	
	public void setStyle(Label.LabelStyle style){
		this.style = style;
		isDirty = true;
	}
	
	public void setText(String text){
		this.text = text;
		isDirty = true;
	}
	
	
}
