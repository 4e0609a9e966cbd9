/*
 * Pairs a title with a list of QuestionListBean, the same element type as HelpCenterFunctionBean's
 * question list; both fields stay null until set.
 */
package com.elnorio.baseinfo.bean;

import java.util.ArrayList;

public class HelpCenterMoreBean {
    private ArrayList<QuestionListBean> contentList;
    private String title;

    public ArrayList<QuestionListBean> getContentList() {
        return contentList;
    }

    public String getTitle() {
        return title;
    }

    public void setContentList(ArrayList<QuestionListBean> contentList) {
        this.contentList = contentList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
