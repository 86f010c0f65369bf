/*
 * Directory entry for an enterprise domain that also keeps a free-form context string. toString
 * shows its name, or its DN when no name is set.
 */
package oracle.sysman.db.eusr.dir;

/**
 * Represents an enterprise domain in the directory.
 *
 */
public class EnterpriseDomain extends CommonNameRec
{
	private String m_context = null;

	public EnterpriseDomain()
	{
		super();
	}

	public EnterpriseDomain(String dn)
	{
		super(dn);
	}

	public void setContext(String val)
	{
		m_context = val;
	}

	public String getContext()
	{
		return m_context;
	}

	public String toString()
	{
		return getName();
	}
}
