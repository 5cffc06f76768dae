/*
 * Runs a three-item drag-and-drop matching round. passImage fills three rows with a letter text, a
 * picture and a name text, shuffles which of three drop targets accepts each item, and captions
 * every target to match. Touching an item starts a drag that carries that view and raises one of
 * the flags i, j or k. Each target's listener acts only when its own flag is set: it shows the
 * item on or beside the target, then removes the dragged view from its row. Each target resets its
 * flag when any drag ends. passImage must run after onCreateView, since it reads the inflated
 * view, and before any drag, since it attaches every listener.
 */
package com.evlelor.and;

import android.content.ClipData;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seasia.kids.and.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class ViewFragments extends  Fragment 
{


		 TextView alphaimg,alphaimg3;
		 ImageView alphaimg2,imgview1;
		ViewGroup owner2,owner3;
		// i, j and k mark which of the three items is currently being dragged
		int i=0; int j=0,k=0;int l=0;
		 ImageView imgview;
		 TextView tv1,tv2,tv3;
		 ArrayList<Integer> dropviews;
		Integer id2 = null;
		String id1,id3; int drop1,drop2,drop3;
	 RelativeLayout container1,container2,container3;
	 View view1,v;
	 Typeface comicfont;

	 RelativeLayout rl1,rl2,rl3;
		ImageView dropview2,dropview3;
		RelativeLayout rl1Container,rl2Container,rl3Container;
		ImageView frame1,frame2,frame3;

		 /**
		  * Ids of the three drop targets in fixed order; index 0, 1 and 2 match tv1, tv2 and tv3,
		  * which the drop handlers use to find a target's caption.
		  */
		 Integer[] imageviews={R.id.dropimage1,R.id.dropimage2,R.id.dropimage3};
		    @Override
			public void onCreate(Bundle savedInstanceState)
	        { 
	                  super.onCreate(savedInstanceState);
	                
	        }
			@Override
			public void onActivityCreated(Bundle savedInstanceState) {
		    super.onActivityCreated(savedInstanceState); 
		    
		}
			@Override
			   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
			    {	view1=inflater.inflate(R.layout.abctab, container, false);
				return view1;

			    
			    }
		/**
		 * Starts a round: abc is the text of the first draggable item, alphabetimageview a
		 * drawable id for the second and alphabetsname the text of the third. Each call clears the
		 * rows and targets and reshuffles, so it can be repeated for a new letter.
		 */
		public void passImage(String abc,Integer alphabetimageview,String alphabetsname)
		{
			 Integer[] imageviews={R.id.dropimage1,R.id.dropimage2,R.id.dropimage3};
			 tv1=getView().findViewById(R.id.droptext1);
			 tv2=getView().findViewById(R.id.droptext2);
			 tv3=getView().findViewById(R.id.droptext3);
			 
			 frame1=getView().findViewById(R.id.frame1);
			 frame1.setImageResource(R.drawable.drag_drop_button);
			 frame2=getView().findViewById(R.id.frame2);
			 frame2.setImageResource(R.drawable.drag_drop_button);
			 frame3=getView().findViewById(R.id.frame3);
			 frame3.setImageResource(R.drawable.drag_drop_button);
			 
			 // These captions are all overwritten below, because drop1, drop2 and drop3 are a
			 // permutation of the three ids and each if-chain writes exactly one caption.
			 tv1.setText("text");
			 tv2.setText("Alphabet");
			 tv3.setText("Image");
			 
			// shuffle which drop target receives which item
			  dropviews = new ArrayList<Integer>();
			
			dropviews.add(imageviews[0]);
			dropviews.add(imageviews[1]);
			dropviews.add(imageviews[2]);
			// Example: the shuffle [dropimage3, dropimage1, dropimage2] gives drop1 = dropimage3,
			// so tv3 reads Alphabet; drop2 = dropimage1, so tv1 reads Image; and drop3 =
			// dropimage2, so tv2 reads Text.
			Collections.shuffle(dropviews);
			 drop1=dropviews.get(0);
			 drop2=dropviews.get(1);
			 drop3=dropviews.get(2);
			 Log.d("~~~~Shufled list ~~~~~",""+dropviews);
			 // The int is compared with an unboxed Integer, so this compares id values, not
			 // references.
			 if (drop1==imageviews[0])
			 {
				 tv1.setText("Alphabet");
			 }
			 else if (drop1==imageviews[1])
			 {
				 tv2.setText("Alphabet");
			 }
			 else if (drop1==imageviews[2])
			 {
				 tv3.setText("Alphabet");
			 }
			 if (drop3==imageviews[0])
			 {
				 tv1.setText("Text");
			 }
			 else if (drop3==imageviews[1])
			 {
				 tv2.setText("Text");
			 }
			 else if (drop3==imageviews[2])
			 {
				 tv3.setText("Text");
			 }
			 if (drop2==imageviews[0])
			 {
				 tv1.setText("Image");
			 }
			 else if (drop2==imageviews[1])
			 {
				 tv2.setText("Image");
			 }
			 else if (drop2==imageviews[2])
			 {
				 tv3.setText("Image");
			 }
			
		
			 
			 // Kept for the drop handlers, which copy these values onto the target that a drop
			 // lands on.
			 id1=abc;
			 id2=alphabetimageview;
			 id3=alphabetsname;
			
			 // New draggable views are built on every call, and the old ones leave the rows
			 // through removeAllViews below.
			 alphaimg=new TextView(getActivity().getApplicationContext());
			 comicfont=Typeface.createFromAsset(getActivity().getAssets(),"fonts/comic.ttf");
	         alphaimg.setTypeface(comicfont);
			 alphaimg.setTextColor(Color.MAGENTA);
			 alphaimg.setTextSize(50);
			 alphaimg.setText(abc);
			 
			 
			 alphaimg2=new ImageView(getActivity().getApplicationContext());
			 alphaimg2.setImageResource(alphabetimageview);
			 
			 alphaimg3=new TextView(getActivity().getApplicationContext());
			 alphaimg3.setTypeface(comicfont);
			 alphaimg3.setTextColor(Color.MAGENTA);
			 alphaimg3.setTextSize(50);
			 alphaimg3.setText(alphabetsname);
			
					  // One wrap-content params object is shared by all three rows.
					  RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			 
			 rl1 = view1.findViewById(R.id.dragrl1);
					 // Clears whatever the previous round left, such as an item not yet dropped,
					 // so after addView each row holds exactly one draggable view.
					 if(rl1.getChildCount()>0)
					 {
						 rl1.removeAllViews();
						    
					 } 
					rl1.addView(alphaimg,params);
					
					
					rl2 = view1.findViewById(R.id.dragrl2);
					 if(rl2.getChildCount()>0)
					 {
						 rl2.removeAllViews();
						    
					 } 
					rl2.addView(alphaimg2,params); 
					
					rl3 = view1.findViewById(R.id.dragrl3);
					 if(rl3.getChildCount()>0)
					 {
						 rl3.removeAllViews();
						    
					 } 
					rl3.addView(alphaimg3,params); 
					 
					
				// Resource 0 clears each target's image. Since drop1 to drop3 cover every id, a
				// picture dropped in an earlier round is removed wherever it landed.
				imgview1=getView().findViewById(drop1);
				imgview1.setImageResource(0);
		
				dropview2=getView().findViewById(drop2);
				dropview2.setImageResource(0);
				 dropview3=getView().findViewById(drop3);
				dropview3.setImageResource(0);
				Log.d("is it","back to image refresh");
				Log.d("~~~~~~~1container1~~~~~~~~~~",""+container1);
					alphaimg.setOnTouchListener(new MyTouchListener1());
			alphaimg2.setOnTouchListener(new MyTouchListener2());
			alphaimg3.setOnTouchListener(new MyTouchListener3());
			   
			// Listeners follow the shuffled ids: listener 1 accepts the letter text, 2 the picture
			// and 3 the name text, which matches the captions set above.
			getView().  findViewById(drop1).setOnDragListener(new MyDragListener1());
			getView().findViewById(drop2).setOnDragListener(new MyDragListener2());
			getView().findViewById(drop3).setOnDragListener(new MyDragListener3());
				
		}
		
		/**
		 * On finger down, starts a drag of the letter text and sets only i, so only
		 * MyDragListener1 will act on the drop. Other motion events return false and are not
		 * consumed.
		 */
		public class MyTouchListener1 implements View.OnTouchListener  
		{
		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) 
		{   Log.d("test","in touch");
			if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) 
			{ i=1;j=0;k=0;
			Log.d("i",""+i);
			// The clip carries no data; the drop handlers rely on the flags and the stored id1 to
			// id3 instead.
			ClipData data = ClipData.newPlainText("", "");
				View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
						view);
				// The view itself goes in as local state, which the drag listeners read back with
				// getLocalState.
				view.startDrag(data, shadowBuilder, view, 0);
				view.setVisibility(View.VISIBLE);
				return true;
			} else {
				return false;
			}
		}
		}
		
		
	/**
	 * Same as MyTouchListener1, but for the picture: only j is raised, so only MyDragListener2
	 * acts.
	 */
	public class MyTouchListener2 implements View.OnTouchListener 
	{
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) 
	{ Log.d("test","in touch");
if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) 
{i=0;j=1;k=0;
	ClipData data = ClipData.newPlainText("", "");
View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
	view);
	view.startDrag(data, shadowBuilder, view, 0);
	view.setVisibility(View.VISIBLE);
