/*
 * Maps custom view attributes to positions for reading them from an Android TypedArray. Each int
 * array lists the attribute resource ids for one view, and code passes it to
 * obtainStyledAttributes. Each View_attr int is the position of that attribute in its view's array
 * and in the TypedArray that comes back. An index and its array must be used as a pair, since the
 * same number means different attributes in different views.
 */
package com.alrafen.news;

public final class R$styleable {
  /**
   * Indices 0 to 5 cover the six entries of the CirclePercentView array.
   */
  public static int CirclePercentView_bigColor = 0;
  
  public static int CirclePercentView_centerTextSize = 1;
  
  public static int CirclePercentView_percent = 2;
  
  public static int CirclePercentView_radius = 3;
  
  public static int CirclePercentView_smallColor = 4;
  
  public static int CirclePercentView_stripeWidth = 5;
  
  /**
   * CircleProgressBar indices run from 0 to 19, one for each of the twenty array entries; for
   * example, value = 17 reads the eighteenth entry.
   */
  public static int CircleProgressBar_animTime = 0;
  
  public static int CircleProgressBar_antiAlias = 1;
  
  public static int CircleProgressBar_arcColors = 2;
  
  public static int CircleProgressBar_arcWidth = 3;
  
  public static int CircleProgressBar_bgArcColor = 4;
  
  public static int CircleProgressBar_bgArcWidth = 5;
  
  public static int CircleProgressBar_hint = 6;
  
  public static int CircleProgressBar_hintColor = 7;
  
  public static int CircleProgressBar_hintSize = 8;
  
  public static int CircleProgressBar_maxValue = 9;
  
  public static int CircleProgressBar_precision = 10;
  
  public static int CircleProgressBar_startAngle = 11;
  
  public static int CircleProgressBar_sweepAngle = 12;
  
  public static int CircleProgressBar_textOffsetPercentInRadius = 13;
  
  public static int CircleProgressBar_unit = 14;
  
  public static int CircleProgressBar_unitColor = 15;
  
  public static int CircleProgressBar_unitSize = 16;
  
  public static int CircleProgressBar_value = 17;
  
  public static int CircleProgressBar_valueColor = 18;
  
  public static int CircleProgressBar_valueSize = 19;
  
  /**
   * CircularProgressView indices run from 0 to 6 over its seven entries.
   */
  public static int CircularProgressView_backColor = 0;
  
  public static int CircularProgressView_backWidth = 1;
  
  public static int CircularProgressView_progColor = 2;
  
  public static int CircularProgressView_progFirstColor = 3;
  
  public static int CircularProgressView_progStartColor = 4;
  
  public static int CircularProgressView_progWidth = 5;
  
  public static int CircularProgressView_progress = 6;
  
  /**
   * DialProgress shares most CircleProgressBar attributes but drops bgArcWidth and adds three dial
   * attributes at 5 to 7. From hint onward every index is therefore two higher: hint is 6 there
   * and 8 here, and value is 17 there and 19 here.
   */
  public static int DialProgress_animTime = 0;
  
  public static int DialProgress_antiAlias = 1;
  
  public static int DialProgress_arcColors = 2;
  
  public static int DialProgress_arcWidth = 3;
  
  public static int DialProgress_bgArcColor = 4;
  
  public static int DialProgress_dialColor = 5;
  
  public static int DialProgress_dialIntervalDegree = 6;
  
  public static int DialProgress_dialWidth = 7;
  
  public static int DialProgress_hint = 8;
  
  public static int DialProgress_hintColor = 9;
  
  public static int DialProgress_hintSize = 10;
  
  public static int DialProgress_maxValue = 11;
  
  public static int DialProgress_precision = 12;
  
  public static int DialProgress_startAngle = 13;
  
  public static int DialProgress_sweepAngle = 14;
  
  public static int DialProgress_textOffsetPercentInRadius = 15;
  
  public static int DialProgress_unit = 16;
  
  public static int DialProgress_unitColor = 17;
  
  public static int DialProgress_unitSize = 18;
  
  public static int DialProgress_value = 19;
  
  public static int DialProgress_valueColor = 20;
  
  public static int DialProgress_valueSize = 21;
  
  /**
   * GuaGuaView has a single attribute, so 0 is its only valid index.
   */
  public static int GuaGuaView_imgMask = 0;
  
