package oracle.sysman.db.util.convert;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.osm.OsmLoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Static helpers for the conversion pages. Path helpers accept both '/' and '\\' and pick
 * whichever separator occurs last.
 */
public class ConvertUIUtil {

    /* Public Methods */

    /**
     * Get connection to the repository.
     */
    public static oracle.jdbc.OracleConnection getRepConnection( PageInfo pi) throws java.sql.SQLException  {
        oracle.jdbc.OracleConnection repConn = null;
        if(pi != null)
        {
          ConnectionService connService = (ConnectionService)
                                       ServiceUtil.getService(pi.getServletContext(),
                                       ConnectionService.class.getName());
          repConn = (oracle.jdbc.OracleConnection)
                       connService.getConnection(pi.getServletRequest());
        }
        return repConn;
    }

    /**
     * Get connection to the ASM target
     */
    public static oracle.jdbc.OracleConnection getASMConnection(PageInfo pi, String targetName,
                                                                String targetType, String username, String password,
                                                                String role, boolean savePrefCreds, Hashtable errors) throws java.sql.SQLException  {

        oracle.jdbc.OracleConnection emoConn = null;

       /*
        * Connect to database
        */
        if(pi != null)
        {
          DBMetaConnection dbMetaConn = OsmLoginController.getDBMetaConnection(pi, targetName,
                                                                 targetType, username, password,
                                                                 role, savePrefCreds, errors);
          if (dbMetaConn != null) {
              // Throws ClassCastException if the underlying connection is not an EMConnection.
              emoConn = (EMConnection) dbMetaConn.getDBConnection();
          }
        }
        return emoConn;
    }

    // Overloaded version of method. This method accepts host, port and sid
    // as extra parameters to connect to the ASM target.
    public static oracle.jdbc.OracleConnection getASMConnection(PageInfo pi, String targetName,
                                                                String targetType, String host, String port, String sid, String username, 
                                                                String password, String role, boolean savePrefCreds, Hashtable errors) throws java.sql.SQLException  {

        oracle.jdbc.OracleConnection emoConn = null;

       /*
        * Connect to database
        */
        if(pi != null)
        {
          DBMetaConnection dbMetaConn = OsmLoginController.getDBMetaConnection(pi, targetName,
                                                                 targetType, username, password,
                                                                 role, host, port, sid, savePrefCreds, errors);
          if (dbMetaConn != null) {
              emoConn = (EMConnection) dbMetaConn.getDBConnection();
          }
        }
        return emoConn;
    }

    /**
     * Register a new target through the agent on the given host, setting its
     * connection properties.
     */
    public static void addTarget( oracle.jdbc.OracleConnection repConn, String targetName, String targetType,
                                  String host, String port, String sid, String oracleHome,
                                  String username, String password, String role) throws Exception  {
        EMDClient emdClient = null;
        TargetInstance t = null;
        TargetProperties p = null;

        emdClient = DBVerify.createRemoteEMDClient(repConn, host, ConvertUIConstants.HOST_TARGET_TYPE);
        t = new TargetInstance(targetType, targetName);
        p = t.getProperties();
        p.setValue("MachineName",  host);
        p.setValue("Port", port);
        p.setValue("SID", sid);
        p.setValue("OracleHome", oracleHome);
        p.setValue("UserName", username);
        p.setValue("password", password, true);
        p.setValue("Role", role);
        emdClient.saveTarget(t, true);
    }

    /**
     * Get the containing application path
     */
    public static String getConsolePath(PageInfo pi) {
        if (pi != null) {
            ServletContext sc = pi.getServletContext();
            return EMServletUtil.getConsoleServletPath(sc);
        }
        return "/console";
    }

    /**
     * Trim Request parameters read from request.
     */
    public static String trimReqParam(String str) {
      if (str == null || str.length() == 0)
         return str;
      return str.trim();
    }

    /*
     * Reads every request parameter; nothing is printed.
     */
    public static void printRequestParameters(PageInfo pi) {
        if( pi != null)
        {
            HttpServletRequest request = pi.getServletRequest();
            Enumeration<String> parameterNames = (Enumeration<String>)request.getParameterNames();
            while (parameterNames.hasMoreElements()) {
               String name = parameterNames.nextElement();
               request.getParameter(name);
            }
        }
    }

    /*
     * Add the subdir name to the path and return.  If the subdirname is null,
     * just return the path.  If the path base is nt, then return the nt 
     * version of the path.  Else, use linux-unix conventions.
     */
    public static String addSubdir(String path, String subdir) {
        if((subdir == null) || (subdir.equals(""))) {
            return path;
        } else {
            int lastForwardSlash = -1;
            int lastBackSlash = -1;
            
            lastForwardSlash = path.lastIndexOf('/');
            lastBackSlash = path.lastIndexOf('\\');
            if(lastForwardSlash > lastBackSlash) {
                return path + "/" + subdir;
            } else
            if(lastBackSlash > lastForwardSlash) {
                return path + "\\" + subdir;
            } else {
                return null;
            }
        }
    }                              

