/*
 * Worker thread that reads the detect script file at the given path into a string and hands it to
 * its HijackJsSource. Content and md5 are assigned together under the owner's lock. The loading
 * flag is cleared afterwards whether the read worked or not, which lets loadHijackJs start another
 * load.
 */
package com.ss.android.article.base.app;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.dispatcher.IRequest;

import java.io.File;
import java.io.FileNotFoundException;

final class HijackJsLoader extends com.ss.android.common.AbsApiThread {
    private String path;
    private JsConfigManager.HijackJsSource owner;

    HijackJsLoader(JsConfigManager.HijackJsSource owner, String name, IRequest.Priority priority, String path) {
        super(name, priority);
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        super.run();
        try {
            if (Logger.debug()) {
                Logger.d("hijack", "LoadHijackJsThread start");
            }
            String path = this.path;
            File f = new File(path);
            // A missing path or a directory goes to the catch below and leaves the owner's content
            // as it was.
            if (!f.exists() || !f.isFile()) {
                throw new FileNotFoundException(f.getAbsolutePath());
            }
            byte[] data = android.arch.a.a.c.a(android.arch.a.a.c.e(f));
            String hijackContent = new String(data);
            synchronized (owner) {
                owner.hijackContent = hijackContent;
                // The md5 recorded is the saved one, which loadHijackJs compares to decide whether
                // a reload is needed.
                owner.hijackMd5 = owner.savedHijackMd5;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        owner.loading.getAndSet(false);
    }
}
