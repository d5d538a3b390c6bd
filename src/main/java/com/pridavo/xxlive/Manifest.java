package com.pridavo.xxlive;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Holds the app's custom permission names as constant strings.
   */
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.pridavo.xxlive.permission.JPUSH_MESSAGE";
  }
}
