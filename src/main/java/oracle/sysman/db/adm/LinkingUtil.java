/*
 * Builds the URL strings and javascript: links that console pages use to point at one another, one
 * static method per destination, with no shared state. Most methods join the context path, a fixed
 * or caller-given controller path and a hand-built query string, usually passing the target name
 * through URLUtil.encode. A few fill a map and let URLUtil.getURL build the query. Overloads
 * usually supply defaults and delegate to a fuller form; for example the session-details chain
 * fills in a null serial number, the refresh choice RT_15 and null edges.
 * getBaselineNormalizedMetricsLink instead looks up a Link through IntegrationManager using the
 * current request.
 */
package oracle.sysman.db.adm;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.text.StringCharacterIterator;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.Interval;

import org.apache.log4j.Category;

/**
 * Utility class which can be used to create links using Objects
 * for ease of use.
 */
public class LinkingUtil {
  /**
   * Start of every SQL worksheet window name. The worksheet builders append the caller's key and
   * the letters and digits of the target name, so links built with the same key and target get the
   * same window name.
   */
  public static final String SQL_WORKSHEET_WINDOW_NAME_PREFIX = "sqlWorksheetWindow_";

  /**
   * Creates a URL for the Homepage
   * @param pageNum int - the page to view in the sitemap
   * @return String
   */
  public static String getHomepageURL ( int pageNum,
                                        String contextPath,
                                        String target,
                                        String type) {
    // Only the target goes through URLUtil.encode; type is appended as given and pageNum as its
    // decimal text. For example pageNum 2 ends the link with &pageNum=2, which is how
    // getRunADDMNowURLFromDBPerfPage builds its cancel destination.
    return contextPath + "/console/" + "database/instance/sitemap" + "?event=doLoad" +
      "&target=" + URLUtil.encode( target) + "&type=" + type + "&pageNum=" + pageNum;
  }

  /**
   * Shortest session-details form: delegates with a null serial number, so the resulting link
   * carries no serialNum pair.
   */
  public static String getSessionDetailsURL ( String contextPath,
                                              String sid,
                                              String target,
                                              String type) {
    return getSessionDetailsURL ( contextPath, sid, null, target, type);
  }


  /**
   * Links to the sessionDetails page with the fixed event doLoad. The view settings
   * viewBy=userLocks and source=locks are always appended last, whatever the caller passes.
   */
  public static String getSessionDetailsURL ( String contextPath,
                                              String sid,
                                              String serialNum,
                                              String target,
                                              String type) {

    // serialNum is optional: when it is null the whole &serialNum= pair is left out rather than
    // written as the text null. For example SID 42 with serial 7 gives
    // ...&SID=42&serialNum=7&viewBy=userLocks&source=locks.
    return contextPath +
        "/console/database/instance/sessionDetails" +
        "?event=doLoad" +
        "&target=" + URLUtil.encode(target) +
        "&type=" + type +
        "&SID=" + sid +
        (serialNum==null?"":
          ("&serialNum="+serialNum)) +
        "&viewBy=userLocks&source=locks";
  }

  /**
   * Caller picks the controller path and event. Delegates with a null serial number, which the
   * next overloads carry through to the fullest form, so no serialNum pair is emitted.
   */
  public static String getSessionDetailsURL ( String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String sid,
                                              String source,
                                              String pageNum
    ) {
    return getSessionDetailsURL(contextPath,controllerPath,event,target,type,sid,null,source,pageNum);
  }

  /**
   * Adds the serial number and defaults the refresh choice to RT_15 before delegating.
   */
  public static String getSessionDetailsURL ( String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String sid,
                                              String serialNum,
                                              String source,
                                              String pageNum
                                              ) {

    return getSessionDetailsURL(contextPath,controllerPath,event,target,type,sid,serialNum,
               source,pageNum,"RT_15");
  }


  /**
   * Leaves leftEdge and rightEdge null, so the fullest form emits neither pair.
   */
  public static String getSessionDetailsURL ( String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String sid,
                                              String serialNum,
                                              String source,
                                              String pageNum,
                                              String refreshChoice
                                              ) {
    return getSessionDetailsURL(contextPath,controllerPath,event,target,type,sid,serialNum,
               source,pageNum,refreshChoice,null,null);
  }


  /**
   * Fullest session-details builder, which every shorter overload taking a controller path
   * reaches. controllerPath is placed directly between contextPath and the ?, so it has to bring
   * its own leading slash, as the fixed /console paths elsewhere in this class do.
   */
  public static String getSessionDetailsURL ( String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String sid,
                                              String serialNum,
                                              String source,
                                              String pageNum,
                                              String refreshChoice,
                                              String leftEdge,
                                              String rightEdge
                                              ) {

    // Parameter order is fixed: event, target, type, SID, optional serialNum, source, pageNum,
    // refreshChoice, then optional leftEdge and rightEdge. Only the three optional pairs are
    // dropped on null. source, pageNum and refreshChoice are always present, so a null in any of
    // them is written as the text null.
    return contextPath + controllerPath + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" +
        type + "&" +
        "SID=" + sid +
        (serialNum==null?"":
          ("&serialNum="+serialNum)) +
        "&source=" +source +
        "&pageNum=" + pageNum +
        "&refreshChoice=" + refreshChoice +
         (leftEdge==null?"":("&leftEdge="+leftEdge))+
         (rightEdge==null?"":("&rightEdge="+rightEdge))
     ;
  }


  /**
   * Same query shape as the fullest getSessionDetailsURL, for the session given by qcsid. qcsid is
   * sent under the name SID and qcsNum under serialNum, so the receiving page reads both under the
   * same names it uses for an ordinary session.
   */
  public static String getQCSessionDetailsURL ( String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String qcsid,
                                              String qcsNum,
                                              String source,
                                              String pageNum,
                                              String refreshChoice,
                                              String leftEdge,
                                              String rightEdge
                                              ) {

    // qcsNum is dropped when null, just as serialNum is in the session form; leftEdge and
    // rightEdge follow the same null rule.
    return contextPath + controllerPath + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" +
        type + "&" +
        "SID=" + qcsid +
        (qcsNum==null?"":
          ("&serialNum="+qcsNum)) +
        "&source=" +source +
        "&pageNum=" + pageNum +
        "&refreshChoice=" + refreshChoice +
         (leftEdge==null?"":("&leftEdge="+leftEdge))+
         (rightEdge==null?"":("&rightEdge="+rightEdge))
     ;
  }


  /**
   * Historical counterpart of the fullest session-details builder. startTimestamp and endTimestamp
   * take the place of a caller refresh choice, and the refresh choice is pinned to HIST_CUST.
   */
  public static String getSessionDetailsHistoricalURL ( String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String sid,
                                              String serialNum,
                                              String source,
                                              String pageNum,
                                              String startTimestamp,
                                              String endTimestamp,
                                              String leftEdge,
                                              String rightEdge
    ) {
    // HIST_CUST is appended last, after the optional edges, so it is present whatever the caller
    // passes. Both timestamps are always appended, so a null one is written as the text null.
    return contextPath + controllerPath + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" +
        type + "&" +
        "SID=" + sid +
        (serialNum==null?"":("&serialNum="+serialNum)) +
        "&source=" +source +
        "&pageNum=" + pageNum +
        "&startTimestamp=" + startTimestamp  +
        "&endTimestamp=" + endTimestamp  +
        (leftEdge==null?"":("&leftEdge="+leftEdge))+
        (rightEdge==null?"":("&rightEdge="+rightEdge))+
        "&refreshChoice=HIST_CUST"
    ;
  }

  /**
   * Historical builder for the session given by qcsid. It uses the same layout as
   * getSessionDetailsHistoricalURL: qcsid under SID, optional qcsNum under serialNum, and the
   * refresh choice fixed to HIST_CUST.
   */
  public static String getQCSessionDetailsHistoricalURL ( String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String qcsid,
                                              String qcsNum,
                                              String source,
                                              String pageNum,
                                              String startTimestamp,
                                              String endTimestamp,
                                              String leftEdge,
                                              String rightEdge
                                              ) {

    // Only qcsNum and the two edges are optional here; both timestamps and pageNum are always
    // written.
    return contextPath + controllerPath + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" +
        type + "&" +
        "SID=" + qcsid +
        (qcsNum==null?"":
          ("&serialNum="+qcsNum)) +
        "&source=" +source +
        "&pageNum=" + pageNum +
        "&startTimestamp=" + startTimestamp  +
        "&endTimestamp=" + endTimestamp  +
        (leftEdge==null?"":("&leftEdge="+leftEdge))+
        (rightEdge==null?"":("&rightEdge="+rightEdge))+
        "&refreshChoice=HIST_CUST"
    ;
  }



  /**
   * Unlike the session-details builders, serialNum is not optional here. It is always appended, so
   * a null value is written as the text null.
   */
  public static String getSessionStatisticsURL ( String contextPath,
                                                 String controllerPath,
                                                 String event,
                                                 String target,
                                                 String type,
                                                 String sid,
                                                 String serialNum,
                                                 String refreshChoice
    ) {
    // Query order is event, target, type, SID, serialNum, refreshChoice, with no source or
    // pageNum.
    return contextPath + controllerPath + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" + type + "&" +
        "SID=" + sid + "&" +
        "serialNum="+serialNum + "&" +
        "refreshChoice=" + refreshChoice
     ;
  }

    /**
     * Both target and service pass through URLUtil.encode; event, type, pageNum and refreshChoice
     * are appended as given.
     */
    public static String getServiceDetailsURL ( String contextPath,
                                                String event,
                                                String target,
                                                String type,
                                                String service,
                                                String pageNum,
                                                String refreshChoice) {
        return contextPath + "/console/database/instance/serviceDetails" + "?" +
            "event=" + event +
            "&target=" + URLUtil.encode(target) +
            "&type=" + type +
            "&service=" + URLUtil.encode(service) +
            "&pageNum=" + pageNum +
            "&refreshChoice=" + refreshChoice;
    }

    /**
     * Target, service and module are encoded, and the caller picks event, pageNum and
     * refreshChoice. getSMActivityURL reaches the same SMDetails page with event fixed to doLoad
     * and pageNum fixed to 2.
     */
    public static String getSMDetailsURL ( String contextPath,
                                                String event,
                                                String target,
                                                String type,
                                                String service,
                                                String module,
                                                String pageNum,
                                                String refreshChoice) {
        return contextPath + "/console/database/instance/SMDetails" + "?" +
            "event=" + event +
            "&target=" + URLUtil.encode(target) +
            "&type=" + type +
            "&" + "service=" + URLUtil.encode(service) +
            "&" + "module=" + URLUtil.encode(module) +
            "&pageNum=" + pageNum +
            "&refreshChoice=" + refreshChoice;
    }

    /**
     * Encodes target, service, module and action. Unlike the service and SMDetails links it has no
     * pageNum.
     */
    public static String getSMADetailsURL ( String contextPath,
                                                String event,
                                                String target,
                                                String type,
                                                String service,
                                                String module,
                                                String action,
                                                String refreshChoice) {
        return contextPath + "/console/database/instance/SMADetails" + "?" +
            "event=" + event +
            "&target=" + URLUtil.encode(target) +
            "&type=" + type +
            "&service=" + URLUtil.encode(service) +
            "&module=" + URLUtil.encode(module) +
            "&action=" + URLUtil.encode(action) +
            "&refreshChoice=" + refreshChoice;
    }

  /**
   * Client-details link; the client name is encoded along with the target.
   */
  public static String getClientDetailsURL ( String contextPath,
                                             String event,
                                             String target,
                                             String type,
                                             String client,
                                             String refreshChoice) {
      return contextPath + "/console/database/instance/clientDetails" + "?" +
             "event=" + event +
             "&target=" + URLUtil.encode(target) +
             "&type=" + type +
             "&client=" + URLUtil.encode(client) +
             "&refreshChoice=" + refreshChoice;
  }

  /**
   * This builder and the four SQLTraceEnable builders below share one query shape (event, target,
   * type, refreshChoice, source). They differ only in the controller page name, so a new parameter
   * has to be added to each one separately.
   */
  public static String getSQLTraceAdminServiceURL ( String contextPath,
                                                    String event,
                                                    String target,
                                                    String type,
                                                    String refreshChoice,
                                                    String source) {
    return contextPath + "/console/database/instance/SQLTraceEnableService" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source;
  }

  /**
   * Same shape as getSQLTraceAdminServiceURL, aimed at the SQLTraceEnableSM page.
   */
  public static String getSQLTraceAdminSMURL ( String contextPath,
                                               String event,
                                               String target,
                                               String type,
                                               String refreshChoice,
                                               String source) {
    return contextPath + "/console/database/instance/SQLTraceEnableSM" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source;
  }

  /**
   * Same shape as getSQLTraceAdminServiceURL, aimed at the SQLTraceEnableSMA page.
   */
  public static String getSQLTraceAdminSMAURL ( String contextPath,
                                                    String event,
                                                    String target,
                                                    String type,
                                                    String refreshChoice,
                                                    String source) {
    return contextPath + "/console/database/instance/SQLTraceEnableSMA" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source;
  }

