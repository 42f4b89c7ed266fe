package com.solvadex.feodals2.jobs;

import static org.junit.Assert.assertEquals;

import com.solvadex.feodals2.GameHarness;
import com.solvadex.feodals2.Run;
import com.solvadex.feodals2.TextConstants;
import com.solvadex.feodals2.UI.Control;
import com.solvadex.feodals2.UI.UIText;
import com.solvadex.feodals2.UI.clicks.IAchievement;
import com.solvadex.feodals2.data.GameState;
import com.solvadex.stubs.device.Screen;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The player's own achievements (BookBtn → Achievements), another player's (the achievement picture of his
 * profile) and his clan's (the achievement picture of the clan's profile), each with its level or "not achieved".
 * They are won in the world: the player's first building wins "Builder" (the server tells him at once); Bob, taken
 * into the player's clan, upgrades his castle, which wins him "Strong city" and the clan its "Strong city".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AchievementsTest {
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
	public void ownOthersAndTheClans() throws Exception {
		Clans.enterCity(game, "Alice");
		// The names come from the catalogues the game holds, so the test follows the server's
		// strings.
		String builder = GameState.achievements.get(1).name, castle = GameState.achievements.get(2).name;
		String strong = GameState.achievementClan.get(1).name;
		// A level reads as its number, a space and LEVEL in lower case.
		String level = " " + TextConstants.LEVEL().toLowerCase();
		// This first building wins the player "Builder".
		OwnCity.build(20, OwnCity.PLACE1);

		Clans.createClan(game, "Wolves");
		int wolves = GameState.currentUser.clanId;
		// before it has won anything, the clan's list shows the clan catalogue's achievement, not yet achieved
		Clans.tap("CategoryClan", "InfoButton");
		// null: nothing has been won, so any picture will do.
		openClanAchievements(null);
		GameHarness.await("the clan's achievements, none won", GameHarness.STEP,
				() -> Arrays.asList(strong).equals(Clans.texts("ClanAchievement", "AchName")));
		assertEquals(Arrays.asList(TextConstants.NOT_ACHIEVED()), Clans.texts("ClanAchievement", "LvlText"));
		Clans.tap("ClanAchievement", "ButtonClose");
		JSONObject bob = GameHarness.player("Bob");
		// Bob's main city, where his castle stands, comes from his 2010.
		int bobId = bob.getInt("id"), bobCity = GameHarness.as(bob, 2010, bobId).getJSONObject("User").getInt("main_city");
		// Bob is taken into the clan with one request as Bob and one as the player, each answered
		// 1.
		assertEquals(1, GameHarness.as(bob, 157, wolves).getInt("ans"));
		assertEquals(1, GameHarness.own(158, wolves, bobId).getInt("ans"));
		// his castle's second level (catalogue 2) at its place, finished with the hour timer bought for gold
		JSONObject upgrade = GameHarness.as(bob, 50, bobCity, 2, 600038);
		// The queue id from the answer to 50 names the upgrade the timer finishes.
		assertEquals(1, GameHarness.as(bob, 55, bobCity, upgrade.getInt("queue_id"), 1, 1).getInt("ans"));
		// The category is opened anew, so the profile is fetched after the clan's achievement has
		// been won.
		Clans.openClanCategory(game);
		Clans.tap("CategoryClan", "InfoButton");
		openClanAchievements(strong);
		GameHarness.await("the clan's achievements", GameHarness.STEP,
				() -> Arrays.asList(strong).equals(Clans.texts("ClanAchievement", "AchName")));
		assertEquals(Arrays.asList("1" + level), Clans.texts("ClanAchievement", "LvlText"));
		Clans.tap("ClanAchievement", "ButtonClose");

		// the menu strip is swiped left until its Achievements button shows
		game.tap("ViewPortLB", "BookBtn");
		GameHarness.await("the menu", GameHarness.STEP, () -> Screen.control("Multiblock", "Achievements") != null);
		Control strip = Screen.control("Multiblock", "ButtonSlider"), button = Screen.control("Multiblock", "Achievements");
		// At most ten swipes, until the button's place lies inside the strip's screen rectangle,
		// so a strip that never moves ends the loop.
		for (int i = 0; i < 10 && !strip.getControlScreenRect().contains((int) Screen.place(button).x, (int) Screen.place(button).y); i++) {
			Screen.drag(Screen.surfaceView(Run.getInstance()), strip, -150, 0);
			Screen.run(300);
		}
		game.tap("Multiblock", "Achievements");
		GameHarness.await("the own achievements", GameHarness.STEP,
				() -> Arrays.asList(builder).equals(Clans.texts("Achievement", "AchName")));
		assertEquals(Arrays.asList("1" + level), Clans.texts("Achievement", "LvlText"));
		Clans.tap("Achievement", "ButtonClose");

		Clans.tap("ViewPortLT", "ProfileBtn");
		Clans.tap("Profile", "Pers5");
		Clans.tap("Rating", "RatingUserId" + bobId);
		GameHarness.await("Bob's profile", GameHarness.STEP, () -> "Bob".equals(Clans.text("Profile", "TextPlayerName")));
		Clans.tap("Profile", "AchHeader");
		Clans.tap("Profile", "AImg");
		GameHarness.await("Bob's achievements", GameHarness.STEP,
				() -> Arrays.asList(castle, builder).equals(Clans.texts("Achievement", "AchName")));
		// Bob's list: his castle at level 2, and "Builder" not achieved, as he has built nothing.
		assertEquals(Arrays.asList("2" + level, TextConstants.NOT_ACHIEVED()), Clans.texts("Achievement", "LvlText"));
	}

	/**
	 * The clan's profile opens its achievement block and taps its picture; the profile is built anew on each of its
	 * two answers (2181, 2187): the player waits until it stands still.
	 */
	private static void openClanAchievements(String achievement) {
		// The same picture must be found on both sides of a second's wait; a picture replaced by
		// the profile's second answer fails the check.
		GameHarness.await("the clan's profile with its achievement", GameHarness.STEP, () -> {
			Control shown = clanPicture(achievement);
			Screen.run(1000);
			return shown != null && shown == clanPicture(achievement);
		});
		// The picture is looked up once more after the wait, and only then tapped.
		Control picture = clanPicture(achievement);
		// The header opens the block before its picture is tapped.
		Clans.tap("ClanInfo", "AchievementWindowHeader");
		Clans.tap(picture);
	}

	/** The achievement picture of the clan's profile, once the profile names the clan's achievement (if any) beside it. */
	private static Control clanPicture(String achievement) {
		Control block = Clans.control("ClanInfo", "AchievementWindow"), picture = null;
		// With no name asked for, any picture counts; otherwise a UIText with exactly that name
		// must stand beside it.
		boolean named = achievement == null;
		if (block != null)
			for (Control c : Screen.children(block.getControlBySID("AchievementWindowFill"))) {
				if (c.getOnClick() instanceof IAchievement) picture = c;
				named |= c instanceof UIText && achievement.equals(((UIText) c).getText());
			}
		// null while the block is missing, holds no picture, or does not name the achievement yet.
		return named ? picture : null;
	}
}
