package oracle.sysman.dbTarget.db.masking.uibean;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds the state of a masking group being defined: its grid columns, its format, the candidate
 * columns to add, and the masking table with its columns.
 */
public class MaskingBean implements TREngGenerationListener
{
  //----------------------------------------------------------------------------
  // MEMBER VARIABLES
  //----------------------------------------------------------------------------

  private static final Category s_log = Category.getInstance(MaskingBean.class);

  private EMConnection m_targetConn;
  private HttpServletRequest m_request;
  private ServletContext m_context;
  private Locale m_locale;

  // container list for columns in a subset
  private RenderingItemList m_selectedColumns;
  // information about currently selected parent columns
  private String m_currParentOwner;
  private String m_currParentTable;

  // the HashMap that contains all the individual rule objects
  private HashMap m_ruleMap;

  // the name of the masking group (not necessarily displayed in the UI)
  private String m_maskGroup = null;

  // the masking group definition (format type, columns info)
  private String m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN";
  private GenDataObjectList m_maskGroupAddColumns = null;
  private String m_maskGroupTable = null;
  private String m_maskColumnPackage = null;
  private String m_maskColumnFunction = null;
  private GenDataObjectList m_maskGroupColumns;
  private GenDataObjectList m_maskGroupColumnsHeaders;
  private GenDataObjectList m_maskGroupColumnsFormats;
  private GenDataObjectList m_maskGroupColumnsAdded;
  private GenDataObjectList m_maskGroupColumnsRemoved;

  // the default selection value for the masking group
  private int m_maskGroupColumnsValue = 1;

  // the column list for the masking table
  private GenDataObjectList m_maskTableColumns;

  //----------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------

  public boolean isRenderUserDefinedFunctionLOV()
  {
    if ("USER_DEFINED_FUNCTION".equals(
      m_maskGroupFormat))
      return true;

    return false;
  }

  //----------------------------------------------------------------------------
  // COLUMN COMBINATION
  //----------------------------------------------------------------------------

  public String getMaskGroupTable()
  {
    return m_maskGroupTable;
  }

  public void setMaskGroupTable(String a_table)
  {
    // A null argument throws here.
    m_maskGroupTable = a_table.trim();
  }

  /**
   * Exact negation of isMaskTableSpecified. Keep both conditions identical.
   */
  public boolean isMaskTableNeeded()
  {
    boolean retVal = true;

    if (
      (m_maskGroupTable != null)
        && (m_maskGroupTable.length() != 0)
        && (m_maskTableColumns != null)
        && (m_maskTableColumns.getMax() != 0))
    {
      retVal = false;
    }

    return retVal;
  }

  public boolean isMaskTableSpecified()
  {
    boolean retVal = false;

    if (
      (m_maskGroupTable != null)
        && (m_maskGroupTable.length() != 0)
        && (m_maskTableColumns != null)
        && (m_maskTableColumns.getMax() != 0))
    {
      retVal = true;
    }

    return retVal;
  }

  public String getMaskColumn()
  {
    return "SELECT_MASKING_TABLE";
  }

  public String getMaskColumnPackage()
  {
    return m_maskColumnPackage;
  }

  public void setMaskColumnPackage(String a_package)
  {
    m_maskColumnPackage = a_package;
  }

  public String getMaskColumnFunction()
  {
    return m_maskColumnFunction;
  }

  public void setMaskColumnFunction(String a_function)
  {
    m_maskColumnFunction = a_function;
  }

  public DataObjectList getMaskGroupColumns()
  {
    return m_maskGroupColumns;
  }

  public int getMaskGroupColumnsValue()
  {
    return m_maskGroupColumnsValue;
  }

  public void setMaskGroupColumnsValue(int a_value)
  {
    m_maskGroupColumnsValue = a_value;
  }

  public int getMaskGroupColumnsMaxValue()
  {
    // 0 until initMaskGroupColumns has built the grid.
    return (m_maskGroupColumns == null) ? 0 : m_maskGroupColumns.getMax();
  }

  /**
   * Built once, with the locale current at the first call. A later locale change does not rebuild
   * the headers.
   */
  public DataObjectList getMaskGroupColumnsHeaders()
  {
    if (m_maskGroupColumnsHeaders == null)
    {
      initMaskGroupColumnsHeaders();
    }

    return m_maskGroupColumnsHeaders;
  }

