package com.ss.android.wenda.entity;

import com.ss.android.image.Image;

import java.util.List;

/**
 * The description of a question, as the server sends it.
 */
public class QuestionDescEntity {
    public String text;
    public List<Image> thumb_image_list;
    public List<Image> large_image_list;
}
