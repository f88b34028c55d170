package unnamed;

/**
 * The ad core's show service (implemented by com.ralterix.android.ad.core.AdManager).
 */
public interface AdService {
}
