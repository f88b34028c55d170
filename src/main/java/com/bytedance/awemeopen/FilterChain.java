/*
 * Chain of converters run in list order. Each link runs the converter at its index and, unless
 * that result is marked intercepted, hands the same data to a new link at index+1. The last
 * converter's result is returned as it is.
 */
package com.bytedance.awemeopen;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FilterChain<T extends PriorityNode<T>> implements ModelConverter<T> {
    public final List<ModelConverter<T>> filters;
    public final int index;

    public FilterChain(List<? extends ModelConverter<T>> filters, int index) {
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.filters = (List<ModelConverter<T>>) (List) filters;
        this.index = index;
    }

    @Override
    public InterceptResult convert(T data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // An index outside the list, which covers any index on an empty list, throws instead of
        // returning a result.
        if (this.index < this.filters.size() && this.index >= 0) {
            ModelConverter<T> filter = this.filters.get(this.index);
            // Example: three filters starting from index 0 where filter 1 intercepts; filter 1's
            // result is returned and filter 2 never runs.
            if (this.index == this.filters.size() - 1) {
                return filter.convert(data);
            } else {
                FilterChain<T> next = new FilterChain<>(this.filters, this.index + 1);
                InterceptResult result = filter.convert(data);
                // pass on to the rest of the chain unless this filter intercepted
                return !result.intercepted ? next.convert(data) : result;
            }
        } else {
            throw new RuntimeException("invalidate index");
        }
    }
}
