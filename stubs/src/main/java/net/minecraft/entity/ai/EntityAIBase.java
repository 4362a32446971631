// Stand-in for Minecraft's EntityAIBase: an AI task (not run: no mob AI here).
package net.minecraft.entity.ai;

public abstract class EntityAIBase
{
}
