/*
 * Collects the SQL text used to gather what a node deletion needs from the management repository:
 * registered clusters, the cluster databases on them, their instances with any ASM instance, the
 * hosts of each, and stored host and database credentials. Each query renames its result columns
 * to the FIELD_ constants declared just before it, so code reading a row by column name should use
 * those constants rather than literal names. The three inventory queries join target properties to
 * current host_configuration snapshots by matching an Oracle home path to a container location.
 * CLUSTER_RAC_DB_HOSTS is a pattern that must be formatted before it can run.
 */
package oracle.sysman.db.dn.ui;

/**
 * Has only static constants and a main that prints three of the queries; nothing here opens a
 * connection or runs SQL.
 */
public class DeleteNodeSQL {
    // Clusterware in ECM/Inv - Query Names
    
    //Field names for Clusterware from ECM Inv
    public static final String FIELD_CRS_NAME = "CRS_NAME";
    public static final String FIELD_CRS_ORACLE_HOME = "CRS_ORACLE_HOME";
    /**
     * Its value, CRS_OH_NAME, differs from the constant's name, and result columns are found by
     * value, so read the column through the constant.
     */
    public static final String FIELD_CRS_ORACLE_HOME_NAME = "CRS_OH_NAME";
    public static final String FIELD_CRS_VERSION = "CRS_VERSION";
    /**
     * Aliases inv.OUI_PLATFORM, the platform column of the inventory container, not a separate ARU
     * column.
     */
    public static final String FIELD_CRS_PLATFORM_ARU_ID = "CRS_ARU_ID";


    /**
     * Returns one row per cluster target and matching inventory container. The cluster's
     * OracleHome property must equal a container location from a current host_configuration
     * snapshot of a host, or the cluster drops out. Only the CRSVersion join carries (+), so a
     * cluster with no CRSVersion property still appears with a null CRS_VERSION. SELECT UNIQUE in
     * the inv subquery collapses identical name, location and platform triples, as when each node
     * reports the same home. Containers at the same path with different names or platforms still
     * give separate rows: a cluster home path recorded under two home names yields two rows.
     */
    public static final String REGISTERED_CLUSTERS_QUERY_SQL =
            "select mgmt_tgt.TARGET_NAME " + FIELD_CRS_NAME + ", "             + 
                   "crs_oh.PROPERTY_VALUE " + FIELD_CRS_ORACLE_HOME + ", "     + 
                   "inv.CONTAINER_NAME " + FIELD_CRS_ORACLE_HOME_NAME + ", "   +                    
                   "crs_ver.PROPERTY_VALUE " + FIELD_CRS_VERSION + ", "        + 
                   "inv.OUI_PLATFORM " + FIELD_CRS_PLATFORM_ARU_ID + " "       +                    
                   "from MGMT_TARGETS mgmt_tgt, "                              + 
                   "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM " + 
                   "from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "         + 
                   "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "                  + 
                   "and snap.SNAPSHOT_TYPE = 'host_configuration' "                    + 
                   "and snap.target_type = 'host' "                                    + 
                   "and snap.is_current = 'Y') inv, "                                  + 
                   "(select TARGET_NAME, PROPERTY_VALUE "                              + 
                   "from MGMT$TARGET_PROPERTIES "                                      + 
                   "where PROPERTY_NAME='CRSVersion' "                                 + 
                   "and TARGET_TYPE='cluster') crs_ver, "                              + 
                   "(select TARGET_NAME, PROPERTY_VALUE "                              + 
                   "from MGMT$TARGET_PROPERTIES "                                      + 
                   "where PROPERTY_NAME='OracleHome' "                                 + 
                   "and TARGET_TYPE='cluster') crs_oh "                                + 
                   "where mgmt_tgt.TARGET_TYPE = 'cluster' "                           + 
                   "and inv.CONTAINER_LOCATION=crs_oh.PROPERTY_VALUE "                 + 
                   "and mgmt_tgt.TARGET_NAME=crs_ver.TARGET_NAME (+) "                 + 
                   "and mgmt_tgt.TARGET_NAME=crs_oh.TARGET_NAME";


    //RAC in ECM/Inv - Query Names

