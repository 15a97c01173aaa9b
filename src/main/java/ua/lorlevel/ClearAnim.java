/*
 * Clears the dice display and plays a clearing animation. Slots 0–4 and 6–16 of the given
 * ImageView array are reset to the draw0 background, then slots 11–15 get the drawclear01–05
 * backgrounds, whose drawables are cast to AnimationDrawable and started from posted Runnables.
 * The array needs at least 17 entries, and slot 5 is never touched.
 */
package ua.lorlevel;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

class ClearAnim {
	void metodClearAnim(final ImageView[] image) {
		int i;
		for (i = 0; i<5; i++){
			image[i].setBackgroundResource(R.drawable.draw0);
		
		}
		for (i = 6; i<11; i++){
			image[i].setBackgroundResource(R.drawable.draw0);
		}
		for (i = 11; i<17; i++){
			image[i].setBackgroundResource(R.drawable.draw0);
		}

		// These overwrite the draw0 just set on 11–15, so only slot 16 keeps the draw0 from the
		// third loop.
		image[11].setBackgroundResource(R.drawable.drawclear01);	
		image[12].setBackgroundResource(R.drawable.drawclear02);
		image[13].setBackgroundResource(R.drawable.drawclear03);
		image[14].setBackgroundResource(R.drawable.drawclear04);
		image[15].setBackgroundResource(R.drawable.drawclear05);
		final AnimationDrawable frame5 = (AnimationDrawable) image[11]
				.getBackground();
		final AnimationDrawable frame6 = (AnimationDrawable) image[12]
				.getBackground();
		final AnimationDrawable frame7 = (AnimationDrawable) image[13]
				.getBackground();
		final AnimationDrawable frame8 = (AnimationDrawable) image[14]
				.getBackground();
		final AnimationDrawable frame9 = (AnimationDrawable) image[15]
				.getBackground();

		// start is queued on the view's message queue rather than called inline, so it runs after
		// this method returns; the null check skips a slot whose background is absent.
		image[11].post(new Runnable() {
			@Override
			public void run() {
				if (frame5 != null) {
					frame5.start();
				}

			}
		});

		image[12].post(new Runnable() {
			@Override
			public void run() {
				if (frame6 != null) {
					frame6.start();
				}

			}
		});
		image[13].post(new Runnable() {
			@Override
			public void run() {
				if (frame7 != null) {
					frame7.start();
				}

			}
		});
		image[14].post(new Runnable() {
			@Override
			public void run() {
				if (frame8 != null) {
					frame8.start();
				}

			}
		});
		image[15].post(new Runnable() {
			@Override
			public void run() {
				if (frame9 != null) {
					frame9.start();
				}

			}
		});

	}
}
