package oracle.sysman.emo.adm;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Shared search descriptors for database object pages. Each setter gives a descriptor a search
 * query chosen by the connection's privileges and by whether the database supports Editions.
 */
public class DBObjectDescriptors
{
    /**
     * These static fields must be assigned before any setter runs. If one is null, the
     * NullPointerException is swallowed by the catch and no SQL is set.
     */
    public static DBObjectDescriptor s_arraytypeDesc;

    public static DBObjectDescriptor s_objecttypeDesc;

    public static DBObjectDescriptor s_tabletypeDesc;
            
    public static DBObjectDescriptor s_javasourceDesc;
            
    public static DBObjectDescriptor s_javaclassDesc;
            
    public static DBObjectDescriptor s_xmlViewDesc;

    /**
     * Set the sql used in fetching the associated array types based upon the role of the user.
     */
    private static void setSearchArrayTypesSql(EMConnection conn)
    {
        // With a null connection, nothing is set and the descriptor keeps whatever SQL it already
        // had.
        if (conn != null)
        {
            // Any exception, including a failed privilege or option lookup, is dropped silently.
            // Because setSQL is the last call, a failure leaves the SQL unset rather than partly
            // set.
            try
            {
                DBObjectsMCWInfo mcw = s_arraytypeDesc.getMCWInfo();
                // All three queries return the same five columns in the same order and bind owner,
                // then type name. Only one query is chosen per connection, so keep them aligned.
                // The Editions query also drops users whose type# is 2.
                if (conn.hasAdditionalDbappsPrivs())
                {
                    // check if the database supports Editions
                    if(conn.isOptionSupported((short) 25))
                    mcw.setSQL("SELECT u.name owner, o.name type_name, c.upper_bound, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.collection$ c, sys.\"_CURRENT_EDITION_OBJ\" co, sys.\"_CURRENT_EDITION_OBJ\" eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND o.oid$ = c.toid AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'VARYING ARRAY' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# AND u.type# != 2 AND eu.type# != 2 ORDER BY 1, 2, 3");
                    else
                    mcw.setSQL("SELECT u.name owner, o.name type_name, c.upper_bound, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND o.oid$ = c.toid AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'VARYING ARRAY' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# ORDER BY 1, 2, 3");
                }
                else
                {
                    // dba_coll_types reports NCHAR_CS CLOB elements as CLOB, so they are renamed
                    // NCLOB here. This matches the catalog queries, where typecode 112 with
                    // charsetform 2 gives 'NCLOB'.
                    mcw.setSQL("SELECT owner, type_name, upper_bound, elem_type_owner, DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB','CLOB'), elem_type_name) FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY' ORDER BY 1,2,3");
                }
            }
            catch(Exception e)
            {
            }
        }
    }
    
    /**
     * Set the sql used in fetching the associated object types based upon the role of the user.
     */
    private static void setSearchObjectTypesSql(EMConnection conn)
    {
        if (conn != null)
        {
            try
            {
                // Same pattern as the array types: owner and type name binds, and five columns in
                // every branch.
                DBObjectsMCWInfo mcw = s_objecttypeDesc.getMCWInfo();
                // BITAND(t.properties, 256) can only be 0 or 256, so the DECODE always yields 'NO'
                // or 'YES' and never null. Types with bit 64 set report a null owner.
                if (conn.hasAdditionalDbappsPrivs())
                {
                   // check if the database supports Editions
                   if(conn.isOptionSupported((short) 25)) 
                        mcw.setSQL("SELECT DECODE(BITAND(t.properties, 64), 64, null, u.name) owner, o.name, DECODE(BITAND(t.properties, 256), 256, 'YES', 0, 'NO') incomplete, t.attributes, t.methods FROM sys.user$ u, sys.type$ t, sys.\"_CURRENT_EDITION_OBJ\" o WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND t.typecode = 108 AND o.oid$ = t.tvoid AND o.subname IS NULL AND o.type# <> 10 AND BITAND(t.properties, 2048) = 0 AND u.type# != 2 ORDER BY 1, 2"); 
                   else 
                       mcw.setSQL("SELECT DECODE(BITAND(t.properties, 64), 64, null, u.name) owner, o.name, DECODE(BITAND(t.properties, 256), 256, 'YES', 0, 'NO') incomplete, t.attributes, t.methods FROM sys.user$ u, sys.type$ t, sys.obj$ o WHERE u.name like ? AND o.name like ? AND o.owner# = u.user# AND t.typecode = 108 AND o.oid$ = t.tvoid AND o.subname IS NULL AND o.type# <> 10 AND BITAND(t.properties, 2048) = 0 ORDER BY 1, 2");
                }
                else
                {
                    // This query filters on typecode 'OBJECT'. The catalog queries get the same
                    // set from typecode 108.
                    mcw.setSQL("SELECT owner, type_name, incomplete, attributes, methods FROM sys.dba_types WHERE typecode='OBJECT' AND owner like ? AND type_name like ? ORDER BY 1,2");
                }
            }
            catch(Exception e)
            {
            }
        }
    }
    
