/*
 * Tags where a network request comes from; each constant stores a string equal to its own name.
 */
package com.bytedance.awemeopen.servicesapi.network;

public enum AoRequest$FromSource {
    bdp("bdp"),
    prefetch("prefetch"),
    cp("cp"),
    inner("inner"),
    download("download"),
    sentry("sentry"),
    stream("stream"),
    image("image"),
    settings("settings"),
    upload("upload"),
    ad("ad"),
    shortcut("shortcut"),
    loader("loader"),
    locate("locate"),
    dns("dns"),
    permission("permission"),
    platform("platform"),
    opendata("opendata"),
    launch("launch"),
    plugin("plugin"),
    netbus("netbus"),
    sonic("sonic"),
    test("test"),
    empty("empty");

    /**
     * Returned unchanged by getValue.
     */
    private final String fromSource;

    AoRequest$FromSource(String fromSource) {
        this.fromSource = fromSource;
    }

    /**
     * Returns the stored string; for example, image.getValue() gives "image" and empty.getValue()
     * gives "empty". Renaming a constant without changing its string would make getValue differ
     * from name().
     */
    public String getValue() {
        return fromSource;
    }
}
