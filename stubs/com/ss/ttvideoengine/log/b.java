// Stand-in for the vendor video engine's event upload listener (com.ss.ttvideoengine.log.b), an
// outside SDK no registry serves: told when play events wait to be uploaded.
package com.ss.ttvideoengine.log;

public interface b {
    void b();
}
