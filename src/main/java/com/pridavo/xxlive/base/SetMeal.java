/*
 * Empty class that declares no fields or methods.
 */
package com.pridavo.xxlive.base;

public class SetMeal {
}
