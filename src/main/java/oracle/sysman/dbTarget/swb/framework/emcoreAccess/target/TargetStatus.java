package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Simple class that at a minimum encapsulates target availability status. It also offers 
 * generic property bag setting and getting that can be used by higher level frameworks 
 * for storing and retrieving other properties of the target.
 */

public class TargetStatus {
    //////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////

    /**
     * Create a target status object with the default availability 6.
     *
     */

    public TargetStatus() {
        super();
        // The default is 6, which isAvailable() reports as not available.
        m_available = 6;
    }

    /**
     * 
     * @param available Availability of the target.
     */

    public TargetStatus(int available) {
        this(available, null);
    }

    /**
     * 
     * @param available Availability of the target.
     * @param description Description of why the target is in the indicated state.
     */

    public TargetStatus(int available, String description) {
        super();
        m_available = available;
        m_description = description;
    }

    //////////////////////////////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////////////////////////////

    /**
     * 
     * @return true if the availability is 1 (up)
     */

    public boolean isAvailable() {
        // Only exactly 1 counts as available. Every other value, including the default 6, is
        // reported as unavailable.
        return 1 == m_available;
    }

    /**
     * Get the description (if any) of the state of the target.
     * 
     * @return Descriptive String or null
     */

    public String getDescription() {
        return m_description;
    }

    /**
     * Get the attribute value for the target status.
     * 
     * @param key Object to use as a key. May be null, in which case null is returned.
     * 
     * @return Object value.
     */

    public Object getAttribute(Object key) {
        // The map is created on the first setAttribute. Until then every lookup returns null.
        if (null == m_attributes || null == key) {
            return null;
        }
        return m_attributes.get(key);
    }

    /**
     * Set the attribute for the target status. A null key is ignored.
     * 
     * @param key Key to use.
     * @param value Value of the attribute.
     */

    public void setAttribute(Object key, Object value) {
        // A null key has to be dropped here because TreeMap rejects null keys.
        if (null == key) {
            return;
        }
        if (null == m_attributes) {
            // TreeMap sorts keys by natural ordering. Keys must therefore be Comparable with one
            // another, or put and get throw ClassCastException.
            m_attributes = new TreeMap<Object, Object>();
        }
        m_attributes.put(key, value);
    }

    /**
     * Remove an individual attribute if it is defined.
     * 
     * @param key Key to remove.
     */

    public void removeAttribute(Object key) {
        if (null == m_attributes || null == key) {
            return;
        }
        m_attributes.remove(key);
    }

    /**
     * Clear all the attributes to this target status.
     */

    public void removeAttributes() {
        if (null == m_attributes) {
            return;
        }
        // The emptied map is kept, so getAttributeKeys returns an empty set afterwards, not null.
        m_attributes.clear();
    }

    /**
     * Get the keys of the target status.
     * 
     * @return Set of Object instances, or null if no attribute was ever set.
     */

    public Set<Object> getAttributeKeys() {
        if (null == m_attributes) {
            return null;
        }
        // The returned set is a live view of the map, and removing from it removes attributes.
        return m_attributes.keySet();
    }

    //////////////////////////////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////////////////////////////

    protected int m_available;
    protected String m_description;
    private Map<Object, Object> m_attributes;
}
