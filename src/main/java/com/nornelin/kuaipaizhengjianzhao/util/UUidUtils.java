/*
 * Provides one device id string, stored in SPUtils under UUID_STR. getUuid returns the stored
 * value when there is one. Otherwise it asks the Umeng SDK for the OAID, swaps an empty result or
 * either of two fixed constant values for a random UUID, stores the result and passes it to the
 * callback. getTempUuid reads the same key but never stores anything, so until getUuid has saved
 * an id, each call returns a different random UUID.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.UUID;

public class UUidUtils {

    public static final String UUID_STR = "UUID_STR";

    public interface UUidInterfaces {
        void uuidStr(String uuid);
    }

    /**
     * 获取全局唯一uuid
     */
    public static void getUuid(Context context, UUidInterfaces callback) {
        String oaidStr = SPUtils.getInstance().getString(UUID_STR);
        if (TextUtils.isEmpty(oaidStr)) {
            UMConfigure.getOaid(context, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oaid) {
                    if (TextUtils.isEmpty(oaid)) {
                        oaid = UUID.randomUUID().toString();
                    } else if ("00000000000000000000000000000000".equals(oaid)) {
                        oaid = UUID.randomUUID().toString();
                    } else if ("00000000-0000-0000-0000-000000000000".equals(oaid)) {
                        oaid = UUID.randomUUID().toString();
                    }

                    // The key is read again inside the listener because another getUuid call may
                    // have stored an id while this one waited; the first stored id is kept and
                    // returned.
                    String oaidStr = SPUtils.getInstance().getString(UUID_STR);
                    if (TextUtils.isEmpty(oaidStr)) {
                        SPUtils.getInstance().put(UUID_STR, "" + oaid);
                        callback.uuidStr(oaid);
                    } else {
                        callback.uuidStr(oaidStr);
                    }
                }
            });
        } else {
            callback.uuidStr(oaidStr);
        }
    }

    public static String getTempUuid() {
        String oaidStr = SPUtils.getInstance().getString(UUID_STR);
        if (TextUtils.isEmpty(oaidStr)) {
            return UUID.randomUUID().toString();
        }
        return oaidStr;
    }
}
