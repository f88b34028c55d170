/*
 * Groups three empty interfaces that serve as field types for dependencies.
 */
package vendor.deviceid;

public class Contracts {

    public interface ContractA {};
    public interface ContractB {};
    public interface ContractC {};

}
