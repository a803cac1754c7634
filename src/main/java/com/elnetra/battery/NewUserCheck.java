/*
 * Answers the new-user query from the stored flag "sp_key_is_new_users_v2"; the answer is true
 * until that flag is written, because true is the read default.
 */
package com.elnetra.battery;

import android.content.Context;

import com.taldario.battery.openapi.HostChecks;
import com.elnetra.browser.sp.DefaultPrefs;

public final class NewUserCheck implements HostChecks.NewUserQuery {
    final Context context;

    public NewUserCheck(Context context) {
        this.context = context;
    }

    @Override
    public final boolean isNewUser() {
        return DefaultPrefs.getBoolean(context, "sp_key_is_new_users_v2", true);
    }
}
