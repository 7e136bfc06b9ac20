/*
 * A scene2d button whose table holds one stretched content image. On top of it, draw paints an
 * optional text label, with an optional extra drawable, and a selection overlay while the button
 * is checked. The style sits in a narrowed field set by the constructor and by setStyle, and each
 * custom paint step reads its font, colour and overlay from it.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

// 一张背景图一张内容图的按钮
public class TwoImageButton extends Button {
	private TwoImageButtonStyle style;
	private final Image btnimg;
	private Drawable label_img;
	private String labeltext;
	private boolean iscenter=true;
	public TwoImageButton(Image btnimg, Skin skin, String styleName)
	{
		this(btnimg, skin.get(styleName, TwoImageButtonStyle.class), skin, styleName);
		setSkin(skin);
	}
	
	public TwoImageButton (Image btnimg, TwoImageButtonStyle style, Skin skin, String styleName) {
		super(style);
		this.style = style;
		this.btnimg = btnimg;
		// A null image leaves the table empty; otherwise the image is stretched over its whole
		// cell.
		if(this.btnimg != null) add(this.btnimg).expand().fill();
		setWidth(getWidth());
		setHeight(getHeight());		
	}

	public void draw (Batch batch, float parentAlpha) {
		// Order matters: background and child image first, then the label, then the overlay, so a
		// checked button's overlay covers its label.
		super.draw(batch, parentAlpha);
		if(this.labeltext!=null){
    		drawLabel(batch, parentAlpha);
    	}
		if(isChecked()){
			drawSelectedBg(batch, parentAlpha);
    	}
	}
	
	public void drawLabel(Batch batch, float parentAlpha)
	{
		// Both font and fontColor must be set in the style before label text is given, since they
		// are read here without checks.
		BitmapFont font = style.font;
		final Color fontColor = style.fontColor;
		final Color downFontColor = style.fontColor;
    	batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a * parentAlpha);
    	float x = getX();
    	float y = getY();
    	font.setColor(downFontColor.r, downFontColor.g, downFontColor.b,downFontColor.a*parentAlpha);
    	font.setColor(fontColor.r, fontColor.g, fontColor.b,fontColor.a*parentAlpha);
    	float tx;
		float ty;
		if(iscenter){
			tx=x+(getWidth()-font.getBounds(labeltext).width)/2;
			// Centred case works out to ty = y + H/2 + h/2 - 2 for button height H and text height
			// h; with H 60 and h 20 that is y + 38.
			ty=y+font.getBounds(labeltext).height+getHeight()/2-(font.getBounds(labeltext).height+4)/2;		
		}else{	
			tx=x+(getWidth()-font.getBounds(labeltext).width)/2;
			ty=y+font.getBounds(labeltext).height;
		}
		if(label_img!=null){
			font.draw(batch, labeltext, tx, ty);
			// The extra image is drawn after the text, from the text origin, at the full button
			// size.
			label_img.draw(batch, tx, ty, getWidth(), getHeight());
		}else{
			font.draw(batch, labeltext, tx, ty);
		}    		
	}
	public void drawSelectedBg(Batch batch, float parentAlpha)
	{
		float x = getX();
    	float y = getY();
    	float w = getWidth();
    	float h = getHeight();
		if(style.selectedbg!=null){
			style.selectedbg.draw(batch, x, y, w, h);
		}  		
	}
	public Image getImage()
	{
		if (btnimg != null) return btnimg;
		else return null;
	}
	
	

	public static class TwoImageButtonStyle extends ButtonStyle {
		/** Optional. */
		public Drawable selectedbg;
		public BitmapFont font;
		public Color fontColor;

		
		public TwoImageButtonStyle () {
		}

		public TwoImageButtonStyle (Drawable up, Drawable down, Drawable checked,Drawable selectedbg) {
			super(up, down, checked);
			this.selectedbg=selectedbg;
		}

		public TwoImageButtonStyle (TwoImageButtonStyle style) {
			super(style);
			this.font=style.font;
			// The colour is copied so later edits to the new style leave the source style
			// unchanged.
			if (style.fontColor != null) this.fontColor = new Color(style.fontColor);
			this.selectedbg=style.selectedbg;
		}
	}

	@Override
	public TwoImageButtonStyle getStyle () {
		return style;
	}

	public void setLabelText(String text,Drawable img,boolean iscenter){
		labeltext=text;
		this.iscenter=iscenter;
		// A null img keeps the image set earlier, while the text and placement are always
		// replaced.
		if(img!=null)label_img=img;
	}

	public void setStyle (ButtonStyle style) {
		// The type check runs before anything changes, so the narrowed field never takes a plain
		// ButtonStyle.
		if (!(style instanceof TwoImageButtonStyle)) throw new IllegalArgumentException("style must be a TwoImageButtonStyle.");
		super.setStyle(style);
		this.style = (TwoImageButtonStyle)style;
		if (btnimg != null) {
			TwoImageButtonStyle twoImageStyle = (TwoImageButtonStyle)style;
			
		}
	}
}
