/*
 * Maps each message item class to the holder class and layout that render it, and turns those
 * classes into integer view types. The static block fills factories and typeList together, so a
 * class's view type is its position in typeList. typeIndex gives that position for an item class.
 * create turns the position back into a holder, inflating the layout and calling the holder's View
 * constructor reflectively.
 */
package com.ss.android.article.base.feature.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.article.base.R;
import com.ss.android.article.base.feature.message.model.ActionMessageItem;
import com.ss.android.article.base.feature.message.model.DetailMessageItem;
import com.ss.android.article.base.feature.message.model.GotoMessageItem;
import com.ss.android.article.base.feature.message.model.ImageMessageItem;
import com.ss.android.article.base.feature.message.model.LinkMessageItem;
import com.ss.android.article.base.feature.message.model.MessageItem;
import com.ss.android.article.base.feature.message.model.RefMessageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 消息页 ViewHolder 工厂
 * 在这里添加或修改 MessageItem 与 ViewHolder 的映射
 * </pre>
 */
public final class MessageViewHolderFactory {
    /**
     * Keyed by exact class: a subclass of a registered item has no entry here and no index in
     * typeList unless it is registered itself.
     */
    private static Map<Class<? extends MessageItem>, HolderInfo> factories = new HashMap();
    private static List<Class<? extends MessageItem>> typeList;

    static final class HolderInfo {
        Class<? extends MsgViewHolder> holderClass;
        int layoutRes;

        HolderInfo(Class<? extends MsgViewHolder> clazz, int layoutId) {
            this.holderClass = clazz;
            this.layoutRes = layoutId;
        }
    }

    static {
        // Registration order fixes the indices: ActionMessageItem is 0 and ImageMessageItem is 5,
        // so inserting a line shifts the view type of every later class.
        List list = new ArrayList();
        typeList = list;
        factories.put(ActionMessageItem.class,
                      new HolderInfo(MsgContentViewHolder.class, R.layout.content_msg_layout));
        list.add(ActionMessageItem.class);
        factories.put(RefMessageItem.class,
                      new HolderInfo(FavourViewHolder.class, R.layout.favour_msg_layout));
        list.add(RefMessageItem.class);
        factories.put(LinkMessageItem.class,
                      new HolderInfo(FollowViewHolder.class, R.layout.follow_msg_layout));
        list.add(LinkMessageItem.class);
        factories.put(GotoMessageItem.class,
                      new HolderInfo(JumpMsgViewHolder.class, R.layout.jump_msg_layout));
        list.add(GotoMessageItem.class);
        factories.put(DetailMessageItem.class,
                      new HolderInfo(QaMsgViewHolder.class, R.layout.qa_msg_layout));
        list.add(DetailMessageItem.class);
        factories.put(ImageMessageItem.class,
                      new HolderInfo(TextMsgViewHolder.class, R.layout.text_msg_layout));
        list.add(ImageMessageItem.class);
    }

    /**
     * Returns -1 for a class that was never registered; for example, GotoMessageItem gives 3.
     */
    public static int typeIndex(Class<? extends MessageItem> clazz) {
        return typeList.indexOf(clazz);
    }

    public static MsgViewHolder create(ViewGroup parent, int index) {
        // index must come from typeIndex; -1, or any value of 6 or more, makes List.get throw
        // IndexOutOfBoundsException.
        return createHolder(parent, typeList.get(index));
    }

    private static MsgViewHolder createHolder(ViewGroup parent,
                                              Class<? extends MessageItem> clazz) {
        MsgViewHolder holder = null;
        if (factories.containsKey(clazz)) {
            HolderInfo holderInfo = factories.get(clazz);
            View contentView = LayoutInflater.from(parent.getContext())
                .inflate(holderInfo.layoutRes, parent, false);
            try {
                // getDeclaredConstructor also finds package-private View constructors such as
                // those of JumpMsgViewHolder and TextMsgViewHolder; any failure is printed and the
                // method returns null.
                holder = (MsgViewHolder) holderInfo.holderClass.getDeclaredConstructor(
                    new Class[]{View.class}).newInstance(new Object[]{contentView});
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return holder;
    }
}
