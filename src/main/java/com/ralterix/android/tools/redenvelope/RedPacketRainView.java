/*
 * Keeps a list of FrameState drops, each with its own scaled bitmap, position and speed, and
 * paints them at their offsets on every draw. setRedpacketCount fills the list using the width
 * cached by onMeasure. init prepares a repeating ValueAnimator that hands its ticks to a
 * RainUpdateListener built with this view, though nothing here starts it. A tap on a drop sends it
 * back above the top edge. When a listener is set, the tap also raises the count on the binder's
 * activity and plays a short burst view in that activity's root layout. recycleBitmaps frees the
 * drops' bitmaps and empties the list.
 */
package com.ralterix.android.tools.redenvelope;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Random;

import unnamed.FrameState;
import unnamed.HexUtils;
import unnamed.ItemDismissListener;
import unnamed.RainUpdateListener;
import unnamed.RedPacketClickListener;
import unnamed.RedPacketRainBinder;

/**
 * 红包雨View
 */
public class RedPacketRainView extends View {

    public ValueAnimator animator;
    public Paint paint;
    public final int rainCount;  //红包数量
    public final int rainSpeed;  //雨滴下落速度
    /**
     * Bounds on the random scale used in setRedpacketCount; a draw outside minSize..maxSize is
     * replaced by maxSize.
     */
    public final float minSize;  //缩放系数
    public final float maxSize;

    /**
     * Stays 0 until the first measure pass, and setRedpacketCount then falls back to the screen
     * width.
     */
    public int measuredWidth; //测量宽度

    /**
     * Only the first entry is read when drops are built.
     */
    public final int[] redPacketResIds = new int[]{ R.drawable.img_rain_red_packet };

    /**
     * Holds FrameState objects in a raw list, so every read casts; drops are painted in list
     * order, so later entries cover earlier ones.
     */
    public final ArrayList drops = new ArrayList();
    public RedPacketClickListener clickListener;

    public static final int ZERO = 0;

    public long lastTime; //动画执行时间

    /**
     * Delegates to the attribute constructor with null attributes, so every styled value takes its
     * default.
     */
    public RedPacketRainView(Context context) {
        this(context, null);
        init();
    }


