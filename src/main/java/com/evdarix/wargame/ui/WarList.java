/*
 * Shows an array of items as a grid of col columns filled row by row from the top. It builds one
 * actor of the configured cell class for each item inside the culling area and places it by
 * computed coordinates inside an inner table. Setters only raise isDirty or isSelectedDirty, and
 * often recompute the preferred size through computeSize. draw then rebuilds the cells and pushes
 * the selection into them before drawing. Selection is one index or, in multi-select mode, a set
 * of indices; clicks update it, fire a ChangeEvent whose cancellation rolls it back, and fire a
 * CellClickedEvent.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.Cullable;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.core.utils.ArrayUtils;
import com.evdarix.wargame.event.CellClickedListener;

/**
 * Cullable lets a parent such as a ScrollPane hand over the visible rectangle, which limits the
 * cells updateItem2 builds.
 */
public class WarList extends Table implements Cullable
{
	private ListStyle style;
	//item间行间距
	private float vSpace = 5;
	//item间列间距
	private float hSpace = 5;		
	private int itemHeight;
	private int itemWidth;
	
	//是否可以选中
	private boolean selectable = true;
	//是否允许多选
	private boolean multiSelectable;
	//list高度是否固定，默认为true
	private boolean fixHeight = true;
	//是否刷新List
	private boolean isDirty = false;
	//是否刷新选中项
	private boolean isSelectedDirty = false;

	//横向对齐方式：8左，16右，其他居中
	private int hAlign = 1;
	private int vAlign = 2;
	/**
	 * Filled by computeSize or by setPreWidth/setPreHeight; prefHeight is also the height from
	 * which getItemY measures rows downward.
	 */
	private float prefWidth;
	private float prefHeight;
	/**
	 * A clone of the array given to setItems, so later writes to the caller's array are not seen.
	 */
	private Object[] items;
	//选中项
	private int selectedIndex;
	/**
	 * Previous selectedIndex, saved by setSelectedIndex and touchUp and read through
	 * getOldSelectIndex.
	 */
	int oldIndex;
	//选中项集合
	private Array<Integer> selectedIndecies;
	//格子数
	private int col;
	/**
	 * row is the minimum number of rows the height reserves; lines is the number of rows the
	 * current items fill.
	 */
	private int row;
	private int lines;
	//cell类型
	private Class<?> cell;
	private Array<Object> params;
	//所有cell的容器
	private Table cellTable;
	
	/**
	 * Null until setCullingArea is called; while null every item gets a cell.
	 */
	private Rectangle cullingArea;
	public WarList (Object[] items, Skin skin, int col, int row, int itemHeight, int itemWidth, int vSpace, int hSpace, Class cell) {
		this(items, skin.get(ListStyle.class), col, row, itemHeight, itemWidth, vSpace, hSpace, cell);
	}

	public WarList (Object[] items, Skin skin, String styleName, int col, int row, int itemHeight, int itemWidth, int vSpace, int hSpace, Class cell) {
		this(items, skin.get(styleName, ListStyle.class), col, row, itemHeight, itemWidth, vSpace, hSpace, cell);
	}
	
