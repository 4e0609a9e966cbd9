/*
 * Receives each line HttpLoggingInterceptor emits and pretty-prints lines that look like a JSON
 * object or array. It writes them to Logcat at info level only while UserManager reports debug
 * mode.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import manager.UserManager;
import okhttp3.logging.HttpLoggingInterceptor;
import app.util.JsonFormatter;

public class RequestLogger implements HttpLoggingInterceptor.Logger {
    public StringBuilder logBuffer = new StringBuilder();

    @Override // okhttp3.logging.HttpLoggingInterceptor.Logger
    public void log(String message) {
        try {
            if (message.startsWith("--> POST") || message.startsWith("--> GET") || message.startsWith("--> PUT") || message.startsWith("--> DELETE")) {
                this.logBuffer.setLength(0);
            }
            // Only the first and last characters are checked, so a line like {x} reaches the
            // formatter too; if it throws, the catch drops that line.
            if ((message.startsWith("{") && message.endsWith("}")) || (message.startsWith("[") && message.endsWith("]"))) {
                message = JsonFormatter.prettyPrint(message);
            }
            if (UserManager.getInstance().isDebug()) {
                Log.i("HttpLogger", message.concat("\n"));
            }
        } catch (Exception ignored) {
        }
    }

    public boolean isDebuggable(Context context) {
        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE, set when the app is built debuggable.
        return context.getApplicationInfo() != null && (context.getApplicationInfo().flags & 2) != 0;
    }
}
