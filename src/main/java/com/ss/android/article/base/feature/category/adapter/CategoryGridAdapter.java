/*
 * Feeds a drag-sortable grid with two sections of channels, subscribed ones first and recommended
 * ones after, and renders both the section headers and the item cells. loadChannels fills
 * subscribedItems and recommendedItems from the CategoryManager, and every notifyDataSetChanged
 * rebuilds displayItems as their concatenation, so positions below subscribedItems.size() belong
 * to section 1 and the rest to section 2. The drag callbacks setDragPosition and moveItem hide the
 * dragged cell and reorder inside subscribedItems only. editMode, toggled from the section 1
 * header, changes cell colors and remove icons, and turning it off asks the expand activity to
 * save channels. Cell text is shrunk to fit its width, and the fit is posted as a runnable when
 * the cell has not been laid out yet.
 */
package com.ss.android.article.base.feature.category.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.DragSortGridView.DragSortAnimator;
import com.ss.android.DragSortGridView.DragSortListener;
import com.ss.android.DragSortGridView.SectionProvider;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.category.activity.CategoryExpandActivity;
import com.ss.android.article.base.feature.category.activity.DragGridView;
import com.ss.android.article.base.feature.category.channel.CategoryManager;
import com.ss.android.article.base.feature.category.span.CenteredImageSpan;
import com.ss.android.article.base.feature.model.ConcernCategory;
import com.ss.android.article.common.helper.RedDotEventHelper;
import com.ss.android.feed.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CategoryGridAdapter extends BaseAdapter implements DragSortListener, SectionProvider
{
    public String title;
    public Context context;
    private ArticleAppData appConfig;
    /**
     * Always subscribedItems followed by recommendedItems, rebuilt by loadChannels and
     * notifyDataSetChanged; every adapter position indexes into this list.
     */
    public final List<ConcernCategory> displayItems = new ArrayList<ConcernCategory>();
    public final List<ConcernCategory> subscribedItems = new ArrayList<ConcernCategory>();
    public final List<ConcernCategory> recommendedItems = new ArrayList<ConcernCategory>();
    /**
     * When true, recommended cells also get no shadow background.
     */
    private boolean simpleStyle;
    public boolean editMode;
    public ExpandActivityHolder activityHolder;
    private Resources resources;
    private String allChannelKey;
    private LayoutInflater inflater;
    public CategoryManager channelManager;
    private ConcernCategory allItem;
    public FrameLayout containerLayout;
    public DragGridView gridView;
    /**
     * Position whose cell getView hides while it is being dragged; a value outside the list, like
     * the initial -1, hides nothing.
     */
    private int dragPosition;
    /**
     * True until loadChannels first finds channels and builds the open_list event, so that event
     * goes out at most once per adapter.
     */
    private boolean reportPending;
    /**
     * Set by moveItem on any in-range move and not reset anywhere in this class.
     */
    public boolean orderChanged;
    /**
     * Key of the channel last moved into the subscribed section by a tap, cleared if it is removed
     * again.
     */
    public String lastAddedCategoryKey;

    /**
     * Passing a null context, grid or appConfig returns early with inflater, channelManager and
     * resources still null and no channels loaded, so all three must be non-null before the
     * adapter is used.
     */
    public CategoryGridAdapter(Context context, DragGridView gridView, boolean simpleStyle, ArticleAppData appConfig)
    {
        super();
        dragPosition = -1;
        reportPending = true;
        orderChanged = false;
        columnCount = 4;
        if (context == null || gridView == null || appConfig == null)
            return;
        this.context = context;
        this.gridView = gridView;
        this.simpleStyle = simpleStyle;
        resources = context.getResources();
        inflater = LayoutInflater.from(context);
        this.appConfig = appConfig;
        channelManager = CategoryManager.getInstance(context);
        // Key of the channel treated as current; the feed activity's key replaces the default when
        // there is one, and getView greys this channel when it is subscribed.
        allChannelKey = "__all__";
        if (this.appConfig.getFeedActivity() != null)
            allChannelKey = this.appConfig.getFeedActivity().getCategoryKey();
        // Screens 480 px wide or narrower use 3 columns; columnCount is also the name length at
        // which setChannelText switches to the width-fitted addSpanLarge layout.
        if (this.context != null && this.context.getResources().getDisplayMetrics().widthPixels <= 480)
            columnCount = 3;
        loadChannels();
    }

    /**
     * Returns a new list, which stays empty for null or empty input. Model 1 inserts keys -10 to
     * -13 at index 0 one by one, so -13 ends first, then pads the tail with "-3" entries to a
     * multiple of four; 6 items give 4 + 6 + 2 = 12. Model 2 prepends -20 to -23 with no padding,
     * and any other model just copies.
     */
    public static List<ConcernCategory> withPlaceholders(List<ConcernCategory> list, int model)
    {
        List<ConcernCategory> placeholders = new ArrayList<ConcernCategory>();
        if (list != null && list.size() > 0)
        {
            placeholders.addAll(list);
            if (model == 1)
            {
                for (int i = 0; i < 4; i++)
                    placeholders.add(0, new ConcernCategory(String.valueOf(-10 - i), ""));

                // pad the last row up to a full row of four
                if (list.size() % 4 > 0)
                {
                    int supplementCount = 4 - list.size() % 4;
                    for (int j = 0; j < supplementCount; j++)
                        placeholders.add(new ConcernCategory("-3", ""));

                }
            } else
            if (model == 2)
            {
                for (int i = 0; i < 4; i++)
                    placeholders.add(0, new ConcernCategory(String.valueOf(-20 - i), ""));

            }
        }
        return placeholders;
    }

    /**
     * A selected (subscribed) cell shows plain text, while an unselected one gets an add icon span
     * before its name. Long names are shrunk to fit, measuring at most the first five characters;
     * when the view has no width yet the fit is posted so it runs after layout.
     */
    private void setChannelText(TextView txt, String content, boolean from_selected)
    {
        if (txt == null || StringUtils.isEmpty(content))
            return;
        if (from_selected)
        {
            String tmp;
            // Only the first five characters are measured while the full content is set below, so
            // the chosen size is the one that fits a five-character name.
            if (content.length() >= 5)
            {
                tmp = content.substring(0, 5);
                if (txt.getWidth() == 0)
                    txt.post(new DelayedTextRunnable(txt, tmp));
                else
                    fitTextToWidth(txt, tmp, 0);
            } else
            {
                // Short names go back to 14sp, replacing any smaller size left on a recycled view
                // by an earlier fit.
                txt.setTextSize(14F);
            }
            txt.setText(content);
            return;
        }
        // Both spans are built once per adapter and shared by all cells; addSpanLarge uses the
        // icon bounds scaled with integer math as width / 6 * 5, so a 50 px icon gives 40 px.
        if (addSpanSmall == null)
        {
            Drawable d = context.getResources().getDrawable(R.drawable.addicon_channel);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            addSpanSmall = new CenteredImageSpan(d);
        }
        if (addSpanLarge == null)
        {
            Drawable d = context.getResources().getDrawable(R.drawable.addicon_channel);
            d.setBounds(0, 0, d.getIntrinsicWidth() / 6 * 5, d.getIntrinsicHeight() / 6 * 5);
            addSpanLarge = new CenteredImageSpan(d);
        }
        android.text.style.ImageSpan span = null;
        String tmp;
        // With columnCount 4, a four-character name takes addSpanLarge and is fitted with the
        // icon's right bound reserved as extra width, while a three-character name keeps 14sp with
        // addSpanSmall. The measured string is at most five characters plus a trailing space.
        if (content.length() >= columnCount)
        {
            span = addSpanLarge;
            if (content.length() > 5)
                tmp = (new StringBuilder()).append(content.substring(0, 5)).append(" ").toString();
            else
                tmp = (new StringBuilder()).append(content).append(" ").toString();
            if (txt.getWidth() == 0)
                txt.post(new DelayedSpanRunnable(this, txt, tmp));
            else
                fitTextToWidth(txt, tmp, addSpanLarge.getDrawable().getBounds().right);
        } else
        {
            span = addSpanSmall;
            txt.setTextSize(14F);
        }
        // the "[add]" placeholder is replaced by the add icon span
        tmp = (new StringBuilder()).append("[add] ").append(content).toString();
        SpannableString spannable = new SpannableString(tmp);
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, and indices 0 to 5 cover exactly the
        // five-character marker, so the space and the name stay plain text.
        spannable.setSpan(span, 0, 5, 17);
        txt.setText(spannable);
    }

    void reportEvent(String label)
    {
        if (context != null && !StringUtils.isEmpty(label))
            android.arch.a.a.c.c(context, "channel_manage", label);
    }

    /**
     * Resets to 14sp, then lowers the paint's pixel size one step at a time until content fits the
     * width minus horizontal padding and spanOffset, or the size reaches 0. The view gets one
     * pixel less than the size that fit: text that fits at 38 px is set to 37 px. It changes the
     * view's own TextPaint while measuring.
     */
    static void fitTextToWidth(TextView txt, String content, int spanOffset)
    {
        txt.setTextSize(14F);
        TextPaint paint = txt.getPaint();
        float textSize = paint.getTextSize();
        do
        {
            if (paint.measureText(content) <= (float)(txt.getWidth() - txt.getPaddingLeft() - txt.getPaddingRight() - spanOffset))
                break;
            textSize--;
            if (textSize <= 0.0F)
                break;
            paint.setTextSize(textSize);
        } while (true);
        txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize - 1.0F);
    }

    /**
     * The section 1 header shows the title with the edit or complete toggle, and its hint follows
     * editMode. The section 2 header hides the toggle and stays INVISIBLE, still taking space,
     * until recommendedItems has more than eight entries. After loadChannels, which adds eight
     * blank entries, it appears only when a real channel or the more entry is also present.
     */
    @Override
    public final View getSectionView(int position, View convertView, ViewGroup parent)
    {
        View view = convertView;
        if (view == null)
            view = inflater.inflate(R.layout.category_grid_header, parent, false);
        TextView header = (TextView)view.findViewById(R.id.category_header_text);
        header.setTextColor(resources.getColorStateList(R.color.ssxinzi1));
        TextView helperTv = (TextView)view.findViewById(R.id.my_category_hint);
        TextView editTv = (TextView)view.findViewById(R.id.edit_btn);
        View clickView = view.findViewById(R.id.edit_btn_click_area);
        long section = getItemSection(position);
        if (section == 1L)
        {
            view.setPadding(0, 0, 0, (int)com.bytedance.common.utility.e.b(context, 9F));
            header.setText(R.string.subscribe_my_category);
            helperTv.setVisibility(View.VISIBLE);
            editTv.setVisibility(View.VISIBLE);
            clickView.setVisibility(View.VISIBLE);
            clickView.setOnClickListener(new HeaderClickListener(this));
            if (editMode)
            {
                editTv.setText(R.string.complete);
                helperTv.setText(R.string.subscribe_manager_category_info_2);
            } else
            {
                editTv.setText(R.string.edit_order);
                helperTv.setText(R.string.subscribe_manager_category_info_enter);
            }
            view.setVisibility(View.VISIBLE);
        } else
        if (section == 2L)
        {
            view.setPadding(0, (int)com.bytedance.common.utility.e.b(context, 11F), 0, (int)com.bytedance.common.utility.e.b(context, 9F));
            header.setText(R.string.subscribe_more_category);
            editTv.setVisibility(View.INVISIBLE);
            clickView.setVisibility(View.INVISIBLE);
            helperTv.setText(R.string.subscribe_manager_category_info_add);
            if (recommendedItems.size() <= 8)
                view.setVisibility(View.INVISIBLE);
            else
                view.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Collects categories from the manager twice, first with true and then with false, then splits
     * them by isNew: true goes to subscribed and false to recommended. When nothing is collected,
     * both lists and displayItems keep their previous contents and only init_empty is reported.
     */
    public final void loadChannels()
    {
        List<ConcernCategory> categories = new ArrayList<ConcernCategory>();
        channelManager.collectCategoriesByState(categories, true);
        channelManager.collectCategoriesByState(categories, false);
        if (categories.size() > 0)
        {
            subscribedItems.clear();
            recommendedItems.clear();
            // A synthetic all entry, marked not new, is put first in subscribed only when the
            // manager returned no category with key __all__.
            allItem = new ConcernCategory("__all__", context.getString(R.string.category_all));
            boolean exists = false;
            for (ConcernCategory category : categories)
            {
                if (category == null || !"__all__".equals(category.categoryKey))
                    continue;
                exists = true;
                break;
            }

            if (!exists && allItem != null)
            {
                allItem.isNew = false;
                subscribedItems.add(0, allItem);
            }
            for (ConcernCategory category : categories)
            {
                if (category == null)
                    continue;
                if (category.isNew)
                {
                    ArticleAppData.getInstance();
                    // In either branch, the channel with this escaped key is dropped whenever
                    // isUgcPluginMissing() is true.
                    if (ArticleAppData.isUgcPluginMissing() && "\u5173\u6CE8".equals(category.categoryKey))
                        continue;
                    subscribedItems.add(category);
                } else
                {
                    if ("\u5173\u6CE8".equals(category.categoryKey))
                    {
                        ArticleAppData.getInstance();
                        if (ArticleAppData.isUgcPluginMissing())
                            continue;
                    }
                    recommendedItems.add(category);
                }
            }

            // The __more__ entry is appended only when this check returns 0.
            if (android.arch.a.a.c.m() == 0)
            {
                 ConcernCategory last = new ConcernCategory("__more__", context.getString(R.string.category_more));
                recommendedItems.add(last);
            }
            // Eight blank-key entries pad the recommended section; getView hides their content,
            // and getSectionView's more-than-eight test counts them.
            for (int i = 0; i < 8; i++)
            {
                 ConcernCategory empty = new ConcernCategory("", "");
                recommendedItems.add(empty);
            }

            displayItems.clear();
            displayItems.addAll(subscribedItems);
            displayItems.addAll(recommendedItems);
            // Puts each subscribed key into a JSON array, with null for a null category, and
            // passes it as a string under subcribed_list. Any exception is swallowed, and the flag
            // is cleared either way.
            if (reportPending)
            {
                try
                {
                    JSONArray array = new JSONArray();
                    String name;
                    for (Iterator iterator2 = subscribedItems.iterator(); iterator2.hasNext(); array.put(name))
                    {
                        ConcernCategory category = (ConcernCategory)iterator2.next();
                        name = null;
                        if (category != null)
                            name = category.categoryKey;
                    }

                    JSONObject object = new JSONObject();
                    object.put("subcribed_list", array.toString());
                    android.arch.a.a.c.a(context, "channel_manage", "open_list", 0L, 0L, object);
                }
                catch (Exception exception)
                {
                }
                reportPending = false;
            }
        } else
        {
            reportEvent("init_empty");
        }
    }

    /**
     * Refreshes through notifyDataSetChanged so getView hides the new drag position and shows the
     * old one again.
     */
    @Override
    public final void setDragPosition(int position)
    {
        dragPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Both positions must index subscribedItems, otherwise the grid is only refreshed, so a drag
     * never moves anything into or within the recommended section. With five subscribed items,
     * moving 1 to 3 turns a,b,c,d,e into a,c,d,b,e.
     */
    @Override
    public final void moveItem(int oldPosition, int newPosition)
    {
        if (oldPosition < 0 || newPosition < 0 || oldPosition >= subscribedItems.size() || newPosition >= subscribedItems.size())
        {
            notifyDataSetChanged();
        } else
        {
            orderChanged = true;
            ConcernCategory category = subscribedItems.remove(oldPosition);
            subscribedItems.add(newPosition, category);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns without reporting if context is null or either argument is empty, and ignores any
     * exception from building the channel_name extra.
     */
    public final void reportChannelClick(String actionCategory, String channelName)
    {
        if (context == null || StringUtils.isEmpty(actionCategory) || StringUtils.isEmpty(channelName))
            return;
        try
        {
            JSONObject extraObj = new JSONObject();
            extraObj.put("channel_name", channelName);
            android.arch.a.a.c.a(context, "channel_manage", actionCategory, 0L, 0L, extraObj);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Each entry of newList at index i that oldList holds at a different index gets an
     * ItemAnimation keyed by i in the grid's reorderAnimator, which is built on first use from the
     * grid's animation type. Null entries, "-3" padding and moves with either end outside the
     * visible range get none, and nothing is queued while the grid's animation is disabled.
     */
    public final void animateReorder(List<ConcernCategory> oldList, List<ConcernCategory> newList)
    {
        if (oldList == null || newList == null || gridView == null)
            return;
        if (!gridView.isAnimationEnabled())
        {
            gridView.clearAnimation();
        }
        int size = newList.size();
        for (int i = 0; i < size; i++) {
            ConcernCategory oldCategory = newList.get(i);
            if (oldCategory == null || "-3".equals(oldCategory.categoryKey))
                continue;

            int newIndex = oldList.indexOf(oldCategory);
            if (newIndex >= 0 && newIndex != i)
            {
                if (gridView == null)
                    continue;

                DragGridView grid = gridView;
                if (!grid.isAnimationEnabled())
                    continue;
                int minVisible = grid.getFirstVisiblePosition();
                int maxVisible = grid.getLastVisiblePosition();
                if (i < minVisible || i > maxVisible || newIndex < minVisible || newIndex > maxVisible)
                    continue;
                if (grid.reorderAnimator == null)
                {
                    DragSortAnimator.Builder builder = new DragSortAnimator.Builder();
                    builder.animationType = grid.animationType;
                    builder.gridView = grid;
                    builder.resources = grid.getResources();
                    grid.reorderAnimator = builder.applyDefaults().build();
                }
                DragSortAnimator animator = grid.reorderAnimator;
                SparseArray<DragSortAnimator.ItemAnimation> animations = animator.pendingAnimations;
                Animation animation = null;
                // Type 1 translates from the offset between cell i and cell newIndex back to zero:
                // with four 100 px columns, i = 5 and newIndex = 4 give deltaX -100 and deltaY 0.
                // Type 2 fades in, and any other type throws.
                switch (animator.animationType)
                {
                    case 1:
                        // slide the item from its old cell to the new one
                        if (animator.gridView != null && animator.resources != null)
                        {
                            int firstVisible = animator.gridView.getFirstVisiblePosition();
                            View fromView = animator.gridView.getChildAt(i - firstVisible);
                            View toView = animator.gridView.getChildAt(newIndex - firstVisible);
                            if (fromView != null && toView != null)
                            {
                                float deltaX = toView.getLeft() - fromView.getLeft();
                                float deltaY = toView.getTop() - fromView.getTop();
                                animation = new TranslateAnimation(deltaX, 0.0F, deltaY, 0.0F);
                            }
                        }
                        break;
                    case 2:
                        animation = new AlphaAnimation(0.0F, 1.0F);
                        break;
                    default:
                        throw new IllegalStateException("please assign animation type.");
                }
                if (animation != null)
                {
                    animation.setDuration(animator.duration);
                    if (0L > 0L)
                        animation.setStartOffset(0L);
                }
                animations.put(i, new DragSortAnimator.ItemAnimation(animation));
            }
        }
    }


    /**
     * Does nothing when the mode is unchanged. Leaving edit mode with an activityHolder set saves
     * channels through CategoryExpandActivity before the refresh, and entering edit mode only
     * refreshes.
     */
    public final void setEditMode(boolean mode)
    {
        if (editMode != mode)
        {
            editMode = mode;
            if (activityHolder != null)
            {
                ExpandActivityHolder holder = activityHolder;
                if (!mode)
                    CategoryExpandActivity.saveChannelsFor(holder.activity, true);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public final boolean areAllItemsEnabled()
    {
        return false;
    }

    public final int getSubscribedCount()
    {
        if (true) {
            if (true)
            {
                return subscribedItems.size();
            }
            if (1L == 2L)
            {
                return recommendedItems.size();
            }
        }
        return 0;
    }

    /**
     * Only positions after the manager's index of __all__ can be dragged, and among those every
     * item whose type is not 1; a position past the end gives a null item and so returns true. If
     * __all__ is at 0, position 0 is locked and position 1 is draggable unless its type is 1.
     */
    @Override
    public final boolean canDrag(int position)
    {
        if (position >= 0 && position > channelManager.indexOfCategory("__all__"))
        {
            ConcernCategory category = getItemAt(position);
            return category == null || category.type != 1;
        } else
        {
            return false;
        }
    }

    /**
     * Relies on displayItems starting with subscribedItems, which notifyDataSetChanged keeps true.
     */
    @Override
    public final long getItemSection(int position)
    {
        return position < subscribedItems.size() ? 1L : 2L;
    }

    public final ConcernCategory getItemAt(int position)
    {
        return position >= 0 && position < displayItems.size() ? displayItems.get(position) : null;
    }

    @Override
    public final int getCount()
    {
        return displayItems.size();
    }

    @Override
    public final Object getItem(int position)
    {
        return getItemAt(position);
    }

    /**
     * IDs are plain positions, so an item's ID changes when it moves.
     */
    @Override
    public final long getItemId(int position)
    {
        return position;
    }


    private ImageSpan addSpanSmall;
    ImageSpan addSpanLarge;

    private int columnCount;

    /**
     * Binds displayItems at position and treats the cell as selected when subscribedItems contains
     * the category. Out-of-range positions and null entries return null.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        if (position >= 0 && position < displayItems.size())
        {
            View view = convertView;
            ItemViewHolder holder;
            ConcernCategory category = displayItems.get(position);
            if (category == null)
                return null;
            boolean selected = subscribedItems.contains(category);
            if (view == null)
            {
                view = inflater.inflate(R.layout.subscribe_category_item, parent, false);
                holder = new ItemViewHolder();
                holder.rootView = view.findViewById(R.id.root_view);
                holder.newFlag = (TextView)view.findViewById(R.id.new_flag);
                holder.categoryDot = (ImageView)view.findViewById(R.id.category_dot);
                holder.textView = ((TextView)view.findViewById(R.id.text_item));
                holder.removeIcon = (ImageView)view.findViewById(R.id.icon_remove);
                view.setTag(holder);
            } else
            {
                holder = (ItemViewHolder)view.getTag();
            }
            // The red dot shows only when the "new" flag is hidden.
            holder.newFlag.setVisibility(category.isNew || channelManager.pendingCategories.containsKey(category.categoryKey) ? View.VISIBLE : View.GONE);
            // Reads the new flag's visibility set on the previous line, so these two lines must
            // stay in this order; the dot is driven by the manager's extraCategories.
            holder.categoryDot.setVisibility(holder.newFlag.getVisibility() != View.VISIBLE && channelManager.extraCategories.containsKey(category.categoryKey) ? View.VISIBLE : View.GONE);
            // Hidden on every bind because cells are recycled; only draggable isNew cells in edit
            // mode show it again below.
            holder.removeIcon.setVisibility(View.GONE);
            holder.removeIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.deleteicon_channel));
            if ("__all__".equals(category.categoryKey))
                setChannelText(holder.textView, TextUtils.isEmpty("") ? category.getCategoryName() : "", selected);
            else
                setChannelText(holder.textView, category.getCategoryName(), selected);
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
            if (simpleStyle || selected)
            {
                view.setBackgroundDrawable(null);
            } else
            {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.category_item_bg_shadow));
            }
            // The more background takes priority over the selected one, and unselected cells get
            // the white background.
            if ("__more__".equals(category.categoryKey))
            {
                holder.textView.setBackgroundDrawable(resources.getDrawable(R.drawable.category_edit_item_more_bg));
            } else
            if (selected)
            {
                holder.textView.setBackgroundDrawable(resources.getDrawable(R.drawable.category_edit_item_bg));
            } else
            {
                holder.textView.setBackgroundDrawable(resources.getDrawable(R.drawable.category_edit_item_bg_white));
            }
            // Computed once and used for the color in both modes; in edit mode a non-draggable
            // cell is also disabled.
            boolean draggable = canDrag(position);
            if (editMode)
            {
                if ("__more__".equals(category.categoryKey))
                {
                    view.setEnabled(false);
                    holder.textView.setTextColor(resources.getColorStateList(R.color.ssxinzi4));
                } else
                {
                    if (!draggable)
                    {
                        view.setEnabled(false);
                        holder.textView.setTextColor(resources.getColorStateList(R.color.ssxinzi3));
                    } else
                    {
                        // INVISIBLE keeps space for the badges while the remove icon takes their
                        // place.
                        if (category.isNew)
                        {
                            holder.categoryDot.setVisibility(View.INVISIBLE);
                            holder.newFlag.setVisibility(View.INVISIBLE);
                            holder.removeIcon.setVisibility(View.VISIBLE);
                        }
                        holder.textView.setTextColor(resources.getColorStateList(R.color.ssxinzi1));
                    }
                }
            } else
            if ("__more__".equals(category.categoryKey) || TextUtils.equals(category.categoryKey, allChannelKey) && selected)
            {
                holder.textView.setTextColor(resources.getColorStateList(R.color.ssxinzi4));
            } else
            if (!draggable)
            {
                holder.textView.setTextColor(resources.getColorStateList(R.color.ssxinzi3));
            } else
            {
                holder.textView.setTextColor(resources.getColorStateList(R.color.ssxinzi1));
            }
            // Runs after the earlier setVisibility(VISIBLE), so only the dragged cell ends up
            // hidden.
            if (position == dragPosition)
                view.setVisibility(View.INVISIBLE);
            // Blank padding entries from loadChannels keep their grid cell but hide its content.
            if (category.categoryKey.equals(""))
                holder.rootView.setVisibility(View.GONE);
            else
                holder.rootView.setVisibility(View.VISIBLE);
            // Outside edit mode every bind reports the key with -1 when a badge is visible and 0
            // otherwise.
            if (!editMode)
            {
                if (holder.newFlag.getVisibility() == View.VISIBLE || holder.categoryDot.getVisibility() == View.VISIBLE)
                    RedDotEventHelper.updateCategoryCount("channel_edit", category.categoryKey, -1);
                else
                    RedDotEventHelper.updateCategoryCount("channel_edit", category.categoryKey, 0);
            }
            return view;
        } else
        {
            return null;
        }
    }

    /**
     * Rebuilds displayItems before notifying, so code that edits subscribedItems or
     * recommendedItems must call this for the grid and the section math to see the change.
     */
    @Override
    public final void notifyDataSetChanged()
    {
        displayItems.clear();
        displayItems.addAll(subscribedItems);
        displayItems.addAll(recommendedItems);
        super.notifyDataSetChanged();
    }

    /**
     * Child views of one cell, stored as the cell's tag so a recycled view skips findViewById.
     */
    static final class ItemViewHolder
    {

        View rootView;
        TextView textView;
        TextView newFlag;
        ImageView categoryDot;
        ImageView removeIcon;

        ItemViewHolder()
        {
        }
    }

    /**
     * Gives setEditMode the activity whose channels are saved when edit mode ends.
     */
    public static final class ExpandActivityHolder
    {

        public CategoryExpandActivity activity;

        public ExpandActivityHolder(CategoryExpandActivity activity)
        {
            this.activity = activity;
        }
    }

}
