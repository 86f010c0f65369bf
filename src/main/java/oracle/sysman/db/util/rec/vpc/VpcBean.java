/*
 * Holds the state and display text for a set of virtual private catalog pages, on top of the
 * shared VpcObject state. Construction needs a PageInfo and builds the absolute destination path
 * from the request's context path. setPrivilegeStatusDisplay turns the inherited
 * register-privilege status code into a localized message. The remaining members are plain holders
 * for the selected catalog, grant option, task role, login flags and page header.
 */
package oracle.sysman.db.util.rec.vpc;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.emo.util.rec.vpc.VpcCatalogInfo;
import oracle.sysman.emo.util.rec.vpc.VpcObject;

import org.apache.log4j.Category;

public class VpcBean extends VpcObject
{

  /**
   * Allowed grant-register values; m_grantRegister starts as GRANT_REG_ALL, but its setter accepts
   * any string.
   */
  public static final String GRANT_REG_ALL = "all";
  public static final String GRANT_REG_NONE = "none";
  public static final String GRANT_REG_SELECT = "select";

  // Action (start page) after login
  public static final String TASKROLE_PRIVUSER = "privUser";
  /**
   * Values for m_taskRole, which starts as TASKROLE_PRIVUSER.
   */
  public static final String TASKROLE_CATAOWNER = "cataOwner";
  public static final String TASKROLE_VPCUSER = "vpcUser";
  public static final String TASKROLE_SAVEVPC = "saveVpc";

  private VpcCatalogInfo m_selectedCatalogInfo = null;
  public VpcCatalogInfo getSelectedCatalogInfo() {return m_selectedCatalogInfo;}
  public void setSelectedCatalogInfo(VpcCatalogInfo cInfo) {m_selectedCatalogInfo = cInfo;}

  /**
   * Logger name comes from Class.toString(), so it carries a "class " prefix before the qualified
   * class name.
   */
  private static final org.apache.log4j.Category s_log = org.apache.log4j.Category.getInstance(VpcBean.class.toString());
   /**
    * Constructor with PageInfo - calls super().
    */

   public VpcBean(PageInfo pageInfo) {
     super(pageInfo);
     // Runs right after super, so getFullDestination is set from construction on; a null pageInfo
     // fails here.
     setFullDestination(pageInfo);
   }

   private String m_grantRegister = GRANT_REG_ALL;
   public String getGrantRegister(){return m_grantRegister;}
   public void setGrantRegister(String gReg) {m_grantRegister = gReg;}

   private String m_privilegeStatusDisplay;
   public String getPrivilegeStatusDisplay() {return m_privilegeStatusDisplay;}
   /**
    * Messages come from the CatalogMsg bundle looked up for this request; a missing key throws
    * MissingResourceException from getString.
    */
   public void setPrivilegeStatusDisplay(PageInfo pageInfo) {
     HttpServletRequest request = pageInfo.getServletRequest();
     ResourceBundle bundle = NLSUtil.getBundle(CatalogMsg.class.getName(),request);
	 // Status is inherited from VpcObject and should be read only after the parent has filled it
	 // in.
	 int status = getRegisterPrivilegeStatus();
     // Only the four REGISTER_PRIV_* codes are handled; any other code leaves the previous text,
     // or null if none was set.
     switch(status){
		 case REGISTER_PRIV_NONE :
         {
           m_privilegeStatusDisplay = bundle.getString("VPC_NONE_PRIV");
		   break;
         }
		 case REGISTER_PRIV_REGISTER_DATABASE :
         {
           m_privilegeStatusDisplay = bundle.getString("VPC_REGISTER_DATABASE_PRIV");
		   break;
         }
		 case REGISTER_PRIV_CATALOG_FOR_DATABASE :
         {
           m_privilegeStatusDisplay = bundle.getString("VPC_CATALOG_FOR_DATABASE_PRIV");
		   break;
         }
		 case REGISTER_PRIV_BOTH :
   		  {
            m_privilegeStatusDisplay = bundle.getString("VPC_BOTH_PRIV");
		    break;
   		  }
	 }
   }

   private boolean m_discovered = true;
   public boolean getDiscovered () {return m_discovered;}
   public void setDiscovered(boolean b) {m_discovered = b;}

   private boolean m_grantRegisterSelect = true;
   public boolean getGrantRegisterSelect(){return m_grantRegisterSelect;}
   public void setGrantRegisterSelect(boolean grs) {m_grantRegisterSelect = grs;}

   private String m_catalogOwnerRoleStatus;
   public String getCatalogOwnerRoleStatus() {return m_catalogOwnerRoleStatus;}
   public void setCatalogOwnerRoleStatus(String cors) {m_catalogOwnerRoleStatus = cors;}

   private String m_fullDestination;
   public void setFullDestination(PageInfo pageInfo) {
     HttpServletRequest request = pageInfo.getServletRequest();
     String ctxPath = request.getContextPath();
     // For example, context path "/em" gives "/em/console/database/rec/vpc"; the root context
     // gives "" and so "/console/database/rec/vpc".
     m_fullDestination =  ctxPath+"/console/database/rec/vpc";
   }
   public String getFullDestination() {return m_fullDestination;}

   private String m_selectedVpcUsername;
   public String  getSelectedVpcUsername() {return m_selectedVpcUsername;}
   public void setSelectedVpcUsername(String s) {m_selectedVpcUsername = s;}

   private boolean m_catalogUserConnected;
   public boolean getCatalogUserConnected(){return m_catalogUserConnected;}
   public void setCatalogUserConnected(boolean b) {m_catalogUserConnected =b;}

   private String m_taskRole = TASKROLE_PRIVUSER;
   public String getTaskRole(){return m_taskRole;}
   public void setTaskRole(String s) {m_taskRole = s;}

   /**
    * False until the caller records a login as the catalog owner.
    */
   private boolean m_catalogOwnerLogin = false;
   public boolean getCatalogOwnerLogin(){return m_catalogOwnerLogin;}
   public void setCatalogOwnerLogin(boolean b) {m_catalogOwnerLogin = b;}

   private String m_pageHeader;
   public String  getPageHeader() {return m_pageHeader;}
   public void setPageHeader(String s) {m_pageHeader = s;}

}