    //Field names from RAC query from ECM Inv
        public static final String FIELD_RAC_CRS_NAME = "RAC_CRS_NAME";
        /**
         * FIELD_RAC_CRS_NAME carries the rac_database's ClusterName property value, and this alias
         * carries the rac_database target name itself; FIELD_RAC_ARU_ID, like
         * FIELD_CRS_PLATFORM_ARU_ID, aliases inv.OUI_PLATFORM.
         */
        public static final String FIELD_RAC_TGT_NAME = "RAC_TGT_NAME";
        /**
         * Filled from the DBVersion property of the rac_database target.
         */
        public static final String FIELD_RAC_DB_VER = "RAC_DB_VER";
        public static final String FIELD_RAC_ORACLE_HOME = "RAC_ORACLE_HOME";
        public static final String FIELD_RAC_SID = "RAC_SID";
        public static final String FIELD_RAC_SERVICE_NAME = "RAC_SERVICE_NAME";
        public static final String FIELD_RAC_HOME_NAME = "RAC_HOME_NAME";
        public static final String FIELD_RAC_ARU_ID = "RAC_ARU_ID";

    /**
     * Lists rac_database targets whose ClusterName property names an existing cluster target, one
     * row per database and matching inventory container. All four property subqueries are inner
     * joins, so a database missing any of DBVersion, OracleHome, SID or ServiceName is left out.
     * Its OracleHome must also match a current host inventory container location. The IN subquery
     * only checks that the cluster exists in MGMT_TARGETS and does not require the cluster's own
     * home to be in inventory, so a database can be listed here whose cluster is absent from
     * REGISTERED_CLUSTERS_QUERY_SQL.
     */
    public static final String AVAILABLE_CLUSTER_DATABASES_QUERY_SQL =
            "select tgt_prop.PROPERTY_VALUE " + FIELD_RAC_CRS_NAME + ", "            +
                   "tgt_prop.TARGET_NAME " + FIELD_RAC_TGT_NAME + ", "                + 
                   "rac_dbversion.PROPERTY_VALUE " + FIELD_RAC_DB_VER + ", "                 +                    
                   "rac_oh.PROPERTY_VALUE " + FIELD_RAC_ORACLE_HOME + ", "            + 
                   "rac_sid.PROPERTY_VALUE " + FIELD_RAC_SID + ", "                   + 
                   "rac_sName.PROPERTY_VALUE " + FIELD_RAC_SERVICE_NAME + ", "        + 
                   "inv.CONTAINER_NAME " + FIELD_RAC_HOME_NAME + ", "                 +                    
                   "inv.OUI_PLATFORM " + FIELD_RAC_ARU_ID + " "                       +
                   "from MGMT$TARGET_PROPERTIES tgt_prop, "                             + 
                   "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM "   + 
                   "from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "           + 
                   "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "                    + 
                   "and snap.SNAPSHOT_TYPE='host_configuration' "                        + 
                   "and snap.target_type='host' "                                        + 
                   "and snap.is_current='Y') inv, "                                      + 
                   "(select TARGET_NAME, PROPERTY_VALUE "                                + 
                   "from MGMT$TARGET_PROPERTIES "                                        + 
                   "where PROPERTY_NAME='DBVersion' "                                    + 
                   "and TARGET_TYPE='rac_database') rac_dbversion, "                     + 
                   "(select TARGET_NAME, PROPERTY_VALUE "                                + 
                   "from MGMT$TARGET_PROPERTIES "                                        + 
                   "where PROPERTY_NAME='OracleHome' "                                   + 
                   "and TARGET_TYPE='rac_database') rac_oh, "                            + 
                   "(select TARGET_NAME, PROPERTY_VALUE "                                + 
                   "from MGMT$TARGET_PROPERTIES "                                        + 
                   "where PROPERTY_NAME='SID' "                                          + 
                   "and TARGET_TYPE='rac_database') rac_sid, "                           + 
                   "(select TARGET_NAME, PROPERTY_VALUE "                                + 
                   "from MGMT$TARGET_PROPERTIES "                                        + 
                   "where PROPERTY_NAME='ServiceName' "                                  + 
                   "and TARGET_TYPE='rac_database') rac_sName "                          + 
                   "where tgt_prop.TARGET_NAME=rac_dbversion.TARGET_NAME "               + 
                   "and tgt_prop.TARGET_NAME=rac_oh.TARGET_NAME "                        + 
                   "and tgt_prop.TARGET_NAME=rac_sid.TARGET_NAME  "                      + 
                   "and tgt_prop.TARGET_NAME=rac_sName.TARGET_NAME "                     + 
                   "and tgt_prop.TARGET_TYPE='rac_database' "                            + 
                   "and tgt_prop.PROPERTY_NAME='ClusterName' "                           + 
                   "and inv.CONTAINER_LOCATION=rac_oh.PROPERTY_VALUE "                   + 
                   "and tgt_prop.PROPERTY_VALUE IN " + 
                   "(select TARGET_NAME from MGMT_TARGETS where TARGET_TYPE = 'cluster')";


