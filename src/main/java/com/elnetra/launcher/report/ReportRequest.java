/*
 * Builds, sends and decodes one batched report request. prepare decides which payloads go out, and
 * buildEntity writes a device and app header followed by every payload into a compressed, salted
 * body. parseResponse hands reply sections back to matching payloads, and onResult stores
 * connection statistics that the next request's header reads. The payload list and the one-byte
 * seed are shared between building and parsing, so the reply is read with the same seed the
 * request was written with.
 */
package com.elnetra.launcher.report;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.LocalBroadcastManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.elnetra.browser.stat.StatReporter;
import com.elnetra.launcher.report.policy.ReportPolicy;
import com.elnetra.launcher.sync.ClientContext;
import com.elnetra.launcher.sync.DeviceInfoReporter;
import com.elnetra.launcher.sync.Payload;
import com.elnetra.launcher.sync.StatsPayload;
import com.elnetra.launcher.sync.UpdateHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.interlaken.codec.DataReader;
import org.interlaken.codec.DataWriter;
import org.interlaken.codec.SaltedInputStream;
import org.interlaken.codec.SaltedOutputStream;
import org.interlaken.common.device.AppIds;
import org.interlaken.common.device.IdentityUtils;
import org.interlaken.common.device.PrefUtils;
import org.interlaken.common.device.ProcessUtils;
import org.interlaken.common.device.ResourceUtil;
import org.interlaken.common.device.SimUtil;
import org.interlaken.common.device.SystemServices;
import org.interlaken.common.net.NetClient;
import org.interlaken.common.net.NetRequest;
import org.interlaken.common.net.NetworkUtils;

/**
 * 数据上报
 * <p/>
 * 数据包格式：version + salt + 压缩后的（公共头 + payloads count + payloads）
 */
public final class ReportRequest extends NetRequest {

  private final LinkedList<Payload> tasks = new LinkedList<Payload>();

  /**
   * Holds the low 8 bits of the creation time, e.g. a time ending in 0x1A2B gives 0x2B. It is
   * written in clear ahead of the salted data and reused to unsalt the reply.
   */
  final byte seed = (byte) (System.currentTimeMillis() & 0xFF);
  private final int sequence;
  private final Context ctx;

  private final boolean forceUpload;
  private final boolean forceDetail;

  public ReportRequest(final Context ctx, final String url, final boolean force,
                       final boolean isDetail) {
    super(url);
    this.ctx = ctx;
    // Always 0; it is passed to UpdateHandler and echoed as the tag extra of the result broadcast.
    this.sequence = 0;
    this.forceUpload = force;
    this.forceDetail = isDetail;
  }

  @Override
  protected final int prepare() {

    // Drops every already queued payload whose isEnabled returns true before new ones are added.
    Iterator<Payload> it = this.tasks.iterator();
    while(it.hasNext()) {
      Payload p = it.next();
      if(p.isEnabled()) {
        it.remove();
      }
    }

    // addFirst puts later insertions in front, so the final order is DeviceInfoReporter (if
    // added), StatsPayload, UpdateHandler, then any remaining payloads. buildEntity writes in this
    // order and parseResponse matches replies in it.
    if (this.forceDetail || ReportPolicy.isReportDue(this.ctx)) {

      this.tasks.addFirst(new UpdateHandler(this.ctx, this.forceDetail, this.sequence));
      this.tasks.addFirst(new StatsPayload(this.ctx));

    }
    if (this.forceUpload || PartnerIds.isPartnerMissing(this.ctx)) {
      this.tasks.addFirst(new DeviceInfoReporter(this.ctx, this.forceUpload));
    }

    return this.tasks.size();
  }

