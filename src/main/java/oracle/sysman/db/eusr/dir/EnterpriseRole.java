/*
 * Directory entry for an enterprise role that carries a list of global role attribute strings. It
 * is shown by its name, or by its DN.
 */
package oracle.sysman.db.eusr.dir;

public class EnterpriseRole extends CommonNameRec 
{

	private String[]	m_globalRoleAttributes = null;

	public EnterpriseRole()
	{
		super();
	}

	public EnterpriseRole(String dn)
	{
		super(dn);
	}

	public String[] getGlobalRoleAttributes()
	{
		return m_globalRoleAttributes;
	}

	public void setGlobalRoleAttribues( String[] val)
	{
		m_globalRoleAttributes = val;
	}

	public String toString()
	{
		return getName();
	}
}
