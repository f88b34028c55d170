package unnamed;

public abstract class FontFields {
  /**
   * Field names read from a font JSON object, quoted once and shared.
   */
  public static final JsonKeyNames KEYS = JsonKeyNames.quoteStrings("fFamily", "fName", "fStyle", "ascent");
}
