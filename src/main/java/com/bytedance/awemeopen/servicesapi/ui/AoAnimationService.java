/*
 * Contract for loading animations from six kinds of source: an InputStream, a JSON string, an
 * asset name, a raw resource id, a file path and a ZipInputStream. Two parallel families exist,
 * one returning BoundsProvider from the loadLottie methods and one returning CallbackChain from
 * the loadAnimation methods. The stream, JSON and zip loaders take a cache key, while the asset,
 * resource and file loaders take a Context instead.
 */
package com.bytedance.awemeopen.servicesapi.ui;

import android.content.Context;

import com.bytedance.awemeopen.AnimationController;
import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.BoundsProvider;
import com.bytedance.awemeopen.CallbackChain;

import java.io.InputStream;
import java.util.zip.ZipInputStream;

public interface AoAnimationService extends AoService {
    /**
     * 获取动画加载库的配置
     */
    AnimationController getConfig();

    /**
     * The first family of six loaders, each returning a BoundsProvider; only the stream, JSON and
     * zip variants take a cache key.
     */
    BoundsProvider loadLottieFromStream(InputStream stream, String cacheKey);
    BoundsProvider loadLottieFromJson(String jsonString, String cacheKey);
    BoundsProvider loadLottieFromAssets(Context context, String assetName);
    BoundsProvider loadLottieFromRes(Context context, int resId);
    BoundsProvider loadLottieFromFile(Context context, String filePath);
    BoundsProvider loadZipAnimation(ZipInputStream zipInputStream,String zipCacheKey);

    /**
     * The second family, which mirrors the first source by source but returns a CallbackChain.
     */
    CallbackChain loadAnimationFromStream(InputStream stream, String cacheKey);
    CallbackChain loadAnimationFromJson(String jsonString, String cacheKey);
    CallbackChain loadAnimationFromAssets(Context context, String assetName);
    CallbackChain loadAnimationFromRes(Context context, int resId);
    CallbackChain loadAnimationFromPath(Context context, String filePath);
    CallbackChain loadAnimationFromZipStream(ZipInputStream zipInputStream,String zipCacheKey);
}
