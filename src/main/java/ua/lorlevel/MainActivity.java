/*
 * Runs a two-player dice game. button1 rolls through RandomX and scores the roll with Expense.
 * button2 writes the turn's points to the current player's total. Both totals live in
 * ExpenseFinal's static x and x2, and the turn total lives in Expense.expenseFinal, so all three
 * outlast this activity and are shared with other code. A roll that scores nothing ends the turn
 * through passTurn. Back stores the totals and the current player in preferences, writes a
 * continue flag to a private file, and returns to the menu.
 */
package ua.lorlevel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The game screen. Settings2Activity sets otkr, boltOff, obgon and set; MenuActivity and
 * SettngsActivity set save (1 restores the saved game, 0 starts at 0 : 0).
 */
public class MainActivity extends Activity implements View.OnClickListener {

	static int otkr = 1;
	static int boltOff = 1;
	static int obgon = 2;
	static int set = 1;
	static int save = 0;

	/**
	 * Both arrays are filled in onCreate: image from the board's cells, and text only at the
	 * indexes looked up there.
	 */
	ImageView[] image = new ImageView[17];
	TextView[] text = new TextView[16];
	Button button1;
	Button button2;

	RandomX randomX = new RandomX();
	ExpenseFinal expenseFinal = new ExpenseFinal();
	ClearAnim clearAnim = new ClearAnim();

	/**
	 * m is 1 for the first roll of a turn and 0 afterwards. Expense starts the turn total over
	 * when it receives 1.
	 */
	int m = 1;
	int player = 1;
	/**
	 * Indexed by player number (1 or 2); slot 0 is never used.
	 */
	int[] bolts = new int[3];

	SharedPreferences mSettings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);

		int[] tables = { R.color.table1, R.color.table2, R.color.table3 };
		// set must be 1 to 3. For example, set 2 picks tables[1], which is table2; any other value
		// throws.
		findViewById(R.id.table).setBackgroundResource(tables[set - 1]);

		ViewGroup board = findViewById(R.id.board);
		// n keeps counting across rows, so cells fill image row by row, and the board can hold at
		// most 17 cells.
		int n = 0;
		for (int r = 0; r < board.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) board.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++, n++) {
				image[n] = (ImageView) row.getChildAt(c);
				image[n].setBackgroundResource(R.drawable.draw0);
			}
		}

		// Only these slots are assigned; every other index of text stays null.
		text[0] = findViewById(R.id.text0);
		text[1] = findViewById(R.id.text1);
		text[5] = findViewById(R.id.text5);
		text[7] = findViewById(R.id.text7);
		text[8] = findViewById(R.id.text8);
		text[10] = findViewById(R.id.text10);
		text[12] = findViewById(R.id.text12);
		text[13] = findViewById(R.id.text13);
		text[15] = findViewById(R.id.text15);

		button1 = findViewById(R.id.button1);
		button2 = findViewById(R.id.button2);
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button2.setEnabled(false);

		// Mode 0 is MODE_PRIVATE.
		mSettings = getSharedPreferences("game", 0);
		if (save == 1) {
			ExpenseFinal.x = mSettings.getInt("x", 0);
			ExpenseFinal.x2 = mSettings.getInt("x2", 0);
			player = mSettings.getInt("player", 1);
		} else {
			ExpenseFinal.x = 0;
			ExpenseFinal.x2 = 0;
		}
		text[7].setText("  " + ExpenseFinal.x);
		text[12].setText("  " + ExpenseFinal.x2);
		showTurn();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			// Roll first: the roll fills Analiz.combination with the scoring dice and
			// secondaryCombination with the rest, and mExpense then scores them.
			randomX.Random(text, m, image, null);
			randomX.ex.mExpense(Analiz.combination, randomX.analiz.secondaryCombination, m,
					randomX.analiz.a, text);
			m = 0;
			if (Analiz.combination.length() == 0) {
				// Nothing scored: the turn's points are lost. With bolts on, the third in a row
				// costs 100.
				if (boltOff == 1 && ++bolts[player] == 3) {
					bolts[player] = 0;
					write(-100);
				}
				showBolts();
				passTurn();
			} else {
				text[0].setText("Очки хода: " + Expense.expenseFinal);
				button2.setEnabled(true);
			}
			break;

		case R.id.button2:
			// The total of the player who is writing. Example: 990 plus a 20-point turn gives 1010
			// and is refused, while 990 plus 10 is written and reaches 1000.
			int total = player == 1 ? ExpenseFinal.x : ExpenseFinal.x2;
			// ExpenseFinal wins only on exactly 1000, so a turn that passes it is not written.
			if ((otkr == 1 && total == 0 && Expense.expenseFinal < 50)
					|| total + Expense.expenseFinal > 1000) {
				Toast.makeText(this, "Эти очки не записать, бросайте дальше", Toast.LENGTH_SHORT).show();
				break;
			}
			write(Expense.expenseFinal);
			// Writing points clears that player's run of bolts.
			bolts[player] = 0;
			showBolts();
			passTurn();
			break;
		}
	}

	private void write(int points) {
		// The leader's total before this write. ExpenseFinal compares the new total against it to
		// apply the overtaking penalty.
		ExpenseFinal.naibol = Math.max(ExpenseFinal.x, ExpenseFinal.x2);
		if (player == 1)
			expenseFinal.mExpenseFinal(points, text, button1, button2);
		else
			expenseFinal.mExpenseFinal2(points, text, button1, button2);
	}

	private void showBolts() {
		if (boltOff == 1)
			text[player == 1 ? 8 : 13].setText("  болты: " + bolts[player]);
	}

	private void passTurn() {
		clearAnim.metodClearAnim(image);
		// Maps 1 to 2 and 2 to 1.
		player = 3 - player;
		m = 1;
		button2.setEnabled(false);
		showTurn();
	}

	private void showTurn() {
		text[0].setText("Очки хода: 0");
		text[1].setText("Ходит Игрок " + player);
	}

	@Override
	public void onBackPressed() {
		// Saves23 holds 1 while the game can be continued, 0 once somebody has won.
		int saveG = (ExpenseFinal.x == 1000 || ExpenseFinal.x2 == 1000) ? 0 : 1;
		// apply updates the preferences in memory at once and writes them to disk in the
		// background.
		mSettings.edit().putInt("x", ExpenseFinal.x).putInt("x2", ExpenseFinal.x2)
				.putInt("player", player).apply();
		// MODE_PRIVATE replaces the file's content, and try-with-resources closes the stream even
		// when the write fails.
		try (FileOutputStream out = openFileOutput("Saves23", MODE_PRIVATE)) {
			out.write(String.valueOf(saveG).getBytes());
		} catch (IOException e) {
			e.printStackTrace();
		}

		Intent intent = new Intent(this, MenuActivity.class);
		intent.putExtra("save", saveG);
		finish();
		startActivity(intent);
	}
}
