/*
 * Lets the player toggle three options and choose a spinner value, then applies them on Back.
 * Checkbox states are restored from the static vkl flags, which outlive the activity.
 * onBackPressed writes each box to a MainActivity static (1 when checked, 2 when not), records it
 * in vkl, and stores the spinner position plus one in MainActivity.set. It then reopens
 * MenuActivity with saveG.
 */
package ua.lorlevel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Spinner;

public class Settings2Activity extends  Activity  {

	Spinner spinner;
	CheckBox checkBox;
	CheckBox checkBox2;
	CheckBox checkBox3;
	Intent intent;
	int boska = 1;
	
	static int vkl = 1;
	static int vkl2 = 1;
	static int vkl3 = 0;
	
	
	int otkr = 1;
	int saveG = 1;
	
	 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings2_activity);

		spinner = findViewById(R.id.spinner1);
		checkBox = findViewById(R.id.checkBox1);
		checkBox2 = findViewById(R.id.checkBox2);
		checkBox3 = findViewById(R.id.checkBox3);		

		intent = getIntent();
		// saveG is only carried through here and goes back to MenuActivity in the new intent.
		saveG = intent.getIntExtra("saveG", saveG);
		
		if(vkl==1){
			checkBox.setChecked(true);
			
		}
		else checkBox.setChecked(false);
		
		if(vkl2==1){
			checkBox2.setChecked(true);
			
		}
		else checkBox2.setChecked(false);
		
		if(vkl3==1){
			checkBox3.setChecked(true);
			
		}
		else checkBox3.setChecked(false);
		
	}

	@Override
	public void onBackPressed() {

			if (checkBox.isChecked()){
				MainActivity.otkr=1;
				vkl=1;
			} 
		else{
			MainActivity.otkr=2;
			vkl=0;
			} 

		
		

		if (checkBox2.isChecked()){
			MainActivity.boltOff = 1;
			vkl2=1;
		} 
		else {
			MainActivity.boltOff = 2;
			vkl2=0;
		}
		
		if (checkBox3.isChecked()){
			MainActivity.obgon = 1;
			vkl3 = 1; //обгон текущей лидер
		} 
		else {
			MainActivity.obgon = 2;
			vkl3 = 0;
		}

		
		// Spinner positions start at 0, so the first item gives set = 1; the spinner's selection
		// is not restored when the screen reopens.
		boska = spinner.getSelectedItemPosition();
		boska++;
		intent = new Intent(this, MenuActivity.class);
		intent.putExtra("saveG", saveG);
		
		
		MainActivity.set=boska;

		finish();
		startActivity(intent);
		
		

	}
}
