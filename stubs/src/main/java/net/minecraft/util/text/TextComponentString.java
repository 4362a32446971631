// Stand-in for Minecraft's TextComponentString: plain chat text, formatting codes kept in the string.
package net.minecraft.util.text;

public class TextComponentString implements ITextComponent
{
    private final String text;

    public TextComponentString(String text)
    {
        this.text = text;
    }

    @Override
    public String func_150260_c() { return text; }

    /**
     * Minecraft's toString shows the text, siblings and style; this one gives the bare text.
     */
    @Override
    public String toString() { return text; }
}
