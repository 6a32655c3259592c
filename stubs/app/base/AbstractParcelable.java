// Stand-in name for play-services-basement AbstractSafeParcelable (the served class) as the code names it
package app.base;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AbstractParcelable extends AbstractSafeParcelable {
}
