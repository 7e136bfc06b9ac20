/*
 * A lazily created singleton that converts simplified Chinese to traditional through one shared
 * ICU transliterator. Both methods are synchronized, so creation and conversions are serialized,
 * and null text comes back as null.
 */
package com.evdarix.wargame.utils;

import android.icu.text.Transliterator;

/**
 * 简体转繁体(繁体版使用), 由 Android 的 ICU Hans-Hant 转换完成
 */
public class JFTrans {
	private static JFTrans instance;

	private final Transliterator toTraditional = Transliterator.getInstance("Hans-Hant");

	public static synchronized JFTrans getInstance() {
		if (instance == null)
			instance = new JFTrans();
		return instance;
	}

	public synchronized String trans(CharSequence text) {
		if (text == null)
			return null;
		return toTraditional.transliterate(text.toString());
	}
}
