package com.evdarix.game.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.brivadex.pgame.game.protobuf.GangResponseBuffer.GangInfoProto;
import com.evdarix.wargame.core.UserCenter;

/**
 * Issue 20's gang from the start, at level 40 (the gang opens at 25), the roles of country 1,
 * with other players on the server: H1 the list, search and apply.
 */
@RunWith(GameProcessRunner.class)
public class GangJourneyTest {
	private final LoginJourneyTest user = new LoginJourneyTest();

	@Before
	public void serverAndActivity() throws Exception {
		System.setProperty("gameserver.startLevel", "40");
		System.setProperty("gameserver.startCamp", "1");
		user.serverAndActivity();
	}

	@After
	public void close() {
		user.close();
	}

	@Test
	public void h1TheListShowsAnotherPlayersGangWhichTheUserFindsAndAppliesTo() throws Exception {
		try (OtherPlayer leader = new OtherPlayer(LoginJourneyTest.unique("L"))) {
			String gang = LoginJourneyTest.unique("帮");
			leader.send(591106, "kind", "create", "msg", gang);
			leader.await(591106);
			user.newRoleInTown(LoginJourneyTest.unique("G"));

			user.tap("bangpai");
			user.waitFor("gangName");
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gangName", gang) && LoginJourneyTest.shows("gangPresident", leader.name)
					&& LoginJourneyTest.shows("gangMembers", "1/20") && LoginJourneyTest.shows("gangCountry", "魏"));
			user.enter("gangSearchName", gang);
			user.tap("gangSearch");
			DeviceConsole.run(500);
			assertTrue(DeviceConsole.screen(), LoginJourneyTest.shows("gangName", gang) && LoginJourneyTest.shows("gangPage", "第1页"));

			user.tap("gangJoin");
			user.tap("确认");
			user.waitFor("gangApplied");
			assertEquals(1, UserCenter.getInstance().getUserGang().applys.length);
			// The leader's gang now holds the application.
			leader.send(590338);
			GangInfoProto info = GangInfoProto.parseFrom(leader.await(590338));
			assertEquals(UserCenter.getInstance().getHost().name, info.getGang(0).getApplys().getPerson(0).getName());
		}
	}
}
