/*
 * Checks under Robolectric that each public int field read by reflection from d names an app
 * dimension resource: the resource name matches the field name, the value resolves, and the id
 * lies in a fixed range.
 */
package com.dalbelor.news.g1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DimensionIdsTest {

    private static Field[] ids() {
        Field[] ids = d.class.getFields();
        // A fixed count makes both tests fail whenever a field is added or removed.
        assertEquals(326, ids.length);
        return ids;
    }

    @Test
    public void everyIdResolvesToTheDimensionItNames() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : ids()) {
            int id = field.getInt(null);
            assertEquals("com.dalbelor.news:dimen/" + field.getName(), resources.getResourceName(id));
            // The result is discarded; the call only has to succeed, since it throws if the id
            // does not resolve to a dimension.
            resources.getDimensionPixelSize(id);
        }
        assertEquals(16, resources.getDimensionPixelSize(d.tooltip_y_offset_touch));
    }

    @Test
    public void everyIdIsAnAppDimensionWithinTheStatedRange() throws Exception {
        for (Field field : ids()) {
            int id = field.getInt(null);
            // Android ids pack package, type and entry bytes, so 0x7F070258 gives 0x7F here and
            // 0x07 below.
            assertEquals(field.getName(), 0x7F, id >>> 24);
            assertEquals(field.getName(), 0x07, (id >>> 16) & 0xFF);
            assertTrue(field.getName(), id >= 0x7F070258 && id <= 0x7F0703BA);
        }
    }
}
