package oracle.sysman.db.ob;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * General utility methods for support other servlets
 */

public class ObUtil 
{
  // logging
  private static final Category m_logger = Category.getInstance("em.ob");

  /**
   * Selectors for the three-argument getPHPLink: 0 hosts, 1 classes, 2 users, 3 datasets, 4
   * defaults and policies, 5 summaries. A value outside these leaves the link without a query
   * string.
   */
  public static int PHP_URL_HOSTS   = 0;
  public static int PHP_URL_CLASSES = 1;
  public static int PHP_URL_USERS   = 2;
  public static int PHP_URL_DATASETS   = 3;
  public static int PHP_URL_DEFAULTS_AND_POLICIES   = 4;
  public static int PHP_URL_SUMMARIES   = 5;

  // exception logging
  public void logException(Throwable t)
    {
      // Writes the whole stack trace as one error entry. 1000 is only the starting capacity of the
      // buffer, which grows for longer traces.
      StringWriter stack = new StringWriter(1000);
      t.printStackTrace(new PrintWriter(stack));
      m_logger.error(stack.toString());
    }
  

  /**
   * A type of "rac_database" opens the RAC sitemap; any other type, or none, opens the instance
   * sitemap. Both open pageNum=3. A missing target is sent as an empty value.
   */
  public static String getDBAvailabilityTab(PageInfo pageInfo)
  {
       
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if (target == null) target ="";
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    // if it's RAC then availability dash board requires a different URI, need to specify RAC sitemap
    if (type != null && type.equals("rac_database")) {
       	contextPath.append("/console/rac/racSitemap?event=doLoad&target=");
    	contextPath.append(target);
    	contextPath.append("&type=");
    	contextPath.append(type);
    	contextPath.append("&pageNum=3");
    } else {
    	contextPath.append("/console/database/instance/sitemap?event=doLoad&target=");
    	contextPath.append(target);
    	contextPath.append("&type=");
    	contextPath.append(type);
    	contextPath.append("&pageNum=3");
    }
     
    return contextPath.toString();
  }

  /**
   * Always sends type=oracle_database and opens pageNum=4, whatever type the request carries.
   */
  public static String getDBHomePage(PageInfo pageInfo)
  {
       
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    if (target == null) target ="";
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/database/instance/sitemap?event=doLoad&target=");
    contextPath.append(target);
    contextPath.append("&type=oracle_database&pageNum=4");
    return contextPath.toString();
  }
  
  public static String getDiscoveredHostLink(PageInfo pageInfo, String adminName) {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    // This link joins its parameters with '$' rather than '?' and '&'. Keep that form when adding
    // parameters.
    contextPath.append("/console/monitoring/hostOverview$ctxType=host$type=host$target=");
    contextPath.append(adminName);
    return contextPath.toString();
  }
  
  public static String getDiscoveredHostAlertsLink(PageInfo pageInfo, String adminName) {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/monitoring/statusCurrent$ctxType=host$type=host$target=");
    contextPath.append(adminName);
    contextPath.append("$&pageType=current$alertType=critical");
    return contextPath.toString();
  }
  

  /**
   * The result depends only on the context path. It always lists jobs filtered to Backup.
   */
  public static String getJobsLink(PageInfo pageInfo, String adminName) {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/jobs/jobsTable?filterType=Backup");
    return contextPath.toString();
  }


  public static String getRecoveryCatalogLink(PageInfo pageInfo) {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/database/rec/CatalogList$event=start");
    return contextPath.toString();
  }

  public static String getOSBTargetLink(PageInfo pageInfo, String target) {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/database/ob/osbHome?type=osb_server&target=");
    contextPath.append(target);
    return contextPath.toString();
  }

  /**
   * Builds a bare https link to the host with no path or query.
   */
  public static String getPHPLink(PageInfo pageInfo, String hostName) {
    StringBuffer URI = new StringBuffer("https://");
    URI.append(hostName);
    return URI.toString();
  }
  
