/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. One cell of a ListView: its own editor and actor tree built from a
 * cell layout, its position in the list and its selection state. The ListView makes the cells by
 * cloning a prototype (cloneCell) and fills each with setData.
 */
package org.freyja.libgdx.cocostudio.ui.widget.list;

import java.util.Collection;
import java.util.Collections;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.freyja.libgdx.cocostudio.ui.CocoStudioUIEditor;

public abstract class CellWrapper {

	private CocoStudioUIEditor editor;
	private Group group;
	private int index;
	private boolean selected;

	/** Returns a new cell that has already called init. */
	public abstract CellWrapper cloneCell();

	/** Fills the cell; data may be null (a padding cell). */
	public abstract void setData(Object data);

	/** Builds this cell's editor and actor tree from a cell layout, with images from no atlas. */
	public void init(FileHandle json) {
		init(json, Collections.<TextureAtlas>emptyList());
	}

	public void init(FileHandle json, Collection<TextureAtlas> atlases) {
		editor = new CocoStudioUIEditor(json, atlases);
		group = editor.createGroup();
	}

	public CocoStudioUIEditor getEditor() {
		return editor;
	}

	public Group getGroup() {
		return group;
	}

	/** Position in the array given to ListView.setItems (0-based); set before setData. */
	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/** Selection hook; the ListView calls it when this cell gets selected. */
	public void selectCell() {
		selected = true;
	}

	/** Deselection hook; the ListView calls it when this cell loses the selection. */
	public void cancleCell() {
		selected = false;
	}

	/** The ListView asks this on every tap of the cell, before changing the selection. */
	public boolean isSelected() {
		return selected;
	}

	/** Takes the cell's actors off the list. The editor is freed by the subclass. */
	public void dispose() {
		if (group != null) group.remove();
	}
}
