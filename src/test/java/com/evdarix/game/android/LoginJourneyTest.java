/*
 * Drives the game's Android launcher under Robolectric through login, registration, role creation
 * and town entry. It acts only as a user would, through DeviceConsole's screen dump, taps and
 * typed text, and checks the account server's state over plain HTTP. Before each test, the
 * GameServer is started on port 18080, or the running one is reused, and a fresh activity
 * controller is built; launch() then sets the activity up and runs frames until the login window
 * shows the open server. Every wait helper polls the screen against a deadline and fails with the
 * current screen dump attached. a3 stores its saved preferences in system properties for a4 to
 * restore, so the name-ascending method order matters.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.BindException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import gameserver.GameServer;

import com.brivadex.pgame.game.protobuf.AccountResponseBuffer.AccountResponseProto;
import com.brivadex.pgame.game.protobuf.ServerBuffer.ServerProto;
import com.brivadex.pgame.game.protobuf.ServerBuffer.ServersProto;
import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.ui.base.UIManager;
import com.evdarix.wargame.ui.base.UserFuncsSwitchManager;
import com.evdarix.wargame.core.utils.MD5Encode;
import com.evdarix.wargame.internet.NewNetwork;

import info.u250.c2d.engine.Engine;

/**
 * The jobs from the start (AndroidLauncher, the server stand-in on 127.0.0.1:18080 as
 * verifyurl.txt names it), acted on as DeviceConsole does: A1 log in (account checks, a server in
 * maintenance, the server's message for a wrong password; the saved session's quick entry), A2
 * register (the form), A3 enter the world and A4 create a role (one-key registration, the role
 * window, the loading, the town with the player and the HUD). The server keeps running between
 * the tests, as the start's does, so the last test logs in again later with the account the one
 * before it made: each test is a new process, and it gets the saved login data the earlier one
 * left, as the device keeps it.
 */
