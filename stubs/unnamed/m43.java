// Stands in for WorkManager's WorkSpec statics: its log tag and its WorkInfo mapper.
package unnamed;

public class m43 {
    public static final String z = "WorkSpec";
    public static final h02 A = new h02() {
    };
}
