// Stand-in for firebase-encoders FieldDescriptor (not served) : plain declarations of the called members only, no job runs through it
package com.google.firebase.encoders;

public final class FieldDescriptor {
    private final String name;

    private FieldDescriptor(String name) {
        this.name = name;
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
