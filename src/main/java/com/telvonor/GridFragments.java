/*
 * Sets up the operations grid once the activity exists and sends each tap either to a detail
 * fragment placed in the same layout or to FragmentPortDetail. The question arrays are filled in
 * onActivityCreated and read only on taps. It also sets KidsAppActivity.soundON in three lifecycle
 * methods and pauses or starts Music.mp, with music_on skipping the first resume.
 */
package com.telvonor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.evlelor.and.KidsAppActivity;
import com.evlelor.and.Music;
import com.seasia.kids.and.R;

/**
 * Grid of six operations. Tapping a cell shows that cell's question in ViewMathsFragments beside
 * the grid, or else opens FragmentPortDetail with it.
 */
public class GridFragments extends Fragment
{
	String numbers1[];
	String numbers2[];
	Integer operations[];
	GridView gV;
	/**
	 * Static, so the last tapped position is shared by every instance and outlives this fragment.
	 */
	static int Position;
	AlphaAnimation blinkanimation;
	View  view;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Log.d("~~~~~~onCreate~~~~~~~~~", "");
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState)
	{
		super.onActivityCreated(savedInstanceState);


		// A short dip from 70% to 50% opacity, played on the tapped cell as feedback.
		blinkanimation = new AlphaAnimation(0.7f,0.5f); 
		blinkanimation.setDuration(100);


		 GridView gV = getView().findViewById(R.id.gridview_frag);

		gV.setAdapter(new GridAdapterfragments(getActivity().getApplicationContext()));
		
		Button back = getView().findViewById(R.id.button1);
		back.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				getActivity().finish();
			}
		});



		gV.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{


			@Override
			public void onItemClick(AdapterView<?> ad, View v, int position,long id)
			{
				// Every cell holds the same numbers, 6 and 2, and only the operator drawable
				// varies; for example, position 3 yields 6, 2 and dividerbutton.
				String firstno=numbers1[position];
				String secondno=numbers2[position];
				Integer operator=operations[position];
				Position=position;

				ViewMathsFragments frag = (ViewMathsFragments) getFragmentManager().findFragmentById(R.id.frag_detail);
				// isInLayout is true only when the fragment was placed by the layout XML, so a
				// fragment added in code does not count here.
				if (frag != null && frag.isInLayout()) {
					// The pane is beside the grid: it shows this cell's question.
					frag.setText(Integer.valueOf(firstno), Integer.valueOf(secondno), operator, position);
				}
				else {
				Intent detail = new Intent(getActivity().getApplicationContext(),FragmentPortDetail.class);
				// The strings are parsed to ints here because FragmentPortDetail reads them with
				// getInt.
				detail.putExtra("FirstNo",Integer.parseInt(firstno));
				detail.putExtra("SecondNo",Integer.parseInt(secondno));
				detail.putExtra("Operator",operator);

				startActivity(detail);
				}

				// v is the tapped cell, inflated from gridimageview by the adapter, so grid_imgnew
				// is its image.
				ImageView iv2 = v.findViewById(R.id.grid_imgnew);
				iv2.startAnimation(blinkanimation); 

			}
		});
		
		
		  // Filled after the click listener is set, which works because no tap is handled before
		  // onActivityCreated returns.
		  numbers1=new String[]{"6","6","6","6","6","6"};
		  numbers2=new String[]{"2","2","2","2","2","2"};
		  operations=new Integer[]{R.drawable.addbutton,R.drawable.subtracticon,R.drawable.multipleicon,R.drawable.dividerbutton,R.drawable.greaterthanarrow,R.drawable.lessthanarrow};

		
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		Log.d("~~~~~~onCreateView~~~~~~~~~", "");
		view = inflater.inflate(R.layout.gridadapt, container, false);
		return view;
	}
	
	/**
	 * Stays 0 until the first onResume ends, so that first resume does not call Music.mp.start;
	 * pause and destroy act only once it is 1.
	 */
	int music_on = 0;
	
	@Override
	public void onPause()
	{
		super.onPause();
		
		Log.d("ON PAUSE", ""+KidsAppActivity.soundON+"    "+KidsAppActivity.soundON);
		
		KidsAppActivity.soundON = true;

		if(music_on == 1)
		{
			Log.d("INSIDE IF", "IF IF IF");
			
			Music.mp.pause();
			
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}
	
	}
	
	@Override
	public void onResume()
	{
		super.onResume();

		KidsAppActivity.soundON = true;
		if(music_on == 1)
		{
			Log.d("INSIDE IF", "IF IF IF");
			
			Music.mp.start();
			
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}

		// Set after the check, so only later resumes call Music.mp.start.
		music_on = 1;
	
	}
	
	@Override
	public void onDestroy() 
	{
		super.onDestroy();
		
		Log.d("ON Destroy", "ON Destroy");
		
		KidsAppActivity.soundON = true;
		// Once music_on is 1, destroying the fragment calls start on Music.mp, not pause.
		if(music_on == 1)
		{
			Log.d("INSIDE IF", "IF IF IF");
			
			Music.mp.start();
			
			Log.d("IBNSIDE IF ON PAUSE", "ON PAUSE");
		}
	}


}
