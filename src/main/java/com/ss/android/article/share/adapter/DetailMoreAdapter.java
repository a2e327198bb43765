/*
 * Turns a list of MoreItem actions into icon-and-label cells inflated from detail_more_item. The
 * constructor copies the actions once; onCreateViewHolder wires clicks to this adapter only when a
 * listener exists; onBindViewHolder fills icon, text and selected state and stores the holder as
 * the view's tag; onClick reads that tag back to find the item and report it to the listener.
 */
package com.ss.android.article.share.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Keep;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.article.share.R;
import com.ss.android.article.share.entity.MoreItem;
import com.ss.android.article.share.interf.MoreActionListener;
import com.ss.android.article.share.ui.RecyclerViewWrapper;
import com.ss.android.callback.CallbackKeys;
import com.ss.android.image.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

public final class DetailMoreAdapter extends RecyclerViewWrapper.ItemAdapter
        implements View.OnClickListener {

    private LayoutInflater inflater;
    private Resources resources;
    /**
     * The adapter's own list of the actions; it stays empty when the constructor gets null or an
     * empty list and is not changed after construction.
     */
    private List<MoreItem> items = new ArrayList<MoreItem>();

    private MoreActionListener listener;

    private AvatarLoader avatarLoader;


    public DetailMoreAdapter(Context context, List<MoreItem> actions, MoreActionListener listener,
                             AvatarLoader avatarLoader) {
        inflater = LayoutInflater.from(context);
        resources = context.getResources();
        if (actions != null && !actions.isEmpty()) {
            items.addAll(actions);
        }
        this.listener = listener;
        this.avatarLoader = avatarLoader;
    }

    /**
     * Returns null for a position outside 0..size-1, e.g. position 3 with three items, so callers
     * skip binding or clicking.
     */
    private MoreItem getItem(int position) {
        MoreItem resultItem = null;
        if (position >= 0 && position < items.size()) {
            resultItem = items.get(position);
        }
        return resultItem;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerViewWrapper.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.detail_more_item, parent, false);
        // Without a listener a click would have nowhere to go, so no click handler is set.
        if (listener != null) {
            view.setOnClickListener(this);
        }
        return new DetailMoreViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerViewWrapper.ViewHolder holder, int position) {
        final DetailMoreViewHolder vh = (DetailMoreViewHolder)holder;
        final MoreItem item = getItem(position);
        if (item != null) {
            CallbackKeys.init();
            // For bind image
            if (item.icon != 0) {
                vh.icon.setImageResource(item.icon);
                // A stateful drawable already reacts to selection; otherwise the icon is rebuilt
                // as a StateListDrawable of two copies of the same vector, one themed by
                // ActionIconSelected and one by ActionIcon.
                if (vh.icon.getDrawable() == null || !vh.icon.getDrawable().isStateful()) {
                    final ImageView iconView = vh.icon;
                    Drawable selected = VectorDrawableCompat.create(iconView.getResources(),
                            item.icon, new ContextThemeWrapper(iconView.getContext(),
                                    R.style.ActionIconSelected).getTheme());
                    selected = DrawableCompat.wrap(selected);
                    Drawable normal = VectorDrawableCompat.create(iconView.getResources(),
                            item.icon, new ContextThemeWrapper(iconView.getContext(),
                                    R.style.ActionIcon).getTheme());
                    normal = DrawableCompat.wrap(normal);
                    StateListDrawable drawable = new StateListDrawable();
                    // The selected state must be added first, since StateListDrawable uses the
                    // first matching entry and the empty state set matches any state.
                    drawable.addState(new int[] {android.R.attr.state_selected}, selected);
                    drawable.addState(new int[] {}, normal);
                    iconView.setImageDrawable(drawable);
                }
            }
            // For bind text
            if (item.text > 0) {
                vh.text.setText(item.text);
            } else {
                vh.text.setText(item.textStr);
            }
            vh.text.setTextColor(resources.getColorStateList(R.color.zi1));

            // Selecting the cell also selects its children, which switches the icon to its
            // selected variant.
            vh.itemView.setSelected(item.status);

            // onClick reads this tag to find the holder and its position.
            vh.itemView.setTag(vh);

            // avatar item: show the user's avatar instead of the icon
            if (item.actionId == 12) {
                vh.icon.setPadding(0, 0, 0, 0);
                if (avatarLoader != null) {
                    avatarLoader.bindAvatar(vh.icon, item.iconUrl);
                    vh.icon.setColorFilter(null);
                }
            } else {
                vh.icon.setColorFilter(null);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Views are tagged with their holder in onBindViewHolder; an untagged view or a position
        // that getItem rejects is ignored.
        Object tag = view.getTag();
        if (listener != null && tag instanceof DetailMoreViewHolder) {
            DetailMoreViewHolder vh = (DetailMoreViewHolder)tag;
            int position = vh.getPosition();
            MoreItem item = getItem(position);
            if (item != null) {
                listener.onMoreActionItemClick(item, view, null);
            }
        }
    }

    /**
     * 更多操作项的viewholder
     */
    @Keep
    public static class DetailMoreViewHolder extends RecyclerViewWrapper.ViewHolder {

        /**
         * Looked up once from R.id.icon and R.id.text so binding does not search the view tree
         * again.
         */
        public ImageView icon;
        public TextView  text;

        public DetailMoreViewHolder(View view) {
            super(view);
            icon = (ImageView)view.findViewById(R.id.icon);
            text = (TextView)view.findViewById(R.id.text);
        }

    }
}
