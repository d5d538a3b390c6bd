/*
 * Help article with a read-only title and content, plus a flag for whether its content is
 * expanded.
 */
package com.pridavo.xxlive.bean.newCKInformation;

/**
 * 文章（帮助）
 */
public class ArticleInfo {
    private String title;
    private String content;
    /**
     * Defaults to false, so each article starts collapsed.
     */
    private boolean contershow;  // 是否展开内容

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isContershow() {
        return contershow;
    }

    public void setContershow(boolean contershow) {
        this.contershow = contershow;
    }
}
