/*
 * Loads the definition of an existing database view into a ViewAttributes object by querying data
 * dictionary views over an EMConnection. initialize first reads the view text, status, object type
 * and object identifier text. It then lists the type attributes not yet used as the object
 * identifier, reloads compile errors for an invalid view, and reads column names to build a quoted
 * alias list for views that are not object views. parseViewQuery splits the view text into the
 * query and its trailing WITH READ ONLY or WITH CHECK OPTION clause, and XMLTYPE views take a
 * separate branch that fills XmlTypeViewAttributes. SQL failures are rethrown as
 * AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.view;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.schema.table.XmlTypeCommandHandler;
import oracle.sysman.emo.adm.schema.table.XmlTypeConstants;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*
 *********************************************************************
 ** FUNCTION (brief)
 **   DBViewInitializer instantiates obects of View type.
 **
 **********************************************************************
 */

public class DBViewInitializer extends EMObjectInitializer
  implements XmlTypeConstants
{
  /**
   * Single shared instance, created on the first call to getInstance and also returned by
   * getInitializer.
   */
  private static DBViewInitializer s_instance = null;
  private static Category cat = Category.getInstance ("oracle.sysman.emo.adm.schema.view");

  /**
   * Returns the same shared instance whatever dbVersion is passed; the argument is not used.
   */
  static public EMObjectInitializer getInitializer( String dbVersion)
  {
    return DBViewInitializer.getInstance();
  }

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  static protected DBViewInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBViewInitializer();
    }
    return s_instance;
  }

  // An object view has both an object type schema and an object type name.
  private boolean isObjectView(Attributes attribute, EMConnection con)
  {
    // When a connection is given and it does not report option 1, the view is never an object
    // view; with a null connection only the two type fields decide.
    if (con != null && !con.isOptionSupported((short) 1))
    {
      return false;
    }
    ViewAttributes    current = (ViewAttributes) attribute;
    // initializeGeneral replaces a null type owner or name with "", so an empty string here means
    // that part of the object type is absent.
    return ((!current.m_objectTypeSchema.equals("")) && (!current.m_objectTypeName.equals("")));
  }

  @Override
  public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    // The order of steps matters: initializeGeneral must run first, because every later step reads
    // the status, type fields, identifier list or define-type value that it sets.
    ViewAttributes   viewAttr = (ViewAttributes)attribute;

    initializeGeneral(viewAttr, con);
    // Type attributes are listed only when a type owner and name are known and the define-type
    // value is not 2, which initializeXmlType sets for XMLTYPE views that have a dba_xml_views
    // row.
    if (viewAttr.getDefineTypeUsing() != 2 &&
    	!viewAttr.m_objectTypeSchema.equals("") && !viewAttr.m_objectTypeName.equals(""))
    {
      fillAvailObjectIDAttrList(viewAttr, con);
    }
    // Errors from an earlier load are cleared first, so a view that is now valid keeps no old
    // errors.
    if (viewAttr.m_errors != null)
    {
      viewAttr.m_errors.removeAllElements();
    }
    // The comparison ignores case; in the two base-table queries the DECODE maps every status
    // other than 0 and 1 to INVALID.
    if (viewAttr.m_status.equalsIgnoreCase("invalid"))
    {
      initializeErrors(viewAttr, con);
    }
    // The column alias list is built only for views that are not object views.
    if (!isObjectView(viewAttr, con))
    {
      initializeAliases(viewAttr, con);
    }
  }

  /**
   * Picks one of three queries that all return text, status, type owner, type name and OID text in
   * that order, so the static overload can read any of them by position. If no row matches, the
   * attributes are left unchanged.
   */
  private void initializeGeneral(Attributes attribute,EMConnection con) throws AdminObjectException
  {
    PreparedStatement  stmt = null;
    ResultSet          result = null;

    try
    {
      ViewAttributes    viewAtt = (ViewAttributes)attribute;
      int                 i = 1;

      // A null connection is reported through the same catch block as SQL errors, as an
      // AdminObjectException.
      if (con == null)  throw new SQLException();
      // Without the extra privileges or the monitor role, dba_views is joined with dba_objects and
      // the status is taken as stored. Otherwise the base tables are read, with a different object
      // source when option 25 is supported, and the numeric status is turned into text by DECODE.
      if(!(con.hasAdditionalDbappsPrivs()) && !(con.hasOEMMonitorRole()))
      {
        stmt = con.prepareStatement(
                      "SELECT v.text, " +
                           "o.status, " +
                           "v.view_type_owner, " +
                           "v.view_type, " +
                           "v.oid_Text "  +
                       "FROM sys.dba_views v, sys.dba_objects o " +
                       "WHERE v.owner = ? AND v.view_name = ? " +
                       "AND v.owner = o.owner " +
                       "AND o.object_name= v.view_name"
                       );
      }
      else
        if(con.isOptionSupported((short) 25))
          stmt = con.prepareStatement(
                         "SELECT v.text, " +
                           "DECODE(o.status,0,'N/A',1,'VALID','INVALID'), " +
                           "v.view_type_owner, " +
                           "v.view_type, " +
                           "v.oid_Text "  +
                       "FROM sys.dba_views v, sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o " +
                       "WHERE v.owner = ? AND v.view_name = ? " +
                       "AND v.owner = u.name " +
                       "AND o.name= v.view_name AND o.owner# = u.user# " +
                       "AND o.linkname is null " +
                       "AND o.type# = 4 " +
                       "AND u.type# !=2"
                       );
        else
          stmt = con.prepareStatement(
                         "SELECT v.text, " +
                           "DECODE(o.status,0,'N/A',1,'VALID','INVALID'), " +
                           "v.view_type_owner, " +
                           "v.view_type, " +
                           "v.oid_Text "  +
                       "FROM sys.dba_views v, sys.user$ u, sys.obj$ o " +
                       "WHERE v.owner = ? AND v.view_name = ? " +
                       "AND v.owner = u.name " +
                       "AND o.name= v.view_name AND o.owner# = u.user# " +
                       "AND o.linkname is null " +
                       "AND o.type# = 4"
                       );

      // Owner is bound first and view name second, matching the two placeholders in each of the
      // three queries.
      stmt.setString(i++, viewAtt.m_schemaName);
      stmt.setString(i++, viewAtt.name);
      result = stmt.executeQuery();
      // Only the first matching row is used.
      if (result.next())  initializeGeneral(con, result, viewAtt);
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    } finally {
      // The statement and result set are closed in finally, whether the query succeeded or threw.
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Copies one result row into the attributes. The view text goes through parseViewQuery, the
   * status is stored, and the object type columns are read only when option 1 is supported.
   */
  private static void initializeGeneral(EMConnection con, ResultSet result, ViewAttributes current)
    throws AdminObjectException
  {
    try
    {
      String    text = result.getString(1);
      int       index;
      // Strips trailing NUL characters by walking back from the end. For example, "SELECT 1\0\0"
      // stops at index 8 and gives "SELECT 1". If every character is NUL, index reaches 0 and the
      // text is left as it was.
      for (index = text.length(); index > 0 && text.charAt(index - 1) == '\0'; index--);
      if (index > 0) text = text.substring(0, index);
      parseViewQuery( current, text );
      current.m_status = result.getString(2);
      if (con.isOptionSupported((short) 1))
      {
        // A null type owner, type name or OID text is turned into "", so the equals calls below
        // and in isObjectView need no null checks.
        current.m_objectTypeSchema = result.getString(3);
        if (current.m_objectTypeSchema == null)  current.m_objectTypeSchema = "";
        current.m_objectTypeName = result.getString(4);
        if (current.m_objectTypeName == null) current.m_objectTypeName = "";
        String tmpOIDText = result.getString(5);
        if (tmpOIDText == null)  tmpOIDText = "";
        tmpOIDText = tmpOIDText.trim();

        // For XMLTYPE views the OID text is passed to initializeXmlType instead of being parsed as
        // an attribute list.
        if( current.m_objectTypeName.equals("XMLTYPE") )
         {
        	 initializeXmlType( con, tmpOIDText, current);
         }
        else
        {
          // Only the exact, case-sensitive text "DEFAULT" sets both flags; the attribute list is
          // then left untouched.
          if (tmpOIDText.equals("DEFAULT")) {
            current.m_bUseOID = true;
            current.m_bObjectIDDefault = true;
          } else if (!tmpOIDText.equals("")) {
	        String commaStr = ",";
	        String quoteStr = "\"";
	        current.m_bUseOID = true;
	        // The list is emptied first, so loading the same view again does not append
	        // duplicates.
	        current.m_objectIDAttrList.removeAllElements();
	        tmpOIDText = tmpOIDText.trim();
	        // Splits on commas. A piece that contains a quote loses its first and last characters;
	        // any other piece is upper-cased. For example, "\"Id\", name" gives [Id, NAME].
	        int commaPos = tmpOIDText.indexOf(commaStr);
	        while( commaPos >= 0 )
	        {
	          String oneAttrStr = tmpOIDText.substring(0,commaPos);
	          if( oneAttrStr.indexOf(quoteStr) >= 0 )
	          {
	            oneAttrStr = oneAttrStr.substring(1,oneAttrStr.length()-1);
	          }
	          else
	          {
	            oneAttrStr = oneAttrStr.toUpperCase();
	          }
	          current.m_objectIDAttrList.addElement(oneAttrStr);
	          // Skips past the comma and trims before searching for the next one.
	          tmpOIDText = tmpOIDText.substring(commaPos+commaStr.length());
	          tmpOIDText = tmpOIDText.trim();
	          commaPos = tmpOIDText.indexOf(commaStr);
	        }
	        // The text after the last comma, or the whole text when there is no comma, is the
	        // final attribute and is handled the same way.
	        if( tmpOIDText.indexOf(quoteStr) >= 0 )
	        {
	          tmpOIDText = tmpOIDText.substring(1,tmpOIDText.length()-1);
	        }
	        else
	        {
	          tmpOIDText = tmpOIDText.toUpperCase();
	        }
	        current.m_objectIDAttrList.addElement(tmpOIDText);
          }

          // Any object identifier, whether default or a listed set, sets define-type 1.
          if( current.m_bUseOID )
          {
            current.setDefineTypeUsing(1);
          }
        }

      }
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize View object: " + e.getMessage());
    }
  }

   /**
    * Looks at the last one to five whitespace-separated tokens of the upper-cased text. It
    * recognises WITH READ ONLY, WITH CHECK OPTION CONSTRAINT name and WITH CHECK OPTION, and
    * treats anything else as a plain query with no restriction. The cut position is found in
    * upperText but applied to the original text, so the stored query keeps its case.
    */
   public static void parseViewQuery(ViewAttributes current, String text )
   {
     String      upperText = text.toUpperCase().trim() ;
     StringTokenizer st =new StringTokenizer(upperText);
     Vector tokens = new Vector();

     while(st.hasMoreTokens())
     {
       tokens.addElement(st.nextToken());
     }

     int numTokens = tokens.size();
     // Missing positions become "", so texts with too few tokens match no clause and reach the
     // plain case.
     String last1st = numTokens>0 ? ((String)tokens.elementAt(numTokens-1)).trim() : "";
     String last2nd = numTokens>1 ? ((String)tokens.elementAt(numTokens-2)).trim() : "";
     String last3rd = numTokens>2 ? ((String)tokens.elementAt(numTokens-3)).trim() : "";
     String last4th = numTokens>3 ? ((String)tokens.elementAt(numTokens-4)).trim() : "";
     String last5th = numTokens>4 ? ((String)tokens.elementAt(numTokens-5)).trim() : "";

     if( last3rd.equals("WITH") && last2nd.equals("READ") && last1st.equals("ONLY"))
     {
       current.m_bReadOnly=true;
       current.m_bRestriction=true;
       current.m_bWithCheckOption=false;
       // Cuts at the last WITH, so "SELECT * FROM t WITH READ ONLY" stores "SELECT * FROM t".
       int index = upperText.lastIndexOf("WITH" );
       if( index != -1 )
       {
          current.m_queryText = text.substring(0,index);
          current.m_queryText = current.m_queryText.trim();
     }
       else
       {
        current.m_queryText="";
       }
     }
     else if( last5th.equals("WITH") && last4th.equals("CHECK") && last3rd.equals("OPTION") && last2nd.equals("CONSTRAINT"))
     {
       current.m_bReadOnly = false;
       current.m_bRestriction = true;
       current.m_bWithCheckOption = true;

       // The constraint name (the last token) is cut off first, then the query ends at the last
       // WITH before it. For example, "SELECT * FROM t WITH CHECK OPTION CONSTRAINT C1" leaves
       // "SELECT * FROM t". The constraint name itself is not stored here.
       int index = upperText.lastIndexOf(last1st);
       upperText = upperText.substring( 0, index);
       index = upperText.lastIndexOf("WITH");
       if( index != -1 )
       {
        current.m_queryText = text.substring(0,index);
        current.m_queryText = current.m_queryText.trim();
     }
       else
       {
        current.m_queryText="";
       }
     }
     else if( last3rd.equals("WITH") && last2nd.equals("CHECK") && last1st.equals("OPTION") )
     {
       current.m_bReadOnly = false;
       current.m_bRestriction = true;
       current.m_bWithCheckOption = true;

     // Cuts at the last WITH, so "SELECT * FROM t WITH CHECK OPTION" stores "SELECT * FROM t".
     int index = upperText.lastIndexOf( "WITH" );
     if( index != -1 )
     {
        current.m_queryText = text.substring(0,index);
        current.m_queryText = current.m_queryText.trim();
     }
       else
       {
        current.m_queryText="";
       }
     }
     else
     {
       // With no recognised clause, all three flags are false and the whole trimmed text is the
       // query.
       current.m_bReadOnly = false;
       current.m_bWithCheckOption = false;
       current.m_bRestriction = false;
       current.m_queryText = text.trim();
     }
   }


  /**
   * Refreshes only the status and compile errors, without rereading the text, type or columns. If
   * no row matches, the earlier status stays.
   */
  public void initializeStatus(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    ViewAttributes           viewAtt = (ViewAttributes)attribute;
    PreparedStatement        stmt = null;
    ResultSet          result = null;

    try
    {
      int                 i = 1;

      if (con == null)  throw new SQLException();

      stmt = con.prepareStatement(
                      "SELECT status FROM sys.dba_objects " +
                      "WHERE owner = ? AND object_name = ?"
                      );
      stmt.setString(i++, viewAtt.m_schemaName);
      stmt.setString(i++, viewAtt.name);
      result = stmt.executeQuery();
      if (result.next())  viewAtt.m_status= result.getString(1);
      if (viewAtt.m_errors != null)
      {
        viewAtt.m_errors.removeAllElements();
      }
      if (viewAtt.m_status.equalsIgnoreCase("invalid"))
      {
        initializeErrors(viewAtt, con);
      }
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Replaces m_errors with a new Vector holding one ObjectError per dba_errors row of type VIEW,
   * ordered by line.
   */
  private void initializeErrors(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement      stmt = null;
    ResultSet              errResult = null;

    try
    {
      ViewAttributes      viewAtt = (ViewAttributes)attribute;
      int                 i = 1;

      if (con == null) throw new SQLException();
      stmt = con.prepareStatement(
                      "SELECT line, position, text FROM sys.dba_errors " +
                      "WHERE owner = ? AND name = ? AND type = 'VIEW' ORDER BY line"
                      );
      stmt.setString(i++, viewAtt.m_schemaName);
      stmt.setString(i++, viewAtt.name);
      errResult = stmt.executeQuery();

      // The vector is created before the loop, so an invalid view with no error rows ends with an
      // empty list rather than null.
      viewAtt.m_errors = new Vector();

      while (errResult.next())  initializeErrors(errResult, viewAtt);
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    } finally {
      JDBCUtil.close(stmt, errResult);
    }
  }

  private static void initializeErrors(ResultSet errResult, ViewAttributes current)
    throws AdminObjectException
  {
    try
    {
      // Line and position are read as short values from the current row.
      ObjectError    error = new ObjectError(errResult.getShort(1), // line
                                             errResult.getShort(2), // position
                                             errResult.getString(3)); // text
      current.m_errors.addElement(error);
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    }
  }

  /**
   * Reads column names and data types in column_id order into two vectors, then builds the alias
   * string from the names.
   */
  private void initializeAliases(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement  stmt = null;
    ResultSet          result = null;

    try
    {
      ViewAttributes    viewAtt = (ViewAttributes)attribute;
      int                 i = 1;

      if (con == null) throw new SQLException();

       stmt = con.prepareStatement(
                      "SELECT column_name, data_type, column_id " +
                      "FROM sys.dba_tab_columns " +
                      "WHERE owner = ? AND table_name = ? order by column_id"
                      );
      stmt.setString(i++, viewAtt.m_schemaName);
      stmt.setString(i++, viewAtt.name);
      result = stmt.executeQuery();
      // Both vectors are replaced together, so the same index in each refers to the same column.
      viewAtt.m_columnNames = new Vector();
      viewAtt.m_columnDatatypes = new Vector();

      while (result.next()) initializeColumns(result, viewAtt);
      initializeAliases(viewAtt);
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Appends one column's name and data type; the caller must have created both vectors first.
   */
  private static void initializeColumns(ResultSet result, ViewAttributes current)
    throws AdminObjectException
  {
    try
    {
      current.m_columnNames.addElement(result.getString(1));
      current.m_columnDatatypes.addElement(result.getString(2));

    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    }
  }

  /**
   * Joins the column names as double-quoted, comma-separated names; for example, columns ID and
   * NAME give "ID","NAME" with the quotes included. With no columns it returns early and m_aliases
   * keeps its earlier value.
   */
  private static void initializeAliases(ViewAttributes current) throws AdminObjectException
  {
    StringBuffer aliases = new StringBuffer();


    if((current.m_columnNames == null) || (current.m_columnNames.size()==0))
    {
      return;
    }
    aliases.append("\"");
    aliases.append(current.m_columnNames.elementAt(0));
    aliases.append("\"");

    int size = current.m_columnNames.size();
      for (int i=1; i<size; i++)
      {
        aliases.append(",");
        aliases.append("\"");
        aliases.append(current.m_columnNames.elementAt(i));
        aliases.append("\"");
      }
    current.m_aliases = aliases.toString();

  }

  /**
   * Collects the type attributes that are not already in m_objectIDAttrList, so it must run after
   * initializeGeneral has filled that list. The connection is not checked here; initialize reaches
   * this only after initializeGeneral, which throws on null.
   */
  private void fillAvailObjectIDAttrList(Attributes attribute, EMConnection con)
    throws AdminObjectException
  {
      ViewAttributes current = (ViewAttributes) attribute;
      PreparedStatement stmt = null;
      ResultSet         result = null;

      try
      {
        stmt = con.prepareStatement(
                   "SELECT attr_name FROM sys.dba_type_attrs " +
                   "WHERE owner = ? and type_name = ? ");
        int i = 1;
        stmt.setString(i++, current.m_objectTypeSchema);
        stmt.setString(i++, current.m_objectTypeName);
        result = stmt.executeQuery();
        current.m_availObjectIDAttrList = new Vector();
        while( result.next() )
        {
           String attrName = result.getString(1);
           if( attrName == null )
           {
             continue;
           }

          // Matching is exact and case-sensitive. For example, type attributes ID, NAME and AGE
          // with ID already listed give [NAME, AGE].
          boolean found = false;
          int size = current.m_objectIDAttrList.size();
          String att = null;
          for( int j=0; j<size; j++ )
          {
            att = (String) current.m_objectIDAttrList.elementAt(j);
            if( attrName.equals(att) )
            {
              found = true;
              break;
            }
          }

          if( !found )
          {
            current.m_availObjectIDAttrList.addElement(attrName);
          }
        }
      }
      catch(SQLException e)
      {
        throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
    }

  /**
   * Not called from initialize. Stores the name of the first constraint returned for the view, or
   * "" when there is none; other rows are ignored.
   */
  public void initializeConstraints(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement  stmt = null;
    ResultSet          result = null;

    try
    {
      ViewAttributes    viewAtt = (ViewAttributes)attribute;
      int                 i = 1;

      if (con == null) throw new SQLException();

      stmt = con.prepareStatement(
                      "SELECT constraint_name FROM sys.dba_constraints " +
                      "WHERE owner = ? AND table_name = ?"
                      );
      stmt.setString(i++, viewAtt.m_schemaName);
      stmt.setString(i++, viewAtt.name);
      result = stmt.executeQuery();

      if (result.next())  initializeConstraints(result, viewAtt);
      else                viewAtt.m_constraint = "";
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }

  private static void initializeConstraints(ResultSet result, ViewAttributes current)
    throws AdminObjectException
  {
    try {
      current.m_constraint = result.getString(1);
    } catch(SQLException e) {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    }
  }
  // Loads the XML storage options of an XMLTYPE view
  private static  void initializeXmlType(EMConnection con,String xPathQuery, ViewAttributes attribs)
    throws AdminObjectException
  {
    // An empty OID text or "DEFAULT" turns the object identifier off; any other value is kept as
    // the XPath query and turns it on.
    XmlTypeViewAttributes xmlAttribs = attribs.getXmlViewAttribs();
    if( xPathQuery.length() > 0 )
    {
    	if (xPathQuery.equals("DEFAULT")){
    		xmlAttribs.setObjectIdentifier(false);
    	}
    	else{
        	xmlAttribs.setXpathQuery(xPathQuery);
        	xmlAttribs.setObjectIdentifier(true);
    	}
    }
    else
    	xmlAttribs.setObjectIdentifier(false);
    PreparedStatement  stmt = null;
    ResultSet          result = null;

    try
    {
      stmt = con.prepareStatement(
              "SELECT  " +
                   "v.xmlschema url, "+
                   "v.schema_owner urlowner, "+
                   "v.element_name element "+
              "FROM  sys.dba_xml_views v "+
              "WHERE v.owner = ? AND v.view_name = ? "
              );
      stmt.setString(1, attribs.m_schemaName);
      stmt.setString(2, attribs.name);
      result = stmt.executeQuery();

      // With a row and a non-empty URL, the view is marked as using one schema, and the element
      // list and allowed storage type for that URL and owner are read through
      // XmlTypeCommandHandler.
      if (result.next())
      {
    	String schemaURL  = result.getString("url");
    	String element    = result.getString("element");
    	if( schemaURL != null && schemaURL.trim().length() > 0 ){
    	   xmlAttribs.setXmlSchemaType("one");
    	   xmlAttribs.setSchemaURL(schemaURL);
    	   xmlAttribs.setSchemaOwner(result.getString("urlowner"));
    	   xmlAttribs.setSchemaElement(element);

    	   XmlTypeCommandHandler handler = XmlTypeCommandHandler.getInstance();
    	   Collection<String> collection = handler.parseXmlElements(con, schemaURL,xmlAttribs.getSchemaOwner());

		   String allowableStorageType = handler.getStorageTypeAllowedFor(con,schemaURL,xmlAttribs.getSchemaOwner());

    	   xmlAttribs.setElementCollection(collection);
    	   xmlAttribs.setAllowableStorageType(allowableStorageType);
    	   xmlAttribs.setShowStorageOptionsToggle("yes");

    	   // The full schema name is owner, a dot, then URL; for example, owner APP and URL
    	   // order.xsd give APP.order.xsd.
    	   xmlAttribs.setCompleteXmlSchema(xmlAttribs.getSchemaOwner()+"."+xmlAttribs.getSchemaURL());
    	}
    	else{
    		xmlAttribs.setXmlSchemaType("none");
    	}
        // Define-type 2 is set only when a dba_xml_views row exists, and it makes initialize skip
        // fillAvailObjectIDAttrList.
        attribs.setDefineTypeUsing(2);
      }
    } catch(SQLException exp) {
      throw new AdminObjectException("Failed initialize xml view : " + exp.getMessage());
    } finally {
      JDBCUtil.close(stmt, result);
    }
  }

 }
