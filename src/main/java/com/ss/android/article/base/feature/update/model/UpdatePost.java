/*
 * Feed post model that reads and writes its server JSON and serves as a share source. fromJson
 * runs the base parse, then branches on cell type: type 1 fills counts, comments, diggs, images,
 * an optional nested origin post and GIF flags, type 2 fills a titled user list, other types keep
 * only base fields. copyFrom merges another copy into this instance while keeping its id, and
 * toJson writes the type 1 fields back under the same keys. GIF flags are derived from thumbnails
 * and the image type map, so both fromJson and copyFrom recompute them last.
 */
package com.ss.android.article.base.feature.update.model;

import android.text.TextUtils;

import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.model.SpipeUser;
import com.ss.android.action.comment.model.CommentItem;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.app.config.ArticleApiUrls;
import com.ss.android.article.common.share.interf.ShareImageListBean;
import com.ss.android.common.AbsApiThread;
import com.ss.android.image.model.ImageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UpdatePost extends UpdateItem implements ShareImageListBean {

    public boolean userDigg;
    public int diggCount;
    public int commentCount;

    /**
     * Read from the "delete" key; when true, fromJson skips every other type 1 field.
     */
    public boolean deleted;

    public UpdatePost originPost;
    /**
     * Set from origin_id or, in copyFrom, from originPost; toJson writes origin_id only from
     * originPost.
     */
    @Deprecated
    public long originId;

    public int itemType;
    private int forwardNum; // 转发数量
    public String shareUrl = "";
    private boolean isAdmin;

    private String title;
    /**
     * True only when show_more had both a non-empty text and url.
     */
    private boolean hasShowMore = false;
    private String showMoreUrl = "";
    private String showMoreText = "";
    /**
     * Users of a type 2 cell, filled by parseUserList.
     */
    private ArrayList<SpipeUser> users = new ArrayList<>();


    public List<ImageInfo> thumbImages = new ArrayList<>();
    private List<ImageInfo> largeImages = new ArrayList<>();

    /**
     * Image URI to type code; fromJson stores only non-zero codes, and code 2 marks a GIF.
     */
    private Map<String,Integer> imageTypes = new HashMap<>();

    public UpdatePost(long itemId) {
        super(itemId);
    }
    public static UpdatePost fromCommentItem(CommentItem commentItem){
        // Builds an unsaved post from a comment: id -1 gives an empty dedup key, and only author,
        // counts, text and publish time are copied, leaving interaction and images empty.
        UpdatePost post=new UpdatePost(-1);

        RewardUser user = new RewardUser(commentItem.mUserId);
        user.avatarUrl = commentItem.mAvatar;
        user.userName = commentItem.mUserName;
        user.verifiedReason = commentItem.mVerifiedReason;

        post.user=user;
        post.diggCount=commentItem.mDiggCount;
        post.commentCount= commentItem.mCommentCount;
        post.content= commentItem.mContent;
        post.createTime=commentItem.mPushlishTime;

        return post;
    }

    public static UpdatePost parsePost(JSONObject data) {
        UpdatePost item = null;
        if (data != null) {
            // Null is returned for a null object, an id not above zero, or when fromJson reports
            // failure, which only a type 2 cell without parsable users does.
            long postId = data.optLong("id");
            if (postId > 0) {
                item = new UpdatePost(postId);
                if (!item.fromJson(data)) {
                    item = null;
                }
            }
        }
        return item;
    }

    private boolean parseUserList(JSONObject jsonObject) {
        boolean result = true;

        boolean hasShowMore = false;

        this.title = jsonObject.optString("title");

        JSONObject showMore = jsonObject.optJSONObject("show_more");

        if (showMore != null) {
            this.showMoreUrl = showMore.optString("url");
            this.showMoreText = showMore.optString("text");

            if (!StringUtils.isEmpty(showMoreText) && !StringUtils.isEmpty(showMoreUrl)) {
                hasShowMore = true;
            }
        }

        this.hasShowMore = hasShowMore;

        // The list is cleared first, so a reply without user_list leaves it empty and the method
        // returns false; entries that are not objects, parse to null or throw are skipped.
        users.clear();

        JSONArray userList = jsonObject.optJSONArray("user_list");

        int length = userList != null ? userList.length() : 0;
        if (length > 0) {
            for (int i = 0; i < length; ++i) {
                JSONObject item = userList.optJSONObject(i);
                if (item != null) {
                    try {
                        SpipeUser user = SpipeUser.parseUser(item);
                        if (user != null) {
                            this.users.add(user);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }


        if (this.users.isEmpty()) {
            result = false;
        }
        return result;
    }

    private void refreshImageGifFlags() {
        // 更新gif图
        if (!this.imageTypes.isEmpty()) {
            for (ImageInfo item : thumbImages) {
                int type = 0;

                if (!this.imageTypes.isEmpty() && item != null && !TextUtils.isEmpty(item.mUri)) {
                    for (Map.Entry<String, Integer> entry : this.imageTypes.entrySet()) {
                        if (item.mUri.equals(entry.getKey())) {
                            type = entry.getValue();
                            break;
                        }
                    }
                }
                // Only code 2 counts as GIF; thumbnails with another code, no match or no URI are
                // set to non-GIF.
                item.mIsGif = (type == 2);
            }
        }
    }

    public void copyFrom(UpdatePost item) {
        // Copies every field but itemId; the lists and map are refilled in place with the other
        // post's elements, so both posts then hold the same ImageInfo and user objects.
        if (this == item) {
            return;
        }
        if (item != null && item != this) {
            // 排除itemid
            this.createTime = item.createTime;
            this.user = item.user;
            this.type = item.type;
            this.content = item.content;
            this.actionDesc = item.actionDesc;
            this.deviceType = item.deviceType;
            this.deviceModel = item.deviceModel;
            this.modifyTime = item.modifyTime;
            this.isPgcAuthor = item.isPgcAuthor;
            // sortTime only moves forward, so the merge never lowers the local ordering time.
            if (this.sortTime < item.sortTime) {
                this.sortTime = item.sortTime;
            }
        }
        this.userDigg = item.userDigg;
        this.diggCount = item.diggCount;
        this.commentCount = item.commentCount;

        this.shareUrl = item.shareUrl;

        this.title = item.title;
        this.users.clear();
        this.users.addAll(item.users);
        this.hasShowMore = item.hasShowMore;
        this.showMoreUrl = item.showMoreUrl;
        this.showMoreText = item.showMoreText;
        this.originPost = item.originPost;
        if (item.originPost != null) {
            this.originId = item.originPost.itemId;
        }

        this.largeImages.clear();
        this.largeImages.addAll(item.largeImages);

        this.thumbImages.clear();
        this.thumbImages.addAll(item.thumbImages);

        this.imageTypes.clear();
        this.imageTypes.putAll(item.imageTypes);

        this.itemType = item.itemType;
        this.forwardNum = item.forwardNum;
        // A merge can set isAdmin but never clear it.
        if (item.isAdmin) {
            this.isAdmin = item.isAdmin;
        }

        // The Interaction object itself is shared, not copied, so later changes to comments or
        // diggs through either post show in both.
        this.interaction = item.interaction;

        refreshImageGifFlags();
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // Writes keys that fromJson reads back; cursor, reason, title, the user list and show-more
        // data are not written.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("cell_type", this.interaction.cellType);
        jsonObject.put("id", this.itemId);
        jsonObject.put("type", this.type);
        jsonObject.put("create_time", this.createTime);
        jsonObject.put("is_pgc_author", isPgcAuthor);
        jsonObject.put("modify_time", this.modifyTime);

        jsonObject.put("content", this.content);

        jsonObject.put("device_type", this.deviceType);
        jsonObject.put("device_model", this.deviceModel);

        // The post's user_digg is written as 1 or 0, while each comment's is a boolean.
        jsonObject.put("user_digg", userDigg ? 1 : 0);
        jsonObject.put("digg_count", this.diggCount);
        jsonObject.put("comment_count", this.commentCount);
        jsonObject.put("comment_visible_count", this.interaction.commentVisibleCount);

        jsonObject.put("action_desc", this.actionDesc);
        jsonObject.put("share_url", this.shareUrl);

        if (user != null) {
            jsonObject.put("user", user.toJson());
        }

        if (!this.interaction.diggList.isEmpty()) {
            JSONArray array = new JSONArray();
            for (RewardUser user : this.interaction.diggList) {
                array.put(user.toJson());
            }
            jsonObject.put("digg_list", array);
        }

        if (!this.interaction.comments.isEmpty()) {
            JSONArray array = new JSONArray();
            for (UpdateComment item : this.interaction.comments) {
                JSONObject comment = new JSONObject();
                comment.put("id", item.id);
                comment.put("create_time", item.createTime);
                comment.put("content", item.content);
                comment.put("is_pgc_author", item.isPgcAuthor);

                if (item.user != null) {
                    comment.put("user", item.user.toJson());
                }

                if (item.replyUser != null) {
                    comment.put("reply_user", item.replyUser.toJson());
                }

                // reply_id and digg_count appear in a comment only when positive;
                // UpdateComment.parse reads them as 0 when absent.
                if (item.replyId > 0) {
                    comment.put("reply_id", item.replyId);
                }

                if (item.diggCount > 0) {
                    comment.put("digg_count", item.diggCount);
                }

                comment.put("user_digg", item.userDigg);

                array.put(comment);
            }
            jsonObject.put("comments", array);
        }

        jsonObject.put("digg_limit", this.interaction.diggLimit);

        jsonObject.put("delete", this.deleted);

        // The origin post is written in full by its own toJson, so nested origins recurse.
        if (originPost != null) {
            jsonObject.put("origin_id", this.originPost.itemId);
            jsonObject.put("origin_item", this.originPost.toJson());
        }

        jsonObject.put("item_type", this.itemType);
        jsonObject.put("forward_num", this.forwardNum); // 转发数量

        if (!imageTypes.isEmpty()) {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, Integer> entry : this.imageTypes.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey())) {
                    object.put(entry.getKey(), entry.getValue());
                }
            }
            jsonObject.put("image_type", object);
        }

        if (!this.thumbImages.isEmpty()) {
            JSONArray array = new JSONArray();
            for (ImageInfo item : this.thumbImages) {
                JSONObject object = item.toJsonObj();
                if (object != null) {
                    array.put(object);
                }
            }
            jsonObject.put("thumb_image_list", array);
        }

        if (!this.largeImages.isEmpty()) {
            JSONArray array = new JSONArray();
            for (ImageInfo item : this.largeImages) {
                JSONObject object = item.toJsonObj();
                if (object != null) {
                    array.put(object);
                }
            }
            jsonObject.put("large_image_list", array);
        }

        // is_admin is written only when true, matching fromJson, which never clears the flag.
        if (isAdmin) {
            jsonObject.put("is_admin", 1);
        }
        return jsonObject;
    }

    @Override
    public boolean fromJson(JSONObject object) {
        // The base parse sets interaction.cellType, which picks the branch below.
        super.fromJson(object);

        boolean result = true;

        switch (interaction.cellType) {
            case 1: {
                deleted = AbsApiThread.optBoolean(object,"delete", false);

                if (!deleted) {
                    // Each optional key overwrites only when present, so parsing a partial update
                    // into an existing post keeps its other values.
                    if (object.has("user_digg")) {
                        this.userDigg = AbsApiThread.optBoolean(object,"user_digg",false);
                    }

                    if (object.has("digg_count")) {
                        this.diggCount = object.optInt("digg_count");
                    }

                    if (object.has("share_url")) {
                        this.shareUrl = object.optString("share_url");
                    }

                    if (object.has("comment_count")) {
                        this.commentCount = object.optInt("comment_count");
                    }

                    if (object.has("comment_visible_count")) {
                        this.interaction.commentVisibleCount = object.optInt("comment_visible_count");
                    }

                    // Digg and comment lists are replaced only when their arrays are present; an
                    // empty array clears them.
                    JSONArray jsonArray = object.has("digg_list") ? object.optJSONArray("digg_list") : null;
                    if (jsonArray != null) {
                        this.interaction.diggList.clear();
                        int length = jsonArray.length();
                        for (int i = 0; i < length; ++i) {
                            RewardUser user = RewardUser.parse(jsonArray.optJSONObject(i), true);
                            if (user != null) {
                                this.interaction.diggList.add(user);
                            }
                        }
                    }

                    jsonArray = object.has("comments") ? object.optJSONArray("comments") : null;
                    if (jsonArray != null) {
                        this.interaction.comments.clear();

                        int length = jsonArray.length();
                        for (int i = 0; i < length; ++i) {
                            UpdateComment item = UpdateComment.parse(jsonArray.optJSONObject(i));
                            if (item != null) {
                                this.interaction.comments.add(item);
                            }
                        }
                    }

                    if (object.has("digg_limit")) {
                        this.interaction.diggLimit = object.optInt("digg_limit");
                    }

                    // Counts are raised to at least the list sizes. Example: digg_count 2 with
                    // five parsed digg users gives diggCount 5.
                    if (this.diggCount < this.interaction.diggList.size()) {
                        this.diggCount = this.interaction.diggList.size();
                    }
                    if (this.commentCount < this.interaction.comments.size()) {
                        this.commentCount = this.interaction.comments.size();
                    }
                    if (this.interaction.diggLimit < 0) {
                        this.interaction.diggLimit = ArticleApiUrls.DEFAULT_LEVEL;
                    }

                    // An origin_item whose id is not positive sets originPost to null; a reply
                    // without the key keeps the previous origin.
                    JSONObject originItem = object.optJSONObject("origin_item");
                    if (originItem != null && this.interaction.cellType == 1) {
                        this.originPost = UpdatePost.parsePost(originItem);
                    }

                    JSONObject imageTypeObject = object.has("image_type") ? object.optJSONObject("image_type") : null;
                    if (imageTypeObject != null) {
                        this.imageTypes.clear();
                        Iterator<String> it = imageTypeObject.keys();
                        while (it != null && it.hasNext()) {
                            String key = it.next();
                            if (!TextUtils.isEmpty(key)) {
                                int value = imageTypeObject.optInt(key, 0);
                                // Zero codes are dropped, so the map holds only typed images.
                                if (value != 0) {
                                    this.imageTypes.put(key, value);
                                }
                            }
                        }
                    }

                    if (object.has("origin_id")) {
                        this.originId = object.optLong("origin_id");
                    }

                    if (object.has("item_type")) {
                        this.itemType = object.optInt("item_type");
                    }

                    if (object.has("forward_num")) {
                        this.forwardNum = object.optInt("forward_num");
                    }

                    jsonArray = object.has("thumb_image_list") ? object.optJSONArray("thumb_image_list") : null;
                    if (jsonArray != null) {
                        this.thumbImages.clear();

                        // Parsing stops at the first entry that is not a JSON object, while
                        // entries ImageInfo.fromJson rejects are only skipped.
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject image = jsonArray.optJSONObject(i);
                            if (image != null) {
                                ImageInfo item = ImageInfo.fromJson(image, false);
                                if (item != null) {
                                    this.thumbImages.add(item);
                                }
                            } else {
                                break;
                            }
                        }
                    }

                    jsonArray = object.has("large_image_list") ? object.optJSONArray("large_image_list") : null;
                    if (jsonArray != null) {
                        this.largeImages.clear();

                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject image = jsonArray.optJSONObject(i);
                            if (image != null) {
                                ImageInfo item = ImageInfo.fromJson(image, false);
                                if (item != null) {
                                    this.largeImages.add(item);
                                }
                            } else {
                                break;
                            }
                        }
                    }

                    if (object.has("is_admin")) {
                        boolean isAdmin = AbsApiThread.optBoolean(object,"is_admin", false);
                        if (isAdmin) {
                            this.isAdmin = isAdmin;
                        }
                    }

                    // Runs after both thumbnails and image types are read, since the flags depend
                    // on both.
                    refreshImageGifFlags();
                }
                break;
            }
            case 2: {
                // Cell type 2: false when no user parsed, which makes parsePost return null.
                result = this.parseUserList(object);
                break;
            }
            default: {
                break;
            }
        }

        return result;
    }

    @Override
    public List<ImageInfo> getImages() {
        return this.thumbImages;
    }

    @Override
    public String getCaption() {
        // The share getters map onto post fields: the caption is the author's avatar URL, the URL
        // is the author's name, the image source is the text, the style is itemType and the id is
        // itemId.
        return user != null ? user.avatarUrl : null;
    }

    @Override
    public int getImageCount() {
        // The image count comes from an app-wide setting, not from the thumbnail list size.
        return ArticleAppData.obtainInstance().getUseImage4QQShare();
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public String getImageSource() {
        return this.content;
    }

    @Override
    public String getUrl() {
        return this.user != null ? this.user.userName : null;
    }

    @Override
    public int getStyle() {
        return this.itemType;
    }

    @Override
    public long getId() {
        return this.itemId;
    }

}
