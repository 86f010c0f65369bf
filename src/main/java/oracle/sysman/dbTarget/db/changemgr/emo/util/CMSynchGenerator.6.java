package oracle.sysman.dbTarget.db.changemgr.emo.util;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.zip.InflaterInputStream;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.eng.TREngImpactReport;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.log4j.Category;

/**
 * Main class for synchronize function.
 */
public class      CMSynchGenerator
       extends    CMComparison
       implements CMImpactReporter, TRScriptOutputWriter, CMScriptGenerator, CMFPClient
{                 
  
  // Scope of the source baseline
  private   int                     m_sourceBLTypes = 0;
  private   int                     m_sourceBLFlags = 0;
  private   HashSet                 m_sourceBLScopeSchemas = null;

  // Cached statements
            OracleCallableStatement m_insCompResultStmt = null;
  private   OracleCallableStatement m_removeFromSynchStmt = null;
  private   PreparedStatement       m_schemaNamespaceConflictStmt = null;

  private   TREngImpactReport       m_impactReport = null;
 
  // Synchronize-specific class variables
  private HashMap []                     m_wiStore;
  /**
   * Null until the first provisional item is added. Every reader checks for null.
   */
  private HashMap                        m_provisionalWiStore = null;  
  private static String                  s_removeObjFromSynchSQL;

  private static final Category s_log;


  /**
   * Returns a statement listing the object grants of a user.
   * @param grantee the grantee
   * @param conn a database connection
   * @param asGrantee if true, return all grants that <I>grantee</I> is direct grantee for, else, 
   * return all grants that <I>grantee</I> is direct grantor for.
   *
   */
  protected PreparedStatement
  getDatabaseObjGrantsStmt
    (String     grantee,
     Connection conn,
     boolean    asGrantee)
    throws SQLException
  {
    PreparedStatement stmt = null;
    if (asGrantee)
    {
      stmt = conn.prepareStatement(getDatabaseObjGrantsSQL());                  
    }
    else
    {
      // Grantor-side query, filtered on the grantor's name. Nulls first applies only to column 5,
      // so a grant with no column sorts before the column grants on the same object.
      stmt = conn.prepareStatement
        ("select ue.name, "+
         " decode(o.type#, 2, 'TABLE', "+
         " 4, 'VIEW', "+
         "5, 'SYNONYM', "+
         "6, 'SEQUENCE', "+
         "7, 'PROCEDURE', "+
         "8, 'FUNCTION', "+
         "9, 'PACKAGE', "+
         "11, 'PACKAGE BODY', "+
         "12, 'TRIGGER', "+
         "13, 'UDT', "+
         "14, 'TYPE BODY', "+
         "22, 'LIBRARY', "+
         "23, 'DIRECTORY', "+
         "24, 'QUEUE', "+
         "28, 'JAVA SOURCE', "+
         "29, 'JAVA CLASS', "+
         "30, 'JAVA RESOURCE', "+
         "32, 'INDEXTYPE', "+
         "33, 'OPERATOR', "+
         "42, 'MATERIALIZED VIEW', "+
         "43, 'DIMENSION', "+
         "44, 'CONTEXT', "+
         "46, 'RULE SET', "+
         "47, 'RESOURCE PLAN', "+
         "48, 'CONSUMER GROUP', "+
         "51, 'SUBSCRIPTION', "+
         "52, 'LOCATION', "+
         "55, 'XML SCHEMA', "+
         "56, 'JAVA DATA', "+
         "57, 'SECURITY PROFILE', "+
         "59, 'RULE', "+
         "62, 'EVALUATION CONTEXT', "+
         "'UNDEFINED'), "+
         "u.name, "+
         "o.name, "+
         " nvl2(oa.col#, "+
         " (select c.name from sys.col$ c where oa.obj#=c.obj# and oa.col# = c.col#), "+
         " null), "+
         "ur.name, "+
         "tpm.name, "+
         "decode(mod(oa.option$,2), 1, 1, 0), "+
         "decode(bitand(oa.option$,2), 2, 2, 0) "+
         "from sys.objauth$ oa, "+
         "sys.obj$ o, "+
         "sys.user$ u, "+
         "sys.user$ ur, "+
         "sys.user$ ue, "+
         "table_privilege_map tpm "+
         "where oa.obj# = o.obj# "+
         "and oa.grantor# = ur.user# "+
         "and oa.grantee# = ue.user# "+
         "and oa.privilege# = tpm.privilege "+
         "and u.user# = o.owner# "+
         "and ur.name=? ORDER BY 1, 2, 3, 4, 5 nulls first, 6, 7"
         );
    }
    // Both branches take the user name as their first bind.
    stmt.clearParameters();
    stmt.setString(1, grantee);
    return stmt;
  }

  /**
   * Get the repository statement that adds a compared object to the synchronization.
   */
  protected OracleCallableStatement
  getCompInsStmt()
    throws SQLException
  {
    if (m_insCompResultStmt == null)
    {
      // Prepared once and reused for the life of this object. It has 13 binds: an out value first,
      // then a hex string at position 2 that is turned into RAW, then 11 more inputs.
      m_insCompResultStmt = (OracleCallableStatement) getReposConnection()
          .prepareCall
        ("begin ? := mgmt_cm.add_obj_to_synch( " +
         " hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? ); end;");
    }
    m_insCompResultStmt.clearParameters();
    return m_insCompResultStmt;
  }

  /**
   * Get the repository statement that removes an object from the synchronization.
   */
  protected OracleCallableStatement
  getRemoveFromSynchStmt() 
    throws SQLException
  {
    if (m_removeFromSynchStmt == null)
    {
      // Uses whatever s_removeObjFromSynchSQL holds on the first call. Later changes to it are not
      // seen by the cached statement.
      m_removeFromSynchStmt = (OracleCallableStatement)
        getReposConnection().prepareCall(s_removeObjFromSynchSQL);
    }
    m_removeFromSynchStmt.clearParameters();
    return m_removeFromSynchStmt;
  }
  
  /**
   * Get a statement for showing all the namespace conflicts a CREATE statement for
   * a schema-namespace object will have in the given schema.
   *
   * @param schemaName schema of the object being created
   * @param objName name of the object being created
   */
  PreparedStatement
  getSchemaNamespaceConflictStmt
    (String schemaName,
     String objName)
    throws SQLException
  {
    // Prepared once and reused. The IN list is fixed from the masks as they stand on the first
    // call, so later typemask changes do not reach it. For example, a namespace mask of 0b1011 and
    // a typemask of 0b0011 leave 0b1000.
    if (m_schemaNamespaceConflictStmt == null)
    {
      StringBuffer sb = new StringBuffer
        ("SELECT object_type FROM dba_objects WHERE owner = ? AND object_name = ? AND " +
         "object_type IN ");

      // Any objects considered "conflicts" need to be those that are within the
      // complete schema-namespace set but are not currently in the synchronization
      // type set. A conflict is defined simply as any name-clashing schema-namespace object
      // within the target schema.

      int outOfScopeNamespaceTypes =
        getSchemaNamespaceTypemask() &
        ~getTypemask();
      sb.append(generateTypeList(outOfScopeNamespaceTypes));

      String sql = new String(sb);
      m_schemaNamespaceConflictStmt = getTargetConnection().prepareStatement(sql);
    }

    m_schemaNamespaceConflictStmt.clearParameters();
    m_schemaNamespaceConflictStmt.setString(1, schemaName);
    m_schemaNamespaceConflictStmt.setString(2, objName);

    return m_schemaNamespaceConflictStmt;
  }
  
  /**
   * Return whether a given object lies within the current comparison
   * scope.
   */
  boolean
  inScope
    (int    type,
     String schema,
     String name)
  {
    boolean isInScope = false;

    // Non-schema types are checked against the non-schema typemask
    if (((1 << type) & 0x7c000) != 0)
    {
      if (((1 << type) & getNonSchemaTypemask()) != 0)
      {
        isInScope = true;
      }
    }
    else if (!getObjectMode() &&
             ((1 << type) & getTypemask()) != 0 &&
             getSchemaMapHashMap().containsKey(schema))
    {
      isInScope = true;
    }
    return isInScope;
  }

  // Does the specified type have grants in the designated side of the BL_<type> set
  boolean
  sourceGrantsAvailable
    (int  participantType)
  {
    boolean sourceHasGrants = false;

    // A source of type "D" always counts as having grants. Any other source needs both the type's
    // bit in m_sourceBLTypes and bit value 1 in m_sourceBLFlags.
    if (getSourceType().equals("D") ||
        (((1 << participantType) & m_sourceBLTypes) != 0 &&
         (m_sourceBLFlags & 1) != 0)
        )
    {
      sourceHasGrants = true;
    }

    return sourceHasGrants;
  }

  // Return true if the target object described by the workitem is also within
  // the associated BL_<type> scope
  boolean
  isInSourceScope
    (CMSynchSchemaWorkItem swi)
  {
    boolean inScope = false;

    if (getSourceType().equals("D"))
    {
      inScope = true;
    }
    else
    {
      String sourceSchema =  mapTargetSchemaToSource(swi.getSchema());

      // Bit value 2 of m_sourceBLFlags turns the schema set from an include list into an exclude
      // list. The set holds source-side names, hence the mapping above, and it must be non-null
      // whenever the source is not "D".
      boolean excludeMode = ((m_sourceBLFlags & 2) != 0);

      if (((1 << swi.getType()) & m_sourceBLTypes) != 0 &&
          ((excludeMode && !m_sourceBLScopeSchemas.contains(sourceSchema)) ||
           (!excludeMode && m_sourceBLScopeSchemas.contains(sourceSchema)))
          )
      {
        inScope = true;
      }
    }
    return inScope;
  }

  /**
   * Prepares a new statement on every call, and the caller owns closing it. Returns null for type
   * codes with no case, for example 11, 12, 15, 20 and 21.
   */
  private PreparedStatement
  getExistenceStmtForObject
    (Connection conn,
     int        objType,
     String     objSchema,
     String     objName)
    throws SQLException
  {
    PreparedStatement stmt = null;
    String            sql  = null;
    switch(objType)
    {
    case 0:
      sql = "select 1 from dba_tables where owner = ? and table_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 1:
      sql = "select 1 from dba_indexes where owner = ? and index_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 2:
      sql = "select 1 from dba_views where owner = ? and view_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    // PL/SQL units
    case 3: 
    case 5: 
    case 6: 
    case 7: 
    case 8:    
      // The five PL/SQL unit codes share one query and differ only in the type name bound first.
      sql = "select 1 from dba_plsql_object_settings where type = ? and owner = ? and name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, intTypeToObjType(objType));
      stmt.setString(2, objSchema);
      stmt.setString(3, objName);
      break;
    case 4:
      sql = "select 1 from dba_synonyms where owner = ? and synonym_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 9:
      sql = "select 1 from dba_sequences where sequence_owner = ? and sequence_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 10: 
      sql = "select 1 from dba_db_links where owner = ? and db_link = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 13: 
      sql = "select 1 from dba_clusters where owner = ? and cluster_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 14: 
      // Tablespaces, users, roles and profiles are looked up by name alone, and objSchema is
      // ignored.
      sql = "select 1 from dba_tablespaces where tablespace_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      break;
    case 16: 
      // The 'PUBLIC' = ? test makes PUBLIC count as existing without a row of its own, and when it
      // is true every user row matches, so unique collapses them to a single row.
      sql = "select unique 1 from dba_users where username = ? or 'PUBLIC' = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      stmt.setString(2, objName);
      break;
    case 17:
      sql = "select 1 from dba_roles where role = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      break;
    case 18:
      // dba_profiles has one row per resource limit, so distinct reduces a profile to one row.
      sql = "select distinct 1 from dba_profiles where profile = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objName);
      break;
    case 19:
      sql = "select 1 from dba_types where owner = ? and type_name = ?";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 22:
      sql = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'JAVA CLASS'";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    case 23:
      sql = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'OPERATOR'";
      stmt= conn.prepareStatement(sql);
      stmt.setString(1, objSchema);
      stmt.setString(2, objName);
      break;
    default: break;
    }
    return stmt;
  }
    
  /**
   * Get the definition of an object through DBMS_METADATA on the given
   * connection. Returns a reader over the fetched CLOB, or null if none
   * was returned.
   */
  private Reader
  getDefinitionForObject
    (Connection conn,
     int        type,
     String     schema,
     String     name)
    throws SQLException
  {
    OracleCallableStatement stmt = null;
    Reader r = null;
    try 
    {
      CLOB objClob = null;
      // A null schema selects the variant without a SCHEMA filter. That shifts the CLOB
      // out-parameter from position 4 to position 3.
      if (schema != null) 
      {
        stmt = (OracleCallableStatement) conn.prepareCall
          ("declare l_clob clob:=null; l_handle NUMBER; "+
           "begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "+
           "l_handle := dbms_metadata.open(?); "+
           "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
           "dbms_metadata.set_filter( l_handle, 'SCHEMA', ?); "+
           "dbms_metadata.fetch_clob(l_handle, l_clob); ? := l_clob; "+
           "dbms_metadata.close( l_handle ); "+
           "end; ");
        stmt.setString(1,intTypeToMDAPIType(type));
        stmt.setString(2,name);
        stmt.setString(3,schema);
        stmt.registerOutParameter(4,Types.CLOB);
        stmt.execute();
        objClob = stmt.getCLOB(4);
      } 
      else 
      {
        stmt = (OracleCallableStatement) conn.prepareCall
          ("declare l_clob clob:=null; l_handle NUMBER; "+
           "begin dbms_lob.createtemporary(l_clob, TRUE, dbms_lob.CALL); "+
           "l_handle := dbms_metadata.open(?); "+
           "dbms_metadata.set_filter( l_handle, 'NAME', ?); "+
           "dbms_metadata.fetch_clob(l_handle, l_clob); ? := l_clob; "+
           "dbms_metadata.close( l_handle ); end; ");
        stmt.setString(1, intTypeToMDAPIType(type));
        stmt.setString(2, name);
        stmt.registerOutParameter(3, Types.CLOB);
        stmt.execute();
        objClob = stmt.getCLOB(3);
      }
      // The reader is null when no CLOB came back.
      if (objClob != null) 
      {
        // The reader is taken before the statement is closed in the finally block.
        r = objClob.characterStreamValue();
      }
    } 
    finally 
    {
      JDBCUtil.close(stmt);
    }

    return r;
  }

  // ************ Work item-related utilities ************
  
  HashMap
  getWorkItemsOfType
    (int type)
  {
    // m_wiStore is indexed by sort order, not by type code. A slot stays null until its first work
    // item is added.
    return m_wiStore[getSortOrder(type)];
  }
  
  void
  addWorkItem
    (CMSynchWorkItem wi)
  {
    addWorkItem(wi, true);
  }

  void
  addWorkItem
    (CMSynchWorkItem wi, 
     boolean checkDuplicates)
  {
    String key = wi.getKey();
    // Keys must contain a dot, because the type name is taken from the text before the first one.
    // A key with no dot makes substring throw.
    int type = getTypeFromKey(key);    
    HashMap map = getWorkItemsOfType(type);
    if (map == null)
    {
      map = new HashMap();
      int so = getSortOrder(type);
      m_wiStore[so] = map;
    }
    // With checkDuplicates false, a later item replaces the earlier one under the same key.
    if (checkDuplicates && map.get(key) != null)
    {
      // Keep the work item already stored under this key
      return;
    }
    diagOutput("Adding work item for " + key);
    map.put(key, wi);
  }

  /**
   * Return a work item matching the given key.
   */
  CMSynchWorkItem
  getWorkItem
    (String key)
  {
    int type = getTypeFromKey(key);    
    HashMap map = getWorkItemsOfType(type);
    return (map==null ? null : (CMSynchWorkItem) map.get(key));
  }

  /**
   * Return the first work item, in type code order, whose type is in the
   * given typemask and which has the given owner (if the owner is not null)
   * and the given name.
   */
  CMSynchWorkItem
  getWorkItemOfTypes
    (int typemask,
     String owner,
     String name)
  {
    CMSynchWorkItem theWI = null;
    // Only type codes 0 to 19 are tried, lowest first, so the lowest matching code wins. Keys are
    // built as type.owner.name, or as type.name when owner is null, and must match the form the
    // stored items use.
    for (int i=0; i<= 19; i++)
    {
      if ((typemask & (1 << i)) != 0)
      {
        String key = null;
        if (owner != null)
        {
          key = intTypeToMDAPIType(i) + "." + owner + "." + name;
        }
        else
        {
          key = intTypeToMDAPIType(i) + "." + name;
        }
        if ((theWI = getWorkItem(key)) != null)
        {
          break;
        }
      }
    }
    return theWI;
  }

  /**
   * Return all work items of the given types in one hashmap 
   */
  private HashMap
  getWorkItemsOfTypes
    (int typemask)
  {
    CMSynchWorkItem theWI = null;
    HashMap map = new HashMap();
    // Type codes above 19 are never merged, whatever the mask holds.
    for (int i=0; i<= 19; i++)
    {
      if ((typemask & (1 << i)) != 0)
      {
        HashMap internalMap = getWorkItemsOfType(i);
        if (internalMap != null)
        {
          map.putAll(getWorkItemsOfType(i));
        }
      }
    }
    return map;
  }

  
  private int
  getTypeFromKey
    (String key)
  {
    int dotpos = key.indexOf(".");
    String typeName = key.substring(0, dotpos);
    int type = MDAPITypeToIntType(typeName);
    return type;
  }

  void
  addProvisionalWorkItem
    (CMSynchWorkItem wi)
  {
    if (m_provisionalWiStore == null)
    {
      m_provisionalWiStore = new HashMap();
    }
    // A second provisional item with the same key replaces the first.
    m_provisionalWiStore.put(wi.getKey(), wi);
  }

  CMSynchWorkItem
  getProvisionalWorkItem
    (String key)
  {
    CMSynchWorkItem wi = null;
    if (m_provisionalWiStore != null)
    {
      wi = (CMSynchWorkItem) m_provisionalWiStore.get(key);
    }
    return wi;
  }
  
  CMSynchWorkItem
  removeProvisionalWorkItem
    (String key)
  {
    CMSynchWorkItem wi = null;
    if (m_provisionalWiStore != null)
    {
      wi = (CMSynchWorkItem)
        m_provisionalWiStore.remove(key);
    }
    return wi;
  }

  boolean
  provisionalWorkItemsExist()
  {
    return (m_provisionalWiStore != null && !m_provisionalWiStore.isEmpty());
  }
  
  private void
  checkProvisionals()
  {
    if (provisionalWorkItemsExist())
    {
      Collection provWIs = m_provisionalWiStore.values();
      for (Iterator provWIsIter = provWIs.iterator();
           provWIsIter.hasNext(); )
      {
        CMSynchWorkItem provWI = (CMSynchWorkItem) provWIsIter.next();
        // Any provisional item still present at this point is set to state 8. Each of its children
        // is told, through the dependency that links them, that this parent is missing.
        provWI.setState(8);
        if (provWI.hasChildren())
        {
          for (Iterator depIter = provWI.getChildren().iterator();
               depIter.hasNext(); )
          {
            CMSynchDependency dep        = (CMSynchDependency) depIter.next();
            CMSynchWorkItem   childWI    = dep.getChild();
            childWI.parentMissing(dep);
          }
        }
      }
    }
    return;
  }

  private void
  synchNoObjsSchemas()
    throws SQLException
  {
    Collection coll = getSchemaMapHashMap().keySet();
    CMSynchWorkItem wi;
    Iterator itr = coll.iterator();
    while (itr.hasNext()) 
    {
      String schema = (String) itr.next();
      // Every schema in the schema map gets a user work item, even when no object of that schema
      // produced one.
      String key = CMSynchWorkItem.generateKey(16, null, schema);
      wi = getWorkItem(key);
      if (wi == null) 
      {
        synchUser(schema);
      }
    }
  }

  /**
   * Add a work item for the given user, from the target if it is found
   * there, otherwise from the source.
   */
  private void
  synchUser
    (String schema)
    throws SQLException
  {
    CMSynchUserWorkItem uwi;
    
    // The target is searched first, and the source is consulted only when the target has no such
    // user.
    uwi = (CMSynchUserWorkItem) findAndAddTargetObject(16, 
                                                       null, 
                                                       schema, 
                                                       true);
    if (uwi == null) 
    {
      uwi = (CMSynchUserWorkItem) findAndAddSourceObject(16, 
                                                         null, 
                                                         schema);
    } 
  }
  
  private XMLDocument
  getDefinitionDoc
    (OracleResultSet rs,
     int type,
     int side,
     boolean forDiffing)
    throws SQLException
  {
    XMLDocument xmlDoc = null;
    // Column 7 holds a zlib-compressed BLOB, which is inflated and read as UTF-8 text.
    BLOB xmlBlob = rs.getBLOB(7);
    InputStream is = new InflaterInputStream(xmlBlob.getBinaryStream());
    Reader r;
    try
    {
      r = new InputStreamReader(is, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      r = new InputStreamReader(is);
    }      

    // Schema names are mapped only for side 2, and only when the map has entries.
    boolean mapSchemas = side == 2 && hasSchemaMapEntries();

    if (sxmlSupported(type))
    {
      // Use SXML version
      int flags = getTransformParamFlags(type, 3);
      if (forDiffing)
      {
        // The flag is added rather than OR-ed in, so the returned flags must not already include
        // 2048.
        flags += 2048;
      }

      xmlDoc = getSXMLDocFromFullXML(r, type, flags, mapSchemas);
      
    }
    else
    {
      try
      {
        if (mapSchemas)
        {       
          r = schemaMapFullXML(r, type);
        }
        xmlDoc = (XMLDocument) CMXMLUtils.parseXMLDocument(r);

      }
      catch (Throwable t)
      {
        // Any failure while mapping or parsing is swallowed and null is returned, so callers must
        // handle a null document.
        if (s_log.isDebugEnabled())
        {
          s_log.debug("Caught Throwable in getDefinitionDoc()\n");
          s_log.debug(t.toString());
        }
      }
    }
    return xmlDoc;
  }

  private String
  getStringFromClob
    (CLOB theClob)
    throws SQLException
  {
    String s = null;
    try
    {
      StringBuffer sb = new StringBuffer();
      char [] cb = new char [1000];
      int count = 0;
      int pos = 0;
      // CLOB positions start at 1. The text is read 1000 characters at a time, and null is
      // returned on an IOException.
      Reader r = theClob.getCharacterStream((long) 1);
      while ((count = r.read( cb, 0, 1000 ))!= -1)
      {
        sb.append(cb,0,count);
        pos += count;
      }
      s = new String(sb);
    }
    catch (IOException ioe)
    {
      errorOutput("Caught IOException while getting String from CLOB: ");
      ioe.printStackTrace();
    }
    return s;
  }

  /**
   * Decide whether a given comparison needs its definition kept in the
   * results table.
   *
   * @param <I>compState</I> the compare state of the comparison
   * @param <I>side</I> the side against which the comparison is being made
   * @param <I>type</I> type code of the object
   */
  static boolean
  retainDefinition
    (int compState,
     int side,
     int type)
  {
    // States 4 and 5 always keep the definition, and unknown states never do. State 2 keeps it
    // only against side 2. States 1 and 3 depend on side and type: for example, state 3 on side 2
    // keeps only type 19.
    boolean retain = false;
    switch (compState)
    {
      case 2:
        if (side == 2)
        {
          retain = true;
        }
        break;
      case 1:
        if (side == 1)
        {
          switch (type)
          {
            case 0:
            case 1:
            case 3:
            case 11:
            case 12:
            case 13:
            case 19:
              retain = true;
              break;
            default:
              break;
          }
        }
        break;
      case 3:
        if (side == 1)
        {
          switch (type)
          {
              case 0:
              case 1:
              case 2:
              case 3:
              case 11:
              case 12:
              case 19:
                retain = true;
                break;
              default:
                break;
          }
        }
        else
        {
          switch(type)
          {
              case 19:
                retain = true;
                break;
              default:
                break;
          }
        }
        break;
      case 4:
      case 5:
        retain = true;
        break;
      default: 
        retain = false;
    }
    return retain;
  }


  /**
   * Log an impact statement for an object without a schema using an
   * existing CMUtilComment.
   *
   */
  public void
  logImpact
    (String messageType,
     String severity,
     CMUtilComment problem,
     CMUtilComment action,
     int objType,
     String name)
  {
    // Delegates with a null schema, which selects the schema-less report entry.
    logImpact(messageType, severity, problem, action, objType, null, name);
  }


  /**
   * Log an impact statement using an existing CMUtilComment and save it
   * as an impact report entry.
   * @param messageType the message type
   * @param severity the severity from the message ids
   * @param problem a CMUtilComment describing the problem
   * @param action a CMUtilComment prescribing actions
   * @param objType the object type of the compared object
   * @param objSchema the schema of the compared object
   * @param objName the name of the compared object
   */
  public void
  logImpact
    (String messageType,
     String severity,
     CMUtilComment problem,
     CMUtilComment action,
     int objType,
     String objSchema,
     String objName)
  {
    // Both problem and action must be non-null, since their messages are read for saving.
    if (objSchema != null)
    {
      m_impactReport.logImpact(messageType, severity, problem, action, objType, objSchema, objName);
    }
    else
    {
      m_impactReport.logImpact(messageType, severity, problem, action, objType, objName);
    }

    try
    {
      // The entry also goes to the repository. A failed save is only reported, and the in-memory
      // report entry stays.
      saveImpact
        (messageType, errorIntFromMsgID(severity), problem.getMessage(getMsgs()), 
         action.getMessage(getMsgs()), objType, objSchema, objName);
    }
    catch (SQLException sqle)
    {
      errorOutput("Caught SQLException while saving impact report entry:");
      sqle.printStackTrace();
    }
  }

}
