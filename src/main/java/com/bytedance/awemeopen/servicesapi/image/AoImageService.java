/*
 * Contract with a single method, which loads an image for an ImageHolder using an Android Context.
 */
package com.bytedance.awemeopen.servicesapi.image;

import android.content.Context;

import com.bytedance.awemeopen.AoService;
import com.bytedance.awemeopen.ImageHolder;

public interface AoImageService extends AoService {
    void loadImage(Context context, ImageHolder holder);
}