return true;
} else {
return false;
}
}
	}
	
	/**
	 * Same as MyTouchListener1, but for the name text: only k is raised, so only MyDragListener3
	 * acts.
	 */
	public class MyTouchListener3 implements View.OnTouchListener 
	{
	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) 
	{ Log.d("test","in touch");
if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) 
{
i=0;j=0;k=1;
	ClipData data = ClipData.newPlainText("", "");
View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(
	view);
	view.startDrag(data, shadowBuilder, view, 0);
	view.setVisibility(View.VISIBLE);
return true;
} else {
return false;
}
}
	}
	
	
	/**
	 * Handles drag events on the drop1 target. It returns true for every event, including
	 * ACTION_DRAG_STARTED, so the system keeps sending this target the drop and drag-ended events
	 * of every drag, not only drags of the letter text.
	 */
	public class MyDragListener1 implements View.OnDragListener {
	
	@Override
	public boolean onDrag(View v, DragEvent event) {
	int action = event.getAction();
	View view = (View) event.getLocalState();
	
	switch (action) {
	
    case DragEvent.ACTION_DRAG_EXITED:
	Log.d("test","in drag");
	break;
case DragEvent.ACTION_DRAG_LOCATION:
	break;
	case DragEvent.ACTION_DRAG_ENTERED:
	break;
case DragEvent.ACTION_DROP:
	
	// Any item can be released here, but only the letter text, marked by i, changes anything.
	if(i==1)
	{
		Log.d("test","drop");
		Log.d("~~~~~~~3container1~~~~~~~~~~",""+container1);
		
			// indexOf boxes drop1 and matches by value to give the caption index. For example,
			// drop1 = dropimage2 gives index 1, so tv2 shows id1.
			new TextView[]{tv1,tv2,tv3}[Arrays.asList(imageviews).indexOf(drop1)].setText(id1);
	
	// The dropped text is shown on the label of the zone it was dropped on and removed from its
	// row, so it cannot be dragged again.
	rl1.removeView(alphaimg);

	}
	
	break;


case DragEvent.ACTION_DRAG_STARTED:				
	break;
// Every target that accepted the drag receives this event, so each listener resets its own flag
// when any drag ends, whether or not it was dropped.
case DragEvent.ACTION_DRAG_ENDED:
    // getResult is true when the receiving listener returned true for ACTION_DROP. All three
    // listeners always do, so only a release outside every target counts as not handled.
    if (dropEventNotHandled(event)) 
{
    view.setVisibility(View.VISIBLE); 
}
    view.setVisibility(View.VISIBLE); 
default:
break;
}
	return true;
	}
	// clears the drag flag and tells whether the drop was not accepted
	private boolean dropEventNotHandled(DragEvent dragEvent)
	{
i=0;
	return !dragEvent.getResult();
	}
	}
	
	/**
	 * Same event flow as MyDragListener1, for the drop2 target and acting only on the picture,
	 * flagged by j.
	 */
	public class MyDragListener2 implements View.OnDragListener {
	
	@Override
	public boolean onDrag(View v, DragEvent event) {
	int action = event.getAction();
	View view = (View) event.getLocalState();
	
	switch (action) {
	
    case DragEvent.ACTION_DRAG_EXITED:
	Log.d("test","in drag");
	break;
case DragEvent.ACTION_DRAG_LOCATION:
	break;
	case DragEvent.ACTION_DRAG_ENTERED:
	break;
case DragEvent.ACTION_DROP:
	
	if(j==1)
	{
		// Unlike the two texts, which go onto a caption, the picture is shown inside the target
		// itself; id2 is unboxed to a resource id.
		dropview2.setImageResource(id2);
	
	rl2.removeView(alphaimg2);

	}
	
	break;


case DragEvent.ACTION_DRAG_STARTED:				
	break;
case DragEvent.ACTION_DRAG_ENDED:
    if (dropEventNotHandled(event)) 
{
    view.setVisibility(View.VISIBLE); 
}
    view.setVisibility(View.VISIBLE); 
default:
break;
}
	return true;
	}
	// clears the drag flag and tells whether the drop was not accepted
	private boolean dropEventNotHandled(DragEvent dragEvent)
	{
j=0;
	return !dragEvent.getResult();
	}
	}
	
	/**
	 * Same event flow as MyDragListener1, for the drop3 target and acting only on the name text,
	 * flagged by k.
	 */
	public class MyDragListener3 implements View.OnDragListener {
	
	@Override
	public boolean onDrag(View v, DragEvent event) {
	int action = event.getAction();
	View view = (View) event.getLocalState();
	
	switch (action) {
	
    case DragEvent.ACTION_DRAG_EXITED:
	Log.d("test","in drag");
	break;
case DragEvent.ACTION_DRAG_LOCATION:
	break;
	case DragEvent.ACTION_DRAG_ENTERED:
	break;
case DragEvent.ACTION_DROP:
	
	if(k==1)
	{
		Log.d("test","drop");
		
		// Same caption lookup as for drop1, this time writing id3 onto the caption of drop3's
		// target.
		new TextView[]{tv1,tv2,tv3}[Arrays.asList(imageviews).indexOf(drop3)].setText(id3);
	
	rl3.removeView(alphaimg3);

	}
	
	break;


case DragEvent.ACTION_DRAG_STARTED:				
	break;
case DragEvent.ACTION_DRAG_ENDED:
    if (dropEventNotHandled(event)) 
{
    view.setVisibility(View.VISIBLE); 
}
    view.setVisibility(View.VISIBLE); 
default:
break;
}
	return true;
	}
	// clears the drag flag and tells whether the drop was not accepted
	private boolean dropEventNotHandled(DragEvent dragEvent)
	{
k=0;

	return !dragEvent.getResult();
	}
	}
	

	  
	}
