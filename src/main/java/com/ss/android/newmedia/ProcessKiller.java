/*
 * Runnable that kills the current process, found by its own pid.
 */
package com.ss.android.newmedia;

final class ProcessKiller implements Runnable {
    ProcessKiller() {
    }

    @Override
    public final void run() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
