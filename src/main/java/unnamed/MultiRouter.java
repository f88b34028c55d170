/*
 * Puts several jobs under one int selector, type. The get method builds an empty collection by
 * type, createAnimators builds a slide-in animation by type, startTimeActivity picks one of two
 * activities by type, and parse reads a Lottie gradient. The static helpers build a fragment or
 * start activities with fixed extras and ignore type. The parse method both reads and writes type:
 * a value of -1 means the colour-stop count is taken from the data and stored, so a later parse on
 * the same instance reuses that count.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.ralterix.android.tools.redenvelope.LunchTimeActivity;
import com.ralterix.android.tools.redenvelope.SleepTimeActivity;
import com.ralterix.android.tools.webutil.WebUtilLibActivity;
import com.ralterix.android.tools.webutil.WebViewLibActivity;
import com.ralterix.android.tools.widget.article.ArticlePageFragment;
import com.ralterix.android.tools.widget.tip.TipsDetailActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MultiRouter implements ValueProvider, ValueParser, AnimatorFactory {
    /**
     * This is the selector read by get, createAnimators, startTimeActivity and parse. In parse, -1
     * stands for "count not known yet".
     */
    public int type;

    private void initType(int type) {
        this.type = type;
    }

    @Override
    public Object get() {
        // Types 0 to 7 map to specific containers. Every other value, negatives included, yields a
        // ConcurrentSkipListMap.
        switch (this.type) {
            case 0:
                return new ConcurrentHashMap();
            case 1:
                return new TreeMap();
            case 2:
                return new LinkedHashMap();
            case 3:
                return new LinkedTreeMap();
            case 4:
                return new TreeSet();
            case 5:
                return new LinkedHashSet();
            case 6:
                return new ArrayDeque();
            case 7:
                return new ArrayList();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    public static ArticlePageFragment newArticleFragment(String type) {
        // The argument goes into a Bundle passed to setArguments, which the fragment framework
        // keeps when the fragment is re-created.
        Bundle args = new Bundle();
        args.putString("type", type);
        ArticlePageFragment fragment = new ArticlePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void openTipsDetail(Context context, String name, boolean darkID) {
        // The extras are the tip name, a from_type fixed to "tips", and the dark flag.
        Intent intent = new Intent(context, TipsDetailActivity.class);
        intent.putExtra("tipsName", name);
        intent.putExtra("from_type", "tips");
        intent.putExtra("darkID", darkID);
        context.startActivity(intent);
    }

    @Override
    public Animator[] createAnimators(View view) {
        ObjectAnimator animator;
        // Type 1 slides in from the left edge of the root view, type 0 slides up by the view's own
        // measured height, and every other type slides in from the right. Each runs for 400 ms and
        // eases out to rest at 0. For example, a root width of 1080 gives translationX from -1080
        // to 0.
        switch (this.type) {
            case 1:
                animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{(float) (-view.getRootView().getWidth()), 0.0f});
                animator.setDuration(400);
                animator.setInterpolator(new DecelerateInterpolator(1.8f));
                return new Animator[]{animator};
            case 0:
                // Before the view has been measured, getMeasuredHeight is 0, so the animation then
                // starts already at rest.
                animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{(float) view.getMeasuredHeight(), 0.0f});
                animator.setDuration(400);
                animator.setInterpolator(new DecelerateInterpolator(1.3f));
                return new Animator[]{animator};
            default:
                animator = ObjectAnimator.ofFloat(view, "translationX", new float[]{(float) view.getRootView().getWidth(), 0.0f});
                animator.setDuration(400);
                animator.setInterpolator(new DecelerateInterpolator(1.8f));
                return new Animator[]{animator};
        }
    }

    /* Reads color stops (position, r, g, b) and optional trailing opacity stops (position, alpha). */
    @Override
    public Object parse(JsonReader reader, float multiplyValue) throws IOException {
        ArrayList<Float> colorList = new ArrayList();
        // The input may be a bare run of numbers or one wrapped in an array. This flag also
        // decides whether endArray must be called afterwards.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            colorList.add(Float.valueOf((float) reader.nextDouble()));
        }
        // A lone colour stop at position 1 is expanded into two equal stops at 0 and 1, so the
        // gradient is one flat colour. For example, [1, .2, .4, .6] becomes [0, .2, .4, .6, 1, .2,
        // .4, .6], and type is forced to 2.
        if (colorList.size() == 4 && ((Float) colorList.get(0)).floatValue() == 1.0f) {
            float r = ((Float) colorList.get(1)).floatValue();
            float g = ((Float) colorList.get(2)).floatValue();
            float b = ((Float) colorList.get(3)).floatValue();
            colorList.set(0, Float.valueOf(0.0f));
            colorList.add(Float.valueOf(1.0f));
            colorList.add(Float.valueOf(r));
            colorList.add(Float.valueOf(g));
            colorList.add(Float.valueOf(b));
            this.type = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        // When the count is unknown it is taken as size / 4, so 8 numbers give 2 colour stops. The
        // value is kept in type for later calls.
        if (this.type == -1) {
            this.type = colorList.size() / 4;
        }
        int gradientColorCount = this.type;
        float[] positions = new float[gradientColorCount];
        int[] colors = new int[gradientColorCount];
        int red = 0;
        int green = 0;
        // Each group of four is position, red, green and blue, with channels in the range 0 to 1
        // scaled to 0 to 255 and truncated, so 0.5 gives 127. Red and green are held until the
        // blue entry completes an opaque colour.
        for (int i = 0; i < this.type * 4; i++) {
            int colorIndex = i / 4;
            double value = (double) ((Float) colorList.get(i)).floatValue();
            switch (i % 4) {
                case 0:
                    // A position that is not above the previous one is replaced by its own value
                    // plus 0.01, so a repeated 0.5 becomes 0.51.
                    if (colorIndex > 0 && positions[colorIndex - 1] >= (float) value) {
                        positions[colorIndex] = (float) value + 0.01f;
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    red = (int) (255.0d * value);
                    break;
                case 2:
                    green = (int) (255.0d * value);
                    break;
                case 3:
                    int blue = (int) (255.0d * value);
                    colors[colorIndex] = Color.argb(255, red, green, blue);
                    break;
                default:
                    break;
            }
        }
        GradientColor gradient = new GradientColor(positions, colors);
        // Numbers past the colour stops are read as opacity pairs of position and alpha. Sorting
        // them by index parity works because colorStopEnd is a multiple of four, and so even.
        int colorStopEnd = this.type * 4;
        if (colorList.size() > colorStopEnd) {
            int opacityStops = (colorList.size() - colorStopEnd) / 2;
            float[] opacityPositions = new float[opacityStops];
            float[] opacities = new float[opacityStops];
            int opacityIndex = 0;
            for (int k = colorStopEnd; k < colorList.size(); k++) {
                if (k % 2 == 0) {
                    opacityPositions[opacityIndex] = ((Float) colorList.get(k)).floatValue();
                } else {
                    opacities[opacityIndex] = ((Float) colorList.get(k)).floatValue();
                    opacityIndex++;
                }
            }
            float[] mergedPositions = gradient.getPositions();
            // With no colour stops, the opacity positions are used as they are.
            if (mergedPositions.length == 0) {
                mergedPositions = opacityPositions;
            } else if (opacityStops != 0) {
                // merge both sorted position lists, keeping equal positions once
                int total = mergedPositions.length + opacityStops;
                float[] points = new float[total];
                int duplicates = 0;
                int gradientCursor = 0;
                int opacityCursor = 0;
                for (int k = 0; k < total; k++) {
                    // NaN marks a list that has run out. Every comparison with NaN is false, so
                    // the isNaN tests route the other list's remaining values in. For example, [0,
                    // 1] merged with [0, 0.5] gives 0, 0.5, 1 and then a NaN slot left by the
                    // duplicate 0.
                    float gradientPosition = gradientCursor < mergedPositions.length ? mergedPositions[gradientCursor] : Float.NaN;
                    float opacityPosition = opacityCursor < opacityStops ? opacityPositions[opacityCursor] : Float.NaN;
                    if (Float.isNaN(opacityPosition) || gradientPosition < opacityPosition) {
                        points[k] = gradientPosition;
                        gradientCursor++;
                    } else if (Float.isNaN(gradientPosition) || opacityPosition < gradientPosition) {
                        points[k] = opacityPosition;
                        opacityCursor++;
                    } else {
                        points[k] = gradientPosition;
                        gradientCursor++;
                        opacityCursor++;
                        duplicates++;
                    }
                }
                // The copy trims one trailing slot per duplicate, which drops the NaN slots left
                // at the end.
                mergedPositions = duplicates == 0 ? points : Arrays.copyOf(points, total - duplicates);
            }
            int mergedCount = mergedPositions.length;
            int[] mergedColors = new int[mergedCount];
            // Each merged position takes its colour from a colour stop there, with alpha from the
            // opacity stops. Failing that, an opacity stop there supplies the alpha and the colour
            // is blended from the colour stops.
            for (int k = 0; k < mergedCount; k++) {
                float position = mergedPositions[k];
                int colorStopIndex = Arrays.binarySearch(positions, position);
                int opacityStopIndex = Arrays.binarySearch(opacityPositions, position);
                int[] colorRgbs = gradient.getColors();
                // binarySearch returns a non-negative index when the value is found and
                // -(insertion point) - 1 otherwise. This branch therefore takes colour-stop
                // positions that are either absent from the opacity list or equal to its first
                // entry.
                if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                    int color = colorRgbs[colorStopIndex];
                    int argb;
                    findOpacity:
                    {
                        // Before the first opacity stop, or with fewer than two stops, the first
                        // opacity is used. Otherwise the scan stops at the first opacity stop at
                        // or beyond the position, or at the last stop. It then lerps from the
                        // previous stop, so alphas 1 at 0 and 0 at 1 give 0.5 at position 0.5.
                        if (opacityStops >= 2 && !(position <= opacityPositions[0])) {
                            for (int m = 1; m < opacityStops; m++) {
                                float stopPosition = opacityPositions[m];
                                if (stopPosition < position && m != opacityStops - 1) {
                                    continue;
                                }
                                float opacity;
                                if (stopPosition <= position) {
                                    opacity = opacities[m];
                                } else {
                                    float previousPosition = opacityPositions[m - 1];
                                    opacity = MiscUtils.lerp(opacities[m - 1], opacities[m], (position - previousPosition) / (stopPosition - previousPosition));
                                }
                                argb = Color.argb((int) (255.0f * opacity), Color.red(color), Color.green(color), Color.blue(color));
                                break findOpacity;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = Color.argb((int) (255.0f * opacities[0]), Color.red(color), Color.green(color), Color.blue(color));
                    }
                    mergedColors[k] = argb;
                } else {
                    // This turns a missing position's -(insertion point) - 1 into the insertion
                    // point, so -3 becomes 2. The alpha of the next opacity stop after the
                    // position is then used without interpolation.
                    if (opacityStopIndex < 0) {
                        opacityStopIndex++;
                        opacityStopIndex = -opacityStopIndex;
                    }
                    float opacity = opacities[opacityStopIndex];
                    int argb;
                    findColor:
                    {
                        // At the first colour position, or with a single colour, the stored colour
                        // is used with its full alpha. Otherwise the scan finds the enclosing pair
                        // of colour stops. Past the last stop it clamps to the last colour.
                        if (colorRgbs.length >= 2 && position != positions[0]) {
                            for (int m = 1; m < gradientColorCount; m++) {
                                float thisPosition = positions[m];
                                if (thisPosition < position && m != gradientColorCount - 1) {
                                    continue;
                                }
                                if (m == gradientColorCount - 1 && position >= thisPosition) {
                                    argb = Color.argb((int) (255.0f * opacity), Color.red(colorRgbs[m]), Color.green(colorRgbs[m]), Color.blue(colorRgbs[m]));
                                    break findColor;
                                }
                                float lastPosition = positions[m - 1];
                                // The fraction is the position's share of the gap between two
                                // stops. For example, stops at 0.2 and 0.6 with position 0.3 give
                                // 0.25, and GammaEvaluator then blends the two colours by that
                                // amount.
                                int result = GammaEvaluator.evaluate((position - lastPosition) / (thisPosition - lastPosition), colorRgbs[m - 1], colorRgbs[m]);
                                argb = Color.argb((int) (255.0f * opacity), Color.red(result), Color.green(result), Color.blue(result));
                                break findColor;
                            }
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                        argb = colorRgbs[0];
                    }
                    mergedColors[k] = argb;
                }
            }
            // The merged gradient replaces the colour-only one. Without opacity numbers, the first
            // gradient is returned as it was built.
            gradient = new GradientColor(mergedPositions, mergedColors);
        }
        return gradient;
    }

    public void startTimeActivity(Context t) {
        Intent intent;
        // Type 4 opens LunchTimeActivity and every other type opens SleepTimeActivity, both with
        // showAd and darkID false. addFlags(0) leaves the intent's flags unchanged.
        switch (this.type) {
            case 4:
                intent = new Intent(t, LunchTimeActivity.class);
                intent.putExtra("showAd", false);
                intent.putExtra("darkID", false);
                intent.addFlags(0);
                t.startActivity(intent);
                return;
            default:
                intent = new Intent(t, SleepTimeActivity.class);
                intent.putExtra("showAd", false);
                intent.putExtra("darkID", false);
                intent.addFlags(0);
                t.startActivity(intent);
                return;
        }
    }

    public static void openWebUtil(Context context, Integer configUrl, boolean darkID, int defaultsMask) {
        // bit 0x10 marks darkID as omitted, in which case it defaults to true
        boolean dark = (defaultsMask & 0x10) != 0 ? true : darkID;
        Intent intent = new Intent(context, WebUtilLibActivity.class);
        // configUrl is unboxed here, so a null Integer throws NullPointerException. ad_type is
        // always 0.
        intent.putExtra("URL_TYPE_KEY", configUrl.intValue());
        intent.putExtra("ad_type", 0);
        intent.putExtra("darkID", dark);
        context.startActivity(intent);
    }

    public static void openWebView(Context context, String url) {
        // The dark flag is fixed on for this screen, and only the URL varies.
        Boolean dark = Boolean.TRUE;
        Intent intent = new Intent(context, WebViewLibActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("darkID", dark);
        context.startActivity(intent);
    }

    /**
     * Values 1 to 29 keep type as given. Anything else, including 0, 30 and -1, ends as 0, so this
     * path can never set parse's -1 mode.
     */
    private void initWithSpare(int type, int type1) {
        this.type = type;
        switch (type) {
            case 1:
                initType(1);
                return;
            case 2:
                initType(2);
                return;
            case 3:
                initType(3);
                return;
            case 4:
                initType(4);
                return;
            case 5:
                initType(5);
                return;
            case 6:
                initType(6);
                return;
            case 7:
                initType(7);
                return;
            case 8:
                initType(8);
                return;
            case 9:
                initType(9);
                return;
            case 10:
                initType(10);
                return;
            case 11:
                initType(11);
                return;
            case 12:
                initType(12);
                return;
            case 13:
                initType(13);
                return;
            case 14:
                initType(14);
                return;
            case 15:
                initType(15);
                return;
            case 16:
                initType(16);
                return;
            case 17:
                initType(17);
                return;
            case 18:
                initType(18);
                return;
            case 19:
                initType(19);
                return;
            case 20:
                initType(20);
                return;
            case 21:
                initType(21);
                return;
            case 22:
                initType(22);
                return;
            case 23:
                initType(23);
                return;
            case 24:
                initType(24);
                return;
            case 25:
                initType(25);
                return;
            case 26:
                initType(26);
                return;
            case 27:
                initType(27);
                return;
            case 28:
                initType(28);
                return;
            case 29:
                initType(29);
                return;
            default:
                initType(0);
                return;
        }
    }

    /**
     * This constructor goes through the range check in initWithSpare, unlike the one-argument
     * form.
     */
    public MultiRouter(int type, int type1) {
        initWithSpare(type, type1);
    }

    /**
     * Stores type without any check, so passing -1 here turns on parse's stop-count inference.
     */
    public MultiRouter(int type) {
        initType(type);
    }

    /**
     * Leaves type at 0, so get returns a ConcurrentHashMap and createAnimators slides up.
     */
    public MultiRouter() {
    }
}
