package validation;

import java.util.Collections;
import java.util.List;

/** The checks a file name has passed. */
public final class NameValidation {
    public static final List entries = Collections.emptyList();
}
