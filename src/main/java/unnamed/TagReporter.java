/*
 * Keeps a static set of tags seen so far, adding each tag at most once; the exception passed to
 * recordError is dropped.
 */
package unnamed;

import java.util.HashSet;

/**
 * 记录出现过的标签，每个标签只记录一次。
 */
public abstract class TagReporter {

    /**
     * Both record methods use the static ErrorTagRegistry.tags set, never this instance.
     */
    public static final ErrorTagRegistry registry = new ErrorTagRegistry();

    /**
     * 记录标签；异常本身不会保存。
     */
    public static void recordError(String tag, Throwable exception) {
        HashSet set = ErrorTagRegistry.tags;
        if (!set.contains(tag)) {
            set.add(tag);
        }
    }

    /**
     * 当前不执行任何操作。
     */
    public static void checkRegistry() {
    }

    /**
     * 记录标签。
     */
    public static void recordTag(String tag) {
        HashSet set = ErrorTagRegistry.tags;
        if (!set.contains(tag)) {
            set.add(tag);
        }
    }
}
