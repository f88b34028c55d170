/*
 * Retrofit converter that turns any value into a text/plain UTF-8 request body from its
 * String.valueOf form, so a null value becomes the text "null".
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class PlainTextRequestConverter implements retrofit2.Converter {
    public static final PlainTextRequestConverter INSTANCE = new PlainTextRequestConverter();
    public static final MediaType MEDIA_TYPE = MediaType.get("text/plain; charset=UTF-8");

    @Override
    public final Object convert(Object value) {
        String valueOf = String.valueOf(value);
        return RequestBody.create(MEDIA_TYPE, valueOf);
    }
}
