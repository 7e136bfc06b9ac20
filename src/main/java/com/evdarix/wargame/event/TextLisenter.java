/*
 * Callback given the field's full current text after each input.
 */
package com.evdarix.wargame.event;

/**
 * 输入框每次输入后的回调, 参数为当前文字
 */
public interface TextLisenter {
	void typed(String words);
}