  public DataObjectList getMaskGroupColumnsFormats()
  {
    if (m_maskGroupColumnsFormats == null)
    {
      initMaskGroupColumnsFormats();
    }

    return m_maskGroupColumnsFormats;
  }

  /**
   * Eight headers whose order matches the formats list and the displayed row keys. Only the first
   * five columns are sortable.
   */
  private void initMaskGroupColumnsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(
      DataMaskingMsg.class.getName(),
      m_locale);
    m_maskGroupColumnsHeaders = new GenDataObjectList(false);
    DictionaryData col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN_NAME"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "DATA_TYPE"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "MASKING_COLUMN"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "PACKAGE"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "FUNCTION"));
    col.put("sort", "yes");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "PRESERVE_ORIG_DATA"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "REMOVE"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "RULE"));
    col.put("sort", "no");
    m_maskGroupColumnsHeaders.addItem(col);
  }

  /**
   * One format per header, by position: five text columns, two icon buttons, then the rule object.
   */
  private void initMaskGroupColumnsFormats()
  {
    m_maskGroupColumnsFormats = new GenDataObjectList(false);
    DictionaryData col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "textFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "iconButtonFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "iconButtonFormat");
    m_maskGroupColumnsFormats.addItem(col);
    col = new DictionaryData();
    col.put("columnDataFormat", "objectNameFormat");
    m_maskGroupColumnsFormats.addItem(col);
  }

  /**
   * Returns false when there is no target connection, the name cannot be split into non-empty
   * schema and table, or the table has no columns. m_maskGroupColumns must already exist, because
   * the messages are reset first.
   */
  public boolean initMaskTableColumns() throws Exception
  {
    if (m_targetConn == null)
    {
      return false;
    }

    resetMaskGroupMessages();
    // Replaced before parsing, so any false return leaves an empty list and isMaskTableSpecified
    // reports false.
    m_maskTableColumns = new GenDataObjectList(false);

    String[] parts = MaskingUtils.parseDBObjectName(
      m_targetConn,
      m_maskGroupTable,
      s_log);
    if (parts == null)
    {
      return false;
    }
    String schema = parts[0];
    String table = parts[1];

    if ((schema == null) || (table == null))
    {
      return false;
    }
    else if ((schema.length() == 0) || (table.length() == 0))
    {
      return false;
    }

    try
    {
      // The query returns 11 columns and getColumnDataType is called with a_isShortQuery true. The
      // offset of one skips column_name, so row[1] is data_type, row[2] data_length, row[3] and
      // row[4] precision and scale, and row[8] char_length.
      ArrayList rows = CommandQueryHandler.instance().executeQuery(
        m_targetConn,
        "select column_name, data_type, data_length, data_precision, data_scale, decode(nullable, 'Y', 1, 0), data_default, column_id, char_length, char_used, nvl(data_type_owner, '') from sys.dba_tab_columns where owner = ? and table_name = ? order by column_name",
        new String[]
        {
          schema, table
        },
        11);

      if (rows != null)
      {
        for (int i = 0; i < rows.size(); i++)
        {
          String[] row = (String[]) rows.get(i);
          String column = row[0];

          // Rows with a null column name are skipped.
          if (column != null)
          {
            String dataType = getColumnDataType(row, true);

            DictionaryData columnData = new DictionaryData();
            columnData.put("text", column + " (" + dataType + ")");
            columnData.put("value", column);
            m_maskTableColumns.addItem(columnData);
          }
        }
      }
    }
    catch (Exception e)
    {
      // Logged only at debug level and rethrown to the caller.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("Exception accessing masking table", e);
      }
      throw e;
    }

    if (m_maskTableColumns.getMax() == 0)
    {
      return false;
    }

    // format the table name as "schema"."table" if it contains lowercase letter(s)
    if (!schema.equals(schema.toUpperCase()))
    {
      schema = "\"" + schema + "\"";
    }
    if (!table.equals(table.toUpperCase()))
    {
      table = "\"" + table + "\"";
    }
    m_maskGroupTable = schema + "." + table;

    return true;
  }

  /**
   * Builds a display type such as a type name plus a size suffix. a_isShortQuery true means the
   * row starts with column_name, so every index shifts by one. Any exception yields an empty
   * string rather than propagating.
   */
  private String getColumnDataType(String[] a_row, boolean a_isShortQuery)
  {
    String dataType = "";
    try
    {
      String size = null;
      int cLength = -1;
      int offsetIdx = 0;
      if (a_isShortQuery)
      {
        offsetIdx++;
      }

      dataType = a_row[0 + offsetIdx];
      cLength = MaskingUtils.safeParseInt(a_row[7 + offsetIdx]);
      if (
        "NUMBER".equals(dataType)
          || "FLOAT".equals(dataType))
      {
        size = MaskingUtils.getNumericSizeString(
          a_row[2 + offsetIdx],
          a_row[3 + offsetIdx]);
      }
      else if (
        (
          "NCHAR".equals(dataType)
            || "NVARCHAR2".equals(dataType))
          && (cLength > 0))
      {
        size = String.valueOf(cLength);
      }
      else if (
        (
          "VARCHAR2".equals(dataType)
            || "CHAR".equals(dataType))
          && (cLength > 0)
          && m_targetConn.isVersionEqualOrHigher("9.0"))
      {
        size = String.valueOf(cLength);
      }
      else
      {
        // Falls back to data_length in these cases: a character type whose char length is zero or
        // below, VARCHAR2 or CHAR on a target below 9.0, and every type not listed above.
        size = a_row[1 + offsetIdx];
      }

      // Date types get no size suffix.
      if (!MaskingUtils.isDateType(dataType))
      {
        size = MaskingUtils.getSizeString(size);
        dataType = dataType + size;
      }
    }
    catch (Exception e)
    {
      dataType = "";
      e.printStackTrace();
    }
    return dataType;
  }

  public GenDataObjectList getMaskTableColumns()
  {
    return m_maskTableColumns;
  }

  /**
   * Initialize the list of columns in the masking group, and
   * apply necessary settings (format, masking column, etc.)
   */
  public void initMaskGroupColumns()
  {
    // Without selected columns, the existing grid lists are left untouched.
    if (m_selectedColumns == null)
    {
      return;
    }

    ResourceBundle rb = ResourceBundle.getBundle(
      DataMaskingMsg.class.getName(),
      m_locale);
    String textConditions = CMUIUtils.getDisplayString(rb, "ROOT_NODE_TEXT");
    String textDefaultCondition = CMUIUtils.getDisplayString(
      rb,
      "DEFAULT_CONDITION");
    String textShuffle = CMUIUtils.getDisplayString(rb, "SHUFFLE");
    String textTableColumn = CMUIUtils.getDisplayString(
      rb,
      "TABLE_COLUMN");
    String textSubstitute = CMUIUtils.getDisplayString(rb, "SUBSTITUTE");
    String textPreserveOriginalData = CMUIUtils.getDisplayString(
      rb,
      "PRESERVE_ORIG_DATA");
    String textUDF = CMUIUtils.getDisplayString(
      rb,
      "USER_DEFINED_FUNCTION");

    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      // re-initialize these lists to clear the set of columns
      m_maskGroupColumns = new GenDataObjectList(false);
      m_maskGroupColumnsAdded = new GenDataObjectList(false);
      m_maskGroupColumnsRemoved = new GenDataObjectList(false);
      m_maskGroupAddColumns = new GenDataObjectList(false);
      // The group format and masking table are re-derived on every call. The first grid column
      // whose rule has a recognized format sets them, and later columns never change them.
      m_maskGroupFormat = "FORMAT_TYPE_UNKNOWN";
      m_maskGroupTable = null;

      // set the column information in the grid
      MaskingUtils.setColumnInfo(
        m_maskGroupColumns,
        (GenDataObjectList) getMaskGroupColumnsHeaders(),
        (GenDataObjectList) getMaskGroupColumnsFormats(),
        MaskingDescriptors.S_MASK_GROUP_COLUMNS_IDS);

      // now plug in data for each column
      int groupTableRow = 0;
      // groupTableRow counts only rows added to the grid, not i. The LOV and function ids below
      // must match the rendered row index.
      for (int i = 0; i < m_selectedColumns.getMax(); i++)
      {
        DictionaryData selectedColumn = (DictionaryData) m_selectedColumns.getActualItem(
          i);

        if (selectedColumn == null)
        {
          continue;
        }

        String maskGroup = (String) selectedColumn.selectValue(
          null,
          "COLUMN_GROUP");
        // m_maskGroup must be set before this call, or equals throws. Columns of this group go
        // into the grid. Ungrouped columns of the current parent table become add candidates, and
        // columns of other groups are skipped.
        if (m_maskGroup.equals(maskGroup))
        {
          // get a MaskingRule object for this column
          String[] info = MaskingUtils.getDictionaryDataInfo(
            selectedColumn,
            MaskingUtils.COLUMN_DICT_KEYS);
          MaskingRule newRule = null;
          if (m_ruleMap != null)
          {
            // A rule already held in m_ruleMap under makeRuleMapKey(info) is reused; only a
            // missing rule is created from the column's subset rules.
            newRule = (MaskingRule) m_ruleMap.get(makeRuleMapKey(info));
          }
          if (newRule == null)
          {
            SubsetRuleObject[] robjs = (SubsetRuleObject[]) selectedColumn.selectValue(
              null,
              "SUBSET_RULES");
            if (robjs == null)
            {
              // if rules don't exist, then create a default condition node
              robjs = new SubsetRuleObject[1];
              // With no subset rules, a single default condition node is supplied so the tree
              // always has a first condition.
              robjs[0] = new SubsetRuleObject(null, 1, null);
            }
            // create the new MaskingRule object
            newRule = MaskingRule.createMaskingRule(
              repConn,
              info[0],
              info[1],
              info[2],
              (String) selectedColumn.selectValue(null, "DATA_TYPE"),
              robjs,
              -1,
              m_locale);
          }

          // determine the table and column names for the masking group
          DictionaryData root = (DictionaryData) newRule.getTreeData();
          String valueConditions = (String) root.selectValue(null, "text");

          GenDataObjectList defcondnodes = (GenDataObjectList) root.selectValue(
            null,
            "nodes");
          DictionaryData defcondnode = (DictionaryData) defcondnodes.getActualItem(0);
          String valueDefaultCondition = (String) defcondnode.selectValue(null, "text");

          GenDataObjectList defcondfmts = (GenDataObjectList) defcondnode.selectValue(
            null,
            "nodes");
          DictionaryData defcondfmt = (DictionaryData) defcondfmts.getActualItem(0);
          String valueFormat = (String) defcondfmt.selectValue(null, "text");

          String paramMaskingColumn = "";
          String paramPackage = "";
          String paramFunction = "";
          String paramPreserveOriginalData = "notselected";

          // The format is read only when the root and first child texts equal the localized
          // condition strings. The rule tree must therefore be built with the same m_locale;
          // otherwise every row gets empty inputs.
          if (
            valueConditions.equals(textConditions)
              && valueDefaultCondition.equals(textDefaultCondition))
          {

            if (m_maskGroupFormat.equals("FORMAT_TYPE_UNKNOWN"))
            {
              if (valueFormat.equals(textShuffle))
              {
                m_maskGroupFormat = "SHUFFLE";
              }
              else if (valueFormat.equals(textTableColumn))
              {
                m_maskGroupFormat = "TABLE_COLUMN";
                // An empty masking table input keeps m_maskGroupTable null, so no table columns
                // are loaded.
                String paramMaskingTable = (String) defcondfmt.selectValue(
                  null,
                  "firstInput");
                if ((paramMaskingTable != null) && (paramMaskingTable.length() > 0))
                {
                  m_maskGroupTable = paramMaskingTable;
                }
              }
              else if (valueFormat.equals(textSubstitute))
              {
                m_maskGroupFormat = "SUBSTITUTE";
                String paramMaskingTable = (String) defcondfmt.selectValue(
                  null,
                  "firstInput");
                if ((paramMaskingTable != null) && (paramMaskingTable.length() > 0))
                {
                  m_maskGroupTable = paramMaskingTable;
                }
              }
              else if (valueFormat.equals(textUDF))
              {
                m_maskGroupFormat = "USER_DEFINED_FUNCTION";
              }
            }

            // Uses the group format for every column, so a column whose own format differs still
            // has its inputs read as if it had the group's format.
            if (
              m_maskGroupFormat.equals("TABLE_COLUMN")
                || m_maskGroupFormat.equals("SUBSTITUTE"))
            {
              paramMaskingColumn = (String) defcondfmt.selectValue(
                null,
                "secondInput");
              if (paramMaskingColumn == null)
                paramMaskingColumn = "";
            }
            else if (m_maskGroupFormat.equals(
              "USER_DEFINED_FUNCTION"))
            {
              paramPackage = (String) defcondfmt.selectValue(null, "firstInput");
              paramFunction = (String) defcondfmt.selectValue(null, "secondInput");
              // "<Standalone>" is shown as an empty package or function.
              if ((paramPackage == null) || paramPackage.equals("<Standalone>"))
                paramPackage = "";
              if ((paramFunction == null) || paramFunction.equals("<Standalone>"))
                paramFunction = "";
            }
            else if (valueFormat.equals(textPreserveOriginalData))
            {
              paramMaskingColumn = "";
              paramPackage = "";
              paramFunction = "";
              paramPreserveOriginalData = "selected";
            }
          }
          // The key and value arrays are matched by position. Adding or moving a key requires the
          // same change in the values and, for displayed keys, in the headers and formats lists.
          DictionaryData maskGroupColumn = new DictionaryData();
          MaskingUtils.putDictionaryDataInfo(
            maskGroupColumn,
            new String[]
            {
              "COLUMN_NAME",
              "DATA_TYPE",
              "MASKING_COLUMN",
              "PACKAGE",
              "FUNCTION",
              "onClickPackageLOV",
              "onClickFunctionLOV",
              "PRESERVE_ORIG_DATA",
              "REMOVE",
              "RULE",
            },
            new Object[]
            {
              selectedColumn.selectValue(null, "COLUMN_NAME"),
              selectedColumn.selectValue(null, "DATA_TYPE"),
              paramMaskingColumn,
              paramPackage,
              paramFunction,
              "startLov('maskGroupColumnsTbl:maskColumnPackage:" + (groupTableRow)
                + "','ListPackage')",
              "launchFunctionLOV('maskGroupColumnsTbl:maskColumnPackage:"
                + (groupTableRow) + "','" + groupTableRow + "')",
              paramPreserveOriginalData,
              "submitForm('defineGroupMask',true,{event:'removeColumnFromGroup',column:'"
                + selectedColumn.selectValue(null, "COLUMN_NAME")
                + "'})",
              newRule,
            });
          m_maskGroupColumns.addItem(maskGroupColumn);
          groupTableRow++;
        }
        else if ((maskGroup == null) || (maskGroup.equals("")))
        {
          String owner = (String) selectedColumn.selectValue(
            null,
            "OWNER");
          String table = (String) selectedColumn.selectValue(
            null,
            "TABLE_NAME");
          String column = (String) selectedColumn.selectValue(
            null,
            "COLUMN_NAME");
          String dataType = (String) selectedColumn.selectValue(
            null,
            "DATA_TYPE");
          if (
            (owner != null)
              && (table != null)
              && (column != null)
              && owner.equals(m_currParentOwner)
              && table.equals(m_currParentTable))
          {
            addColumnToList(m_maskGroupAddColumns, column, dataType);
          }
        }
      }
      // Loading the table columns also rewrites m_maskGroupTable into quoted form. A failure there
      // is only printed.
      if (m_maskGroupTable != null)
      {
        initMaskTableColumns();
      }
    }
    catch (Exception e)
    {
      // A failure leaves the grid lists partly filled. The repository connection is still closed.
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }
  
  /**
   * Generate a name for the column group from the repository sequence.
   * The group name isn't supposed to be displayed in the UI in the first place.
   */
  private String generateMaskGroupName()
  {
    String maskGroupName = "";
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);
      maskGroupName = maskGroupName
        + getNextSequence(repConn, "select sysman.dm_column_group_seq.nextval from dual");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
    return maskGroupName;
  }  
  
  /**
   * Reset the error and warning messages for the masking group.
   */
  private void resetMaskGroupMessages()
  {
    // Requires m_maskGroupColumns to be non-null. Clears both message types and texts on every
    // grid row.
    for (int i = 0; i < m_maskGroupColumns.getMax(); i++)
    {
      DictionaryData maskGroupColumn = (DictionaryData) m_maskGroupColumns.getActualItem(
        i);
      if (maskGroupColumn != null)
      {
        maskGroupColumn.put("maskingColumnMessageType", "");
        maskGroupColumn.put("maskingColumnMessageText", "");
        maskGroupColumn.put("maskingFunctionMessageType", "");
        maskGroupColumn.put("maskingFunctionMessageText", "");
      }
    }
  }
  
}