  public static String getPHPLink(PageInfo pageInfo, String hostName, int type) {
    StringBuffer URI = new StringBuffer("https://");
    URI.append(hostName);
    
    if (type == PHP_URL_HOSTS) {
        URI.append("?tab=2&mode=3");        
    }else if (type == PHP_URL_USERS) {
        URI.append("?tab=2&mode=2");        
    }else if (type == PHP_URL_DATASETS) {
        URI.append("?tab=4&mode=2");        
    }else if (type == PHP_URL_CLASSES) {
        URI.append("?tab=2&mode=1");        
    }else if (type == PHP_URL_SUMMARIES) {
        URI.append("?tab=2&mode=7");        
    }else if (type == PHP_URL_DEFAULTS_AND_POLICIES) {
        URI.append("?tab=2&mode=8");        
    }
    
    return URI.toString();
  }



  // PAGE LINK FOR OSB TARGET
  public static String getOSBTargetLinks(PageInfo pageInfo, String target) {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/database/ob/osbAdminLinks?type=osb_server&target=");
    contextPath.append(target);
    return contextPath.toString();
  }

  // OSB MANAGE LINKS FOR OSB TARGET
  public static String getOSBTargetManageLinks(PageInfo pageInfo, String target) {
    StringBuffer contextPath = new StringBuffer(pageInfo.getServletRequest().getContextPath());
    contextPath.append("/console/database/ob/osbManageLinks?type=osb_server&target=");
    contextPath.append(target);
    return contextPath.toString();
  }

  // ADMIN CONTROLLER ACTION WITH DEFAULT PAGE
  public static String getControllerAdminURI(PageInfo pageInfo) {
    // This is a relative URI, "ob?pageNum=0", so it resolves against the path of the current page.
    StringBuffer URI = new StringBuffer("ob");
    URI.append("?pageNum=");
    URI.append("0");
    return URI.toString();
  }

  public static String getDevicesURLWithLabel(PageInfo pageInfo, String labelName, String adminName) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = getOSBTargetLink(pageInfo, adminName) + "&event=manageDevices";

