/*
 * Callback for a chosen date: the year and day come back as ints and the month as a String.
 */
package com.pridavo.xxlive.face;

public interface BirthdayCalllBackListener {
	 void  callback(int year,String month,int day );

}
