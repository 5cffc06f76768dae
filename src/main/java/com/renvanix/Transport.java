/*
 * Runs a picture quiz about transport: each question shows four pictures and names one of them,
 * and the child taps the matching picture. questions() draws four different pictures from a
 * shuffled pool, picks which one to name, shows them and appends the question to parallel history
 * lists of indexes into trans1 and ttexts. The forward button, the back button and a correct
 * answer all move a cursor through that history. They replay stored questions and generate a new
 * one only when already on the newest. The picture click handlers compare the tapped index with
 * positionans, the index of the named picture.
 */
package com.renvanix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

public class Transport extends Activity {
	
	Dialog alert;
	/**
	 * iback is the history index of the question on screen, and inext counts the stored questions
	 * after it. jnext is only read while inext > 0, and every back step that makes inext positive
	 * first sets jnext to iback.
	 */
	int iback,inext,jnext,position1,arrraysizeb,music_on=0;
	/**
	 * Picture resource ids. Questions store indexes into this array, so ttexts must keep the same
	 * order and length.
	 */
	Integer [] trans1;
	/**
	 * These hold indexes into trans1 for the four pictures shown and for the named one. They are
	 * compared with == on Integer, which matches equal values because indexes 0 to 13 lie in the
	 * range Integer.valueOf caches.
	 */
	Integer Texts,position1match,
			  position2match,position3match,position4match,
			  Trans1match,positionans,Trans1,Trans2,Trans3,Trans4;
	ImageView transimg1,transimg2,transimg3,transimg4;
	TextView textImg;
	/**
	 * setoption is the shuffled pool of picture ids. In trans1b through trans4b and textsb, entry
	 * i holds question i's four picture indexes and its answer index.
	 */
	ArrayList<Integer>setoption,trans1b,trans2b,trans3b,trans4b,textsb,transtextsb;
	ArrayList<String>setAns;
	int position=0;
	String[] text;
	String [] ttexts;
	 String Textans; 
	ImageView back,forward,learn;
	AlertDialog alertDialog;
	AlphaAnimation blinkanimation;
	Button  Backbtn;
	ToggleButton music;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Used as a brief fade on whatever was tapped, from 70% to 50% opacity over 200 ms.
		blinkanimation = new AlphaAnimation(0.7f, 0.5f);
		blinkanimation.setDuration(200);
	
		setContentView(R.layout.animalsmain);
		back=findViewById(R.id.bacButton);
		// The first question has nothing behind it.
		back.setVisibility(View.INVISIBLE);
	
		Backbtn=findViewById(R.id.button1);
		
		Backbtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Transport.this.finish();
			}
		});
		
		ImageView imgTitle=findViewById(R.id.img_title);
		imgTitle.setImageResource(R.drawable.transports_text);
		
		transimg1=findViewById(R.id.imageView3);
		transimg2=findViewById(R.id.imageView4);
		transimg3=findViewById(R.id.imageView5);
		transimg4=findViewById(R.id.imageView6);
		 
		textImg=findViewById(R.id.textimg);
		
		// transport pictures
		trans1=new Integer [] {
				 R.drawable.bike,
				 R.drawable.car,
				 R.drawable.boat,
				 R.drawable.auto,
				 R.drawable.tractor,
				 R.drawable.scooter,
				 R.drawable.bus,
				 R.drawable.cart,
				 R.drawable.oil_tank,
				 R.drawable.helicopter,
				 R.drawable.bicycle,
				 R.drawable.aeroplane,
				 R.drawable.ship,
				 R.drawable.train,
				
		};
		// transport names, same order as the pictures
		ttexts=new String[] {
				"Bike",
				"Car",
				"Boat",
				"Auto",
				"Tractor",
				"Scooter",
				"Bus",
				"Cart",
				"Oiltruck",
				"Helicopter",
				"Bicycle",
				"Aeroplane",
				"Ship",
				"Train",
				
		}; 
		
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),"fonts/comic.ttf");
		textImg.setTypeface(myTypeface);
		textImg.setTextSize(22);
		
		setoption=new ArrayList<Integer>();
		trans1b=new ArrayList<Integer>();
		trans2b=new ArrayList<Integer>();
		trans3b=new ArrayList<Integer>();
		trans4b=new ArrayList<Integer>();
		textsb=new ArrayList<Integer>();
		transtextsb=new ArrayList<Integer>();
		setAns=new ArrayList<String>();
		
		// length is the last valid index (13 for 14 pictures), so the loop copies every id into
		// the pool in order.
		int length=trans1.length-1;
		
		for(int k=0;k<=length;k++){
			Trans1=trans1[k];
			// The pool holds the very Integer objects from trans1, and the identity comparison in
			// questions() relies on that.
			setoption.add(Trans1);
		}
		
	
		// Builds history entry 0, and iback stays 0 for it.
		questions();
		
		// *********forward button******************//
		forward=findViewById(R.id.forwrdButton);
		forward.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				forward.startAnimation(blinkanimation);
			    back.setVisibility(View.VISIBLE);
				// On the newest question, this advances the cursor and appends a fresh question.
				// inext stays 0, so the replay branch below is skipped.
				if(inext==0){
					iback++;
					questions();
				}
				
				// replay a question already in the history
				if(inext>0){
					
					// Replays the next stored question. For example, after stepping back twice
					// from entry 2 (iback 0, jnext 0, inext 2), this shows entry 1 and leaves
					// iback 1 and inext 1.
					jnext++;
				    
							position1match=trans1b.get(jnext);
							position2match=trans2b.get(jnext);
							position3match=trans3b.get(jnext);
							position4match=trans4b.get(jnext);
							positionans=textsb.get(jnext);
							
					        Trans1=trans1[position1match];
					        Trans2=trans1[position2match];
					        Trans3=trans1[position3match];
					        
					        Trans4=trans1[position4match];
					        
					        Textans=ttexts[positionans];
					        
					       transimg1.setBackgroundResource(Trans1);
					       transimg2.setBackgroundResource(Trans2);
					       transimg3.setBackgroundResource(Trans3);
					       transimg4.setBackgroundResource(Trans4);
					      
					       textImg.setText(Textans);
					       
						
							   iback=jnext;
							   inext--;
							   Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~",""+inext);
							   Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~",""+jnext);
					
				}
				}
				
		});
	// *********backward button******************//
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				back.startAnimation(blinkanimation);
				
					// Checked before the decrement, because leaving entry 1 lands on entry 0.
					if(iback==1){
						back.setVisibility(View.INVISIBLE);
					}
					
					// Does nothing on entry 0. jnext is synced here because the forward replay
					// increments it.
					if(iback>=1){
						iback--;
						
						positionans=textsb.get(iback);
						
						  position1match=trans1b.get(iback);
						  position2match=trans2b.get(iback);
						  position3match=trans3b.get(iback);
						  position4match=trans4b.get(iback);
						  
					    Trans1=trans1[position1match];
					    Trans2=trans1[position2match];
				        Trans3=trans1[position3match];
				        Trans4=trans1[position4match];
				        Textans=ttexts[positionans];
				        
					    transimg1.setBackgroundResource(Trans1);
					    transimg2.setBackgroundResource(Trans2);
					    transimg3.setBackgroundResource(Trans3);
					    transimg4.setBackgroundResource(Trans4);
					    textImg.setText(Textans);
					    jnext=iback;
					    inext++;
					    Log.d("~~~~~~~~~~~~inextback~~~~~~~~~~~~~~~~~~",""+inext);
					    Log.d("~~~~~~~~~~~~jnextback~~~~~~~~~~~~~~~~~~",""+jnext);
				     }
				}
				
		});
		
		
	//* *****transport image choices********
		
		transimg1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				transimg1.startAnimation(blinkanimation);
				
				// A correct tap moves on exactly as the forward button does. A wrong tap leaves
				// the same question up.
				if(position1match==positionans){
					    showCorrectalert();
					
				}
				else {
					
					showWrongalert();
					return;
				}
				
			}
		});
		transimg2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				transimg2.startAnimation(blinkanimation);
				
				if(position2match==positionans){
					showCorrectalert();   
					
				}
				else 
				{
					
					showWrongalert();
					return;
				}
				
			}
		});
		transimg3.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			transimg3.startAnimation(blinkanimation);
			
			if(position3match==positionans){
				  
				
				showCorrectalert();      
			}
			else
			{
				
				showWrongalert();
				return;
			}
			
		}
	});
		transimg4.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			transimg4.startAnimation(blinkanimation);
			
			if(position4match==positionans){
				    showCorrectalert();
				
			}
			else 
			{
				 showWrongalert();
				return;
			}
			
		}
	});
	
	
	//******* Learn module**************************
		
		learn=findViewById(R.id.learnButton);
		learn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the transport screen, and this activity stays below it on the back stack.
				Intent it=new Intent(getApplicationContext(), ModesOfTrans.class);
				startActivity(it);
			    
			}
		});
		
		 
	
	}
	

	// picks four random pictures, names one of them and records the question in the history lists
	public void questions(){
		  
		  // Shuffling a pool of distinct ids and taking the fixed slots 0, 6, 3 and 8 gives four
		  // different random pictures. The pool therefore needs at least nine entries.
		  Collections.shuffle(setoption);
			
		  // A fresh list on each call, holding only this question's four names.
		  setAns=new ArrayList<String>();
		
		   positionans=0;
		   
			position++;
			
			Trans1=setoption.get(0);
	    	Trans2=setoption.get(6);
			Trans3=setoption.get(3);
			Trans4=setoption.get(8);
			
			// Finds each chosen picture's index in trans1, and the bound 13 must follow trans1's
			// length. == compares Integer identity, which matches because the pool holds trans1's
			// own objects.
			for(int m=0;m<=13;m++){
				Trans1match=trans1[m];
					if(Trans1==Trans1match){
						position1match=m;
						Log.d("~~~~~~~~~~~~position1match~~~~~~~~~~~~~~~~~~~",""+position1match);
							
					}
					if(Trans2==Trans1match){
						position2match=m;
						Log.d("~~~~~~~~~~position2match~~~~~~~~~~~~~~~~~~~~~",""+position2match);
							
					}
						if(Trans3==Trans1match){
							position3match=m;
							Log.d("~~~~~~~~~~~~~~position3match~~~~~~~~~~~~~~~~~",""+position3match);
							
						}
						if(Trans4==Trans1match){
							position4match=m;
							Log.d("~~~~~~~~~~~~~~position4match~~~~~~~~~~~~~~~~~",""+position4match);
						
					}
						
				}
			// Shuffling the four names and showing the first one picks the named picture at
			// random. For example, if setAns starts with ttexts[position3match], the third picture
			// is the answer.
			setAns.add(ttexts[position1match]);
			setAns.add(ttexts[position2match]);
			setAns.add(ttexts[position3match]);
			setAns.add(ttexts[position4match]);
			
			Collections.shuffle(setAns);
			
			
			transimg1.setBackgroundResource(Trans1);
			transimg2.setBackgroundResource(Trans2);
		    transimg3.setBackgroundResource(Trans3);
		    transimg4.setBackgroundResource(Trans4);
		    textImg.setText(setAns.get(0));
		    
		    
		    		
						// String == compares references. It finds the shown name because setAns
						// holds the same String objects from ttexts, and because the names differ,
						// only one test succeeds.
						if(ttexts[position1match]==setAns.get(0)){
							positionans=position1match;
							Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
					    }
					    
					    if(ttexts[position2match]==setAns.get(0)){
						 positionans=position2match;
					 Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
				    }
				    
					    if(ttexts[position3match]==setAns.get(0)){
						 positionans=position3match;
						 Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
						 
				    }
					
					    if(ttexts[position4match]==setAns.get(0)){
						 positionans=position4match;
						 Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~",""+positionans);
						 
				    }
		    
		    // These are appended together, so index i in every history list describes the same
		    // question, and the navigation code reads them by that shared index.
		    trans1b.add(position1match);
		    trans2b.add(position2match);
		    trans3b.add(position3match);
		    trans4b.add(position4match);
		    textsb.add(positionans);
		    
		    arrraysizeb=trans1b.size();
		    arrraysizeb=arrraysizeb-2;
	  }
	
  //showCorrectalert
	public void showCorrectalert(){
		
		   // After a correct answer the cursor is always past entry 0, so going back becomes
		   // possible.
		   back.setVisibility(View.VISIBLE);
		  if(inext==0){
				iback++;
				questions();
			}
			
			if(inext>0){
				
				jnext++;
			    
						position1match=trans1b.get(jnext);
						position2match=trans2b.get(jnext);
						position3match=trans3b.get(jnext);
						position4match=trans4b.get(jnext);
						positionans=textsb.get(jnext);
						
				        Trans1=trans1[position1match];
				        Trans2=trans1[position2match];
				        Trans3=trans1[position3match];
				        Trans4=trans1[position4match];
				       
				        Textans=ttexts[positionans];
				        
				       transimg1.setBackgroundResource(Trans1);
				       transimg2.setBackgroundResource(Trans2);
				       transimg3.setBackgroundResource(Trans3);
				       transimg4.setBackgroundResource(Trans4);
				      
				      
				       textImg.setText(Textans);
				       
					
						       iback=jnext;
							   inext--;
							    Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~",""+inext);
							   Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~",""+jnext);
			}
			
		// The dialog is created after the next question is already shown, so it appears over the
		// new pictures.
		alertDialog = new AlertDialog.Builder(Transport.this).create();
		alertDialog.setTitle(" Hurraayyy.. ");
		alertDialog.setMessage("   Correct  ");
		
		alertDialog.setButton("OK",new DialogInterface.OnClickListener() {
	    public void onClick(DialogInterface dialog, int which) {
	    alertDialog.dismiss();
	    }
		}); 
		
		alertDialog.show();
		}
		
		//showWrongalert
		public void showWrongalert(){
			// alertDialog is replaced on each call, and its OK button dismisses whichever dialog
			// the field currently holds.
			alertDialog = new AlertDialog.Builder(Transport.this).create();
			 alertDialog.setTitle(" Oopsss.. ");
			 alertDialog.setMessage("    Wrong    ");
			
			alertDialog.setButton("OK",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			     alertDialog.dismiss();
			 }
			}); 
			
			alertDialog.show();
		}	
	
	

		
	protected void onPause() {
			super.onPause();
			Log.d("ON PAUSE", ""+KidsAppActivity.soundON+"    "+KidsAppActivity.soundON);
			KidsAppActivity.soundON=true;
	    	// This activity never starts the player itself. Because music_on becomes 1 only after
	    	// the first onResume, that first resume skips start(), and later pauses and resumes
	    	// pause and restart Music.mp.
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
		     music_on=1;
		 }
		 protected void onDestroy() {
		     super.onDestroy();
		     Log.d("ON Destroy","ON Destroy");
		     KidsAppActivity.soundON=true;
		     // Unlike in onPause, destruction restarts the shared player once a resume has run.
		     if(music_on==1){
		    		Log.d("INSIDE IF","IF IF IF");
		    		Music.mp.start();
		    		Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
		    	}
		 }

 }
