package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maker's SDK random helper.
 */
public class RandomUtil {
    /** count distinct items of list (all of them if it has fewer), in random order. */
    public static <T> List<T> randomGetItems(List<T> list, int count) {
        List<T> items = new ArrayList<>(list);
        Collections.shuffle(items);
        return items.subList(0, Math.min(count, items.size()));
    }
}
