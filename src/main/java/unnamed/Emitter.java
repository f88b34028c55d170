/*
 * emit takes samples and a Kotlin Continuation and returns an Object.
 */
package unnamed;

public interface Emitter {
    public Object emit(Object samples, kotlin.coroutines.Continuation sink);
}
