/*
 * Drives the client through the mail journeys, each test against a fresh server and activity set
 * up by a LoginJourneyTest that the class owns and closes around every test. The first test opens
 * a second connection with OtherPlayer so the server pushes a mail, then walks the mailbox by
 * tapping labels and reading money and bag counts from UserCenter. The second test enters GM
 * feedback through the settings window and checks the list the server keeps. The static helpers
 * find a town NPC by reflection on the scene stage and tap it in screen coordinates; bagCount is
 * shared at package level.
 */
package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

import com.evdarix.wargame.core.SceneManager;
import com.evdarix.wargame.core.UserCenter;
import com.evdarix.wargame.humanlike.NpcActor;
import com.evdarix.wargame.model.vo.UserEmailVO;
import com.evdarix.wargame.ui.pack.PackageItem;
import com.evdarix.wargame.stage.SceneStage;

/**
 * I5: mail from the start. Another player adds the role as a friend: the server pushes
 * the notice mail, the HUD tips "你有新邮件" and the mail NPC bounces. The mail NPC opens the mailbox
 * with it and the welcome mail; the welcome mail's attachments can't be deleted, are collected
 * into the money and the bag, and the mail is then deleted; a mail without attachments has
 * nothing to collect. I6: feedback to the GM from the settings window's "联系GM" (the mailbox's GM
 * tab): a title and a text are needed; feedback of two types, kept by the server and answered;
 * the inbox tab then turns to the mail.
 */
