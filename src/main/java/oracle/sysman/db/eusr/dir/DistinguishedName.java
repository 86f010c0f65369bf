package oracle.sysman.db.eusr.dir;

/**
 * Represents the distinguished name of an entry in the directory.
 *
 */
public class DistinguishedName
{
    protected String m_dn = null;

	public DistinguishedName(String dn)
	{
		m_dn = dn;
	}

}
