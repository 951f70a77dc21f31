// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

public class KeyMapping {
    public int mouseButton = -1;

    public boolean matchesMouse(int button) {
        // Unlike Minecraft, this does not check that the bound key is a mouse key.
        return mouseButton == button;
    }
}
