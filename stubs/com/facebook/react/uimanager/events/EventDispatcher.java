// Stand-in for React Native's event dispatch, which isn't here: it keeps each event it gets.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    public static final List<Object[]> events = new ArrayList<>();

    public static synchronized void dispatchEvent(Object[] event) {
        events.add(event);
    }
}
