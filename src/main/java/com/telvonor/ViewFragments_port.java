/*
 * Runs a two-number quiz whose mode comes from GridFragments.Position. Modes 0 to 3 ask for the
 * sum, difference, product or quotient from four shuffled choices, and modes 4 and 5 ask YES/NO
 * whether the first number is greater or smaller than the second. onActivityCreated wires the
 * views, draws the first pair and installs every click listener. imagesetx and imagesety show the
 * pair, the opn methods fill the choices, and the choice handlers check taps against the shared
 * firstOperand and secondOperand fields. Each new pair is appended to two parallel history lists,
 * which prev and next walk using stepsBack, historyIndex and historyOffset. A correct answer goes
 * through showCorrectalert, which advances to the next question before showing its dialog.
 */
package com.telvonor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.evlelor.and.Constants;
import com.evlelor.and.KidsAppActivity;
import com.evlelor.and.Music;
import com.seasia.kids.and.R;

import java.util.ArrayList;
import java.util.Collections;

public class ViewFragments_port extends Fragment
{

	Typeface comicfont;
	Button back;
	ImageView questionMark,questionMark1,equalsto,viewimg,cartoonImg;
	TextView count1,count2,choice_1,choice_2,choice_3,choice_4,ans,tv1,tv2;
	/**
	 * Pool of operand values copied from fig_1. Each draw shuffles it and reads a fixed index,
	 * which amounts to a random pick. Draws read index 0, 15, 21, 22 or 27, so the pool must keep
	 * at least 28 entries.
	 */
	ArrayList<Integer> array_fig;
	ArrayList<Number> array_opn;
	ArrayList<String> array_opnDiv;
	/**
	 * Parallel history lists: entry i of both is the pair of the i-th question generated. Entries
	 * are only appended, at start-up and at stepsBack 0 by next or showCorrectalert, so the newest
	 * pair is always the last entry.
	 */
	ArrayList<Integer> aray_prev_x,aray_prev_y;
	double quotient,firstOperandPlusTwo,quotientPlusTwo;
	static Dialog alert ;
	int ans_opn;
	Number Choice_1,Choice_2,Choice_3,Choice_4;
	int [] fig_1 ;
	AlertDialog alertDialog;
	/**
	 * Stays 0 until the end of the first onResume, so that call skips Music.mp.start(), which
	 * onCreateView has just made.
	 */
	int music_on = 0;
	int position2=0,position1=0;
	/**
	 * historyOffset starts at 2. While browsing it stays equal to the history size minus
	 * historyIndex plus 1, and the prev handler derives historyIndex from it.
	 */
	int j = 0,l=0,firstOperand = 0,secondOperand = 0,answer = 0, distractor1 = 0,distractor2 = 0,distractor3 = 0,historyOffset=2;
	int asize;
	/**
	 * Read once in onActivityCreated. Every handler branches on it: 0 to 3 are the arithmetic
	 * modes, and 4 and 5 are the YES/NO comparisons.
	 */
	int operationType = 0;
	/**
	 * Counts how many entries the shown question lies behind the newest one. At 0, next and a
	 * correct answer draw and append a new pair. Above 0, they step forward through the history
	 * instead.
	 */
	int stepsBack = 0;
	/**
	 * Index of the history entry shown while browsing. It is -1 after prev is pressed at the
	 * oldest entry.
	 */
	int historyIndex = 0;
	double quotientPlusFive;
	
	ImageView prev ;
	ImageView next;
	GridFragments grid = new GridFragments();

	ToggleButton music;

