package oracle.sysman.db.adm.sec.advanced;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.EUSMsg;
import oracle.sysman.db.rsc.sec.UserMsg;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryConstants;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryDataSource;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryObjectList;
import oracle.sysman.emo.adm.security.advanced.UserPwdExpiryUtility;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/***
 * The ModifyUserPwdExpiryController provides all the support to the 
 * Enterprise Manager ModifyUserPwdExpiry page.
 * This controller class is mainly responsible for handling the control flow of the 
 * ModifyUserPwdExpiry page workflow. 
 * 
 */
public class ModifyUserPwdExpiryController extends DBController
{

	private static Category logger = Category.getInstance("security.advanced.ModifyUserPwdExpiryController");

	public ModifyUserPwdExpiryController()
	{

	}
	
	/***
	 * This method provides all the supports to handle the requests made by the user
	 * on the ModifyUserPwdExpiry page. User performs the following
	 * -  List users whose passwords are about to expire
	 * -  Change passwords or cancel
	 * -  Navigate between blocks of users
	 * -  Perform sorting
	 * 
	 * @param pageInfo
	 *            This handles the request and response stream of the servlet along with other information.
	 * 
	 * @return pageForward
	 *           This is used to redirect to the returning page, or null to stay on the page
	 */
	@Override
	protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
	{
		// HttpServletRequest received from the servlet engine.
		HttpServletRequest request = pageInfo.getServletRequest();

		// This value signifies what event has been thrown by the ModifyUserPwdExpiry Page.
		String event = request.getParameter("event");
	    if (event != null) {
	      // Padding around the event value is removed; the matching below ignores case.
	      event = event.trim();
	    } else {
	      event = "";
	    }
		// PageForward is initialized as null as at the start of the page refresh
		// overwriting the earlier one.
		PageForward pageForward = null;

		// forwardUrl is initialized as null as at the start of page refresh 
        String forwardUrl = null;

        // A user who is not logged in goes to the login page, and no event is dispatched.
        if (getEMConnection(request) == null) { // redirect to the login page when not logged in

          pageForward = super.redirectIfNotLoggedIn(pageInfo);
          if (pageForward != null)
            return pageForward;
        }

        // Send control to the appropriate method for the event thrown from UI.
		if (event.equalsIgnoreCase("listusers"))            // load the users whose passwords are about to expire
		{
			// get the password modify jsp page name to forward to.
			forwardUrl = getUsersWithPwdAbtToExpire(pageInfo);

			// Set the file name for forward on the page info.
			pageInfo.setFileName(forwardUrl);

			// show the information message on the page
			putInfoMsgOnRequest(pageInfo);
		}
        else if (event.equalsIgnoreCase("cancelmodifyuserspassword")) 
        {
                //Redirect to the returning page
          pageForward = getPageForwardToReturn(pageInfo);
        }
        else if (event.equalsIgnoreCase("commitmodifyuserspassword"))
        {
			// The user details are commited to the database
			boolean isSuccess = commitModifyUsersPassword(pageInfo);
	
			// if the commit is successful return to the calling page
			// else remain on the current page.
			if (isSuccess)
			{
				// set an attribute to the session which tells the page that the password has been modified successfully.
				// in the return page based on this attribute the success message is displayed.
				request.getSession().setAttribute("IS_PWD_MODIFIED_SUCCESFULLY", "true");
				// get the page to which control should be returned.
				pageForward = getPageForwardToReturn(pageInfo);
			}
			else
			{
				// The page stays open with the errors, and pageForward stays null.
				pageInfo.setFileName(UserPwdExpiryConstants.MODIFY_USER_PWD_EXPIRY_JSP);			
			}
        }
        else if (event.equalsIgnoreCase("goto")) 
        {
			// fetches the correct user page when go to next or prev button 
			// is clicked from the page
			forwardUrl = onGotoUserList(pageInfo);

			// Set the file name for forward on the pageinfo.
			pageInfo.setFileName(forwardUrl);		
        }
        else if (event.equalsIgnoreCase("sort")) 
        {
			// handles the sorting of list of users based on sorting keys
			forwardUrl = onSortUserList(pageInfo);

			// Set the file name for forward on the pageinfo.
			pageInfo.setFileName(forwardUrl);		
        }
		
		// Null means the file name set on pageInfo is rendered. An unrecognized event sets neither
		// a file name nor a forward.
		return pageForward;
	}
	
