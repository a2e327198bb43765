/*
 * Starts the layout's downloader with argument 2 when a large picture ad's download button is
 * tapped.
 */
package com.ss.android.article.base.feature.detail2.ad.card;

import android.view.View;

final class LargePicDownloadClickListener implements View.OnClickListener
{
	private DetailAdLargePicLayout layout;
	
    LargePicDownloadClickListener(DetailAdLargePicLayout adLargePicLayout)
    {
        layout = adLargePicLayout;
    }

    @Override
    public final void onClick(final View view) {
        // The downloader is read at tap time. With none set, the tap does nothing.
        if (layout.downloader != null) {
            layout.downloader.startDownload(2);
        }
    }
}
