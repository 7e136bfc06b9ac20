/*
 * Gzips a byte array and restores it with java.util.zip streams, entirely in memory.
 */
package com.evdarix.wargame.core.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * 包体的gzip压缩与解压
 */
public class GzipUtils {

	public static byte[] compress(byte[] data) throws IOException {
		// The capacity is only a starting size and the stream grows as needed; a null array throws
		// NullPointerException here.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length + 32);
		GZIPOutputStream gos = new GZIPOutputStream(bos);
		try {
			gos.write(data);
		} finally {
			// Closing writes the gzip trailer, so bos is read only after the close; reading it
			// earlier would give truncated output.
			gos.close();
		}
		return bos.toByteArray();
	}

	public static byte[] decompress(byte[] data) throws IOException {
		// Input without a gzip header throws IOException here, before any reading.
		GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(data));
		ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length * 2 + 32);
		try {
			byte[] buf = new byte[1024];
			int n;
			// Reads 1 KB at a time until -1, so output of any length is collected.
			while ((n = gis.read(buf)) != -1)
				bos.write(buf, 0, n);
		} finally {
			gis.close();
		}
		return bos.toByteArray();
	}
}
