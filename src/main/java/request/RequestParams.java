/*
 * Wraps a Gson JsonObject and sends every put through one type switch, so the typed helpers differ
 * only in what the compiler accepts.
 */
package request;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Request parameters as one JSON object; toString gives its JSON text. Numbers and booleans keep
 * their JSON type, anything else is sent as text.
 */
public class RequestParams {
    private final JsonObject json = new JsonObject();

    /**
     * Putting a key again replaces its value.
     */
    public void put(String key, Object value) {
        if (value instanceof Number) {
            json.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            json.addProperty(key, (Boolean) value);
        } else {
            // A null value is stored as JSON null; a String such as "123" stays text.
            json.addProperty(key, value == null ? null : value.toString());
        }
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putNumber(String key, Number value) {
        put(key, value);
    }

    public void putParam(String key, String value) {
        put(key, value);
    }

    public JsonElement get(String key) {
        return json.get(key);
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