    /*
     * Take a path, and return the name of the final directory in the path
     */
    public static String getLeafDir(String path) {
        if(path == null) {
            return null;
        }
        if(path.equals("")) {
            return "";
        }
        int lastForwardSlash = -1;
        int lastBackSlash = -1;                               
        lastForwardSlash = path.lastIndexOf('/');
        lastBackSlash = path.lastIndexOf('\\');
        
        //-- Trim trailing slashes
        if(lastForwardSlash == (path.length()-1)) {
            path = path.substring(0,lastForwardSlash);
            // The backslash index from before the trim is still valid, because only the final
            // character was cut.
            lastForwardSlash = path.lastIndexOf('/');
        } else if(lastBackSlash == (path.length()-1)) {
            path = path.substring(0,lastBackSlash);
            lastBackSlash = path.lastIndexOf('\\');
        }
        if(lastForwardSlash > lastBackSlash) {
            return path.substring(lastForwardSlash + 1);
        } else
        if(lastBackSlash > lastForwardSlash) {
            return path.substring(lastBackSlash + 1);
        } else {
            return null;
        }
    }

    /*
     * Takes a filepath string and removes the maximum-index slash
     * if it is the last character in the string.
     */                               
    public static String rmEndingSlash(String path) {
        if(path == null) {
            return null;
        }
        if(path.equals("")) {
            return "";
        }
        int lastForwardSlash = -1;
        int lastBackSlash = -1;                               
        lastForwardSlash = path.lastIndexOf('/');
        lastBackSlash = path.lastIndexOf('\\');
        
        //-- Trim trailing slashes                           
        if(lastForwardSlash == (path.length()-1)) {
            path = path.substring(0,lastForwardSlash);
        } else if(lastBackSlash == (path.length()-1)) {
            path = path.substring(0,lastBackSlash);
        }
        return path;
    }

    /*
     * Takes a filepath string and removes everthing up to and including
     * the maximum-index slash, to get just the filename.
     */
    public static String getFileNameFromPath(String path) {
    	int lastForwardSlash = path.lastIndexOf('/');
    	int lastBackSlash = path.lastIndexOf('\\');
        int lastSlash = Math.max(lastForwardSlash, lastBackSlash);
        return path.substring(lastSlash + 1);
    }

    /*
     * Takes a filepath (either ending or unending in a slash) and returns
     * true if the final character is a slash, false otherwise.
     */
    public static boolean properlyTerminated(String path) {
        int lastForwardSlash = path.lastIndexOf('/');
    	int lastBackSlash = path.lastIndexOf('\\');
        int lastSlash = Math.max(lastForwardSlash, lastBackSlash);
        if(lastSlash == -1) {
            return false;
        }
        if(lastSlash == (path.length()-1)) {
            return true;
        } else {
            return false;
        }
    }

    /*
     * Determine if path contains the delimiter.
     */
    public static boolean isDelimiterInPath(String path) {
    	int index = path.indexOf(ConvertUIConstants.PARAM_DELIMITER);
        if(index == -1) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * Determine if path contains the post-processing-plugin delimiter. Use this to filter file names.
     */
    public static boolean isPPPDelimiterInPath(String path) {
    	int index = path.indexOf("###");
        if(index == -1) {
            return false;
        } else {
            return true;
        }
    }

    /*
     * Determine if path contains either reserved string. Use this to filter names like directory names.
     */
    public static boolean isReservedStringInPath(String path) {
    	int index = path.indexOf(ConvertUIConstants.PARAM_DELIMITER);
        if(index != -1) {
            return true;
        }
        index = path.indexOf("###");
        if(index != -1) {
            return true;
        }
        return false;
    }

    /*
     * Returns input path string with slashes converted from
     * foward to backward slashes. Assumes path is delimited by forward slashes.
     */
    public static String convertSlashFowardToBack(String fileNames) {
        char[] charArray = fileNames.toCharArray();
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < charArray.length; i++) {
            if(charArray[i] == '/') {
                sb.append('\\');
            } else {
                sb.append(charArray[i]);
            }
        }
        return sb.toString();
    }

    /* 
     * Map the page to its help topic ID
     */
    public static String mapHelpPage(HttpServletRequest request,
                                                String pagePath, String title){
      // Pages with no branch below keep this default topic. A null pagePath throws.
      String helpID = "oemdba_consens_asm_migrate_intro_page"; // Set default
        if (pagePath.equals(ConvertUIConstants.STARTING_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_asm_instance_page";
        else if (pagePath.equals(ConvertUIConstants.SOURCE_OPTIONS_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_migration_options_page";
        else if (pagePath.equals(ConvertUIConstants.DEST_OPTIONS_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_disk_group_options_page";
        else if (pagePath.equals(ConvertUIConstants.ADV_DEST_OPTIONS_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_disk_customize_datafiles_location_page";
    	else if (pagePath.equals(ConvertUIConstants.MULTIPLEX_LOCATIONS_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_multiplex_redo_logs_and_control_files_page";
    	else if (pagePath.equals(ConvertUIConstants.REDOLOGS_CONTROLFILES_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_view_redo_logs_and_control_files_page";
        else if (pagePath.equals(ConvertUIConstants.RECOVERY_RELATED_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_view_recovery_related_files_page";
        else if (pagePath.equals(ConvertUIConstants.SCHEDULE_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_schedule_page";
        else if (pagePath.equals(ConvertUIConstants.REVIEW_PAGE)) 
            helpID = "oemdba_consens_asm_migrate_review_page";
        Help.setHelpTopic(request, helpID);
        // The path is returned unchanged, so the call can wrap a page-path return.
        return pagePath;       
    }  
    /*
     *  Call api to determine help location.
     */
    public static String getHelpDestination(PageInfo pi,String helpID)
    {
      String destination = null;
      destination = Help.selectHelpTopicsValue( pi.getServletRequest(),pi.getServletResponse(), helpID );
      return destination;
    }
}
