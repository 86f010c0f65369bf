package oracle.sysman.emo.util.invalidObj;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/* ------------------------------------------------------------ */
/**
 *
 *  This class represents data used to populate the invalid object
 *  list.
 */
public class InvalidObjDataSource extends UIXDataSource {
  public static final int S_ONAME_COL_IDX  = 0;
  public static final int S_OTYPE_COL_IDX  = 1;
  public static final int S_STATUS_COL_IDX = 2;

  private static final String S_PAGE_DESTINATION = "destination";

  private InvalidObject m_invalidObj=null;

  /**
   * This array has one entry per column, in the same order as the column index constants, with the
   * link column last.
   */
  protected int m_colTypes[] = {
      0,   // object name
      0,   // object type
      0,   // status
      0}; // object name destination

  private static final int S_NUM_COLS = 4;

  /* ------------------------------------------------------------ */
  /**
   *
   *  Constructs an invalid object data source.
   *
   *  @param invalidObj An invalid object dataBean
   *
   */

  public InvalidObjDataSource(InvalidObject invalidObj) {
    super(S_NUM_COLS);

    m_invalidObj = invalidObj;
    // Rows are paged 25 at a time.
    setBlockSize(25);

    // Every column, including the link column, starts with sorting status 1 and a string
    // comparator on its own index.
    for (int i=0; i < S_NUM_COLS; i++) {
      setColumnSortingStatus(i, 1);
      setComparator(i, new UIXDataSourceComparatorString(i));    
    }
  }

  private boolean javaOptionAvailable(EMConnection conn) throws SQLException
  {
    boolean bJavaAvail = false;
    ResultSet rset = null;
    PreparedStatement stmt = null;
    //check if JAVA option is available on the database
    try
    {
      // The Java name queries are used only when at least one view named JAVASNM is visible. If
      // this query throws an SQLException, the method returns false.
      stmt = conn.prepareStatement("SELECT count(*) FROM sys.all_views WHERE view_name='JAVASNM'");
      rset = stmt.executeQuery();
      if (rset.next())
    bJavaAvail = (rset.getInt(1) >= 1);   
    }
    catch(SQLException e1){}
    finally{
      JDBCUtil.close(stmt, rset);
    }
    return bJavaAvail;
  }  

