/*
 * Retrofit-style interface for raw HTTP calls to a caller-given URL with a caller-given header
 * list. @Streaming keeps the response body as a stream instead of buffering it whole, so the
 * TypedInput can be read incrementally.
 */
package com.bytedance.awemeopen;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.HeaderList;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Streaming;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.retrofit2.mime.TypedByteArray;
import com.bytedance.retrofit2.mime.TypedInput;

import java.util.List;

public interface StreamingHttpApi {

    @Streaming
    @GET
    Call<TypedInput> getStreaming(@Url String str, @HeaderList List<Header> list);

    /**
     * Same as the GET form, but sends the byte array as the request body.
     */
    @Streaming
    @POST
    Call<TypedInput> postStreaming(@Url String str, @HeaderList List<Header> list, @Body TypedByteArray typedByteArray);
}