    /**
     * Set the sql used in fetching the associated table types based upon the role of the user.
     */
    private static void setSearchTableTypesSql(EMConnection conn)
    {
        if (conn != null)
        {
            try
            {
                DBObjectsMCWInfo mcw = s_tabletypeDesc.getMCWInfo();
                // Every branch sorts by owner only, unlike array types, which sort on three
                // columns. Each branch returns four columns.
                if (conn.hasAdditionalDbappsPrivs())
                {
                    // check if the database supports Editions
                    if(conn.isOptionSupported((short) 25))
                        mcw.setSQL("SELECT u.name owner, o.name type_name, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.collection$ c, sys.\"_CURRENT_EDITION_OBJ\" co, sys.\"_CURRENT_EDITION_OBJ\" eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND c.toid = o.oid$ AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'TABLE' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# AND u.type# != 2 AND eu.type# != 2 ORDER BY 1");
                    else 
                        mcw.setSQL("SELECT u.name owner, o.name type_name, DECODE(BITAND(et.properties, 64), 64, null, eu.name) ele_type_owner, DECODE(et.typecode, 52, DECODE(c.charsetform, 2, 'NVARCHAR2', eo.name), 53, DECODE(c.charsetform, 2, 'NCHAR', eo.name), 54, DECODE(c.charsetform, 2, 'NCHAR VARYING', eo.name), 112, DECODE(c.charsetform, 2, 'NCLOB', eo.name), eo.name) ele_type_name FROM sys.user$ u, sys.obj$ o, sys.collection$ c, sys.obj$ co, sys.obj$ eo, sys.user$ eu, sys.type$ et WHERE u.name LIKE ? AND o.owner# = u.user# AND o.name LIKE ? AND c.toid = o.oid$ AND o.type# <> 10 AND c.coll_toid = co.oid$ AND co.name = 'TABLE' AND c.elem_toid = eo.oid$ AND eo.owner# = eu.user# AND c.elem_toid = et.toid AND c.elem_version# = et.version# ORDER BY 1");
                }
                else
                {
                    // Same NCHAR_CS CLOB to NCLOB remapping as the array type view query.
                    mcw.setSQL("SELECT owner, type_name, elem_type_owner, DECODE(elem_type_name, 'CLOB', DECODE(character_set_name,'NCHAR_CS','NCLOB','CLOB'), elem_type_name) FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? and coll_type = 'TABLE' ORDER by 1");
                }
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * Sets the sql based upon the role of the user.
     */
    private static void setSearchJavaSourcesSql(EMConnection conn)
    {
        if (conn != null)
        {
            try
            {
               DBObjectsMCWInfo mcw = s_javasourceDesc.getMCWInfo();
               
               // Unlike the type searches, the OEM monitor role also gets the catalog query here.
               if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
               {
                  // check if the database supports Editions
                  if(conn.isOptionSupported((short)25))
                      mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.\"_CURRENT_EDITION_OBJ\" o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 28 AND o.name = l.short(+) AND u.type# != 2 ORDER BY 1,2");
                  else 
                      mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.obj$ o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 28 AND o.name = l.short(+) ORDER BY 1,2");
               }
               else
               {
                  // The (+) outer join keeps sources that have no javasnm entry, and NVL then
                  // shows the short object name. Both branches format dates as 'YYYY-MM-DD
                  // HH24:MI:SS'.
                  mcw.setSQL("SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created,  to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time,  NLS_INITCAP(s.status)  FROM sys.dba_objects s, javasnm l WHERE s.object_type = 'JAVA SOURCE' AND s.owner LIKE ?  AND s.status LIKE ?  AND (s.object_name LIKE ? or l.longname LIKE ?)  AND s.object_name = l.short(+) ORDER by 1,2");
               }
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * Sets the sql based upon the role of the user.
     */
    private static void setSearchJavaClassesSql(EMConnection conn)
    {
       if (conn != null)
       {
          try
          {
             DBObjectsMCWInfo mcw = s_javaclassDesc.getMCWInfo();
             
             // Binds are owner, short name pattern, long name pattern, then status, in the same
             // order in all three queries.
             if (conn.hasAdditionalDbappsPrivs() || conn.hasOEMMonitorRole())
             {
                  // check if the database supports Editions
                if(conn.isOptionSupported((short)25))
                    mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.\"_CURRENT_EDITION_OBJ\" o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 29 AND o.name = l.short(+) AND u.type# != 2 ORDER BY 1,2");
                else 
                       mcw.setSQL("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.obj$ o, javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status LIKE ? AND o.owner# = u.user# AND o.linkname is null AND o.type# = 29 AND o.name = l.short(+) ORDER BY 1,2");
             }
             else
             {
                // NLS_INITCAP turns 'VALID' into 'Valid', which matches the catalog DECODE for
                // status 1. Status 0 shows as 'N/A' and any other value as 'Invalid'.
                mcw.setSQL("SELECT s.owner, NVL(l.longname, s.object_name),  to_char(s.created,'YYYY-MM-DD HH24:MI:SS') created,  to_char(s.last_ddl_time,'YYYY-MM-DD HH24:MI:SS') last_ddl_time,  NLS_INITCAP(s.status)  FROM sys.dba_objects s , javasnm l WHERE s.object_type = 'JAVA CLASS' AND s.owner LIKE ?  AND (s.object_name LIKE ? or l.longname LIKE ?)  AND s.status LIKE ?  AND s.object_name = l.short(+) ORDER by 1,2");
             }
          } 
          catch(Exception e)
          {
          }
       }
    }
    
    /**
     * Sets the sql based upon the role of the user.
     */
    private static void setSearchXMLViewsSql(EMConnection conn)
    {
       if (conn != null)
       {
          try
          {
             // There is no privilege check here; every connection gets a query over the DBA views.
             // UNION removes rows that appear in both halves, and the outer query applies the
             // owner and view name binds to the combined set.
             DBObjectsMCWInfo mcw = s_xmlViewDesc.getMCWInfo();
             
             // check if the database supports Editions
                if(conn.isOptionSupported((short)25))     
                    mcw.setSQL("SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM ( (SELECT OWNER, VIEW_NAME, NULL AS XMLSCHEMA, NULL AS ELEMENT_NAME "
                           + "FROM SYS.DBA_VIEWS, SYS.\"_CURRENT_EDITION_OBJ\" WHERE NAME=VIEW_NAME AND STATUS!=1 AND VIEW_TYPE='XMLTYPE') "
                           + "UNION "
                           + "(SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM SYS.DBA_XML_VIEWS)"
                           + ") WHERE OWNER LIKE ? AND VIEW_NAME LIKE ? ORDER BY 1,2");                                       
                   else                   
                       mcw.setSQL("SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM ( (SELECT OWNER, VIEW_NAME, NULL AS XMLSCHEMA, NULL AS ELEMENT_NAME "
                           + "FROM SYS.DBA_VIEWS, SYS.OBJ$ WHERE NAME=VIEW_NAME AND STATUS!=1 AND VIEW_TYPE='XMLTYPE') "
                           + "UNION "
                           + "(SELECT OWNER, VIEW_NAME, XMLSCHEMA, ELEMENT_NAME FROM SYS.DBA_XML_VIEWS)"
                           + ") WHERE OWNER LIKE ? AND VIEW_NAME LIKE ? ORDER BY 1,2");                                                   
           }
          catch (Exception e) {}
       }
    }
}
