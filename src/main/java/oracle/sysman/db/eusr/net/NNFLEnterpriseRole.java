/*
 * Sets the role's DN to cn=<commonName>,<baseDN>; for example, r1 with base o=x gives cn=r1,o=x.
 */
package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.EnterpriseRole;

public class NNFLEnterpriseRole extends EnterpriseRole
{
	public NNFLEnterpriseRole(String commonName, String baseDN)
	{
		super(commonName);

		String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="
					+ commonName + "," + baseDN;
		
		setDN(dn);
	}
}
