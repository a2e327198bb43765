// Stand-in for the vendor video engine's seek listener (com.ss.ttvideoengine), an outside SDK no
// registry serves.
package com.ss.ttvideoengine;

public interface i {
    /** The seek has completed. */
    void j();
}
