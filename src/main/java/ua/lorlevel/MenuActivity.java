/*
 * Runs the main menu. On creation it restores counters from the numKeys preferences, takes a saved
 * value from the intent extras and then from the Saves23 file, and enables Continue only when that
 * value is nonzero. Button clicks finish the menu and open other screens. A store prompt appears
 * on a rotating subset of launches, and a rating prompt appears on the first Back press.
 */
package ua.lorlevel;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.andexert.library.RippleView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings("deprecation")
public class MenuActivity extends Activity implements View.OnClickListener {

	RippleView contin;
	RippleView newGame;
	RippleView faq;
	RippleView settings;
	RippleView exit;
	RippleView ozenka;

	int boska = 1;
	Intent intent;
	StringBuffer buffer;
	int otkr = 1;

	int save1 = 0;
	int saveG = 0;

	String saveS = "";
	String lastLine = "";
	String saveSName = "Saves23";
	String emptyText = "";

	SharedPreferences mSettings;
	private int keyCount = 1;
	private int exitCount = 1;
	public boolean rek = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_activity);

		// On first run both stored values fall back to their field initializers, which are 1.
		mSettings = getSharedPreferences("numKeys", 0);
		keyCount = mSettings.getInt("keyss", keyCount);
		exitCount = mSettings.getInt("key2", exitCount);

		contin = findViewById(R.id.button1);
		newGame = findViewById(R.id.button2);
		faq = findViewById(R.id.button3);
		settings = findViewById(R.id.button4);
		exit = findViewById(R.id.button5);

		ozenka = findViewById(R.id.button6);
		ozenka.setOnClickListener(this);
		newGame.setOnClickListener(this);
		faq.setOnClickListener(this);

		intent = getIntent();

		boska = intent.getIntExtra("boska", boska);
		otkr = intent.getIntExtra("otkr", otkr);

		settings.setOnClickListener(this);
		contin.setOnClickListener(this);

		contin.setEnabled(false);

		saveG = intent.getIntExtra("save", saveG);
		// A saveG extra overrides a save extra when both are present, and a successful file read
		// below overrides both.
		saveG = intent.getIntExtra("saveG", saveG);

		// When the save file is absent, openFileInput throws FileNotFoundException; when it is
		// empty or not a number, parseInt throws NumberFormatException. Both are caught here, so
		// saveG keeps the extra's value.
		try {
			openFile(saveSName);
		} catch (IOException | NumberFormatException e) {
			e.printStackTrace();
		}

		View.OnClickListener slushat = new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		};
		exit.setOnClickListener(slushat);

		if (saveG == 0) {
			contin.setEnabled(false);
		} else {
			contin.setEnabled(true);
		}

		// keyCount cycles from 1 to 5 and is saved on each launch, so the prompt shows on two
		// launches out of every five: 1 shows, 2 does not, 3 shows, 4 does not, and 5 becomes 6,
		// which wraps to 1.
		if (keyCount == 1 || keyCount == 3) {

			AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

			// Setting Dialog Title
			alertDialog.setTitle("Мы предлагаем вам скачать новую версию игры Тысяча в кости совершенно бесплатно.");

			// Setting Dialog Message
			alertDialog.setMessage("Скачать бесплатно?");

			// Setting Positive "Yes" Button
			alertDialog.setPositiveButton(getString(R.string.yes),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setData(Uri
									.parse("market://details?id=com.example.thousanddice"));
							startActivity(intent);
						}
					});

			// Setting Negative "NO" Button
			alertDialog.setNegativeButton(getString(R.string.no),
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
						}
					});

			alertDialog.show();
		}

		keyCount++;
		if (keyCount == 6)
			keyCount = 1;

		// Only keyCount is written here; exitCount is saved in onKeyDown.
		SharedPreferences.Editor editor = mSettings.edit();
		editor.putInt("keyss", keyCount);
		editor.apply();

	}

	/**
	 * Reads the whole file with its line breaks dropped and parses it as one integer into saveG,
	 * so a file holding "1" and "2" on two lines yields 12. Failures propagate to the caller and
	 * leave saveG unchanged.
	 */
	void openFile(String saveSName) throws IOException {
		InputStream inputstream = openFileInput(saveSName);
		try {
			if (inputstream != null) {
				InputStreamReader isr = new InputStreamReader(inputstream);
				BufferedReader reader = new BufferedReader(isr);
				buffer = new StringBuffer();

				while ((lastLine = reader.readLine()) != null) {
					buffer.append(lastLine);
				}

				saveG = Integer.parseInt(buffer.toString());
			}
		} finally {
			inputstream.close();
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.button2: {

			Intent intent = new Intent(this, SettngsActivity.class);
			// save1 is still 0 at this point, since nothing in this class assigns it.
			intent.putExtra("save1", save1);
			startActivity(intent);
			finish();

			break;
		}

		case R.id.button3: {

			Intent intent = new Intent(this, FaqActivity.class);
			finish();
			startActivity(intent);

			break;
		}

		case R.id.button1: {

			Intent intent = new Intent(this, MainActivity.class);

			// The value goes through the static MainActivity.save rather than an intent extra, and
			// it is set before the activity is started.
			if (saveG == 0) {
				MainActivity.save = 0;
			} else
				MainActivity.save = 1;

			finish();
			startActivity(intent);

			break;
		}

		case R.id.button4: {

			Intent intent = new Intent(this, Settings2Activity.class);
			// saveG is passed along so that Settings2Activity can put it back into the intent when
			// it reopens this menu.
			intent.putExtra("saveG", saveG);
			finish();
			startActivity(intent);

			break;
		}
		case R.id.button6:

			mOzenka();
			break;

		case R.id.button5:

			finish();

			break;

		}

	}

	private void mOzenka() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Opens the store page for com.example.dicegame through a market: URI.
		intent.setData(Uri.parse("market://details?id=com.example.dicegame"));
		startActivity(intent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// exitCount is persisted under key2 at once, so the rating dialog appears only on the
			// first Back press recorded in these preferences, and later presses just finish.
			// Returning true consumes the key in both cases.
			if (exitCount == 1) {

				exitCount++;

				SharedPreferences.Editor editor = mSettings.edit();
				editor.putInt("key2", exitCount);
				editor.apply();

				metodDialog();
			} else {
				finish();

			}
			return true;
		}

		else
			return super.onKeyDown(keyCode, event);
	}

	private void metodDialog() {
		AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(
				MenuActivity.this);

		// Setting Dialog Title
		alertDialog2.setTitle("Важное сообщение!");

		alertDialog2.setIcon(R.drawable.ok);

		alertDialog2
				.setMessage("Если Вам понравилась игра, пожалуйста оцените ее.");

		// Setting Positive "Yes" Button
		alertDialog2.setPositiveButton("ОК, поставлю 5",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						mOzenka();

					}
				});

		// Setting Negative "NO" Button
		alertDialog2.setNegativeButton("Не понравилось",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		// Showing Alert Message
		alertDialog2.show();

	}
}