    //Database in ECM/Inv - Query Names
    //Field names for Database from ECM Inv
            public static final String FIELD_DB_RAC_PARENT = "DB_RAC_PARENT";
            /**
             * DB_RAC_PARENT is the rac_database that owns the instance through the rac_instance
             * association. DB_ASM holds the instance's OSMInstance property, which is used to find
             * the ASM instance that fills the ASM_ columns; those columns are null when no match
             * is found.
             */
            public static final String FIELD_DB_TARGET = "DB_TARGET";
            public static final String FIELD_DB_ORACLE_HOME = "DB_ORACLE_HOME";
            public static final String FIELD_DB_SID = "DB_SID";
            public static final String FIELD_DB_ASM = "DB_ASM";
            /**
             * The only alias written with AS in its query; Oracle SQL accepts a column alias with
             * or without that keyword.
             */
            public static final String FIELD_ASM_TARGET_NAME = "ASM_TARGET_NAME";
            public static final String FIELD_ASM_ORACLE_HOME = "ASM_ORACLE_HOME";
            public static final String FIELD_ASM_SID = "ASM_SID";
            public static final String FIELD_ASM_HOME_NAME = "ASM_HOME_NAME";
            public static final String FIELD_ASM_ARU_ID = "ASM_ARU_ID";
            public static final String FIELD_DB_HOME_NAME = "DB_HOME_NAME";
            public static final String FIELD_DB_ARU_ID = "DB_ARU_ID";

    /**
     * Returns each oracle_database instance that a rac_database links through rac_instance,
     * provided it has OracleHome and SID properties and a current inventory container at that
     * home. ASM data hangs off an optional (+) chain: the OSMInstance value, then the osm_instance
     * whose SID equals it, then that target's OracleHome, then a container at that path in
     * inv_asm, a second copy of inv. Example: OSMInstance asm1 finds the osm_instance with SID
     * asm1 and home /u01/asm, whose container at /u01/asm fills ASM_HOME_NAME. Without an
     * OSMInstance property, DB_ASM and every ASM_ column is null. Two osm_instance targets sharing
     * that SID give two rows.
     */
    public static final String AVAILABLE_DATABASES_INSTANCES_QUERY_SQL =
                "SELECT rac_parent.SOURCE_TARGET_NAME " + FIELD_DB_RAC_PARENT + ", "    + 
                       "db_oh.TARGET_NAME " + FIELD_DB_TARGET + ", "                    + 
                       "db_oh.PROPERTY_VALUE " + FIELD_DB_ORACLE_HOME + ", "         +                    
                       "db_sid.PROPERTY_VALUE " + FIELD_DB_SID + ", "                     + 
                       "db_osm.PROPERTY_VALUE " + FIELD_DB_ASM + ", "                     + 
                       "osm_oh.TARGET_NAME as " + FIELD_ASM_TARGET_NAME + ", "            + 
                       "osm_oh.PROPERTY_VALUE " + FIELD_ASM_ORACLE_HOME + ", "        +
                       "osm_sid.PROPERTY_VALUE " + FIELD_ASM_SID + ", "                   + 
                       "inv_asm.CONTAINER_NAME " + FIELD_ASM_HOME_NAME + ", "             +                    
                       "inv_asm.OUI_PLATFORM " + FIELD_ASM_ARU_ID + ", "                  + 
                       "inv.CONTAINER_NAME " + FIELD_DB_HOME_NAME + ", "                  +                    
                       "inv.OUI_PLATFORM " + FIELD_DB_ARU_ID + " "                        +
                       "FROM  (select SOURCE_TARGET_NAME, ASSOC_TARGET_NAME "  + 
                              "from MGMT$TARGET_ASSOCIATIONS "                  + 
                              "where SOURCE_TARGET_TYPE='rac_database' "        + 
                              "and ASSOC_TARGET_TYPE='oracle_database' "        + 
                              "and ASSOC_DEF_NAME='rac_instance') rac_parent, " + 
                        "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM " + 
                        "from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "        + 
                        "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "                 + 
                        "and snap.SNAPSHOT_TYPE='host_configuration' "                     + 
                        "and snap.target_type='host' "                                     + 
                        "and snap.is_current='Y') inv,  "                          + 
                        "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM "    + 
                        "from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "            + 
                        "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "                     + 
                        "and snap.SNAPSHOT_TYPE='host_configuration' "                         + 
                        "and snap.target_type='host' "                                         + 
                        "and snap.is_current='Y') inv_asm, "                            + 
                        "(select TARGET_NAME, PROPERTY_VALUE "                                 + 
                        "from MGMT$TARGET_PROPERTIES "                                         + 
                        "where PROPERTY_NAME='OracleHome' "                                    + 
                        "and TARGET_TYPE='oracle_database') db_oh, "                           + 
                        "(select TARGET_NAME, PROPERTY_VALUE "                                 + 
                        "from MGMT$TARGET_PROPERTIES "                                         + 
                        "where PROPERTY_NAME='SID' "                                           + 
                        "and TARGET_TYPE='oracle_database') db_sid, "                          + 
                        "(select TARGET_NAME, PROPERTY_VALUE "                                 + 
                        "from MGMT$TARGET_PROPERTIES "                                         + 
                        "where PROPERTY_NAME='OSMInstance' "                                   + 
                        "and TARGET_TYPE='oracle_database') db_osm, "                          + 
                        "(select TARGET_NAME, PROPERTY_VALUE "                                 + 
                        "from MGMT$TARGET_PROPERTIES "                                         + 
                        "where PROPERTY_NAME='OracleHome' "                                    + 
                        "and TARGET_TYPE='osm_instance') osm_oh, "                             + 
                        "(select TARGET_NAME, PROPERTY_VALUE "                                 + 
                        "from MGMT$TARGET_PROPERTIES "                                         + 
                        "where PROPERTY_NAME='SID' "                                           + 
                        "and TARGET_TYPE='osm_instance') osm_sid " +
                       "WHERE db_oh.TARGET_NAME=rac_parent.ASSOC_TARGET_NAME "            + 
                       "and db_oh.TARGET_NAME=db_sid.TARGET_NAME  "                       + 
                       "and db_oh.TARGET_NAME=db_osm.TARGET_NAME (+) "                    + 
                       "and osm_sid.TARGET_NAME=osm_oh.TARGET_NAME (+) "                  + 
                       "and db_osm.PROPERTY_VALUE=osm_sid.PROPERTY_VALUE (+) "            + 
                       "and osm_oh.PROPERTY_VALUE=inv_asm.CONTAINER_LOCATION (+) "        + 
                       "and inv.CONTAINER_LOCATION=db_oh.PROPERTY_VALUE";



