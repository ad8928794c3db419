package com.ralrono.login;

/**
 * Variable ids of the login layouts. 0 is the id a LiveData or observable field reports for a
 * change of the whole value. The sports BR class uses the same numbers (and adds vm = 3).
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;
}
