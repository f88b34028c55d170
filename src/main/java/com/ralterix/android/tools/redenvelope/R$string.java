/*
 * Holds the integer ID of the shake_rule_1 string resource.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$string {

	private R$string() {}

	public static int shake_rule_1 = 0x7f0c02c3;
}
