/*
 * Checks the scoring classes directly on fixed dice, without starting any activity. Views come
 * from the Robolectric application context. setUp rebuilds them and resets the static totals and
 * obgon before each test, since those statics are shared between tests. Each test makes a sequence
 * of calls and checks the static results and the text written into the views.
 */
package ua.lorlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scoring rules that the game screen rests on, on fixed faces. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	Context context = RuntimeEnvironment.getApplication();
	TextView[] text = new TextView[16];
	ImageView[] image = new ImageView[17];
	Button button1 = new Button(context);
	Button button2 = new Button(context);

	@Before
	public void setUp() {
		for (int i = 0; i < text.length; i++)
			text[i] = new TextView(context);
		for (int i = 0; i < image.length; i++)
			image[i] = new ImageView(context);
		MainActivity.obgon = 2;
		ExpenseFinal.x = 0;
		ExpenseFinal.x2 = 0;
		ExpenseFinal.naibol = 0;
	}

	/**
	 * Passing 1 for m makes Expense start a fresh turn, so every call scores its string on its
	 * own.
	 */
	private int score(String dice) {
		new Expense().mExpense(dice, "", 1, 5, text);
		return Expense.expenseFinal;
	}

	@Test
	public void expenseScoresSinglesAndKinds() {
		// Kinds add up. For example, "11555" scores 70: 20 for the two ones plus 50 for the three
		// fives.
		String[] dice = { "1", "11", "5", "55", "15", "111", "1111", "11111", "222", "2222", "333", "3333",
				"444", "4444", "555", "5555", "666", "6666", "66666", "11555" };
		int[] points = { 10, 20, 5, 10, 15, 100, 500, 1000, 20, 100, 30, 150, 40, 200, 50, 250, 60, 300, 1000, 70 };
		for (int i = 0; i < dice.length; i++)
			assertEquals(dice[i], points[i], score(dice[i]));
	}

	@Test
	public void expenseAddsUpATurnAndStartsOverOnFirstRollOrNothing() {
		Expense expense = new Expense();
		// "15" opens the turn at 15, and "1" with m = 0 adds 10 to reach 25. The next call, with m
		// = 1, restarts at 5. An empty combination on a later roll drops the turn to 0.
		expense.mExpense("15", "223", 1, 3, text);
		expense.mExpense("1", "22", 0, 2, text);
		assertEquals(25, Expense.expenseFinal);
		expense.mExpense("5", "", 1, 5, text);
		assertEquals(5, Expense.expenseFinal);
		expense.mExpense("", "23", 0, 5, text);
		assertEquals(0, Expense.expenseFinal);
	}

	@Test
	public void analizSortsScoringDiceAndCountsTheRest() {
		Analiz analiz = new Analiz();
		// Ones and fives are sorted into "15", the rest into "223", and the return is 3, the count
		// of dice that did not score.
		assertEquals(3, analiz.mDropped(new int[] { 2, 5, 3, 1, 2 }, text, 1, image, null));
		assertEquals("15", Analiz.combination);
		assertEquals("223", analiz.secondaryCombination);

		// the next roll reads only the three dice that did not score; all three scoring gives five again
		assertEquals(5, analiz.mDropped(new int[] { 4, 4, 4, 6, 6 }, text, 0, image, null));
		assertEquals("444", Analiz.combination);
		assertEquals("", analiz.secondaryCombination);
		assertEquals(5, analiz.a);

		// With no scoring dice, all five go into the rest and 5 dice come back.
		assertEquals(5, analiz.mDropped(new int[] { 2, 2, 3, 3, 4 }, text, 1, image, null));
		assertEquals("", Analiz.combination);
		assertEquals("22334", analiz.secondaryCombination);
	}

	@Test
	public void expenseFinalMarksPitsDrops555AndWinsOnExactly1000() {
		ExpenseFinal expenseFinal = new ExpenseFinal();
		// 250 and then 650 each raise the count shown in text[5]. A following -95 brings 650 to
		// 555, which resets the total to 0.
		expenseFinal.mExpenseFinal(250, text, button1, button2);
		assertEquals("   1", text[5].getText().toString());
		expenseFinal.mExpenseFinal(400, text, button1, button2);
		assertEquals("   2", text[5].getText().toString());
		expenseFinal.mExpenseFinal(-95, text, button1, button2);
		assertEquals(0, ExpenseFinal.x);
		assertEquals("  0", text[7].getText().toString());

		// 990 keeps play going; 10 more makes exactly 1000, which wins and disables both buttons.
		expenseFinal.mExpenseFinal2(990, text, button1, button2);
		assertTrue(button1.isEnabled());
		expenseFinal.mExpenseFinal2(10, text, button1, button2);
		assertEquals("Победил Игрок 2", text[15].getText().toString());
		assertFalse(button1.isEnabled());
		assertFalse(button2.isEnabled());
	}

	@Test
	public void overtakingTakes50FromTheLeaderOnlyWhenOn() {
		ExpenseFinal expenseFinal = new ExpenseFinal();
		ExpenseFinal.x = 350;
		ExpenseFinal.x2 = 400;
		ExpenseFinal.naibol = 400;
		// With obgon 2, player 1 going from 350 to 450 passes 400 but costs the leader nothing.
		expenseFinal.mExpenseFinal(100, text, button1, button2);
		assertEquals(400, ExpenseFinal.x2);

		// With obgon 1, player 2 going from 400 to 500 passes naibol 450, and player 1 loses 50,
		// from 450 to 400.
		MainActivity.obgon = 1;
		ExpenseFinal.naibol = 450;
		expenseFinal.mExpenseFinal2(100, text, button1, button2);
		assertEquals(400, ExpenseFinal.x);
		assertEquals("  400", text[7].getText().toString());

		// a penalty that lands on 555 drops that total to 0, on screen too
		ExpenseFinal.x = 500;
		ExpenseFinal.x2 = 605;
		ExpenseFinal.naibol = 605;
		// 500 + 110 = 610 passes 605; the leader's 605 - 50 = 555 then drops to 0.
		expenseFinal.mExpenseFinal(110, text, button1, button2);
		assertEquals(0, ExpenseFinal.x2);
		assertEquals("  0", text[12].getText().toString());
	}
}
