/*
 * A paged grid that shows col × row items per page, building one BaseListCell per visible item
 * from the given cell class, plus arrows that show when earlier or later pages exist. Setters
 * mostly raise isDirty or isSelectedDirty, and draw rebuilds the cells and then their selected
 * state, so changes appear on the next frame. Pages turn through pageUp, pageDown, flings and
 * setCurPage. cellClicked and touchUp change the selection and fire a ChangeEvent that a listener
 * can cancel to roll it back; cellClicked also fires a CellClickedEvent. Selection indices are
 * relative to the current page.
 */
package com.evdarix.wargame.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.evdarix.wargame.core.log.WarLogger;
import com.evdarix.wargame.event.CellClickedListener;
import com.esotericsoftware.tablelayout.Cell;

import info.u250.c2d.engine.Engine;

/**
 * 带分页的表格面板。
 * 
 * @see {@link PageList#setPointOrientation}、{@link PageList#setPointSpace}
 * @see {@link BaseListCell}
 * 
 * 
 */
public class PageList extends Table{
	
	/**
	 * Fired by pageChange so listeners can tell a page turn from a selection change, which fires a
	 * plain ChangeEvent.
	 */
	public static class PageChangeEvent extends ChangeListener.ChangeEvent{
		
	}

	/** x轴向 */
	public static int HORIZON = 2;

	/** y轴向 */
	public static int VERTICAL = 1;

	/** 面板控件的宽度，单位像素 */
	private float w;

	/** 面板控件的高度，单位像素 */
	private float h;

	/**
	 * 所有的项数据。
	 */
	private Object[] items;

	/**
	 * 列表项Cell的类，需继承{@link BaseListCell}。
	 */
	private Class<?> cell;

	/**
	 * 水平间隙（单位像素，下同）。
	 */
	private float hSpace = 5;
	/**
	 * Recomputes w and h at once; the cells themselves are rebuilt on the next draw.
	 */
	public void setHSpace(float space) {
		hSpace = space;
		isDirty = true;
		computeSize();
	}

	/**
	 * 垂直间隙。
	 */
	private float vSpace = 5;
	public void setVSpace(float space) {
		vSpace = space;
		isDirty = true;
		computeSize();
	}

	/** 每页的列数 */
	private int col;

	/** 每页的行数 */
	private int row;

	/** List每项的宽度 */
	private int itemWidth;

	/** List每项的高度 */
	private int itemHeight;

	/** 箭头与表格的间距 */
	private float leftSpace = 0, rightSpace = 0;

	/** 列表的分页数 */
	private int totalPage;

	/** 当前所处页数。 */
	private int curPage = 0;


	/**
	 * Page-relative index of the single selection, 0 to col*row-1, or -1 after setSelection finds
	 * nothing.
	 */
	private int selectedIndex;

	/**选中项的索引集合*/
	private Array<Integer> selectedIndecies;

	/**是否允许选中*/
	private boolean selectable = true;
	
	/**
	 * 为true时在下次绘制前更新表格数据，可调用{@link PageList#reflushData()}设置。
	 */
	private boolean isDirty = false;

	/**选中状态需要刷新的标志位*/
	private boolean isSelectedDirty = false;
	
	/**传入cell的参数*/
	private Array<Object> params;

	/**
	 * 是否多选。
	 */
	private boolean multiSelectable;

	/**箭头朝向*/
	private int orientation = HORIZON;
	/**
	 * leftArrow is shown only when an earlier page exists, rightArrow only when a later one does.
	 */
	private Image leftArrow,rightArrow;
	
	/**
	 * Kept as a field so cancelTouchFocusedChild can exclude it from touch-focus cancelling.
	 */
	private ActorGestureListener gestureListener;
	
	/**
	 * 一页表格面板的构造器，里面包括表格、分页的箭头等。
	 * @param items 项集合
	 * @param col 每页的列数
	 * @param row 每页的行数
	 * @param itemWidth ListCell的宽度
	 * @param itemHeight ListCell的高度
	 * @param cell ListCell的构造类
	 */
	public PageList(Object[] items, int col, int row, int itemWidth, int itemHeight, Class<?> cell) {
		this(items,col,row,itemWidth,itemHeight,cell,null);
	}
	
