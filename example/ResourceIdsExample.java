/*
 * Prints a handful of ResourceIds constants, each labelled with its name, as hexadecimal ids.
 */
import gov.quabetra.ResourceIds;

public final class ResourceIdsExample {
   public static void main(java.lang.String[] args) {
      print("Layout.x", ResourceIds.Layout.x);
      print("String.C", ResourceIds.String.C);
      print("Drawable.A", ResourceIds.Drawable.A);
      print("Color.R", ResourceIds.Color.R);
      // Prints one element of the av array, chosen by the at index.
      print("Styleable.av[Styleable.at]", ResourceIds.Styleable.av[ResourceIds.Styleable.at]);
   }

   private static void print(java.lang.String name, int id) {
      // %08x pads to eight hex digits, so the top package and type bytes always show.
      System.out.printf("%s = 0x%08x%n", name, id);
   }
}
