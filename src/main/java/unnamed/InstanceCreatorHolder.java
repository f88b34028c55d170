/*
 * Adapts a Gson InstanceCreator to the ObjectConstructor interface. construct asks the creator for
 * a new instance of the stored type, and kind 0 and every other kind make that same call.
 */
package unnamed;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public final class InstanceCreatorHolder implements com.google.gson.internal.ObjectConstructor {
    public final InstanceCreator creator;
    public final Type type;
    public final int kind;

    public InstanceCreatorHolder(final InstanceCreator creator, final Type type, final int kind) {
        super();
        this.kind = kind;
        this.creator = creator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            default: {
                return this.creator.createInstance(this.type);
            }
            case 0: {
                return this.creator.createInstance(this.type);
            }
        }
    }
}
