package oracle.sysman.dbTarget.db.masking.uibean;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.controller.ExportScriptHelper;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * 
 * 
 * The Bean object that is passed between the forms pages and screens. This is
 * the main interface between the data masking backing bean and the UI.
 * 
 */
public class MaskingBean implements TREngGenerationListener
{
  private static final Category s_log = Category.getInstance(MaskingBean.class);

  private boolean             m_isBranchedStepImportRule      = false;

  /** * The database connection to the target database */
  private EMConnection        m_targetConn;
  private HttpServletRequest  m_request;
  private ServletContext      m_context;
  private Locale              m_locale;

  private RenderingItemList  m_selectedColumns;
  /**
   * Table position values are one-based: 1 is the first row.
   */
  private int                 m_selectedColumnsValue          = 1;

  private GenDataObjectList  m_selectedChildColumns;
  private int                 m_selectedChildColumnsValue     = 1;

  private RenderingItemList  m_userDefinedDependents;
  private int                 m_userDefinedDependentsValue    = 1;

  private GenDataObjectList  m_currDependents;
  private int                 m_currDependentsValue           = 1;

  // fields used to store column search criteria
  private String              m_searchColumnsSchema           = "";
  private String              m_searchColumnsTable            = "";
  private String              m_searchColumnsColumn           = "";
  private String              m_searchColumnsComment          = "";

  private GenDataObjectList  m_searchColumns;

  private GenDataObjectList  m_searchColumnsHeaders;
  private GenDataObjectList  m_searchColumnsFormats;
  private int                 m_searchColumnsValue            = 1;

  private MaskingRule         m_currMaskingRule;

  private GenDataObjectList  m_bulkSelectedColumns;

  private boolean             m_xdbCatalogExists              = false;

  private boolean             m_isAddingDependents            = false;
  private boolean             m_isBranchedStepAddDependents   = false;

  /**
   * Filled by dependency analysis and never reset by this class once created.
   */
  private HashMap            m_rootParentMap;
  private boolean m_maskAsGroup = false;
  
