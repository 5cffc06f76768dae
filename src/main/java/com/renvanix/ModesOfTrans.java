/*
 * Shows a static transport screen by reusing a shared layout with a transport background and title
 * image, and drives the shared Music player through the activity's lifecycle. onCreate starts
 * Music.mp and wires two buttons: back closes this screen, and home returns to KidsAppActivity.
 * The music_on flag decides whether onPause, onResume and onDestroy touch the player.
 */
package com.renvanix;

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

public class ModesOfTrans extends Activity {
	/**
	 * 0 until the first onResume completes and 1 after that. It gates the player calls in the
	 * lifecycle methods.
	 */
	int music_on=0;
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fruitnanimlistview);
		
		RelativeLayout ll=findViewById(R.id.animlearnscrn);
		
		ll.setBackgroundResource(R.drawable.transports_screen);
		
		ImageView imgtitle=findViewById(R.id.title_text);
		imgtitle.setImageResource(R.drawable.transports_text);
		
		Button back=findViewById(R.id.btn_back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				
			}
		});
		
		KidsAppActivity.soundON=true;
		Music.mp.start();
		
			
			Button home=findViewById(R.id.btn_home);
			home.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					KidsAppActivity.check=0;
					Intent it=new Intent(ModesOfTrans.this ,KidsAppActivity.class);
					// FLAG_ACTIVITY_CLEAR_TOP reuses a KidsAppActivity already in the task and
					// closes the activities above it, this one included, instead of stacking a new
					// copy.
					it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(it);
					
					
				}
			});
		
	}
	
	protected void onPause() {
		super.onPause();
		Log.d("ON PAUSE", ""+KidsAppActivity.soundON+"    "+KidsAppActivity.soundON);
		KidsAppActivity.soundON=true;
    	// Pauses the shared player only after a resume has already run.
    	if(music_on==1){
    		Log.d("INSIDE IF","IF IF IF");
    		Music.mp.pause();
    		Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
    	}	
	}
	protected void onResume() {
	     super.onResume();
	     KidsAppActivity.soundON=true;
	     if(music_on==1){
	    		Log.d("INSIDE IF","IF IF IF");
	    		Music.mp.start();
	    		Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
	    	}
	     // This is set after the check, so the first resume, which directly follows the start() in
	     // onCreate, does not start the player a second time. Later resumes restart it after each
	     // pause.
	     music_on=1;
	 }
	 protected void onDestroy() {
	     super.onDestroy();
	     Log.d("ON Destroy","ON Destroy");
	    
	     // Constants.togleOn is set only once a resume has run.
	     if(music_on==1){
	    		Log.d("INSIDE IF","IF IF IF");
	    		Constants.togleOn=1;
	    		Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
	    	}
	 }
}
