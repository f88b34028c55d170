/*
 * Gson date type whose deserialize step returns the given Date unchanged, with the class passed on
 * to the superclass.
 */
package unnamed;

import java.util.Date;

public final class DateTypeAdapter extends com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType {

    public DateTypeAdapter(Class cls) {
        super(cls);
    }

    @Override // com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType
    public final Date deserialize(Date date) {
        return date;
    }
}
