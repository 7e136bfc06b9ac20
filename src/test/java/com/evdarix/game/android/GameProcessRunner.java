/*
 * Extends Robolectric's test runner in two ways that together let each test start the game as a
 * fresh process. Each test method gets an instrumentation configuration of its own, so it never
 * shares a sandbox, and with it the game's static state, with another method. The gameserver.*
 * system properties are saved before a test runs and put back after it, so the values a test's
 * @Before sets hold for that test alone.
 */
package com.evdarix.game.android;

import java.util.HashMap;
import java.util.Map;

import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test in a sandbox of its own, so each launch of the game starts in a new process, as
 * on a device: the game keeps its state in static singletons and ends its process on leaving, so
 * a second launch in the same class loader would find the first one's state.
 */
public class GameProcessRunner extends RobolectricTestRunner {
	public GameProcessRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// A package name that no class has makes the sandbox key unique to this test.
		String process = "process." + method.getDeclaringClass().getName() + "." + method.getName();
		// The configuration Robolectric builds is extended by one package named after the class
		// and method, for example
		// "process.com.evdarix.game.android.FriendsJourneyTest.i3TheFriendListShowsAFriendWhoseGiftIsCollectedOnceADay",
		// so no two methods produce equal configurations.
		return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedPackage(process).build();
	}

	/** The server stand-in's settings (gameserver.*) that a test sets hold for that test only. */
	@Override
	protected void runChild(FrameworkMethod method, RunNotifier notifier) {
		// The snapshot is taken before super.runChild, which runs @Before as well as the test, so
		// values set in @Before are undone too.
		Map<String, String> settings = new HashMap<String, String>();
		for (String key : System.getProperties().stringPropertyNames())
			if (key.startsWith("gameserver.")) settings.put(key, System.getProperty(key));
		try {
			super.runChild(method, notifier);
		} finally {
			// Every gameserver.* key is cleared first, including keys the test added that were
			// absent before, and only then are the saved values set again. The finally block makes
			// this happen even when the test fails or throws.
			for (String key : System.getProperties().stringPropertyNames())
				if (key.startsWith("gameserver.")) System.clearProperty(key);
			for (Map.Entry<String, String> e : settings.entrySet()) System.setProperty(e.getKey(), e.getValue());
		}
	}
}
