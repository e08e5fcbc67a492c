/*
 * Checks the layout of ResourceIds by reflection. The first test checks each nested group except
 * Styleable: its ids must share one type byte that no other group uses, carry the 0x7f package
 * byte, and not repeat. The second test checks the int[] arrays in Styleable: they must ascend,
 * and together they must cover every Attr id.
 */
package gov.quabetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class ResourceIdsTest {
   @Test
   void eachGroupHoldsDistinctAppIdsOfItsOwnType() throws IllegalAccessException {
      Map<Integer, Class<?>> groupOfType = new HashMap<>();
      for (Class<?> group : ResourceIds.class.getDeclaredClasses()) {
         // Styleable holds int[] fields, which getInt cannot read, so it gets its own test.
         if (group == ResourceIds.Styleable.class) {
            continue;
         }
         Field[] fields = group.getDeclaredFields();
         // The group's type comes from its first field, so an empty group would throw here; for
         // example 0x7f0b0002 gives 0x0b.
         int type = (fields[0].getInt(null) >>> 16) & 0xff;
         // put returns the group already stored for this type, so any non-null result means two
         // groups share a type.
         assertNull(groupOfType.put(type, group), group.getSimpleName() + " shares its type byte");
         Set<Integer> ids = new HashSet<>();
         for (Field field : fields) {
            int id = field.getInt(null);
            java.lang.String name = group.getSimpleName() + "." + field.getName();
            // The unsigned shift keeps only the top byte, so 0x7f0b0002 yields 0x7f.
            assertEquals(0x7f, id >>> 24, name + " lacks the app's package byte");
            assertEquals(type, (id >>> 16) & 0xff, name + " has another type byte");
            assertTrue(ids.add(id), name + " repeats an id");
         }
      }
   }

   @Test
   void styleableArraysAreAscendingAndHoldEveryAttr() throws IllegalAccessException {
      Set<Integer> attrs = new HashSet<>();
      for (Field field : ResourceIds.Styleable.class.getDeclaredFields()) {
         if (field.getType() == int[].class) {
            int[] array = (int[]) field.get(null);
            for (int i = 1; i < array.length; i++) {
               // A strict less-than also rejects equal neighbours, so each array must ascend
               // without duplicates.
               assertTrue(array[i - 1] < array[i], "Styleable." + field.getName() + " is out of order at " + i);
            }
            Arrays.stream(array).forEach(attrs::add);
         }
      }
      for (Field field : ResourceIds.Attr.class.getDeclaredFields()) {
         assertTrue(attrs.contains(field.getInt(null)), "Attr." + field.getName() + " is in no Styleable array");
      }
   }
}
