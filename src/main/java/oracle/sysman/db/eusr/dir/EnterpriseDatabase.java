/*
 * Directory entry for an enterprise database, shown by its name, or by its DN when no name is set.
 */
package oracle.sysman.db.eusr.dir;

/**
 * Represents an enterprise database.
 *
 */
public class EnterpriseDatabase extends CommonNameRec
{

	protected String m_enterpriseDatabaseDN = null;
	protected String m_enterpriseDatabaseName = null;


	public EnterpriseDatabase()
	{
		super();
	}

	public EnterpriseDatabase(String dn)
	{
		super(dn);
	}

	public String toString()
	{
		return getName();
	}
}
