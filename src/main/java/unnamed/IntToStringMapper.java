/*
 * Maps an int value to three string forms: a name, a label and a description.
 */
package unnamed;

public interface IntToStringMapper {

    String nameOf(int value);

    String labelOf(int value);

    String descriptionOf(int value);
}