@RunWith(GameProcessRunner.class)
public class MailJourneyTest {
	/**
	 * The town NPC id whose state image must bounce when mail arrives and whose tap opens the
	 * mailbox.
	 */
	private static final int MAIL_NPC = 21;
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	@Test
	public void i5ANewMailIsPushedAndTheMailNpcOpensTheMailboxToReadCollectAndDelete() throws Exception {
		// try-with-resources closes the other player's socket even when an assertion fails, which
		// also ends its reader thread.
		try (OtherPlayer other = new OtherPlayer(LoginJourneyTest.unique("O"))) {
			user.newRoleInTown(LoginJourneyTest.unique("M"));
			// The request carries the host's uid, so the role must already be in town before it is
			// sent; the tip below is the client's reaction to what the server pushes back.
			other.send(1442306, "uid", UserCenter.getInstance().getHost().uid, "socialType", 3, "add", true);
			user.tipShown("你有新邮件");
			// Frames run so the bounce action can be attached before the NPC's state image is
			// checked.
			DeviceConsole.run(200);
			assertTrue("the mail NPC does not bounce", npc(MAIL_NPC).getNpcStateImage().isVisible() && npc(MAIL_NPC).getNpcStateImage().getActions().size > 0);

			tapNpc(MAIL_NPC);
			user.waitFor("好友通知");
			user.waitFor("欢迎来到桃源村");
			// Cash is read before the collect so the +500 is checked as a difference rather than
			// as an absolute amount.
			int cash = UserCenter.getInstance().getHost().cash;
			user.tap("欢迎来到桃源村");
			user.waitFor("collectMail");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("mailFrom", "系统") && LoginJourneyTest.shows("mailTitle", "欢迎来到桃源村")
					&& DeviceConsole.screen().contains("\"X500\"") && DeviceConsole.screen().contains("\"X2\""));
			// Deleting while attachments remain is refused, so the mail must still be there for
			// the collect below.
			user.tap("deleteMail");
			user.tipShown("有附件未提取");

			user.tap("collectMail");
			user.tipShown("银两+500提取成功\n铜钥匙x2提取成功\n");
			assertEquals(cash + 500, UserCenter.getInstance().getHost().cash);
			assertEquals(2, bagCount(21001));
			// After the collect, the "X500" attachment label disappears from the open mail.
			assertTrue(DeviceConsole.screen(), !DeviceConsole.screen().contains("\"X500\""));
			user.tap("deleteMail");
			// Polls up to five seconds while the welcome mail's title is still on screen; the
			// assertion fails only once the deadline has passed.
			for (long end = System.currentTimeMillis() + 5000; DeviceConsole.centerOf("欢迎来到桃源村") != null; DeviceConsole.run(100))
				assertTrue("the mail was not deleted:\n" + DeviceConsole.screen(), System.currentTimeMillis() < end);

			// The friend notice carries no attachment, so collecting it gives a tip instead of
			// money.
			user.tap("好友通知");
			DeviceConsole.run(200);
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("mailTitle", "好友通知"));
			user.tap("collectMail");
			user.tipShown("该邮件没有附件");
		}
	}

	@Test
	public void i6FeedbackToTheGmNeedsATitleATextAndATypeAndIsAnswered() throws Exception {
		user.newRoleInTown(LoginJourneyTest.unique("K"));
		// The settings button, the last of the HUD's centre right buttons; its "联系GM".
		DeviceConsole.run(500);
		// The settings button is the last entry of HudCenterRight's button array; the half-second
		// run lets the HUD build it first.
		LoginJourneyTest.tapActor(com.evdarix.wargame.hudnew.HudCenterRight.getBtnArray().peek());
		user.waitFor("btnGMMail");
		user.tap("btnGMMail");
		user.waitFor("sendToGm");
		user.tap("sendToGm");
		// With both fields empty, the send is refused with this tip.
		user.tipShown("请输入标题或内容");

		// The first type is checked from the start.
		user.enter("gmTitle", "Lost my horse");
		user.enter("gmContent", "It ran away");
		user.tap("sendToGm");
		user.waitFor("Lost my horse");
		// Only the title is entered again before this second send.
		user.tap("typeSuggest");
		user.enter("gmTitle", "More maps");
		user.tap("sendToGm");
		user.waitFor("More maps");
		// The server's list holds the newest feedback first: the second send, of type "suggest",
		// sits at index 0, and the first, of type "problem", at index 1.
		UserEmailVO.ServiceMail[] kept = UserCenter.getInstance().getUserMail().serviceMails;
		assertEquals(2, kept.length);
		assertEquals("suggest", kept[0].type);
		assertEquals("problem", kept[1].type);
		user.tap("More maps");
		// Opening a kept feedback shows the GM's answer.
		ChatJourneyTest.waitForText("\"GM  回复  \n已收到您的反馈，我们会尽快处理。\"");
		// Opened at the GM tab, the mailbox's inbox tab still turns to the mail.
		user.tap("inboxTab");
		user.waitFor("欢迎来到桃源村");
	}

	/**
	 * Sums num over every stack in realBag whose type is ITEM_TYPE and whose id matches, so split
	 * stacks add up; an absent item gives 0.
	 */
	static int bagCount(int itemId) {
		int n = 0;
		for (PackageItem i : UserCenter.getInstance().getHost().realBag)
			if (i.type == PackageItem.ITEM_TYPE && i.id == itemId) n += i.num;
		return n;
	}

	/** The town's NPC of that id (the town draws its NPCs itself: they are in its own list). */
	@SuppressWarnings("unchecked")
	static NpcActor npc(int id) throws Exception {
		// npcArr is private to SceneStage, so it is read by reflection from the current scene's
		// stage; a renamed field fails here with NoSuchFieldException.
		java.lang.reflect.Field list = SceneStage.class.getDeclaredField("npcArr");
		list.setAccessible(true);
		for (NpcActor a : (com.badlogic.gdx.utils.Array<NpcActor>) list.get(SceneManager.getInstance().getCurScene().getScene()))
			if (a.getNpc().id == id) return a;
		// Reached only when no actor's NPC carries the id.
		throw new AssertionError("no NPC " + id + " in the town");
	}

	/** Taps the NPC where the town takes it (the middle of its touch rectangle); the host walks there and acts. */
	static void tapNpc(int id) throws Exception {
		NpcActor npc = npc(id);
		SceneStage town = SceneManager.getInstance().getCurScene().getScene();
		// Example: an actorRect at x 100 with width 40 gives a stage x of 120;
		// stageToScreenCoordinates then maps the point to the screen coordinates that
		// DeviceConsole.tap expects.
		Vector2 screen = town.stageToScreenCoordinates(new Vector2(npc.actorRect.x + npc.actorRect.width / 2, npc.actorRect.y + npc.actorRect.height / 2));
		DeviceConsole.tap((Activity) Gdx.app, screen.x, screen.y);
	}
}
