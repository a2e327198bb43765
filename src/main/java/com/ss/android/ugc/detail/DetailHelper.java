/*
 * Keeps detail-page state in static fields shared by every caller, and turns a detail deep-link
 * Uri into a UrlInfo. parseUrlInfo reads each query parameter on its own, so one missing or
 * malformed value neither stops the rest nor fails the call. It stores its result as the current
 * UrlInfo that getUrlInfo and getDetailSource read back. openProfile builds a profile deep link
 * and starts it, adding a search marker and a log event only when setFromSearch(true) was called
 * beforehand.
 */
package com.ss.android.ugc.detail;

import android.content.Context;
import android.net.Uri;

import com.bytedance.common.utility.Logger;
import com.ss.android.common.util.UrlBuilder;
import com.ss.android.newmedia.util.AppUtil;
import com.ss.android.ugc.detail.analytics.DetailLogger;
import com.ss.android.ugc.detail.detail.model.UrlInfo;
import com.ss.android.ugc.detail.detail.ui.DetailBarState;

public abstract class DetailHelper {

    public static long videoType = 101;
    public static long articleType = 1001;
    private static int listPosition = 0;
    /**
     * The last UrlInfo parsed or set; null until either of those runs.
     */
    private static UrlInfo urlInfo;
    private static String fromPage;
    private static int count = 0;

    private static boolean loadingEnabled;
    public static void reset(){
    }

    /**
     * Read by openProfile; starts false.
     */
    private static Boolean fromSearch = false;

    public static int getListPosition() {
        return listPosition;
    }

