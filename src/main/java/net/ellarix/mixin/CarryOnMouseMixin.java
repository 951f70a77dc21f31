package net.ellarix.mixin;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Replaces Carry On's checkMouse() so that the carry key is checked against every mouse
 * button it may be bound to.
 *
 * Mixes into CarryOnCommonClient. remap=false keeps the remapper from trying to resolve
 * the target names.
 *
 * require=0: if the method isn't found (e.g. a different Carry On version) the mixin
 * is silently skipped rather than crashing the game.
 */
@Mixin(targets = "tschipp.carryon.CarryOnCommonClient", remap = false)
public class CarryOnMouseMixin {

    /**
     * GLFW numbers mouse buttons 0 to 7, so this loop bound covers every button.
     */
    private static final int MAX_MOUSE_BUTTON = GLFW.GLFW_MOUSE_BUTTON_LAST;
    private static boolean ellarix$resolved = false;
    private static KeyMapping ellarix$carryKey = null;

    private static KeyMapping ellarix$carryKey() {
        // The lookup runs only once: after a failure the flag stays true, so null is cached and
        // never retried.
        if (!ellarix$resolved) {
            ellarix$resolved = true;
            try {
                ellarix$carryKey = (KeyMapping) Class
                        .forName("tschipp.carryon.client.keybinds.CarryOnKeybinds")
                        .getField("carryKey")
                        .get(null);
            } catch (Throwable t) {
                // Carry On not present or API changed; leave as null
                ellarix$carryKey = null;
            }
        }
        return ellarix$carryKey;
    }

    @Inject(method = "checkMouse()Z", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private static void ellarix$fixMouseButton(CallbackInfoReturnable<Boolean> cir) {
        KeyMapping key = ellarix$carryKey();
        if (key == null) {
            return; // let original method run
        }
        Minecraft mc = Minecraft.getInstance();
        if (mc == null || mc.getWindow() == null) {
            // Without a window no button can be read, so report not pressed.
            cir.setReturnValue(false);
            return;
        }
        long window = mc.getWindow().getWindow();
        boolean pressed = false;
        for (int button = 0; button <= MAX_MOUSE_BUTTON; button++) {
            // Stops at the first matching button; with a keyboard binding nothing matches and
            // pressed stays false.
            if (key.matchesMouse(button)) {
                pressed = GLFW.glfwGetMouseButton(window, button) == GLFW.GLFW_PRESS;
                break;
            }
        }
        // Setting a return value cancels the original checkMouse, even when the result is false.
        cir.setReturnValue(pressed);
    }
}
