/*
 * Backs a database-object search page. A caller picks an object set, which fixes the list of
 * object types and some page flags, then sets the type, schema, name and status filters and calls
 * populate. populate looks up a descriptor for the current type, rewrites its SQL for index
 * searches or invalid-object searches, binds the search keys and runs the query through the parent
 * class. It then carries checked rows forward, reformats date cells and resets paging. Other
 * methods supply page text, choice lists, permission flags, comparators, tablespace totals and
 * direct archive-log and datafile queries. All of them share objectType, objectTypesId, the
 * descriptor and a selection list that runs parallel to the result rows.
 */
package oracle.sysman.emo.adm;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBObjectMsgID;
import oracle.sysman.db.rsc.shrinkAdv.ShrinkAdvMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Fields such as rows, emConnection and columnComparator, and helpers such as setSql, setBindings,
 * getRowCount and getDataAt, are not declared here and are inherited.
 */
public class DBObjectsDataSource extends DatabaseObjectsDataSource implements DBObjectMsgID
{

  ///////////////////////////////////////////////////
  // String constants
  ///////////////////////////////////////////////////

  // logging
  private Category  cat = Category.getInstance ("oracle.sysman.emo.adm");
  /**
   * The descriptor in force. setDescriptor also copies its SQL and translated column names into
   * the parent, while getPluralDisplayName assigns this field directly without that copy.
   */
  protected DBObjectDescriptor descriptor = null;
  protected HttpServletRequest m_request;
  protected PageInfo m_pageInfo;

  public static final String NON_OLAP_MESSAGE_TYPE = "info"; // INFORMATION

  /**
   * Keys under which each DictionaryData entry of the choice lists built here stores its display
   * text and its submitted value.
   */
  public static final String  TEXT_KEY   = "textKey";
  public static final String  VALUE_KEY  = "valueKey";

  /**
   * Values held in indexSearchBy. setSearchIndexesSQL filters index rows by index owner and index
   * name for 0, and by table owner and table name for 1, which is the default.
   */
  public static final int     SEARCH_BY_INDEX_NAME  = 0;
  public static final int     SEARCH_BY_TABLE_NAME = 1;

  /**
   * Passed as the first argument to the parent's populate on every search, with PREFETCH_SIZE as
   * the second.
   */
  public static final int MAX_ROW_COUNT = 2000;

  public static final int PREFETCH_SIZE = 100;

  ///////////////////////////////////////////////////
  // Clearinghouse properties
  ///////////////////////////////////////////////////

  private int m_objectSet = -1;
  /**
   * Object-set codes passed to setObjectSet. The values are not contiguous, and UNDEFINED,
   * PROFILE, TABLESPACE, ROLE, REDOLOG, ARCHIVELOG, USER, DATAFILE, DIMENSION, TMPTBSGRP and
   * WAREHOUSE have no case there, so they fall to its default branch. A new code must not reuse a
   * value already handled in that switch, or it will not compile. m_objectSet starts at -1, not
   * OBJECT_SET_UNDEFINED, until setObjectSet runs.
   */
  public static final int OBJECT_SET_UNDEFINED    = 0;
  public static final int OBJECT_SET_SCHEMA       = 1;
  public static final int OBJECT_SET_PROFILE      = 2;
  public static final int OBJECT_SET_RSRCDIR      = 3;
  public static final int OBJECT_SET_RSRCGRP      = 4;
  public static final int OBJECT_SET_RSRCPLN      = 5;
  public static final int OBJECT_SET_RBSEGMENT    = 6;
  public static final int OBJECT_SET_TABLESPACE   = 7;
  public static final int OBJECT_SET_ROLE         = 8;
  public static final int OBJECT_SET_REDOLOG      = 9;
  public static final int OBJECT_SET_ARCHIVELOG   = 10;
  public static final int OBJECT_SET_USER         = 11;
  public static final int OBJECT_SET_DATAFILE     = 12;
  public static final int OBJECT_SET_DIMENSION    = 13;
  public static final int OBJECT_SET_ANALYTIC     = 14;

  public static final int OBJECT_SET_DIR_OBJ      = 25;  

  // DM
  public static final int OBJECT_SET_DM_MFS    = 15;
  public static final int OBJECT_SET_DM_PDS    = 16;
  public static final int OBJECT_SET_DM_MAO    = 17;
  public static final int OBJECT_SET_DM_TASK   = 18;
  public static final int OBJECT_SET_DM_MODEL  = 19;
  public static final int OBJECT_SET_DM_RESULT = 20;

  public static final int OBJECT_SET_RAC_RSRCPLN  = 23;
  public static final int OBJECT_SET_TMPTBSGRP    = 24;

  // XMLType
  public static final int OBJECT_SET_XMLTABLE     = 30;
  public static final int OBJECT_SET_XMLVIEW      = 31;
  public static final int OBJECT_SET_XMLCOLUMN    = 32;
  public static final int OBJECT_SET_XMLACL       = 33;
  public static final int OBJECT_SET_XML_INDEX    = 37;

  public static final int OBJECT_SET_STORAGE      = 34;

  public static final int OBJECT_SET_SECURITY_FOR_DV_ACCTMGR   = 38;

  public static final int OBJECT_SET_SECURITY   = 35;

  public static final int OBJECT_SET_WAREHOUSE    = 36;

  /**
   * The two values of m_selectionMode. isMultipleSelection compares with equals against
   * MULTIPLE_SELECTION, so any other string, including an unexpected one, behaves as single
   * selection.
   */
  public static final String SINGLE_SELECTION = "SINGLE_SELECTION";
  public static final String MULTIPLE_SELECTION = "MULTIPLE_SELECTION";

  ///////////////////////////////////////////////////
  // Search/results page properties
  ///////////////////////////////////////////////////

  protected boolean m_canSelect = true;
  
  /**
   * Each starts true. setObjectSet clears create, edit and view for the data-mining sets and never
   * sets them back, and getCanCreate also refuses ALL_SCHEMA_TYPE and JAVACLASS whatever this flag
   * says.
   */
  protected boolean m_canCreate = true;
  protected boolean m_canEdit = true;
  protected boolean m_canView = true;

  protected boolean m_canDelete = true;
  /**
   * For DATAFILE, getDisableDelete overwrites this the first time it runs while
   * m_checkForDroppableDatafiles is true. For other types only setDisableDelete changes it.
   */
  protected boolean m_disableDelete = false;
  protected boolean m_checkForDroppableDatafiles = true; // check droppable state on first display of results table

  /**
   * Cleared by setObjectSet for every data-mining set except DM_TASK.
   */
  protected boolean m_hasOptions = true;

  protected String m_selectionMode = SINGLE_SELECTION;
  /**
   * Holds one DBObjectMultiSelItem per result row, in row order. saveMultipleSelection rebuilds it
   * after each query and sort reorders it with the rows in multiple mode, so getMultiSelection can
   * index it by row number.
   */
  protected Vector m_selObjectsList = new Vector();

  protected boolean m_canShowStgLayout = false;

  /**
   * Starts true, and setObjectSet only ever assigns true, so nothing in this class turns the skip
   * off.
   */
  protected boolean m_skipSearch = true;
  private boolean m_bShowResults = true;  // show the results table or "No search" message.

  /**
   * Query for every user name in sys.dba_users, sorted by name.
   */
  public static final String GetSchemas = "SELECT username FROM sys.dba_users ORDER BY username";