  /**
   * Same shape as getSQLTraceAdminServiceURL, aimed at the SQLTraceEnableClient page.
   */
  public static String getSQLTraceAdminClientURL ( String contextPath,
                                                   String event,
                                                   String target,
                                                   String type,
                                                   String refreshChoice,
                                                   String source) {
    return contextPath + "/console/database/instance/SQLTraceEnableClient" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source;
  }

  /**
   * Same shape as getSQLTraceAdminServiceURL, aimed at the SQLTraceEnableSession page.
   */
  public static String getSQLTraceAdminSessionURL ( String contextPath,
                                                    String event,
                                                    String target,
                                                    String type,
                                                    String refreshChoice,
                                                    String source) {
    return contextPath + "/console/database/instance/SQLTraceEnableSession" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source;
  }

  /**
   *
   * @param contextPath String
   * @param target String
   * @param type String
   * @param sid int
   * @param serial int
   * @param cancelURL String
   * @return String
   */
  public static String getSQLTraceEnable10g ( String contextPath,
                                            String target,
                                            String type,
                                            int sid,
                                            int serial,
                                            String cancelURL) {
    // Sends event enableSQLTrace to the topSessions page. _getSQLTraceURLs turns the int sid and
    // serial into decimal text, so no encoding is needed for them.
    return _getSQLTraceURLs( contextPath, "enableSQLTrace", target, type, sid, serial, cancelURL);
  }

  /**
   *
   * @param contextPath String
   * @param target String
   * @param type String
   * @param sid int
   * @param serial int
   * @param cancelURL String
   * @return String
   */
  public static String getSQLTraceEnablePre10g ( String contextPath,
                                            String target,
                                            String type,
                                            int sid,
                                            int serial,
                                            String cancelURL) {
    // Differs from getSQLTraceEnable10g only in its event, doEnableSQLTrace.
    return _getSQLTraceURLs( contextPath, "doEnableSQLTrace", target, type,
                             sid, serial, cancelURL);
  }

  /**
   *
   * @param contextPath String
   * @param target String
   * @param type String
   * @param sid int
   * @param serial int
   * @param cancelURL String
   * @return String
   */
  public static String getSQLTraceDisable ( String contextPath,
                                            String target,
                                            String type,
                                            int sid,
                                            int serial,
                                            String cancelURL) {
    // Same link as the enabling builders with event disableSQLTrace.
    return _getSQLTraceURLs( contextPath, "disableSQLTrace", target, type,
                             sid, serial, cancelURL);
  }


  /**
   *
   * @param contextPath String
   * @param event String
   * @param target String
   * @param type String
   * @param sid int
   * @param serial int
   * @param cancelURL String
   * @return String
   */
  private static String _getSQLTraceURLs (
    String contextPath, String event, String target,
    String type, int sid, int serial, String cancelURL) {
    // All three trace links land on the topSessions controller, and the event chooses the action.
    // The parameter names are sid and selectedSerial, not SID and serialNum as on the
    // session-details pages. cancelURL goes through URLUtil.encode as one value because it is a
    // whole URL with its own ? and & characters.
    return    contextPath +
        "/console/database/instance/topSessions" + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" + type + "&" +
        "sid=" + sid + "&" +
        "selectedSerial=" + serial + "&" +
        "cancelURL=" + URLUtil.encode(cancelURL);
  }

  /**
   *
   * @param contextPath String
   * @param event String
   * @param target String
   * @param type String
   * @return String
   */
  public static String getSqlHistoryURL (
    String contextPath, String event, String target,
      String type, String viewChoice, String pageNum) {
    // viewChoice and pageNum are always appended as given, so a null one is written as the text
    // null.
    return
        contextPath +
        "/console/database/instance/sqlHistory" + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" + type + "&" +
        "viewChoice=" + viewChoice + "&" +
        "pageNum=" + pageNum;
  }

  /**
   * SMAdmin link with the shared admin query shape: event, encoded target, type, refreshChoice,
   * source.
   */
  public static String getAggregationAdminSMURL ( String contextPath,
                                                  String event,
                                                  String target,
                                                  String type,
                                                  String refreshChoice,
                                                  String source) {
      return contextPath + "/console/database/instance/SMAdmin" + "?" +
             "event=" + event +
             "&target=" + URLUtil.encode(target) +
             "&type=" + type +
             "&refreshChoice=" + refreshChoice +
             "&source=" + source;
  }

  /**
   * Same shape as getAggregationAdminSMURL, aimed at the SMAAdmin page.
   */
  public static String getAggregationAdminSMAURL ( String contextPath,
                                                   String event,
                                                   String target,
                                                   String type,
                                                   String refreshChoice,
                                                   String source) {
    return contextPath + "/console/database/instance/SMAAdmin" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source;
  }

  /**
   * Same shape as getAggregationAdminSMURL, aimed at the clientAdmin page.
   */
  public static String getAggregationAdminClientURL ( String contextPath,
                                                      String event,
                                                      String target,
                                                      String type,
                                                      String refreshChoice,
                                                      String source) {
    return contextPath + "/console/database/instance/clientAdmin" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source;
  }

  /**
   * Shared admin shape plus a service pair, appended last and as given.
   */
  public static String getModuleSQLTraceAdminURL ( String contextPath,
                                                   String event,
                                                   String target,
                                                   String type,
                                                   String refreshChoice,
                                                   String source,
                                                   String service) {
    return contextPath + "/console/database/instance/moduleSQLTraceEnable" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source +
           "&service=" + service;
  }

  /**
   * Same query as getModuleSQLTraceAdminURL, aimed at the moduleAdmin page.
   */
  public static String getModuleAggregationAdminURL ( String contextPath,
                                                      String event,
                                                      String target,
                                                      String type,
                                                      String refreshChoice,
                                                      String source,
                                                      String service) {
    return contextPath + "/console/database/instance/moduleAdmin" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source +
           "&service=" + service;
  }

  /**
   * Shared admin shape plus service and module pairs, both appended as given, in that order.
   */
  public static String getActionSQLTraceAdminURL ( String contextPath,
                                                   String event,
                                                   String target,
                                                   String type,
                                                   String refreshChoice,
                                                   String source,
                                                   String service,
                                                   String module) {
    return contextPath + "/console/database/instance/actionSQLTraceEnable" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source +
           "&service=" + service +
           "&module=" + module;
  }

  /**
   * Same query as getActionSQLTraceAdminURL, aimed at the actionAdmin page.
   */
  public static String getActionAggregationAdminURL ( String contextPath,
                                                      String event,
                                                      String target,
                                                      String type,
                                                      String refreshChoice,
                                                      String source,
                                                      String service,
                                                      String module) {
    return contextPath + "/console/database/instance/actionAdmin" + "?" +
           "event=" + event +
           "&target=" + URLUtil.encode(target) +
           "&type=" + type +
           "&refreshChoice=" + refreshChoice +
           "&source=" + source +
           "&service=" + service +
           "&module=" + module;
  }

  /**
       * Creates a URL for the Object Detail Page.
       * @param eventName String - the event-name to process
       * @param owner String - the schema name
       * @param otype String - the object type.
       * @param contextPath String - the host application context path
       * @param cancelURL String - the URL for the cancel
       * @return String the URL
       */
  public static String getObjectURL( String eventName,
                                     String owner, String oname, String otype,
                                     String contextPath,
                                     String cancelURL) {
      // Passes null for target name and type. These still go into the property map as null values,
      // and URLUtil.getURL decides how they appear in the query.
      return getObjectURL(eventName,owner,oname,otype,contextPath,cancelURL,null,null);
  }

  /**
   * Creates a URL for the Object Detail Page.
   * @param eventName String - the event-name to process
   * @param owner String - the schema name
   * @param otype String - the object type.
   * @param contextPath String - the host application context path
   * @param cancelURL String - the URL for the cancel
   * @return String the URL, or null if the object type has no descriptor
   */
  public static String getObjectURL(
      String eventName,
      String owner,
      String oname,
      String otype,
      String contextPath,
      String cancelURL,
      String targetName,
      String targetType)
  {
    // TABLE PARTITION and INDEX PARTITION are folded into TABLE and INDEX before the map is filled
    // and before the descriptor lookup. As a result the link uses the TABLE or INDEX descriptor,
    // and the otype parameter says TABLE or INDEX.
    if ( "TABLE PARTITION".equals( otype))
      otype = "TABLE";
    else if ( "INDEX PARTITION".equals( otype))
      otype = "INDEX";

    // HashMap accepts null values, so a null owner, name, target or type from the callers does not
    // fail at this point.
    HashMap props = new HashMap();

    props.put( "sname", owner);
    props.put( "oname", oname);
    props.put( "otype", otype);
    props.put("target",targetName);
    props.put("type",targetType);


    // The descriptor found for the folded type supplies the controller path. Callers must test the
    // result for null before rendering it as a link.
    DBObjectDescriptor objectDesc = DBObjectDescriptors.getDescriptor( otype);
    if (objectDesc == null)
      return null;
    // The descriptor's path is appended straight after contextPath, in the same way as the fixed
    // /console paths elsewhere in this class.
    String controllerURL = contextPath + objectDesc.getUrl();
    props.put( "event", eventName);
    props.put ( "cancelURL", cancelURL);
    // event and cancelURL are added only once a descriptor exists. URLUtil.getURL then builds the
    // query from the seven map entries: sname, oname, otype, target, type, event and cancelURL.
    return URLUtil.getURL ( controllerURL, props);
  }
  /**
   * Creates the blocking locks URL used as the cancel destination.
   * @param contextPath String
   * @param target String
   * @param type String
   * @return String
   */
  public static String getBlockingLocksURLforCancel( String contextPath, String target, String type) {
    // Yields exactly the same string as getBlockingLocksURL for the same arguments: the lock page
    // with event doLoad and viewBy=blockingLocks.
    return contextPath + "/console/database/instance/lock" + "?" +
        "event=doLoad" + "&" +
        "viewBy=blockingLocks" + "&" +
        "target=" + URLUtil.encode( target) + "&"
        +
        "type=" + type;
  }

  /**
   * Creates a URl given the contextPath, the target and the type
   * @param contextPath String
   * @param target String
   * @param type String
   * @return String
   */
  public static String getBlockingLocksURL( String contextPath,
                                            String target, String type) {
    // lock page with event doLoad and viewBy=blockingLocks; getAllLocksURL differs only in
    // viewBy=allLocks.
    return contextPath + "/console/database/instance/lock" + "?" +
        "event=doLoad" + "&" +
        "viewBy=blockingLocks" + "&" +
        "target=" + URLUtil.encode( target) + "&"
        +
        "type=" + type;
  }

  /**
   * Creates a URl given the contextPath, the target and the type
   * @param contextPath String
   * @param target String
   * @param type String
   * @return String
   */
  public static String getAllLocksURL( String contextPath, String target, String type) {
    // Same lock page as the blocking-locks links, listing every lock through viewBy=allLocks.
    return contextPath + "/console/database/instance/lock" + "?" +
        "event=doLoad" + "&" +
        "viewBy=allLocks" + "&" +
        "target=" + URLUtil.encode( target) + "&"
        +
        "type=" + type;
  }

  /**
   * Four-argument kill-session link: the loadKillSession event on the fixed sessionDetails page,
   * with no serial number.
   */
  public static String getKillSessionURL (String contextPath, String sid,
                                          String target, String type) {
    return contextPath +
        "/console/database/instance/sessionDetails" + "?" +
        "event=loadKillSession" +
        "&target=" + URLUtil.encode(target) +
        "&type=" + type + "&" +
        "SID=" + sid ;
  }

  /**
   * Version with a caller-given controller path. Unlike the four-argument form it always sends
   * serialNum, writing the text null when none is given.
   */
  public static String getKillSessionURL( String contextPath,
                                          String controllerPath,
                                          String target,
                                          String type,
                                          String sid,
                                          String serialNum )
  {
      return contextPath + controllerPath +
             "?event=loadKillSession" +
             "&target=" + URLUtil.encode(target) +
             "&type=" + type +
             "&SID=" + sid +
             "&serialNum=" + serialNum;
  }


  /**
   * Same query as the event doLoad top-sessions link but on the em2go instance path, and without
   * any refreshChoice pair.
   */
  public static String getTopSessionsEm2goURL ( String contextPath, String target,
                                         String type) {
        return contextPath + "/console/database/em2go/instance/topSessions" +
               "?event=doLoad" + "&" +
               "target=" + URLUtil.encode( target) +
               "&type=" + type;
    }


    /**
     * Defaults the event to doLoad, then reaches RT_15 through the next overload.
     */
    public static String getTopSessionsURL( String contextPath,
                                            String target,
                                            String type) {
        return getTopSessionsURL(contextPath, "doLoad", target, type);
    }

    /**
     * Defaults the refresh choice to RT_15.
     */
    public static String getTopSessionsURL( String contextPath,
                                            String event,
                                            String target,
                                            String type) {
        return getTopSessionsURL(contextPath,event,target,type,"RT_15");
    }

  /**
   * Fullest top-sessions builder: event, encoded target, type and refreshChoice, in that order.
   */
  public static String getTopSessionsURL( String contextPath,
                                          String event,
                                          String target,
                                          String type,
                                          String refreshChoice) {
    return contextPath + "/console/database/instance/topSessions" + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode( target) + "&"
        + "type=" + type + "&"
        + "refreshChoice=" + refreshChoice;
  }

