/*
 * Scores one roll of dice faces, given as a string of digit characters, and adds the points to a
 * running total. mExpense counts each face 1–6, turns the counts into points in expense, and adds
 * them to expenseFinal. Both fields are static, so every Expense instance shares them, including
 * the one that ExpenseFinal resets.
 */
package ua.lorlevel;

import android.util.Log;
import android.widget.TextView;

public class Expense {
	private static final String TAG = "Expense";

	String name = "";

	static int expense = 0;
	static int expenseFinal = 0;

	void mExpense(String dice, String secondDice, int m, int diceCount,
			TextView[] text) {
		int counter1 = 0;
		int counter2 = 0;
		int counter3 = 0;
		int counter4 = 0;
		int counter5 = 0;
		int counter6 = 0;
		expense = 0;
		// m == 1 starts a fresh total; the same reset also happens when secondDice has exactly
		// five characters or dice is empty.
		if (m == 1) {
			expenseFinal = 0;
			expense = 0;
		}

		if(secondDice.length()==5 || dice.length() ==0)
			expenseFinal = 0;
			
		Log.d(TAG, "expenseFinal=" + expenseFinal);
		char[] element = new char[dice.length()];
		for (int i = 0; i < dice.length(); i++) {
			element[i] = dice.charAt(i);
		}

		// Characters other than '1'–'6' match no branch and are ignored.
		for (int i = 0; i < dice.length(); i++) {
			if (element[i] == '1') {
				counter1++;
			}

			if (element[i] == '2') {
				counter2++;
			}

			if (element[i] == '3') {
				counter3++;
			}

			if (element[i] == '4') {
				counter4++;
			}

			if (element[i] == '5') {
				counter5++;
			}
			if (element[i] == '6') {
				counter6++;
			}

		}
		Log.d(TAG, "counter1=" + counter1);
		Log.d(TAG, "counter2=" + counter2);
		Log.d(TAG, "counter3=" + counter3);
		Log.d(TAG, "counter4=" + counter4);
		Log.d(TAG, "counter5=" + counter5);
		Log.d(TAG, "counter6=" + counter6);

		// Ones and fives score even singly or in pairs, while other faces score only from three of
		// a kind. Example: "11555" gives counter1 = 2 (20) and counter5 = 3 (50), so expense = 70.
		// A count above 5 matches no branch and scores 0.
		if (counter1 == 1) {
			expense += 10;
		}
		if (counter1 == 2) {
			expense += 20;
		}
		if (counter1 == 3) {
			expense += 100;
		}
		if (counter1 == 4) {
			expense += 500;
		}
		if (counter1 == 5) {
			expense += 1000;
		}
		if (counter2 == 3) {
			expense += 20;
		}
		if (counter2 == 4) {
			expense += 100;
		}
		if (counter2 == 5) {
			expense += 1000;
		}
		if (counter3 == 3) {
			expense += 30;
		}
		if (counter3 == 4) {
			expense += 150;
		}
		if (counter3 == 5) {
			expense += 1000;
		}
		if (counter4 == 3) {
			expense += 40;
		}
		if (counter4 == 4) {
			expense += 200;
		}
		if (counter4 == 5) {
			expense += 1000;
		}
		if (counter5 == 1) {
			expense += 5;
		}
		if (counter5 == 2) {
			expense += 10;
		}

		if (counter5 == 3) {
			expense += 50;
		}
		if (counter5 == 4) {
			expense += 250;
		}
		if (counter5 == 5) {
			expense += 1000;
		}
		if (counter6 == 3) {
			expense += 60;
		}
		if (counter6 == 4) {
			expense += 300;
		}
		if (counter6 == 5) {
			expense += 1000;
		}

		expenseFinal += expense;
		Log.d(TAG, "expenseFinal=" + expenseFinal);
		Log.d(TAG, "expense=" + expense);

	}
}
