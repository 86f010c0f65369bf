package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This hold the handler to handle xmltype object create from wizard
 * This will give the capability to show existing xmltype information including
 * xml schema details.
 */
public class XmlTypeCommandHandler extends DBObjectCommandHandler implements XmlTypeSQLList, XmlTypeConstants
{

    private Category   cat     = Category.getInstance( "oracle.sysman.emo.adm.schema.table"); 
    private static XmlTypeCommandHandler handler = null;
    
    /**
     * Creates the shared handler on the first call and returns that same instance afterwards; the
     * constructor is private, so this is the only way to obtain one.
     */
    public static XmlTypeCommandHandler getInstance()
    {
        if( handler == null)
            handler = new XmlTypeCommandHandler();
        return handler;
    }

    @Override
    protected String getDeleteSQL( AdminObjectContext adminObjectContext ) throws DBObjectCommandException
    {
        // This handler builds no delete statement.
        return null;
    }

    /**
     * Check given owner's table_name is a XMLTYPE table 
     * @param con        - database connection
     * @param schemaName - owner of the table
     * @param tableName  - name of the table
     * @return
     * true if the table is a xml type table 
     */
    public boolean isXMLTypeTable(EMConnection con,String schemaName, String tableName)
    {
        String         sql          = null;
        ResultSet      rs           = null;
        PreparedStatement prepStmt  = null;
        boolean        returnValue  = false;
        String         type         = null;

        try
        {
                sql = CHECK_XML_TYPE_TABLE;                
                prepStmt = con.prepareStatement(sql);
                prepStmt.setString(1, schemaName);  
                prepStmt.setString(2, tableName);
                rs = prepStmt.executeQuery();               
                // Only the first row is examined. No row means the owner has no such table, and
                // false is returned.
                if(rs.next())
                {
                    type = rs.getString("type");
                    // A null type counts as not XMLTYPE; the match is exact and case-sensitive
                    // after trimming.
                    if(type != null && type.trim().equals("XMLTYPE"))
                    {
                        returnValue = true;
                    }
                }                    
            
        }
        catch(SQLException exp)
        {
            // A database error is logged and reported as false, so callers cannot tell it apart
            // from a table that is not XMLTYPE.
            cat.error("Exception in isXMLTypeTable message is : "+exp.getMessage());
        }
        finally
            {
              JDBCUtil.close( prepStmt , rs );
            }
        return returnValue;
    }
    
    /**
     * Get all attributes of this xmltype table and initialize with attributes
     * object
     * @param con
     * @param schemaName
     * @param tableName
     * @return
     * attributes of the xmltype table, or null if none were found
     * @throws AdminObjectException 
     */
   public XmlTypeTableAttributes initiXmlTypeTableAttribs(EMConnection con,String schemaName,String tableName ) throws AdminObjectException
   {
        // Uses the table query, not the column one. Only the first attributes object is returned;
        // detailList[0] stays null when no row was found.
        List[] detailList = getXmlTypeDetails(con, schemaName, tableName, false);
        if(detailList[0] != null)
        {
            XmlTypeTableAttributes attribs =
                                             (XmlTypeTableAttributes)detailList[0].get(0);
            return attribs;
        }
        return null;
   }   

   /**
    * Returns two parallel lists. Index 0 holds one XmlTypeTableAttributes per XMLType column and
    * index 1 the matching column names in the same order. Both are null when there is no such
    * column.
    */
   public List[] getXmlColumnsDetail(EMConnection con,String schemaName,String tableName) throws AdminObjectException
   {
       return getXmlTypeDetails(con, schemaName, tableName, true);
   }
   
