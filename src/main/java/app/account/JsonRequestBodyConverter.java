/*
 * Encodes a String as UTF-8 bytes in an Okio buffer and wraps those bytes in a request body
 * labelled as JSON; the text itself is never parsed or checked.
 */
package app.account;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okio.Buffer;
import retrofit2.Converter;

/**
 * Sends a raw JSON string as the request body.
 */
public class JsonRequestBodyConverter implements Converter<String, RequestBody> {
    public static final MediaType MEDIA_TYPE =
            MediaType.parse("application/json; charset=UTF-8");
    public static final Charset CHARSET =
            Charset.forName("UTF-8");


    @Override
    public RequestBody convert(String value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), CHARSET);
        writer.write(value);
        // Closing the writer flushes the encoder's pending output into the buffer; reading the
        // buffer before this could lose trailing bytes.
        writer.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
