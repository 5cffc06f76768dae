/*
 * Runs one round of a portrait-only letter matching game: a letter, its picture and its word sit
 * in three source containers, and each must be put into the one of three drop zones whose label
 * arrangetext assigned at random. From API 11 on, touching a source item sets one of the flags i,
 * j or k and starts a platform drag, and the drag listener on the matching zone copies the item
 * into that zone and removes it from its container. On older API levels a tap places the item
 * directly, and a zone can only be filled after the zones to its left. After any placement, once
 * all three containers are empty a Correct dialog appears, and a later touch that no child view
 * consumes loads the next of the 26 letters, refills the containers and reshuffles the zones. The
 * lifecycle methods pause and restart the shared Music player and set static flags on
 * KidsAppActivity and Constants.
 */
package com.evlelor.and;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.DragEvent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.seasia.kids.and.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Screen state lives in plain fields; the inner listener classes are non-static and read and write
 * these fields directly, so the touch listeners, drag listeners and onTouchEvent all share one set
 * of flags and ids.
 */
public class FragmentDetail extends FragmentActivity {

	Thread thread;

	int music_on = 0;

	/**
	 * Compared with HONEYCOMB (API 11) to choose between the drag-and-drop path and the
	 * tap-to-place path.
	 */
	private final int sdkVersion = Build.VERSION.SDK_INT;

	/**
	 * Parallel to alphabetimages and fullNameAlphabets: index n gives a letter, its picture
	 * resource and its word, e.g. index 1 is B, R.drawable.ball and "Ball".
	 */
	String[] alphabets;

	Integer[] alphabetimages;

	String[] fullNameAlphabets;

	ImageView viewimg;

	/**
	 * droptext1 to droptext3 show the letter or word placed in zones 1 to 3 in screen order; tv1
	 * to tv3 are the role labels of those same zones.
	 */
	TextView droptext1, droptext2, droptext3, tv, tv1, tv2, tv3;

	/**
	 * layoutRL, layoutdrag1 and layoutdrag3 are looked up by the same ids as rl2, rl1 and rl3, so
	 * they are the same containers; layoutRL1 is likewise rl21. rl12, rl21 and rl31 hold the
	 * copies that are never dragged.
	 */
	RelativeLayout rl1, rl2, rl3, rl12, rl21, rl31, layoutRL, layoutRL1,
			layoutdrag1, layoutdrag3;

	/**
	 * dropZone1 to dropZone3 are the zones in screen order, while imgview1, dropview2 and
	 * dropview3 are the same views found through the shuffled ids drop1 to drop3, so dropview2 is
	 * whichever zone takes the picture.
	 */
	ImageView dropZone1, dropZone2, dropZone3, imgview, imgview1, dropview2,
			dropview3, help, alphaimg2, alphaimg21;

	View view1, v;

	TextView alphaimg;

	TextView alphaimg12;

	TextView alphaimg3, alphaimg4;

	AlertDialog alertDialog;

	static Toast toast1, toast;

	RelativeLayout rl1Container, rl2Container, rl3Container,

			container1, container2, container3;

	Dialog alert;

	/**
	 * Letter, picture resource and word of the current round; first taken from the intent extras,
	 * then from the arrays on each new round.
	 */
	String id1 = null, id3 = null;

	Integer id2 = null;

	ArrayList<Integer> dropviews;

	/**
	 * Zone ids in screen order: index 0 pairs with tv1 and droptext1, index 1 with tv2 and
	 * droptext2, index 2 with tv3 and droptext3.
	 */
	Integer[] imageviews = { R.id.dropimage1, R.id.dropimage2, R.id.dropimage3 };

	ViewGroup owner2, owner3;

