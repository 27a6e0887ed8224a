package com.example.pwx.demo;

/**
 * Ids of the variables the app's binding layouts declare (item_assistant_trending).
 */
public class BR {
  public static final int _all = 0;

  public static final int assistantTrendingViewModel = 2;

  public static final int rcmIndex = 1;
}
