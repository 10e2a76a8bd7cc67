// Stand-in for the game's boot and the mod loader's weaving of it: at the return of initialize() it runs the
// @Inject(method = "initialize", at = @At("RETURN")) handlers of the mixins that each mod's fabric.mod.json
// names through its mixin configs (@Mixin is not kept at run time, so its target is not read).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Bootstrap {
    public static void initialize() {
        try {
            for (URL mod : Collections.list(Bootstrap.class.getClassLoader().getResources("fabric.mod.json"))) {
                for (JsonElement config : read(mod).getAsJsonArray("mixins")) {
                    runReturnHandlers(read(Bootstrap.class.getClassLoader().getResource(config.getAsString())), "initialize");
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin handlers of Bootstrap.initialize failed", e);
        }
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream())) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static void runReturnHandlers(JsonObject config, String target) throws ReflectiveOperationException {
        for (JsonElement mixin : config.getAsJsonArray("mixins")) {
            for (Method handler : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && Arrays.asList(inject.method()).contains(target)
                        && Arrays.stream(inject.at()).anyMatch(at -> at.value().equals("RETURN"))) {
                    handler.setAccessible(true);
                    handler.invoke(null, new CallbackInfo(target, false));
                }
            }
        }
    }
}
