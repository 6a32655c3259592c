// Stand-in for firebase-encoders Encoder (not served) : plain declarations of the called members only, no job runs through it
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<TValue, TContext> {
    void encode(TValue value, TContext context) throws IOException;
}
