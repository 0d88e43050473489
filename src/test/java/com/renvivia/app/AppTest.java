/*
 * Robolectric tests over the generated R class and the launch activity. One test reflects over
 * every nested R type and checks that each field's id resolves back to the same type and entry
 * name, then reads the React Native dev server host and port. The other resolves the package's
 * launch intent, starts MainActivity through setup, and compares its title and window background
 * with resources.
 */
package com.renvivia.app;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    Resources res = app.getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots, which R field names carry as underscores, so the
        // comparison swaps them first.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
      }
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void start() {
    Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.renvivia.app");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(app.getString(R.string.app_name), activity.getTitle());
    ColorDrawable background = (ColorDrawable) activity.getWindow().getDecorView().getBackground();
    assertEquals(app.getColor(R.color.activityBackground), background.getColor());
  }
}
