package com.ss.android.messagebus.util;

import com.ss.android.messagebus.MessageType;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class InterfaceCollector {

    /**
     * Collect all interfaces of a class.
     * 
     * @param types A list to collect all interfaces of a class to.
     * @param type The class to find all interfaces.
     * @param tag The tag stored with each collected type.
     */
    public final void collectInterfaces(List<MessageType> types, Class<?> type, String tag) {
        if (type == null) {
            return;
        }
        // getInterfaces() lists only interfaces declared directly on this type; the recursion adds
        // their super-interfaces, but superclasses are not walked.
        for (final Class anInterface : type.getInterfaces()) {
            if (!types.contains(new MessageType(anInterface, tag))) {
                // Nested interfaces get the same tag as the top-level type.
                types.add(new MessageType(anInterface, tag));
                // Recursively process interfaces.
                collectInterfaces(types, anInterface, tag);
            }
        }
    }

}
