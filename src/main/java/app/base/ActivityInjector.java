package app.base;

import com.lanlalor.nft.AppActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which {@link AppActivity} gets its members injected.
 */
@OriginatingElement(topLevelClass = AppActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjector {
  void injectAppActivity(AppActivity appActivity);
}
