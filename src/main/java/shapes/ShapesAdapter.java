/*
 * Shows the shapes learning screen opened by the quiz's learn button, using layout
 * fruitnanimlistview with the shapes background and title image. It starts Music.mp on create, and
 * its back button finishes the screen while its home button returns to KidsAppActivity. The
 * music_on flag gates the lifecycle calls the same way it does in Shapes.
 */
package shapes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evlelor.and.Constants;
import com.evlelor.and.KidsAppActivity;
import com.evlelor.and.Music;
import com.seasia.kids.and.R;

public class ShapesAdapter extends Activity {

	/**
	 * Becomes 1 after the first onResume; it gates the calls made in onPause, onResume and
	 * onDestroy.
	 */
	int music_on = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.fruitnanimlistview);
		RelativeLayout rl = findViewById(R.id.animlearnscrn);
		rl.setBackgroundResource(R.drawable.shape_screen);
		ImageView tex = findViewById(R.id.title_text);
		tex.setImageResource(R.drawable.shapes_text);

		Button back_btn = findViewById(R.id.btn_back);
		back_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});
		KidsAppActivity.soundON = true;
		// Started directly on create, whatever music_on holds.
		Music.mp.start();

		Button home_btn = findViewById(R.id.btn_home);
		home_btn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// check is reset to 0 before returning home; FLAG_ACTIVITY_CLEAR_TOP finishes the
				// activities above an existing KidsAppActivity instead of stacking a new copy.
				KidsAppActivity.check = 0;
				Intent it = new Intent(ShapesAdapter.this, KidsAppActivity.class);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it);
			}
		});

	}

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

		// After any earlier onResume, this sets Constants.togleOn to 1 rather than calling
		// Music.mp.
		if (music_on == 1) {
			Log.d("INSIDE IF", "IF IF IF");
			Constants.togleOn =1;
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}
	}

}
