/*
 * Gson deserializer that turns loosely typed JSON into a nullable Boolean: real booleans pass
 * through, the strings true and false match ignoring case, and the numbers 0 and 1 map to false
 * and true. Any other string or number yields null instead of an error.
 */
package com.bytedance.awemeopen.domain.base.repo;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

public class BooleanTypeAdapter implements JsonDeserializer {
    public Boolean parseBoolean(JsonElement jsonElement) {
        // Precondition: the element must be a JSON primitive; objects, arrays and JSON null fail
        // this cast.
        JsonPrimitive jsonPrimitive = (JsonPrimitive)jsonElement;
        boolean b = jsonPrimitive.isBoolean();
        if (b) {
            return jsonElement.getAsBoolean();
        }
        if (jsonPrimitive.isString()) {
            String string = jsonElement.getAsString();
            // So "TRUE" and "False" are accepted, while a string such as "yes" falls through to
            // null.
            if (string.equalsIgnoreCase("true")) {
                return Boolean.TRUE;
            } else if (string.equalsIgnoreCase("false")) {
                return Boolean.FALSE;
            } else {
                return null;
            }
        } else {
            // Numbers: 0 is false, 1 is true, anything else is unknown
            int num = jsonElement.getAsInt();
            if (num == 0) {
                return Boolean.FALSE;
            } else if (num == 1) {
                return Boolean.TRUE;
            }
            return null;
        }
    }

    /**
     * Ignores the target type and context and delegates entirely to parseBoolean.
     */
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return this.parseBoolean(jsonElement);
    }
}
