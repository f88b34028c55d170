package unnamed;

import org.koin.core.Koin;

/**
 * 用于提供 [Koin] 实例的接口
 */
public interface KoinProvider {
    Koin getKoin();
}
