/*
 * Gson adapter that reads a JSON boolean or number as a Boolean and always writes it back as a
 * JSON boolean or null.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class IntAsBooleanAdapter extends TypeAdapter {
  @Override // com.google.gson.TypeAdapter
  public Object read(JsonReader in) throws IOException {
    Intrinsics.checkNotNullParameter(in, "in");
    JsonToken peek = in.peek();
    if (peek != null) {
      boolean z = true;
      switch (peek) {
        case NULL:
          in.skipValue();
          return null;
        case BOOLEAN:
          return Boolean.valueOf(in.nextBoolean());
        // Zero gives false and any other integer gives true, so 2 reads as true; nextInt rejects
        // non-integer numbers such as 1.5.
        case NUMBER:
          if (in.nextInt() == 0) {
            z = false;
          }
          return Boolean.valueOf(z);
      }
    }
    // Strings, objects and arrays end up here.
    throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + peek);
  }

  @Override // com.google.gson.TypeAdapter
  public void write(JsonWriter out, Object obj) throws IOException {
    Boolean bool = (Boolean) obj;
    Intrinsics.checkNotNullParameter(out, "out");
    // Null is written as JSON null, which read() turns back into null.
    if (bool == null) {
      out.nullValue();
    } else {
      out.value(bool);
    }
  }
}
