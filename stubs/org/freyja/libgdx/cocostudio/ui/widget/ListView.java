/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. A list of cells in a grid: its children are the cells' actor trees
 * (child 0 is the first cell), clipped to the list's bounds and scrolled along one axis by dragging.
 * Tapping a cell selects it (the cell's selectCell), the cell that loses the selection gets
 * cancleCell; in multi-select mode a tap toggles the cell, up to the maximum count.
 */
package org.freyja.libgdx.cocostudio.ui.widget;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import org.freyja.libgdx.cocostudio.ui.widget.list.CellWrapper;

public class ListView extends WidgetGroup {

	/** A drag longer than this (pixels) scrolls instead of tapping. */
	private static final float TAP_SLOP = 10;

	private final Array<CellWrapper> cells = new Array<CellWrapper>();
	private final Array<CellWrapper> selected = new Array<CellWrapper>();
	private int cellWidth, cellHeight, cellSpace;
	private boolean horizontal;
	private int columns = 1, rows = 1;
	private boolean toggle;
	private boolean multiSelect;
	private int maxSelected = 1;
	private boolean flickScroll = true;
	private float scrollX, scrollY;
	private boolean dragged;
	private final InputListener scroller = new InputListener() {
		private float downX, downY, lastX, lastY;

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			if (pointer != 0) return false;
			downX = lastX = x;
			downY = lastY = y;
			dragged = false;
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			if (pointer != 0) return;
			if (Math.abs(x - downX) > TAP_SLOP || Math.abs(y - downY) > TAP_SLOP) dragged = true;
			if (flickScroll && dragged) {
				scrollX -= x - lastX;
				scrollY += y - lastY;
				layout();
			}
			lastX = x;
			lastY = y;
		}
	};

	public ListView() {
		setTransform(false);
		addListener(scroller);
	}

	/**
	 * Replaces the contents: one cell per item, cloned from the prototype (which itself gets no
	 * actors), given its index and then its item (which may be null). The two numbers are no size
	 * the code keeps to: the tavern's cell is given 385x142 and the same cell 525x62 (the server
	 * list's numbers) in the generals' pick, the forge gives its whole column of five (106x385),
	 * the shop its whole grid of two by four (673x435). A cell takes the size of its own layout;
	 * the numbers stand for a cell that has none.
	 */
	public void setItems(Object[] items, CellWrapper prototype, int cellWidth, int cellHeight) {
		clearCells();
		this.cellWidth = cellWidth;
		this.cellHeight = cellHeight;
		scrollX = scrollY = 0;
		for (int i = 0; i < items.length; i++) {
			final CellWrapper cell = prototype.cloneCell();
			cell.setIndex(i);
			cells.add(cell);
			Group group = cell.getGroup();
			if (group != null) {
				group.setTouchable(Touchable.enabled);
				group.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						if (!dragged) tap(cell);
					}
				});
				addActor(group);
			}
			cell.setData(items[i]);
		}
		Group first = cells.size > 0 ? cells.first().getGroup() : null;
		if (first != null && first.getWidth() > 0 && first.getHeight() > 0) {
			this.cellWidth = (int) first.getWidth();
			this.cellHeight = (int) first.getHeight();
		}
		layout();
	}

	/**
	 * Arranges the cells in rows filled left to right. Vertical (horizontal false): columns wide,
	 * as many rows as needed, scrolled up and down. Horizontal: rows high (a single row for 1 or
	 * less), as many columns as needed, scrolled sideways.
	 */
	public void layoutCell(boolean horizontal, int columns, int rows) {
		this.horizontal = horizontal;
		this.columns = columns;
		this.rows = rows;
		layout();
	}

	public void setCellSpace(int space) {
		cellSpace = space;
		layout();
	}

	@Override
	public void layout() {
		int n = cells.size;
		int cols = columnCount();
		int rowCount = (n + cols - 1) / cols;
		float contentWidth = cols * cellWidth + Math.max(0, cols - 1) * cellSpace;
		float contentHeight = rowCount * cellHeight + Math.max(0, rowCount - 1) * cellSpace;
		if (horizontal) {
			scrollX = MathUtils.clamp(scrollX, 0, Math.max(0, contentWidth - getWidth()));
			scrollY = 0;
		} else {
			scrollY = MathUtils.clamp(scrollY, 0, Math.max(0, contentHeight - getHeight()));
			scrollX = 0;
		}
		for (int i = 0; i < n; i++) {
			Group group = cells.get(i).getGroup();
			if (group == null) continue;
			int col = i % cols, row = i / cols;
			group.setPosition(col * (cellWidth + cellSpace) - scrollX,
					getHeight() - (row + 1) * cellHeight - row * cellSpace + scrollY);
		}
	}

	private int columnCount() {
		int r = Math.max(1, rows);
		return horizontal ? Math.max(1, (cells.size + r - 1) / r) : Math.max(1, columns);
	}

	/** Scrolls a vertical list: 0 shows the top, 1 the bottom. */
	public void setScrollPercentY(float percent) {
		int cols = Math.max(1, columns);
		int rowCount = (cells.size + cols - 1) / cols;
		float contentHeight = rowCount * cellHeight + Math.max(0, rowCount - 1) * cellSpace;
		scrollY = percent * Math.max(0, contentHeight - getHeight());
		layout();
	}

	/** Enables or disables scrolling by dragging. */
	public void setFlickScroll(boolean flickScroll) {
		this.flickScroll = flickScroll;
	}

	/** true: a tap on the selected cell keeps it selected without calling its selectCell again. */
	public void setToggle(boolean toggle) {
		this.toggle = toggle;
	}

	/** Multi-select on or off, with the most cells that may be selected at once. */
	public void setSelected(boolean multiSelect, int maxCount) {
		this.multiSelect = multiSelect;
		maxSelected = multiSelect ? Math.max(1, maxCount) : 1;
		while (selected.size > maxSelected) {
			cancel(selected.peek());
		}
	}

	/**
	 * Selects cell index (calling its selectCell), scrolled into view, and cancels the others; a
	 * bad index cancels all.
	 */
	public void setSelectedIndex(int index) {
		CellWrapper cell = index >= 0 && index < cells.size ? cells.get(index) : null;
		for (int i = selected.size - 1; i >= 0; i--) {
			if (selected.get(i) != cell) cancel(selected.get(i));
		}
		if (cell != null) {
			int cols = columnCount();
			float x = index % cols * (cellWidth + cellSpace), y = index / cols * (cellHeight + cellSpace);
			scrollX = Math.min(Math.max(scrollX, x + cellWidth - getWidth()), x);
			scrollY = Math.min(Math.max(scrollY, y + cellHeight - getHeight()), y);
			layout();
			if (!selected.contains(cell, true)) selected.add(cell);
			cell.selectCell();
		}
	}

	/** Selects every cell not yet selected, up to the maximum count. */
	public void checkedAll() {
		for (int i = 0; i < cells.size && selected.size < maxSelected; i++) {
			CellWrapper cell = cells.get(i);
			if (!selected.contains(cell, true)) select(cell);
		}
	}

	/** The (first) selected cell, or null. */
	public CellWrapper getSelection() {
		return selected.size > 0 ? selected.first() : null;
	}

	public Array<CellWrapper> getCells() {
		return cells;
	}

	/** Disposes the cells and empties the list; the list can be filled again. */
	public void dispose() {
		clearCells();
	}

	/** Empties the list like dispose; the list keeps scrolling afterwards. */
	@Override
	public void clear() {
		clearCells();
		super.clear();
		addListener(scroller);
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) return null;
		return super.hit(x, y, touchable);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		validate();
		if (getStage() == null) return;
		batch.flush();
		if (clipBegin()) {
			drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
	}

	private void tap(CellWrapper cell) {
		cell.isSelected();
		if (multiSelect) {
			if (selected.contains(cell, true)) cancel(cell);
			else if (selected.size < maxSelected) select(cell);
			return;
		}
		if (selected.contains(cell, true)) {
			if (!toggle) cell.selectCell();
			return;
		}
		while (selected.size > 0) {
			cancel(selected.peek());
		}
		select(cell);
	}

	private void select(CellWrapper cell) {
		selected.add(cell);
		cell.selectCell();
	}

	private void cancel(CellWrapper cell) {
		selected.removeValue(cell, true);
		cell.cancleCell();
	}

	private void clearCells() {
		selected.clear();
		for (int i = 0; i < cells.size; i++) {
			cells.get(i).dispose();
		}
		cells.clear();
		clearChildren();
	}
}
