/*
 * Keeps an entry's DN, its single name and its multi-valued name, and derives names from DN text
 * with AdminStringUtil. setDN with one argument stores the DN and takes the name from its first
 * attribute value. The base-and-name overloads build "cn=name,base" and then overwrite the derived
 * names with the ones passed in. getParentDN returns "" and getDNFirstAttribute returns the input
 * DN when splitting yields nothing.
 */
package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminStringUtil;

/**
 * Contains an entry name and DN.
 */
public class CommonNameRec extends CorbaConverter
{

	protected String m_entryDN = null;
	protected String[] m_entryMultiName = null;
	protected String m_entryName = null;

	/**
	 * Created by every constructor, since the others call this().
	 */
	private AdminStringUtil m_util = null;

	public CommonNameRec()
	{
		m_util = new AdminStringUtil();
	}

	public CommonNameRec(String dn, String name)
	{
		this();
		m_entryDN = dn;
		setName(name);
	}

	public CommonNameRec(String dn)
	{
		this();
		setDN(dn);
	}

	public String getName()
	{
		String ret = null;
		// A missing name prints a stack trace and falls back to the DN.
		if (m_entryName == null)
		{
			try
			{
				throw new Exception("getName: null!");
			} catch (Exception e)
			{
				e.printStackTrace();
				ret = m_entryDN;
			}
		} else
			ret = m_entryName;
		
		return ret;
	}

	public String[] getMultiName()
	{
		return m_entryMultiName;
	}

	public String getDN()
	{
		return m_entryDN;
	}

	public String getParentDN(String dn)
	{
		String ret = null;
		if (m_util != null && dn != null)
		{
			// subtree after the first ","
			try
			{
				ret = m_util.getRHS(dn, ",");
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		} else
			debug("getParentDN: not initialized!");

		// Initialization error or no parent, represents one level above
		// this is an empty DN
		if (ret == null || ret.length() <= 0)
			ret = "";

		return ret;
	}

	public String getParentDN()
	{
		return getParentDN(m_entryDN);
	}

	public String getDNFirstAttribute(String dn, boolean includeIdentifier)
	{
		String ret = null;
		String sub = null;

		if (m_util != null && dn != null)
		{
			try
			{
				sub = m_util.getLHS(dn, ",", false);
				if (sub == null) // Root context has no attrs
					sub = dn;

				// With includeIdentifier the whole "type=value" text is returned; otherwise only
				// the text right of "=".
				if (includeIdentifier)
					ret = sub;
				else
					ret = m_util.getRHS(sub, "=");
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		} else
			debug("getDNDNFirstAttribute: not initialized!");

		// A failed or empty split returns the input DN unchanged, which may itself be null.
		if (ret == null || ret.length() <= 0)
			ret = dn;

		return ret;
	}

	public String getDNFirstAttribute(String dn)
	{
		return getDNFirstAttribute(dn, false);
	}

	public String getDNFirstAttribute()
	{
		return getDNFirstAttribute(m_entryDN);
	}

	public void setName(String val)
	{
		// Replaces any multi-name with a one-element array of the same value, so several names
		// must be set afterwards with setMultiName.
		m_entryMultiName = new String[1];
		m_entryMultiName[0] = val;
		m_entryName = val;
	}

	public void setMultiName(String[] val)
	{
		m_entryMultiName = val;
	}

	public void setDN(String dn)
	{
		m_entryDN = dn;

		// The name becomes the value of the DN's first attribute.
		setName(getDNFirstAttribute(dn));
	}

	public void setDN(String baseDN, String name, String[] multiCommonName)
	{
		// A null base only prints a stack trace; the DN is still built.
		if (baseDN == null)
		{
			try
			{
				throw new Exception("setDN null!");
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		// With base "o=x" and name "Ann" the DN is "cn=Ann,o=x"; the derived name set inside is
		// then overwritten by the next two lines.
		setDN("cn=" + name + "," + baseDN);
		m_entryMultiName = multiCommonName;
		m_entryName = name;
	}

	public void setDN(String baseDN, String[] multiCommonName)
	{
		// The first element becomes the single name, so an empty array throws.
		String firstName = multiCommonName[0];
		setDN(baseDN, firstName, multiCommonName);
	}

	public void setDN(String baseDN, String commonName)
	{
		setDN(baseDN, new String[] { commonName });
	}

 
    /**
     * Provides a string representation of this ID.
     * @return   The String value of the ID.
     */
	public String toString()
	{
		return validString(m_entryDN);
	}

	public Object getCorbaRec()
	{
		return null;
	}

	public String getCommonName(String dn)
	{
		String ret = null;
		if (m_util != null)
			ret = m_util.getAttr(dn, ",", "cn");
		return ret;
	}	
}
