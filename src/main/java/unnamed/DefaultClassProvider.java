/*
 * Singleton TimeConverter whose target class is ArticleTypeToken, built once when the class
 * initializes.
 */
package unnamed;

public final class DefaultClassProvider extends TimeConverter {
    public static final DefaultClassProvider INSTANCE;

    static {
        DefaultClassProvider defaultClassProvider = new DefaultClassProvider();
        INSTANCE = defaultClassProvider;
    }

    @Override
    public final Class getTargetClass() {
        return ArticleTypeToken.class;
    }
}
