/*
 * Reflects over R's nested classes and requires every id to carry the 0x7f top byte, one type byte
 * per class that differs across classes, and no repeats.
 */
package il.co.dralatia.carf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertEquals(c + "." + f.getName(), 0x7f, id >>> 24);
                // The first field fixes the class's type byte, so 0x7f0b0001 gives 0x0b.
                if (type < 0) type = (id >> 16) & 0xff;
                assertEquals(c + "." + f.getName(), type, (id >> 16) & 0xff);
                assertTrue("id twice: " + f.getName(), ids.add(id));
            }
            // A class without fields records -1, so only one such class can pass.
            assertTrue("type shared: " + c, types.add(type));
        }
    }
}
