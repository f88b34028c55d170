/*
 * Interceptor that flags a preload model when the repository already holds its id. In that case it
 * returns an InterceptResult of true with a message; otherwise it returns false with an empty
 * message.
 */
package com.bytedance.awemeopen;

import kotlin.jvm.internal.Intrinsics;

public final class PreloadQueueChecker<T extends PriorityNode<T>> implements ModelConverter {

    public final ItemRepository<T> producerConsumerQueue;

    public PreloadQueueChecker(ItemRepository<T> producerConsumerQueue) {
        Intrinsics.checkNotNullParameter(producerConsumerQueue, "producerConsumerQueue");
        this.producerConsumerQueue = producerConsumerQueue;
    }

    @Override
    public InterceptResult convert(Object data) {
        T model = (T) data;
        Intrinsics.checkNotNullParameter(model, "data");
        // The lookup is by id only, so a different model object with the same id still counts as
        // present.
        if (this.producerConsumerQueue.hasItem(model.id())) {
            return new InterceptResult(true, "preload model already in producerConsumerQueue,wait to been proceed!");
        }
        return new InterceptResult(false, "");
    }
}
