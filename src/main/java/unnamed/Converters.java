package unnamed;

public class Converters {
    public Converters() {
    }
}
