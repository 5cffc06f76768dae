/*
 * Runs a four-picture naming quiz: each round shows four different fruit images and one fruit
 * name, and tapping the picture that matches the name opens a "Correct" dialog and advances, while
 * any other picture opens a "Wrong" dialog. questions() builds a new round and appends it to a
 * history kept in the parallel lists fruit1b to fruit4b and textsb. The back and forward buttons
 * replay rounds from that history, and a new round is generated only when the newest one is on
 * screen. Music.mp is paused and restarted with the activity lifecycle, skipping the first resume.
 */
package com.galririx;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

public class FruitsnVeggies extends Activity {
	ToggleButton music;
	AlertDialog alertDialog;
	Dialog alert;
	/**
	 * 0 until the first onResume ends and 1 afterwards; it gates the Music.mp calls in the
	 * lifecycle methods.
	 */
	int music_on = 0;
	TextView textImg;
	Drawable ans;
	ImageView forward, back;
	ImageView learn;
	ImageView fruitimg1, fruitimg2, fruitimg3, fruitimg4;
	Button homeimg;
	Integer[] fruit1;
	int position = 0;
	int position1match, position2match, position3match, position4match,
			positionans;
	Integer Fruit1, Fruit2, Fruit3, Fruit4, Fruit1match, Fruit1ans, Fruit2ans;
	Button backbtn;
	Drawable array, opn1;
	/**
	 * History cursors: iback is the history index of the round on screen, inext is how many newer
	 * rounds exist beyond it, and jnext is the index reached while stepping forward through saved
	 * rounds.
	 */
	int inext = 0, jnext = 0, iback = 0;
	/**
	 * Holds all 14 image ids; questions() reshuffles it each round and takes four of them.
	 */
	ArrayList<Integer> setoption;
	/**
	 * Entry k of fruit1b to fruit4b holds the fruit1 indices of round k's four pictures, and entry
	 * k of textsb holds that round's answer index into texts.
	 */
	ArrayList<Integer> fruit1b;
	ArrayList<Integer> fruit2b;
	ArrayList<Integer> fruit3b;
	ArrayList<Integer> fruit4b;
	ArrayList<Integer> textsb;
	String Textans;
	String[] texts;
	AlphaAnimation blinkanimation;
	ArrayList<String> setAns;
	String[] text;
	int arrraysizeb;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animalsmain);

		// Fades between 70% and 50% opacity over 200 ms as tap feedback on the buttons and
		// pictures.
		blinkanimation = new AlphaAnimation(0.7f, 0.5f);
		blinkanimation.setDuration(200);

		back = findViewById(R.id.bacButton);
		// Hidden while round 0 is on screen, since there is no earlier round to return to.
		back.setVisibility(View.INVISIBLE);

		ImageView text = findViewById(R.id.img_title);
		text.setImageResource(R.drawable.fruit_text);

		backbtn = findViewById(R.id.button1);
		backbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		fruitimg1 = findViewById(R.id.imageView3);
		fruitimg2 = findViewById(R.id.imageView4);
		fruitimg3 = findViewById(R.id.imageView5);
		fruitimg4 = findViewById(R.id.imageView6);
		textImg = findViewById(R.id.textimg);

		setoption = new ArrayList<Integer>();
		fruit1b = new ArrayList<Integer>();
		fruit2b = new ArrayList<Integer>();
		fruit3b = new ArrayList<Integer>();
		fruit4b = new ArrayList<Integer>();
		textsb = new ArrayList<Integer>();
		setAns = new ArrayList<String>();

		// fruit1 and texts must keep the same length and order, because index i of one names the
		// picture at index i of the other, and questions() scans exactly 14 entries.
		fruit1 = new Integer[] { R.drawable.applef, R.drawable.bananaf,
				R.drawable.grapesf, R.drawable.mangof, R.drawable.orangef,
				R.drawable.stoberryf, R.drawable.pomograndef, R.drawable.pearf,
				R.drawable.peachf, R.drawable.watermelonf, R.drawable.cherryf,
				R.drawable.kiwif, R.drawable.pineapplef, R.drawable.guavaf };

		texts = new String[] { "Apple", "Banana", "Grapes", "Mango", "Orange",
				"Strawberry", "Pomegranate", "Pear", "Peach", "Watermelon",
				"Cherry", "Kiwi", "Pineapple", "Guava" };
		Typeface tf = Typeface.createFromAsset(getAssets(),
				"fonts/comic.ttf");
		textImg.setTypeface(tf);
		textImg.setTextSize(19.0f);
		// Adds the same Integer objects held in fruit1, so questions() can match them by reference
		// with ==.
		for (int i = 0, j = fruit1.length - 1; i <= j; i++) {
			Fruit1 = fruit1[i];
			setoption.add(Fruit1);
		}
		// The first round becomes history entry 0.
		questions();

		forward = findViewById(R.id.forwrdButton);

		forward.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				forward.startAnimation(blinkanimation);

				back.setVisibility(View.VISIBLE);
				// With inext 0 the newest round is on screen, so a new round is generated and
				// iback moves to its index. inext is still 0 afterwards, so the replay branch
				// below does not also run.
				if (inext == 0) {
					iback++;
					questions();
				}

				// Replays a saved round. Example: rounds 0 and 1 exist with iback 1; back shows
				// entry 0 and sets jnext 0 and inext 1; forward then raises jnext to 1, shows
				// entry 1, sets iback 1 and inext 0, so the next forward generates round 2.
				if (inext > 0) {

					jnext++;
					position1match = fruit1b.get(jnext);
					position2match = fruit2b.get(jnext);
					position3match = fruit3b.get(jnext);
					position4match = fruit4b.get(jnext);
					positionans = textsb.get(jnext);

					Fruit1 = fruit1[position1match];
					Fruit2 = fruit1[position2match];
					Fruit3 = fruit1[position3match];
					Fruit4 = fruit1[position4match];
					Textans = texts[positionans];

					fruitimg1.setBackgroundResource(Fruit1);
					fruitimg2.setBackgroundResource(Fruit2);
					fruitimg3.setBackgroundResource(Fruit3);
					fruitimg4.setBackgroundResource(Fruit4);
					textImg.setText(Textans);
					iback = jnext;
					inext--;

					Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~", ""
							+ inext);
					Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~", ""
							+ jnext);
				}

			}
		});

		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				back.startAnimation(blinkanimation);

				// On round 0 nothing happens. The button is hidden when iback is 1 because the
				// decrement below brings round 0 on screen.
				if (iback >= 1) {

					if (iback == 1) {
						back.setVisibility(View.INVISIBLE);
					}
					iback--;
					position1match = fruit1b.get(iback);
					position2match = fruit2b.get(iback);
					position3match = fruit3b.get(iback);
					position4match = fruit4b.get(iback);
					positionans = textsb.get(iback);

					Fruit1 = fruit1[position1match];
					Fruit2 = fruit1[position2match];
					Fruit3 = fruit1[position3match];
					Fruit4 = fruit1[position4match];
					Textans = texts[positionans];

					fruitimg1.setBackgroundResource(Fruit1);
					fruitimg2.setBackgroundResource(Fruit2);
					fruitimg3.setBackgroundResource(Fruit3);
					fruitimg4.setBackgroundResource(Fruit4);
					textImg.setText(Textans);
					jnext = iback;
					inext++;

					Log.d("~~~~~~~~~~~~inextback~~~~~~~~~~~~~~~~~~", ""
							+ inext);
					Log.d("~~~~~~~~~~~~jnextback~~~~~~~~~~~~~~~~~~", ""
							+ jnext);
				}

			}
		});

		fruitimg1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				fruitimg1.startAnimation(blinkanimation);

				// The answer is right when this picture's fruit1 index equals positionans, the
				// texts index of the displayed name.
				if (position1match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}
			}
		});

		fruitimg2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				fruitimg2.startAnimation(blinkanimation);
				if (position2match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}
			}
		});

		fruitimg3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fruitimg3.startAnimation(blinkanimation);

				if (position3match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}
			}
		});

		fruitimg4.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				fruitimg4.startAnimation(blinkanimation);

				if (position4match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}
			}
		});

		learn = findViewById(R.id.learnButton);
		learn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the Fruits screen on top of the quiz, which stays in the back stack with
				// its history.
				Intent it = new Intent(getApplicationContext(), Fruits.class);
				startActivity(it);

			}
		});

	}

	/**
	 * Builds a new round from a fresh shuffle, shows it, records the answer index and appends the
	 * round to the history lists; callers update iback themselves.
	 */
	public void questions() {

		Collections.shuffle(setoption);
		setAns = new ArrayList<String>();
		positionans = 0;
		position++;
		Fruit1 = setoption.get(0);
		// Indices 0, 6, 3 and 8 of a shuffle of 14 distinct ids always give four different
		// pictures.
		Fruit2 = setoption.get(6);
		Fruit3 = setoption.get(3);
		Fruit4 = setoption.get(8);

		// Maps each chosen id back to its index in fruit1. The == compares Integer references,
		// which match because setoption holds the very objects stored in fruit1.
		for (int i = 0; i <= 13; i++) {

			Fruit1match = fruit1[i];

			if (Fruit1 == Fruit1match) {
				position1match = i;
				Log.d("~~~~~~~~~~~~position1match~~~~~~~~~~~~~~~~~~~", ""
						+ position1match);
			}
			if (Fruit2 == Fruit1match) {
				position2match = i;

				Log.d("~~~~~~~~~~position2match~~~~~~~~~~~~~~~~~~~~~", ""
						+ position2match);
			}
			if (Fruit3 == Fruit1match) {
				position3match = i;
				Log.d("~~~~~~~~~~~~~~position3match~~~~~~~~~~~~~~~~~", ""
						+ position3match);

			}
			if (Fruit4 == Fruit1match) {
				position4match = i;

				Log.d("~~~~~~~~~~~~~~position4match~~~~~~~~~~~~~~~~~", ""
						+ position4match);
			}

		}
		setAns.add(texts[position1match]);
		setAns.add(texts[position2match]);
		setAns.add(texts[position3match]);
		setAns.add(texts[position4match]);

		// Shuffling the four names decides which one becomes the prompt shown at index 0.
		Collections.shuffle(setAns);
		fruitimg1.setBackgroundResource(Fruit1);
		fruitimg2.setBackgroundResource(Fruit2);
		fruitimg3.setBackgroundResource(Fruit3);
		fruitimg4.setBackgroundResource(Fruit4);
		textImg.setText(setAns.get(0));

		// The == on Strings matches because setAns holds the same String objects read from texts;
		// exactly one of the four checks succeeds since the four names differ.
		if ((texts[position1match]) == (setAns.get(0))) {
			positionans = position1match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", ""
					+ positionans);
		}
		if ((texts[position2match]) == (setAns.get(0))) {
			positionans = position2match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", ""
					+ positionans);
		}
		if ((texts[position3match]) == (setAns.get(0))) {
			positionans = position3match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", ""
					+ positionans);
		}
		if ((texts[position4match]) == (setAns.get(0))) {
			positionans = position4match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", ""
					+ positionans);
		}

		// Appending makes this round the newest history entry, at index fruit1b.size() - 1.
		fruit1b.add(position1match);
		fruit2b.add(position2match);
		fruit3b.add(position3match);
		fruit4b.add(position4match);
		textsb.add(positionans);
		arrraysizeb = fruit1b.size();
		arrraysizeb = arrraysizeb - 2;

	}

	/**
	 * Advances the same way the forward button does, generating or replaying a round, and then
	 * shows the dialog over the new round, so closing it reveals the next question.
	 */
	public void showCorrectalert() {
		back.setVisibility(View.VISIBLE);
		if (inext == 0) {
			iback++;
			questions();
		}

		if (inext > 0) {

			jnext++;
			position1match = fruit1b.get(jnext);
			position2match = fruit2b.get(jnext);
			position3match = fruit3b.get(jnext);
			position4match = fruit4b.get(jnext);
			positionans = textsb.get(jnext);

			Fruit1 = fruit1[position1match];
			Fruit2 = fruit1[position2match];
			Fruit3 = fruit1[position3match];
			Fruit4 = fruit1[position4match];
			Textans = texts[positionans];

			fruitimg1.setBackgroundResource(Fruit1);
			fruitimg2.setBackgroundResource(Fruit2);
			fruitimg3.setBackgroundResource(Fruit3);
			fruitimg4.setBackgroundResource(Fruit4);
			textImg.setText(Textans);
			iback = jnext;
			inext--;

			Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~", "" + inext);
			Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~", "" + jnext);
		}
		alertDialog = new AlertDialog.Builder(FruitsnVeggies.this).create();
		alertDialog.setTitle(" Hurraayyy.. ");
		alertDialog.setMessage("   Correct  ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();

			}
		});

		alertDialog.show();

	}

	/**
	 * A wrong tap leaves the round and the history cursors unchanged and only shows the dialog.
	 */
	public void showWrongalert() {
		alertDialog = new AlertDialog.Builder(FruitsnVeggies.this).create();
		alertDialog.setTitle(" Oopsss.. ");
		alertDialog.setMessage("    Wrong    ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();

			}
		});

		alertDialog.show();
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

	/**
	 * The first resume after onCreate skips start; later resumes restart the player that onPause
	 * paused.
	 */
	protected void onResume() {
		super.onResume();
		KidsAppActivity.soundON = true;

		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");

		}

		music_on = 1;
	}

	/**
	 * When the quiz is destroyed after at least one resume, the shared player is started rather
	 * than paused, so music can continue on the screen shown next.
	 */
	protected void onDestroy() {
		super.onDestroy();
		Log.d("ON Destroy", "ON Destroy");

		KidsAppActivity.soundON = true;
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}

	}
}
