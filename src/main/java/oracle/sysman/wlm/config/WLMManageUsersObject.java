/*
 * Holds the AppQoS users for the manage-users pages in an in-memory map keyed by user name, along
 * with the current add/edit mode and the selected user. The controller calls loadUserInfo to set
 * the mode and selection, then addUser, editUser or deleteUser. These change only the map and
 * return "" on success or a bundle key on failure. getAppQosUserTable turns the map into rows with
 * one APPQOS_USER_NAME column, whose row parameters the controller reads back by index; row order
 * follows HashMap iteration.
 */
package oracle.sysman.wlm.config;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.has.HASBaseObject;
import oracle.sysman.wlm.WLMMsg;

import org.apache.log4j.Category;

/**
 * Holds the AppQoS users shown on the manage users pages.
 */
public class WLMManageUsersObject extends HASBaseObject {
	
  /**
   * Set by loadUserInfo and read when the userOk event decides between adding and editing.
   */
  public enum UserMode  {ADD,EDIT};
  UserMode currMode = null;
  AppQosUser m_selUserObj = null;
  String m_selUserName="";
  /**
   * -1 means nothing is chosen; getSelUserIndex turns it into 0 once the list has users.
   */
  int m_selIndex = -1;
  private static Category s_log = Category.getInstance("db.rac");
  String m_DBTargetName = "";
  String m_DBTargetType = "";
  ResourceBundle m_wlmBundle = null;

  /**
   * Keyed by user name, so each name holds at most one user; addUser relies on this to reject
   * duplicates.
   */
  HashMap<String,AppQosUser> m_AppQosUsersList = new HashMap<String,AppQosUser>();
  
