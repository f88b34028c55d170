/*
 * Gson adapter for strings that turns each Windows line ending into a single newline while reading
 * and writes strings unchanged.
 */
package com.bytedance.awemeopen.bizmodels.feed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonReader;

public final class ReplaceLineEndAdapter extends TypeAdapter {
  @Override
  public String read(JsonReader in) throws IOException {
    Intrinsics.checkNotNullParameter(in, "in");
    JsonToken token = in.peek();
    if (token != null) {
      switch (token) {
        case NULL:
          in.skipValue();
          return null;
        case STRING:
          String nextString = in.nextString();
          Intrinsics.checkNotNullExpressionValue(nextString, "value");
          // The contains check skips the regex for strings without CRLF; "a\r\nb" becomes "a\nb",
          // while a lone \r is left as is.
          return StringsKt.contains(nextString, "\r\n", false) ?
            new Regex("\r\n").replace(nextString, "\n") :
            nextString;
      }
    }
    // Numbers, booleans, objects and arrays are rejected, and the message gives the token and the
    // JSON path.
    throw new JsonSyntaxException("expect STRING, but got " + token.name() + " at " + in.getPath());
  }

  @Override
  public void write(JsonWriter out, Object obj) throws IOException {
    String str = (String) obj;
    Intrinsics.checkNotNullParameter(out, "out");
    // No conversion back is done, so text read through this adapter is written with plain
    // newlines.
    out.value(str);
  }
}
