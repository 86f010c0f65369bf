/*
 * Holds one named environment variable of a media server, tagged as backup or restore, with a
 * selection flag; null names and values are stored as empty strings.
 */
package oracle.sysman.emo.ob;

public class VarsItem
{
	public static final int VAR_TYPE_BACKUP = 0;
	public static final int VAR_TYPE_RECOVER = 1;
	
	private int m_type = 0;
	private String m_name = "";
	private String m_value = "";
	private boolean m_selected;

	public VarsItem()
	{
	}

	public void setName(String name)
	{
		if (name == null)
			name = "";

		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public void setValue(String value)
	{
		if (value == null)
			value = "";

		m_value = value;
	}

	public String getValue()
	{
		return m_value;
	}

	public boolean getSelected()
	{
		return m_selected;
	}

	public void setSelected(boolean selected)
	{
		m_selected = selected;
	}

	public void setType(int type)
	{
		// Any value other than the two type constants is ignored, leaving the previous type in
		// place.
		if (type == VAR_TYPE_BACKUP || type == VAR_TYPE_RECOVER)
			m_type = type;
	}
	
	public int getType()
	{
		return m_type;
	}

	/**
	 * The copy carries name, value and type but not the selected flag, which starts false.
	 */
	public VarsItem copy()
	{
		VarsItem retval = new VarsItem();
		retval.setName(this.m_name);
		retval.setValue(this.m_value);
		retval.setType(this.m_type);

		return retval;
	}

	@Override
	public String toString()
	{
		return new StringBuilder().append("'").append(m_name).append("'").append("=").
			append("'").append(m_value).append("'").toString();
	}
}
