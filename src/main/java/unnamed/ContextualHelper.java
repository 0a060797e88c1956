package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;

import java.io.File;
import java.util.ArrayList;

	public final class ContextualHelper implements TaskSource, ValueMapper2, Continuation, ResultCallback, ValueSupplier, EventListener, ErrorHandler, ConfigProvider {
		public static final ContextualHelper INSTANCE_16 = new ContextualHelper(16);
		public static final ContextualHelper INSTANCE_17 = new ContextualHelper(17);
		public static final ContextualHelper INSTANCE_18 = new ContextualHelper(18);
		public static final ContextualHelper INSTANCE_19 = new ContextualHelper(19);
		public static final ContextualHelper INSTANCE_20 = new ContextualHelper(20);
		// Selects which variant of the shared interface methods this instance runs.
		public final int kind;

		public ContextualHelper(int i) {
			this.kind = i;
		}

		public ContextualHelper(ConfigBuilder entry) {
			this(13);
		}

		public static void throwIllegalArgument() {
			throw new IllegalArgumentException();
		}

		public static void throwWriteFailure(int c2, int index) {
			throw new ArrayIndexOutOfBoundsException("Failed writing " + ((char) c2) + " at index " + index);
		}

		public static void throwIllegalStateWithInt(int index, String message) {
			throw new IllegalStateException(new StringBuilder(message).append(index).toString());
		}

		public static void throwIllegalArgumentWithChar(int c, String message, Object arg1, Object arg2, Object arg3) {
			throw new IllegalArgumentException(new StringBuilder(message).append(arg1).append(arg2).append(arg3).append((char) c).toString());
		}

		public static void throwIllegalArgumentWithLong(long size, String msg) {
			throw new IllegalArgumentException(new StringBuilder(msg).append(size).toString());
		}

		public static void throwIllegalStateConcat(Object first, Object second, Object third, Throwable cause) {
			throw new IllegalStateException("" + first + second + third, cause);
		}

		public static void throwIllegalStateWithValue(Object obj, String msg) {
			throw new IllegalStateException(new StringBuilder(msg).append(obj).toString());
		}

		public static void throwIllegalStateWithValues(Object arg1, String message, Object arg3) {
			throw new IllegalStateException(new StringBuilder(message).append(arg1).append(arg3).toString());
		}

		public static void throwRuntimeWithValue(String msg, Object value, Throwable cause) {
			throw new RuntimeException(new StringBuilder(msg).append(value).toString(), cause);
		}

		public static void throwIllegalStateFor(Throwable throwable) {
			throw new IllegalStateException(throwable);
		}

		public static void throwIllegalArgumentWithValue(Object obj, String msg) {
			throw new IllegalArgumentException(new StringBuilder(msg).append(obj).toString());
		}

		public static void throwMissingEntry(Object value, String msg, Object extra) {
			throw new MissingEntryException(new StringBuilder(msg).append(value).append(extra).toString(), 2);
		}

		public static void throwIllegalArgumentWithValues(Object value, String msg, Object extra) {
			throw new IllegalArgumentException(new StringBuilder(msg).append(value).append(extra).toString());
		}

		public static void throwIllegalArgumentJoined(Object value, String msg, Object extra) {
			throw new IllegalArgumentException(new StringBuilder(msg).append(value).append(extra).toString());
		}

		public static void throwIllegalArgumentPair(Object value, String msg, Object extra) {
			throw new IllegalArgumentException(new StringBuilder(msg).append(value).append(extra).toString());
		}

		@Override
		public ProviderFactory2[] getProviders() {
			ZeroTimestamp timestamp = new ZeroTimestamp(0L);
			Object obj = SizedCache.defaultValue;
			CacheEntry entry = CacheDefaults.entry;
			CacheSpec spec = CacheSpec.DEFAULT;
			SizedCache cache = new SizedCache(spec, 14);
			KeyDescriptor key = ModuleKey.defaultKey;
			return new ProviderFactory2[]{new ProviderBinding(1, key, timestamp, cache)};
		}

		@Override
		public final void accept(Object obj) {
			((EventRecord) obj).payload.getClass();
		}

		@Override
		public final Object apply(Object obj) {
			switch (this.kind) {
				case 8:
					SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
					Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
					try {
						ArrayList arrayList = new ArrayList();
						while (rawQuery.moveToNext()) {
							EventBuilder newBuilder = EventFactory.newBuilder();
							newBuilder.setBackend(rawQuery.getString(1));
							newBuilder.priority = PriorityMapper.fromValue(rawQuery.getInt(2));
							String string = rawQuery.getString(3);
							newBuilder.extras = string == null ? null : Base64.decode(string, 0);
							arrayList.add(newBuilder.build());
						}
						return arrayList;
					} finally {
						rawQuery.close();
					}
				default:
					return ((ScreenObserver) obj).value;
			}
		}

		@Override
		public final Object then(Task task) {
			if (task.isSuccessful()) {
				CrashReportResult crashReportResult = (CrashReportResult) task.getResult();
				CrashlyticsLogger logger = CrashlyticsLogger.logger;
				String str = "Crashlytics report successfully enqueued to DataTransport: ";
				String valueOf = String.valueOf(crashReportResult.reportId);
				logger.info(valueOf.length() != 0 ? str.concat(valueOf) : new String(str));
				File file = crashReportResult.reportFile;
				if (file.delete()) {
					String str2 = "Deleted report file: ";
					String valueOf2 = String.valueOf(file.getPath());
					logger.info(valueOf2.length() != 0 ? str2.concat(valueOf2) : new String(str2));
				} else {
					String str3 = "Crashlytics could not delete report file: ";
					String valueOf3 = String.valueOf(file.getPath());
					logger.warn(valueOf3.length() != 0 ? str3.concat(valueOf3) : new String(str3), null);
				}
				return Boolean.valueOf(true);
			}
			Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
	return Boolean.valueOf(false);}

		@Override
		public final void onResult(Object obj, ResultData data) {
			obj.getClass();
			throw new ClassCastException();
		}

		@Override
		public final void onError(Exception msg) {
		}

		@Override
		public final Object provide(ComponentContainer componentContainer) {
			switch (this.kind) {
				case 22:
					return TransportRegistrar.c(componentContainer);
				case 23:
					return TransportRegistrar.b(componentContainer);
				default:
					return TransportRegistrar.a(componentContainer);
			}
		}
	}
