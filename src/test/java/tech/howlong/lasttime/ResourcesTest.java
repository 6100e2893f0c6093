package tech.howlong.lasttime;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void formatsAStringWithItsArguments() {
        assertEquals("Version 1.0", RuntimeEnvironment.getApplication().getString(R.string.settings_about_version, "1.0"));
    }
}
