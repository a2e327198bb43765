/*
 * Builds the main screen's bottom tabs from an ordered list of tab tags. tabTags and indicators
 * must be assigned before setupTabs runs. setupTabs creates a tab and an indicator for each known
 * tag, and stores each indicator in the array at the position of its tag. The click listener, the
 * tip state and getIndicator then walk that array or look it up by tag, skipping empty slots.
 * removeTabFragments removes tab fragments that were restored from saved state.
 */
package com.ss.android.article.base.feature.main;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bytedance.polaris.depend.Polaris;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.app.setting.AppSettingsStore;
import com.ss.android.article.common.module.MineDependManager;
import com.ss.android.article.common.view.SSTabHost;
import com.ss.android.feed.R;
import com.ss.android.lite.huoshan.feed2.HuoshanTabFragment;
import com.ss.android.lite.huoshan.tiktokv2.TiktokFeedFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责底部tab的初始化等工作
 */
public final class MainTabManager {
    boolean tabsChanged = false;
    /**
     * Ordered tab tags; the position of a tag is its tab index and its slot in indicators.
     */
    List<String> tabTags;
    /**
     * Parallel to tabTags. A slot stays null when setupTabs builds no indicator for that tag.
     */
    MainTabIndicator[] indicators;

    /**
     * Source-only marker on tag parameters; it declares no values and checks nothing at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TAB_TYPE {}
    private static int getSelectColor(@NonNull Context context) {
        return context.getResources().getColor(R.color.tab_select);
    }

    /**
     * Inflates the same vector twice, under the TabIconSelected and TabIcon themes, and gives each
     * its own colour: tab_select for the selected copy and ssxinheise1 for the normal one. Pressed
     * and selected share the selected copy.
     */
    static StateListDrawable createTabIcon(@NonNull Context context,
                                           @DrawableRes int icon) {
        int tabIconSelectedColor = getSelectColor(context);
        int tabIconColor = context.getResources().getColor(R.color.ssxinheise1);
        Resources.Theme selectedTheme = new ContextThemeWrapper(context, R.style.TabIconSelected).getTheme();
        Drawable selectedDrawable = VectorDrawableCompat.create(context.getResources(), icon, selectedTheme);
        selectedDrawable = DrawableCompat.wrap(selectedDrawable);
        selectedDrawable = android.arch.a.a.c.a(selectedDrawable, tabIconSelectedColor);
        Resources.Theme theme = new ContextThemeWrapper(context, R.style.TabIcon).getTheme();
        Drawable drawable = VectorDrawableCompat.create(context.getResources(), icon, theme);
        drawable = DrawableCompat.wrap(drawable);
        drawable = android.arch.a.a.c.a(drawable, tabIconColor);
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, selectedDrawable);
        bg.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        // The empty state set matches every state and StateListDrawable picks the first matching
        // entry, so this default must be added last.
        bg.addState(new int[]{}, drawable);
        return bg;
    }

    /**
     * Uses the same pressed, selected and default order as createTabIcon, but with two plain
     * drawable resources and no tint.
     */
    static StateListDrawable createStateDrawable(@NonNull Context context, int normal, int selected){
        StateListDrawable bg = new StateListDrawable();
        bg.addState(new int[]{android.R.attr.state_pressed}, context.getResources().getDrawable(selected));
        bg.addState(new int[]{android.R.attr.state_selected}, context.getResources().getDrawable(selected));
        bg.addState(new int[]{}, context.getResources().getDrawable(normal));
        return bg;
    }

    /**
     * Inflates tab_indicator with attachToRoot false, so the tab spec can take the view as its
     * indicator. The cast needs the layout root to be a MainTabIndicator, whose tipView exists
     * once onFinishInflate has run.
     */
    static MainTabIndicator createIndicator(@NonNull Context context,
                                            TabWidget tabWidget,
                                            String tag,
                                            int label) {
        int tabTitleSelectedColor = getSelectColor(context);
        int tabTitleColor = context.getResources().getColor(R.color.ssxinzi2);
        String textLabel = context.getString(label);
        View indicatorView = LayoutInflater.from(context).inflate(R.layout.tab_indicator, tabWidget, false);
        TextView textView = (TextView) indicatorView.findViewById(R.id.indicator_title);
        ColorStateList tabTextColor = new ColorStateList(
                new int[][]{
                        {android.R.attr.state_pressed},
                        {android.R.attr.state_selected},
                        {}
                },
                new int[]{
                        tabTitleSelectedColor,
                        tabTitleSelectedColor,
                        tabTitleColor
                }
        );
        textView.setTextColor(tabTextColor);
        textView.setText(textLabel);
        MainTabIndicator indicator = (MainTabIndicator) indicatorView;
        indicator.tipView.setCustomBgColor(tabTitleSelectedColor);
        // updateTipState and getIndicator match tabs through this tag.
        indicator.setTag(tag);
        return indicator;
    }

    final void setOnTabClickListener(View.OnClickListener listener) {
        // Empty slots are skipped, so call this after setupTabs or no indicator gets the listener.
        for (MainTabIndicator indicator : indicators) {
            if (indicator != null) {
                indicator.setOnClickListener(listener);
            }
        }
    }

    final int getTabCount(){
        return tabTags.size();
    }

    /**
     * With fewer than 3 tags, no tab is added. The loop starts at 1, so the tag at position 0 is
     * never built here, and tags other than the three below are skipped.
     */
    final void setupTabs(SSTabHost tabHost, TabWidget tabWidget, Context context) {
        if (getTabCount() < 3) {
            return;
        }
        for (int i=1; i < tabTags.size(); ++ i) {
            String tag = tabTags.get(i);
            if ("tab_mine".equals(tag) == true) {
                TabHost.TabSpec tabSpec = tabHost.newTabSpec("tab_mine");
                MainTabIndicator tabIndicator = null;
                // The label follows the login state at setup time only.
                if(AccountSession.getInstance().isLogin){
                    tabIndicator = createIndicator(context, tabWidget, "tab_mine", R.string.main_title_mine);
                }else{
                    tabIndicator = createIndicator(context, tabWidget, "tab_mine", R.string.main_title_no_login);
                }
                int drawableRes = R.drawable.tab_mine;
                ImageView iconView = (ImageView)tabIndicator.findViewById(R.id.indicator_icon);
                iconView.setImageDrawable(createTabIcon(context, drawableRes));
                tabSpec.setIndicator(tabIndicator);
                Class clazz = MineDependManager.getInstance().getActivityClass();
                // When no activity class is given, no tab is added, but the indicator is still
                // stored below.
                if (clazz != null) {
                    tabHost.addTab(tabSpec, clazz, null);
                }
                int index = getTabIndex("tab_mine");
                // getTabIndex returns the first match, so if a tag appears twice both occurrences
                // share one slot.
                indicators[index] = tabIndicator;
            } else if ("tab_task".equals(tag)) {
                TabHost.TabSpec tabSpec = tabHost.newTabSpec("tab_task");
                MainTabIndicator tabIndicator = createIndicator(context, tabWidget, "tab_task", R.string.main_title_task);
                // A non-empty name from the A/B settings replaces the default task title.
                String name = ArticleAppData.obtainInstance().getAbSettings().getTaskTabName();
                if(!TextUtils.isEmpty(name)){
                    tabIndicator.setTitle(name);
                }
                ImageView iconView = (ImageView)tabIndicator.findViewById(R.id.indicator_icon);
                iconView.setImageDrawable(createStateDrawable(context, R.drawable.tab_gold, R.drawable.tab_gold_selected));
                tabSpec.setIndicator(tabIndicator);
                // Polaris supplies the task tab's content class and its argument bundle as the
                // pair's first and second values.
                Pair pair = Polaris.getTaskTabInfo();
                tabHost.addTab(tabSpec, (Class) pair.first, (Bundle) pair.second);
                int index = getTabIndex("tab_task");
                indicators[index] = tabIndicator;
            } else if ("tab_huoshan".equals(tag)) {
                // With this tab disabled, neither a tab nor an indicator is made, and its slot
                // stays null.
                if (AppSettingsStore.isHuoshanEnabled()) {
                    TabHost.TabSpec tabSpec = tabHost.newTabSpec("tab_huoshan");
                    MainTabIndicator tabIndicator = createIndicator(context, tabWidget, "tab_huoshan", R.string.main_title_huoshan);
                    ImageView iconView = (ImageView)tabIndicator.findViewById(R.id.indicator_icon);
                    iconView.setImageDrawable(createTabIcon(context, R.drawable.tab_video));
                    tabSpec.setIndicator(tabIndicator);
                    Class clazz = HuoshanTabFragment.class;
                    // The A/B flag swaps the tab's content from HuoshanTabFragment to
                    // TiktokFeedFragment.
                    if(ArticleAppData.obtainInstance().getAbSettings().isTiktokTabPlay()){
                        clazz = TiktokFeedFragment.class;
                    }
                    tabHost.addTab(tabSpec, clazz, null);
                    int index = getTabIndex("tab_huoshan");
                    indicators[index] = tabIndicator;
                    // Sends a "launch_third_tab" event once the tab is added. A JSONException is
                    // printed and stops only this event, not the setup.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("tab_name", "hotsoon_video");
                        jsonObject.put("list_entrance", "main_tab");
                        android.arch.lifecycle.b.a("launch_third_tab", jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns at once on a null or empty tag. Otherwise the indicator whose tag matches gets tip
     * type -1 and every other built indicator gets type 3.
     */
    final void updateTipState(String tag){
        if(TextUtils.isEmpty(tag)){
            return;
        }
        for(MainTabIndicator indicator: indicators){
            if(indicator != null){
                if(tag.equals(indicator.getTag())){
                    indicator.tipView.setTagType(-1);
                }else{
                    indicator.tipView.setTagType(3);
                }
            }
        }
    }

    /**
     * Returns -1 for an unknown tag and the first position for a tag listed twice.
     */
    public final int getTabIndex(@TAB_TYPE String tag) {
        return tabTags.indexOf(tag);
    }

    /**
     * The bounds check turns an unknown tag (index -1) into null. A slot in range can still be
     * null if its tab was not built.
     */
    final MainTabIndicator getIndicator(@TAB_TYPE String tag) {
        int index = getTabIndex(tag);
        if (index < 0 || index >= indicators.length) {
            return null;
        }
        return indicators[index];
    }

    /**
     * Runs only when the activity is being recreated. Fragments found under the four fixed tab
     * tags are removed in one transaction.
     */
    public static void removeTabFragments(FragmentManager fragmentManager, Bundle savedInstanceState) {
        if(fragmentManager != null && savedInstanceState != null){
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if(fragmentTransaction != null){
                String tabTags[] = {"tab_video", "tab_task", "tab_huoshan", "tab_mine"};
                for(String tag: tabTags){
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if(fragment != null){
                        fragmentTransaction.remove(fragment);
                    }
                }
                // This commit may run after state is saved; if that state is restored again, the
                // removal is lost.
                fragmentTransaction.commitAllowingStateLoss();
            }
        }
    }
}
