/*
 * Stands in for a sibling app's login service (the action com.alsalio.brirenex.login): install(...) puts the sibling
 * package under Robolectric (its PackageInfo with the given signing certificate, its uid, its service for the action,
 * and the binder that binding to it gives) and the service answers the app's Messenger messages as the sibling app would:
 * what=1 with the shared device id it holds (none while it holds none), what=2 takes the id the app sends it. A test sets
 * the id it holds (deviceId) and reads what it was asked (asked, received). Its accounts part answers what=0 with the
 * accounts that the sibling app holds (addAccount: id, name, e-mail, avatar address, tokens; the initials are computed
 * from the name), a ProtoBuf list of ExternalAccount as the payload.
 */
package standins;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.accounts3.ExternalAccount;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.protobuf.ProtoBuf;

import org.robolectric.shadows.ShadowPackageManager;

public final class SiblingLoginService {
    public static final String ACTION = "com.alsalio.brirenex.login";

    public final String packageName;
    /** The shared device id this app holds (its 16 bytes), or null. */
    public volatile byte[] deviceId;
    /** How many times it was asked for the id (what=1). */
    public volatile int asked;
    /** The ids sent to it (what=2). */
    public final List<byte[]> received = new CopyOnWriteArrayList<>();
    /** The accounts the sibling app is signed in with. */
    private final List<ExternalAccount> accounts = new CopyOnWriteArrayList<>();

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            handle(message);
        }
    });

    private SiblingLoginService(String packageName) {
        this.packageName = packageName;
    }

    /** Installs the sibling app [packageName] under [uid], signed with [certificate], with its login service. */
    public static SiblingLoginService install(Application application, String packageName, int uid, byte[] certificate) {
        SiblingLoginService service = new SiblingLoginService(packageName);
        ShadowPackageManager packages = shadowOf(application.getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.uid = uid;
        info.signatures = new Signature[] {new Signature(certificate)};
        packages.installPackage(info);
        packages.setPackagesForUid(uid, packageName);
        ComponentName component = new ComponentName(packageName, packageName + ".LoginService");
        packages.addServiceIfNotPresent(component);
        packages.addIntentFilterForService(component, new IntentFilter(ACTION));
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setPackage(packageName), component, service.messenger.getBinder());
        return service;
    }

    private void handle(Message message) {
        switch (message.what) {
            case 0:
                answerAccounts(message);
                break;
            case 1:
                answerDeviceId(message);
                break;
            case 2:
                takeDeviceId(message);
                break;
            default:
                break;
        }
    }

    /** An account that the sibling app is signed in with, holding these tokens. */
    public ExternalAccount addAccount(long id, String fullName, String email, String avatarUrl, String... tokens) {
        String initials = Arrays.stream(fullName.trim().split("\\s+"))
                .map(word -> word.substring(0, 1).toUpperCase()).limit(2).collect(Collectors.joining());
        ExternalAccount account = new ExternalAccount(id, fullName, initials, email, avatarUrl, accounts.isEmpty(),
                new LinkedHashSet<>(Arrays.asList(tokens)));
        accounts.add(account);
        return account;
    }

    /** what=0: answers with the accounts it holds now, as the payload. */
    @SuppressWarnings("unchecked")
    private void answerAccounts(Message message) {
        Message reply = Message.obtain(null, 0);
        Bundle payload = new Bundle();
        payload.putByteArray("", ProtoBuf.Default.encodeToByteArray(
                BuiltinSerializersKt.ListSerializer(ExternalAccount.Companion.serializer()), List.copyOf(accounts)));
        reply.obj = payload;
        try {
            message.replyTo.send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** what=1: answers with the id it holds, as the payload (a Bundle in obj, under ""), or with none. */
    private void answerDeviceId(Message message) {
        asked++;
        Message reply = Message.obtain(null, 1);
        byte[] id = deviceId;
        if (id != null) {
            Bundle payload = new Bundle();
            payload.putByteArray("", id);
            reply.obj = payload;
        }
        try {
            message.replyTo.send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    /** what=2: takes the id the app sends, and holds it from then on. */
    private void takeDeviceId(Message message) {
        byte[] id = ((Bundle) message.obj).getByteArray("");
        received.add(id);
        deviceId = id;
    }
}
