package oracle.sysman.db.eusr.usradm;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.eusr.EuserConstants;
import oracle.sysman.db.eusr.rsc.EuserMsgID;

import org.apache.log4j.Category;

/**
 * Bean behind the edit-role page. setEuserDN should be called before either name-list getter,
 * because both look up roles by the DN held at call time.
 */
public class EuserEditRoleBean implements EuserConstants, EuserMsgID
{

   /**
    * The <code>Category</code> class of the Enterprise User Administration
    * used for the debug statement.
    * @see org.apache.log4j.Category
    */
   private static final Category s_log = Category.getInstance(EuserEditRoleBean.class);

   /**
     * This method  will return the array of string representing the Enterprise role name
     * that is available to the user.
     * @return String[]
     */
   public String[] getEroleNameList()
   {
      // This fills this bean's eroleList, which getEroleList returns.
      eroleList = (new EuserAdmin()).getAvailableEroleData(euserDN);

      // The array has the same length and order as the row list, and column 0 of each row is the
      // role name. An empty list gives a zero-length array.
      eroleNameList = new String[eroleList.size()];

      for(int i = 0; i < eroleList.size(); i++)
      {
         String szRoleName = (String)((EuserAdminRowData)eroleList.get(i)).getValue(0);
         eroleNameList[i] = szRoleName;
      }

      if(eroleNameList == null)
      {
         s_log.debug("getEroleNameList: No Role found.");
         eroleNameList = new String[0];
      }

      return eroleNameList;
   }

    /**
     * This method  will return the array of string representing
     * the Enterprise role name that is assigned to the users.
     * @return String[]
     */
   public String[] getEuserRoleNameList()
   {
      // This fills this bean's euserRoleList, which getEuserRoleList returns.
      euserRoleList = (new EuserAdmin()).getEuserRoleData(euserDN);

      euserRoleNameList = new String[euserRoleList.size()];

      for(int i = 0; i < euserRoleList.size(); i++)
      {
         String szRoleName = (String)((EuserAdminRowData)euserRoleList.get(i)).getValue(0);
         euserRoleNameList[i] = szRoleName;
      }

      if(euserRoleNameList == null)
      {
         s_log.debug("getEuserRoleNameList: No Assigned Role");
         euserRoleNameList = new String[0];
      }
      return euserRoleNameList;
    }

    /**
     * This method will set the Enterprise User name
     * @param szUser of type String
     */
   public void setEuserName(String szUser)
   {
      euserName = szUser;
   }

   /**
     * This method  will return the Enterprise User name
     * @return String
     */
   public String getEuserName()
   {
      return euserName;
   }

   /**
     * This method will set the Enterprise User distinguished name
     * @param szDN of type String
     */
   public void setEuserDN(String szDN)
   {
      euserDN =  szDN;
   }

   /**
     * This method will return the parameter used as a destination link
     * @return String
     */
   public String getEusDest()
   {
      return eusDest;
   }

   /**
     * This method will set the destination URL of the Enterprise User
     * administration page
     * @param req the current request
     * @param tgt the target name
     * @param tgtType the target type
     */
   public void setEusDest(HttpServletRequest req, String tgt, String tgtType)
   {
      // With servlet path "/console", tgt "db1" and tgtType "oracle_database", the result is
      // "/console/euser/userAdmin/euserAdmin?target=db1&type=oracle_database".
      eusDest = req.getServletPath() + "/"
                + "euser/userAdmin/"
                + "euserAdmin";

      String propsStr = "?target=" + tgt
                        + "&"
                        + "type" + "=" + tgtType;

      eusDest = eusDest + propsStr;
   }

   /**
     * This method  will return the list of Enterprise Role name
     * @return ArrayList
     */
   public ArrayList getEroleList()
   {
      // This returns the list filled by this bean's latest getEroleNameList call. Before any call
      // it is an empty list.
      return eroleList;
   }

    /**
     * This method  will return the Enterprise Role name
     * assigned to the users.
     * @return ArrayList
     */
   public ArrayList getEuserRoleList()
   {
      return euserRoleList;
   }

   private String euserName = "";
   private String euserDN = "";
   /**
    * Each name-list getter replaces the matching list.
    */
   private ArrayList eroleList = new ArrayList();
   private ArrayList euserRoleList = new ArrayList();
   private String[] eroleNameList = null;
   private String[] euserRoleNameList = null;
   private String eusDest = "";

}
