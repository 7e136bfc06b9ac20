/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. It reads the plain form of a layout export and builds scene2d
 * widgets from it:
 *
 * {"designWidth":1280,"designHeight":768,"widgetTree":WIDGET}
 * WIDGET = {"classname":C,"options":{"tag":N,"name":S,"x":X,"y":Y,"width":W,"height":H,
 *           "visible":true,"touchAble":true,"text":T,"fileNameData":{"path":"region.png"},
 *           "normalData":{"path":..},"pressedData":{"path":..},"disabledData":{"path":..},
 *           "placeHolder":P,"passwordEnable":false,"maxLength":0,"percent":100,
 *           "innerWidth":W,"innerHeight":H},
 *           "children":[WIDGET,...]}
 *
 * x, y are the widget's lower-left corner in its parent; a missing width or height takes the
 * widget's preferred size. C and what it becomes:
 *   Panel -> Table (fileNameData: background), ImageView -> Image (fileNameData),
 *   Button -> AdvancedImageButton (normalData/pressedData/disabledData; text: its label),
 *   CheckBox -> CheckBox (normalData: box, pressedData: box when checked; text),
 *   Label, LabelBMFont, LabelAtlas -> TTFLabel (text), TextField -> TextField (text, placeHolder,
 *   passwordEnable, maxLength), ListView -> ListView (its cells come from code, so its children
 *   are not read), ScrollView -> ScrollPane (children on a content group of innerWidth x
 *   innerHeight), PageView -> PageView (each child is a page; page 0 shows), LoadingBar ->
 *   ProgressBar (fileNameData, percent of 0..100). Any other classname becomes a Table.
 * touchAble defaults to false for ImageView and the labels, true for the rest; a group that is not
 * touchable still passes touches to its children. An image path names a region (the path, or
 * else the file name, less ".png") in the atlases given to the editor; a region found in none
 * leaves the drawable empty.
 */
package org.freyja.libgdx.cocostudio.ui;

import java.util.Collection;
import java.util.Collections;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;

import org.freyja.libgdx.cocostudio.ui.parser.widget.CCLabel;
import org.freyja.libgdx.cocostudio.ui.widget.AdvancedImageButton;
import org.freyja.libgdx.cocostudio.ui.widget.ListView;
import org.freyja.libgdx.cocostudio.ui.widget.PageView;
import org.freyja.libgdx.cocostudio.ui.widget.ProgressBar;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabel;
import org.freyja.libgdx.cocostudio.ui.widget.TTFLabelStyle;

public class CocoStudioUIEditor {

	/** The font of every layout text: libGDX's own default font, shared with CCLabel. */
	public static BitmapFont defaultFont = CCLabel.sharedFont;

	private static final int FONT_SIZE = 20;

	private final JsonValue widgetTree;
	private final Collection<TextureAtlas> atlases;
	private final IntMap<Actor> tags = new IntMap<Actor>();
	private final ObjectMap<String, Actor> names = new ObjectMap<String, Actor>();
	private final Array<Actor> built = new Array<Actor>();
	private Group root;
	private boolean disposed;

	public CocoStudioUIEditor(FileHandle json, Collection<TextureAtlas> atlases) {
		widgetTree = new JsonReader().parse(json).get("widgetTree");
		if (widgetTree == null) throw new GdxRuntimeException("No widgetTree in layout: " + json.path());
		this.atlases = atlases != null ? atlases : Collections.<TextureAtlas>emptyList();
	}

	/** Builds the layout's actor tree (once) and returns its root. */
	public Group createGroup() {
		if (root == null) {
			Actor top = build(widgetTree);
			if (top instanceof Group) {
				root = (Group) top;
			} else {
				root = new PanelTable(top.getWidth(), top.getHeight());
				root.addActor(top);
			}
		}
		return root;
	}

	/** The widget with this tag, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Actor> T findActorByTag(int tag) {
		createGroup();
		return (T) tags.get(tag);
	}

	/** The widget with this name, or null. */
	@SuppressWarnings("unchecked")
	public <T extends Actor> T findActor(String name) {
		createGroup();
		return (T) names.get(name);
	}

	/** Frees the layout's labels and lists (their cells); the atlases belong to the caller. */
	public void dispose() {
		if (disposed) return;
		disposed = true;
		for (int i = 0; i < built.size; i++) {
			Actor actor = built.get(i);
			if (actor instanceof TTFLabel) ((TTFLabel) actor).dispose();
			else if (actor instanceof ListView) ((ListView) actor).dispose();
		}
	}

