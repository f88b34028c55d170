/*
 * Mutable set of image-load options: the source (url, uri, file or resource), placeholders, target
 * size, cache flags, shape, blur, callbacks and the target view.
 */
package com.bytedance.awemeopen;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorInt;

import java.io.File;
import java.util.List;

public class ImageHolder {
  public String url;
  
  public List<String> urls;
  
  public Uri uri;
  
  public List<Uri> uris;
  
  public File file;
  
  public int resId;
  
  public int loadingResId;
  
  public int errorResId;
  
  public LoadCallback2 callback;
  
  /**
   * Both size overrides default to -1, not 0.
   */
  public int overrideWidth = -1;
  
  public int overrideHeight = -1;
  
  public View target;
  
  public Drawable placeholder;
  
  /**
   * The default RGB_565 uses two bytes per pixel and has no alpha channel, so images that need
   * transparency must set another config.
   */
  public Bitmap.Config decodeConfig = Bitmap.Config.RGB_565;
  
  @ColorInt
  public int borderColor;
  
  public int padding;
  
  public int cornerRadius;
  
  public boolean isCircle;
  
  /**
   * Memory and disk caching are both on by default.
   */
  public boolean memoryCache = true;
  
  public boolean diskCache = true;
  
  public ImageView.ScaleType scaleType;
  
  public int blurRadius;
  
  public AnimDrawableListener animListener;
}
