/*
 * Sectioned list adapter for the cities in the public cities list, each a NameConcernPair whose
 * concernId acts as its sort key. buildSections splits the list into runs of consecutive entries
 * that share the first character of concernId and registers each run with addSection. getItemView
 * and bindSectionView fill recycled item and section views through tag holders. Each holder
 * remembers the isSdkReady value it was last styled with, so colors and the section background are
 * reapplied only when that value changes. Only consecutive entries are grouped, so an unsorted
 * list yields repeated letters.
 */
package com.ss.android.article.base.feature.category.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.category.channel.NameConcernPair;
import com.ss.android.common.ui.view.SectionedAdapter;
import com.ss.android.feed.R;

import java.util.ArrayList;
import java.util.List;

public final class CityListAdapter
        extends SectionedAdapter
{
    /**
     * This list is public and filled from outside. getItemView indexes it directly, so a position
     * past its end throws, whereas getDataItem returns null for out-of-range positions.
     */
    public List<NameConcernPair> cities = new ArrayList<>();
    private Context context;
    /**
     * Label of the one-entry section that buildSections adds for a current-city entry.
     */
    private String currentCityLabel;
    private LayoutInflater inflater;
    private Resources resources;

    public CityListAdapter(Context context)
    {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        ArticleAppData.obtainInstance();
        this.resources = this.context.getResources();
        this.currentCityLabel = this.context.getString(R.string.label_current_city);
    }

    @Override
    protected final View getItemView(int position, View convertView, ViewGroup parent)
    {
        ItemHolder holder;
        // A new view gets a holder stored as its tag; a recycled view reuses that holder, so
        // convertView must come from this item layout.
        if (convertView == null)
        {
            convertView = this.inflater.inflate(R.layout.city_item_content, parent, false);
            holder = new ItemHolder();
            convertView.findViewById(R.id.content_bg);
            holder.label = (TextView) convertView.findViewById(R.id.city_name);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ItemHolder) convertView.getTag();
        }
        NameConcernPair city = this.cities.get(position);
        holder.label.setText(city.name);
        boolean nightMode = ArticleAppData.isSdkReady();
        // A fresh holder starts at false, so while isSdkReady() is false the color from the layout
        // stays; the color is set only after the flag differs.
        if (holder.nightMode != nightMode)
        {
            holder.nightMode = nightMode;
            holder.label.setTextColor(this.resources.getColor(R.color.default_text));
        }
        return convertView;
    }

    @Override
    protected final View newSectionView(Context context, ViewGroup parent)
    {
        View view = this.inflater.inflate(R.layout.city_item_section, parent, false);
        SectionHolder holder = new SectionHolder();
        holder.background = view.findViewById(R.id.section_bg);
        holder.label = (TextView) view.findViewById(R.id.section_text);
        view.setTag(holder);
        return view;
    }

    @Override
    public final Object getDataItem(int position)
    {
        // Positions outside the list give null instead of throwing.
        return position >= 0 && position < this.cities.size() ? this.cities.get(position) : null;
    }

    /**
     * Groups the cities into sections by the first letter of their sort key.
     * A first entry without a sort key is the current city and gets its own section.
     */
    @Override
    protected final void buildSections()
    {
        // index is where the letter scan starts: 1 when entry 0 is the current city, which already
        // has its own one-entry section, otherwise 0.
        int index = 1;
        if (this.cities.size() > 0)
        {
            boolean hasCurrentCity;
            if (StringUtils.isEmpty(this.cities.get(0).concernId))
            {
                addSection(1, this.currentCityLabel);
                hasCurrentCity = true;
            }
            else
            {
                hasCurrentCity = false;
            }
            int size = this.cities.size();
            if (!hasCurrentCity)
            {
                index = 0;
            }
            char letter = 'A';
            int count;
            // After a current-city entry the running letter starts as '#', otherwise as 'A'. A
            // count of 0 means no run has been seen yet, so the first mismatch adds no empty
            // section.
            if (StringUtils.isEmpty(this.cities.get(0).concernId))
            {
                letter = '#';
                count = 0;
            }
            else
            {
                count = 0;
            }
            for (; index < size; index++)
            {
                NameConcernPair city = this.cities.get(index);
                // Later entries without a key are given "#" and grouped under that character;
                // entry 0 as the current city is never changed.
                if (StringUtils.isEmpty(city.concernId))
                {
                    city.concernId = "#";
                }
                char first = city.concernId.charAt(0);
                if (letter != first)
                {
                    if (count > 0)
                    {
                        addSection(count, String.valueOf(letter));
                        count = 0;
                    }
                }
                else
                {
                    // When the final entry continues the current run, the run is closed here with
                    // count + 1 and the method returns before the tail check.
                    if (index == size - 1)
                    {
                        int lastCount = count + 1;
                        if (lastCount > 0)
                        {
                            addSection(lastCount, String.valueOf(letter));
                        }
                        return;
                    }
                    first = letter;
                }
                count++;
                letter = first;
            }
            // Closes the last run when the final entry started a new letter. With keys "", "B",
            // "B", "C", the sections are current city (1), B (2) and C (1).
            if (count > 0)
            {
                addSection(count, String.valueOf(letter));
            }
        }
    }

    @Override
    protected final void bindSectionView(View view, Object section)
    {
        // Section objects are the label strings handed to addSection in buildSections, so the cast
        // holds for them.
        String label = (String) section;
        SectionHolder holder = (SectionHolder) view.getTag();
        holder.label.setText(label);
        boolean nightMode = ArticleAppData.isSdkReady();
        if (holder.nightMode != nightMode)
        {
            holder.nightMode = nightMode;
            com.bytedance.common.utility.e.a(holder.background, this.resources.getDrawable(R.drawable.bg_city_section));
            holder.label.setTextColor(this.resources.getColor(R.color.default_text));
        }
    }

    @Override
    protected final int getDataCount()
    {
        return this.cities.size();
    }

    static final class ItemHolder
    {
        public TextView label;
        public boolean nightMode = false;
    }

    static final class SectionHolder
    {
        public View background;
        public TextView label;
        public boolean nightMode = false;
    }
}
