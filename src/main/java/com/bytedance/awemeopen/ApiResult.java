/*
 * Wraps a response object and an exception from one request, and routes them to callbacks. The
 * success route needs data present, no exception and errNo 0. onResultWithLogin adds a needLogin
 * route for errNo 12001, checked before the fail route.
 */
package com.bytedance.awemeopen;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ApiResult<T extends ErrorResponse> {
    public final T data;

    public final Exception error;

    public ApiResult(T data, Exception error) {
        this.data = data;
        this.error = error;
    }

    public final void onResult(@NotNull Function1<? super T, Unit> success,
            @NotNull Function2<? super Exception, ? super Integer, Unit> fail) {
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(fail, "fail");
        T data = this.data;
        Exception error = this.error;
        if (data != null && error == null && data.getErrNo() == 0) {
            success.invoke(data);
        } else {
            // fail gets the exception, which is null when the server answered with a nonzero
            // errNo, and it gets -1 when no data came back; for example, data with errNo 5 and no
            // exception gives fail(null, 5).
            fail.invoke(error, data != null ? Integer.valueOf(data.getErrNo()) : -1);
        }
    }

    public final void onResultWithLogin(@NotNull Function1<? super T, Unit> success,
            @NotNull Function2<? super Exception, ? super Integer, Unit> fail, @NotNull Function0 needLogin) {
        Intrinsics.checkNotNullParameter(success, "success");
        Intrinsics.checkNotNullParameter(fail, "fail");
        Intrinsics.checkNotNullParameter(needLogin, "needLogin");
        T data = this.data;
        Exception error = this.error;
        if (data != null && error == null && data.getErrNo() == 0) {
            success.invoke(data);
        } else if (data != null && data.getErrNo() == 12001) {
            needLogin.invoke();
        } else {
            fail.invoke(error, data != null ? Integer.valueOf(data.getErrNo()) : -1);
        }
    }
}