	/**
	 * This method does the commit and manages all the functionality of commiting modified database users' password. 
	 * @param pageInfo The Servlet PageInfo.
	 * @return Returns boolean.
	 */

	protected boolean commitModifyUsersPassword(PageInfo pageInfo)
	{
		// HttpServletRequest received from the servlet engine.
		HttpServletRequest request = pageInfo.getServletRequest();

		// get the list object from the current context.
		UserPwdExpiryObjectList userPwdObjExpiryList= (UserPwdExpiryObjectList) getBean(pageInfo);

		//indicates commit successful
		boolean bIsSuccessful = true;
		//connection with repository DB
    EMConnection reposConnection = null;
    EMConnection targetConnection = null;
    try
		{
			// When target or type is missing, getBean returns null, nothing is validated or
			// committed, and true is returned, so the caller redirects as if the commit had
			// succeeded.
			if (userPwdObjExpiryList != null)
			{

			  // copy the values from request to the DS before compare
			  setValuesFromRequestToObjAndDS(pageInfo,userPwdObjExpiryList);
				// validate the passwords for the users
				Map errors = userPwdObjExpiryList.validate();

				// On validation errors no connection is opened and the database is not touched.
				// The cached datasource, which now holds the entered values, is put on the request
				// so the page re-renders with them.
				if (errors != null && errors.size() >0)
				{
					bIsSuccessful = false;// as commit is not successful
					// to show what updation have been made in addition to the errors set the 
					// UIXDatasource as an attribute to the request. So that this same updated UIXDataSource object can be used 
					// for later rendering.
					
					String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
					request.setAttribute(sCachedStr,getCachedObject(pageInfo, sCachedStr));
	
					// errors found during validation
					putErrorsOnRequest(request, (Hashtable) errors);
				}				
				else
				{
				          // This may be null if the connection service failed. That failure is
				          // only logged, and the null is passed on to commit.
				          reposConnection = this.getEmReposConnection(pageInfo);

         			 				targetConnection = this.getEmTargetConnection(pageInfo);
 						
					// update the database with the new password for the users				
					Map commitErrors = userPwdObjExpiryList.commit(targetConnection,reposConnection);
	
					if (commitErrors != null && commitErrors.size() >0)
					{
						bIsSuccessful = false;//as commit is not successful

						// to show what updation have been made in addition to the errors set the 
						// UIXDatasource as an attribute to the request. So that this same updated UIXDataSource object can be used 
						// for later rendering.
						
						String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
						request.setAttribute(sCachedStr,getCachedObject(pageInfo, sCachedStr));
		
						// error found while updating the database
						putErrorsOnRequest(request, (Hashtable) commitErrors);
					}	
					else
					{
						// commit successful now the cached DS can be discarded.
						String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
						// Only the datasource is dropped here. The object list stays cached under
						// its target-specific key.
						removeCachedObject(pageInfo, sCachedStr);
						
						putSuccessMsgOnRequest(request);
					}
				}
			}
		}
    finally
		{
		  // This runs on every path, including the validation-error path where no repository
		  // connection was ever requested, so reposConnection is still null there.
		  JDBCUtil.close(reposConnection);
		  // a changed repository user password terminates the process
		  if (userPwdObjExpiryList != null && userPwdObjExpiryList.isHasReposUserPwdChanged())
      {
        // The target connection is closed only on this path. On every other path it is left open,
        // because it is the same connection getEMConnection returns for the request.
        JDBCUtil.close(targetConnection);
        // This exit runs from the finally block whenever the list reports a changed repository
        // user password, whether the commit returned errors or threw. The return below is then
        // never reached and no redirect is sent.
        System.exit(0);  
      }
		}
		return bIsSuccessful;
	}

	/**
	 * This method sets values from request to bean and DS 
	 * @param pageInfo The Servlet PageInfo.
	 * @param userPwdExpiryObjectList The list receiving the entered passwords.
	 */

