/**
 * Reads the static field app.R$type.name by reflection and prints that resource id as eight hex
 * digits.
 */
public class FindResourceId {
    public static void main(String[] args) throws Exception {
        String app = args[0], type = args[1], name = args[2];
        int id = Class.forName(app + ".R$" + type).getField(name).getInt(null);
        System.out.printf("%s.R.%s.%s = 0x%08x%n", app, type, name, id);
    }
}
