package com.evlelor.and;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.seasia.kids.and.R;

/**
 * Background music. Starting the service plays the looping tune; stopping it pauses the tune. The
 * player stays in the static mp, so every screen can start and pause it on its own.
 */
public class Music extends Service {

	public static MediaPlayer mp;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// One player serves every start of the service.
		if (mp == null) {
			mp = MediaPlayer.create(getApplicationContext(), R.raw.music);
			mp.setLooping(true);
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mp.start();
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mp.pause();
	}
}
