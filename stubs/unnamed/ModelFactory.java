// Stands in for androidx's ViewModelProvider.Factory under a readable name.
package unnamed;

public interface ModelFactory {
    Object create(Class<?> type, ModelExtras extras);
}
