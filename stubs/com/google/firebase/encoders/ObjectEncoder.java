// Stand-in for firebase-encoders ObjectEncoder (not served) : plain declarations of the called members only, no job runs through it
package com.google.firebase.encoders;

public interface ObjectEncoder<T> extends Encoder<T, ObjectEncoderContext> {
}
