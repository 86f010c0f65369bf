/*
 * Builds the user lists for a page that edits who holds a role, identified by eroleDN.
 * getEuserNameList fetches users matching euserFilt, and getEroleUserNameList fetches the users
 * already assigned to the role. Both go through EuserAdmin and return the first column of each
 * row. The full row lists are kept in static fields, so every instance shares them. setEroleDN,
 * and optionally setEuserFilt, should be called before either getter.
 */
package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

public class EroleEditGranteeBean implements EuserConstants, EuserMsgID
{
    public EroleEditGranteeBean() { }

    public String[] getEuserNameList()
    {
        // The result depends on euserFilt, which defaults to "a", and on eroleDN.
        ArrayList availList = new EuserAdmin().getAvailableEuserData(euserFilt, eroleDN);
        // Overwrites the static list, so getEuserList sees this call's rows across every instance.
        euserList = availList;
        euserNameList = new String[availList.size()];
	for( int i=0; i<availList.size(); i++ )
	{
	    // Column 0 of each row holds the user name.
	    String szUserName = (String)((EuserAdminRowData)availList.get(i)).getValue(0);
	    euserNameList[i] = szUserName;
	}
	if( euserNameList == null )
	{
	    s_log.debug("getEuserNameList: No User found.");
            euserNameList = new String[0];
	}
	
        return euserNameList;
    }

    public String[] getEroleUserNameList()
    {
        ArrayList assignedList = new EuserAdmin().getEroleUserData(eroleDN);
        // Shared statically, like euserList.
        eroleUserList = assignedList;
        eroleUserNameList = new String[assignedList.size()];
	for( int i=0; i<assignedList.size(); i++ )
	{
	    String szUserName = (String)((EuserAdminRowData)assignedList.get(i)).getValue(0);
            eroleUserNameList[i] = szUserName;
	}
	if( eroleUserNameList == null )
	{
	    s_log.debug("getEroleUserNameList: No Assigned User");
            eroleUserNameList = new String[0];
	}
        return eroleUserNameList;
    }

    public void setEroleName(String szRole) {this.eroleName = szRole;}
    public String getEroleName() {return eroleName;}

    public void setEuserFilt(String szSearch) {this.euserFilt = szSearch;}
    public String getEuserFilt() {return euserFilt;}

    public void setEroleDN(String szDN) {this.eroleDN = szDN;}

    public String getEusDest() {return eusDest;}
    public void setEusDest(HttpServletRequest req, String tgt, String tgtType)
    {
        // For example, servlet path "/console", tgt "X" and tgtType "Y" give
        // "/console/euser/userAdmin/euserAdmin?target=X&type=Y".
        eusDest = req.getServletPath() + "/" + "euser/userAdmin/" + "euserAdmin";

        String propsStr = "?target=" +
                           tgt + "&" +
                           "type" + "=" + tgtType;
        eusDest += propsStr; 
    }

    /**
     * Each returns the rows from the latest matching getter call on any instance, or an empty list
     * before any call.
     */
    public static ArrayList getEuserList() {               return euserList;}
    public static ArrayList getEroleUserList() {           return eroleUserList;}

    private String eusDest = "";
    private String eroleName = "";
    private String eroleDN = "";
    private String euserFilt = "a";
    private static ArrayList euserList = new ArrayList();
    private static ArrayList eroleUserList = new ArrayList();
    private String[] euserNameList = null;
    private String[] eroleUserNameList = null;
    private final static Category s_log = Category.getInstance(EroleEditGranteeBean.class);
}