  /**
   * Headers are listed in display order: owner, table, column, data type, comment. This order must
   * match the formats below and the row keys set in populateSearchColumns.
   */
  private void initSearchColumnsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    m_searchColumnsHeaders = new GenDataObjectList(false);
    DictionaryData col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "OWNER"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "TABLE_NAME"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "COLUMN_NAME"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "DATA_TYPE"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, "COMMENT"));
    col.put("sort", "yes");
    m_searchColumnsHeaders.addItem(col);
  }

  /**
   * Five formats, one per header in the same order; the widths add up to 100% (8 + 18 + 20 + 12 +
   * 42).
   */
  private void initSearchColumnsFormats()
  {
    m_searchColumnsFormats = new GenDataObjectList(false);
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "8%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "18%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "12%");
    m_searchColumnsFormats.addItem(column);
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "42%");
    m_searchColumnsFormats.addItem(column);
  }

  /**
   * @return value of value of the search columns table.
   */
  public int getSearchColumnsValue()
  {
    return m_searchColumnsValue;
  }

  /**
   * @return number of rows of the search columns table.
   */
  public int getSearchColumnsMaxValue()
  {
    return m_searchColumns == null ? 0 : m_searchColumns.getMax();
  }

  /**
   * @param value
   *        sets the value to page to
   */
  public void setSearchColumnsValue(int value)
  {
    m_searchColumnsValue = value;
  }

  /**
   * resets the select columns search
   */
  public void resetSearchColumns()
  {
    m_searchColumns = null;
    m_searchColumnsValue = 1;
    m_searchColumnsSchema = "";
    m_searchColumnsTable = "";
    m_searchColumnsColumn = "";
    m_searchColumnsComment = "";
  }

  /**
   * gets the search columns metadata; It queries the object dictionary for the
   * search columns table; It offers a search criteria on the columns.
   * 
   * @exception SQLException
   *            if the statement fails
   */
  public void populateSearchColumns() throws SQLException
  {
    // Without a target connection the previous results and page position are kept untouched.
    if (m_targetConn == null)
    {
      return;
    }
    // Each name criterion defaults to a pattern that matches every name, so an empty field does
    // not restrict the search. The comment stays null unless a comment criterion is given.
    String sql, owner = "%%%", table = "%%%", column = "%%%", comment = null;
    boolean searchComments;

    // create the sql part of the query
    sql = null;

    if (m_searchColumnsSchema != null && !m_searchColumnsSchema.trim().equals(""))
    {
      owner = SearchKeyUtils.convertSearchKey(m_searchColumnsSchema);
    }

    if (m_searchColumnsTable != null && !m_searchColumnsTable.trim().equals(""))
    {
      table = SearchKeyUtils.convertSearchKey(m_searchColumnsTable);
    }

    if (m_searchColumnsColumn != null && !m_searchColumnsColumn.trim().equals(""))
    {
      column = SearchKeyUtils.convertSearchKey(m_searchColumnsColumn);
    }

    // A blank comment, or one made only of wildcards, does not filter on comments, and the query
    // without the comment bind is used.
    if (m_searchColumnsComment == null || m_searchColumnsComment.trim().equals("")
        || MaskingUtils.allWildCardCharacters(m_searchColumnsComment))
    {
      searchComments = false;
    }
    else
    {
      // The comment is matched as a prefix: "card" becomes "card%".
      comment = m_searchColumnsComment.trim() + "%";

      searchComments = true;
    }

    sql = getSearchColumnsSQL(searchComments, false);

    // The old result list is replaced before the query runs, so if the query fails the table is
    // left empty rather than showing the old results.
    m_searchColumns = new GenDataObjectList(true, 25);
    m_searchColumns.setSortState(0, true);
    MaskingUtils.setColumnInfo(m_searchColumns,
                               (GenDataObjectList) this.getSearchColumnsHeaders(),
                               (GenDataObjectList) this.getSearchColumnsFormats(),
                               MaskingDescriptors.S_SEARCH_COLUMNS_IDS);

    m_searchColumnsValue = 1; // start with the first row
    DictionaryData oneRow = null;
    try
    {
      ArrayList rows;
      if (searchComments)
      {
        // The bind array must line up with the placeholders of the SQL chosen above; the comment
        // variant takes a fourth bind.
        rows = CommandQueryHandler.instance()
                                  .executeQuery(m_targetConn,
                                                sql,
                                                new String[]
                                                { owner, table, column, comment },
                                                10);
      }
      else
      {
        rows = CommandQueryHandler.instance()
                                  .executeQuery(m_targetConn,
                                                sql,
                                                new String[]
                                                { owner, table, column },
                                                10);
      }
      String dataType = null;
      String size = null;
      int cLength = -1;
      for (int c = 0; c < rows.size(); c++)
      {
        String[] row = (String[]) rows.get(c);
        dataType = row[3];
        // This value is the character length of the column; it is only used when it is greater
        // than zero.
        cLength = MaskingUtils.safeParseInt(row[9]);

        if ("NUMBER".equals(dataType) || "FLOAT".equals(dataType))
        {
          // NUMBER and FLOAT sizes are built from fields 5 and 6 of the row, not from the raw
          // length.
          size = MaskingUtils.getNumericSizeString(row[5], row[6]);
        }
        else if (("NCHAR".equals(dataType) || "NVARCHAR2".equals(dataType)) && cLength > 0)
        {
          size = String.valueOf(cLength);
        }
        else if (("VARCHAR2".equals(dataType) || "CHAR".equals(dataType)) && cLength > 0
            && m_targetConn.isVersionEqualOrHigher("9.0"))
        {
          // use char_length instead of data_length
          size = String.valueOf(cLength);
        }
        else
        {
          size = row[4];
        }

        oneRow = MaskingUtils.createOneColumnData(row[0], row[1], row[2], "");
        size = MaskingUtils.getSizeString(size);

        // Date types are shown without a size suffix; every other type gets the size appended,
        // such as a type name followed by its formatted size.
        if (MaskingUtils.isDateType(dataType))
          oneRow.put("DATA_TYPE", dataType);
        else
          oneRow.put("DATA_TYPE", dataType + size); // string

        if (row[7] != null) // comment
        {
          oneRow.put("COMMENT", row[7]);
        }

        m_searchColumns.addItem(oneRow);
      }

      // let the user specify more criteria to limit search data
      if (rows != null && rows.size() == 2000)
      {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
        CMUIUtils.setupMessaging(m_request, rb, "info", null, "SPECIFY_SEARCH_COLUMN_CRITERIA");
      }
    }
    catch (java.sql.SQLException e)
    {
      // The failure is printed and rethrown so that the caller still sees it.
      e.printStackTrace();
      throw e;
    }
  }

  // builds the sql for the search columns
  private String getSearchColumnsSQL(boolean searchComments, boolean dependentColumns)
  {
    // Without a connection, both flags are false, so the plain SQL over SYS.OBJ$ is chosen.
    boolean xdbEnabled = m_targetConn != null ? m_targetConn.isOptionSupported((short) 22l) : false;
    boolean is112orHigher = m_targetConn != null ? m_targetConn.isVersionEqualOrHigher("11.2")
        : false;
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" XDB Enabled: " + xdbEnabled + ", searchComments: " + searchComments
          + ", dependentColumns: " + dependentColumns);
    }

    // The XML catalog variant is used only when the option is supported and the catalog is known
    // to exist.
    boolean joinXDBCatalog = xdbEnabled && m_xdbCatalogExists;

    String sql = null;
    
    // on 11.2 and higher the current edition object view is used
    String objTable = is112orHigher ? "SYS.\"_CURRENT_EDITION_OBJ\"" : "SYS.OBJ$";
    
    if (!dependentColumns)
    {
      if (joinXDBCatalog)
      {
        sql = searchComments ? MaskingSQLList.getSearchColumnsNoXMLTbls(objTable)
            : MaskingSQLList.getSearchColumnsAllNoXMLTbls(objTable);
      }
      else
      {
        sql = searchComments ? MaskingSQLList.getSearchColumns(objTable)
            : MaskingSQLList.getSearchColumnsAll(objTable);
      }
    }
    else
    {
      // For dependent columns the comment filter is never applied.
      sql = joinXDBCatalog ? MaskingSQLList.getSearchCurrentDependentColumnsNoXMLTbls(objTable)
          : MaskingSQLList.getSearchCurrentDependentColumns(objTable);
    }
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" Masking Search Column SQL = " + sql);
    }
    return sql;
  }

  /**
   * navigates the search columns table
   */
  public void handleSearchColumnsTableNavigation()
  {
    // Checkbox state on the current page is saved before moving, so selections survive a page
    // change.
    this.saveSelections(m_searchColumns, "searchColumns");
    int ret = CMUIUtils.navigate(m_searchColumns, m_request);
    // A negative result leaves the current page position unchanged.
    if (ret >= 0)
    {
      m_searchColumnsValue = ret;
    }
  }

  /**
   * navigates the selected columns table
   */
  public void handleSelectedColumnsTableNavigation()
  {
    this.saveSelections(m_selectedColumns, "selectedColumnsTable");
    int ret = CMUIUtils.navigate(m_selectedColumns, m_request);
    if (ret >= 0)
    {
      m_selectedColumnsValue = ret;
    }
  }

  /**
   * navigates the selectedChildColumns table
   */
  public void handleSelectedChildColumnsTableNavigation()
  {
    // This table has no checkbox selections to save before moving.
    int ret = CMUIUtils.navigate(m_selectedChildColumns, m_request);
    if (ret >= 0)
    {
      m_selectedChildColumnsValue = ret;
    }
  }

  /**
   * navigates the user defined dependents table
   */
  public void handleUserDefinedTableNavigation()
  {
    int ret = CMUIUtils.navigate(m_userDefinedDependents, m_request);
    if (ret >= 0)
    {
      m_userDefinedDependentsValue = ret;
    }
  }

  /**
   * navigates the current found dependents table
   */
  public void handleSearchDependentsTableNavigation()
  {
    this.saveSelections(m_currDependents, "currDependents");
    int ret = CMUIUtils.navigate(m_currDependents, m_request);
    if (ret >= 0)
    {
      m_currDependentsValue = ret;
    }
  }

  /**
   * add search columns to the selected columns
   * 
   * @return false on failure
   * @throws CMUtilAssertionException
   * @exception SQLException
   *            if the statement fails
   */
  public boolean doAddSearchColumns() throws CMUtilAssertionException, SQLException
  {
    // first see if anything was selected
    if (m_searchColumns == null)
    {
      // Having nothing to add counts as success; false is returned only when a validation fails.
      return true; // no searchColumns to add
    }

    // now iterate through search columns and add all columns selected
    GenDataObjectList selectedColumns = (GenDataObjectList) getSelectedColumnsFromSelection(m_searchColumns,
                                                                                            "searchColumns");

    if (selectedColumns == null || selectedColumns.getMax() == 0)
    {
      return true; // no searchColumns selected
    }

    // The one-parent check runs before dependency analysis, so a column with several parents never
    // reaches the selected lists.
    if (!validateNoMoreThanOneParent(selectedColumns))
    {
      return false; // columns cannot have more then one parent
    }
    
    // ///////////////////////////////////////////////////////////////////////////////////
    // Now we need to do dependency analysis since we have selected columns
    // /////////////////////////////////////////////////////////////////////////////////

    GenDataObjectList parents = new GenDataObjectList(false);
    GenDataObjectList children = new GenDataObjectList(false);
    // The root parent map is created once and kept across calls, so the analysis results build up
    // for the life of this bean.
    if (m_rootParentMap == null)
    {
      m_rootParentMap = new HashMap();
    }
    CommandQueryHandler.instance()
                       .doDependencyAnalysis(m_targetConn,
                                             selectedColumns,
                                             parents,
                                             children,
                                             m_rootParentMap);

    // The group check needs the parent list, so it can only run after dependency analysis.
    if (m_maskAsGroup && !validateAllColumnsAreParents(selectedColumns, parents))
    {
      return false; // columns cannot be masked as group
    }

    // //////////////////////////////////////////////////////////////////////////////////////////
    // since data has changed, we want to clear existing bulk selected columns.
    // //////////////////////////////////////////////////////////////////////////////////////////
    m_bulkSelectedColumns = new GenDataObjectList(false);
    // The bulk list is rebuilt from scratch on every call, with its own count map.
    HashMap fkCntMap = new HashMap();
    populateSelectedColumns(m_bulkSelectedColumns, parents, true, fkCntMap, null);
    // ///// parent dependents section
    HashMap newColumns = null;

    // ////////////////////////////////////////////////////////////////////////////////////////////////
    // Add the root parents and turn off selected
    // children columns - this needs to be done since
    // users have not had the chance to choose masking
    // rules/modules.
    // //////////////////////////////////////////////////////////////////////////////////////////////
    if (m_selectedColumns == null)
    {
      m_selectedColumns = new RenderingItemList(true, 10);
      MaskingUtils.setColumnInfo(m_selectedColumns,
                                 (GenDataObjectList) this.getSelectedColumnsHeaders(),
                                 (GenDataObjectList) this.getSelectedColumnsFormats(),
                                 MaskingDescriptors.S_SELECTED_COLUMNS_IDS);
    }
    // We need to work on new reset hashmap
    fkCntMap = new HashMap();
    // The fresh count map filled here is shared with the child population below, and the new
    // columns it returns tell that call which parents were just added.
    newColumns = populateSelectedColumns(m_selectedColumns, parents, true, fkCntMap, null);

    // ///// parent dependents section
    // Add the dependents, but these are disabled
    if (m_selectedChildColumns == null)
    {
      m_selectedChildColumns = new GenDataObjectList(true, 10);
      MaskingUtils.setColumnInfo(m_selectedChildColumns,
                                 (GenDataObjectList) this.getSelectedChildColumnsHeaders(),
                                 (GenDataObjectList) this.getSelectedChildColumnsFormats(),
                                 MaskingDescriptors.S_FOREIGN_KEY_COLUMNS_IDS);
    }
    populateSelectedColumns(m_selectedChildColumns, children, false, fkCntMap, newColumns);

    // Show all the new parent-child relationships as informational messages
    if (newColumns != null && !newColumns.isEmpty())
    {
      // We need to list all the new parent child relationships
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
      Set pkeys = newColumns.keySet();
      Iterator it = pkeys.iterator();
      String pkey = null;
      String childrenString = null;
      Hashtable msgs = new Hashtable();

      while (it.hasNext())
      {
        pkey = (String) it.next();
        childrenString = (String) newColumns.get(pkey);
        // Parents with no new children produce no message.
        if (childrenString == null || childrenString.trim().equals(""))
        {
          continue;
        }
        msgs.put(pkey, MaskingUtils.processDataString(childrenString, 369));
      }
      if (msgs != null && !msgs.isEmpty())
      {
        CMUIUtils.setupMessaging(m_request,
                                 rb,
                                 msgs,
                                 "info",
                                 null,
                                 "FOREIGN_KEY_COLUMNS_ADDED");
      }
    }
    return true;
  }
  
  private boolean validateAllColumnsAreParents(GenDataObjectList selectedColumns,
      GenDataObjectList parentColumns)
  {
    // Each selected column is looked up by owner, table and column name among the parents; every
    // one not found is added to a comma-separated list, for example "a, b".
    int numSelectedColumns = selectedColumns.getMax();
    int numParentColumns = parentColumns.getMax();

    String columnsWithParents = "";
    for (int i = 0; i < numSelectedColumns; ++i)
    {
      DictionaryData selectedColumn = (DictionaryData) selectedColumns.getActualItem(i);
      if (selectedColumn != null)
      {
        String sowner = (String) selectedColumn.selectValue(null, "OWNER");
        String stable = (String) selectedColumn.selectValue(null, "TABLE_NAME");
        String scolumn = (String) selectedColumn.selectValue(null, "COLUMN_NAME");
        
        boolean columnFound = false;

        for (int j = 0; j < numParentColumns; ++j)
        {
          DictionaryData parentColumn = (DictionaryData) parentColumns.getActualItem(j);
          if (parentColumn != null)
          {
            String powner = (String) parentColumn.selectValue(null, "OWNER");
            String ptable = (String) parentColumn.selectValue(null, "TABLE_NAME");
            String pcolumn = (String) parentColumn.selectValue(null, "COLUMN_NAME");
            
            if (sowner.equals(powner) && stable.equals(ptable) && scolumn.equals(pcolumn))
            {
              columnFound = true;
              break;
            }
          }
        }

        if (!columnFound)
        {
          if (!columnsWithParents.equals(""))
            columnsWithParents += ", ";
          columnsWithParents += MaskingUtils.getTripletKeyString(sowner, stable, scolumn);
        }
      }
    }
    
    // On success every parent column, not only the selected ones, gets the same new group name.
    if (columnsWithParents.equals(""))
    {
      // all selected columns are parent columns, so they can be masked as a group;
      // generate a column group name and add it to the parent columns
      String maskGroupName = generateMaskGroupName();
      for (int j = 0; j < numParentColumns; ++j)
      {
        DictionaryData parentColumn = (DictionaryData) parentColumns.getActualItem(j);
        parentColumn.put("COLUMN_GROUP", maskGroupName);
      }
      return true;
    }

    // The error lists every selected column that is not a parent, not just the first.
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    CMUIUtils.setupMessaging(m_request,
                             rb,
                             "error",
                             null,
                             "MSKGRPERR_MUST_NOT_HAVE_PARENTS",
                             new String[]
                             { columnsWithParents });

    return false;
  }

  /**
   * Query the dictionary to see if this column has more than one parent.
   * 
   * @param columns
   *        a list of column data objects
   * @return true if everything is OK.
   */
  private boolean validateNoMoreThanOneParent(GenDataObjectList columns)
  {
    String owner = null;
    String table = null;
    String column = null;
    String firstTable = null; // for mask as a group
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_locale);
    try
    {
      for (int i = 0; i < columns.getMax(); i++)
      {
        DictionaryData col = (DictionaryData) columns.getActualItem(i);
        if (col != null)
        {
          owner = (String) col.selectValue(null, "OWNER");
          table = (String) col.selectValue(null, "TABLE_NAME");
          column = (String) col.selectValue(null, "COLUMN_NAME");

          // Each row of this query is one referenced parent column for the foreign key column
          // being checked, so more than one row means the column points at more than one parent.
          // The binds go in placeholder order: table name, owner, then column name.
          ArrayList rows = CommandQueryHandler.instance().executeQuery(m_targetConn,
                                                                       "SELECT refd.owner, refd.table_name, pp.column_name FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, dba_cons_columns pp WHERE refr.table_name = ? AND refr.owner = ? AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner AND pp.position = cc.position AND cc.column_name = ? ",
                                                                       new String[]
                                                                       { table, owner, column },
                                                                       3);
          // Checking stops at the first column that fails, so only one error message is ever
          // raised per call.
          if (rows != null && rows.size() > 1)
          {
            CMUIUtils.setupMessaging(m_request,
                                     rb,
                                     "error",
                                     null,
                                     "MORE_THAN_ONE_PARENT_FK_ERR",
                                     new String[]
                                     { MaskingUtils.getTripletKeyString(owner, table, column) });
            if (s_log.isDebugEnabled())
            {
              s_log.debug(" Column " + owner + "." + table + "." + column
                  + " has more than one parent.");
            }
            return false;
          }
          else if (m_maskAsGroup)
          {
            if (i == 0)
            {
              firstTable = table;
            }
            else
            {
              // With mask as group, every selected column must be in the same table as the first
              // one; only the table name is compared.
              if (!firstTable.equals(table))
              {
                // columns must be of same table
                CMUIUtils.setupMessaging(m_request,
                                         rb,
                                         "error",
                                         null,
                                         "MSKGRPERR_NOT_FROM_SAME_TABLE");
                return false;
              }
            }
          }
        }
      }
      return true;
    }
    catch (Exception e)
    {
      // Any exception, not just SQL failures, becomes a validation failure; the message names the
      // column that was being checked when it happened.
      CMUIUtils.setupMessaging(m_request,
                               rb,
                               "error",
                               null,
                               "FAIL_VALIDATE_PARENT_ERR",
                               new String[]
                               { MaskingUtils.getTripletKeyString(owner, table, column) });
      if (s_log.isDebugEnabled())
      {
        s_log.debug(" Cannot validate more than one parent: " + owner + "." + table + "."
            + column + ": reason=" + e.getMessage());
      }
      return false;
    }
  }

  /**
   * load the format entries into format preserving masking rule
   * @param ruleGuid
   *         the guid of the rule
   */
  public void loadFormatEntries(String ruleGuid)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" MaskingBean.loadFormatEntries: ruleGuid=" + ruleGuid);
    }

    // This uses the repository connection, not the target connection; it is closed in the finally
    // block even when loading fails.
    Connection repConn = null;

    try
    {
      repConn = CMDBUtils.getRepConnection(m_request, m_context);

      SubsetRuleObject[] robjs = new SubsetRuleObject[1];
      robjs[0] = new SubsetRuleObject(ruleGuid, 1, null);
      MaskingRule.initEntriesForMaskingRule(repConn, m_currMaskingRule, robjs, m_locale);
      m_currMaskingRule.updateTree();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
  }

  /**
   * validate the subset criteria
   * 
   * @param index
   *        the index of the rule to validate
   * @param request
   *        the Servlet Request
   * @return true if everything is OK - i.e. there is no error
   */
  public boolean validateSubset(int index, HttpServletRequest request)
  {
    // Without a current rule this returns false, the same result as a failed validation.
    if (m_currMaskingRule != null)
    {
      return m_currMaskingRule.validateSubset(index, request, m_targetConn);
    }
    else
    {
      s_log.debug("cannot validate. Null masking rule");
    }
    return false;
  }

  /**
   * calculate and set the samples for the current rule.
   * 
   * @param subset
   *        the subset to take the samples for
   */
  public void setSampleData(String subset)
  {
    String datatype = null;
    // Samples are only computed when there is a current rule with a known data type; otherwise
    // nothing changes.
    if (m_currMaskingRule != null && ((datatype = m_currMaskingRule.getDataType()) != null))
    {
      try
      {
        boolean numberType = MaskingUtils.isNumericType(datatype);
        m_currMaskingRule.setMaskedSamples(subset, m_targetConn, numberType);
      }
      catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug(" Failed to get sample masked data: " + e.getMessage());
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * get the URL to which the full script is exported
   * 
   * @return the url as a String object
   */
  public String getSaveFullScriptDest()
  {
    return ExportScriptHelper.getExportScriptURL(m_context);
  }

  
  /**
   * True only when the list exists and holds at least one item.
   */
  public boolean getHasUserDefinedDependents()
  {
    return (m_userDefinedDependents != null && m_userDefinedDependents.getLength() > 0);
  }

  public boolean getIsBranchedStepImportRule()
  {
    return m_isBranchedStepImportRule;
  }

  public void setIsBranchedStepImportRule(boolean b)
  {
    m_isBranchedStepImportRule = b;
  }

  public void setIsBranchedStepAddDependents(boolean b)
  {
    m_isBranchedStepAddDependents = b;

  }

  public void setAddingDependents(boolean b)
  {
    m_isAddingDependents = b;
  }
}