   /**
    * This will get list of elements from given XML Schema
    * @param   con      - database connection
    * @param   xmlURL   - URL of the xml schema
    * @param   urlOwner - Owner of the xml schema
    * @return
    * List of elements from this schema
    * @throws oracle.sysman.emSDK.admObj.AdminObjectException
    */
   public Collection<String> parseXmlElements(EMConnection con,String xmlURL,String urlOwner) throws AdminObjectException
   {
       String [] binding         = new String[2];
       String    sql             = null;
       ResultSet rs              = null;
       PreparedStatement stmt    = null;
       String    elements        = null;
       Vector<String> elemCollec = null;
       
       binding[0]   = xmlURL;
       binding[1]   = urlOwner;
       try
       {
            sql = PARSE_SCHEMA_ELEMENTS;

            stmt = con.prepareStatement(sql);
            stmt.setString(1, binding[0]);
            stmt.setString(2, binding[1]);
            rs = stmt.executeQuery();
            while(rs.next())
            {
                // The vector is created on the first row, so a null vector after the loop means
                // the query returned no rows.
                if(elemCollec == null)
                    elemCollec = new Vector<String>();
                elements = rs.getString("Elements");
                elemCollec.add(elements);
            }
            // An empty result is raised as an error rather than returned, so a returned collection
            // is never null or empty.
            if(elemCollec == null)
            {
                cat.error("No elements found for XML Schema : "+xmlURL);
                throw new oracle.sysman.emSDK.admObj.AdminObjectException("ERR_NO_SCHEMA_ELEMENTS");
            }

       }
       catch(SQLException exp)
       {
           cat.error("XmlTypeCommandHandler.parseXmlElements-->Exception "+exp.getMessage());
           throw new oracle.sysman.emSDK.admObj.AdminObjectException(exp.getMessage());
       }
       finally
       {
           JDBCUtil.close( stmt , rs );
       }
       return elemCollec;
   }
   
   private XmlTypeCommandHandler()
   {
       
   }
   /**
    * xmlColumn picks the column query, which also fills index 1 with column names; otherwise only
    * index 0 is filled. Each slot stays null until a row is read.
    */
   private List[] getXmlTypeDetails(EMConnection con,String schemaName,String tableName,boolean xmlColumn) throws AdminObjectException
   {
        List[] returnedList                     = new ArrayList[2];
        String sql                              = null;
        ResultSet rs                            = null;
        PreparedStatement prepStmt              = null;
       
            if(xmlColumn)
                sql = GET_XML_COLUMN_DETAILS;
            else
                sql = GET_XML_TABLE_DETAILS;
            
        try
        {
                prepStmt = con.prepareStatement(sql);
                prepStmt.setString(1, schemaName);  
                prepStmt.setString(2, tableName);
                rs = prepStmt.executeQuery();                
                processXmlTypeDetailResult(rs,returnedList,xmlColumn);                
        }
        catch(SQLException exp)
        {
            cat.error("XmlTypeCommandHandler.initiXmlTypeTableAttribs-->Exception "+exp.getMessage());
            throw new oracle.sysman.emSDK.admObj.AdminObjectException(exp.getMessage());
        }
        finally
            {
              JDBCUtil.close( prepStmt , rs );
            }
        return returnedList;
   }
   
   private void processXmlTypeDetailResult(ResultSet rs,List[] returnedList,boolean xmlColumn) throws SQLException
   {              
        while(rs.next())
        {
                XmlTypeTableAttributes xmlAttribs = new XmlTypeTableAttributes();
                xmlAttribs.setSchemaURL(rs.getString("url"));
                xmlAttribs.setSchemaOwner(rs.getString("urlowner"));
                xmlAttribs.setSchemaElement(rs.getString("element"));

                String url = xmlAttribs.getSchemaURL();
                // A non-blank schema URL puts the wizard in schema-based mode and shows the
                // storage options. A null or blank URL marks it schema-less and leaves the toggle
                // unset.
                if(url != null && !url.trim().equals(""))//set it to one for toggle display of other controls
                {
                    xmlAttribs.setXmlSchemaType("one");
                    xmlAttribs.setShowStorageOptionsToggle("yes");
                }
                else
                    xmlAttribs.setXmlSchemaType("none");

                // Mark the attributes as initialized so that a record is
                // treated as an XML type table even when its schema URL
                // is blank.
                xmlAttribs.setInitialized(true);
                
                String storageType  = rs.getString("storage_type");
                xmlAttribs.setStorageType(storageType);

                if(returnedList[0] == null)
                    returnedList[0] = new ArrayList<Object>();
                returnedList[0].add(xmlAttribs);
                
                // Column names go to index 1 only for the column query, at the same position as
                // their attributes in index 0.
                if(xmlColumn)
                {
                    if(returnedList[1] == null)
                        returnedList[1] = new ArrayList<Object>();                
                    returnedList[1].add(rs.getString("col"));
                }
        }
   }
   
