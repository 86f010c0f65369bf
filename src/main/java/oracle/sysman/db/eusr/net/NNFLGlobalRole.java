/*
 * Stores a global-role value made of the database DN, then Globalrole=<role>, then default=yes,
 * joined by commas. For example, cn=db,o=x with role R gives cn=db,o=x,Globalrole=R,default=yes.
 */
package oracle.sysman.db.eusr.net;

import oracle.sysman.db.eusr.dir.GlobalRole;

public class NNFLGlobalRole extends GlobalRole
{
	public NNFLGlobalRole(String databaseDN, String gloablRole)
	{
		m_globalRoleAttribute = getGlobalRoleAttribute(databaseDN, gloablRole);
	}
	
	public String getGlobalRoleAttribute(String db, String role)
	{
		return db + ","
					+ "Globalrole"
					+ "=" + role + ","
					+ "default=yes";
	}
}
