/*
 * Exercises the alphabet screen through AppStart's helpers: letters() opens the list from the
 * menu's first tile, game() opens the letter game for a row, and drop() stands in for a drag by
 * touching a row's item and then handing it to a zone in an ACTION_DROP event. Zones are found by
 * the text of their labels, not by a fixed index, because the tests expect their order to change
 * between rounds, both in the game screen and in the landscape pane beside the list.
 */
package com.evlelor.and;

import static com.evlelor.and.AppStart.alert;
import static com.evlelor.and.AppStart.drawn;
import static com.evlelor.and.AppStart.launch;
import static com.evlelor.and.AppStart.musicAfterQuickLeave;
import static com.evlelor.and.AppStart.next;
import static com.evlelor.and.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.seasia.kids.and.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class AlphabetTest {

	/**
	 * ZONES and ZONE_TEXTS are parallel, so the index that zone() returns picks a zone's drop
	 * image and its text alike; in landscape the zone texts themselves carry the role names and
	 * serve as the labels.
	 */
	static final int[] ZONES = { R.id.dropimage1, R.id.dropimage2, R.id.dropimage3 };
	static final int[] ZONE_TEXTS = { R.id.droptext1, R.id.droptext2, R.id.droptext3 };
	/** FragmentDetail's role labels, in the order of its zones. */
	static final int[] DETAIL_LABELS = { R.id.textView2, R.id.textView4, R.id.textView3 };

	/** The alphabet screen, opened from the menu's first tile. */
	static ListView letters() {
		tap((GridView) launch().get().findViewById(R.id.gridview), 0);
		return (ListView) next().get().findViewById(R.id.fragmentlstView);
	}

	/**
	 * Returns the index of the label whose text equals role, which is valid in ZONES only because
	 * the labels array lists the zones in the same order; a missing role fails the test with an
	 * AssertionError instead of giving a bad index.
	 */
	static int zone(View screen, int[] labels, String role) {
		for (int i = 0; i < labels.length; i++) {
			if (role.equals(((TextView) screen.findViewById(labels[i])).getText().toString())) {
				return i;
			}
		}
		throw new AssertionError("no zone for " + role);
	}

	/** Touches the item in its row, then lets it fall on zone. */
	static void drop(View screen, int row, int zone) {
		// Runs pending main-looper work first, so whatever the screen posted after the last step
		// has happened before the row's first child is taken as the item.
		AppStart.idle();
		View item = ((ViewGroup) screen.findViewById(row)).getChildAt(0);
		item.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// The event's local state is the touched view itself rather than an id, and the zone's
		// image or text is then checked by the caller.
		screen.findViewById(ZONES[zone]).dispatchDragEvent(DragEventBuilder.newBuilder()
				.setAction(DragEvent.ACTION_DROP).setLocalState(item).build());
	}

	/**
	 * Drops C, its picture and its word on the zones that the labels give them, checks that each
	 * lands there, and returns the letter's zone.
	 */
	static int placeC(View screen, int[] labels) {
		// The roles are read before any drop because the zone order is not fixed from one round to
		// the next.
		int letter = zone(screen, labels, "Alphabet");
		int picture = zone(screen, labels, "Image");
		int word = zone(screen, labels, "Text");
		drop(screen, R.id.dragrl1, letter);
		drop(screen, R.id.dragrl2, picture);
		drop(screen, R.id.dragrl3, word);
		assertEquals("C", text(screen, ZONE_TEXTS[letter]));
		assertEquals(R.drawable.cat, drawn(((ImageView) screen.findViewById(ZONES[picture])).getDrawable()));
		assertEquals("Cat", text(screen, ZONE_TEXTS[word]));
		return letter;
	}

	static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String item(View screen, int row) {
		return ((TextView) ((ViewGroup) screen.findViewById(row)).getChildAt(0)).getText().toString();
	}

	static Activity game(int row) {
		tap(letters(), row);
		return next().get();
	}

	@Test
	public void aLetterRowOpensTheGameWithItsLetterPictureAndWord() {
		ListView list = letters();
		assertEquals(53, list.getCount());
		tap(list, 4);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

		tap(list, 5);
		Intent detail = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
		assertEquals(FragmentDetail.class.getName(), detail.getComponent().getClassName());
		assertEquals("C", detail.getStringExtra("ABC"));
		assertEquals(R.drawable.cat, detail.getIntExtra("AlphaImg", 0));
		assertEquals("Cat", detail.getStringExtra("AlphaTxt"));
	}

	@Test
	public void threeDropsFinishTheRoundAndATapShowsTheNextLetter() {
		Activity game = game(5);
		View screen = game.getWindow().getDecorView();
		// A single ACTION_DOWN given to onTouchEvent advances the game: the first one shows C in
		// the letter row, and the one after a finished round shows D and Duck and clears the text
		// of the zone that held the letter.
		MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
		game.onTouchEvent(tap);
		assertEquals("C", item(screen, R.id.dragrl1));

		// Dropping the letter on the picture's zone is rejected, and the row still holds its one
		// item.
		drop(screen, R.id.dragrl1, zone(screen, DETAIL_LABELS, "Image"));
		assertEquals(1, ((ViewGroup) screen.findViewById(R.id.dragrl1)).getChildCount());

		int letter = placeC(screen, DETAIL_LABELS);
		assertEquals("Correct", alert());

		game.onTouchEvent(tap);
		assertEquals("D", item(screen, R.id.dragrl1));
		assertEquals("Duck", item(screen, R.id.dragrl3));
		assertEquals("", text(screen, ZONE_TEXTS[letter]));
	}

	@Test
	public void gameButtonsGoBackHomeAndToAHelpThatCloses() {
		Activity game = game(1);
		game.findViewById(R.id.help).performClick();
		Activity help = next().get();
		assertEquals(HelpScreen.class, help.getClass());
		help.findViewById(R.id.close).performClick();
		assertTrue(help.isFinishing());

		game.findViewById(R.id.btn_back).performClick();
		assertTrue(game.isFinishing());
		game.findViewById(R.id.btn_home).performClick();
		assertEquals(KidsAppActivity.class, next().get().getClass());
	}

	@Test
	public void helpLeftSoonAfterReturningStaysSilent() throws InterruptedException {
		game(1).findViewById(R.id.help).performClick();
		assertFalse(musicAfterQuickLeave(next()));
	}

	@Test
	@Config(qualifiers = "land")
	public void besideTheListARowFillsTheGameAndItsItemsDropOnTheirZones() {
		ListView list = letters();
		View pane = list.getRootView().findViewById(R.id.frag_detail);
		// Each tap shuffles the zones again, so a few rounds meet every arrangement.
		for (int round = 0; round < 5; round++) {
			tap(list, 5);
			assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
			placeC(pane, ZONE_TEXTS);
			assertEquals(0, ((ViewGroup) pane.findViewById(R.id.dragrl1)).getChildCount());
		}
	}
}
