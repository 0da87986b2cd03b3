// Stand-in for the mobile billing SDK: it charges nothing and answers every request at once as unpaid.
package cn.cmgame.billing.api;

import android.content.Context;

public class GameInterface {
    public interface IPayCallback {
        void onResult(int resultCode, String billingIndex, Object obj);
    }

    public static void doBilling(Context context, boolean useSms, boolean repeated, String billingIndex,
            String cpParam, IPayCallback callback) {
        callback.onResult(2, billingIndex, null);
    }
}
