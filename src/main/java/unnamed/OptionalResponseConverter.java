/*
 * Retrofit converter that runs the delegate converter on the response body and wraps the result in
 * an Optional, which is empty when the delegate returns null.
 */
package unnamed;

import java.io.IOException;
import java.util.Optional;

import okhttp3.ResponseBody;

public final class OptionalResponseConverter implements retrofit2.Converter {
    public final retrofit2.Converter delegate;

    public OptionalResponseConverter(retrofit2.Converter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object convert(Object value) throws IOException {
        return Optional.ofNullable(this.delegate.convert((ResponseBody) value));
    }
}
