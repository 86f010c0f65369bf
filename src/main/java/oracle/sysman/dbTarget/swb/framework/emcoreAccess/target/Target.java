/*
 * Holds one target's name, type, GUID and emd_url, fixed at construction, plus an optional map of
 * extra attributes that is created on the first setAttribute.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Representation of an EM Target instance.
 * 
 *
 */
public class Target {
	protected String m_targetName;
	protected String m_targetType;
	protected String m_targetGuid;
	protected String m_emdUrl;
	private Map<Object, Object> m_attributes;

	public Target(String targetName, String targetType, String targetGuid, String emdUrl) {
		m_targetName = targetName;
		m_targetType = targetType;
		m_targetGuid = targetGuid;
		m_emdUrl = emdUrl;
	}

	public String getTargetName() {
		return m_targetName;
	}

	public String getTargetType() {
		return m_targetType;
	}

	public String getTargetGuid() {
		return m_targetGuid;
	}

	public String getEmdUrl() {
		return m_emdUrl;
	}

	public Object getAttribute(Object key) {
		if ((m_attributes == null) || (key == null)) {
			return null;
		}
		return m_attributes.get(key);
	}

	public void setAttribute(Object key, Object value) {
		if (key == null) {
			return;
		}
		if (m_attributes == null) {
			// A TreeMap orders keys by their natural ordering, so keys must be mutually
			// Comparable, such as all Strings, or put throws ClassCastException.
			m_attributes = new TreeMap<Object, Object>();
		}
		m_attributes.put(key, value);
	}

	public void removeAttribute(Object key) {
		if ((m_attributes != null) && (key != null)) {
			m_attributes.remove(key);
			return;
		}
	}

	public void removeAttributes() {
		if (m_attributes == null) {
			return;
		}
		m_attributes.clear();
	}

	/**
	 * Returns null until an attribute has been set, and otherwise the map's live key view, so
	 * removing a key from it removes that attribute.
	 */
	public Set<Object> getAttributeKeys() {
		if (m_attributes == null) {
			return null;
		}
		return m_attributes.keySet();
	}
}
