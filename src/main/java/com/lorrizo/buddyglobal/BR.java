/*
 * Data-binding variable ids; only _all, id 0, is defined.
 */
package com.lorrizo.buddyglobal;

public class BR {
  public static final int _all = 0;
}
