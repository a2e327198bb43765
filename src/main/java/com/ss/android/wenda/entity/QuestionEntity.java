/*
 * Only public fields with no logic; unfilled fields keep Java defaults, so content, user,
 * share_data, fold_reason and concern_tag_list can be null and every count 0.
 */
package com.ss.android.wenda.entity;

import java.util.List;

/**
 * A question, as the server sends it.
 */
public class QuestionEntity {
    public String qid;
    public String title;
    public long create_time;
    public int nice_ans_count;
    public int normal_ans_count;
    public QuestionDescEntity content;
    public UserEntity user;
    public ShareStructEntity share_data;
    public AnswerFoldReasonEntity fold_reason;
    public int status;
    public List<ConcernTagEntity> concern_tag_list;
    public int follow_count;
    public boolean is_follow;
    public boolean can_delete;
    public boolean can_edit;
    public boolean show_delete;
    public boolean show_edit;
}
