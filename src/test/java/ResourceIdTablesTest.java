/*
 * Checks by reflection that every field in two apps' generated R classes holds a well-formed
 * resource id. Each test passes its R class to one shared helper, which walks each nested class
 * and its fields.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ResourceIdTablesTest {

    @Test
    public void supersdkQiquIdsAreWellFormed() throws Exception {
        assertWellFormed(com.example.supersdk_qiqu.R.class);
    }

    @Test
    public void w6kwIdsAreWellFormed() throws Exception {
        assertWellFormed(com.lorbenia.cyjh.w6kw.R.class);
    }

    /** Package byte 0x7f, one type byte per nested class and no id twice in the app. */
    private static void assertWellFormed(Class<?> r) throws Exception {
        Map<Integer, String> idOwners = new HashMap<>();
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> nested : r.getDeclaredClasses()) {
            Integer type = null;
            for (Field field : nested.getDeclaredFields()) {
                String name = nested.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (type == null) {
                    // The first field fixes the class's type as id >>> 16, so 0x7f040012 gives
                    // 0x7f04; typeOwners then fails if a second class claims that value.
                    type = id >>> 16;
                    assertNull(name + " shares its type with", typeOwners.put(type, nested.getSimpleName()));
                }
                assertEquals(name + " type", type.intValue(), id >>> 16);
                // Map.put returns the earlier owner, so a collision anywhere in the app fails and
                // names both fields.
                assertNull(name + " repeats the id of", idOwners.put(id, name));
            }
        }
    }
}
