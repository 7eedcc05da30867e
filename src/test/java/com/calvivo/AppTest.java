/*
 * Robolectric tests that check how the app presents itself. They check the package name, the
 * manifest label, icon and theme, and that the BuildConfig fields match the installed PackageInfo.
 * They also check that each R id resolves to its expected resource name, that both drawables load
 * with real size, and that the translucent style turns on windowIsTranslucent. Every test only
 * reads from the shared Application, so they can run in any order.
 */
package com.calvivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  /**
   * JUnit makes a new instance for each test, so each test fetches the application from the
   * runner's environment.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void startsAsCalvivoWithItsLabelIconAndTheme() {
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("com.calvivo", app.getPackageName());
    assertEquals(R.string.app_name, info.labelRes);
    assertEquals(R.drawable.icon, info.icon);
    assertEquals(R.style.DCloudActivityTheme, info.theme);
    // loadLabel resolves labelRes through the PackageManager, so this compares the label text
    // itself, not just its id.
    assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
  }

  @Test
  public void buildConfigMatchesTheInstalledPackage() throws Exception {
    // Flags of 0 request no extra data. A missing package throws NameNotFoundException, which
    // fails the test.
    PackageInfo pkg = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, pkg.packageName);
    assertEquals(BuildConfig.VERSION_CODE, pkg.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, pkg.versionName);
  }

  @Test
  public void eachIdOfRNamesItsOwnResource() {
    Resources res = app.getResources();
    assertName(res, R.drawable.icon, "drawable/icon");
    assertName(res, R.drawable.push, "drawable/push");
    assertName(res, R.string.app_name, "string/app_name");
    assertName(res, R.style.DCloudActivityTheme, "style/DCloudActivityTheme");
    assertName(res, R.style.DCloudTranslucentTheme, "style/DCloudTranslucentTheme");
    for (int id : new int[] {R.drawable.icon, R.drawable.push}) {
      Drawable drawable = app.getDrawable(id);
      assertNotNull(drawable);
      // Drawables without a fixed size, such as ColorDrawable, report -1, so a positive width
      // rules them out.
      assertTrue(drawable.getIntrinsicWidth() > 0);
    }
    TypedArray translucent = app.obtainStyledAttributes(
        R.style.DCloudTranslucentTheme, new int[] {android.R.attr.windowIsTranslucent});
    // The default of false makes a missing attribute fail as well.
    assertTrue(translucent.getBoolean(0, false));
    translucent.recycle();
  }

  private static void assertName(Resources res, int id, String name) {
    // Full resource names have the form package:type/entry, for example
    // "com.calvivo:drawable/icon".
    assertEquals("com.calvivo:" + name, res.getResourceName(id));
  }
}