  /**
   * Picks the type list for the set, makes its first entry the current objectType and records the
   * set. Because flags are only switched off here, a data-mining set followed by another set
   * leaves create, edit and view disabled until the setters restore them.
   */
  public void setObjectSet( int objectSet )
  {
    // set flags/arrays based on objectSet
    switch (objectSet)
    {
      // The connection is checked on each call. With no connection the list without XMLSCHEMA is
      // used.
      case    OBJECT_SET_SCHEMA       : 
        // If option 22 is supported, add the XMLSCHEMA object type to the schema object list.
        if (emConnection != null && emConnection.isOptionSupported ((short )22 )) 
          objectTypesId = schemaObjectTypesWithXML;
        else
          objectTypesId = schemaObjectTypes;
        m_skipSearch = true;
        break;
      case    OBJECT_SET_RSRCDIR      : objectTypesId = rsrcdirObjectTypes; break;
      case    OBJECT_SET_RSRCGRP      : objectTypesId = rsrcgrpObjectTypes; break;
      case    OBJECT_SET_RSRCPLN      : objectTypesId = rsrcplnObjectTypes; break;
      case    OBJECT_SET_RBSEGMENT    : objectTypesId = rbsegmentObjectTypes; break;
      case    OBJECT_SET_ANALYTIC     : objectTypesId = analyticObjectTypes; m_skipSearch = true; break;
      // Each data-mining set disables create, edit and view. All but DM_TASK also hide the options
      // menu.
      case    OBJECT_SET_DM_MFS    : objectTypesId = dmMFS_Types; m_canCreate = false; m_canEdit = false; m_canView = false; m_hasOptions = false; m_skipSearch = true; break;
      case    OBJECT_SET_DM_PDS    : objectTypesId = dmPDS_Types; m_canCreate = false; m_canEdit = false; m_canView = false; m_hasOptions = false; m_skipSearch = true; break;
      case    OBJECT_SET_DM_MAO    : objectTypesId = dmMAO_Types; m_canCreate = false; m_canEdit = false; m_canView = false; m_hasOptions = false; m_skipSearch = true; break;
      case    OBJECT_SET_DM_TASK   : objectTypesId = dmTask_Types; m_canCreate = false; m_canEdit = false; m_canView = false; m_skipSearch = true; break;
      case    OBJECT_SET_DM_MODEL  : objectTypesId = dmModel_Types; m_canCreate = false; m_canEdit = false; m_canView = false; m_hasOptions = false; m_skipSearch = true; break;
      case    OBJECT_SET_DM_RESULT : objectTypesId = dmResult_Types; m_canCreate = false; m_canEdit = false; m_canView = false; m_hasOptions = false; m_skipSearch = true; break;
      case    OBJECT_SET_RAC_RSRCPLN  : objectTypesId = racRsrcplnObjectTypes; break;
      case    OBJECT_SET_DIR_OBJ      : objectTypesId = dirObjectTypes; break;
      case    OBJECT_SET_XMLTABLE     : objectTypesId = xmlTableTypes; break;
      case    OBJECT_SET_XMLVIEW      : objectTypesId = xmlViewTypes; break;
      case    OBJECT_SET_XMLCOLUMN    : objectTypesId = xmlColTypes; break;
      case    OBJECT_SET_XMLACL       : objectTypesId = xmlACLTypes; break;
      case    OBJECT_SET_STORAGE      : 
        // TMPTBSGRP is added only when the connection reports version 10.0 or higher. A null
        // connection gets the shorter list.
        objectTypesId = (emConnection != null && emConnection.isVersionEqualOrHigher("10.0")) ? storageObjectTypes10g : storageObjectTypes ;
        m_skipSearch = true;
        break;
      case    OBJECT_SET_XML_INDEX       : objectTypesId =xmlIndexes ;
                                           break;
      case    OBJECT_SET_SECURITY_FOR_DV_ACCTMGR  :  objectTypesId = securityObjectTypes_forDVAcctMgr; m_skipSearch = true; break;
      case    OBJECT_SET_SECURITY     : objectTypesId = securityObjectTypes; m_skipSearch = true; break;
      // Sets with no case, such as PROFILE or TABLESPACE, leave objectTypesId and objectType null,
      // which populate and onNoSearch treat as nothing to do.
      default                         : objectTypesId = null; break;
    }

    // Example: OBJECT_SET_RSRCGRP makes RESOURCE_GROUP current, while OBJECT_SET_RSRCPLN makes
    // RESOURCE_PLAN current, because the two arrays list the same types in opposite order.
    if (objectTypesId != null)
      objectType = objectTypesId[0];
    else
      objectType = null;

    m_objectSet = objectSet;

  }

  /**
   * Same entries as schemaObjectTypes plus XMLSCHEMA at the end. isSchemaObject compares arrays by
   * reference, so objectTypesId must hold one of these exact arrays, not an equal copy.
   */
  private static String[] schemaObjectTypesWithXML =
  { "ARRAYTYPE", "DATABASE_LINK", "DIMENSION", "FUNCTION", "INDEX", "JAVACLASS", "JAVASOURCE", "MATERIALIZED_VIEW", "MATERIALIZED_VIEW_LOG", 
  "OBJECTTYPE", "PACKAGE",  "PACKAGE_BODY", "PROCEDURE", "REFRESH_GROUP", "SEQUENCE", "SYNONYM", "TABLE", "TABLETYPE", "TRIGGER", "VIEW", "XMLSCHEMA" };

  private static String[] schemaObjectTypes =
  { "ARRAYTYPE", "DATABASE_LINK", "DIMENSION", "FUNCTION", "INDEX", "JAVACLASS", "JAVASOURCE", "MATERIALIZED_VIEW", "MATERIALIZED_VIEW_LOG", 
  "OBJECTTYPE", "PACKAGE",  "PACKAGE_BODY", "PROCEDURE", "REFRESH_GROUP", "SEQUENCE", "SYNONYM", "TABLE", "TABLETYPE", "TRIGGER", "VIEW" };

  private static String[] storageObjectTypes =
  { "CONTROLFILE", "TABLESPACE", "DATAFILE", "RB_SEGMENT","REDOLOG", "ARCHIVELOG" };

  /**
   * Same as storageObjectTypes with TMPTBSGRP appended. CONTROLFILE stays first in both, so it is
   * the default type for the storage set.
   */
  private static String[] storageObjectTypes10g =
  { "CONTROLFILE", "TABLESPACE", "DATAFILE", "RB_SEGMENT","REDOLOG", "ARCHIVELOG","TMPTBSGRP" };

  /**
   * The set for the DV account manager offers only USER and PROFILE. The full security set adds
   * ROLE and DIRECTORY_OBJECT.
   */
  private static String[] securityObjectTypes =  { "USER", "ROLE", "PROFILE","DIRECTORY_OBJECT" };

  private static String[] securityObjectTypes_forDVAcctMgr =  { "USER", "PROFILE"};
  
  protected String[] profileObjectTypes =   { "PROFILE" };
  
  protected String[] rsrcdirObjectTypes =   { "RESOURCE_DIRECTIVE" };

  /**
   * Two-entry lists make isMultipleChoice true for these sets, although it returns false whenever
   * RESOURCE_GROUP is the current type.
   */
  protected String[] rsrcgrpObjectTypes =   { "RESOURCE_GROUP","RESOURCE_PLAN" };

  protected String[] rsrcplnObjectTypes =   { "RESOURCE_PLAN","RESOURCE_GROUP" };

  protected String[] racRsrcplnObjectTypes =   { "RAC_RESOURCE_PLAN" };

  protected String[] rbsegmentObjectTypes =   { "RB_SEGMENT" };

  protected String[] archivelogObjectTypes =   { "ARCHIVELOG" };

  protected String[] tablespaceObjectTypes =   { "TABLESPACE" };

  protected String[] tmptbsgrpObjectTypes =   { "TMPTBSGRP" };

  protected String[] roleObjectTypes =   { "ROLE" };

  protected String[] redologObjectTypes =   { "REDOLOG" };

  protected String[] userObjectTypes =   { "USER" };

  protected String[] dirObjectTypes =  { "DIRECTORY_OBJECT" };

  protected String[] datafileObjectTypes =   { "DATAFILE" };

  protected String[] dimensionObjectTypes =  { "DIMENSION" };

  /**
   * These single-type arrays are among those that isSchemaObject accepts, so analytic and
   * data-mining searches are treated as schema-object searches.
   */
  protected String[] analyticObjectTypes =  { "ANALYTIC" };
  
  protected String[] dmMFS_Types = { "DM_MFS" };

  protected String[] dmPDS_Types = { "DM_PDS" };

  protected String[] dmMAO_Types = { "DM_MAO" };

  protected String[] dmTask_Types = { "DM_TASK" };

  protected String[] dmModel_Types = { "DM_MODEL" };

  protected String[] dmResult_Types = { "DM_RESULT" };

  protected String[] xmlTableTypes =   { "XMLTABLE" };
  /**
   * XML_INDEX and XMLTABLE are not schema-object lists, but isShowSchemaObject returns true for
   * those two types by name.
   */
  protected String[] xmlIndexes =   { "XML_INDEX" };

  protected String[] xmlColTypes =   { "XMLCOLUMN" };

  protected String[] xmlViewTypes =   { "XMLVIEW" };

  protected String[] xmlACLTypes =   { "XDBACL" };

  // defaults/selected properties
  protected String objectType = null;
  /**
   * Set together with objectType by setSelectedObjectType and setRealObjectType. isIndexType reads
   * this rather than objectType.
   */
  protected String m_selectedObjectType = null;
  protected String m_selectedObjectStatus = null;

  /**
   * Holds whatever setOptionChoice stores and returns it unchanged.
   */
  protected String selectedOperation = "";
  /**
   * Starts in table-name mode, so index searches filter on table owner and table name until
   * setIndexSearchBy changes it.
   */
  protected int indexSearchBy = SEARCH_BY_TABLE_NAME;

  /**
   * The type array chosen by setObjectSet. Its identity decides isSchemaObject, its length decides
   * isMultipleChoice, and its entries are bundle keys for getObjectTypesText.
   */
  protected String[] objectTypesId = null;
  protected String schemaName = null;
  protected String objectName = null;

  /**
   * Created lazily by getObjectsTwoDUIDataSource. resetUIDataSourceIndex touches it only once it
   * exists.
   */
  protected DBObjectsTwoDUIDataSource objectsTwoDUIDataSource = null;
  /**
   * The selection-mode, index-search and status lists are built once per object and keep the text
   * of the locale in force at that time. m_otypesInfo is rebuilt on every call.
   */
  protected ListDataObjectList m_otypesInfo = null;
  protected ListDataObjectList m_indexSearchByChoices = null;
  protected ListDataObjectList m_objectStatusInfo = null;
  protected ListDataObjectList m_selectionModeOptions = null;
  ResourceBundle m_tempRb = null;

  /**
   * Types offered for creation. Unlike the search list it has no DIMENSION, MATERIALIZED_VIEW_LOG,
   * REFRESH_GROUP or XMLSCHEMA.
   */
  protected static String[] createSchemaObjectTypes =
  { "TABLE", "INDEX", "VIEW", "PACKAGE", "PACKAGE_BODY", "PROCEDURE", "FUNCTION",
  "TRIGGER", "SYNONYM", "SEQUENCE", "ARRAYTYPE", "OBJECTTYPE", "TABLETYPE","JAVASOURCE", "JAVACLASS", "DATABASE_LINK","MATERIALIZED_VIEW"};

