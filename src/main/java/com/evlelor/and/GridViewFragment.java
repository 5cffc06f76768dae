package com.evlelor.and;

/**
 * The letter chosen in the list, 0 for A to 25 for Z. FragmentDetail shows the letters after it.
 */
public class GridViewFragment {

	public static int Position;

}
