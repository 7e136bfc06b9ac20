/*
 * Static tag-based logging that sends each level to Gdx.app when it exists and to the standard
 * streams before then. Debug and info use stdout, errors use stderr, and warnings have no level of
 * their own.
 */
package com.evdarix.wargame.core.log;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/**
 * 日志: 按标签输出到 Gdx.app 的日志。
 * Before Gdx.app exists (start-up, plain unit runs) the lines go to the standard streams.
 */
public class WarLogger {

	public static void debug(String tag, String msg) {
		// Gdx.app is read once into a local, so the null check and the call use the same value.
		Application app = Gdx.app;
		// app.debug prints only when the application's log level allows debug, while the fallback
		// always prints.
		if (app != null)
			app.debug(tag, msg);
		else
			System.out.println("[debug] " + tag + ": " + msg);
	}

	public static void info(String tag, String msg) {
		Application app = Gdx.app;
		if (app != null)
			app.log(tag, msg);
		else
			System.out.println("[info] " + tag + ": " + msg);
	}

	/** libGDX has no warning level: a warning is logged at info level, marked. */
	public static void warn(String tag, String msg) {
		Application app = Gdx.app;
		if (app != null)
			app.log(tag, "[warn] " + msg);
		else
			System.out.println("[warn] " + tag + ": " + msg);
	}

	public static void error(String tag, String msg) {
		Application app = Gdx.app;
		if (app != null)
			app.error(tag, msg);
		else
			System.err.println("[error] " + tag + ": " + msg);
	}

	public static void error(String tag, String msg, Throwable e) {
		Application app = Gdx.app;
		if (app != null) {
			app.error(tag, msg, e);
		} else {
			System.err.println("[error] " + tag + ": " + msg);
			// The stack trace goes to standard error after the message; a null Throwable prints
			// the message alone.
			if (e != null)
				e.printStackTrace();
		}
	}
}
