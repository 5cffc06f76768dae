/*
 * Checks the menu started by AppStart: its six tiles open their screens in order, and the sound
 * button and the ways of leaving the menu start and stop the Music service's player. Service
 * requests only queue until runServices applies them, which is why it follows each step whose
 * effect goes through the service.
 */
package com.evlelor.and;

import static com.evlelor.and.AppStart.drawn;
import static com.evlelor.and.AppStart.launch;
import static com.evlelor.and.AppStart.next;
import static com.evlelor.and.AppStart.runServices;
import static com.evlelor.and.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.GridView;

import com.galririx.FruitsnVeggies;
import com.norterex.Animals;
import com.renvanix.Transport;
import com.seasia.kids.and.R;
import com.telvonor.KidoNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shapes.Shapes;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void eachTileOpensItsScreen() {
		Class<?>[] screens = { Abcreading.class, KidoNewActivity.class, FruitsnVeggies.class,
				Animals.class, Transport.class, Shapes.class };
		GridView grid = (GridView) launch().get().findViewById(R.id.gridview);
		for (int tile = 0; tile < screens.length; tile++) {
			tap(grid, tile);
			assertEquals(screens[tile], next().get().getClass());
		}
	}

	@Test
	public void muteButtonStopsAndRestartsTheMusic() {
		Button sound = (Button) launch().get().findViewById(R.id.togglebtn);
		assertTrue(Music.mp.isPlaying());
		assertEquals(R.drawable.soundon, drawn(sound.getBackground()));

		sound.performClick();
		// Turns the queued stop into destroying the service, whose onDestroy pauses the shared
		// player; the next click queues a start that plays it again.
		runServices();
		assertFalse(Music.mp.isPlaying());
		assertEquals(R.drawable.soundoff, drawn(sound.getBackground()));

		sound.performClick();
		runServices();
		assertTrue(Music.mp.isPlaying());
		assertEquals(R.drawable.soundon, drawn(sound.getBackground()));
	}

	@Test
	public void aTileKeepsTheMusicAndAnyOtherWayOutStopsIt() {
		ActivityController<? extends Activity> menu = launch();
		tap((GridView) menu.get().findViewById(R.id.gridview), 2);
		menu.pause();
		runServices();
		assertTrue(Music.mp.isPlaying());

		ActivityController<? extends Activity> quiz = next();
		// This change shows without runServices, so it comes from the quiz acting on the player,
		// not from a queued service request.
		quiz.pause();
		assertFalse(Music.mp.isPlaying());
		quiz.resume();
		assertTrue(Music.mp.isPlaying());
		quiz.pause().stop().destroy();

		// Leaving the menu without a tile tap stops the music and leaves the button showing
		// soundoff.
		menu.resume().pause();
		runServices();
		assertFalse(Music.mp.isPlaying());
		assertEquals(R.drawable.soundoff, drawn(menu.get().findViewById(R.id.togglebtn).getBackground()));
	}
}