  /**
   * Initialize a new instance for the given page.
   */
  public WLMManageUsersObject(PageInfo pageInfo) {
	super(pageInfo);
	HttpServletRequest request = pageInfo.getServletRequest();
	m_wlmBundle = NLSUtil.getBundle(WLMMsg.class.getName(), request);
	setLocale(NLSUtil.getClientLocale(request));
	setPageInfo(pageInfo);
	setEMConn(pageInfo);
  }
  
@Override
public SimpleTableUIDataSource getTableDataSource() {
    return null;
}
  
/**
 * Gets the EM repository connection and sets it on this object.
 */
  public void setEMConn(PageInfo pageInfo)
  {
	  HttpServletRequest request = pageInfo.getServletRequest();
      OracleConnection conn = null;
      try {
          // Any failure in the lookup is logged and swallowed, leaving the repository connection
          // as it was.
          ConnectionService connSrv =  (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
          conn = (OracleConnection)connSrv.getConnection(request);
          setRepConnection(conn);
      }
      catch(Exception e) {
    	  ClusterUtil.logStackTrace(s_log, "WLMConfigObject setEMConn()\n", e);
      }
  }
   
  private void dispErrorMsg(String mainTxt, PageInfo pageInfo)
  { 
	  if(mainTxt != null && mainTxt.length() > 0)
	  {
		  HttpServletRequest req = pageInfo.getServletRequest();
		  Hashtable errors = new Hashtable();  
		  getWLMBundle(pageInfo);
		  errors.put("mainText", mainTxt);
		  errors.put("titleText", getWLMBundle(pageInfo).getString("ERROR"));
		  req.setAttribute("errors", errors);   
	  }
  }
  
  protected ResourceBundle getWLMBundle(PageInfo pageInfo)
  {
	// Looked up again on each call, unlike the controller's cached copy.
	ResourceBundle wlmBundle = NLSUtil.getBundle(WLMMsg.class.getName(),
		pageInfo.getServletRequest());
	return wlmBundle;
  }

  public String getDBTargetName()
  {
	return m_DBTargetName;  
  }

  public void setDBTargetName( String tgtName)
  {
	m_DBTargetName = tgtName;  
  }

  public String getDBTargetType()
  {
	return m_DBTargetType;  
  }

  public void setDBTargetType( String tgtType)
  {
	m_DBTargetType = tgtType;  
  }

  public void loadAppQosUsers(PageInfo pageInfo)
  {
	// Adds one entry whose name and password are both empty.
	String userName = "";
    String passWord = "";
    AppQosUser userObj = createUserObj(userName, passWord);
	m_AppQosUsersList.put(userName, userObj);
  }
  
  public HashMap getAppQosUserList()
  {
	return m_AppQosUsersList;  
  } 
  
  public AppQosUser getAppQosUserByName(String Name)
  {
	 return m_AppQosUsersList.get(Name);
  }
  
  public String addUser(String userName, String passWord)
  {	
	// Duplicates are found by exact name, so adding "scott" twice returns USER_NAME_ALREADY_EXISTS
	// the second time.
	AppQosUser userObj = getAppQosUserByName(userName);
	if(userObj==null)
	{
	  try
	  {
	    userObj = createUserObj(userName, passWord);
	    getAppQosUserList().put(userName, userObj);
	    return "";
	  }
	  catch(Exception e)
	  {
		e.printStackTrace(); 
	    return "ERROR";  
	  }
    }
	else
	  return "USER_NAME_ALREADY_EXISTS";  
  }
  
  public String editUser(String userName, String passWord)
  {
	 try
	 { 
	   // A name not in the map gives null, so setAppQosPass throws NullPointerException, which is
	   // caught and returned as "ERROR".
	   AppQosUser userObj = getAppQosUserByName(userName);
	   userObj.setAppQosPass(passWord);
	   getAppQosUserList().put(userName, userObj);
	   return "";
	 }
	 catch
	 (Exception e)
	 {
	   e.printStackTrace();  
	   return "ERROR";
	 }  
  }
  
  public String deleteUser()
  {
	try
	{ 
	   // Uses the selection stored by the delUser event; with no selection the exception is caught
	   // and "ERROR" is returned.
	   String userName = getSelUserObj().getAppQosUserName();
	   getAppQosUserList().remove(userName);
	   return "";
	} 
	catch(Exception e)
	{
	   return "ERROR";
	}	
  }
  
  public GenDataObjectList getAppQosUserTable()
  {  
	 ArrayList<AppQosUser> userObjList = getAppQosUserObjList();
	 int sz = userObjList.size();
	 
	 GenDataObjectList userObjsTable = new GenDataObjectList(false);
     DictionaryData rows = new DictionaryData(); 
     // Each row carries only the user name, so passwords never reach the table.
     for(int i=0; i<sz; i++)
     {
    	AppQosUser userObj = userObjList.get(i);
    	rows = new DictionaryData(); 
    	rows.put("APPQOS_USER_NAME", userObj.getAppQosUserName());
        userObjsTable.addItem(rows);
     }
     
     return userObjsTable;
  }
  
  public ArrayList<AppQosUser> getAppQosUserObjList()
  {
    // Copies the map values in iteration order; changing the returned list does not change the
    // map.
    Collection appQosUserList = m_AppQosUsersList.values();
    Iterator iter = appQosUserList.iterator();
    ArrayList<AppQosUser> appQosUserObjects = new ArrayList<AppQosUser>();
    while(iter.hasNext())
    { 
      AppQosUser userObj = (AppQosUser)iter.next();
      appQosUserObjects.add(userObj); 
    }
    return appQosUserObjects;
  }
  
  public void loadUserInfo(PageInfo pageInfo,UserMode userMode)
  {
	if(UserMode.EDIT.equals(userMode))
	{
	  setCurrMode(UserMode.EDIT);  
	  HttpServletRequest req = pageInfo.getServletRequest();
	  String selRow = req.getParameter("manageUsersTable:selected");
	  // The mode is already EDIT, but with no row chosen the previous selection stays.
	  if(selRow == null || selRow.length() == 0)
		  return;
	  int selRowInt = Integer.parseInt(selRow);
	  setSelectedIndex(selRowInt);
	  setSelUserIndex(selRowInt);
      String selUserName = req.getParameter("manageUsersTable:APPQOS_USER_NAME" + ":" + selRowInt);
	  // A submitted name missing from the map sets the selection to null.
	  AppQosUser userObj =  getAppQosUserByName(selUserName);
	  setSelUserObj(userObj);
	}
	else
	{
	  // ADD starts from a blank user so the form opens empty.
	  AppQosUser userObj = createUserObj("", "");
	  setSelUserObj(userObj);
	  setCurrMode(UserMode.ADD);
	}
  }
  
  public void setSelUserName(String selUserName)
  {
	m_selUserName = selUserName;  
  }
  
  public String getSelUserName()
  {
	return m_selUserName; 
  }
  
  public void setSelUserIndex(int selIndex)
  {
	m_selIndex = selIndex;
  }
  
  public int getSelUserIndex()
  {
	if((m_selIndex == -1) && (getAppQosUserObjList().size() > 0))
      m_selIndex = 0;
    return m_selIndex;
  }
  
  public AppQosUser getSelUserObj()
  {
	return m_selUserObj; 
  }
  
  public void setSelUserObj(AppQosUser userObj)
  {
	m_selUserObj = userObj;
  }
  
  public UserMode getCurrMode()
  {
    return currMode;
  }

  public boolean getIsUserNameDisabled()
  {
    // In EDIT the name field is disabled, which is why validateInput takes the name from the
    // selection instead of the form.
    if(UserMode.EDIT.equals(getCurrMode()))
    {
      return true;
    }
    return false;
  }
  
  public void setCurrMode(UserMode Mode)
  {
    currMode = Mode; 
  }
  
  private AppQosUser createUserObj(String userName, String passWord)
  {
	AppQosUser userObj = new AppQosUser(userName);
	userObj.setAppQosPass(passWord); 
	return userObj;
  }
}
