package com.bytedance.appframework;

public final class R {
    /**
     * Resource id of the auto_aspectRatio attribute; R$styleable.AutoLayout_Layout holds the same
     * value.
     */
    public static final class attr {
    	public static final int auto_aspectRatio = 0x7f010038;
    }

    public static final class string {
    	/**
    	 * Resource id of the app_name string, for lookups through Context resources.
    	 */
    	public static final int app_name=0x7f0b0000;
    }

    public static final class styleable {
      /** Attributes that can be used with a AutoLayout_Layout.
       */
      public static final int[] AutoLayout_Layout = new int[] {
        0x7f010038
      };

      /** Index of auto_aspectRatio in AutoLayout_Layout.
       */
      public static final int AutoLayout_Layout_auto_aspectRatio = 0;
    }
}
