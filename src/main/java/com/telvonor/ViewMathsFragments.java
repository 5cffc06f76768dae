/*
 * A quiz screen that shows two numbers and four answer boxes for addition, subtraction,
 * multiplication, division, or a TRUE/FALSE comparison, chosen by operationType. The host calls
 * setText with the first pair, the operation and the sign image. The Next arrow then draws fresh
 * pairs from a shuffled pool of 1 to 10, while Prev and Next walk through the pairs already shown.
 * Each new pair goes through imagesetx and imagesety, then opnInt or opnDiv fills the boxes. Each
 * box's listener compares its own text with the result for the current pair, using fields shared
 * by all the listeners.
 */
package com.telvonor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seasia.kids.and.R;

import java.util.ArrayList;
import java.util.Collections;

public class ViewMathsFragments extends Fragment {
View view;
int index=0;
ImageView gridimgvw;
TextView ans,count1,count2;
int firstOperand=0;
int secondOperand=0;
Typeface comictext;
ImageView next,prev,cartoonImg,questionMark,equalsto;
TextView choice_1,choice_2,choice_3,choice_4; 
int[] fig_1;
/**
 * array_fig is the pool of the values 1 to 10 that Next shuffles to draw operands and distractors.
 * aray_prev_x and aray_prev_y hold every pair shown since the last setText, index for index, so
 * entry i of each list forms one pair.
 */
ArrayList<Integer>array_fig,aray_prev_x,aray_prev_y;
ArrayList<Number>array_opn;
ArrayList<String>array_opnDiv;
int sum=0,difference=0,product=0,distractor=0;
int asize;
int ans_opn;
Integer Fig_1;
Integer Fig_2;
Integer[] fig_2;
int prevposition;
/**
 * Distance back from the end of the history lists to the pair Prev will show. It starts at 2
 * because the last entry is the pair already on screen, so with three entries the first Prev press
 * reads index 1.
 */
int historyOffset=2;
double sumValue;
double differenceValue;
double productValue;
double quotientValue;
ImageView sign;
/**
 * Set from setText's position argument: 0 addition, 1 subtraction, 2 multiplication, 3 division,
 * and 4 and 5 the TRUE/FALSE comparisons.
 */
int operationType=0;
/**
 * How many Prev steps the screen is behind the newest pair; while it is above zero, Next walks
 * forward through history instead of drawing a new pair.
 */
int stepsBack=0;
/**
 * Index into the history lists of the pair on screen while browsing; Prev recomputes it from the
 * list size and historyOffset, and Next steps it by one.
 */
int historyIndex=0;
@Override
public void onCreate(Bundle savedInstanceState)
{
	super.onCreate(savedInstanceState);
	Log.d("~~~~~~~onCreate~~~~~~~~~","onCreate");

}
/**
 * Runs once the layout exists, so getView() can be searched; it binds the answer boxes, builds the
 * pool and wires the Next, Prev and answer listeners. The other display views are bound only in
 * setText, so setText must run before any of these listeners fires.
 */
@Override
public void onActivityCreated(Bundle savedInstanceState)
{
	super.onActivityCreated(savedInstanceState);
	Log.d("~~~~~~~onActivityCreated~~~~~~~~~","onActivityCreated");
	
	choice_1=getView().findViewById(R.id.btnoption1);
	choice_2=getView().findViewById(R.id.btnoption2);
	choice_3=getView().findViewById(R.id.btnoption3);
	choice_4=getView().findViewById(R.id.btnoption4);
	aray_prev_x = new ArrayList<Integer>();
	aray_prev_y = new ArrayList<Integer>();
	// The ten values are 1 to 10 with each appearing once, so the first two entries after a
	// shuffle are always two different numbers and never 0.
	fig_1 = new int[]{9, 3, 1, 4, 2, 6, 7, 5, 8, 10};
	array_fig=new ArrayList<Integer>();
	int size = fig_1.length -1;
	// Copies the array into a list because Collections.shuffle works on a List, not on an int
	// array.
	for (int i = 0; i <= size; i++) {
    	ans_opn = fig_1[i];
    	array_fig.add(ans_opn);
      
} 
	next=getView().findViewById(R.id.btn_next);
	next.setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// questionCount is tested before it is raised, so after each setText reset the values
			// 0 to 10 pass and eleven presses can add new pairs; stepsBack must be 0, meaning the
			// newest pair is on screen.
			if (questionCount<=10 && stepsBack==0)
			{
				Collections.shuffle(array_fig);
				firstOperand= array_fig.get(0);
				secondOperand= array_fig.get(1);
				imagesetx();
				imagesety();
				// Appending in display order keeps the history lists aligned with what Prev's
				// size-based index expects.
				aray_prev_x.add(firstOperand);
				aray_prev_y.add(secondOperand);
				questionCount++;
				if(operationType==0 || operationType==1 ||operationType==2 )
				{
				// Reshuffling gives opnInt and opnDiv a fresh value at index 6 for the distractor,
				// and at index 0 for any replacement they draw.
				Collections.shuffle(array_fig);	
				opnInt();
				}
				if(operationType==3 )
				{
					Collections.shuffle(array_fig);	
					opnDiv();
				}
				if(operationType==4 || operationType==5 )
				{
					Collections.shuffle(array_fig);	
					choice_3.setText("TRUE");
					choice_4.setText("FALSE");
					choice_1.setBackgroundResource(0);
					choice_2.setBackgroundResource(0);
				}
			}
		    // This branch and the one above never both run on one press, since the first needs
		    // stepsBack at 0 and does not change it.
		    if(stepsBack>0)
			{
				Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
				// Moves one pair forward. After a Prev press that found no earlier pair,
				// historyIndex is left at -1 and would become 0, the pair already on screen, so it
				// is pushed to 1. Trace: three pairs, two Prev presses show index 0 with stepsBack
				// 2; Next then gives index 1, then index 2 with stepsBack 0, and the following
				// press draws a new pair.
				historyIndex=historyIndex+1;
				if(historyIndex==0)
				historyIndex=1;
				firstOperand=aray_prev_x.get(historyIndex);
				secondOperand=aray_prev_y.get(historyIndex);
				// historyOffset and stepsBack drop together so the next Prev press computes the
				// index just before the pair now shown; from index 1 with three pairs, offset 3
				// gives index 0.
				historyOffset=historyOffset-1;
				stepsBack=stepsBack-1;
				Log.d("~~~~~~~l1    next~~~~~~~~~~~~~~",""+stepsBack);
				Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+firstOperand);
				Log.d("~~~~~~~prev y~~~~~~~~~~~~~~",""+secondOperand);
				Log.d("\\\\\\\\\\\\\\\\\\x1~~~~~~~~~~~~~~",""+historyIndex);
				
				imagesetx();
				imagesety();
				if(operationType==0 || operationType==1 ||operationType==2 )
				{
				Collections.shuffle(array_fig);	
				opnInt();
				}
			
				if(operationType==3 )
				{
					Collections.shuffle(array_fig);	
					opnDiv();
				}
				if(operationType==4 || operationType==5 )
				{
					Collections.shuffle(array_fig);	
					choice_3.setText("TRUE");
					choice_4.setText("FALSE");
					choice_1.setBackgroundResource(0);
					choice_2.setBackgroundResource(0);
				}
			}
		}
	});
	prev=getView().findViewById(R.id.btn_prev);
	prev.setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// Counts back from the end. With three pairs and historyOffset 2 this shows index 1
			// and raises historyOffset to 3, so the next press shows index 0; a third press gives
			// -1, which the check below skips, leaving everything else as it was.
			asize=aray_prev_x.size();
			historyIndex=asize-historyOffset;
			
			// True only when historyOffset has fallen to 0; it is then put back to its starting
			// value of 2.
			if(historyIndex==asize)
			{
			historyOffset=2;
			Log.d("~~~~~~~~~~x1==asize~~~~~~~~~~~~~~~","");
			}
			Log.d("~~~~~~~xsize~~~~~~~~~~~~~~",""+asize);
			if(historyIndex>=0)
			{
				Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
				firstOperand=aray_prev_x.get(historyIndex);
				secondOperand=aray_prev_y.get(historyIndex);
				// Each step back raises stepsBack and historyOffset by one, so Next knows how far
				// the screen is from the newest pair.
				stepsBack=stepsBack+1;
				historyOffset=historyOffset+1;
				Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+firstOperand);
				Log.d("~~~~~~~x1************************",""+historyIndex);
				Log.d("~~~~~~~l1 prev~~~~~~~~~~~~~~",""+stepsBack);
				imagesetx();
				imagesety();
				// Unlike Next, Prev does not reshuffle the pool, so opnInt takes its distractor
				// from whatever value the last shuffle left at index 6.
				if(operationType==0 || operationType==1 ||operationType==2 )
				{
				opnInt();
				}
				if(operationType==3 )
				{
				opnDiv();
				}
				if(operationType==4 || operationType==5 )
				{
					choice_3.setText("TRUE");
					choice_4.setText("FALSE");
					choice_1.setBackgroundResource(0);
					choice_2.setBackgroundResource(0);
				}
			}
		}
	});
	
	// Each answer box checks its own text against the result for the current pair. A match shows a
	// toast, writes the answer and clears the question mark image; a miss does nothing. In modes 4
	// and 5 this box has no branch, as its text is empty.
	choice_1.setOnClickListener(new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
              
			//addition
			if(operationType==0)
			{
			    String choiceText=choice_1.getText().toString();
			    // In modes 0 to 2 the boxes hold integers written by opnInt or setText, so parsing
			    // succeeds; subtraction answers can be negative, for example 3 and 9 give -6.
			    int choiceValue=Integer.parseInt(choiceText);
			if(choiceValue==(firstOperand+secondOperand))// this code is for the addition
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceValue);
				questionMark.setImageResource(0);
			}
			}
		    //subtraction	
			if(operationType==1)
			{
			    String choiceText=choice_1.getText().toString();
			    int choiceValue=Integer.parseInt(choiceText);
			if(choiceValue==(firstOperand-secondOperand)) // this code is for the subtraction
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceValue);
				questionMark.setImageResource(0);
			}
			}
			//multiplication
			if(operationType==2)
			{
				String choiceText=choice_1.getText().toString();
				int choiceValue=Integer.parseInt(choiceText);
			if(choiceValue==(firstOperand*secondOperand)) // this code is for the multiplication
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceValue);
				questionMark.setImageResource(0);
			}
			}
			
			if(operationType==3)
			{
				String choiceText=choice_1.getText().toString();
				
				// Division is checked by text, formatting the quotient with the same "%.2f"
				// pattern used to fill the boxes, so 7 and 3 match the box showing "2.33".
				if( choiceText.equals(String.format("%.2f",(double)firstOperand/secondOperand))) // this code is for the division
				{
					Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
					ans.setText(""+choiceText);
					questionMark.setImageResource(0);
				}
				}
			}
	});
