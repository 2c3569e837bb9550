/*
 * Holds binding property ids; only _all, id 0, is defined here.
 */
package com.lorrizo.baseui;

public class BR {
  public static final int _all = 0;
}
