/*
 * Builds PageArrowHub instances, either from the controls directly or by looking up three actors
 * by name on a UICtlAdapter. The name-based overload checks that the names resolve to a PageList
 * and two Buttons and throws a RuntimeException otherwise, then delegates to the direct overload.
 */
package com.evdarix.wargame.ui.utils;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.evdarix.wargame.ui.PageList;
import com.evdarix.wargame.ui.base.UICtlAdapter;

public class UIUtils {
	public static PageArrowHub bindPageArrowHub(PageList pageList, Button leftButton, Button rightButtion) {
		// The PageArrowHub constructor itself throws if any of the three controls is null.
		return new PageArrowHub(pageList, leftButton, rightButtion);
	}
	
	public static PageArrowHub bindPageArrowHub(UICtlAdapter ctler, String pagename, String leftBtName, String rightBtName) {
		// Starts true and any failed check clears it, so one throw below covers a null controller,
		// a null name, a missing actor and an actor of the wrong type.
		boolean suc = true;
		
		PageList pagelist = null; // 对应上面3个名字组建的HUB对象，如果不正确报错
		Button leftBt = null;
		Button rightBt = null;
		
		if (ctler == null) {
			suc = false;
		} else {
			if (pagename == null || leftBtName == null || rightBtName == null) {
				suc = false;
			} else {
				Actor pageActor = ctler.getActor(pagename);
				Actor leftActor = ctler.getActor(leftBtName);
				Actor rightActor = ctler.getActor(rightBtName);
				
				if (pageActor != null) {
					if (pageActor instanceof PageList) {
						if (leftActor != null) {
							if (leftActor instanceof Button) {
								if (rightActor != null) {
									if (rightActor instanceof Button) {
										// The casts run only here, after every type check has
										// passed.
										pagelist = (PageList)pageActor;
										leftBt = (Button)leftActor;
										rightBt = (Button)rightActor;
									} else {
										suc = false;
									}
								} else {
									suc = false;
								}
							} else {
								suc = false;
							}
						} else {
							suc = false;
						}
					} else {
						suc = false;
					}
				} else {
					suc = false;
				}
			}
		}
		
		if (!suc) {
			throw new RuntimeException("构建PageArrowHub发生错误!");
		}

		return bindPageArrowHub(pagelist, leftBt, rightBt);
	}
	
}