@RunWith(GameProcessRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginJourneyTest {
	/**
	 * Base URL for get(); its port must match the one serverAndActivity passes to
	 * GameServer.start.
	 */
	private static final String SERVER = "http://127.0.0.1:18080";
	/** The open server the login window picks; server 1 is in maintenance (stubs/gameserver/config.xml). */
	private static final int OPEN_SERVER = 2;
	/** Where the one-key test leaves the game's saved login data for the later login (a JVM-wide place: each test has its own class loader). */
	private static final String SAVED = "LoginJourneyTest.savedLogin";

	private ActivityController<AndroidLauncher> controller;
	private AndroidLauncher activity;

	/**
	 * The guide property is set only when absent, so a value given on the command line is kept.
	 */
	@Before
	public void serverAndActivity() throws Exception {
		// A new role of a test skips the opening tutorial, unless the test asks for it (gameserver.guide=1).
		if (System.getProperty("gameserver.guide") == null) System.setProperty("gameserver.guide", "0");
		// Because the class is loaded reflectively, start's exceptions arrive wrapped in
		// InvocationTargetException. A BindException cause means the port is taken and the running
		// server is reused; any other cause is rethrown.
		try {
			// The server outlives this test's sandbox, whose class loader closes when the test ends: it runs on the JVM's own classes.
			Class.forName(GameServer.class.getName(), true, ClassLoader.getSystemClassLoader()).getMethod("start", int.class, File.class, File.class)
					.invoke(null, 18080, new File("src/main/assets"), new File("stubs/gameserver/config.xml"));
		} catch (InvocationTargetException e) {
			// Already serving: started by an earlier test (it keeps the accounts made there) or by the start.
			if (!(e.getCause() instanceof BindException)) throw e;
		}
		// buildActivity does not create or resume the activity; that waits for controller.setup()
		// in launch(). This is what lets a4 restore the saved login before the game reads its
		// preferences.
		controller = Robolectric.buildActivity(AndroidLauncher.class);
		activity = controller.get();
	}

	@After
	public void close() {
		// Skips the lifecycle calls when the game has already destroyed its own activity;
		// otherwise pause, stop and destroy run in that order.
		if (!activity.isDestroyed()) controller.pause().stop().destroy();
		// On a device the game's connection ends with its process; this sandbox's threads live on, so it is ended here
		// (else the server stand-in keeps pushing to it and shows its role to later tests).
		try {
			// The connection is read through fields, so disconnect is called only when a
			// NewNetwork instance and its client both exist; a test that never reached the network
			// sends nothing.
			Field network = NewNetwork.class.getDeclaredField("m_instance"), client = NewNetwork.class.getDeclaredField("client");
			network.setAccessible(true);
			client.setAccessible(true);
			if (network.get(null) != null && client.get(network.get(null)) != null) NewNetwork.getInstance().disconnect();
		} catch (ReflectiveOperationException e) {
			// A missing or renamed field fails the test instead of silently leaving a connection
			// open.
			throw new AssertionError(e);
		}
	}

	@Test
	public void a1AccountLoginChecksTheFieldsTheServerAndThePassword() throws Exception {
		// Registering over HTTP first gives the wrong-password case a real account to reach. The
		// unique name keeps it from clashing with accounts made by earlier runs on the long-lived
		// server.
		String account = unique("acc");
		assertTrue(http("/auth/register", "accountId", account, "password", MD5Encode.getMD5("secret1"), "confirm",
				MD5Encode.getMD5("secret1"), "platform", "1", "serverId", "" + OPEN_SERVER).getResult());
		launch();
		tap("btnAccountLogin");
		assertNotNull(DeviceConsole.centerOf("loginAccount"));
		assertNull(DeviceConsole.centerOf("btnQuickStart"));

		// "abc" has 3 characters, below the 6 to 12 range; "abc-def" has 7, so it passes the
		// length check and is refused for the hyphen instead.
		logIn("abc", "secret1");
		tipShown("账号长度必须为6-12位字符或者数字");
		logIn("abc-def", "secret1");
		tipShown("用户名包含不合法字符");
		// After a refused account, both login fields are expected to be cleared.
		assertTrue(shows("loginAccount", "") && shows("loginPassword", ""));
		// "12345" is 5 characters and fails locally; "wrong12" has a valid length, so its refusal
		// comes from the server's reply.
		logIn(account, "12345");
		tipShown("密码长度必须为6-12位");
		logIn(account, "wrong12");
		tipShown("密码错误");
		logIn(unique("nobody"), "secret1");
		tipShown("账号不存在");

		// Server 1 is in maintenance: picked from the list, it refuses the login before any request.
		tap("btnLoginBack");
		tap("btnServerList");
		waitFor("一区");
		tap("一区");
		// The screen dump is the failure message, so a mismatch shows what was actually displayed.
		assertTrue(DeviceConsole.screen(), shows("curServerName", "一区") && shows("curServerState", "维护"));
		tap("btnAccountLogin");
		tipShown("此服务器正在维护中，请稍后再试");
		// The maintenance refusal leaves the account login window closed.
		assertNull(DeviceConsole.centerOf("loginAccount"));

		// The open server and the right password: the account has no role there yet, so the role window.
		tap("btnServerList");
		waitFor("二区");
		tap("二区");
		tap("btnAccountLogin");
		logIn(account, "secret1");
		waitFor("nameField");
		// A successful login stores the account under "userid" in the WarGame_sg preferences.
		assertEquals(account, prefs().getAll().get("userid"));
	}

	@Test
	public void a2RegisterFormChecksItsFieldsAndMakesTheAccount() throws Exception {
		String account = unique("reg");
		launch();
		tap("btnAccountLogin");
		tap("btnToRegister");
		assertNotNull(DeviceConsole.centerOf("regAccount"));

		// Cases in order: "ab_12" is 5 characters (length), "ab.123" is 6 with a dot (character),
		// "abc12" is 5 (password length), "abc_123" has an underscore (password character), and
		// "abc123"/"abc124" differ (confirm mismatch).
		register("ab_12", "abc123", "abc123");
		assertTrue(DeviceConsole.screen(), shows("regAccountAlert", "用户名长度必须为6-12位") && shows("regAccount", ""));
		register("ab.123", "abc123", "abc123");
		assertTrue(shows("regAccountAlert", "用户名包含不合法字符"));
		register(account, "abc12", "abc12");
		// Once the account passes, its alert is expected to disappear, so only the password alert
		// remains.
		assertTrue(shows("regPasswordAlert", "密码长度必须为6-12位") && DeviceConsole.centerOf("regAccountAlert") == null);
		register(account, "abc_123", "abc_123");
		assertTrue(shows("regPasswordAlert", "密码包含不合法字符"));
		register(account, "abc123", "abc124");
		assertTrue(shows("regConfirmAlert", "确认密码与密码不一致") && shows("regConfirm", ""));
		// The server still refuses this account, which shows that none of the rejected submissions
		// created it.
		assertFalse(http("/auth/auth", "accountId", account, "password", MD5Encode.getMD5("abc123"), "serverId", "" + OPEN_SERVER).getResult());

		register(account, "abc123", "abc123");
		waitFor("nameField");
		// The server now has the account with that password.
		assertTrue(http("/auth/auth", "accountId", account, "password", MD5Encode.getMD5("abc123"), "serverId", "" + OPEN_SERVER).getResult());
		assertEquals(account, prefs().getAll().get("userid"));
	}

	@Test
	public void a3OneKeyRegisterCreatesARoleAndEntersTheTown() throws Exception {
		// Counted before the launch, so the assertion at the end sees exactly one new role.
		int roles = roleCount(OPEN_SERVER);
		launch();
		tap("btnQuickStart");
		assertTrue("no loading after quick start", loadingShown());
		waitFor("nameField");
		assertTrue(DeviceConsole.screen(), shows("title", "创建角色") && DeviceConsole.centerOf("男") != null);

		// An empty name is refused in the window itself.
		tap("createBtn");
		tipShown("请输入角色名");
		tap("女");
		// A name in Chinese stays in the field (the font answers a box for what it has no image of) and reaches the server.
		enter("nameField", "张三");
		assertTrue(shows("nameField", "张三"));
		tap("createBtn");
		waitForTown();
		// Once the town shows, the role window must also close within three seconds; each check
		// advances one frame.
		for (long end = System.currentTimeMillis() + 3000; DeviceConsole.centerOf("nameField") != null; DeviceConsole.frame())
			assertTrue("the role window is still open", System.currentTimeMillis() < end);

		// The player, with that name and body, on the town's entry point (FRONT_TILED_SCENE liveX, liveY
		// in stubs/gameserver/config.xml); the HUD with its level and the quest tracker.
		String screen = DeviceConsole.screen();
		// Checks the player's name, body and position line, the HUD, a level label reading "1" at
		// that position, and the tracked quest title, all in one dump.
		assertTrue(screen, screen.contains("town '桃源村' player '张三' body 2 at 640,400\n") && screen.contains("HudTopLeft")
				&& screen.contains("TTFLabel [85,90 0x4] \"1\"") && screen.contains("\"[主]初入桃源\""));
		// Exactly one role was added on the open server by this quick start.
		assertEquals(roles + 1, roleCount(OPEN_SERVER));

		// Saved after the town shows, so the stored preferences include everything the login
		// wrote.
		keepLogin(SAVED);
	}

	@Test
	public void a4LaterTheSavedSessionGoesStraightToTheTown() throws Exception {
		// Assume skips this test, rather than failing it, when a3 has not stored a login in this
		// JVM.
		Map<String, ?> saved = restoreLogin(SAVED, "a3OneKeyRegisterCreatesARoleAndEntersTheTown");
		// An unchanged count at the end proves the quick entry reused the role rather than
		// creating one.
		int roles = roleCount(OPEN_SERVER);

		launch();
		// A known player: the saved account and the quick entry, no quick start.
		assertTrue(DeviceConsole.screen(), shows("userName", (String) saved.get("userid")));
		assertNull(DeviceConsole.centerOf("btnQuickStart"));
		tap("btnEnter");
		assertTrue("no loading after the quick entry", loadingShown());
		waitForTown();
		String screen = DeviceConsole.screen();
		// The town shows the role created in a3, and the role window never appears.
		assertTrue(screen, screen.contains("town '桃源村' player '张三' body 2 at 640,400\n") && !screen.contains("'nameField'"));
		assertEquals(roles, roleCount(OPEN_SERVER));
	}

	@Test
	public void a5TheQuestButtonOpensTheRolesQuestsAndCloseShutsThem() throws Exception {
		launch();
		tap("btnQuickStart");
		waitFor("nameField");
		enter("nameField", "Sun");
		tap("createBtn");
		waitForTown();
		tap("questBtn");
		waitFor("questName");
		// A new role's one quest (availQuests in stubs/gameserver/config.xml), its level, start NPC and state.
		String screen = DeviceConsole.screen();
		assertTrue(screen, shows("questName", "[主]初入桃源") && shows("questLevel", "1级任务") && shows("startNpc", "村长")
				&& screen.contains("\"可接\""));
		DeviceConsole.run(500);
		tap("closeBtn");
		// The quest window must close within three seconds, checked every 100 ms of frames.
		for (long end = System.currentTimeMillis() + 3000; DeviceConsole.centerOf("questName") != null; DeviceConsole.run(100))
			assertTrue("the quest window is still open:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	// ---- acting as the user, through DeviceConsole ----

	/** Starts the game and runs frames until the login window shows the open server. */
	void launch() {
		controller.setup();
		// Polls every 100 ms for up to 60 seconds; the first asset loading and server contact can
		// be slow.
		for (long end = System.currentTimeMillis() + 60000; !shows("curServerId", "" + OPEN_SERVER);) {
			assertTrue("the login window did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			DeviceConsole.run(100);
		}
	}

	/** Starts the game, makes a new account with one key and a role of that name, and runs frames until the town shows. */
	void newRoleInTown(String name) {
		newRoleInTown(name, true);
	}

	/** As newRoleInTown; a role past the country's open level then joins the recommended country when pickCountry, as its window asks. */
	void newRoleInTown(String name, boolean pickCountry) {
		launch();
		tap("btnQuickStart");
		waitFor("nameField");
		enter("nameField", name);
		tap("createBtn");
		// The country's window may open before the HUD shows (the town then shows once it is closed); each
		// profile sync of the entry opens it again and selects the recommended country, so let them land.
		for (long end = System.currentTimeMillis() + 60000; !inTown() && (DeviceConsole.centerOf("countryRoot") == null || Engine.inNetwork); DeviceConsole.run(100))
			assertTrue("the town did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		// The country window came first, so a second of frames lets the pending profile syncs land
		// before it is handled.
		if (!inTown()) DeviceConsole.run(1000);
		// Returns early when no pick is wanted, when the zhengying function is not open, or when
		// the host already has a nonzero camp.
		if (!pickCountry || !UserFuncsSwitchManager.getInstence().isOpen(UserFuncsSwitchManager.FuncsEnum.zhengying.getId())
				|| UserCenter.getInstance().getHost().camp != 0) return;
		for (long end = System.currentTimeMillis() + 30000; UserCenter.getInstance().recComp == 0 || DeviceConsole.centerOf("countryRoot") == null; DeviceConsole.run(100))
			assertTrue("the country window did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		// recComp is used as a 1-based index: for example, 2 picks "Shu", which taps "shuName" and
		// then "btnJoinShu". The loop above waits while it is still 0.
		String country = new String[] {"Wei", "Shu", "Wu"}[UserCenter.getInstance().recComp - 1];
		tap(country.toLowerCase() + "Name");
		tap("btnJoin" + country);
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.centerOf("countryRoot") != null; DeviceConsole.run(100))
			assertTrue("the country window is still open", System.currentTimeMillis() < end);
		waitForTown();
	}

	void tap(String nameOrText) {
		// centerOf gives the screen x, y of a widget found by name or shown text, or null when
		// none is on screen.
		float[] at = DeviceConsole.centerOf(nameOrText);
		assertNotNull(nameOrText + " is not on screen:\n" + DeviceConsole.screen(), at);
		DeviceConsole.tap(activity, at[0], at[1]);
	}

	/** Taps a text field; in the dialog it opens (a busy machine may be slow to open it), selects what the field had, types over it and taps OK. */
	void enter(String field, String text) {
		tap(field);
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.topDialog() == null; DeviceConsole.run(100))
			assertTrue("no text dialog:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
		((EditText) DeviceConsole.topDialog().getCurrentFocus()).selectAll();
		DeviceConsole.type(activity, text);
		tap("OK");
		// Lets a frame pass so the dialog's result reaches the field before the next action.
		DeviceConsole.run(100);
	}

	void logIn(String account, String password) {
		enter("loginAccount", account);
		enter("loginPassword", password);
		tap("btnLogin");
	}

	private void register(String account, String password, String confirm) {
		enter("regAccount", account);
		enter("regPassword", password);
		enter("regConfirm", confirm);
		tap("btnRegister");
	}

	void waitFor(String nameOrText) {
		// Waits up to 30 seconds, running 100 ms of frames between checks.
		for (long end = System.currentTimeMillis() + 30000; DeviceConsole.centerOf(nameOrText) == null;) {
			assertTrue(nameOrText + " did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			DeviceConsole.run(100);
		}
	}

	/** The float tip with this text comes on screen within a few seconds. */
	void tipShown(String text) {
		// Checks after every single frame rather than every 100 ms, so a tip that is shown only
		// briefly is checked on each frame it might appear.
		for (long end = System.currentTimeMillis() + 5000; DeviceConsole.centerOf(text) == null;) {
			assertTrue("no tip \"" + text + "\":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			DeviceConsole.frame();
		}
	}

	/** Runs frames until the named label shows that text (within a few seconds). */
	static void waitUntil(String name, String text) {
		for (long end = System.currentTimeMillis() + 5000; !shows(name, text); DeviceConsole.run(100))
			assertTrue(name + " does not show " + text + ":\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	/** Runs frames until the display holds this text (a few seconds at most). */
	static void screenShows(String text) {
		for (long end = System.currentTimeMillis() + 5000; !DeviceConsole.screen().contains(text); DeviceConsole.frame())
			assertTrue("no " + text + " on screen:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
	}

	/** A tap on the actor's centre (for a widget that has no name on screen). */
	static void tapActor(Actor actor) {
		// Takes the centre in the actor's own coordinates through stage coordinates to screen
		// coordinates, which is what DeviceConsole.tap expects. The running Gdx.app is cast to the
		// Activity that receives the tap.
		Vector2 c = actor.getStage().stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
		DeviceConsole.tap((Activity) Gdx.app, c.x, c.y);
	}

	/** Taps the HUD button the game registers under that guide name (the HUD's buttons are pictures without a name). */
	static void tapTarget(String target) {
		// Runs a second of frames before looking the target up in UIManager.
		DeviceConsole.run(1000);
		Actor button = UIManager.getInstance().getTarget(target);
		assertNotNull("no " + target + ":\n" + DeviceConsole.screen(), button);
		tapActor(button);
	}

	/** The first widget in the actor (or the actor) that shows this text. */
	static Actor find(Actor actor, String text) {
		// Searches depth-first, checking a group before its children, and returns the first match
		// in child order; null when nothing matches.
		if (text.equals(DeviceConsole.text(actor))) return actor;
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren()) {
				Actor found = find(child, text);
				if (found != null) return found;
			}
		return null;
	}

	/** The display shows the loading within a few seconds. */
	private static boolean loadingShown() {
		// Checks after each frame for up to five seconds whether the screen dump begins with
		// "loading".
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; DeviceConsole.frame())
			if (DeviceConsole.screen().startsWith("loading")) return true;
		return false;
	}

	/** Runs frames until the town's map and the HUD are on screen and nothing more is awaited from the network. */
	static void waitForTown() {
		for (long end = System.currentTimeMillis() + 60000; !inTown();) {
			assertTrue("the town did not show:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);
			DeviceConsole.run(100);
		}
	}

	private static boolean inTown() {
		// All three must hold: a current scene with a scene object, the HUD stage in the dump, and
		// no request pending.
		return SceneManager.getInstance().getCurScene() != null && SceneManager.getInstance().getCurScene().getScene() != null
				&& DeviceConsole.screen().contains("HudStageNew") && !Engine.inNetwork;
	}

	/** Whether the named widget is on screen with exactly this text. */
	static boolean shows(String name, String text) {
		// Matches a dump entry of the form 'name' [bounds] "text". The text is quoted so
		// characters like '[' match literally, but the name is not, so regex characters in a name
		// would be read as pattern syntax. (?s) lets the match span the dump's lines.
		return DeviceConsole.screen().matches("(?s).*'" + name + "' \\[[^]]*\\] \"" + Pattern.quote(text) + "\".*");
	}

	/** The text the named widget shows. */
	static String text(String name) {
		// Returns the first such entry's text and fails with the dump when the name has no quoted
		// text.
		java.util.regex.Matcher m = Pattern.compile("'" + name + "' \\[[^]]*\\] \"([^\"]*)\"").matcher(DeviceConsole.screen());
		assertTrue(name + " shows no text:\n" + DeviceConsole.screen(), m.find());
		return m.group(1);
	}

	/** How often the display holds this text. */
	static int count(String what) {
		// The -1 limit keeps trailing empty parts, so an occurrence at the very end is counted:
		// "x|y|" split on "|" gives 3 parts, which means 2 occurrences.
		return DeviceConsole.screen().split(Pattern.quote(what), -1).length - 1;
	}

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("WarGame_sg", Context.MODE_PRIVATE);
	}

	/** Leaves the game's saved login data under that key for a later test (a JVM-wide place: each test has its own class loader). */
	static void keepLogin(String key) {
		// The values are copied into a new HashMap and stored in system properties, which outlive
		// this test's class loader.
		System.getProperties().put(key, new HashMap<String, Object>(prefs().getAll()));
	}

	/** The login data an earlier test left under that key, saved again where the game keeps it, as the device does; the test is skipped without it. */
	static Map<String, ?> restoreLogin(String key, String earlierTest) {
		@SuppressWarnings("unchecked")
		Map<String, ?> saved = (Map<String, ?>) System.getProperties().get(key);
		Assume.assumeTrue("runs after " + earlierTest + ", whose login it reuses", saved != null);
		SharedPreferences.Editor prefs = prefs().edit();
		for (Map.Entry<String, ?> e : saved.entrySet()) {
			// Boolean, Integer and Long values keep their types; anything else is written back as
			// its String.valueOf form.
			if (e.getValue() instanceof Boolean) prefs.putBoolean(e.getKey(), (Boolean) e.getValue());
			else if (e.getValue() instanceof Integer) prefs.putInt(e.getKey(), (Integer) e.getValue());
			else if (e.getValue() instanceof Long) prefs.putLong(e.getKey(), (Long) e.getValue());
			else prefs.putString(e.getKey(), String.valueOf(e.getValue()));
		}
		// commit writes synchronously, so the stored login is in place before launch() starts the
		// game.
		prefs.commit();
		return saved;
	}

	// ---- what the server says (its account HTTP paths, as the client calls them) ----

	static String unique(String prefix) {
		// Appends the current microsecond count modulo 1,000,000 as six digits: "acc" becomes 9
		// characters and "nobody" 12, both inside the 6 to 12 account range.
		return String.format("%s%06d", prefix, System.nanoTime() / 1000 % 1000000);
	}

	static AccountResponseProto http(String path, String... params) throws Exception {
		// The reply body is parsed as an AccountResponseProto, whose getResult() the tests assert
		// on.
		return AccountResponseProto.parseFrom(get(path, params));
	}

	private static int roleCount(int serverId) throws Exception {
		// Reads the role number of the matching server id from the server list; an id that is not
		// listed fails the test.
		for (ServerProto s : ServersProto.parseFrom(get("/auth/serverList")).getServersList())
			if (s.getId() == serverId) return s.getRoleNum();
		throw new AssertionError("no server " + serverId);
	}

	private static byte[] get(String path, String... params) throws Exception {
		StringBuilder query = new StringBuilder();
		// params must come in name, value pairs. Only the values are URL-encoded as UTF-8; the
		// first pair starts with '?' and each later one with '&'.
		for (int i = 0; i < params.length; i += 2)
			query.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
		// try-with-resources closes the stream after the whole body has been read.
		try (InputStream in = new URL(SERVER + path + query).openStream()) {
			return in.readAllBytes();
		}
	}
}