// Applies the same checks as the first box to the second box's text; in modes 4 and 5 it also does
// nothing.
choice_2.setOnClickListener(new View.OnClickListener()
{
		@Override
		public void onClick(View v)
		{
              
			//addition
			if(operationType==0)
			{
		    String choiceText=choice_2.getText().toString();
		     int choiceValue=Integer.parseInt(choiceText);
			if(choiceValue==(firstOperand+secondOperand))// this code is for the addition
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceValue);
				questionMark.setImageResource(0);
			}
			}
		    //subtraction	
			if(operationType==1)
			{
				
				 String choiceText=choice_2.getText().toString();
				 int choiceValue=Integer.parseInt(choiceText);
				 if(choiceValue==(firstOperand-secondOperand)) // this code is for the subtraction
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceValue);
				questionMark.setImageResource(0);
			}
			}
			//multiplication
			if(operationType==2)
			{
			    String choiceText=choice_2.getText().toString();
				int choiceValue=Integer.parseInt(choiceText);
				if(choiceValue==(firstOperand*secondOperand)) // this code is for the multiplication
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceValue);
				questionMark.setImageResource(0);
			}
			}
			//for division
			if(operationType==3)
			{
				String choiceText=choice_2.getText().toString();
				 if(choiceText.equals(String.format("%.2f",(double)firstOperand/secondOperand))) // this code is for the division
				{
					Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
					ans.setText(""+choiceText);
					questionMark.setImageResource(0);
				}
			
			}
		}
		
		});
