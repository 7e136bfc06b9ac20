/*
 * Stand-in for the native part of libGDX 1.1.0's BufferUtils, which has no native library for
 * Linux on Arm: a Robolectric shadow (named in robolectric.properties) for the calls a run
 * reaches. Unsafe buffers are direct buffers that the garbage collector frees; copies are the
 * same byte copies in Java (offsets and counts in bytes, destination offsets from the buffer's
 * start, native byte order). The same on Arm and x86.
 */
package com.badlogic.gdx.backends.android;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.utils.BufferUtils;

@Implements(value = BufferUtils.class, isInAndroidSdk = false)
public class ShadowBufferUtils {
	@Implementation
	protected static ByteBuffer newDisposableByteBuffer(int numBytes) {
		return ByteBuffer.allocateDirect(numBytes);
	}

	/**
	 * Frees nothing, unlike libGDX's native free: the direct buffer from newDisposableByteBuffer
	 * is left to the garbage collector and stays readable.
	 */
	@Implementation
	protected static void freeMemory(ByteBuffer buffer) {
	}

	@Implementation
	protected static void clear(ByteBuffer buffer, int numBytes) {
		for (int i = 0; i < numBytes; i++) buffer.put(i, (byte) 0);
	}

	private static ByteBuffer bytes(int numBytes) {
		return ByteBuffer.allocate(numBytes).order(ByteOrder.nativeOrder());
	}

	/** Writes src's bytes into dst at byte offset at (from dst's start), as a memory copy would. */
	private static void put(Buffer dst, int at, ByteBuffer src) {
		src.rewind();
		// For a non-byte destination the byte offset is rounded down to whole elements, so an
		// offset of 6 into a FloatBuffer lands at float 1 (byte 4), while libGDX's native copy
		// moves bytes to the exact offset; get rounds source offsets and counts the same way.
		if (dst instanceof ByteBuffer) ((ByteBuffer) dst).duplicate().clear().position(at).put(src);
		else if (dst instanceof FloatBuffer) ((FloatBuffer) dst).duplicate().clear().position(at / 4).put(src.asFloatBuffer());
		else if (dst instanceof ShortBuffer) ((ShortBuffer) dst).duplicate().clear().position(at / 2).put(src.asShortBuffer());
		else if (dst instanceof IntBuffer) ((IntBuffer) dst).duplicate().clear().position(at / 4).put(src.asIntBuffer());
		else if (dst instanceof CharBuffer) ((CharBuffer) dst).duplicate().clear().position(at / 2).put(src.asCharBuffer());
		else if (dst instanceof LongBuffer) ((LongBuffer) dst).duplicate().clear().position(at / 8).put(src.asLongBuffer());
		else if (dst instanceof DoubleBuffer) ((DoubleBuffer) dst).duplicate().clear().position(at / 8).put(src.asDoubleBuffer());
	}

	/** Reads numBytes bytes of src from byte offset at (from src's start). */
	private static ByteBuffer get(Buffer src, int at, int numBytes) {
		ByteBuffer b = bytes(numBytes);
		if (src instanceof ByteBuffer) b.put(((ByteBuffer) src).duplicate().clear().position(at).limit(at + numBytes));
		else if (src instanceof FloatBuffer) b.asFloatBuffer().put(((FloatBuffer) src).duplicate().clear().position(at / 4).limit(at / 4 + numBytes / 4));
		else if (src instanceof ShortBuffer) b.asShortBuffer().put(((ShortBuffer) src).duplicate().clear().position(at / 2).limit(at / 2 + numBytes / 2));
		else if (src instanceof IntBuffer) b.asIntBuffer().put(((IntBuffer) src).duplicate().clear().position(at / 4).limit(at / 4 + numBytes / 4));
		else if (src instanceof CharBuffer) b.asCharBuffer().put(((CharBuffer) src).duplicate().clear().position(at / 2).limit(at / 2 + numBytes / 2));
		else if (src instanceof LongBuffer) b.asLongBuffer().put(((LongBuffer) src).duplicate().clear().position(at / 8).limit(at / 8 + numBytes / 8));
		else if (src instanceof DoubleBuffer) b.asDoubleBuffer().put(((DoubleBuffer) src).duplicate().clear().position(at / 8).limit(at / 8 + numBytes / 8));
		return b;
	}

	@Implementation
	protected static void copyJni(float[] src, Buffer dst, int numFloats, int offset) {
		put(dst, 0, get(FloatBuffer.wrap(src), offset * 4, numFloats * 4));
	}

	@Implementation
	protected static void copyJni(byte[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, bytes(numBytes).put(src, srcOffset, numBytes));
	}

	@Implementation
	protected static void copyJni(char[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, get(CharBuffer.wrap(src), srcOffset, numBytes));
	}

	@Implementation
	protected static void copyJni(short[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, get(ShortBuffer.wrap(src), srcOffset, numBytes));
	}

	@Implementation
	protected static void copyJni(int[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, get(IntBuffer.wrap(src), srcOffset, numBytes));
	}

	@Implementation
	protected static void copyJni(long[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, get(LongBuffer.wrap(src), srcOffset, numBytes));
	}

	@Implementation
	protected static void copyJni(float[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, get(FloatBuffer.wrap(src), srcOffset, numBytes));
	}

	@Implementation
	protected static void copyJni(double[] src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, get(DoubleBuffer.wrap(src), srcOffset, numBytes));
	}

	@Implementation
	protected static void copyJni(Buffer src, int srcOffset, Buffer dst, int dstOffset, int numBytes) {
		put(dst, dstOffset, get(src, srcOffset, numBytes));
	}
}
