/*
 * Binds one method argument to a named form field. It converts the argument to a String through
 * the converter and adds it to the form only when both the argument and its conversion are
 * non-null. Kind 0 writes straight to the underlying OkHttp FormBody.Builder. Every other kind
 * hands the pair to formBuilder.addParameter along with the encoded flag.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

import okhttp3.FormBody;

public final class FormFieldHandler extends ParameterHandler {
    public final int kind;
    public final String fieldName;
    public final Converter2 converter;
    public final boolean encoded;

    /**
     * Both branches store the same fields. A null name throws NullPointerException with "name ==
     * null"; the converter is not checked.
     */
    public FormFieldHandler(String name, Converter2 converter, boolean encoded, int kind) {
        this.kind = kind;
        if (kind != 1) {
            Objects.requireNonNull(name, "name == null");
            this.fieldName = name;
            this.converter = converter;
            this.encoded = encoded;
            return;
        }
        Objects.requireNonNull(name, "name == null");
        this.fieldName = name;
        this.converter = converter;
        this.encoded = encoded;
    }

    @Override
    public final void apply(FormBuilder formBuilder, Object value) throws IOException {
        int kind = this.kind;
        boolean encoded = this.encoded;
        String fieldName = this.fieldName;
        Converter2 converter = this.converter;
        switch (kind) {
            default: {
                if (value == null) return;
                // The converter must return a String or null; any other type throws
                // ClassCastException here.
                String converted = (String) converter.convert(value);
                if (converted == null) return;
                formBuilder.addParameter(fieldName, converted, encoded);
                return;
            }
            case 0: {
                if (value == null) return;
                String converted = (String) converter.convert(value);
                if (converted == null) return;
                FormBody.Builder builder = formBuilder.formBodyBuilder;
                // addEncoded takes the pair as already percent-encoded, whereas add encodes it
                // itself.
                if (encoded) {
                    builder.addEncoded(fieldName, converted);
                    return;
                }
                builder.add(fieldName, converted);
                return;
            }
        }
    }
}
