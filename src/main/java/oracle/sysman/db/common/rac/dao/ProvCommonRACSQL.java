/*
 * Holds SQL text for repository queries on agent homes, installed home properties, listener homes
 * matched to a RAC database, and stored credentials. Each FIELD_ constant equals a column alias
 * used in one of these queries, so callers read result columns through it.
 * ORACLE_HOME_PROPERTY_QUERY_SQL takes one bind parameter and LISTENER_ORACLE_HOME_QUERY_SQL takes
 * two; the other queries take none.
 */
package oracle.sysman.db.common.rac.dao;

public class ProvCommonRACSQL
{
    /**
     * Alias for the host column, used by AGENT_HOME_LOCATION_QUERY_SQL and by
     * ORACLE_HOME_PROPERTY_QUERY_SQL.
     */
    public static final String FIELD_TGT_HOST = "FIELD_TGT_HOST";

    public static final String FIELD_TGT_OH = "FIELD_TGT_OH";
    /**
     * Returns one row per agent target: the host it is hosted_by and the agent's OracleHome
     * property value.
     */
    public static final String AGENT_HOME_LOCATION_QUERY_SQL = "SELECT mta.ASSOC_TARGET_NAME FIELD_TGT_HOST, "
            + "emd_oh.PROPERTY_VALUE FIELD_TGT_OH FROM MGMT$TARGET_ASSOCIATIONS mta, (select "
            + "TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME='OracleHome' "
            + "and TARGET_TYPE='oracle_emd') emd_oh WHERE mta.SOURCE_TARGET_TYPE='oracle_emd' "
            + "AND mta.ASSOC_TARGET_TYPE='host' AND mta.ASSOC_DEF_NAME='hosted_by' AND "
            + "mta.SOURCE_TARGET_NAME=emd_oh.TARGET_NAME";

    /**
     * The constant's value differs from its name; it matches the ORACLE_HOME_PROPERTY alias in the
     * query.
     */
    public static final String FIELD_ORACLE_HOME_PROPERTY = "ORACLE_HOME_PROPERTY";

    public static final String FIELD_ORACLE_HOME_LOCATION = "ORACLE_HOME_LOCATION";
    public static final String FIELD_ORACLE_HOME_NAME = "ORACLE_HOME_NAME";

    /**
     * The single parameter is a property name. The query joins each host to its current
     * host_configuration snapshot and returns every home's name and location with that property's
     * value.
     */
    public static final String ORACLE_HOME_PROPERTY_QUERY_SQL = "select tgt.TARGET_NAME FIELD_TGT_HOST, mgmt_inv.CONTAINER_NAME ORACLE_HOME_NAME, mgmt_inv.CONTAINER_LOCATION ORACLE_HOME_LOCATION, "
            + "inv_prop.PROPERTY_VALUE ORACLE_HOME_PROPERTY from MGMT_TARGETS tgt, MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap, "
            + "MGMT_INV_CONTAINER_PROPERTY inv_prop where tgt.TARGET_NAME=snap.TARGET_NAME and mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID and snap.SNAPSHOT_TYPE='host_configuration' "
            + "and snap.target_type='host' and snap.is_current='Y' and mgmt_inv.CONTAINER_GUID=inv_prop.CONTAINER_GUID and inv_prop.PROPERTY_NAME=?";

