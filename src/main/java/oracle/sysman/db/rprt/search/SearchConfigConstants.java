/*
 * Holds the shared string keys, page paths, option lists and status values for the database
 * configuration search pages. As interface fields, each is implicitly public, static and final.
 * Classes get them by implementing the interface, as SearchConfigData and SearchConfigDescriptors
 * do, and through it they also get whatever SearchConfigSqlList declares. Several values must
 * match literals elsewhere: the search type ids, the link keys and the bundle name.
 */
package oracle.sysman.db.rprt.search;

/**
 * Search constants common used in Oracle Configuration pages web and back-end code
 */
public interface SearchConfigConstants extends SearchConfigSqlList
{
  /**
   * This is a compile-time constant false, so any branch guarded by it never runs.
   */
  static final boolean DEBUG = false;
  
  static final String SEARCH_TYPE_NAME = "searchType";
  static final String DB_NAME          = "dbName";
  static final String HOST_NAME        = "hostName";
  static final String GROUP_NAME       = "groupName";
  static final String PAGE_NAME        = "pageName";
  static final String TABLESPACE_NAME  = "tablespace";
  static final String EVENT_NAME       = "event";
  static final String TARGET_NAME      = "target";
  
  /**
   * These roots begin with a slash, while the page paths below do not.
   */
  static final String DEFAULT_CONSOLE = "/console";
  static final String DB_ROOT = "/database/";
  static final String HOST_ROOT = "/monitoring/";
  /**
   * This equals "console" plus SEARCH_ROOT, which gives a path with no leading slash even though
   * SEARCH_ROOT has one.
   */
  static final String CONSOLE_SEARCH_ROOT = "console/database/reports/search/search";
  static final String SEARCH_ROOT = "/database/reports/search/search";
  static final String ECM_SEARCH_PAGE = "ecm/search/searchConfiguration";
  /**
   * These page paths are relative, with no leading slash.
   */
  static final String DELTA_INIT_PARAMS_SEARCH_PAGE = "database/reports/search/searchInitParamsDelta";
  static final String INIT_PARAMS_SEARCH_PAGE = "database/reports/search/searchInitParams";
  static final String TBSP_SEARCH_PAGE = "database/reports/search/searchTbsp";
  static final String DF_SEARCH_PAGE = "database/reports/search/searchDatafile";
  static final String RULES_SEARCH_PAGE = "database/reports/search/searchRules";

  /**
   * These are target type names. The inner queries of both initialization parameter pages select
   * target_type, which the type column shows.
   */
  static final String HOST_TYPE = "host";
  static final String DB_TYPE = "oracle_database";
  
  /**
   * SearchConfigData appends these search type ids to "console/ecm/search/searchPage?SearchType=".
   * For example, INIT_PARAMS yields "console/ecm/search/searchPage?SearchType=initParams".
   */
  static final String DELTA_INIT_PARAMS = "initParamsDelta";
  static final String INIT_PARAMS       = "initParams";
  static final String TBSP              = "tbsp";
  static final String DATAFILE          = "datafile";
  static final String RULES             = "rules";
  static final String FEATURE_USAGE     = "featureUsage";
  // Criteria
  static final String ANY = "any";
  /**
   * The criteria are readable phrases. MATCHES is "exactly matches", which differs from
   * CRITERIA_MATCHES below ("MATCHES"), so the two are not interchangeable.
   */
  static final String CONTAINS = "contains";
  static final String MATCHES  = "exactly matches";
  static final String NOT_CONTAIN = "does not contain";
  static final String NOT_MATCH = "does not match";
  static final String LESS_THAN = "less than";
  static final String LESS_THAN_EQUAL_TO = "less than or equal to";
  static final String GREATER_THAN = "greater than";
  static final String GREATER_THAN_EQUAL_TO = "greater than or equal to";
  static final String STARTS_WITH = "starts with";
  static final String NOT_START_WITH = "does not start with";

  // search events
  static final String SEARCH_EVENT = "doSearch";
  /**
   * These are event names, each a "do" verb except SET_SESSION_EVENT.
   */
  static final String REFRESH_EVENT = "doRefresh";
  static final String CLEAR_EVENT = "doClear";
  static final String SQL_SEARCH_EVENT = "doSqlSearch";
  static final String SAVE_TO_FILE_EVENT = "doSaveToFile";
  static final String LOAD_EVENT = "doLoad";
  static final String SET_SESSION_EVENT = "setSession";

  // search UI dataSource
  static final String SEARCH_BEAN = "searchConfigBean";
  /**
   * This key names the UI data source, separate from SEARCH_BEAN.
   */
  static final String UIDATASOURCE = "searchConfigUIDataSource";

  // TableSpace Status Values
  static final String TBSP_ONLINE = "ONLINE";
  /**
   * TBSP_ONLINE and DF_ONLINE share the value "ONLINE". The tablespace and datafile option lists
   * each use their own constant.
   */
  static final String TBSP_OFFLINE = "OFFLINE";
  static final String TBSP_READ_ONLY = "READ ONLY";

