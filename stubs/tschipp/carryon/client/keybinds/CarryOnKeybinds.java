// Stand-in for Carry On's key bindings.
package tschipp.carryon.client.keybinds;

import net.minecraft.client.KeyMapping;

public class CarryOnKeybinds {
    public static KeyMapping carryKey = new KeyMapping();
}
