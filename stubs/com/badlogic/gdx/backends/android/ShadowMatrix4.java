/*
 * Stand-in for the native part of libGDX 1.1.0's Matrix4, which has no native library for Linux
 * on Arm: a Robolectric shadow (named in robolectric.properties) doing the same arithmetic in
 * Java, on and off Arm alike. Matrices are 16 floats, column-major (val[column * 4 + row]).
 */
package com.badlogic.gdx.backends.android;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.badlogic.gdx.math.Matrix4;

@Implements(value = Matrix4.class, isInAndroidSdk = false)
public class ShadowMatrix4 {
	/** mata = mata * matb. */
	@Implementation
	protected static void mul(float[] mata, float[] matb) {
		float[] r = new float[16];
		for (int col = 0; col < 4; col++)
			for (int row = 0; row < 4; row++)
				for (int k = 0; k < 4; k++) r[col * 4 + row] += mata[k * 4 + row] * matb[col * 4 + k];
		System.arraycopy(r, 0, mata, 0, 16);
	}

	/** vec (x, y, z) = mat * (x, y, z, w), with w 1 for a point and 0 for a direction; prj divides by the result's w. */
	private static void transform(float[] mat, float[] vecs, int at, float w, boolean divide) {
		float x = vecs[at], y = vecs[at + 1], z = vecs[at + 2];
		float[] r = new float[4];
		for (int row = 0; row < 4; row++) r[row] = mat[row] * x + mat[4 + row] * y + mat[8 + row] * z + mat[12 + row] * w;
		float d = divide ? r[3] : 1;
		vecs[at] = r[0] / d;
		vecs[at + 1] = r[1] / d;
		vecs[at + 2] = r[2] / d;
	}

	private static void transform(float[] mat, float[] vecs, int offset, int numVecs, int stride, float w, boolean divide) {
		for (int i = 0; i < numVecs; i++) transform(mat, vecs, offset + i * stride, w, divide);
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, false);
	}

	@Implementation
	protected static void mulVec(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, 1, false);
	}

	@Implementation
	protected static void prj(float[] mat, float[] vec) {
		transform(mat, vec, 0, 1, true);
	}

	@Implementation
	protected static void prj(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, 1, true);
	}

	@Implementation
	protected static void rot(float[] mat, float[] vec) {
		transform(mat, vec, 0, 0, false);
	}

	@Implementation
	protected static void rot(float[] mat, float[] vecs, int offset, int numVecs, int stride) {
		transform(mat, vecs, offset, numVecs, stride, 0, false);
	}

	/**
	 * Gauss-Jordan elimination with partial pivoting on [m | I], rows as the matrix's rows.
	 * Leaves m in row-echelon form reduced to I and inverse in the right half; returns the
	 * determinant (0 when singular).
	 */
	private static double eliminate(float[] values, double[][] a) {
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++) {
				a[row][col] = values[col * 4 + row];
				a[row][col + 4] = row == col ? 1 : 0;
			}
		double det = 1;
		for (int col = 0; col < 4; col++) {
			int pivot = col;
			for (int row = col + 1; row < 4; row++)
				if (Math.abs(a[row][col]) > Math.abs(a[pivot][col])) pivot = row;
			if (a[pivot][col] == 0) return 0;
			if (pivot != col) {
				double[] t = a[pivot];
				a[pivot] = a[col];
				a[col] = t;
				det = -det;
			}
			double p = a[col][col];
			det *= p;
			for (int k = 0; k < 8; k++) a[col][k] /= p;
			for (int row = 0; row < 4; row++) {
				if (row == col || a[row][col] == 0) continue;
				double f = a[row][col];
				for (int k = 0; k < 8; k++) a[row][k] -= f * a[col][k];
			}
		}
		return det;
	}

	@Implementation
	protected static boolean inv(float[] values) {
		double[][] a = new double[4][8];
		// The inverse is worked out in double and refused only on an exactly zero pivot, so
		// results can differ in the last float bits from libGDX's float cofactor formula, and a
		// nearly singular matrix whose float determinant rounds to 0, for which libGDX returns
		// false, may still invert here.
		if (eliminate(values, a) == 0) return false;
		for (int row = 0; row < 4; row++)
			for (int col = 0; col < 4; col++) values[col * 4 + row] = (float) a[row][col + 4];
		return true;
	}

	@Implementation
	protected static float det(float[] values) {
		return (float) eliminate(values, new double[4][8]);
	}
}
