package oracle.sysman.emo.adm.workspacemgr.version;

/**
 * The %s templates are filled in order by doSubstitutionInSQL. Values inside '%s' must have their
 * quotes escaped, while boolean values go in bare. The ? queries take LIKE binds, name before
 * owner.
 */
public interface VersionEnabledObjectSQLList { 
    
    /** 
     * Global Temporary Table Names
     */ 
    public static final String GLOBAL_TEMP_RIC_SET_TABLE_NAME = "SYSTEM.WM$RICSET";
 
    /**
     * Truncate is DDL, so inside a PL/SQL block it must run through execute immediate.
     */
    public static final String TRUNC_RIC_SET_TABLE_NAME = "execute immediate 'truncate table SYSTEM.WM$RICSET';";

    /**
     *    <p><b>GET_VERSIONED_TABLE_LIST:</b></p>
     *    <pre>
     *    SQL : 
     *  select TABLE_NAME, OWNER, 'TRUE' as VERSIONED  from WMSYS.ALL_WM_VERSIONED_TABLES where table_name like ? and OWNER like ? 
     *  </pre>
     */
    public static final String GET_VERSIONED_TABLE_LIST = "select TABLE_NAME, OWNER, 'TRUE' as VERSIONED  from WMSYS.ALL_WM_VERSIONED_TABLES where table_name like ? and OWNER like ?";

    /**
     * Leaves out tables whose names end in _AUX or _LT.
     */
    public static final String GET_NOT_VERSIONED_TABLE_LIST = "select TABLE_NAME, OWNER,'FALSE' as VERSIONED  from sys.dba_tables where  table_name not like '%\\_AUX' escape '\\' and table_name not like '%\\_LT' escape '\\' and table_name like ? and OWNER like ? ";

    /**
     * Takes four binds: name and owner for the versioned half, then name and owner again for the
     * unversioned half.
     */
    public static final String GET_ALL_TABLE_LIST =  "select TABLE_NAME, OWNER ,'TRUE' as VERSIONED  from WMSYS.ALL_WM_VERSIONED_TABLES where table_name like ? and OWNER like ? union select TABLE_NAME, OWNER , 'FALSE' as VERSIONED  from sys.dba_tables where  table_name not like '%\\_AUX' escape '\\' and table_name not like '%\\_LT' escape '\\' and table_name like ? and OWNER like ?";

    /**
     * A topology counts as versioned when a versioned table's name plus _LT matches a table in its
     * topology info. The binds are topology then owner, given twice.
     */
    public static final String GET_ALL_TOPO_LIST = "select  distinct ti.topology as table_name, vt.owner as OWNER ,'TRUE' as VERSIONED  from mdsys.all_sdo_topo_info ti , wmsys.all_wm_versioned_tables vt where ti.owner = vt.owner and ti.table_name = vt.table_name || '_LT' and ti.topology like ? and vt.OWNER like ?  Union  select distinct topology as table_name, owner,'FALSE' as VERSIONED  from MDSYS.ALL_SDO_TOPO_INFO where (table_name is not null) and  table_name not like '%\\_AUX' escape '\\' and table_name not like '%\\_LT' escape '\\' and topology like ? and OWNER like ? ";

    /**
     * Here the first bind filters on the versioned table name, not on the topology name.
     */
    public static final String GET_VERSIONED_TOPO_LIST ="select  distinct topology as table_name, vt.owner as OWNER ,'TRUE' as VERSIONED  from mdsys.all_sdo_topo_info ti , wmsys.all_wm_versioned_tables vt where ti.owner = vt.owner and ti.table_name = vt.table_name || '_LT' and vt.table_name like ? and vt.OWNER like ? ";

    /**
     *        <pre> <p><b>ENABLE_VERSIONING_SQL:</b> Master Version Enabling SQL
     *        SQL  format parameters : <b>tablenames
     *        							 historyoption
     *        							 selIsTopo
     *        							 selValidtimesupport
     * 		</b></p>	
     */

    public static final String ENABLE_VERSIONING_SQL = " DBMS_WM.EnableVersioning( '%s' , hist => '%s' , isTopology => %s , validtime => %s );" ;


    /**
     *        <pre> <p><b>DISABLE_VERSIONING_SQL:</b> Master Version Disabling SQL
     *        SQL  format parameters : <b> tablenames
     *        							 selIsTopo1
     *        							 selValidtimesupport1
     * 		</b></p>	
     */

    public static final String DISABLE_VERSIONING_SQL = " DBMS_WM.DisableVersioning ( '%s' , isTopology => %s , keepWMValid => %s );" ;

    /**
     *        <pre> <p><b>FIND_RIC_SET_SQL:</b>
     *        SQL  format parameters : <b> Fully qualified Table Name and temporary WM$RICSET table
     * 		</b></p>	
     */
    public static final String FIND_RIC_SET_SQL = " DBMS_WM.FindRICSet( '%s' , '%s' );" ;


    /**
     *    <p><b>CREATE_GLOBAL_TEMP_RIC_SET_TABLE_SQL:</b></p>
     *    <pre>
     *     SQL  : create GLOBAL TEMPORARY Table GLOBAL_TEMP_RIC_SET_TABLE_NAME(
     *         TABLE_OWNER varchar2(30 byte),
     *         TABLE_NAME varchar2(30 byte)
     *       )on commit preserve rows
     *  </pre>
     */
    public static final String CREATE_GLOBAL_TEMP_RIC_SET_TABLE_SQL ="create GLOBAL TEMPORARY Table SYSTEM.WM$RICSET( TABLE_OWNER varchar2(30 byte),TABLE_NAME varchar2(30 byte) )on commit preserve rows";

    /**
     *    <p><b>SELECT_GLOBAL_TEMP_RIC_SET_TABLE_SQL:</b></p>
     *    <pre>
     *   SQL : select distinct TABLE_OWNER as OWNER, a.TABLE_NAME, 'FALSE' as VERSIONED,nvl(b.IOT_TYPE,'FALSE') as IOT from  SYSTEM.WM$RICSET a,dba_tables b where a.table_name = b.table_name and a.table_owner=b.owner 
     *  </pre>
     */
    public static final String SELECT_GLOBAL_TEMP_RIC_SET_TABLE_SQL = "select distinct TABLE_OWNER as OWNER, a.TABLE_NAME, 'FALSE' as VERSIONED,nvl(b.IOT_TYPE,'FALSE') as IOT from  SYSTEM.WM$RICSET a,dba_tables b where a.table_name = b.table_name and a.table_owner=b.owner ";


    /**
     *    <p><b>TRUNCATE_GLOBAL_TEMP_RIC_SET_TABLE_SQL:</b></p>
     *    <pre>
     *   SQL : TRUNCATE TABLE SYSTEM.WM$RICSET 
     *  </pre>
     */
    public static final String TRUNCATE_GLOBAL_TEMP_RIC_SET_TABLE_SQL = "TRUNCATE TABLE SYSTEM.WM$RICSET";

    /**
     * A count above zero means the SDO_GEOMETRY type exists under MDSYS.
     */
    public static final String IS_SPATIAL_DATABASE  = "SELECT count(*) FROM sys.dba_objects where owner='MDSYS' and  object_name='SDO_GEOMETRY' and object_type='TYPE'";
}
