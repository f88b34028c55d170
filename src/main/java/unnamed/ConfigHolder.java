package unnamed;

import com.alrafen.news.config.NewsConfig;

/**
 * The config reference is fixed at construction and cannot be reassigned.
 */
public final class ConfigHolder {
    public final NewsConfig config;
    public ConfigHolder(NewsConfig config) {
        this.config = config;
    }
}
