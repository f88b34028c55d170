/*
 * Adds one named field to a FormBuilder, turning the value into a string through the given
 * converter.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class FormField extends ParameterHandler {
    public final String name;
    public final Converter valueConverter;

    public FormField(String str, Converter converter) {
        Objects.requireNonNull(str, "name == null");
        this.name = str;
        this.valueConverter = converter;
    }

    @Override
    public final void writeTo(FormBuilder formBuilder, Object obj) throws IOException {
        String str;
        // A null value, or a null converter result, adds nothing. The cast requires the converter
        // to return a String.
        if (obj != null && (str = (String) this.valueConverter.convert(obj)) != null) {
            formBuilder.addField(this.name, str);
        }
    }
}
