/*
 * Activity whose only work is to show the mainmaths layout when it is created.
 */
package com.telvonor;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.seasia.kids.and.R;

public class KidoNewActivity extends FragmentActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmaths);
		
	}

}
