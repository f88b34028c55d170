/*
 * Passes the strategy and the sequence to the RANI2zTy superclass and keeps the given adapter in
 * splitter.
 */
package unnamed;

public final class SplitterIterator extends com.google.common.base.RANI2zTy {
    public final AdMediationAdapter splitter;

    public SplitterIterator(AdMediationAdapter splitter, SplitStrategy toSplit, CharSequence toSplit2) {
        super(toSplit, toSplit2);
        this.splitter = splitter;
    }

}
