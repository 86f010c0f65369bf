/*
 * Holds the SQL text and result-column names used to read clusters, their RAC databases, the
 * instances of those databases, the hosts they run on and stored credentials from repository
 * tables and views. Each FIELD constant repeats a column alias from the select list of the query
 * that follows it, so code reading a result set can fetch columns by these names, and an alias
 * changed in one place must be changed in the other. Most attributes come from a separate subquery
 * on MGMT$TARGET_PROPERTIES, filtered by property name and target type and joined by target name.
 * An install container is found by matching its location from a current host_configuration
 * snapshot against an OracleHome property value.
 */
package oracle.sysman.db.ec.ui;

/** This class captures the SQL statements used to extend a cluster
 *  
 */

public class ExtendClusterSQL {
    
    // Clusterware
    public static final String FIELD_CRS_NAME = "CRS_NAME";
    /**
     * Value of the cluster's OracleHome property; the query also matches it against inventory
     * container locations, so a cluster is listed only when a current host snapshot holds a
     * container at exactly that path.
     */
    public static final String FIELD_CRS_ORACLE_HOME = "CRS_ORACLE_HOME";
    /**
     * Container name of that inventory entry, not the cluster target name.
     */
    public static final String FIELD_CRS_ORACLE_HOME_NAME = "CRS_OH_NAME";
    /**
     * Taken from the CRSVersion property through an outer join, so this column is null when the
     * property is missing and the cluster row is still returned.
     */
    public static final String FIELD_CRS_VERSION = "CRS_VERSION";
    /**
     * OUI_PLATFORM of the matched container, read under this alias.
     */
    public static final String FIELD_CRS_PLATFORM_ARU_ID = "CRS_ARU_ID";
    
    /**
     * One row per cluster target that has an OracleHome property (an inner join, so clusters
     * without it are dropped) and a matching current container. UNIQUE in the inventory subquery
     * folds identical container rows from several host snapshots. Only rows whose name, location
     * and platform all match are folded. Example: cluster c1 with home /u01/crs found on two hosts
     * as crsHome with the same platform gives one row. If one host names the container crsHome2,
     * c1 gives two rows.
     */
    public static final String REGISTERED_CLUSTERS_QUERY_SQL = 
       "select mgmt_tgt.TARGET_NAME CRS_NAME, "                   +
              "crs_oh.PROPERTY_VALUE CRS_ORACLE_HOME, "           +
              "inv.CONTAINER_NAME CRS_OH_NAME, "                  +
              "crs_ver.PROPERTY_VALUE CRS_VERSION, "              +
              "inv.OUI_PLATFORM CRS_ARU_ID "                      +
       "from " +
         "MGMT_TARGETS mgmt_tgt, "                                +
         "(select unique CONTAINER_NAME, "                        +
                        "CONTAINER_LOCATION, "                    +
                        "OUI_PLATFORM "                           +
          "from MGMT_INV_CONTAINER mgmt_inv, "                    +
                "MGMT_ECM_SNAPSHOT snap "                         +
          "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "      +
                "and snap.SNAPSHOT_TYPE = 'host_configuration' "  +
                "and snap.target_type = 'host' "                  +
                "and snap.is_current = 'Y') inv, "                +
         "(select TARGET_NAME, "                                  +
                 "PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "    + 
          "where PROPERTY_NAME='CRSVersion' "                     + 
                 "and TARGET_TYPE='cluster') crs_ver, "           +
         "(select TARGET_NAME, "                                  +
                 "PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "    +
          "where PROPERTY_NAME='OracleHome' "                     +
                 "and TARGET_TYPE='cluster') crs_oh "             + 
       "where mgmt_tgt.TARGET_TYPE = 'cluster' "                  +
        "and inv.CONTAINER_LOCATION=crs_oh.PROPERTY_VALUE "       +
        "and mgmt_tgt.TARGET_NAME=crs_ver.TARGET_NAME (+) "       +
        "and mgmt_tgt.TARGET_NAME=crs_oh.TARGET_NAME";

