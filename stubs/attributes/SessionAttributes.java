// Stand-in for MINA's default session attribute map.
package attributes;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.session.IoSessionAttributeMap;

public class SessionAttributes extends ConcurrentHashMap<Object, Object> implements IoSessionAttributeMap {
    @Override
    public Object getAttribute(IoSession session, Object key, Object defaultValue) {
        return getOrDefault(key, defaultValue);
    }

    @Override
    public Object setAttribute(IoSession session, Object key, Object value) {
        return value == null ? remove(key) : put(key, value);
    }

    @Override
    public Object setAttributeIfAbsent(IoSession session, Object key, Object value) {
        return value == null ? null : putIfAbsent(key, value);
    }

    @Override
    public Object removeAttribute(IoSession session, Object key) {
        return remove(key);
    }

    @Override
    public boolean removeAttribute(IoSession session, Object key, Object value) {
        return value != null && remove(key, value);
    }

    @Override
    public boolean replaceAttribute(IoSession session, Object key, Object oldValue, Object newValue) {
        return replace(key, oldValue, newValue);
    }

    @Override
    public boolean containsAttribute(IoSession session, Object key) {
        return containsKey(key);
    }

    @Override
    public Set<Object> getAttributeKeys(IoSession session) {
        return new HashSet<>(keySet());
    }

    @Override
    public void dispose(IoSession session) {}
}
