/*
 * Names the three friend-window tabs; toIdx maps each to its tab position 0, 1 or 2, else -1.
 */
package com.evdarix.wargame.new_ui.friends;

public enum FriendsBtnEnum {
	FRIENDS_FRIEND,
	FRIENDS_RECOMMEND,
	FRIENDS_SEARCH;
	
	public int toIdx(FriendsBtnEnum fbe){
		int index = -1;
		switch (fbe) {
		case FRIENDS_FRIEND:
			index = 0;
			break;
		case FRIENDS_RECOMMEND:
			index = 1;
			break;
		case FRIENDS_SEARCH:
			index = 2;
			break;
		}
		return index;
	}
}
