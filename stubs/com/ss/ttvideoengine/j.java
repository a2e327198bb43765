// Stand-in for the vendor video engine's play-info listener (com.ss.ttvideoengine), an outside SDK
// no registry serves.
package com.ss.ttvideoengine;

public interface j {
    /** The play info was fetched; true when the listener takes over playing it. */
    boolean a(com.ss.ttvideoengine.c.f container);
}
