/*
 * Wraps a UGCVideoEntity as one short-video item for the detail screen, impressions and sharing.
 * setEntity stores the entity and derives a VideoModel and an ItemStatistics from it. Nearly every
 * getter reads through ugcEntity.raw_data with a null check at each step and falls back to "",
 * null, 0, -1 or a local field. User digg, repin and log_pb are written both to the entity and to
 * local fields, and the getters prefer the entity's values. Equality and hashing go by getGroupId,
 * while impression ids go by getMediaId, which may take an ad id instead.
 */
package com.ss.android.ugc.detail.detail.model;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.bytedance.article.common.impression.ImpressionItem;
import com.bytedance.article.common.model.ad.ShortVideoAd;
import com.bytedance.common.utility.StringUtils;
import com.ss.android.account.AccountSession;
import com.ss.android.article.base.feature.feed.model.aweme.UGCVideoEntity;
import com.ss.android.article.common.share.interf.ShareDetailBean;
import com.ss.android.common.app.AbsApplication;
import com.ss.android.common.applog.AppLog;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.image.FrescoUtils;
import com.ss.android.ugc.detail.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class MediaItem implements ImpressionItem, ShareDetailBean {

    /**
     * Entry context for this item; this class only stores it and returns it from getUrlInfo.
     */
    public UrlInfo urlInfo;

    /**
     * Id returned by getMediaId when there is no entity; getGroupId does not use it.
     */
    public long fallbackId;

    /**
     * Group source returned by getGroupSource when the entity or its raw_data is missing.
     */
    public int fallbackGroupSource;

    public VideoModel video;

    public TTCoverInfo coverInfo;

    /**
     * Local copy read by getUserDigg only when the entity has no action object; userRepin below
     * works the same way for getUserRepin.
     */
    private int userDigg;

    private long userRepin;

    public ItemStatistics stats;

    public UGCVideoEntity ugcEntity;

    private UGCVideoEntity.LogPb logPb;

    /**
     * Null or empty text yields the default description. Text of 1 to 30 characters is returned
     * unchanged. Longer text is cut to its first 30 characters and put into the other template;
     * for example, a 45-character title keeps characters 0 to 29.
     */
    private static String buildShareDesc(String text) {
        Context context = AbsApplication.getInst();
        if (text == null || text.length() == 0) {
            text = context.getString(R.string.media_share_default_desc);
        } else if (text != null && text.length() > 30) {
            text = context.getString(R.string.media_share_wm_desc, text.substring(0, 30));
        }
        return text;
    }

    public final String getDetailSchema() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.detail_schema
                : "";
    }

    public final String getInteractLabel() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.interact_label
                : "";
    }

    public final UGCVideoEntity.TiktokParty getParty() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.party : null;
    }

    public final String getTitleRichSpan() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.title_rich_span
                : "";
    }

    public final long getUserId() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.user != null
                && ugcEntity.raw_data.user.info != null ? ugcEntity.raw_data.user.info.user_id : -1L;
    }

    public final UGCVideoEntity getUgcEntity() {
        return ugcEntity;
    }

    public final ShortVideoAd getAdData() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.raw_ad_data != null ? ugcEntity.raw_data.raw_ad_data : null;
    }

    public final ShortVideoAd getAdDataCopy() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.raw_ad_data != null ? ugcEntity.raw_data.raw_ad_data : null;
    }

    public final boolean hasImageAd() {
        if (ugcEntity == null || ugcEntity.raw_data == null || ugcEntity.raw_data.raw_ad_data == null) {
            return false;
        }
        // True only when ad data exists, it is flagged as an image short-video ad, and a large
        // cover image is present.
        return !ugcEntity.raw_data.raw_ad_data.isImageShortVideoAd() ? false : getLargeCoverImage() != null;
    }

    public final boolean isAdSource() {
        // Requires both a group source of 3 and ad data.
        return getGroupSource() == 3 && getAdData() != null;
    }

    public final UGCVideoEntity.ImageUrl getLargeCoverImage() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.large_image_list != null && !ugcEntity.raw_data.large_image_list.isEmpty() ? ugcEntity.raw_data.large_image_list.get(0) : null;
    }

    /**
     * Returns a cover URL rather than title text: the first URL in video.cover that passes the
     * check below and that FrescoUtils.submitImageRequest accepts. Returns "" when external
     * storage is not mounted, when there is no cover or no URL, or when no URL is accepted.
     */
    @Override
    public final String getTitle() {
        String coverUrl = "";
        ImageInfo imageInfo = video != null ? video.cover : null;
        if (imageInfo != null && Environment.getExternalStorageState().equals("mounted")) {
            List<String> list = imageInfo.urlList;
            if (list == null || list.isEmpty()) {
                return "";
            }

            int size = list.size();
            for (int i = 0; i < size; i++) {
                String url = list.get(i);
                if (!android.arch.lifecycle.b.e(url)) {
                    if (FrescoUtils.submitImageRequest(Uri.parse(url))) {
                        return list.get(i);
                    }
                }
            }

            coverUrl = "";
        }

        return coverUrl;
    }

    @Override
    public final String getTextByCount(Context context, int count) {
        String shareTitle = ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.share != null ? ugcEntity.raw_data.share.share_title : "";
        // Used only when share_title is empty. A count of exactly 1 gives the shortened video
        // title through buildShareDesc; any other count, including 0, gives the template filled
        // with the user name.
        return TextUtils.isEmpty(shareTitle) ? (count == 0 || count != 1) ? context.getString(R.string.media_share_wq_title, new Object[]{
            getUserName()}) : buildShareDesc(getVideoTitle()) : shareTitle;
    }

    /**
     * Returns "" when there is no share URL. The key is sent as tt_from.
     */
    @Override
    public final String getTextByKey(Context context, String key) {
        String result = "";
        if (!StringUtils.isEmpty(getShareUrl())) {
            // Adds these query parameters: share_ht_uid from the current account session, did from
            // the server device id, and utm_medium from a string resource.
            UrlBuilder urlBuilder = new UrlBuilder(getShareUrl());
            urlBuilder.addParam("share_ht_uid", AccountSession.getInstance().userId);
            urlBuilder.addParam("did", AppLog.getServerDeviceId());
            urlBuilder.addParam("utm_medium", context.getResources().getString(R.string.medium));
            urlBuilder.addParam("tt_from", key);
            result = urlBuilder.toString();
        }
        return result;
    }

    /**
     * Writes through to the entity's action when it exists and always keeps the local copy, so the
     * value is still readable when the entity has no action.
     */
    public final void setUserDigg(int digg) {
        if (ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.action != null) {
            ugcEntity.raw_data.action.user_digg = digg;
        }
        this.userDigg = digg;
    }

    public final void setUserRepin(long repin) {
        if (ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.action != null) {
            // Narrowed to int on the entity, so a value outside int range loses its high bits
            // there, while the local long keeps the full value.
            ugcEntity.raw_data.action.user_repin = (int) repin;
        }
        this.userRepin = repin;
    }

    public final void setLogPb(UGCVideoEntity.LogPb logPb) {
        if (ugcEntity != null) {
            ugcEntity.log_pb = logPb;
        }
        this.logPb = logPb;
    }

    /**
     * ugcEntity is assigned first because the statistics below call getMediaId, which reads it.
     * When the entity, its raw_data or its video is missing, this.video keeps its previous value,
     * but stats is replaced in every case.
     */
    public final void setEntity(boolean useFirstFrame, UGCVideoEntity entity) {
        ImageInfo imageInfo = null;
        VideoModel video;
        this.ugcEntity = entity;
        video = new VideoModel();
        if (!(entity == null || entity.raw_data == null || entity.raw_data.video == null)) {
            video.duration = entity.raw_data.video.duration;
            if (entity.raw_data.video.download_addr != null) {
                video.downloadUrl = entity.raw_data.video.download_addr.url_list;
            }
            if (entity.raw_data.video.play_addr != null && !android.arch.a.a.c.a((Collection) entity.raw_data.video.play_addr.url_list)) {
                video.uri = entity.raw_data.video.play_addr.uri;
            }
            video.width = entity.raw_data.video.width;
            video.height = entity.raw_data.video.height;
            video.urlList = entity.raw_data.video.play_addr != null ? entity.raw_data.video.play_addr.url_list : null;
            video.vertical = entity.raw_data.video.isVertical;

            List<UGCVideoEntity.ImageUrl> list = null;
            // First-frame images are used only when useFirstFrame is set and that list is
            // non-empty; otherwise the large image list is used if it is non-empty.
            if (useFirstFrame && entity.raw_data.first_frame_image_list != null && entity.raw_data.first_frame_image_list.size() > 0) {
                list = entity.raw_data.first_frame_image_list;
            } else if (!(entity.raw_data.large_image_list == null || entity.raw_data.large_image_list.size() <= 0)) {
                list = entity.raw_data.large_image_list;
            }

            if (list != null && list.size() > 0) {
                UGCVideoEntity.ImageUrl imageUrl = list.get(0);
                String uri = imageUrl.uri;
                List<String> coverUrls = new ArrayList<>();
                // The cover URL comes from the first nested url entry when that entry and its url
                // are non-null. Otherwise it comes from the image's own url field, which is added
                // even when it is null.
                if (imageUrl.url_list == null || imageUrl.url_list.isEmpty() || imageUrl.url_list.get(0) == null || imageUrl.url_list.get(0).url == null) {
                    coverUrls.add(imageUrl.url);
                } else {
                    coverUrls.add(imageUrl.url_list.get(0).url);
                }

                imageInfo = new ImageInfo(uri, coverUrls);
            }

            // The cover stays null when neither image list has entries.
            video.cover = imageInfo;
            this.video = video;
        }

        // A fresh ItemStatistics; its counts and itemId are filled only when the entity has an
        // action object, and otherwise keep their defaults.
        ItemStatistics statistics = new ItemStatistics();
        if (entity != null && entity.raw_data != null && entity.raw_data.action != null) {
            statistics.diggCount = entity.raw_data.action.digg_count;
            statistics.shareCount = entity.raw_data.action.forward_count;
            statistics.commentCount = entity.raw_data.action.comment_count;
            statistics.itemId = getMediaId();
            statistics.playCount = entity.raw_data.action.play_count;
        }
        this.stats = statistics;
    }

    @Override
    public final String getSubtitle() {
        String shareDesc = ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.share != null ? ugcEntity.raw_data.share.share_desc : "";
        // Falls back to the video title, shortened through buildShareDesc, when share_desc is
        // empty.
        return TextUtils.isEmpty(shareDesc) ? buildShareDesc(getVideoTitle()) : shareDesc;
    }

    /**
     * Does nothing when the entity, its user or the relation is missing, and no local copy is
     * kept.
     */
    public final void setFollowing(int is_following) {
        if (ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.user != null && ugcEntity.raw_data.user.relation != null) {
            ugcEntity.raw_data.user.relation.is_following = is_following;
        }
    }

    @Override
    public final boolean isVisible() {
        // True exactly when share_info exists, which is also what getIconUrl, getBgColor,
        // getCountMap and getNote read from.
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.share_info != null;
    }

    @Override
    public final String getIconUrl() {
        // Returns share_info.share_url, which is separate from getShareUrl, since that method
        // reads raw_data.share.
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.share_info != null ? ugcEntity.raw_data.share_info.share_url : "";
    }

    @Override
    public final String getBgColor() {
        // Returns share_info.share_title.
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.share_info != null ? ugcEntity.raw_data.share_info.share_title : "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Items are equal when their group ids match, whatever else differs. Two items without
            // entities both have group id -1, so they compare equal.
            return !(obj instanceof MediaItem) ? false : getGroupId() == ((MediaItem) obj).getGroupId();
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        long groupId = getGroupId();
        // Folds the 64-bit group id into an int the same way Long.hashCode does, which keeps
        // hashing consistent with equals.
        return (int) (groupId ^ (groupId >>> 32));
    }

    @Override
    public final Map<String, Integer> getCountMap() {
        // Returns null when share_info is missing and an empty map when share_type is missing;
        // otherwise the map holds the four counts under pyq, qq, qzone and wx.
        Map<String, Integer> map = null;
        if (!(ugcEntity == null || ugcEntity.raw_data == null || ugcEntity.raw_data.share_info == null)) {
            map = new HashMap<>();
            if (ugcEntity.raw_data.share_info.share_type != null) {
                map.put("pyq", ugcEntity.raw_data.share_info.share_type.pyq);
                map.put("qq", ugcEntity.raw_data.share_info.share_type.qq);
                map.put("qzone", ugcEntity.raw_data.share_info.share_type.qzone);
                map.put("wx", ugcEntity.raw_data.share_info.share_type.wx);
            }
        }
        return map;
    }

    @Override
    public final JSONObject getExtraJson() {
        // getExtraJson returns the public impressionExtras field, while getImpressionExtras
        // returns null.
        return impressionExtras;
    }

    public JSONObject impressionExtras;

    @Override
    public final JSONObject getImpressionExtras() {
        return null;
    }

    @Override
    public final String getImpressionId() {
        // A non-positive id is passed to the call below as a message string, but the id is still
        // returned; for example, "0" when there is no entity and fallbackId was never set.
        if (getMediaId() <= 0) android.arch.a.a.c.a("Media : getImpressionId <= 0");
        return String.valueOf(getMediaId());
    }

    @Override
    public final int getImpressionType() {
       return 57;
    }

    @Override
    public final long getMinValidDuration() {
        return 0;
    }

    @Override
    public final float getMinViewabilityPercentage() {
        return 0.0F;
    }

    @Override
    public final long getMinViewablityDuration() {
        return 0;
    }

    @Override
    public final String getShareUrl() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.share != null ? ugcEntity.raw_data.share.share_url : "";
    }

    @Override
    public final String getNote() {
        String url = null;
        // Returns the first non-empty url in weixin_cover_image.url_list, otherwise the image's
        // own url. Returns null when that url is empty or when share_info or the image is missing.
        if (!(ugcEntity == null || ugcEntity.raw_data == null || ugcEntity.raw_data.share_info == null || ugcEntity.raw_data.share_info.weixin_cover_image == null)) {
            if (ugcEntity.raw_data.share_info.weixin_cover_image.url_list != null && ugcEntity.raw_data.share_info.weixin_cover_image.url_list.size() > 0) {
                int i = 0;
                while (i < ugcEntity.raw_data.share_info.weixin_cover_image.url_list.size()) {
                    url = ugcEntity.raw_data.share_info.weixin_cover_image.url_list.get(i).url;
                    if (!StringUtils.isEmpty(url)) {
                        return url;
                    }
                    i++;
                }
            }
            url = ugcEntity.raw_data.share_info.weixin_cover_image.url;
            if (TextUtils.isEmpty(url)) {
                url = null;
            }
        }
        return url;
    }

    public final UGCVideoEntity.LogPb getLogPb() {
        // Prefers the entity's log_pb whenever an entity exists, even if that value is null, and
        // uses the local copy only when there is no entity.
        return ugcEntity != null ? ugcEntity.log_pb : logPb;
    }

    public final int getGroupSource() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.group_source : fallbackGroupSource;
    }

    public final UrlInfo getUrlInfo() {
        return urlInfo;
    }

    public final long getGroupId() {
        // Takes the group id from raw_data, otherwise the entity's own id, otherwise -1.
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.group_id : (ugcEntity != null ? ugcEntity.id : -1);
    }

    public final long getMediaId() {
        // Checks in this order: ad data mId when positive, then raw_data.group_id, then the entity
        // id, then fallbackId. For example, with ad mId 0 and group_id 77 the result is 77.
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.raw_ad_data != null && ugcEntity.raw_data.raw_ad_data.mId > 0 ? ugcEntity.raw_data.raw_ad_data.mId : (ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.group_id : (ugcEntity != null ? ugcEntity.id : fallbackId));
    }

    public final String getVideoTitle() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.title : null;
    }

    public final long getCreateTime() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.create_time : 0;
    }

    public final int getUserDigg() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.action != null ? ugcEntity.raw_data.action.user_digg : userDigg;
    }

    public final long getUserRepin() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.action != null ? ugcEntity.raw_data.action.user_repin : userRepin;
    }

    public final ItemStatistics getStats() {
        return stats;
    }

    public final int getFollowStatus() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.user != null && ugcEntity.raw_data.user.relation != null ? ugcEntity.raw_data.user.relation.is_following : 0;
    }

    public final String getUserName() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.user != null && ugcEntity.raw_data.user.info != null ? ugcEntity.raw_data.user.info.name : "";
    }

    public final String getAvatarUrl() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.user != null && ugcEntity.raw_data.user.info != null ? ugcEntity.raw_data.user.info.avatar_url : "";
    }

    public final VideoModel getVideo() {
        return video;
    }

    public final boolean isDeleted() {
        // Returns false when the entity, its raw_data or its status is missing.
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.status != null ? ugcEntity.raw_data.status.is_delete : false;
    }

    public final String getLabel() {
        return ugcEntity != null && ugcEntity.raw_data != null ? ugcEntity.raw_data.label : "";
    }

    public final int getFriendStatus() {
        return ugcEntity != null && ugcEntity.raw_data != null && ugcEntity.raw_data.user != null && ugcEntity.raw_data.user.relation != null ? ugcEntity.raw_data.user.relation.is_friend : 0;
    }

    public final boolean hasCover() {
        // Looks at video.urlList, which setEntity fills from the play address rather than from
        // video.cover. Returns true only when the first entry of that list is non-empty.
        if (video == null || video.urlList == null) {
            return false;
        }

        List<String> list = video.urlList;
        return !list.isEmpty() && !TextUtils.isEmpty(list.get(0));

    }
}
