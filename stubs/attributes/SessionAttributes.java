// Stand-in for MINA's default session attribute map.
package attributes;

import java.util.concurrent.ConcurrentHashMap;

public class SessionAttributes extends ConcurrentHashMap<Object, Object> {}
