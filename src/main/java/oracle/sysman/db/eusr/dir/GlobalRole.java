/*
 * Stores a global role as one string: a database DN, the separator ",Globalrole=", then a role
 * name. The inherited getLHS and getRHS split it back into those parts on the same separator.
 */
package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminStringUtil;
import oracle.sysman.euser.BaseDataRec;

public class GlobalRole extends BaseDataRec
{
	protected String	m_globalRoleAttribute = null;

	private String m_globalRoleSeperator = ",Globalrole=";

	public GlobalRole()
	{
		new AdminStringUtil();
		
	}

	public GlobalRole( String attr)
	{
		m_globalRoleAttribute = attr;
	}

	public GlobalRole( String dbDN, String role)
	{
		// For example, dbDN "cn=db1,o=x" and role "r1" give "cn=db1,o=x,Globalrole=r1".
		m_globalRoleAttribute = dbDN + m_globalRoleSeperator + role;
	}

	public String getName()
	{
		return m_globalRoleAttribute;
	}

	public void setGlobalRoleAttribute( String val)
	{
		m_globalRoleAttribute = val;
	}

	public String getDatabaseDN()
	{
		String dbDN = null;

		// Both accessors return null when no attribute string is set.
		if( m_globalRoleAttribute != null )
		{
			dbDN = getLHS( m_globalRoleAttribute, m_globalRoleSeperator);

		}

		return dbDN;
	}

	public String getRoleName()
	{

		String name = null;

		if( m_globalRoleAttribute != null)
		{
			
			name = getRHS( m_globalRoleAttribute, m_globalRoleSeperator);

		}


		return name;
	}

	public String toString()
	{
		return validString(m_globalRoleAttribute);
	}
}
