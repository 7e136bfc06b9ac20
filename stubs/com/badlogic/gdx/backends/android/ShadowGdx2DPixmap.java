/*
 * Stand-in for the native image decoder of libGDX 1.1.0 (Gdx2DPixmap), which has no native
 * library for Linux on Arm: a Robolectric shadow (named in robolectric.properties). Loading reads
 * the image's real width and height (through javax.imageio) and gives plain pixels of that size;
 * creating gives plain pixels; nothing is drawn into them. The same on Arm and x86.
 */
package com.badlogic.gdx.backends.android;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.graphics.g2d.Gdx2DPixmap;

@Implements(value = Gdx2DPixmap.class, isInAndroidSdk = false)
public class ShadowGdx2DPixmap {
	private static long nextPointer = 1;
	private static String failure;

	/** Bytes per pixel of the GDX2D formats 1 (alpha) to 6 (RGBA4444). */
	private static int bytesPerPixel(int format) {
		switch (format) {
		case Gdx2DPixmap.GDX2D_FORMAT_ALPHA:
			return 1;
		case Gdx2DPixmap.GDX2D_FORMAT_RGB888:
			return 3;
		case Gdx2DPixmap.GDX2D_FORMAT_RGBA8888:
			return 4;
		default:
			return 2;
		}
	}

	private static synchronized ByteBuffer pixels(long[] nativeData, int width, int height, int format) {
		nativeData[0] = nextPointer++;
		nativeData[1] = width;
		nativeData[2] = height;
		nativeData[3] = format;
		return ByteBuffer.allocateDirect(width * height * bytesPerPixel(format)).order(ByteOrder.nativeOrder());
	}

	@Implementation
	protected static ByteBuffer load(long[] nativeData, byte[] buffer, int offset, int len) {
		try {
			ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(buffer, offset, len));
			Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
			if (!readers.hasNext()) {
				failure = "unknown image format";
				return null;
			}
			ImageReader reader = readers.next();
			reader.setInput(in);
			int width = reader.getWidth(0), height = reader.getHeight(0);
			reader.dispose();
			// Always reports RGBA8888 and leaves every pixel zero, while the native loader decodes
			// the pixels and takes the format from the image's channel count.
			return pixels(nativeData, width, height, Gdx2DPixmap.GDX2D_FORMAT_RGBA8888);
		} catch (Exception ex) {
			failure = ex.toString();
			return null;
		}
	}

	@Implementation
	protected static ByteBuffer newPixmap(long[] nativeData, int width, int height, int format) {
		return pixels(nativeData, width, height, format);
	}

	/**
	 * Frees nothing; the pixel buffer is left to the garbage collector.
	 */
	@Implementation
	protected static void free(long pixmap) {
	}

	@Implementation
	protected static String getFailureReason() {
		return failure;
	}
}
