/*
 * Keeps the two players' running totals in the static fields x and x2 and applies a turn's points
 * to one of them. Each method adds the points, marks the 200–299 and 600–699 bands, resets a total
 * of exactly 555 to 0, and declares a win at exactly 1000 by disabling both buttons. In overtaking
 * mode it also docks the other player 50.
 */
package ua.lorlevel;

import android.widget.Button;
import android.widget.TextView;

  class ExpenseFinal {
	private static final String TAG = "ExpenseFinal ";
	static int x = 1000;
	static int x2 = 0;
	static int z = 1;
	static int z2 = 1;
	static int point = 0;
	static int point2 = 0;
	static int naibol = 0;

	Expense ex = new Expense();

	int mExpenseFinal(int expenseFinal, TextView[] text, Button button1,
			Button button2) {
		text[5].setText("");

		x += expenseFinal;

		if (x >= 200 && x < 300) {
			text[5].setText("   1");
			z = 0;
		}

		if (x == 555) {
			x = 0;
			ex.expenseFinal = 0;

		}

		if (x >= 600 && x < 700) {
			text[5].setText("   2");
			z = 0;
		}

		if (x == 1000) {
			text[15].setText("Победил Игрок 1");
			button1.setEnabled(false);
			button2.setEnabled(false);

		}

		if (MainActivity.obgon == 1) {
			if (naibol != 0 ) {
				// The overtaking penalty applies only when naibol is nonzero, the total before
				// this turn was not naibol, and the new total exceeds it. Example: naibol 300, x
				// 250 and 100 points give x = 350, so x2 drops by 50.
				if(x - expenseFinal != naibol){
					if(x > naibol){
						
						x2 -= 50;
						text[12].setText("  " + x2);
						
					}
				}
			}
		}

		
		// This check comes after the penalty because docking 50 can land the opponent on exactly
		// 555.
		if (x2 == 555) {
			x2 = 0;
			ex.expenseFinal = 0;
			text[12].setText("  " + x2);

		}

		text[7].setText("  " + x);
		return x;
	}

	int mExpenseFinal2(int expenseFinal, TextView[] text, Button button1,
			Button button2) {
		text[10].setText("");

		x2 += expenseFinal;

		if (x2 >= 200 && x2 < 300) {
			text[10].setText("   1");
			z2 = 0;
		}

		if (x2 == 555) {
			x2 = 0;
			ex.expenseFinal = 0;

		}

		if (x2 >= 600 && x2 < 700) {
			text[10].setText("   2");
			z2 = 0;
		}

		if (x2 == 1000) {
			text[15].setText("Победил Игрок 2");
			button1.setEnabled(false);
			button2.setEnabled(false);

		}
		
		if (MainActivity.obgon == 1) {
			if (naibol != 0 ) {
				if(x2 - expenseFinal != naibol){
					if(x2 > naibol){
						x -= 50;
						text[7].setText("  " + x);
						
					}
				}
			}
		}
		

		if (x == 555) {
			x = 0;
			ex.expenseFinal = 0;
			text[7].setText("  " + x);
		}

		text[12].setText("  " + x2);

		return x2;
	}

}
