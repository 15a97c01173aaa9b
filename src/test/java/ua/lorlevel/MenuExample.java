/*
 * Prints, rather than asserts, what the launcher shows, building the menu under Robolectric. Each
 * of the six menu buttons is a ViewGroup whose first child supplies its label, and disabled ones
 * are marked. If the latest alert dialog is open, its title, message and both button captions are
 * printed too.
 */
package ua.lorlevel;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Starts the app's launcher in Robolectric and prints what the menu shows (README: run the app). */
@RunWith(RobolectricTestRunner.class)
public class MenuExample {

	@Test
	public void printMenu() {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		int[] buttons = { R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6 };
		for (int id : buttons) {
			ViewGroup button = (ViewGroup) menu.findViewById(id);
			// Assumes the first child is a TextView; otherwise the cast throws.
			TextView label = (TextView) button.getChildAt(0);
			System.out.println("[" + label.getText() + "]" + (button.isEnabled() ? "" : " (недоступна)"));
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// getLatestAlertDialog returns null when no dialog has been shown.
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Диалог: " + shadowOf(dialog).getTitle());
			System.out.println("  " + shadowOf(dialog).getMessage() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
					+ "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
		}
	}
}