  /**
   * Defaults to the JVM locale. Every bundle lookup, date format and column comparator here reads
   * it through getLocale.
   */
  protected Locale m_locale = Locale.getDefault();

  /**
   * Set the locale to be used in this datasource
   *
   * @param locale The locale to be used
   */
  @Override
  public void setLocale(Locale locale)
  {
    // Choice lists already cached keep the text of the old locale. Only lists built after this
    // call use the new one.
    m_locale = locale;
  }

  /**
   * appserver-callable getter method for locale
   *
   * @return The locale to be used
   */
  @Override
  public Locale getLocale()
  {
    return m_locale;
  }


  public DBObjectsTwoDUIDataSource getObjectsTwoDUIDataSource()
  {
    // The UI data source is built once and handed this object, so it reads the same rows and
    // selection state.
    if (objectsTwoDUIDataSource == null) 
      objectsTwoDUIDataSource = new DBObjectsTwoDUIDataSource(this);
    return objectsTwoDUIDataSource;
  }

  public void setDescriptor(DBObjectDescriptor desc)
  {
    // setMCWValues overwrites the parent's SQL, so any later SQL change, such as
    // setInvalidObjectSearchSQL in populate, must run after this call.
    descriptor = desc;
    setMCWValues(desc);
  }

  public void setRequest( HttpServletRequest req)
  {
    m_request = req;
  }
  public HttpServletRequest getRequest()
  {
    return m_request;
  }
  public void setPageInfo( PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }
  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public String getSearchHint()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    // The general hint is the fallback. JAVASOURCE and JAVACLASS share one special hint, and
    // DATAFILE has its own; matching ignores case.
    String searchHint = rb.getString ("SEARCH_HINT");

    // Java objects and datafiles get their own search hints
    if (("JAVASOURCE".equalsIgnoreCase(objectType)) || ("JAVACLASS".equalsIgnoreCase(objectType)))
      searchHint = rb.getString ("JAVA_SEARCH_HINT"); 
    else if ("DATAFILE".equalsIgnoreCase(objectType))
         searchHint = rb.getString ("DATAFILES_SEARCH_HINT");

