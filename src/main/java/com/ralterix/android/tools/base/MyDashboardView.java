/*
 * Draws an animated gauge: a full background arc and a progress arc over a 240° sweep, a ring of
 * ticks with labels, a two-colour pointer, and, below the centre, a caption and a numeric value.
 * setPercent starts a ValueAnimator that moves animatedPercent from currentValue to the new
 * percent, invalidating on every frame so that onDraw re-renders from animatedPercent.
 * onSizeChanged stores width and height and calls updateArcRect, which builds arcRect and the
 * gradient shader. onDraw translates the canvas to the centre, so all of that geometry uses
 * centre-relative coordinates. setUnit, setStartNum and setMaxNum do not invalidate, so their
 * values show only at the next redraw.
 */
package com.ralterix.android.tools.base;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import unnamed.DashboardViewAttrs;
import unnamed.ElasticInterpolator;
import unnamed.ScreenMetrics;

/**
 * Styled attributes are read only in the two-argument constructor; the final paints are configured
 * there, and later setters change only their colour, stroke width or shader.
 */
public class MyDashboardView extends View {

    public final Context context;

    /**
     * 刻度数量
     */
    public final int tickCount;

    /**
     * 数字间间隔
     */
    public int tickInterval = 3;

    /**
     * 所有数字
     */
    public CharSequence[] labels = null;

    /**
     * 圆环间隔距离
     */
    public int padding = 30;

    /**
     * 外弧宽度
     */
    public int progressStroke;

    //进度圆弧绘制区域
    public RectF arcRect;

    //显示的数值文字
    public String displayText = "";

    //文字大小
    public int textSize;

    //文字颜色
    public int textColor;

    //控件的宽
    public int width;

    //控件的高
    public int height;

    //圆心背景
    public final Paint centerPaint;

    //修饰背景
    public final Paint backgroundPaint;

    //内阴影
    public final Paint shadowPaint;

    // 渐变色
    public int startColor;
    public int endColor;

    //进度条圆角轨迹画笔
    public final Paint progressPaint;

    //刻度线画笔、刻度数字画笔
    public final Paint tickPaint;
    public final Paint labelPaint;

    //填充背景
    public final Paint fillPaint;

    //中心点的颜色
    public final int scaleColor;

    //中心点画笔
    public final Paint scalePaint;

    //指针大小
    public int pointerSize;

    //指针圆头绘制区域
    public RectF pointerRect;

    //线的颜色
    public final int progressColor;

    //文字的画笔
    public final Paint textPaint;

    //文字相对圆心的纵向偏移
    public int textY;

    //圆心背景绘制颜色
    public int centerColor = 0;

    //单位
    public String unit = "";

    //起始角度、扫过角度
    public final int startAngle;
    public final int sweepAngle;

    /**
     * Value shown at 100 percent; with startNum, onDraw maps the percent linearly, e.g. startNum 0
     * and maxNum 200 show 80.0 at 40 percent.
     */
    public float maxNum;

    //右半部分三角
    public final Paint rightPaint;
    //左半部分三角
    public final Paint leftPaint;

    //圆心绘制点
    public final Paint centerDotPaint;

    public float startNum;

    /**
     * Caption drawn under the centre, but only while unit is non-empty.
     */
    public String text = "";

    /**
     * Replaced by every setPercent call; a still-running one is cancelled first.
     */
    public ValueAnimator animator;

    /**
     * Target of the last ended animation; it is the start value of the next animation and is
     * restored into animatedPercent when visibility changes.
     */
    public float currentValue = 0;

    /**
     * 20 ms per whole percentage point of change, so 0 to 75 takes 1500 ms, and an unchanged value
     * gives 0.
     */
    public long duration;

    public TimeInterpolator interpolator = new ElasticInterpolator();

    /**
     * The percent onDraw actually renders; progress is nominally 0..100.
     */
    public float animatedPercent;

    /**
     * Only visible when unit is non-empty, because onDraw skips both text lines otherwise.
     */
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    /**
     * 设置外圈进度条宽度
     */
    public void setProgressStroke(int progressStroke) {
        // The argument is treated as dp; both arcs share the converted width, but padding and
        // arcRect are not recomputed here.
        this.progressStroke = ScreenMetrics.dpToPx(progressStroke);
        progressPaint.setStrokeWidth(this.progressStroke);
        backgroundPaint.setStrokeWidth(this.progressStroke);
        invalidate();
    }