  /**
   * SmoothCheckBox indices run from 0 to 5 over six entries.
   */
  public static int SmoothCheckBox_color_checked = 0;
  
  public static int SmoothCheckBox_color_tick = 1;
  
  public static int SmoothCheckBox_color_unchecked = 2;
  
  public static int SmoothCheckBox_color_unchecked_stroke = 3;
  
  public static int SmoothCheckBox_duration = 4;
  
  public static int SmoothCheckBox_stroke_width = 5;
  
  /**
   * SwitchView has two entries, at 0 and 1.
   */
  public static int SwitchView_switch_ball_color = 0;
  
  public static int SwitchView_switch_bg_color = 1;
  
  /**
   * WaveProgress indices run from 0 to 19 over twenty entries; hint is 6 here as well, though the
   * entries before it differ from CircleProgressBar's.
   */
  public static int WaveProgress_antiAlias = 0;
  
  public static int WaveProgress_bgCircleColor = 1;
  
  public static int WaveProgress_circleColor = 2;
  
  public static int WaveProgress_circleWidth = 3;
  
  public static int WaveProgress_darkWaveAnimTime = 4;
  
  public static int WaveProgress_darkWaveColor = 5;
  
  public static int WaveProgress_hint = 6;
  
  public static int WaveProgress_hintColor = 7;
  
  public static int WaveProgress_hintSize = 8;
  
  public static int WaveProgress_lightWaveAnimTime = 9;
  
  public static int WaveProgress_lightWaveColor = 10;
  
  public static int WaveProgress_lightWaveDirect = 11;
  
  public static int WaveProgress_lockWave = 12;
  
  public static int WaveProgress_maxValue = 13;
  
  public static int WaveProgress_showLightWave = 14;
  
  public static int WaveProgress_value = 15;
  
  public static int WaveProgress_valueColor = 16;
  
  public static int WaveProgress_valueSize = 17;
  
  public static int WaveProgress_waveHeight = 18;
  
  public static int WaveProgress_waveNum = 19;
  
  /**
   * Entries appear in ascending order, and each index constant above is the position of its
   * attribute in that order. Reordering an array without renumbering its indices would read the
   * wrong attribute.
   */
  public static int[] CirclePercentView = new int[] { 2130903730, 2130903887, 2130904897, 2130904941, 2130905245, 2130905364 };
  
  public static int[] CircleProgressBar = new int[] { 
      2130903627, 2130903635, 2130903641, 2130903643, 2130903727, 2130903728, 2130904336, 2130904338, 2130904340, 2130904753, 
      2130904918, 2130905336, 2130905385, 2130905489, 2130905603, 2130905604, 2130905605, 2130905611, 2130905612, 2130905613 };
  
  public static int[] CircularProgressView = new int[] { 2130903657, 2130903659, 2130904924, 2130904925, 2130904926, 2130904927, 2130904928 };
  
  /**
   * This array repeats many ids from CircleProgressBar. Position 8 here and position 6 there hold
   * the same id, which is why DialProgress_hint and CircleProgressBar_hint differ.
   */
  public static int[] DialProgress = new int[] { 
      2130903627, 2130903635, 2130903641, 2130903643, 2130903727, 2130904151, 2130904152, 2130904153, 2130904336, 2130904338, 
      2130904340, 2130904753, 2130904918, 2130905336, 2130905385, 2130905489, 2130905603, 2130905604, 2130905605, 2130905611, 
      2130905612, 2130905613 };
  
  public static int[] GuaGuaView = new int[] { 2130904371 };
  
  public static int[] SmoothCheckBox = new int[] { 2130904026, 2130904027, 2130904028, 2130904029, 2130904193, 2130905367 };
  
  public static int[] SwitchView = new int[] { 2130905391, 2130905392 };
  
  /**
   * WaveProgress also shares ids with the other progress arrays; for example, its entry at 6
   * equals DialProgress's entry at 8.
   */
  public static int[] WaveProgress = new int[] { 
      2130903635, 2130903729, 2130903924, 2130903926, 2130904111, 2130904112, 2130904336, 2130904338, 2130904340, 2130904631, 
      2130904632, 2130904633, 2130904656, 2130904753, 2130905225, 2130905611, 2130905612, 2130905613, 2130905626, 2130905627 };
  
  /**
   * The private constructor stops instantiation; every member is static.
   */
  private R$styleable() {}
}
