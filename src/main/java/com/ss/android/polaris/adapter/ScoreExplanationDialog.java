/*
 * Shows a score explanation in a dialog whose text comes from
 * AppSettingsStore.getScoreExplanation, called with the bundled explanation string. onCreate wires
 * the close button to DismissClickListener and registers ContentPreDrawListener, which reads and
 * resizes contentView before the first draw.
 */
package com.ss.android.polaris.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.setting.AppSettingsStore;

public final class ScoreExplanationDialog extends Dialog {
    public ScoreExplanationDialog(@NonNull Context context) {
        super(context, R.style.Translucent_NoTitle);
        this.explanation = AppSettingsStore.getScoreExplanation(context.getString(R.string.score_explanation_content));
    }

    private final String explanation;
    /**
     * Package-private so ContentPreDrawListener can reach it; it is null until onCreate runs.
     */
    TextView contentView;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.score_explanation_dialog);
        ((Button) findViewById(R.id.btn_close))
                .setOnClickListener(new DismissClickListener(this));
        this.contentView = (TextView) findViewById(R.id.content);
        ViewTreeObserver observer = this.contentView.getViewTreeObserver();
        // The listener is added before the text is set, but it only runs at the first draw, by
        // which time the explanation is in the view and measured.
        observer.addOnPreDrawListener(new ContentPreDrawListener(this));
        // An empty explanation leaves the layout's own text in place.
        if (!StringUtils.isEmpty(this.explanation)) {
            this.contentView.setText(this.explanation);
        }
    }
}
