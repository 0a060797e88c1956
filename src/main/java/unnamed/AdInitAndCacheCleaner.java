package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.io.File;
import java.util.List;
import java.util.Locale;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

	public final class AdInitAndCacheCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
		public final int kind;
		public final Context context;

		public AdInitAndCacheCleaner(Context context, Continuation continuation, int i) {
			super(2, continuation);
			this.kind = i;
			this.context = context;
		}

		@Override
		public final Continuation create(Object obj, Continuation continuation) {
			int kind = this.kind;
			Context context = this.context;
			switch (kind) {
				case 0:
					return new AdInitAndCacheCleaner(context, continuation, 0);
				default:
					return new AdInitAndCacheCleaner(context, continuation, 1);
			}
		}

		@Override
		public final Object invoke(Object obj, Object obj2) {
			int kind = this.kind;
			Unit INSTANCE = Unit.INSTANCE;
			switch (kind) {
				case 0:
					((AdInitAndCacheCleaner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(INSTANCE);
					return INSTANCE;
				default:
					((AdInitAndCacheCleaner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(INSTANCE);
					return INSTANCE;
			}
		}

		@Override
		public final Object invokeSuspend(Object obj) {
			int kind = this.kind;
			Unit INSTANCE = Unit.INSTANCE;
			Context context = this.context;
			switch (kind) {
				case 0:
					kotlin.ResultKt.throwOnFailure(obj);
					Context applicationContext = context.getApplicationContext();
					applicationContext.getClass();
					CountBox countBox = new CountBox(1);
					BitmapUtils.checkTestDevice(applicationContext);
					try {
						if (BitmapUtils.isTestDevice) {
							String string = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
							string.getClass();
							String hashDeviceId = RectCalculator.md5Hex(string);
							hashDeviceId.getClass();
							String upperCase = hashDeviceId.toUpperCase(Locale.ROOT);
							upperCase.getClass();
							List parseDeviceIds = java.util.Collections.singletonList(upperCase);
							RequestConfiguration build = new RequestConfiguration.Builder().setTestDeviceIds(parseDeviceIds).build();
							build.getClass();
							MobileAds.setRequestConfiguration(build);
						}
						MobileAds.initialize(applicationContext, new InitCompleteListener(countBox));
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				default:
					kotlin.ResultKt.throwOnFailure(obj);
					try {
						boolean scopedStorage = AppUtils.isScopedStorage;
						File[] listFiles = new File(AppUtils.getCloudDir(context)).listFiles();
						if (listFiles != null) {
							for (File file : listFiles) {
								if (file.isFile()) {
									file.delete();
								}
							}
						}
					} catch (Exception e2) {
						e2.printStackTrace();
					}
					break;
			}
	return INSTANCE;}
	}