    /**
     * Returns null only for a null uri. Otherwise it returns a UrlInfo whose fields keep their
     * defaults wherever a parameter is absent or unparsable.
     */
    public static UrlInfo parseUrlInfo(Uri uri) {
        if(uri == null) {
            return null;
        }


        UrlInfo result = new UrlInfo();
        try {
            // parseLong throws NumberFormatException for an absent (null) or non-numeric value.
            // Each try block confines that to one field and logs the message.
            result.setMediaID(Long.parseLong(uri.getQueryParameter("group_id")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            result.setUserID(Long.parseLong(uri.getQueryParameter("user_id")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            // For ?group_id=42&load_more=1, the media id becomes 42, loadmore becomes 1 and
            // canLoadmore becomes true, while the user id and the other numeric fields stay unset.
            result.setLoadmore(Integer.parseInt(uri.getQueryParameter("load_more")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            result.setCardID(Long.parseLong(uri.getQueryParameter("card_id")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            result.setCardPosition(Long.parseLong(uri.getQueryParameter("card_position")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            result.setGroupSource(Integer.parseInt(uri.getQueryParameter("group_source")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            // Only the value 1 turns the flag on: network_alert=1 gives true, 0 or 2 give false,
            // and an absent value leaves the flag unset.
            result.setNetworkAlert(Integer.parseInt(uri.getQueryParameter("network_alert")) == 1);
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            // load_more is read a second time here as a flag, so load_more=1 gives true and any
            // other number gives false.
            result.setCanLoadmore(Integer.parseInt(uri.getQueryParameter("load_more")) == 1);
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try{
            result.setNotShowDislke(Integer.parseInt(uri.getQueryParameter("not_show_dislike")) == 1);
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try{
            result.setCardSize(Integer.parseInt(uri.getQueryParameter("card_size")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        // String parameters need no parsing. Each setter runs only when its parameter is present,
        // so an absent one never overwrites a default with null.
        String sourceFrom = uri.getQueryParameter("source_from");
        if(sourceFrom != null){
            result.setSourceFrom(sourceFrom);
        }
        String requestId = uri.getQueryParameter("request_id");
        if(requestId != null){
            result.setRequestID(requestId);
        }
        String categoryName = uri.getQueryParameter("category_name");
        if(categoryName != null){
            result.setCategoryName(categoryName);
        }
        String enterFrom = uri.getQueryParameter("enter_from");
        if(enterFrom != null){
            result.setEnterFrom(enterFrom);
        }
        String logPb = uri.getQueryParameter("log_pb");
        if(logPb != null) {
            result.setLogPb(logPb);
        }

        String listEntrance = uri.getQueryParameter("list_entrance");
        if(listEntrance != null) {
            result.setListEntrance(listEntrance);
        }
        String decouplingCategoryName = uri.getQueryParameter("decoupling_category_name");
        if(decouplingCategoryName != null) {
            result.setDecouplingCategoryName(decouplingCategoryName);
        }
        String videoLoadMoreOption = uri.getQueryParameter("video_load_more_option");
        if(videoLoadMoreOption != null) {
            result.setVideoLoadMoreOption(videoLoadMoreOption);
        }
        String videoListEntrance = uri.getQueryParameter("video_list_entrance");
        if(videoListEntrance != null) {
            result.setVideoListEntrance(videoListEntrance);
        }

        try{
            result.setEnterDetailType(Integer.parseInt(uri.getQueryParameter("enter_detail_type")));
        }catch (Exception ex){
            Logger.d("DetailHelper", ex.getMessage().toString());
        }

        String fromNotification = uri.getQueryParameter("from_notification");
        if (fromNotification != null) {
            result.setFromNotification(fromNotification);
        }

        try {
            result.setShowVirtualNavBar(Integer.parseInt(uri.getQueryParameter("show_virtual_navbar")) == 1);
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }

        //Search video
        try {
            result.setSearchOffset(Integer.parseInt(uri.getQueryParameter("offset")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            result.setSearchSize(Integer.parseInt(uri.getQueryParameter("size")));
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }
        try {
            String searchKeyword = uri.getQueryParameter("keyword");
            if(searchKeyword != null ) {
                result.setSearchKeyword(searchKeyword);
            }
        } catch (Exception ex) {
            Logger.d("DetailHelper", ex.getMessage().toString());
        }




        // Stored before returning, so a later getDetailSource call reflects this link's
        // group_source.
        urlInfo = result;

        return result;
    }

    /**
     * Does nothing without a context or for a negative user id; a user id of zero still opens the
     * profile.
     */
    public static void openProfile(Context context, DetailBarState detailsBarState,
                                   long mUserID, long mGroupID, String pageFrom, String fromPageMine) {
        if (context == null  || mUserID < 0) {
            return;
        }
        UrlBuilder urlBuilder = new UrlBuilder("snssdk1631://profile");
        urlBuilder.addParam("uid", mUserID);
        urlBuilder.addParam("group_id", mGroupID);
        urlBuilder.addParam("source", pageFrom);
        // pageFrom is sent twice, once as source and once as from_page.
        urlBuilder.addParam("from_page", pageFrom);

        urlBuilder.addParam("refer", fromPageMine);
        // The search marker and the homepage log need the static search flag and also a bar state
        // that has a detail model.
        if (fromSearch && detailsBarState != null && detailsBarState.detailModel != null) {
            urlBuilder.addParam("fromSearch", 1);

            DetailLogger.logEnterHomepage(detailsBarState, detailsBarState.detailModel, mUserID, pageFrom, mGroupID);
        }

        urlBuilder.build();
        AppUtil.startAdsAppActivity(context, urlBuilder.build());
    }

    public static void setListPosition(int position) {
        listPosition = position;
    }

    /**
     * Replaces whatever parseUrlInfo stored last.
     */
    public static void setUrlInfo(UrlInfo urlInfo) {
        DetailHelper.urlInfo = urlInfo;
    }

    public static void setFromPage(String fromPage) {
        DetailHelper.fromPage = fromPage;
    }



    public static void setFromSearch(boolean fromSearch) {
        DetailHelper.fromSearch = fromSearch;
    }

    public static UrlInfo getUrlInfo(){
        return urlInfo;
    }

    public static void setCount(int count) {
        DetailHelper.count = count;
    }

    public static void setLoadingEnabled(boolean loadingEnabled) {
        DetailHelper.loadingEnabled = loadingEnabled;
    }

    public static int getCount() {
        return count;
    }

    public static String getFromPage() {
        return fromPage;
    }

    public static boolean isLoadingEnabled(){
        return loadingEnabled;
    }

    /**
     * Falls back to 0 when no UrlInfo has been parsed or set.
     */
    public static int getDetailSource() {
        return urlInfo == null ? 0 : urlInfo.getGroupSource();
    }
}