  /**
   * Builds on the three-argument getTopSessionsURL, so the link already has event=doLoad and
   * refreshChoice=RT_15 before the encoded view-by value is added as tsvb.
   */
  public static String getTopSessionsViewBy(String contextPath, String target, String type, String viewBy) {
    return (getTopSessionsURL(contextPath, target, type)
            + "&tsvb=" + URLUtil.encode(viewBy));
  }

  /**
   * Appends the view-by value as tsvb to the em2go top-sessions link, as given rather than through
   * URLUtil.encode.
   */
  public static String getTopSessionsEm2goViewBy(String contextPath,
                                                       String target,
                                                       String type,
                                                       String viewBy) {
    return (getTopSessionsEm2goURL(contextPath, target, type)
            + "&tsvb=" + viewBy);
  }

  /**
   * allSessions page with a caller-chosen event; only the target is encoded.
   */
  public static String getBrowseSessionsURL(String contextPath,
                                            String event,
                                            String target,
                                            String type) {
    return contextPath + "/console/database/instance/allSessions" + "?" +
      "event=" + event +
      "&target=" + URLUtil.encode(target) +
      "&type=" +type;
  }

  /**
   * This page takes its settings as $name=value segments joined onto the path itself, ahead of the
   * ?, and only event is in the query. hasInfo=false and pageType=byDay are fixed.
   */
  public static String getMetricDetailURL( String contextPath,
                                           String metric,
                                           String metricCol,
                                           String target,
                                           String type ) {
    // For example target db1 gives
    // .../metricDetail$hasInfo=false$pageType=byDay$type=<type>$target=db1$metric=<metric>$metricColumn=<column>?event=doLoad.
    return contextPath + "/console/monitoring/metricDetail" +
           "$hasInfo=false" +
           "$pageType=byDay" + "$type=" + type +
           "$target="        + URLUtil.encode(target) +
           "$metric="        + metric +
           "$metricColumn="  + metricCol +
           "?event=doLoad";
  }

  /**
   * Returns a javascript: link rather than a plain URL. It builds an anonymous Function of a, b,
   * c, d and calls it with top, the worksheet URL, the window name and an empty options object, so
   * openWindow(top, url, name, {}) runs in the page. A Function made with new Function resolves
   * names only in global scope, so openWindow must be a global in the page that renders the link.
   */
  public static String getSQLWorksheetURL(String contextPath, String key,
                                          String targetName, String targetType) {

    // Window name example: key K and target db-1.x give sqlWorksheetWindow_Kdb1x.
    String windowName = SQL_WORKSHEET_WINDOW_NAME_PREFIX + key +
                        encodeTargetName(targetName);
    // Both target and type are encoded here, and the URL and window name sit inside single-quoted
    // script string literals.
    String sqlWorksheetLink =
        "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))"
        + "(top, '" + contextPath + "/console/database/instance/" +
        "sqlWorksheet" + "?" +
        "event=doLoad" + "&" +
        "target=" + URLUtil.encode(targetName) +
        "&type=" + URLUtil.encode(targetType) + "'" +
        "," + "'" + windowName + "', {}" + ")";

    return sqlWorksheetLink;
  }

  /**
   * Worksheet variant that preloads a statement. event and sql_id go through _encodeParam, which
   * passes null through unchanged.
   */
  public static String getSQLWorksheetURL(String contextPath, String key,
                                          String targetName, String targetType,
                                          String sqlID, String planHashValue, String event) {

    String windowName = SQL_WORKSHEET_WINDOW_NAME_PREFIX + key +
                        encodeTargetName(targetName);

    // planHash stays empty unless planHashValue is a non-empty string of digits only. For example
    // 12345 is kept, while -1 or 12a fall back to an empty planHashValue= pair.
    String planHash = "";
    if ((planHashValue != null) && (planHashValue.length() > 0) &&
        planHashValue.matches("[0-9]*")) {
      planHash = planHashValue;
    }
    // The window name follows the same prefix and key rules as the simpler overload, so for a
    // given key and target it produces the same name.
    String sqlWorksheetLink =
          "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))"
          + "(top, '" + contextPath + "/console/database/instance/" +
          "sqlWorksheet" + "?" +
          "event=" + _encodeParam(event) + "&" +
          "target=" + URLUtil.encode(targetName) +
          "&type=" + URLUtil.encode(targetType) +
          "&sql_id=" + _encodeParam(sqlID) +
          "&planHashValue=" +  planHash + "'" +
          "," + "'" + windowName + "', {}" + ")";

      return sqlWorksheetLink;
    }


    /**
     * Loads the worksheet with event doLoadFromSTS and the encoded stsId. It uses the same window
     * name as the other worksheet links for that key and target.
     */
    public static String getSQLWorksheetURLFromSts(String contextPath, String key,
                                            String targetName, String targetType,
                                            final String stsId) {

      String windowName = SQL_WORKSHEET_WINDOW_NAME_PREFIX + key +
                          encodeTargetName(targetName);

      String sqlWorksheetLink =
          "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))"
          + "(top, '" + contextPath + "/console/database/instance/" +
          "sqlWorksheet" + "?" +
          "event=doLoadFromSTS" + "&" +
          "target=" + URLUtil.encode(targetName) + "&" +
          "type=" + URLUtil.encode(targetType) + "&" +
          "stsId=" + URLUtil.encode(stsId) + "'" +
          "," + "'" + windowName + "', {}" + ")";

      return sqlWorksheetLink;
    }

    /**
     * targetInfoForLink is appended raw right after event=doLoad and nothing in it is encoded. It
     * must therefore begin with & to add further pairs, and an empty string leaves only event in
     * the query.
     */
    public static String getSQLWorksheetURL(String contextPath, String key,
                                            String targetName, String targetType,
                                            String targetInfoForLink) {

      String windowName = SQL_WORKSHEET_WINDOW_NAME_PREFIX + key +
                          encodeTargetName(targetName);

      String sqlWorksheetLink =
          "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))"
          + "(top, '" + contextPath + "/console/database/instance/" +
          "sqlWorksheet" + "?" +
           "event=doLoad" +
          targetInfoForLink +  "'" +
          "," + "'" + windowName + "', {}" + ")";

      return sqlWorksheetLink;
    }


    /**
     * Keeps only the letters and digits of the given name.
     */
    public static String encodeTargetName(String orig) {
      // Builds the result one character at a time and keeps only letters and digits. For example
      // db_1.x becomes db1x, and a name made only of punctuation becomes the empty string.
      StringBuffer newStr = new StringBuffer();
      // orig must not be null, because the iterator is built straight from it. An empty name makes
      // first() return DONE at once and yields an empty string.
      StringCharacterIterator iter = new StringCharacterIterator(orig);
      for (char c=iter.first() ; c != StringCharacterIterator.DONE ;
           c=iter.next() ) {
        // Character.isLetterOrDigit accepts letters and digits from any script, not only ASCII.
        // Each half of a surrogate pair fails the test, so characters outside the basic
        // multilingual plane are dropped.
        if (Character.isLetterOrDigit(c)) {
          newStr.append(c);
        }
      }
      return newStr.toString();
    }



    /**
     * Defaults keepRefreshChoice to false, so the full overload rewrites an RT_15 refresh choice
     * to RT_MAN.
     */
    public static String getSQLDetailsURL10g(String contextPath,
                                                       String targetName,
                                                       String targetType,
                                                       String sqlId,
                                                       String sqlPlanHashValue,
                                                       String refreshChoice,
                                                       String beginTimestamp,
                                                       String endTimestamp,
                                                       String leftEdge,
                                                       String rightEdge,
                                                       String event,
                                                       String pageNum
    ) {
        return getSQLDetailsURL10g(contextPath, targetName, targetType, sqlId,
                                   sqlPlanHashValue, refreshChoice,
                                   beginTimestamp, endTimestamp,
                                   leftEdge, rightEdge, event, pageNum, false);
    }

    /**
     * Builds the sqlDetail link keyed by sql_id. The target is the only value encoded; every other
     * value is appended as given or left out by the rules below.
     */
    public static String getSQLDetailsURL10g(String contextPath,
                                                       String targetName,
                                                       String targetType,
                                                       String sqlId,
                                                       String sqlPlanHashValue,
                                                       String refreshChoice,
                                                       String beginTimestamp,
                                                       String endTimestamp,
                                                       String leftEdge,
                                                       String rightEdge,
                                                       String event,
                                                       String pageNum,
                                                       boolean keepRefreshChoice

                                                       )
  {

    StringBuffer url = new StringBuffer(contextPath);
    url.append("/console/database/instance/sqlDetail");

    // Only a null event becomes doLoad; an empty string is kept and sends event= with no value.
    if (event == null) {
      event = "doLoad";
    }
    url.append("?event=").append(event);

    url.append("&target=").append(URLUtil.encode(targetName));

    url.append("&type=").append(targetType);

    // sql_id is always present, even when sqlId is null.
    url.append("&").append("sql_id").append("=").append(sqlId);

    // planHashValue is always sent. A null value and the marker -1 both produce planHashValue=-1,
    // and any other value is appended as it stands, so 0 stays 0.
    if ((sqlPlanHashValue != null) && (!sqlPlanHashValue.equals("-1"))) {
      url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
    }
    else {
      url.append("&").append("planHashValue").append("=").append("-1");
    }
    // Refresh-choice rules: null or empty becomes RT_MAN, and RT_15 also becomes RT_MAN unless
    // keepRefreshChoice is true; every other value passes through. For example RT_15 with
    // keepRefreshChoice false gives RT_MAN, with true gives RT_15, and HIST_CUST is kept either
    // way.
    if (refreshChoice == null ||
        refreshChoice.length() == 0 ||
        (!keepRefreshChoice && "RT_15".equals(refreshChoice))) {
      refreshChoice = "RT_MAN";
    }
    url.append("&refreshChoice=").append(refreshChoice);
    // The timestamps, edges and page number are each dropped when null or empty, so a plain
    // real-time link ends at refreshChoice.
    if ((beginTimestamp != null) && (!beginTimestamp.equals(""))) {
      url.append("&beginTimestamp=").append(beginTimestamp);
    }
    if ((endTimestamp != null) && (!endTimestamp.equals(""))) {
      url.append("&endTimestamp=").append(endTimestamp);
    }
    if ((leftEdge != null) && (leftEdge.length() > 0)) {
      url.append("&leftEdge=").append(leftEdge);
    }
    if ((rightEdge != null) && (rightEdge.length() > 0)) {
      url.append("&rightEdge=").
          append(rightEdge);
    }
    if ((pageNum != null) && (pageNum.length() > 0)) {
      url.append("&pageNum=").append(pageNum);
    }

    return url.toString();
  }


  /**
   * Defaults keepRefreshChoice to false. In the full overload that always forces
   * refreshChoice=RT_MAN, whatever the caller passed.
   */
  public static String getRTSQLDetailsURLPre10g(String contextPath,
                                                      String targetName,
                                                      String targetType,
                                                      String parsingSchema,
                                                      String sqlHash,
                                                      String sqlAddr,
                                                      String childNumber,
                                                      String sqlPlanHashValue,
                                                      String refreshChoice,
                                                      String event,
                                                      String pageNum

                                                      ) {
    return getRTSQLDetailsURLPre10g(contextPath, targetName, targetType, parsingSchema, sqlHash,
                                    sqlAddr, childNumber,  sqlPlanHashValue , refreshChoice,
                                    event, pageNum, false);
  }

  /**
   * Builds the sqlDetail link keyed by sqlHash rather than sql_id, with optional sqlAddr, childNum
   * and dbUser pairs.
   */
  public static String getRTSQLDetailsURLPre10g(String contextPath,
                                                      String targetName,
                                                      String targetType,
                                                      String parsingSchema,
                                                      String sqlHash,
                                                      String sqlAddr,
                                                      String childNumber,
                                                      String sqlPlanHashValue,
                                                      String refreshChoice,
                                                      String event,
                                                      String pageNum,
                                                      boolean keepRefreshChoice
                                                      ) {
      StringBuffer url = new StringBuffer(contextPath);
      url.append("/console/database/instance/sqlDetail");

      if(event==null)
        event = "doLoad";
      url.append("?event=").append(event);

      url.append("&target=").append(URLUtil.encode(targetName));

      url.append("&type=").append(targetType);

      // sqlHash is always appended, even when null.
      url.append("&").append("sqlHash").append("=").append(sqlHash);

      // sqlAddr is sent only when non-empty.
      if((sqlAddr!=null)&&(sqlAddr.length()>0))
        url.append("&").append("sqlAddr").append("=").append(sqlAddr);

      // childNum is skipped for null and for the marker -1, but an empty string is still sent as
      // childNum= with no value.
      if((childNumber!=null) && (!childNumber.equals("-1")))
          url.append("&").append("childNum").append("=").append(childNumber);

      // Same planHashValue rule as getSQLDetailsURL10g: null or -1 gives -1, and anything else is
      // appended as given.
      if ((sqlPlanHashValue != null) && (!sqlPlanHashValue.equals("-1")))
        url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
      else {
        url.append("&").append("planHashValue").append("=").append("-1");
      }

      // The parsing schema is sent under the name dbUser, and only when non-empty.
      if((parsingSchema!=null) && (parsingSchema.length()>0))
        url.append("&").append("dbUser").append("=").append(parsingSchema);

      // The refresh choice survives only when keepRefreshChoice is true and the value is non-empty
      // and not HIST_CUST; every other case becomes RT_MAN. For example RT_15 with keep true stays
      // RT_15, HIST_CUST with keep true becomes RT_MAN, and any value with keep false becomes
      // RT_MAN. getSQLDetailsURL10g differs: it keeps HIST_CUST and rewrites RT_15 only when keep
      // is false.
      if (!keepRefreshChoice ||
          (refreshChoice == null) ||
          (refreshChoice.length() == 0) ||
          "HIST_CUST".equals(refreshChoice))
      {
        refreshChoice = "RT_MAN";
      }

      url.append("&refreshChoice=").append(refreshChoice);
      // pageNum is optional and is dropped when null or empty.
      if((pageNum!=null)&&(pageNum.length()>0))
          url.append("&pageNum=").append(pageNum);
      return url.toString();
  }

