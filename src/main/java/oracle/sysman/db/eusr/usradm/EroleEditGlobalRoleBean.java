/*
 * Page bean holding a role name, role DN and user search filter, which builds a table of the
 * global roles for that DN on request. setEroleDN should be called before
 * getEroleGlobalRoleTableUI, because each call creates a new table from the current eroleDN.
 */
package oracle.sysman.db.eusr.usradm;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

public class EroleEditGlobalRoleBean implements EuserConstants, EuserMsgID
{
    public EroleEditGlobalRoleBean()
    {
    }

    public EuserAdminTableUI getEroleGlobalRoleTableUI()
    {
	eroleGlobalRoleTableUI = new EuserAdminTableUI(new EroleGlobalRoleTable(eroleDN));
	return eroleGlobalRoleTableUI;
    }

    public void setEroleName(String szRole) {this.eroleName = szRole;}
    public String getEroleName() {return eroleName;}

    public void setEuserFilt(String szSearch) {this.euserFilt = szSearch;}
    public String getEuserFilt() {return euserFilt;}

    public void setEroleDN(String szDN) {this.eroleDN = szDN;}

    private String eroleName = "";
    private String eroleDN = "";
    private String euserFilt = "a";

    private EuserAdminTableUI eroleGlobalRoleTableUI = null;
}