	public WarList (Object[] items, ListStyle style, int col, int row, int itemHeight, int itemWidth, int vSpace, int hSpace, Class cell) {
		// These fields are set before setItems because computeSize reads col, row, the item sizes
		// and the spacings.
		this.cell = cell;
		this.col = col;
		this.row = row;
		this.itemHeight = itemHeight;
		this.itemWidth = itemWidth;
		this.vSpace = vSpace;
		this.hSpace = hSpace;
		setStyle(style);
		setItems(items);
		setWidth(getPrefWidth());
		setHeight(getPrefHeight());
		this.top();
		//各列宽度格式化
		for (int i = 0; i < col; i++) {
			this.columnDefaults(i).width(itemWidth);
		}
		
		// Created after setItems has run, which is why setItems checks this field for null.
		this.selectedIndecies = new Array<Integer>();
		this.params = new Array<Object>();
		cellTable = new Table();
		cullingArea = null;
		// Added as a plain child rather than a layout cell, so cells keep the positions
		// updateItem2 gives them.
		this.addActor(cellTable);
		addCaptureListener(new InputListener() {
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				// On the first pointer only button 0 is accepted; returning true makes this list
				// the target of the rest of that touch.
				if (pointer == 0 && button != 0) return false;
				return true;
			}

			public void touchUp (InputEvent event, float x, float y, int pointer, int button) {	
			}
		});
	}

	/** 计算控件大小 **/
	private void computeSize(){
		// Example: itemWidth 100, hSpace 5 and col 3 give 105 * 3 - 5 = 310; col must be at least
		// 1, since the next line divides by it.
		this.prefWidth = (itemWidth + hSpace) * col - hSpace;
		//行数
		this.lines = (items.length + col - 1 )/ col;
		// With 3 lines, itemHeight 50 and vSpace 5 this is 150 + 10 = 160.
		this.prefHeight = lines * itemHeight + (lines - 1) * vSpace;
		//将prefHeight 调整为展开row行的实际高度
		float rowsHeight = row*itemHeight + (row - 1)*vSpace;
		prefHeight = Math.max(prefHeight,rowsHeight);
		invalidateHierarchy();
	}
	
	private float getItemX(int index){
		// Example: index 4 with col 3 is column 1, at 100 + 5 = 105.
		int x = index % col;
		float itemX = x * itemWidth + x * hSpace;
		// An offset is added only when the widget is wider than prefWidth: with width 330 and
		// prefWidth 310, centring adds 10, case 16 adds 20, case 8 adds nothing.
		switch(hAlign){
		default:
			if(prefWidth < getWidth())
				itemX += (getWidth() - prefWidth)/2;
			break;
		case 16:
			if(prefWidth < getWidth())
				itemX += (getWidth() - prefWidth);
			break;
		case 8:
			break;
		}
		return itemX;
	}
	
	private float getItemY(int index) {
		// Row counted from the top: index 4 with col 3 is row 1, so itemY is 55.
		int y = index / col;
		float itemY = y * itemHeight + y * vSpace;
		// scene2d's y axis points up, so rows go downward from prefHeight: 215 - 55 - 50 = 110.
		return prefHeight - itemY - itemHeight;
	}
	
	private void updateItem2(){
		// All previous cell actors are dropped; no cell survives a rebuild.
		cellTable.clear();
		for(int i = 0; i < items.length; i ++){
			float itemY = getItemY(i);
			if (cullingArea == null   //列表可视范围内的表项
					|| (itemY < cullingArea.y + cullingArea.height && itemY + itemHeight > cullingArea.y)) {
				try {
					// A class without a usable no-argument constructor, or not a BaseListCell,
					// throws here; the catch logs it and that item gets no cell.
					BaseListCell cellInstance = (BaseListCell)cell.newInstance();
					cellInstance.setIndex(i);
					cellInstance.setParams(params);
					cellInstance.setCellSize(itemWidth,itemHeight);
					cellInstance.setData(items[i]);
					cellInstance.setPosition(getItemX(i), getItemY(i));
					cellTable.addActor(cellInstance);
					continue;
				} catch (Exception e) {
					e.printStackTrace();
					WarLogger.error("WarList", "updateItem出错", e);
				}
				
			}else{
				// Y only falls as the index grows, so once an item lies wholly below the area
				// every later one does too; items above it are just skipped.
				if (itemY + itemHeight < cullingArea.y) {
					break;// 此项及此项以上都不在列表可视范围内，停止遍历
				} 
			}
		}
	}
	
	/**
	 * Applies the selection only to cells that exist; when selectable is false the cells keep
	 * their state.
	 */
	private void updateSelected(){
		Array<Actor> cellActors = cellTable.getChildren();
		for(Actor cellActor:cellActors){
			if(cellActor instanceof BaseListCell){
				BaseListCell cellInstance = (BaseListCell)cellActor;
				if(this.selectable){
					//激活多选
					if(this.multiSelectable){						
						if (selectedIndecies.contains(cellInstance.index, false)){
							cellInstance.setSelected(true);
						}
						else{
							cellInstance.setSelected(false);
						}
					}
					//单选
					else if(cellInstance.index == selectedIndex){
						cellInstance.setSelected(true);
					}
					else{
						cellInstance.setSelected(false);
					}
				}
			}
		}
	}
	
	/**
	 * Moves the selection to the clicked cell's index, toggles it in multi-select mode, lets
	 * change listeners veto, then reports the click.
	 */
	public void cellClicked(BaseListCell cellInst) {
		int oldSelectedIndex = selectedIndex;
		//多选状态，保存一份旧数据，防止被当前事件中修改
		Array<Integer> selectedIndeciesCopy = new Array<Integer>();
		selectedIndeciesCopy.addAll(selectedIndecies);
		
		selectedIndex = cellInst.index;
		
		//记录多选状态
		if(this.multiSelectable){
			if (selectedIndecies.contains(selectedIndex, false))
				selectedIndecies.removeValue(selectedIndex, false);
			else
				selectedIndecies.add(selectedIndex);
		}
		
		ChangeListener.ChangeEvent changeEvent = Pools.obtain(ChangeListener.ChangeEvent.class);
		// fire returns true when a listener cancelled the event; the selection is then put back.
		if (fire(changeEvent)) {
			selectedIndex = oldSelectedIndex;
			//多选状态出错数据回滚
			if(this.multiSelectable){
				selectedIndecies.clear();
				selectedIndecies.addAll(selectedIndeciesCopy);
			}
		}
		//可选中时刷新选中项
		if(selectable){
			isSelectedDirty = true;
		}
		// The pooled event goes back to the pool right after firing, so listeners must not keep
		// it.
		Pools.free(changeEvent);
		CellClickedListener.CellClickedEvent clickEvent = Pools.obtain(CellClickedListener.CellClickedEvent.class);
		clickEvent.cell = cellInst;
		// Fired whether or not the change was cancelled.
		fire(clickEvent);
		Pools.free(clickEvent);
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (isDirty) {
			updateItem2();
			isDirty = false;
			// A rebuild creates new cells, so their selection state is applied in this same frame.
			isSelectedDirty = true;
		}

		if (isSelectedDirty) {
			updateSelected();
			isSelectedDirty = false;
		}
		super.draw(batch, parentAlpha);
	}

	
	public Object[] getItems() {
		return items;
	}

	public int getOldSelectIndex() {
		return oldIndex;
	}

	@Override
	public float getPrefHeight() {
		return prefHeight;
	}

	@Override
	public float getPrefWidth() {
		return prefWidth;
	}
	
	/**
	 * toArray builds a new Integer array, so the caller gets a snapshot.
	 */
	public Integer[] getSelectedIndecies(){
		return this.selectedIndecies.toArray(Integer.class);
	}
	
	public int getSelectedIndex () {
		return selectedIndex;
	}
	public Object getSelection () {
		// Null when there are no items or when setSelection found no match and left -1.
		return items.length == 0 || selectedIndex < 0 ? null : items[selectedIndex];
	}
	
	/** 获取选中index对应项的x坐标
	 * **/
	public float getSelectionX(){
		return getItemX(selectedIndex);
	}
	
	/** 获取选中index对应项的y坐标
	 * **/
	public float getSelectionY(){
		return getItemY(selectedIndex);
	}

	public Object[] getSelections(){
		Object[] selections = new Object[this.selectedIndecies.size];
		for (int i = 0; i < selections.length; i++) {
			selections[i] = items[this.selectedIndecies.get(i)];
		}
		return selections;
	}
	
	public ListStyle getStyle () {
		return style;
	}

	/**
	 * Left empty so pack() leaves the size set in the constructor unchanged.
	 */
	@Override
	public void pack() {
	}
	
	/** 外部调用刷新数据
	 * **/
	public void reflushData(){
		// Only flags the rebuild; the cells change on the next draw.
		this.isDirty = true;
	}

	/**
	 * Takes effect at the next rebuild; it does not flag one itself.
	 */
	public void setCellClz(Class<?> cell){
		this.cell = cell;
	}
	
	/** 设置列数
	 * **/
	public void setColumn(int column){
		this.col = column;
		this.isDirty = true;
		computeSize();
	}

	/** 设置显示区域
	**/
	@Override
	public void setCullingArea (Rectangle cullingArea) {
		// Compares field by field so an unchanged rectangle passed again each frame does not force
		// a rebuild.
		if (this.cullingArea == null || this.cullingArea.x != cullingArea.x || this.cullingArea.y != cullingArea.y
			|| this.cullingArea.width != cullingArea.width || this.cullingArea.height != cullingArea.height) {
			if (this.cullingArea == null) this.cullingArea = new Rectangle();
			// Copied into this list's own Rectangle, so the caller may reuse its instance.
			this.cullingArea.set(cullingArea);
			this.isDirty = true;
		}
	}
	
	/** 设置list的高度是否固定
	 * **/
	public void setFixHeight(boolean fixHeight){
		this.fixHeight = fixHeight;
		this.isDirty = true;
	}
	
	/**
	 * 设置表项在list中的横向对齐方式
	 * @param hAlign  8:left 	16:right	其他:center
	 */
	public void setHAlignment(int hAlign){
		// Flags nothing, so the new alignment shows only after the next rebuild.
		this.hAlign = hAlign;
	}
	
	
	public void setHSpace(float hSpace){
		this.hSpace = hSpace;
		this.isDirty = true;
		computeSize();
	}
	
	public void setItems(Object[] itemArray){
		if (itemArray == null) throw new IllegalArgumentException("items cannot be null.");
		this.items = itemArray.clone();
		// New items reset the single selection to the first index and clear any multi-selection.
		selectedIndex = 0;
		if (selectedIndecies != null) selectedIndecies.clear();
		this.isDirty = true;
		computeSize();
	}
	
	public void setMultiSelectable(boolean multiSelectable){
		this.multiSelectable = multiSelectable;
		// Entering multi-select clears the set; leaving it keeps selectedIndex as it is.
		if(this.multiSelectable){
			//进入多选状态，清空已有选择项集合
			this.selectedIndecies.clear();
		}
		else if (items.length > 0) {
		}
		isSelectedDirty = true;
	}
	
	/** 设置cell参数
	 * **/
	public void setParams(Object... values){
		params.clear();
		for(Object o : values){
			params.add(o);
		}
		this.isDirty = true;
	}

	public void setPreHeight(float preHeight){
		// Overrides the computed value until computeSize runs again, e.g. from setItems, setColumn
		// or a spacing setter.
		this.prefHeight = preHeight;
		this.isDirty = true;
	}
	
	public void setPreWidth(float preWidth){
		this.prefWidth = preWidth;
		this.isDirty = true;
	}
	
	public void setSelectable(boolean selectable){
		this.selectable = selectable;
		isSelectedDirty = true;
	}

	/** 设置多选时已选择index项
	 * **/
	public void setSelectedIndecies(Integer[] intArray){
		this.selectedIndecies.clear();
		if(intArray.length > 0)
			this.selectedIndecies.addAll(intArray);
		isSelectedDirty = true;
	}
	
	/** 设置单选时的选中项
	 */
	public void setSelectedIndex(int index) {
		//选中项越界时自动选中最后一个
		if (index >= items.length) index = items.length - 1;
		oldIndex = selectedIndex;
		// Example: with 5 items an index of 9 becomes 4; with no items any index of 0 or more
		// becomes -1.
		selectedIndex = index;
		isSelectedDirty = true;
	}

	public int setSelection(Object item) {
		//只能选中在当前list中的对象
		selectedIndex = -1;
		// Matches by each item's equals; -1 remains when nothing matches.
		for (int i = 0, n = items.length; i < n; i++)
			if (items[i].equals(item)) {
				selectedIndex = i;
				break;
			}
		isSelectedDirty = true;
		return selectedIndex;
	}
	
	/** 多选时设置已选项
	 * **/
	public void setSelections(Object[] objects){
		this.selectedIndecies.clear();
		for(int i = 0, n = objects.length; i < n; i++){
			int idx = ArrayUtils.indexOf(items, objects[i], true);
			// Objects not found are dropped, so the set can end up smaller than the input.
			if(idx >= 0)
				this.selectedIndecies.add(idx);
		}
		this.isSelectedDirty = true;
	}
	
	public void setStyle (ListStyle style) {
		if (style == null) throw new IllegalArgumentException("style cannot be null.");
		this.style = style;
		pad(0);
		// Once items exist, setItems runs again and resets the selection.
		if (items != null)
			setItems(items);
		else
			invalidateHierarchy();
	}
	
	public void setVAlignment(int vAlign){
		this.vAlign = vAlign;
	}
	
	public void setVSpace(float vSpace){
		this.vSpace = vSpace;
		this.isDirty = true;
		computeSize();
	}
	
	void touchUp (float x, float y) {
		oldIndex = selectedIndex;
		//多选状态，保存一份旧数据，防止被当前事件中修改
		Array<Integer> selectedIndeciesCopy = new Array<Integer>();
		selectedIndeciesCopy.addAll(selectedIndecies);
		
		//1、根据y坐标算出行坐标
		int tmpY = (int)((this.getHeight() - y)/(vSpace + itemHeight));
		//2、根据x坐标算出列坐标
		int tmpX = (int) (x / (hSpace + itemWidth));
		//3、根据XY坐标算出select项index
		selectedIndex = tmpY * col + tmpX;

		//4、如果点击区域在非选项项，则忽略
		if(selectedIndex < 0 || selectedIndex > items.length - 1){
			// No ChangeEvent is fired for a point outside the items.
			selectedIndex = oldIndex;
			return;
		}
		System.out.println("选中index:" + selectedIndex);
		
		//5、记录多选状态
		if(this.multiSelectable){
			if (selectedIndecies.contains(selectedIndex, false))
				selectedIndecies.removeValue(selectedIndex, false);
			else
				selectedIndecies.add(selectedIndex);
		}
		
		ChangeListener.ChangeEvent changeEvent = Pools.obtain(ChangeListener.ChangeEvent.class);
		if (fire(changeEvent)) {
			selectedIndex = oldIndex;
			//多选状态出错数据回滚
			if(this.multiSelectable){
				selectedIndecies = selectedIndeciesCopy;
			}
		}
		//可选中时刷新列表
		if(selectable){
			// Flags a full rebuild, which in draw also refreshes the selection.
			isDirty = true;
		}
		Pools.free(changeEvent);
	}
	
	static public class ListStyle {
		/** 选中时的背景 */
		public Drawable selection;

		public ListStyle () {
		}

		/**
		 * Font and colours are accepted, but only selection is stored.
		 */
		public ListStyle (BitmapFont font, Color fontColorSelected, Color fontColorUnselected, Drawable selection) {
			this.selection = selection;
		}

		public ListStyle (Drawable selection) {
			this.selection = selection;
		}

		public ListStyle (ListStyle style) {
			this.selection = style.selection;
		}
	}
}