  /**
   * Historical sqlDetail link keyed by sqlHash. Unlike the real-time variant it has no sqlAddr,
   * childNum or dbUser pairs and no refresh-choice argument.
   */
  public static String getHistSQLDetailsURLPre10g(String contextPath,
                                                  String targetName,
                                                  String targetType,
                                                  String sqlHash,
                                                  String sqlPlanHashValue,
                                                  String beginTimestamp,
                                                  String endTimestamp,
                                                  String leftEdge,
                                                  String rightEdge,
                                                  String event,
                                                  String pageNum

                                                      )
  {

    StringBuffer url = new StringBuffer(contextPath);
    url.append("/console/database/instance/sqlDetail");

    if (event == null) {
      event = "doLoad";
    }
    url.append("?event=").append(event);

    url.append("&target=").append(URLUtil.encode(targetName));

    url.append("&type=").append(targetType);

    url.append("&").append("sqlHash").append("=").append(sqlHash);

    if ((sqlPlanHashValue != null) && (!sqlPlanHashValue.equals("-1"))) {
      url.append("&").append("planHashValue").append("=").append(sqlPlanHashValue);
    }

    else {
      url.append("&").append("planHashValue").append("=").append("-1");
    }
    // The refresh choice is always HIST_CUST. The timestamps, edges and page number that follow
    // use the same drop-when-null-or-empty rule as getSQLDetailsURL10g.
    url.append("&refreshChoice=").append("HIST_CUST");

    if ((beginTimestamp != null) && (!beginTimestamp.equals(""))) {
      url.append("&beginTimestamp=").append(beginTimestamp);
    }
    if ((endTimestamp != null) && (!endTimestamp.equals(""))) {
      url.append("&endTimestamp=").append(endTimestamp);
    }
    if ((leftEdge != null) && (leftEdge.length() > 0)) {
      url.append("&leftEdge=").append(leftEdge);
    }
    if ((rightEdge != null) && (rightEdge.length() > 0)) {
      url.append("&rightEdge=").
          append(rightEdge);
    }
    if ((pageNum != null) && (pageNum.length() > 0)) {
      url.append("&pageNum=").append(pageNum);
    }

    return url.toString();
  }

  /**
   * Treats a user as an object of type USER with an empty owner, so the USER descriptor from
   * DBObjectDescriptors decides the page. The result is null when that lookup finds nothing.
   */
  public static String getViewUserURL (String contextPath, String targetName, String targetType,
                                       String userName, String cancelUrl) {
    return getObjectURL("view", "", userName, "USER", contextPath, cancelUrl, targetName, targetType);
  }

    /**
     * The caller picks the event, and no refreshChoice is added; the historical overloads below
     * append one.
     */
    public static String getTopSqlURL (String contextPath, String targetName, String targetType, String event) {
        return contextPath + "/console/database/instance/topSqls" +
            "?event" +
            "=" + event + "&" +
            "target=" + URLUtil.encode( targetName) + "&" +
            "type=" + targetType;
    }

    /**
     * Marks the link historical with refreshChoice=1. getBaselineNormalizedMetricsLink treats both
     * 1 and HIST_CUST as historical when it reads this parameter.
     */
    public static String getTopSqlHistoricalURL (String contextPath, String targetName, String targetType, String event) {
        String url = getTopSqlURL(contextPath, targetName, targetType, event);
        return url + "&refreshChoice=1";
    }

    /**
     * Historical top-SQL link with event doLoad.
     */
    public static String getTopSqlHistoricalURL (String contextPath, String targetName, String targetType) {

        return getTopSqlHistoricalURL(contextPath, targetName, targetType, "doLoad");
    }

    /**
     * Same as the doLoad historical form, then appends whatever query fragment the interval
     * supplies.
     */
    public static String getTopSqlHistoricalURL (String contextPath, String targetName, String targetType,
                                                 oracle.sysman.emo.perf.hist.Interval interval) {
        String url = getTopSqlURL(contextPath, targetName, targetType, "doLoad");
        StringBuffer urlBuf = new StringBuffer(url);
        urlBuf.append("&refreshChoice").append("=1");
        // A null interval leaves the link with refreshChoice=1 and no interval parameters instead
        // of failing.
        if(interval!=null)
            urlBuf.append(interval.getParametersForLink());
        return urlBuf.toString();
    }

    /**
     * topSqlReport with event doLoad and no report type.
     */
    public static String getTopSqlReportURL (String contextPath, String targetName, String targetType) {
        return contextPath + "/console/database/instance/topSqlReport" +
          "?event" +
          "=doLoad" + "&" +
          "target=" + URLUtil.encode( targetName) + "&" +
          "type=" + targetType;
    }

  /**
   * Same report link with reportType appended as given.
   */
  public static String getTopSqlReportURL (String contextPath, String targetName, String targetType,
                                           String reportType) {
        return contextPath + "/console/database/instance/topSqlReport" +
          "?event" +
          "=doLoad" + "&" +
          "target=" + URLUtil.encode( targetName) + "&" +
          "type=" + targetType +
          "&reportType=" + reportType;
    }

  /**
   * All nine values land in the query in a fixed order and none is optional, so a null is written
   * as the text null.
   */
  public static String getInstanceActivityURL(String contextPath,
                                              String controllerPath,
                                              String event,
                                              String target,
                                              String type,
                                              String pageNum,
                                              String rateType,
                                              String refreshChoice,
                                              String formatChoice
                                              ) {

    return contextPath + controllerPath + "?" +
        "event=" + event + "&" +
        "target=" + URLUtil.encode(target) + "&" +
        "type=" +
        type + "&" +
        "pageNum=" + pageNum + "&" +
        "rateType=" + rateType + "&" +
        "refreshChoice=" + refreshChoice + "&" +
        "formatChoice=" + formatChoice
        ;
  }

    /**
     * The default instance-activity link always opens page 1 and carries no refresh choice.
     */
    public static String getInstanceActivityDefaultURL (String contextPath, String target, String type) {
        return contextPath + "/console/database/instance/instanceActivity" +
                "?event" +
                "=doLoad" + "&" +
                "target=" + URLUtil.encode( target) + "&" +
                "type=" + type +
                "&pageNum=1";
    }

    /**
     * The historical form adds refreshChoice=HIST_CUST to the default link, so it also opens page
     * 1.
     */
    public static String getInstanceActivityHistoricalURL (String contextPath, String target, String type) {
        String url = getInstanceActivityDefaultURL(contextPath, target, type);
      return url + "&refreshChoice=HIST_CUST";
    }

    /**
     * waitDrilldown page filtered by an encoded waitClass.
     */
    public static String getWaitingSessionsURL ( String contextPath, String target, String type,
                                                 String waitClass) {
        return contextPath + "/console/database/instance/waitDrilldown" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&waitClass=" + URLUtil.encode(waitClass);
    }

  /**
   * Same drilldown on the em2go instance path, with waitClass appended as given.
   */
  public static String getWaitingSessionsEm2goURL ( String contextPath, String target, String type,
                                               String waitClass) {
      return contextPath + "/console/database/em2go/instance/waitDrilldown" +
              "?event=doLoad" + "&" +
              "target=" + URLUtil.encode( target) +
              "&type=" + type +
              "&waitClass=" + waitClass;
  }

    /**
     * Base SMDetails activity link: event doLoad and pageNum=2 are fixed, and service and module
     * are appended as given. Each overload below starts from this string and adds tabName,
     * timeClick, refreshChoice or edge pairs.
     */
    public static String getSMActivityURL (String contextPath, String target, String type,
                                                  String service, String module) {
        return contextPath + "/console/database/instance/SMDetails" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&" + "service" + "=" + service +
                "&" + "module" + "=" + module +
                "&pageNum=2";
    }

    /**
     * Adds tabName after the base link.
     */
    public static String getSMActivityURL (String contextPath, String target, String type,
                                                  String service, String module, String tab) {
        String url = getSMActivityURL(contextPath,target, type, service, module);
        return url + "&tabName=" + tab;
    }

    /**
     * timeClick is the midpoint of the range by integer division of the long sum. For example
     * start 1000 and end 2001 give 1500.
     */
    public static String getSMActivityURL (String contextPath, String target, String type,
                                            String service, String module,
                                            long startTime, long endTime) {
      // The sum is formed before halving, so the result truncates toward zero for an odd total.
      long centerTime = (startTime + endTime)/(long)2;
      String url = getSMActivityURL(contextPath,target, type, service, module);
      return url + "&timeClick=" + centerTime;
    }

    /**
     * Chains through the time overload, so tabName comes after timeClick.
     */
    public static String getSMActivityURL (String contextPath, String target, String type,
                                            String service, String module, String tabname,
                                            long startTime, long endTime) {
      String url = getSMActivityURL(contextPath,target, type, service, module, startTime, endTime);
      return url + "&tabName=" + tabname;
    }

    /**
     * Appends tabName and then refreshChoice, both as given.
     */
    public static String getSMActivityURL (String contextPath, String target, String type,
                                           String service, String module, String tabname,
                                           String refreshChoice){
      String url = getSMActivityURL(contextPath,target, type, service, module);
      return url + "&tabName=" + tabname + "&" +
          "refreshChoice=" + refreshChoice;
    }

  /**
   * Builds on the tab-and-refresh overload. leftEdge is always appended, while rightEdge is
   * dropped when null.
   */
  public static String getSMActivityURL (String contextPath, String target, String type,
                                         String service, String module, String tabName,
                                         String refreshChoice, String leftEdge, String rightEdge) {

    // A null rightEdge contributes nothing; any other value, including an empty one, adds the
    // &rightEdge= pair.
    String rightEdgeStr = (rightEdge == null ? "" :
                                    "&rightEdge=" +
                                    rightEdge);

    // Resulting order: base link, tabName, refreshChoice, leftEdge, then the optional rightEdge; a
    // null leftEdge is written as the text null.
    String url = (getSMActivityURL(contextPath,target, type, service, module,
                                   tabName, refreshChoice) +
                  "&leftEdge=" + leftEdge +
                  rightEdgeStr);

    return url;
  }

    /**
     * Base serviceDetails activity link with event doLoad and pageNum=2 fixed; waitClass is
     * encoded and service is appended as given. The overloads that follow add tab, time, refresh
     * and edge pairs in the same pattern as getSMActivityURL.
     */
    public static String getServiceActivityURL (String contextPath, String target, String type,
                                                  String waitClass, String service) {
        return contextPath + "/console/database/instance/serviceDetails" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&waitClass=" + URLUtil.encode(waitClass) +
                "&service=" + service +
                "&pageNum=2";
    }

    /**
     * Adds tabName after the base service link.
     */
    public static String getServiceActivityURL (String contextPath, String target, String type,
                                                  String waitClass, String service, String tab) {
      String url = getServiceActivityURL(contextPath, target, type, waitClass, service);
      return url + "&tabName=" + tab;
    }

    /**
     * Same midpoint rule as the SM form: start 0 and end 9 give timeClick=4.
     */
    public static String getServiceActivityURL (String contextPath, String target, String type,
                                                  String waitClass, String service,
                                                  long startTime, long endTime) {
      long centerTime = (startTime + endTime)/(long)2;
      String url = getServiceActivityURL(contextPath,target, type, waitClass, service);
      return url + "&timeClick=" + centerTime;
    }


  /**
   * leftEdge is always appended and rightEdge only when non-null, both after the tabName and
   * refreshChoice added by the seven-argument overload.
   */
  public static String getServiceActivityURL (String contextPath, String target, String type,
                                         String waitClass, String service, String tabName,
                                         String refreshChoice, String leftEdge, String rightEdge) {


    String rightEdgeStr = (rightEdge == null ? "" :
                                        "&rightEdge=" +
                                        rightEdge);

    String url = (getServiceActivityURL(contextPath,target, type, waitClass, service,
                                        tabName, refreshChoice) +
                  "&leftEdge=" + leftEdge +
                  rightEdgeStr);
    return url;
  }