    return searchHint;
  }

  public void setSelectionMode(String mode)
  {
    m_selectionMode = mode;
  }

  public String getSelectionMode()
  {
    return m_selectionMode;
  }

   public ListDataObjectList getSelectionModeOptions()
  {
    // Built once, with SINGLE_SELECTION and MULTIPLE_SELECTION as values paired with translated
    // SINGLE and MULTIPLE labels.
    if (m_selectionModeOptions == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
      m_selectionModeOptions = new ListDataObjectList();
      String[] texts = new String[2];
      texts[0] = rb.getString("SINGLE");    
      texts[1] = rb.getString("MULTIPLE");    
      String[] values = new String[2];
      values[0] = SINGLE_SELECTION;
      values[1] = MULTIPLE_SELECTION;
   
      for (byte i=0; i<2; i++)
      {
        DictionaryData data = new DictionaryData();
        data.put(VALUE_KEY, values[i]);
        data.put(TEXT_KEY, texts[i]);
        m_selectionModeOptions.addItem(data);
      }
    }

    return  m_selectionModeOptions;
  }

  public void setOptionChoice(String op)
  {
    selectedOperation = op;
  }

  public String getOptionChoice()
  {
    return selectedOperation;
  }

  public DBObjectDescriptor getDescriptor()
  {
    return descriptor;
  }

  protected void setMCWValues(DBObjectDescriptor desc) 
  {
    // A null descriptor returns without touching the parent's SQL or columns, so the previous
    // query stays in place.
    if (desc == null) return;

    DBObjectsMCWInfo mcw = desc.getMCWInfo();
    setSql (mcw.getSQL());
    String[] col = mcw.getColumnNames();
    String[] newcol = new String[col.length];
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    // Each column name is used as a key in DBObjectMsg. A name with no key leaves a null at that
    // position, not the raw name.
    for (int i=0; i<col.length; i++)
    {
      try{
        newcol[i] = rb.getString(col[i]);
      } catch (MissingResourceException e){}
    }
    setColumnNames (newcol);
    setMCWInfo(mcw);

  }

  public DBObjectDescriptor getDescriptorfromDescriptors()
  {
    // Looked up fresh for the current objectType and connection on each call. populate,
    // saveMultipleSelection and haveDroppableDatafile each call it separately.
    return DBObjectDescriptors.getDescriptor(objectType, emConnection);
  }

  public void setShowResults(boolean v)
  {
    m_bShowResults = v;
  }

  public boolean getShowResults()
  {
    return m_bShowResults;
  }

  public String getUITableAlterText()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    ResourceBundle rb_temp = ResourceBundle.getBundle (ShrinkAdvMsg.class.getName(), getLocale());
    // With results enabled, an empty table reads NO_OBJECT_FOUND. Otherwise it shows
    // SCHEMA_NO_SEARCH from the ShrinkAdvMsg bundle.
    if (getShowResults())
    {
      return rb.getString ("NO_OBJECT_FOUND");
    }
    else
    {
      return rb_temp.getString ("SCHEMA_NO_SEARCH");
    }
  }

  public String getDeleteButtonText()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    // Only TABLE and XMLSCHEMA, matched case-sensitively, get the delete-with-options label.
    // objectType must be non-null.
    if (objectType.equals ("TABLE") || objectType.equals ("XMLSCHEMA"))
      return rb.getString ("DELETE_WITH_OPTIONS");
    else
      return rb.getString ("DELETE");
  }

  public void onNoSearch()
  {
    // Installs the descriptor without querying, so the page can show the type's columns before any
    // search. It does nothing when no type is set.
    if (objectType == null) return;

    // get appropriate descriptor for selected object type
    DBObjectDescriptor desc = getDescriptorfromDescriptors();
    setDescriptor(desc);
  }

  @Override public void populate() throws SQLException
  {
    // Nothing runs when objectType is null, so rows and bindings from the previous search remain.
    if (objectType == null) return;

    // get appropriate descriptor for displayed object type
    DBObjectDescriptor desc = getDescriptorfromDescriptors();

    if (getRealObjectType().equalsIgnoreCase( "INDEX"))
    {
    }

    // Must run before setDescriptor, because it edits the descriptor's own SQL, which
    // setDescriptor then copies into the parent.
    setSearchIndexesSQL (desc, getIndexSearchBy());

    // set descriptor values
    setDescriptor(desc);

    // for schema objects, if status is selected set the sql to include status
    String statusStr = getSelectedObjectStatus();
    // Runs after setDescriptor so that its setSql replaces the SQL just copied. Only INVALID
    // triggers it; VALID and "%" keep the descriptor's query.
    if (statusStr != null && statusStr.equals("INVALID"))
      setInvalidObjectSearchSQL(desc);

    // now take the descriptor and set the bindings
    String[] inBindings = null;
    // With binding metadata there is one slot per entry, filled by code, and an unrecognised code
    // leaves its slot null. Example: metadata {1, 0} binds the schema key first, then the name
    // key.
    int[] inBindingMetaData = desc.getMCWInfo().getSQLBindingMetadata();
    if (inBindingMetaData != null)
    {
      inBindings = new String[inBindingMetaData.length];
      for (int i=0; i<inBindingMetaData.length; i++)
      {
        // 0 = object name, 1 = schema name, 2 = object status
        if (inBindingMetaData[i] == 0)
          inBindings[i] = SearchKeyUtils.convertSearchKey (objectName, objectType);
        else if (inBindingMetaData[i] == 1)
          inBindings[i] = SearchKeyUtils.convertSearchKeyForSchema (schemaName, objectType);
        else if (inBindingMetaData[i] == 2)
          inBindings[i] = getStatusSearchKey();
      }
    }
    else
    {
      // Without metadata the order is fixed: schema key, name key, then the status key only for
      // types getObjectHasStatus accepts. This matches the placeholders of the default and
      // invalid-object queries, which filter owner, then name, then status.
      if (getObjectHasStatus())
      {
        inBindings = new String[3];
        inBindings[0] = SearchKeyUtils.convertSearchKeyForSchema (schemaName, objectType);
        inBindings[1] = SearchKeyUtils.convertSearchKey (objectName, objectType);
        inBindings[2] = getStatusSearchKey();
      }
      else
      {
        inBindings = new String[2];
        inBindings[0] = SearchKeyUtils.convertSearchKeyForSchema (schemaName, objectType);
        inBindings[1] = SearchKeyUtils.convertSearchKey (objectName, objectType);
      }
    }
    setBindings(inBindings);
    // The steps after the query depend on the rows it just loaded: checks are matched against
    // them, date cells are rewritten in place, and the table returns to its first page.
    super.populate(MAX_ROW_COUNT, PREFETCH_SIZE);

    // save results, keeping the previous multiple selections
    saveMultipleSelection();

    // format date columns
    formatDateColumns();

    // reset first visible row to 0
    resetUIDataSourceIndex();

  }

  /**
   * Gathers the keys of the items checked in the old list, then replaces the list with one item
   * per new row and rechecks rows whose key was checked before.
   */
  protected void saveMultipleSelection()
  {
    DBObjectDescriptor desc = getDescriptorfromDescriptors();
    // Either index is -1 when the descriptor has no such column, and the key is then built from
    // what exists.
    int onameColIndex = desc.getNameColumnIndex();
    int schemaColIndex = desc.getSchemaColumnIndex();

    // retrieve list of selections from previous search
    Vector selKeyList = new Vector();
    for (int n=0; n<m_selObjectsList.size(); n++)
    {
      DBObjectMultiSelItem item = (DBObjectMultiSelItem)m_selObjectsList.elementAt(n);
      if (item.m_isSelected)
      {
        String oname = "";
        String sname = "";
        if (onameColIndex != -1)
          oname = item.getOneRowValues()[onameColIndex];
        if (schemaColIndex != -1)
          sname = item.getOneRowValues()[schemaColIndex];
        // Example: schema APP and name ORDERS give "APP.ORDERS". With no schema column the key is
        // just "ORDERS", so same-named rows in different schemas share a key.
        String fname = (sname.equals("")) ? oname : sname + "." + oname;
        selKeyList.add(fname);
      }
    }

    // save new results
    m_selObjectsList.removeAllElements();
    // index runs 0, 2, 4 up to twice the row count, so index/2 visits rows 0 to getRowCount()-1
    // once each. Example: 3 rows give indexes 0, 2, 4 and rows 0, 1, 2.
    for (int index=0; index<(2*getRowCount()); index+=2)
    {
      String oneRow[] = (String[])rows.get(index/2);
      DBObjectMultiSelItem obj = new DBObjectMultiSelItem(oneRow);
      // Earlier checks carry over only in multiple-selection mode. In single mode every new item
      // starts unchecked.
      if (isMultipleSelection())
      {
        String oname = "";
        String sname = "";
        if (onameColIndex != -1)
          oname = oneRow[onameColIndex];
        if (schemaColIndex != -1)
          sname = oneRow[schemaColIndex];
        String key = (sname.equals("")) ? oname : sname + "." + oname;
        if (selKeyList.contains(key))
          obj.m_isSelected = true;
      }
      m_selObjectsList.add(obj);
    }
  }

  public Vector getObjectsSelectionList()
  {
    return m_selObjectsList;
  }

  // called after rows from query are put in this.rows
  private void formatDateColumns()
  {
    // Walks columns whose type is 2. Each non-null cell is parsed with the SQL pattern and
    // replaced with the locale's medium date and long time, and a cell that fails to parse keeps
    // its text.
    for (int columnIndex=0; columnIndex<getColumnNames().length; columnIndex++)
    {
      // only date columns (type 2) are reformatted
      if (getColumnType(columnIndex) != 2) continue;
      // With no rows loaded there is nothing to format, so the column loop ends early.
      if (rows == null) break;
      for (int rowIndex=0; rowIndex<rows.size(); rowIndex++)
      {
        String[] row = (String[])rows.get(rowIndex);
        String rowDate = row[columnIndex];
        if ((columnIndex > -1) && 
            (columnIndex < row.length)) {
                if (rowDate != null)
                {                
                  Calendar cal = new GregorianCalendar ();
                  try
                  {                    
                    // parse the date
                    Date aDate = getSqlDateFormat().parse(rowDate); 
                    cal.setTime(aDate);
                    // reformat date to the date format of the locale
                    rowDate = getNLSDateFormat().format(cal.getTime());
                    
                  } catch (Exception e) { rowDate = row[columnIndex]; }
                  // set date value
                  row[columnIndex] = rowDate;
                }
            }
      }
    }
  }

  private DateFormat getNLSDateFormat()
  {
    // A new formatter is made on each call, so a locale change applies to the next reformat.
    return DateFormat.getDateTimeInstance (DateFormat.MEDIUM , DateFormat.LONG,  getLocale());
  }

  private SimpleDateFormat m_sqlDateFormat = null;
  /**
   * Created once and reused. Its pattern matches the 'YYYY-MM-DD HH24:MI:SS' masks in the queries,
   * and Locale.US keeps parsing independent of the page locale.
   */
  private SimpleDateFormat getSqlDateFormat()
  {
    if (m_sqlDateFormat == null)
      m_sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    return m_sqlDateFormat;
  }

  // switch the index search sql between searching by index name and by table name
  private void setSearchIndexesSQL (DBObjectDescriptor desc, int indexSearchByOpt )
  {
    // A null descriptor, or any descriptor other than IndexDescriptor, is left untouched.
    if (desc == null) return;

    if  ((desc instanceof IndexDescriptor))  
    {
      ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
      DBObjectsMCWInfo mcw = desc.getMCWInfo();
      String sql = mcw.getSQL();

      String final_sql = "";
      // Recognises the descriptor's SQL by exact string equality against four known index queries,
      // so any whitespace difference drops to the last branch. In each pair only the two filtered
      // columns, and in one pair the ORDER BY, differ, so the same two bindings, schema key then
      // name key, apply in both modes.
      if (sql.equals("SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  ORDER BY 4,5,ic.pos#"))
      { 
        // Table-name mode filters on iu.name and io.name, the owner and name of the indexed
        // object, instead of u.name and o.name, the index owner and index name.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
          final_sql = "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE iu.name LIKE ? AND io.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  ORDER BY 4,5,ic.pos#"; 
        else
          final_sql = "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  ORDER BY 4,5,ic.pos#"; 
      }
      else if (sql.equals("SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(o.flags, 128) != 128   AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  ORDER BY 1,2"))
      { 
        // In this pair the table-name variant sorts by 4,5,ic.pos#, while the index-name variant
        // keeps ORDER BY 1,2.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
          final_sql = "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE iu.name LIKE ? AND io.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(o.flags, 128) != 128   AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  ORDER BY 4,5,ic.pos#"; 
        else
          final_sql = "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.obj$ io, sys.user$ u, sys.ind$ i, sys.obj$ o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(o.flags, 128) != 128   AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  ORDER BY 1,2"; 

      }
      else if (sql.equals("SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.\"_CURRENT_EDITION_OBJ\" io, sys.user$ u, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(o.flags, 128) != 128   AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  AND iu.type# != 2 AND u.type# != 2 ORDER BY 1,2"))
      { 
        // This pair reads the _CURRENT_EDITION_OBJ view and excludes type# 2 users. Both variants
        // keep ORDER BY 1,2.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
          final_sql = "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.\"_CURRENT_EDITION_OBJ\" io, sys.user$ u, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE iu.name LIKE ? AND io.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(o.flags, 128) != 128   AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  AND iu.type# != 2 AND u.type# != 2 ORDER BY 1,2"; 
        else
          final_sql = "SELECT iu.name table_owner, io.name tablename, decode(ac.name, null, c.name, ac.name) column_name, u.name owner, o.name index_name, DECODE(io.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER', 4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 'UNDEFINED') table_type, DECODE(BITAND(i.property, 2), 2, '', ts.name) tablespace_name, DECODE(BITAND(i.property, 2), 2, 'YES', 'NO') partitioned, to_char(i.analyzetime,'YYYY-MM-DD HH24:MI:SS') last_analyzed FROM sys.ts$ ts, sys.user$ iu, sys.\"_CURRENT_EDITION_OBJ\" io, sys.user$ u, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" o, sys.attrcol$ ac, sys.col$ c, sys.icol$ ic WHERE u.name LIKE ? AND o.name LIKE ? AND io.owner# = iu.user# AND i.type# <> 4 AND o.obj# = i.obj#  AND ic.bo# = c.obj#  AND ic.bo# = io.obj#  AND ic.obj# = o.obj#  AND u.user# = o.owner#  AND c.obj# = ac.obj#(+)  AND c.intcol# = ac.intcol#(+) AND i.ts# = ts.ts# (+)  AND bitand(o.flags, 128) != 128   AND bitand(i.flags, 4096) = 0  AND decode(bitand(i.property, 1024),0,ic.intcol#,ic.spare2) = c.intcol#  AND iu.type# != 2 AND u.type# != 2 ORDER BY 1,2";

      }
      else if (sql.equals("SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name,  a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,    to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed   FROM sys.dba_indexes a, sys.dba_ind_columns b   WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP'   AND a.dropped='NO'   AND a.owner = b.index_owner AND a.table_owner = b.table_owner   AND a.index_name = b.index_name AND a.table_name = b.table_name   ORDER BY 4,5,b.column_position"))
      { 
        // Dictionary-view form: table mode filters a.table_owner and a.table_name, index mode
        // filters a.owner and a.index_name, and both keep the dropped='NO' condition.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
          final_sql = "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name,  a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,    to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed   FROM sys.dba_indexes a, sys.dba_ind_columns b   WHERE a.table_owner like ? AND a.table_name like ? AND a.index_type <> 'IOT - TOP'   AND a.dropped='NO'   AND a.owner = b.index_owner AND a.table_owner = b.table_owner   AND a.index_name = b.index_name AND a.table_name = b.table_name   ORDER BY 4,5,b.column_position"; 
        else
          final_sql = "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name,  a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,    to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed   FROM sys.dba_indexes a, sys.dba_ind_columns b   WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP'   AND a.dropped='NO'   AND a.owner = b.index_owner AND a.table_owner = b.table_owner   AND a.index_name = b.index_name AND a.table_name = b.table_name   ORDER BY 4,5,b.column_position"; 
      }
      else
      {
        // Any unrecognised SQL is replaced by a dba_indexes query without the dropped='NO'
        // condition, so the descriptor's original text is discarded whatever it was.
        if (indexSearchByOpt == SEARCH_BY_TABLE_NAME)
          final_sql = "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name,  a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,    to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed   FROM sys.dba_indexes a, sys.dba_ind_columns b  WHERE a.table_owner like ? AND a.table_name like ? AND a.index_type <> 'IOT - TOP'   AND a.owner = b.index_owner AND a.table_owner = b.table_owner   AND a.index_name = b.index_name AND a.table_name = b.table_name   ORDER BY 4,5,b.column_position"; 
        else
          final_sql = "SELECT a.table_owner, a.table_name, b.column_name, a.owner, a.index_name,  a.table_type,   DECODE(a.partitioned,'YES','',a.tablespace_name), a.partitioned,    to_char(a.last_analyzed,'YYYY-MM-DD HH24:MI:SS') last_analyzed   FROM sys.dba_indexes a, sys.dba_ind_columns b   WHERE a.owner like ? AND a.index_name like ? AND a.index_type <> 'IOT - TOP'   AND a.owner = b.index_owner AND a.table_owner = b.table_owner   AND a.index_name = b.index_name AND a.table_name = b.table_name   ORDER BY 4,5,b.column_position";
      }
      // Written into the descriptor's own MCW info, so the change stays with that descriptor
      // object after this call.
      mcw.setSQL(final_sql);
    }
  }


  @Override
  public int getColumnType(int columnIndex)
  {
    // Reads the current descriptor's column types. An index past the end of the array, or a null
    // MCW info, yields 0. getDescriptor must not return null here.
    int colType = 0;
    DBObjectsMCWInfo mcw = getDescriptor().getMCWInfo();

    // Get the type values of the columns
    if (mcw != null) {
      int[] colTypes = mcw.getColumnTypes();
      if (columnIndex < colTypes.length)
        colType = colTypes[columnIndex];
    }

    return colType;
  }


  /**
   * Builds one comparator per descriptor column, and sort uses these for both the rows and the
   * selection list.
   */
  @Override
  protected void setColumnComparators() 
  {
    // set comparators for each column when set of columns are configured
    String[] colNames = getDescriptor().getMCWInfo().getColumnNames();
    columnComparator = new BaseComparator[ colNames.length];

    // default to string type comparator unless numeric column or date column is encountered
    for (int columnIndex = 0 ; columnIndex < colNames.length ;  columnIndex ++)
    {
      // Types 1 and 2 get numeric and date comparators. Type 103 is numeric only for the
      // tablespace ALLOCATED_SPACE_USED_PCT and datafile USED_PERCENT columns, and the REDOLOG
      // GROUP column is numeric whatever its type. Example: GROUP values "10" and "9" then sort 9
      // before 10. All other columns compare as strings.
      if (getColumnType(columnIndex) == 1)
        columnComparator[columnIndex] = new NumericComparator(columnIndex);
      else if (getColumnType(columnIndex) == 2) 
        columnComparator[columnIndex] = new DateComparator(columnIndex);
      else if (isTablespaceType() && (getColumnType(columnIndex) == 103) && 
          (colNames[columnIndex].equals("ALLOCATED_SPACE_USED_PCT")))
        columnComparator[columnIndex] = new NumericComparator(columnIndex);

      else if (isDatafileType()  && (getColumnType(columnIndex) == 103) && 
          (colNames[columnIndex].equals("USED_PERCENT")))
        columnComparator[columnIndex] = new NumericComparator(columnIndex);
      else if (isRedoLogType() && colNames[columnIndex].equals("GROUP"))
      {
        columnComparator[columnIndex] = new NumericComparator(columnIndex);
      }
      else 
        columnComparator[columnIndex] = new StringComparator(columnIndex);

      // Every comparator gets the page locale, so string ordering follows the locale's rules.
      columnComparator[columnIndex].setLocale(getLocale());
    }
  }

  public static boolean isEnabledOLAP(EMConnection emConnection)
  {
    // Checks option 21 and answers true when there is no connection. isEnabledJAVA below checks
    // option 19 without a null test.
    return  (emConnection != null) ? emConnection.isOptionSupported( (short)21) : true;
  }

  public static boolean isEnabledJAVA(EMConnection emConnection)
  {
    return  emConnection.isOptionSupported( (short)19);
  }

  public static boolean isDBVersionGTE(EMConnection emConnection, String sDBVersion)
  {
    // A null or empty required version always passes. An empty database version always fails.
    // Otherwise any compareVersion result other than -1 counts as equal or higher.
    if (sDBVersion == null)
      return true;
    if (sDBVersion.length() < 1)
      return true;

    String s = getDBVersion(emConnection);
    if (s == null)
      return false;
    if (s.length() <= 0)
      return false;
    return (-1 != VersionUtil.compareVersion(s, sDBVersion) ? true : false);
  }

  public boolean getIsDBVersionGTE9i()
  {
    boolean bRc= false;
    
    // Only a non-null connection reporting 9.0 or higher gives true.
    if ((emConnection!=null) && (emConnection.isVersionEqualOrHigher("9.0")))
      bRc = true;

    return bRc;
  }

  public static String getDBVersion(EMConnection emConnection) 
  {
    String result = "";
    try
    {
      // A null connection or any exception gives "", which isDBVersionGTE treats as too low.
      result = (emConnection != null) ? emConnection.getDBVersion() : "";
    } catch (Exception e) {}
    return result;
  }

  public ListDataObjectList getObjectTypesInfo()
  {
    // Rebuilt on every call, pairing texts and values by index. Without the Java option,
    // JAVACLASS, JAVASOURCE and null ids are dropped. Example: the 20-entry schema list then
    // yields 18 choices.
    boolean bEnabledJAVA =  isEnabledJAVA(emConnection);

    m_otypesInfo = new ListDataObjectList();
    String[] texts = getObjectTypesText();
    String[] values = getObjectTypesId();

    for (int i=0; i<texts.length; i++)
    {
      //if db= non jServer, we suppress the JAVA objects
      if (bEnabledJAVA ||  ((values[i] != null) &&  (!values[i].equals("JAVACLASS")) && (!values[i].equals("JAVASOURCE"))))
      {
        DictionaryData data = new DictionaryData();
        data.put(VALUE_KEY, values[i]);
        data.put(TEXT_KEY, texts[i]);
        m_otypesInfo.addItem(data);
      }
    }
    return m_otypesInfo;
  }

  public ListDataObjectList getIndexSearchByOptions()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    if( m_indexSearchByChoices == null)
    {
      // Built once. Unlike the other choice lists, its values are Integer objects, 0 and 1, not
      // strings.
      m_indexSearchByChoices = new ListDataObjectList();
      DictionaryData data1 = new DictionaryData();
      data1.put(VALUE_KEY, new Integer(SEARCH_BY_INDEX_NAME));
      data1.put(TEXT_KEY, rb.getString("INDEX_NAME"));
      m_indexSearchByChoices.addItem(data1);

      DictionaryData data2 = new DictionaryData();
      data2.put(VALUE_KEY, new Integer( SEARCH_BY_TABLE_NAME));
      data2.put(TEXT_KEY, rb.getString("TABLE_NAME"));
      m_indexSearchByChoices.addItem( data2);
    }
    return m_indexSearchByChoices;
  }

  public int  getIndexSearchBy()
  {
    return indexSearchBy;
  }

  public void setIndexSearchBy(int  searchBy)
  {
    indexSearchBy = searchBy;
  }

  public int getObjectSet()
  {
    return m_objectSet;
  }

  public String[] getObjectTypesId()
  {
    return objectTypesId;
  }

  public String[] getObjectTypesText()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    // Each type id is used as a key in DBObjectMsg. objectTypesId must be non-null, and a missing
    // key throws MissingResourceException.
    int len = objectTypesId.length; 
    String[] objectTypesText = new String[len];
    for (int i=0; i<len; i++)
    {
      // get the resource bundle obj name for this obj type Id
      objectTypesText[i] = rb.getString(objectTypesId[i]);
    }

    return objectTypesText;
  }

  public void setObjectType(String type)
  {
    objectType = type;
  }

  public String getObjectType()
  {
    return objectType;
  }

  public String getRealObjectType()
  {
    // Returns the same field as getObjectType.
    return objectType;
  }

  public void setRealObjectType(String type)
  {
    // Also records the type as the selected one, so isIndexType sees it.
    objectType = type;
    setSelectedObjectType(type);
  }

  public String  getSelectedObjectType()
  {
    return m_selectedObjectType;
  }

  public void setSelectedObjectType(String type)
  {
    // Sets both the current type and the selected type, so the two stay equal after any setter
    // except setObjectType.
    objectType = type;
    m_selectedObjectType = type;
  }

  public boolean isTablespaceType()
  {
    // These type checks compare case-sensitively, and objectType must be non-null.
    return objectType.equals("TABLESPACE");
  }

  public boolean  isDatafileType()
  {
    return objectType.equals("DATAFILE");
  }

  public boolean  isArchiveLogType()
  {
    return objectType.equals("ARCHIVELOG"); 
  }

  public boolean isRedoLogType()
  {
    return objectType.equals("REDOLOG"); 
  }

  public boolean isIndexType()
  {
    // True only for the INDEX type within a schema-object set. It reads the selected type, which
    // setObjectType alone does not update.
    return (isSchemaObject() && ("INDEX".equals(getSelectedObjectType())));
  }

  public String getSelectedObjectStatus()
  {
    return m_selectedObjectStatus;
  }

  public void setSelectedObjectStatus(String status)
  {
    m_selectedObjectStatus = status;
  }

  // get search key for status, this may be different because of translation needed for OEM monitor/oem_dbapps users.
  private String getStatusSearchKey()
  {
    // For dbapps or OEM-monitor connections, both VALID and INVALID become "1". The invalid-object
    // queries use "o.status NOT LIKE ?", so INVALID then finds objects whose status is not 1. A
    // null status on such a connection throws inside the try, which is caught, and null is
    // returned.
    String statusStr = getSelectedObjectStatus();
    try
    {
      if ((emConnection != null) && (emConnection.hasAdditionalDbappsPrivs() || emConnection.hasOEMMonitorRole()))
        if ( (statusStr.equals("VALID")) || (statusStr.equals("INVALID")))
          statusStr = "1";
    }
    catch (Exception e) { }

    return statusStr;
  }

  public String getObjectTypeNLS()
  {
    // Gives the translated type name, or null for no type or ALL_SCHEMA_TYPE.
    if ((objectType != null) && (getIsAllSchemaType()== false))
    {
      ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
      return rb.getString(objectType);
    }
    else
      return null;
  }

  public boolean getIsAllSchemaType()
  {
    // Case-insensitive. getRealObjectType must not return null here.
    return (getRealObjectType().equalsIgnoreCase("ALL_SCHEMA_TYPE"));
  }

  public void setCanSelect(boolean canSelect)
  {
    m_canSelect = canSelect;
  }

  public boolean getCanSelect()
  {
    return m_canSelect;
  }

  public boolean getCanCreate()
  {
    // A null type returns the flag as is. ALL_SCHEMA_TYPE, matched ignoring case, and JAVACLASS,
    // matched exactly, always return false.
    String objType = getRealObjectType();
    if (objType == null)
      return m_canCreate;
    if (objType.equalsIgnoreCase("ALL_SCHEMA_TYPE") || objType.equals("JAVACLASS"))
      return false;

    return m_canCreate;
  }

  public void setCanCreate(boolean canCreate)
  {
    m_canCreate = canCreate;    
  }

  public boolean getCanLoadDrop()
  {
    // True only for JAVASOURCE and JAVACLASS, matched case-sensitively.
    String objType = getRealObjectType();
    if (objType == null)      return false;
    if ( (objType.equals("JAVASOURCE")) || (objType.equals("JAVACLASS")))
      return true;

    return false;
  }

  public void setCanEdit(boolean edit)
  {
    m_canEdit = edit;
  }

  public void setCanView(boolean view)
  {
    m_canView = view;
  }

  public void setCanDelete(boolean  deleteFlag)
  {
    m_canDelete = deleteFlag;
  }

  public void setDisableDelete(boolean  disableFlag)
  {
    m_disableDelete = disableFlag;
  }

  public void setCheckForDroppableDatafiles(boolean checkFlag)
  {
    m_checkForDroppableDatafiles = checkFlag;
  }

  public void setHasOptions(boolean optionFlag)
  {
    m_hasOptions = optionFlag;
  }

  public boolean getCanEdit()
  {
    return m_canEdit;
  }

  public boolean getCanView()
  {
    return m_canView;
  }

  public boolean getCanDelete()
  {
    return m_canDelete;
  }

  public boolean getDisableDelete()
  {
    // if datafile, check if any droppable
    if ( "DATAFILE".equals(getRealObjectType()) &&  m_checkForDroppableDatafiles)
    {
      m_disableDelete = !haveDroppableDatafile();
      m_checkForDroppableDatafiles = false;
    }
    return  m_disableDelete;
  }


  public String getOldestNonBackupArchLogDate()
  {
    String sDate = ""; // sql date "yyyy-mm-dd hh:mi:ss"
    String nlsDate = ""; // formatted sql date
    PreparedStatement stmt = null;
    ResultSet result = null;
    // Build the SQL.
    StringBuffer sqlBuffer = new StringBuffer();
    // Asks for the earliest first_time among archived logs that are not deleted and have no
    // backups, formatted as text in the same pattern getSqlDateFormat parses.
    sqlBuffer.append("SELECT to_char(min(first_time), ")
    .append("\'").append("YYYY-MM-DD HH24:MI:SS").append("\') ")
    .append("FROM v$archived_log ")
    .append("WHERE deleted='NO' and backup_count=0");

    try
    {
      stmt = emConnection.prepareStatement (sqlBuffer.toString ());
      result = stmt.executeQuery();
      // The aggregate yields one row, so the loop keeps that single value.
      while(result.next())
      {
        sDate = result.getString(1);
      }
    } 
    catch (Exception e) {} 
    finally { JDBCUtil.close (stmt, result); }

    //  reformat date to the date format of the locale
    Calendar cal = new GregorianCalendar ();
    // If the text cannot be parsed it is returned as read. A failed query leaves "", which is what
    // the caller then gets.
    try
    {                    
      // parse the date
      Date aDate = getSqlDateFormat().parse(sDate); 
      cal.setTime(aDate);
      // reformat date to the date format of the locale
      nlsDate = getNLSDateFormat().format(cal.getTime());
    } catch (Exception e) { nlsDate = sDate; }

    return nlsDate;
  }

  // sum of archivelog file size that has not been backed up.  (sum(blocks*block_size)/1024) 
  public String getTotalNonBackupArchLogFileSize()
  {
    // Sums blocks*block_size/1024 over undeleted, never-backed-up archived logs. Example: 2048
    // blocks of 512 bytes give 1024. Errors leave ""; a SQL NULL sum comes back as null from
    // getString.
    String sSize = ""; 
    PreparedStatement stmt = null;
    ResultSet result = null;
    // Build the SQL.
    StringBuffer sqlBuffer = new StringBuffer();
    sqlBuffer.append("SELECT sum(blocks*block_size/1024) ")
    .append("FROM v$archived_log ")
    .append("WHERE deleted='NO' and backup_count=0");

    try
    {
      stmt = emConnection.prepareStatement (sqlBuffer.toString ());
      result = stmt.executeQuery();
      while(result.next())
      {
        sSize= result.getString(1);
      }
    } 
    catch (Exception e) {} 
    finally { JDBCUtil.close (stmt, result); }

    return sSize;
  }

  public boolean getHasOptions()
  {
    return m_hasOptions;
  }

  public boolean getSkipSearch()
  {
    // Always true for the sets handled in setObjectSet, since nothing here clears it.
    return m_skipSearch;
  }

  public String getSearchHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    // Example: with objectType TABLE, the translated TABLE name is inserted into the
    // NAMED_SEARCH_RESULTS pattern. No type or ALL_SCHEMA_TYPE gets the generic heading.
    if ((objectType != null)  && (getIsAllSchemaType()== false))
    {
      MessageFormat msgFmt = new MessageFormat (rb.getString ("NAMED_SEARCH_RESULTS"));
      Object[] args = {rb.getString(objectType)};
      String namedSearchResults = msgFmt.format (args);
      return namedSearchResults; 
    }
    else
      return rb.getString ("SEARCH_RESULTS");
  }

  public String getObjectName()
  {
    // Shows the name filter through prepSearchForDisplay. The schema filter below uses the
    // pseudo-type "SCHEMA", which is always upper-cased unless quoted.
    return prepSearchForDisplay(objectName,objectType);
  }

  public String getSchemaName()
  {
    return prepSearchForDisplay(schemaName,"SCHEMA");
  }

  public String getSchemaDestination()
  {
    // Builds a javascript: link that opens getDestination with event=selectSchema. Without a
    // request the destination is "", so the link carries only the query.
    return "javascript:launchLov('"+ getDestination() +"?event=selectSchema',700,500)";
  }

  private String prepSearchForDisplay(String searchStr, String otype)
  {
    String displayStr = null;
    // Null, "%" and "*" display as empty. Unquoted text is upper-cased except for JAVASOURCE,
    // JAVACLASS, DATAFILE, ARCHIVELOG and XMLSCHEMA, whose names keep their case. Example:
    // "orders" shows as "ORDERS".
    if (searchStr == null || searchStr.equals("%") || searchStr.equals("*"))
      displayStr = "";
    else if ( !(SearchKeyUtils.isDoubleQuoted(searchStr)) && 
        (!("JAVASOURCE".equals(otype))) && (!("JAVACLASS".equals(otype))) && 
        (!("DATAFILE".equals(otype))) && (!("ARCHIVELOG".equals(otype))) && 
        (!("XMLSCHEMA".equals(otype)))
       )
      displayStr = searchStr.toUpperCase();
    else
      displayStr = searchStr;
    return displayStr;
  }

  public void setObjectName(String name)
  {
    // Surrounding spaces are trimmed; null stays null, and SearchKeyUtils receives it as is in
    // populate.
    objectName = (name == null)?name:name.trim();
  }

  public boolean isSchemaObject()
  {
    // Compares arrays by reference, so only the exact arrays setObjectSet assigns count. Storage,
    // security and resource sets are not schema objects.
    return ((objectTypesId == schemaObjectTypes) 
        || (objectTypesId == schemaObjectTypesWithXML )
        ||(objectTypesId == analyticObjectTypes)
        ||(objectTypesId == dmMFS_Types)
        ||(objectTypesId == dmPDS_Types)
        ||(objectTypesId == dmMAO_Types)
        ||(objectTypesId == dmTask_Types)
        ||(objectTypesId == dmModel_Types)
        ||(objectTypesId == dmResult_Types));
  }


  private void setInvalidObjectSearchSQL(DBObjectDescriptor desc)
  {
    String otype = getRealObjectType();
    // Applies only to schema-object sets on dbapps or OEM-monitor connections. Other users keep
    // the descriptor SQL with its status binding.
    if (!(isSchemaObject()))  return;  

    // only for users with dbapps privileges or the OEM monitor role
    if (emConnection != null && (emConnection.hasAdditionalDbappsPrivs() || emConnection.hasOEMMonitorRole()))
    {
      // Each type has two forms chosen by option 25: one reads _CURRENT_EDITION_OBJ and excludes
      // type# 2 users, the other reads obj$. Types outside the eight listed keep the descriptor's
      // SQL.
      if (otype.equals("VIEW"))
      {           
        if (emConnection.isOptionSupported( (short)25))
          this.setSql("SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o" +
              " WHERE u.name LIKE ? AND o.name LIKE ? AND o.status NOT LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 4 AND u.type# != 2 ORDER BY 1");
        else
          this.setSql("SELECT u.name, o.name, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u, sys.obj$ o" +
              " WHERE u.name LIKE ? AND o.name LIKE ? AND o.status NOT LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 4 ORDER BY 1");
      }
      else if (otype.equals("PACKAGE"))
      { 
        if (emConnection.isOptionSupported( (short)25))
        this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o" +
            " WHERE u.name LIKE ? AND o.name LIKE ?" +
            " AND o.owner# = u.user# AND o.linkname is null" +
            " AND o.type# = 9 AND o.status NOT LIKE ?" +
          " AND u.type# != 2 ORDER BY 1, 2, 3");
        else
          this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o" +
              " WHERE u.name LIKE ? AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 9 AND o.status NOT LIKE ? ORDER BY 1, 2, 3");
      }
      else if (otype.equals("PACKAGE_BODY"))
      { 
        if (emConnection.isOptionSupported( (short)25))
        this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o" +
            " WHERE u.name LIKE ? AND o.name LIKE ?" +
            " AND o.owner# = u.user# AND o.linkname is null" +
            " AND o.type# = 11 AND o.status NOT LIKE ?" +
          " AND u.type# != 2 ORDER BY 1, 2, 3");
        else
          this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o" +
              " WHERE u.name LIKE ? AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 11 AND o.status NOT LIKE ? ORDER BY 1, 2, 3");
      }
      else if (otype.equals("FUNCTION"))
      { 
        if (emConnection.isOptionSupported( (short)25))
          this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o" +
              " WHERE u.name LIKE ? AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 8 AND o.status NOT LIKE ?" +
          " AND u.type# != 2 ORDER BY 1, 2, 3");
        else
          this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o" +
              " WHERE u.name LIKE ? AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 8 AND o.status NOT LIKE ? ORDER BY 1, 2, 3");
      }
      else if (otype.equals("PROCEDURE"))
      { 
        if (emConnection.isOptionSupported( (short)25))
          this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o" +
              " WHERE u.name LIKE ? AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 7 AND o.status NOT LIKE ?" +
              " AND u.type# != 2 ORDER BY 1, 2, 3");
        else
          this.setSql("SELECT u.name, o.name, to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'VALID', 'INVALID') FROM sys.user$ u, sys.obj$ o" +
              " WHERE u.name LIKE ? AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.type# = 7 AND o.status NOT LIKE ? ORDER BY 1, 2, 3");
      }
      else if (otype.equals("TRIGGER"))
      { 
        // Trigger rows come from dba_triggers joined to the object table by owner and name, so
        // only the object's status is tested against the status key.
        if (emConnection.isOptionSupported( (short)25))
          this.setSql("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u" +
              " WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.name = t.trigger_name AND o.type# = 12 AND o.status NOT LIKE ?" +
              " AND u.type# != 2 ORDER BY 1, 2, 3");
        else
          this.setSql("SELECT t.owner, t.trigger_name, t.trigger_type, t.triggering_event, t.base_object_type, t.table_owner, t.table_name, decode(o.status, 1, 'VALID', 'INVALID'), decode(t.status, 'ENABLED', 'YES', 'NO') FROM sys.dba_triggers t, sys.obj$ o, sys.user$ u" +
              " WHERE t.owner LIKE ? AND t.owner = u.name AND o.name LIKE ?" +
              " AND o.owner# = u.user# AND o.linkname is null" +
              " AND o.name = t.trigger_name AND o.type# = 12 AND o.status NOT LIKE ? ORDER BY 1, 2, 3");
      }
      else if (otype.equals("JAVASOURCE"))
      {
        // The name filter matches either the short name or the long name from javasnm, and NVL
        // shows the long name when one exists. The outer join keeps objects that have no long
        // name.
        if (emConnection.isOptionSupported( (short)25))
        this.setSql("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.\"_CURRENT_EDITION_OBJ\" o," +
            " javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status NOT LIKE ?" +
            " AND o.owner# = u.user# AND o.linkname is null" +
            " AND o.type# = 28 AND o.name = l.short(+) AND u.type# != 2 ORDER BY 1,2");
        else
        this.setSql("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.obj$ o," +
            " javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status NOT LIKE ?" +
            " AND o.owner# = u.user# AND o.linkname is null" +
            " AND o.type# = 28 AND o.name = l.short(+) ORDER BY 1,2");
      }
      else if (otype.equals("JAVACLASS"))
      {
        if (emConnection.isOptionSupported( (short)25))
        this.setSql("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.\"_CURRENT_EDITION_OBJ\" o, javasnm l" +
            " WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status NOT LIKE ?" +
            " AND o.owner# = u.user# AND o.linkname is null" +
            " AND o.type# = 29 AND o.name = l.short(+) AND u.type# != 2 ORDER BY 1,2");
        else
        this.setSql("SELECT u.name, NVL(l.longname,o.name), to_char(o.ctime,'YYYY-MM-DD HH24:MI:SS') created, to_char(o.mtime,'YYYY-MM-DD HH24:MI:SS') last_ddl_time, DECODE(o.status, 0, 'N/A', 1, 'Valid', 'Invalid') FROM sys.user$ u,  sys.obj$ o," +
            " javasnm l WHERE u.name LIKE ? AND (o.name LIKE ? or l.longname LIKE ?) AND o.status NOT LIKE ?" +
            " AND o.owner# = u.user# AND o.linkname is null" +
            " AND o.type# = 29 AND o.name = l.short(+) ORDER BY 1,2");
      }
    }
  }

  public boolean getObjectHasStatus()
  {
    String otype = getRealObjectType();
    // These eight types are the ones setInvalidObjectSearchSQL handles, and for them populate's
    // fallback binds a third, status value.
    return ((isSchemaObject())  &&
        (otype.equals("VIEW") || otype.equals("PACKAGE") || otype.equals("PACKAGE_BODY") || otype.equals("FUNCTION") ||
         otype.equals("PROCEDURE") || otype.equals("TRIGGER") || otype.equals("JAVASOURCE") || otype.equals("JAVACLASS")));

  }

  public ListDataObjectList getObjectStatusOptions()
  {
    // Built once. "%" matches any status as a LIKE wildcard, and only INVALID changes the query in
    // populate.
    if (m_objectStatusInfo != null)  return  m_objectStatusInfo;

    m_objectStatusInfo = new ListDataObjectList();

    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    String texts[] = new String[3];
    texts[0] = rb.getString("ALL");
    texts[1] = rb.getString("VALID");
    texts[2] = rb.getString("INVALID");

    String values[] = new String[3];
    values[0] = "%";
    values[1] = "VALID";
    values[2] = "INVALID";

    for (int i=0; i<texts.length; i++)
    {
      DictionaryData data = new DictionaryData();
      data.put(VALUE_KEY, values[i]);
      data.put(TEXT_KEY, texts[i]);
      m_objectStatusInfo.addItem(data);
    }

    return m_objectStatusInfo;
  }
  public boolean  isShowSchemaObject()
  {
    // XMLTABLE and XML_INDEX always show the schema. Other schema-object types do unless the type
    // is MEASFLDR.
    if ("XMLTABLE".equalsIgnoreCase(objectType)  || 
       ("XML_INDEX".equalsIgnoreCase(objectType)) )
      return true;

    return (isSchemaObject() &&(objectType == null ||  ! (objectType.equalsIgnoreCase( "MEASFLDR"))) );
  }

  public boolean  isMultipleChoice()
  {
    String otype = getRealObjectType();

    // RESOURCE_GROUP always returns false. Otherwise a type choice is offered only when the
    // current list has more than one entry.
    if (otype.equals("RESOURCE_GROUP"))
      return false;

    if (objectTypesId == null)  return false;

    return (objectTypesId.length > 1);
  }

  public String getDestination()
  {
    // build a destination URL
    String ctxPath = null;
    // Example: context path "/em" gives "/em/console/database/databaseObjectsSearch". With no
    // request the result is "".
    if (m_request != null)
    {
      ctxPath = m_request.getContextPath();
      if (ctxPath != null)
        ctxPath = ctxPath + "/console";
      else
        ctxPath = "/console";

      return ctxPath + "/database/databaseObjectsSearch";
    }
    else
      return "";
  }

  public String getConnSchemaName()
  {
    HttpSession session = null;
    if (m_request != null)
    {
      // getSession(true) creates a session if none exists. A blank or missing user name returns ""
      // instead of the LOGGED_IN_AS text.
      session = m_request.getSession(true);
      ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());

      String userName = null;
      if( session != null)
      {
        userName = DBLoginUtil.getUsername(m_request);
      }
      if (userName == null || userName.equals(""))
        return "";
      MessageFormat msgFmt = new MessageFormat (rb.getString ("LOGGED_IN_AS"));
      Object[] args = {userName};
      return msgFmt.format (args);
    }
    else {
      return "";
    }
  }

  public void setSchemaName(String name)
  {
    schemaName = (name == null)?name:name.trim();
  }

  public Hashtable validate()
  {
    Hashtable errors = null;

    //check already reported errors
    if ((errors != null) && !errors.isEmpty())
    {
      //error
      errors.put("titleText", "Error");
      errors.put("mainText", "Please correct the following errors");
    }

    return errors;
  }

  private void resetUIDataSourceIndex(){

    // Sends the table back to its first row after each query, but only once the UI data source
    // exists.
    if(objectsTwoDUIDataSource != null) {
      objectsTwoDUIDataSource.setIndexOfFirstVisibleRow(0);
    }
  }

  public String getPluralDisplayName()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());

    // Replaces the descriptor field directly, so unlike setDescriptor it does not reload the SQL
    // or column names. The display-name id is then looked up in the bundle.
    descriptor = getDescriptorfromDescriptors();
    String id = descriptor.getMCWInfo().getDisplayName();

    return  rb.getString(id);
  }

  public int getColumnAlignment(int columnIndex)
  {
    DBObjectDescriptor desc = getDescriptor();
    // Tablespace STATUS returns 203, other type-103 columns return 201, and every other column
    // returns 200.
    if ((desc.getId().equals("TABLESPACE")) && 
        (desc.getMCWInfo().getColumnNames()[columnIndex].equals("STATUS")))
      return 203;
    else if (getColumnType(columnIndex) == 103)
      return 201;
    else
      return 200;
  }

  public boolean isMultipleSelection()
  {
    return m_selectionMode.equals(MULTIPLE_SELECTION);
  }

  public boolean isMultipleSelSupported()
  {
    String otype = getRealObjectType();

    boolean supported = true;
    // Archive logs, resource groups and plans, RAC plans and datafiles are single-selection only;
    // every other type allows multiple selection.
    if (otype.equals("ARCHIVELOG"))
      supported = false;
    else if (otype.equals("RESOURCE_GROUP"))
      supported = false;
    else if (otype.equals("RESOURCE_PLAN"))
      supported = false;
    else if (otype.equals("RAC_RESOURCE_PLAN"))
      supported = false;
    else if (otype.equals("DATAFILE"))
      supported = false;

    return supported;
  }

  public boolean getShowMultiSelectOption()
  {
    // Offered only when the type allows it, at least one row exists and deletion is permitted.
    return (isMultipleSelSupported() && (getRowCount() > 0) && (getCanDelete()));
  }


  // select method for checkbox navigation
  public List getMultiSelection()
  {
    // Builds one "selected" entry for each row on the visible page, in display order.
    ArrayList selected = new ArrayList();

    // get first row displayed in page
    int firstRow = (objectsTwoDUIDataSource == null) ? 0 : objectsTwoDUIDataSource.getIndexOfFirstVisibleRow();
    int BLOCK_SIZE = 25;
    int numRows = getRowCount();
    // Example: firstRow 50 and 60 rows give 10 entries for rows 50 to 59. If firstRow is past the
    // end, size is negative and the list is empty.
    int size = Math.min(BLOCK_SIZE, (numRows-firstRow));

    // iterate and check if user has clicked on displayed checkbox
    for (int i=0; i<size; i++)
    {
      HashMap hm = new HashMap();
      int index = firstRow + i;

      // check if this row is size too large to check selection of row
      if (m_selObjectsList.size() > index)
      {
        DBObjectMultiSelItem item = (DBObjectMultiSelItem)m_selObjectsList.elementAt(firstRow + i);
        hm.put("selected", new Boolean(item.m_isSelected));
      }
      else
        hm.put("selected", new Boolean(false));
      selected.add(hm);
    }
    return selected;
  }

  public String getNumPreviouslySelectedRows()
  {
    int size = 0;
    // Counts checked items only in multiple mode; single mode always gives "0".
    if (isMultipleSelection())
    {
      for (int n=0; n<m_selObjectsList.size(); n++)
      {
        DBObjectMultiSelItem item = (DBObjectMultiSelItem)m_selObjectsList.elementAt(n);
        if (item.m_isSelected)
          size++;
      }
    }
    return ""+size;
  }

  public String getTableRowSelectionTip()
  {
    ResourceBundle rb = ResourceBundle.getBundle (DBObjectMsg.class.getName(), getLocale());
    // Inserts the checked count into the TABLE_ROW_SELECTION_TIP pattern.
    MessageFormat msgFmt = new MessageFormat (rb.getString ("TABLE_ROW_SELECTION_TIP"));
    Object[] args = { getNumPreviouslySelectedRows() };
    return msgFmt.format (args);
  }

  /**
   * Sort all the rows using the column information dependent upon the selected column.
   *
   * @param columnIndex index of the selected column.
   * @param ascending if true, sort ascending else descending.
   */
  @Override
  public void sort(int columnIndex, boolean ascending) 
  {
    // In multiple mode the selection list is sorted with the same comparator, so its items stay at
    // the same indexes as their rows and getMultiSelection stays aligned.
    super.sort(columnIndex,ascending);
    if (isMultipleSelection())
      Collections.sort(m_selObjectsList, columnComparator[columnIndex]);

  }

  // public methods for retrieving the tbsp metric totals
  // the three totals are selected for display in index page of Storage
  public String getTbspTotalSize()
  {
    // Sums column 1 over all rows and skips null cells; non-tablespace types give "". The total is
    // divided by 1024, rounded half up to 2 places and formatted with exactly 2 decimals.
    if (!isTablespaceType()) return "";
    double size = 0;
    for (int i=0; i<getRowCount(); i++)
    {
      String strSize = (String)getDataAt(i, 1);
      if (strSize != null) {
        size += parseNumber(strSize).doubleValue();	
      }
    }
    // Example: cells 512 and 1536 sum to 2048, which divided by 1024 gives 2.00.
    BigDecimal bd = new BigDecimal(size/1024);
    return formatNumber((bd.setScale(2,BigDecimal.ROUND_HALF_UP)).doubleValue(), 2, 2);
  }
  public String getTbspTotalUsed()
  {
    if (!isTablespaceType()) return "";
    double size = 0;
    for (int i=0; i<getRowCount(); i++)
    {
      // Same steps as the total size, over column 2.
      String strSize = (String)getDataAt(i, 2);
      if (strSize != null) {
        size += parseNumber(strSize).doubleValue();	
      }
    }
    BigDecimal bd = new BigDecimal(size/1024);
    return formatNumber((bd.setScale(2,BigDecimal.ROUND_HALF_UP)).doubleValue(), 2, 2);
  }
  public String getTbspTotalFree()
  {
    if (!isTablespaceType()) return "";
    double size = 0;
    for (int i=0; i<getRowCount(); i++)
    {
      String strSize = (String)getDataAt(i, 5);
      if (strSize != null) {
        // Unlike the other two totals, the free-space cells in column 5 are trimmed before
        // parsing.
        size += parseNumber(strSize.trim()).doubleValue();	
      }
    }
    BigDecimal bd = new BigDecimal(size/1024);
    return formatNumber((bd.setScale(2,BigDecimal.ROUND_HALF_UP)).doubleValue(), 2, 2);
  }

  // Issue a dbms_space.isdatafiledroppable call for each datafile - if any is droppable, 
  // return true, otherwise return false.
  private boolean haveDroppableDatafile()
  {
    // Starts true, so a null connection or any error below leaves deletion enabled.
    boolean bCanDrop = true;
    if (emConnection == null) return bCanDrop;
    DBObjectDescriptor dscr = getDescriptorfromDescriptors();
    int nameColIndex = dscr.getNameColumnIndex();
    String name = null; 
    CallableStatement cstmt = null;

    try
    {
      // One prepared PL/SQL call is reused for every row. Parameter 1 takes the datafile name, and
      // parameter 2 returns an integer flag.
      cstmt = emConnection.prepareCall ("BEGIN DBMS_SPACE.ISDATAFILEDROPPABLE_NAME(:1,:2); END;");
      cstmt.registerOutParameter (2, java.sql.Types.INTEGER);
      int i = 0;
      for (; i<getRowCount(); i++)
      {
        name = (String)getDataAt(i, nameColIndex);
        cstmt.setString(1, name);
        cstmt.execute();
        // Stops at the first file whose flag is 1. Example: with 5 rows and row 2 droppable, the
        // loop ends at i = 2, so the result stays true.
        if (cstmt.getInt(2) == 1 ) break;
      }
      // Only a loop that reaches the end finds no droppable file. With zero rows i is already 0,
      // so the result is false.
      if (i==getRowCount()) bCanDrop = false;
    }
    catch (SQLException e) { }
    catch (Exception e) { }
    finally { JDBCUtil.close (cstmt); }
    return bCanDrop;
  }

}
