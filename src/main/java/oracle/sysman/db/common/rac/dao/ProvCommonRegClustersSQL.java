/*
 * Holds SQL query text for a management repository's target, property, association, inventory and
 * datafile views. Each query comes after the FIELD_ constants it uses as column aliases, so a
 * result column can be read by the same constant name. Three of the queries are plain SQL strings
 * that can be run as they are. CLUSTER_RAC_DB_HOSTS is a MessageFormat pattern and must be
 * formatted with a list of database target names before it is run.
 */
package oracle.sysman.db.common.rac.dao;

public class ProvCommonRegClustersSQL {
	
	/**
	 * Each constant is pasted into the SQL below without quoting, so it must stay a valid unquoted
	 * identifier and match the name used to read that column from the result set.
	 */
	public static final String FIELD_CRS_NAME = "CRS_NAME";
	public static final String FIELD_CRS_ORACLE_HOME = "CRS_ORACLE_HOME";
	public static final String FIELD_CRS_ORACLE_HOME_NAME = "CRS_OH_NAME";
	public static final String FIELD_CRS_VERSION = "CRS_VERSION";
	public static final String FIELD_CRS_PLATFORM_ARU_ID = "CRS_ARU_ID";
	/**
	 * Returns one row per cluster target whose OracleHome property equals the location of an
	 * inventory container from a current host_configuration snapshot. The CRSVersion join is an
	 * outer join (+), so a cluster with no version still appears, with a null CRS_VERSION. The
	 * OracleHome join is inner, so a cluster without that property is dropped. The inventory
	 * subquery is only unique per name, location and platform, so one home location listed under
	 * two container names gives two rows.
	 */
	public static final String REGISTERED_CLUSTERS_QUERY_SQL = "select mgmt_tgt.TARGET_NAME " + FIELD_CRS_NAME+", "+
	  "crs_oh.PROPERTY_VALUE "+FIELD_CRS_ORACLE_HOME+", "+
	  "inv.CONTAINER_NAME "+FIELD_CRS_ORACLE_HOME_NAME+", "+
	  "crs_ver.PROPERTY_VALUE "+FIELD_CRS_VERSION+ ", "+
	  "inv.OUI_PLATFORM "+ FIELD_CRS_PLATFORM_ARU_ID +
	  "  from MGMT_TARGETS mgmt_tgt, " + 
	  "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "+
	  "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID and snap.SNAPSHOT_TYPE = 'host_configuration' "+ 
	  "and snap.target_type = 'host' and snap.is_current = 'Y') inv, "+
	  "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='CRSVersion' and TARGET_TYPE='cluster') crs_ver, "+
	  "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='OracleHome' and TARGET_TYPE='cluster') crs_oh "+
	  "where mgmt_tgt.TARGET_TYPE = 'cluster' and inv.CONTAINER_LOCATION=crs_oh.PROPERTY_VALUE "+
	  "and mgmt_tgt.TARGET_NAME=crs_ver.TARGET_NAME (+) and mgmt_tgt.TARGET_NAME=crs_oh.TARGET_NAME";
	
