/*
 * Static helpers that build scene2d widgets from a skin or the shared font and can place them in a
 * 1280 by 768 layout whose y axis runs down from the top. Placement goes through
 * setScreenPosition, which flips y using the widget's own height, so a widget must be sized before
 * it is placed. The class also fetches atlases from the engine's asset manager and gives access to
 * the fonts used for labels.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.evdarix.wargame.utils.ColorPick;

import info.u250.c2d.engine.Engine;

import java.util.Collection;
import java.util.LinkedList;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;
import org.freyja.libgdx.cocostudio.ui.parser.widget.CCLabel;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

/**
 * UI 构造 工厂
 */
public class UIFactory{

	/**
	 * Reference layout size; setScreenPosition uses the height as the base of its y flip.
	 */
	public static final int HUD_WIDTH  = 1280;
	public static final int HUD_HEIGHT = 768;
	
	
	public static Button createButton(String buttonStyle, Skin skin){
		return new Button(skin.get(buttonStyle, Button.ButtonStyle.class));
	}
	
	public static Button createButton(String buttonStyle, Skin skin, int x, int y){
		// Positioning comes after construction because the flip reads the button's current height.
		Button btn = new Button(skin.get(buttonStyle, Button.ButtonStyle.class));
		setScreenPosition(btn, x, y);
		return btn;
	}
	
	public static Image createImage (String drawable, Skin skin) {
		return new Image(skin, drawable);
	}
	
	public static Image createImage (String drawable, Skin skin, int x, int y) {
		Image img = new Image(skin, drawable);
		setScreenPosition(img, x, y);
		return img;
	}
	public static Image createImage (String drawable, Skin skin, int x, int y,boolean flipx,boolean flipy) {
		TextureRegion region = skin.getRegion(drawable);
		// The region taken from the skin is flipped before it is wrapped, and the image is then
		// placed.
		region.flip(flipx, flipy);
		Image img = new Image(region);
		setScreenPosition(img, x, y);
		return img;
	}
	
	public static WarLabel createLabel(String text, Skin skin){
		return new WarLabel(text, skin.get("default", Label.LabelStyle.class));
	}
	
	public static WarLabel createLabel(String text, String labelStyle, Skin skin){
		return new WarLabel(text, skin.get(labelStyle, Label.LabelStyle.class));
	}
	
	public static WarLabel createLabel(String text, String color, Skin skin, int x, int y){
		// Builds the style from the shared font and a colour looked up by name, not from the skin.
		WarLabel label = new WarLabel(text, new Label.LabelStyle(getShardFont(), ColorPick.getColor(color)));
		UIFactory.setScreenPosition(label, x, y);
		return label;
	}
	
	public static NumericalLabel createNumericalLabel(String text,String labelStyle, boolean isFill ){
		return new NumericalLabel(labelStyle, text,isFill);
	}
	
	public static NumericalLabel createNumericalLabel(String text,String labelStyle, boolean isFill ,int x,int y){
		NumericalLabel num = new NumericalLabel(labelStyle, text,isFill);
		setScreenPosition(num, x, y);
		return num;
	}
	
	public static Drawable findNinePatchDrawable(TextureRegion ninePatchRegion, int offsetX, int offsetY, int width, int height ){
		// NinePatch takes left, right, top and bottom split sizes; here left = offsetX, right =
		// offsetX + width, top = offsetY, bottom = offsetY + height, so offsetX 10 and width 20
		// give left 10 and right 30.
		return new NinePatchDrawable(new NinePatch(ninePatchRegion, offsetX, offsetX + width, offsetY, offsetY+height));
	}
	
	public enum UIComponetEnum{
		Button,
		TextButton,
		WarTextButton,
		WarTextField,
		WarTextFieldNew,
		Label,
		NumLabel,
		Image,
		Window,
		HeroPreview,
		WarList,
		TableWarList,
		WarScrollPane,
		WarLabel,
		CheckBox,
		TabBar,
		ProgressTab,
		ProgressBar,
		PageList,
		WarCheckBox,
		WarSelectBox,
		TextField,
		LoginButton,
		WarTextLink,
		ColorLabel,
		WarColorText,
		;

		/**
		 * Enum.valueOf needs an exact constant name; any other string throws
		 * IllegalArgumentException.
		 */
		public static UIComponetEnum toEnum(String name){
			return valueOf(name);
		}
	}
	
	
	public static void setScreenPosition(Sprite sprite, float x, float y){
		Vector2 v = new Vector2().set(x, y);
		v.set(x, y);
		// Converts a top-down y to libGDX's bottom-up y: with height 100 and y 50, (768 - 100) -
		// 50 = 618. The cast drops any fraction of 768 minus height before y is subtracted.
		v.y = (int)(HUD_HEIGHT - sprite.getHeight()) - v.y;
		sprite.setPosition(v.x, v.y);
	}
	
	public static void setScreenPosition(Actor actor, float x, float y){
		// Same flip as the Sprite overload, done through normalToAndroidScreen.
		Vector2 v = normalToAndroidScreen(actor, new Vector2().set(x, y));
		actor.setPosition(v.x, v.y);
	}
	
	public static Vector2 normalToAndroidScreen(Actor actor, Vector2 v){
		// Changes the passed vector in place and returns it; x is left as it is.
		v.y = (int)(HUD_HEIGHT - actor.getHeight()) - v.y;
		return v;
	}
	
	public static final Collection<TextureAtlas> getAllAtlas(String... name){
		LinkedList<TextureAtlas> atlas = new LinkedList<TextureAtlas>();
		for(String s:name){
			// Each named atlas must already be loaded; the result keeps the order of the names
			// given.
			atlas.add(Engine.getAssetManager().get(s,TextureAtlas.class));
		}
		return atlas;
	}
	
	public static TextureAtlas getCommonAtlasFromAllinone(){
		return Engine.getAssetManager().get("allinone/common.atlas");
	}
	
	public static BitmapFont getShardFont(){
		return CCLabel.sharedFont;
	}
	
	public static TTFLabelStyle getTTFLabelStyle(int size,String Content,Color c){
		// The style is built from the given colour, the editor's default font and the size.
		TTFLabelStyle s = new TTFLabelStyle(c, CocoStudioUIEditor.defaultFont, size);
		return s;
	}
	
	public static String FONT_NUM_VIP = "vip";
	public static String FONT_NUM_BALCK = "black";
	public static String FONT_NUM_WHITE = "white";
}