        //Clusterware/RAC/Database in ECM Host Configuration - Main Query Names
    //Field Names for query of all hosts from ECM Host Configuration
            public static final String FIELD_TYPE = "TYPE";
            /**
             * TYPE holds the source target type (cluster, rac_database or oracle_database),
             * TGT_NAME that target's name and TGT_HOST one associated host name.
             */
            public static final String FIELD_TGT_NAME = "TGT_NAME";
            public static final String FIELD_TGT_HOST = "TGT_HOST";
    
    /**
     * Not runnable as written: the doubled quotes and {0} follow the java.text.MessageFormat
     * convention, where ''cluster'' becomes 'cluster' and argument 0 fills the IN list. It
     * therefore needs formatting with a comma-separated list of quoted oracle_database names, at
     * least one, since IN () is rejected. The UNION ALL branches give cluster-to-host rows via
     * contains, and rac_database and chosen oracle_database rows via hosted_by. The final ORDER BY
     * sorts the combined rows, so cluster rows come first, then oracle_database, then
     * rac_database, each by name and host.
     */
    public static final String CLUSTER_RAC_DB_HOSTS =
                "SELECT SOURCE_TARGET_TYPE " + FIELD_TYPE + ", "            + 
                       "SOURCE_TARGET_NAME " + FIELD_TGT_NAME + ", "        + 
                       "ASSOC_TARGET_NAME " + FIELD_TGT_HOST + " "          +
                "FROM MGMT$TARGET_ASSOCIATIONS "                            +
                "WHERE SOURCE_TARGET_TYPE=''cluster'' "                        + 
                "AND ASSOC_TARGET_TYPE=''host'' "                              + 
                "AND ASSOC_DEF_NAME=''contains'' " +
                   "UNION ALL " +
                   "SELECT SOURCE_TARGET_TYPE " + FIELD_TYPE + ", "            + 
                          "SOURCE_TARGET_NAME " + FIELD_TGT_NAME + ", "        + 
                          "ASSOC_TARGET_NAME " + FIELD_TGT_HOST + " "          +
                   "FROM MGMT$TARGET_ASSOCIATIONS "                            +
                   "WHERE SOURCE_TARGET_TYPE=''rac_database'' "                        + 
                   "AND ASSOC_TARGET_TYPE=''host'' "                              + 
                   "AND ASSOC_DEF_NAME=''hosted_by'' " + 
                   "UNION ALL " + 
                   "SELECT SOURCE_TARGET_TYPE " + FIELD_TYPE + ", "          + 
                           "SOURCE_TARGET_NAME " + FIELD_TGT_NAME + ", "      + 
                           "ASSOC_TARGET_NAME " + FIELD_TGT_HOST + " "        +
                   "FROM MGMT$TARGET_ASSOCIATIONS "                           +
                   "WHERE SOURCE_TARGET_TYPE=''oracle_database'' "                      +
                   "AND ASSOC_TARGET_TYPE=''host'' "                            + 
                   "AND ASSOC_DEF_NAME=''hosted_by'' "                          + 
                   "AND SOURCE_TARGET_NAME IN ({0})  "                             +
                "ORDER BY " + FIELD_TYPE + ", " + FIELD_TGT_NAME + ", " + FIELD_TGT_HOST;