    return url;
  }

  // CONTROLLER ACTION FOR AN OSB TARGET
  public static String getControllerURIWithPageNum(PageInfo pageInfo, String eventName, String adminName) {
    // Carries over the request's pageNum and falls back to "0". For example, pageNum 2, event "e"
    // and admin "a" give "ob?pageNum=2&event=e&type=osb_server&target=a".
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null) {
      pageNum = "0";
    }

    StringBuffer URI = new StringBuffer("ob");
    URI.append("?pageNum=");
    URI.append(pageNum);
    URI.append("&event=");
    URI.append(eventName);
    URI.append("&type=osb_server&target=");
    URI.append(adminName);
    return URI.toString();
  }

  // ERROR OR DEFAULT PAGE ACTION FOR THE CURRENT OSB TARGET
  public static String getControllerURI(PageInfo pageInfo) {
    // Takes the target from the request itself, so the link points at the OSB target currently
    // being viewed.
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    return getOSBTargetLink(pageInfo, target);
  }

  /**
   * Stores on the request whatever topic getHelpTopic returns.
   */
  public static void setHelpTopic(PageInfo pageInfo)
  {
      // set the default help topic
      String helpTopic = getHelpTopic(pageInfo);
      Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
  }
  
  /**
   * getSession(true) creates an HTTP session if the request has none yet. Calling this method
   * therefore has that side effect.
   */
  public static String getHelpTopic(PageInfo pageInfo)
  {
      String helpTopic = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      request.getSession(true);
      String pageName = "";
      return helpTopic;
  }   

  /**
   * The OBMsg bundle is resolved for the current request rather than cached on the instance.
   */
  public ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      return NLSUtil.getBundle(OBMsg.class.getName(), request);
  }
  
  /*
   * Gets the repositiory connection
   */
  public static EMConnection getRepositoryConnection(PageInfo pageInfo)
  {
      // Returns null when getConnection throws SQLException, so every caller must check for null.
      // The stack trace goes to standard error, not to the category logger.
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),  ConnectionService.class.getName());
      EMConnection conn = null;

      try {
          conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
      }
      catch (SQLException e) {
          e.printStackTrace();
      }

      return conn;
  }
  
  /**
   * Returns URL with an event and specified parameters chained to it
   *       
   * @param eventName the name of the event to process upon loading the page
   * @param param1Name the name of the first parameter to pass to the page
   * @param param1Value the value of the first parameter to pass to the page
   * @param param2Name the name of the second parameter to pass to the page
   * @param param2Value the value of the second parameter to pass to the page
   */
  public static String buildURL(HttpServletRequest request, String eventName, String param1Name, String param1Value, String param2Name, String param2Value)
  {
      // Gives the same result as the overload without a request; the request is not read.
      return ObUtil.buildURL(eventName, param1Name, param1Value, param2Name, param2Value);
  }
 
  /**
   * Returns URL with an event and specified parameters chained to it
   * 
   * @param eventName the name of the event to process upon loading the page
   * @param param1Name the name of the first parameter to pass to the page
   * @param param1Value the value of the first parameter to pass to the page
   * @param param2Name the name of the second parameter to pass to the page
   * @param param2Value the value of the second parameter to pass to the page
   */
  public static String buildURL(String eventName, String param1Name, String param1Value, String param2Name, String param2Value)
  {
      // the URL always carries the redirect parameter
      boolean hasParams = true;
      
      // The query string always starts with redirect=true, so every later parameter is joined with
      // '&'. Event and values are encoded with URLUtil.encode; parameter names are appended as
      // given. A pair is added only when both its name and its value are non-null.
      StringBuffer urlBuf = new StringBuffer("/console/database/ob");
      urlBuf.append("?redirect=true");
      if(eventName != null){
          urlBuf.append("&event=").append(URLUtil.encode(eventName));
          hasParams = true;
      }
      
      if(param1Name != null && param1Value != null){
          if(hasParams){
              urlBuf.append("&");
          }else{
              urlBuf.append("?");
              hasParams = true;
          }
          urlBuf.append(param1Name).append("=").append(URLUtil.encode(param1Value));
      }
      
      if(param2Name != null && param2Value != null){
          if(hasParams){
              urlBuf.append("&");
          }else{
              urlBuf.append("?");
          }
          
          urlBuf.append(param2Name).append("=").append(URLUtil.encode(param2Value));
      }
      
      return urlBuf.toString();
  }
  
  /**
   * Returns URL with an event and the specified parameters chained to it.
   * 
   * @param eventName the name of the event to process upon loading the page
   * @param param1Name the name of the first parameter to pass to the page
   * @param param1Value the value of the first parameter to pass to the page
   * @param param2Name the name of the second parameter to pass to the page
   * @param param2Value the value of the second parameter to pass to the page
   */
  public static String buildURL(HttpServletRequest request, String eventName, String param1Name, String param1Value, String param2Name, String param2Value, String param3Name, String param3Value, String param4Name, String param4Value)
  {
    return ObUtil.buildURL(eventName, param1Name, param1Value, param2Name, param2Value, param3Name, param3Value, param4Name, param4Value);
     
  }
  
  /**
   * Returns URL with an event and the specified parameters chained to it.
   * 
   * @param eventName the name of the event to process upon loading the page
   * @param param1Name the name of the first parameter to pass to the page
   * @param param1Value the value of the first parameter to pass to the page
   * @param param2Name the name of the second parameter to pass to the page
   * @param param2Value the value of the second parameter to pass to the page
   */
  public static String buildURL(String eventName, String param1Name, String param1Value, String param2Name, String param2Value, String param3Name, String param3Value, String param4Name, String param4Value)
  {
      // the URL always carries the redirect parameter
      boolean hasParams = true;
      
      // Follows the same rules as the two-parameter form, appending pairs 1 to 4 in order. For
      // example, ("e", "a", "1", null, null, "c", "3", null, null) gives
      // "/console/database/ob?redirect=true&event=e&a=1&c=3" when encoding leaves those values
      // unchanged.
      StringBuffer urlBuf = new StringBuffer("/console/database/ob");
      urlBuf.append("?redirect=true");
      if(eventName != null){
          urlBuf.append("&event=").append(URLUtil.encode(eventName));
          hasParams = true;
      }
      
      if(param1Name != null && param1Value != null){
          if(hasParams){
              urlBuf.append("&");
          }else{
              urlBuf.append("?");
              hasParams = true;
          }
          urlBuf.append(param1Name).append("=").append(URLUtil.encode(param1Value));
      }
      
      if(param2Name != null && param2Value != null){
          if(hasParams){
              urlBuf.append("&");
          }else{
              urlBuf.append("?");
          }
          
          urlBuf.append(param2Name).append("=").append(URLUtil.encode(param2Value));
      }
      
      if(param3Name != null && param3Value != null){
          if(hasParams){
              urlBuf.append("&");
          }else{
              urlBuf.append("?");
          }
          
          urlBuf.append(param3Name).append("=").append(URLUtil.encode(param3Value));
      }
      
      if(param4Name != null && param4Value != null){
          if(hasParams){
              urlBuf.append("&");
          }else{
              urlBuf.append("?");
          }
          
          urlBuf.append(param4Name).append("=").append(URLUtil.encode(param4Value));
      }
      
      return urlBuf.toString();
  }

  /**
   * This method is used to chain request parameters to an existing base URL.
   * The copyParams string is a comma delimited list of parameter names to
   * collect from the request and add to the base url.
   *
   * @param initialURL the initial URL
   * @param copyParams comma delimited string of parameter names to copy from the request to the URL.
   * @param request the current servlet request
   */
  public static String appendParams(String initialURL, String copyParams, HttpServletRequest request)
  {
      // A null or empty list returns initialURL unchanged; otherwise initialURL must be non-null.
      // StringTokenizer drops empty items, so "a,,b" copies a and b. A request attribute wins over
      // a parameter with the same name, and names with neither are skipped. For example, "p" with
      // "a, b", parameter a=1 and attribute b=2 gives "p?a=1&b=2".
      if((copyParams == null) || (copyParams.equals(""))){
          return(initialURL);  
      }
      
      // If the base already has a query, the first copied parameter is joined with '&' instead of
      // '?'.
      boolean hasParams = (initialURL.indexOf('?') != -1);
      StringBuffer newURL = new StringBuffer(initialURL);
      StringTokenizer tokenizer = new StringTokenizer(copyParams, ",");
      while(tokenizer.hasMoreTokens()){
          String param = tokenizer.nextToken().trim();
                  
          Object value = request.getAttribute(param);
          if(value == null){ 
              value = request.getParameter(param);
          }
          
          if(value != null){
              if(hasParams){
                  newURL.append("&");
              }else{
                  newURL.append("?");  
                  hasParams = true;
              }
              
              String encodedValue = URLUtil.encode(value.toString());
              newURL.append(param).append("=").append(encodedValue);
          }
      }
      return newURL.toString();
  }
  
  /**
   * This method is used to chain request parameters to an existing base URL.
   * The copyParams string is a comma delimited list of parameter names to
   * collect from the request and add to the base url.
   *
   * @param initialURL the initial URL
   * @param copyParams comma delimited string of parameter names to copy from the request to the URL.
   * @param pageInfo the current pageInfo
   */
  public static String appendParams(String initialURL, String copyParams, PageInfo pageInfo)
  {
      return appendParams(initialURL,copyParams,pageInfo.getServletRequest());
  }

  /**
   * This method is used to chain parameters to an existing base URL.
   * Only entries with String values are added.
   *
   * @param initialURL the initial URL
   * @param props map of parameters to append to the URL.
   */
  public static String appendParams(String initialURL, HashMap props)
  {
      // Only String values are appended, and keys are cast to String, so a non-String key throws
      // ClassCastException. The order follows HashMap iteration, so parameter order in the result
      // is not predictable.
      if((props == null) || (props.equals(""))){
          return(initialURL);  
      }
      
      boolean hasParams = (initialURL.indexOf('?') != -1);
      StringBuffer newURL = new StringBuffer(initialURL);
      
      Iterator iter = props.entrySet().iterator();
   
      while (iter.hasNext()) 
      {
        Map.Entry entry = (Map.Entry)iter.next();
        String key = (String)entry.getKey();
        Object value = entry.getValue();
        if(value != null && value instanceof String)
        {
          if(hasParams){
              newURL.append("&");
          }else{
              newURL.append("?");  
              hasParams = true;
          }
          
          String encodedValue = URLUtil.encode(value.toString());
          newURL.append(key).append("=").append(encodedValue);
        }
      }   
      return newURL.toString();
  }
 
   // Convert the user search string to an SQL wildcard search string
  // where input * will be transformed into % and the entire string
  // ends in %
  public static String convertSearchKey(String origValue)
  {
    // For example, "ab*c" gives "AB%C%", and null or "" gives "%". A double-quoted value such as
    // "\"Ab*\"" gives "Ab*", keeping its case and its '*' with no trailing '%'.
    String searchString = "%";
    if (origValue == null || origValue.equals("")) {
      // do nothing
    }
    else if (isDoubleQuoted(origValue)) {
      searchString = stripDoubleQuotes(origValue);
    }
    else {
      if (origValue.indexOf("*") != -1) {
        origValue = origValue.replace('*', '%');
      }
      searchString = origValue.toUpperCase() + '%';
    }
    return searchString;
  }   

  /**
   * Convert the user search string to an SQL wildcard search string
   * where input * will be transformed into % and a trailing % is appended.
   * Java sources, java classes and XML schemas keep their case, other
   * objects are converted to upper case. Double quoted input is used as is
   * without the quotes.
   *
   * @param origValue the user input search string
   * @param objType the type of objects to search
   *
   * @return the transformed search string
   */
  public static String convertSearchKey(String origValue, String objType)
  {
      return convertSearchKeyForSchemaOrObject(origValue, objType, 0);
  }   

  // Convert the user search string to an SQL wildcard search string
  // where input * will be transformed into % and the entire string
  // ends in %
  public static String convertSearchKeyForSchema(String origValue, String objType)
  {
      return convertSearchKeyForSchemaOrObject(origValue, objType, 1);
  }   

  /**
   * type 0 keeps the case of JAVASOURCE, JAVACLASS and XMLSCHEMA; type 1 sends them to the
   * upper-casing branch. DATAFILE and ARCHIVELOG go to handleFileSearch for either type. objType
   * must be non-null whenever origValue is non-empty.
   */
  public static String convertSearchKeyForSchemaOrObject(String origValue, String objType, int type)
  {
    String searchString = "%";
    if (origValue == null || origValue.equals("")) {
      // do nothing
    }
    else if ((objType.equals("JAVASOURCE") || objType.equals("JAVACLASS") || objType.equals("XMLSCHEMA")) && type == 0) {
      // java sources, classes and xml schemas keep their case when type == 0
      if (origValue.indexOf("*") != -1) {
        // Here '*' is replaced before the quote check, so quoted input also gets wildcards. For
        // example, "\"a*\"" gives "a%", unlike the other branch.
        origValue = origValue.replace('*', '%');
      }
      if (isDoubleQuoted(origValue)) {
        searchString = stripDoubleQuotes(origValue);
      } else {
         searchString = origValue + '%';
      }
    }
    else if ((objType.equals("DATAFILE") || objType.equals("ARCHIVELOG"))) {
       searchString = handleFileSearch(origValue);
    }
    else {
      if (isDoubleQuoted(origValue)) {
        searchString = stripDoubleQuotes(origValue);
      } else {
         if (origValue.indexOf("*") != -1) {
           origValue = origValue.replace('*', '%');
         }
         searchString = origValue.toUpperCase() + '%';
      }
    }
    return searchString;
  }   

  /**
   * Does quoted file handling for datafile or archivelog search.
   * Double quoted input is escaped, other input is surrounded by %.
   *
   * @param origString the oroginal search string
   *
   * @return a "LIKE" ready search string for file type
   */
  public static String handleFileSearch(String origString) {
     // Unquoted input is wrapped in '%' with its case kept and '*' left as is. For example, "ab"
     // gives "%ab%".
     String fileString =  "%"+origString +"%";
     if (isDoubleQuoted(origString)) {
         fileString = formatDoubleQuotesForSQL(origString);
     }
    return fileString;
  }

  /**
   * Checks whether the string is enclosed in double quotes
   *
   * @param origString the oroginal search string
   *
   * @return true if the string starts and ends with a double quote
   */
  public static boolean isDoubleQuoted(String origString) {
    // Needs at least two characters, so a lone '"' does not count as both opening and closing
    // quote.
    if (origString == null || origString.equals("")) {
      return false;
    }
    else if (origString.length() == 1) {
      return false;
    }
    else if (!origString.startsWith("\"") || !origString.endsWith("\""))  {
      return false;
    }
    else {
       return true;
    }
  }

  /**
   * Strip of leading and trailing double quotes
   *
   * @param quotedString quoted search string
   * @return the unquoted string
   */
  public static String stripDoubleQuotes(String quotedString) {
    // Drops the first and last characters without checking that they are quotes. Callers check
    // isDoubleQuoted first. A one-character string would throw from substring(1, 0).
    String unquotedString = "";
    if (quotedString == null || quotedString.equals("")) {
      // do nothing
    } else {
      int len = quotedString.length();
      unquotedString = quotedString.substring(1,len-1);
    }
    return unquotedString;
  } 

  /**
   * Transform a double quoted string into the a Sql "like" ready search string
   * inclusive of surrounding double quotes
   *
   * @param quotedString double quoted search string
   * @return the "like" ready search  string
   */
  private static String formatDoubleQuotesForSQL(String quotedString) {
    // Puts a backslash before the first character and before the last '"'. For example, the four
    // characters "ab" in quotes become \"ab\", six characters. Null or empty input gives two quote
    // characters.
    String quoted  = "\"\"";
    if (quotedString == null || quotedString.equals("")) {
      // do nothing
    } else {
      int stringLength = quotedString.length();
      String sourceString = quotedString;
      StringBuffer temp = new StringBuffer("\\");
      int lastQuoteIndex = sourceString.lastIndexOf("\"");
      temp.append(sourceString.substring(0, lastQuoteIndex));
      temp.append("\\");
      // closing double quote and anything after it
      temp.append((sourceString.substring(lastQuoteIndex)));
      quoted = temp.toString();
     }
    return quoted;
  }

  public String getStringSQLQuery(PageInfo pageInfo, String query) {
    return getStringSQLQuery(pageInfo, query, null);
  }
  /*
   * Gets a simple string result SQL query
   *
   */

  public String getStringSQLQuery(PageInfo pageInfo, String query, String where)
  {
      // Returns the first column of the first row, or null for an empty query, no connection, no
      // rows or an SQLException, which is logged. When where is non-null, the query must have a
      // '?' placeholder at index 1.
      ObUtil util = new ObUtil();
      String results = null;
      if (query == null || query.length() == 0) {
          return null;
      }
      
      
      EMConnection repConn = getRepositoryConnection(pageInfo);
    
      
      if (repConn == null) return null;
      
      PreparedStatement stmt = null;

      Vector<String> schemaNames = new Vector<String>();
      ResultSet rs = null;
      String tsName = null;
      try {
          stmt = repConn.prepareStatement(query);
          if (where != null) stmt.setString(1,where);
          rs = stmt.executeQuery();
          
          if(rs.next()){
              results = rs.getString(1);
          }
      }
      catch(SQLException e){
          m_logger.error("ConfigController.getStringSQLQuery(" + query + " where "+ where + ") SQLException: " + e);
      }
      finally{
          JDBCUtil.close(stmt, rs);
      }
      return results;
  }  


  /*
   * Gets the dbid for the given target guid
   *
   * @param pageInfo
   * @param guid 
   *
   */

  public String getDBId(PageInfo pageInfo, String guid)
  {
    // A null page or guid returns null without querying. If several rows match, whichever row
    // comes first is returned.
    if (pageInfo == null || guid == null) return null;
    return getStringSQLQuery(pageInfo, "select dbid from mgmt_backup_configuration where target_guid=?", guid);
  }

  /*
   * Gets the guid for the given target
   *
   * @param pageInfo
   * @param target
   *
   */

  public String getTargetGUID(PageInfo pageInfo, String target)
  {
    // Target names are matched exactly. If several rows match, the first row returned is used.
    if (pageInfo == null || target == null) return null;
    return getStringSQLQuery(pageInfo, "select target_GUID from mgmt_targets where target_name=?", target);
  }



  /*
   * match a string Pattern (a search string that has % in it) with a source string
   *
   * both string and pattern are converted to uper case before perform search
   *
   * @param sourceStr source string
   * @param searchStr search pattern 
   */

  public static boolean matches(String sourceStr, String searchStr)
  {
    // Case-insensitive. Each piece between '%' or '*' must occur after the end of the previous
    // match, and the pattern is anchored at neither end. For example, source "backup_full" matches
    // "b%full" but not "full%b". A pattern made only of wildcards, or an empty pattern, matches
    // anything.
    boolean result = true;
    // convert target search pattern to uppercase, replace % with * so we can tokenize it
    // append a * at the end 
    String myStr = searchStr.toUpperCase();
    String myStrNew = myStr.replace('%','*');
    myStrNew = myStrNew + '*';
    StringTokenizer st = new StringTokenizer(myStrNew, "*");

    String myFixedString = sourceStr.toUpperCase();

    int startIndex = 0;
    while (st.hasMoreTokens()) {
      String temp = st.nextToken();
      // look for this token in the search string returns -1 if not found

      startIndex=myFixedString.indexOf(temp, startIndex);
      if ( startIndex == -1 ) {
        // not found
        result = false;
        break;
      }
      // found the token, now find beginning of next token
      startIndex += temp.length(); 
    }
    return result;
  }


  /**
   * For example, removeChar("a-b-c", '-') gives "abc". s must be non-null.
   */
  public static String removeChar(String s, char c) 
  {
    String r = "";
    for (int i = 0; i < s.length(); i++) {
      if (s.charAt(i) != c) r += s.charAt(i);
    }
    return r;
  }

  /**
   * Accepts only digits: a sign such as "-1" is rejected, and there is no range check, so a digit
   * string too long for an int passes. Character.isDigit also accepts non-ASCII digits. A null
   * string throws.
   */
  public static boolean valiatedInteger(String s)
  {
    // an empty string is not a valid integer
    if (s.length() == 0) return false;
    for (int i = 0; i < s.length(); i++) {
      if (!Character.isDigit(s.charAt(i))) { // only number is valid
        return false;
      }
    }
    return true;
  }

  
}