    // RAC Databases in the Cluster
    public static final String FIELD_RAC_CRS_NAME = "RAC_CRS_NAME";
    /**
     * Name of the rac_database target; the four property subqueries join on it.
     */
    public static final String FIELD_RAC_TGT_NAME = "RAC_TGT_NAME";
    /**
     * DBVersion property of the RAC database.
     */
    public static final String FIELD_RAC_DB_VER = "RAC_DB_VER";
    /**
     * OracleHome property, also used to find the inventory container for RAC_HOME_NAME and
     * RAC_ARU_ID.
     */
    public static final String FIELD_RAC_ORACLE_HOME = "RAC_ORACLE_HOME";
    /**
     * SID property of the RAC database target.
     */
    public static final String FIELD_RAC_SID = "RAC_SID";
    /**
     * ServiceName property of the RAC database target.
     */
    public static final String FIELD_RAC_SERVICE_NAME = "RAC_SERVICE_NAME";
    public static final String FIELD_RAC_HOME_NAME = "RAC_HOME_NAME";
    public static final String FIELD_RAC_ARU_ID = "RAC_ARU_ID";
 
    /**
     * Starts from each rac_database's ClusterName property, whose value becomes RAC_CRS_NAME and
     * can be matched to CRS_NAME from the cluster query. All joins are inner joins: a RAC database
     * lacking any of DBVersion, OracleHome, SID or ServiceName, lacking a current container at its
     * home, or naming a cluster that is not a cluster target in MGMT_TARGETS, yields no row.
     */
    public static final String AVAILABLE_CLUSTER_DATABASES_QUERY_SQL =
        "select tgt_prop.PROPERTY_VALUE RAC_CRS_NAME, "            +
               "tgt_prop.TARGET_NAME RAC_TGT_NAME, "               +
               "rac_dbversion.PROPERTY_VALUE RAC_DB_VER, "         +
               "rac_oh.PROPERTY_VALUE RAC_ORACLE_HOME, "           +
               "rac_sid.PROPERTY_VALUE RAC_SID, "                  +
               "rac_sName.PROPERTY_VALUE RAC_SERVICE_NAME, "       +      
               "inv.CONTAINER_NAME RAC_HOME_NAME, "                +
               "inv.OUI_PLATFORM RAC_ARU_ID "                      +
        "from MGMT$TARGET_PROPERTIES tgt_prop, "                   + 
        "(select unique CONTAINER_NAME, "                           +
                       "CONTAINER_LOCATION, "                       +
                       "OUI_PLATFORM "                              +
          "from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap " +
          "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "        +
                "and snap.SNAPSHOT_TYPE='host_configuration' "      +
                "and snap.target_type='host' "                      +
                "and snap.is_current='Y') inv, "                    +
        "(select TARGET_NAME, "                                     +
                "PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "       +
         "where PROPERTY_NAME='DBVersion' "                         +
               "and TARGET_TYPE='rac_database') rac_dbversion, "    +
        "(select TARGET_NAME, "                                     + 
                "PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "       + 
         "where PROPERTY_NAME='OracleHome' "                        +
               "and TARGET_TYPE='rac_database') rac_oh, "           +
        "(select TARGET_NAME, "                                     + 
                "PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "       + 
         "where PROPERTY_NAME='SID' "                               +
               "and TARGET_TYPE='rac_database') rac_sid, "          +
        "(select TARGET_NAME, "                                     + 
                "PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "       + 
         "where PROPERTY_NAME='ServiceName' "                       +
               "and TARGET_TYPE='rac_database') rac_sName "         +
        "where tgt_prop.TARGET_NAME=rac_dbversion.TARGET_NAME "     +
          "and tgt_prop.TARGET_NAME=rac_oh.TARGET_NAME "            +
          "and tgt_prop.TARGET_NAME=rac_sid.TARGET_NAME  "          +
          "and tgt_prop.TARGET_NAME=rac_sName.TARGET_NAME "         +
          "and tgt_prop.TARGET_TYPE='rac_database' "                + 
          "and tgt_prop.PROPERTY_NAME='ClusterName' "               +
          "and inv.CONTAINER_LOCATION=rac_oh.PROPERTY_VALUE "       +
          "and tgt_prop.PROPERTY_VALUE IN (select TARGET_NAME from " + 
                   "MGMT_TARGETS where TARGET_TYPE = 'cluster')";
    
