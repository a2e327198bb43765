/*
 * Serializable holder of the context an item's detail screen is opened with: ids, entry and source
 * labels, category names, load-more and search paging values, card placement and a few display
 * flags. Values are set and read through plain setters and getters with no checks or side effects.
 * clone copies all of them into a new instance. MediaItem carries one in its public urlInfo field.
 */
package com.ss.android.ugc.detail.detail.model;

import java.io.Serializable;

public class UrlInfo implements Serializable {

    private long userID;
    private long mediaID;
    private long groupID;
    /**
     * enterFrom, sourceFrom, requestID, logPb, categoryName and decouplingCategoryName start as
     * "", while listEntrance and the remaining strings start as null.
     */
    private String enterFrom = "";
    private String sourceFrom = "";
    private String listEntrance;
    private String requestID = "";
    private long cardID;
    private String logPb = "";
    private String categoryName = "";
    private String decouplingCategoryName = "";
    /**
     * canLoadmore is a boolean flag and loadmore is a separate int; clone copies both.
     */
    private boolean canLoadmore;
    private int loadmore;

    private boolean networkAlert;

    /**
     * Read through showVirtualNavBar() rather than through an is- or get- method.
     */
    private boolean mShowVirtualNavBar;

    /**
     * Search keyword, size and offset are only stored here; this class does no paging arithmetic
     * with them.
     */
    private String mSearchKeyword;
    private int mSearchSize;
    private int mSearchOffset;

    private String fromNotification;

    private String fromReqId;
    private int fromType;

    /**
     * cardPosition is a long, while cardSize is an int.
     */
    private long cardPosition;
    private int hasCount;

    private boolean notShowDislke = false;

    private int groupSource;
    /**
     * cardSize and enterDetailType start at -1, so an unset value reads as -1 and can be told
     * apart from an explicit 0.
     */
    private int cardSize = -1;

    private int enterDetailType = -1;

    private String videoListEntrance;
    private String videoLoadMoreOption;

    private String araleReqUrl;
    private String araleTrack;

    /**
     * Builds a new instance and copies every field one by one. Object.clone is not called, so the
     * class does not need Cloneable. The strings are shared, which is harmless because they are
     * immutable. A field added to the class must also be copied here by hand, or the clone will
     * keep its default.
     */
    @Override
    public UrlInfo clone() {
        UrlInfo info = new UrlInfo();

        info.networkAlert = networkAlert;
        info.categoryName = categoryName;
        info.cardID = cardID;
        info.enterFrom = enterFrom;
        info.cardPosition = cardPosition;
        info.sourceFrom = sourceFrom;
        info.groupSource = groupSource;
        info.listEntrance = listEntrance;
        info.logPb = logPb;

        info.userID = userID;
        info.mediaID = mediaID;
        info.groupID = groupID;
        info.requestID = requestID;
        info.canLoadmore = canLoadmore;

        info.decouplingCategoryName = decouplingCategoryName;

        info.notShowDislke = notShowDislke;

        info.videoListEntrance = videoListEntrance;

        info.enterDetailType = enterDetailType;

        info.videoLoadMoreOption = videoLoadMoreOption;

        info.fromNotification = fromNotification;

        info.cardSize = cardSize;

        info.mShowVirtualNavBar = mShowVirtualNavBar;

        info.mSearchOffset = mSearchOffset;
        info.mSearchSize = mSearchSize;
        info.mSearchKeyword = mSearchKeyword;

        info.loadmore = loadmore;

        info.fromReqId = fromReqId;
        info.fromType = fromType;
        info.hasCount = hasCount;
        info.araleReqUrl = araleReqUrl;
        info.araleTrack = araleTrack;

        return info;
    }

    public String getAraleReqUrl() {
        return araleReqUrl;
    }

    public String getAraleTrack() {
        return araleTrack;
    }

    public long getCardID() {
        return cardID;
    }

    public long getCardPosition() {
        return cardPosition;
    }

