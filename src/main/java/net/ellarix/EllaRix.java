/*
 * Registers an empty mod class under the id "ellarix" for the client only.
 */
package net.ellarix;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.Mod;

/**
 * Dist.CLIENT keeps this mod class from loading on dedicated servers.
 */
@Mod(value = "ellarix", dist = Dist.CLIENT)
public class EllaRix {
}
