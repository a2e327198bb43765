package com.bytedance.frameworks.plugin.helper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Which processes are plugin processes, by name pattern.
 */
public class ProcessHelper {
    private static final List<Pattern> sPluginProcessPatterns = new ArrayList<Pattern>();

    public static synchronized void addPluginProcessRegExp(String regExp) {
        if (regExp != null) {
            sPluginProcessPatterns.add(Pattern.compile(regExp));
        }
    }

    public static synchronized boolean isPluginProcess(String processName) {
        if (processName == null) {
            return false;
        }
        for (Pattern pattern : sPluginProcessPatterns) {
            if (pattern.matcher(processName).matches()) {
                return true;
            }
        }
        return false;
    }
}
