/*
 * Plays the quiz behind menu tiles 2 to 5 through one routine, play(), where only the tile's title
 * image, learn screen class and learn background differ. question() joins the asked name with the
 * resource ids of the four pictures, so two screens compare equal only when they ask the same
 * thing with the same pictures. The last test checks that the animals learn screen, left soon
 * after returning to it, leaves the music off.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririx.Fruits;
import com.norterex.Animalslist;
import com.renvanix.ModesOfTrans;
import com.seasia.kids.and.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shapes.ShapesAdapter;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

	static final int[] PICTURES = { R.id.imageView3, R.id.imageView4, R.id.imageView5, R.id.imageView6 };

	/** The name asked for and the four pictures shown. */
	static String question(Activity quiz) {
		StringBuilder shown = new StringBuilder(((TextView) quiz.findViewById(R.id.textimg)).getText());
		for (int id : PICTURES) {
			shown.append(' ').append(drawn(quiz.findViewById(id).getBackground()));
		}
		return shown.toString();
	}

	static void click(Activity quiz, int id) {
		quiz.findViewById(id).performClick();
	}

	/**
	 * Plays the quiz of a menu tile: wrong pictures until the right one, the history both ways,
	 * then its learn screen, whose background and title are given.
	 */
	static void play(int tile, int title, Class<?> learn, int background) {
		tap((GridView) launch().get().findViewById(R.id.gridview), tile);
		Activity quiz = next().get();
		assertEquals(title, drawn(((ImageView) quiz.findViewById(R.id.img_title)).getDrawable()));
		View back = quiz.findViewById(R.id.bacButton);
		assertEquals(View.INVISIBLE, back.getVisibility());

		String first = question(quiz);
		int right = 0;
		// Clicks the pictures from the first on until an alert other than Wrong appears, leaving
		// right at the picture that won; for example, if the third is correct it clicks 0 and 1,
		// both Wrong with the question unchanged, and stops at 2.
		for (click(quiz, PICTURES[right]); "Wrong".equals(alert()); click(quiz, PICTURES[right])) {
			assertEquals(first, question(quiz));
			right++;
		}
		assertEquals("Correct", alert());
		String second = question(quiz);
		assertEquals(View.VISIBLE, back.getVisibility());

		click(quiz, R.id.bacButton);
		assertEquals(first, question(quiz));
		// On the first question the back button is hidden again, as it was before any answer.
		assertEquals(View.INVISIBLE, back.getVisibility());
		click(quiz, R.id.forwrdButton);
		assertEquals(second, question(quiz));
		click(quiz, R.id.bacButton);
		// Back on the first question the winning picture is still at index right, so (right + 1) %
		// 4 is a wrong one, e.g. 0 when right is 3, and answering correctly returns to the same
		// second question rather than a new one.
		click(quiz, PICTURES[(right + 1) % 4]);
		assertEquals("Wrong", alert());
		click(quiz, PICTURES[right]);
		assertEquals("Correct", alert());
		assertEquals(second, question(quiz));

		click(quiz, R.id.learnButton);
		Activity screen = next().get();
		assertEquals(learn, screen.getClass());
		assertEquals(background, drawn(screen.findViewById(R.id.animlearnscrn).getBackground()));
		assertEquals(title, drawn(((ImageView) screen.findViewById(R.id.title_text)).getDrawable()));
		click(screen, R.id.btn_home);
		Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(KidsAppActivity.class.getName(), home.getComponent().getClassName());
		// Home restarts the menu with FLAG_ACTIVITY_CLEAR_TOP set, and reading the intent here
		// takes it off the queue that next() reads.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		click(screen, R.id.btn_back);
		assertTrue(screen.isFinishing());

		click(quiz, R.id.button1);
		assertTrue(quiz.isFinishing());
	}

	@Test
	public void fruits() {
		play(2, R.drawable.fruit_text, Fruits.class, R.drawable.fruit_screen);
	}

	@Test
	public void animals() {
		play(3, R.drawable.animals_text, Animalslist.class, R.drawable.animals_screen);
	}

	@Test
	public void animalsLearnScreenLeftSoonAfterReturningStaysSilent() throws InterruptedException {
		tap((GridView) launch().get().findViewById(R.id.gridview), 3);
		click(next().get(), R.id.learnButton);
		assertFalse(musicAfterQuickLeave(next()));
	}

	@Test
	public void transport() {
		play(4, R.drawable.transports_text, ModesOfTrans.class, R.drawable.transports_screen);
	}

	@Test
	public void shapes() {
		play(5, R.drawable.shapes_text, ShapesAdapter.class, R.drawable.shape_screen);
	}
}
