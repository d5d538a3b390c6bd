/*
 * Callback that passes back an id, a position, a context String and an arbitrary Object.
 */
package com.pridavo.xxlive.face;

public interface DialogThreeCalllBackListener {
	void callback(int id, int position, String callContext, Object object);
}
