/*
 * Runs a shape-naming quiz in which each round shows four shape pictures and one shape name, and
 * the child taps the picture that matches the name. questions() builds a new round from a shuffled
 * copy of the shape list and appends it to five parallel history lists. The forward and back
 * buttons walk that history using iback, jnext and inext, and create a new round only when no
 * stored round lies ahead. A correct tap advances like forward and then shows a dialog, while a
 * wrong tap only shows a dialog. The lifecycle methods pause and restart Music.mp.
 */
package shapes;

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

public class Shapes extends Activity {
	TextView textImg;
	ImageView shapesimg1, shapesimg2, shapesimg3, shapesimg4;
	/**
	 * Copy of shapes1 that questions() shuffles each round, so shapes1 itself keeps its order.
	 */
	ArrayList<Integer> setoption;
	Integer Shapes1, Shapes2, Shapes3, Shapes4;
	Integer shapes1[];
	/**
	 * History of generated rounds: entry k of each list holds round k's indexes into
	 * shapes1/stexts for pictures one to four and for the answer, so all five lists grow together
	 * and always have the same size.
	 */
	ArrayList<Integer> shapes1b, shapes2b, shapes3b, shapes4b, textsb;
	Integer Shapes1match;
	Integer Shapes1ans;
	ArrayList<String> setAns;
	Drawable array, ans, opn1;
	Integer Shapes2ans;
	String stexts[], text[];
	String Textans;
	/**
	 * positionans is the shapes1/stexts index of the current correct shape; tapping picture n is
	 * right when positionNmatch equals it.
	 */
	int positionans, position;
	AlertDialog alertDialog;
	/**
	 * Stays 0 until the first onResume finishes, then 1; it gates the Music.mp calls in the
	 * lifecycle methods.
	 */
	int music_on = 0;
	ToggleButton music;
	/**
	 * Index into shapes1/stexts of the shape shown in each of the four pictures for the round on
	 * screen.
	 */
	int arrraysizeb, position1match, position2match, position3match,
			position4match;
	ImageView back, forward, learn;
	AlphaAnimation blinkanimation;
	/**
	 * iback is the history index of the round on screen, jnext follows it while replaying, and
	 * inext counts stored rounds ahead of the current one; inext 0 means a forward step must
	 * generate a new round.
	 */
	int iback = 0, jnext = 0, inext = 0;
	Dialog alert;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.animalsmain);
		back = this.findViewById(R.id.bacButton);
		// Round 0 has no earlier round, so back starts hidden.
		back.setVisibility(View.INVISIBLE);
		// Fades from 0.7 to 0.5 alpha over 200 ms as tap feedback; the view returns to normal
		// afterwards because fillAfter is not set.
		blinkanimation = new AlphaAnimation(0.7f, 0.5f);
		blinkanimation.setDuration(200); // duration in ms

		shapesimg1 = findViewById(R.id.imageView3);
		shapesimg2 = findViewById(R.id.imageView4);
		shapesimg3 = findViewById(R.id.imageView5);
		shapesimg4 = findViewById(R.id.imageView6);
		textImg = findViewById(R.id.textimg);
		ImageView tex = findViewById(R.id.img_title);
		tex.setImageResource(R.drawable.shapes_text);

		Button backbtn = findViewById(R.id.button1);
		backbtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				finish();

			}
		});

		setoption = new ArrayList<Integer>();

		shapes1b = new ArrayList<Integer>();
		shapes2b = new ArrayList<Integer>();
		shapes3b = new ArrayList<Integer>();
		shapes4b = new ArrayList<Integer>();
		textsb = new ArrayList<Integer>();
		setAns = new ArrayList<String>();

		// shapes1 and stexts are parallel, so index i in one names index i in the other; rounds
		// store only indexes, so reordering or resizing either list breaks the answers and the
		// 0..15 loop in questions().
		shapes1 = new Integer[] { R.drawable.circle, R.drawable.cone,
				R.drawable.cube, R.drawable.cylinder, R.drawable.diamond,
				R.drawable.heart, R.drawable.hexagon, R.drawable.octagon,
				R.drawable.oval, R.drawable.pentagon, R.drawable.pyramid,
				R.drawable.rectangle, R.drawable.sphere, R.drawable.square,
				R.drawable.star, R.drawable.triangle, };

		stexts = new String[] { "Circle", "Cone", "Cube", "Cylinder",
				"Diamond", "Heart", "Hexagon", "Octagon", "Oval", "Pentagon",
				"Pyramid", "Rectangle", "Sphere", "Square", "Star", "Triangle", };

		Typeface comic = Typeface.createFromAsset(this.getAssets(),
				"fonts/comic.ttf");
		textImg.setTypeface(comic);
		textImg.setTextSize(19);
		for (int i = 0; i <= shapes1.length - 1; i++) {

			Shapes1 = shapes1[i];
			setoption.add(Shapes1);

		}

		// Creates history entry 0 while iback is still 0.
		questions();

		forward = findViewById(R.id.forwrdButton);
		forward.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				forward.startAnimation(blinkanimation);
				back.setVisibility(View.VISIBLE);
				// At the newest round, so iback moves to the index questions() is about to append;
				// with history size 2 and iback 1, iback becomes 2 and the new round lands at
				// index 2.
				if (inext == 0) {
					iback++;
					questions();
				}

				// Replays a stored round: after one back step from round 1, jnext is 0 and inext
				// is 1, so this loads entry 1 and returns inext to 0.
				if (inext > 0) {
					jnext++;
					position1match = shapes1b.get(jnext);
					position2match = shapes2b.get(jnext);
					position3match = shapes3b.get(jnext);
					position4match = shapes4b.get(jnext);
					positionans = textsb.get(jnext);
					Shapes1 = shapes1[position1match];
					Shapes2 = shapes1[position2match];
					Shapes3 = shapes1[position3match];
					Shapes4 = shapes1[position4match];
					Textans = stexts[positionans];

					shapesimg1.setBackgroundResource(Shapes1);
					shapesimg2.setBackgroundResource(Shapes2);
					shapesimg3.setBackgroundResource(Shapes3);
					shapesimg4.setBackgroundResource(Shapes4);
					textImg.setText(Textans);
					// Keeps iback in step so a later back step starts from the replayed round.
					iback = jnext;
					inext--;
					Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~", ""
							+ inext);
					Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~", ""
							+ jnext);
				}

			}

		});

		back = findViewById(R.id.bacButton);

		back.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				back.startAnimation(blinkanimation);
				// Stepping back from round 1 lands on round 0, so the button hides; at iback 0 the
				// guard below makes back do nothing.
				if (iback == 1) {

					back.setVisibility(View.INVISIBLE);
				}

				if (iback >= 1) {
					iback--;

					position1match = shapes1b.get(iback);
					position2match = shapes2b.get(iback);
					position3match = shapes3b.get(iback);
					position4match = shapes4b.get(iback);
					positionans = textsb.get(iback);
					Shapes1 = shapes1[position1match];
					Shapes2 = shapes1[position2match];
					Shapes3 = shapes1[position3match];
					Shapes4 = shapes1[position4match];
					Textans = stexts[positionans];

					shapesimg1.setBackgroundResource(Shapes1);
					shapesimg2.setBackgroundResource(Shapes2);
					shapesimg3.setBackgroundResource(Shapes3);
					shapesimg4.setBackgroundResource(Shapes4);
					textImg.setText(Textans);
					// Syncs jnext so forward replays from here, and inext grows by the one round
					// now stored ahead.
					jnext = iback;
					inext++;
					Log.d("~~~~~~~~~~~~inextback~~~~~~~~~~~~~~~~~~", "" + inext);
					Log.d("~~~~~~~~~~~~jnextback~~~~~~~~~~~~~~~~~~", "" + jnext);

				}

			}

		});

		shapesimg1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				shapesimg1.startAnimation(blinkanimation);
				// Compares shape indexes, not drawables; the other three pictures use the same
				// test.
				if (position1match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}

			}
		});

		shapesimg2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				shapesimg2.startAnimation(blinkanimation);
				if (position2match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}

			}
		});

		shapesimg3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				shapesimg3.startAnimation(blinkanimation);
				if (position3match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}

			}
		});

		shapesimg4.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				shapesimg4.startAnimation(blinkanimation);
				if (position4match == positionans) {
					showCorrectalert();
				} else {
					showWrongalert();
				}

			}
		});

		learn = findViewById(R.id.learnButton);

		learn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent it = new Intent(getApplicationContext(),
						ShapesAdapter.class);
				startActivity(it);

			}
		});

	}

	/**
	 * Picks four pictures from fixed positions of the freshly shuffled list. It finds their
	 * indexes, shuffles their four names, shows the first name and records which picture carries
	 * it. Each call reorders setoption and adds one history entry, so callers set iback to that
	 * new entry's index first.
	 */
	public void questions() {

		Collections.shuffle(setoption);
		// A fresh list, so names from the previous round are not carried over.
		setAns = new ArrayList<String>();

		positionans = 0;
		position++;
		Shapes1 = setoption.get(0);
		// Positions 0, 6, 3 and 8 are different slots of the list, so the four pictures are always
		// different shapes.
		Shapes2 = setoption.get(6);
		Shapes3 = setoption.get(3);
		Shapes4 = setoption.get(8);

		// Linear search over all 16 entries. The == test compares Integer references, and it
		// matches because setoption holds the very objects taken from shapes1.
		for (int i = 0; i <= 15; i++) {

			Shapes1match = shapes1[i];

			if (Shapes1 == Shapes1match) {
				position1match = i;
				Log.d("~~~~~~~~~~~~position1match~~~~~~~~~~~~~~~~~~~", ""
						+ position1match);
			}
			if (Shapes2 == Shapes1match) {
				position2match = i;
				Log.d("~~~~~~~~~~position2match~~~~~~~~~~~~~~~~~~~~~", ""
						+ position2match);
			}
			if (Shapes3 == Shapes1match) {
				position3match = i;
				Log.d("~~~~~~~~~~~~~~position3match~~~~~~~~~~~~~~~~~", ""
						+ position3match);
			}
			if (Shapes4 == Shapes1match) {
				position4match = i;
				Log.d("~~~~~~~~~~~~~~position4match~~~~~~~~~~~~~~~~~", ""
						+ position4match);
			}

		}

		setAns.add(stexts[position1match]);
		setAns.add(stexts[position2match]);
		setAns.add(stexts[position3match]);
		setAns.add(stexts[position4match]);

		// This shuffle decides the answer: whichever of the four names lands first becomes the
		// text shown.
		Collections.shuffle(setAns);

		shapesimg1.setBackgroundResource(Shapes1);
		shapesimg2.setBackgroundResource(Shapes2);
		shapesimg3.setBackgroundResource(Shapes3);
		shapesimg4.setBackgroundResource(Shapes4);

		textImg.setText(setAns.get(0));

		// The == test works on String identity because setAns holds the same references as stexts;
		// with four different names, only one of these checks matches.
		if (stexts[position1match] == setAns.get(0)) {

			positionans = position1match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", "" + positionans);
		}

		if (stexts[position2match] == setAns.get(0)) {

			positionans = position2match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", "" + positionans);
		}

		if (stexts[position3match] == setAns.get(0)) {

			positionans = position3match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", "" + positionans);
		}

		if (stexts[position4match] == setAns.get(0)) {

			positionans = position4match;

			Log.d("~~~~~~~~~~~~positionans~~~~~~~~~~~~~~~~~~", "" + positionans);
		}

		// Appends the round at index size-1, which equals the iback value the caller set.
		shapes1b.add(position1match);
		shapes2b.add(position2match);
		shapes3b.add(position3match);
		shapes4b.add(position4match);
		textsb.add(positionans);

		arrraysizeb = shapes1b.size();
		arrraysizeb = arrraysizeb - 2;

	}

	/**
	 * Advances exactly like the forward button, then shows the dialog over the next round. Back
	 * becomes visible because an earlier round now exists.
	 */
	public void showCorrectalert() {
		back.setVisibility(View.VISIBLE);

		if (inext == 0) {
			iback++;
			questions();
		}

		if (inext > 0) {
			jnext++;
			position1match = shapes1b.get(jnext);
			position2match = shapes2b.get(jnext);
			position3match = shapes3b.get(jnext);
			position4match = shapes4b.get(jnext);
			positionans = textsb.get(jnext);
			Shapes1 = shapes1[position1match];
			Shapes2 = shapes1[position2match];
			Shapes3 = shapes1[position3match];
			Shapes4 = shapes1[position4match];
			Textans = stexts[positionans];

			shapesimg1.setBackgroundResource(Shapes1);
			shapesimg2.setBackgroundResource(Shapes2);
			shapesimg3.setBackgroundResource(Shapes3);
			shapesimg4.setBackgroundResource(Shapes4);
			textImg.setText(Textans);
			iback = jnext;
			inext--;
			Log.d("~~~~~~~~~~~~inextnext~~~~~~~~~~~~~~~~~~", "" + inext);
			Log.d("~~~~~~~~~~~~jnextnext~~~~~~~~~~~~~~~~~~", "" + jnext);

		}

		// A new dialog is built on every call, and OK dismisses it.
		alertDialog = new AlertDialog.Builder(Shapes.this).create();
		alertDialog.setTitle(" Hurraayyy.. ");
		alertDialog.setMessage("   Correct  ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				alertDialog.dismiss();
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * The round stays on screen, so the child can try another picture.
	 */
	public void showWrongalert() {

		alertDialog = new AlertDialog.Builder(Shapes.this).create();
		alertDialog.setTitle(" Oopsss.. ");
		alertDialog.setMessage("    Wrong    ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				alertDialog.dismiss();
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	/**
	 * Sets soundON true and pauses Music.mp only after an earlier onResume has set music_on to 1.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		Log.d("ON PAUSE", "" + KidsAppActivity.soundON + "    "
				+ KidsAppActivity.soundON);
		KidsAppActivity.soundON = true;
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.pause();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		KidsAppActivity.soundON = true;
		// Skipped on the first resume while music_on is still 0; later resumes restart Music.mp.
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}

		music_on = 1;
	}// End of onResume

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Log.d("ON Destroy", "ON Destroy");
		KidsAppActivity.soundON = true;
		// Calls start rather than pause on Music.mp once the screen has been resumed.
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}
	}
}
