/*
 * Gson adapter that stores an ExtraIntHolder as a JSON string whose text is a one-key object.
 * Reading parses that string and takes the key's integer, for example the string
 * {"ao_group_source":3} gives value 3. Writing builds the same object and emits it as a quoted
 * string.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.bytedance.awemeopen.ExtraIntHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class ExtraAsStringAdapter extends TypeAdapter {
  /**
   * Key under which the integer sits inside the embedded JSON text.
   */
  public final String groupSourceKey = "ao_group_source";

  @Override // com.google.gson.TypeAdapter
  public Object read(JsonReader in) {
    // A null reader passes null to the parser, which fails and lands in the catch below.
    try {
      String str = in == null ? null : in.nextString();
      JsonObject jsonObject = new JsonParser().parse(str).getAsJsonObject();
      Intrinsics.checkNotNullExpressionValue(jsonObject,
        "JsonParser().parse(str).getAsJsonObject()");
      JsonElement jsonElement = jsonObject.get(this.groupSourceKey);
      Intrinsics.checkNotNullExpressionValue(jsonElement,
        "jsonObject.get(KEY_GROUP_NAME)");
      int asInt = jsonElement.getAsInt();
      ExtraIntHolder extraIntHolder = new ExtraIntHolder();
      extraIntHolder.value = asInt;
      return extraIntHolder;
    } catch (Throwable unused) {
      return new ExtraIntHolder();
    }
  }

  @Override // com.google.gson.TypeAdapter
  public void write(JsonWriter out, Object obj) throws IOException {
    ExtraIntHolder extraIntHolder = (ExtraIntHolder) obj;
    // With a null writer or holder nothing is written for this value.
    if (out == null || extraIntHolder == null) {
      return;
    }
    Integer value = extraIntHolder.value;
    String it;
    if (value != null) {
      JsonObject jsonObject = new JsonObject();
      jsonObject.addProperty(this.groupSourceKey, value);
      it = jsonObject.toString();
    } else {
      // A null value becomes an empty string, which read() turns back into an empty holder because
      // it does not parse as an object.
      it = "";
    }

    Intrinsics.checkNotNullExpressionValue(it,
      "if (aoGroupSource != nul\u2026\n            \"\"\n        }");
    out.value(it);
  }
}
