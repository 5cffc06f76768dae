/*
 * Supplies the six category tiles of the home grid in a fixed order. getView inflates the
 * fragmentimage layout when no view is given for reuse, or reuses the given one, then sets the
 * drawable for that position from categories.
 */
package com.evlelor.and;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.seasia.kids.and.R;

public class ImageAdapter extends BaseAdapter{
	
	Context mContext;
	LayoutInflater inflater;
	// <<<<<<<<<UPDATE NEW PAGE IMAGES IN THE ARAAY LIST >>>>>
	public Integer[] categories = { 
				
		  	        R.drawable.mainalphabets,	      
		  	        R.drawable.mainnumber,	
					R.drawable.mainfruits,
					R.drawable.mainanimals,
					R.drawable.maintransportation,
					R.drawable.mainshapes
					 
					};
	
	public ImageAdapter(Context c){
		mContext=c;
		inflater = LayoutInflater.from(c);
	}
	
	public int getCount(){
		
		return categories.length; 
	}
	
	public Object getItem(int position){
		
		// The item is the drawable resource id itself, such as categories[2] for the third tile.
		return categories[position]; 
	}

	public long getItemId(int position){
		// Every item reports id 0, so callers must tell items apart by position.
		return 0;
	}
	
	public View getView(int position,View v,ViewGroup parent){


	ImageView imgView;
	
	if(v==null){
		
		v = inflater.inflate(R.layout.fragmentimage, null);
		imgView = v.findViewById(R.id.fragmentimg);
	}
	
	else
	{
		imgView=v.findViewById(R.id.fragmentimg);
	}
	
	// The position indexes categories directly, so the order here must match the
	// position-to-activity checks in KidsAppActivity.
	imgView.setImageResource(categories[position]);
	
		 return v;
	}
	
}
