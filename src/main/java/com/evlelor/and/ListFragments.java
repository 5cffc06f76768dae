/*
 * Shows a list of letters and, when a letter row is tapped, shows its letter, picture and word.
 * Listviewadapter fills the rows, alternating a spacer image with each letter, so letters sit at
 * odd positions. A tap on an odd row reads the three parallel arrays at that position and stores
 * position/2 in GridViewFragment.Position. It then either updates a ViewFragments detail pane in
 * the same layout or starts FragmentDetail with the values as extras. The arrays are filled in
 * onActivityCreated after the listener is attached, and the listener reads them only when a row is
 * tapped.
 */
package com.evlelor.and;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.seasia.kids.and.R;

public class ListFragments extends Fragment {
	
	
	ListView listView;
	int position1;
	Integer[] drop_Image1;
	Integer[] drop_Image2;
	Integer[] drop_Image3;
	/**
	 * Putting all images and alphabets respectively -
	 */
	 Integer []fragmentlistview={R.drawable.a, R.drawable.b, R.drawable.c, R.drawable.d, R.drawable.e, R.drawable.vine,
			 R.drawable.f, R.drawable.g, R.drawable.h, R.drawable.i, R.drawable.j, R.drawable.k, R.drawable.l,
			 R.drawable.m, R.drawable.n, R.drawable.o, R.drawable.p, R.drawable.q, R.drawable.r, R.drawable.s,
			 R.drawable.t, R.drawable.u, R.drawable.v, R.drawable.w, R.drawable.x, R.drawable.y, R.drawable.z};
	 
	 /**
	  * This runs parallel to alphabets by index, with blank entries at even indices.
	  */
	 String[] fullNameAlphabets; 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);	
	      
	}
	/*
	* Called once the hosting activity has been created; sets up the letter list
	* and the data shown for a selected letter.
	*/
	    
public void onActivityCreated(Bundle savedInstanceState){
	    super.onActivityCreated(savedInstanceState);
	    // getView() is non-null here because onCreateView has already returned the inflated layout
	    // before onActivityCreated runs.
	    ListView vnews = getView().findViewById(R.id.fragmentlstView);
	   

        // Listviewadapter yields 53 rows: a vine spacer at each even position (0 to 52) and the
        // letters A to Z at positions 1 to 51.
        vnews.setAdapter(new Listviewadapter(getActivity().getApplicationContext())); 
        vnews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	
            
        	public void onItemClick(AdapterView<?> adapterview, View v,
					int position, long id) {
					
			// Even rows are spacers and are ignored. The last row, 52, is also even, so only
			// indices 1 to 51 ever reach the 52-entry alphabets and fullNameAlphabets arrays. For
			// example, row 5 gives "C", R.drawable.cat and "Cat".
			if(position%2!=0){
				String abc=alphabets[position];
				Integer alphabetimageview=alphabetimages[position];
				String aplphabetsname=fullNameAlphabets[position];
				// Row 1 is A (0), row 51 is Z (25): FragmentDetail goes on from this letter.
				GridViewFragment.Position=position/2;

			 // The pane counts only if it is found and is part of this layout; otherwise the
			 // separate activity is launched.
			 ViewFragments frag = (ViewFragments) getFragmentManager().findFragmentById(R.id.frag_detail);
			    if (frag != null && frag.isInLayout()) {
			        // If the detail fragment is shown
			        // just update the detail fragment to
			        // show the selected letter. 
			        frag.passImage(abc,alphabetimageview,aplphabetsname);
			    }
			    else {
			        // otherwise, we launch details activity
			        // passing the user selection in the extras
			       Intent intent = new Intent(getActivity().getApplicationContext(),FragmentDetail.class);
			       // The extras carry the letter, the drawable resource id and the word under the
			       // keys ABC, AlphaImg and AlphaTxt.
			       intent.putExtra("ABC", abc);
			        intent.putExtra("AlphaImg",alphabetimageview);
			        intent.putExtra("AlphaTxt", aplphabetsname);
			        
			        
			        startActivity(intent);
			        		
			    }
			    	    
				}	
				
        	}
        });
         // Two entries per letter: a blank at each even index and the letter at the odd index
         // after it, 52 entries in total.
         alphabets=new String[]{"","A","","B","","C","","D","","E","","F","","G","","H","","I","","J","","K","","L","","M"
				,"","N","","O","","P","","Q","","R","","S","","T","","U","","V","","W","","X","","Y","","Z"};
				 
				// This holds 53 entries: vine at every even index, including a trailing one at 52,
				// and a letter's picture at each odd index. Its length matches the row count of
				// Listviewadapter.
				alphabetimages=new Integer[]{R.drawable.vine,
						R.drawable.apple,
						R.drawable.vine,
						R.drawable.ball,
						R.drawable.vine,
						R.drawable.cat,
						R.drawable.vine,
						R.drawable.duck,
						R.drawable.vine,
						R.drawable.egg,
						R.drawable.vine,
						R.drawable.fiesh,
						R.drawable.vine,
						R.drawable.gun,
						R.drawable.vine,
						R.drawable.hen,
						R.drawable.vine,
						R.drawable.icecream,
						R.drawable.vine,
						R.drawable.jug,
						R.drawable.vine,
						R.drawable.kite,
						R.drawable.vine,
						R.drawable.lion,
						R.drawable.vine,
						R.drawable.monkey,
						R.drawable.vine,
						R.drawable.nest,
						R.drawable.vine,
						R.drawable.owl,
						R.drawable.vine,
						R.drawable.pen,
						R.drawable.vine,
						R.drawable.queen,
						R.drawable.vine,
						R.drawable.rose,
						R.drawable.vine,
						R.drawable.sun,
						R.drawable.vine,
						R.drawable.tiger,
						R.drawable.vine,
						R.drawable.umbrella,
						R.drawable.vine,
						R.drawable.van,
						R.drawable.vine,
						R.drawable.watch,
						R.drawable.vine,
						R.drawable.xmax,
						R.drawable.vine,
						R.drawable.yak,
						R.drawable.vine,
						R.drawable.zebra,
						R.drawable.vine};

				// This holds 52 entries in the same blank-then-word pattern as alphabets.
				fullNameAlphabets=new String[]{"","Apple","","Ball","","Cat","","Duck","","Elephant","","Fish","","Gun","",
						"Hen","","Icecream","","Jug","","Kite","","Lion","","Monkey","","Nest","","Owl","","Parrot","","Queen",
						"","Rose","","Sun","","Tiger","","Umbrella","","Van","","Watch","","X-Max","","Yak","","Zebra"}; 

				
}
	

	    

	  /**
	   * attachToRoot is false because the fragment manager adds the returned view to the container
	   * itself.
	   */
	  @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		   // Inflate the layout for this fragment
		   return inflater.inflate(R.layout.fragmentslistview, container, false);
		  }
	  
	  
/**
 * This stays null until onActivityCreated fills it.
 */
public String alphabets[];

Integer[] alphabetimages;

}
