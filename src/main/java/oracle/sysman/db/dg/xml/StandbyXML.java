/*
 * Holds the fixed strings that name tags, attributes, command names and result values in the Data
 * Guard XML requests and responses, all as public static final String fields of the nested DRC
 * class. Nothing is computed here; callers read the values directly. For example, StandbyImpl
 * passes DRC.STATUS_SUMMARY and DRC.FSFO_CONDITIONS as property names to
 * RequestXMLDoc.buildPropertyRequest. Each field is initialised from a literal, so it is a
 * compile-time constant that other classes may inline, and a changed value reaches them only when
 * they are compiled again.
 */
package oracle.sysman.db.dg.xml;

/**
 * The outer class has no members of its own beyond DRC, so every name is reached as
 * StandbyXML.DRC.<constant>.
 */
public class StandbyXML
{

  /**
   * Declared static and final, so it needs no StandbyXML instance and cannot be subclassed.
   */
  public final static class DRC
  {

    /**
     * The attribute for an XML version
     */
    public static final String XMLVersion = "1.0";


    /**
     *  Tags and attribute names used in the Data Guard XML requests and
     *  responses.
     */

    //
    // Command tag constants
    //
    public static final String DO_CONFIGURE_DRC = "DO_CONFIGURE_DRC";
    /**
     * Each command tag value is spelled exactly like its field name, so a search for either finds
     * the same uses.
     */
    public static final String DO_CONFIGURE_SITE = "DO_CONFIGURE_SITE";
    public static final String DO_CONFIGURE_RES_TMPL = "DO_CONFIGURE_RES_TMPL";
    public static final String DO_MONITOR = "DO_MONITOR";
    public static final String DO_CONTROL = "DO_CONTROL";
    public static final String DO_MOVE = "DO_MOVE";
    public static final String DO_COMMAND = "DO_COMMAND";

    //
    // Control command tag constants
    //
    public static final String GetProperty = "GetProperty";
    /**
     * These values are in mixed case, and XML names are case-sensitive, so "GetStatus" and a
     * spelling such as "GETSTATUS" would be different names.
     */
    public static final String GoOffline = "GoOffline";
    public static final String GoOnline = "GoOnline";
    public static final String GoDefault = "GoDefault";
    public static final String GetStatus = "GetStatus";
    /**
     * StandbyImpl.enable passes the literal "Enable" rather than this constant, so that call does
     * not follow a change made here.
     */
    public static final String Enable = "Enable";
    public static final String Disable = "Disable";
    public static final String Switchover ="Switchover";
    public static final String Failover = "Failover";
    public static final String object_id = "object_id";
    public final static String DO_NOTIFY = "DO_NOTIFY";
    /**
     * The field name REINSTATE differs from its value; the text "Reinst-Enable", hyphen included,
     * is what appears in the XML.
     */
    public final static String REINSTATE = "Reinst-Enable";
    public final static String REMOVE_DRC = "REMOVE_DRC";

    public static final String ADD = "ADD";
    public static final String EDIT = "EDIT";
    public static final String GET = "GET";
    public static final String REMOVE = "REMOVE";
    public static final String EDIT_DRC = "EDIT_DRC";

    public static final String EDIT_RESOURCE = "EDIT_RESOURCE";
    public static final String GET_DRC = "GET_DRC";
    public static final String GET_SITE = "GET_SITE";



    public final static String EDIT_FSFO = "EDIT_FSFO";
    public final static String ENABLE_CONDITION = "ENABLE_CONDITION";
    public final static String DISABLE_CONDITION = "DISABLE_CONDITION";

    public final static String GET_RESOURCE = "GET_RESOURCE";
    public final static String SITE_RESOURCE = "SITE_RESOURCE";

    /**
     * A field named DRC inside the class DRC is legal Java; it is read as StandbyXML.DRC.DRC and
     * holds the text "DRC".
     */
    public final static String DRC = "DRC";
    public final static String DRC_SITES = "DRC_SITES";
    public final static String SITE = "SITE";
    public final static String RESOURCE = "RESOURCE";
    public final static String PROPERTY = "PROPERTY";
    public final static String VALUE = "VALUE";
    public final static String PARENT = "PARENT";
    public final static String CHILD = "CHILD";

    public final static String RES_TMPL_ID = "RES_TMPL_ID";
    public final static String CHILDREN = "CHILDREN";
    public final static String INTERVAL = "INTERVAL";
    public final static String VERIFY = "VERIFY";


    // requests
    public static final String level = "level";
    public static final String major = "major";
    public static final String minor = "minor";

    // site parent to resource template
    public static final String res_tmpl_id = "res_tmpl_id";

    /**
     * The template id is held as text like every other constant here, so it can be used wherever a
     * String is expected without conversion.
     */
    public static final String DEFAULT_DB_TEMPLATE_ID = "256";

    // properties
    public static final String default_value = "default_value";
    public static final  String PLSQL = "PLSQL";

    public static final String name ="name";
    public static final String config_id ="config_id";

