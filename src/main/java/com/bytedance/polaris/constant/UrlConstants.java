/*
 * Builds every rewards server endpoint as a fixed path appended to HOST, so changing HOST moves
 * all of them together.
 */
package com.bytedance.polaris.constant;

/**
 * Addresses of the rewards server.
 */
public final class UrlConstants {
    public static final String HOST = "https://tasks.example";
    public static final String SCORE_INFO_URL = HOST + "/score_task/v1/user/info/";
    public static final String AWARD_URL = HOST + "/score_task/v1/task/get_read_bonus/";
    public static final String PUSH_AWARD_URL = HOST + "/score_task/v1/task/get_push_bonus/";
    public static final String RED_PACKET_URL = HOST + "/score_task/v1/task/new_user_redpack/";
    public static final String SIGN_STATE_URL = HOST + "/score_task/v1/task/sign_state/";
    public static final String TASK_STATUS_URL = HOST + "/score_task/v1/task/status/";
    /**
     * Its path shares the /score_task/page/ prefix that Polaris.isPolarisUrl tests, so this
     * address and any query added to it count as rewards pages.
     */
    public static final String TASK_PAGE_URL = HOST + "/score_task/page/tasks/";
}