	private Actor build(JsonValue node) {
		String cls = node.getString("classname", "Panel");
		JsonValue o = node.get("options");
		if (o == null) o = new JsonValue(JsonValue.ValueType.object);
		String text = o.getString("text", "");
		Group content = null;
		boolean touchDefault = true;
		Actor actor;
		if ("ImageView".equals(cls)) {
			actor = new Image(drawable(o, "fileNameData"));
			touchDefault = false;
		} else if ("Button".equals(cls)) {
			ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
			style.up = drawable(o, "normalData");
			Drawable pressed = drawable(o, "pressedData");
			style.down = pressed != null ? pressed : style.up;
			style.disabled = drawable(o, "disabledData");
			AdvancedImageButton button = new AdvancedImageButton(style);
			if (text.length() > 0) button.addText(text, labelStyle());
			actor = button;
		} else if ("CheckBox".equals(cls)) {
			CheckBox.CheckBoxStyle style = new CheckBox.CheckBoxStyle(drawable(o, "normalData"),
					drawable(o, "pressedData"), defaultFont, new Color(Color.WHITE));
			actor = new CheckBox(text, style);
		} else if ("Label".equals(cls) || "LabelBMFont".equals(cls) || "LabelAtlas".equals(cls)) {
			actor = new TTFLabel(text, labelStyle());
			touchDefault = false;
		} else if ("TextField".equals(cls)) {
			TextField.TextFieldStyle style = new TextField.TextFieldStyle(defaultFont, new Color(Color.WHITE), null, null, null);
			style.messageFont = defaultFont;
			style.messageFontColor = new Color(Color.GRAY);
			TextField field = new TextField(text, style);
			field.setMessageText(o.getString("placeHolder", ""));
			if (o.getBoolean("passwordEnable", false)) {
				field.setPasswordCharacter('*');
				field.setPasswordMode(true);
			}
			int maxLength = o.getInt("maxLength", 0);
			if (maxLength > 0) field.setMaxLength(maxLength);
			actor = field;
		} else if ("ListView".equals(cls)) {
			actor = new ListView();
		} else if ("ScrollView".equals(cls)) {
			content = new Group();
			content.setSize(o.getFloat("innerWidth", o.getFloat("width", 0)),
					o.getFloat("innerHeight", o.getFloat("height", 0)));
			actor = new ScrollPane(content);
		} else if ("PageView".equals(cls)) {
			actor = new PageView();
		} else if ("LoadingBar".equals(cls)) {
			ProgressBar bar = new ProgressBar(drawable(o, "fileNameData"));
			bar.setRange(0, 100);
			bar.setValue(o.getFloat("percent", 100));
			actor = bar;
		} else {
			PanelTable table = new PanelTable(o.getFloat("width", 0), o.getFloat("height", 0));
			Drawable background = drawable(o, "fileNameData");
			if (background != null) table.setBackground(background);
			actor = table;
		}

		float width = o.getFloat("width", 0), height = o.getFloat("height", 0);
		if (width <= 0) width = actor instanceof Layout ? ((Layout) actor).getPrefWidth() : actor.getWidth();
		if (height <= 0) height = actor instanceof Layout ? ((Layout) actor).getPrefHeight() : actor.getHeight();
		actor.setBounds(o.getFloat("x", 0), o.getFloat("y", 0), width, height);
		actor.setVisible(o.getBoolean("visible", true));
		boolean touchable = o.getBoolean("touchAble", touchDefault);
		actor.setTouchable(touchable ? Touchable.enabled : actor instanceof Group ? Touchable.childrenOnly : Touchable.disabled);
		String name = o.getString("name", null);
		if (name != null) {
			actor.setName(name);
			if (!names.containsKey(name)) names.put(name, actor);
		}
		if (o.has("tag")) {
			int tag = o.getInt("tag");
			if (!tags.containsKey(tag)) tags.put(tag, actor);
		}
		built.add(actor);

		JsonValue children = node.get("children");
		if (children != null && !(actor instanceof ListView)) {
			Group parent = content != null ? content : actor instanceof Group ? (Group) actor : null;
			for (JsonValue child = children.child; child != null && parent != null; child = child.next) {
				parent.addActor(build(child));
			}
		}
		if (actor instanceof PageView) ((PageView) actor).setPageIdx(0);
		return actor;
	}

	private TTFLabelStyle labelStyle() {
		return new TTFLabelStyle(Color.WHITE, defaultFont, FONT_SIZE);
	}

	/** The drawable of the region an image entry ({"path":"name.png"}) names, or null. */
	private Drawable drawable(JsonValue options, String key) {
		JsonValue data = options.get(key);
		String file = data == null ? null : data.getString("path", null);
		if (file == null || file.length() == 0) return null;
		String name = file.endsWith(".png") ? file.substring(0, file.length() - 4) : file;
		String shortName = name.substring(name.lastIndexOf('/') + 1);
		for (TextureAtlas atlas : atlases) {
			if (atlas == null) continue;
			TextureRegion region = atlas.findRegion(name);
			if (region == null) region = atlas.findRegion(shortName);
			if (region != null) return new TextureRegionDrawable(region);
		}
		return null;
	}

	/**
	 * A layout panel: children keep the positions the layout gives them, and the panel asks its
	 * parent for at least its layout size (so it keeps that size when added to a table cell).
	 */
	private static class PanelTable extends Table {
		private final float layoutWidth, layoutHeight;

		PanelTable(float layoutWidth, float layoutHeight) {
			this.layoutWidth = layoutWidth;
			this.layoutHeight = layoutHeight;
		}

		@Override
		public float getPrefWidth() {
			return Math.max(layoutWidth, super.getPrefWidth());
		}

		@Override
		public float getPrefHeight() {
			return Math.max(layoutHeight, super.getPrefHeight());
		}
	}
}
