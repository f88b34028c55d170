/*
 * Wraps a CalendarSelection listener as the delegate field of this RANI2zTy subclass.
 */
package unnamed;

/**
 * 持有日历委托对象的包装类。
 */
public final class CalendarDelegateHolder extends com.haibin.calendarview.RANI2zTy {
    /** 委托对象 */
    public final com.haibin.calendarview.tDy delegate;

    public CalendarDelegateHolder(CalendarSelection listener) {
        this.delegate = listener;
    }
}
