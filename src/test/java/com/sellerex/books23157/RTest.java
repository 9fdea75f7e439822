/*
 * Checks by reflection that each static int field in every nested class of R has 0x7f as its top
 * byte, that each nested class uses a single byte in bits 16 to 23 that no other class uses, and
 * that no id repeats.
 */
package com.sellerex.books23157;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsFollowTheResourceScheme() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                // getInt(null) reads a static field, so a non-static or non-int field throws and
                // fails the test.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte == null) {
                    // The first field sets the class's byte, e.g. 0x7f030001 gives 0x03, and later
                    // fields must match it.
                    typeByte = (id >> 16) & 0xff;
                    assertTrue(name + " shares its type byte", types.add(typeByte));
                }
                assertEquals(name, (int) typeByte, (id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
