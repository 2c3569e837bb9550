/*
 * Holds the data-binding variable ids for this module; the only one declared is _all, with id 0.
 */
package com.lorrizo.buddyglobal.quickfollow;

public class BR {
  public static final int _all = 0;
}