  /* ------------------------------------------------------------ */
  /**
   *
   *  Populate the datasource with the contents of the invalid object table.
   *
   *  @param pageInfo The pageInfo class
   *  @param bean The invalid objects
   *
   */
  public void initialize(PageInfo pageInfo, InvalidObject bean, EMConnection conn)
                           throws AdminObjectException {
    ResultSet rset = null;
    PreparedStatement stmt = null;

    try {
      int numRowsRetrieved = -1;
      String sql = null;
      boolean bTwoParams=false;

      // Query to get invalid objects
      sql = "select object_name, object_type, status from sys.dba_objects "+
      "where status='INVALID' AND owner = ? and "+
      "( "+
        "((owner='SYS' or owner='PUBLIC') and " +
         "(object_name NOT LIKE 'DBA_HIST_%'      and " +
         "object_name !='DBMS_SWRF_REPORT_INTERNAL')) or "+
         "(owner !='SYS' and owner != 'PUBLIC') "+
       ")";
      // If user has Additional DbApps privileges or the OEM monitor role,
      // we can query the sys dictionary tables directly.
      if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
      {
       // The edition-aware object view is used when the database
       // supports editions, sys.obj$ otherwise.

       // Check if JAVA option is available
       if ( javaOptionAvailable(conn) )
       {      
              // Inside the Java branch, the first half of the UNION leaves out types 28, 29 and 30
              // (JAVA SOURCE, CLASS and RESOURCE). The second half selects only those types and
              // outer joins javasnm on l.short, so nvl returns the long name when one exists and
              // o.name otherwise. The outer LENGTH(object_name) <= 1000 filter applies to that
              // second half alone.
              if(conn.isOptionSupported((short) 25)){  
              sql = "SELECT /*+ all_rows */ "+
                               "o.name object_name, "+
               "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', "+
                            "            4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "+
                            "            7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "+
                            "            11, 'PACKAGE BODY', 12, 'TRIGGER', "+
                            "            13, 'TYPE', 14, 'TYPE BODY', "+
                            "            19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', "+
                            "            22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', "+
                            "            28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', "+
                            "            32, 'INDEXTYPE', 33, 'OPERATOR', "+
                            "            34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', "+
                            "            39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', "+
                            "            42, 'MATERIALIZED VIEW', "+
       "            43, 'DIMENSION', "+
                            "            44, 'CONTEXT', 47, 'RESOURCE PLAN', "+
                            "            48, 'CONSUMER GROUP', "+
                            "            51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', "+
       "            57, 'SECURITY PROFILE', "+
                           "           'UNDEFINED') object_type, "+   // object type
          "'INVALID'" +                                    // status
       "FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u WHERE u.user# = o.owner# AND u.name = ? "+
          "AND o.status NOT IN (0,1) AND o.type# NOT IN (28,29,30) AND u.type# != 2 AND "+
          "( "+
          "((u.name='SYS' or u.name='PUBLIC') and "+
          "(o.name NOT LIKE 'DBA_HIST_%'      and " +
          "o.name !='DBMS_SWRF_REPORT_INTERNAL')) or "+
          "(u.name !='SYS' and u.name != 'PUBLIC') "+
          ") UNION ALL ";
       // Add on java class and resource object names, querying them from
       // javasnm view, if possible.
       sql = sql +
             "SELECT * FROM ( " +
             "SELECT  nvl(l.longname, o.name) object_name, "+
               "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', "+
                            "            4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "+
                            "            7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "+
                            "            11, 'PACKAGE BODY', 12, 'TRIGGER', "+
                            "            13, 'TYPE', 14, 'TYPE BODY', "+
                            "            19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', "+
                            "            22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', "+
                            "            28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', "+
                            "            32, 'INDEXTYPE', 33, 'OPERATOR', "+
                            "            34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', "+
                            "            39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', "+
                            "            42, 'MATERIALIZED VIEW', "+
       "            43, 'DIMENSION', "+
                            "            44, 'CONTEXT', 47, 'RESOURCE PLAN', "+
                            "            48, 'CONSUMER GROUP', "+
                            "            51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', "+
       "            57, 'SECURITY PROFILE', "+
                           "           'UNDEFINED') object_type, "+        // object type
          "'INVALID'" +                                         // status 
          "FROM sys.\"_CURRENT_EDITION_OBJ\" o, javasnm l, sys.user$ u WHERE o.name = l.short(+) AND o.type# IN (28, 29, 30) AND o.owner# = u.user# AND u.type# != 2 AND u.name = ? AND o.status NOT IN (0,1)) "+
          "WHERE LENGTH(object_name) <= 1000";
              }else{
        sql = "SELECT /*+ all_rows */ "+
                               "o.name object_name, "+
               "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', "+
                            "            4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "+
                            "            7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "+
                            "            11, 'PACKAGE BODY', 12, 'TRIGGER', "+
                            "            13, 'TYPE', 14, 'TYPE BODY', "+
                            "            19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', "+
                            "            22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', "+
                            "            28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', "+
                            "            32, 'INDEXTYPE', 33, 'OPERATOR', "+
                            "            34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', "+
                            "            39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', "+
                            "            42, 'MATERIALIZED VIEW', "+
       "            43, 'DIMENSION', "+
                            "            44, 'CONTEXT', 47, 'RESOURCE PLAN', "+
                            "            48, 'CONSUMER GROUP', "+
                            "            51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', "+
       "            57, 'SECURITY PROFILE', "+
                           "           'UNDEFINED') object_type, "+  // object type
          "'INVALID'" +                                   // status 
       "FROM sys.obj$ o, sys.user$ u WHERE u.user# = o.owner# AND u.name = ? "+
          "AND o.status NOT IN (0,1) AND o.type# NOT IN (28,29,30) AND "+
          "( "+
          "((u.name='SYS' or u.name='PUBLIC') and "+
          "(o.name NOT LIKE 'DBA_HIST_%'      and " +
          "o.name !='DBMS_SWRF_REPORT_INTERNAL')) or "+
          "(u.name !='SYS' and u.name != 'PUBLIC') "+
          ") UNION ALL ";
       // Add on java class and resource object names, querying them from
       // javasnm view, if possible.
       sql = sql +
             "SELECT * FROM ( " +
             "SELECT  nvl(l.longname, o.name) object_name, "+
               "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', "+
                            "            4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "+
                            "            7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "+
                            "            11, 'PACKAGE BODY', 12, 'TRIGGER', "+
                            "            13, 'TYPE', 14, 'TYPE BODY', "+
                            "            19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', "+
                            "            22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', "+
                            "            28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', "+
                            "            32, 'INDEXTYPE', 33, 'OPERATOR', "+
                            "            34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', "+
                            "            39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', "+
                            "            42, 'MATERIALIZED VIEW', "+
       "            43, 'DIMENSION', "+
                            "            44, 'CONTEXT', 47, 'RESOURCE PLAN', "+
                            "            48, 'CONSUMER GROUP', "+
                            "            51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', "+
       "            57, 'SECURITY PROFILE', "+
                           "           'UNDEFINED') object_type, "+        // object type
          "'INVALID'" +                                         // status 
          "FROM sys.obj$ o, javasnm l, sys.user$ u WHERE o.name = l.short(+) AND o.type# IN (28, 29, 30) AND o.owner# = u.user# AND u.name = ? AND o.status NOT IN (0,1)) "+
          "WHERE LENGTH(object_name) <= 1000";
              }
              bTwoParams=true;
       }
       else
              if(conn.isOptionSupported((short) 25)){
        // This is the single-placeholder form used when the JAVASNM view is not found. Java
        // objects are listed here under their dictionary names.
        sql =
            "SELECT /*+ all_rows */"+
            "o.name object_name, "+
        "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', "+
                     "        4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "+
                     "        7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "+
                     "        11, 'PACKAGE BODY', 12, 'TRIGGER', "+
                     "        13, 'TYPE', 14, 'TYPE BODY', "+
                     "        19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', "+
                     "        22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', "+
                     "        28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', "+
                     "        32, 'INDEXTYPE', 33, 'OPERATOR', "+
                     "        34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', "+
                     "        39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', "+
                     "        42, 'MATERIALIZED VIEW', "+
        "        43, 'DIMENSION', "+
                     "        44, 'CONTEXT', 47, 'RESOURCE PLAN', "+
                     "        48, 'CONSUMER GROUP', "+
                     "        51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', "+
        "        57, 'SECURITY PROFILE', "+
                    "       'UNDEFINED') object_type, "+
           "'INVALID'" +        
                "FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u WHERE u.user# = o.owner# AND u.name = ? "+
                "AND o.status NOT IN (0,1) AND u.type# != 2 AND "+
                "( "+
                  "((u.name='SYS' or u.name='PUBLIC') and "+
                  "(o.name NOT LIKE 'DBA_HIST_%'      and " +
                  "o.name !='DBMS_SWRF_REPORT_INTERNAL')) or "+
                  "(u.name !='SYS' and u.name != 'PUBLIC') "+
                  ")";
              }else{
        sql =
            "SELECT /*+ all_rows */"+
            "o.name object_name, "+
        "decode(o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', "+
                     "        4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', "+
                     "        7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', "+
                     "        11, 'PACKAGE BODY', 12, 'TRIGGER', "+
                     "        13, 'TYPE', 14, 'TYPE BODY', "+
                     "        19, 'TABLE PARTITION', 20, 'INDEX PARTITION', 21, 'LOB', "+
                     "        22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', "+
                     "        28, 'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', "+
                     "        32, 'INDEXTYPE', 33, 'OPERATOR', "+
                     "        34, 'TABLE SUBPARTITION', 35, 'INDEX SUBPARTITION', "+
                     "        39, 'LOB PARTITION', 40, 'LOB SUBPARTITION', "+
                     "        42, 'MATERIALIZED VIEW', "+
        "        43, 'DIMENSION', "+
                     "        44, 'CONTEXT', 47, 'RESOURCE PLAN', "+
                     "        48, 'CONSUMER GROUP', "+
                     "        51, 'SUBSCRIPTION', 52, 'LOCATION', 56, 'JAVA DATA', "+
        "        57, 'SECURITY PROFILE', "+
                    "       'UNDEFINED') object_type, "+
           "'INVALID'" +        
                "FROM sys.obj$ o, sys.user$ u WHERE u.user# = o.owner# AND u.name = ? "+
                "AND o.status NOT IN (0,1) AND "+
                "( "+
                  "((u.name='SYS' or u.name='PUBLIC') and "+
                  "(o.name NOT LIKE 'DBA_HIST_%'      and " +
                  "o.name !='DBMS_SWRF_REPORT_INTERNAL')) or "+
                  "(u.name !='SYS' and u.name != 'PUBLIC') "+
                  ")";

      }
      }


      // The bound value is the schema name passed first through prepForDisplay and then through
      // prepForSQL. The unaltered bean.getSchemaName() is what goes to getOnameDest below.
      String sname = BeanUtils.prepForSQL(BeanUtils.prepForDisplay(bean.getSchemaName()));
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, sname);
      if(bTwoParams)
          stmt.setString(2, sname);
      rset = stmt.executeQuery();

      // Get the list of invalid objects from results
      while (rset.next()) {
        // The row counter starts at -1 and is incremented before use, so the first fetched row is
        // written at index 0. addRows(1) must run before setDataAt, so that the row at that index
        // exists.
        numRowsRetrieved++;
        this.addRows(1);
        String oname = rset.getString(1);
        String otype = rset.getString(2);
        String status = rset.getString(3);

        setDataAt(numRowsRetrieved, S_ONAME_COL_IDX, oname);
        setDataAt(numRowsRetrieved, S_OTYPE_COL_IDX, otype);
        setDataAt(numRowsRetrieved, S_STATUS_COL_IDX, status);
        // The last column (index 3) holds the editor link for the row. It is null for object types
        // that getOnameDest does not route.
        setDataAt(numRowsRetrieved, S_NUM_COLS-1, getOnameDest(pageInfo,
                                  bean.getSchemaName(), oname, otype, conn));
      }

    } catch (SQLException e) {
      throw new AdminObjectException(e.getMessage(), e);
    } finally
    {
      JDBCUtil.close(stmt, rset);  
    }

