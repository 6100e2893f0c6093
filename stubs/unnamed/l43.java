// Stands in for WorkManager's WorkSpec.WorkInfoPojo: id, state, output, delays, constraints, backoff, tags, progress.
package unnamed;

import java.util.List;

public final class l43 {
    public String a;
    public t33 b;
    public Data c;
    public long d, e, f;
    public Constraints g;
    public int h;
    public BackoffPolicy i;
    public long j, k;
    public int l, m;
    public long n;
    public int o;
    public List<String> p;
    public String q;
    public List<Data> r;
}
