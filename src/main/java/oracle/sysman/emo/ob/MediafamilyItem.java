/*
 * Holds one media family's settings as plain strings, plus a selection flag, behind accessors that
 * do no checking or conversion.
 */
package oracle.sysman.emo.ob;

public class MediafamilyItem {
	// Instance variables
	private String	m_name;
	/**
	 * Every string field except the name starts as "", so its getter returns an empty string until
	 * it is set. The name starts as null and m_selected starts as false.
	 */
	private String	m_vid				= "";
	private String	m_appendable		= "";
	private String	m_rotations			= "";
	private String	m_duplications		= "";
	private String	m_write_window		= "";
	private String	m_keep_volume_set	= "";
	private boolean	m_selected;

	public MediafamilyItem() {}

	public void setName(String name) {
		m_name = name;
	}

	public String getName() {
		return m_name;
	}

	public void setVID(String vid) {
		m_vid = vid;
	}

	public String getVID() {
		return m_vid;
	}

	public void setAppendable(String app) {
		m_appendable = app;
	}

	public String getAppendable() {
		return m_appendable;
	}

	public void setWritewindow(String ww) {
		m_write_window = ww;
	}

	public String getWritewindow() {
		return m_write_window;
	}

	public void setSelected(boolean selected) {
		m_selected = selected;
	}

	public boolean getSelected() {
		return m_selected;
	}

	public void setKeepvolumeset(String kvs) {
		m_keep_volume_set = kvs;
	}

	public String getKeepvolumeset() {
		return m_keep_volume_set;
	}

	public void setRotations(String s) {
		m_rotations = s;
	}

	public String getRotations() {
		return m_rotations;
	}

	public void setDuplications(String s) {
		m_duplications = s;
	}

	public String getDuplications() {
		return m_duplications;
	}
}
