// Stand-in for Forge's Configuration: a config file in Forge's text format (categories, S:/I: entries, lists in < >); values a user edited are kept, missing entries are added with their defaults.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();

    private static class Property
    {
        char type;
        String value;
        List<String> list;
        String comment = "";
    }

    public Configuration(File file)
    {
        this.file = file;
        // Only an existing file is read, and a missing one is first written by save, unlike
        // Forge's Configuration, whose load creates the missing file at once.
        if (file.exists()) load();
    }

    private static String unquote(String s)
    {
        s = s.trim();
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private void load()
    {
        try
        {
            Map<String, Property> category = null;
            Property list = null;
            // Nesting is not tracked: any closing brace ends the current category, so entries of
            // an outer category after a nested block are skipped, while Forge reads nested
            // subcategories.
            for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                String line = raw.trim();
                if (list != null)
                {
                    if (line.equals(">")) list = null;
                    else list.list.add(line);
                }
                else if (line.isEmpty() || line.startsWith("#")) continue;
                else if (line.endsWith("{")) category = categories.computeIfAbsent(unquote(line.substring(0, line.length() - 1)), k -> new LinkedHashMap<>());
                else if (line.equals("}")) category = null;
                else if (category != null && line.length() > 2 && line.charAt(1) == ':')
                {
                    Property property = new Property();
                    property.type = line.charAt(0);
                    if (line.endsWith("<"))
                    {
                        property.list = new ArrayList<>();
                        category.put(unquote(line.substring(2, line.length() - 1)), property);
                        list = property;
                    }
                    else if (line.contains("="))
                    {
                        property.value = line.substring(line.indexOf('=') + 1);
                        category.put(unquote(line.substring(2, line.indexOf('='))), property);
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Could not read " + file, e);
        }
    }

    private Property get(String category, String name, char type, String value, List<String> list, String comment)
    {
        Property property = categories.computeIfAbsent(category, k -> new LinkedHashMap<>()).get(name);
        if (property == null || property.type != type || (list == null) != (property.list == null))
        {
            property = new Property();
            property.type = type;
            property.value = value;
            property.list = list;
            categories.get(category).put(name, property);
        }
        property.comment = comment;
        return property;
    }

    public String getString(String name, String category, String defaultValue, String comment)
    {
        return get(category, name, 'S', defaultValue, null, comment + " [default: " + defaultValue + "]").value;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        Property property = get(category, name, 'I', String.valueOf(defaultValue), null, comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]");
        try
        {
            return Math.max(minValue, Math.min(maxValue, Integer.parseInt(property.value.trim())));
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment)
    {
        return get(category, name, 'S', null, new ArrayList<>(Arrays.asList(defaultValues)), comment + " [default: " + Arrays.toString(defaultValues) + "]").list.toArray(new String[0]);
    }

    private static String quote(String s) { return s.matches("[A-Za-z0-9_.-]+") ? s : "\"" + s + "\""; }

    public void save()
    {
        StringBuilder out = new StringBuilder("# Configuration file\n\n");
        categories.forEach((categoryName, properties) ->
        {
            out.append(quote(categoryName)).append(" {\n");
            properties.forEach((name, property) ->
            {
                // The comment is written as one line, so a comment with line breaks leaves lines
                // without "#", unlike Forge, which prefixes each line.
                out.append("    # ").append(property.comment).append("\n");
                out.append("    ").append(property.type).append(':').append(quote(name));
                if (property.list == null) out.append('=').append(property.value).append("\n\n");
                else
                {
                    out.append(" <\n");
                    for (String item : property.list) out.append("        ").append(item).append("\n");
                    out.append("     >\n\n");
                }
            });
            out.append("}\n\n\n");
        });
        try
        {
            if (file.getParentFile() != null) file.getParentFile().mkdirs();
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new RuntimeException("Could not write " + file, e);
        }
    }
}
