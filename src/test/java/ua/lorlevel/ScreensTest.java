/*
 * Drives the real screens under Robolectric as a player would: it taps buttons, presses back, and
 * builds each next activity from the intent the previous one started. Settings and totals are
 * static, so resetStatics restores them before every test. Because x starts at 1000,
 * newGameStartsAtZeroWithPlayerOne passes only if the game screen clears it. Dice are random, so
 * the helpers roll in bounded loops until a scoring roll or a lost turn, and the assertions hold
 * whatever the dice show.
 */
package ua.lorlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

/** One test for each thing a player does, through the screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void resetStatics() {
		MainActivity.otkr = 1;
		MainActivity.boltOff = 1;
		MainActivity.obgon = 2;
		MainActivity.set = 1;
		MainActivity.save = 0;
		ExpenseFinal.x = 1000;
		ExpenseFinal.x2 = 0;
		ExpenseFinal.naibol = 0;
		Settings2Activity.vkl = 1;
		Settings2Activity.vkl2 = 1;
		Settings2Activity.vkl3 = 0;
	}

	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private static MenuActivity menu() {
		return Robolectric.buildActivity(MenuActivity.class).setup().get();
	}

	/** Starts the screen that the activity started, as the system would. */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity removes the intent it returns, so each started screen is followed
		// once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return start(type, intent);
	}

	private static void back(Activity activity) {
		// A down and an up event together make the activity handle back the way a real key press
		// does.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private static void tap(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Runs the work that the click posted to the main thread before the test checks the
		// result.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static MainActivity newGame() {
		MenuActivity menu = menu();
		// New game goes through SettngsActivity, which then starts MainActivity.
		menu.findViewById(R.id.button2).performClick();
		return next(next(menu, SettngsActivity.class), MainActivity.class);
	}

	/** Rolls until a roll scores, ending lost turns on the way; returns the turn's points. */
	private static int rollUntilScoring(MainActivity game) {
		// The 200-roll cap turns an endless run of bad luck into a failure instead of a hang.
		for (int i = 0; i < 200; i++) {
			game.button1.performClick();
			// button2 is enabled only after a scoring roll; a lost turn disables it again.
			if (game.button2.isEnabled())
				return Expense.expenseFinal;
		}
		throw new AssertionError("no scoring roll in 200");
	}

	/** Rolls on until the turn is lost. */
	private static void loseTurn(MainActivity game) {
		int player = game.player;
		for (int i = 0; i < 200 && game.player == player; i++)
			game.button1.performClick();
		assertEquals(3 - player, game.player);
	}

	@Test
	public void continueIsEnabledOnlyWhenSaves23HoldsNonzero() throws Exception {
		// No file, or an empty file, leaves continue disabled; a file holding "1" enables it.
		assertFalse(menu().findViewById(R.id.button1).isEnabled());

		FileOutputStream out = menu().openFileOutput("Saves23", 0);
		out.close();
		assertFalse(menu().findViewById(R.id.button1).isEnabled());

		out = menu().openFileOutput("Saves23", 0);
		out.write("1".getBytes());
		out.close();
		assertTrue(menu().findViewById(R.id.button1).isEnabled());
	}

	@Test
	public void newGameStartsAtZeroWithPlayerOne() {
		MainActivity game = newGame();

		assertEquals(0, ExpenseFinal.x);
		assertEquals("  0", text(game, R.id.text7));
		assertEquals("  0", text(game, R.id.text12));
		assertEquals("Ходит Игрок 1", text(game, R.id.text1));
		assertFalse(game.button2.isEnabled());
	}

	@Test
	public void rollScoresAndRerollsOnlyTheDiceThatDidNotScore() {
		MainActivity game = newGame();
		int dice = 5;
		for (int i = 0; i < 500; i++) {
			int player = game.player;
			game.button1.performClick();
			// the dice thrown are those read and sorted into the two strings
			assertEquals(dice, Analiz.combination.length() + game.randomX.analiz.secondaryCombination.length());
			if (Analiz.combination.isEmpty()) {
				assertEquals(3 - player, game.player);
				assertEquals("Очки хода: 0", text(game, R.id.text0));
				assertFalse(game.button2.isEnabled());
				dice = 5;
			} else {
				assertEquals("Очки хода: " + Expense.expenseFinal, text(game, R.id.text0));
				assertTrue(Expense.expenseFinal > 0);
				assertTrue(game.button2.isEnabled());
				int rest = game.randomX.analiz.secondaryCombination.length();
				dice = rest == 0 ? 5 : rest;
			}
		}
	}

	@Test
	public void writeAddsTheTurnAndPassesItAndExactly1000Wins() {
		// otkr 2 lifts the 50-point opening rule so any score can be written, and obgon 1 turns
		// overtaking on.
		MainActivity.otkr = 2;
		MainActivity.obgon = 1;
		MainActivity game = newGame();
		int points = rollUntilScoring(game);
		int player = game.player;
		// the other player leads with 1 and is overtaken
		if (player == 1)
			ExpenseFinal.x2 = 1;
		else
			ExpenseFinal.x = 1;
		game.button2.performClick();
		assertEquals("  " + points, text(game, player == 1 ? R.id.text7 : R.id.text12));
		assertEquals("  -49", text(game, player == 1 ? R.id.text12 : R.id.text7));
		assertEquals(3 - player, game.player);
		assertFalse(game.button2.isEnabled());

		points = rollUntilScoring(game);
		// Whoever writes lands exactly on 1000. After the write the turn still passes, so the
		// winner is 3 - game.player.
		ExpenseFinal.x = 1000 - points;
		ExpenseFinal.x2 = 1000 - points;
		game.button2.performClick();
		assertEquals("Победил Игрок " + (3 - game.player), text(game, R.id.text15));
		assertFalse(game.button1.isEnabled());
		assertFalse(game.button2.isEnabled());
	}

	@Test
	public void backSavesTheGameAndContinueRestoresItUntilSomebodyWins() {
		MainActivity.otkr = 2;
		MainActivity game = newGame();
		int points = rollUntilScoring(game);
		game.button2.performClick();
		// The turn has already passed, so this is the player who did not write.
		int player = game.player;
		back(game);
		assertTrue(game.isFinishing());
		Intent toMenu = shadowOf(game).getNextStartedActivity();
		assertEquals(1, toMenu.getIntExtra("save", 0));

		// as after a restart of the app
		resetStatics();
		MenuActivity menu = start(MenuActivity.class, toMenu);
		assertTrue(menu.findViewById(R.id.button1).isEnabled());
		menu.findViewById(R.id.button1).performClick();
		assertEquals(1, MainActivity.save);
		game = next(menu, MainActivity.class);
		assertEquals(player, game.player);
		assertEquals("  " + ExpenseFinal.x, text(game, R.id.text7));
		// The writer was the other player, and started from 0.
		assertEquals(points, player == 2 ? ExpenseFinal.x : ExpenseFinal.x2);

		// A winning total makes back write 0, which disables continue.
		ExpenseFinal.x = 1000;
		back(game);
		assertFalse(menu().findViewById(R.id.button1).isEnabled());
	}

	@Test
	public void settingsBackStoresTheChoicesAndKeepsContinue() {
		MenuActivity menu = menu();
		menu.findViewById(R.id.button4).performClick();
		Settings2Activity settings = next(menu, Settings2Activity.class);
		((CheckBox) settings.findViewById(R.id.checkBox1)).setChecked(false);
		((CheckBox) settings.findViewById(R.id.checkBox2)).setChecked(false);
		((CheckBox) settings.findViewById(R.id.checkBox3)).setChecked(true);
		((Spinner) settings.findViewById(R.id.spinner1)).setSelection(2);
		// Back stores the choices: unchecked boxes give 2, a checked box gives 1, and spinner
		// position 2 gives table 3.
		back(settings);

		assertEquals(2, MainActivity.otkr);
		assertEquals(2, MainActivity.boltOff);
		assertEquals(1, MainActivity.obgon);
		assertEquals(3, MainActivity.set);
		Intent toMenu = shadowOf(settings).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), toMenu.getComponent().getClassName());
		assertTrue(toMenu.hasExtra("saveG"));
	}

	@Test
	public void openingRuleRefusesAFirstTurnUnder50() {
		MainActivity game = newGame();
		int points = rollUntilScoring(game);
		// Lost turns keep passing play until a first scoring roll comes in under 50.
		while (points >= 50) {
			loseTurn(game);
			points = rollUntilScoring(game);
		}
		int player = game.player;
		game.button2.performClick();
		assertEquals("Эти очки не записать, бросайте дальше", ShadowToast.getTextOfLatestToast());
		assertEquals(player, game.player);
		assertEquals(0, ExpenseFinal.x + ExpenseFinal.x2);
	}

	@Test
	public void thirdBoltCosts100AndBoltsOffCountsNone() {
		MainActivity game = newGame();
		ExpenseFinal.x = 300;
		// Turns alternate, so player 1 loses three of these six. The third bolt costs 100, taking
		// 300 to 200 and resetting the count to 0.
		for (int turn = 0; turn < 6; turn++)
			loseTurn(game);
		assertEquals(200, ExpenseFinal.x);
		assertEquals("  200", text(game, R.id.text7));
		assertEquals("  болты: 0", text(game, R.id.text8));

		// With bolts off, nothing is counted and text8 is never written.
		MainActivity.boltOff = 2;
		game = newGame();
		loseTurn(game);
		assertEquals(0, game.bolts[1]);
		assertEquals("", text(game, R.id.text8));
	}

	@Test
	public void tableSettingColoursTheGameScreen() {
		MainActivity.set = 2;
		MainActivity game = newGame();
		int colour = ((ColorDrawable) game.findViewById(R.id.table).getBackground()).getColor();
		assertEquals(game.getResources().getColor(R.color.table2, null), colour);
	}

	@Test
	public void rulesOpenAndBackReturnsToTheMenu() {
		MenuActivity menu = menu();
		menu.findViewById(R.id.button3).performClick();
		FaqActivity faq = next(menu, FaqActivity.class);
		back(faq);
		assertTrue(faq.isFinishing());
		assertEquals(MenuActivity.class.getName(),
				shadowOf(faq).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void rateOpensTheMarketAndOnlyTheFirstBackAsks() {
		MenuActivity menu = menu();
		// The first launch shows another dialog, which is dismissed before the rate button is
		// tested.
		tap(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_NEGATIVE);
		menu.findViewById(R.id.button6).performClick();
		assertEquals("market://details?id=com.example.dicegame",
				shadowOf(menu).getNextStartedActivity().getDataString());

		// The first back shows the rating dialog instead of finishing; the second back finishes.
		back(menu);
		AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(rating.isShowing());
		assertFalse(menu.isFinishing());
		tap(rating, AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.example.dicegame",
				shadowOf(menu).getNextStartedActivity().getDataString());

		back(menu);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void offerShowsOnTheFirstLaunchAndNotTheSecond() {
		MenuActivity menu = menu();
		tap(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.example.thousanddice",
				shadowOf(menu).getNextStartedActivity().getDataString());

		// Clears the recorded dialogs, so null proves the second launch showed none.
		ShadowAlertDialog.reset();
		menu();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void exitClosesTheMenu() {
		MenuActivity menu = menu();
		// button5 is exit.
		menu.findViewById(R.id.button5).performClick();
		assertTrue(menu.isFinishing());
	}
}
