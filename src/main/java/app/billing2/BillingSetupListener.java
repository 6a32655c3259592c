package app.billing2;

import app.ads2.CallbackTask;
import app.analytics.ErrorReporter;
import app.core.ActionHandler;
import core.ActionParent;

import w3.f_2;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.c_2;
import com.android.billingclient.api.i_2;
import com.android.billingclient.api.r_2;
import com.android.billingclient.api.s_2;
import com.android.billingclient.api.t_2;
import com.android.billingclient.api.u_2;
import com.android.billingclient.api.x_2;
import com.android.billingclient.api.z_2;
import com.google.android.gms.internal.play_billing.q_2;

import java.util.List;

public final class BillingSetupListener implements com.android.billingclient.api.d_2 {
    public final int mode;
    public final BillingManager manager;

    public BillingSetupListener(BillingManager manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override // com.android.billingclient.api.d_2
    public final void c(i_2 billingResult) {

        int mode = this.mode;
        BillingManager manager = this.manager;

        switch (mode) {


            case 0 -> {

                f_2.g(billingResult, "billingResult");

                if (billingResult.b == 0) {
                    manager.getClass();

                    try {


                        s_2[] products = new s_2[4];
                        r_2 yearly = new r_2();
                        yearly.x = "md_printer_yearly";
                        yearly.y = "subs";
                        products[0] = yearly.a();
                        r_2 monthly = new r_2();
                        monthly.x = "md_printer_monthly";
                        monthly.y = "subs";
                        products[1] = monthly.a();
                        r_2 weekly = new r_2();
                        weekly.x = "md_printer_weekly";
                        weekly.y = "subs";
                        products[2] = weekly.a();
                        r_2 newYearly = new r_2();
                        newYearly.x = "md_printer_new_yearly";
                        newYearly.y = "subs";
                        products[3] = newYearly.a();
                        List queryProductDetailsParamsList = ErrorReporter.asList(products);


                        ActionHandler actionHandler = new ActionHandler((ActionParent) null);
                        actionHandler.setProducts(queryProductDetailsParamsList);
                        t_2 params = new t_2(actionHandler);
                        c_2 billingClient = manager.billingClient;
                        if (billingClient != null) {
                            billingClient.d(params, new PurchaseListener(manager));
                        }


                        c_2 billingClient2 = manager.billingClient;
                        f_2.d(billingClient2);
                        billingClient2.e(new BillingSetupListener(manager, 1));

                    } catch (Exception e) {
                    }

                    BillingManager.ready = true;
                    Log.d(manager.tag, "onBillingSetupFinished: ok ok ");
                }
            }
            default -> {

                f_2.g(billingResult, "billingResult");

                if (billingResult.b == 0) {

                    c_2 billingClient = manager.billingClient;
                    f_2.d(billingClient);
                    PurchaseListener purchaseListener = new PurchaseListener(manager);

                    i_2 tag = null;

                    if (!billingClient.b()) {
                        tag = z_2.j;
                        billingClient.k(x_2.a(2, 9, tag));
                        com.google.android.gms.internal.play_billing.d_2 logger = com.google.android.gms
                                .internal.play_billing.f_2.y;
                    } else {
                        if (TextUtils.isEmpty("subs")) {
                            q_2.e("BillingClient", "Please provide a valid product type.");
                            tag = z_2.e;
                            billingClient.k(x_2.a(50, 9, tag));
                            com.google.android.gms.internal.play_billing.d_2 logger = com.google
                                    .android.gms.internal.play_billing.f_2.y;
                        } else {
                            if (billingClient.j(new u_2(billingClient, "subs", purchaseListener, 1), 30000L, new CallbackTask(billingClient, purchaseListener, 12), billingClient.f()) != null) {
                                return;
                            }
                            tag = billingClient.h();
                            billingClient.k(x_2.a(25, 9, tag));
                            com.google.android.gms.internal.play_billing.d_2 logger = com.google
                                    .android.gms.internal.play_billing.f_2.y;
                        }
                    }
                    purchaseListener.b(tag, com.google.android.gms.internal.play_billing.i_2.H);
                }
            }
        }
    }


    @Override // com.android.billingclient.api.d_2
    public final void d() {

    }
}
