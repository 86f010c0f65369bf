/*
 * Builds the link URL for each cell of a synonym result table and can map a type name to a more
 * specific one. getUrlAt reads the synonym's schema and name from the row by the descriptor's
 * column indexes. A synonym-name cell links to the descriptor's own URL with a view event. A
 * base-object cell links to the object search page with the referenced schema and name. Both kinds
 * of link carry a cancel URL that returns to that search page and redisplays it.
 */
package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Object descriptor for synonyms.
 */
public class SynonymDescriptor extends DBObjectDescriptor
{
  private static Category s_log = Category.getInstance("Console.DB");
  private static int OBJECT_TYPE_INDEX = 4;
  public final static String WHITE_SPACE = " ";
  
/**
 * SynonymDescriptor constructor.
 */
public SynonymDescriptor(String id, String internalName, int internalId, String className, String url, 
                        String[] operationIds, DBObjectCommandHandler commandHandler, DBObjectsMCWInfo mcw
                        ,int nameColumnIndex, int schemaColumnIndex)
{
  super(id, internalName, internalId, className, url, operationIds, commandHandler, mcw,nameColumnIndex,schemaColumnIndex);
}
  /**
   * Returns the url for the cell at
   * <code>rowIndex</code> and <code>colIndex</code>. If the base object has a
   * value in the following column, an empty string is returned.
   *
   * @param   rowIndex  the row whose value to be queried
   * @param   colIndex the column whose value to be queried
   *
   * @return  the url for cell at <code>rowIndex</code> and <code>colIndex</code>.
   */
  public String getUrlAt(int rowIndex, int colIndex, DBObjectsTwoDUIDataSource uiDataSource)
  {
    HashMap props = new HashMap();      
    String url = getUrl();
    String sname = (String)uiDataSource.getDataAt(rowIndex, getSchemaColumnIndex());
    String oname = (String)uiDataSource.getDataAt(rowIndex, getNameColumnIndex());
    // The descriptor's id is the default object type; the base-object branch overrides it with
    // "schema".
    String otype = getId();
    String rsname = "";
    String roname = "";
    
    if(colIndex == getNameColumnIndex()) //SYNONYM
    {
      props.put("sname", sname);
      props.put("oname",oname );
      props.put("otype" , otype);
      props.put("event", "view");
    }
    else  //base object  
    {
      // A non-blank value in the column right after the base object means no link is built, and
      // the caller gets an empty string instead of a URL.
      String link = (String)uiDataSource.getDataAt(rowIndex, colIndex + 1);
      if (link != null && link.trim().length() > 0)
        return "";
      
      roname = (String)uiDataSource.getDataAt(rowIndex,colIndex); //ROOBJECT is the base obj's name
      // The referenced schema is taken from the column just left of the base object's name, so the
      // table must keep that schema-then-name order.
      rsname = (String)uiDataSource.getDataAt(rowIndex,colIndex-1); //SNAME is the base obj's schema
      otype = "schema";
      props.put("otype" , otype);
      props.put("sname", sname);
      props.put("oname",oname );
      props.put("rsname", rsname);
      props.put("roname",roname );
      props.put("event", "showSynRefObj");
      url = "/console/database/databaseObjectsSearch" ;

    }
    DBObjectsDataSource dataSource = (DBObjectsDataSource)uiDataSource.getTwoDDataSource();
    HttpServletRequest request = dataSource.getPageInfo().getServletRequest();
    // The cancel link reopens the search page with event=redisplay and copies the target, type,
    // objectType and otype request parameters so the earlier search is shown again.
    String cancelUrl = ParamUtil.appendParams(request.getContextPath() + "/console/database/databaseObjectsSearch?event=redisplay",
                                              "target,type,objectType,otype", request);
    props.put("cancelURL",cancelUrl);
    // The debug check skips building the URL twice when debug logging is off.
    if(s_log.isEnabledFor(Priority.DEBUG))
    {
       s_log.debug(" SynonymDescriptor.getUrlAt - url is: " + URLUtil.getURL(url, props));
    }
    return URLUtil.getURL(url, props);
  }
    


  /**
   * Maps "OBJECT" to "OBJECTTYPE", and maps "TYPE" by its collection kind: "TABLE" gives
   * "TABLETYPE" and "VARYING ARRAY" gives "ARRAYTYPE"; any other input comes back unchanged.
   */
  private String getProperType(String sname, String oname, String otype)
  {
    if("OBJECT".equals(otype))
      otype = "OBJECTTYPE";
    else if("TYPE".equals(otype))
    {
      String tempType = "";
      EMConnection conn = null;
      DBObjectsMCWInfo mcw = getMCWInfo();
      PreparedStatement stmt= null;
      ResultSet result = null;
      if(mcw != null)
        conn = mcw.getEMConnection();
      try
      {
        // Without a connection the method throws into its own catch block, which returns the type
        // unchanged.
        if(conn == null)
          throw new SQLException();
        stmt = conn.prepareStatement("SELECT coll_type from sys.dba_coll_types WHERE owner=? and type_name=?");
        stmt.setString(1,sname);
        stmt.setString(2,oname);
        result = stmt.executeQuery();
        // If no row matches, tempType stays empty, so neither mapping applies and "TYPE" is
        // returned.
        if(result.next())
        {
          tempType = result.getString(1);
        }
        if("TABLE".equals(tempType))
          otype = "TABLETYPE";
        else if(tempType.equals("VARYING ARRAY"))
          otype = "ARRAYTYPE";
      }
      catch(SQLException e)
      {
        return otype;
      }
      finally
      {
        // The statement and result set are closed here even when the catch block has already
        // returned.
        JDBCUtil.close(stmt,result);
      }
    }
    return otype;
  }
}
