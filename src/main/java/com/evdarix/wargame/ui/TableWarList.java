/*
 * A grid list that builds one cell actor per item by reflection from a given BaseListCell class,
 * lays the cells out col to a row with the given spacing in an inner table, and tracks either a
 * single selected index or a set of selected indices. Mutators only set flags: isDirty makes the
 * next draw rebuild every cell and then refresh selection, while isSelectedDirty only re-applies
 * the selected state to the existing cells. A click reported through cellClicked updates the
 * selection, fires a ChangeEvent whose cancellation rolls the change back, and then fires a
 * CellClickedEvent carrying the clicked cell.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener.ChangeEvent;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.event.CellClickedListener.CellClickedEvent;
import com.evdarix.wargame.ui.WarList.ListStyle;
import com.esotericsoftware.tablelayout.Cell;

import info.u250.c2d.engine.Engine;

public class TableWarList extends Table {

	/**
	 * 数据项
	 */

	private Object[] items;
	/**
	 * 样式设置
	 */
	private ListStyle style;
	/**
	 * 列表项的类
	 */
	private Class<?> cell;
	/**
	 * 列数
	 */
	private int col;
	/**
	 * 行数
	 */
	private int row;
	/**
	 * 选中索引
	 */
	private int selectedIndex;
	/**
	 * 选取列表
	 */
	private Array<Integer> selectedIndecies;
	/**
	 * 数据项数量
	 */
	private int itemLenght;
	/**
	 * 是否可选择
	 */
	private boolean selectable;
	/**
	 * 行间距
	 */
	private float vSpace;
	/**
	 * 列间距
	 */
	private float hSpace;
	/**
	 * 是否需要改变
	 */
	private boolean isDirty;
	/**
	 * 是否可多选
	 */
	private boolean multiSelectable;
	/**
	 * 选中项是否需要改变
	 */
	private boolean isSelectedDirty;
	/**
	 * 排除显示的项是否需要更新
	 */
	private boolean isCullDirty;
	/**
	 * 特殊参数化
	 */
	private Array<Object> params;
	/**
	 * 单项宽度
	 */
	private int itemWidth;
	/**
	 * 单项高度
	 */
	private int itemHeight;
	/**
	 * 剔除区域
	 */
	private Rectangle cullingArea;
	/**
	 * 内置Table
	 */
	private Table cellTable;
	/**
	 * 老的索引
	 */
	int oldIndex;
	/**
	 * 表格的高度
	 */
	private float tableHeight;

	/**
	 * @param items
	 *            内容
	 * @param col
	 *            列数
	 * @param row
	 *            行数
	 */
	public TableWarList(Object[] items, int col, int row, int itemHeight,
			int itemWidth, int vSpace, int hSpace, Class<?> cell) {
		// The default style uses the shared font, black and blue text colours and the hud atlas's
		// selected-item background, so that atlas must already be loaded; note that itemHeight
		// comes before itemWidth in the argument order.
		this(
				items,
				new ListStyle(UIFactory.getShardFont(), Color.BLACK,
						Color.BLUE, new TextureRegionDrawable(Engine
								.getAssetManager().get("effect/hud/hud.atlas", TextureAtlas.class).findRegion("item_bg_selected"))),
				col, row, itemHeight, itemWidth, vSpace, hSpace, cell);
	}

	public TableWarList(Object[] items, Skin skin, int col, int row,
			int itemHeight, int itemWidth, int vSpace, int hSpace, Class<?> cell) {
		// Uses the skin's default ListStyle.
		this(items, skin.get(ListStyle.class), col, row, itemHeight, itemWidth,
				vSpace, hSpace, cell);
	}

	public TableWarList(Object[] items, Skin skin, String styleName, int col,
			int row, int itemHeight, int itemWidth, int vSpace, int hSpace,
			Class<?> cell) {
		this(items, skin.get(styleName, ListStyle.class), col, row, itemHeight,
				itemWidth, vSpace, hSpace, cell);
	}

	public TableWarList(Object[] items, ListStyle style, int col, int row,
			int itemHeight, int itemWidth, int vSpace, int hSpace, Class<?> cell) {
		this.vSpace = 0;
		this.hSpace = 0;
		this.selectable = true;
		this.isDirty = false;
		this.isSelectedDirty = false;
		this.isCullDirty = false;
		this.cell = cell;
		this.col = col;
		this.row = row;
		this.itemHeight = itemHeight;
		this.itemWidth = itemWidth;
		this.vSpace = vSpace;
		this.hSpace = hSpace;
		// At this point items is still null, so setStyle only invalidates; setItems then runs
		// while selectedIndecies is still null, which is why setItems checks it.
		setStyle(style);
		setItems(items);
		// Sized from the preferred size before any item cells exist.
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
		top();
		// Every column is fixed to itemWidth, whatever width each cell reports.
		for (int i = 0; i < col; i++) {
			columnDefaults(i).width(itemWidth);
		}
		selectedIndecies = new Array<Integer>();
		params = new Array<Object>();
		cullingArea = new Rectangle();
		cellTable = new Table();
		// The inner cellTable is the outer table's only cell, and every item cell goes inside it.
		add(cellTable);

		addCaptureListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				// Declines only a touch from pointer 0 with a non-primary button; for example,
				// pointer 0 with button 1 gives false, and pointer 1 with any button gives true.
				return pointer == 0 && button != 0 ? false : true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
			}

		});
	}

	private void updateItem() {
		cellTable.clear();

		for (int index = 0; index < items.length; index++) {

			try {
				// The cell class needs a public no-argument constructor and must be a
				// BaseListCell; if creating or filling a cell fails, the exception is printed and
				// that item is left out while the rest are still built.
				BaseListCell instance = (BaseListCell) cell.newInstance();
				instance.setIndex(index);
				instance.setParams(params);
				instance.setCellSize(itemWidth, itemHeight);
				instance.setData(items[index]);

				Cell cell;
				// With col 3, indices 0, 3 and 6 start new rows, the others get hSpace on their
				// left, and indices 3 and above get vSpace above them.
				if (index % col == 0) {
					cellTable.row();
					cell = cellTable.add(instance);
				} else {
					cell = cellTable.add(instance).spaceLeft(hSpace);
				}
				if (index >= col) {
					cell.spaceTop(vSpace);
				}

				// When the list is not selectable, the cells' selected state is left as each cell
				// set it.
				if (selectable) {
					if (multiSelectable) {
						if (selectedIndecies.contains(index, false)) {
							instance.setSelected(true);
						} else {
							instance.setSelected(false);
						}
					} else {
						if (index == selectedIndex) {
							instance.setSelected(true);
						} else {
							instance.setSelected(false);
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cellTable.left().top();
		cellTable.pack();
		// The laid-out height of the inner table is recorded for getTableHeight; the pack call
		// after it does nothing because pack is overridden empty, so the outer size stays as set
		// in the constructor.
		setTableHeight(cellTable.getHeight());
		this.pack();
	}

	private void updateSelected() {
		// Only BaseListCell children are updated, matched through each cell's own index field.
		for (Actor actor : cellTable.getChildren()) {
			if (actor instanceof BaseListCell) {
				BaseListCell instance = (BaseListCell) actor;
				if (selectable) {
					if (multiSelectable) {
						if (selectedIndecies.contains(instance.index, false)) {
							instance.setSelected(true);
						} else {
							instance.setSelected(false);
						}
					} else {
						if (instance.index == selectedIndex) {
							instance.setSelected(true);
						} else {
							instance.setSelected(false);
						}
					}
				}
			}
		}
	}

	/**
	 * The selection is snapshotted so that a cancelled ChangeEvent can restore it; the local
	 * oldIndex shadows the field, so a click here does not change getOldSelectIndex.
	 */
	public void cellClicked(BaseListCell cell) {
		int oldIndex = selectedIndex;

		Array<Integer> oldSelectedIndecies = new Array<Integer>();
		oldSelectedIndecies.addAll(selectedIndecies);

		this.selectedIndex = cell.index;

		// In multi-select mode the clicked index is toggled; for example, with [1, 4] selected,
		// clicking 4 leaves [1] and clicking 2 gives [1, 4, 2]. selectedIndex is set to the
		// clicked index in both modes.
		if (multiSelectable) {
			if (selectedIndecies.contains(selectedIndex, false)) {
				selectedIndecies.removeValue(selectedIndex, false);
			} else {
				selectedIndecies.add(selectedIndex);
			}
		}

		ChangeEvent changeEvent = Pools.obtain(ChangeEvent.class);

		// fire returns true when a listener cancelled the event, and the previous selection is
		// then put back.
		if (fire(changeEvent)) {
			selectedIndex = oldIndex;
			if (multiSelectable) {
				selectedIndecies = oldSelectedIndecies;
			}
		}
		// The flag is set even after a rollback, so the next draw re-applies whichever selection
		// is current.
		if (selectable) {
			isSelectedDirty = true;
		}
		// Both events go back to their pools once fired, so listeners must not keep references to
		// them.
		Pools.free(changeEvent);

		CellClickedEvent clickEvent = Pools.obtain(CellClickedEvent.class);
		clickEvent.cell = cell;
		fire(clickEvent);
		Pools.free(clickEvent);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The cells are rebuilt first and a selection refresh is then forced, so the new cells get
		// their state before super.draw shows them in this same frame.
		if (isDirty) {
			updateItem();
			isDirty = false;
			isSelectedDirty = true;
		}
		if (isSelectedDirty) {
			updateSelected();
			isSelectedDirty = false;
		}
		super.draw(batch, parentAlpha);
	}

	/**
	 * 获取数据长度
	 */
	public int getItemLenght() {
		return itemLenght;
	}

	public Object[] getItems() {
		return items;
	}

	public int getOldSelectIndex() {
		return oldIndex;
	}

	public Integer[] getSelectedIndecies() {
		return selectedIndecies.toArray(Integer.class);
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public Object getSelection() {
		// Returns null for an empty list, or when setSelection found no match and left the index
		// at -1.
		if (items.length == 0 || selectedIndex < 0) {
			return null;
		}
		return items[selectedIndex];
	}

	public Object[] getSelections() {
		// Follows the order of selectedIndecies, which is the order in which the indices were
		// toggled on.
		Object[] list = new Object[selectedIndecies.size];
		for (int i = 0; i < list.length; i++) {
			list[i] = items[selectedIndecies.get(i)];
		}
		return list;
	}

	public ListStyle getStyle() {
		return style;
	}

	public float getTableHeight() {
		return tableHeight;
	}

	/**
	 * Left empty, so neither callers nor updateItem can resize the list through pack.
	 */
	@Override
	public void pack() {
	}

	/**
	 * setItems stored a copy of the array, so replacing entries in the caller's array is not
	 * picked up here; the rebuild reads only the stored items and params.
	 */
	public void reflushData() {
		this.isDirty = true;
	}

	public void setCullingArea(Rectangle cullingArea) {
		// The rectangle's values are copied into the list's own rectangle, and the cull flag is
		// set only when at least one of them differs.
		if (this.cullingArea.x != cullingArea.x
				|| this.cullingArea.y != cullingArea.y
				|| this.cullingArea.width != cullingArea.width
				|| this.cullingArea.height != cullingArea.height) {
			this.cullingArea.set(cullingArea);
			isCullDirty = true;
		}
	}

	public void setHSpace(float hSpace) {
		this.hSpace = hSpace;
		this.isDirty = true;
	}

	public void setItemLenght(int itemLenght) {
		this.itemLenght = itemLenght;
	}

	public void setItems(Object[] items) {
		if (items == null) {
			throw new IllegalArgumentException("items cannot be null.");
		}
		// The array is copied shallowly, the selection resets to the first item, the
		// multi-selection is cleared, and itemLenght follows the new length.
		this.items = items.clone();
		selectedIndex = 0;
		if (selectedIndecies != null) {
			selectedIndecies.clear();
		}
		this.isDirty = true;
		setItemLenght(this.items.length);
	}

	public void setMultiSelectable(boolean multiSelectable) {
		this.multiSelectable = multiSelectable;
		// Turning multi-select on clears the index set; turning it off leaves selectedIndex
		// unchanged.
		if (this.multiSelectable) {
			selectedIndecies.clear();
		} else if (items.length > 0) {
		}
		isSelectedDirty = true;
	}

	/**
	 * The params are replaced as a whole and handed to every cell on the next rebuild.
	 */
	public void setParams(Object... params) {
		this.params.clear();
		for (Object param : params) {
			this.params.add(param);
		}
		this.isDirty = true;
	}

	public void setSelectable(boolean selectable) {
		this.selectable = selectable;
		isSelectedDirty = true;
	}

	public void setSelectedIndecies(Integer[] selectedIndecies) {
		this.selectedIndecies.clear();
		if (selectedIndecies.length > 0) {
			this.selectedIndecies.addAll(selectedIndecies);
		}
		isSelectedDirty = true;
	}

	public void setSelectedIndex(int index) {
		// Only the upper end is clamped: index 10 with 4 items becomes 3, and negative values pass
		// through unchanged; the previous index is saved for getOldSelectIndex.
		int newIndex = index >= items.length ? items.length - 1 : index;
		oldIndex = selectedIndex;
		selectedIndex = newIndex;
		isSelectedDirty = true;
	}

	public int setSelection(Object object) {
		// The first item whose equals matches wins; if none matches, the index stays at -1.
		selectedIndex = -1;
		for (int i = 0, n = items.length; i < n; i++) {
			if (items[i].equals(object)) {
				selectedIndex = i;
				break;
			}
		}
		isSelectedDirty = true;
		return selectedIndex;
	}

	public void setSelections(Object[] objects) {
		selectedIndecies.clear();
		for (int i = 0, n = objects.length; i < n; i++) {
			// Objects not found in items are skipped and add no index.
			int index = ArrayUtils.indexOf(items, objects[i], true);
			if (index >= 0) {
				selectedIndecies.add(index);
			}
		}
		isSelectedDirty = true;
	}

	public void setStyle(ListStyle style) {
		if (style == null) {
			throw new IllegalArgumentException("style cannot be null.");
		}
		this.style = style;

		// Padding is reset to zero; if items already exist, they are re-applied, which also resets
		// the selection.
		pad(0);

		if (items != null) {
			setItems(items);
		} else {
			invalidateHierarchy();
		}
	}

	public void setTableHeight(float tableHeight) {
		this.tableHeight = tableHeight;
	}

	public void setVSpace(float vSpace) {
		this.vSpace = vSpace;
		this.isDirty = true;
	}

	/**
	 * 鼠标抬起动作
	 * 
	 * @param x
	 * @param y
	 */
	void touchUp(float x, float y) {
		oldIndex = selectedIndex;

		Array<Integer> oldSelectedIndecies = new Array<Integer>();
		oldSelectedIndecies.addAll(selectedIndecies);

		// Maps local coordinates to a grid slot, counting rows down from the top: with height 300,
		// itemHeight 50, vSpace 10 and y 170, row = 130/60 = 2; with itemWidth 100, hSpace 20 and
		// x 130, column = 1; with col 3 the index is 7.
		int row = (int) ((this.getHeight() - y) / (itemHeight + vSpace));
		int col = (int) (x / (itemWidth + hSpace));
		selectedIndex = row * this.col + col;
		// A touch outside the item range restores the previous index and fires no event.
		if (selectedIndex < 0 || selectedIndex > items.length - 1) {
			selectedIndex = oldIndex;
			return;
		}
		System.out.println("选中index:" + selectedIndex);
		if (multiSelectable) {
			if (selectedIndecies.contains(selectedIndex, false)) {
				selectedIndecies.removeValue(selectedIndex, false);
			} else {
				selectedIndecies.add(selectedIndex);
			}
		}

		ChangeEvent changeEvent = Pools.obtain(ChangeEvent.class);

		if (fire(changeEvent)) {
			selectedIndex = oldIndex;
			if (multiSelectable) {
				selectedIndecies = oldSelectedIndecies;
			}
		}
		// Unlike cellClicked, this sets isDirty, which triggers a full rebuild of the cells rather
		// than only a selection refresh.
		if (selectable) {
			isDirty = true;
		}
		Pools.free(changeEvent);
	}
}
