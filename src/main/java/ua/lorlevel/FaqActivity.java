/*
 * Shows the rules layout, and on back closes itself and opens the menu screen rather than
 * returning to the previous screen.
 */
package ua.lorlevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FaqActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.faq_activity);
	}

	@Override
	public void onBackPressed() {
		finish();
		startActivity(new Intent(this, MenuActivity.class));
	}
}
