// Stand-in for the vendor video engine's clarity levels (com.ss.ttvideoengine), an outside SDK no
// registry serves.
package com.ss.ttvideoengine;

public enum Resolution {
    Standard("360p"), High("480p"), SuperHigh("720p");

    public final String definition;

    Resolution(String definition) {
        this.definition = definition;
    }
}
