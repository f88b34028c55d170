/*
 * Holds the integer ID of the rotate_anim animation resource.
 */
package com.ralterix.android.tools.redenvelope;

public final class R$anim {

	private R$anim() {}

	public static int rotate_anim = 0x7f01008b;
}