  /**
   * Appends tabName and then refreshChoice after the base link.
   */
  public static String getServiceActivityURL (String contextPath, String target, String type,
                                         String waitClass, String service, String tabname,
                                         String refreshChoice) {

      String url = getServiceActivityURL(contextPath,target, type, waitClass, service);
      return url + "&tabName=" + tabname + "&" +
          "refreshChoice=" + refreshChoice;
    }

    /**
     * Chains through the time overload, so tabName comes after timeClick.
     */
    public static String getServiceActivityURL (String contextPath, String target, String type,
                                                  String waitClass, String service,
                                                  String tabname, long startTime, long endTime) {
      String url = getServiceActivityURL(contextPath,target, type, waitClass, service, startTime, endTime);
      return url + "&tabName=" + tabname;
    }

    /**
     * Resulting order: base link, timeClick, tabName, refreshChoice.
     */
    public static String getServiceActivityURL (String contextPath, String target, String type,
                                                  String waitClass, String service,
                                                  String tabname, String refreshChoice,
                                                  long startTime, long endTime) {
      String url = getServiceActivityURL(contextPath,target, type, waitClass, service, startTime, endTime);
      return url + "&tabName=" + tabname +
                 "&refreshChoice=" + refreshChoice;
    }


    /**
     * waitClass is encoded only when non-empty. A null waitClass is appended as the text null, and
     * an empty one as an empty value.
     */
    public static String getWaitDetailsURL (String contextPath, String target, String type,
                                                  String waitClass) {
        if(waitClass!=null && waitClass.length()>0)
            waitClass = URLUtil.encode(waitClass);
        return contextPath + "/console/database/instance/waitDetails" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&waitClass=" + waitClass;
    }

    /**
     * Appends the midpoint timeClick, computed by the same integer halving as the activity links.
     */
    public static String getWaitDetailsURL (String contextPath, String target, String type,
                                                  String waitClass, long startTime, long endTime) {
      long centerTime = (startTime + endTime)/(long)2;
      String url = getWaitDetailsURL(contextPath,target, type, waitClass);
      return url + "&timeClick=" + centerTime;
    }

    /**
     * tabName comes after timeClick.
     */
    public static String getWaitDetailsURL (String contextPath, String target, String type,
                                                String waitClass, String tabname,
                                                long startTime, long endTime) {
      String url = getWaitDetailsURL(contextPath, target, type, waitClass, startTime, endTime);
      return url + "&tabName=" + tabname;
    }

    /**
     * Historical wait-details link carrying the interval's parameters followed by the midpoint
     * timeClick. interval must not be null, because the overload it reaches calls
     * getParametersForLink on it without a check.
     */
    public static String getWaitDetailsHistoricURL (String contextPath, String target, String type,
                                                    String waitClass,
                                                    oracle.sysman.emo.perf.hist.Interval interval,
                                                    long startTime, long endTime) {
      long centerTime = (startTime + endTime)/(long)2;
      String url = getWaitDetailsHistoricURL(contextPath,target, type, waitClass,interval);
      return url + "&timeClick=" + centerTime;
    }

    /**
     * Adds tabName last, after the interval parameters and timeClick.
     */
    public static String getWaitDetailsHistoricURL (String contextPath, String target, String type,
                                                    String waitClass,
                                                    oracle.sysman.emo.perf.hist.Interval interval,
                                                    String tabname,
                                                    long startTime, long endTime) {
      String url = getWaitDetailsHistoricURL(contextPath, target, type, waitClass, interval, startTime, endTime);
      return url + "&tabName=" + tabname;
    }

    /**
     * A tab switch on the waitDetails page uses the event changeTab rather than doLoad.
     */
    public static String getWaitDetailsTabURL (String contextPath, String target, String type,
                                                  String waitClass, String tabName) {
        String url = contextPath + "/console/database/instance/waitDetails" +
                "?event=changeTab" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&waitClass=" + URLUtil.encode( waitClass);
        // tabName is added only when non-null and non-empty.
        if (tabName != null && !tabName.equals("")) {
          url += "&tabName=" + tabName;
        }
        return url;
    }

    /**
     * Historical tab switch: tabName comes first after the event and is appended even when null.
     * refreshChoice is fixed to HIST_CUST, and the interval's fragment ends the link, so interval
     * must not be null.
     */
    public static String getWaitDetailsTabURL(String contextPath,
                                              String targetName, String targetType,
                                              String waitClass, String tabName,
                                              final oracle.sysman.emo.perf.hist.Interval interval) {
      return new StringBuffer(contextPath)
          .append("/console/database/instance/waitDetails")
          .append("?event=changeTab")
          .append("&tabName=")
          .append(tabName)
          .append("&target=")
          .append(URLUtil.encode( targetName))
          .append("&type=")
          .append(targetType)
          .append("&waitClass=")
          .append(URLUtil.encode(waitClass))
          .append("&refreshChoice=HIST_CUST")
          .append(interval.getParametersForLink())
          .toString();
    }

    /**
     * Appends the interval's link fragment after refreshChoice=HIST_CUST; interval must not be
     * null.
     */
    public static String getWaitDetailsHistoricURL (String contextPath, String target, String type,
                                                  String waitClass, oracle.sysman.emo.perf.hist.Interval interval) {
        return getWaitDetailsHistoricURL(contextPath, target, type, waitClass) + interval.getParametersForLink();
    }

    /**
     * Historical wait-details link without interval bounds; waitClass is encoded unconditionally
     * here.
     */
    public static String getWaitDetailsHistoricURL (String contextPath, String target, String type,
                                                  String waitClass) {
        return contextPath + "/console/database/instance/waitDetails" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&waitClass=" + URLUtil.encode(waitClass) +
                "&refreshChoice=HIST_CUST";
    }


    /**
     * Same waitDrilldown page as getWaitingSessionsURL, but filtered by an encoded waitEvent
     * instead of a waitClass.
     */
    public static String getWaitingSessionsURLForWaitEvent ( String contextPath,
                                                 String target, String type, String waitEvent) {
        return contextPath + "/console/database/instance/waitDrilldown" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&waitEvent=" + URLUtil.encode( waitEvent);
    }


    /**
     * waitHistogram page for one encoded waitEvent.
     */
    public static String getWaitHistogramURL (String contextPath, String target, String type, String waitEvent) {
        return contextPath + "/console/database/instance/waitHistogram" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&waitEvent=" + URLUtil.encode(waitEvent);
    }

    /**
     * blockingSessions page with event doLoad.
     */
    public static String getBlockingSessionsURL (String contextPath, String target, String type) {
      return contextPath + "/console/database/instance/blockingSessions" +
          "?event=doLoad" + "&" +
          "target=" + URLUtil.encode( target) +
          "&type=" + type;
    }


    /**
     * hangAnalysis page with event doLoad.
     */
    public static String getHangAnalysisURL (String contextPath, String target, String type) {
        return contextPath + "/console/database/instance/hangAnalysis" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type;
    }

    /**
     * Like getMetricDetailURL, this passes target and type as $ segments on the path and leaves
     * only event in the query. The path has no /instance segment.
     */
    public static String getLatchAnalysisURL (String contextPath, String target, String type) {
      return contextPath + "/console/database/latchAnalysis" +
          "$target=" + URLUtil.encode( target) +
          "$type=" + type +
          "?event=doLoad"
          ;
    }


    /**
     * workloadRepos page with event doLoad.
     */
    public static String getWorkloadRepositoryURL(String contextPath, String target,
                                                 String type) {
        return contextPath + "/console/database/instance/workloadRepos" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type;
    }

    /**
     * swrfSnapshots page with event doLoad and no action.
     */
    public static String getSwrfSnapshotsURL( String contextPath, String target, String type){
        return contextPath + "/console/database/instance/swrfSnapshots" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type;
    }

    /**
     * Same snapshots link with action appended as given.
     */
    public static String getSwrfSnapshotsURL( String contextPath, String target, String type, String action){
        return contextPath + "/console/database/instance/swrfSnapshots" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&action=" + action;
    }

    /**
     * Snapshot details for one end snapshot, sent as endID.
     */
    public static String getSwrfSnapshotDetailsURL( String contextPath, String target, String type, String endSnapID ){
        return contextPath + "/console/database/instance/swrfSnapshotDetails" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&endID=" + endSnapID;
    }

    /**
     * swrfBaselines page with event doLoad.
     */
    public static String getSwrfBaselinesURL (String contextPath, String target, String type) {

        return  contextPath + "/console/database/instance/swrfBaselines" +
                "?event=doLoad" + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type;
    }

  /**
   * The caller's event decides what the awrBaseline page does; oid is added only when non-null.
   */
  public static String getAwrBaselineURL (String contextPath, String event, String target, String type, String oid) {

    String url = contextPath + "/console/database/instance/awrBaseline" +
                "?event=" + event + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type ;
    if( oid != null )
      url += "&oid=" + oid;
    return url;
  }

  /**
   * cancelURL is encoded as one value and always appended, after the optional oid.
   */
  public static String getAwrBaselineURL (String contextPath, String event, String target, String type, String oid, String cancelURL) {

    return getAwrBaselineURL( contextPath, event, target, type, oid ) + "&cancelURL=" + URLUtil.encode( cancelURL);
  }

  /**
   * awrBaselines list link with no oid.
   */
  public static String getAwrBaselinesURL (String contextPath, String event, String target, String type) {

      return  contextPath + "/console/database/instance/awrBaselines" +
              "?event=" + event + "&" +
              "target=" + URLUtil.encode( target) +
              "&type=" + type;
  }

  /**
   * Same list link; here oid is always appended, even when null.
   */
  public static String getAwrBaselinesURL (String contextPath, String event, String target, String type, String oid) {

    return contextPath + "/console/database/instance/awrBaselines" +
                "?event=" + event + "&" +
                "target=" + URLUtil.encode( target) +
                "&type=" + type +
                "&oid=" + oid;
  }

  /**
   * awrBslnTmplts link with a caller-chosen event and no oid.
   */
  public static String getAwrBslnTmpltsURL ( String contextPath, String event, String target, String type ){

    return contextPath + "/console/database/instance/awrBslnTmplts" + "?event=" + event +
           "&target=" + URLUtil.encode( target ) + "&type=" + type;

  }

  /**
   * Same link with oid always appended.
   */
  public static String getAwrBslnTmpltsURL ( String contextPath, String event, String target, String type, String oid ){

    return contextPath + "/console/database/instance/awrBslnTmplts" + "?event=" + event +
           "&target=" + URLUtil.encode( target ) + "&type=" + type +
           "&oid=" + oid;

  }

  /**
   * Only type and target are sent, with no event parameter, to the alertConfiguration page under
   * the awrbaselines path.
   */
  public static String getAwrBslnMetricThreshURL ( final String contextPath, final String target, final String type ){

      return contextPath + "/console/database/awrbaselines/alertConfiguration" +
             "?type=" + type +
             "&target=" + URLUtil.encode( target );
  }

  /**
   * oid is sent under the name bsln. returnURL goes through _encodeParam, so a null returnURL is
   * written as the text null.
   */
  public static String getScheduleCompURL ( final String contextPath, final String target, final String type,
                                            final String oid, final String returnURL ){

      return contextPath + "/console/database/awrbaselines/scheduleCompute" +
             "?event=doLoad" +
             "&target=" + URLUtil.encode( target) +
             "&type=" + type +
             "&bsln=" + oid +
             "&return=" + _encodeParam(returnURL);
  }

  /**
   * Single-template link; oid is always appended.
   */
  public static String getAwrBslnTmpltURL ( String contextPath, String event, String target, String type, String oid ){

    return contextPath + "/console/database/instance/awrBslnTmplt" + "?event=" + event +
           "&target=" + URLUtil.encode( target ) +
           "&type=" + type + "&oid=" + oid;

  }

  /**
   * Adds the encoded cancelURL after oid.
   */
  public static String getAwrBslnTmpltURL ( String contextPath, String event, String target, String type, String oid,
                                            String cancelURL ){
    return getAwrBslnTmpltURL( contextPath, event, target, type, oid ) + "&cancelURL=" + URLUtil.encode( cancelURL );

  }

  /**
   * awrBaselineReport link with a caller-chosen event and oid.
   */
  public static String getAwrBaselineReportURL (String contextPath, String event, String target, String type, String oid) {

      return  contextPath + "/console/database/instance/awrBaselineReport" +
              "?event=" + event + "&" +
              "target=" + URLUtil.encode( target) +
              "&type=" + type +
              "&oid=" + oid;
  }

  /**
   * Adds the encoded cancelURL after oid.
   */
  public static String getAwrBaselineReportURL (String contextPath, String event, String target, String type, String oid, String cancelURL) {

    return  getAwrBaselineReportURL( contextPath, event, target, type, oid ) +
            "&cancelURL=" + URLUtil.encode( cancelURL );
  }

  /**
   * globalAwrReport link with a caller-chosen event.
   */
  public static String getGlobalAwrReportURL (String contextPath, String event, String target, String type) {

      return  contextPath + "/console/database/instance/globalAwrReport" +
              "?event=" + event + "&" +
              "target=" + URLUtil.encode( target) +
              "&type=" + type;
  }

