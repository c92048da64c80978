/*
 * Picks a behaviour from kind and applies it to the stored client. Kind 0, and any kind other than
 * 1, sets that client as the config of the HttpHolder it receives. Kind 1 receives a client setup
 * and chains the existing engine block with a new kind-2 configurer, so the client is set on the
 * engine whenever that block runs. It then installs the platform, retry and client plugins with
 * preset handlers. Every kind returns Unit, and each one fails through checkNotNull when its
 * argument is null.
 */
package unnamed;

import app.plugins.ChainedClient;
import app.plugins.ClientPlugin;

import app.http.HttpHolder;

import hf.b0_2;

import app.client.ClientSetup;

import app.features.HttpClientKey;
import app.features.HttpClientLog;
import app.features.RetryKey;

import app.codec.PlatformKey;

import app.logging.LogSink;

import app.text.PresetHandler;

import app.lang.Unit;

import app.function.Handler2;

import app.check.Intrinsics;

public final class EngineConfigurer implements Handler2 {
    public final int kind;
    public final b0_2 client;

    public EngineConfigurer(b0_2 client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final Object dispatch(Object call) {
        int kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final b0_2 client = this.client;
        switch (kind) {
            case 0: {
                final HttpHolder holder = (HttpHolder) call;
                Intrinsics.checkNotNull(holder, "$this$engine");
                holder.config = client;
                return unit;
            }
            case 1: {
                ClientSetup httpClient = (ClientSetup) call;
                Intrinsics.checkNotNull(httpClient, "$this$HttpClient");
                // Kind 2 falls into the default branch, which assigns the client to the engine
                // holder.
                EngineConfigurer installPlugin = new EngineConfigurer(client, 2);
                Handler2 previous = httpClient.engineBlock;
                // Wrapping the previous block keeps any engine setup already registered, rather
                // than discarding it. The 3 selects how the combining handler chains the two
                // blocks.
                ChainedClient newPool = new ChainedClient(previous, installPlugin, 3);
                httpClient.engineBlock = newPool;

                httpClient.install(PlatformKey.PLUGIN, new PresetHandler(22));

                httpClient.install(RetryKey.PLUGIN, new PresetHandler(23));

                PresetHandler clientConfig = new PresetHandler(24);
                LogSink clientLog = HttpClientLog.LOGGER;
                httpClient.install(HttpClientKey.PLUGIN, new ClientPlugin(1, clientConfig));

                return unit;
            }
            default: {
                final HttpHolder holder = (HttpHolder) call;
                Intrinsics.checkNotNull(holder, "$this$engine");
                holder.config = client;
                return unit;
            }
        }
    }
}
