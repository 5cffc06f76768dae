package com.evlelor.and;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.seasia.kids.and.R;

/**
 * Starts the app in its host here, Robolectric, as Android would: the launcher activity from the
 * manifest, then the Music service that it asks for. Run: mvn -B test -Dtest=AppStart
 * The tests start the app and walk its screens through the helpers here.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	static ServiceController<Music> music;

	/** A new process: the app's statics as it starts, and media that the player can play. */
	public static ActivityController<? extends Activity> launch() {
		Constants.check_mute = true;
		Constants.check_back = false;
		KidsAppActivity.check = 0;
		Music.mp = null;
		music = null;
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		Context app = RuntimeEnvironment.getApplication();
		ActivityController<? extends Activity> menu =
				build(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
		runServices();
		return menu;
	}

	/** Does with the Music service what Android does with the requests made since the last call. */
	public static void runServices() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		while (app.getNextStoppedService() != null) {
			if (music != null) {
				music.destroy();
			}
			music = null;
		}
		Intent start;
		while ((start = app.getNextStartedService()) != null) {
			if (music == null) {
				music = Robolectric.buildService(Music.class, start).create();
			}
			music.startCommand(0, 1);
		}
	}

	/** Builds and shows the activity that the app started last. */
	public static ActivityController<? extends Activity> next() {
		return build(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
	}

	@SuppressWarnings("unchecked")
	static ActivityController<? extends Activity> build(Intent intent) {
		try {
			Class<? extends Activity> type =
					(Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Taps a row or tile as a finger would. */
	public static void tap(AbsListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** The message of the alert shown last, or null. */
	public static String alert() {
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog == null || !dialog.isShowing() ? null : shadowOf(dialog).getMessage().toString().trim();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Leaves a screen within three seconds of coming back to it, then waits out the delayed music
	 * restart that each return starts. True when the music plays afterwards.
	 */
	public static boolean musicAfterQuickLeave(ActivityController<? extends Activity> screen)
			throws InterruptedException {
		Thread.sleep(3500);
		screen.pause().resume().pause();
		Thread.sleep(3500);
		return Music.mp.isPlaying();
	}

	/** The drawable resource that a view shows. */
	public static int drawn(android.graphics.drawable.Drawable drawable) {
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	static String name(int resource) {
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resource);
	}

	@Test
	public void start() {
		Activity menu = launch().get();
		StringBuilder shown = new StringBuilder("Started " + menu.getClass().getName() + "\n");
		shown.append("music button: ")
				.append(name(drawn(menu.findViewById(R.id.togglebtn).getBackground())))
				.append(", music playing: ").append(Music.mp.isPlaying()).append("\ntiles:");
		GridView grid = (GridView) menu.findViewById(R.id.gridview);
		for (int i = 0; i < grid.getCount(); i++) {
			shown.append(' ').append(name((Integer) grid.getAdapter().getItem(i)));
		}
		System.out.println(shown);
	}
}
