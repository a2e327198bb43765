/*
 * A LayoutInflater factory that creates views by class name. Bare tag names are tried against the
 * android.widget, android.webkit and android.app packages in that order. Qualified names are
 * created as given, and a class that is not found yields null, which leaves creation to the
 * inflater.
 */
package com.ss.android.ui.tools;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import com.ss.android.misc.Placeholder;
import com.ss.android.ui.setup.ViewInitializer;

public final class InflaterFactory implements LayoutInflater.Factory {
  private final LayoutInflater inflater;

  public InflaterFactory(LayoutInflater original) {
    inflater = original;
    new ViewInitializer();
    new Placeholder();
  }

  private static final String[] prefixes = { "android.widget.", "android.webkit.", "android.app.", };

  @Override public final View onCreateView(String name, Context context, AttributeSet attrs) {
    View view = null;
    if (name.indexOf('.') == -1) {
      for (String prefix : prefixes) {
        try {
          view = inflater.createView(name, prefix, attrs);
          if (view != null) break;
        } catch (ClassNotFoundException ignore) {
          // Ignored
        }
      }
    } else {
      try {
        view = inflater.createView(name, null, attrs);
      } catch (ClassNotFoundException ignore) {
        // Ignored
      }
    }

    // A ViewStub inflates with its own inflater, so that inflater gets a factory of this type as
    // well; ViewStub.getLayoutInflater exists only from API 21, hence the version check.
    if (view instanceof ViewStub && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final LayoutInflater inflater = ((ViewStub) view).getLayoutInflater();
      if (inflater != null) {
        inflater.setFactory(new InflaterFactory(inflater));
      }
    }
    return view;
  }
}
