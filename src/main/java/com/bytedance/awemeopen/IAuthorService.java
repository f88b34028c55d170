/*
 * Service that loads author data and author feeds, either from paging parameters into a list
 * callback or by id into a user result callback. As a ConfigMarker it can be registered and looked
 * up in the service registry.
 */
package com.bytedance.awemeopen;

import android.content.Context;

public interface IAuthorService extends ConfigMarker, Recyclable {

    void fetchAuthor(Context context, PagingState2 params, AwemeListCallback callback);

    void fetchAuthorById(Context context, String id, ResultCallback2<User> callback);

    void fetchAuthorFeed(Context context, PagingState2 params, AwemeListCallback callback);

    void fetchAuthorFeedById(Context context, String id, ResultCallback2<User> callback);

}
