/*
 * Declares an empty class with no fields or methods, so an instance carries only its type.
 */
package com.pridavo.xxlive.aui.event;

public class HeadImageEvent {
}
