// Stand-in for Carry On's client class, with CarryOnMouseMixin woven in at the head of checkMouse().
package tschipp.carryon;

import java.lang.reflect.Method;

import net.ellarix.mixin.CarryOnMouseMixin;
import net.minecraft.client.Minecraft;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class CarryOnCommonClient {
    public static boolean checkMouse() throws Exception {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("checkMouse", true);
        // Mixin merges the handler into the target class; here the handler is looked up and
        // invoked by reflection.
        Method inject = CarryOnMouseMixin.class.getDeclaredMethod("ellarix$fixMouseButton", CallbackInfoReturnable.class);
        inject.setAccessible(true);
        inject.invoke(null, cir);
        if (cir.isCancelled()) {
            return cir.getReturnValue();
        }
        return GLFW.glfwGetMouseButton(Minecraft.getInstance().getWindow().getWindow(), GLFW.GLFW_MOUSE_BUTTON_LEFT) == GLFW.GLFW_PRESS;
    }
}