	/**
	 * Ids of the zones that accept the letter, the picture and the word; after arrangetext they
	 * are a permutation of imageviews.
	 */
	int drop1, drop2, drop3;
	// i, j and k mark which item (alphabet, image, text) is being dragged
	int i = 0, j = 0, k = 0, l = 0;
	/**
	 * Base index into the three arrays for the rounds loaded by onTouchEvent.
	 */
	int postn;
	/**
	 * Offset from postn of the next letter to load: the first new round uses index postn + 1, and
	 * each load adds one.
	 */
	int m = 1;
	/**
	 * Only its Position field is read, once, in onCreate.
	 */
	GridViewFragment pos = new GridViewFragment();

	ToggleButton music;

	String alphaTxt, alpha;

	Integer alphaImg;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// In landscape the activity closes without setting a layout, so none of the view fields
		// are assigned and no listeners exist.
		super.onCreate(savedInstanceState);
		int currentOrientation = getResources().getConfiguration().orientation;
		if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			FragmentDetail.this.finish();
		} else {

			setContentView(R.layout.fragmentview);

			alphabets = new String[] { "A", "B", "C", "D", "E", "F", "G", "H",
					"I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
					"U", "V", "W", "X", "Y", "Z" };

			KidsAppActivity.soundON = true;

			// Starts the shared player on every creation; onResume skips its own start the first
			// time because music_on is still 0.
			Music.mp.start();

			Bundle extras = getIntent().getExtras();

			// Log output only follows; postn is fixed for the life of this activity.
			postn = pos.Position;

			Log.d("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~", "" + postn);

			alphabetimages = new Integer[] { R.drawable.apple, R.drawable.ball,
					R.drawable.cat, R.drawable.duck, R.drawable.egg,
					R.drawable.fiesh, R.drawable.gun, R.drawable.hen,
					R.drawable.icecream, R.drawable.jug, R.drawable.kite,
					R.drawable.lion, R.drawable.monkey, R.drawable.nest,
					R.drawable.owl, R.drawable.pen, R.drawable.queen,
					R.drawable.rose, R.drawable.sun, R.drawable.tiger,
					R.drawable.umbrella, R.drawable.van, R.drawable.watch,
					R.drawable.xmax, R.drawable.yak, R.drawable.zebra };

			fullNameAlphabets = new String[] { "Apple", "Ball", "Cat", "Duck",
					"Egg", "Fish", "Gun", "Hen", "Icecream", "Jug", "Kite",
					"Lion", "Monkey", "Nest", "Owl", "Pen", "Queen", "Rose",
					"Sun", "Tiger", "Umbrella", "Van", "Watch", "X-Max", "Yak",
					"Zebra" };

			// Each container lookup here is repeated below under another name, e.g. R.id.dragrl2
			// gives both layoutRL and rl2.
			layoutRL = findViewById(R.id.dragrl2);
			layoutRL1 = findViewById(R.id.dragr2);

			layoutdrag1 = findViewById(R.id.dragrl1);
			layoutdrag3 = findViewById(R.id.dragrl3);

			Button home = findViewById(R.id.btn_home);
			home.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					KidsAppActivity.check = 0;
					Intent it = new Intent(FragmentDetail.this,
							KidsAppActivity.class);

					startActivity(it);

					finish();
				}

			});

			Button Back = findViewById(R.id.btn_back);
			Back.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					finish();
				}

			});

			help = findViewById(R.id.help);
			help.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					Intent it = new Intent(getApplicationContext(),
							HelpScreen.class);
					startActivity(it);
				}

			});

			Typeface comic = Typeface.createFromAsset(getAssets(),
					"fonts/comic.ttf");

			tv = findViewById(R.id.textView1);
			tv.setTypeface(comic);
			tv.setTextSize(14);

			tv1 = findViewById(R.id.textView2);
			tv1.setTypeface(comic);
			tv1.setTextColor(Color.RED);

			tv2 = findViewById(R.id.textView4);
			tv2.setTypeface(comic);
			tv2.setTextColor(Color.RED);

			tv3 = findViewById(R.id.textView3);
			tv3.setTypeface(comic);
			tv3.setTextColor(Color.RED);

			// droptext1 to droptext3 are only looked up inside this block, yet arrangetext uses
			// them right after, so this screen needs the launching intent to carry extras.
			if (extras != null) {

				alpha = extras.getString("ABC");

				// Bundle.getInt gives 0 when the key is absent.
				alphaImg = extras.getInt("AlphaImg");

				alphaTxt = extras.getString("AlphaTxt");

				// These frame images do not last: arrangetext sets every zone's image to resource
				// 0 a few steps later.
				Integer frame1 = extras.getInt("Frame1");
				Integer frame2 = extras.getInt("Frame2");
				Integer frame3 = extras.getInt("Frame3");

				dropZone1 = findViewById(R.id.dropimage1);
				dropZone1.setImageResource(frame1);

				dropZone2 = findViewById(R.id.dropimage2);
				dropZone2.setImageResource(frame2);

				dropZone3 = findViewById(R.id.dropimage3);
				dropZone3.setImageResource(frame3);

				droptext1 = findViewById(R.id.droptext1);
				droptext2 = findViewById(R.id.droptext2);
				droptext3 = findViewById(R.id.droptext3);

				droptext1.setTypeface(comic);
				droptext1.setTextSize(25);
				droptext1.setTextColor(Color.RED);

				droptext2.setTypeface(comic);
				droptext2.setTextSize(25);
				droptext2.setTextColor(Color.RED);

				droptext3.setTypeface(comic);
				droptext3.setTextSize(25);
				droptext3.setTextColor(Color.RED);
			}

			// Assigns the first round's roles and labels, and attaches the drag listeners to the
			// zones.
			arrangetext();

			id1 = alpha;
			id2 = alphaImg;
			id3 = alphaTxt;

			// Each item is built twice: alphaimg, alphaimg2 and alphaimg3 get touch listeners and
			// move, while alphaimg12, alphaimg21 and alphaimg4 stay as a fixed copy.
			alphaimg = new TextView(this);
			alphaimg12 = new TextView(this);

			alphaimg12.setTypeface(comic);
			alphaimg12.setTextSize(45);
			alphaimg12.setTextColor(Color.RED);
			alphaimg12.setText(id1);

			alphaimg.setTypeface(comic);
			alphaimg.setTextSize(45);
			alphaimg.setTextColor(Color.RED);
			alphaimg.setText(id1);

			alphaimg2 = new ImageView(this);
			alphaimg2.setImageResource(id2);

			alphaimg21 = new ImageView(this);
			alphaimg21.setImageResource(id2);

			alphaimg3 = new TextView(this);

			alphaimg3.setTypeface(comic);
			alphaimg3.setTextSize(45);
			alphaimg3.setTextColor(Color.RED);
			alphaimg3.setText(id3);
			alphaimg3.setPadding(20, 0, 0, 0);

			alphaimg4 = new TextView(this);
			alphaimg4.setMinWidth(20);
			alphaimg4.setTypeface(comic);
			alphaimg4.setTextSize(45);
			alphaimg4.setTextColor(Color.RED);
			alphaimg4.setPadding(20, 0, 0, 0);
			alphaimg4.setText(id3);

			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
					android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT,
					android.widget.RelativeLayout.LayoutParams.WRAP_CONTENT);

			layoutRL.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			layoutRL1.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

			layoutdrag1.setGravity(Gravity.LEFT);
			layoutdrag3.setGravity(Gravity.RIGHT);

			rl1 = findViewById(R.id.dragrl1);
			rl12 = findViewById(R.id.dragr1);
			// Clears any children declared in the layout so the container holds only the draggable
			// item; an empty rl1, rl2 and rl3 is what marks a finished round.
			if (rl1.getChildCount() > 0) {
				rl1.removeAllViews();
			}

			rl1.addView(alphaimg);
			rl12.addView(alphaimg12);

			rl2 = findViewById(R.id.dragrl2);
			rl21 = findViewById(R.id.dragr2);
			if (rl2.getChildCount() > 0) {
				rl2.removeAllViews();
			}

			// layoutRL is rl2, so the picture is the item whose removal empties rl2.
			layoutRL.addView(alphaimg2);
			layoutRL1.addView(alphaimg21);

			rl3 = findViewById(R.id.dragrl3);
			rl31 = findViewById(R.id.dragr3);
			if (rl3.getChildCount() > 0) {
				rl3.removeAllViews();
			}

			rl3.addView(alphaimg3);
			rl31.addView(alphaimg4);

			Log.d("is it", "back to image refresh");
			Log.d("~~~~~~~1container1~~~~~~~~~~", "" + container1);

			// Only the movable copies respond to touch.
			alphaimg.setOnTouchListener(new MyTouchListener1());
			alphaimg2.setOnTouchListener(new MyTouchListener2());
			alphaimg3.setOnTouchListener(new MyTouchListener3());

		}
	}

	/**
	 * Receives touches that no child view consumed. A new round starts only when all three sources
	 * are empty and index postn + m is still inside the 26 entries; e.g. postn 0 and m 1 load
	 * index 1, B/Ball, then m becomes 2, and once postn + m reaches 26 touches do nothing.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN: {

			if (rl1.getChildCount() == 0 && rl2.getChildCount() == 0
					&& rl3.getChildCount() == 0 && !((postn + m) == 26)) {
				if (toast != null) {
					toast.cancel();
				}
				if (toast1 != null) {
					toast1.cancel();
				}
				droptext1.setText("");
				droptext2.setText("");
				droptext3.setText("");
				// Only the picture zone needs its image cleared; the letter and word zones show
				// text and are emptied just above.
				dropview2.setImageResource(0);

				id1 = alphabets[postn + m];
				id2 = alphabetimages[postn + m];
				id3 = fullNameAlphabets[postn + m];

				alphaimg.setText(id1);
				alphaimg2.setImageResource(id2);
				alphaimg3.setText(id3);

				alphaimg12.setText(id1);
				alphaimg21.setImageResource(id2);
				alphaimg4.setText(id3);

				// Re-adding works because each item was removed from its container when placed and
				// has no parent; the fixed copies were never removed and only get new content.
				rl1.addView(alphaimg);
				layoutRL.addView(alphaimg2);
				rl3.addView(alphaimg3);

				m++;

				Log.d("~~~~~~~~~~~~~~~~~~on touch screen~~~~~~~~~~~~~~~~~~",
						"touch screen handled");

				// Reshuffles after loading so the new round gets fresh labels and fresh drag
				// listeners.
				arrangetext();
			}
			break;
		}
		}
		return true;
	}

	/**
	 * Touch handler for the letter. From API 11 on it sets i to 1 and clears j and k so only the
	 * letter zone accepts the drop, then starts a drag with the touched view as local state. Below
	 * API 11 it writes the letter into the zone labelled Alphabet, refusing zone 2 while zone 1 is
	 * empty and zone 3 while zone 1 or 2 is empty.
	 */
	public class MyTouchListener1 implements View.OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			Log.d("test", "in touch");
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
					Log.d("fdhhhhsfhh", "fdhfghjfgjghkghk");
					i = 1;
					j = 0;
					k = 0;
					Log.d("i", "" + i);
					// The clip carries nothing; which item moves is known from i, j and k, and the
					// view travels as the drag's local state.
					ClipData clipData = ClipData.newPlainText("", "");
					View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(
							v);
					v.startDrag(clipData, dragShadowBuilder, v, 0);
					// Keeps the source item shown while its shadow is dragged.
					v.setVisibility(View.VISIBLE);
				} else {
					if (toast != null) {
						toast.cancel();
					}
					if (toast1 != null) {
						toast1.cancel();
					}
					// A zone counts as filled when its text is non-empty or it shows a drawable;
					// since arrangetext set every zone image to 0, only a placed picture gives a
					// drawable.
					if (tv1.getText().equals("Alphabet")) {
						droptext1.setText(id1);
						rl1.removeAllViews();
					}
					if (tv2.getText().equals("Alphabet")) {
						if (droptext1.getText().equals("")
								&& dropZone1.getDrawable() == null) {
							showWrongalert();
						} else {
							droptext2.setText(id1);
							rl1.removeAllViews();
						}
					}
					if (tv3.getText().equals("Alphabet")) {
						if ((droptext1.getText().equals("") && dropZone1
								.getDrawable() == null)
								|| (droptext2.getText().equals("") && dropZone2
										.getDrawable() == null)) {
							showWrongalert();

						} else {
							droptext3.setText(id1);
							rl1.removeAllViews();
						}
					}
					// Runs after every tap: when all three sources are empty the round is
					// complete, and the tap hint toast is skipped for Z, the last entry, where
					// onTouchEvent loads nothing more.
					if (rl1.getChildCount() == 0 && rl2.getChildCount() == 0
							&& rl3.getChildCount() == 0) {
						showCorrectalert();
						if (!id1.equals("Z")) {
							toast1 = new Toast(getApplicationContext());
							viewimg = new ImageView(getApplicationContext());
							viewimg.setImageResource(R.drawable.tap_onscreen_text);
							toast1.setView(viewimg);
							toast1.setDuration(1000);
							toast1.show();
						}
					}
				}
				// Only ACTION_DOWN is consumed; every other action returns false.
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Touch handler for the picture, with the same flow as MyTouchListener1: it sets j, and in the
	 * tap path shows id2 in the zone labelled Image and empties rl2.
	 */
	public class MyTouchListener2 implements View.OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			Log.d("test", "in touch");
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
					i = 0;
					j = 1;
					k = 0;
					ClipData clipData = ClipData.newPlainText("", "");
					View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(
							v);
					v.startDrag(clipData, dragShadowBuilder, v, 0);
					v.setVisibility(View.VISIBLE);
				} else {
					if (toast != null) {
						toast.cancel();
					}
					if (toast1 != null) {
						toast1.cancel();
					}
					if (tv1.getText().equals("Image")) {
						dropZone1.setImageResource(id2);
						rl2.removeAllViews();
					}
					if (tv2.getText().equals("Image")) {
						if (droptext1.getText().equals("")
								&& dropZone1.getDrawable() == null) {
							showWrongalert();
						} else {
							dropZone2.setImageResource(id2);
							rl2.removeAllViews();
						}
					}
					if (tv3.getText().equals("Image")) {
						if ((droptext1.getText().equals("") && dropZone1
								.getDrawable() == null)
								|| (droptext2.getText().equals("") && dropZone2
										.getDrawable() == null)) {
							showWrongalert();

						} else {
							dropZone3.setImageResource(id2);
							rl2.removeAllViews();
						}
					}
					if (rl1.getChildCount() == 0 && rl2.getChildCount() == 0
							&& rl3.getChildCount() == 0) {
						showCorrectalert();
						if (!id1.equals("Z")) {
							toast1 = new Toast(getApplicationContext());
							viewimg = new ImageView(getApplicationContext());
							viewimg.setImageResource(R.drawable.tap_onscreen_text);
							toast1.setView(viewimg);
							toast1.setDuration(1000);
							toast1.show();
						}
					}
				}
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Touch handler for the word: sets k for a drag, or in the tap path writes id3 into the zone
	 * labelled Text and empties rl3.
	 */
	public class MyTouchListener3 implements View.OnTouchListener {
		public boolean onTouch(View v, MotionEvent event) {
			Log.d("test", "in touch");
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
					i = 0;
					j = 0;
					k = 1;
					ClipData clipData = ClipData.newPlainText("", "");
					View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(
							v);
					v.startDrag(clipData, dragShadowBuilder, v, 0);
					v.setVisibility(View.VISIBLE);
				} else {
					if (toast != null) {
						toast.cancel();
					}
					if (toast1 != null) {
						toast1.cancel();
					}
					if (tv1.getText().equals("Text")) {
						droptext1.setText(id3);
						rl3.removeAllViews();
					}
					if (tv2.getText().equals("Text")) {
						if (droptext1.getText().equals("")
								&& dropZone1.getDrawable() == null) {
							showWrongalert();
						} else {
							droptext2.setText(id3);
							rl3.removeAllViews();
						}
					}
					if (tv3.getText().equals("Text")) {
						if ((droptext1.getText().equals("") && dropZone1
								.getDrawable() == null)
								|| (droptext2.getText().equals("") && dropZone2
										.getDrawable() == null)) {
							showWrongalert();

						} else {
							droptext3.setText(id3);
							rl3.removeAllViews();
						}
					}
					if (rl1.getChildCount() == 0 && rl2.getChildCount() == 0
							&& rl3.getChildCount() == 0) {
						showCorrectalert();
						if (!id1.equals("Z")) {
							toast1 = new Toast(getApplicationContext());
							viewimg = new ImageView(getApplicationContext());
							viewimg.setImageResource(R.drawable.tap_onscreen_text);
							toast1.setView(viewimg);
							toast1.setDuration(1000);
							toast1.show();
						}
					}
				}
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Attached by arrangetext to the letter zone drop1. Returning true for every event matters:
	 * true from ACTION_DRAG_STARTED keeps this zone receiving the rest of the drag, and true from
	 * ACTION_DROP marks any drop here as accepted, even one of the wrong item.
	 */
	public class MyDragListener1 implements View.OnDragListener {
		@Override
		public boolean onDrag(View v, DragEvent event) {
			int action = event.getAction();
			final View view = (View) event.getLocalState();

			switch (action) {
			case DragEvent.ACTION_DRAG_STARTED:
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				break;
			case DragEvent.ACTION_DRAG_EXITED:
				Log.d("test", "in drag");
				break;
			case DragEvent.ACTION_DROP:
				// Only the letter drag sets i, so a picture or word dropped here changes nothing,
				// though the completion check below still runs.
				if (i == 1) {
					Log.d("test", "drop");
					Log.d("~~~~~~~3container1~~~~~~~~~~", "" + container1);

					// Compares drop1 with the screen-order ids to find the droptext inside this
					// zone; e.g. drop1 equal to imageviews[2] writes the letter into droptext3.
					if (drop1 == imageviews[0]) {
						droptext1.setText(id1);
					} else if (drop1 == imageviews[1]) {
						droptext2.setText(id1);
					} else if (drop1 == imageviews[2]) {
						droptext3.setText(id1);
					}
					rl1.removeView(alphaimg);
				}
				if (rl1.getChildCount() == 0 && rl2.getChildCount() == 0
						&& rl3.getChildCount() == 0) {
					showCorrectalert();
					if (!id1.equals("Z")) {
						toast1 = new Toast(getApplicationContext());
						viewimg = new ImageView(getApplicationContext());
						viewimg.setImageResource(R.drawable.tap_onscreen_text);
						toast1.setView(viewimg);
						toast1.setDuration(1000);
						toast1.show();
					}
				}

				break;
			// Delivered to every listener that took part in the drag, so all three listeners clear
			// their own flag when each drag ends.
			case DragEvent.ACTION_DRAG_ENDED:
				// Called for its reset of i; the view is made visible whether or not the drop was
				// accepted.
				if (dropEventNotHandled(event))
					view.setVisibility(View.VISIBLE);
				view.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			return true;
		}

		/**
		 * getResult is false only when the drag was released where no listener returned true for
		 * ACTION_DROP.
		 */
		private boolean dropEventNotHandled(DragEvent dragEvent) {
			i = 0;
			return !dragEvent.getResult();
		}
	}

	/**
	 * Attached to the picture zone drop2. It shows the picture through dropview2, the view
	 * arrangetext found by drop2, so no id comparison is needed.
	 */
	public class MyDragListener2 implements View.OnDragListener {
		@Override
		public boolean onDrag(View v, DragEvent event) {
			int action = event.getAction();
			final View view = (View) event.getLocalState();

			switch (action) {
			case DragEvent.ACTION_DRAG_STARTED:
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				break;
			case DragEvent.ACTION_DRAG_EXITED:
				Log.d("test", "in drag");
				break;
			case DragEvent.ACTION_DROP:
				if (j == 1) {
					dropview2.setImageResource(id2);

					// alphaimg2 was added through layoutRL, which is the same container as rl2.
					rl2.removeView(alphaimg2);
				}
				if (rl1.getChildCount() == 0 && rl2.getChildCount() == 0
						&& rl3.getChildCount() == 0) {
					showCorrectalert();
					if (!id1.equals("Z")) {
						toast1 = new Toast(getApplicationContext());
						viewimg = new ImageView(getApplicationContext());
						viewimg.setImageResource(R.drawable.tap_onscreen_text);
						toast1.setView(viewimg);
						toast1.setDuration(1000);
						toast1.show();
					}
				}
				break;
			case DragEvent.ACTION_DRAG_ENDED:
				if (dropEventNotHandled(event))
					view.setVisibility(View.VISIBLE);
				view.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			return true;
		}

		private boolean dropEventNotHandled(DragEvent dragEvent) {
			j = 0;
			return !dragEvent.getResult();
		}
	}

	/**
	 * Attached to the Text zone (drop3).
	 */
	public class MyDragListener3 implements View.OnDragListener {
		/**
		 * Mirrors MyDragListener1 with the flag k and the word id3, with the same return and
		 * end-of-drag rules.
		 */
		@Override
		public boolean onDrag(View v, DragEvent event) {
			int action = event.getAction();
			final View view = (View) event.getLocalState();

			switch (action) {
			case DragEvent.ACTION_DRAG_STARTED:
				break;
			case DragEvent.ACTION_DRAG_ENTERED:
				break;
			case DragEvent.ACTION_DRAG_EXITED:
				Log.d("test", "in drag");
				break;
			case DragEvent.ACTION_DROP:
				if (k == 1) {
					Log.d("test", "drop");
					// Same id comparison as for drop1, e.g. drop3 equal to imageviews[0] writes
					// the word into droptext1.
					if (drop3 == imageviews[0]) {
						droptext1.setText(id3);
					} else if (drop3 == imageviews[1]) {
						droptext2.setText(id3);
					} else if (drop3 == imageviews[2]) {
						droptext3.setText(id3);
					}
					rl3.removeView(alphaimg3);

				}
				if (rl1.getChildCount() == 0 && rl2.getChildCount() == 0
						&& rl3.getChildCount() == 0) {
					showCorrectalert();
					if (!id1.equals("Z")) {
						toast1 = new Toast(getApplicationContext());
						viewimg = new ImageView(getApplicationContext());
						viewimg.setImageResource(R.drawable.tap_onscreen_text);
						toast1.setView(viewimg);
						toast1.setDuration(1000);
						toast1.show();
					}
				}

				break;
			case DragEvent.ACTION_DRAG_ENDED:
				if (dropEventNotHandled(event))
					view.setVisibility(View.VISIBLE);
				view.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}
			return true;
		}

		private boolean dropEventNotHandled(DragEvent dragEvent) {
			k = 0;
			return !dragEvent.getResult();
		}
	}

	/**
	 * Gives each zone a random role: shuffles the zone ids, then drop1 takes Alphabet, drop2 Image
	 * and drop3 Text, and writes each role into the label with the same screen index. For example,
	 * a shuffled order of dropimage3, dropimage1, dropimage2 labels tv3 Alphabet, tv1 Image and
	 * tv2 Text. Because the ids form a permutation, all three labels are rewritten on every call.
	 */
	public void arrangetext() {
		dropviews = new ArrayList<Integer>();

		dropviews.add(imageviews[0]);
		dropviews.add(imageviews[1]);
		dropviews.add(imageviews[2]);

		Collections.shuffle(dropviews);

		drop1 = dropviews.get(0);
		drop2 = dropviews.get(1);
		drop3 = dropviews.get(2);

		Log.d("~~~~Shufled list ~~~~~", "" + dropviews);

		if (drop1 == imageviews[0]) {
			tv1.setText("Alphabet");
		} else if (drop1 == imageviews[1]) {
			tv2.setText("Alphabet");
		} else if (drop1 == imageviews[2]) {
			tv3.setText("Alphabet");
		}

		if (drop3 == imageviews[0]) {
			tv1.setText("Text");
		} else if (drop3 == imageviews[1]) {
			tv2.setText("Text");
		} else if (drop3 == imageviews[2]) {
			tv3.setText("Text");
		}

		if (drop2 == imageviews[0]) {
			tv1.setText("Image");
		} else if (drop2 == imageviews[1]) {
			tv2.setText("Image");
		} else if (drop2 == imageviews[2]) {
			tv3.setText("Image");
		}

		// Only the word zone's text is set to size 15; the other zones keep whatever size they
		// already have.
		if (tv1.getText().equals("Text")) {
			droptext1.setTextSize(15);
		} else if (tv2.getText().equals("Text")) {
			droptext2.setTextSize(15);
		} else {
			droptext3.setTextSize(15);
		}

		// Clears the picture in all three zones, including the frames from extras and the previous
		// round's image, so getDrawable() returns null until a picture is placed.
		imgview1 = findViewById(drop1);
		imgview1.setImageResource(0);

		dropview2 = findViewById(drop2);
		dropview2.setImageResource(0);

		dropview3 = findViewById(drop3);
		dropview3.setImageResource(0);

		// Listeners are attached only where the platform drag API exists; a view holds one
		// OnDragListener, so each call replaces the one set in the previous round.
		if (sdkVersion >= Build.VERSION_CODES.HONEYCOMB) {
			findViewById(drop1).setOnDragListener(new MyDragListener1());
			findViewById(drop2).setOnDragListener(new MyDragListener2());
			findViewById(drop3).setOnDragListener(new MyDragListener3());

		}
		tv.setTextSize(14);
	}

	/**
	 * Builds a new dialog on every call and stores it in alertDialog; the OK handler dismisses
	 * whatever alertDialog refers to at click time, which is the most recently built dialog.
	 */
	public void showCorrectalert() {
		alertDialog = new AlertDialog.Builder(FragmentDetail.this).create();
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
	 * Same pattern as showCorrectalert, shown when a tap tries to fill a zone before the zones to
	 * its left.
	 */
	public void showWrongalert() {
		alertDialog = new AlertDialog.Builder(FragmentDetail.this).create();
		alertDialog.setTitle(" Oopsss.. ");
		alertDialog.setMessage("    Wrong    ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
			}
		});
		alertDialog.show();

	}

	/**
	 * music_on stays 0 until the first onResume ends, so the player is paused only after the
	 * screen has been resumed at least once.
	 */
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

	/**
	 * On the first resume the player is not started again because onCreate already started it;
	 * each later resume restarts what onPause paused.
	 */
	protected void onResume() {
		super.onResume();
		KidsAppActivity.soundON = true;
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");

		}
		// From here on, onPause pauses the player and onResume restarts it.
		music_on = 1;
	}

	/**
	 * Sets Constants.togleOn to 1 only if the screen was resumed at least once; the player is left
	 * as it is.
	 */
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
