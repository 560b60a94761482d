package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

@GwtCompatible
public final class HtmlEscapers {

    /**
     * Returns an {@link Escaper} instance that escapes HTML special characters for inclusion in either
     * element content or attribute values.
     */
    public static Escaper getEscaper() {
        return escaper;
    }

    private HtmlEscapers() {
    }

    private static final Escaper escaper =
            Escapers.builder()
                    .addEscape('"', "&quot;")
                    .addEscape('\'', "&#39;")
                    .addEscape('&', "&amp;")
                    .addEscape('<', "&lt;")
                    .addEscape('>', "&gt;")
                    .build();
}