    public static final String default_state = "default_state";
    public static final String intended_state = "intended_state";
    /**
     * INTENDED_STATE and intended_state differ only in case, as do ENABLED/enabled,
     * SITE_ID/site_id, MANAGER_TYPE/manager_type and ERROR_NUM/error_num; because XML names are
     * case-sensitive, each pair names two distinct items and one cannot stand in for the other.
     */
    public static final String INTENDED_STATE = "INTENDED_STATE";
    public static final String ENABLED = "ENABLED";
    public static final String enabled = "enabled";


    public static final String length = "length";
    public static final String length_units = "length_units";
    public static final String args = "args";
    public static final String protect_mode = "protect_mode";
    /**
     * The afo field names do not match the strings they hold; the string value, not the field
     * name, is what goes into the XML.
     */
    public static final String afo_mode = "fast_start_failover";
    public static final String afo_target = "fsfo_target";
    public static final String afo_observer = "observer_info";

    public static final String SITE_ID = "SITE_ID";

    public static final String site_id = "site_id";

    public static final String host = "host";
    public static final String sid = "sid";

    public static final String connect ="connect";
    public static final String explicit_disable="explicit_disable";

    public static final String required = "required";

    // standby_type
    public static final String standby_type = "standby_type";

    public static final String line = "line";

    public static final String request_id = "request_id";
    public static final String condition="condition";

    public static final String RESOURCE_ID = "RESOURCE_ID";
    public static final String THREADED_PROPERTIES = "THREADED_PROPERTIES";
    public static final String res_id = "res_id";
    public static final String parent_id = "parent_id";
    public static final String parent_state = "parent_state";

    public static final String MANAGER_TYPE = "MANAGER_TYPE";
   public static final String manager_type = "manager_type";
   public static final String internal = "internal";
   public static final String generic = "generic";

    public static final String RESOURCE_TMPL_ID = "RESOURCE_TMPL_ID";

    public static final String VALID_STATES = "VALID_STATES";
    public static final String STATE = "STATE";
    public static final String PROPERTY_LIST = "PROPERTY_LIST";
    public static final String property_type = "property_type";
    public static final String EDIT_PROPERTY_LIST = "EDIT_PROPERTY_LIST";


    public final static String RESULT = "RESULT";
    public final static String MESSAGE = "MESSAGE";

    //
    // Values for RESULT
    //
    public final static String FAILURE = "FAILURE";
    /**
     * StandbyImpl.getStatus starts its result with the literal "SUCCESS", matching this value, and
     * replaces it with the severity read from the response only on an error or a warning.
     */
    public final static String SUCCESS = "SUCCESS";
    public final static String WARNING = "WARNING";

    public final static String ACTION = "ACTION";

    public final static String ERROR_TEXT = "ERROR_TEXT";

    public final static String ERROR_NUM = "ERROR_NUM";
    public final static String error_num = "error_num";


    //
    // Table and table attributes
    //
     public final static String TABLE = "TABLE";
     public final static String DESCRIPTION = "DESCRIPTION";
     public final static String COLUMN = "COLUMN";
     public final static String TR = "TR";
     public final static String TD = "TD";
    public static final String type = "type";
    public static final String max_length = "max_length";

    public static final String property_name = "property_name";
    public static final String value = "value";
    public static final String value_type = "value_type";
    public static final String STATUS = "STATUS";
    public static final String INVALID = "INVALID";
    public static final String ENUM_DRC = "ENUM_DRC";
    public static final String DATABASE = "DATABASE";
    public static final String  INSTANCE = "INSTANCE";
    public static final String role = "role";
    public final static String RAC = "RAC";

    public  final static String id = "id";
    /**
     * DbDisplayName and ClusterName are in mixed case, unlike the other lower-case names around
     * them, and must be matched exactly.
     */
    public  final static String DBDISPLAYNAME = "DbDisplayName";
    public  final static String CLUSTERNAME = "ClusterName";

     // actions
     public static final String remove_dest = "remove_dest";


    public static final String GUIProperty3 = "GUIProperty3";
    public static final String GUIProperty2 = "GUIProperty2";


    // STOP_OBSERVER
    public static final String STOP_OBSERVER = "STOP_OBSERVER";
    // RETURN BLOCK
    public static final String details = "details";


    /**
     * StandbyImpl passes these two values as property names; when the parsed reply is a
     * TableXMLDoc its TableInfo is returned, and otherwise an empty TableInfo is returned.
     */
    public final static String STATUS_SUMMARY = "StatusSummary";
    public final static String FSFO_CONDITIONS = "FastStartFailoverConditions";
    // Convert Info objects
    public final static String CONVERT = "Convert";
    public final static String PHYSICAL_TO_SNAPSHOT = "physical_to_snapshot";
    public final static String SNAPSHOT_TO_PHYSICAL = "snapshot_to_physical";
    /**
     * This value contains spaces, which XML does not allow in element or attribute names, so it
     * can only serve as an attribute value or as text content.
     */
    public final static String CONVERT_FOR_FAILOVER = "Convert For Failover";

}

}
