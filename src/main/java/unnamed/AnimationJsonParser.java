/*
 * Decodes one value from a streaming JSON reader, with the type code given at construction
 * choosing the shape: a string, a float, two kinds of list, or one of several keyframe animation
 * model objects. Each object shape walks its keys in any order and fills local defaults. Nested
 * lists go to the shared readers in ListReaders, AnimationReaders, SizedHolder and
 * KeyFrameReaders, and the model is built only after endObject.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.util.JsonReader;

import com.facebook.keyframes.model.KFAnimation$PropertyType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Overrides the read hook of ReflectiveBase, and each instance handles exactly one shape.
 */
public final class AnimationJsonParser extends ReflectiveBase {
    /**
     * Fixed per instance: 0 to 8 pick the cases below, and any other value reads a keyframes
     * track.
     */
    public final int type;

    public AnimationJsonParser(int i) {
        this.type = i;
    }

    @Override // unnamed.ReflectiveBase
    public Object read(android.util.JsonReader jsonReader) throws IOException {
        Object obj;
        switch (this.type) {
            case 0:
                obj = jsonReader.nextString();
                break;
            case 1:
                // Returns at once, narrowing the JSON double to float.
                return Float.valueOf((float) jsonReader.nextDouble());
            case 2:
                // Lists are handed to shared readers: case 2 uses the float list reader and case 3
                // uses the general list reader.
                obj = ListReaders.floatListReader.readList(jsonReader);
                break;
            case 3:
                obj = ListReaders.listReader.readList(jsonReader);
                break;
            case 4:
                // Reads an animation object; all four fields stay null when their keys are absent.
                jsonReader.beginObject();
                KFAnimation$PropertyType propertyType = null;
                ArrayList keyValues = null;
                float[][][] timingCurves = null;
                float[] anchor = null;
                while (jsonReader.hasNext()) {
                    String animationKey = jsonReader.nextName();
                    switch (animationKey) {
                        case "timing_curves":
                            timingCurves = ListReaders.readTimingCurves(jsonReader);
                            break;
                        case "anchor":
                            // The list is unboxed into a primitive array of the same length, so
                            // [0.5, 0.5] becomes a two-element float[].
                            ArrayList anchorValues = ListReaders.floatListReader.readList(jsonReader);
                            anchor = new float[anchorValues.size()];
                            int anchorSize = anchorValues.size();
                            for (int j = 0; j < anchorSize; j++) {
                                anchor[j] = (Float) anchorValues.get(j);
                            }
                            break;
                        case "property":
                            // The name is upper-cased with Locale.US so the result does not depend
                            // on the device locale. A value such as "abc" is looked up as ABC, and
                            // a name with no matching constant makes Enum.valueOf throw
                            // IllegalArgumentException.
                            propertyType = KFAnimation$PropertyType.valueOf(jsonReader.nextString().toUpperCase(Locale.US));
                            break;
                        case "key_values":
                            keyValues = SizedHolder.keyValuesReader.readList(jsonReader);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Built only after endObject, so the model receives every key the object held,
                // whatever their order.
                obj = new com.facebook.keyframes.model.RANI2zTy(propertyType, keyValues, anchor, timingCurves);
                break;
            case 5:
                jsonReader.beginObject();
                // Reads one float keyframe: {"start_frame": 12, "data": [0.5, 1.0]} yields
                // FloatKeyFrame(12, {0.5f, 1.0f}), and an absent start_frame stays 0.
                float[] frameData = null;
                int dataStartFrame = 0;
                while (jsonReader.hasNext()) {
                    String dataKey = jsonReader.nextName();
                    switch (dataKey) {
                        case "data":
                            ArrayList dataValues = ListReaders.floatListReader.readList(jsonReader);
                            frameData = new float[dataValues.size()];
                            int dataSize = dataValues.size();
                            for (int j = 0; j < dataSize; j++) {
                                frameData[j] = (Float) dataValues.get(j);
                            }
                            break;
                        case "start_frame":
                            dataStartFrame = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                obj = new FloatKeyFrame(dataStartFrame, frameData);
                break;
            case 6:
                // Reads an animation group; group_id and parent_group default to 0 and animations
                // defaults to null.
                jsonReader.beginObject();
                int groupId = 0;
                int parentGroup = 0;
                ArrayList animations = null;
                while (jsonReader.hasNext()) {
                    String groupKey = jsonReader.nextName();
                    switch (groupKey) {
                        case "parent_group":
                            parentGroup = jsonReader.nextInt();
                            break;
                        case "animations":
                            // Nested animations are read by the shared animation list reader, not
                            // by this switch.
                            animations = AnimationReaders.animationReader.readList(jsonReader);
                            break;
                        case "group_id":
                            groupId = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                obj = new AnimationGroup(groupId, parentGroup, animations);
                break;
            case 7:
                // Reads one colour keyframe: "#FF0000" at start_frame 3 yields GradientValue(3,
                // 0xFFFF0000), the opaque ARGB int that Color.parseColor returns. A colour string
                // it cannot parse makes parseColor throw IllegalArgumentException.
                jsonReader.beginObject();
                int colorStartFrame = 0;
                int color = 0;
                while (jsonReader.hasNext()) {
                    String colorKey = jsonReader.nextName();
                    switch (colorKey) {
                        case "data":
                            color = Color.parseColor(jsonReader.nextString());
                            break;
                        case "start_frame":
                            colorStartFrame = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                obj = new GradientValue(colorStartFrame, color);
                break;
            case 8:
                // Reads one feature object; each local below holds the value used when its key is
                // missing.
                jsonReader.beginObject();
                int strokeColor = 0;
                int fillColor = 0;
                int animationGroup = 0;
                Paint.Cap cap = Paint.Cap.ROUND;
                float strokeWidth = 0.0f;
                float fromFrame = 0.0f;
                // With no from_frame or to_frame key the frame range runs from 0 to
                // Float.MAX_VALUE, and the cap stays ROUND.
                float toFrame = Float.MAX_VALUE;
                ArrayList keyFrames = null;
                float[][][] featureTimingCurves = null;
                String className = null;
                ArrayList featureAnimations = null;
                FeatureEffect effect = null;
                while (jsonReader.hasNext()) {
                    String featureKey = jsonReader.nextName();
                    switch (featureKey) {
                        case "stroke_color":
                            strokeColor = Color.parseColor(jsonReader.nextString());
                            break;
                        case "stroke_line_cap":
                            // Cap names are upper-cased like property names, so "butt" maps to
                            // Paint.Cap.BUTT; an unknown name throws from valueOf.
                            cap = Paint.Cap.valueOf(jsonReader.nextString().toUpperCase(Locale.US));
                            break;
                        case "animation_group":
                            animationGroup = jsonReader.nextInt();
                            break;
                        case "timing_curves":
                            featureTimingCurves = ListReaders.readTimingCurves(jsonReader);
                            break;
                        case "feature_animations":
                            featureAnimations = AnimationReaders.animationReader.readList(jsonReader);
                            break;
                        case "fill_color":
                            fillColor = Color.parseColor(jsonReader.nextString());
                            break;
                        case "to_frame":
                            toFrame = (float) jsonReader.nextDouble();
                            break;
                        case "name":
                            // The name value is consumed so the reader stays aligned, but it is
                            // not stored.
                            jsonReader.nextString();
                            break;
                        case "class":
                            className = jsonReader.nextString();
                            break;
                        case "stroke_width":
                            strokeWidth = (float) jsonReader.nextDouble();
                            break;
                        case "effects":
                            // Only a gradient entry inside effects is used and other effect keys
                            // are skipped. If several gradient keys appear, the last one wins.
                            jsonReader.beginObject();
                            GradientEffect gradient = null;
                            while (jsonReader.hasNext()) {
                                String effectKey = jsonReader.nextName();
                                if (!effectKey.equals("gradient")) {
                                    jsonReader.skipValue();
                                } else {
                                    jsonReader.beginObject();
                                    GradientColor colorStart = null;
                                    GradientColor colorEnd = null;
                                    // color_start and color_end are each parsed by
                                    // AppContext2.readGradientColor. Either one stays null when
                                    // absent, and both go into the GradientEffect as found.
                                    while (jsonReader.hasNext()) {
                                        String gradientKey = jsonReader.nextName();
                                        if (!gradientKey.equals("color_start")) {
                                            if (!gradientKey.equals("color_end")) {
                                                jsonReader.skipValue();
                                            } else {
                                                colorEnd = AppContext2.readGradientColor(jsonReader);
                                            }
                                        } else {
                                            colorStart = AppContext2.readGradientColor(jsonReader);
                                        }
                                    }
                                    jsonReader.endObject();
                                    gradient = new GradientEffect(colorStart, colorEnd);
                                }
                            }
                            jsonReader.endObject();
                            effect = new FeatureEffect();
                            // An effects object without a gradient leaves it null, and
                            // checkArgument then receives false as its condition before the value
                            // is stored.
                            HexUtils.checkArgument("gradient", gradient != null, gradient);
                            effect.gradient = gradient;
                            break;
                        case "key_frames":
                            keyFrames = KeyFrameReaders.keyFrameReader.readList(jsonReader);
                            break;
                        case "from_frame":
                            fromFrame = (float) jsonReader.nextDouble();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // In this argument list the fill colour comes before the stroke colour, so keep
                // the positions aligned when adding fields.
                obj = new AnimationFeature(fillColor, strokeColor, strokeWidth, fromFrame, toFrame, keyFrames, featureTimingCurves, animationGroup, cap, featureAnimations, effect, className);
                break;
            default:
                // Any type outside 0 to 8, negatives included, reads a keyframes track.
                // start_frame defaults to 0, and data, read by the data list reader, defaults to
                // null.
                jsonReader.beginObject();
                ArrayList trackData = null;
                int trackStartFrame = 0;
                while (jsonReader.hasNext()) {
                    String trackKey = jsonReader.nextName();
                    switch (trackKey) {
                        case "data":
                            trackData = ListReaders.dataListReader.readList(jsonReader);
                            break;
                        case "start_frame":
                            trackStartFrame = jsonReader.nextInt();
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                obj = new KeyframesTrack(trackStartFrame, trackData);
                break;
        }
        return obj;
    }
}
