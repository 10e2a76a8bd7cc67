/*
 * Runs the mod's Initializer once, after Bootstrap.initialize returns, using a static flag to skip
 * later calls.
 */
package net.norrelio.hplus.mixin;

import net.norrelio.hplus.Initializer;
import net.minecraft.server.Bootstrap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Bootstrap.class)
public class BootstrapMixin {


    @Unique
    private static boolean initialized = false;

    @Inject(at = @At("RETURN"), method = "initialize")
    private static void onBootstrapInitialize(CallbackInfo info) {
        if (!initialized)
            Initializer.initialize();

        // Set only after Initializer.initialize returns, so if it throws, the flag stays false.
        initialized = true;
    }

}
