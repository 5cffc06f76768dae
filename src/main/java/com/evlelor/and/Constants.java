/*
 * Static flags that the activities share to track mute and navigation state.
 */
package com.evlelor.and;

public class Constants {
public static boolean check_mute=true;
public static boolean check_back=false;
public static int togleOn=0;

}
