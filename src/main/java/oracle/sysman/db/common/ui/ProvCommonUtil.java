/*
 * Static helpers for the provisioning console pages: they build console URLs from the request's
 * context and servlet paths, load the localized resource bundle, format dates for the client
 * locale, and obtain a repository connection from the ConnectionService registered in the servlet
 * context. Small repository queries find the current EM user and whether any RAC database target
 * exists, turning SQLExceptions into null or false after printing them. Further helpers screen
 * input for forbidden characters, look for a ready prerequisite component under a path prefix,
 * fetch exclude-file patterns, normalize directory paths and clear flow-specific session
 * attributes.
 */
package oracle.sysman.db.common.ui;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.common.ui.rb.ProvCommonRB;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.component.ComponentSearchCriteria;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.emgc.provision.component.ComponentType;
import oracle.sysman.emgc.provision.component.StateType;
import oracle.sysman.eml.ecm.cloneHome.CloneConsts;
import oracle.sysman.eml.ecm.cloneHome.ExFilesXMLUtil;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.eml.sch.ScheduleSegmentUtil;
import oracle.sysman.pp.paf.ui.util.PAUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ProvCommonUtil extends PAUtil{
	
	 // Components catalog name
	 public static final String COMPONENTS_CAT = ComponentType.COMPONENT.getPluralNameResourceKey().toString();
	 // Query to check whether Rac Database exist or not
	 public static final String RAC_DATABASE_NAME="RACDBNAME";
	 /**
	  * The column alias RACDBNAME must match RAC_DATABASE_NAME, which isRacDatabase passes to
	  * getString when reading rows.
	  */
	 public static final String RAC_DB_DATABASE_COUNT_SQL="select unique TARGET_NAME RACDBNAME from MGMT_TARGETS where TARGET_TYPE='rac_database'";
	
	public static String getConsolePath(HttpServletRequest request)
	{
		String contextPath = request.getContextPath();
		String servletPath = request.getServletPath();
		// For example, a context path "/em" and a servlet path "/console" give "/em/console/",
		// which getURL uses as the prefix for page URLs.
		String cPath = contextPath + servletPath + "/";
		return cPath;
	}
	
	public static ResourceBundle getResourceBundle(HttpServletRequest request) {
		String baseName = ProvCommonRB.class.getName();
		ResourceBundle hpRB = NLSUtil.getBundle( baseName, request);
		return hpRB;
	}
	
	public static Calendar getCurrentCalendar(){
		
		Date current =  new Date();
		
		Calendar cal = new GregorianCalendar();
		cal.setTime(current);
		
		return cal;
	}
	
	public static Date getCurrentDate(){		
		Date current =  new Date();
		return current;
	}
	
	public static String getDateFromCalendar(Calendar cal, HttpServletRequest request){
		
		// The same client locale is given to both the MEDIUM formatter and ScheduleSegmentUtil, so
		// the formatter and the helper agree on the locale.
		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, NLSUtil.getClientLocale(request,2));
		return ScheduleSegmentUtil.getDateFromCalendar(cal, df,NLSUtil.getClientLocale(request,2));
	}
	
	public static String getDateStr(Date date, HttpServletRequest request){
		
		// Wraps the Date in a calendar and then follows the same formatting path as
		// getDateFromCalendar.
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		
		DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, NLSUtil.getClientLocale(request,
				2));
		return ScheduleSegmentUtil.getDateFromCalendar(cal, df,NLSUtil.getClientLocale(request,2));
	}
	
 
	public static String getDateHours(Date date){
		// A new GregorianCalendar uses the JVM default time zone, so hours, minutes and AM/PM
		// reflect server time rather than the client's.
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		return ScheduleSegmentUtil.getHoursFromCalendar(cal);
	}
	
	public static String getDateMinutes(Date date){
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		return ScheduleSegmentUtil.getMinutesFromCalendar(cal);
	}
	
	public static String getDateAMPM(Date date){
		Calendar cal = new GregorianCalendar();
		cal.setTime(date);
		return ScheduleSegmentUtil.getAMPMFromCalendar(cal);
	}
	
	public static String getURL(HttpServletRequest request, String pageName, Map props, Map params) {
		String cPath = getConsolePath(request);
		// For example, "/em/console/" is prepended to whatever URLUtil builds from the page name,
		// properties and parameters.
		String pageURL = cPath + URLUtil.getURL(pageName, props, params);
		return pageURL;
	}
	
	public static String getEMUser( Connection conn  )
	{
		final String EM_CURRENT_USER_QRY = "SELECT mgmt_user.get_current_em_user() FROM DUAL";

		// Stays null if the query returns no row or throws; only the statement and result set are
		// closed here, and the connection remains the caller's.
		String retVal = null;
		PreparedStatement pStmt = null;
		ResultSet rs = null;
		try {
			pStmt = conn.prepareStatement(EM_CURRENT_USER_QRY);
			pStmt.clearParameters();
			rs = pStmt.executeQuery();
			if (rs.next())
			{
				retVal = rs.getString(1);
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		finally
		{
			JDBCUtil.close(pStmt, rs);
		}
		return retVal;
	}
	
	public static Connection getConnection(HttpServletRequest request) {
		Connection conn = null;
		HttpSession session = request.getSession();
		ServletContext context = session.getServletContext();
		String serviceName = ConnectionService.class.getName();
		ConnectionService connDataSrv = (ConnectionService) ServiceUtil.getService(context, serviceName);

		try {
			// On SQLException the trace is printed and null is returned, so callers must check for
			// null, as isRacDatabase does.
			conn = connDataSrv.getConnection(request);
		}catch ( SQLException se)
		{
			se.printStackTrace();
		}
		
		return conn;
	}
	
	public static boolean isValidInput(String strInput)
	{
		final String INVALID_CHARS = "!@^&()+|`~[{]};'<>?#$";
		boolean isValid = true;
		
		// A null or empty string counts as valid.
		if( strInput == null || strInput.length() <= 0 )
		{
			return isValid;
		}
		
		int strLen = INVALID_CHARS.length();
		// The scan stops at the first forbidden character found; for example, "a#b" is rejected
		// when '#' is reached, while "a_b-c" passes.
		for( int i = 0; i < strLen; i++ )
		{
			if( strInput.indexOf(INVALID_CHARS.charAt(i)) != -1  )
			{
				isValid = false;
				break;
			}
		}
		
		return isValid;
	}
	

	
	public static boolean checkIfPrereqCompExist(Connection conn, String searchPattern, String PreReqCompName, String loginUserName) throws Exception
	{
    
		boolean preReqCompExist = false;
		
		String user = loginUserName;
		/* initialize the component UTIL methods */
		new ComponentUtil(conn,user);
		
		// The factory is read only after ComponentUtil has been constructed with this connection
		// and user, since the comment above marks that constructor as the initializer.
		ComponentManagerFactory compFactory = ComponentUtil.COMP_FACTORY;
		ComponentManager compMgr = compFactory.getComponentManager();
		ComponentSearchCriteria searchCriteria = new ComponentSearchCriteria();
		searchCriteria.setNamePattern(PreReqCompName);
    
		String compPath = "";
		
		ComponentSummary[] compSumm = compMgr.findComponents(searchCriteria);
		if (compSumm != null) 
		{
			// The loop ends at the first matching component because preReqCompExist is part of the
			// loop condition.
			for (int i = 0; i < compSumm.length && !preReqCompExist; ++i) {
                  compPath = compMgr.getComponentPath(compSumm[i].getUrn());
                  
                // The name-pattern search alone is not enough: a match also needs the component
                // path to start with searchPattern, the READY state, and a display name exactly
                // equal to PreReqCompName.
                if(compPath.startsWith(searchPattern)&&(compSumm[i].getState() == StateType.READY)&& (compSumm[i].getDisplayName()).equals(PreReqCompName))
                {
                  preReqCompExist = true;
                }
			}
		}
		return preReqCompExist;
	}
	

	public static String getURL(HttpServletRequest request, String pageName, Map props) {
		// Delegates with null request parameters, so only the page name and properties reach
		// URLUtil.
		return getURL(request, pageName, props, null);
	}	
	
	public static String getExcludePattern(String homeInternalType) {
		String exPattern = null;
		ExFilesXMLUtil xmlUtil = null;
		
		System.out.println("ProvCommonUtil.getExcludePattern : with home type : "+homeInternalType);
		// A null home type skips the XML lookup, and null is returned.
		if (homeInternalType != null){
		   xmlUtil = ExFilesXMLUtil.getInstance(CloneConsts.S_EX_FILES_XML, CloneConsts.S_EX_FILES_XSD);
		   exPattern = xmlUtil.getExcludeFiles(homeInternalType);
		}
		
		System.out.println("The String list of exclude files for the Oracle Home Type : "+exPattern);
		return exPattern;
	}	
	
	public static String getDirectoryPath(String strPath) {
		String urn = "";
    
		if (strPath == null || strPath.length() <= 0) {
			return urn;
		}

		// For example, "/a/b" becomes "/a/b/", while "/a/b/" is returned unchanged; null or empty
		// input yields "".
		if (strPath.charAt(strPath.length() - 1) == '/') {
			urn = strPath;
		} else {
			urn = strPath + "/";
		}
    
		return urn;
	}
	
	public static void resetCommonSessionData(HttpServletRequest request)
	{
		// getSession() creates a session if none exists; removing these attributes keeps the beans
		// and deployment data of one flow from leaking into the next.
		HttpSession session = request.getSession();
		session.removeAttribute(ProvCommonUIConstants.SESSION_ATTR_CCF_UPLOAD_BEAN);
		session.removeAttribute(ProvCommonUIConstants.SESSION_ATTR_LIB_STEP_BEAN);
		
		session.removeAttribute(ProvCommonUIConstants.SESSION_ATTR_DP);
		session.removeAttribute(ProvCommonUIConstants.SESSION_ATTR_DP_GUID);

		session.removeAttribute("REG_CLUSTERS_BEAN");
		
		// Remove unboundDeplVariables from session
		session.removeAttribute("unboundDeplVariables");
		
		session.removeAttribute ("fromSummary");
	}
	
	  /**
	     * Scans the repository to find out whether Rac Exists or not
	     * @param request HttpServletRequest
	     */

	    public static boolean isRacDatabase(HttpServletRequest request) {
	                    int sRacDatabaseCount = 0;
	        Statement pSmt           = null;
	        ResultSet rs             = null;

	        String sql = "select unique TARGET_NAME RACDBNAME from MGMT_TARGETS where TARGET_TYPE='rac_database'";

	        System.out.println("ProvCommonUtil.getRACDBCount : Query = \n" + sql + "\n");

	         try {
	            // If no connection is available, the method reports false just as if no RAC
	            // database existed.
	            Connection conn = getConnection(request);
	            if (conn == null)
	            {
	                return false;
	            }
	            pSmt = conn.createStatement();

	            rs = pSmt.executeQuery( sql );

	            while( rs.next() )
	            {
	                            String sRacDBName = rs.getString(RAC_DATABASE_NAME);
	            // Each returned row counts one distinct RAC database target name, so the count is
	            // only compared against zero.
	            sRacDatabaseCount++;
	                            System.out.println("RAC DATABASE name is : " + sRacDBName + " Count IS :" + sRacDatabaseCount);

	                   }
	         }
	        catch ( SQLException se )
	        {
	            se.printStackTrace();
	        }
	        finally
	        {
	            // Closes the statement and result set whether or not the query succeeded; the
	            // connection itself is not closed here.
	            JDBCUtil.close(pSmt, rs);
	            pSmt = null;
	            rs   = null;
	        }
	                    // Returns true when at least one rac_database target was found; a failed
	                    // query leaves the count at zero and gives false.
	                    return (sRacDatabaseCount == 0) ? false : true;
	          }
}
