package com.ss.android.article.base.feature.message.data;

/**
 * Monitor keys for the mine page.
 */
public class MineMonitorConstants {
	/**
	 * Values are sent as-is as monitor event keys, so editing one changes the reported key.
	 */
	public static final String MINE_LOGIN_ERROR = "mine_login_error";//登录的时候发生的错误
	public static final String MINE_IM_ERROR = "mine_im_error";//私信的时候发生的错误

	public static final String MINE_FAVOR_NO_DATA = "mine_favor_nodata";//收藏返回的数据为空
	public static final String MINE_FAVOR_ERROR = "mine_favor_error";//收藏发生的错误

	public static final String MINE_MSG_NO_DATA = "mine_msg_no_data";//消息返回的数据为空
	public static final String MINE_MSG_ERROR = "mine_msg_error";//消息发生的错误
}
