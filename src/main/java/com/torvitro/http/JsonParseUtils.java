package com.torvitro.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * JSON helpers over Gson.
 */
public class JsonParseUtils {

    private static final Gson gson = new Gson();

    /**
     * @return the bean, or null when the json is blank or not valid for the class
     */
    public static <T> T getBean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String tranferSrt(Object obj) {
        return gson.toJson(obj);
    }

    /**
     * Reads a reply {"code":…,"message":…,"<key>":payload}. type is ResponseResult&lt;X&gt;: the payload
     * under key is read as X, and left null when it is missing or of another shape. Without a key the
     * whole reply is read as type.
     *
     * @return the result, or null when the reply is not such an object
     */
    public static ResponseResult parseResult(String json, Type type, String key) {
        try {
            if (key == null) {
                return gson.fromJson(json, type);
            }
            JsonObject obj = new JsonParser().parse(json).getAsJsonObject();
            ResponseResult<Object> result = new ResponseResult<>();
            result.setCode(obj.get("code").getAsInt());
            JsonElement message = obj.get("message");
            if (message != null && !message.isJsonNull()) {
                result.setMessage(message.getAsString());
            }
            JsonElement payload = obj.get(key);
            if (payload != null && !payload.isJsonNull() && type instanceof ParameterizedType) {
                try {
                    result.setResult(gson.fromJson(payload, ((ParameterizedType) type).getActualTypeArguments()[0]));
                } catch (RuntimeException e) {
                    result.setResult(null);
                }
            }
            return result;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
