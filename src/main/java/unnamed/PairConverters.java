package unnamed;

import java.util.Locale;
import kotlin.Pair;

public final class PairConverters {
    /** The pair's two values written into the format. */
    public static String convert(Pair<?, ?> pair, String format) {
        return String.format(Locale.ROOT, format, pair.getFirst(), pair.getSecond());
    }
}
