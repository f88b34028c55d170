/*
 * Exposes a single AdRepository held in a Lazy, so the first getAdRepository call creates it and
 * later calls return the same object.
 */
package com.ralterix.android.ad.repository;

import unnamed.AdRepository;
import kotlin.Lazy;

/**
 * 广告仓库提供者
 * <p>
 * 提供广告相关数据仓库的访问入口，延迟创建并复用同一实例。
 * </p>
 */
public abstract class AdRepositoryProvider {
    public static final Lazy adRepository = kotlin.RANI2zTy.tDy(Repositories$adRepository$2.INSTANCE);

    public static AdRepository getAdRepository() {
        return (AdRepository) adRepository.getValue();
    }
}
