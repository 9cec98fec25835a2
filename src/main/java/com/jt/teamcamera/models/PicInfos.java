/*
 * Serializable watermark template holding its list of editable text entries. Each TextInfo carries
 * text, position, font size and a colour string, and only the text has a setter.
 */
package com.jt.teamcamera.models;

import java.io.Serializable;
import java.util.List;

/**
 * 水印模板：模板图上可编辑的文字
 */
public class PicInfos implements Serializable {
    private List<TextInfo> texts;

    public List<TextInfo> getTexts() {
        return texts;
    }

    public static class TextInfo implements Serializable {
        private String text;
        private float x;
        private float y;
        private float size;
        /**
         * Passed to Color.parseColor when the watermark is drawn, so it must be a form that method
         * accepts, such as #RRGGBB.
         */
        private String color;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public float getSize() {
            return size;
        }

        public String getColor() {
            return color;
        }
    }
}
