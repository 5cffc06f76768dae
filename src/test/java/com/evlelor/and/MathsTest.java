/*
 * Exercises the maths screen opened from the menu's second tile: in portrait each of its six grid
 * tiles opens FragmentPortDetail, and in landscape a tile fills the pane beside the grid instead
 * of starting an activity. The tests read the shown operands, work out the expected answer, answer
 * wrongly and then rightly through the option buttons, and walk the question history with the
 * previous and next buttons.
 */
package com.evlelor.and;

import static com.evlelor.and.AppStart.alert;
import static com.evlelor.and.AppStart.drawn;
import static com.evlelor.and.AppStart.launch;
import static com.evlelor.and.AppStart.next;
import static com.evlelor.and.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.seasia.kids.and.R;
import com.telvonor.FragmentPortDetail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MathsTest {

	static final int[] CHOICES = { R.id.btnoption1, R.id.btnoption2, R.id.btnoption3, R.id.btnoption4 };

	/** The maths grid, opened from the menu's second tile. */
	static Activity maths() {
		tap((GridView) launch().get().findViewById(R.id.gridview), 1);
		return next().get();
	}

	static int number(Activity screen, int id) {
		return Integer.parseInt(text(screen, id));
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String question(Activity screen) {
		return text(screen, R.id.no1) + " " + text(screen, R.id.no2);
	}

	/** The choice that shows text, or another one when other is true. */
	static View choice(Activity screen, String text, boolean other) {
		for (int id : CHOICES) {
			String shown = text(screen, id);
			// With other true, a non-empty option that differs from the answer is taken, so a
			// blank button is never used as the wrong answer; with other false only the exact
			// answer matches, and an AssertionError reports that no option fits.
			if (other ? !shown.isEmpty() && !shown.equals(text) : shown.equals(text)) {
				return screen.findViewById(id);
			}
		}
		throw new AssertionError("no choice for " + text);
	}

	@Test
	public void eachTileAsksItsQuestionAndWalksItsHistory() {
		Activity maths = maths();
		GridView grid = (GridView) maths.findViewById(R.id.gridview_frag);
		int[] signs = { R.drawable.addbutton, R.drawable.subtracticon, R.drawable.multipleicon,
				R.drawable.dividerbutton, R.drawable.greaterthanarrow, R.drawable.lessthanarrow };
		for (int tile = 0; tile < signs.length; tile++) {
			View cell = grid.getAdapter().getView(tile, null, grid);
			grid.performItemClick(cell, tile, tile);
			// The tapped cell's image has an animation set once the tap is handled.
			assertNotNull(cell.findViewById(R.id.grid_imgnew).getAnimation());
			Activity detail = next().get();
			assertEquals(FragmentPortDetail.class, detail.getClass());
			assertEquals(signs[tile], drawn(((ImageView) detail.findViewById(R.id.operationimg)).getDrawable()));

			int x = number(detail, R.id.no1), y = number(detail, R.id.no2);
			assertEquals(6, detail.getIntent().getExtras().getInt("FirstNo"));
			assertEquals(2, detail.getIntent().getExtras().getInt("SecondNo"));
			// The answers follow the tile order of signs; with 6 and 2 shown they are 8, 4, 12,
			// 3.00, YES and NO.
			String[] answers = { "" + (x + y), "" + (x - y), "" + (x * y),
					String.format("%.2f", (double) x / y), x > y ? "YES" : "NO", x < y ? "YES" : "NO" };
			String first = question(detail);
			choice(detail, answers[tile], true).performClick();
			// A wrong answer raises Wrong and keeps the question; the right one raises Correct,
			// after which previous brings back the first question and next returns to the one
			// shown after the answer.
			assertEquals("Wrong", alert());
			assertEquals(first, question(detail));
			choice(detail, answers[tile], false).performClick();
			assertEquals("Correct", alert());

			String second = question(detail);
			detail.findViewById(R.id.btn_prev).performClick();
			assertEquals(first, question(detail));
			detail.findViewById(R.id.btn_next).performClick();
			assertEquals(second, question(detail));
		}
		maths.findViewById(R.id.button1).performClick();
		assertTrue(maths.isFinishing());
	}

	@Test
	@Config(qualifiers = "land")
	public void besideTheGridATileFillsThePane() {
		Activity maths = maths();
		tap((GridView) maths.findViewById(R.id.gridview_frag), 0);
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
		// In landscape the first tile shows 6 and 2, with the sum, difference and product in the
		// first three options.
		assertEquals("6 2", question(maths));
		assertEquals("8", text(maths, R.id.btnoption1));
		assertEquals("4", text(maths, R.id.btnoption2));
		assertEquals("12", text(maths, R.id.btnoption3));

		// A wrong option leaves the answer field empty, and the right one writes the answer into
		// it.
		maths.findViewById(R.id.btnoption2).performClick();
		assertEquals("", text(maths, R.id.ans));
		maths.findViewById(R.id.btnoption1).performClick();
		assertEquals("8", text(maths, R.id.ans));

		maths.findViewById(R.id.btn_next).performClick();
		maths.findViewById(R.id.btn_prev).performClick();
		assertEquals("6 2", question(maths));

		tap((GridView) maths.findViewById(R.id.gridview_frag), 4);
		// The comparison tile labels its options TRUE and FALSE here, while the portrait answers
		// are YES and NO.
		assertEquals("TRUE", text(maths, R.id.btnoption3));
		assertEquals("FALSE", text(maths, R.id.btnoption4));
	}
}
