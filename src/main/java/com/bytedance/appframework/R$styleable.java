package com.bytedance.appframework;

public final class R$styleable {
  /** Attributes that can be used with a AutoLayout_Layout.
   */
  public static final int[] AutoLayout_Layout = new int[] {
    0x7f010038
  };

  /** Index of auto_aspectRatio in AutoLayout_Layout.
   */
  public static final int AutoLayout_Layout_auto_aspectRatio = 0;
}
