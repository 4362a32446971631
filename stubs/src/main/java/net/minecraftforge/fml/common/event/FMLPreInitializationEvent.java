// Stand-in for Forge's FMLPreInitializationEvent: the side and the config folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.relauncher.Side;

/**
 * Lacks Forge's getSuggestedConfigurationFile and getModLog.
 */
public class FMLPreInitializationEvent
{
    private final Side side;
    private final File configDirectory;

    public FMLPreInitializationEvent(Side side, File configDirectory)
    {
        this.side = side;
        this.configDirectory = configDirectory;
    }

    public Side getSide() { return side; }

    public File getModConfigurationDirectory() { return configDirectory; }
}
