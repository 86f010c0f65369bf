/*
 * Sets the entry's DN to cn=<commonName>,<baseDN>; for example, db1 with base o=x gives
 * cn=db1,o=x.
 */
package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.EnterpriseDatabase;

public class NNFLEnterpriseDatabase extends EnterpriseDatabase
{
	public NNFLEnterpriseDatabase(String commonName, String baseDN)
	{
		super(commonName);
		
		String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="
					+ commonName + "," + baseDN;
		setDN(dn);
	}
}