	Music muzic = new Music();
	 
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    Log.d("~~~~~~~onCreate~~~~~~~~~","onCreate");
	    
	}
	  
	/**
	 * getView() is non-null here because onCreateView has already returned the inflated layout.
	 * Every findViewById below relies on that, and imagesetx and the opn methods need these views
	 * set before they run.
	 */
	@Override
    public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		 Log.d("~~~~~~~onActivityCreated~~~~~~~~~","onActivityCreated");
		
		back = getView().findViewById(R.id.btn_back);
		back.setBackgroundResource(R.drawable.back_arrow);
		back.setOnClickListener(new OnClickListener() 
		{
			 
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}

		});
		Button home = getView().findViewById(R.id.btn_home);
		home.setOnClickListener(new OnClickListener() 
		{

			@Override
			public void onClick(View v) 
			{
				// check is reset before the launch. With FLAG_ACTIVITY_CLEAR_TOP, activities above
				// an existing KidsAppActivity in the task are closed rather than left under the
				// new screen.
				KidsAppActivity.check = 0;
				
				Intent it = new Intent(getActivity().getApplicationContext(),KidsAppActivity.class);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it);
					
				}
		});
		
		// Copied once, so a later change to GridFragments.Position does not affect this fragment
		// until it is created again.
		operationType = GridFragments.Position;
		
		count1 = getView().findViewById(R.id.no1);
		comicfont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/comic.ttf");
	
		count1.setTypeface(comicfont);
		count1.setTextSize(30);
		
		
		count2 = getView().findViewById(R.id.no2);
		count2.setTypeface(comicfont);
		count2.setTextSize(30);
		
		choice_1 = getView().findViewById(R.id.btnoption1);
		choice_2 = getView().findViewById(R.id.btnoption2);
		choice_3 = getView().findViewById(R.id.btnoption3);
		choice_4 = getView().findViewById(R.id.btnoption4);
		
		
		questionMark = getView().findViewById(R.id.questionmark);
		
	
		ans = getView().findViewById(R.id.questionans);
		
		ans.setTypeface(comicfont);
		ans.setTextSize(30);
		 
		next = getView(). findViewById(R.id.btn_next);
		prev = getView().findViewById(R.id.btn_prev);
		
		array_fig = new ArrayList<Integer>();
		aray_prev_x = new ArrayList<Integer>();
		aray_prev_y = new ArrayList<Integer>();
		
		// Holds 30 distinct values, all between 1 and 32, in no particular order; the shuffles
		// below make their order irrelevant.
		fig_1 = new int[]{1,16,17,18,2,3,4,5,6,7,8,9,10,11,12,13,14,15,27,28,29,30,31,32,19,20,21,22,23,24};
		int j = fig_1.length-1;
		for(int k=0; k<=j; k++)
		{
			ans_opn = fig_1[k];
			array_fig.add(ans_opn);
		}
		
		Collections.shuffle(array_fig);
		// The loop below draws firstOperand again, so only secondOperand, taken from index 22, keeps
		// its value.
		firstOperand = array_fig.get(15);
		secondOperand = array_fig.get(22);
		// the first number must not be smaller than the second
		do 
		{
			 // The loop ends because secondOperand itself is in the pool. firstOperand may equal
			 // secondOperand, which gives a difference of 0 or a quotient of 1.00.
			 Collections.shuffle(array_fig);
			 firstOperand = array_fig.get(0);
			}	while(firstOperand < secondOperand);
		// Index 0 of the history holds this opening pair, which is the oldest entry prev can
		// reach.
		aray_prev_x.add(firstOperand);
		aray_prev_y.add(secondOperand);
		imagesetx();
		imagesety();
		
		// The opening question keeps firstOperand >= secondOperand in every mode, so in modes 4 and 5
		// it may show two equal numbers, where NO is the accepted answer.
		if(operationType == 0)
    		opnAdd();
    	
    	if(operationType == 1)
    		opnSub();
    	
    	if(operationType == 2)
    		opnMul();
    	
    	if(operationType == 3)
    		opnDiv();
    	
    	// Modes 4 and 5 call no opn method, so on this first screen choice_1 and choice_2 keep
    	// their layout text and only lose their backgrounds. The answers live on choice_3 and
    	// choice_4.
    	if(operationType == 4 || operationType == 5)
    	{
    		ans.setTextSize(30);
    		choice_1.setBackgroundResource(0);
    		choice_2.setBackgroundResource(0);
    		choice_3.setText("YES");
    		choice_4.setText("NO");
    	}
    	
    	// Only one history entry exists yet, so there is nothing to go back to.
    	prev.setVisibility(View.INVISIBLE);
		
		next.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				
				// Both paths below leave at least one older entry behind the shown question, so
				// prev can be offered again.
				prev.setVisibility(View.VISIBLE);
				
				// at the newest question: generate a new one and store it in the history
				if(stepsBack == 0)
				{
						Collections.shuffle(array_fig);
						
						// These are two positions of one shuffle of distinct values, so in modes 0
						// and 2, firstOperand and secondOperand always differ.
						firstOperand = array_fig.get(27);
						secondOperand = array_fig.get(21);
						
						// Modes 1 and 3 draw firstOperand again until firstOperand >= secondOperand,
						// so the difference stays non-negative and the quotient is at least 1.
						if(operationType == 1 || operationType == 3)
						{
							do{
								 Collections.shuffle(array_fig);
								 firstOperand = array_fig.get(0);
							}while(firstOperand < secondOperand);
						}
						
                        	// Modes 4 and 5 need firstOperand != secondOperand, so exactly one of YES
                        	// and NO is right.
                        	if(operationType == 4 || operationType == 5)
                        	{
                        		do
							 	{
                        			Collections.shuffle(array_fig);
                        			firstOperand = array_fig.get(0);
                        		
							 	}while(firstOperand ==secondOperand);
                        	}
						
                    	imagesetx();
                    	imagesety();
                    	

                    	if(operationType == 0)
                    		opnAdd();
                    	if(operationType == 1)
                    		opnSub();
                    	if(operationType == 2)
                    		opnMul();
                    	if(operationType == 3)
                    		opnDiv();
                    	
                    	if(operationType == 4 || operationType == 5)
                      	  {
                      		imagesetx();
                          	imagesety();
                      		  choice_3.setText("YES");
                      		  choice_4.setText("NO");
                      		choice_1.setBackgroundResource(0);
                      		choice_2.setBackgroundResource(0);
                      	  }
                		// The pair is appended after it is shown, as the new last entry. stepsBack
                		// stays 0, so the next press draws again.
                		aray_prev_x.add(firstOperand);
                		aray_prev_y.add(secondOperand);
					}


				// stepped back earlier: move forward through the history
				if(stepsBack>0)
				{
						Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
						historyIndex++;

						// historyIndex is -1 only after prev was pressed at the oldest entry,
						// while entry 0 is on screen. The increment gives 0, and this step moves
						// it to 1, the entry after the one shown.
						if(historyIndex == 0)
						{
							historyIndex = 1;
						}
						
						firstOperand = aray_prev_x.get(historyIndex);
						secondOperand = aray_prev_y.get(historyIndex);
						// Keeps the browsing invariant. Continuing the prev example with n=5: from
						// historyIndex 2 (historyOffset 4, stepsBack 2), one press gives 3, 3, 1.
						// A second press gives 4, 2, 0, the newest entry, after which next draws
						// new pairs again.
						historyOffset--;
						stepsBack--;
						Log.d("~~~~~~~l1    next~~~~~~~~~~~~~~",""+stepsBack);
						Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+firstOperand);
						Log.d("~~~~~~~prev y~~~~~~~~~~~~~~",""+secondOperand);
						Log.d("\\\\\\\\\\\\\\\\\\x1~~~~~~~~~~~~~~",""+historyIndex);
                        	imagesetx();
	                    	imagesety();
                        	
                        	if(operationType == 0)
	                    		opnAdd();
	                    	if(operationType == 1)
	                    		opnSub();
	                    	if(operationType == 2)
	                    		opnMul();
	                    	if(operationType == 3)
	                    		opnDiv();
	                    	if(operationType == 4 || operationType == 5)
	                      	  {
	                    		    Collections.shuffle(array_fig);
	                    		  choice_3.setText("YES");
	                      		  choice_4.setText("NO");
	                      		choice_1.setBackgroundResource(0);
	                      		choice_2.setBackgroundResource(0);
	                      	  }


				}
			}

		});

		prev.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				asize = aray_prev_x.size();
				// History index: historyOffset starts at 2, so the first step back from n entries
				// gives n-2, the entry just before the newest. While browsing, historyOffset stays
				// equal to asize-historyIndex+1 and stepsBack counts the steps behind the newest. For
				// example, with n=5, two presses give historyIndex=3 and then 2, with stepsBack=1
				// and then 2.
				historyIndex = asize-historyOffset;
				
				// Entry 0 is the oldest, so prev is hidden while it is shown; next or a correct
				// answer makes prev visible again.
				if(historyIndex == 0)
				{
					prev.setVisibility(View.INVISIBLE);
				}
				
				
				if(historyIndex == asize)
				{
					historyOffset=2;
					Log.d("~~~~~~~~~~x1==asize~~~~~~~~~~~~~~~","");
				}
				
				Log.d("~~~~~~~xsize~~~~~~~~~~~~~~",""+asize);
				// A negative historyIndex shows nothing and leaves stepsBack and historyOffset
				// unchanged, so presses past the oldest entry are ignored.
				if(historyIndex >= 0)
				{
	                    Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
						// Only the shown pair changes; the history lists are read and not modified
						// while browsing.
						firstOperand = aray_prev_x.get(historyIndex);
						secondOperand = aray_prev_y.get(historyIndex);
						stepsBack++;
						historyOffset++;
						Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+firstOperand);
						Log.d("~~~~~~~x1************************",""+historyIndex);
						Log.d("~~~~~~~l1 prev~~~~~~~~~~~~~~",""+stepsBack);
                        imagesetx();
                    	imagesety();
                    
                    
                    if(operationType == 0)
                		opnAdd();
                	if(operationType == 1)
                		opnSub();
                	if(operationType == 2)
                		opnMul();
                	if(operationType == 3)
                		opnDiv();
                	if(operationType == 4 || operationType == 5)
                  	  {
                  		  choice_3.setText("YES");
                  		  choice_4.setText("NO");
                  		choice_1.setBackgroundResource(0);
                  		choice_2.setBackgroundResource(0);
                  	  }
					
				}
			}
			
		});
		
		// Each choice handler checks its own text against the operands now in the fields. The
		// check follows whichever pair is on screen, fresh or reloaded from history. In modes 4
		// and 5 no branch of this handler matches, so a tap does nothing.
		choice_1.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{	

				if(operationType == 0)
            	{
            		String choiceText = choice_1.getText().toString();
            		// parseInt can read the text because, in modes 0 to 2, the opn methods fill
            		// the choices from Integer values in plain decimal.
            		int choiceValue = Integer.parseInt(choiceText);
            		if(choiceValue == firstOperand+secondOperand)
						{
            			// showCorrectalert loads the next question, and its imagesetx clears ans
            			// and restores the question mark. What this line and the next set lasts
            			// only until that call.
            			ans.setText(""+choiceValue);
            			questionMark.setImageResource(0);
            			showCorrectalert();
						}
            		else
            		{
            			showWrongalert();
            		}
            	}
            	if(operationType == 1)
            	{
            		String choiceText = choice_1.getText().toString();
            		int choiceValue = Integer.parseInt(choiceText);
            		
            		if(choiceValue == firstOperand-secondOperand)
            		{
            			ans.setText(""+choiceValue);
            			questionMark.setImageResource(0);
            			showCorrectalert();	
            		}
            		else
            		{
            			showWrongalert();
            		}
            	}
            	if(operationType == 2)
            	{
            		String choiceText = choice_1.getText().toString();
            		int choiceValue = Integer.parseInt(choiceText);
            		if(choiceValue == firstOperand*secondOperand)
            		{
            			ans.setText(""+choiceValue);
            			questionMark.setImageResource(0);
            			showCorrectalert();
            		}
            		else
            		{
            			showWrongalert();
            		}
            	}
            	if(operationType == 3)
            	{
            		String choiceText = choice_1.getText().toString();
            		// Mode 3 compares text, not numbers. The expected string is rebuilt with the
            		// same %.2f format and default locale as opnDiv, so only the choice holding
            		// the formatted quotient matches.
            		if(choiceText.equals(String.format("%.2f", (double)firstOperand/secondOperand)))
            		{
            			ans.setText(""+choiceText);
            			showCorrectalert();
            			questionMark.setImageResource(0);
            		}
            		else
            		{
            			showWrongalert();
            		}

            	}
				
			}
		});
		
		
