// Stands in for androidx.arch.core's Function type (WorkSpec's WORK_INFO_MAPPER).
package unnamed;

public interface h02 {
}