   /**
    * This will get the storage type of given owner.tablename
    * @param con          -- EMConnection
    * @param owner        -- Owner
    * @param tableName    -- Table_name
    * @return
    * storage type of the table, or null if the table is not found
    * @throws oracle.sysman.emSDK.admObj.AdminObjectException
    */
    public String getStorageType(EMConnection con, String owner, String tableName) throws AdminObjectException
    {
        String sql  = null;
        
        // LIKE lets % and _ in owner or tableName act as wildcards. With several matches, the
        // first in owner, table name order wins.
        sql = "SELECT owner, table_name, xmlschema, element_name, storage_type FROM SYS.DBA_XML_TABLES "
                + "WHERE owner like ? AND table_name like ? ORDER BY 1, 2";

        PreparedStatement statement = null;
        ResultSet resultSet         = null;
                
        try
        {
            statement = con.prepareStatement(sql);
            statement.setString(1, owner);
            statement.setString(2, tableName);            

            resultSet = statement.executeQuery();
            if (!resultSet.next())
            {
              return null;
            }

            String storageType = resultSet.getString("storage_type");
            return storageType;
        }
        catch (SQLException e)
        {
          throw new AdminObjectException(e.getMessage());
        }
        finally
        {
          JDBCUtil.close( statement, resultSet );
        }
    }
    
    /**
     * This will get the storage type of given xmlURL,urlowner combination
     * @param con       - db connection
     * @param xmlURL    - xml schema url
     * @param urlOwner  - owner of xml schema
     * @return
     * BINARY, CLOB or CLOB / OBJECT-RELATIONAL, or null if the schema is not found
     * @throws oracle.sysman.emSDK.admObj.AdminObjectException
     */
    public String getStorageTypeAllowedFor(EMConnection con,String xmlURL,String urlOwner) throws AdminObjectException
    {
        String sql  = null;
        
        // StorageType is BINARY when the schema is registered for binary storage, CLOB when the
        // top-level element's oraxdb:SQLType is CLOB, and CLOB / OBJECT-RELATIONAL otherwise,
        // including when that attribute is absent. Public is YES when the schema is not local.
        // LIKE makes % and _ wildcards here too.
        sql = "SELECT owner \"Owner\", " 
             + " schema_url \"Namespace\", " 
             + "decode( local, 'NO', 'YES', 'NO') \"Public\" " 
             + " , decode( BINARY, 'YES', 'BINARY', "
             + "decode( extract(schema,'/schema/element/@oraxdb:SQLType',' xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:oraxdb=\"http://xmlns.oracle.com/xdb\"'), 'CLOB', 'CLOB', 'CLOB / OBJECT-RELATIONAL')) "
             + " \"StorageType\" "
             + " FROM SYS.DBA_XML_SCHEMAS WHERE owner LIKE ? and "
             + "schema_url LIKE ? ORDER BY 1, 2";

        PreparedStatement statement = null;
        ResultSet resultSet         = null;
                
        try
        {
            statement = con.prepareStatement(sql);
            // Bind order follows the WHERE clause, owner first and then URL, which is the reverse
            // of the parameter order.
            statement.setString(1, urlOwner);
            statement.setString(2, xmlURL);            

            resultSet = statement.executeQuery();
            if (!resultSet.next())
            {
              return null;
            }

            String storageType = resultSet.getString("StorageType");
            return storageType;
        }
        catch (SQLException e)
        {
          throw new AdminObjectException(e.getMessage());
        }
        finally
        {
          JDBCUtil.close( statement, resultSet );
        }
    }
    
    /**
     * This will ensure that given element actually available in that xmlschema
     * @param con       - db connection
     * @param schemaURL - xml schema url
     * @param urlOwner  - owner of xml schema
     * @param element   - element name
     * @return
     * true if available otherwise false
     */
    public boolean checkElementExistInSchema(EMConnection con, String schemaURL, String urlOwner, String element)
    {
        String [] binding  = new String[3];
        String    sql      = null;
        ResultSet rs       = null;
        PreparedStatement stmt    = null;
        int       count    = 0;        
        boolean   eleExist = false;
        
        binding[0]   = schemaURL;
        binding[1]   = urlOwner;
        binding[2]   = element;
        
        try
        {
             sql = CHECK_ELEMENT_EXIST;
             stmt = con.prepareStatement(sql);
             stmt.setString(1, binding[0]);
             stmt.setString(2, binding[1]);
             stmt.setString(3, binding[2]);
             rs = stmt.executeQuery();                
             // count(*) yields exactly one row, so a zero count is the normal not-found case.
             if(rs.next())
             {
                 count = rs.getInt("count");
                 eleExist = (count > 0)?true:false;
             }
             
             
        }
        catch(SQLException exp)
        {
            // Errors are logged and reported as not found, the same as a missing element.
            cat.error("XmlTypeCommandHandler.checkElementExistInSchema-->Exception "+exp.getMessage());
            eleExist = false;
        }
        finally
            {
              JDBCUtil.close( stmt , rs );
            }
        return eleExist;
    }
}
