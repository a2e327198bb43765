/*
 * Parses novel_data into ArticleDetailExtra and checks the book key and the paid-content flag. It
 * then builds a SerialCatalogView in a plain Activity and wires the previous, next and catalog
 * listeners with the parsed novel data. Each link is clicked in turn, and the data of the intent
 * each click starts is read back.
 */
package com.ss.android.article.base.feature.detail2.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ss.android.article.base.feature.detail.model.ArticleDetailExtra;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * D2: a serial chapter's detail carries its neighbours; the chapter bar opens the previous chapter, the next
 * chapter and the catalog from them.
 */
@RunWith(RobolectricTestRunner.class)
public class SerialCatalogViewTest {
    @Test
    public void chapterBarOpensPreviousNextAndCatalog() throws Exception {
        ArticleDetailExtra detail = new ArticleDetailExtra();
        // The catalog link is a webview link whose url parameter is percent-encoded; the last
        // assertion expects the opened data to start with that inner URL, decoded.
        detail.parseExtra(new JSONObject("{\"novel_data\":{\"book_id\":42,\"serial_count\":12,"
                + "\"pre_group_url\":\"sslocal://detail?groupid=101\","
                + "\"next_group_url\":\"sslocal://detail?groupid=103\","
                + "\"url\":\"sslocal://webview?url=http%3A%2F%2Fnovel.example%2Fcatalog%2F42\"}}"));
        ArticleDetailExtra.NovelData novel = detail.novelData;
        assertNotNull(novel);
        // The book key is "s_" followed by book_id 42.
        assertEquals("s_42", novel.getBookKey());
        // hasNovelData is false for this book, which the message calls free rather than paid.
        assertFalse("a free book is not paid content", detail.hasNovelData());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SerialCatalogView bar = new SerialCatalogView(activity);
        activity.setContentView(bar);
        bar.txtPreChapter.setOnClickListener(new PreGroupClickListener(bar, novel, 1L, 102L));
        bar.txtNextChapter.setOnClickListener(new NextGroupClickListener(bar, novel, 1L, 102L));
        bar.txtCatalog.setOnClickListener(new CatalogClickListener(bar, novel, 1L, 102L));

        // Each click starts one activity; opened pops it, so every click is read on its own.
        bar.txtNextChapter.performClick();
        assertEquals("sslocal://detail?groupid=103", opened(activity));
        bar.txtPreChapter.performClick();
        assertEquals("sslocal://detail?groupid=101", opened(activity));
        bar.txtCatalog.performClick();
        String catalog = opened(activity);
        assertTrue(catalog, catalog.startsWith("http://novel.example/catalog/42"));
    }

    /**
     * Pops the next started intent and fails if no activity was started.
     */
    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing opened", intent);
        return String.valueOf(intent.getData());
    }
}
