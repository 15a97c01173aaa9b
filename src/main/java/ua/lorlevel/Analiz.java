/*
 * Splits the dice on a board into a primary group and a secondary group, draws each group as
 * images on a row of views, and carries state from one call to the next within a round. mDropped
 * counts the faces among the first a entries of surface. It builds a primary string from every 1
 * and 5, plus any other face that appears three or more times, and a secondary string from the
 * other faces, which appear once or twice. Primary faces are drawn on combs 6 to 10, after the
 * ones already placed. Secondary faces are drawn on combs 11 to 15. The background animations of
 * all ten views are then started. The returned count is also stored in a and sets how many entries
 * the next call reads; passing m equal to 1 clears that state and starts a new round.
 */
package ua.lorlevel;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

public class Analiz {

	/**
	 * Log tag used by every debug line in mDropped.
	 */
	private static final String TAG = "myLog";
	
	/**
	 * Primary face string from the latest mDropped call. Because it is static, one value is shared
	 * by every instance of the class, so a call on any instance replaces it.
	 */
	static String combination="";
	String score="";

	/**
	 * Number of leading surface entries the next mDropped call reads. It is set to the returned
	 * value at the end, and back to 5 when m is 1.
	 */
	public int a = 5;
	
	int state=0;
	
	/**
	 * Per-face strings, reset to empty at the start of each call. The High strings take a face
	 * that appears three times or more and feed the primary string. The Low strings take a face
	 * seen once or twice and feed secondaryCombination. Ones and fives have no split and go to the
	 * primary string at any count.
	 */
	String ones = "";
	String twosHigh = "";
	String twosLow = "";
	String threesHigh = "";
	String threesLow = "";
	String foursHigh = "";
	String foursLow = "";
	String fives = "";
	String fivesLow = "";
	String sixesHigh = "";
	String sixesLow = "";
	/**
	 * Faces drawn on combs 11 to 15, in the order twos, threes, fours, sixes, each group sorted by
	 * face value.
	 */
	String secondaryCombination="";
	
	/**
	 * Value that mDropped returns and copies into a: the secondary length, or 5 when either string
	 * came out empty or five long.
	 */
	int slotCount = 5;
	/**
	 * Number of primary dice already drawn in slots 6 to 10; the next primary string is drawn
	 * after them. It goes back to 0 once it reaches 5 or when m is 1.
	 */
	int placedCount = 0;