  /**
   * globalAwrDiffReport link with a caller-chosen event.
   */
  public static String getGlobalAwrDiffReportURL (String contextPath, String event, String target, String type) {

      return  contextPath + "/console/database/instance/globalAwrDiffReport" +
              "?event=" + event + "&" +
              "target=" + URLUtil.encode( target) +
              "&type=" + type;
  }

    /**
     * sqlSet list page with event doLoad.
     */
    public static String getSqlTuningSetsURL( String contextPath, String target, String type){
        return      contextPath + "/console/database/instance/sqlSet" +
                    "?event=doLoad" + "&" +
                    "target=" + URLUtil.encode( target) + "&" +
                    "type=" + type;

    }
    /**
     * stsOwner and stsName are appended as given. The stsId overload of getStsDetailsURL reaches
     * the same page by id.
     */
    public static String getStsDetailsURL( String contextPath, String target, String type,
                                              String stsOwner, String stsName){
        return      contextPath + "/console/database/instance/stsDetails" +
                    "?event=doLoad" + "&" +
                    "target=" + URLUtil.encode( target) + "&" +
                    "type=" + type +
                    "&stsOwner=" + stsOwner +
                    "&stsName=" + stsName;

    }

    /**
     * Passes a null back URL, so the full overload emits no backURL pair.
     */
    public static String getSqlTuningURL ( String contextPath, String target, String type,
                                              String stsOwner, String stsName){
        return getSqlTuningURL(contextPath, target, type,stsOwner, stsName,null);
    }

    /**
     * Starts tuning a named set with event tunests. Owner and name are encoded, and backURL is
     * added, encoded, only when non-null.
     */
    public static String getSqlTuningURL ( String contextPath, String target, String type,
                                              String stsOwner, String stsName,
                                              String backURL){

        String url =    contextPath + "/console/database/instance/sqltune" +
                        "?event=tunests" + "&" +
                        "target=" + URLUtil.encode( target) + "&" +
                        "type=" + type +
                        "&stsOwner=" + URLUtil.encode(stsOwner) +
                        "&sts=" + URLUtil.encode(stsName);
        if(backURL !=null){
          url += "&backURL=" + URLUtil.encode(backURL);
        }
        return url;
    }


    /**
     * Same sqltune page with event tunesqls and an encoded default set name; backURL is handled as
     * in getSqlTuningURL.
     */
    public static String getSqlTuningOptionsURL( String contextPath,
                                                 String target, String type, String defaultSTSName,
                                                 String backURL
                                                  ){
        String url =    contextPath + "/console/database/instance/sqltune" +
                        "?event=tunesqls" + "&" +
                        "target=" + URLUtil.encode( target) + "&" +
                        "type=" + type +
                        "&defaultSTSName" +
                        "=" + URLUtil.encode(defaultSTSName);
        if(backURL !=null){
          url += "&backURL=" + URLUtil.encode(backURL);
        }
        return url;
    }

  /**
   * Unlike the hand-built links, collects the values in a Hashtable and lets URLUtil.getURL build
   * the query on the sqltune page with event oneStepTune.
   */
  public static String getOneStepSqlTuningURL( String contextPath,
                                                 String target, String type, String sqlId, String planHashValue,
                                                 String beginSnapId, String endSnapId, String backUrl
                                                  ){
      // Hashtable rejects null values with NullPointerException, so sqlId, target and type must be
      // non-null. The four optional values are put only when non-null and non-empty, which keeps
      // nulls out of the table.
      Hashtable props = new Hashtable();
      props.put("sql_id", sqlId);
      if(planHashValue!=null && !planHashValue.equals(""))
          props.put("planHashValue", planHashValue);
      if(endSnapId!=null && !endSnapId.equals(""))
          props.put("endSnapId", endSnapId);
      if(beginSnapId!=null && !beginSnapId.equals(""))
          props.put("beginSnapId", beginSnapId);
      props.put("event", "oneStepTune");
      props.put("target", target);
      props.put("type", type);
      // The back URL goes in under processBackURL, not backURL as in the other tuning links.
      if(backUrl!=null && !backUrl.equals(""))
          props.put("processBackURL", backUrl);
      String url = URLUtil.getURL(contextPath + "/console/database/instance/sqltune", props);
      return url;
  }

    /**
     * createSTS event on the sqlSet page; backURL is added, encoded, only when non-null.
     */
    public static String getCreateStsURL( String contextPath,
                              String target, String type,
                              String backURL

                              ){
        String url =    contextPath + "/console/database/instance/sqlSet" +
                        "?event=createSTS" + "&" +
                        "target=" + URLUtil.encode( target) + "&" +
                        "type=" + type;
        if(backURL !=null){
          url += "&backURL=" + URLUtil.encode(backURL);
        }
        return url;
    }


    /**
     * Opens the stsCreate page with event createSts; backURL is optional as in the other set
     * links.
     */
    public static String getStsCreateWziardURL ( String contextPath,
                                            String target, String type,
                                            String backURL)
    {

        String url =    contextPath + "/console/database/instance/stsCreate" +
                        "?event=createSts" + "&" +
                        "target=" + URLUtil.encode( target) + "&" +
                        "type=" + type ;
        if(backURL !=null){
          url += "&backURL=" + URLUtil.encode(backURL);
        }
        return url;
    }

    /**
     * Always appends emptyStsAllowed as yes or no after the base creation link.
     */
    public static String getStsCreateWziardURL ( String contextPath,
                                            String target, String type,
                                            String backURL,
                                            boolean emptyStsAllowed)
    {
        String url = getStsCreateWziardURL ( contextPath, target,type,backURL);
        url += "&emptyStsAllowed=" +
                (emptyStsAllowed ? "yes" :"no");
        return url;
    }



    /**
     * All four set fields are encoded and always appended, including the count numSqls. backURL is
     * added only when non-null.
     */
    public static String getStsLoadWziardURL ( String contextPath,
                                            String target, String type,
                                            String stsName,
                                            String stsOwner,
                                            String stsDesc,
                                              String numSqls,
                                            String backURL)
    {

        String url =    contextPath + "/console/database/instance/stsLoad" +
                        "?event=loadSts" + "&" +
                        "target=" + URLUtil.encode( target) + "&" +
                        "type=" + type +
                        "&stsName" +
                        "=" + URLUtil.encode(stsName) +
                        "&stsOwner" +
                        "=" + URLUtil.encode(stsOwner) +
                        "&stsDescription" +
                        "=" + URLUtil.encode(stsDesc) +
                        "&numSqls=" + URLUtil.encode(numSqls);

        if(backURL !=null){
          url += "&backURL=" + URLUtil.encode(backURL);
        }
        return url;
    }

    /**
     * automaticCapture=true is added only when the flag is set; false adds nothing rather than
     * automaticCapture=false.
     */
    public static String getStsLoadWziardURL ( String contextPath,
                                            String target, String type,
                                            String stsName,
                                            String stsOwner,
                                            String stsDesc,
                                            String numSqls,
                                            String backURL,
                                            boolean bAutomaticCapture
                                              ) {
        String url = getStsLoadWziardURL ( contextPath, target, type, stsName, stsOwner,
                        stsDesc, numSqls, backURL);
        if(bAutomaticCapture) {
            url += "&automaticCapture=true";
        }

        return url;
    }


    /**
     * Identifies the set by stsId instead of owner and name; both forms load the stsDetails page
     * with doLoad.
     */
    public static String getStsDetailsURL( String contextPath, String target,
                              String type, String stsId){
        return      contextPath + "/console/database/instance/stsDetails" +
                    "?event=doLoad" + "&" +
                    "target=" + target + "&" +
                    "type=" + type +
                    "&stsId=" + stsId;
    }

    /**
     * Owner and name are encoded; backURL is appended, encoded, only when non-null.
     */
    public static String getStsExportURL( String contextPath, String target,
                              String type, String stsName, String stsOwner,
                                          String backURL){
        String url = contextPath + "/console/database/instance/stsExport" +
                      "?event=exportSts" + "&" +
                      "target=" + target + "&"+
                      "type=" + type + "&" +
                      "stsName" + "=" + URLUtil.encode(stsName) + "&" +
                      "stsOwner" + "=" + URLUtil.encode(stsOwner) +
                      (
                        backURL != null ? "&backURL" +
                          "=" + URLUtil.encode(backURL)
                        : "");

        return url;
    }

  /**
   * importSts event on the stsImport page, with the same optional backURL rule as the export link.
   */
  public static String getStsImportURL(String contextPath, String target,
                                       String type, String backURL) {

    String url = contextPath + "/console/database/instance/stsImport" +
        "?event=importSts" + "&" +
        "target=" + target + "&" +
        "type=" + type +
        (
          backURL != null ? "&backURL" +
          "=" + URLUtil.encode(backURL)
          : "");
    return url;
  }


    /**
     * Opens the hdm page's view event for one task id; the page number is sent as dbPageNum.
     */
    public static String getAddmDetailsURL ( String contextPath, String target,
                                   String type, String taskID, String pageNum){

        return        contextPath + "/console/database/instance/hdm" +
                            "?event=view" +
                            "&task_id=" + taskID +
                            "&target=" + URLUtil.encode( target) + "&" +
                            "type=" + type +
                            "&dbPageNum=" + pageNum;
    }


    /**
     * rsrcmon page with no event parameter; only target and type are sent.
     */
    public static String getPerfStatURL( String contextPath, String target, String type ) {
        return  contextPath + "/console/database/instance/rsrcmon" +
                "?target=" + URLUtil.encode( target ) + "&" +
                "type=" + type;
    }


    /**
     * rsrccalibration page with no event parameter; only target and type are sent.
     */
    public static String getIOCalibrationURL ( String contextPath, String target, String type ) {
        return contextPath + "/console/database/instance/rsrccalibration" +
                  "?target=" + URLUtil.encode( target ) + "&" +
                  "type=" + type;
    }


    /**
     * Adds refreshChoice and both timestamps after dbPageNum, all always present.
     */
    public static String getAddmDetailsURL ( String contextPath, String target,
                                   String type, String taskID, String pageNum, String refreshChoice,
                                   String startTimestamp, String endTimestamp){

        return        contextPath + "/console/database/instance/hdm" +
                            "?event=view" +
                            "&task_id=" + taskID +
                            "&target=" + URLUtil.encode( target) + "&" +
                            "type=" + type +
                            "&dbPageNum=" + pageNum+
                            "&refreshChoice=" + refreshChoice +
                            "&startTimestamp=" +startTimestamp +
                            "&endTimestamp=" +endTimestamp;

    }



    /**
     * Uses event tunesql for one statement. backURL is always appended through URLUtil.encode.
     */
    public static String getSqlTuningOneStmtURL( String contextPath, String target,
                                                  String type, String sqlId, String planHashValue,
                                                  String backURL){
        StringBuffer url = new StringBuffer(contextPath);
        url.append("/console/database/instance/sqltune")
           .append("?event=tunesql")
           .append("&target=" + URLUtil.encode( target))
           .append("&type=" + type)
           .append("&").append("sql_id").append("=").append(sqlId);

        // Here an empty planHashValue is treated like null and gives -1; a value of -1 passes
        // through and reads the same.
        if ((planHashValue != null) && (planHashValue.length() > 0)) {
          url.append("&").append("planHashValue").append("=").append(planHashValue);
        } else {
          url.append("&").append("planHashValue").append("=").append("-1");
        }
        url.append("&").append("backURL").append("=").append(URLUtil.encode(backURL));
        return url.toString();
    }

    /**
     * Starts from getSqlTuningOneStmtURL and adds beginSnapId and endSnapId only when both are
     * non-empty; if either is missing, neither is sent.
     */
    public static String getSqlTuningOneStmtURLHist( String contextPath, String target,
                                                  String type, String sqlId, String planHashValue,
                                                  String backURL, String beginSnapId, String endSnapId ){
          StringBuffer url = new StringBuffer(getSqlTuningOneStmtURL(contextPath, target,
                                                    type, sqlId, planHashValue,backURL));
          if(beginSnapId!=null && beginSnapId.length()>0 &&
            endSnapId != null && endSnapId.length()>0){
                url.append("&beginSnapId=").append(beginSnapId);
                url.append("&endSnapId=").append(endSnapId);
          }
          return url.toString();

      }

    /**
     * sqldiag page with a caller-chosen event, and the same planHashValue and backURL rules as
     * getSqlTuningOneStmtURL.
     */
    public static String getSqlDiagOneStmtURL( String contextPath, String target,
                                                String type, String sqlId, String planHashValue,
                                                String backURL, String event){
      StringBuffer url = new StringBuffer(contextPath);
      url.append("/console/database/instance/sqldiag")
         .append("?event=" + event)
         .append("&target=" + URLUtil.encode(target))
         .append("&type=" + type)
         .append("&").append("sql_id").append("=").append(sqlId);
      if ((planHashValue != null) && (planHashValue.length() > 0)) {
          url.append("&").append("planHashValue").append("=").append(planHashValue);
      } else {
          url.append("&").append("planHashValue").append("=").append("-1");
      }

      url.append("&").append("backURL").
          append("=").append(URLUtil.encode(backURL));
      return url.toString();
  }

