/*
 * A mutable record: question, answer and imageUrl are each set separately and stay null until set,
 * so code showing the picture must allow for a null imageUrl.
 */
package com.elnorio.baseinfo.bean;

import java.io.Serializable;

/**
 * One help-centre question with its answer and an optional picture. Serializable because the
 * question screens receive it, or a list of it, as an Intent extra.
 */
public class QuestionListBean implements Serializable {
    private String question;
    private String answer;
    private String imageUrl;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
