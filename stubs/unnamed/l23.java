// Stands in for a WorkSpecDao query lambda; tag 3 reads the work of one unique work name, with tags and progress.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class l23 implements Function1 {
    public final String name;
    public final r43 dao;
    public final byte tag;

    public l23(String name, r43 dao, byte tag) {
        this.name = name;
        this.dao = dao;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object connection) {
        Database c = (Database) connection;
        List<l43> specs = new ArrayList<>();
        try (SQLiteStatement s = c.E("SELECT * FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)")) {
            s.h(name, 1);
            while (s.A()) {
                l43 spec = new l43();
                spec.a = s.i(q80.y(s, "id"));
                spec.b = WorkTypeConverters.g((int) s.getLong(q80.y(s, "state")));
                spec.c = CollectionUtilsKt.dataFromBytes(s.getBlob(q80.y(s, "output")));
                spec.d = s.getLong(q80.y(s, "initial_delay"));
                spec.e = s.getLong(q80.y(s, "interval_duration"));
                spec.f = s.getLong(q80.y(s, "flex_duration"));
                spec.g = new Constraints(WorkTypeConverters.l(s.getBlob(q80.y(s, "required_network_request"))),
                        WorkTypeConverters.e((int) s.getLong(q80.y(s, "required_network_type"))),
                        s.getLong(q80.y(s, "requires_charging")) != 0, s.getLong(q80.y(s, "requires_device_idle")) != 0,
                        s.getLong(q80.y(s, "requires_battery_not_low")) != 0, s.getLong(q80.y(s, "requires_storage_not_low")) != 0,
                        s.getLong(q80.y(s, "trigger_content_update_delay")), s.getLong(q80.y(s, "trigger_max_content_delay")),
                        WorkTypeConverters.b(s.getBlob(q80.y(s, "content_uri_triggers"))));
                spec.h = (int) s.getLong(q80.y(s, "run_attempt_count"));
                spec.i = WorkTypeConverters.d((int) s.getLong(q80.y(s, "backoff_policy")));
                spec.j = s.getLong(q80.y(s, "backoff_delay_duration"));
                spec.k = s.getLong(q80.y(s, "last_enqueue_time"));
                spec.l = (int) s.getLong(q80.y(s, "period_count"));
                spec.m = (int) s.getLong(q80.y(s, "generation"));
                spec.n = s.getLong(q80.y(s, "next_schedule_time_override"));
                spec.o = (int) s.getLong(q80.y(s, "stop_reason"));
                int traceTag = q80.y(s, "trace_tag");
                spec.q = s.isNull(traceTag) ? null : s.i(traceTag);
                spec.p = new ArrayList<>();
                spec.r = new ArrayList<>();
                // Room's generated code loads tags and progress for all rows at once, with IN
                // queries keyed by id. This stub runs both queries again for each row.
                try (SQLiteStatement tags = c.E("SELECT tag FROM worktag WHERE work_spec_id=?")) {
                    tags.h(spec.a, 1);
                    while (tags.A()) {
                        spec.p.add(tags.i(0));
                    }
                }
                try (SQLiteStatement progress = c.E("SELECT progress FROM WorkProgress WHERE work_spec_id=?")) {
                    progress.h(spec.a, 1);
                    while (progress.A()) {
                        spec.r.add(CollectionUtilsKt.dataFromBytes(progress.getBlob(0)));
                    }
                }
                specs.add(spec);
            }
        }
        return specs;
    }
}
