/*
 * Describes one Q&A feed cell as plain public fields: the question with its two answer counts, one
 * answer, and extras with a show_answer flag, images in three sizes and a schema string. The
 * nested classes only group fields, and no code here fills or reads them.
 */
package com.ss.android.article.common.entity.wenda;

import com.ss.android.image.Image;

import java.util.List;

/**
 * A Q&A feed cell: the question, one answer and how to show them.
 */
public class WendaEntity {
    public long id;
    public long cursor;
    public long behot_time;
    public int cell_type;
    public Question question;
    public Answer answer;
    public WendaExtra extra;

    public static class Question {
        public String qid;
        public String title;
        public int nice_ans_count;
        public int normal_ans_count;
    }

    public static class Answer {
        public String ansid;
        public String abstra;
        public String uname;
        public int digg_count;
    }

    public static class WendaExtra {
        public boolean show_answer;
        public WendaImage wenda_image;
        public String schema;
    }

    public static class WendaImage {
        public List<Image> large_image_list;
        public List<Image> medium_image_list;
        public List<Image> small_image_list;
    }
}
