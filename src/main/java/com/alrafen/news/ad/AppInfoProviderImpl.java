package com.alrafen.news.ad;

import android.content.Context;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import unnamed.ToastUtils3;

/**
 * appClient and projectId are read once, in the constructor. Later changes in the Koin container
 * do not reach these fields.
 */
public final class AppInfoProviderImpl implements KoinComponent {
  public final Context context;
  
  public final String appClient;
  
  public final String projectId;
  
  public AppInfoProviderImpl(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    this.context = context;
    // If the property is not a String, this cast throws and the object is never constructed.
    this.appClient = (String)ToastUtils3.getKoin().getProperty("appClient");
    this.projectId = (String)ToastUtils3.getKoin().getProperty("projectId");
  }
  
  @Override
  public final Koin getKoin() {
    // This returns the container as it is now, unlike the two fields, which keep the values from
    // construction time.
    return ToastUtils3.getKoin();
  }
}
