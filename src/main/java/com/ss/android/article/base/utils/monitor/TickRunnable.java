/*
 * Posted repeatedly by MonitorThread; each run calls refresh, which posts it again.
 */
package com.ss.android.article.base.utils.monitor;

final class TickRunnable
    implements Runnable
{

    public final void run()
    {
        monitor.refresh();
    }

    private FpsMonitor.MonitorThread monitor;

    TickRunnable(FpsMonitor.MonitorThread monitorthread)
    {
        monitor = monitorthread;
    }
}
