/*
 * Robolectric tests that run inside a simulated Android runtime and check the packaged app's
 * manifest entries and resources. They check the label, icons and banner, then confirm that every
 * drawable and mipmap resolves and loads. They also check that the network security config parses
 * and that the RecyclerView attributes, dimension and id resolve. The last test follows the
 * launcher intent to the player activity and checks the splash image it shows.
 */
package com.games.bottle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.security.net.config.XmlConfigSource;
import android.widget.ImageView;
import androidx.recyclerview.R.styleable;
import com.unity3d.player.UnityPlayerActivity;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit creates a new instance for each test method, so these fields are read again for every
     * test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final ApplicationInfo info = context.getApplicationInfo();

    @Test
    public void appIsNamedAndIconed() {
        assertEquals("Bottle", info.loadLabel(context.getPackageManager()));
        assertEquals(R.mipmap.app_icon, info.icon);
        assertEquals(R.mipmap.app_icon_round, info.roundIconRes);
        assertEquals(R.drawable.app_banner, info.banner);
    }

    @Test
    public void everyPictureLoadsUnderItsName() throws Exception {
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.mipmap.class}) {
            for (Field field : type.getFields()) {
                // The R fields are static, hence getInt(null); mapping the id back to its entry
                // name catches an id that points at a different resource.
                assertEquals(field.getName(), context.getResources().getResourceEntryName(field.getInt(null)));
                assertNotNull(context.getDrawable(field.getInt(null)));
            }
        }
    }

    @Test
    public void networkSecurityConfigParses() {
        assertEquals(com.pelrilin.shooter.lib.R.xml.network_security_config, info.networkSecurityConfigRes);
        // getDefaultConfig forces the XML to be parsed, so a malformed file fails here.
        assertNotNull(new XmlConfigSource(context, info.networkSecurityConfigRes, info).getDefaultConfig());
    }

    @Test
    public void recyclerViewAttributesReadBack() {
        // The raw attribute strings are resolved against the RecyclerView styleable array, and the
        // RecyclerView_* constants index into the returned array.
        var a = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(androidx.recyclerview.R.attr.spanCount, "3")
                .addAttribute(androidx.recyclerview.R.attr.layoutManager, "Grid")
                .build(), styleable.RecyclerView);
        assertEquals(3, a.getInt(styleable.RecyclerView_spanCount, 0));
        assertEquals("Grid", a.getString(styleable.RecyclerView_layoutManager));
        // getDimension returns pixels, so the exact 8 (delta 0) depends on the simulated screen
        // density.
        assertEquals(8, context.getResources().getDimension(androidx.recyclerview.R.dimen.fastscroll_default_thickness), 0);
        assertEquals("item_touch_helper_previous_elevation", context.getResources().getResourceEntryName(androidx.recyclerview.R.id.item_touch_helper_previous_elevation));
    }

    @Test
    public void startsOnTheSplash() {
        // This is null when no launcher activity exists, and the next line then fails with a
        // NullPointerException.
        var intent = context.getPackageManager().getLaunchIntentForPackage("com.games.bottle");
        assertEquals(UnityPlayerActivity.class.getName(), intent.getComponent().getClassName());
        var activity = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        assertEquals("Bottle", activity.getTitle());
        // The cast requires the activity's root content view to be an ImageView.
        assertEquals(R.drawable.unity_static_splash, shadowOf(((ImageView) shadowOf(activity).getContentView()).getDrawable()).getCreatedFromResId());
    }
}