	/**
	 * Scratch arrays, one per face string: the first k entries are set to the face value and then
	 * joined into the string. Each array only ever holds 0 or its own face value, and only the
	 * first k entries are read after being written, so leftovers from an earlier call with a
	 * larger count do not change the result.
	 */
	int[] onesSlots = new int[5];
	int[] twosHighSlots = new int[5];
	int[] twosLowSlots = new int[5];
	int[] threesHighSlots = new int[5];
	int[] threesLowSlots = new int[5];
	int[] foursHighSlots = new int[5];
	int[] foursLowSlots = new int[5];
	int[] fivesSlots = new int[5];
	int[] sixesHighSlots = new int[5];
	int[] sixesLowSlots = new int[5];
	
	
	// Визначаємо комбінацію на дошці
		int mDropped(final int[] surface, TextView[] text, int m, ImageView[] combs, Drawable[] kub2) {
			// k1 to k6 count faces 1 to 6 among surface[0..a-1], so surface must hold at least a
			// entries, and combs must hold at least 16 views because indices 6 to 15 are used.
			int i, k1 = 0, k2 = 0, k3 = 0, k4 = 0, k5 = 0, k6 = 0;
			ones = "";
			twosLow="";
			combination="";
			twosHigh = "";
			threesLow="";
			secondaryCombination="";
			threesHigh = "";
			foursLow="";
			foursHigh = "";
			sixesLow="";
			fives = "";
			sixesHigh = "";
			// A placedCount of 5 left by the previous call marks a finished round, so the primary
			// row starts again at combs[6].
			if(placedCount==5) {
				placedCount = 0;
			}
			// m 1 starts over: all five dice are read and drawing begins at slot 6.
			if(m==1) {
				placedCount = 0;
				slotCount = 5;
				a = 5;
				for (i = 0; i < 5; i++) {
					onesSlots[i] = 0;
					twosHighSlots[i] = 0;
					twosLowSlots[i] = 0;
					threesHighSlots[i] = 0;
					threesLowSlots[i] = 0;
					foursHighSlots[i] = 0;
					foursLowSlots[i] = 0;
					fivesSlots[i] = 0;
					sixesHighSlots[i] = 0;
					sixesLowSlots[i] = 0;
				}
			}
			Log.d(TAG, "p=" + slotCount);
			for (i = 0; i < 5; i++) {
				Log.d(TAG, "b1=" + onesSlots[i]);
			}
			// Only the secondary row is blanked here; combs 6 to 10 keep the primary dice drawn
			// earlier, and this call adds after them.
			for (i = 11; i < 16; i++) {
				combs[i].setBackgroundResource(R.drawable.draw0);
			}
			// Six passes, one per face, over the first a entries. A value outside 1 to 6 is
			// counted nowhere, so it lands in neither string.
			for (i = 0; i < a; i++) {
				if (surface[i] == 1) {
					k1++;
				}
			}
			for (i = 0; i < a; i++) {
				if (surface[i] == 2) {
					k2++;
				}
			}
			for (i = 0; i < a; i++) {
				if (surface[i] == 3) {
					k3++;
				}
			}
			for (i = 0; i < a; i++) {
				if (surface[i] == 4) {
					k4++;
				}
			}
			for (i = 0; i < a; i++) {
				if (surface[i] == 5) {
					k5++;
				}
			}
			for (i = 0; i < a; i++) {
				if (surface[i] == 6) {
					k6++;
				}
			}
			Log.d(TAG, "k1=" + k1 + " k2=" + k2 + " k3=" + k3 + " k4=" + k4
					+ " k5=" + k5 + " k6=" + k6);
			// Every count from 1 to 6 does the same thing for ones: it fills the first k1 slots
			// with 1. When k1 is 0 nothing is written and ones stays empty.
			if (k1 == 1) {
				for (i = 0; i < k1; i++) {
					onesSlots[i] = 1;
				}
			}
			if (k1 == 2) {
				for (i = 0; i < k1; i++) {
					onesSlots[i] = 1;
				}
			}
			if (k1 == 3) {
				for (i = 0; i < k1; i++) {
					onesSlots[i] = 1;
				}
			}
			if (k1 == 4) {
				for (i = 0; i < k1; i++) {
					onesSlots[i] = 1;
				}
			}
			if (k1 == 5) {
				for (i = 0; i < k1; i++) {
					onesSlots[i] = 1;
				}
			}
			if (k1 == 6) {
				for (i = 0; i < k1; i++) {
					onesSlots[i] = 1;
				}
			}
			for (i = 0; i < k1; i++) {
				ones = ones + onesSlots[i];// одиниці
			}
			// Twos are split by count: one or two go to twosLowSlots, three or more go to
			// twosHighSlots. For example, surface {2,2,2,4,5} gives k2 = 3, so twosHigh becomes
			// "222".
			if (k2 == 1) {
				for (i = 0; i < k2; i++) {
					twosLowSlots[i] = 2;
				}
			}
			if (k2 == 2) {
				for (i = 0; i < k2; i++) {
					twosLowSlots[i] = 2;
				}
			}
			if (k2 == 3) {
				for (i = 0; i < k2; i++) {
					twosHighSlots[i] = 2;
				}
			}
			if (k2 == 4) {
				for (i = 0; i < k2; i++) {
					twosHighSlots[i] = 2;
				}
			}
			if (k2 == 5) {
				for (i = 0; i < k2; i++) {
					twosHighSlots[i] = 2;
				}
			}
			if (k2 == 6) {
				for (i = 0; i < k2; i++) {
					twosHighSlots[i] = 2;
				}
			}
			// The same k2 > 2 test picks which string to fill, so only one of twosHigh and twosLow
			// gets the twos and no face lands in both strings.
			if (k2 > 2) {
				for (i = 0; i < k2; i++) {
					twosHigh = twosHigh + twosHighSlots[i];
				}
			} else {
				for (i = 0; i < k2; i++) {
					twosLow = twosLow + twosLowSlots[i];
				}
			}
			// Threes, fours and sixes below use the same split as twos: a count of 1 or 2 goes to
			// the Low strings, 3 or more goes to the High strings.
			if (k3 == 1) {
				for (i = 0; i < k3; i++) {
					threesLowSlots[i] = 3;
				}
			}
			if (k3 == 2) {
				for (i = 0; i < k3; i++) {
					threesLowSlots[i] = 3;
				}
			}
			if (k3 == 3) {
				for (i = 0; i < k3; i++) {
					threesHighSlots[i] = 3;
				}
			}
			if (k3 == 4) {
				for (i = 0; i < k3; i++) {
					threesHighSlots[i] = 3;
				}
			}
			if (k3 == 5) {
				for (i = 0; i < k3; i++) {
					threesHighSlots[i] = 3;
				}
			}
			if (k3 == 6) {
				for (i = 0; i < k3; i++) {
					threesHighSlots[i] = 3;
				}
			}
			if (k3 > 2) {
				for (i = 0; i < k3; i++) {
					threesHigh = threesHigh + threesHighSlots[i];
				}
			} else {
				for (i = 0; i < k3; i++) {
					threesLow = threesLow + threesLowSlots[i];
				}
			}
			if (k4 == 1) {
				for (i = 0; i < k4; i++) {
					foursLowSlots[i] = 4;
				}
			}
			if (k4 == 2) {
				for (i = 0; i < k4; i++) {
					foursLowSlots[i] = 4;
				}
			}
			if (k4 == 3) {
				for (i = 0; i < k4; i++) {
					foursHighSlots[i] = 4;
				}
			}
			if (k4 == 4) {
				for (i = 0; i < k4; i++) {
					foursHighSlots[i] = 4;
				}
			}
			if (k4 == 5) {
				for (i = 0; i < k4; i++) {
					foursHighSlots[i] = 4;
				}
			}
			if (k4 == 6) {
				for (i = 0; i < k4; i++) {
					foursHighSlots[i] = 4;
				}
			}
			if (k4 > 2) {
				for (i = 0; i < k4; i++) {
					foursHigh = foursHigh + foursHighSlots[i];
				}
			} else {
				for (i = 0; i < k4; i++) {
					foursLow = foursLow + foursLowSlots[i];
				}
			}
			// Fives, like ones, go to the primary string at every count.
			if (k5 == 1) {
				for (i = 0; i < k5; i++) {
					fivesSlots[i] = 5;
				}
			}
			if (k5 == 2) {
				for (i = 0; i < k5; i++) {
					fivesSlots[i] = 5;
				}
			}
			if (k5 == 3) {
				for (i = 0; i < k5; i++) {
					fivesSlots[i] = 5;
				}
			}
			if (k5 == 4) {
				for (i = 0; i < k5; i++) {
					fivesSlots[i] = 5;
				}
			}
			if (k5 == 5) {
				for (i = 0; i < k5; i++) {
					fivesSlots[i] = 5;
				}
			}
			if (k5 == 6) {
				for (i = 0; i < k5; i++) {
					fivesSlots[i] = 5;
				}
			}
			for (i = 0; i < k5; i++) {
				fives = fives + fivesSlots[i];
			}
			if (k6 == 1) {
				for (i = 0; i < k6; i++) {
					sixesLowSlots[i] = 6;
				}
			}
			if (k6 == 2) {
				for (i = 0; i < k6; i++) {
					sixesLowSlots[i] = 6;
				}
			}
			if (k6 == 3) {
				for (i = 0; i < k6; i++) {
					sixesHighSlots[i] = 6;
				}
			}
			if (k6 == 4) {
				for (i = 0; i < k6; i++) {
					sixesHighSlots[i] = 6;
				}
			}
			if (k6 == 5) {
				for (i = 0; i < k6; i++) {
					sixesHighSlots[i] = 6;
				}
			}
			if (k6 == 6) {
				for (i = 0; i < k6; i++) {
					sixesHighSlots[i] = 6;
				}
			}
			if (k6 > 2) {
				for (i = 0; i < k6; i++) {
					sixesHigh = sixesHigh + sixesHighSlots[i];
				}
			} else {
				for (i = 0; i < k6; i++) {
					sixesLow = sixesLow + sixesLowSlots[i];
				}
			}

			Log.d(TAG, "a1=" + ones);
			Log.d(TAG, "a2=" + twosHigh);
			Log.d(TAG, "a3=" + threesHigh);
			Log.d(TAG, "a4=" + foursHigh);
			Log.d(TAG, "a5=" + fives);
			Log.d(TAG, "a6=" + sixesHigh);
			
			// Faces in each string are ordered by face value, not by their position on the
			// surface. Worked example with a = 5 and surface {1,2,2,3,5}: k1 = 1, k2 = 2, k3 = 1,
			// k5 = 1, so combination = "15" and secondaryCombination = "223".
			combination=ones+twosHigh+threesHigh+foursHigh+fives+sixesHigh;
			// When every entry read is between 1 and 6, the two string lengths add up to a.
			secondaryCombination=twosLow+threesLow+foursLow+sixesLow;
				
			Log.d(TAG, "aa=" + combination);
			Log.d(TAG, "aa2=" + secondaryCombination);
			// The char copy lets the drawing branches below look up each face by position.
			char[] el = new char[combination.length()];
			for (i = 0; i < combination.length(); i++) {
				el[i] = combination.charAt(i);
			}
			// The five length branches hold the same drawing code, and a length of 0 draws
			// nothing. A placedCount of 0 draws at combs[6 + i]; any other value shifts the dice
			// right, past those already placed. In the example, "15" with placedCount 0 puts
			// draw01 on combs[6] and draw05 on combs[7].
			if (combination.length() == 1) {
				for (i = 0; i < combination.length(); i++) {
					if (placedCount == 5 || placedCount == 0) {
						if (el[i] == '1') {
							combs[i + 6].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6].setBackgroundResource(R.drawable.draw06);
						}
					} else {
						if (el[i] == '1') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw06);
						}
					}
				}
			}
			if (combination.length() == 2) {
				for (i = 0; i < combination.length(); i++) {
					if (placedCount == 5 || placedCount == 0) {
						if (el[i] == '1') {
							combs[i + 6].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6].setBackgroundResource(R.drawable.draw06);
						}
					} else {
						if (el[i] == '1') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw06);
						}
					}
				}
			}
			if (combination.length() == 3) {
				for (i = 0; i < combination.length(); i++) {
					if (placedCount == 5 || placedCount == 0) {
						if (el[i] == '1') {
							combs[i + 6].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6].setBackgroundResource(R.drawable.draw06);
						}
					} else {
						if (el[i] == '1') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw06);
						}
					}
				}
			}
			if (combination.length() == 4) {
				for (i = 0; i < combination.length(); i++) {
					if (placedCount == 5 || placedCount == 0) {
						if (el[i] == '1') {
							combs[i + 6].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6].setBackgroundResource(R.drawable.draw06);
						}
					} else {
						if (el[i] == '1') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw06);
						}
					}
				}
			}
			if (combination.length() == 5) {
				for (i = 0; i < combination.length(); i++) {
					if (placedCount == 5 || placedCount == 0) {
						if (el[i] == '1') {
							combs[i + 6].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6].setBackgroundResource(R.drawable.draw06);
						}
					} else {
						if (el[i] == '1') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw01);
							Log.d(TAG, "el[" + i + "]=" + el[i]);
						}
						if (el[i] == '2') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw02);
						}
						if (el[i] == '3') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw03);
						}
						if (el[i] == '4') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw04);
						}
						if (el[i] == '5') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw05);
						}
						if (el[i] == '6') {
							combs[i + 6 + placedCount].setBackgroundResource(R.drawable.draw06);
						}
					}
				}
			}
			// The casts expect each background on combs 6 to 10 to be an AnimationDrawable or
			// null; a null value reaches its runnable and is skipped by the null check. All five
			// views are started, including those drawn on earlier calls.
			final AnimationDrawable frame6 = (AnimationDrawable) combs[6]
					.getBackground();
			final AnimationDrawable frame7 = (AnimationDrawable) combs[7]
					.getBackground();
			final AnimationDrawable frame8 = (AnimationDrawable) combs[8]
					.getBackground();
			final AnimationDrawable frame9 = (AnimationDrawable) combs[9]
					.getBackground();
			final AnimationDrawable frame10 = (AnimationDrawable) combs[10]
					.getBackground();
			// post puts start() on the view's message queue, so it runs on the UI thread after
			// this method returns instead of running inline.
			combs[6].post(new Runnable() {
				public void run() {
					if (frame6 != null)
						frame6.start();
				}

			});
			combs[7].post(new Runnable() {
				public void run() {
					if (frame7 != null)
						frame7.start();
				}

			});
			combs[8].post(new Runnable() {
				public void run() {
					if (frame8 != null)
						frame8.start();
				}

			});
			combs[9].post(new Runnable() {
				public void run() {
					if (frame9 != null)
						frame9.start();
				}

			});
			combs[10].post(new Runnable() {
				public void run() {
					if (frame10 != null)
						frame10.start();
				}

			});
			// Adds the primary length to placedCount, which moves the next drawing position; in
			// the example it goes from 0 to 2.
			for (i = 0; i < combination.length(); i++) {
				placedCount++;
			}
			
			// Char copy of the secondary string, indexed the same way as el.
			char[] el2 = new char[secondaryCombination.length()];
			for (i = 0; i < secondaryCombination.length(); i++) {
				el2[i] = secondaryCombination.charAt(i);
			}
			Log.d(TAG, "aa2.lenght="+ secondaryCombination.length());
			for (i = 0; i < secondaryCombination.length(); i++) {
				Log.d(TAG, "el2["+i+"]="+ el2[i]);
			}
			// A length of 1 writes only combs[11]; lengths 2 to 5 write combs[11 + i] in order.
			// Views past the secondary length keep the draw0 set at the top. In the example, "223"
			// puts draw02, draw02 and draw03 on combs 11 to 13.
			if (secondaryCombination.length() == 1) {
				if (el2[0] == '1') {
					combs[11].setBackgroundResource(R.drawable.draw01);
				}
				if (el2[0] == '2') {
					combs[11].setBackgroundResource(R.drawable.draw02);
				}
				if (el2[0] == '3') {
					combs[11].setBackgroundResource(R.drawable.draw03);
				}
				if (el2[0] == '4') {
					combs[11].setBackgroundResource(R.drawable.draw04);
				}
				if (el2[0] == '5') {
					combs[11].setBackgroundResource(R.drawable.draw05);
				}
				if (el2[0] == '6') {
					combs[11].setBackgroundResource(R.drawable.draw06);
				}
			}
			if (secondaryCombination.length() == 2) {
				for (i = 0; i < secondaryCombination.length(); i++) {
					if (el2[i] == '1') {
						combs[i + 11].setBackgroundResource(R.drawable.draw01);
						Log.d(TAG, "el[" + i + "]=" + el[i]);
					}
					if (el2[i] == '2') {
						combs[i + 11].setBackgroundResource(R.drawable.draw02);
					}
					if (el2[i] == '3') {
						combs[i + 11].setBackgroundResource(R.drawable.draw03);
					}
					if (el2[i] == '4') {
						combs[i + 11].setBackgroundResource(R.drawable.draw04);
					}
					if (el2[i] == '5') {
						combs[i + 11].setBackgroundResource(R.drawable.draw05);
					}
					if (el2[i] == '6') {
						combs[i + 11].setBackgroundResource(R.drawable.draw06);
					}
				}
			}
			if (secondaryCombination.length() == 3) {
				for (i = 0; i < secondaryCombination.length(); i++) {
					if (el2[i] == '1') {
						combs[i + 11].setBackgroundResource(R.drawable.draw01);
						Log.d(TAG, "el[" + i + "]=" + el[i]);
					}
					if (el2[i] == '2') {
						combs[i + 11].setBackgroundResource(R.drawable.draw02);
					}
					if (el2[i] == '3') {
						combs[i + 11].setBackgroundResource(R.drawable.draw03);
					}
					if (el2[i] == '4') {
						combs[i + 11].setBackgroundResource(R.drawable.draw04);
					}
					if (el2[i] == '5') {
						combs[i + 11].setBackgroundResource(R.drawable.draw05);
					}
					if (el2[i] == '6') {
						combs[i + 11].setBackgroundResource(R.drawable.draw06);
					}
				}
			}
			if (secondaryCombination.length() == 4) {
				for (i = 0; i < secondaryCombination.length(); i++) {
					if (el2[i] == '1') {
						combs[i + 11].setBackgroundResource(R.drawable.draw01);
						Log.d(TAG, "el[" + i + "]=" + el[i]);
					}
					if (el2[i] == '2') {
						combs[i + 11].setBackgroundResource(R.drawable.draw02);
					}
					if (el2[i] == '3') {
						combs[i + 11].setBackgroundResource(R.drawable.draw03);
					}
					if (el2[i] == '4') {
						combs[i + 11].setBackgroundResource(R.drawable.draw04);
					}
					if (el2[i] == '5') {
						combs[i + 11].setBackgroundResource(R.drawable.draw05);
					}
					if (el2[i] == '6') {
						combs[i + 11].setBackgroundResource(R.drawable.draw06);
					}
				}
			}
			if (secondaryCombination.length() == 5) {
				for (i = 0; i < secondaryCombination.length(); i++) {
					if (el2[i] == '1') {
						combs[i + 11].setBackgroundResource(R.drawable.draw01);
						Log.d(TAG, "el[" + i + "]=" + el[i]);
					}
					if (el2[i] == '2') {
						combs[i + 11].setBackgroundResource(R.drawable.draw02);
					}
					if (el2[i] == '3') {
						combs[i + 11].setBackgroundResource(R.drawable.draw03);
					}
					if (el2[i] == '4') {
						combs[i + 11].setBackgroundResource(R.drawable.draw04);
					}
					if (el2[i] == '5') {
						combs[i + 11].setBackgroundResource(R.drawable.draw05);
					}
					if (el2[i] == '6') {
						combs[i + 11].setBackgroundResource(R.drawable.draw06);
					}
				}
			}
			// Same casts and deferred start as for the primary row, applied to all five secondary
			// views on every call.
			final AnimationDrawable frame11 = (AnimationDrawable) combs[11]
					.getBackground();
			final AnimationDrawable frame12 = (AnimationDrawable) combs[12]
					.getBackground();
			final AnimationDrawable frame13 = (AnimationDrawable) combs[13]
					.getBackground();
			final AnimationDrawable frame14 = (AnimationDrawable) combs[14]
					.getBackground();
			final AnimationDrawable frame15 = (AnimationDrawable) combs[15]
					.getBackground();
			combs[11].post(new Runnable() {
				public void run() {
					if (frame11 != null)
						frame11.start();
				}

			});
			combs[12].post(new Runnable() {
				public void run() {
					if (frame12 != null)
						frame12.start();
				}

			});
			combs[13].post(new Runnable() {
				public void run() {
					if (frame13 != null)
						frame13.start();
				}

			});
			combs[14].post(new Runnable() {
				public void run() {
					if (frame14 != null)
						frame14.start();
				}

			});
			combs[15].post(new Runnable() {
				public void run() {
					if (frame15 != null)
						frame15.start();
				}

			});
			// By default the next call reads as many entries as there were secondary faces, which
			// is 3 in the example.
			slotCount = secondaryCombination.length();
			// An empty or full primary string ends the round. placedCount 5 makes the next call
			// draw from combs[6] again, and slotCount 5 makes it read five entries. For example, a
			// = 3 with surface starting {2,3,4} gives an empty combination, so 5 is returned even
			// though the secondary length is 3.
			if(combination.length()==0||combination.length()==5) {
				placedCount = 5;
				slotCount = 5;
			}
			// The same reset applies to the secondary string. Surface {1,5,2,2,2} gives
			// combination "12225" and an empty secondary string. Surface {2,3,4,6,6} gives
			// secondary "23466" of length 5, and since its combination is empty the test above
			// matches as well.
			if(secondaryCombination.length()==0||secondaryCombination.length()==5) {
				placedCount = 5;
				slotCount = 5;
			}
			
			Log.d(TAG, "p=" + slotCount);
			// a is updated so that the counting loops of the next call read slotCount entries, and
			// the caller gets the same number as the return value.
			a=slotCount;
			return slotCount;
		}

	
}
