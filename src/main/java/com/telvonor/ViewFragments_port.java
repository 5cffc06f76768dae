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
	ArrayList<Integer> array_fig;
	ArrayList<Number> array_opn;
	ArrayList<String> array_opnDiv;
	ArrayList<Integer> aray_prev_x,aray_prev_y;
	double quotient,xPlusTwo,quotientPlusTwo;
	static Dialog alert ;
	int ans_opn;
	Number Choice_1,Choice_2,Choice_3,Choice_4;
	int [] fig_1 ;
	AlertDialog alertDialog;
	int music_on = 0;
	int position2=0,position1=0;
	int j = 0,l=0,x = 0,y = 0,s = 0, t = 0,r = 0,m = 0,z=2;
	int asize;
	int i = 0;
	int l1 = 0;
	int x1 = 0;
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
	  
	@Override
    public void onActivityCreated(Bundle savedInstanceState) 
	{
		super.onActivityCreated(savedInstanceState);
		 Log.d("~~~~~~~onActivityCreated~~~~~~~~~","onActivityCreated");
		
		// onCreateView has inflated the layout by this point, so getView() returns it.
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
				KidsAppActivity.check = 0;
				
				Intent it = new Intent(getActivity().getApplicationContext(),KidsAppActivity.class);
				// CLEAR_TOP finishes the activities above an existing KidsAppActivity in the task
				// and brings it to the front.
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it);
					
				}
		});
		
		// The mode is read once here: 0 adds, 1 subtracts, 2 multiplies, 3 divides, and 4 and 5
		// are yes/no comparisons.
		i = GridFragments.Position;
		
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
		
		// This is a pool of 30 distinct values, 1 to 24 and 27 to 32. The indices used below (15,
		// 21, 22 and 27) must stay inside it.
		fig_1 = new int[]{1,16,17,18,2,3,4,5,6,7,8,9,10,11,12,13,14,15,27,28,29,30,31,32,19,20,21,22,23,24};
		int j = fig_1.length-1;
		for(int k=0; k<=j; k++)
		{
			ans_opn = fig_1[k];
			array_fig.add(ans_opn);
		}
		
		Collections.shuffle(array_fig);
		// The loop below draws x again, so only y, taken from index 22, keeps its value.
		x = array_fig.get(15);
		y = array_fig.get(22);
		// the first number must not be smaller than the second
		do 
		{
			 // The loop ends because y itself is in the pool. x may equal y, which gives a
			 // difference of 0 or a quotient of 1.00.
			 Collections.shuffle(array_fig);
			 x = array_fig.get(0);
			}	while(x < y);
		aray_prev_x.add(x);
		aray_prev_y.add(y);
		imagesetx();
		imagesety();
		
		// The opening question keeps x >= y in every mode, so in modes 4 and 5 it may show two
		// equal numbers, where NO is the accepted answer.
		if(i == 0)
    		opnAdd();
    	
    	if(i == 1)
    		opnSub();
    	
    	if(i == 2)
    		opnMul();
    	
    	if(i == 3)
    		opnDiv();
    	
    	// In the comparison modes, only choice_3 (YES) and choice_4 (NO) carry an answer. Taps on
    	// choice_1 and choice_2 match no branch and do nothing.
    	if(i == 4 || i == 5)
    	{
    		ans.setTextSize(30);
    		choice_1.setBackgroundResource(0);
    		choice_2.setBackgroundResource(0);
    		choice_3.setText("YES");
    		choice_4.setText("NO");
    	}
    	
    	prev.setVisibility(View.INVISIBLE);
		
		next.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				
				prev.setVisibility(View.VISIBLE);
				
				// at the newest question: generate a new one and store it in the history
				if(l1 == 0)
				{
						Collections.shuffle(array_fig);
						
						// These are two positions of one shuffle of distinct values, so in modes 0
						// and 2, x and y always differ.
						x = array_fig.get(27);
						y = array_fig.get(21);
						
						// Modes 1 and 3 draw x again until x >= y, so the difference stays
						// non-negative and the quotient is at least 1.
						if(i == 1 || i == 3)
						{
							do{
								 Collections.shuffle(array_fig);
								 x = array_fig.get(0);
							}while(x < y);
						}
						
                        	// Modes 4 and 5 need x != y, so exactly one of YES and NO is right.
                        	if(i == 4 || i == 5)
                        	{
                        		do
							 	{
                        			Collections.shuffle(array_fig);
                        			x = array_fig.get(0);
                        		
							 	}while(x ==y);
                        	}
						
                    	imagesetx();
                    	imagesety();
                    	

                    	if(i == 0)
                    		opnAdd();
                    	if(i == 1)
                    		opnSub();
                    	if(i == 2)
                    		opnMul();
                    	if(i == 3)
                    		opnDiv();
                    	
                    	if(i == 4 || i == 5)
                      	  {
                      		imagesetx();
                          	imagesety();
                      		  choice_3.setText("YES");
                      		  choice_4.setText("NO");
                      		choice_1.setBackgroundResource(0);
                      		choice_2.setBackgroundResource(0);
                      	  }
                		aray_prev_x.add(x);
                		aray_prev_y.add(y);
					}


				// stepped back earlier: move forward through the history
				if(l1>0)
				{
						Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
						x1++;

						if(x1 == 0)
						{
							x1 = 1;
						}
						
						x = aray_prev_x.get(x1);
						y = aray_prev_y.get(x1);
						z--;
						l1--;
						Log.d("~~~~~~~l1    next~~~~~~~~~~~~~~",""+l1);
						Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+x);
						Log.d("~~~~~~~prev y~~~~~~~~~~~~~~",""+y);
						Log.d("\\\\\\\\\\\\\\\\\\x1~~~~~~~~~~~~~~",""+x1);
                        	imagesetx();
	                    	imagesety();
                        	
                        	if(i == 0)
	                    		opnAdd();
	                    	if(i == 1)
	                    		opnSub();
	                    	if(i == 2)
	                    		opnMul();
	                    	if(i == 3)
	                    		opnDiv();
	                    	if(i == 4 || i == 5)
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
				// History index: z starts at 2, so the first step back from n entries gives n-2,
				// the entry just before the newest. While browsing, z stays equal to asize-x1+1
				// and l1 counts the steps behind the newest. For example, with n=5, two presses
				// give x1=3 and then 2, with l1=1 and then 2.
				x1 = asize-z;
				
				// Index 0 is the oldest question, so the back button hides once it is reached.
				if(x1 == 0)
				{
					prev.setVisibility(View.INVISIBLE);
				}
				
				
				if(x1 == asize)
				{
					z=2;
					Log.d("~~~~~~~~~~x1==asize~~~~~~~~~~~~~~~","");
				}
				
				Log.d("~~~~~~~xsize~~~~~~~~~~~~~~",""+asize);
				// A negative x1 shows nothing and leaves l1 and z unchanged, so presses past the
				// oldest entry are ignored.
				if(x1 >= 0)
				{
	                    Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
						x = aray_prev_x.get(x1);
						y = aray_prev_y.get(x1);
						l1++;
						z++;
						Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+x);
						Log.d("~~~~~~~x1************************",""+x1);
						Log.d("~~~~~~~l1 prev~~~~~~~~~~~~~~",""+l1);
                        imagesetx();
                    	imagesety();
                    
                    
                    if(i == 0)
                		opnAdd();
                	if(i == 1)
                		opnSub();
                	if(i == 2)
                		opnMul();
                	if(i == 3)
                		opnDiv();
                	if(i == 4 || i == 5)
                  	  {
                  		  choice_3.setText("YES");
                  		  choice_4.setText("NO");
                  		choice_1.setBackgroundResource(0);
                  		choice_2.setBackgroundResource(0);
                  	  }
					
				}
			}
			
		});
		
		choice_1.setOnClickListener(new OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{	

				if(i == 0)
            	{
            		// Integer parsing happens only in modes 0 to 2, where every choice holds a
            		// whole number.
            		String post = choice_1.getText().toString();
            		int z = Integer.parseInt(post);
            		if(z == x+y)
						{
            			// Both branches of showCorrectalert call imagesetx, which clears ans, so
            			// this answer does not stay on screen.
            			ans.setText(""+z);
            			// This is cleared before showCorrectalert, whose imagesetx puts the
            			// question mark back for the following question.
            			questionMark.setImageResource(0);
            			showCorrectalert();
						}
            		else
            		{
            			showWrongalert();
            		}
            	}
            	if(i == 1)
            	{
            		String post = choice_1.getText().toString();
            		int z = Integer.parseInt(post);
            		
            		if(z == x-y)
            		{
            			ans.setText(""+z);
            			questionMark.setImageResource(0);
            			showCorrectalert();	
            		}
            		else
            		{
            			showWrongalert();
            		}
            	}
            	if(i == 2)
            	{
            		String post = choice_1.getText().toString();
            		int z = Integer.parseInt(post);
            		if(z == x*y)
            		{
            			ans.setText(""+z);
            			questionMark.setImageResource(0);
            			showCorrectalert();
            		}
            		else
            		{
            			showWrongalert();
            		}
            	}
            	if(i == 3)
            	{
            		String post = choice_1.getText().toString();
            		// Division is checked as text. The choice and the quotient both go through
            		// "%.2f" with the default locale, so 7/2 matches "3.50". Changing either
            		// format breaks every match.
            		if(post.equals(String.format("%.2f", (double)x/y)))
            		{
            			ans.setText(""+post);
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
		
		
choice_2.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) 
	{	
		
		if(i == 0)
    	{
    		String post = choice_2.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x+y)
			{
    			ans.setText(""+z);
    			showCorrectalert();
    			// showCorrectalert has already drawn the following question, so this hides its
    			// question mark until OK in the dialog restores it.
    			questionMark.setImageResource(0);
			}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(i == 1)
    	{
    		String post = choice_2.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x-y)
    		{
    			ans.setText(""+z);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}

    	}
    	if(i == 2)
    	{
    		String post = choice_2.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x*y)
    		{
    			ans.setText(""+z);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}

    	}
    	if(i == 3)
    	{
    		String post = choice_2.getText().toString();
    		
    		if(post.equals(String.format("%.2f", (double)x/y)))
    		{
    			ans.setText(""+post);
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


choice_3.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) 
	{
		if(i == 0)
    	{
    		String post = choice_3.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x+y)
			{
               ans.setText(""+z);
               showCorrectalert();
               questionMark.setImageResource(0);		
				}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(i == 1)
    	{
    		String post = choice_3.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x-y)
    		{
    			ans.setText(""+z);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}

    	}
    	if(i == 2)
    	{
    		String post = choice_3.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x*y)
    		{
    			ans.setText(""+z);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(i == 3)
    	{
    		String post = choice_3.getText().toString();
    		
    		if(post.equals(String.format("%.2f", (double)x/y)))
    		{
    			ans.setText(""+post);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	
    	// YES is right in mode 4 only when x > y, and in mode 5 only when x < y.
    	if(i == 4)
    	{
    		if(x > y)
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
    		

    	if(i == 5)
    	{
    		
    		if(x < y)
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


choice_4.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) 
	{	
	
		if(i == 0)
    	{
    		String post = choice_4.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x+y)
			{
    			ans.setText(""+z);
    			showCorrectalert();
    			questionMark.setImageResource(0);
			}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(i == 1)
    	{
    		String post = choice_4.getText().toString();
    		int z = Integer.parseInt(post);
    		if(z == x-y)
    		{
    			ans.setText(""+z);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	if(i == 2)
    	{
    		String post = choice_4.getText().toString();
    		int z = Integer.parseInt(post);
    		{
    			if(z == x*y)
    			{
    				ans.setText(""+z);
    				showCorrectalert();
    				questionMark.setImageResource(0);
    			}
    			else
    			{
    				showWrongalert();
    			}
    		}
    	}
    	if(i == 3)
    	{
    		String post = choice_4.getText().toString();
    		if(post.equals(String.format("%.2f", (double)x/y)))
    		{
    			ans.setText(""+post);
    			showCorrectalert();
    			questionMark.setImageResource(0);
    		}
    		else
    		{
    			showWrongalert();
    		}
    	}
    	
    	if(i == 4)
    	{
    		// This condition is x > y, so NO counts as correct whenever x <= y, including equal
    		// numbers.
    		if(x>=y && x!=y)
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
    	
    	if(i == 5)
    	{
    		// This condition is x < y, so NO counts as correct whenever x >= y, including equal
    		// numbers.
    		if(x<=y && x!=y)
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

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) 
	{

		View view = inflater.inflate(R.layout.btngrid_port, container, false);

		Log.d("~~~~~~~onCreateView~~~~~~~~~","onCreateView");
		KidsAppActivity.soundON = true;
		// Music.mp is a static player, and it starts each time this view is inflated.
		Music.mp.start();
		return view ;
	}
	
	public void imagesetx()
	{
		questionMark.setImageResource(R.drawable.questionmark);
		count1.setText(""+x);
		ans.setText("");
	}
	
	public void imagesety()
	{
		count2.setText(""+y);
	}

	
	public void opnAdd()
	{
		Log.d("~~~~~~~x~~~~~~~~~~~~~~",""+aray_prev_x);
		Log.d("~~~~~~~y~~~~~~~~~~~~~~",""+aray_prev_y);
		array_opn = new  ArrayList<Number>();
		// The distractors derive from the sum. For example, 5+3 gives 8, 12, 16 and 14, and the
		// shuffle puts the answer on a random choice.
		s = x+y;
		t = s+4;
		r = s*2;
		m = s+6;

		array_opn.add(s);
		array_opn.add(t);
		array_opn.add(r);
		array_opn.add(m);
		Log.d("~~~~~~~s~~~~~~~~~~~~~~",""+s);
		Log.d("~~~~~~~t~~~~~~~~~~~~~~",""+t);
		Log.d("~~~~~~~r~~~~~~~~~~~~~~",""+r);
		Log.d("~~~~~~~m~~~~~~~~~~~~~~",""+m);
		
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
		// x >= y holds in this mode, so s is never negative. For example, 9-4 gives 5, 7, 9 and
		// 14.
		s = x-y;
		t = s+2;
		r = t+2;
		m = r+5;
		array_opn.add(s);
		array_opn.add(t);
		array_opn.add(r);
		array_opn.add(m);
		Log.d("~~~~~~~s~~~~~~~~~~~~~~",""+s);
		Log.d("~~~~~~~t~~~~~~~~~~~~~~",""+t);
		Log.d("~~~~~~~r~~~~~~~~~~~~~~",""+r);
		Log.d("~~~~~~~m~~~~~~~~~~~~~~",""+m);
		
		Collections.shuffle(array_opn);
		choice_1.setText(array_opn.get(0).toString());
		choice_2.setText(array_opn.get(1).toString());
		choice_3.setText(array_opn.get(2).toString());
		choice_4.setText(array_opn.get(3).toString());
	}
	
	public void opnMul()
	{
		Log.d("~~~~~~~x~~~~~~~~~~~~~~",""+aray_prev_x);
		Log.d("~~~~~~~y~~~~~~~~~~~~~~",""+aray_prev_y);
		array_opn = new  ArrayList<Number>();
		// For example, 6*3 gives 18, 22, 24 and 27, so the distractors are always larger than the
		// product.
		s = x*y;
		t = s+4;
		r = t+2;
		m = r+3;
		array_opn.add(s);
		array_opn.add(t);
		array_opn.add(r);
		array_opn.add(m);
		Log.d("~~~~~~~s~~~~~~~~~~~~~~",""+s);
		Log.d("~~~~~~~t~~~~~~~~~~~~~~",""+t);
		Log.d("~~~~~~~r~~~~~~~~~~~~~~",""+r);
		Log.d("~~~~~~~m~~~~~~~~~~~~~~",""+m);
		
		Collections.shuffle(array_opn);
		choice_1.setText(array_opn.get(0).toString());
		choice_2.setText(array_opn.get(1).toString());
		choice_3.setText(array_opn.get(2).toString());
		choice_4.setText(array_opn.get(3).toString());
	}
	
	public void opnDiv()
	{
		array_opnDiv = new  ArrayList<String>();
		quotient = (double)x/y;
		// The choices are strings rounded to two places. For example, x=7 and y=2 give "3.50",
		// "9.00" (x+2), "5.50" and "8.50". y is never 0, since every value in fig_1 is at least 1.
		String a = String.format("%.2f", quotient);
		array_opnDiv.add(a);
		xPlusTwo = x+2;
		String b = String.format("%.2f", xPlusTwo);
		array_opnDiv.add(b);
		quotientPlusTwo = quotient+2;
		String c = String.format("%.2f", quotientPlusTwo);
		array_opnDiv.add(c);
		quotientPlusFive = quotient+5;
		String d = String.format("%.2f", quotientPlusFive);
		array_opnDiv.add(d);
		Collections.shuffle(array_opnDiv);
		Log.d("~~~~~~~x1~~~~~~~~~~~~~~",""+x);
		Log.d("~~~~~~~y1~~~~~~~~~~~~~~",""+y);
		Log.d("~~~~~~~a~~~~~~~~~~~~~~",""+a);
		Log.d("~~~~~~~b~~~~~~~~~~~~~~",""+b);
		Log.d("~~~~~~~c~~~~~~~~~~~~~~",""+c);
		Log.d("~~~~~~~d~~~~~~~~~~~~~~",""+d);
		choice_1.setText(array_opnDiv.get(0).toString());
		choice_2.setText(array_opnDiv.get(1).toString());
		choice_3.setText(array_opnDiv.get(2).toString());
		choice_4.setText(array_opnDiv.get(3).toString());
	}
	
	// moves on to the next question, then shows the success dialog
	public void showCorrectalert()
	{
		prev.setVisibility(View.VISIBLE);
		if(l1 == 0)
		{
				Collections.shuffle(array_fig);
				
				x = array_fig.get(27);
				y = array_fig.get(21);
				
				if(i == 1||i == 3)
				{
					do{
						 Collections.shuffle(array_fig);
						 x = array_fig.get(0);
						}while(x <y);
				}
	
				if(i == 4 || i == 5)
                	{
					
                		do
					 	{
					 Collections.shuffle(array_fig);
					 x = array_fig.get(0);
				  }while(x==y);
				
                	}
        	imagesetx();
        	imagesety();
        	
        	if(i == 0)
        		opnAdd();
        	if(i == 1)
        		opnSub();
        	if(i == 2)
        		opnMul();
        	if(i == 3)
        		opnDiv();
        	
        	if(i == 4 || i == 5)
          	  {
          		imagesetx();
                 imagesety();
                  choice_3.setText("YES");
          		  choice_4.setText("NO");
          		choice_1.setBackgroundResource(0);
          		choice_2.setBackgroundResource(0);
          	  }
			aray_prev_x.add(x);
			aray_prev_y.add(y);
        	
		}
		
		
		if(l1>0)
		{
				Log.d("~~~~~~~asize~~~~~~~~~~~~~~",""+asize);
				x1++;

				if(x1 == 0)
				{
					x1 = 1;
				}
				
				x = aray_prev_x.get(x1);
				y = aray_prev_y.get(x1);
				z--;
				l1--;
				Log.d("~~~~~~~l1    next~~~~~~~~~~~~~~",""+l1);
				Log.d("~~~~~~~prev x~~~~~~~~~~~~~~",""+x);
				Log.d("~~~~~~~prev y~~~~~~~~~~~~~~",""+y);
				Log.d("\\\\\\\\\\\\\\\\\\x1~~~~~~~~~~~~~~",""+x1);
                	imagesetx();
                	imagesety();
                	
                	if(i == 0)
                		opnAdd();
                	if(i == 1)
                		opnSub();
                	if(i == 2)
                		opnMul();
                	if(i == 3)
                		opnDiv();
                	if(i == 4 || i == 5)
                  	  {
                		    Collections.shuffle(array_fig);
                  		  choice_3.setText("YES");
                  		  choice_4.setText("NO");
                  		choice_1.setBackgroundResource(0);
                  		choice_2.setBackgroundResource(0);
                  	  }


		}
		alertDialog = new AlertDialog.Builder(getActivity()).create();
		alertDialog.setTitle(" Hurraayyy.. ");
		alertDialog.setMessage("   Correct  ");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog, int which) 
			{
				// alertDialog is one field shared by both dialogs, so this dismisses whichever
				// dialog it last referred to.
				alertDialog.dismiss();
				// This restores the question mark that the answer handlers clear after
				// showCorrectalert returns.
				questionMark.setImageResource(R.drawable.questionmark);
			}
          });
		alertDialog.show();
	}
	
	public void showWrongalert()
	{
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
		
		// This is set after the check. The first resume therefore leaves playback to onCreateView,
		// and later resumes restart what onPause paused.
		music_on = 1 ;
		
	}
	public void onDestroy()
	{
		super.onDestroy();
		Log.d("ON Destroy","ON Destroy");
		
		// music_on is 1 after any resume, so togleOn is set unless the fragment is destroyed
		// before its first resume.
		if(music_on == 1)
		{
			Log.d("INSIDE IF","IF IF IF");
			Constants.togleOn = 1 ;
			Log.d("IBNSIDE IF ON PAUSE","ON PAUSE");
		}
		
	}
	
}