     // List of DB instances of RAC databases
    public static final String FIELD_DB_RAC_PARENT = "DB_RAC_PARENT";
    /**
     * Name of the oracle_database instance target linked to DB_RAC_PARENT through a rac_instance
     * association.
     */
    public static final String FIELD_DB_TARGET = "DB_TARGET";
    /**
     * OracleHome property of the instance, joined to the inv subquery for DB_HOME_NAME and
     * DB_ARU_ID.
     */
    public static final String FIELD_DB_ORACLE_HOME = "DB_ORACLE_HOME";
    public static final String FIELD_DB_SID = "DB_SID";
    /**
     * OSMInstance property value, outer-joined, so it is null for instances without that property.
     */
    public static final String FIELD_DB_ASM = "DB_ASM";
    /**
     * Filled by a chain of outer joins: DB_ASM is matched to the SID of an osm_instance, that
     * instance's OracleHome is read, and that home is matched to the inv_asm container. Any broken
     * link leaves the later ASM columns null.
     */
    public static final String FIELD_ASM_TARGET_NAME = "ASM_TARGET_NAME"; // optional field
    public static final String FIELD_ASM_ORACLE_HOME = "ASM_ORACLE_HOME"; // optional field
    public static final String FIELD_ASM_SID = "ASM_SID"; // optional field
    /**
     * Container name of the ASM home from inv_asm, null when no current container sits at
     * ASM_ORACLE_HOME.
     */
    public static final String FIELD_ASM_HOME_NAME = "ASM_HOME_NAME"; 
    public static final String FIELD_ASM_ARU_ID = "ASM_ARU_ID";
    /**
     * Container name of the database instance home; this join is inner, so an instance without a
     * matching container is left out.
     */
    public static final String FIELD_DB_HOME_NAME = "DB_HOME_NAME";
    public static final String FIELD_DB_ARU_ID = "DB_ARU_ID"; 
    
