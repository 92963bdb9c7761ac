package fallback;

import util.enums.ValuedEnum;

/** The value EnumValues.fromValue gives when no constant matches. */
public interface FallbackValue extends ValuedEnum {}
