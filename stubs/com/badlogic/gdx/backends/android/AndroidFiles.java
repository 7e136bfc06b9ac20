/*
 * Plain stand-in for libGDX's Android backend files at 1.x, which no registry serves: internal
 * files are the app's assets (read through the activity's AssetManager), local files live in the
 * app's files directory, external files in the external storage directory. A build flavour's
 * assets (the directory named by the setting android.flavorAssets) come before the app's own.
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import android.os.Environment;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files {
	private final AssetManager assets;
	private final String localPath;

	AndroidFiles(AssetManager assets, String localPath) {
		this.assets = assets;
		this.localPath = localPath.endsWith("/") ? localPath : localPath + "/";
	}

	@Override
	public FileHandle getFileHandle(String path, FileType type) {
		return new AndroidFileHandle(assets, path, type);
	}

	@Override
	public FileHandle classpath(String path) {
		return getFileHandle(path, FileType.Classpath);
	}

	/**
	 * libGDX always returns an Internal handle here. In this stub, a file found under the flavour
	 * directory comes back as an Absolute handle, so its type() reads Absolute.
	 */
	@Override
	public FileHandle internal(String path) {
		String flavor = System.getProperty("android.flavorAssets");
		if (flavor != null && new java.io.File(flavor, path).isFile()) return new AndroidFileHandle(assets, new java.io.File(flavor, path), FileType.Absolute);
		return getFileHandle(path, FileType.Internal);
	}

	@Override
	public FileHandle external(String path) {
		return getFileHandle(path, FileType.External);
	}

	@Override
	public FileHandle absolute(String path) {
		return getFileHandle(path, FileType.Absolute);
	}

	@Override
	public FileHandle local(String path) {
		return getFileHandle(path, FileType.Local);
	}

	@Override
	public String getExternalStoragePath() {
		return Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
	}

	@Override
	public boolean isExternalStorageAvailable() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	@Override
	public String getLocalStoragePath() {
		return localPath;
	}

	@Override
	public boolean isLocalStorageAvailable() {
		return true;
	}
}