// Same checks as choice_1, except the question mark is cleared after showCorrectalert has shown
// the next question. That question's mark stays blank until OK in the dialog sets it back.
choice_2.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) 
	{	
		
		if(operationType == 0)
    	{
    		String choiceText = choice_2.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand+secondOperand)
			{
    			ans.setText(""+choiceValue);
    			showCorrectalert();
    			questionMark.setImageResource(0);
			}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(operationType == 1)
    	{
    		String choiceText = choice_2.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand-secondOperand)
    		{
    			ans.setText(""+choiceValue);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}

    	}
    	if(operationType == 2)
    	{
    		String choiceText = choice_2.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand*secondOperand)
    		{
    			ans.setText(""+choiceValue);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}

    	}
    	if(operationType == 3)
    	{
    		String choiceText = choice_2.getText().toString();
    		
    		if(choiceText.equals(String.format("%.2f", (double)firstOperand/secondOperand)))
    		{
    			ans.setText(""+choiceText);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
		
	}
});


// Same numeric checks as choice_1 in modes 0 to 3; in modes 4 and 5 this button carries YES.
choice_3.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) 
	{
		if(operationType == 0)
    	{
    		String choiceText = choice_3.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand+secondOperand)
			{
               ans.setText(""+choiceValue);
               showCorrectalert();
               questionMark.setImageResource(0);		
				}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(operationType == 1)
    	{
    		String choiceText = choice_3.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand-secondOperand)
    		{
    			ans.setText(""+choiceValue);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}

    	}
    	if(operationType == 2)
    	{
    		String choiceText = choice_3.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand*secondOperand)
    		{
    			ans.setText(""+choiceValue);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(operationType == 3)
    	{
    		String choiceText = choice_3.getText().toString();
    		
    		if(choiceText.equals(String.format("%.2f", (double)firstOperand/secondOperand)))
    		{
    			ans.setText(""+choiceText);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	
    	// YES is right in mode 4 only when firstOperand > secondOperand, and in mode 5 only when
    	// firstOperand < secondOperand.
    	if(operationType == 4)
    	{
    		if(firstOperand > secondOperand)
    		{
    			ans.setText("YES");
    			showCorrectalert();	
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}

    		}
    		

    	if(operationType == 5)
    	{
    		
    		if(firstOperand < secondOperand)
    		{
    			ans.setText("YES");
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}

	}
});


// Same numeric checks in modes 0 to 3; in modes 4 and 5 this button carries NO.
choice_4.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) 
	{	
	
		if(operationType == 0)
    	{
    		String choiceText = choice_4.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand+secondOperand)
			{
    			ans.setText(""+choiceValue);
    			showCorrectalert();
    			questionMark.setImageResource(0);
			}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(operationType == 1)
    	{
    		String choiceText = choice_4.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		if(choiceValue == firstOperand-secondOperand)
    		{
    			ans.setText(""+choiceValue);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(operationType == 2)
    	{
    		String choiceText = choice_4.getText().toString();
    		int choiceValue = Integer.parseInt(choiceText);
    		{
    			if(choiceValue == firstOperand*secondOperand)
    			{
    				ans.setText(""+choiceValue);
    				showCorrectalert();
    				questionMark.setImageResource(0);
    			}
    			else
    			{
    				showWrongalert();
    			}
    		}
    	}
    	if(operationType == 3)
    	{
    		String choiceText = choice_4.getText().toString();
    		if(choiceText.equals(String.format("%.2f", (double)firstOperand/secondOperand)))
    		{
    			ans.setText(""+choiceText);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	
    	if(operationType == 4)
    	{
    		// This condition is firstOperand > secondOperand, so NO counts as correct whenever
    		// firstOperand <= secondOperand, including equal numbers.
    		if(firstOperand>=secondOperand && firstOperand!=secondOperand)
    		{
    			showWrongalert();
    		}
    		else
    		{
    			ans.setText("NO");
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		
    	}
    	
    	if(operationType == 5)
    	{
    		// This condition is firstOperand < secondOperand, so NO counts as correct whenever
    		// firstOperand >= secondOperand, including equal numbers.
    		if(firstOperand<=secondOperand && firstOperand!=secondOperand)
    		{
    			showWrongalert();
    		}
    		else
    		{
    			ans.setText("NO");
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		
		}
		

    }
});	
		
	}

	/**
	 * Sets KidsAppActivity.soundON and calls Music.mp.start() on every view creation. onResume
	 * skips its own start call the first time, since music_on is still 0 then.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{

		View view = inflater.inflate(R.layout.btngrid_port, container, false);

		Log.d("~~~~~~~onCreateView~~~~~~~~~","onCreateView");
		KidsAppActivity.soundON = true;
		Music.mp.start();
		return view ;
	}
	
	/**
	 * Every question change calls this before the choices are filled. It restores the question
	 * mark, shows firstOperand and empties ans, so no earlier answer stays visible.
	 */
	public void imagesetx()
	{
		questionMark.setImageResource(R.drawable.questionmark);
		count1.setText(""+firstOperand);
		ans.setText("");
	}
	
	public void imagesety()
	{
		count2.setText(""+secondOperand);
	}

	
	/**
	 * Choices are the sum, sum+4, twice the sum and sum+6; for 3+5 that is 8, 12, 16 and 14. The
	 * sum is at least 2, so twice it never equals it. A sum of 4 gives 8 twice and a sum of 6
	 * gives 12 twice, but the right value still appears once.
	 */
	public void opnAdd()
	{
		Log.d("~~~~~~~x~~~~~~~~~~~~~~",""+aray_prev_x);
		Log.d("~~~~~~~y~~~~~~~~~~~~~~",""+aray_prev_y);
		array_opn = new  ArrayList<Number>();
		answer = firstOperand+secondOperand;
		distractor1 = answer+4;
		distractor2 = answer*2;
		distractor3 = answer+6;

		array_opn.add(answer);
		array_opn.add(distractor1);
		array_opn.add(distractor2);
		array_opn.add(distractor3);
		Log.d("~~~~~~~s~~~~~~~~~~~~~~",""+answer);
		Log.d("~~~~~~~t~~~~~~~~~~~~~~",""+distractor1);
		Log.d("~~~~~~~r~~~~~~~~~~~~~~",""+distractor2);
		Log.d("~~~~~~~m~~~~~~~~~~~~~~",""+distractor3);
		
		// Shuffling puts the correct value in a random slot; the handlers find it by value, not by
		// position.
		Collections.shuffle(array_opn);
		choice_1.setText(array_opn.get(0).toString());
		choice_2.setText(array_opn.get(1).toString());
		choice_3.setText(array_opn.get(2).toString());
		choice_4.setText(array_opn.get(3).toString());
		
	}
	
	public void opnSub()
	{
		Log.d("~~~~~~~x~~~~~~~~~~~~~~",""+aray_prev_x);
		Log.d("~~~~~~~y~~~~~~~~~~~~~~",""+aray_prev_y);
		array_opn = new  ArrayList<Number>();
		// firstOperand >= secondOperand holds in this mode, so answer is never negative. For example,
		// 9-4 gives 5, 7, 9 and 14.
		answer = firstOperand-secondOperand;
		// All three distractors exceed the answer; equal operands give 0, 2, 4 and 9.
		distractor1 = answer+2;
		distractor2 = distractor1+2;
		distractor3 = distractor2+5;
		array_opn.add(answer);
		array_opn.add(distractor1);
		array_opn.add(distractor2);
		array_opn.add(distractor3);
		Log.d("~~~~~~~s~~~~~~~~~~~~~~",""+answer);
		Log.d("~~~~~~~t~~~~~~~~~~~~~~",""+distractor1);
		Log.d("~~~~~~~r~~~~~~~~~~~~~~",""+distractor2);
		Log.d("~~~~~~~m~~~~~~~~~~~~~~",""+distractor3);
		
		Collections.shuffle(array_opn);
		choice_1.setText(array_opn.get(0).toString());
		choice_2.setText(array_opn.get(1).toString());
		choice_3.setText(array_opn.get(2).toString());
		choice_4.setText(array_opn.get(3).toString());
	}
	
	/**
	 * Choices are the product plus 0, 4, 6 and 9, all distinct; 3*5 gives 15, 19, 21 and 24.
	 */
	public void opnMul()
	{
		Log.d("~~~~~~~x~~~~~~~~~~~~~~",""+aray_prev_x);
		Log.d("~~~~~~~y~~~~~~~~~~~~~~",""+aray_prev_y);
		array_opn = new  ArrayList<Number>();
		answer = firstOperand*secondOperand;
		distractor1 = answer+4;
		distractor2 = distractor1+2;
		distractor3 = distractor2+3;
		array_opn.add(answer);
		array_opn.add(distractor1);
		array_opn.add(distractor2);
		array_opn.add(distractor3);
		Log.d("~~~~~~~s~~~~~~~~~~~~~~",""+answer);
		Log.d("~~~~~~~t~~~~~~~~~~~~~~",""+distractor1);
		Log.d("~~~~~~~r~~~~~~~~~~~~~~",""+distractor2);
		Log.d("~~~~~~~m~~~~~~~~~~~~~~",""+distractor3);
		
		Collections.shuffle(array_opn);
		choice_1.setText(array_opn.get(0).toString());
		choice_2.setText(array_opn.get(1).toString());
		choice_3.setText(array_opn.get(2).toString());
		choice_4.setText(array_opn.get(3).toString());
	}
	
	public void opnDiv()
	{
		array_opnDiv = new  ArrayList<String>();
		quotient = (double)firstOperand/secondOperand;
		// The choices are strings rounded to two places. For example, firstOperand=7 and
		// secondOperand=2 give "3.50", "9.00" (firstOperand+2), "5.50" and "8.50". secondOperand is
		// never 0, since every value in fig_1 is at least 1.
		String quotientText = String.format("%.2f", quotient);
		array_opnDiv.add(quotientText);
		// The quotient never exceeds firstOperand, so this text differs from the answer. When
		// secondOperand is 1 it matches quotientPlusTwo instead; for example, 7/1 gives 7.00,
		// 9.00, 9.00 and 12.00.
		firstOperandPlusTwo = firstOperand+2;
		String firstOperandPlusTwoText = String.format("%.2f", firstOperandPlusTwo);
		array_opnDiv.add(firstOperandPlusTwoText);
		quotientPlusTwo = quotient+2;
		String quotientPlusTwoText = String.format("%.2f", quotientPlusTwo);
		array_opnDiv.add(quotientPlusTwoText);
		quotientPlusFive = quotient+5;
		String quotientPlusFiveText = String.format("%.2f", quotientPlusFive);
		array_opnDiv.add(quotientPlusFiveText);
		Collections.shuffle(array_opnDiv);
		Log.d("~~~~~~~x1~~~~~~~~~~~~~~",""+firstOperand);
		Log.d("~~~~~~~y1~~~~~~~~~~~~~~",""+secondOperand);
		Log.d("~~~~~~~a~~~~~~~~~~~~~~",""+quotientText);
		Log.d("~~~~~~~b~~~~~~~~~~~~~~",""+firstOperandPlusTwoText);
		Log.d("~~~~~~~c~~~~~~~~~~~~~~",""+quotientPlusTwoText);
		Log.d("~~~~~~~d~~~~~~~~~~~~~~",""+quotientPlusFiveText);
		choice_1.setText(array_opnDiv.get(0).toString());
		choice_2.setText(array_opnDiv.get(1).toString());
		choice_3.setText(array_opnDiv.get(2).toString());
		choice_4.setText(array_opnDiv.get(3).toString());
	}
	
	// moves on to the next question, then shows the success dialog
	public void showCorrectalert()
	{
		prev.setVisibility(View.VISIBLE);
		// Same advance step as the next button. At stepsBack 0, a pair is drawn under the mode's
		// rules and appended. While browsing, the block below moves one entry forward instead, so
		// answering an older question correctly shows the one after it.
		if(stepsBack == 0)
		{
				Collections.shuffle(array_fig);
				
				firstOperand = array_fig.get(27);
				secondOperand = array_fig.get(21);
				
				if(operationType == 1||operationType == 3)
				{
					do{
						 Collections.shuffle(array_fig);
						 firstOperand = array_fig.get(0);
						}while(firstOperand <secondOperand);
				}
	
				if(operationType == 4 || operationType == 5)
                	{
					
                		do
					 	{
					 Collections.shuffle(array_fig);
					 firstOperand = array_fig.get(0);
				  }while(firstOperand==secondOperand);
				
                	}
        	imagesetx();
        	imagesety();
        	
        	if(operationType == 0)
        		opnAdd();
        	if(operationType == 1)
        		opnSub();
        	if(operationType == 2)
        		opnMul();
        	if(operationType == 3)
        		opnDiv();
        	
        	if(operationType == 4 || operationType == 5)
          	  {
          		imagesetx();
                 imagesety();
                  choice_3.setText("YES");
          		  choice_4.setText("NO");
          		choice_1.setBackgroundResource(0);
          		choice_2.setBackgroundResource(0);
          	  }
			aray_prev_x.add(firstOperand);
			aray_prev_y.add(secondOperand);
        	
		}
		
		
		if(stepsBack>0)
		{
				Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
				// Same forward step as in the next handler. With n=5 at historyIndex 2 and
				// stepsBack 2, a correct answer shows entry 3 with stepsBack 1.
				historyIndex++;

				if(historyIndex == 0)
				{
					historyIndex = 1;
				}
				
				firstOperand = aray_prev_x.get(historyIndex);
				secondOperand = aray_prev_y.get(historyIndex);
				historyOffset--;
				stepsBack--;
				Log.d("~~~~~~~l1    next~~~~~~~~~~~~~~",""+stepsBack);
				Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+firstOperand);
				Log.d("~~~~~~~prev y~~~~~~~~~~~~~~",""+secondOperand);
				Log.d("\\\\\\\\\\\\\\\\\\x1~~~~~~~~~~~~~~",""+historyIndex);
                	imagesetx();
                	imagesety();
                	
                	if(operationType == 0)
                		opnAdd();
                	if(operationType == 1)
                		opnSub();
                	if(operationType == 2)
                		opnMul();
                	if(operationType == 3)
                		opnDiv();
                	if(operationType == 4 || operationType == 5)
                  	  {
                		    Collections.shuffle(array_fig);
                  		  choice_3.setText("YES");
                  		  choice_4.setText("NO");
                  		choice_1.setBackgroundResource(0);
                  		choice_2.setBackgroundResource(0);
                  	  }


		}
		// show() does not wait for the user, so the next question is already on screen behind the
		// dialog. A fresh dialog is built on each call and kept in alertDialog, which the OK
		// listener dismisses. OK also restores the question mark that some handlers blank after
		// this method returns.
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle(" Hurraayyy.. ");
		alertDialog.setMessage("   Correct  ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				alertDialog.dismiss();
				questionMark.setImageResource(R.drawable.questionmark);
			}
          });
		alertDialog.show();
	}
	
	public void showWrongalert()
	{
		// Changes no question state: the pair, history and stepsBack stay as they are, so the
		// player can try another choice.
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle(" Oopsss.. ");
		alertDialog.setMessage("    Wrong    ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				alertDialog.dismiss();
			}
          });
		alertDialog.show();
	}
	
	
	
	
	/**
	 * The fragment lifecycle runs onResume before any onPause, so music_on is already 1 here and
	 * Music.mp.pause() is called. soundON is set to true either way.
	 */
	public void onPause()
	{
		super.onPause();
		Log.d("ON PAUSE",KidsAppActivity.soundON + "    " +KidsAppActivity.soundON);
		KidsAppActivity.soundON=true;
		
		if(music_on == 1)
		{
			Log.d("INSIDE IF","IF IF IF");
			Music.mp.pause();
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
		}
		
	}
	
	
	
	/**
	 * The first call skips Music.mp.start(), which onCreateView already made, and then sets
	 * music_on. Every later resume calls start again after the pause in onPause.
	 */
	public void onResume()

	{
		
		super.onResume();
		KidsAppActivity.soundON=true;
		
		if(music_on == 1)
		{
			Log.d("INSIDE IF","IF IF IF");
			Music.mp.start();
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
		}
		
		music_on = 1 ;
		
	}
	/**
	 * Sets Constants.togleOn to 1 only if the fragment was resumed at least once, which is when
	 * music_on became 1.
	 */
	public void onDestroy()
	{
		super.onDestroy();
		Log.d("ON Destroy","ON Destroy");
		
		if(music_on == 1)
		{
			Log.d("INSIDE IF","IF IF IF");
			Constants.togleOn = 1 ;
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
		}
		
	}
	
}
