/*
 * Request body that declares JSON in UTF-8 and carries zero bytes.
 */
package com.bytedance.awemeopen;

public class EmptyJsonBody extends ByteArrayRequestBody {
    public EmptyJsonBody() {
        super("application/json; charset=UTF-8", new byte[0], null);
    }
}
