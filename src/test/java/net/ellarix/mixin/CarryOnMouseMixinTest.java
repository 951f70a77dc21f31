/*
 * Sends real mouse input through xdotool, then runs one tick and checks that the carry check
 * follows carryKey's bound button.
 */
package net.ellarix.mixin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.client.Minecraft;
import org.junit.Test;
import tschipp.carryon.client.keybinds.CarryOnKeybinds;

public class CarryOnMouseMixinTest {
    private static boolean press(String xdotool) throws Exception {
        new ProcessBuilder(("xdotool " + xdotool).split(" ")).inheritIO().start().waitFor();
        return Minecraft.getInstance().tick();
    }

    @Test
    public void carryKeyIsReadFromTheButtonItIsBoundTo() throws Exception {
        // Creating the instance first opens the window before any input is sent.
        Minecraft.getInstance();
        CarryOnKeybinds.carryKey.mouseButton = 3;
        assertTrue(press("mousemove 9 9 mousedown 8"));
        // Releasing 8 and holding only the left button must read false.
        assertFalse(press("mousemove 9 9 mouseup 8 mousedown 1"));
    }
}
