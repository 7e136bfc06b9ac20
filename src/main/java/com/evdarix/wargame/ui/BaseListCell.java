/*
 * A table-based list row that takes touches, rebuilds its content from whatever object setData is
 * given, and on a click walks up its ancestors to tell the nearest enclosing list which row was
 * hit.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

/**
 * 列表项基类: PageList / WarList / TableWarList 以反射创建(需无参构造),
 * setData 后由 initUI 根据 data 构建内容; 点击时通知所在列表。
 */
public class BaseListCell extends Table {
	/** 在列表中的序号 */
	public int index;
	protected Object data;
	protected Array<Object> params;
	protected boolean selected;

	/**
	 * Table defaults to passing touches only to its children, so enabling them here lets the
	 * ClickListener on the row itself fire.
	 */
	public BaseListCell() {
		setTouchable(Touchable.enabled);
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onClicked(event, x, y);
			}
		});
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setParams(Array<Object> params) {
		this.params = params;
	}

	public void setCellSize(float width, float height) {
		setSize(width, height);
	}

	/**
	 * Children are cleared before initUI so that a repeated setData replaces the row's content
	 * instead of adding to it.
	 */
	public void setData(Object data) {
		this.data = data;
		clearChildren();
		initUI();
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/** 同页所有项都加入后调用 */
	public void afterAllCellsAdded() {
	}

	/** 子类根据 data 构建内容 */
	protected void initUI() {
	}

	/** 通知所在列表此项被点击 */
	protected void onClicked(InputEvent event, float x, float y) {
		// Only the nearest ancestor of the three list kinds is told, and if no such ancestor
		// exists the click is dropped.
		for (Actor a = getParent(); a != null; a = a.getParent()) {
			if (a instanceof PageList) {
				((PageList) a).cellClicked(this);
				return;
			} else if (a instanceof WarList) {
				((WarList) a).cellClicked(this);
				return;
			} else if (a instanceof TableWarList) {
				((TableWarList) a).cellClicked(this);
				return;
			}
		}
	}
}
