package com.evlelor.and;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.seasia.kids.and.R;

/**
 * Only shows the abcreading layout: the letter list, with the letter game beside it in landscape.
 */
public class Abcreading extends FragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.abcreading);
	}

}