	 protected void  setValuesFromRequestToObjAndDS(PageInfo pageInfo,UserPwdExpiryObjectList userPwdExpiryObjectList)
    {
         // HttpServletRequest received from the servlet engine.
      HttpServletRequest request = pageInfo.getServletRequest();
      String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
       
      UserPwdExpiryDataSource datasource = (UserPwdExpiryDataSource)getCachedObject(pageInfo, sCachedStr);
      if (datasource != null)
      {
        // The start index is 1-based. Example: 25 rows, block size 10, start 21 gives iStartIndex
        // 20. Only 25 - 20 = 5 rows remain, so iEndIndex is 5. With start 11, 15 rows remain, so
        // the full block of 10 is used.
        int iStartIndex = datasource.getStartIndex() - 1;// the array stores it as 0th indexed array
        int iEndIndex = 0;
        // the last block may contain fewer rows than the block size.
        // datasource contains the UID,UserName,UserType,NewPwd,ConfirmPwd
        if(datasource.getRowCount() - iStartIndex < datasource.getBlockSize())
          iEndIndex = datasource.getRowCount() - iStartIndex;
        else
          iEndIndex = datasource.getBlockSize( );
          
        for(int i=0;i<iEndIndex;i++)
        {
        // get the uid for the row
            int iUserID=Integer.parseInt(String.valueOf(datasource.getDataAt(i + iStartIndex,0)));
        
        // Get new and confirm password for the users from the page
            String sUserName  = String.valueOf(datasource.getDataAt(i + iStartIndex,1));

            // Request parameters are keyed by the row's position within the shown block (0 to
            // block size - 1), while datasource reads use the absolute row i + iStartIndex.
            String sNewPwdForUser = request.getParameter("USER_PWD_EXPIRY_OBJECT_LIST_DS:USER_PWD_EXPIRY_OBJECT_NEW_PWD:" + i);
            String sConfirmPwdForUser = request.getParameter ("USER_PWD_EXPIRY_OBJECT_LIST_DS:USER_PWD_EXPIRY_OBJECT_CONFIRM_PWD:" + i);
            
            // if the values entered are null/empty/masked then the new and confirm password of the user remains as it was earlier
            if(sNewPwdForUser != null && ! sNewPwdForUser.equals("") && !sNewPwdForUser.equals("******"))
            {
              userPwdExpiryObjectList.setUserNewPwd(iUserID,sUserName,sNewPwdForUser);
              datasource.setDataAt(i + iStartIndex,3,sNewPwdForUser);
            }
            if(sConfirmPwdForUser != null && !sConfirmPwdForUser.equals("******"))
            {
              userPwdExpiryObjectList.setUserConfirmPwd(iUserID,sUserName,sConfirmPwdForUser);
              datasource.setDataAt(i + iStartIndex,4,sConfirmPwdForUser);
            }
         }//ending of for
      }//ending of null chk ds
    }
 
 
	/**
	 * This method will get the list of users which have their password about to expire.
	 * @param pageInfo The Servlet PageInfo.
	 * @return Returns the name of the return jsp.
	 */
	protected String getUsersWithPwdAbtToExpire(PageInfo pageInfo)
	{
		
		// HttpServletRequest received from the servlet engine.
		HttpServletRequest request = pageInfo.getServletRequest();

		// Get the list object which the ModifyUserPwdExpiryController is servicing.
		UserPwdExpiryObjectList userPwdObjExpiryList = (UserPwdExpiryObjectList) getBean(pageInfo);

		if(userPwdObjExpiryList != null)
		{
			UserPwdExpiryDataSource oUsersWithPwdAbtToExpireDS = new UserPwdExpiryDataSource (userPwdObjExpiryList, request.getLocale());
	
			//populate the DS with usernames.			
			oUsersWithPwdAbtToExpireDS.populate();
	
			// store the DS in the context.
			String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
			// Unlike the list key, this key does not include the target, so listing another target
			// replaces the cached datasource.
			setCachedObject(pageInfo, sCachedStr, oUsersWithPwdAbtToExpireDS);
			// The request attribute serves the current render, and the cached copy serves later
			// sort, goto and commit requests.
			request.setAttribute(sCachedStr,oUsersWithPwdAbtToExpireDS);

		}

		return UserPwdExpiryConstants.MODIFY_USER_PWD_EXPIRY_JSP;
	}
	
	@Override
	public Object getBean(PageInfo pageInfo)

