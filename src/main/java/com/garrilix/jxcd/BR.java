/*
 * Binding variable ids; InnerBrLookup in DataBinderMapperImpl maps 0, 2 and 12 to their names.
 */
package com.garrilix.jxcd;

public class BR {
  public static final int ALL = 0;

  public static final int CLICK = 2;

  public static final int VM = 12;
}