// Checks the third box, which carries TRUE in modes 4 and 5. There a correct choice shows only the
// toast and leaves the answer text and question mark unchanged.
choice_3.setOnClickListener(new View.OnClickListener()
{
	@Override
	public void onClick(View v)
	{
              
		//addition
		if(operationType==0)
		{
	    String choiceText=choice_3.getText().toString();
	     int choiceValue=Integer.parseInt(choiceText);
		if(choiceValue==(firstOperand+secondOperand))// this code is for the addition
		{
			Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			ans.setText(""+choiceValue);
			questionMark.setImageResource(0);
		}
		}
	    //subtraction	
		if(operationType==1)
		{
		    String choiceText=choice_3.getText().toString();
		    int choiceValue=Integer.parseInt(choiceText);
		if(choiceValue==(firstOperand-secondOperand)) // this code is for the subtraction
		{
			Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			ans.setText(""+choiceValue);
			questionMark.setImageResource(0);
		}													
		}
		//multiplication
		if(operationType==2)
		{
			String choiceText=choice_3.getText().toString();
			int choiceValue=Integer.parseInt(choiceText);
		if(choiceValue==(firstOperand*secondOperand)) // this code is for the multiplication
		{ 
			Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			ans.setText(""+choiceValue);
			questionMark.setImageResource(0);
		}
		}
		//for division
		if(operationType==3)
		{
			String choiceText=choice_3.getText().toString();
			 if(choiceText.equals(String.format("%.2f",(double)firstOperand/secondOperand))) // this code is for the division
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceText);
				questionMark.setImageResource(0);
			}
			
		}
		// "TRUE" is right here when the first number is the greater one
		if(operationType==4)
		{
			if(firstOperand>secondOperand)
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			}
		}
		// "TRUE" is right here when the first number is the smaller one
		if(operationType==5)
		{
			if(firstOperand<secondOperand)
			{ 
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				}
		}
}	
		
});

