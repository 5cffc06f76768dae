/*
 * Runs a picture quiz in which each question shows four different animal images and one animal
 * name. Tapping the image whose name is shown brings up a "Correct" dialog and moves on, while any
 * other image brings up a "Wrong" dialog. questions() draws a fresh question from a shuffled pool
 * and records it, as indices into the parallel image and name arrays, in five history lists. The
 * forward and back arrows and a correct answer walk that history through the shared counters
 * iback, inext and jnext, building a new question only at the newest entry.
 */
package com.norterex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evlelor.and.KidsAppActivity;
import com.evlelor.and.Music;
import com.seasia.kids.and.R;

import java.util.ArrayList;
import java.util.Collections;

public class Animals extends Activity {

	/**
	 * Entry k names the picture at anim1[k], so one index serves both arrays.
	 */
	String[] animtexts;
	int arrraysizeb;
	/**
	 * Number of recorded questions ahead of the one on screen; forward replays from history while
	 * it is above zero and builds a new question when it is zero.
	 */
	int inext;
	/**
	 * History index used when replaying forward; set from iback on each back step and advanced
	 * before each replay.
	 */
	int jnext;
	/**
	 * History index of the question on screen; the back arrow can step back only while it is at
	 * least 1.
	 */
	int iback;
	/**
	 * Tap feedback shared by the arrows and the four images, fading from 70% to 50% opacity.
	 */
	AlphaAnimation blinkanimation;
	Dialog alert;
	AlertDialog alertDialog;
	/**
	 * Becomes 1 at the end of the first onResume and stays so; pause, resume and destroy touch the
	 * shared player only when it is 1.
	 */
	int music_on=0;
	ArrayList<String> setAns;
	/**
	 * setoption is the pool that questions() shuffles; anim1b to anim4b and textsb hold the anim1
	 * index of each image slot and of the named animal, so entry n of all five lists describes
	 * question n.
	 */
	ArrayList<Integer> setoption,textsb,anim1b,anim2b,anim3b,anim4b,animtextsb;
	/**
	 * positionans is the anim1 index of the animal named in the prompt; an image tap is correct
	 * when that slot's match index equals it.
	 */
	Integer Anim1,Anim2,Anim3,Anim4,animTexts,positionans,Anim1match;
	Integer[] anim1;
	int position = 0,position1;
	Integer position1match,position2match,position3match,position4match;
	ImageView animimg1,animimg2,animimg3,animimg4,back,forward,learn;
	Button homeimg,backbtn;
	TextView animtextImg;
	String Textans;
	Boolean lock;
	ToggleButton music;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.animalsmain);

		back = findViewById(R.id.bacButton);		
		// Hidden at start because the first question has no earlier entry to return to.
		back.setVisibility(View.INVISIBLE);
		blinkanimation = new AlphaAnimation(0.7f, 0.5f);
		blinkanimation.setDuration(200); // animation duration 200 milliseconds
		ImageView text = findViewById(R.id.img_title);
		text.setImageResource(R.drawable.animals_text);
		backbtn = findViewById(R.id.button1);
		backbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});	

		animimg1=findViewById(R.id.imageView3);
		animimg2=findViewById(R.id.imageView4);
		animimg3=findViewById(R.id.imageView5);
		animimg4=findViewById(R.id.imageView6);
		animtextImg=findViewById(R.id.textimg);
		anim1=new Integer[]{R.drawable.horseanim,R.drawable.elephantanim,R.drawable.zebraanim,R.drawable.henanim,R.drawable.lionanim,R.drawable.yakanim,R.drawable.camelanim,R.drawable.tigeranim,R.drawable.peacockanim,R.drawable.catanim};
		animtexts=new String[]{"Horse","Elephant","Zebra","Hen","Lion","Yak","Camel","Tiger","Peacock","Cat"};
		Typeface type = Typeface.createFromAsset(getAssets(),"fonts/comic.ttf");
		animtextImg.setTypeface(type);
		animtextImg.setTextSize(22);

		setoption = new ArrayList<Integer>();
		anim1b = new ArrayList<Integer>();
		anim2b = new ArrayList<Integer>();
		anim3b = new ArrayList<Integer>();
		anim4b = new ArrayList<Integer>();
		textsb = new ArrayList<Integer>();
		animtextsb = new ArrayList<Integer>();
		setAns = new ArrayList<String>();


		/** Setting all the string,images and their position, in different array */

		for(int k=0;k<=anim1.length-1;k++){    
			// Adds the very Integer objects held in anim1, which is what lets questions() find
			// each pick with == on references.
			Anim1=anim1[k];
			setoption.add(Anim1);
		}		

		// Builds question 0, so history holds one entry before any arrow is tapped.
		questions();

		forward=findViewById(R.id.forwrdButton);
		forward.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				forward.startAnimation(blinkanimation);//forwrd
				back.setVisibility(View.VISIBLE);

				// At the newest entry, iback moves to the index the new question will get and
				// questions() appends it; inext stays 0, so the replay block below is skipped.
				if(inext==0){	
					iback++;
					questions();
				}
				// Replay step: jnext moves one entry forward, its indices are mapped back to
				// pictures and a name, iback follows, and one fewer entry lies ahead. Example:
				// after one back from entry 1, jnext is 0 and inext is 1; forward gives jnext 1,
				// iback 1, inext 0.
				if(inext>0){
					jnext++;
					position1match=anim1b.get(jnext);
					position2match=anim2b.get(jnext);
					position3match=anim3b.get(jnext);
					position4match=anim4b.get(jnext);
					positionans =textsb.get(jnext);
					Anim1 = anim1[position1match];
					Anim2 = anim1[position2match];
					Anim3 = anim1[position3match];
					Anim4 = anim1[position4match];
					Textans = animtexts[positionans];
					animimg1.setBackgroundResource(Anim1);
					animimg2.setBackgroundResource(Anim2);
					animimg3.setBackgroundResource(Anim3);
					animimg4.setBackgroundResource(Anim4);
					animtextImg.setText(Textans); 
					iback=jnext;
					inext--;

					Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~",""+inext);
					Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~",""+jnext);

				}																		
			}
		});		


		back.setOnClickListener(new OnClickListener() { 
			@Override
			public void onClick(View v) {
				back.startAnimation(blinkanimation);//backwrd
				// Hides the arrow before leaving entry 1, since entry 0 has nothing before it.
				if(iback==1){
					back.setVisibility(View.INVISIBLE);
				}
				// Steps back one entry and redraws it; jnext is synced to iback so a later forward
				// replays from here. Example: at entry 2 with inext 0, back shows entry 1 with
				// jnext 1 and inext 1.
				if(iback>=1){
					iback--;
					position1match=anim1b.get(iback);
					position2match=anim2b.get(iback);
					position3match=anim3b.get(iback);
					position4match=anim4b.get(iback);
					positionans =textsb.get(iback);
					Anim1 = anim1[position1match];
					Anim2 = anim1[position2match];
					Anim3 = anim1[position3match];
					Anim4 = anim1[position4match];
					Textans = animtexts[positionans];
					animimg1.setBackgroundResource(Anim1);
					animimg2.setBackgroundResource(Anim2);
					animimg3.setBackgroundResource(Anim3);
					animimg4.setBackgroundResource(Anim4);
					animtextImg.setText(Textans); 		
					jnext=iback;
					inext++;

					Log.d("~~~~~~~~~~~~inextback~~~~~~~~~~~~~~~~~~",""+inext);
					Log.d("~~~~~~~~~~~~jnextback~~~~~~~~~~~~~~~~~~",""+jnext);

				}
			}
		}); 


		/** listeners for different animations */

		animimg1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				animimg1.startAnimation(blinkanimation);								
				// Both sides are Integer compared with ==, which holds for equal values here
				// because every index is 0 to 9 and Integer.valueOf returns shared objects in that
				// range.
				if(position1match==positionans ){							
					showCorrectalert();
				}
				else{
					showWrongalert();
				}
			}
		});

		animimg2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				animimg2.startAnimation(blinkanimation);							
				if(position2match==positionans ){							
					showCorrectalert();
				}
				else{
					showWrongalert();
				}
			}
		});

		animimg3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				animimg3.startAnimation(blinkanimation);						
				if(position3match==positionans ){							
					showCorrectalert();
				}
				else{
					showWrongalert();
				}
			}	
		});

		animimg4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				animimg4.startAnimation(blinkanimation);								
				if(position4match==positionans ){							
					showCorrectalert();
				}
				else{
					showWrongalert();
				}
			}
		});			


		learn=findViewById(R.id.learnButton); 
		learn.setOnClickListener(new OnClickListener() {					
			@Override
			public void onClick(View arg0) {
				// Opens the browse screen; the quiz stays beneath it on the back stack.
				Intent it = new Intent(getApplicationContext(),Animalslist.class); 
				startActivity(it);
			}
		});		
	}

	/** Defining the questions in form of images that user has to click and
	 * after clicking it user gets correct or wrong message.*/

	public void questions(){

		// Shuffling the whole pool and reading slots 0, 6, 3 and 8 yields four different pool
		// entries in random order.
		Collections.shuffle(setoption);
		setAns = new ArrayList<String>();
		positionans=0 ;
		position++;									
		Anim1 = setoption.get(0);
		Anim2 = setoption.get(6);
		Anim3 = setoption.get(3);
		Anim4 = setoption.get(8);											

		// Maps each picked drawable back to its index in anim1; the bound 9 ties the loop to the
		// ten entries of anim1.
		for (int i= 0; i<=9 ;i++){
			Anim1match = anim1[i];
			if(Anim1==Anim1match){					
				position1match=i;
				Log.d("~~~~~~~~~~~~position1match~~~~~~~~~~~~~~~~~~~",""+position1match);
			}

			if(Anim2==Anim1match){					
				position2match=i;	
				Log.d("~~~~~~~~~~position2match~~~~~~~~~~~~~~~~~~~~~",""+position2match);
			}

			if(Anim3==Anim1match){					
				position3match=i;
				Log.d("~~~~~~~~~~~~~~position3match~~~~~~~~~~~~~~~~~",""+position3match);
			}

			if(Anim4==Anim1match){					
				position4match=i;
				Log.d("~~~~~~~~~~~~~~position4match~~~~~~~~~~~~~~~~~",""+position4match);
			}
		}
		setAns.add(animtexts[position1match]); 
		setAns.add(animtexts[position2match]);
		setAns.add(animtexts[position3match]);
		setAns.add(animtexts[position4match]);		

		// The first of the four shuffled names becomes the prompt, so the named animal lands in a
		// random one of the four slots.
		Collections.shuffle(setAns); 					
		animimg1.setBackgroundResource(Anim1);
		animimg2.setBackgroundResource(Anim2);
		animimg3.setBackgroundResource(Anim3);
		animimg4.setBackgroundResource(Anim4);
		animtextImg.setText(setAns.get(0)); 

		// Finds the slot that owns the prompt by comparing String references; setAns holds the
		// same String objects taken from animtexts, so the four animals give four distinct
		// objects. Example: prompt "Lion" makes positionans 4, its anim1 index, whichever slot
		// shows it.
		if(animtexts[position1match]==setAns.get(0)){
			positionans=position1match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
		}

		if(animtexts[position2match]==setAns.get(0)){
			positionans=position2match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
		}
		if(animtexts[position3match]==setAns.get(0)){
			positionans=position3match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
		}
		if(animtexts[position4match]==setAns.get(0)){
			positionans=position4match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
		}

		// Appends this question at index size-1, which equals iback after the caller's increment.
		anim1b.add(position1match);
		anim2b.add(position2match);
		anim3b.add(position3match);
		anim4b.add(position4match);
		textsb.add(positionans);

		arrraysizeb=anim1b.size();
		arrraysizeb=arrraysizeb-2;

	}

	/** Defining 'alert dialogue' when user click on the correct image and going to next question*/

	public void showCorrectalert(){
		// A correct answer advances exactly as the forward arrow does, minus the blink, so the
		// dialog appears over the next question.
		back.setVisibility(View.VISIBLE);
		if(inext==0){	
			iback++;
			questions();
		}

		if(inext>0){
			jnext++;
			position1match=anim1b.get(jnext);
			position2match=anim2b.get(jnext);
			position3match=anim3b.get(jnext);
			position4match=anim4b.get(jnext);
			positionans =textsb.get(jnext);
			Anim1 = anim1[position1match];
			Anim2 = anim1[position2match];
			Anim3 = anim1[position3match];
			Anim4 = anim1[position4match];
			Textans = animtexts[positionans];
			animimg1.setBackgroundResource(Anim1);
			animimg2.setBackgroundResource(Anim2);
			animimg3.setBackgroundResource(Anim3);
			animimg4.setBackgroundResource(Anim4);
			animtextImg.setText(Textans); 
			iback=jnext;
			inext--;

			Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~",""+inext);
			Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~",""+jnext);
		}

		// Each call builds a new dialog and keeps only the latest in alertDialog, which OK
		// dismisses.
		alertDialog = new AlertDialog.Builder(Animals.this).create();	
		alertDialog.setTitle(" Hurraayyy.. ");					
		alertDialog.setMessage("   Correct  ");							
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {					
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
	}
	/** Defining 'alert dialogue' when user click on the wrong image*/
	public void showWrongalert(){
		alertDialog = new AlertDialog.Builder(Animals.this).create();	
		alertDialog.setTitle(" Oopsss.. ");						
		alertDialog.setMessage("    Wrong    ");								
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {								
			@Override
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();
	}
	/**
	 * Sets the shared KidsAppActivity.soundON to true, and pauses the shared player only after a
	 * first onResume has set music_on.
	 */
	protected void onPause() {
		super.onPause();

		Log.d("ON PAUSE",KidsAppActivity.soundON+"    "+KidsAppActivity.soundON);
		KidsAppActivity.soundON=true;
		if(music_on==1){
			Log.d("INSIDE IF","IF IF IF");
			Music.mp.pause();
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The first resume, which follows onCreate, leaves the player as it is; later resumes,
		// after a pause, restart it.
		KidsAppActivity.soundON=true;
		if(music_on==1){
			Log.d("INSIDE IF","IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");

		}
		music_on=1;
	}

	@Override
	protected void onDestroy() {
		// Restarts the shared player on the way out once music_on is 1, which holds after any
		// onResume.
		super.onDestroy();
		Log.d("ON Destroy","ON Destroy");
		KidsAppActivity.soundON=true;
		if(music_on==1){
			Log.d("INSIDE IF","IF IF IF");
			Music.mp.start();

		}
	}


}
