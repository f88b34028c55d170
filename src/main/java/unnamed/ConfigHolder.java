package unnamed;

import com.alrafen.news.config.TimeCounter;

/**
 * The timer reference is fixed at construction and cannot be reassigned.
 */
public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder(TimeCounter.getInstance());
    public final TimeCounter timer;
    public ConfigHolder(TimeCounter timer) {
        this.timer = timer;
    }
}
