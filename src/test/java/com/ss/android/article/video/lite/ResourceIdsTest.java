/*
 * Compares every static int field of the compiled R classes under target/classes with the id that
 * the Robolectric resource table gives for the same name and type. The classes are found by
 * walking the class directory and are loaded without initialization. Each field's name, with its
 * class's simple name as the type, is looked up through Resources.getIdentifier. Names the table
 * does not know are skipped, mismatches are collected so one failure lists them all, and a counter
 * stops the test from passing when nothing was compared.
 */
package com.ss.android.article.video.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Each resource that aapt built must have the id that the project's R classes give it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {
    @Test
    public void shippedResourcesKeepTheirRIds() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // The path is relative to the working directory, so the test expects to run from the
        // module root where target/classes lies.
        File classes = new File("target/classes");
        List<String> mismatches = new ArrayList<>();
        int checked = 0;
        for (String name : nestedRClasses(classes, "")) {
            // Passing false loads the class without running its static initializer.
            Class<?> type = Class.forName(name, false, getClass().getClassLoader());
            String typeName = type.getSimpleName();
            // styleable holds int arrays and attribute indexes rather than resource ids, so it is
            // skipped.
            if (typeName.equals("styleable")) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                if (field.getType() != int.class || !Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // getIdentifier returns 0 for a name the table lacks; for example, a field
                // app_name in R$string is looked up as name "app_name", type "string", in the
                // app's package.
                int built = res.getIdentifier(field.getName(), typeName, pkg);
                if (built != 0) {
                    checked++;
                    if (built != field.getInt(null)) {
                        mismatches.add(name + "." + field.getName());
                    }
                }
            }
        }
        // Without this check, an empty or missing class directory would pass with nothing
        // compared.
        assertTrue("no shipped resource was found", checked > 0);
        // Comparing against an empty list makes the failure print every mismatched field.
        assertEquals("resources whose aapt id differs from R", new ArrayList<String>(), mismatches);
    }

    /**
     * Returns binary names of R inner classes; for example, com/x/R$string.class under the root
     * gives "com.x.R$string". pkg is the dotted path so far and is empty at the root. listFiles
     * returns null for a missing directory, which gives an empty list.
     */
    private static List<String> nestedRClasses(File dir, String pkg) {
        List<String> found = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return found;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                String sub = pkg.isEmpty() ? f.getName() : pkg + "." + f.getName();
                // These three package subtrees are not walked.
                if (!sub.equals("android.support") && !sub.equals("com.facebook") && !sub.equals("pl")) {
                    found.addAll(nestedRClasses(f, sub));
                }
            } else if (f.getName().matches("R\\$\\w+\\.class")) {
                // Cuts off the six characters of ".class".
                found.add(pkg + "." + f.getName().substring(0, f.getName().length() - 6));
            }
        }
        return found;
    }
}
