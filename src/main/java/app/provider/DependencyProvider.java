package app.provider;

// left out until their kinds compile (README): the imports of kinds 6 and 22 to 27
import app.cache.Scope;
import app.context.AppContext;
import app.config.Settings;
import app.date.Month;
import app.date.WeekDay;
import app.fallback.FallbackValue;
import app.files.FileUtils;
import app.function.Action;
// import app.graphics.ColorUtils;
import app.json.ArraySchema;
import app.json.LiteralSchema;
import app.json.NullSchema;
import app.json.ObjectSchema;
import app.json.PrimitiveSchema;
import app.lang.Unit;
import app.layout.GridCell;
import app.lifecycle.ParcelableFloatState;
import app.lifecycle.ProvidedLocal;
import r0.q_2;
import app.saveable.MapRegistry;
import app.saveable.SaveableLocals;
import app.serial.DecodeRequest;
import app.serial.EnumSerializerFactory;
import app.serial.SerializerHolder;
// import app.shape.Corner;
// import app.shape.RoundedShape;
// import app.shape.Shapes;
import app.sync.AppVersion;
import app.sync.DeviceType;
import app.tasks.NullChecks;
// import app.text.TextAppearance;
// import app.ui.sheet.SheetStyle;

import android.content.pm.PackageInfo;
import android.os.Build;

// import com.alsalio.core.network.models.ApiError;
// import com.alsalio.core.network.models.ApiResponse;
// import com.alsalio.core.network.models.ApiResponseStatus;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;

/**
 * Each instance hands out one fixed value picked by index. Any index outside 0..28 yields a new
 * FallbackValue on every call.
 */
public final class DependencyProvider implements Action {
    public final int index;

    public DependencyProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        try {
            // left out until their own names are written (README): kinds 6 and 22 to 27, which then give a FallbackValue
            switch (index) {
                case 0:
                    ProvidedLocal providerLocal = ProviderLocals.LOCAL;
                    return ProviderDefaults.INSTANCE;
                case 1:
                    return DeviceType.Companion.serializer();
                case 2:
                    return new DecodeRequest(SerializerHolder.INSTANCE, 0);
                case 3:
                    // Names are matched to DeviceType.values() by position, so this array must
                    // follow the enum's declaration order.
                    return EnumSerializerFactory.createWithNames("com.alsalio.core.crossapplogin.back.internal.deviceinfo.DeviceInfo.Type", DeviceType.values(), new String[]{"phone", "tablet", "computer"}, new Annotation[][]{null, null, null});
                case 4:
                    File filesDir = AppContext.applicationContext().getFilesDir();
                    // Fails right away with the expression text if getFilesDir returns null,
                    // before a path is resolved from it.
                    NullChecks.checkNotNullExpression(filesDir, "getFilesDir(...)");
                    return FileUtils.resolve(filesDir, "lastSyncedDeviceInfoKeys");
                case 5:
                    // getPackageInfo can throw the checked NameNotFoundException; the catch below
                    // rethrows it unchanged.
                    PackageInfo packageInfo = AppContext.applicationContext().getPackageManager().getPackageInfo(AppContext.applicationContext().getPackageName(), 0);
                    // getLongVersionCode exists only from API 28; older devices fall back to the
                    // int versionCode field.
                    return new AppVersion(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode, packageInfo.versionName);
                // case 6:
                    // long background = ColorUtils.BACKGROUND;
                    // long foreground = ColorUtils.FOREGROUND;
                    // float flatRadius = 0;
                    // RoundedShape defaultShape = Shapes.DEFAULT;
                    // float topRadius = 16;
                    // // The first two corners get radius 16 and the last two stay flat at 0.
                    // RoundedShape topRounded = new RoundedShape(new Corner(topRadius), new Corner(topRadius), new Corner(flatRadius), new Corner(flatRadius));
                    // return new SheetStyle(background, foreground, topRounded, ColorUtils.BORDER, AppContext.pack(42, 4), Shapes.DEFAULT, TextAppearance.DEFAULT, ColorUtils.HIGHLIGHT);
                case 7:
                    return Unit.INSTANCE;
                case 8:
                    return Boolean.TRUE;
                case 9:
                    // Builds a new state holder on each call, so callers never share it.
                    return q_2.stateOf(false);
                case 10:
                    return new ParcelableFloatState(0.0f);
                case 11:
                    return Boolean.FALSE;
                case 12:
                    // Each call gets its own empty registry; LinkedHashMap keeps entries in
                    // insertion order.
                    return new MapRegistry(new LinkedHashMap());
                case 13:
                    ProvidedLocal registryLocal = SaveableLocals.REGISTRY;
                    return null;
                case 14:
                    int mode = Settings.MODE;
                    return Boolean.FALSE;
                case 15:
                    return EnumSerializerFactory.create("io.ktor.util.date.WeekDay", WeekDay.values());
                case 16:
                    return EnumSerializerFactory.create("io.ktor.util.date.Month", Month.values());
                case 17:
                    return NullSchema.DESCRIPTOR;
                case 18:
                    return LiteralSchema.DESCRIPTOR;
                case 19:
                    return ObjectSchema.DESCRIPTOR;
                case 20:
                    return PrimitiveSchema.DESCRIPTOR;
                case 21:
                    return ArraySchema.DESCRIPTOR;
                // case 22:
                    // return ApiError.a();
                // case 23:
                    // return ApiError.c();
                // case 24:
                    // return ApiError.d();
                // case 25:
                    // return ApiError.b();
                // case 26:
                    // return ApiResponse.a();
                // case 27:
                    // return ApiResponseStatus.a();
                case 28:
                    return new GridCell(0, 0);
                default:
                    return new FallbackValue();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The scope is ignored; this instance always uses index 7 and returns Unit.
     */
    public DependencyProvider(Scope scope) {
        index = 7;
    }

    // Lets checked exceptions such as NameNotFoundException leave invoke() undeclared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
