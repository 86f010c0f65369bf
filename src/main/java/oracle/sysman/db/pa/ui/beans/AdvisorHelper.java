/*
 * Static helpers shared by the advisor pages. The error methods put a Hashtable with keys
 * titleText and mainText under the request attribute "errors" and log the same text. The
 * connection methods look up the ConnectionService from the servlet context and ask it for a
 * connection tied to the request. doSort and doGoto read the request parameters "value" and
 * "state" and pass them to an AdvisorBaseBean's sorting and paging methods.
 */
package oracle.sysman.db.pa.ui.beans;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;

public class  AdvisorHelper {
  
  /**
   * Debug output goes to the category "CPF", and each message is prefixed "CPF: ".
   */
  private  static org.apache.log4j.Category  logger        = org.apache.log4j.Category.getInstance("CPF");
  
  
  public static void setErrorMessage (HttpServletRequest request, String title, String msg) {
        
    Hashtable errorTable = new Hashtable();
  
    // Hashtable rejects null values, so a null title or msg throws NullPointerException here.
    // Setting the "errors" attribute again on the same request replaces the earlier table.
    errorTable.put ("titleText", title);    
    errorTable.put ("mainText",  msg);
  
    request.setAttribute ("errors", errorTable);
    
    if (logger.isDebugEnabled()) logger.debug("CPF: " + title + " -- " + msg);
    
  }  
 
  public static void setErrorMessage (PageInfo pageInfo, SQLException sqle) {
    
    sqle.printStackTrace();
    
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errorTable = new Hashtable();
  
    String title = "Database related error";
    String message = sqle.getMessage();
    // The SQL and generic overloads differ only in their fixed title. Each falls back to "Unknown
    // error" because getMessage may return null, which Hashtable would reject.
    String msg = message == null ? "Unknown error" : message ;
    
    errorTable.put ("titleText", title);    
    errorTable.put ("mainText",  msg);
  
    request.setAttribute ("errors", errorTable);
    
    if (logger.isDebugEnabled()) logger.debug("CPF: " + title + " -- " + msg);
    
  }


  public static void setErrorMessage (PageInfo pageInfo, Exception e) {
    
    e.printStackTrace();
    
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errorTable = new Hashtable();
  
    String title = "Data related error";
    String message = e.getMessage();
    String msg = message == null ? "Unknown error" : message ;
    
    errorTable.put ("titleText", title);    
    errorTable.put ("mainText",  msg);
  
    request.setAttribute ("errors", errorTable);
    
    if (logger.isDebugEnabled()) logger.debug("CPF: " + title + " -- " + msg);
    
  }
  
    
  
  
  
  public static Connection getConnection (PageInfo pageInfo) throws SQLException {

    ConnectionService connDataSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

    return connDataSrv.getConnection(pageInfo.getServletRequest());        

  }
  
  public static Connection getConnection (HttpServletRequest request) throws SQLException {

     // getSession() creates a session if the request has none, so this overload never finds a null
     // context.
     ConnectionService connDataSrv =(ConnectionService) ServiceUtil.getService(
         request.getSession().getServletContext(),ConnectionService.class.getName());

    return connDataSrv.getConnection(request);        

  }
  
  // convert any delimiting carets into spaces
  public static String delimCaretToSpace(String chkStr){
    String newStr = "";
    String cmpStr = "";
    int strBegLoc = 0;
    // crtLoc is relative to cmpStr. Each caret becomes exactly one space, so strBegLoc stays
    // aligned with chkStr. For example, "a^b^c" builds "a ", then "a b ", and then appends the
    // tail "c" to give "a b c".
    int crtLoc = chkStr.indexOf("^");

    while(crtLoc > -1){
      newStr = newStr + chkStr.substring(strBegLoc,strBegLoc + crtLoc) + " ";
      cmpStr = chkStr.substring(strBegLoc + crtLoc + 1);
      crtLoc = cmpStr.indexOf("^");
      strBegLoc = newStr.length();
    }
    
    if(cmpStr.length() > 0){
      newStr = newStr + cmpStr;
    }

    // With no caret, newStr stays empty and the input comes back unchanged. A null input throws at
    // indexOf.
    return (newStr.length() > 0) ? newStr : chkStr;    
  }

  
  public static void doSort (PageInfo pageInfo, AdvisorBaseBean bean) {
   
    HttpServletRequest request = pageInfo.getServletRequest();

    String sortValue = request.getParameter ("value");  
    String sortState = request.getParameter ("state");  
    
    
    // The bean treats state "ascending" as the current order and sorts descending. An empty or
    // missing state uses the list's default sort, and a non-numeric value sorts column 0.
    bean.handleTableSort (pageInfo, sortValue, sortState);
    
  }
  
   public static void doGoto (PageInfo pageInfo, AdvisorBaseBean bean) {
   
      int startIdx = 0;
      HttpServletRequest request = pageInfo.getServletRequest();

      String currentValue = request.getParameter ("value");
      
      // The value "all" in any letter case switches to showing every row and leaves the start
      // position as it was.
      if (currentValue != null && currentValue.equalsIgnoreCase ("all") ) {
      
        bean.setShowAll (true);
      }
      else {
        // The value is a 1-based row number, for example "11" sets start 10 in the list. A missing
        // or non-numeric value makes parseInt throw NumberFormatException.
        startIdx = Integer.parseInt (currentValue);        
        bean.setStart (startIdx);
        bean.setPieceMeal (true);
      }
      
      
 }
 
  
  public static String getContextPath (PageInfo pageInfo) {
   
   HttpServletRequest req = pageInfo.getServletRequest ();
   
   // Gives, for example, "/ctx" + "/servlet" + "/" = "/ctx/servlet/", while getImagePath stops at
   // "/ctx/".
   return (req.getContextPath() + req.getServletPath() + "/");
    
  }
  
  public static String getImagePath (PageInfo pageInfo) {
   
   return (pageInfo.getServletRequest ().getContextPath() + "/");
    
  }
  
  
  

}
