/*
 * Holds cache settings copied from a VodConfig builder and formats them in one of two text styles
 * chosen by type. The no-argument constructor sets type 0, which yields a dash-joined line. The
 * builder constructors set type 1 and loaderType 0, which yields a labelled VodConfig form.
 */
package unnamed;

import com.pandora.common.env.config.VodConfig;

public final class VodConfigInfo {
    public VodConfigInfo() {
        this.type = 0;
    }

    /**
     * The flags argument is ignored; construction delegates to the single-argument form.
     */
    public VodConfigInfo(VodConfig.Builder builder, int flags) {
        this(builder);
    }

    public VodConfigInfo(VodConfig.Builder builder) {
        this.type = 1;
        this.cacheDirPath = builder.cacheDirPath;
        this.maxCacheSize = builder.maxCacheSize;
        this.loaderType = 0;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                // With loaderType 0, a null path and size 0, this yields "0-null-0".
                return new StringBuilder().append(this.loaderType).append("-").append(this.cacheDirPath).append("-")
                        .append(this.maxCacheSize).toString();
            case 1:
                return new StringBuilder("VodConfig{cacheDirPath='").append(this.cacheDirPath)
                        .append("', maxCacheSize=").append(this.maxCacheSize).append(", loaderType=").append(this.loaderType).append('}').toString();
            default:
                return super.toString();
        }
    }

    // Selects the toString form: 0 for a plain dash-joined record, 1 for a VOD config.
    public int type;
    public int loaderType;
    public String cacheDirPath;
    public int maxCacheSize;
}
