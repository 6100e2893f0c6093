/*
 * Function1 whose operation is fixed at construction by type and whose only data is the string id.
 * Most cases take a BindableStatement, bind id through k92 helpers (sometimes with constants) and
 * return Unit. Others take a Database and query the dependency, Preference, SystemIdInfo,
 * workname, WorkProgress or workspec table with id at parameter 1, closing the statement in
 * finally. One case copies an ItemPatch, and one builds info objects from a WorkDatabase.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class WorkSpecQuery implements Function1 {
   /**
    * Signed byte, so negative values and any value above 28 fall to the default case.
    */
   public final byte type;
   public final String id;

   public WorkSpecQuery(String id, byte type) {
      this.type = type;
      this.id = id;
   }

   @Override
   public final Object invoke(final Object obj) {
      byte type = this.type;
      Unit unit = Unit.INSTANCE;
      String id = this.id;
      switch (type) {
         // Cases 0, 2, 12, 14, 15, 18, 25 and 26 bind only id, through k92.c. Those that call
         // getClass() first fail with NullPointerException on a null receiver before binding.
         case 0: {
            BindableStatement receiver = (BindableStatement) obj;
            receiver.getClass();
            k92.c(receiver, id);
            return unit;
         }
         // Binds the constant 1 with k92.d before binding id with k92.e; cases 3 and 7 instead
         // pair k92.d with 0 and k92.c.
         case 1: {
            BindableStatement receiver = (BindableStatement) obj;
            k92.d(receiver, 1);
            k92.e(receiver, id);
            return unit;
         }
         case 2:
            k92.c((BindableStatement) obj, id);
            return unit;
         case 3: {
            BindableStatement receiver = (BindableStatement) obj;
            k92.d(receiver, 0);
            k92.c(receiver, id);
            return unit;
         }
         // Cases 4 and 5 are identical. id is wrapped in a wc and set as a one-element list under
         // i92.C, then k92.f gets 0.
         case 4: {
            BindableStatement receiver = (BindableStatement) obj;
            wc text = new wc(id);
            KProperty[] properties = k92.a;
            receiver.c(i92.C, CollectionsKt.listOf(text));
            k92.f(receiver, 0);
            return unit;
         }
         case 5: {
            BindableStatement receiver = (BindableStatement) obj;
            wc text = new wc(id);
            KProperty[] properties = k92.a;
            receiver.c(i92.C, CollectionsKt.listOf(text));
            k92.f(receiver, 0);
            return unit;
         }
         case 6:
            k92.e((BindableStatement) obj, id);
            return unit;
         case 7: {
            BindableStatement receiver = (BindableStatement) obj;
            k92.d(receiver, 0);
            k92.c(receiver, id);
            return unit;
         }
         case 8:
            k92.e((BindableStatement) obj, id);
            return unit;
         case 9: {
            Database connection = (Database) obj;
            connection.getClass();
            // Collects every work_spec_id that lists id as a prerequisite; no matching row gives
            // an empty list.
            SQLiteStatement statement = connection.E("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
            ArrayList list;
            try {
               // h takes the value first and the parameter index second.
               statement.h(id, 1);
               list = new ArrayList<>();
               while (statement.A()) {
                  list.add(statement.i(0));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 10: {
            Database connection = (Database) obj;
            connection.getClass();
            // COUNT(*)>0 always yields one row holding 0 or 1, which becomes the Boolean result;
            // the A() check only guards against a missing row.
            SQLiteStatement statement = connection.E("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
            boolean result;
            try {
               statement.h(id, 1);
               result = statement.A() ? (int) statement.getLong(0) != 0 : false;
            } finally {
               statement.close();
            }
            return result;
         }
         case 11: {
            Database connection = (Database) obj;
            connection.getClass();
            // True when id has no prerequisite whose state differs from 2. For example, two
            // prerequisites both in state 2 give a count of 0 and true, while one in state 1 gives
            // false.
            SQLiteStatement statement = connection.E("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
            boolean result;
            try {
               statement.h(id, 1);
               result = statement.A() ? (int) statement.getLong(0) != 0 : false;
            } finally {
               statement.close();
            }
            return result;
         }
         case 12: {
            BindableStatement receiver = (BindableStatement) obj;
            receiver.getClass();
            k92.c(receiver, id);
            return unit;
         }
         case 13: {
            BindableStatement receiver = (BindableStatement) obj;
            k92.c(receiver, id);
            k92.f(receiver, 5);
            return unit;
         }
         case 14: {
            BindableStatement receiver = (BindableStatement) obj;
            receiver.getClass();
            k92.c(receiver, id);
            return unit;
         }
         case 15: {
            BindableStatement receiver = (BindableStatement) obj;
            receiver.getClass();
            k92.c(receiver, id);
            return unit;
         }
         case 16: {
            BindableStatement receiver = (BindableStatement) obj;
            k92.e(receiver, id);
            k92.k(receiver, 0.0F);
            return unit;
         }
         case 17: {
            Database connection = (Database) obj;
            connection.getClass();
            SQLiteStatement statement = connection.E("SELECT long_value FROM Preference where `key`=?");
            try {
               statement.h(id, 1);
               // The return inside try still runs the finally close before the value is handed
               // back. A missing row or a NULL long_value gives null.
               return statement.A() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
            } finally {
               statement.close();
            }
         }
         case 18: {
            BindableStatement receiver = (BindableStatement) obj;
            receiver.getClass();
            k92.c(receiver, id);
            return unit;
         }
         case 19: {
            ItemPatch itemPatch = (ItemPatch) obj;
            itemPatch.getClass();
            // Here id goes into the patch copy instead of being bound to a statement; the other
            // fields are passed as null or false.
            return ItemPatch.copy(itemPatch, null, null, false, null, false, false, id, 127);
         }
         case 20: {
            WorkDatabase database = (WorkDatabase) obj;
            database.getClass();
            h02 logger = m43.A;
            r43 workSpecDao = database.w();
            workSpecDao.getClass();
            id.getClass();
            // The specs are loaded through c30.z on the DAO's a field, with an l23 lambda that
            // carries id and the DAO.
            Iterable specs = (List) c30.z(workSpecDao.a, true, true, new l23(id, workSpecDao, (byte) 3));
            logger.getClass();
            ArrayList infos;
            if (specs != null) {
               // The capacity is the size of specs when it is a Collection, otherwise 10.
               int capacity = CollectionsKt.collectionSizeOrDefault(specs, 10);
               infos = new ArrayList<>(capacity);
               for (l43 spec : (Iterable<l43>) specs) {
                  t33 state = spec.b;
                  List progressList = spec.r;
                  // Only the first progress entry is used. When the list is empty, Data.b is used
                  // instead.
                  Data progress = !progressList.isEmpty() ? (Data) progressList.get(0) : Data.b;
                  // UUID.fromString throws IllegalArgumentException if the stored id is not a
                  // valid UUID string.
                  UUID uuid = UUID.fromString(spec.a);
                  uuid.getClass();
                  List tagList = spec.p;
                  // Tags are copied into a HashSet, so duplicate tags collapse to one.
                  HashSet tags = new HashSet<>(tagList);
                  Data output = spec.c;
                  int attemptCount = spec.h;
                  int generation = spec.m;
                  Constraints constraints = spec.g;
                  long initialDelay = spec.d;
                  long interval = spec.e;
                  s33 periodicity;
                  // With an interval of 0, periodicity is null, and the same test is passed to
                  // jw2.a below as a boolean.
                  if (interval != 0L) {
                     long flexInterval = spec.f;
                     periodicity = new s33(interval, flexInterval);
                  } else {
                     periodicity = null;
                  }
                  t33 enqueued = t33.ENQUEUED;
                  long nextRunTime;
                  // Only ENQUEUED specs get a computed next run time; any other state reports
                  // Long.MAX_VALUE. An enqueued spec with attemptCount 2 calls jw2.a with
                  // backedOff true, and with attemptCount 0 it passes false.
                  if (state == enqueued) {
                     String tagName = m43.z;
                     boolean backedOff;
                     if (state == enqueued && attemptCount > 0) {
                        backedOff = true;
                     } else {
                        backedOff = false;
                     }
                     nextRunTime = jw2.a(backedOff, attemptCount, spec.i, spec.j, spec.k, spec.l, interval != 0L, initialDelay, spec.f, interval, spec.n);
                  } else {
                     nextRunTime = Long.MAX_VALUE;
                  }
                  int reason = spec.o;
                  String label = spec.q;
                  infos.add(new u33(uuid, state, tags, output, progress, attemptCount, generation, constraints, initialDelay, periodicity, nextRunTime, reason, label));
               }
            } else {
               infos = null;
            }
            // A null spec list leaves infos null, and getClass() then throws NullPointerException
            // here.
            infos.getClass();
            return infos;
         }
         case 21: {
            Database connection = (Database) obj;
            connection.getClass();
            SQLiteStatement statement = connection.E("DELETE FROM SystemIdInfo where work_spec_id=?");
            try {
               statement.h(id, 1);
               // Stepping the statement once executes the DELETE; its boolean result is not used.
               statement.A();
            } finally {
               statement.close();
            }
            return unit;
         }
         case 22: {
            BindableStatement receiver = (BindableStatement) obj;
            KProperty[] properties = k92.a;
            // Sets id directly under i92.M instead of through a k92 helper.
            receiver.c(i92.M, id);
            return unit;
         }
         case 23: {
            BindableStatement receiver = (BindableStatement) obj;
            k92.f(receiver, 3);
            k92.c(receiver, id);
            return unit;
         }
         case 24: {
            BindableStatement receiver = (BindableStatement) obj;
            // k92.j takes no value from this object and runs before id is bound.
            k92.j(receiver);
            k92.c(receiver, id);
            return unit;
         }
         case 25:
            k92.c((BindableStatement) obj, id);
            return unit;
         case 26:
            k92.c((BindableStatement) obj, id);
            return unit;
         case 27: {
            Database connection = (Database) obj;
            connection.getClass();
            // Lists the name of every row for this work_spec_id; no row gives an empty list.
            SQLiteStatement statement = connection.E("SELECT name FROM workname WHERE work_spec_id=?");
            ArrayList list;
            try {
               statement.h(id, 1);
               list = new ArrayList<>();
               while (statement.A()) {
                  list.add(statement.i(0));
               }
            } finally {
               statement.close();
            }
            return list;
         }
         case 28: {
            Database connection = (Database) obj;
            connection.getClass();
            SQLiteStatement statement = connection.E("DELETE from WorkProgress where work_spec_id=?");
            try {
               statement.h(id, 1);
               statement.A();
            } finally {
               statement.close();
            }
            return unit;
         }
         default: {
            Database connection = (Database) obj;
            connection.getClass();
            SQLiteStatement statement = connection.E("SELECT state FROM workspec WHERE id=?");
            try {
               statement.h(id, 1);
               // Returns null when no row exists or when state is NULL. Otherwise the integer is
               // mapped through WorkTypeConverters.g.
               if (statement.A()) {
                  Integer state;
                  if (statement.isNull(0)) {
                     state = null;
                  } else {
                     state = (int) statement.getLong(0);
                  }
                  if (state != null) {
                     return WorkTypeConverters.g(state);
                  }
               }
               return null;
            } finally {
               statement.close();
            }
         }
      }
   }
}