    /**
     * inv and inv_asm are two copies of the same inventory subquery, so the database home and the
     * ASM home each join to their own container row. ASM instances are matched by SID value alone.
     * An instance whose OSMInstance is +ASM1 therefore gives one row per osm_instance target with
     * SID +ASM1, repeating the database columns in each.
     */
    public static final String AVAILABLE_DATABASES_INSTANCES_QUERY_SQL = 
        "SELECT rac_parent.SOURCE_TARGET_NAME DB_RAC_PARENT, " +
               "db_oh.TARGET_NAME DB_TARGET, " +
               "db_oh.PROPERTY_VALUE DB_ORACLE_HOME, " +
               "db_sid.PROPERTY_VALUE DB_SID, " +
               "db_osm.PROPERTY_VALUE DB_ASM, " +
               "osm_oh.TARGET_NAME as ASM_TARGET_NAME, " +
               "osm_oh.PROPERTY_VALUE ASM_ORACLE_HOME, " +
               "osm_sid.PROPERTY_VALUE ASM_SID, " +
               "inv_asm.CONTAINER_NAME ASM_HOME_NAME, " +
               "inv_asm.OUI_PLATFORM ASM_ARU_ID, " +
               "inv.CONTAINER_NAME DB_HOME_NAME, " + 
               "inv.OUI_PLATFORM DB_ARU_ID " +
        "FROM  " +
        "(select SOURCE_TARGET_NAME, " +
                "ASSOC_TARGET_NAME " +
         "from MGMT$TARGET_ASSOCIATIONS " +
         "where SOURCE_TARGET_TYPE='rac_database' " +
               "and ASSOC_TARGET_TYPE='oracle_database' " +
               "and ASSOC_DEF_NAME='rac_instance') rac_parent, " +
        "(select unique CONTAINER_NAME, " +
                       "CONTAINER_LOCATION, " +
                       "OUI_PLATFORM " +
         "from MGMT_INV_CONTAINER mgmt_inv, " +
               "MGMT_ECM_SNAPSHOT snap " +
         "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID " +
               "and snap.SNAPSHOT_TYPE='host_configuration' " +
               "and snap.target_type='host' " +
               "and snap.is_current='Y') inv,  " + 
        "(select unique CONTAINER_NAME, " +
                       "CONTAINER_LOCATION, " +
                       "OUI_PLATFORM " +
         "from MGMT_INV_CONTAINER mgmt_inv, " +
               "MGMT_ECM_SNAPSHOT snap " +
         "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID " +
               "and snap.SNAPSHOT_TYPE='host_configuration' " +
               "and snap.target_type='host' " +
               "and snap.is_current='Y') inv_asm, " +
        "(select TARGET_NAME, " +
                "PROPERTY_VALUE " +
         "from MGMT$TARGET_PROPERTIES " +
         "where PROPERTY_NAME='OracleHome' " +
               "and TARGET_TYPE='oracle_database') db_oh, " +
        "(select TARGET_NAME, " +
                "PROPERTY_VALUE " +
         "from MGMT$TARGET_PROPERTIES " +
         "where PROPERTY_NAME='SID' " +
               "and TARGET_TYPE='oracle_database') db_sid, " +
        "(select TARGET_NAME, " +
                "PROPERTY_VALUE " +
         "from MGMT$TARGET_PROPERTIES " +
         "where PROPERTY_NAME='OSMInstance' " +
               "and TARGET_TYPE='oracle_database') db_osm, " +
        "(select TARGET_NAME, " +
                "PROPERTY_VALUE " +
         "from MGMT$TARGET_PROPERTIES " +
         "where PROPERTY_NAME='OracleHome' " +
               "and TARGET_TYPE='osm_instance') osm_oh, " +
        "(select TARGET_NAME, " +
                "PROPERTY_VALUE " +
         "from MGMT$TARGET_PROPERTIES " +
         "where PROPERTY_NAME='SID' " +
               "and TARGET_TYPE='osm_instance') osm_sid " +
        "WHERE db_oh.TARGET_NAME=rac_parent.ASSOC_TARGET_NAME " +
          "and db_oh.TARGET_NAME=db_sid.TARGET_NAME  " +
          "and db_oh.TARGET_NAME=db_osm.TARGET_NAME (+) " +
          "and osm_sid.TARGET_NAME=osm_oh.TARGET_NAME (+) " +
          "and db_osm.PROPERTY_VALUE=osm_sid.PROPERTY_VALUE (+) " +
          "and osm_oh.PROPERTY_VALUE=inv_asm.CONTAINER_LOCATION (+) " +
          "and inv.CONTAINER_LOCATION=db_oh.PROPERTY_VALUE";

    // Hosts of clusters, RAC databases and the database instances listed in {0}
    public static final String FIELD_TYPE = "TYPE";
    /**
     * TYPE is the source target type and TGT_NAME the source target name; TGT_HOST is the name of
     * the associated host.
     */
    public static final String FIELD_TGT_NAME = "TGT_NAME";
    public static final String FIELD_TGT_HOST = "TGT_HOST";

