/*
 * Plain stand-in for libGDX's Android backend file handle at 1.x, which no registry serves: an
 * internal file is read from the app's assets through the AssetManager; other kinds behave as
 * libGDX's own FileHandle.
 */
package com.badlogic.gdx.backends.android;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AndroidFileHandle extends FileHandle {
	private final AssetManager assets;

	AndroidFileHandle(AssetManager assets, String path, FileType type) {
		super(path.replace('\\', '/'), type);
		this.assets = assets;
	}

	AndroidFileHandle(AssetManager assets, File file, FileType type) {
		super(file, type);
		this.assets = assets;
	}

	@Override
	public FileHandle child(String name) {
		return new AndroidFileHandle(assets, file.getPath().length() == 0 ? new File(name) : new File(file, name), type);
	}

	@Override
	public FileHandle sibling(String name) {
		if (file.getPath().length() == 0) throw new GdxRuntimeException("Cannot get the sibling of the root.");
		return new AndroidFileHandle(assets, new File(file.getParent(), name), type);
	}

	@Override
	public FileHandle parent() {
		File parent = file.getParentFile();
		if (parent == null) parent = new File(type == FileType.Absolute ? "/" : "");
		return new AndroidFileHandle(assets, parent, type);
	}

	@Override
	public InputStream read() {
		if (type != FileType.Internal) return super.read();
		try {
			return assets.open(path());
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", ex);
		}
	}

	@Override
	public boolean exists() {
		if (type != FileType.Internal) return super.exists();
		try {
			assets.open(path()).close();
			return true;
		} catch (IOException ex) {
			return isDirectory();
		}
	}

	@Override
	public boolean isDirectory() {
		if (type != FileType.Internal) return super.isDirectory();
		try {
			return assets.list(path()).length > 0;
		} catch (IOException ex) {
			return false;
		}
	}

	@Override
	public FileHandle[] list() {
		if (type != FileType.Internal) return super.list();
		try {
			String[] names = assets.list(path());
			FileHandle[] handles = new FileHandle[names.length];
			for (int i = 0; i < names.length; i++) handles[i] = child(names[i]);
			return handles;
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error listing children: " + file + " (" + type + ")", ex);
		}
	}

	/**
	 * For internal files the length is InputStream.available() on the opened asset, unlike libGDX,
	 * which takes the length from the asset's file descriptor and otherwise falls back to
	 * FileHandle's length.
	 */
	@Override
	public long length() {
		if (type != FileType.Internal) return super.length();
		try (InputStream in = assets.open(path())) {
			return in.available();
		} catch (IOException ex) {
			return 0;
		}
	}
}
