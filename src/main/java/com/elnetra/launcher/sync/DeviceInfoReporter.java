/*
 * Sends a fixed string array of device identifiers, the package version, the partner id, several
 * stored preference strings and the client id; on the reply it stores the returned client id,
 * records SIM operator and country, and schedules a pending activation alarm. writeTo writes the
 * type int followed by that array, while readFrom expects a single string first. Enablement
 * depends on the force flag or on a missing partner id.
 */
package com.elnetra.launcher.sync;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.apusapps.activation.ActivationScheduler;
import com.elnetra.browser.device.DeviceInfoCallbacks;
import com.elnetra.browser.service.CoreService;
import com.elnetra.launcher.report.PartnerIds;
import com.elnetra.feedback.QuestionnaireNotifier;

import java.io.IOException;
import java.io.OutputStream;

import org.interlaken.common.device.ClientId;
import org.interlaken.common.device.DeviceIds;
import org.interlaken.common.device.PackageUtils;
import org.interlaken.common.device.ServiceUtils;
import org.interlaken.common.device.SharedPref;
import org.interlaken.io.DataReader;
import org.interlaken.io.DataWriter;

public final class DeviceInfoReporter implements Payload {

    private final Context context;
    private final boolean force;

    public DeviceInfoReporter(Context context, boolean force) {
        this.context = context;
        this.force = force;
    }

    @Override
    public int getType() {
        return 100;
    }

    @Override
    public boolean isEnabled() {
        // Sends only when forced or when PartnerIds reports no partner id, so once one is stored
        // the payload is skipped unless the constructor got force.
        return force || PartnerIds.isPartnerMissing(context);
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        DataWriter writer = new DataWriter(os);
        writer.writeInt(getType());
        // Stays null if any lookup throws, in which case writeArray is called with null rather
        // than with a partial array; element order is fixed by the initializer below.
        String[] strings = null;
        try {
            strings = new String[] {
                DeviceIds.getImei(context),
                DeviceIds.getCpuSerial(),
                Build.SERIAL,
                DeviceIds.getAndroidId(context),
                DeviceIds.getWifiMacAddress(context),
                String.valueOf(PackageUtils.getPackageVersion(context, context.getPackageName())),
                PartnerIds.getPartnerId(context),
                SharedPref.getString(context, "r_cmp", null),
                SharedPref.getString(context, "r_stid", null),
                SharedPref.getString(context, "r_av_id", null),
                SharedPref.getString(context, "r_ctrb", null),
                ClientId.get(context),
            };
        } catch (Exception e) {
            // Ignore
        }
        writer.writeArray(strings);
    }

    @Override
    public void readFrom(DataReader reader) throws IOException {
        // Stored through ClientId.set before the guarded block, so the id is kept even if every
        // later step fails.
        String imsi = reader.readString();
        ClientId.set(context, imsi);
        // Everything after the id is best-effort: any exception, such as a null TelephonyManager,
        // silently skips the remaining steps, including the alarm and the questionnaire.
        try {
            TelephonyManager tel = (TelephonyManager)ServiceUtils.getSystemService(context, Context.TELEPHONY_SERVICE);
            SharedPref.putString(context, "r_mc_mn", tel.getSimOperator());
            SharedPref.putString(context, "r_s_ct", tel.getSimCountryIso());
            DeviceInfoCallbacks.onDeviceInfoUpdated(context);
            ActivationScheduler.init(context);

            // Schedule the activation at the time stored in "pref_tsr"
            Intent intent = new Intent(context, CoreService.class);
            intent.setAction("com.elnetra.browser.schedule_activation");
            intent.putExtra("extra_tools_notify_operation", 21);
            // Request code 21 with FLAG_CANCEL_CURRENT cancels any earlier pending intent matching
            // this service intent, so an alarm set by a previous reply no longer fires.
            PendingIntent service = PendingIntent.getService(context, 21, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            ActivationScheduler activationManager = new ActivationScheduler(context);
            AlarmManager alarmManager = (AlarmManager)activationManager.context
                    .getSystemService(Context.ALARM_SERVICE);
            // Read as wall-clock milliseconds for an RTC alarm; a missing value defaults to 0.
            long time = activationManager.context.getSharedPreferences("pref_tsr", Context.MODE_PRIVATE)
                    .getLong("sch", 0L);
            // A value of 1000 or less, including the 0 default, sets no alarm.
            if (time > 1000L) {
                alarmManager.set(AlarmManager.RTC, time, service);
            }

            // Start questionnaire notifying after device info update
            QuestionnaireNotifier.showQuestionnaire(context);
        } catch (Exception e) {
            // Ignore
        }
    }
}
