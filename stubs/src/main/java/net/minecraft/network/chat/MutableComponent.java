// Stand-in for net.minecraft.network.chat.MutableComponent: resolves its key through the loaded language.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String key;
    private final String text;
    private final Object[] args;
    private ChatFormatting style;

    MutableComponent(String key, String text, Object... args) {
        this.key = key;
        this.text = text;
        this.args = args;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        this.style = format;
        return this;
    }

    @Override
    public String getString() {
        if (text != null) {
            return text;
        }
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        // Uses String.format, unlike the real text, which fills only %s and %n$s placeholders
        // itself.
        return String.format(Locale.ROOT, Language.get(key), shown);
    }

    @Override
    public String toString() {
        return getString();
    }
}
