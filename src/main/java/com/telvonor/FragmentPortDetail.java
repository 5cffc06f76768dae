/*
 * Shows one arithmetic question screen in portrait. It takes the operator drawable from the
 * launching intent's extras and puts fixed images on the arrows, cartoon, equals sign and question
 * mark. In landscape it closes at once.
 */
package com.telvonor;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.seasia.kids.and.R;

public class FragmentPortDetail extends FragmentActivity
{
	Integer p,No_1,No_2;
	TextView btn_opn1,btn_opn2,btn_opn3,btn_opn4,iv1,iv2;
	ImageView equalsto,questionMark,cartoonImg;
	ImageView iv3, prev, next;
	Integer[] no_1, no_2;
	int position2 = 0;
	int position1 = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// In landscape the activity finishes before setContentView, so nothing is shown and no
		// extras are read.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
			finish();
		}
		else
		{

			setContentView(R.layout.fragmentportview);

			Bundle data = getIntent().getExtras();
			// Without extras, no view is looked up or set. getInt yields 0 for a missing key, so a
			// missing Operator passes resource 0 to setImageResource.
			if (data != null)
			{
				Integer No_1 = data.getInt("FirstNo");
				Integer No_2 = data.getInt("SecondNo");
				Integer operator = data.getInt("Operator");

				iv1 = findViewById(R.id.no1);

				iv2 = findViewById(R.id.no2);

				iv3 = findViewById(R.id.operationimg);
				// Operator holds a drawable id, as GridFragments sends it, and is shown directly
				// as an image.
				iv3.setImageResource(operator);

				next = findViewById(R.id.btn_next);
				next.setImageResource(R.drawable.forwardarrow);
				prev = findViewById(R.id.btn_prev);
				prev.setImageResource(R.drawable.backarrow);
				
				cartoonImg = findViewById(R.id.cartoonimg);
				cartoonImg.setImageResource(R.drawable.cartoon);
				
				equalsto = findViewById(R.id.equals);
				equalsto.setImageResource(R.drawable.equalbutton);
				
				questionMark = findViewById(R.id.questionmark);
				questionMark.setImageResource(R.drawable.questionmark);
				
		
				btn_opn1 = findViewById(R.id.btnoption1);
				btn_opn2 = findViewById(R.id.btnoption2);
				btn_opn3 = findViewById(R.id.btnoption3);
				btn_opn4 = findViewById(R.id.btnoption4);
				
			}

		}

	}

}