    public int getCardSize() {
        // Returns -1 unless setCardSize was called.
        return cardSize;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDecouplingCategoryName() {
        return decouplingCategoryName;
    }

    public int getEnterDetailType() {
        // Returns -1 unless setEnterDetailType was called.
        return enterDetailType;
    }

    public String getEnterFrom() {
        return enterFrom;
    }

    public String getFromNotification() {
        return fromNotification;
    }

    public String getFromReqId() {
        return fromReqId;
    }

    public int getFromType() {
        return fromType;
    }
    public long getGroupID() {
        return groupID;
    }

    public int getGroupSource() {
        return groupSource;
    }

    public int getHasCount() {
        return hasCount;
    }

    public String getListEntrance() {
        // Returns null until it is set, unlike the fields that start as "".
        return listEntrance;
    }

    public int getLoadmore() {
        return loadmore;
    }

    public String getLogPb() {
        return logPb;
    }

    public long getMediaID() {
        // A plain stored value, separate from MediaItem.getMediaId, which that class computes from
        // its entity.
        return mediaID;
    }

    public String getRequestID() {
        return requestID;
    }

    public String getSearchKeyword() {
        return mSearchKeyword;
    }

    public int getSearchOffset() {
        return mSearchOffset;
    }

    public int getSearchSize() {
        return mSearchSize;
    }

    public String getSourceFrom() {
        return sourceFrom;
    }

    public long getUserID() {
        return userID;
    }

    public String getVideoListEntrance() {
        return videoListEntrance;
    }

    public String getVideoLoadMoreOption() {
        return videoLoadMoreOption;
    }

    public boolean isCanLoadmore() {
        return canLoadmore;
    }

    public boolean isNetworkAlert() {
        return networkAlert;
    }
    public boolean isNotShowDislke() {
        return notShowDislke;
    }
    public void setAraleReqUrl(String searchReqUrl) {
        this.araleReqUrl = searchReqUrl;
    }

    public void setAraleTrack(String araleTrack) {
        this.araleTrack = araleTrack;
    }

    public void setCanLoadmore(boolean canLoadmore) {
        this.canLoadmore = canLoadmore;
    }

    public void setCardID(long cardID) {
        this.cardID = cardID;
    }

    public void setCardPosition(long cardPosition) {
        this.cardPosition = cardPosition;
    }

    /**
     * Pairs with showVirtualNavBar() below, which reads the same flag.
     */
    public void setShowVirtualNavBar(boolean showNaviBar){
        mShowVirtualNavBar = showNaviBar;
    }

    public boolean showVirtualNavBar(){
        return mShowVirtualNavBar;
    }

    public void setCardSize(int cardSize) {
        this.cardSize = cardSize;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDecouplingCategoryName(String decouplingCategoryName) {
        this.decouplingCategoryName = decouplingCategoryName;
    }

    public void setEnterDetailType(int enterDetailType) {
        this.enterDetailType = enterDetailType;
    }

    /**
     * Any string, including null, replaces the "" default, and nothing in this class restores it;
     * the same holds for the other setters of fields that start as "".
     */
    public void setEnterFrom(String enterFrom) {
        this.enterFrom = enterFrom;
    }

    public void setFromNotification(String fromNotification) {
        this.fromNotification = fromNotification;
    }

    public void setFromReqId(String fromReqId) {
        this.fromReqId = fromReqId;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setGroupID(long groupID) {
        this.groupID = groupID;
    }

    public void setGroupSource(int groupSource) {
        this.groupSource = groupSource;
    }

    public void setHasCount(int hasCount) {
        this.hasCount = hasCount;
    }

    public void setListEntrance(String listEntrance) {
        this.listEntrance = listEntrance;
    }

    public void setLoadmore(int loadmore) {
        this.loadmore = loadmore;
    }

    /**
     * Stores log_pb as a string, separate from the UGCVideoEntity.LogPb object that MediaItem
     * keeps.
     */
    public void setLogPb(String logPb) {
        this.logPb = logPb;
    }

    public void setMediaID(long mediaID) {
        this.mediaID = mediaID;
    }

    public void setNetworkAlert(boolean networkAlert) {
        this.networkAlert = networkAlert;
    }

    public void setNotShowDislke(boolean notShowDislke) {
        this.notShowDislke = notShowDislke;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    /**
     * Sets only the keyword; setSearchOffset and setSearchSize below set the paging values
     * separately.
     */
    public void setSearchKeyword(String keyWord) {
        mSearchKeyword = keyWord;
    }

    public void setSearchOffset(int offset) {
        mSearchOffset = offset;
    }

    public void setSearchSize(int size) {
        mSearchSize = size;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setUserID(long userID) {
        this.userID = userID;
    }

    public void setVideoListEntrance(String videoListEntrance) {
        this.videoListEntrance = videoListEntrance;
    }

    public void setVideoLoadMoreOption(String videoLoadMoreOption) {
        this.videoLoadMoreOption = videoLoadMoreOption;
    }

}
