// Stand-in for a play-services-measurement internal under its R8 name (a repeated proto field) : plain declarations of the called members only, no job runs through it
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public class P2_2 extends ArrayList {
}