            //Credentials field names
            
            public static final String FIELD_TARGET_NAME = "TARGET_NAME";
            /**
             * Aliases for CREDENTIALS_QUERY. PASSWORD carries the DECRYPT result, and HOST carries
             * the name of the target the credential is associated with, which can differ from
             * TARGET_NAME.
             */
            public static final String FIELD_TARGET_TYPE = "TARGET_TYPE";
            public static final String FIELD_CREDS_TYPE = "CREDS_TYPE";
            public static final String FIELD_USERNAME = "USERNAME";
            public static final String FIELD_PASSWORD = "PASSWORD";
            public static final String FIELD_HOST = "HOST";


            /**
             * Joins each target to its credential rows and finds the credential's associated
             * target by GUID in tgts2, a second copy of MGMT_TARGETS, so one target can yield
             * several rows. Only host, cluster, rac_database and osm_instance targets and
             * HostPassword or DBPassword credentials are kept. DECRYPT runs inside the database,
             * and SELECT UNIQUE drops repeated rows. Ordering by type, name, then credential type
             * puts cluster rows before host, osm_instance and rac_database rows, with DBPassword
             * before HostPassword for the same target.
             */
            public static final String CREDENTIALS_QUERY = "SELECT UNIQUE tgt.TARGET_NAME "  + FIELD_TARGET_NAME + ", "  +
                                                                "tgt.TARGET_TYPE "           + FIELD_TARGET_TYPE + ", " +
                                                                "creds.CREDENTIAL_TYPE_COLUMN " + FIELD_CREDS_TYPE + ", " +
                                                                "creds.KEY_VALUE " + FIELD_USERNAME + ", " +
                                                                "DECRYPT(creds.CREDENTIAL_VALUE) " + FIELD_PASSWORD + ", " +
                                                                "tgts2.TARGET_NAME " + FIELD_HOST + " " +
                                                    "FROM MGMT_TARGETS tgt, " +
                                                    "MGMT_TARGET_CREDENTIALS tgt_creds, " +
                                                    "MGMT_CREDENTIALS2 creds, " +
                                                    "(select TARGET_NAME, TARGET_GUID from MGMT_TARGETS) tgts2 " +
                                                    "WHERE tgt.TARGET_GUID=tgt_creds.TARGET_GUID " +
                                                    "AND tgt_creds.CREDENTIAL_GUID=creds.CREDENTIAL_GUID " +
                                                    "AND tgts2.TARGET_GUID=creds.ASSOC_TARGET_GUID " +
                                                    "AND tgt.TARGET_TYPE IN ('host', 'cluster', 'rac_database', 'osm_instance') " +
                                                    "AND creds.CREDENTIAL_TYPE_COLUMN " + 
                                                    " IN ('HostPassword', 'DBPassword') " +
                                                    "ORDER BY " + FIELD_TARGET_TYPE + ", " + FIELD_TARGET_NAME + ", " + FIELD_CREDS_TYPE;

    /**
     * Prints the three inventory queries with labels so the assembled SQL can be read as it will
     * be sent; CLUSTER_RAC_DB_HOSTS and CREDENTIALS_QUERY are not printed.
     */
    public static void main(String[] args) {
        System.out.println("Clusterware query = " + REGISTERED_CLUSTERS_QUERY_SQL);
        System.out.println("Cluster Databases query = " + AVAILABLE_CLUSTER_DATABASES_QUERY_SQL);
        System.out.println("Databases Instances query = " + AVAILABLE_DATABASES_INSTANCES_QUERY_SQL);

    } 
}