  /**
   * crash event on the sqldiag page; problemId and incidentId are appended as given, and backURL
   * is encoded.
   */
  public static String getSqlDiagCrashURL( String contextPath, String target,
                                              String type, String problemId, String incidentId,
                                              String backURL){
    StringBuffer url = new StringBuffer(contextPath);
    url.append("/console/database/instance/sqldiag")
       .append("?event=crash")
       .append("&target=" + URLUtil.encode(target))
       .append("&type=" + type)
       .append("&").append("problemId").append("=").append(problemId)
       .append("&").append("incidentId").append("=").append(incidentId);

    url.append("&").append("backURL").
        append("=").append(URLUtil.encode(backURL));
    return url.toString();
}

    /**
     * Adds the snapshot pair to getSqlDiagOneStmtURL only when both ids are non-empty, as the
     * tuning variant does.
     */
    public static String getSqlDiagOneStmtURLHist( String contextPath, String target,
                                                String type, String sqlId, String planHashValue,
                                                String backURL, String beginSnapId,
                                                String endSnapId, String event){
      StringBuffer url = new StringBuffer(getSqlDiagOneStmtURL(contextPath, target,
                                                              type, sqlId, planHashValue,backURL, event));
      if(beginSnapId!=null && beginSnapId.length()>0 &&
        endSnapId != null && endSnapId.length()>0){
            url.append("&beginSnapId=").append(beginSnapId);
            url.append("&endSnapId=").append(endSnapId);
      }
      return url.toString();

  }

    /**
     * Reuses the swrfSnapshotDetails page with a start and end snapshot pair plus the baseline id
     * and name, all appended as given.
     */
    public static String getSwrfBaselineDetailsURL( String contextPath, String target, String type,
                                                    String startSnapID, String endSnapID, String baselineID, String baselineName ){
            return      contextPath + "/console/database/instance/swrfSnapshotDetails" +
                    "?event=doLoad" + "&" +
                    "target=" + URLUtil.encode( target) +
                    "&type=" + type +
                    "&startID=" + startSnapID +
                    "&endID=" + endSnapID +
                    "&baselineID=" + baselineID +
                    "&baselineName=" + baselineName;
    }

    /**
     * advisorTasks page; the caller picks the event, and the page number is sent as dbPageNum.
     */
    public static String getAdvTasksURL( String contextPath, String targetName,
                                     String targetType, String event, String dbPageNum ){
      return contextPath + "/console/database/instance/advisorTasks" +
              "?event=" + event + "&" +
              "target=" + URLUtil.encode( targetName) +
              "&type=" +targetType +
              "&dbPageNum="+dbPageNum;
    }

    /**
     * Delegates with event doLoad.
     */
    public static String getSpiaURL(String contextPath, String targetName, String targetType)
    {
      return getSpiaURL(contextPath, targetName, targetType, "doLoad");
    }

    /**
     * A null or empty event becomes doLoad, unlike the sqlDetail builders, which replace only
     * null.
     */
    public static String getSpiaURL(String contextPath, String targetName, String targetType, String event)
    {
      if(event == null || event.length() == 0)
        event = "doLoad";

      return contextPath + "/console/database/instance/SPIASummary"
          + "?event=" + event
          + "&target=" + URLUtil.encode( targetName)
          + "&type=" + targetType;
    }

    /**
     * Builds the SPIAChecklist link through a Hashtable, with creation fixed to false and pName to
     * compareSqlReplay. Hashtable rejects null values, so event, task name, task owner, target and
     * type must all be non-null.
     */
    public static String getCompareSqlReplayURL ( String contextPath, String targetName, String targetType,
                                                   String taskName, String taskOwner, String event ){

       Hashtable props = new Hashtable();

       props.put ( "event", event );
       props.put( "SPIATaskName", taskName );
       props.put( "SPIATaskOwner", taskOwner );
       props.put( "creation", "false" );
       props.put( "target", targetName );
       props.put( "type", targetType );
       props.put( "pName", "compareSqlReplay" );

       return URLUtil.getURL ( contextPath + "/console/database/instance/SPIAChecklist", props);

    }

    /**
     * SPIAEdit link built through a Hashtable; all five values must be non-null for the same
     * reason as getCompareSqlReplayURL.
     */
    public static String getEditSqlReplayURL ( String contextPath, String targetName, String targetType,
                                                  String taskName, String taskOwner, String event ){

      Hashtable props = new Hashtable();

      props.put ( "event", event );
      props.put( "SPIATaskName", taskName );
      props.put( "SPIATaskOwner", taskOwner );
      props.put( "target", targetName );
      props.put( "type", targetType );

      return URLUtil.getURL ( contextPath + "/console/database/instance/SPIAEdit", props );
    }

    /**
     * higher is sent as the text true or false.
     */
    public static String getSqlReplayUpgradeURL ( String contextPath, String targetName, String targetType,
                                                  boolean higher){

      Hashtable props = new Hashtable();

      props.put( "event", "doLoad" );
      props.put( "target", targetName );
      props.put( "type", targetType );
      props.put( "higher", higher ? "true" : "false" );

      return URLUtil.getURL ( contextPath + "/console/database/instance/SPIAUpgrade", props );
    }

    /**
     * SPIAExadata page with event doLoad; target and type must be non-null for the Hashtable.
     */
    public static String getSqlReplaySageURL ( String contextPath, String targetName, String targetType ){

      Hashtable props = new Hashtable();

      props.put( "event", "doLoad" );
      props.put( "target", targetName );
      props.put( "type", targetType );

      return URLUtil.getURL ( contextPath + "/console/database/instance/SPIAExadata", props );
    }

    /**
     * SPIAParameterChange page with event doLoad; same non-null rule.
     */
    public static String getSqlReplayParameterChangetURL ( String contextPath, String targetName, String targetType ){

      Hashtable props = new Hashtable();

      props.put( "event", "doLoad" );
      props.put( "target", targetName );
      props.put( "type", targetType );

      return URLUtil.getURL ( contextPath + "/console/database/instance/SPIAParameterChange", props );
    }

    /**
     * Reaches the same SPIAChecklist page as getCompareSqlReplayURL, but without task, creation or
     * pName entries.
     */
    public static String getSqlReplayGuidedURL ( String contextPath, String targetName, String targetType ){

      Hashtable props = new Hashtable();

      props.put( "event", "doLoad" );
      props.put( "target", targetName );
      props.put( "type", targetType );

      return URLUtil.getURL ( contextPath + "/console/database/instance/SPIAChecklist", props );
    }



    /**
     * topConsumersOverview with a caller-chosen event and refresh choice.
     */
    public static String getTopConsumersOverviewURL (String contextPath, String event, String target, String type,
                                                     String refreshChoice ) {
        return contextPath + "/console/database/instance/topConsumersOverview"
                + "?event=" + event + "&"
                + "target=" + URLUtil.encode( target ) + "&"
                + "type=" + type + "&"
                + "refreshChoice=" + refreshChoice;
    }

    /**
     * This builder and the three top-consumer builders below share one shape (event, encoded
     * target, type, refreshChoice) and differ only in the page name.
     */
    public static String getTopServicesURL( String contextPath,
                                            final String event,
                                            String target,
                                            String type,
                                            String refreshChoice) {
        return contextPath + "/console/database/instance/topServices" +
                "?event=" + event + "&" +
                "target=" + URLUtil.encode( target) + "&"
                + "type=" + type + "&"
                + "refreshChoice=" + refreshChoice;
    }

    /**
     * Same shape as getTopServicesURL, aimed at the topSM page.
     */
    public static String getTopSMURL( String contextPath,
                                        String event,
                                        String target,
                                        String type,
                                        String refreshChoice) {
        return contextPath + "/console/database/instance/topSM" +
                "?event=" + event + "&" +
                "target=" + URLUtil.encode( target) + "&"
                + "type=" + type + "&"
                + "refreshChoice=" + refreshChoice;
    }

    /**
     * Same shape as getTopServicesURL, aimed at the topSMA page.
     */
    public static String getTopSMAURL( String contextPath,
                                        String event,
                                        String target,
                                        String type,
                                        String refreshChoice) {
        return contextPath + "/console/database/instance/topSMA" +
                "?event=" + event + "&" +
                "target=" + URLUtil.encode( target) + "&"
                + "type=" + type + "&"
                + "refreshChoice=" + refreshChoice;
    }

    /**
     * Same shape as getTopServicesURL, aimed at the topClients page.
     */
    public static String getTopClientsURL( String contextPath,
                                           String event,
                                           String target,
                                           String type,
                                           String refreshChoice ) {
        return contextPath + "/console/database/instance/topClients" +
               "?event=" + event + "&" +
               "target=" + URLUtil.encode( target) + "&"
               + "type=" + type + "&"
               + "refreshChoice=" + refreshChoice;
    }

    /**
     * Opens the hdm page's view event for a snapshot range, sent as startSnapID and endSnapID
     * rather than a task id.
     */
    public static String getViewHdmRunURL( String contextPath,
                                   String target,
                                   String type,
                                   String beginID,
                                   String endID){
        return contextPath + "/console/database/instance/hdm" +
                "?event=view" +
                "&target=" + URLUtil.encode(target) +
                "&type=" + type +
                "&startSnapID=" + beginID +
                "&endSnapID=" + endID;
    }

    /**
     * findParameter event on the initParameters page; the parameter name is appended as given.
     */
    public static String getInitParametersFindParamURL (String contextPath, String target,
                                                        String type, String paramName) {
        return contextPath + "/console/database/instance/initParameters" +
                "?event=findParameter" + "&" +
                "target=" + URLUtil.encode(target) + "&" +
                "type=" + type + "&" +
                "initParamName=" + paramName;
    }


    /**
     * Builds on the find-parameter link. newParamValue and backUrl are each added only when
     * non-null, and messageText and messageType only when non-null and non-empty; of these four,
     * only backUrl is encoded.
     */
    public static String getInitParametersParamWithNewValueURL (String contextPath, String target,
                                                                String type, String paramName,
                                                                String newParamValue,
                                                                String backUrl,
                                                                String messageText,
                                                                String messageType) {
        String url = getInitParametersFindParamURL(contextPath, target, type, paramName);

        if (newParamValue != null) {
            url += "&newParamValue="
                    + newParamValue;
        }
        if (backUrl != null) {
            url += "&backURL="
                    + URLUtil.encode(backUrl);
        }
        if (messageText != null && !messageText.equals("")) {
            url += "&messageText="
                    + messageText;
        }
        if (messageType != null && !messageType.equals("")) {
            url += "&messageType="
                    + messageType;
        }
        return url;
    }

    /**
     * Passes null message text and type, so neither message pair appears.
     */
    public static String getInitParametersParamWithNewValueURL (String contextPath,
                                                                String target,
                                                                String type,
                                                                String paramName,
                                                                String newParamValue,
                                                                String backUrl) {
        return getInitParametersParamWithNewValueURL(
                contextPath, target, type, paramName, newParamValue, backUrl, null, null);
    }

    /**
     * response page with event doLoad.
     */
    public static String getBaselineSQLURL(String contextPath, String target, String type)
    {
        return contextPath + "/console/database/instance/response"
            + "?event=doLoad"
            + "&target=" + URLUtil.encode(target)
            + "&type=" + type;
    }

    /**
     * runADDMNow event on the hdm page, with no page number or cancel destination.
     */
    public static String getRunADDMNowURL (String contextPath, String target, String type) {
        return  contextPath + "/console/database/instance/hdm" +
                "?event=runADDMNow" +
                "&target=" + URLUtil.encode(target) +
                "&type=" + type;
    }

    /**
     * Sets dbPageNum=2 and makes the cancel destination the sitemap homepage at page 2. That link
     * is encoded as one value because it carries its own query.
     */
    public static String getRunADDMNowURLFromDBPerfPage (String contextPath, String target, String type) {
        return contextPath + "/console/database/instance/hdm" +
                  "?event=runADDMNow" +
                  "&target=" + URLUtil.encode(target) +
                  "&type=" + type +
                  "&dbPageNum=" + 2 +
                  "&cancelURL=" + URLUtil.encode(getHomepageURL(2, contextPath, target, type));
    }

    /**
     * runSQLReport event on the swrfSnapshots page; the SQL id is appended as given and cancelURL
     * is encoded.
     */
    public static String getSqlReportURL( String contextPath, String target, String type, String sqlid, String cancelURL ){
        return contextPath + "/console/database/instance/swrfSnapshots" +
                "?event=runSQLReport" + "&" +
                "target=" + URLUtil.encode(target) + "&" +
                "type=" + type + "&" +
                "sqlID=" + sqlid + "&" +
                "cancelURL=" + URLUtil.encode(cancelURL);

    }

    /**
     * Base ashReport link with event doLoad; the overloads below append to it.
     */
    public static String getAshReportURL (String contextPath, String target, String type) {
        return contextPath + "/console/database/instance/ashReport"
            + "?event=doLoad"
            + "&target=" + URLUtil.encode(target)
            + "&type=" + type;
    }

  /**
   * Adds startLong and intervalLong as decimal text.
   */
  public static String getAshReportURL(String contextPath, String target,
                                                                String type,
                                                                long startLong,
                                                                long intervalLong) {
    return (getAshReportURL(contextPath, target, type)
            + "&startLong=" + startLong + "&" +
            "intervalLong=" + intervalLong);
    }

