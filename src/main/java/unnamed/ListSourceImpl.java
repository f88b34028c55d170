/*
 * Wraps the stored target, cast to List, in a new ListSource on each createSource call.
 */
package unnamed;

import java.util.List;

public final class ListSourceImpl extends BaseSource {
    public ListSourceImpl(Object obj, int i) {
        super(obj, i);
    }

    @Override
    public final y71WnnR createSource() {
        return new ListSource((List) this.target);
    }
}
