/*
 * Alert dialog with a message, a close icon and optional positive and negative buttons. It is laid
 * out from account_alert_dialog and sized to the screen width. The constructor inflates the
 * layout, scales it with AutoUtils and caches the child views in package-private fields.
 * Builder.create then fills those fields, so it relies on the constructor having run. Builder
 * collects the message and the button texts and listeners; create hides the close icon and shows
 * only the buttons that were given text or a listener.
 */
package com.ss.android.account.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.account.R;

import im.quar.autolayout.utils.AutoUtils;

public final class AccountAlertDialog extends Dialog {
    ImageView closeButton;
    TextView messageView;
    Button positiveButton;
    Button negativeButton;

    public AccountAlertDialog(Context context) {
        super(context, R.style.SSTheme_Dialog_Alert);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // or the window throws.
        requestWindowFeature(1);
        setContentView(R.layout.account_alert_dialog);
        AutoUtils.auto(findViewById(R.id.content_view));
        // A 48-unit design margin, converted to device pixels by AutoUtils, is taken off the
        // screen width below.
        int margin = AutoUtils.scaleValue(48);
        // Dialog spans the screen width minus the scaled margin.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = (getContext().getResources().getDisplayMetrics().widthPixels - margin);
        // Hands the edited attributes back to the dialog so the new width is applied to its
        // window.
        onWindowAttributesChanged(attributes);
        closeButton = ((ImageView) findViewById(R.id.img_close));
        messageView = ((TextView) findViewById(R.id.tv_message));
        positiveButton = ((Button) findViewById(R.id.btn_positive));
        negativeButton = ((Button) findViewById(R.id.btn_negative));
        // The close icon gets a listener holding this dialog, but Builder.create hides the icon
        // again.
        closeButton.setOnClickListener(new com.ss.android.account.customview.dialog.CloseClickListener(this));
    }

    /**
     * Collects the message and button settings; nothing is built until create. message is a public
     * field with no setter, so callers assign it directly.
     */
    public static final class Builder {
        public CharSequence message;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public final Builder setPositiveButton(CharSequence text,
                                               DialogInterface.OnClickListener listener) {
            positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public final AccountAlertDialog create() {
            // Each call builds a fresh dialog, so one Builder can produce several independent
            // dialogs.
            AccountAlertDialog dialog = new AccountAlertDialog(context);
            dialog.closeButton.setVisibility(View.GONE);
            CharSequence text = message;
            dialog.messageView.setText(text);
            DialogInterface.OnClickListener listener;
            // A button is shown if it has non-empty text or a listener; with neither it keeps the
            // layout's own visibility. For example, setPositiveButton(null, l) still shows the
            // positive button, with no text.
            if ((!TextUtils.isEmpty(positiveText)) || (positiveListener != null)) {
                text = positiveText;
                listener = positiveListener;
                if (dialog.positiveButton.getVisibility() != View.VISIBLE) {
                    dialog.positiveButton.setVisibility(View.VISIBLE);
                }
                dialog.positiveButton.setText(text);
                // The click listener wraps both the dialog and the caller's listener, which may be
                // null if only text was given.
                dialog.positiveButton
                        .setOnClickListener(new com.ss.android.account.customview.dialog.PositiveClickListener(dialog, listener));
            }
            // Same rule as the positive button: non-empty text or a non-null listener makes the
            // negative button visible.
            if ((!TextUtils.isEmpty(negativeText)) || (negativeListener != null)) {
                text = negativeText;
                listener = negativeListener;
                if (dialog.negativeButton.getVisibility() != View.VISIBLE) {
                    dialog.negativeButton.setVisibility(View.VISIBLE);
                }
                dialog.negativeButton.setText(text);
                dialog.negativeButton
                        .setOnClickListener(new com.ss.android.account.customview.dialog.NegativeClickListener(dialog, listener));
            }
            return dialog;
        }

        public final Builder setNegativeButton(CharSequence text,
                                               DialogInterface.OnClickListener listener) {
            negativeText = text;
            this.negativeListener = listener;
            return this;
        }
    }
}