	{
 		// HttpServletRequest received from the servlet engine.
		HttpServletRequest request = pageInfo.getServletRequest();

		// Get the Object Name for which the ModifyUserPwdExpiryController is servicing.
		String target = null;

		// Get the Object Type which the ModifyUserPwdExpiryController is servicing.
		String targetType = null;

		UserPwdExpiryObjectList userPwdExpiryObjectList = null;

		// An empty parameter is treated as absent. Both target and type are required, otherwise
		// null is returned and callers skip their work.
		if(request.getParameter("target") != null &&  !request.getParameter("target").equals(""))
		{
			target  = request.getParameter("target");
		}
		
		if(request.getParameter("type") != null && !request.getParameter("type").equals(""))
		{
			targetType  = request.getParameter("type");
		}
		
		if(target != null && targetType != null)
		{
			// The cache key combines target and type. For example, target "db1" with type
			// "oracle_database" gives "USER_PWD_EXPIRY_OBJECT_LIST_db1_oracle_database". The
			// expiry query runs only when no list is cached under that key, so later requests
			// reuse the earlier result.
			userPwdExpiryObjectList = (UserPwdExpiryObjectList) getCachedObject(pageInfo, "USER_PWD_EXPIRY_OBJECT_LIST_" + target + "_" + targetType);

			if (userPwdExpiryObjectList == null)
			{
				// the repository's database and owner, which the list and the page's messages ask
				UserPwdExpiryUtility.getInstance(getEmReposConnection(pageInfo));
				userPwdExpiryObjectList = new UserPwdExpiryObjectList(target,targetType,UserPwdExpiryUtility.hasTargetPrivs(pageInfo),UserPwdExpiryUtility.getEmdUrl(pageInfo), request.getLocale());
				
				// run the query to get the users on the target DB whose passwords are about to expire.
				userPwdExpiryObjectList.setUsersWithPwdAbtToExpire(this.getEmTargetConnection(pageInfo));
				
				// This flag is computed after the expiry query and is cached with the list.
				userPwdExpiryObjectList.setIsListFromRepos(isListOfUsersFromRepos(pageInfo));

				setCachedObject(pageInfo, "USER_PWD_EXPIRY_OBJECT_LIST_" + target + "_" + targetType, userPwdExpiryObjectList);
			}
			//put the target and the target type on the request so that it can be used by the message boxes to populate the titleText etc	
			request.setAttribute("pwdExpiryForTarget" ,  target);
			request.setAttribute("pwdExpiryForTargetType",  targetType);
		}

		return userPwdExpiryObjectList;	
	}
 
	/**
	 * This method will just return the EMConnection which will be used through out 
	 * the controller 
	 * @param pageInfo The Servlet PageInfo.
	 * @return Returns the EMConnection.
	 */
     private EMConnection getEmTargetConnection(PageInfo pageInfo)
     {
          EMConnection conn = this.getEMConnection( pageInfo.getServletRequest() );
          return conn;
     }

