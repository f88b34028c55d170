/*
 * Builds a random masked phone-style string from a listed three-digit prefix, four asterisks and
 * four random digits.
 */
package unnamed;

public abstract class MaskedPhoneNumbers {
    public static final String[] prefixes = "134,135,136,137,138,139,150,151,152,157,158,159,130,131,132,155,156,133,153,186,133,189".split(",");


    public static String generate() {
        String str = prefixes[(int) ((Math.random() * ((double) prefixes.length)) + ((double) 0))];
        // Drawn but not part of the result
        String valueOf = String.valueOf(((int) ((Math.random() * 888) + 1)) + 10000);
        String substring = valueOf.substring(1);
        // 1 to 9100 plus 10000 gives 10001 to 19100; dropping the first digit leaves 0001 to 9100,
        // e.g. 523 gives "138****0523".
        String valueOf2 = String.valueOf(((int) ((Math.random() * 9100) + 1)) + 10000);
        String substring2 = valueOf2.substring(1);
        return str + "****" + substring2;
    }
}