	/**
	 * These are the column aliases for the cluster database query that follows.
	 */
	public static final String FIELD_RAC_CRS_NAME = "RAC_CRS_NAME";
	public static final String FIELD_RAC_TGT_NAME = "RAC_TGT_NAME";
	public static final String FIELD_RAC_DB_VER = "RAC_DB_VER";
	public static final String FIELD_RAC_ORACLE_HOME = "RAC_ORACLE_HOME";
	public static final String FIELD_RAC_SID = "RAC_SID";
	public static final String FIELD_RAC_SERVICE_NAME = "RAC_SERVICE_NAME";
	public static final String FIELD_RAC_HOME_NAME = "RAC_HOME_NAME";
	public static final String FIELD_RAC_ARU_ID = "RAC_ARU_ID";
	public static final String FIELD_TEMP_DATA_FILE = "TEMP_DATA_FILE";
	/**
	 * Selects rac_database targets whose ClusterName property names an existing cluster target.
	 * The DBVersion, OracleHome, SID and ServiceName joins are all inner joins, so a database that
	 * lacks any of these properties is left out. The datafile join keeps only files in the TEMP
	 * tablespace. A database with no such file is dropped, and one with two TEMP files returns two
	 * rows that differ only in TEMP_DATA_FILE, because unique removes only rows that are identical
	 * in every column.
	 */
	public static final String AVAILABLE_CLUSTER_DATABASES_QUERY_SQL = 
	"select unique tgt_prop.PROPERTY_VALUE "+FIELD_RAC_CRS_NAME+", tgt_prop.TARGET_NAME "+FIELD_RAC_TGT_NAME+", "+
	"rac_dbversion.PROPERTY_VALUE "+FIELD_RAC_DB_VER+", "+
	"rac_oh.PROPERTY_VALUE "+FIELD_RAC_ORACLE_HOME+", " +
	"rac_sid.PROPERTY_VALUE "+FIELD_RAC_SID+", "+
	"rac_sName.PROPERTY_VALUE "+FIELD_RAC_SERVICE_NAME+", "+
	"inv.CONTAINER_NAME "+FIELD_RAC_HOME_NAME+", "+
	"inv.OUI_PLATFORM "+FIELD_RAC_ARU_ID+ ", df.FILE_NAME "
	+FIELD_TEMP_DATA_FILE+
	" from MGMT$TARGET_PROPERTIES tgt_prop, (select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap where "+ 
	"mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID and snap.SNAPSHOT_TYPE='host_configuration' "+
	"and snap.target_type='host' and snap.is_current='Y') inv, "+
	"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='DBVersion' and TARGET_TYPE='rac_database') rac_dbversion, "+
	"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='OracleHome' and TARGET_TYPE='rac_database') rac_oh, "+
	"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='SID' and TARGET_TYPE='rac_database') rac_sid, "+
	"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='ServiceName' and TARGET_TYPE='rac_database') rac_sName, "+ 
	"MGMT$DB_DATAFILES df, MGMT_TARGETS tgts "+
	"where tgt_prop.TARGET_NAME=rac_dbversion.TARGET_NAME "+
	"and tgt_prop.TARGET_NAME=rac_oh.TARGET_NAME "+
	"and tgt_prop.TARGET_NAME=rac_sid.TARGET_NAME  "+ 
	"and tgt_prop.TARGET_NAME=rac_sName.TARGET_NAME "+
	"and tgt_prop.TARGET_TYPE='rac_database' "+
	"and tgt_prop.PROPERTY_NAME='ClusterName' "+
	"and inv.CONTAINER_LOCATION=rac_oh.PROPERTY_VALUE "+ 
	"and tgt_prop.PROPERTY_VALUE IN "+
	"(select TARGET_NAME from MGMT_TARGETS where TARGET_TYPE = 'cluster') and df.target_guid=tgts.TARGET_GUID and tgts.TARGET_NAME=tgt_prop.TARGET_NAME and df.TABLESPACE_NAME='TEMP'";
	