    public static final String FIELD_LISTENER_ORACLE_HOME = "ORACLE_HOME";
    /**
     * Returns the OracleHome of listeners whose Port equals a RAC database's Port. LOWER is
     * applied only to the columns, so both LIKE parameters (host name, then database target name)
     * must be lowercase patterns to match.
     */
    public static final String LISTENER_ORACLE_HOME_QUERY_SQL = "select listener_oh.PROPERTY_VALUE ORACLE_HOME from ("
            + " select MGMT_TARGETS.TARGET_NAME, MGMT_TARGETS.HOST_NAME, MGMT_TARGET_PROPERTIES.PROPERTY_VALUE from MGMT_TARGET_PROPERTIES, "
            + "MGMT_TARGETS where MGMT_TARGETS.TARGET_GUID=MGMT_TARGET_PROPERTIES.TARGET_GUID and MGMT_TARGETS.TARGET_TYPE='oracle_listener' "
            + "and MGMT_TARGET_PROPERTIES.PROPERTY_NAME='Port' ) listener_port, ( select MGMT_TARGETS.TARGET_NAME, "
            + "MGMT_TARGET_PROPERTIES.PROPERTY_VALUE from MGMT_TARGET_PROPERTIES, MGMT_TARGETS where MGMT_TARGETS.TARGET_GUID=MGMT_TARGET_PROPERTIES.TARGET_GUID "
            + "and MGMT_TARGETS.TARGET_TYPE='oracle_listener' and MGMT_TARGET_PROPERTIES.PROPERTY_NAME='OracleHome' ) listener_oh, "
            + "( select MGMT_TARGETS.TARGET_NAME, MGMT_TARGET_PROPERTIES.PROPERTY_VALUE from MGMT_TARGET_PROPERTIES, MGMT_TARGETS "
            + "where MGMT_TARGETS.TARGET_GUID=MGMT_TARGET_PROPERTIES.TARGET_GUID and MGMT_TARGETS.TARGET_TYPE='rac_database' "
            + "and MGMT_TARGET_PROPERTIES.PROPERTY_NAME='Port' ) rac_port where listener_port.TARGET_NAME=listener_oh.TARGET_NAME "
            + "and listener_port.PROPERTY_VALUE=rac_port.PROPERTY_VALUE and LOWER(listener_port.HOST_NAME) like ? and LOWER(rac_port.TARGET_NAME) like ?";

    public static final String FIELD_TARGET_NAME = "TARGET_NAME";
    public static final String FIELD_TARGET_TYPE = "TARGET_TYPE";
    public static final String FIELD_CREDS_TYPE = "CREDS_TYPE";
    public static final String FIELD_USERNAME = "USERNAME";
    public static final String FIELD_PASSWORD = "PASSWORD";
    public static final String FIELD_HOST = "HOST";
    /**
     * Returns HostPassword and DBPassword credentials for host, cluster, rac_database and
     * osm_instance targets, with DECRYPT applied to the value. HOST is the target the credential
     * is tied to. UNIQUE drops duplicate rows, and the rows are ordered by type, name and
     * credential type.
     */
    public static final String CREDENTIALS_QUERY = "SELECT UNIQUE tgt.TARGET_NAME TARGET_NAME, tgt.TARGET_TYPE TARGET_TYPE, "
            + "creds.CREDENTIAL_TYPE_COLUMN CREDS_TYPE, creds.KEY_VALUE USERNAME, DECRYPT(creds.CREDENTIAL_VALUE) "
            + "PASSWORD, tgts2.TARGET_NAME HOST FROM MGMT_TARGETS tgt, MGMT_TARGET_CREDENTIALS tgt_creds, "
            + "MGMT_CREDENTIALS2 creds, (select TARGET_NAME, TARGET_GUID from MGMT_TARGETS) tgts2 WHERE "
            + "tgt.TARGET_GUID=tgt_creds.TARGET_GUID AND tgt_creds.CREDENTIAL_GUID=creds.CREDENTIAL_GUID "
            + "AND tgts2.TARGET_GUID=creds.ASSOC_TARGET_GUID AND tgt.TARGET_TYPE IN ('host', 'cluster', "
            + "'rac_database', 'osm_instance') AND creds.CREDENTIAL_TYPE_COLUMN  IN ('HostPassword', "
            + "'DBPassword') ORDER BY TARGET_TYPE, TARGET_NAME, CREDS_TYPE";

    /**
     * Prints only the two parameterised queries.
     */
    public static void main(String[] args)
    {
        System.out.println(ORACLE_HOME_PROPERTY_QUERY_SQL);
        System.out.println(LISTENER_ORACLE_HOME_QUERY_SQL);
    }
}