// Checks the fourth box, which carries FALSE in modes 4 and 5. Both comparison branches need the
// two numbers to differ, which pool-drawn pairs always do.
choice_4.setOnClickListener(new View.OnClickListener()
{
	@Override
	public void onClick(View v)
	{
		//addition
		if(operationType==0)
		{
	    String choiceText=choice_4.getText().toString();
		 int choiceValue=Integer.parseInt(choiceText);
		if(choiceValue==(firstOperand+secondOperand))// this code is for the addition
		{
			Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			ans.setText(""+choiceValue);
			questionMark.setImageResource(0);
		}
		}
	    //subtraction	
		if(operationType==1)
		{
		    String choiceText=choice_4.getText().toString();
		    int choiceValue=Integer.parseInt(choiceText);
		if(choiceValue==(firstOperand-secondOperand)) // this code is for the subtraction
		{
			Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			ans.setText(""+choiceValue);
			questionMark.setImageResource(0);
		}
		}
		//multiplication
		if(operationType==2)
		{
		    String choiceText=choice_4.getText().toString();
			 int choiceValue=Integer.parseInt(choiceText);
		if(choiceValue==(firstOperand*secondOperand)) // this code is for the multiplication
		{
			Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			ans.setText(""+choiceValue);
			questionMark.setImageResource(0);
		}
		}
		//for division
		if(operationType==3)
		{
			String choiceText=choice_4.getText().toString();
			 if(choiceText.equals(String.format("%.2f",(double)firstOperand/secondOperand))) // this code is for the division
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				ans.setText(""+choiceText);
				questionMark.setImageResource(0);
			}
		
		}
		// "FALSE" is right here when the first number is the smaller one
		if(operationType==4)
		{
			if(firstOperand<secondOperand)
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
			}
		}
		// "FALSE" is right here when the first number is the greater one
		if(operationType==5)
		{
			if(firstOperand>secondOperand)
			{
				Toast.makeText(getActivity().getApplicationContext(),"yuppy......",2000).show();
				}
		}
	}	
});
	
	
}
/**
 * Counts the pairs added by Next since the last setText, which resets it to 0.
 */
