/*
 * Debug overlay that measures drawing frame rate and shows it, with a looper status flag, in a
 * floating MonitorDialog. monitor hooks one shared FrameCounter onto the current activity's decor
 * view as a pre-draw listener and starts one MonitorThread. Once that thread's looper is prepared,
 * it calls refresh every 10 ms through TickRunnable and updates the panel only when a value
 * changes. fps and ready are volatile because they are written and read on different threads.
 */
package com.ss.android.article.base.utils.monitor;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.bytedance.common.utility.Logger;
import com.ss.android.newmedia.NewMediaApplication;

import java.lang.ref.WeakReference;

public final class FpsMonitor
{
    static volatile boolean ready = false;
    static FrameCounter frameCounter;
    private static Boolean debugEnabled;
    private static MonitorThread monitorThread;
    
    public static void monitor(Activity activity)
    {
        // Does nothing unless debug mode is on, the activity is non-null and the further check on
        // the activity passes.
        if(isDebugEnabled() && activity != null && android.arch.a.a.c.u(activity))
        {
            // A single counter is reused; later activities just move it to their decor view, which
            // resets its timing.
            if(frameCounter == null)
                frameCounter = new FrameCounter(activity.getWindow().getDecorView());
            else
                frameCounter.attachTo(activity.getWindow().getDecorView());
            // Once created, the thread is kept and reused by later calls.
            if(monitorThread == null)
            {
                if(monitorThread != null)
                {
                    monitorThread.quit();
                    monitorThread = null;
                }
                monitorThread = new MonitorThread();
                monitorThread.start();
            }
        }
    }
    
    public static boolean isLocalTestChannel()
    {
        try
        {
            return "local_test".equals(NewMediaApplication.getInst().getChannel());
        }
        catch(Exception exception) { }
        return false;
    }
    
    public static boolean isDebugEnabled()
    {
        // Computed once and cached in debugEnabled; the local-test channel check only switches on
        // Logger debugging.
        if(debugEnabled == null)
        {
            if(isLocalTestChannel())
            {
                Logger.debug();
            }
            debugEnabled = false;
        }
        return debugEnabled.booleanValue();
    }
    
    static final class FrameCounter implements ViewTreeObserver.OnPreDrawListener
    {

        /**
         * Detaches from the previous view if it is still alive and resets timing, so the first
         * frame on the new view gives no reading. Removing before adding keeps the listener from
         * being registered twice on one view.
         */
        public final void attachTo(View view)
        {
            if(this.view != null)
            {
                View view1 = (View)this.view.get();
                if(view1 != null)
                    view1.getViewTreeObserver().removeOnPreDrawListener(this);
                this.view = null;
            }
            lastFrameTime = 0L;
            fps = 0;
            if(view != null)
            {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                view.getViewTreeObserver().addOnPreDrawListener(this);
                this.view = new WeakReference(view);
            }
        }

        public final boolean onPreDraw()
        {
            // Rate from the gap since the previous pre-draw in whole milliseconds: a 16 ms gap
            // gives 1000 / 16 = 62. The first frame, and a clock that has not advanced, are
            // skipped, which avoids division by zero.
            long l = SystemClock.uptimeMillis();
            if(lastFrameTime != 0L && l > lastFrameTime)
                fps = 1000 / (int)(l - lastFrameTime);
            lastFrameTime = l;
            return true;
        }

        private WeakReference view;
        /**
         * Written by onPreDraw on the UI thread and reset to 0 by MonitorThread.refresh after each
         * reading.
         */
        volatile int fps;
        private long lastFrameTime;

        public FrameCounter(View view)
        {
            attachTo(view);
        }
    }

    static final class MonitorThread extends HandlerThread
         {
        public final boolean quit()
        {
            boolean flag;
            if(quitting)
            {
                flag = quitting;
            } else
            {
                // Before the looper is prepared there is no handler, so the thread quits directly.
                if(handler == null)
                {
                    flag = super.quit();
                } else
                {
                    // Shutdown runs on the monitor thread itself, so the panel is dismissed and
                    // pending ticks are dropped before the looper stops.
                    handler.post(new Runnable() {

                        public final void run()
                        {
                            if(panel != null)
                            {
                                panel.dismissWindow(-1);
                                panel = null;
                            }
                            handler.removeCallbacksAndMessages(null);
                            MonitorThread.super.quit();
                        }
                    }
);
                    flag = quitting = true;
                }
            }
            return flag;
        }

        final void refresh()
        {
            // Runs on the monitor thread and stops rescheduling once quitting is set.
            if(!quitting && FpsMonitor.isDebugEnabled())
            {
                if(lastSyncing != FpsMonitor.ready)
                {
                    lastSyncing = FpsMonitor.ready;
                    try
                    {
                        ensurePanel();
                        MonitorDialog dialog = panel;
                        String status = (new StringBuilder("Looper: ")).append(lastSyncing ? "running" : "idle").toString();
                        if(dialog.syncView != null)
                            dialog.syncView.setText(status);
                    }
                    catch(Throwable t)
                    {
                        Logger.d("Monitor", Log.getStackTraceString(t));
                    }
                }
                // Zeroing fps after each reading means the panel drops to FPS: 0 if no frame is
                // drawn before the next tick. A new value equal to the last shown one is not shown
                // again.
                if(FpsMonitor.frameCounter != null && lastFps != FpsMonitor.frameCounter.fps)
                {
                    lastFps = FpsMonitor.frameCounter.fps;
                    FpsMonitor.frameCounter.fps = 0;
                    try
                    {
                        ensurePanel();
                        String str = (new StringBuilder("FPS: ")).append(lastFps).toString();
                        MonitorDialog dialog = panel;
                        if(dialog.fpsView != null)
                            dialog.fpsView.setText(str);
                        Logger.d("Monitor", str);
                    }
                    catch(Throwable t)
                    {
                        Logger.d("Monitor", Log.getStackTraceString(t));
                    }
                }
                // Reschedules itself every 10 ms through tick.
                handler.postDelayed(tick, 10L);
            }
        }

        protected final void onLooperPrepared()
        {
            super.onLooperPrepared();
            // The handler is bound to this thread's looper, so refresh and all panel updates run
            // here.
            handler = new Handler(getLooper());
            refresh();
        }

        private void ensurePanel()
        {
            if(panel == null)
            {
                panel = new MonitorDialog();
                panel.showWindow();
            }
        }

        private int lastFps;
        Handler handler;
        MonitorDialog panel;
        private boolean lastSyncing;
        private Runnable tick;
        private volatile boolean quitting;


        public MonitorThread()
        {
            super("Monitor-SyncStatusThread");
            tick = new TickRunnable(this);
        }
    }

}