    // After loading, every column's sorting status is set back to 1, the same value the
    // constructor uses.
    for (int i=0; i < S_NUM_COLS; i++)
      setColumnSortingStatus(i, 1);
  }

  /**
   *  This method takes in a Vector which contains the invalid objects
   *  presently selected by user.  A selected java class object whose
   *  java source object is also selected is removed from the selection.
   *  A selected java class object whose java source object is in the
   *  list but not selected is returned as "schema.name" in the result.
   */
  public Vector getIllegalJavaClassToRemove(Vector selection) {
     Vector v = new Vector();
     int i=0;
     // The selection Vector is changed in place. The index advances only when the current element
     // stays, because removeElementAt shifts the next element into position i.
     while(i < selection.size()) {
        OneInvalidObjectEntry oneItem = (OneInvalidObjectEntry)selection.elementAt(i);
        String sname = oneItem.m_sname;
        String oname = oneItem.m_oname;

        if (oneItem.m_otype.equals("JAVA CLASS") &&
            oname.length() >= "javaclass".length()) {
          // The source name is built by cutting as many characters as "javaclass" has (9) off the
          // end and appending "javasource". For example, "Mjavaclass" becomes "Mjavasource". The
          // suffix itself is not checked, and a name shorter than 9 characters is skipped.
          String jsoname =
                   oname.substring(0, oname.length()-"javaclass".length()) +
                   "javasource";
          // The name is matched without regard to case, but the type must equal "JAVA SOURCE"
          // exactly.
          int jsoIdx = indexOfObject(jsoname, "JAVA SOURCE", false);

          // if java source object is in the model, check if java source
          // object is selected by user
          if (jsoIdx != -1) {
            int idx = indexOfSelection(jsoname, selection, false);
            
            // if java source object is selected, remove the java class
            // object from the selection
            if (idx != -1) {
              selection.removeElementAt(i);
            }
            // else add to list of BAD objects
            else {
              // Entries are reported as "schema.name" using the entry's own m_sname.
              v.add(sname+"."+oname); 
              i++;
            }
          }
          // no corresponding java source found in model, move to next
          // object
          else
            i++;
        } // end if JAVA CLASS
        else
          i++;
     } //end while  

     return v;
  }

  // returns index of object (-1 if not found)
  // NOTE: Since oname could be a full java path name, caseSensitive could be
  //       be an issue
  public int indexOfObject(String oname, String otype, boolean caseSensitive) {

      for(int i=0; i < getLength(); i++) {
          String name = (String)this.getDataAt(i, S_ONAME_COL_IDX);
          String type = (String)this.getDataAt(i, S_OTYPE_COL_IDX);
          
          if (caseSensitive) {
             if (oname.equals(name) && otype.equals(type))
                return i;
          }
          else {
             // Only the name comparison ignores case. The type always uses equals, and the first
             // matching row wins. oname must not be null.
             if (oname.compareToIgnoreCase(name)==0 && otype.equals(type))
               return i;
          }         
      }   

      return -1;     
  }

  // return index of selection (-1 if not found)
  // NOTE: Since oname could be a full java path name, caseSensitive could cause
  //       an issue
  // This probably wouldn't be an issue, the selection wouldn't be a full java 
  // path name anyway
  public int indexOfSelection(String oname, Vector selection,
                           boolean caseSensitive) {

      // Only m_oname is compared. Schema and type are ignored, so the first entry with that name
      // matches whatever its type.
      for(int i=0; i < selection.size(); i++) {
          OneInvalidObjectEntry oneItem = 
            (OneInvalidObjectEntry)selection.elementAt(i);
          String name = oneItem.m_oname;
          
          if (caseSensitive) {
             if (oname.equals(name))
                return i;
          }
          else {
             if (oname.compareToIgnoreCase(name)==0)
               return i;
          }         
      }   

      return -1;     
  }

  private String getRealObjectName(String otype, String oname, EMConnection conn)
    throws AdminObjectException{  
    String realName = oname;
    ResultSet rset = null;
    PreparedStatement stmt = null;
    try {
       // look up the long java name through javasnm
       stmt = conn.prepareStatement(
       "select NVL(l.longname, o.object_name) "+
       "from sys.dba_objects o, javasnm l "+
       "where o.object_type = ? and "+
       "(o.object_name = ? or l.longname = ?) "+
       "and o.object_name = l.short(+)" );
      stmt.setString(1,otype);
      stmt.setString(2,oname);
      stmt.setString(3,oname);
      rset = stmt.executeQuery();
      // Only the first row is used. When there is no row, or an SQLException occurs, the name
      // passed in is returned unchanged.
      if(rset.next()){
        realName = rset.getString(1);
      }
    }catch (SQLException e) {
     return realName;
    } finally{
      JDBCUtil.close(stmt, rset);
    }  
    return realName;
  }

  private boolean isOlapObject(String otype)
  {
    // This comparison is exact and case-sensitive.
    return otype.equals("DIMENSION") ||
           otype.equals("MEASFLDR")  ||
           otype.equals("CUBE");
  }

  /* ------------------------------------------------------------ */
  /**
   *
   *  Returns the destination of the page if the object name is clicked. An
   *  appropriate editor page will be invoked in this way. Objects that do not
   *  have an editor page or not listed here will cause this to return a null.
   *
   */
  private String getOnameDest(PageInfo pageInfo, String sname, String oname, 
                              String otype, EMConnection conn)
                               throws AdminObjectException {
    HttpServletRequest request = pageInfo.getServletRequest();
    String real_otype = m_invalidObj.getRealObjectType(otype);

    boolean isOlapObj = isOlapObject(real_otype);
    boolean isSchemaObj = DBController.isSchemaObject(real_otype);

    boolean isOTypeType = real_otype.compareToIgnoreCase("TYPE") == 0;

    // Only OLAP objects, schema objects and TYPE get a link. Every other type returns null and is
    // shown without one.
    if (!(isOlapObj || isSchemaObj || isOTypeType))
      return null;

    String url="";   
    if(isOTypeType)
      url = request.getContextPath() + "/console/database/invalidObj/invalidObj";
    else{
      // The OLAP path uses the lower-cased type. For example, "CUBE" gives
      // "/console/database/olap/cube". Schema objects use the path segment returned by
      // DBController.
      String controllerPath = isOlapObj ? 
        "/console/database/olap/" + real_otype.toLowerCase() :
        "/console/database/schema/" + DBController.getSchemaObjectDest(real_otype);

       url = request.getContextPath() + controllerPath;
    }
    //real otype == JAVACLASS or JAVASOURCE, need to find real name
    //of object first
    if(real_otype.equals("JAVACLASS") || real_otype.equals("JAVASOURCE"))
     oname = getRealObjectName(otype, oname, conn);

    // The schema in the link comes from m_invalidObj, not from the sname argument.
    String schema = m_invalidObj.getSchemaName();

    HashMap props = new HashMap();
    props.put("sname", schema);
    props.put("oname", oname);
    props.put("otype", real_otype);
    // TYPE rows go to the invalid object page with event "getRealType". All other routed types
    // open their editor with event "edit".
    props.put("event", isOTypeType ? "getRealType" : "edit");

    String dest = URLUtil.getURL(url, props);
    dest = ParamUtil.appendParams(dest, "target, type", pageInfo.getServletRequest());
    return dest;
  }


  @Override
  public Object selectValue(RenderingContext context, Object select) {
    Object retVal = null;

    // Each key names a column of the row at m_rowIndex, or a paging or sort value. An unrecognised
    // key returns null.
    if (select.equals("rowData"))
      retVal = getRowData();
    else if (select.equals("numRows"))
      retVal = new Integer(getLength());
    else if (select.equals("startIndex"))
      retVal = new Integer(getStartIndex());
    else if (select.equals("blockSize"))
      retVal = getBlockSizeInteger();
    else if (select.equals("select"))
      retVal = getSelected(m_rowIndex);
    else if (select.equals("oname"))
      retVal = getDataAt(m_rowIndex, S_ONAME_COL_IDX);
    else if (select.equals("onameDest"))
      retVal = getDataAt(m_rowIndex, S_NUM_COLS-1);
    else if (select.equals("otype"))
      retVal = getDataAt(m_rowIndex, S_OTYPE_COL_IDX);
    else if (select.equals("status"))
      retVal = getDataAt(m_rowIndex, S_STATUS_COL_IDX);
    else if (select.equals("onameSort"))
      retVal = getColumnSortingStatusString(S_ONAME_COL_IDX);
    else if (select.equals("otypeSort"))
      retVal = getColumnSortingStatusString(S_OTYPE_COL_IDX);
    else if (select.equals("statusSort"))
      retVal = getColumnSortingStatusString(S_STATUS_COL_IDX);

    return retVal;
  }

  // utility method for oneInvalidObjectEntry
  public boolean selectionHasEntry(Vector selection, OneInvalidObjectEntry item) {
    // A null or empty selection gives false. Otherwise the lookup relies on
    // OneInvalidObjectEntry.equals.
    if (selection==null || selection.size()==0)
      return false;

    return  (selection.indexOf(item) != -1);     
  }

  /* ------------------------------------------------------------ */
  /**
   *   Sets selected rows for all rows in the selection.
   *
   *   @param selectedRows The array of selected rows.
   *
   */
  public void setAllSelectedRows(int[] selectedRows) {
      int startIdx = getStartIndex();
      int len = selectedRows.length;

      int remainSize = len - getNumSelected();
      int curIdx = 1;
      // From the first row on, each block selects the rows of selectedRows (counted from the
      // first row) that it shows, and the start index is moved forward by blockSize-1 until as
      // many rows are selected as selectedRows holds or the rows end. With a start of 1 and a
      // block of 25, the next start is 25. The original start index is then restored so the
      // visible page stays where it was.
      while (remainSize > 0 && curIdx <= getLength()) {
         setStartIndex(curIdx);
         int[] blockRows = new int[len];
         for (int i = 0; i < len; i++)
            blockRows[i] = selectedRows[i] - (curIdx - 1);
         setSelected(blockRows);
         curIdx = curIdx + getBlockSize()-1;
         len = selectedRows.length;
         remainSize = len - getNumSelected();
      }
      
      setStartIndex(startIdx);
      return;
  }

}
