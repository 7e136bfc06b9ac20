/*
 * Keeps a PageList and a pair of previous/next buttons in step through one page field. Each
 * change, whether from the list's ChangeListener, a button click or setPage, goes through
 * onPageChanged, which clamps page, pushes it to the list if it differs, and enables or disables
 * the two buttons. rebindListener needs all three controls set first and clears their existing
 * listeners before adding its own.
 */
package com.evdarix.wargame.ui.utils;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.evdarix.wargame.ui.PageList;

/** 这个类简化了PageList 和 2个翻页按钮的代码 */
public class PageArrowHub {
	protected PageList pageList;
	protected Button   leftButton;
	protected Button   rightButton;
	/**
	 * Zero-based page index, kept within minPage and maxPage by onPageChanged.
	 */
	protected int      page;
	
	public PageArrowHub() {}
	/**
	 * 保持控件的监听集合里只有一个Lisnet，直接替换监听
	 * @param list
	 * @param leftButton
	 * @param rightButtion
	 */
	public PageArrowHub(PageList list, Button leftButton, Button rightButtion) {
		setPageList(list);
		setButtonLeft(leftButton);
		setButtonLRight(rightButtion);
		
		rebindListener();
	}
	/**
	 * 这个会调用一次onPageChanged，手动设置PageList时调用
	 * @param page
	 */
	public void setPage(int page) {
		this.page = page;
		onPageChanged();
	}
	
	public Button getButtonLRight() {
		return rightButton;
	}
	public Button getButtonLeft() {
		return leftButton;
	}
	public int getPage() {
		return page;
	}
	public PageList getPageList() {
		return pageList;
	}
	protected int maxPage() { 
		// Last zero-based index, e.g. 5 pages give 4.
		return pageList.getTotalPage()-1; 
	}
	protected int minPage() {
		return 0;
	}
	protected int clampPage(int page) {
		return MathUtils.clamp(page, minPage(), maxPage());
	}
	/** 默认上一页扭在第0页禁用，下一页禁用最大页数 */
	protected void onPageChanged() {
		// Example: on page 4 of 5, a right click sets page to 5, the clamp brings it back to 4,
		// and the right button stays disabled.
		page = clampPage(page);
		// Writes back only when different, so a change that came from the list itself is not
		// pushed to it again.
		if (pageList.getCurPage() != page)
			pageList.setCurPage(page);
		
		leftButton.setDisabled(page == 0);
		rightButton.setDisabled(page == maxPage());
	}
	public void rebindListener() {
		// Needs all three controls, so the setters must be called before this when using the
		// no-argument constructor.
		if (pageList == null || leftButton == null || rightButton == null) {
			throw new RuntimeException("PageArrowHub绑定操作需要的控件不完整!");
		}
		// Removes every listener on these actors, including ones other code added, so calling this
		// again does not stack duplicate handlers.
		pageList.getListeners().clear();;
		leftButton.getListeners().clear();
		rightButton.getListeners().clear();
		
		pageList.addListener(new ChangeListener() {
			public void changed(ChangeEvent event, Actor actor) {
				page = pageList.getCurPage();
				onPageChanged();
			}
		});
		leftButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				page--;
				onPageChanged();
				super.clicked(event, x, y);
			}
		});
		rightButton.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				page++;
				onPageChanged();
				super.clicked(event, x, y);
			}
		});
	}
	public void setButtonLRight(Button rightButton) {
		this.rightButton = rightButton;
	}
	public void setButtonLeft(Button leftButton) {
		this.leftButton = leftButton;
	}
	public void setPageList(PageList pageList) {
		this.pageList = pageList;
	}

	/**
	 * 用来刷当前状态，当页面显示的时候调用一次
	 */
	public void flushState() {
		// Reapplies the clamp and button states for the current page without changing it.
		onPageChanged();
	}
	
}
