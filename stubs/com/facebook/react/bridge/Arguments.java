// Stand-in for React Native's Arguments: createMap gives a plain Java WritableMap.
package com.facebook.react.bridge;

public final class Arguments {
    public static WritableMap createMap() {
        return new WritableMap();
    }
}
