// Stand-in for the vendor video engine's play-info container (com.ss.ttvideoengine.c.f), an
// outside SDK no registry serves.
package com.ss.ttvideoengine.c;

public class f {
    public g a;
}
