/*
 * Stand-in for the CocoStudio UI loader, which no registry serves: a small replacement with only
 * the members the game calls. A page view holds its pages as children and shows one at a time.
 */
package org.freyja.libgdx.cocostudio.ui.widget;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.SnapshotArray;

public class PageView extends WidgetGroup {

	/** Shows page idx (0-based, in layout order) and hides the others. */
	public void setPageIdx(int idx) {
		SnapshotArray<Actor> pages = getChildren();
		for (int i = 0; i < pages.size; i++) {
			pages.get(i).setVisible(i == idx);
		}
	}
}
