/*
 * Shows a help screen whose close button finishes the activity, and keeps music playing while it
 * is open. onCreate marks KidsAppActivity.soundON true and starts Music.mp. onPause pauses
 * Music.mp, and a background thread started from onResume resumes it after a delay. Both depend on
 * music_on, which only that delayed thread sets to 1. onDestroy records in Constants.togleOn
 * whether music_on had reached 1.
 */
package com.evlelor.and;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.seasia.kids.and.R;

public class HelpScreen extends Activity{

	int music_on=0;
	/**
	 * This is volatile because onPause and onResume write it on the main thread while the delayed
	 * thread from onResume reads it.
	 */
	volatile boolean paused;
	private final int sdkVersion = android.os.Build.VERSION.SDK_INT; 
	@Override
	public void onCreate(Bundle savedInstanceState){
	super.onCreate(savedInstanceState);
	setContentView(R.layout.helpscrn);
	RelativeLayout rel=findViewById(R.id.rl);
	
	// Only below Honeycomb is this background drawable applied from code; on newer levels the call
	// is skipped.
	if(sdkVersion < Build.VERSION_CODES.HONEYCOMB){
		rel.setBackgroundResource(R.drawable.help_scrn1);
		
		
	}
	ImageView close=findViewById(R.id.close);
	close.setOnClickListener(new View.OnClickListener() {

		public void onClick(View v) {
			finish();
			
		}
	});
	KidsAppActivity.soundON =true;
	Music.mp.start();
	}
	@Override
	protected void onPause() {
		super.onPause();
		
		/*
		 * SOUND CODE RELATD STARTS HERE.
		 */
		
		Log.d("ON PAUSE", KidsAppActivity.soundON+"    "+KidsAppActivity.soundON );
		
		
		KidsAppActivity.soundON =true;
		paused=true;
		// music_on stays 0 until the first delayed thread has run, so a pause within three seconds
		// of the first resume leaves Music.mp untouched.
		if(music_on == 1)
		{
			Log.d("INSIDE IF", "IF IF IF" );
			Music.mp.pause();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE" );
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		paused=false;
		
		/*
		 * SOUND CODE RELATD STARTS HERE.
		 */
		
		Thread t= new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				// After sleeping 3000 ms, the thread restarts Music.mp only if an earlier run
				// already set music_on to 1 and no pause has happened since. On the first resume
				// it just sets music_on, because onCreate has already started playback.
				try{
					Thread.sleep(3000);
					
					KidsAppActivity.soundON =true;
					
					if(music_on == 1 && !paused)
					{
						Log.d("INSIDE IF", "IF IF IF" );
						Music.mp.start();
						Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE" );
					}
					music_on=1;
					
					
				}catch(Exception e)
				{}
			}
		});
		t.start();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("ON Destroy", "ON Destroy" );
		// togleOn is set to 1 only if a delayed thread from onResume finished its sleep before
		// destruction.
		if(music_on == 1)
		{
			Log.d("INSIDE IF", "IF IF IF" );
			 Constants.togleOn =1; 
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE" );
		}
	}
	}
