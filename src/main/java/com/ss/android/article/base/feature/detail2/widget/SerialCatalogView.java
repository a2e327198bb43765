/*
 * Inflates serial_catalog_layout with previous-chapter, next-chapter and catalog labels and a
 * divider, exposing them as public fields for callers to fill and wire. The view paints itself
 * with ssxinmian4 and installs a ConsumeTouchListener on itself; CatalogClickListener opens the
 * catalog and then calls trackClick.
 */
package com.ss.android.article.base.feature.detail2.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ss.android.detail.R;

public class SerialCatalogView extends RelativeLayout {
	public SerialCatalogView(Context context) {
		super(context);

		initViews();
	}

	public SerialCatalogView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public SerialCatalogView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initViews();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public SerialCatalogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		initViews();
	}

	public TextView txtPreChapter;
	public TextView txtNextChapter;
	public TextView txtCatalog;
	public View catalogDivider;

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.serial_catalog_layout, this);
		txtPreChapter = (TextView) findViewById(R.id.txt_pre_chapter);
		txtNextChapter = (TextView) findViewById(R.id.txt_next_chapter);
		txtCatalog = (TextView) findViewById(R.id.txt_catalog);
		catalogDivider = findViewById(R.id.catalog_divider);

		setBackgroundColor(getResources().getColor(R.color.ssxinmian4));
		setOnTouchListener(new ConsumeTouchListener());
	}

	/**
	 * Package-private so listeners in this package can report clicks; it forwards the context, the
	 * fixed category "detail", the label and both ids to android.arch.a.a.c.a.
	 */
	final void trackClick(String label, long gid, long aid) {
		android.arch.a.a.c.a(getContext(), "detail", label, gid, aid);
	}
}
