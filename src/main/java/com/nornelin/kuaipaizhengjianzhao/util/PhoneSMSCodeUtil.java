/*
 * Runs the resend countdown for an SMS code button and keeps it across screen restarts. On each
 * tick, the remaining seconds and the current time are saved through SPUtil under keys suffixed
 * with mTag. The constructor turns those saved values into a remaining count, restartTimer resumes
 * from it, and startTimer begins a full mTime countdown. While counting, the code button and the
 * phone field are both disabled, and a 0 message re-enables them.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.TextView;

public class PhoneSMSCodeUtil {
    private static final String NOW_KEY = "nowTime";
    private static final String LEAVE_KEY = "leaveTime";
    private Context mContext;
    private String mTag;
    private int mTime;
    private TimerCountUtil timerUtil;
    private TextView mCodeView;
    private EditText mPhoneView;
    private int pastTime;
    private int leaveTime;

    @SuppressLint("HandlerLeak")
    private Handler SMSCodeUtilHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0){
                mCodeView.setText("获取验证码");
                mCodeView.setEnabled(true);
                mPhoneView.setEnabled(true);
            }else {
                String content = "再次发送"+msg.what;
                mCodeView.setText(content);
            }
        }
    };

    /**
     * 类构造函数
     */
    public PhoneSMSCodeUtil(Context context,TextView codeView, EditText phoneView, String tag, int time){
        this.mContext = context;
        this.mTag = tag;
        this.mCodeView = codeView;
        this.mPhoneView = phoneView;
        this.mTime = time;
        //获取当前时间与存储时间差值
        pastTime = (int)(System.currentTimeMillis() - SPUtil.getLongValue(mContext, NOW_KEY+mTag)) / 1000;
        if(pastTime < 0){
            pastTime = 0;
        }
        leaveTime = SPUtil.getIntValue(mContext, LEAVE_KEY+mTag) - pastTime;
    }

    /**
     * 开启或重启计时器
     */
    private void setTimeStart(int time){
        if (timerUtil == null){
            // On each tick the callback posts the remaining seconds, or 0 once the timer is no
            // longer running, and then saves the count and the current time for the next
            // constructor.
            timerUtil = new TimerCountUtil(time, 0, new TimerCountUtil.TimerCallBack() {
                @Override
                public void callBack(int time, boolean isRun) {
                    //发送送信息至handler
                    if (isRun){
                        SMSCodeUtilHandler.sendEmptyMessage(time);
                    }else {
                        SMSCodeUtilHandler.sendEmptyMessage(0);
                    }
                    //存储剩余时间及当前时间
                    SPUtil.setIntValue(mContext, LEAVE_KEY+mTag, time);
                    SPUtil.setLongValue(mContext, NOW_KEY+mTag, System.currentTimeMillis());
                }
            });
            timerUtil.startTimer();
        }else {
            // An existing timer is stopped and dropped, and the recursive call then takes the null
            // branch to build a fresh one, so at most one timer runs per object.
            timerUtil.stopTimer();
            timerUtil = null;
            setTimeStart(time);
        }
    }

    /**
     * 重启计时器
     */
    public void restartTimer(){
        // Nothing resumes when the saved countdown has already run out.
        if(leaveTime > 0){
            // A computed count above the full duration is replaced by the remaining count exactly
            // as it was stored.
            if(leaveTime > mTime){
                leaveTime = SPUtil.getIntValue(mContext, LEAVE_KEY+mTag);
            }
            mCodeView.setEnabled(false);
            mPhoneView.setEnabled(false);
            setTimeStart(leaveTime);
        }
    }

    /**
     * 开启计时器
     */
    public void startTimer(){
        mCodeView.setEnabled(false);
        mPhoneView.setEnabled(false);
        setTimeStart(mTime);
    }

    /**
     * 关闭计时器
     */
    public void stopTimer(){
        if (timerUtil != null){
            timerUtil.stopTimer();
        }
    }
}