int questionCount=0;
/**
 * Inflates the layout without attaching it to container, since the fragment system adds the
 * returned view itself; the views inside are looked up later, in onActivityCreated and setText.
 */
@Override
public View onCreateView(LayoutInflater inflater,ViewGroup container, Bundle savedInstanceState) 
{
	    	View view  = inflater.inflate(R.layout.btnsgrid,container, false);
	    
	    Log.d("~~~~~~~onCreateView~~~~~~~~~","onCreateView");
	    return view;
        
}

/**
 * Starts a new round. It clears the history, counters and browsing state, binds the display views,
 * applies the font from assets, records numbers1 and numbers2 as history entry 0 and fills the
 * boxes for the mode given by position. operations is used as a drawable resource for the sign
 * image. It reads choice_1 to choice_4 and array_fig, so it must be called after
 * onActivityCreated.
 */
public void setText(Integer numbers1,Integer numbers2,Integer operations,int position)
{
	Log.d("~~~~~~~setText~~~~~~~~~","setText");
	array_opn=new ArrayList<Number>();
	aray_prev_x = new ArrayList<Integer>();
	aray_prev_y = new ArrayList<Integer>();
	count1=getView().findViewById(R.id.no1);
	comictext=Typeface.createFromAsset(getActivity().getAssets(),"fonts/comic.ttf");
	count1.setTypeface(comictext);
	count1.setTextSize(50);
	// These resets put Next back into drawing mode with a fresh limit, and historyOffset 2 matches
	// a history of one pair.
	questionCount=0;
	stepsBack=0;
	historyOffset=2;
	historyIndex=0;
	count2=getView().findViewById(R.id.no2);
	count2.setTypeface(comictext);
	count2.setTextSize(50);
	choice_1.setBackgroundResource(R.drawable.onenobox);
	choice_2.setBackgroundResource(R.drawable.twonobox);
	choice_3.setBackgroundResource(R.drawable.threenobox);
	choice_4.setBackgroundResource(R.drawable.fournobox);
	ans=getView().findViewById(R.id.ans);
	ans.setTypeface(comictext);
	ans.setTextSize(50);
	sign=getView().findViewById(R.id.operationimg);
	cartoonImg=getView().findViewById(R.id.cartoonimg);
	equalsto=getView().findViewById(R.id.equals);
	questionMark=getView().findViewById(R.id.questionmark);
	
	cartoonImg.setImageResource(R.drawable.cartoon);
	
	next=getView().findViewById(R.id.btn_next);
	next.setImageResource(R.drawable.forwardarrow);
	prev=getView().findViewById(R.id.btn_prev);
	prev.setImageResource(R.drawable.backarrow);
	
	equalsto.setImageResource(R.drawable.equalbutton);
	questionMark.setImageResource(R.drawable.questionmark);
	
    
	operationType=position;
	Log.d("~~~~~~~~~~iii~~~~~~~~~~~~~",""+operationType);
	firstOperand=numbers1;
	secondOperand=numbers2;
	aray_prev_x.add(firstOperand);
	aray_prev_y.add(secondOperand);
	
	imagesetx();
	imagesety();
	
	// Here the boxes are filled in fixed order, not shuffled as in opnInt. For 7 and 3 they read
	// 10, 4, 21 and the pool's index 6 value, which is 7 if Next has not yet shuffled the pool.
	if(operationType==0 || operationType==1 ||operationType==2 )
	{
		array_opn=new ArrayList<Number>();
		 sum=	 numbers1+numbers2;
	         array_opn.add(sum);
		 difference=	 numbers1-numbers2;
	         array_opn.add(difference);
	     product=numbers1*numbers2;
	      array_opn.add(product);
	       array_opn.add(array_fig.get(6));
	       choice_1.setText(array_opn.get(0).toString());
	       choice_2.setText(array_opn.get(1).toString());
	       choice_3.setText(array_opn.get(2).toString());
	       choice_4.setText(array_opn.get(3).toString());
	       
	       // Restores the number-box backgrounds that modes 4 and 5 clear.
	       choice_1.setBackgroundResource(R.drawable.onenobox);
	       choice_2.setBackgroundResource(R.drawable.twonobox);
	      
	}
	
	// For 7 and 3 the boxes read "10.00", "4.00", "21.00" and "2.33", so the quotient sits in the
	// fourth box.
	if(operationType==3)
	{
		array_opnDiv=new ArrayList<String>();
		
		sumValue=	 (double) numbers1+numbers2;
		 
		 String sumText=String.format("%.2f", sumValue);
		
		 array_opnDiv.add(sumText);
		
		 
		 
		 differenceValue=	( double)numbers1-numbers2;
		 String differenceText=String.format("%.2f", differenceValue);
	       array_opnDiv.add(differenceText);
	     
	     productValue=(double)numbers1*numbers2;
	     String productText=String.format("%.2f", productValue);
	      array_opnDiv.add(productText);
	     quotientValue=	( double)numbers1/numbers2;
	     String quotientText=String.format("%.2f", quotientValue);
	      array_opnDiv.add(quotientText);
	      choice_1.setText(array_opnDiv.get(0).toString());
	       choice_2.setText(array_opnDiv.get(1).toString());
	       choice_3.setText(array_opnDiv.get(2).toString());
	       choice_4.setText(array_opnDiv.get(3).toString());
	       
	       choice_1.setBackgroundResource(R.drawable.onenobox);
	       choice_2.setBackgroundResource(R.drawable.twonobox);
	       
	       
	       
	}
	//for less than and more than
	if(operationType==4 || operationType==5)
	{
	
		imagesetx();
		imagesety();
	choice_1.setText("");
	choice_2.setText("");
	choice_1.setBackgroundResource(0);
	choice_2.setBackgroundResource(0);
    choice_3.setText("TRUE");
    choice_4.setText("FALSE");
	}

		
	
	sign.setBackgroundResource(operations);
	
}
/**
 * Shows the first number and also blanks the answer and restores the question mark, so every path
 * that shows a pair also clears an earlier correct answer.
 */
