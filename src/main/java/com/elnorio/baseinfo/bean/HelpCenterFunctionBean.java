/*
 * Holds help-centre content: a list of IconList entries, a QR code URL and a list of
 * QuestionListBean. Each is exposed through a getter and setter with no default, so all three are
 * null until set.
 */
package com.elnorio.baseinfo.bean;

import java.util.ArrayList;

public class HelpCenterFunctionBean {
    private ArrayList<IconList> iconList;
    private String qrcodeUrl;
    private ArrayList<QuestionListBean> questionList;

    /**
     * Returns the stored list itself, so edits to it change this bean's content.
     */
    public ArrayList<IconList> getIconList() {
        return iconList;
    }

    public String getQrcodeUrl() {
        return qrcodeUrl;
    }

    public ArrayList<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public void setIconList(ArrayList<IconList> iconList) {
        this.iconList = iconList;
    }

    public void setQrcodeUrl(String qrcodeUrl) {
        this.qrcodeUrl = qrcodeUrl;
    }

    public void setQuestionList(ArrayList<QuestionListBean> questionList) {
        this.questionList = questionList;
    }


    /**
     * One icon entry made of key, logo and title strings, all null until set.
     */
    public static class IconList {
        private String key;
        private String logo;
        private String title;

        public String getKey() {
            return key;
        }

        public String getLogo() {
            return logo;
        }

        public String getTitle() {
            return title;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
