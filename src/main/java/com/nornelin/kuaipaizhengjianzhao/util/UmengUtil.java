/*
 * Reports analytics events to MobclickAgent and keeps a readable local log of them. Each onEvent
 * overload sends the event id, and optionally a scene map, to MobclickAgent first. It then builds
 * a multi-line message from the two static lookup tables, appends it to a log file in the app's
 * private files directory, and shows the same message as a toast when a string resource flag is
 * "true". readFromFile returns the accumulated log and deleteLogFile clears it; all three file
 * methods resolve the same FILE_NAME under context.getFilesDir().
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.nornelin.kuaipaizhengjianzhao.R;
import com.nornelin.kuaipaizhengjianzhao.base.BaseActivity;
import com.nornelin.kuaipaizhengjianzhao.config.UmengConstants;
import com.umeng.analytics.MobclickAgent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class UmengUtil {

    /**
     * Changing this name leaves any existing log behind under the old name, because the read,
     * write and delete methods all build their path from it.
     */
    private static final String FILE_NAME = "event_log.txt"; // 设置日志文件名

    /**
     * Keyed by event id and read by getKeyAnnotationDesc for the 名称 line. An id missing here is
     * still reported to MobclickAgent, but its log entry shows 未知事件.
     */
    private static final Map<String, String> KEY_DESCRIPTION_MAP; // 定义一个映射表来存储字符串和对应的描述
    static {
        // Filled once when the class loads. If two constants share the same string, the later put
        // overwrites the earlier label.
        KEY_DESCRIPTION_MAP = new HashMap<>();
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_AGREEMENT_AGREE_CLICK, "用户协议和隐私政策_同意");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_SHOW, "首页_展示");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_MAKE_CLICK, "首页_立即制作_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_YICUN_CLICK, "首页_一寸照_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_ERCUN_CLICK, "首页_二寸照_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_ZIDINGYI_CLICK, "首页_自定义_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_ALLCHICUN_CLICK, "首页_尺寸大全_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_MANHUAZJZ_CLICK, "首页_漫画证件照_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_HUANBEIJING_CLICK, "首页_更换背景_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_MODIFYCHICUN_CLICK, "首页_调整尺寸_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HOME_YASUOPHOTO_CLICK, "首页_压缩图片_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_SHOW, "拍摄页_展示");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_PAISHE_CLICK, "拍摄页_拍摄_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_ALBUM_CLICK, "拍摄页_相册_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_QUEREN_USE_CLICK, "拍摄确认页_确认使用_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_QUEREN_AGAIN_CLICK, "拍摄确认页_重新拍摄_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_ALBUM_SHOW, "相册页_展示");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_ALBUM_QUEREN_CLICK, "相册页_确认_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_SIZEPOP_SIZE_CLICK, "尺寸大全弹窗_尺寸_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_CUT_NEXT_CLICK, "裁剪_继续_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_EDIT_NEXT_CLICK, "编辑_继续_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_HUANBEIJING_FINISH_CLICK, "换背景_完成_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_SAVEPHOTO_SAVE_CLICK, "保存证件照_保存_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_SAVEPHOTO_SHARE_CLICK, "保存证件照_分享_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_SHOW, "会员页_展示");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_SUCCESS_CLICK, "会员页_购买成功_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_FAIL_CLICK, "会员页_购买失败_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_CANCEL_CLICK, "会员页_取消购买_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_CLOSE_CLICK, "会员页_关闭_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_WANLIUPOP_VIP_OPEN_CLICK, "会员挽留_立即开通_点击");
        KEY_DESCRIPTION_MAP.put(UmengConstants.EVENT_WANLIUPOP_VIP_CLOSE_CLICK, "会员挽留_关闭_点击");
    }

    /**
     * Unlike KEY_DESCRIPTION_MAP, this table is looked up with the values of a scene map, not its
     * keys.
     */
    private static final Map<String, String> FROM_DESCRIPTION_MAP; // 定义一个映射表来存储字符串和对应的描述
    static {
        FROM_DESCRIPTION_MAP = new HashMap<>();
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_FROM_MAKEBUTTON, "首页立即制作按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_FROM_DETAIL, "尺寸详情页现在拍摄按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_FROM_ZIDINGYI, "自定义尺寸弹窗现在拍摄按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_PAISHE_FROM_MANHUA, "首页左下角漫画证件照");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_ALBUM_FROM_PAISHE, "拍摄页左下角相册图标");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_ALBUM_FROM_DETAIL, "尺寸详情页从相册导入按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_ALBUM_FROM_ZIDINGYI, "自定义尺寸弹窗从相册导入按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_ALBUM_FROM_HUANBEIJING, "首页点击更换背景入口");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_ALBUM_FROM_MODIFY_CHICUN, "首页点击调整尺寸入口");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_FROM_SHARE, "保存页点击分享按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_FROM_SAVE, "保存页点击保存按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_FROM_MANHUA, "漫画证件照结果页点击保存按钮");
        FROM_DESCRIPTION_MAP.put(UmengConstants.EVENT_VIP_FROM_HUANBEIJING, "换背景页面底部点击更换背景并保存按钮");
    }

    /**
     * 删除 event_log.txt 文件
     *
     * @param context Context
     */
    public static void deleteLogFile(Context context) {
        // If the file is absent nothing happens. The next writeToFile call starts a fresh log.
        File file = new File(context.getFilesDir(), FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 根据标识获取对应的描述
     *
     * @param from 标识字符串
     * @return 如果找到对应的描述，则返回描述；否则返回"未知事件"
     */
    public static String getFromAnnotationDesc(String from) {
        // A null or unmapped value falls through to 未知事件, so callers always get a non-null label.
        String description = FROM_DESCRIPTION_MAP.get(from);
        return (description != null) ? description : "未知事件";
    }

    /**
     * 根据标识获取对应的描述
     *
     * @param key 标识字符串
     * @return 如果找到对应的描述，则返回描述；否则返回"未知事件"
     */
    private static String getKeyAnnotationDesc(String key) {
       String description = KEY_DESCRIPTION_MAP.get(key);
       return (description != null) ? description : "未知事件";
    }

    /**
     * 统计事件，并将事件信息记录到日志文件
     *
     * @param context Context
     * @param eventId 事件id
     */
    public static void onEvent(Context context, String eventId) {
        // Reporting happens before any local logging. A later failure in the file write or the
        // toast is caught and does not affect what was already sent.
        MobclickAgent.onEvent(context, eventId);

        // Example: for an id mapped to 首页_展示 at 14:05:09 the message is "名称: 首页_展示\n事件: <id>\n时间:
        // 14:05:09\n". writeToFile adds one more line break, so entries in the file are separated
        // by a blank line.
        String msg = "名称: " + getKeyAnnotationDesc(eventId) + "\n" +
                "事件: " +  eventId + "\n" +
                "时间: " + DateUtil.getNowString("HH:mm:ss") + "\n";

        writeToFile(context, msg); // 将日志记录到文件

        // The toast appears only when the resource string is exactly "true". TextUtils.equals also
        // tolerates a null on either side.
        if (TextUtils.equals(context.getString(R.string.UMENG_LOG_ENABLE), "true")) {
            // A context that is not a BaseActivity, such as an application context, makes the cast
            // throw. The catch then falls back to a plain long Toast with the same text.
            try {
                ((BaseActivity) context).showToast(msg); // 弹出测试
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 读取事件日志文件的内容
     *
     * @param context Context
     * @return log
     */
    public static String readFromFile(Context context) {
        File file = new File(context.getFilesDir(), FILE_NAME);
        StringBuilder logBuffer = new StringBuilder();
        // A missing log file makes FileReader throw FileNotFoundException, which is an
        // IOException. It is caught here, so the method returns an empty string instead of
        // failing.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line terminators, so each line is re-terminated with "\n". Blank
                // separator lines between entries are preserved.
                logBuffer.append(line).append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return logBuffer.toString();
    }

    /**
     * 在 onEvent 中将字符串记录下来
     *
     * @param context Context
     * @param data    data
     */
    private static void writeToFile(Context context, String data) {
        try {
            File file = new File(context.getFilesDir(), FILE_NAME);
            if (!file.exists()) {
                file.createNewFile();
            }
            // Append mode is on, so each event adds to the end of the file instead of replacing
            // earlier entries.
            try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, true))) {
                bufferedWriter.write(data);
                bufferedWriter.newLine(); // 添加换行符
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) { // 增加额外的异常捕获
            e.printStackTrace();
        }
    }

    /**
     * 统计带场景参数的事件，并将事件信息记录到日志文件
     *
     * @param context Context
     * @param eventId 事件id
     * @param fromMap 打开该页面或者组件的父组件入口
     */
    public static void onEvent(Context context, String eventId, Map<String, String> fromMap) {
        // The scene map is passed to MobclickAgent as is. Only its values, not its keys, appear in
        // the local log.
        MobclickAgent.onEvent(context, eventId, fromMap);
        StringBuilder fromInfo = new StringBuilder();
        if (fromMap != null) {
            // Example: a single entry whose value is EVENT_VIP_FROM_SAVE yields "场景:
            // <value>(保存页点击保存按钮), ". The trim below then cuts it to "场景: <value>(保存页点击保存按钮)".
            for (Map.Entry<String, String> entry : fromMap.entrySet()) {
                fromInfo.append("场景: ").append(entry.getValue()).append("(")
                        .append(getFromAnnotationDesc(entry.getValue())).append(")")
                        .append(", ");
            }
            // 移除最后的逗号和空格
            if (fromInfo.length() > 0) {
                // Removing two characters drops the trailing ", " after the last entry. The length
                // check keeps an empty map from producing a negative length.
                fromInfo.setLength(fromInfo.length() - 2);
            }
        }

        // With a null or empty scene map, fromInfo is empty, so the message has a blank line
        // between the 事件 and 时间 lines.
        String msg = "名称: " + getKeyAnnotationDesc(eventId) + "\n" +
                "事件: " +  eventId + "\n" +
                fromInfo + "\n" +
                "时间: " + DateUtil.getNowString("HH:mm:ss") + "\n";

        writeToFile(context, msg); // 将日志记录到文件

        // Same toast rule and fallback as the single-argument overload.
        if (TextUtils.equals(context.getString(R.string.UMENG_LOG_ENABLE), "true")) {
            try {
                ((BaseActivity) context).showToast(msg); // 弹出测试
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