	/**
	 * These are the column aliases for the instance query, which has a database half and an ASM
	 * half.
	 */
	public static final String FIELD_DB_RAC_PARENT = "DB_RAC_PARENT";
	public static final String FIELD_DB_TARGET = "DB_TARGET";
	public static final String FIELD_DB_ORACLE_HOME = "DB_ORACLE_HOME";
	public static final String FIELD_DB_SID = "DB_SID";
	public static final String FIELD_DB_ASM = "DB_ASM";
	public static final String FIELD_ASM_TARGET_NAME = "ASM_TARGET_NAME";
	public static final String FIELD_ASM_ORACLE_HOME = "ASM_ORACLE_HOME";
	public static final String FIELD_ASM_SID = "ASM_SID";
	public static final String FIELD_ASM_HOME_NAME = "ASM_HOME_NAME";
	public static final String FIELD_ASM_ARU_ID = "ASM_ARU_ID";
	public static final String FIELD_DB_HOME_NAME = "DB_HOME_NAME";
	public static final String FIELD_DB_ARU_ID = "DB_ARU_ID";
	/**
	 * Lists each oracle_database that is linked to a rac_database through the rac_instance
	 * association. OracleHome, SID and a matching inventory container are required for the
	 * instance to appear. The OSMInstance property, the osm_instance it names and that instance's
	 * inventory home are all outer joined. So for an instance without ASM, every ASM_ column and
	 * DB_ASM come back null, while the row is still returned. inv_asm repeats the inv subquery
	 * under another alias so that the ASM home can be matched on its own location.
	 */
	public static final String AVAILABLE_DATABASES_INSTANCES_QUERY_SQL = 
		"SELECT rac_parent.SOURCE_TARGET_NAME "+FIELD_DB_RAC_PARENT+", "+
		"db_oh.TARGET_NAME "+FIELD_DB_TARGET+", "+
		"db_oh.PROPERTY_VALUE "+FIELD_DB_ORACLE_HOME+", "+
		"db_sid.PROPERTY_VALUE  "+FIELD_DB_SID+", "+
		"db_osm.PROPERTY_VALUE "+FIELD_DB_ASM+", "+
		"osm_oh.TARGET_NAME as "+FIELD_ASM_TARGET_NAME+", "+
		"osm_oh.PROPERTY_VALUE "+FIELD_ASM_ORACLE_HOME+", "+
		"osm_sid.PROPERTY_VALUE "+FIELD_ASM_SID+", "+
		"inv_asm.CONTAINER_NAME "+FIELD_ASM_HOME_NAME+", "+
		"inv_asm.OUI_PLATFORM "+FIELD_ASM_ARU_ID+", "+
		"inv.CONTAINER_NAME "+FIELD_DB_HOME_NAME+", "+
		"inv.OUI_PLATFORM "+FIELD_DB_ARU_ID+" "+
	    " FROM  "+ 
		"(select SOURCE_TARGET_NAME, ASSOC_TARGET_NAME from MGMT$TARGET_ASSOCIATIONS where SOURCE_TARGET_TYPE='rac_database' "+
		"and ASSOC_TARGET_TYPE='oracle_database' and ASSOC_DEF_NAME='rac_instance') rac_parent, "+
		"(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "+
		"and snap.SNAPSHOT_TYPE='host_configuration' and snap.target_type='host' and snap.is_current='Y') inv,  " + 
		"(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "+
		"and snap.SNAPSHOT_TYPE='host_configuration' and snap.target_type='host' and snap.is_current='Y') inv_asm, "+
		"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='OracleHome' and TARGET_TYPE='oracle_database') db_oh, "+
		"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='SID' and TARGET_TYPE='oracle_database') db_sid, "+
		"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='OSMInstance' and TARGET_TYPE='oracle_database') db_osm, "+
		"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='OracleHome' and TARGET_TYPE='osm_instance') osm_oh, "+
		"(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='SID' and TARGET_TYPE='osm_instance') osm_sid "+
		"WHERE db_oh.TARGET_NAME=rac_parent.ASSOC_TARGET_NAME and db_oh.TARGET_NAME=db_sid.TARGET_NAME and db_oh.TARGET_NAME=db_osm.TARGET_NAME (+) and osm_sid.TARGET_NAME=osm_oh.TARGET_NAME (+) "+
		"and db_osm.PROPERTY_VALUE=osm_sid.PROPERTY_VALUE (+)"+
		"and osm_oh.PROPERTY_VALUE=inv_asm.CONTAINER_LOCATION (+) and inv.CONTAINER_LOCATION=db_oh.PROPERTY_VALUE";



	
	/**
	 * CLUSTER_RAC_DB_HOSTS spells out TYPE, TGT_NAME and TGT_HOST as literal text rather than
	 * splicing these constants, so renaming a constant does not change that query.
	 */
	public static final String FIELD_TYPE = "TYPE";
	public static final String FIELD_TGT_NAME = "TGT_NAME";
	public static final String FIELD_TGT_HOST = "TGT_HOST";
	// MessageFormat pattern: quotes are doubled and {0} takes the database target names
	public static final String CLUSTER_RAC_DB_HOSTS =  "SELECT unique mta.SOURCE_TARGET_TYPE TYPE, mta.SOURCE_TARGET_NAME TGT_NAME, mta.ASSOC_TARGET_NAME TGT_HOST "+
	"FROM MGMT$TARGET_ASSOCIATIONS mta, (select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME=''OracleHome'' and TARGET_TYPE=''cluster'') crs_oh, "+
	"MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "+
	"WHERE mta.SOURCE_TARGET_TYPE=''cluster'' "+
	"AND mta.ASSOC_TARGET_TYPE=''host'' "+
	"AND mta.ASSOC_DEF_NAME=''contains'' "+
	"AND mta.SOURCE_TARGET_NAME=crs_oh.TARGET_NAME " +
	"AND mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "+
	"AND snap.SNAPSHOT_TYPE=''host_configuration'' " +
	"AND snap.target_type=''host'' " + 
	"AND snap.is_current = ''Y'' " +
	"AND snap.TARGET_NAME=mta.ASSOC_TARGET_NAME "+
	"UNION ALL "+
	"SELECT SOURCE_TARGET_TYPE TYPE, SOURCE_TARGET_NAME TGT_NAME, ASSOC_TARGET_NAME TGT_HOST "+
	"FROM MGMT$TARGET_ASSOCIATIONS "+
	"WHERE SOURCE_TARGET_TYPE=''rac_database'' "+
	"AND ASSOC_TARGET_TYPE=''host'' "+
	"AND ASSOC_DEF_NAME=''hosted_by'' "+
	"UNION ALL "+
	"SELECT SOURCE_TARGET_TYPE TYPE, SOURCE_TARGET_NAME TGT_NAME, ASSOC_TARGET_NAME TGT_HOST "+
	"FROM MGMT$TARGET_ASSOCIATIONS "+
	"WHERE SOURCE_TARGET_TYPE=''oracle_database'' "+
	"AND ASSOC_TARGET_TYPE=''host'' "+
	"AND ASSOC_DEF_NAME=''hosted_by'' "+
	"AND SOURCE_TARGET_NAME IN ({0}) "+
	" ORDER BY TYPE, TGT_NAME, TGT_HOST";

	/**
	 * main prints the pattern unformatted, so the output still shows doubled quotes and a literal
	 * {0} and is not runnable SQL as printed. The second query prints as plain SQL.
	 */
	public static void main(String args[]) {
		System.out.println(CLUSTER_RAC_DB_HOSTS);
		System.out.println(REGISTERED_CLUSTERS_QUERY_SQL);
	}
	
	
}
