/*
 * Rolls the dice, shows each face as an animated ImageView background, and passes the values on
 * for analysis. Random takes the dice count from analiz.a, or 5 when m == 1, and clears the
 * display slots. It then draws a value from 1 to 6 for each die and maps it to a draw–draw6
 * background. Finally it starts the animations of slots 0–4 by posting and calls analiz.mDropped
 * with the values, the views and kub2.
 */
package ua.lorlevel;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class RandomX {
	private static final String TAG = "Sort";
	Analiz analiz = new Analiz();
	static Animation anim;
	static Animation anim1;
	static Animation anim2;
	static Animation anim3;
	static Animation anim4;
	
	Expense ex = new Expense();

	void Random(TextView[] text, int m, ImageView[] image, Drawable[] kub2) {

		int i;
		int k;

		int mDiceCount = analiz.a;
		if (m == 1) {
			mDiceCount = 5;
		}

		for (i = 0; i < 5; i++) {
			image[i].setBackgroundResource(R.drawable.draw0);
		}
		// Slots 6–10 are cleared only on a full five-dice roll, so after a partial roll they keep
		// what they showed.
		if (mDiceCount == 5) {
			for (i = 6; i < 11; i++) {
				image[i].setBackgroundResource(R.drawable.draw0);
			}
		}

		Random random = new Random();

		Log.d(TAG, "m=" + mDiceCount);

		String kub[] = new String[mDiceCount];

		for (k = 0; k < kub.length; k++) {

			// nextInt(6) yields 0–5, so adding 1 gives a face from 1 to 6; the value is stored as
			// a string and parsed back into numb below.
			kub[k] = String.valueOf(random.nextInt(6) + 1);
			Log.d(TAG, "kub[" + k + "]=" + kub[k]);
		}
		int[] numb = new int[mDiceCount];

		for (i = 0; i < numb.length; i++) {

			numb[i] = Integer.parseInt(kub[i]);

		}

		for (i = 0; i < numb.length; i++) {

			// Clearing the bitmap leaves only the background visible, and the background carries
			// the face animation.
			image[i].setImageBitmap(null);

			if (numb[i] == 1) {
				image[i].setBackgroundResource(R.drawable.draw);
			}

			if (numb[i] == 2) {
				image[i].setBackgroundResource(R.drawable.draw2);
			}

			if (numb[i] == 3) {
				image[i].setBackgroundResource(R.drawable.draw3);
			}

			if (numb[i] == 4) {
				image[i].setBackgroundResource(R.drawable.draw4);
			}

			if (numb[i] == 5) {
				image[i].setBackgroundResource(R.drawable.draw5);
			}
			if (numb[i] == 6) {
				image[i].setBackgroundResource(R.drawable.draw6);
			}

		}

		// All five slots are cast even when fewer dice were rolled. Those extra slots still hold
		// draw0, so that resource is cast as well.
		final AnimationDrawable frame = (AnimationDrawable) image[0]
				.getBackground();
		final AnimationDrawable frame1 = (AnimationDrawable) image[1]
				.getBackground();
		final AnimationDrawable frame2 = (AnimationDrawable) image[2]
				.getBackground();
		final AnimationDrawable frame3 = (AnimationDrawable) image[3]
				.getBackground();
		final AnimationDrawable frame4 = (AnimationDrawable) image[4]
				.getBackground();

		image[0].post(new Runnable() {
			@Override
			public void run() {
				if (frame != null) {
					frame.start();
				}

			}
		});

		image[1].post(new Runnable() {
			@Override
			public void run() {
				if (frame1 != null) {
					frame1.start();
				}

			}
		});
		image[2].post(new Runnable() {
			@Override
			public void run() {
				if (frame2 != null) {
					frame2.start();
				}

			}
		});
		image[3].post(new Runnable() {
			@Override
			public void run() {
				if (frame3 != null) {
					frame3.start();
				}

			}
		});
		image[4].post(new Runnable() {
			@Override
			public void run() {
				if (frame4 != null) {
					frame4.start();
				}

			}
		});

		analiz.mDropped(numb, text, m, image, kub2);

	}
}
