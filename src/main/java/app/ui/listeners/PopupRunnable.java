/*
 * Runs one of two actions on an I_2 owner, chosen by mode. Mode 0 calls u for the set bits of C0
 * and then resets B0 and C0. Any other mode shows Z with Y and then either fades Y in from alpha 0
 * or shows it at once.
 */
package app.ui.listeners;

import O.d0_2;

import android.view.View;

public final class PopupRunnable implements Runnable {
    public final int mode;
    public final I_2 owner;

    public PopupRunnable(I_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int flag = 1;
        int mode = this.mode;
        I_2 owner = this.owner;
        switch (mode) {
            case 0:
                // Each bit is tested on its own: C0 = 0x1001 runs both u(0) and u(108), while C0 =
                // 1 runs only u(0).
                if ((1 & owner.C0) != 0) {
                    owner.u(0);
                }
                if ((owner.C0 & 0x1000) != 0) {
                    owner.u(108);
                }
                owner.B0 = false;
                owner.C0 = 0;
                return;
            default:
                owner.Z.showAtLocation(owner.Y, 55, 0, 0);
                d0_2 previous = owner.b0;
                if (previous != null) previous.b();
                View anchor;
                // The fade needs c0 to be true and d0 to be present and laid out; otherwise Y is
                // made fully opaque directly.
                if (!owner.c0 || (anchor = owner.d0) == null || !anchor.isLaidOut()) flag = 0;
                if (flag != 0) {
                    owner.Y.setAlpha(0.0f);
                    d0_2 animator = O.U_2.a(owner.Y);
                    animator.a(1.0f);
                    owner.b0 = animator;
                    animator.d(new w_2(0, this));
                    return;
                }
                owner.Y.setAlpha(1.0f);
                owner.Y.setVisibility(0);
        }
    }
}
