/*
 * Defines a Google Play services client for the client telemetry service. GmsClient binds using
 * the start action and descriptor returned here, then calls createServiceInterface to turn the
 * returned binder into a TelemetryService. The options are held for building the service request
 * extras.
 */
package telemetry.client;

import common.Feature;

import app.core.ConnectionCallbacks;
import app.core.ResultCallback;

import features.ClientFeatures;

import options.TelemetryOptions;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.GmsClient;

import settings.ClientSettings;

public final class TelemetryClient extends GmsClient {
   public final TelemetryOptions options;

   public TelemetryClient(Context context, Looper looper, ClientSettings settings, TelemetryOptions options, ConnectionCallbacks callbacks, ResultCallback failureCallback) {
      super(context, looper, 270, settings, callbacks, failureCallback);
      this.options = options;
   }

   public final int getMinApkVersion() {
      return 203400000;
   }

   public final IInterface createServiceInterface(IBinder binder) {
      TelemetryService service;
      // A null binder gives a null service. Otherwise, queryLocalInterface returns the binder's
      // own TelemetryService when the binder lives in this process, and that object is used
      // directly; for a remote binder, a new TelemetryService wraps it with the descriptor.
      if (binder == null) {
         service = null;
      } else {
         IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
         if (localInterface instanceof TelemetryService) {
            service = (TelemetryService)localInterface;
         } else {
            service = new TelemetryService(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
         }
      }

      return service;
   }

   public final Feature[] getApiFeatures() {
      return ClientFeatures.ALL;
   }

   public final Bundle getGetServiceRequestExtraArgs() {
      // getClass() throws NullPointerException when options is null, so that check runs before the
      // empty Bundle is returned.
      this.options.getClass();
      return new Bundle();
   }

   public final String getServiceDescriptor() {
      return "com.google.android.gms.common.internal.service.IClientTelemetryService";
   }

   public final String getStartServiceAction() {
      return "com.google.android.gms.common.telemetry.service.START";
   }

   public final boolean getUseDynamicLookup() {
      return true;
   }
}
