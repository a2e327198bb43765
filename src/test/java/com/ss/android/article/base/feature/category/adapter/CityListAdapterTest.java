package com.ss.android.article.base.feature.category.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.feed.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * F4: the city picker's rows: the current city (a row with no group) under its own heading, then one heading
 * per run of cities of the same group letter, each followed by its cities.
 */
@RunWith(RobolectricTestRunner.class)
public class CityListAdapterTest {
    @Test
    public void groupsTheCitiesUnderTheirLetters() {
        Context context = RuntimeEnvironment.getApplication();
        CityListAdapter adapter = new CityListAdapter(context);
        adapter.cities.addAll(Arrays.asList(new NameConcernPair("Shanghai", ""), new NameConcernPair("Beijing", "B"),
                new NameConcernPair("Baoding", "B"), new NameConcernPair("Shanghai", "S")));
        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList(context.getString(R.string.label_current_city), "Shanghai", "B", "Beijing",
                "Baoding", "S", "Shanghai"), rows(adapter));

        // No current city; the list ends inside a run of one letter.
        adapter.cities.clear();
        adapter.cities.addAll(Arrays.asList(new NameConcernPair("Beijing", "B"), new NameConcernPair("Shanghai", "S"),
                new NameConcernPair("Suzhou", "S")));
        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList("B", "Beijing", "S", "Shanghai", "Suzhou"), rows(adapter));
    }

    private static List<String> rows(CityListAdapter adapter) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            rows.add(item instanceof NameConcernPair ? ((NameConcernPair) item).name : String.valueOf(item));
        }
        return rows;
    }
}
