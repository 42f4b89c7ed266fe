/*
 * Drives the clan list's three mail buttons as the leader and checks each member's letters through
 * the server from that member's own login. Two players join by invitation and acceptance, and then
 * Bob alone is put in the leader's squad, which decides who gets squad mail. Each send is followed
 * by polling the letters, so no assertion runs before delivery is seen. The final exact lists
 * confirm that each member got only the mail meant for him.
 */
package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The leader of a clan with Bob in his squad and Carol without one writes from the clan's list to the
 * whole clan (154), to his squad (154) and to Carol alone (90); the members get them as mail. An empty
 * letter is refused with the code's notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ClanMailTest {
	private static final String LIST = "ClanList", WND = "ClanMessage";
	private GameHarness game;

	@Before
	public void start() throws Exception {
		game = new GameHarness();
	}

	@After
	public void stop() {
		game.close();
	}

	@Test
	public void mailToClanSquadAndMember() throws Exception {
		Clans.enterCity(game, "Alice");
		Clans.createClan(game, "Wolves");
		int clanId = GameState.currentUser.clanId;
		JSONObject bob = member("Bob", clanId), carol = member("Carol", clanId);
		// Request 151 with Bob's id puts him in the leader's squad before the list opens, so Carol
		// stays outside every squad and must not get the squad letter.
		GameHarness.own(151, clanId, bob.getInt("id"));
		Clans.tap("CategoryClan", "ListButton");
		// Waiting for three names makes sure both joined members are listed before any button in
		// the list is tapped.
		GameHarness.await("the members", GameHarness.STEP, () -> Clans.texts(LIST, "UserName").size() == 3);

		Clans.tap(LIST, "ButtonMailToAll");
		// The first send happens with nothing typed, so the refusal notice is checked and closed
		// before the real letter is written.
		Clans.tap(WND, "SendButton");
		assertEquals(TextConstants.MESSAGE_LOW_LENGTH(), Screen.text("ExplicationWindow", "WindowText"));
		Clans.tap("ExplicationWindow", "GreenButton");
		Clans.type(WND, "MessageText", "Muster at dawn");
		Clans.tap(WND, "SendButton");
		GameHarness.await("the clan's mail", GameHarness.STEP, () -> letters(carol).contains("Muster at dawn"));
		// Bob's letters are read only once Carol has the clan letter, and at that point they must
		// hold that single letter.
		assertEquals(List.of("Muster at dawn"), letters(bob));

		Clans.tap(LIST, "ClanListMode2");
		Clans.tap(LIST, "SquadMail");
		Clans.type(WND, "MessageText", "Squad, ride");
		Clans.tap(WND, "SendButton");
		GameHarness.await("the squad's mail", GameHarness.STEP, () -> letters(bob).contains("Squad, ride"));

		Clans.tap(LIST, "ClanListMode1");
		// Carol's line is found by its name text and tapped to open it before UserMailButton is
		// tapped.
		for (Control name : Clans.all(LIST, "UserName"))
			if ("Carol".equals(((UIText) name).getText()))
				Clans.tap(name);
		Clans.tap(LIST, "UserMailButton");
		Clans.type(WND, "MessageText", "Carol, a word");
		Clans.tap(WND, "SendButton");
		GameHarness.await("Carol's mail", GameHarness.STEP, () -> letters(carol).contains("Carol, a word"));
		// Carol never got the squad letter and Bob never got the personal one; both lists are
		// oldest first, as letters() builds them.
		assertEquals(List.of("Muster at dawn", "Carol, a word"), letters(carol));
		assertEquals(List.of("Muster at dawn", "Squad, ride"), letters(bob));
	}

	/** Another player who joins the clan at the leader's invitation; his login answer. */
	private static JSONObject member(String name, int clanId) throws Exception {
		JSONObject login = GameHarness.player(name);
		GameHarness.own(145, clanId, login.getInt("id"));
		GameHarness.as(login, 150, clanId);
		return login;
	}

	/** The letters the player got from the leader, oldest first. */
	private static List<String> letters(JSONObject login) {
		try {
			// Only entries whose sender is the leader count, and messages that contain clan_id are
			// left out, so other entries from the leader in the same answer cannot break the
			// exact-list assertions.
			JSONArray mass = GameHarness.as(login, 2103, GameState.currentUser.id, "0", 0).getJSONArray("mass");
			List<String> letters = new ArrayList<String>();
			for (int i = 0; i < mass.length(); i++)
				if (mass.getJSONObject(i).getInt("sender_id") == GameState.currentUser.id
						&& !mass.getJSONObject(i).getString("message").contains("clan_id"))
					letters.add(mass.getJSONObject(i).getString("message"));
			return letters;
		} catch (Exception e) {
			// Checked exceptions are wrapped so the helper can be called from the await conditions
			// above without a throws clause.
			throw new IllegalStateException(e);
		}
	}
}
