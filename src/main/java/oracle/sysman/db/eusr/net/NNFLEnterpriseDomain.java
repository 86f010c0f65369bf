/*
 * Sets the domain's DN to cn=<commonName>,<baseDN>; for example, dom with base o=x gives
 * cn=dom,o=x.
 */
package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.EnterpriseDomain;

public class NNFLEnterpriseDomain extends EnterpriseDomain
{
	public NNFLEnterpriseDomain(String commonName, String baseDN)
	{
		super(commonName);

		String dn = NNFLConstants.LDAP_ATTRIBUTE_COMMON_NAME + "="
					+ commonName + "," + baseDN;
		
		setDN(dn);
	}
}