    /**
     * 设置百分比
     */
    public void setPercent(int value) {
        setAnimator(value);
    }


    private void setAnimator(float percent) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        // The cast truncates the absolute difference before multiplying by 20.
        duration = (long) Math.abs(percent - currentValue) * 20;
        animator = ValueAnimator.ofFloat(currentValue, percent).setDuration(duration);
        animator.setInterpolator(interpolator);
        // Each frame stores the interpolated value and repaints, so onDraw never reads the
        // animator directly.
        animator.addUpdateListener(animation -> { animatedPercent = (Float) animation.getAnimatedValue(); invalidate(); });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 保存本次的最终值; 兼容小于0最小值大于100的极端情况
                currentValue = percent;
                // Only a requested percent outside 0..100 ends out of range; e.g. setPercent(120)
                // animates to 120 and then settles at 100.
                if (animatedPercent < 0 || animatedPercent > 100) {
                    animatedPercent = Math.max(0, Math.min(100, animatedPercent));
                    invalidate();
                }
            }
        });
        animator.start();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    /**
     * Rebuilds arcRect and the shader with the new colour but does not invalidate.
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
        updateArcRect();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        updateArcRect();
    }

    /**
     * An empty or null unit hides the caption and the value text in onDraw.
     */
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setStartNum(float startNum) {
        this.startNum = startNum;
    }

    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }


    public MyDashboardView(Context context) {
        this(context, null);
    }

    public MyDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Canvas angles run clockwise from three o'clock, so the dial starts at 150° and ends at
        // 390° (30°), leaving a 120° gap at the bottom.
        startAngle = 150;
        sweepAngle = 240;

        //表盘背景色
        TypedArray arrayList = context.obtainStyledAttributes(attrs, R.styleable.dashboardChild, 0, 0);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(arrayList.getColor(R.styleable.dashboardChild_progressBackgroundColor, context.getResources().getColor(R.color.white)));
        tickPaint = new Paint();
        tickPaint.setColor(arrayList.getColor(R.styleable.dashboardChild_paintNumColor, Color.parseColor("#B8BED5")));
        // Recycled only after both colours are read; the TypedArray cannot be used afterwards.
        arrayList.recycle();

        DashboardViewAttrs attributes = new DashboardViewAttrs(context, attrs);

        this.context = context;

        // width is still 0 during construction, so this yields 0; onDraw recomputes it from the
        // real width.
        pointerSize = width / 15;

        //关于数字及刻度
        labels = attributes.tikeStrArray;
        // Fixed at 5 here, overriding the field's initial 3; labels fall on every fifth tick.
        tickInterval = 5;
        //根据盘子上所有的数字的个数得到一共有多少个刻度
        if (labels == null || labels.length == 0) {
            labels = new String[0];
            tickCount = 36;//默认一共有36个刻度
        } else {
            // E.g. 7 labels give (7-1)*5+1 = 31 ticks, so the first and last ticks both carry
            // labels.
            this.tickCount = (labels.length - 1) * tickInterval + 1;
        }

        //字体大小、颜色、文本
        this.textSize = attributes.textSize;
        this.textColor = attributes.textColor;
        text = attributes.text;

        //外环宽度
        this.progressStroke = attributes.strokeWidth;
        //显示单位
        unit = attributes.unit;
        //背景圆
        centerColor = attributes.backgroundColor;
        //渐变色
        startColor = attributes.startProgressColor;
        endColor = attributes.endProgressColor;
        //基数
        startNum = attributes.startNumber;
        //终值
        maxNum = attributes.maxNumber;
        //进度线的颜色
        progressColor = attributes.progressColor;
        //背景圆色
        scaleColor = attributes.centerCircleColor;
        //虚刻度环
        padding = attributes.padding == 0 ? 10 + this.progressStroke : attributes.padding;

        //背景阴影
        shadowPaint = new Paint();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setStrokeWidth(2f);
        shadowPaint.setColor(getResources().getColor(R.color.shadow));
        shadowPaint.setDither(true);

        //背景圆底色
        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeWidth(2f);
        centerPaint.setDither(true);

        //修饰色
        backgroundPaint.setAntiAlias(true);
        // Uses the raw attribute width; only setProgressStroke converts from dp.
        backgroundPaint.setStrokeWidth(progressStroke);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        backgroundPaint.setDither(true);

        //进度线
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressStroke);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        progressPaint.setDither(true);

        //填充
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setDither(true);

        //中心点画笔
        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setColor(scaleColor);
        // Still 0 at this point; onDraw resets the stroke width each frame.
        scalePaint.setStrokeWidth(pointerSize);
        scalePaint.setStyle(Paint.Style.STROKE);
        scalePaint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setDither(true);

        //刻度数字境初始化配置
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(2);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setDither(true);

        //右侧三角画笔
        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);
        rightPaint.setColor(getResources().getColor(R.color.rightRight));
        rightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        rightPaint.setDither(true);

        //左侧画笔
        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);
        leftPaint.setColor(getResources().getColor(R.color.leftRight));
        leftPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        leftPaint.setDither(true);

        //圆点画笔
        centerDotPaint = new Paint();
        centerDotPaint.setAntiAlias(true);
        centerDotPaint.setColor(getResources().getColor(R.color.insideCircle));
        centerDotPaint.setStyle(Paint.Style.FILL);
        centerDotPaint.setDither(true);

        //画笔
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        labelPaint.setColor(attributes.tikeStrColor);
        labelPaint.setTextSize(attributes.tikeStrSize);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //获取宽度值和模式，未指定确切值时采用默认宽度 200dp
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Any mode other than EXACTLY (AT_MOST or UNSPECIFIED) falls back to 200dp, ignoring the
        // parent's AT_MOST limit.
        int mWidth = widthMode != MeasureSpec.EXACTLY ? ScreenMetrics.dpToPx(200) : widthSize;

        //获取高度值和模式，未指定确切值时采用默认高度 200dp
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mHeight = heightMode != MeasureSpec.EXACTLY ? ScreenMetrics.dpToPx(200) : heightSize;

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public final void onSizeChanged(int w, int h, int ow, int oh) {
        super.onSizeChanged(w, h, ow, oh);

        // These fields drive all drawing geometry and stay 0 until the first layout.
        this.width = getWidth();
        this.height = getHeight();

        updateArcRect();
    }

    public final void updateArcRect() {
        // Centre-relative bounds, matching the translate in onDraw; e.g. width 600 with padding 40
        // and no view padding gives left -260 and right 260.
        float left = -width / 2 + padding + getPaddingLeft();
        float top = -height / 2 + padding + getPaddingTop();
        float right = width / 2 - padding - getPaddingRight();
        float bottom = height / 2 - padding - getPaddingBottom();
        arcRect = new RectF(left, top, right, bottom);
        // A colour of 0 counts as unset, and then the progress arc keeps the solid progressColor.
        if (startColor != 0 && endColor != 0) {
            // Runs diagonally from endColor to startColor; rotating the local matrix 90° about the
            // origin (the view centre) turns the gradient's direction.
            Shader mShader = new LinearGradient(arcRect.left, arcRect.top, arcRect.right, arcRect.bottom, endColor, startColor, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.preRotate(90, 0, 0);
            mShader.setLocalMatrix(matrix);
            progressPaint.setShader(mShader);
        }
    }

    /**
     * 绘制表盘
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float percent;
        //实际百分比
        final float scaledPercent = animatedPercent / 100f;

        final int angle = sweepAngle;

        //移动坐标系
        canvas.translate(width / 2, height / 2);
        canvas.save();

        //绘制背景大圆
        if (centerColor != 0) {
            centerPaint.setColor(centerColor);
            // The radius is half the width minus 4px.
            canvas.drawCircle(0, 0, width / 2 - 4, centerPaint);
        }

        //外环刻度线
        canvas.save();
        // A tick is drawn pointing straight up (270°); rotating by -(270-150) = -120° moves tick 0
        // onto the arc start at 150°.
        canvas.rotate(-(270 - startAngle), 0, 0);
        // Ticks start just inside the arc's stroke.
        float scaleY = -height / 2 + padding + progressStroke;
        // E.g. 31 ticks give 240/30 = 8° between ticks.
        float scaleAngle = sweepAngle / ((tickCount - 1) * 1f);//刻度绘制的角度
        for (int i = 0; i < tickCount; ++i) {
            canvas.save();
            canvas.rotate(i * scaleAngle, 0, 0);
            // Every tickInterval-th tick, including tick 0, is a major tick 20px long; the others
            // are 10px.
            if (i != 0 && i % tickInterval != 0) {
                canvas.drawLine(0, scaleY + 5, 0, scaleY + 15, tickPaint);
            } else {
                canvas.drawLine(0, scaleY + 5, 0, scaleY + 25, tickPaint);
                //绘制文字
                if (labels.length > i % tickInterval) {
                    final String label = labels[i / tickInterval].toString();
                    Paint.FontMetricsInt labelMetrics = labelPaint.getFontMetricsInt();
                    // Centred on the tick and placed 40px inside it plus half the font height; it
                    // rotates with the tick.
                    canvas.drawText(label, -(TextUtils.isEmpty(label) ? 0f : labelPaint.measureText(label)) / 2, scaleY + 40 + (labelMetrics.bottom - labelMetrics.top) / 2, labelPaint);
                }
            }
            canvas.restore();
        }
        canvas.restore();

        //绘制表盘边缘圆
        pointerSize = width / 15;

        // E.g. width 600 gives pointerSize 40 and textY 82, so the caption sits at y 164 and the
        // value at y 205.
        textY = pointerSize * 2 + pointerSize / 20;
        scalePaint.setStrokeWidth(pointerSize);
        percent = scaledPercent;
        canvas.drawArc(arcRect, startAngle, angle, false, backgroundPaint);
        // The arc is capped at the full sweep, while the pointer is not clamped and can overshoot
        // during animation.
        float progress = percent > 1 ? 1 : percent;
        if (progress > 0.0f) {
            canvas.drawArc(arcRect, startAngle, progress * angle, false, progressPaint);
        }

        //指针
        pointerSize = width / 15;

        pointerRect = new RectF(-pointerSize / 2, -pointerSize / 2, pointerSize / 2, pointerSize / 2);
        canvas.save();
        // The pointer paths point along +y (90°); at 0 percent the rotation is -300° (equivalent
        // to +60°), landing on 150°; at 100 percent it is -60°, landing on 30°; the two ends of
        // the dial.
        canvas.rotate((percent - 0.5f) * sweepAngle - 180, 0, 0);

        //左半部
        Path leftRight = new Path();
        // Half of the pointer: from the hub's top edge, a quarter arc of the hub circle, then a
        // straight line out to the tip just inside the arc, and back.
        leftRight.moveTo(0, pointerSize / 2);
        leftRight.arcTo(pointerRect, 270, -90);
        leftRight.lineTo(0, height / 2 - padding - progressStroke);
        leftRight.lineTo(0, pointerSize / 2);
        leftRight.close();

        //右半部
        Path rightRight = new Path();
        rightRight.moveTo(0, pointerSize / 2);
        rightRight.arcTo(pointerRect, 270, 90);
        rightRight.lineTo(0, height / 2 - padding - progressStroke);
        rightRight.lineTo(0, pointerSize / 2);
        rightRight.close();

        Path circle = new Path();
        circle.addCircle(0, 0, pointerSize / 4, Path.Direction.CW);

        //绘制指针
        canvas.drawPath(rightRight, leftPaint);
        canvas.drawPath(leftRight, rightPaint);
        // The hub dot has a radius of a quarter of pointerSize.
        canvas.drawPath(circle, centerDotPaint);

        canvas.restore();

        percent = scaledPercent;

        //不同的单位用来区别，有的话，则在进度条上显示。
        if (!TextUtils.isEmpty(unit)) {

            //绘制底部的字
            textPaint.setTextSize(textSize);
            float textWidth = textPaint.measureText(text);
            canvas.drawText(text, -textWidth / 2, textY * 2, textPaint);

            //绘制速率数字
            textPaint.setTextSize(textSize * 1.2f);
            // Maps the fraction onto startNum..maxNum.
            percent = (maxNum - startNum) * percent + startNum;
            // The exact binary value of the float is rounded to one decimal with half-down, e.g.
            // 80.25 becomes "80.2", and then the unit is appended.
            displayText = new BigDecimal(percent).setScale(1, BigDecimal.ROUND_HALF_DOWN).toString() + unit;
            textWidth = textPaint.measureText(displayText);
            canvas.drawText(displayText, -textWidth / 2, textY * 2.5f, textPaint);
        }
    }

    /**
     * Applies only to animations started after this call.
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Jumps straight to the last ended target, without animating or invalidating.
        animatedPercent = currentValue;
    }

}
