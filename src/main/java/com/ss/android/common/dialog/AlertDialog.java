/*
 * Provides an alert dialog whose theme comes from a static NightModeProvider: the dark
 * device-default alert theme when it reports night mode, otherwise the light one. Builder only
 * records values. create() builds the dialog, applies only the fields that were set, and for item
 * lists installs a ListView of its own as the dialog's view. show() is create() followed by
 * showing the result.
 */
package com.ss.android.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ss.android.nightmode.NightModeManager;

/**
 * The app's alert dialog: a platform alert dialog themed dark or light as night mode is, with a
 * builder of the same calls as the platform one.
 */
public class AlertDialog extends android.app.AlertDialog {
    /**
     * Stays null until setNightMode is called, and while it is null every dialog takes the light
     * theme.
     */
    private static NightModeProvider sNightModeProvider;

    /**
     * Tells whether dialogs should take the dark theme.
     */
    public static class NightModeProvider {
        /**
         * By default the answer comes from NightModeManager; a subclass passed to setNightMode can
         * decide otherwise.
         */
        public boolean isNightMode() {
            return NightModeManager.isNightMode();
        }
    }

    public static void setNightMode(NightModeProvider provider) {
        sNightModeProvider = provider;
    }

    /**
     * The context is not consulted; only the provider decides the theme.
     */
    static int themeFor(Context context) {
        boolean night = sNightModeProvider != null && sNightModeProvider.isNightMode();
        return night ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    protected AlertDialog(Context context, int theme) {
        super(context, theme);
    }

    public AlertDialog(Context context) {
        this(context, themeFor(context));
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence message;
        private android.graphics.drawable.Drawable icon;
        private View view;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence neutralText;
        private DialogInterface.OnClickListener neutralListener;
        /**
         * Dialogs are cancelable unless told otherwise, and create() then also lets a touch
         * outside cancel them.
         */
        private boolean cancelable = true;
        private DialogInterface.OnCancelListener cancelListener;
        private DialogInterface.OnDismissListener dismissListener;
        private ListAdapter adapter;
        /**
         * -1 means no item starts checked; create() checks an item only when this is 0 or more.
         */
        private int checkedItem = -1;
        private boolean singleChoiceMode;
        private DialogInterface.OnClickListener itemListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setIcon(android.graphics.drawable.Drawable icon) {
            this.icon = icon;
            return this;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        public Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            return setNeutralButton(context.getText(textId), listener);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            cancelListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dismissListener = listener;
            return this;
        }

        /**
         * Replaces any list set before with a plain list. Picking an item calls listener with its
         * position and then dismisses the dialog.
         */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items);
            checkedItem = -1;
            singleChoiceMode = false;
            itemListener = listener;
            return this;
        }

        /**
         * Replaces any earlier list with a single-choice list, where checked is the item marked at
         * the start (-1 for none). The dialog stays open after each pick, so the listener hears
         * every change of choice.
         */
        public Builder setSingleChoiceItems(CharSequence[] items, int checked, DialogInterface.OnClickListener listener) {
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, items);
            checkedItem = checked;
            singleChoiceMode = true;
            itemListener = listener;
            return this;
        }

        public Builder setSingleChoiceItems(int itemsId, int checked, DialogInterface.OnClickListener listener) {
            // The resource array is read at once, so the list holds the texts for the context's
            // current configuration.
            return setSingleChoiceItems(context.getResources().getTextArray(itemsId), checked, listener);
        }

        public AlertDialog create() {
            // The theme is looked up at create time, so a night mode change made after the Builder
            // was set up still applies.
            final AlertDialog dialog = new AlertDialog(context, themeFor(context));
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (icon != null) {
                dialog.setIcon(icon);
            }
            if (positiveText != null) {
                // Each button is added only when its text was set; its listener may be null.
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            if (neutralText != null) {
                dialog.setButton(BUTTON_NEUTRAL, neutralText, neutralListener);
            }
            // A list wins over setView: when both were given, the custom view is ignored.
            if (adapter != null) {
                ListView listView = new ListView(context);
                listView.setAdapter(adapter);
                // These are copied into finals so the click handler uses the values as of
                // create(), not later Builder changes.
                final boolean singleChoice = singleChoiceMode;
                if (singleChoice) {
                    listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (checkedItem >= 0) {
                        listView.setItemChecked(checkedItem, true);
                    }
                }
                final DialogInterface.OnClickListener listener = itemListener;
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        if (listener != null) {
                            // which is the list position, e.g. 2 for the third row.
                            listener.onClick(dialog, position);
                        }
                        if (!singleChoice) {
                            dialog.dismiss();
                        }
                    }
                });
                dialog.setView(listView);
            } else if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(cancelable);
            // Guarded because setCanceledOnTouchOutside(true) would also make the dialog
            // cancelable again, undoing setCancelable(false).
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            // Set even when null, which leaves no cancel listener; the dismiss listener is only
            // set when one was given.
            dialog.setOnCancelListener(cancelListener);
            if (dismissListener != null) {
                dialog.setOnDismissListener(dismissListener);
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
