package com.ss.android.account.utils;

import android.view.View;

/**
 * A {@linkplain View.OnClickListener click listener} that debounces multiple clicks posted in rapid
 * succession.
 *
 * <p>Example usage:
 *
 * <pre>{@code
 *   public class MyActivity extends Activity {
 *     {@literal @}Override
 *     protected void onCreate(Bundle savedInstanceState) {
 *       ...
 *       someTextView.setOnClickListener(new DebouncingOnClickListener() {
 *         {@literal @}Override
 *         public void doClick(View v) {
 *           // Does something very interesting and exciting.
 *         }
 *       });
 *     }
 *   }
 * }</pre>
 *
 */
public abstract class DebouncingOnClickListener implements View.OnClickListener {
  // Whether quick clicks are thus far enabled or not. Initially set to true.
  static boolean enabled = true;

  /**
   * One runnable and one flag are shared by all instances, so a click on any debounced view blocks
   * every other for 500 ms.
   */
  private static final Runnable ENABLE_AGAIN = new EnableClickRunnable();

  /**
   * Implement this in your subclass instead of {@link View.OnClickListener#onClick}.
   *
   * @param v The view that was clicked.
   */
  public abstract void doClick(View v);

  @Override public final void onClick(View v) {
    // Ignore successive clicks if the previous time we were called was too recent.
    if (!enabled) {
      return;
    }

    // Set the flag to ignore any clicks coming in from now until the delay.
    enabled = false;

    // After the delay, reset the enabled state.
    v.postDelayed(ENABLE_AGAIN, 500);

    // The flag is cleared before doClick, so any click in the next 500 ms is dropped, including
    // one triggered from doClick.
    doClick(v);
  }


}
