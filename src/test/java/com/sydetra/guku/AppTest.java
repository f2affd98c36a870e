/*
 * Robolectric tests check that each generated R id resolves back to a resource of the same type
 * and name, and that the manifest's application entry uses the expected resources and play
 * services meta-data.
 */
package com.sydetra.guku;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void everyIdInRFindsItsResource() throws Exception {
        var res = RuntimeEnvironment.getApplication().getResources();
        for (var type : R.class.getClasses()) {
            // R.styleable holds int array fields, which getInt cannot read.
            if (type == R.styleable.class) continue;
            for (var f : type.getFields()) {
                // R fields are static, so no instance is needed.
                int id = f.getInt(null);
                // R field names turn dots into underscores, so a style Theme.Dark must appear as
                // style/Theme_Dark to match.
                assertEquals(type.getSimpleName() + "/" + f.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void manifestJoinsTheAppResources() throws Exception {
        var app = RuntimeEnvironment.getApplication();
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The meta-data value must equal the integer resource.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
