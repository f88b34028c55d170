/*
 * Carries the settings for one image load: the source (url, file, drawable resource, Uri, or lists
 * of urls or Uris), target view and callback, placeholder and error images, size and scale type,
 * bitmap config, blur, rounding, border, animation and memory caching. Instances come only from
 * the nested Builder, which collects values through chained with* calls; build copies them into a
 * new ImageOptions that has getters but no setters. Nothing here chooses among several sources or
 * requires that one be set; that is left to whatever reads the options.
 */
package com.bytedance.android.dy.saas.imageservice;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

public class ImageOptions {

    private View targetView;
    private BitmapLoadCallback bitmapLoadCallBack;
    
    private String url;
    private File file;
    private int drawableResId;
    private Uri uri;

    private List<String> urlList;
    private List<Uri> uriList;
    
    private Drawable placeholder;
    private int placeholderResId;
    private int errorResId;
    private ImageView.ScaleType scaleType;
    
    /**
     * These initializers never reach a built object, because build overwrites every field from the
     * Builder; the Builder's own initializers set the real defaults.
     */
    private int targetWidth = -1;
    private int targetHeight = -1;
    
    private Bitmap.Config config = Bitmap.Config.RGB_565;
    
    private int blur;
    private boolean isRound;
    private int roundedCornerRadius;
    
    private int borderWidth;
    private int borderColor;
    
    private boolean autoPlayAnimations = true;
    
    private AnimDrawableReadyListener animDrawableReadyListener;

    private boolean memoryCache = true;

    /**
     * Private, so Builder.build is the only way to obtain an instance.
     */
    private ImageOptions() {
    }
    
    
    public View getTargetView() {
        return targetView;
    }
    
    public BitmapLoadCallback getBitmapLoadCallBack() {
        return bitmapLoadCallBack;
    }
    
    public String getUrl() {
        return url;
    }
    
    public File getFile() {
        return file;
    }
    
    public int getDrawableResId() {
        return drawableResId;
    }
    
    public Uri getUri() {
        return uri;
    }
    
    /**
     * Returns the same list object that was passed to withUrlList, not a copy, so later changes
     * made through either reference are visible here; getUriList behaves the same way.
     */
    public List<String> getUrlList() {
        return urlList;
    }
    
    public List<Uri> getUriList() {
        return uriList;
    }
    
    public Drawable getPlaceholder() {
        return placeholder;
    }
    
    public int getPlaceholderResId() {
        return placeholderResId;
    }
    
