package print.frames;

import W2.f0_2;

import Z7.y_2;

import J6.b_2;
import J6.c_2;

import E6.g_2;

import C6.e_2;

import z6.m_2;

import java.util.List;

/**
 * Coroutine body that hands the stored frames list to loader.l. The list and loader are passed by
 * reference into each new instance, never copied.
 */
public final class LoadFramesContinuation extends g_2 implements c_2 {
    public final b_2 loader;
    public final List frames;

    public LoadFramesContinuation(List frames, e_2 continuation, b_2 loader) {
        super(2, continuation);
        this.loader = loader;
        this.frames = frames;
    }

    @Override
    public final e_2 b(Object obj, e_2 continuation) {
        b_2 loader = this.loader;
        return new LoadFramesContinuation(this.frames, continuation, loader);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body once, straight
        // away, with the unit value.
        LoadFramesContinuation loadFramesCoroutine = (LoadFramesContinuation) b((y_2) obj, (e_2) obj2);
        m_2 unit = m_2.a;
        loadFramesCoroutine.q(unit);
        return unit;
    }

    @Override
    public final Object q(Object obj) {
        f0_2.J(obj);
        this.loader.l(this.frames);
        return m_2.a;
    }
}
