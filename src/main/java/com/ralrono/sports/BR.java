package com.ralrono.sports;

/**
 * Variable ids of the sports layouts. 0 is the id a LiveData or observable field reports for a
 * change of the whole value. The login and appbase BR classes keep the same numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int viewModel = 2;

  public static final int vm = 3;
}
