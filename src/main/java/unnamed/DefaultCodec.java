/*
 * Final subclass of BaseCodec that adds no members of its own.
 */
package unnamed;

public final class DefaultCodec extends BaseCodec {

}