	/**
	 * This method will return the repository EMConnection, or null if it could not be obtained.
	 * @param pageInfo The Servlet PageInfo.
	 * @return Returns the EMConnection.
	 */
     private EMConnection getEmReposConnection(PageInfo pageInfo)
     {
          EMConnection reposConn = null;
          ConnectionService connSrv =  null;  

          //connection service to get the repository connection obj
          try
          {
              connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),ConnectionService.class.getName());
              reposConn  = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());         
          }
          catch(SQLException  e)
          {
              // A failed lookup is logged and null is returned, never an exception.
              logger.error(e);
          }
          return reposConn;
     }
  
	/**
	 * Returns the page forward object which is used as the page which will be visited when the 
	 * user clicks Cancel or on successful Commit of changes.
	 * @param pageInfo The Servlet PageInfo.
	 * @return Returns the page forward object
	 */

    protected PageForward getPageForwardToReturn(PageInfo pageInfo)
    {
      //Get the HttpServletRequest from the PageInfo
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
  
      // This session attribute must already be set by the calling page before a cancel or commit
      // event. It supplies the path, properties and query parameters of the page to return to.
      PageInfo pageInfoToReturn = (PageInfo)session.getAttribute("AFTER_PWD_SCREEN_RETURN_URL_CACHED");
  
      // The path is normalized to begin with "/". For example, "db/home" becomes "/db/home" before
      // it is appended to the context and servlet paths.
      String sReturnPath = pageInfoToReturn.getPath().startsWith("/") ? pageInfoToReturn.getPath() : ("/" + pageInfoToReturn.getPath());
  
      // Create cancel url based on the returning page
      String sCancelURL = request.getContextPath()+request.getServletPath()+sReturnPath;
      
      // Redirect to Cancel url
      PageForward pFwd = new PageForward(URLUtil.getURL(sCancelURL, pageInfoToReturn.getProperties(), pageInfoToReturn.getQueryParams()));
      // A redirect makes the browser issue a new request for the returning page, so the session
      // flag set on commit is read there.
      pFwd.setRedirect(true);
      return pFwd;
    } 



	/**
	 * is listof users from repos
	 * @param pageInfo The Servlet PageInfo.
	 * @return boolean
	 */

	protected boolean isListOfUsersFromRepos(PageInfo pageInfo)
	{
		boolean bIsListOfUsersFromRepos = false;

		// HttpServletRequest received from the servlet engine.
		HttpServletRequest request = pageInfo.getServletRequest();

		// In embedded DB Console mode the list always counts as coming from the repository.
		// Otherwise it does so only when the target is the repository database, and it is false
		// when target or type is missing.
		if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
		{
			bIsListOfUsersFromRepos = true;
		}
		else
		{
			// Get the Object Name for which the ModifyUserPwdExpiryController is servicing.
			String target = null;

			// Get the Object Type which the ModifyUserPwdExpiryController is servicing.
			String targetType = null;

			UserPwdExpiryObjectList userPwdExpiryObjectList = null;

			if(request.getParameter("target") != null &&  !request.getParameter("target").equals(""))
			{
				target  = request.getParameter("target");
			}
		
			if(request.getParameter("type") != null && !request.getParameter("type").equals(""))
			{
				targetType  = request.getParameter("type");
			}
		
			if(target != null && targetType != null)
			{
				UserPwdExpiryUtility userPwdExpiryUtility = UserPwdExpiryUtility.getInstance();		
				bIsListOfUsersFromRepos = userPwdExpiryUtility.isTargetReposDB(target);
			}
		}
	
		return bIsListOfUsersFromRepos ;
	}
	
	/**
	 * Put errors to the request, so that errors can be displayed on the UI
	 * @param request The HttpServletRequest request.
	 * @param errors The errors to display.
	 */

	private void putErrorsOnRequest(HttpServletRequest request, Hashtable errors) 
	{
		// Get ResourceBundle For Error
		ResourceBundle eusBundle =NLSUtil.getBundle(EUSMsg.class.getName(),request);
		ResourceBundle usersBundle =NLSUtil.getBundle(UserMsg.class.getName(),request);
		ResourceBundle dbObjectMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		 // If errors exist
		if (errors != null && errors.size() > 0) 
		{
			// The title and main text are added to the caller's error map itself, so they are also
			// listed among the errors and marked as type "error" below.
			errors.put("titleText", usersBundle.getString("MODIFY_PASSWORDS_PAGE_HEADER") + eusBundle.getString("EUS_ERROR_TEXT"));
			errors.put("mainText", dbObjectMsg.getString("CORRECT_ERROR"));
			// Mark the Errors of type Error
			Hashtable types = new Hashtable();
			Enumeration keys = errors.keys();
			while (keys.hasMoreElements()) 
			{
				String key = (String)keys.nextElement();
				types.put(key,"error");
			}
			request.setAttribute("messageType","error");
			request.setAttribute("errors",errors);
			// The same table is exposed under both "errors" and "messages".
			request.setAttribute("messages",errors);
			request.setAttribute("messageTypes",types);
			
		}
	}

	/**
	 * Put success messages on request, so that they can be displayed on the UI
	 * @param request The HttpServletRequest request.
	 */
	 private void putSuccessMsgOnRequest(HttpServletRequest request) 
	{
		// Get ResourceBundle for Success.
		ResourceBundle eusBundle =NLSUtil.getBundle(EUSMsg.class.getName(),request);
		ResourceBundle usersBundle =NLSUtil.getBundle(UserMsg.class.getName(),request);		

		Hashtable successMsg = new Hashtable();
 		if(successMsg != null)
		{
			successMsg.put("titleText", usersBundle.getString("MODIFY_PASSWORDS_PAGE_HEADER") + eusBundle.getString("EUS_SUCCESSFUL_TEXT"));
			Hashtable types = new Hashtable();
			Enumeration keys = successMsg.keys();
			while (keys.hasMoreElements()) 
			{
				String key = (String)keys.nextElement();
				types.put(key,"info");
			}
			request.setAttribute("messageType","info");
			request.setAttribute("info",successMsg);
			request.setAttribute("messageTypes",types);
		}

	}
        
	/**
	 * Put information message on request, so that they can be displayed on the UI
	 * @param pageInfo The Servlet PageInfo.
	 */
	 private void putInfoMsgOnRequest(PageInfo pageInfo)
	{
	  // Put information message for Repos user and Monitoring user in all modes
	  // Put information for appropriate user based on pwd expiration
		// HttpServletRequest received from the servlet engine.
		HttpServletRequest request = pageInfo.getServletRequest();
		NLSUtil.getBundle(EUSMsg.class.getName(),request);
		ResourceBundle usersBundle =NLSUtil.getBundle(UserMsg.class.getName(),request);
		ResourceBundle dbObjectMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

		String sLoggedInuserName = "";
		Hashtable successMsg = new Hashtable();
		if(successMsg != null)
		{
			successMsg.put("titleText", dbObjectMsg.getString("INFORMATION"));
			successMsg.put("mainText", usersBundle.getString("MODIFY_PASSWORDS_PAGE_INS_TXT"));
			UserPwdExpiryObjectList userPwdExpiryObjectList = (UserPwdExpiryObjectList)getBean(pageInfo);
			UserPwdExpiryUtility userPwdExpiryUtility = UserPwdExpiryUtility.getInstance();	
			boolean isInfoMsgForReposPut = false;
			boolean isInfoMsgForMonitorPut = false;
			if (userPwdExpiryObjectList != null)
			{
				if(userPwdExpiryObjectList.isHasReposUserInList())
				{
					// The message is keyed by the upper-cased repository user name, so one message
					// is kept per user.
					successMsg.put(userPwdExpiryUtility.getSReposDBUser().toUpperCase(), usersBundle.getString("REPOS_USER_PWD_EXPIRY_TXT") + 
																									 dbObjectMsg.getString("WARNING") + "-" +
																									 usersBundle.getString("REPOS_USER_PWD_WARNING_TXT"));
					isInfoMsgForReposPut = true;
				}
				if(userPwdExpiryObjectList.isHasMonitorUserInList())
				{
					successMsg.put("dbsnmp".toUpperCase(), usersBundle.getString("MONITOR_USER_PWD_EXPIRY_TXT"));
					isInfoMsgForMonitorPut = true;
				}
			}

			//Get the logged in user name
			if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
			{
				sLoggedInuserName = LoginUtil.getUserName(request);
			}
			else if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
			{
				sLoggedInuserName = ((LoginBean)LoginController.getLoginBean(pageInfo)).getUserName(); 
			}
			//If info msg for repos/monitor is not put. Check for logged in user
			if(!isInfoMsgForReposPut && !isInfoMsgForMonitorPut)
			{
			  if(userPwdExpiryObjectList != null && userPwdExpiryObjectList.isUserInList(sLoggedInuserName))
				{
					successMsg.put(dbObjectMsg.getString("LOGGED_IN_AS_LABEL") + "-" + sLoggedInuserName,
								 usersBundle.getString("LOGGED_IN_USER_PWD_EXPIRY_TXT"));
				}
			}
			//Logged in user is not repos or monitor and is in list put the corresponding info message 
			else if(!userPwdExpiryUtility.getSReposDBUser().equalsIgnoreCase(sLoggedInuserName) && 
							!"dbsnmp".equalsIgnoreCase(sLoggedInuserName) &&
							userPwdExpiryObjectList.isUserInList(sLoggedInuserName))
			{
				successMsg.put(dbObjectMsg.getString("LOGGED_IN_AS_LABEL") + "-" + sLoggedInuserName,
								 usersBundle.getString("LOGGED_IN_USER_PWD_EXPIRY_TXT"));
			}
		
			Hashtable types = new Hashtable();
			Enumeration keys = successMsg.keys();
			while (keys.hasMoreElements()) 
			{
				String key = (String)keys.nextElement();
				types.put(key,"info");
			}
			request.setAttribute("messageType","info");
			request.setAttribute("info",successMsg);
			request.setAttribute("messageTypes",types);
		}

	}
	
    /**
     * Return the UIXDataSource.
     */
    public UIXDataSource getUIXDataSource(PageInfo pageInfo)
    {
		getBean(pageInfo);
      String sCachedStr = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
	  
		UserPwdExpiryObjectList userPwdObjExpiryList= (UserPwdExpiryObjectList) getBean(pageInfo);
	 	if(userPwdObjExpiryList != null)
		{
			// Passwords typed into the current block are copied before a sort or goto changes
			// which rows are shown. Otherwise they would be lost.
			setValuesFromRequestToObjAndDS( pageInfo, userPwdObjExpiryList);// copy the new changes to the objectList
		}

      // This is null until a listusers event has cached the datasource.
      UIXDataSource userList = (UIXDataSource)getCachedObject(pageInfo, sCachedStr); 
      pageInfo.getServletRequest().setAttribute(sCachedStr,userList);
      
      return userList;
    }
    
   protected String onSortUserList(PageInfo pageInfo) throws ServletException, IOException
   {
		HttpServletRequest request = pageInfo.getServletRequest();
       // Handle the event    
	   handleSort1(pageInfo);
      // The page to render comes from the "pageName" request parameter and is null when that
      // parameter is absent.
      return request.getParameter("pageName");
   }
    
   protected void handleSort1(PageInfo pageInfo) throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      try {
          String source = request.getParameter("source");
          if (source == null || source.equals("")) {
          return;
          }

		// Get the UI Data Source.
        UIXDataSource uixDS = getUIXDataSource(pageInfo);
        if (uixDS != null) {
          // Get the index of the column to sort.
          String value = request.getParameter("value");
          if (value != null && value.length() > 0)
          {
            int colIndex = Integer.parseInt(value);

            // Find out if the data source is already sorted for the column.
            String state = uixDS.getColumnSortingStatusString(colIndex);

            // Sort the data source.
            uixDS.sort(colIndex, state == null || ! state.equals("ascending"));
          }
        }
      }
      catch (Exception ex) 
      {
      }
  }

    protected String onGotoUserList(PageInfo pageInfo) throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Handle the event    
	  handleGoto1(pageInfo);
      return request.getParameter("pageName");
    }

   protected void handleGoto1(PageInfo pageInfo) throws ServletException, IOException
    {
      HttpServletRequest request = pageInfo.getServletRequest();

	try
     {

        String source = request.getParameter("source");
        // In the Em2go app, "source" is read through Em2goUtil rather than from the plain request
        // parameter.
        if (EMServletUtil.isEm2goApp(request)) {
            source = Em2goUtil.getParameterFromRequest(request, "source");
        }
        
        if (source == null || source.equals("")) {
          return;
        }
        
		// Get the UI Data Source.
        UIXDataSource uiDS = getUIXDataSource(pageInfo);
        
        if (uiDS != null) {
          String value = request.getParameter("value");
          
          // This branch is chosen by request attributes, not parameters.
          if (request.getAttribute("mulitipleselectionUIDS") != null && !((String)request.getAttribute("mulitipleselectionUIDS")).trim().equals("")) {
          	  String datasourceName = (String)request.getAttribute("uixDSName");
          	  if (datasourceName != null && !datasourceName.trim().equals("")) {
                  ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
                  int [] selIndices = MultipleSelectionBean.getSelectedIndices(dset);
                  Vector data = new Vector();
                  for (int i = 0; i < selIndices.length; ++i) {
                       // Selected indices are relative to the shown block. Example: start index 11
                       // and selection 2 give absolute row 11 - 1 + 2 = 12.
                       data.addElement((String)uiDS.getDataAt(uiDS.getStartIndex() - 1 + selIndices[i], 0));
                  }

                  uiDS.setSelected(selIndices);
                  uiDS.setSelectedItems(data);

                  if (value != null && value.length() > 0) {
                          // "value" is the new 1-based start index, and it defaults to 1, the
                          // first block.
                          uiDS.setStartIndex(Integer.parseInt(value));
                  }
                  else {
                          uiDS.setStartIndex(1);
                  }
              }
          }
          else if (value != null) {
            // An empty "value" makes parseInt throw here. The exception is caught, and the start
            // index stays unchanged.
            uiDS.setStartIndex(Integer.parseInt(value));
          }
          else {
            uiDS.setStartIndex(1);
          }
        }
      }
      catch (Exception ex) 
      {
      }
  }



}
