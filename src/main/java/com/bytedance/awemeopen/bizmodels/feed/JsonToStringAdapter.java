/*
 * Gson adapter that keeps any JSON value as its compact text, for example the object {"a":1}
 * becomes the string {"a":1}, and on writing parses that text and emits it as real JSON again.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;

import java.io.IOException;

import com.google.gson.internal.Streams;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class JsonToStringAdapter extends TypeAdapter {
  @Override // com.google.gson.TypeAdapter
  public Object read(JsonReader in) throws IOException {
    Intrinsics.checkNotNullParameter(in, "in");
    JsonElement parse = Streams.parse(in);
    if (parse == null) {
      return null;
    }
    return parse.toString();
  }

  @Override // com.google.gson.TypeAdapter
  public void write(JsonWriter out, Object obj) throws IOException {
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(out, "out");
    // The string must hold valid JSON; it goes out as structure, not as a quoted string, so the
    // text {"a":1} is written as an object.
    TypeAdapters.JSON_ELEMENT.write(out, new JsonParser().parse(str));
  }
}
