/*
 * Loads a native library shipped inside an installed plugin and remembers names already loaded, so
 * repeat calls return true at once. loadLibrary activates the plugin and loads the file from the
 * native library directory of its installed version. If linking fails, it deletes that file,
 * extracts a fresh copy from the plugin's source archive through unpackLibrary, and tries once
 * more. One class-level lock serialises all loads and guards the shared list.
 */
package com.bytedance.frameworks.plugin.core;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.frameworks.plugin.helper.PluginDirHelper;
import com.bytedance.frameworks.plugin.pm.PluginPackageManager;
import com.bytedance.frameworks.plugin.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SafelyLibraryLoader {
    /**
     * Keyed by the name as passed in, so "foo" and "libfoo.so" are tracked as separate entries
     * even though both map to the same file.
     */
    private static List<String> sLoadedLibs = new ArrayList<>();
    /**
     * Matches names already in file form, such as libfoo.so, which pass through mapLibraryName
     * unchanged.
     */
    private static Pattern libPattern = Pattern.compile("lib\\w+\\.so");

    public synchronized static boolean loadLibrary(String packageName, String libName) {
        if (sLoadedLibs.contains(libName)) {
            return true;
        }

        if (TextUtils.isEmpty(packageName) || !PluginPackageManager.checkPluginInstalled(packageName)) {
            return false;
        }

        boolean ret = true;

        try {
            PluginPackageManager.activate(packageName);
            String nativeLibDir = PluginDirHelper.getNativeLibraryDir(packageName,
                    PluginPackageManager.getInstalledPluginVersion(packageName));
            System.load(new File(nativeLibDir, mapLibraryName(libName)).getPath());
            sLoadedLibs.add(libName);
        } catch (UnsatisfiedLinkError ule) {
            // Re-extract the library from the plugin source and retry once
            int pluginVersion = PluginPackageManager.getInstalledPluginVersion(packageName);
            String nativeLibDir = PluginDirHelper.getNativeLibraryDir(packageName,
                    pluginVersion);
            File file = new File(nativeLibDir, mapLibraryName(libName));
            // The old file is removed first so that unpackLibrary writes a fresh copy in its
            // place.
            if (file.exists()) {
                file.delete();
            }
            if (unpackLibrary(new File(PluginDirHelper.getSourceFile(packageName,
                    pluginVersion)), (mapLibraryName(libName)), file)) {
                try {
                    System.load(file.getPath());
                    sLoadedLibs.add(libName);
                } catch (Throwable throwable2) {
                    ret = false;
                }
            } else {
                ret = false;
            }
        } catch (Throwable throwable1) {
            ret = false;
        }
        return ret;
    }


    private static String mapLibraryName(String name) {
        if (libPattern.matcher(name).matches()) {
            return name;
        } else {
            // Otherwise the platform mapping applies, which on Android turns foo into libfoo.so.
            return System.mapLibraryName(name);
        }
    }

    private static boolean unpackLibrary(File apk, String libName, File target) {
        InputStream in = null;
        FileOutputStream out = null;
        ZipFile zip = null;
        try {
            zip = new ZipFile(apk, ZipFile.OPEN_READ);

            // The library is looked up under lib/<ABI>/<name> inside the archive, using the
            // device's primary ABI.
            ZipEntry libEntry = zip.getEntry("lib/" + Build.CPU_ABI + "/" + libName);

            if (libEntry == null) {
                // Fall back to the ABI name without its suffix after '-'
                int index = Build.CPU_ABI.indexOf('-');
                libEntry = zip.getEntry("lib/" +
                        Build.CPU_ABI.substring(0, index > 0 ? index : Build.CPU_ABI.length())
                        + "/" + libName);
                if (libEntry == null) {
                    return false;
                }
            }

            target.createNewFile();

            in = zip.getInputStream(libEntry);
            out = new FileOutputStream(target);

            int count = 0;
            byte[] buf = new byte[16 * 1024];
            // Copies in 16 KB chunks until read returns -1 at the end of the stream. A zero-byte
            // read would also end the loop.
            while ((count = in.read(buf)) > 0) {
                out.write(buf, 0, count);
            }
            return true;

        } catch (Throwable e) {
            // Any I/O or zip failure reports false, which makes loadLibrary return false without
            // another attempt.
            return false;
        } finally {
            if (in != null) {
                IOUtils.closeSilently(in);
            }
            if (out != null) {
                IOUtils.closeSilently(out);
            }
            if (zip != null) {
                try {
                    zip.close();
                } catch (Exception e ) {
                }
            }
        }
    }
}
