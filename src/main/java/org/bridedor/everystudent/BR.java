/*
 * Integer ids for data-binding variables, which DataBinderMapperImpl maps back to names.
 */
package org.bridedor.everystudent;

public class BR {
  public static final int _all = 0;

  public static final int listener = 2;

  public static final int subscriptionList = 1;
}