  /**
   * Adds filterType and filterString, both as given.
   */
  public static String getAshReportURL(String contextPath, String target,
                                       String type, String filterType, String filterString) {
    return (getAshReportURL(contextPath, target, type)
            + "&filterType=" +  filterType
            + "&filterString=" + filterString);
  }

  /**
   * Resulting order: base link, startLong, intervalLong, filterType, filterString.
   */
  public static String getAshReportURL(String contextPath, String target,
                                       String type,
                                   long startLong,
                                       long intervalLong,
                                       String filterType,
                                       String filterString) {
    return (getAshReportURL(contextPath, target, type,
                            startLong, intervalLong)
            + "&filterType=" + filterType
            + "&filterString=" + filterString);
  }

  /**
   * searchSessions page with event doLoad.
   */
  public static String getSearchSessionsURL (String contextPath, String target, String type) {
      return contextPath + "/console/database/instance/searchSessions" +
              "?event=doLoad" + "&" +
              "target=" + URLUtil.encode(target) + "&" +
              "type=" + type;
  }


  /**
   * searchSQLs page with event doLoad.
   */
  public static String getSearchSQLsURL (String contextPath, String target, String type) {
      return contextPath + "/console/database/instance/searchSQLs" +
              "?event=doLoad" + "&" +
              "target=" + URLUtil.encode(target) + "&" +
              "type=" + type;
  }

  /**
   * Adds the encoded owner, set name and usedAs to the searchSQLs link.
   */
  public static String getSearchSQLsURL (String contextPath, String target, String type,
                                         String stsOwner, String stsName, String usedAs) {
    String url = getSearchSQLsURL(contextPath, target, type);
    return  url + "&" +
            "stsOwner=" + URLUtil.encode(stsOwner) +
            "&stsName=" + URLUtil.encode(stsName) +
            "&usedAs=" + URLUtil.encode(usedAs);

  }

  /**
   * duplicateSql page with event doLoad.
   */
  public static String getDuplicateSqlURL(String contextPath, String target, String type)
  {
    return contextPath + "/console/database/instance/duplicateSql"
        + "?event=doLoad"
        + "&target=" + URLUtil.encode(target)
        + "&type=" + type;
  }

  /**
   * lastUpdatedTime and sids are encoded; source takes sourcePageProp as given.
   */
  public static String getActiveSqlsURL(String contextPath, String target, String type,
                                        String sourcePageProp, String lastUpdatedTime, String sids)
  {
    return  contextPath + "/console/database/instance/activeSqls" +
            "?event=doLoad" + "&" +
            "target=" + URLUtil.encode(target) + "&" +
            "type=" + type + "&" +
            "source=" + sourcePageProp + "&" +
            "lastUpdatedTime" + "=" + URLUtil.encode(lastUpdatedTime)  + "&" +
            "sids" + "=" + URLUtil.encode(sids);
  }

  /**
   * Returns the related link named BASELINE_NORMALIZATION for database_perfpage, or null if there
   * is none or anything fails. The lookup properties come from the current page and request, plus
   * interval bounds when the request is historical.
   */
  public static Link getBaselineNormalizedMetricsLink( PageInfo pageInfo, DBMonitoringObject obj,
                                                   TimeInterval ti ) {

    // Stays null unless the scan below finds a match, so every failure path returns null.
    Link bslnNormMtrxLink = null;

    try {

      HttpServletRequest   request = pageInfo.getServletRequest();
      ServletContext       context = request.getSession().getServletContext();
      // The request counts as historical when refreshChoice is HIST_CUST or 1, the two values the
      // historical links in this class send.
      boolean              isHistorical =
           "HIST_CUST".equals( request.getParameter( "refreshChoice" )  ) ||
        "1".equals(request.getParameter("refreshChoice"));

      // Page properties are copied first and the query parameters are put over them, so a query
      // parameter wins when both have the same key.
      HashMap      properties = new HashMap( pageInfo.getProperties() );
      properties.putAll( pageInfo.getQueryParams() );

      // Interval bounds are added only for a historical request with a non-null TimeInterval whose
      // Interval is also non-null; otherwise the properties are passed on unchanged.
      if( isHistorical && ti != null ){

        Interval ival = ti.getInterval();

        if( ival != null ){

          Timestamp beginTime = ival.getStartTime();
          Timestamp endTime = ival.getEndTime();

          // Dates use the default locale's medium style. Hours use the pattern H, the hour of day
          // from 0 to 23 without padding, so 09:30 becomes 9; both use the default time zone.
          DateFormat df = DateFormat.getDateInstance( java.text.DateFormat.MEDIUM );
          DateFormat tf = new SimpleDateFormat( "H" );

          // ivdb and ivde carry the begin and end dates, and ivhb and ivhe the begin and end
          // hours.
          properties.put( "ivdb", df.format( beginTime ) );
          properties.put( "ivde", df.format( endTime ) );
          properties.put( "ivhb", tf.format( beginTime ) );
          properties.put( "ivhe", tf.format( endTime ) );

        }

      }

      // The returned instance is not used; the call is made before the static getRelatedLinks
      // lookup on the same context.
      IntegrationManager.getInstance( context );

      Link[] links = oracle.sysman.emSDK.intg.IntegrationManager.getRelatedLinks( context, request,
                                                                                  "database_perfpage", properties );
      if( ( links != null ) && ( links.length > 0 ) ){

        for( int linkI = 0; linkI < links.length; linkI++ ){

          // The first link named BASELINE_NORMALIZATION wins, and any later ones are ignored.
          if( "BASELINE_NORMALIZATION".equals( links[linkI].getName() ) ){
            bslnNormMtrxLink = links[linkI];
            break;
          }

        }

      }

    }
    catch( Throwable t ) {
      // Any Throwable, errors included, is logged with its message under the BaseController log4j
      // category. The method then returns null, because the assignment above is the last step that
      // can complete.
      Category.getInstance( oracle.sysman.db.adm.BaseController.class ).error( t.getMessage(), t );
    }

    return bslnNormMtrxLink;

  }

  /**
   * This method returns a URL used to load the ioDrilldown page for real-time
   * data. No additional parameters are required. This link is designed to be
   * accessed from an HTML type page
   * @param contextPath String
   * @param target String
   * @param type String
   * @param function String
   * @return String
   */
  public static String getIoDrilldownRealtimeURL (String contextPath,
                                                  String target,
                                                  String type,
                                                  String function,
                                                  String rateType) {
    // function is encoded, and rateType is appended as given; no refreshChoice is sent, so the
    // page receives no refresh choice from this link.
    return  contextPath + "/console/database/instance/ioDrilldown" +
            "?event=doLoad" +
            "&function=" + URLUtil.encode(function) +
            "&rateType=" + rateType +
            "&target=" + URLUtil.encode(target) +
            "&type=" + type;
  }


  /**
   * This method returns a URL used to load the ioDrilldown page for historical
   * data. The start and end times must be passed to the page; the URL uses the
   * custom historical refresh choice along with those begin and end times.
   * This link is designed to be accessed from an HTML type page
   * @param contextPath String
   * @param target String
   * @param type String
   * @param function String
   * @param startLong long
   * @param endLong long
   * @return String
   */
  public static String getIoDrilldownHistoricalURL (String contextPath,
                                                  String target,
                                                  String type,
                                                  String function,
                                                  String rateType,
                                                  long startLong,
                                                  long endLong) {
    // The refresh choice and the two long bounds are appended after the real-time link, so the
    // function and rateType pairs come first and the bounds are written as decimal text.
    return  getIoDrilldownRealtimeURL(contextPath, target, type, function, rateType) +
            "&refreshChoice=HIST_CUST" +
            "&startLong=" + startLong +
            "&endLong=" + endLong;
  }

  /**
   * Constructs a link to a Scheduler job.
   * @param pageInfo the PageInfo with which the link is created (and to
   * provide the target URI.
   * @param jobName the name of the Scheduler job.
   * @param jobOwner the owner of the Scheduler job.
   * @param fromPage the page calling the Scheduler job.
   * @return a link to the Scheduler job.
   */
  public static String getSchedulerJobLink(PageInfo pageInfo, String jobName,
                                           String jobOwner, String fromPage) {
      // The context path comes from the current request rather than from an argument.
      HttpServletRequest request = pageInfo.getServletRequest();
      // The job is identified by sname and oname, the same owner and name keys getObjectURL uses.
      // The base URL, the list target,type and the request are handed to ParamUtil.appendParams,
      // which returns the final link.
      String jobURL =
              ParamUtil.appendParams(request.getContextPath() +
              "/console/database/instance/schr/job" +
              "?event=view" +
              "&fromPage=" + fromPage +
              "&sname=" + jobOwner +
              "&oname=" + jobName, "target,type",
              request);
      return jobURL;
  }

  /**
   * sqlPlanManagement page with event doLoad.
   */
  public static String getSqlPlanManagementURL(String contextPath, String target,
                                               String type) {
    return contextPath + "/console/database/instance/sqlPlanManagement" +
        "?event=doLoad" + "&" +
        "target=" + URLUtil.encode( target) + "&" +
        "type=" + type;
  }

  /**
   * rsrcStart page with no event; both target and type are encoded.
   */
  public static String getResourceManagerOverviewURL(String contextPath, String target, String type)
  {
    return contextPath + "/console/database/instance/rsrcStart"
        + "?target=" + URLUtil.encode( target)
        + "&type=" + URLUtil.encode(type);
  }

  /**
   * sqlMonitor page with no event; only the target is encoded.
   */
  public static String getSqlMonitorURL(String contextPath, String target, String type)
  {
    return contextPath + "/console/database/instance/sqlMonitor"
        + "?target=" + URLUtil.encode( target)
        + "&type=" + type;
  }

  /**
   * Builds the detail link with a StringBuilder. target, sqlId, start, execId and planLoaded are
   * each encoded, type is not, and there is no event parameter.
   */
  public static String getSqlMonitorDetailURL(String contextPath, String target, String type, String sqlId,
          String start, String execId, String planLoaded)
  {
    return new StringBuilder(contextPath)
      .append("/console/database/instance/sqlMonitorDetail")
      .append("?")
      .append("target=")
      .append(URLUtil.encode( target))
      .append("&")
      .append("type=")
      .append(type)
      .append("&")
      .append("sqlId=")
      .append(URLUtil.encode(sqlId))
      .append("&")
      .append("start=")
      .append(URLUtil.encode(start))
      .append("&")
      .append("execId=")
      .append(URLUtil.encode(execId))
      .append("&")
      .append("planLoaded=")
      .append(URLUtil.encode(planLoaded))
      .toString();
  }

  /**
   * Fixed report filter: finding_filter=KEY_PROFILES, event viewReport and timePeriod ALL, with
   * target and type encoded.
   */
  public static String getAutoSqlTuneFilterURL(String contextPath, String target, String type)
  {
    return contextPath + "/console/database/instance/autoSqlTune?" + "finding_filter"
        + "=" + "KEY_PROFILES"
        + "&event=" + "viewReport"
        + "&target=" + URLUtil.encode(target)
        + "&type=" + URLUtil.encode(type)
        + "&timePeriod="
        + "ALL";
  }

  /**
   * confirmationPrompt event on the autoTask page, with target and type encoded.
   */
  public static String getConfirmationPromptURL(String contextPath, String target, String type)
  {
    return contextPath + "/console/database/instance/autoTask?" + "event="
        + "confirmationPrompt"
        + "&target=" + URLUtil.encode(target)
        + "&type=" + URLUtil.encode(type);
  }

  /**
   * Same javascript: wrapper as getSQLWorksheetURL, but aimed at sqlDetail and opening the fixed
   * window name helpWindow.
   */
  public static String getFormatSqlURL (String contextPath,
                                        String key,
                                        String targetName,
                                        String targetType,
                                        String sqlID,
                                        String planHashValue,
                                        String event) {
    // Same digits-only planHashValue rule as the worksheet overload: 12345 is kept, and -1 gives
    // an empty value.
    String planHash = "";
    if ((planHashValue != null) && (planHashValue.length() > 0) &&
        planHashValue.matches("[0-9]*")) {
      planHash = planHashValue;
    }
    // The options object asks for 650 by 450 with menubar, location, status and directories set to
    // 0, and the script ends with a semicolon and a space.
    String formatSqlLink =
        "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))"
        + "(top, '" + contextPath + "/console/database/instance/" +
        "sqlDetail" + "?" +
        "event=" + _encodeParam(event) + "&" +
        "target=" + URLUtil.encode(targetName) +
        "&type=" + URLUtil.encode(targetType) +
        "&sql_id=" + _encodeParam(sqlID) +
        "&planHashValue=" + planHash +
        "'" + ",'helpWindow', {width:650, height:450, menubar:0, location:0, status:0, directories:0}); "
        ;
    return formatSqlLink;
  }

  /**
   * Encodes through URLUtil.encode but lets null through as null, so concatenating the result
   * writes the text null into the URL.
   */
  private static String _encodeParam(String value) {
    return value == null ? null : URLUtil.encode(value);
  }
}