  // TableSpace Ext-Mgmt Values
  static final String TBSP_LOCAL = "LOCAL";
  static final String TBSP_DICTIONARY = "DICTIONARY";
  
  // Datafile Status Values
  static final String DF_ONLINE = "ONLINE";
  /**
   * The datafile status values, together with ANY, make up DF_STATUS_OPTIONS below.
   */
  static final String DF_OFFLINE = "OFFLINE";
  static final String DF_SYSTEM = "SYSTEM";
  static final String DF_RECOVER = "RECOVER";
  static final String DF_SYSOFF= "SYSOFF";
  
  // criteria choices
  static final String[] NAME_CRITERIA_OPTIONS = 
    { CONTAINS, NOT_CONTAIN, STARTS_WITH, NOT_START_WITH, MATCHES, NOT_MATCH};
  /**
   * This is the six name criteria followed by the four numeric comparisons, ten entries in all.
   */
  static final String[] VALUE_CRITERIA_OPTIONS = 
    { CONTAINS, NOT_CONTAIN, STARTS_WITH, NOT_START_WITH, MATCHES, NOT_MATCH,
                  LESS_THAN, LESS_THAN_EQUAL_TO, GREATER_THAN, GREATER_THAN_EQUAL_TO};
  /**
   * Each status and extent list starts with ANY, then lists the status constants.
   */
  static final String[] TBSP_STATUS_OPTIONS = 
    { ANY, TBSP_ONLINE, TBSP_OFFLINE, TBSP_READ_ONLY };
  static final String[] TBSP_EXTMGMT_OPTIONS = 
    { ANY, TBSP_LOCAL, TBSP_DICTIONARY};
  /**
   * This list has ANY and the four comparisons only, with no text matching.
   */
  static final String[] USED_CRITERIA_OPTIONS = 
    { ANY, LESS_THAN, LESS_THAN_EQUAL_TO, GREATER_THAN, GREATER_THAN_EQUAL_TO};
  static final String[] DF_STATUS_OPTIONS = 
  { ANY, DF_ONLINE, DF_OFFLINE, DF_SYSTEM, DF_RECOVER, DF_SYSOFF };
  /**
   * These rule levels are literal strings with no named constants of their own.
   */
  static final String[] RULE_LEVEL_OPTIONS = 
  { ANY, "Critical", "Warning", "Information" };

  // textInput keys
  static final String NAME_CRITERIA_KEY = "nameCriteria";
  /**
   * The keys come in pairs per field: a criteria key for the chosen operator and a text input key
   * for the typed value.
   */
  static final String NAME_TEXTINPUT_KEY = "nameTextInput";
  static final String DBNAME_CRITERIA_KEY = "dbNameCriteria";
  static final String DBNAME_TEXTINPUT_KEY = "dbNameTextInput";
  static final String HOSTNAME_CRITERIA_KEY = "hostNameCriteria";
  static final String HOSTNAME_TEXTINPUT_KEY = "hostNameTextInput";
  static final String GRP_CRITERIA_KEY = "grpCriteria";
  static final String GRP_TEXTINPUT_KEY = "grpTextInput";  
  static final String VALUE_CRITERIA_KEY = "valueCriteria";
  static final String VALUE_TEXTINPUT_KEY = "valueTextInput";
  static final String DELTA_FROMTIME_KEY = "deltaFromTime";
  static final String DELTA_TOTIME_KEY = "deltaToTime";
  static final String STATUS_KEY = "status";
  static final String EXTENT_KEY = "extent";
  static final String USED_CRITERIA_KEY = "usedCriteria";
  static final String USED_TEXTINPUT_KEY = "usedTextInput";
  static final String RULE_NAME_KEY = "rule";
  static final String RULE_LEVEL_KEY = "level";
  
  // link keys
  static final String INIT_PARAMS_DATA = "searchInitParamsLink";
  /**
   * These link keys have the same text as the keys that SearchConfigData.getSearchConfigLink puts
   * into its dictionary.
   */
  static final String TBSP_DATA = "searchTbspLink";
  static final String DATAFILE_DATA = "searchDatafileLink";
  static final String INIT_PARAMS_DELTA_DATA = "searchInitParamsDeltaLink";
  static final String RULES_DATA = "searchRulesLink";
  
  // criteria choice
  static final String CRITERIA_MATCHES = "MATCHES";
  // db refresher
  static final String DBCRITERIA = "dbCriteria";
  /**
   * This text input key is paired with DBCRITERIA.
   */
  static final String DBTEXTINPUT = "dbTextInput";
  /**
   * This is the same bundle name that both createSearchDescriptor methods pass as a literal.
   */
  static final String SEARCH_BUNDLE_NAME = "oracle.sysman.db.rsc.rprt.search.SearchConfigMsg";

  /**
   * These are parameter names; the feature usage constants in SearchConfigDescriptors include
   * database version and dbid column indexes.
   */
  static final String FEATURE_NAME_PARAM = "featureName";
  static final String DBID_PARAM = "dbid";
  static final String DB_VERSION_PARAM = "dbver";
}
