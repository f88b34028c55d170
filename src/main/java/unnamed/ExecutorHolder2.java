/*
 * Holds one static AnimationJsonParser, created with argument 4 when the class loads.
 */
package unnamed;

public abstract class ExecutorHolder2 {
    public static final AnimationJsonParser parser = new AnimationJsonParser(4);
}
