/*
 * Plugs into Retrofit as a converter factory that hands out one fixed request converter and one
 * fixed response converter, whatever type or annotations a service method declares.
 */
package app.account;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations,
                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // The type is not checked here, so any body parameter routed through this factory must be
        // a String.
        return new JsonRequestBodyConverter();
    }
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new XResultResponseConverter();
    }
}
