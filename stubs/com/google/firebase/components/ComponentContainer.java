// Stand-in for Firebase components ComponentContainer (declarations only).
package com.google.firebase.components;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);
}