	public PageList(Object[] items, int col, int row, int itemWidth, int itemHeight, Class<?> cell, Skin skin) {
		this.cell = cell;
		this.col = col;
		this.row = row;
		this.itemHeight = itemHeight;
		this.itemWidth = itemWidth;
		
		params = new Array<Object>();
		
		// The atlas must already be loaded in the engine's asset manager, or get fails.
		TextureAtlas common = Engine.getAssetManager().get("effect/hud/hud.atlas");
		leftArrow = new Image(common.findRegion("image_ggzj_rightarrow"));
		rightArrow = new Image(common.findRegion("image_ggzj_leftarrow"));
		// Centred origins make the rotations in updatePoint turn each arrow in place.
		setOrignCenter(leftArrow);
		setOrignCenter(rightArrow);
		
		// Needs col and row to be set first, because it divides by col*row to count pages.
		setItems(items);

		top().left();
		for (int i = 0; i < col; i++) {
			// Fixes every column to itemWidth.
			this.columnDefaults(i).width(itemWidth);
		}
		
		selectedIndecies = new Array<Integer>();
		
		gestureListener = new ActorGestureListener() {
			public void fling (InputEvent event, float velocityX, float velocityY, int button) {
				
				boolean isFlingX = false;
				// 滑动X轴 翻页
				if(Math.abs(velocityX)>150){
					if(velocityX<0){
						if(curPage < totalPage - 1){
							isFlingX = true;
							pageUp();
						}
					}else if(curPage>0){
						isFlingX = true;
						pageDown();
					}
				}
				
				// 滑动Y轴 翻页
				if(Math.abs(velocityY)>150){
					// The vertical check runs only if no horizontal turn happened, so a diagonal
					// fling turns at most one page; a negative velocityY goes forward.
					if(!isFlingX){
						if(velocityY<0){
							if (curPage < totalPage - 1){
								curPage++;
								pageChange();
							}
						}else{
							if(curPage>0){
								curPage--;
								pageChange();
							}
						}
					}
				}
			}
		};
		addListener(gestureListener);
		// Claims touchDown for the primary button or for any pointer other than the first, giving
		// this actor touch focus for those touches.
		addCaptureListener(new InputListener(){
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				boolean multi = false;
				if(pointer!=0) multi = true;
				return multi || button==0;
			}
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {}
		});
		
	}

	private void computeSize() {
		// Item widths plus the gaps between items, e.g. itemWidth 100, hSpace 5, col 3 gives
		// 105*3-5 = 310; h is derived the same way.
		w = (this.itemWidth + hSpace) * col - hSpace;
		h = row * (itemHeight + vSpace) - vSpace;

		this.invalidateHierarchy();
	}

	private void pageChange(){
		isDirty = true;

		// Any page change resets the selection to the page's first item, in both single and multi
		// mode.
		selectedIndex = 0;
		selectedIndecies.clear();
		selectedIndecies.add(selectedIndex);
		
		ChangeListener.ChangeEvent event = Pools.obtain(PageChangeEvent.class);
		fire(event);
		Pools.free(event);

	}

	private void setOrignCenter(Image e){
		e.setOrigin(e.getWidth()/2, e.getHeight()/2);
	}
	
	private void updateItems(){
		// Also removes the arrow actors, which updatePoint adds back only when they apply.
		this.clear();

		Array<BaseListCell> rowCells = new Array<BaseListCell>();
		// With no items the grid stays empty and no arrows are added.
		if(items.length>0){
			// First item of the page: col 3, row 2, page 1 starts at 6.
			int index0 = col*row*curPage;
			for (int i = 0; i < row; i++) {
				row().height(itemHeight);
				for (int j = 0; j < col; j++) {
					// Stops a row at the end of items; later rows are still started but stay
					// empty.
					if (col * i + index0 + j <= items.length - 1) {
						try {
							BaseListCell cell = (BaseListCell) this.cell.newInstance();
							cell.setParams(params);
							// The page-relative index is what selectedIndex and selectedIndecies
							// hold.
							cell.setIndex(col*i+j);
							cell.setData(items[col*i + index0 + j]);
							rowCells.add(cell);
							Cell<?> c;
							if(j==0)c = this.add(cell);
							else c = this.add(cell).spaceLeft(hSpace);
							if(i>0)c.spaceTop(vSpace);
						} catch (Exception e) {
							e.printStackTrace();
							WarLogger.info("PageList", e.getStackTrace().toString());
						}
					} else {
						break;
					}
				}
			}
			

			// Runs only after every cell on the page exists.
			for(BaseListCell i:rowCells){
				i.afterAllCellsAdded();
			}
			updatePoint();
			
			this.pack();
		}
		
	}
	
	private void updatePoint(){
		// Horizontal mode puts the arrows at half height on the left and right edges; vertical
		// mode puts them at half width above and below. leftSpace and rightSpace push them
		// outward.
		if(curPage>0){
			if(orientation == HORIZON){
				leftArrow.setRotation(270);
				leftArrow.setPosition(-leftArrow.getWidth()/2-leftSpace, h/2);
			}else{
				leftArrow.setRotation(180);
				setOrignCenter(leftArrow);
				leftArrow.setPosition(w/2, h+leftArrow.getHeight()/2+leftSpace);
			}
			addActor(leftArrow);
		}
		
		if(curPage<totalPage-1){
			if(orientation == HORIZON){
				rightArrow.setRotation(90);
				rightArrow.setPosition(w-rightArrow.getWidth()/2+rightSpace, h/2);
			}else{
				rightArrow.setRotation(0);
				setOrignCenter(rightArrow);
				rightArrow.setPosition(w/2, -rightArrow.getHeight()/2-rightSpace);
			}
			addActor(rightArrow);
		}
		
	}
	
	/**
	 * Does nothing while not selectable, so the cells keep their last selected state.
	 */
	private void updateSelected(){
		for(Actor i:this.getChildren()){
			if(i instanceof BaseListCell){
				BaseListCell cell = (BaseListCell) i;
				if(selectable){
					if(multiSelectable){
						if(selectedIndecies.contains(cell.index, true))
							cell.setSelected(true);
						else
							cell.setSelected(false);
					}else{
						if(cell.index == selectedIndex)
							cell.setSelected(true);
						else
							cell.setSelected(false);
					}
				}				
			}
			
		}
		
	}
	
	void cancelTouchFocusedChild (InputEvent event) {
		Stage stage = getStage();
		// Cancels touch focus of every other listener, so the gesture listener keeps the touch.
		if (stage != null) stage.cancelTouchFocus(gestureListener,PageList.this);
	}
	
	/**
	 * 由相应的cell在被点击时调用
	 * @param cell
	 */
	public void cellClicked(BaseListCell cell){
		// Snapshot used to roll back if a listener cancels the change.
		int old = selectedIndex;
		Array<Integer> backupList = new Array<Integer>();
		
		backupList.addAll(selectedIndecies);
		
		selectedIndex = cell.index;	
		// In multi mode a click toggles membership; in single mode only selectedIndex changes.
		if(multiSelectable){
			if(selectedIndecies.contains(selectedIndex, true)){
				selectedIndecies.removeValue(selectedIndex, true);
			}else{
				selectedIndecies.add(selectedIndex);
			}
		}
		
		ChangeListener.ChangeEvent event = Pools.obtain(ChangeListener.ChangeEvent.class);
		// fire returns true when a listener cancelled the event, which restores the previous
		// selection.
		if(fire(event)){
			selectedIndex = old;
			if(multiSelectable)selectedIndecies = backupList;
		}
		if(selectable) isSelectedDirty = true;
		
		Pools.free(event);
		
		// Fired whether or not the selection change was cancelled.
		CellClickedListener.CellClickedEvent cellEvent = Pools.obtain(CellClickedListener.CellClickedEvent.class);
		cellEvent.cell = cell;
		fire(cellEvent);
		Pools.free(cellEvent);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(isDirty){
			updateItems();
			isDirty = false;
			// A rebuilt page has fresh cells, so their selected state must be applied again.
			isSelectedDirty = true;
		}
		if(isSelectedDirty){
			updateSelected();
			isSelectedDirty = false;
		}
		
		super.draw(batch, parentAlpha);
	}

	/**
	 * @return 返回当前页码，从0开始
	 */
	public int getCurPage() {
		return curPage;
	}

	/**
	 * @return 返回所有项
	 */
	public Object[] getItems() {
		return items;
	}

	/**
	 * @return 返回此对象面板的高度。单位像素
	 */
	public float getPrefHeight() {
		return h;
	}

	/**
	 * @return 返回此对象面板的宽度。单位像素
	 */
	public float getPrefWidth() {
		return w;
	}

	/**
	 * 返回所有选择点的索引数组
	 * @return
	 */
	public int[] getSelectedIndecies(){
		// Returns a copy, so callers cannot change the internal list.
		int[] backupList = new int[selectedIndecies.size];
		for(int i=0;i<backupList.length;i++){
			backupList[i] = selectedIndecies.get(i);
		}
		return backupList;
	}
	
	/**
	 * @return 返回当前选择项索引
	 */
	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * 得到当前选中的项。
	 * 
	 * @return
	 */
	public Object getSelection() {
		Object obj = null;
		// Returns null when there are no items.
		if(items.length==0);
		else{
			if(curPage * col * row + selectedIndex >= items.length || selectedIndex < 0){
				WarLogger.info("getSelection", "selectedIndex越界");
			}
			// Global index is the page start plus selectedIndex, e.g. col 3, row 2, page 1,
			// selectedIndex 2 gives item 8.
			obj = items[curPage * col * row + selectedIndex];
		}
		return obj;
	}
	
	/**
	 * 返回当前选中的点({@link PageList#selectedIndecies})组成的数组
	 * @return
	 */
	public Object[] getSelections(){
		Object[] objs = new Object[selectedIndecies.size];
		
		for(int i=0;i<objs.length;i++){
			// Maps each page-relative index to the global item the same way as getSelection.
			objs[i] = items[curPage*col*row+selectedIndecies.get(i)];
		}
		
		return objs;
	}
	
	/**
	 * @return 返回总页数
	 */
	public int getTotalPage() {
		return totalPage;
	}
	
	/**
	 * 当前页减一页。
	 */
	public void pageDown() {
		// Even on the first page it still fires pageChange and resets the selection.
		if(curPage>0) curPage--;
		pageChange();
	}
	
	/**
	 * 当前页加一页。
	 */
	public void pageUp() {
		if(curPage<totalPage-1) curPage++;
		pageChange();
	}
	
	/**
	 * 数据需要手动刷新时调用
	 */
	public void reflushData() {
		// Needed when the contents of the items array change without a new setItems call.
		this.isDirty = true;
	}
	
	public void setArrowShow(boolean b){
		leftArrow.setVisible(b);
		rightArrow.setVisible(b);
	}
	
	/**
	 * 直接改变页码。<b>注意</b>，此方法不会触发{@link ChangeListener.ChangeEvent}事件。
	 * @param curPage 页码，从0基准。
	 */
	public void setCurPage(int curPage) {
		if(curPage<0)curPage=0;
		if(curPage>totalPage-1) curPage = totalPage-1;
		// Marks a rebuild only when the page really changes; it fires no event and leaves the
		// selection untouched.
		if(this.curPage != curPage){
			this.curPage = curPage;
			isDirty = true;
		}
	}
	
	/**
	 * 设置表格面板项数据。
	 * 
	 * @param items
	 *            Object[]
	 */
	public void setItems(Object[] items) {
		if(items == null) throw new IllegalArgumentException("items cannot be null.");
		this.items = items;

		// Ceiling division: 7 items at 3×2 give (7+5)/6 = 2 pages, and 0 items give 0.
		totalPage = (this.items.length + col * row - 1) / (col * row);
		// Resets the selection but keeps curPage.
		selectedIndex = 0;
		isDirty = true;
		computeSize();
	}

	/**
	 * 设置点击之后是否允许多选。优先级低于{@link PageList#setSelectable(boolean)}
	 * @param isMultiSelectable
	 */
	public void setMultiSelectable(boolean isMultiSelectable) {
		multiSelectable = isMultiSelectable;

		// Switching to multi mode empties the list; switching back leaves it as is.
		if(multiSelectable )selectedIndecies.clear();
		else{
			if(items.length>0){
			}
		}
		
		isSelectedDirty = true;
		
	}

	/**
	 * 设置传给每个cell的参数
	 * @param params
	 */
	public void setParams(Object...params){
		this.params.clear();
		// The same params list is handed to every cell when it is built.
		for(Object i:params) this.params.add(i);
		
		isDirty = true;
	}
	
	/**
	 * 设置相对的箭头朝向类型
	 * @param type 类型
	 */
	public void setPointOrientation(int type){
		orientation = type;
		updatePoint();
	}
	
	/**
	 * 设置箭头到表格的距离
	 * @param l 箭头距离表格主体顶部或者左边的距离
	 * @param r 箭头距离表格主体底部或者右边的距离
	 */
	public void setPointSpace(int l,int r){
		leftSpace = l;
		rightSpace = r;
		updatePoint();
	}
	
	/**
	 * 设置是否允许选中
	 * @param selectable
	 */
	public void setSelectable(boolean selectable){
		this.selectable = selectable;
		isSelectedDirty = true;
	}
	
	/**
	 * 设置选择的索引项。越界的时候选中最后一项
	 * @param selectedIndex
	 */
	public void setSelectedIndex(int selectedIndex) {
		// Values at or past items.length become items.length-1; smaller values are stored as
		// given.
		this.selectedIndex = selectedIndex>=items.length?items.length-1:selectedIndex;
		isSelectedDirty = true;
	}

	/**
	 * 设置选中的项
	 * 
	 * @param item
	 *            要选中的项
	 * @return int selectedIndex 选中后的项的下标，未找到时为-1
	 */
	public int setSelection(Object item) {
		selectedIndex = -1;
		for (int i = 0, length = this.items.length; i < length; i++) {
			// Strings match by equals and every other item by identity.
			if (this.items[i] instanceof String && this.items[i].equals(item)) {
				// With 3×2 pages, a match at item 8 gives page 1 and selectedIndex 2.
				selectedIndex = i % (col * row);
				setCurPage(i / (col * row));
				break;
			} else if (this.items[i] == item) {
				selectedIndex = i % (col * row);
				setCurPage(i / (col * row));
				break;
			}
		}
		isSelectedDirty = true;
		return selectedIndex;
	}

	/**
	 * 根据触摸抬起的位置更新选中项，并触发{@link ChangeListener.ChangeEvent}事件。
	 * 
	 * @param x
	 *            点击点的x轴坐标
	 * @param y
	 *            点击点的y轴坐标
	 */
	void touchUp(float x, float y) {
		// Ignores touches more than one item size outside the grid.
		if(x < -itemWidth || y < -itemHeight || x>w+itemWidth || y>h+itemHeight);
		else{
			int old = selectedIndex;
			Array<Integer> backupList = new Array<Integer>();			
			backupList.addAll(selectedIndecies);
			
			// Rows count down from the top, e.g. height 200, itemHeight 60, vSpace 5 and y 150
			// give (200-150)/65 = 0; truncation toward zero also maps slightly negative
			// coordinates to row or column 0.
			int y_index = (int) ((this.getHeight() - y) / (itemHeight+vSpace));
			int x_index = (int) (x / (itemWidth + hSpace));
			selectedIndex = y_index * col + x_index;
			
			// Rejects indices outside the page or past the last item, keeping the old selection
			// and firing no event.
			if(selectedIndex < 0 || selectedIndex > col*row-1 || curPage*col*row + selectedIndex >= items.length){	
				selectedIndex = old;
			}else{
				System.out.println("选中index:"+selectedIndex);
				if(multiSelectable){
					if(selectedIndecies.contains(selectedIndex, true)){
						selectedIndecies.removeValue(selectedIndex, true);
					}else{
						selectedIndecies.add(selectedIndex);
					}
				}
				ChangeListener.ChangeEvent event = Pools.obtain(ChangeListener.ChangeEvent.class);
				if(fire(event)){
					selectedIndex = old;
					if(multiSelectable)selectedIndecies = backupList;
				}
				if(selectable) isSelectedDirty = true;
				Pools.free(event);
			}
		}
	}
}
