// Stand-in for a kotlin-reflect internal under its R8/invented name (DelegatingSimpleTypeImpl) : plain declarations of the called members only, no job runs through it
package O7;

import java.util.List;

import app.types.AbstractKotlinType;

public abstract class q_2 extends p_2 {
    public final AbstractKotlinType delegate;

    public q_2(AbstractKotlinType delegate) {
        this.delegate = delegate;
    }

    /** getAttributes */
    public T_2 J0() {
        return null;
    }

    @Override
    public Iterable j() {
        return delegate.j();
    }

    @Override
    public Object K0() {
        return delegate.K0();
    }

    @Override
    public List I0() {
        return delegate.I0();
    }

    @Override
    public boolean L0() {
        return delegate.L0();
    }

    @Override
    public AbstractKotlinType withNullability(boolean nullable) {
        return this;
    }

    @Override
    public AbstractKotlinType withAttributes(T_2 attributes) {
        return this;
    }
}
