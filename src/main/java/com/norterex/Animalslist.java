/*
 * Shows a screen for browsing animals with back and home buttons, starting the shared Music player
 * as it opens. The static music_on flag, shared by every instance, stays 0 until a delayed resume
 * task sets it, so only pauses after that point pause the player. onResume hands the restart to a
 * background thread that checks the paused flag onPause sets.
 */
package com.norterex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evlelor.and.Constants;
import com.evlelor.and.KidsAppActivity;
import com.evlelor.and.Music;
import com.seasia.kids.and.R;

public class Animalslist extends Activity {
	/**
	 * Static, so once set to 1 it stays 1 for later instances too.
	 */
	public static int music_on=0;
	/**
	 * Volatile so the resume thread reads the value onPause writes on the main thread.
	 */
	volatile boolean paused;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fruitnanimlistview);

		RelativeLayout anim = findViewById(R.id.animlearnscrn);
		anim.setBackgroundResource(R.drawable.animals_screen);

		ImageView text = findViewById(R.id.title_text);
		text.setImageResource(R.drawable.animals_text);
		Button back=findViewById(R.id.btn_back);
		back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		KidsAppActivity.soundON=true;
		Music.mp.start();
		Button home=findViewById(R.id.btn_home);
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				KidsAppActivity.check=0;
				Intent i = new Intent(Animalslist.this,KidsAppActivity.class);
				// If KidsAppActivity is already in the task, the screens above it, this one
				// included, are closed.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);


			}
		});
	}
	protected void onPause() {
		super.onPause();

		Log.d("ON PAUSE",KidsAppActivity.soundON+"    "+KidsAppActivity.soundON);
		KidsAppActivity.soundON=true;
		paused=true;
		if(music_on==1){
			Log.d("INSIDE IF","IF IF IF");
			Music.mp.pause();
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		paused=false;
		// Waits 3 seconds off the main thread before restarting the music, unless the screen has
		// paused since. Any exception there, including an interrupt, is silently dropped.
		Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
				try {
					Thread.sleep(3000);
					KidsAppActivity.soundON=true;
					if(music_on==1 && !paused){
						Log.d("INSIDE IF","IF IF IF");
						Music.mp.start();
						Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");

					}
					music_on=1;
				} catch (Exception e) {
				}
			}


		});

		thread.start();    

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("ON Destroy","ON Destroy");
		// Sets Constants.togleOn to 1 on the way out, once a resume task has set music_on.
		if(music_on==1){
			Log.d("INSIDE IF","IF IF IF");
			Constants.togleOn=1;
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");

		}
	}


}
