/*
 * Adapter that gives a grid one image per entry of fragmentsgrid, six drawables in fixed order;
 * getItem and getItemId both return the position itself.
 */
package com.telvonor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.seasia.kids.and.R;

public class GridAdapterfragments extends BaseAdapter{

	private Context ctx;
	
	LayoutInflater inflater;


	public   Integer[] fragmentsgrid={R.drawable.add,R.drawable.subtract,R.drawable.multiply,R.drawable.divide,R.drawable.greater,R.drawable.less}; 
	
	public GridAdapterfragments(Context c)
	{
		ctx = c;
		inflater = LayoutInflater.from(ctx);    
		Log.d("~~~Gridfragments~~~~", "===constructor====");

	}

	@Override
	public int getCount() {
		return fragmentsgrid.length;
		
	}

	@Override
	public Object getItem(int position) {
		return position;
	}
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		
		ImageView  imgView;
		
		// A recycled view is reused as it is, with only its image replaced; a new cell is inflated
		// from gridimageview without a parent.
		if (view == null)
		{
			imgView = new ImageView(ctx);

			view = inflater.inflate(R.layout.gridimageview, null);
			imgView = view.findViewById(R.id.grid_imgnew);
			
		}
		else
		{
			imgView = view.findViewById(R.id.grid_imgnew); 
		}

		// Position 0 shows add and position 5 shows less; the position must stay below
		// fragmentsgrid.length, which is what getCount reports.
		imgView.setImageResource(fragmentsgrid[position]);
		return view;
	}

}
