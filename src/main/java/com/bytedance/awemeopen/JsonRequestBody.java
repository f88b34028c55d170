/*
 * Request body holding a JSONObject serialized to text and converted to bytes, labelled as UTF-8
 * JSON.
 */
package com.bytedance.awemeopen;

import com.bytedance.awemeopen.infra.base.net.AoRequestHelper;

import org.json.JSONObject;

public class JsonRequestBody extends ByteArrayRequestBody {
    public JsonRequestBody(JSONObject content) {
        super("application/json; charset=UTF-8", AoRequestHelper.INSTANCE.convertToBytes(content.toString()), null);
    }
}