    /**
     * Reads count, speed and scale bounds from the RedPacketStyle attributes, defaulting to 20,
     * 20, 0.5 and 1.2; the TypedArray is recycled once the values sit in the final fields.
     */
    public RedPacketRainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.RedPacketStyle);

        rainCount = ta.getInt(R.styleable.RedPacketStyle_rain_count, 20);
        rainSpeed = ta.getInt(R.styleable.RedPacketStyle_rain_speed, 20);
        minSize = ta.getFloat(R.styleable.RedPacketStyle_rain_min_size, 0.5f);
        maxSize = ta.getFloat(R.styleable.RedPacketStyle_rain_max_size, 1.2f);

        ta.recycle();

        init();
    }

    /**
     * 清除 Bitmap 缓存
     */
    public final void recycleBitmaps() {
        // A bitmap is recycled only if still live, so a second call does nothing extra; clearing
        // afterwards leaves onDraw no drop that points at a recycled bitmap.
        for (Object obj : drops) {
            FrameState frameState = (FrameState) obj;
            Bitmap bitmap = frameState.bitmap;

            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        drops.clear();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        for (int i = 0; i < drops.size(); i++) {
            FrameState frameState = (FrameState) drops.get(i);
            // The two translations cancel their half-size parts, so the net move is (offsetX,
            // offsetY): a drop 70 wide at offsetX 50 is drawn from x 50 to 120.
            Matrix matrix = new Matrix();
            matrix.setTranslate(-frameState.width / 2, -frameState.height / 2);
            matrix.postTranslate(frameState.width / 2 + frameState.offsetX, frameState.height / 2 + frameState.offsetY);
            canvas.drawBitmap(frameState.bitmap, matrix, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for setRedpacketCount, which spreads drops across this width.
        measuredWidth = getMeasuredWidth();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is hit-tested, but every action returns true so the view keeps
        // receiving the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            FrameState currentDrop = null;
            // Walks from the end of the list, the drop painted last and so on top, and stops at
            // the first hit; the box is the drop grown by 50 px per side, so a 70-wide drop at
            // offsetX 100 takes taps with x strictly between 50 and 220.
            for (int i = drops.size() - 1; i >= 0; i--) {
                FrameState drop = (FrameState) drops.get(i);
                //判断红包是否在点击的区域中
                if ((x > drop.offsetX - 50 && x < drop.offsetX + 50 + drop.width)
                        && (y > drop.offsetY - 50 && y < drop.offsetY + 50 + drop.height)) {
                    currentDrop = (FrameState) drops.get(i);
                    break;
                }
            }

            // Only the vertical position changes: offsetY becomes -height, just above the top
            // edge, so the same drop falls again in the same column.
            if (currentDrop != null) {
                //把红包移回屏幕上方
                currentDrop.offsetY = ZERO - currentDrop.height;
                FrameState.seedRandom();
                //回调
                if (clickListener != null) {
                    float clickX = event.getX();
                    float clickY = event.getY();
                    // The listener set through setOnRedPacketClickListener must be a
                    // RedPacketRainBinder, or this cast throws ClassCastException; the count is
                    // raised directly on its activity.
                    RedPacketRainActivity activity = ((RedPacketRainBinder) clickListener).activity;
                    activity.redPackageCount++;
                    View dismissView = LayoutInflater.from(activity).inflate(R.layout.item_red_packet_rain_dismiss, null);
                    View effectView = dismissView.findViewById(R.id.must_item_effect_any);
                    View increaseView = dismissView.findViewById(R.id.must_increase_any);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    // Places the burst up and left of the tap by HexUtils.toPx(50) and
                    // HexUtils.toPx(70), using this view's own touch coordinates as margins inside
                    // rootLayout.
                    params.leftMargin = (int) (clickX - HexUtils.toPx(50));
                    params.topMargin = (int) (clickY - HexUtils.toPx(70));
                    dismissView.setLayoutParams(params);
                    ViewGroup rootLayout = activity.rootLayout;
                    rootLayout.addView(dismissView);
                    //点击后的消失动画
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(effectView, "scaleX", 1.0f, 1.1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(effectView, "scaleY", 1.0f, 1.1f);
                    // 2700 degrees is seven and a half turns within the 500 ms run.
                    ObjectAnimator rotation = ObjectAnimator.ofFloat(effectView, "rotation", 0.0f, 2700.0f);
                    // Given one value, the animator starts from increaseView's current
                    // translationY and ends at -toPx(10), moving it upward.
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(increaseView, "translationY",
                            -HexUtils.toPx(10));
                    animatorSet.playTogether(scaleX, scaleY, rotation,
                            ObjectAnimator.ofFloat(dismissView, "alpha", 1.0f, 0.0f), translationY);
                    animatorSet.setDuration(500L);
                    animatorSet.addListener(new ItemDismissListener(activity, dismissView));
                    animatorSet.start();
                }
            }
            return true;
        } else {
            return true;
        }
    }

    public void setOnRedPacketClickListener(RedPacketClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Appends redpacketCount new drops without clearing the list; a count of 0 or less adds
     * nothing, which also keeps the column division below from meeting a zero divisor.
     */
    public void setRedpacketCount(int redpacketCount) {
        if (redPacketResIds == null || redPacketResIds.length == 0) {
            return;
        }

        //根据红包数，生成相应的帧动画
        for (int i = 0; i < redpacketCount; i++) {
            int resIdPacket = redPacketResIds[0];
            Bitmap bitMap = BitmapFactory.decodeResource(getResources(), resIdPacket);
            Context context = getContext();

            int mWidth = measuredWidth; //View宽度
            FrameState frameState = new FrameState();
            // Math.random() lies in [0, 1), so with the default bounds 0.5 and 1.2 a draw of 0.3
            // becomes 1.2 while 0.7 stays; the scale ends up in [0.5, 1) or exactly 1.2.
            double randomSize = Math.random();
            if (randomSize < minSize || randomSize > maxSize) {
                randomSize = maxSize;
            }
            int width = (int) (bitMap.getWidth() * randomSize);
            frameState.width = width;
            // Keeps the aspect ratio with integer maths: a 100 x 120 source at scale 0.7 gives 70
            // x 84.
            int height = width * bitMap.getHeight() / bitMap.getWidth();
            frameState.height = height;
            if (mWidth == 0) {
                mWidth = context.getResources().getDisplayMetrics().widthPixels;
            }
            // The full-size decode is recycled once the scaled bitmap is made; each drop's bitmap
            // then lives until recycleBitmaps.
            frameState.bitmap = Bitmap.createScaledBitmap(bitMap, width, height, true);
            bitMap.recycle(); //释放Bitmap
            Random random = new Random();
            // Spreads drops in columns: with mWidth 1080, width 70 and a count of 20, 1010 / 20 =
            // 50, so drop i sits at 50 * (i + 1), from 50 to 1000, and the last never passes
            // mWidth - width.
            frameState.offsetX = ((mWidth - width) / redpacketCount) * (i + 1);
            // Starts each drop 500 px beyond its own height above the top edge.
            frameState.offsetY = -height - 500;
            //红包的下落速率为随机的
            frameState.speed = rainSpeed + (float) Math.random() * 1000;
            Math.random();
            Math.random();

            FrameState.seedRandom();
            drops.add(frameState);
        }

    }

    /**
     * Shared setup: bitmap filtering smooths the scaled drops, and the animator runs 0 to 1 every
     * 2 s forever on a linear curve, passing each frame to RainUpdateListener; it is configured
     * here but not started.
     */
    public final void init() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);

        animator = ValueAnimator.ofFloat(ZERO, 1);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animator.addUpdateListener(new RainUpdateListener(this));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(2000L);
    }

}