  @Override
  protected final HttpEntity buildEntity() {
    // Only the first two bytes go to out directly. Everything written through dos is raw deflate
    // (nowrap, no zlib header) that is then salted with seed before reaching out.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    Deflater deflater = new Deflater(Deflater.BEST_COMPRESSION, true);
    DeflaterOutputStream dos = new DeflaterOutputStream(new SaltedOutputStream(out, seed), deflater);

    try {
      out.write(1); // version
      out.write(seed); // salt
      ClientContext clientContext = new ClientContext(this.ctx);
      DataWriter ex = new DataWriter(dos);
      ex.write((byte) 23); // package level
      ex.write(System.currentTimeMillis()); // time stamp (milliseconds)
      ex.write(ClientContext.decodeHex(AppIds.getClientId(clientContext.context, null)));
      ex.write((short) 112);
      ex.write(AppIds.getPartnerId(clientContext.context)); // partner
      ex.write(IdentityUtils.getDeviceTag(clientContext.context));
      String name = ResourceUtil.getStringResourceByName(clientContext.context, "app_version");
      if (TextUtils.isEmpty(name)) {
        name = "0";
      }
      ex.write(name + "." + ResourceUtil.getStringResourceByName(clientContext.context, "app_build"));
      ex.write(Build.MANUFACTURER);
      ex.write(Build.MODEL);
      ex.write((byte) Build.VERSION.SDK_INT);
      ex.write(Build.VERSION.RELEASE);
      ex.write(NetworkUtils.getNetworkState(clientContext.context));
      ex.write(PrefUtils.getString(clientContext.context, "l_c_ip", null));
      // Stored long timings are cast to short, so -1 (nothing stored) stays -1 and values above
      // 32767 wrap, e.g. 40000 becomes -25536.
      ex.write((short) PrefUtils.getLong(clientContext.context, "l_c_tm", -1));
      ex.write((short) PrefUtils.getLong(clientContext.context, "l_r_tm", -1));
      ex.write(PrefUtils.getInt(clientContext.context, "l_tf_r"));
      ex.write(PrefUtils.getString(clientContext.context, "r_s_ct", null));
      ex.write(PrefUtils.getString(clientContext.context, "r_mc_mn", null));
      ex.write(((TelephonyManager) SystemServices.getService(clientContext.context, Context.TELEPHONY_SERVICE)).isNetworkRoaming() ? (byte) 1 : (byte) 0);
      ex.write(SimUtil.getSimOperator(clientContext.context));
      ex.write(clientContext.locale.toString());
      String currency;
      try {
        currency = Currency.getInstance(clientContext.locale).getCurrencyCode();
      } catch (Exception ignore) {
        currency = null;
      }
      ex.write(currency);
      // Bit 0x1 is set when the current process name equals the package name, i.e. the main
      // process.
      byte flags = 0;

      if (clientContext.context.getPackageName().equals(ProcessUtils.getCurrentProcessName(clientContext.context))) {
        flags |= 0x1;
      }
      if ((clientContext.context.getApplicationInfo().flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
        flags |= 0x2; // system app
      }
      PackageManager pm = clientContext.context.getPackageManager();
      if ("com.android.vending".equals(pm.getInstallerPackageName(clientContext.context.getPackageName()))) {
        flags |= 0x4; // installed from Google Play
      }
      ex.write(flags);
      byte[] sig;
      try {
        PackageInfo pi = pm.getPackageInfo(clientContext.context.getPackageName(), PackageManager.GET_SIGNATURES);
        sig = IdentityUtils.digestSignatures(pi.signatures);
      } catch (Exception e) {
        sig = null;
      }
      ex.write(sig);

      // The count goes out as a single byte, keeping only the low 8 bits of the list size.
      int taskSize = this.tasks.size();
      //payload count
      new DataWriter(dos).write((byte) taskSize);

      for (Payload p : this.tasks) {
        p.writeTo(dos);
      }
    } catch (Exception ignore) {
    }

    // Write failures above are swallowed, so finish completes the deflate stream for whatever was
    // written before the failure.
    try {
      dos.finish();
      dos.flush();
      dos.close();
    } catch (IOException ignore) {}
    // The stream does not end a Deflater it was handed.
    deflater.end();

    byte[] bys = out.toByteArray();

    return new ByteArrayEntity(bys);
  }
  @Override
  protected final int parseResponse(final InputStream input) {
    DataReader d = null;
    try {
      // The version byte is read unsalted, mirroring the request; any value but 1 reports 15002
      // and returns -1.
      int version = input.read();
      if (version != 1) {
        StatReporter.report(15002);
        return -1;
      }

      d = new DataReader(new SaltedInputStream(input, this.seed));
      int count = d.readInt();
      // A leading 0 is the success case. One value is skipped, then for each queued payload in
      // order an int type is read, and the payload parses its section only if the type matches. A
      // non-zero count reports 15001 and returns -2.
      if (count == 0) {
        d.skipValue();
        for (Payload task : tasks) {
          int expected = d.readInt();
          if (task.getType() == expected) {
            task.readFrom(d);
          }
        }
        return 1;
      }
      StatReporter.report(15001);
      return -2;
    } catch (Exception e) {
      StatReporter.report(15003);
      return -1;
    } finally {
      if (d != null) {
        d.close();
      }
    }
  }

  @Override
  protected final void onResult(final NetRequest.Result cr) {

    NetClient resp = cr.client;

    // These values feed the l_c_ip, l_c_tm and l_r_tm header fields written by the next
    // buildEntity.
    PrefUtils.putString(this.ctx, "l_c_ip", resp.getConnectedIp());
    PrefUtils.putLong(this.ctx, "l_c_tm", resp.getConnectTime());
    PrefUtils.putLong(this.ctx, "l_r_tm", resp.getResponseTime());

    saveTransferResult(this.ctx, cr.transferResult);

    // The result is announced only within the app through LocalBroadcastManager, carrying the
    // error code and the sequence as tag.
    Intent intent = new Intent("com.elnetra.browser.action.SVRF");
    intent.putExtra("err_code", cr.errorCode);
    intent.putExtra("tag", this.sequence);
    LocalBroadcastManager.getInstance(this.ctx).sendBroadcast(intent);
  }

  private static void saveTransferResult(final Context context, final int result) {
    // Mode 4 is Context.MODE_MULTI_PROCESS. The value is stored as a string, putInt is used only
    // if putString throws, and commit writes synchronously.
    SharedPreferences.Editor se =
        context.getSharedPreferences("interlaken", 4).edit();

    try {
      se.putString("l_tf_r", String.valueOf(result));
    } catch (Exception ignore) {
      se.putInt("l_tf_r", result);
    }

    se.commit();
  }

  @Override
  public final String toString() {
    return super.toString();
  }
}