    /**
     * Three branches joined by UNION ALL list cluster hosts via the contains association, and RAC
     * database hosts and named instance hosts via hosted_by. The quotes are doubled and {0} is a
     * placeholder, as java.text.MessageFormat patterns need. Formatting the pattern turns each ''
     * into ' and inserts the argument unchanged, so an argument such as 'db_1','db_2' becomes the
     * IN list. ORDER BY TYPE sorts cluster rows first, then oracle_database, then rac_database.
     */
    public static final String CLUSTER_RAC_DB_HOSTS =
            "SELECT SOURCE_TARGET_TYPE TYPE, " +
                   "SOURCE_TARGET_NAME TGT_NAME, " +
                   "ASSOC_TARGET_NAME TGT_HOST " +
            "FROM MGMT$TARGET_ASSOCIATIONS " +
            "WHERE SOURCE_TARGET_TYPE=''cluster'' " +
            "AND ASSOC_TARGET_TYPE=''host'' " +
            "AND ASSOC_DEF_NAME=''contains'' " +
            "UNION ALL " +
            "SELECT SOURCE_TARGET_TYPE TYPE, " +
                   "SOURCE_TARGET_NAME TGT_NAME, " +
                   "ASSOC_TARGET_NAME TGT_HOST " +
            "FROM MGMT$TARGET_ASSOCIATIONS " +
            "WHERE SOURCE_TARGET_TYPE=''rac_database'' " +
            "AND ASSOC_TARGET_TYPE=''host'' " +
            "AND ASSOC_DEF_NAME=''hosted_by'' " +
            "UNION ALL " +
            "SELECT SOURCE_TARGET_TYPE TYPE, " +
                   "SOURCE_TARGET_NAME TGT_NAME, " +
                   "ASSOC_TARGET_NAME TGT_HOST " +
            "FROM MGMT$TARGET_ASSOCIATIONS " +
            "WHERE SOURCE_TARGET_TYPE=''oracle_database'' " +
            "AND ASSOC_TARGET_TYPE=''host'' " +
            "AND ASSOC_DEF_NAME=''hosted_by'' " +
            "AND SOURCE_TARGET_NAME IN ({0}) " +
            " ORDER BY TYPE, TGT_NAME, TGT_HOST";
    // Credentials query fields
    public static final String FIELD_TARGET_NAME = "TARGET_NAME";
    /**
     * Target type of the credential owner, limited by CREDENTIALS_QUERY to host, cluster,
     * rac_database or osm_instance.
     */
    public static final String FIELD_TARGET_TYPE = "TARGET_TYPE";
    /**
     * Either HostPassword or DBPassword, the only credential types the query selects.
     */
    public static final String FIELD_CREDS_TYPE = "CREDS_TYPE";
    /**
     * KEY_VALUE of the credential row, read under this alias.
     */
    public static final String FIELD_USERNAME = "USERNAME";
    /**
     * Column holding the result of DECRYPT applied to CREDENTIAL_VALUE inside the query.
     */
    public static final String FIELD_PASSWORD = "PASSWORD";
    /**
     * Name of the target referenced by the credential's ASSOC_TARGET_GUID, found through a second
     * copy of MGMT_TARGETS. Rows are sorted by type, name and credential type, and SELECT UNIQUE
     * drops rows that match in every column.
     */
    public static final String FIELD_HOST = "HOST";
    
    // Host and database credentials of host, cluster, RAC database and
    // ASM instance targets
    public static final String CREDENTIALS_QUERY =
            "SELECT UNIQUE " +
            "tgt.TARGET_NAME TARGET_NAME, " +
            "tgt.TARGET_TYPE TARGET_TYPE, " +
            "creds.CREDENTIAL_TYPE_COLUMN CREDS_TYPE, " +
            "creds.KEY_VALUE USERNAME, " +
            "DECRYPT(creds.CREDENTIAL_VALUE) PASSWORD, " +
            "tgts2.TARGET_NAME HOST " +
            "FROM MGMT_TARGETS tgt, " +
            "MGMT_TARGET_CREDENTIALS tgt_creds, " +
            "MGMT_CREDENTIALS2 creds, " +
            "(select TARGET_NAME, TARGET_GUID from MGMT_TARGETS) tgts2 " +
            "WHERE tgt.TARGET_GUID=tgt_creds.TARGET_GUID " +
            "AND tgt_creds.CREDENTIAL_GUID=creds.CREDENTIAL_GUID " +
            "AND tgts2.TARGET_GUID=creds.ASSOC_TARGET_GUID " +
            "AND tgt.TARGET_TYPE IN ('host', 'cluster', 'rac_database', 'osm_instance') " +
            "AND creds.CREDENTIAL_TYPE_COLUMN  IN ('HostPassword', 'DBPassword') " +
            "ORDER BY TARGET_TYPE, TARGET_NAME, CREDS_TYPE";

    /**
     * Prints the cluster, cluster database and instance queries to standard output with a label
     * each. CLUSTER_RAC_DB_HOSTS and CREDENTIALS_QUERY are not printed.
     */
    public static void main(String[] args){
        // show the clusterware query
        System.out.println("Clusterware query = " + REGISTERED_CLUSTERS_QUERY_SQL);

        // show the clusterware databases query
        System.out.println("Cluster Databases query = " + AVAILABLE_CLUSTER_DATABASES_QUERY_SQL);

        // show the clusterware database instances query
        System.out.println("Databases Instances query = " + AVAILABLE_DATABASES_INSTANCES_QUERY_SQL);
    }
    
}
