/*
 * Shows a fruit-themed screen with a back button that closes it and a home button that returns to
 * KidsAppActivity. It starts the shared Music.mp player on creation, then pauses and restarts that
 * player as the activity pauses and resumes. Because music_on stays 0 until the first onResume
 * finishes, the resume that directly follows onCreate does not call start again.
 */
package com.galririx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evlelor.and.Constants;
import com.evlelor.and.KidsAppActivity;
import com.evlelor.and.Music;
import com.seasia.kids.and.R;

public class Fruits extends Activity {

	/**
	 * Stays 0 until the first onResume ends and then becomes 1; onPause, onResume and onDestroy
	 * only touch Music.mp or Constants.togleOn once it is 1.
	 */
	int music_on = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fruitnanimlistview);

		RelativeLayout layout = findViewById(R.id.animlearnscrn);
		layout.setBackgroundResource(R.drawable.fruit_screen);

		final Button back = findViewById(R.id.btn_back);
		back.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		KidsAppActivity.soundON = true;
		Music.mp.start();

		final Button home = findViewById(R.id.btn_home);
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				KidsAppActivity.check = 0;
				Intent it = new Intent(Fruits.this, KidsAppActivity.class);
				// CLEAR_TOP removes the activities stacked above an existing KidsAppActivity in
				// the task instead of adding another copy on top.
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it);

			}

		});

		ImageView title = findViewById(R.id.title_text);
		title.setImageResource(R.drawable.fruit_text);

	}

	protected void onPause() {
		super.onPause();
		Log.d("ON PAUSE", KidsAppActivity.soundON + "    "
				+ KidsAppActivity.soundON);
		KidsAppActivity.soundON = true;
		if (music_on == 1) {

			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.pause();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");

		}

	}

	protected void onResume() {
		super.onResume();
		KidsAppActivity.soundON = true;
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");

		}

		// Set after the check so that only later resumes restart the player.
		music_on = 1;

	}

	protected void onDestroy() {
		super.onDestroy();
		Log.d("ON Destroy", "ON Destroy");
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Constants.togleOn = 1;
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}

	}

}
