package com.evlelor.and;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.seasia.kids.and.R;

/**
 * Image adapter for the letter list. Vine spacers sit at even positions and the letter images a to
 * z at odd ones, 53 rows in all.
 */
public class Listviewadapter extends BaseAdapter {
	/**
	 * Using the adapter for the imageview
	 */
    private Context ctx;
    LayoutInflater inflater;
    /**
     * Row order must match the position-indexed arrays in ListFragments, which treat odd positions
     * as letters. Position 1 is the image for a, and position 51 is the image for z.
     */
    public Integer[] fragmentlistview={ R.drawable.vine, 
	        R.drawable.a,
	        R.drawable.vine,
	        R.drawable.b,
	        R.drawable.vine,
	        R.drawable.c,
	        R.drawable.vine,
	        R.drawable.d,
	        R.drawable.vine,
	        R.drawable.e,
	        R.drawable.vine,
	        R.drawable.f,
	        R.drawable.vine,
	        R.drawable.g,
	        R.drawable.vine,
	        R.drawable.h,
	        R.drawable.vine,
	        R.drawable.i,
	        R.drawable.vine,
	        R.drawable.j,
	        R.drawable.vine,
	        R.drawable.k,
	        R.drawable.vine,
	        R.drawable.l,
	        R.drawable.vine,
	        R.drawable.m,
	        R.drawable.vine,
	        R.drawable.n,
	        R.drawable.vine,
	        R.drawable.o,
	        R.drawable.vine,
	        R.drawable.p,
	        R.drawable.vine,
	        R.drawable.q,
	        R.drawable.vine,
	        R.drawable.r,
	        R.drawable.vine,
	        R.drawable.s,
	        R.drawable.vine,
	        R.drawable.t,
	        R.drawable.vine,
	        R.drawable.u,
	        R.drawable.vine,
	        R.drawable.v,
	        R.drawable.vine,
	        R.drawable.w,
	        R.drawable.vine,
	        R.drawable.x,
	        R.drawable.vine,
	        R.drawable.y,
	        R.drawable.vine,
	        R.drawable.z,
	        R.drawable.vine,};
	public Listviewadapter(Context c){
        ctx=c;
        inflater = LayoutInflater.from(c);
    }
    /**
     * to get the Count of images that need to be display in the list
     */
    public int getCount(){
       return fragmentlistview.length;
}
    /**
     *  This is a function which will return the object of specific position	
     */
    public Object getItem(int position){
        // Both the item and its id are just the position.
        return position;
    }
    /**
     *  return the Id of the specific position 	
     */
    public long getItemId(int position){
        return position;
    }
    /**
     * this function will return the view which will directly be used by specific positioned image
     */
    @Override
	public View getView(int position, View view, ViewGroup parent) {
		 ImageView iv=null;
	       // Every view this method returns is an ImageView it created, so the cast in the else
	       // branch holds for recycled views. The image is then set for the current position in
	       // both cases.
	       if(view==null)
	           {
	    	   		iv=new ImageView(ctx);
	    	   	   View v = inflater.inflate(R.layout.fragmentimage, null);
	    	   	   ImageView imagevw = v.findViewById(R.id.fragmentimg);
	    	   	   imagevw.setImageResource(fragmentlistview[position]);
	           }
	           else
	            iv=(ImageView) view; 
	           iv.setImageResource(fragmentlistview[position]);
	           return iv;
	}
		
}
