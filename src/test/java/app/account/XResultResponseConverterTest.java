/*
 * Checks how XResultResponseConverter turns a raw response body into an XResult. Envelope fields
 * are copied as given, and an object-valued result is kept as its JSON text. A body that does not
 * parse gives a failed result with empty strings instead of throwing.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnorio.baseinfo.bean.XResult;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The XResult envelope every app-server answer is read through. */
public class XResultResponseConverterTest {

    /**
     * Wraps the string as an application/json OkHttp body, so the converter gets the same input
     * the network layer would hand it.
     */
    private static XResult convert(String body) throws Exception {
        return new XResultResponseConverter().convert(ResponseBody.create(body, MediaType.get("application/json")));
    }

    @Test
    public void readsTheEnvelopeAndKeepsAnObjectResultAsJsonText() throws Exception {
        XResult result = convert("{\"success\":false,\"errorCode\":\"9990\",\"errorMsg\":\"expired\",\"result\":{\"a\":1}}");
        assertFalse(result.success);
        assertEquals("9990", result.errorCode);
        assertEquals("expired", result.errorMsg);
        // The nested object comes back as compact JSON text, so an exact string comparison holds.
        assertEquals("{\"a\":1}", result.result);
        // A body with only the success flag must still convert, so absent fields are not an error.
        assertTrue(convert("{\"success\":true}").success);
    }

    @Test
    public void aBodyThatIsNotJsonIsAFailureWithEmptyFields() throws Exception {
        XResult result = convert("<html>bad gateway</html>");
        assertFalse(result.success);
        assertEquals("", result.errorCode);
        assertEquals("", result.result);
    }
}
