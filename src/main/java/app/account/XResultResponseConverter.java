/*
 * Turns every HTTP response body into an XResult by reading it fully as text, parsing it as a JSON
 * object and copying a fixed set of keys into the result's fields. The body is closed once read,
 * whether conversion returns or throws.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class XResultResponseConverter implements Converter<ResponseBody, XResult> {
    public XResultResponseConverter() {

    }

    @Override
    public XResult convert(ResponseBody value) throws IOException {
        try {
            // string() loads the whole body into memory and may throw IOException, which reaches
            // the caller only after the finally block has closed the body.
            String body = value.string();
            // A body that is not valid JSON yields a result with empty fields.
            JSONObject errorJsonObject = new JSONObject();
            try {
                errorJsonObject = new JSONObject(body);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XResult xResult = new XResult();
            // A missing key gives an empty string rather than null, so these text fields are never
            // null after conversion.
            xResult.errorCode = errorJsonObject.optString("errorCode");
            xResult.errorMsg = errorJsonObject.optString("errorMsg");
            xResult.errorMsgEn = errorJsonObject.optString("errorMsgEn");
            xResult.errorMsgHi = errorJsonObject.optString("errorMsgHi");
            xResult.errorMsgIn = errorJsonObject.optString("errorMsgIn");
            xResult.errorMsgTh = errorJsonObject.optString("errorMsgTh");
            xResult.errorMsgVi = errorJsonObject.optString("errorMsgVi");
            xResult.errorMsgDe = errorJsonObject.optString("errorMsgDe");
            xResult.errorMsgFr = errorJsonObject.optString("errorMsgFr");
            xResult.errorMsgEs = errorJsonObject.optString("errorMsgEs");
            xResult.errorMsgHk = errorJsonObject.optString("errorMsgHk");
            xResult.errorMsgJa = errorJsonObject.optString("errorMsgJa");
            xResult.errorMsgPt = errorJsonObject.optString("errorMsgPt");
            xResult.errorMsgTw = errorJsonObject.optString("errorMsgTw");
            xResult.errorMsgKo = errorJsonObject.optString("errorMsgKo");
            xResult.errorMsgRu = errorJsonObject.optString("errorMsgRu");
            xResult.errorStack = errorJsonObject.optString("errorStack");
            xResult.returnCode = errorJsonObject.optString("returnCode");
            // A missing key gives false, so a body that failed to parse reads as success false and
            // timeOut false.
            xResult.success = errorJsonObject.optBoolean("success");
            xResult.timeOut = errorJsonObject.optBoolean("timeOut");
            xResult.result = errorJsonObject.optString("result");
            return xResult;
        } finally {
            value.close();
        }
    }
}
