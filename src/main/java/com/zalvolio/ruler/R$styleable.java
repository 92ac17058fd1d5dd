/*
 * Holds one shared constant array of five integer attribute identifiers.
 */
package com.zalvolio.ruler;

public final class R$styleable {
  public static final int[] attrIds = { 2130969706, 2130969707, 2130969708, 2130969709, 2130969710 };
}
