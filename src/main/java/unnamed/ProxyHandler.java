/*
 * Routes many unrelated interface callbacks through one adapter whose single target field is cast
 * to whatever type each method needs: a view model, a file layout, a database configuration, a
 * billing activity, a download task, a callback, a fragment or a split adapter. The target is
 * never checked, so an instance only works for the methods matching its target's type; the others
 * throw ClassCastException. Two static helpers ignore target: createTables builds a set of tables
 * and validateSchema compares the live tables against that same layout, so the two must change
 * together.
 */
package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bytedance.sdk.component.sf.pcc.gbb;
import com.bytedance.sdk.component.sf.pcc.gm;
import com.bytedance.sdk.component.sf.pcc.jr;
import com.bytedance.sdk.component.sf.pcc.sf_2;
import com.jalralin.collagemaker.fragment.commonfragment.UnLockFragment;
import com.jalralin.collagemaker.vm.SubscribeProViewModel;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ProxyHandler implements Callback3, FileLocations, Logger5, Cancellable,
    Cancelable, gm, ActivityResultSink {

  /**
   * Shared by every instance method; its runtime type decides which methods can run without a cast
   * failure, and being public it can be replaced after construction.
   */
  public Object target;

  @Override
  public void loadSkuDetails(List skuDetailsParamsList) {
    // The cast fails unless target is a SubscribeProViewModel; the method returns as soon as the
    // coroutine is launched, so the list is handled later inside that coroutine.
    SubscribeProViewModel viewModel = (SubscribeProViewModel) target;
    CoroutineUtils.launch(ViewModelScopes.scopeOf(viewModel), null, new MultiStepSuspendLambda(viewModel, skuDetailsParamsList, null, 14), 3);
  }

  /**
   * Discards the message; logWarning does the same.
   */
  @Override
  public void logInfo(String message) {
  }

  @Override
  public boolean isSupported() {
    // Reports support unconditionally, with no check of target or platform.
    return true;
  }

  @Override
  public File getCacheDir() {
    // The directory getters all read target as a FileLayout; getWorkDir and getConfig go through
    // its holder instead of a direct field.
    return ((FileLayout) target).cacheDir;
  }

  @Override
  public File getDataDir() {
    return ((FileLayout) target).dataDir;
  }

  @Override
  public File getTempDir() {
    return ((FileLayout) target).tempDir;
  }

  @Override
  public SqlDriver openDatabase(String name) {
    DatabaseConfig config = (DatabaseConfig) target;
    String name1 = config.getDatabaseName();
    // With no configured name, only an in-memory database is served: any name other than
    // ':memory:' is logged as an error and yields null, while ':memory:' falls through to open the
    // configured database.
    if (name1 == null) {
      if (!name.equals(":memory:")) {
        Logger2.error("This driver is configured to open an in-memory database but a file-based named '" + name + "' was requested.");
        return null;
      }
    } else if (!name1.equals(name)) {
      // Compare only the parts after the last '/'
      String active = name1;
      // The helper's -1 means no slash, so the whole name is compared; otherwise the text after
      // the returned index is kept. With a slash at index 1, 'a/b.db' becomes 'b.db', so a
      // configured 'a/b.db' matches a request for 'b.db'.
      int slash = StringUtils2.lastIndexOf(active, 0, 6, '/');
      if (slash != -1) {
        active = active.substring(slash + 1, active.length());
      }
      String expected = name;
      slash = StringUtils2.lastIndexOf(name, 0, 6, '/');
      if (slash != -1) {
        expected = name.substring(slash + 1, name.length());
      }
      // A mismatch is reported and null is returned instead of a driver, so callers must handle
      // null for any unexpected name.
      if (!active.equals(expected)) {
        ErrorReporter.report("This driver is configured to open a database named '", config.getDatabaseName(), "' but '", name, "' was requested.");
        return null;
      }
    }

    // Reached on an exact match, a matching last segment, or ':memory:' with no configured name;
    // it wraps the configured database and never opens one by the requested name.
    return new SqliteConnectionAdapter(config.getDatabase());
  }

  @Override
  public Engine getConfig() {
    Holder holder = ((FileLayout) target).holder;
    // A null holder gives null; otherwise its third slot is cast to Engine.
    return holder != null ? (Engine) holder.third : null;
  }

  @Override
  public File getWorkDir() {
    // Unlike getConfig, this reads holder without a null check, so holder must be set before the
    // call, and its second slot must hold a File.
    return (File) ((FileLayout) target).holder.second;
  }

  @Override
  public File getLogDir() {
    return ((FileLayout) target).logDir;
  }

  @Override
  public File getBackupDir() {
    return ((FileLayout) target).backupDir;
  }

  @Override
  public void finishWithResult(Object result) {
    ProxyHandler obj = this;
    // Target must be the ProxyBillingActivityV2 whose flow finished, and result must be an
    // ActivityResultData.
    ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) obj.target;

    ActivityResultData activityResult = (ActivityResultData) result;
    Intent intent = activityResult.data;
    int resultCode = activityResult.resultCode;
    // Extras stay null when there is no intent or the intent carries none, and are then sent as
    // null on the RESULT_OK path.
    Bundle extras = intent == null ? null : intent.getExtras();
    // -1 is Activity.RESULT_OK; any other code gets a bundle, created if needed, carrying an error
    // reason and a details text so the receiver can see why the flow failed.
    if (resultCode != -1) {
      if (extras == null) {
        extras = new Bundle();
      }
      zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + resultCode);
      extras.putInt("INTERNAL_LOG_ERROR_REASON", zzjd.ERROR_IN_ACTIVITY_RESULT.zza());
      extras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
    }

    // resultCode is reused for the response code read from the intent, so from here on it no
    // longer holds the activity result; the extras built above still travel with it.
    resultCode = zzc.zzi(intent, "ProxyBillingActivityV2").a;
    // Without a receiver the result is only logged and dropped.
    ResultReceiver receiver = activity.g;
    if (receiver != null) {
      receiver.send(resultCode, extras);
    } else {
      zzc.zzo("ProxyBillingActivityV2", "External offer flow result receiver is null");
    }

    // A zero response code is not logged; any other code is logged after sending.
    if (resultCode != 0) {
      zzc.zzo("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + resultCode);
    }

    // Runs on every path, so the proxy activity closes whether or not the result was delivered.
    activity.finish();
  }

  /**
   * Works on the raw SQLiteDatabase inside the wrapper. Every CREATE uses IF NOT EXISTS, so
   * running this on an existing database leaves current tables and rows alone and only adds what
   * is missing.
   */
  public static void createTables(SupportDatabase db) {
    SQLiteDatabase database = db.delegate;
    // Dependency references WorkSpec before WorkSpec is created; SQLite does not require a
    // referenced table to exist at CREATE time. Each child table declares cascading updates and
    // deletes from WorkSpec.id.
    database.execSQL("CREATE TABLE IF NOT EXISTS `Dependency` (`work_spec_id` TEXT NOT NULL, `prerequisite_id` TEXT NOT NULL, PRIMARY KEY(`work_spec_id`, `prerequisite_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`prerequisite_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_work_spec_id` ON `Dependency` (`work_spec_id`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_Dependency_prerequisite_id` ON `Dependency` (`prerequisite_id`)");
    // Column names, types and NOT NULL flags here must agree with the WorkSpec entries in
    // validateSchema, or validation reports a mismatch.
    database.execSQL("CREATE TABLE IF NOT EXISTS `WorkSpec` (`id` TEXT NOT NULL, `state` INTEGER NOT NULL, `worker_class_name` TEXT NOT NULL, `input_merger_class_name` TEXT, `input` BLOB NOT NULL, `output` BLOB NOT NULL, `initial_delay` INTEGER NOT NULL, `interval_duration` INTEGER NOT NULL, `flex_duration` INTEGER NOT NULL, `run_attempt_count` INTEGER NOT NULL, `backoff_policy` INTEGER NOT NULL, `backoff_delay_duration` INTEGER NOT NULL, `period_start_time` INTEGER NOT NULL, `minimum_retention_duration` INTEGER NOT NULL, `schedule_requested_at` INTEGER NOT NULL, `run_in_foreground` INTEGER NOT NULL, `out_of_quota_policy` INTEGER NOT NULL, `required_network_type` INTEGER, `requires_charging` INTEGER NOT NULL, `requires_device_idle` INTEGER NOT NULL, `requires_battery_not_low` INTEGER NOT NULL, `requires_storage_not_low` INTEGER NOT NULL, `trigger_content_update_delay` INTEGER NOT NULL, `trigger_max_content_delay` INTEGER NOT NULL, `content_uri_triggers` BLOB, PRIMARY KEY(`id`))");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_schedule_requested_at` ON `WorkSpec` (`schedule_requested_at`)");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `WorkSpec` (`period_start_time`)");
    database.execSQL("CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`tag`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkTag_work_spec_id` ON `WorkTag` (`work_spec_id`)");
    database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    database.execSQL("CREATE TABLE IF NOT EXISTS `WorkName` (`name` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, PRIMARY KEY(`name`, `work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkName_work_spec_id` ON `WorkName` (`work_spec_id`)");
    database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
    database.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps exactly one row with id 42, overwriting any earlier identity hash
    // instead of failing on the primary key.
    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')");
  }

  /**
   * Checks tables one at a time in the order Dependency, WorkSpec, WorkTag, SystemIdInfo,
   * WorkName, WorkProgress, Preference and returns at the first difference, so later tables are
   * not read once one fails; room_master_table is not checked.
   */
  public static ValidationResult validateSchema(SupportDatabase db) {
    HashMap <String, ColumnInfo> columns = new HashMap<>(2);
    // The leading number matches the column's place in the PRIMARY KEY that createTables declares
    // (1 and 2 for this composite key, 0 for non-key columns), and the boolean matches NOT NULL.
    columns.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", (String) null, true, 1));
    columns.put("prerequisite_id", new ColumnInfo(2, "prerequisite_id", "TEXT", (String) null, true, 1));
    Set<ForeignKeyInfo> foreignKeys = new HashSet<>(2);
    foreignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
    foreignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("prerequisite_id"), Arrays.asList("id")));
    Set<IndexInfo> indices = new HashSet<>(2);
    indices.add(new IndexInfo("index_Dependency_work_spec_id", Arrays.asList("work_spec_id")));
    indices.add(new IndexInfo("index_Dependency_prerequisite_id", Arrays.asList("prerequisite_id")));
    TableInfo expected = new TableInfo("Dependency", columns, foreignKeys, indices);
    TableInfo found = TableInfo.read(db, "Dependency");
    if (!expected.equals(found)) {
      // The message embeds both table descriptions so a mismatch can be diagnosed from the text
      // alone.
      return new ValidationResult(false, "Dependency(androidx.work.impl.model.Dependency).\n Expected:\n" + expected + "\n Found:\n" + found);
    } else {
      columns = new HashMap<>(25);
      columns.put("id", new ColumnInfo(1, "id", "TEXT", (String) null, true, 1));
      columns.put("state", new ColumnInfo(0, "state", "INTEGER", (String) null, true, 1));
      columns.put("worker_class_name", new ColumnInfo(0, "worker_class_name", "TEXT", (String) null, true, 1));
      // False because input_merger_class_name is nullable in createTables; required_network_type
      // and content_uri_triggers below are nullable too.
      columns.put("input_merger_class_name", new ColumnInfo(0, "input_merger_class_name", "TEXT", (String) null, false, 1));
      columns.put("input", new ColumnInfo(0, "input", "BLOB", (String) null, true, 1));
      columns.put("output", new ColumnInfo(0, "output", "BLOB", (String) null, true, 1));
      columns.put("initial_delay", new ColumnInfo(0, "initial_delay", "INTEGER", (String) null, true, 1));
      columns.put("interval_duration", new ColumnInfo(0, "interval_duration", "INTEGER", (String) null, true, 1));
      columns.put("flex_duration", new ColumnInfo(0, "flex_duration", "INTEGER", (String) null, true, 1));
      columns.put("run_attempt_count", new ColumnInfo(0, "run_attempt_count", "INTEGER", (String) null, true, 1));
      columns.put("backoff_policy", new ColumnInfo(0, "backoff_policy", "INTEGER", (String) null, true, 1));
      columns.put("backoff_delay_duration", new ColumnInfo(0, "backoff_delay_duration", "INTEGER", (String) null, true, 1));
      columns.put("period_start_time", new ColumnInfo(0, "period_start_time", "INTEGER", (String) null, true, 1));
      columns.put("minimum_retention_duration", new ColumnInfo(0, "minimum_retention_duration", "INTEGER", (String) null, true, 1));
      columns.put("schedule_requested_at", new ColumnInfo(0, "schedule_requested_at", "INTEGER", (String) null, true, 1));
      columns.put("run_in_foreground", new ColumnInfo(0, "run_in_foreground", "INTEGER", (String) null, true, 1));
      columns.put("out_of_quota_policy", new ColumnInfo(0, "out_of_quota_policy", "INTEGER", (String) null, true, 1));
      columns.put("required_network_type", new ColumnInfo(0, "required_network_type", "INTEGER", (String) null, false, 1));
      columns.put("requires_charging", new ColumnInfo(0, "requires_charging", "INTEGER", (String) null, true, 1));
      columns.put("requires_device_idle", new ColumnInfo(0, "requires_device_idle", "INTEGER", (String) null, true, 1));
      columns.put("requires_battery_not_low", new ColumnInfo(0, "requires_battery_not_low", "INTEGER", (String) null, true, 1));
      columns.put("requires_storage_not_low", new ColumnInfo(0, "requires_storage_not_low", "INTEGER", (String) null, true, 1));
      columns.put("trigger_content_update_delay", new ColumnInfo(0, "trigger_content_update_delay", "INTEGER", (String) null, true, 1));
      columns.put("trigger_max_content_delay", new ColumnInfo(0, "trigger_max_content_delay", "INTEGER", (String) null, true, 1));
      columns.put("content_uri_triggers", new ColumnInfo(0, "content_uri_triggers", "BLOB", (String) null, false, 1));
      // WorkSpec declares no foreign keys, so an empty set is expected.
      foreignKeys = new HashSet(0);
      indices = new HashSet(2);
      indices.add(new IndexInfo("index_WorkSpec_schedule_requested_at", Arrays.asList("schedule_requested_at")));
      indices.add(new IndexInfo("index_WorkSpec_period_start_time", Arrays.asList("period_start_time")));
      expected = new TableInfo("WorkSpec", columns, foreignKeys, indices);
      found = TableInfo.read(db, "WorkSpec");
      if (!expected.equals(found)) {
        return new ValidationResult(false, "WorkSpec(androidx.work.impl.model.WorkSpec).\n Expected:\n" + expected + "\n Found:\n" + found);
      } else {
        columns = new HashMap(2);
        columns.put("tag", new ColumnInfo(1, "tag", "TEXT", (String) null, true, 1));
        columns.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", (String) null, true, 1));
        foreignKeys = new HashSet(1);
        foreignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
        indices = new HashSet(1);
        indices.add(new IndexInfo("index_WorkTag_work_spec_id", Arrays.asList("work_spec_id")));
        expected = new TableInfo("WorkTag", columns, foreignKeys, indices);
        found = TableInfo.read(db, "WorkTag");
        if (!expected.equals(found)) {
          return new ValidationResult(false, "WorkTag(androidx.work.impl.model.WorkTag).\n Expected:\n" + expected + "\n Found:\n" + found);
        } else {
          columns = new HashMap(2);
          columns.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", (String) null, true, 1));
          columns.put("system_id", new ColumnInfo(0, "system_id", "INTEGER", (String) null, true, 1));
          foreignKeys = new HashSet(1);
          foreignKeys.add(new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id")));
          // SystemIdInfo, like WorkProgress below, gets no index in createTables, so the expected
          // index set is empty.
          indices = new HashSet(0);
          expected = new TableInfo("SystemIdInfo", columns, foreignKeys, indices);
          found = TableInfo.read(db, "SystemIdInfo");
          if (!expected.equals(found)) {
            return new ValidationResult(false, "SystemIdInfo(androidx.work.impl.model.SystemIdInfo).\n Expected:\n" + expected + "\n Found:\n" + found);
          } else {
            columns = new HashMap(2);
            columns.put("name", new ColumnInfo(1, "name", "TEXT", (String) null, true, 1));
            columns.put("work_spec_id", new ColumnInfo(2, "work_spec_id", "TEXT", (String) null, true, 1));
            foreignKeys = new HashSet(1);
            ForeignKeyInfo foreignKey = new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
            foreignKeys.add(foreignKey);
            indices = new HashSet(1);
            indices.add(new IndexInfo("index_WorkName_work_spec_id", Arrays.asList("work_spec_id")));
            expected = new TableInfo("WorkName", columns, foreignKeys, indices);
            found = TableInfo.read(db, "WorkName");
            if (!expected.equals(found)) {
              return new ValidationResult(false, "WorkName(androidx.work.impl.model.WorkName).\n Expected:\n" + expected + "\n Found:\n" + found);
            } else {
              columns = new HashMap(2);
              columns.put("work_spec_id", new ColumnInfo(1, "work_spec_id", "TEXT", (String) null, true, 1));
              columns.put("progress", new ColumnInfo(0, "progress", "BLOB", (String) null, true, 1));
              foreignKeys = new HashSet<>(1);
              foreignKey = new ForeignKeyInfo("WorkSpec", "CASCADE", "CASCADE", Arrays.asList("work_spec_id"), Arrays.asList("id"));
              foreignKeys.add(foreignKey);
              indices = new HashSet(0);
              expected = new TableInfo("WorkProgress", columns, foreignKeys, indices);
              found = TableInfo.read(db, "WorkProgress");
              if (!expected.equals(found)) {
                return new ValidationResult(false, "WorkProgress(androidx.work.impl.model.WorkProgress).\n Expected:\n" + expected + "\n Found:\n" + found);
              } else {
                columns = new HashMap(2);
                columns.put("key", new ColumnInfo(1, "key", "TEXT", (String) null, true, 1));
                columns.put("long_value", new ColumnInfo(0, "long_value", "INTEGER", (String) null, false, 1));
                foreignKeys = new HashSet(0);
                indices = new HashSet(0);
                expected = new TableInfo("Preference", columns, foreignKeys, indices);
                found = TableInfo.read(db, "Preference");
                // Preference is the last table; a match here means all seven matched, giving a
                // passing result with no message.
                return !expected.equals(found) ? new ValidationResult(false, "Preference(androidx.work.impl.model.Preference).\n Expected:\n" + expected + "\n Found:\n" + found) : new ValidationResult(true, (String) null);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Leaves target null; it must be assigned before any instance method runs.
   */
  public ProxyHandler() {
  }

  public ProxyHandler(Object target) {
    this.target = target;
  }

  @Override
  public void pcc(sf_2 call, IOException error) {
    // A transport failure reports code 30000 with the exception message; the call object is not
    // used.
    DownloadTask2.reportError((DownloadTask2) this.target, 30000, error.getMessage());
  }

  @Override
  public Object dispatch(Request2 req) {
    // Hands the request to the target callback and returns whatever it returns.
    return ((SuspendCallback) this.target).invoke(req);
  }

  /**
   * Same effect as the Object constructor; this overload only fixes the static type passed in.
   */
  public ProxyHandler(DatabaseConfig config) {
    this.target = config;
  }

  @Override
  public void logWarning(String message) {
  }

  @Override
  public void pcc(sf_2 call, gbb response) {
    // Target must be the DownloadTask2 being filled; its fields hold the state this callback
    // updates and that waiting readers observe under task.lock.
    DownloadTask2 task = (DownloadTask2) this.target;
    // A null response reports 30002 and skips the finally block, which belongs to this branch
    // only.
    if (response != null) {
      InputStream stream = null;
      jr body = null;
      try {
        // success records whether the response is usable; a failing response reports its own code
        // and message and reads nothing, while the finally block still closes the response.
        task.success = response.oo();
        if (!task.success) {
          DownloadTask2.reportError(task, response.gm(), response.vj());
        } else {
          body = response.wh();
          if (task.success && body != null) {
            // totalLength is the absolute end position in the file: body length plus startOffset,
            // so 500 bytes resumed from offset 1000 gives 1500.
            task.totalLength = body.pcc() + task.startOffset;
            stream = body.gm();
          }
          if (stream != null) {
            int bufferSize = BufferConfig.bufferSize;
            byte[] buffer = new byte[bufferSize];
            long writePosition = task.startOffset;
            task.tracker.dax();
            long totalRead = 0L;
            int buffered = 0;
            // Trace with bufferSize 4, startOffset 0, 10 body bytes and reads that fill the
            // buffer: flushes at totalRead 4 and 8 (buffer full) write at positions 0 and 4, the
            // flush at 10 (last expected byte) writes 2 bytes at 8, and the next read returns -1
            // with nothing buffered, ending the loop.
            while (true) {
              // Each read goes into the free tail of the buffer, so buffered never exceeds
              // bufferSize and a full buffer coincides with totalRead reaching a multiple of
              // bufferSize.
              int read = stream.read(buffer, buffered, bufferSize - buffered);
              // At end of stream with leftover bytes, read becomes 0 so the counters stay
              // unchanged and the flush below writes the remainder; the following pass sees -1
              // with an empty buffer and breaks.
              boolean ended = read == -1;
              if (ended) {
                if (buffered == 0) {
                  break;
                }
                read = 0;
              }
              buffered += read;
              totalRead += (long) read;
              // write out when the buffer is full, the last expected byte has arrived or the stream has ended
              if (ended || totalRead % bufferSize == 0L || totalRead == task.totalLength - task.startOffset) {
                // Writing under task.lock makes the file write and the waiter check one step for
                // every thread using that lock, and notify may only be called while the lock is
                // held.
                synchronized (task.lock) {
                  RandomAccessFile file = task.randomAccessFile;
                  int position = Long.valueOf(writePosition).intValue();
                  task.tracker.nac();
                  try {
                    file.seek((long) position);
                    file.write(buffer, 0, buffered);
                  } catch (Throwable ignored) {
                  }
                  // Wakes one thread waiting on the lock once the file holds data up to
                  // awaitedLength; an awaitedLength of -1 or below disables the signal.
                  if (task.awaitingData && task.awaitedLength > -1L
                      && task.startOffset + totalRead >= task.awaitedLength) {
                    task.lock.notify();
                  }
                  // Moves past what was just written and empties the buffer, so the next chunk
                  // lands right after it in the file and starts at index 0 of the buffer.
                  writePosition += (long) buffered;
                  buffered = 0;
                }
              }
            }
          } else {
            // A successful response without a body or stream reports 30003.
            DownloadTask2.reportError(task, 30003, "input_stream is empty");
          }
        }
      } catch (Throwable e) {
        // Any exception while reading or writing reports 30001 with its message; success may still
        // be true, so the completion check below also relies on the file length.
        DownloadTask2.reportError(task, 30001, e.getMessage());
      } finally {
        try {
          if (stream != null) {
            stream.close();
          }
          if (body != null) {
            body.close();
          }
          response.close();
          // Completion needs both a successful response and a file whose length equals the
          // expected end, so a short or interrupted download is not reported complete.
          if (task.success && task.file.length() == task.totalLength) {
            DownloadTask2.onComplete(task);
          }
        } catch (Throwable ignored) {
        }
      }
    } else {
      DownloadTask2.reportError(task, 30002, "response is empty");
    }
  }

  /**
   * Cancelling only sets mRewarded on the target UnLockFragment.
   */
  @Override
  public void cancel() {
    ((UnLockFragment) target).mRewarded = true;
  }

  public List splitWords(CharSequence input) {
    // The iterator is given both the target adapter and this handler, and each piece it yields is
    // collected in order.
    SplitIterator iterator = new SplitIterator((MultiTargetAdapter) target, this, input);
    List result = new ArrayList();

    while (iterator.hasNext()) {
      result.add((String) iterator.next());
    }

    // The returned list is a read-only view, so callers get UnsupportedOperationException if they
    // try to add or remove entries.
    result = Collections.unmodifiableList(result);
    return result;
  }
}
