// Stand-in for the Minecraft client: one real GLFW window, and the start that loads the mod.
package net.minecraft.client;

import net.ellarix.EllaRix;

import org.lwjgl.glfw.GLFW;
import tschipp.carryon.CarryOnCommonClient;
import tschipp.carryon.client.keybinds.CarryOnKeybinds;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final long window;

    private Minecraft() {
        GLFW.glfwInit();
        GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
        window = GLFW.glfwCreateWindow(64, 64, "Minecraft", 0, 0);
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return () -> window;
    }

    /**
     * Unlike Minecraft's tick, which returns nothing, this polls events twice around a 200 ms wait
     * and returns the carry check.
     */
    public boolean tick() throws Exception {
        GLFW.glfwPollEvents();
        Thread.sleep(200);
        GLFW.glfwPollEvents();
        return CarryOnCommonClient.checkMouse();
    }

    public static void main(String[] args) throws Exception {
        new EllaRix();
        CarryOnKeybinds.carryKey.mouseButton = Integer.parseInt(args[0]);
        while (System.in.read() >= 0) {
            System.out.println(getInstance().tick());
        }
    }

    public interface Window {
        long getWindow();
    }
}
