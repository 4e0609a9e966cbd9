/*
 * Declares a single constant, _all, equal to zero, and nothing else.
 */
package com.nornelin.kuaipaizhengjianzhao;

public class BR {
  public static final int _all = 0;
}
