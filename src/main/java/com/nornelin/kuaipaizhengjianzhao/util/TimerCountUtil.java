/*
 * Counts once per second on a java.util.Timer thread, from start toward end, and reports each new
 * value to a TimerCallBack. order 0, the default, counts down and order 1 counts up. The first
 * tick runs at once, and the counter moves before each report. The value that reaches or passes
 * end is reported with isRun false, and then the timer is cancelled. For example, start 3, end 0,
 * order 0 reports 2 true, 1 true, then 0 false.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import java.util.Timer;
import java.util.TimerTask;

public class TimerCountUtil {
    private Timer timer = null;
    private int start;
    private int end;
    private int order = 0; // 0 倒序 1 正序
    private TimerCallBack timerCallBack;

    public TimerCountUtil(int start, int end, TimerCallBack timerCallBack) {
        this.start = start;
        this.end = end;
        this.timerCallBack = timerCallBack;
    }

    public TimerCountUtil(int start, int end, int order, TimerCallBack timerCallBack) {
        this.start = start;
        this.end = end;
        this.timerCallBack = timerCallBack;
        this.order = order;
    }

    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (order == 0) {
                    start--;
                    if (start <= end) {
                        timerCallBack.callBack(start, false);
                        stopTimer();
                    } else {
                        timerCallBack.callBack(start, true);
                    }
                } else if (order == 1) {
                    start++;
                    if (start >= end) {
                        timerCallBack.callBack(start, false);
                        stopTimer();
                    } else {
                        timerCallBack.callBack(start, true);
                    }

                }

            }
        }, 0, 1000);
    }

    public void stopTimer() {
        // The cancelled Timer is kept, and a Timer rejects new tasks once cancelled, so startTimer
        // cannot restart this instance.
        if (timer != null) timer.cancel();
    }

    public interface TimerCallBack {
        void callBack(int count, boolean isRun);
    }
}