public void imagesetx()
{
	count1.setText(""+firstOperand);
	
		ans.setText("");
		questionMark.setImageResource(R.drawable.questionmark);
}
/**
 * Shows the second number; each caller pairs it with imagesetx.
 */
public void imagesety()
{
	count2.setText(""+secondOperand);
}	




/**
 * Builds the four integer choices for the current pair: the sum, the difference, the product and a
 * distractor from pool index 6. It then shuffles them so the right answer lands in a random box.
 * For 4 and 2 that gives 6, 2, 8 and the distractor in some order.
 */
public void opnInt()
{
	Log.d("~~~~~~~x~~~~~~~~~~~~~~",""+aray_prev_x);
	Log.d("~~~~~~~y~~~~~~~~~~~~~~",""+aray_prev_y);
	array_opn=new ArrayList<Number>();
	
	 sum=	 firstOperand+secondOperand;
     array_opn.add(sum);
	 difference=	 firstOperand-secondOperand;
	 
	 
	 // The sum equals the difference only when secondOperand is 0; the difference is then swapped
	 // for a pool value so that box does not repeat the sum.
	 if(sum==difference)
	 {
		 Collections.shuffle(array_fig);
		 difference= array_fig.get(0); 
	 }
     array_opn.add(difference);
     product=firstOperand*secondOperand;
    
     // The product is replaced only when it equals both other values, and the distractor below
     // only when it equals all three.
     if (product==difference && product==sum)
     {
    	 Collections.shuffle(array_fig);
    	  product= array_fig.get(0); 
     }
      array_opn.add(product);
     
     distractor=  array_fig.get(6);
    
      { 
    if ((distractor==product) && (distractor==sum) && (distractor== difference))
    	 {
    		 Collections.shuffle(array_fig);
    		 distractor= array_fig.get(0); 
    		  
    	 }
      }
       array_opn.add(distractor);
       Log.d("~~~~~~~s~~~~~~~~~~~~~~",""+sum);
       Log.d("~~~~~~~t~~~~~~~~~~~~~~",""+difference);
       Log.d("~~~~~~~r~~~~~~~~~~~~~~",""+product);
       Log.d("~~~~~~~m~~~~~~~~~~~~~~",""+array_fig.get(6));
      
       
       Collections.shuffle(array_opn);
       choice_1.setText(array_opn.get(0).toString());
       choice_2.setText(array_opn.get(1).toString());
       choice_3.setText(array_opn.get(2).toString());
       choice_4.setText(array_opn.get(3).toString());
}
/**
 * Builds the division-mode choices as two-decimal strings in fixed order: sum, difference, product
 * and quotient. The quotient therefore goes to the fourth box unless it is replaced. Replacement
 * follows the same equality rules as opnInt, each drawing pool index 0 after a shuffle.
 */