    public int getErrorResId() {
        return errorResId;
    }
    
    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }
    
    public int getTargetWidth() {
        return targetWidth;
    }
    
    public int getTargetHeight() {
        return targetHeight;
    }
    
    public Bitmap.Config getConfig() {
        return config;
    }
    
    public int getBlur() {
        return blur;
    }
    
    public boolean isRound() {
        return isRound;
    }
    
    public int getRoundedCornerRadius() {
        return roundedCornerRadius;
    }
    
    public int getBorderWidth() {
        return borderWidth;
    }
    
    public int getBorderColor() {
        return borderColor;
    }
    
    public boolean isAutoPlayAnimations() {
        return autoPlayAnimations;
    }
    
    public AnimDrawableReadyListener getAnimDrawableReadyListener() {
        return animDrawableReadyListener;
    }

    public boolean isMemoryCache() {
        return memoryCache;
    }
    
    
    /**
     * True only when there is no corner radius and isRound is false: radius 0 with isRound false
     * gives true, while radius 12, or isRound true, gives false. It does not read config, blur or
     * borderWidth, so it reports only whether rounding is requested.
     */
    public boolean canApplyColor565() {
        return roundedCornerRadius == 0 && !isRound;
    }


    /**
     * Each with* call overwrites its field and returns this for chaining, so the last call for a
     * field wins. No values are checked: negative sizes, a null config, or several sources at once
     * all pass through unchanged.
     */
    public static class Builder {
        private View targetView;
        private BitmapLoadCallback bitmapLoadCallBack;
        
        private String url;
        private File file;
        /**
         * drawableResId, placeholderResId and errorResId stay 0 unless set, and Android never
         * assigns 0 as a resource ID.
         */
        private int drawableResId;
        private Uri uri;
    
        private List<String> urlList;
        private List<Uri> uriList;
        
        private Drawable placeholder;
        private int placeholderResId;
        private int errorResId;
        private ImageView.ScaleType scaleType;
        
        /**
         * Both start at -1 rather than 0, so an explicit withTargetWidth(0) can be told apart from
         * no call at all.
         */
        private int targetWidth = -1;
        private int targetHeight = -1;
        
        /**
         * RGB_565 is a 16-bit format with no alpha channel; withBitmapConfig replaces it with any
         * value, including null.
         */
        private Bitmap.Config config = Bitmap.Config.RGB_565;
        
        private int blur;
        private boolean isRound;
        private int roundedCornerRadius;
        
        private int borderWidth;
        /**
         * An unset border color of 0 is fully transparent when read as an ARGB int.
         */
        private int borderColor;
        
        /**
         * autoPlayAnimations and memoryCache are the only booleans that default to true; isRound
         * defaults to false.
         */
        private boolean autoPlayAnimations = true;
        
        private AnimDrawableReadyListener animDrawableReadyListener;

        private boolean memoryCache = true;
        
        public Builder withTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }
        
        public Builder withBitmapLoadCallBack(BitmapLoadCallback bitmapLoadCallBack) {
            this.bitmapLoadCallBack = bitmapLoadCallBack;
            return this;
        }
    
        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }
    
        public Builder withFile(File file) {
            this.file = file;
            return this;
        }
    
        public Builder withDrawableResId(int drawableResId) {
            this.drawableResId = drawableResId;
            return this;
        }
    
        public Builder withUri(Uri uri) {
            this.uri = uri;
            return this;
        }
    
        public Builder withUrlList(List<String> urlList) {
            this.urlList = urlList;
            return this;
        }
    
        public Builder withUriList(List<Uri> uriList) {
            this.uriList = uriList;
            return this;
        }
    
        public Builder withPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
            return this;
        }
    
        public Builder withPlaceholderResId(int placeholderResId) {
            this.placeholderResId = placeholderResId;
            return this;
        }
        
        public Builder withErrorResId(int errorResId) {
            this.errorResId = errorResId;
            return this;
        }
        
        public Builder withScaleType(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
            return this;
        }
        
        public Builder withTargetWidth(int targetWidth) {
            this.targetWidth = targetWidth;
            return this;
        }
        
        public Builder withTargetHeight(int targetHeight) {
            this.targetHeight = targetHeight;
            return this;
        }
        
        public Builder withBitmapConfig(Bitmap.Config config) {
            this.config = config;
            return this;
        }
        
        public Builder withBlur(int blur) {
            this.blur = blur;
            return this;
        }
        
        public Builder withIsRound(boolean isRound) {
            this.isRound = isRound;
            return this;
        }
        
        public Builder withRoundedCornerRadius(int radius) {
            this.roundedCornerRadius = radius;
            return this;
        }
        
        public Builder withBorderWidth(int borderWidth) {
            this.borderWidth = borderWidth;
            return this;
        }
        
        public Builder withBorderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }
        
        public Builder withAutoPlayAnimations(boolean autoPlayAnimations) {
            this.autoPlayAnimations = autoPlayAnimations;
            return this;
        }
        
        public Builder withAnimDrawableReadyListener(AnimDrawableReadyListener listener) {
            this.animDrawableReadyListener = listener;
            return this;
        }

        public Builder withMemoryCache(boolean isMemoryCahce) {
            this.memoryCache = isMemoryCahce;
            return this;
        }
        
        /**
         * Copies every field one at a time, so a field added to both classes but left out here
         * keeps ImageOptions' initializer in the built object. The view, lists, drawable and
         * listeners are shared references rather than clones. build can be called again and
         * returns a separate instance holding the builder's current values.
         */
        public ImageOptions build() {
            ImageOptions o = new ImageOptions();
            o.url = this.url;
            o.file = this.file;
            o.drawableResId = this.drawableResId;
            o.uri = this.uri;
            o.urlList = this.urlList;
            o.uriList = this.uriList;
    
            o.targetView = this.targetView;
            o.bitmapLoadCallBack = this.bitmapLoadCallBack;
            o.placeholder = this.placeholder;
            o.placeholderResId = this.placeholderResId;
            o.errorResId = this.errorResId;
            o.scaleType = this.scaleType;
            o.targetWidth = this.targetWidth;
            o.targetHeight = this.targetHeight;
    
            o.config = this.config;
            o.blur = this.blur;
            o.isRound = this.isRound;
            o.roundedCornerRadius = this.roundedCornerRadius;
            o.borderWidth = this.borderWidth;
            o.borderColor = this.borderColor;
            o.autoPlayAnimations = this.autoPlayAnimations;
            o.animDrawableReadyListener = this.animDrawableReadyListener;
            o.memoryCache = this.memoryCache;
    
            return o;
        }
    }
}
