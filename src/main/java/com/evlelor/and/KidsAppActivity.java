/*
 * Runs the home grid of six categories and a sound toggle that starts and stops the Music service.
 * The static check and Constants.check_back work together so that music carries on when the user
 * opens a category from the grid, and stops when the activity is paused any other way. onResume
 * rebinds the toggle and the grid each time and reapplies Constants.check_mute only when check is
 * 0. A grid tap sets check to 1 and check_back to true before onPause runs. onPause then either
 * keeps the service, or stops it and resets check to 0.
 */
package com.evlelor.and;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.norterex.Animals;
import com.galririx.FruitsnVeggies;
import com.telvonor.KidoNewActivity;
import com.seasia.kids.and.R;
import com.renvanix.Transport;

import shapes.Shapes;

public class KidsAppActivity extends FragmentActivity {
	
	public static Button sound;
	/**
	 * A value of 0 makes the next onResume reapply the mute setting to the service. A grid tap
	 * sets it to 1, and onPause sets it back to 0 after a pause that was not caused by a grid tap.
	 */
	public static int check = 0;
	/**
	 * Written here and by HelpScreen.
	 */
	public static boolean soundON =false;

	GridView gridView;
	AlphaAnimation blinkanimation;
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview);
		Log.d("onCreate" , "onCreate");

	} 
	
	@Override
	protected void onResume() {
		
		 super.onResume();
		 	
		 Log.d("ONRESUME" , "ONRESUME");
			sound = findViewById(R.id.togglebtn);
			 // An alpha change from 0.7 to 0.5 over 100 ms gives the tapped tile a brief dim
			 // flash.
			 blinkanimation= new AlphaAnimation(0.7F, 0.5F);
		 // This is cleared on every resume, so any later pause not preceded by a grid tap stops
		 // the music.
		 Constants.check_back=false;
		 Log.d("ON Create", "ON Create      "+ Constants.check_mute);
		 blinkanimation.setDuration(100);
		 Log.d("ON Create", "ON Create   ====check===   "+check);
		 // check is 0 on the first resume and after a pause that was not a grid tap. When
		 // returning from a category (check is 1), the service is left as it is.
		 if(check == 0)
		 {
			 if(Constants.check_mute)
			 {
				 // The stop-then-start pair restarts the service rather than sending a second
				 // start to one that is already running.
				 stopService(new Intent(getApplicationContext(), Music.class));
				 startService(new Intent(getApplicationContext(), Music.class));
				 sound.setBackgroundResource(R.drawable.soundon);
				 soundON =true;
			 }
			 else
			 {
				 stopService(new Intent(getApplicationContext(), Music.class));
				 sound.setBackgroundResource(R.drawable.soundoff);
				  soundON =false;
			 }
		 }
		 sound.setOnClickListener(new View.OnClickListener() {			
			public void onClick(View v) {
				
				// Each tap flips check_mute and makes the service and the icon match the new
				// state. Because check_mute is static, the choice holds across resumes.
				if(Constants.check_mute)
				{
					Constants.check_mute=false;
					stopService(new Intent(getApplicationContext(), Music.class));
					sound.setBackgroundResource(R.drawable.soundoff);
				}
				else
				{
					Constants.check_mute=true;
					stopService(new Intent(getApplicationContext(), Music.class));
					startService(new Intent(getApplicationContext(), Music.class));
					sound.setBackgroundResource(R.drawable.soundon);
				}
		 }
	 });
		 gridView=findViewById(R.id.gridview);
		 gridView.setAdapter(new ImageAdapter(this));	 
	        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        
	        @Override
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	        	
	        	// Setting check to 1 here makes the onResume after returning from the category
	        	// skip the service restart.
	        	KidsAppActivity.check = 1;
	        	
				// Positions 0 to 5 follow the order of ImageAdapter.categories. For example,
				// position 3 is the mainanimals tile and opens Animals.
				if(position==0){
					Intent intent = new Intent(KidsAppActivity.this, Abcreading.class);
					startActivity(intent);
					 // Setting this after startActivity still takes effect in time, because
					 // onPause runs only after this click handler returns.
					 Constants.check_back=true;
				}
				
				if(position==1){
					 Constants.check_back=true;
					Intent it=new Intent(KidsAppActivity.this,KidoNewActivity.class);
					startActivity(it);
				}
				
				if(position==2){
					 Constants.check_back=true;
					Intent it=new Intent(KidsAppActivity.this,FruitsnVeggies.class);
					startActivity(it);
				}
				if(position==3){
					 Constants.check_back=true;
					Intent intnt=new Intent(KidsAppActivity.this,Animals.class);
					startActivity(intnt);
				}
				if(position==4){
					 Constants.check_back=true;
					Intent intnt=new Intent(KidsAppActivity.this,Transport.class);
					startActivity(intnt);
				}
				if(position==5){
					 Constants.check_back=true;
					Intent in=new Intent(KidsAppActivity.this,Shapes.class);
					startActivity(in);
				}
				
				// v is the tapped cell, inflated by ImageAdapter from fragmentimage, so this
				// lookup finds the tile's image to flash.
				ImageView iv2 = v.findViewById(R.id.fragmentimg);
			    iv2.startAnimation(blinkanimation);
}

  		 });
		
	
}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("ON Destroy", "ON Destroy" );
		// The service is stopped here whatever check_back holds.
		stopService(new Intent(KidsAppActivity.this, Music.class));
	}
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("ON PAUSE", "ON PAUSE" );
		Log.d("ON PAUSE", Constants.check_back +"    "+Constants.check_mute );
		// When check_back is false, the pause did not come from a grid tap. The service stops and
		// the icon shows sound off, but check_mute is kept, so the next onResume (with check reset
		// to 0) starts music again if it was on.
		if(Constants.check_back==false)
		{
			stopService(new Intent(KidsAppActivity.this, Music.class));
			sound.setBackgroundResource(R.drawable.soundoff);
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE" );
			check = 0;
		}
	}
}
