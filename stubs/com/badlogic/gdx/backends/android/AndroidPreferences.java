/*
 * Plain stand-in for libGDX's Android backend preferences at 1.x, which no registry serves:
 * libGDX Preferences kept in the app's SharedPreferences; puts are written on flush().
 */
package com.badlogic.gdx.backends.android;

import java.util.Map;

import android.content.SharedPreferences;

import com.badlogic.gdx.Preferences;

public class AndroidPreferences implements Preferences {
	private final SharedPreferences prefs;
	private SharedPreferences.Editor editor;

	AndroidPreferences(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	private SharedPreferences.Editor edit() {
		if (editor == null) editor = prefs.edit();
		return editor;
	}

	@Override
	public void putBoolean(String key, boolean val) {
		edit().putBoolean(key, val);
	}

	@Override
	public void putInteger(String key, int val) {
		edit().putInt(key, val);
	}

	@Override
	public void putLong(String key, long val) {
		edit().putLong(key, val);
	}

	@Override
	public void putFloat(String key, float val) {
		edit().putFloat(key, val);
	}

	@Override
	public void putString(String key, String val) {
		edit().putString(key, val);
	}

	@Override
	public void put(Map<String, ?> vals) {
		for (Map.Entry<String, ?> e : vals.entrySet()) {
			Object v = e.getValue();
			if (v instanceof Boolean) putBoolean(e.getKey(), (Boolean) v);
			else if (v instanceof Integer) putInteger(e.getKey(), (Integer) v);
			else if (v instanceof Long) putLong(e.getKey(), (Long) v);
			else if (v instanceof Float) putFloat(e.getKey(), (Float) v);
			else if (v instanceof String) putString(e.getKey(), (String) v);
		}
	}

	@Override
	public boolean getBoolean(String key) {
		return prefs.getBoolean(key, false);
	}

	@Override
	public int getInteger(String key) {
		return prefs.getInt(key, 0);
	}

	@Override
	public long getLong(String key) {
		return prefs.getLong(key, 0);
	}

	@Override
	public float getFloat(String key) {
		return prefs.getFloat(key, 0);
	}

	@Override
	public String getString(String key) {
		return prefs.getString(key, "");
	}

	@Override
	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	@Override
	public int getInteger(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	@Override
	public long getLong(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}

	@Override
	public float getFloat(String key, float defValue) {
		return prefs.getFloat(key, defValue);
	}

	@Override
	public String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	@Override
	public Map<String, ?> get() {
		return prefs.getAll();
	}

	@Override
	public boolean contains(String key) {
		return prefs.contains(key);
	}

	@Override
	public void clear() {
		edit().clear();
	}

	@Override
	public void remove(String key) {
		edit().remove(key);
	}

	@Override
	public void flush() {
		if (editor != null) {
			editor.commit();
			editor = null;
		}
	}
}
