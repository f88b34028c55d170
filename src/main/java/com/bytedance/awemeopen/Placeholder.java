/*
 * Final class with no fields and only a public no-argument constructor, so its instances carry no
 * state.
 */
package com.bytedance.awemeopen;

public final class Placeholder {

   public Placeholder() {
        super();
    }

}
