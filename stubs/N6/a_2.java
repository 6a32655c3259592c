// Stand-in for kotlin.random.AbstractPlatformRandom under its R8 name (a = getImpl): a served kotlin.random.Random over a java.util.Random
package N6;

import java.util.Random;

public abstract class a_2 extends kotlin.random.Random {
    public abstract Random a();

    @Override
    public int nextBits(int bitCount) {
        return (a().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }

    @Override
    public int nextInt() {
        return a().nextInt();
    }
}