public void opnDiv()
{
	array_opnDiv=new ArrayList<String>();
	
	sumValue=	 (double) firstOperand+secondOperand;
	 
	 String sumText=String.format("%.2f", sumValue);
	
	 array_opnDiv.add(sumText);
	
	 
	 
	 differenceValue=	( double)firstOperand-secondOperand;
	 if(sumValue==differenceValue)
	 {
		 Collections.shuffle(array_fig);
		 differenceValue= array_fig.get(0); 
	 }
	 String differenceText=String.format("%.2f", differenceValue);
      array_opnDiv.add(differenceText);
    
    productValue=(double)firstOperand*secondOperand;
    if (productValue==sumValue && productValue==differenceValue)
    
    {
   	 Collections.shuffle(array_fig);
   	 productValue= array_fig.get(0); 
    }
    String productText=String.format("%.2f", productValue);
     array_opnDiv.add(productText);
    // For 9 and 4 this gives 2.25 and the box text "2.25"; the listeners rebuild the same string
    // to check a choice.
    quotientValue=	( double)firstOperand/secondOperand;
    distractor=  array_fig.get(6);
   
    if ((quotientValue==sumValue) && (quotientValue==differenceValue) && (quotientValue== productValue))
   	 {
   		Collections.shuffle(array_fig);
   		 quotientValue= array_fig.get(0); 
   		  
   	 }
    String quotientText=String.format("%.2f", quotientValue);
     array_opnDiv.add(quotientText);
    
     Log.d("~~~~~~~x1~~~~~~~~~~~~~~",""+firstOperand);
     Log.d("~~~~~~~y1~~~~~~~~~~~~~~",""+secondOperand);
     Log.d("~~~~~~~a~~~~~~~~~~~~~~",""+ sumText);
     Log.d("~~~~~~~b~~~~~~~~~~~~~~",""+ differenceText);
     Log.d("~~~~~~~c~~~~~~~~~~~~~~",""+ productText);
     Log.d("~~~~~~~d~~~~~~~~~~~~~~",""+ quotientText);
   
      
     choice_1.setText(array_opnDiv.get(0).toString());
     choice_2.setText(array_opnDiv.get(1).toString());
     choice_3.setText(array_opnDiv.get(2).toString());
     choice_4.setText(array_opnDiv.get(3).toString());
}

}
