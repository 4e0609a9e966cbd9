// Stand-in for AndroidAutoSize's me.jessyan.autosize.external.ExternalAdaptManager (library not
// served here).
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.List;

/** Keeps the activities that are left out of screen adaptation. */
public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();

    public synchronized ExternalAdaptManager addCancelAdaptOfActivity(Class<?> targetClass) {
        if (!cancelAdaptList.contains(targetClass.getCanonicalName())) {
            cancelAdaptList.add(targetClass.getCanonicalName());
        }
        return this;
    }
}
