/*
 * Has no layout of its own. It copies the extra (0 when absent) into the static field before the
 * game screen's onCreate reads it, then finishes so back never lands here.
 */
package ua.lorlevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts a new game: hands the menu's "save1" extra to MainActivity.save and opens the game screen.
 */
public class SettngsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MainActivity.save = getIntent().getIntExtra("save1", 0);

		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
}
