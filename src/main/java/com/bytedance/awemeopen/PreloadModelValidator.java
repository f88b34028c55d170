/*
 * A converter that flags a preload model for interception when its id is empty. An empty id yields
 * a true result with a message. Any other id yields false with an empty message.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadModelValidator<T extends PriorityNode<T>>
        implements ModelConverter {

        @Override
        public InterceptResult convert(Object data) {
                // The cast runs before the null check, so an argument of the wrong type fails with
                // ClassCastException.
                PriorityNode model = (PriorityNode) data;
                Intrinsics.checkNotNullParameter(model, "data");

                return model.id().length() == 0 ?
                        new InterceptResult(true, "PreloadModel id is empty!") :
                        new InterceptResult(false, "");
        }
}
