package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.RenderingItemList;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.trb.eng.TREngGenerationListener;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Holds the state behind the dependent-column pages: search criteria, the current search results,
 * the parent column being edited, and the user-defined dependent list.
 */
public class MaskingBean implements TREngGenerationListener
{

  /**
   * the logger
   */
  private static final Category s_log = Category.getInstance(MaskingBean.class);
  private EMConnection m_targetConn = null;
  private HttpServletRequest m_request;
  private Locale m_locale;
  private RenderingItemList m_selectedColumns;
  private RenderingItemList m_userDefinedDependents;
  private GenDataObjectList m_userDefinedDependentColumnsHeaders;
  private GenDataObjectList m_userDefinedDependentColumnsFormats;
  private int m_userDefinedDependentsValue = 1;
  private GenDataObjectList m_currDependents;
  private GenDataObjectList m_currDependentsHeaders;
  private GenDataObjectList m_currDependentsFormats;
  private int m_currDependentsValue = 1;
  private String m_searchDepSchema = "";
  private String m_searchDepTable = "";
  private String m_searchDepColumn = "";
  private String m_currParentOwner;
  private String m_currParentTable;
  private String m_currParentColumn;
  private String m_currParentDataType;

  /**
   * Returns false only when a selected column is linked by a foreign key. Returns true when
   * nothing was searched or found, when rows were added, or when only an orphan-data warning
   * applies. Columns already masked or already known as child columns are ignored.
   */
  public boolean validateAndSaveDependents(HttpServletRequest request)
  {
    StringBuffer prunedBuf = new StringBuffer();
    boolean columnsPruned = false;
    boolean columnsWithOrphanData = false;
    StringBuffer confirmBuf = new StringBuffer();
    boolean depAdded = false;
    saveSelections(m_currDependents, "currDependents");
    if(m_currDependents != null && m_currDependents.getMax() != 0)
    {
      HashMap currMaskedColumns = MaskingUtils.getHashMapFromList(m_selectedColumns, MaskingUtils.COLUMN_DICT_KEYS);
      DictionaryData parentItem = (DictionaryData)currMaskedColumns.get(
          MaskingUtils.getTripletKeyString(m_currParentOwner, m_currParentTable, m_currParentColumn));
      HashSet currFKColumns = MaskingUtils.getHashSetFromList(m_selectedColumns, MaskingUtils.CHILD_COLUMN_DICT_KEYS);
      HashSet currDependents = new HashSet();
      for(int i = 0; i < m_currDependents.getMax(); i++)
      {
        DictionaryData oneDependent = (DictionaryData)m_currDependents.getActualItem(i);
        Boolean selected = (Boolean)oneDependent.selectValue(null, "selected");
        if(selected != null && selected.booleanValue())
        {
          String owner = (String)oneDependent.selectValue(null, "OWNER");
          String table = (String)oneDependent.selectValue(null, "TABLE_NAME");
          String column = (String)oneDependent.selectValue(null, "COLUMN_NAME");
          String key = MaskingUtils.getTripletKeyString(owner, table, column);
          String dataType = (String)oneDependent.selectValue(null, "DATA_TYPE");
          // skip columns that are already masked or already known as dependents
          if((currMaskedColumns == null || !currMaskedColumns.containsKey(key))
              && (currFKColumns == null || !currFKColumns.contains(key)))
          {
            // The orphan-data check runs first and may already put the key in prunedBuf. The
            // foreign key check below then skips re-adding it.
            if(!dataConformRelationship(m_currParentOwner, m_currParentTable, m_currParentColumn, owner, table, column))
            {
              if(columnsPruned || columnsWithOrphanData)
                prunedBuf.append("; ");
              prunedBuf.append(key);
              columnsWithOrphanData = true;
            }
            if(!isNotFKOrHasFK(owner, table, column))
            {
              if(prunedBuf.indexOf(key) == -1)
              {
                if(columnsPruned || columnsWithOrphanData)
                  prunedBuf.append("; ");
                prunedBuf.append(key);
              }
              columnsPruned = true;
            } else
            {
              currDependents.add(key);
              if(depAdded)
                confirmBuf.append("; ");
              confirmBuf.append(key);
              depAdded = true;
            }
          }
        }
      }

      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
      Hashtable msgs = new Hashtable();
      // Invalid foreign key columns block the whole save, even when other selections were valid.
      // The orphan-data warning and the confirmation are then never set up.
      if(columnsPruned && !prunedBuf.toString().trim().equals(""))
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "INVALID_DEPENDENT_COLUMNS"),
            MaskingUtils.processDataString(prunedBuf.toString(), 369));
        CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "DEPENDENT_COLUMNS_VALID_INFO");
        return false;
      }
      if(columnsWithOrphanData && !prunedBuf.toString().trim().equals(""))
      {
        msgs.put(CMUIUtils.getDisplayString(rb, "INVALID_DEPENDENT_COLUMNS"),
            MaskingUtils.processDataString(prunedBuf.toString(), 369));
        CMUIUtils.setupMessaging(request, rb, msgs, "warn", null, "DEP_COL_DATA_CONFORMITY");
      }
      // The confirmation is shown only when no selected column had orphan data. Otherwise the
      // warning is the only message.
      if(depAdded && !columnsWithOrphanData && !confirmBuf.toString().trim().equals(""))
      {
        msgs.put(MaskingUtils.getTripletKeyString(m_currParentOwner, m_currParentTable, m_currParentColumn),
            MaskingUtils.processDataString(confirmBuf.toString(), 369));
        CMUIUtils.setupMessaging(request, rb, msgs, "info", null, "RELATED_COLUMNS_ADDED");
      }

      // Created lazily with the same header and format lists the getters return. The seven headers
      // and seven formats pair up by position.
      if(m_userDefinedDependents == null)
      {
        m_userDefinedDependents = new RenderingItemList(true, 10);
        MaskingUtils.setColumnInfo(m_userDefinedDependents, (GenDataObjectList)getUserDefinedDependentColumnsHeaders(),
            (GenDataObjectList)getUserDefinedDependentColumnsFormats(), MaskingDescriptors.S_DEPENDENT_COLUMNS_IDS);
      }

      // drop the ones already defined by the user
      for(int i = 0; i < m_userDefinedDependents.getMax(); i++)
      {
        DictionaryData oneDependent = (DictionaryData)m_userDefinedDependents.getActualItem(i);
        String owner = (String)oneDependent.selectValue(null, "CHILD_OWNER");
        String table = (String)oneDependent.selectValue(null, "CHILD_TABLE");
        String column = (String)oneDependent.selectValue(null, "CHILD_COLUMN");
        String key = MaskingUtils.getTripletKeyString(owner, table, column);
        if(currDependents.contains(key))
          currDependents.remove(key);
      }

      if(currDependents != null && !currDependents.isEmpty())
      {
        Iterator it = currDependents.iterator();
        while(it.hasNext())
        {
          String key = (String)it.next();
          String owner = MaskingUtils.getOwnerFromTriple(key);
          String table = MaskingUtils.getTableFromTriple(key);
          String column = MaskingUtils.getColumnFromTriple(key);
          DictionaryData oneDependent = MaskingUtils.createOneChild(m_currParentOwner, m_currParentTable,
              m_currParentColumn, owner, table, column);
          // The parent's dependent count grows once per newly added row. Keys removed above are
          // not counted.
          incrementDepColCnt(parentItem);
          m_userDefinedDependents.addItem(oneDependent);
        }
      }
      return true;
    }
    return true;
  }

  /**
   * Returns true only when the column is neither referenced by a foreign key nor itself a foreign
   * key column. Either match, or any query error, returns false.
   */
  private boolean isNotFKOrHasFK(String owner, String table, String column )
  {
      try
      {
          String query="SELECT refr.owner, refr.table_name, cc.column_name "+
          "FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, "+
          "dba_cons_columns pp "+
          "WHERE refd.table_name = ? AND refd.owner = ? "+
          "AND refd.constraint_name = refr.r_constraint_name "+
          "AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' "+
          "AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner "+
          "AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner "+
          "AND pp.position = cc.position AND pp.column_name = ? ";


          // Bind order is table, owner, column, matching the placeholders. The last argument
          // equals the number of selected columns, as in every call in this class.
          ArrayList rows = CommandQueryHandler.instance().executeQuery( m_targetConn,query, new String[] {  table, owner, column  }, 3);
          // the column is referenced by a foreign key
          if ( ( rows != null  ) && ( rows.size() > 0 ) )
          {
              return false;
          }

          // check whether the column itself is a foreign key column
          query="SELECT refd.owner, refd.table_name, pp.column_name "+
          "FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, "+
          "dba_cons_columns pp "+
          "WHERE refr.table_name = ? AND refr.owner = ? "+
          "AND refd.constraint_name = refr.r_constraint_name "+
          "AND refd.owner = refr.r_owner "+
          "AND refr.constraint_type = 'R' "+
          "AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner "+
          "AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner "+
          "AND pp.position = cc.position AND cc.column_name = ? ";


          rows = CommandQueryHandler.instance().executeQuery( m_targetConn,query, new String[] {  table, owner, column  }, 3);
          if ( ( rows == null ) || ( rows.size() == 0 ) )
              return true;
          else
              return false;
      }
      catch( Exception ioe )
      {
          ioe.printStackTrace();
          return false;
      }
   }

   // true when every non-null child value is found in the parent column
   private boolean dataConformRelationship(String parentOwner, String parentTable, String parentColumn, String owner, String table, String column ) {

     // Oracle identifiers, quoted or not, never contain a double quote
     if ( hasDoubleQuote(parentOwner) || hasDoubleQuote(parentTable) || hasDoubleQuote(parentColumn)
          || hasDoubleQuote(owner) || hasDoubleQuote(table) || hasDoubleQuote(column) )
       return false;

     String sql = getDataConformanceSql(parentOwner, parentTable, parentColumn, owner, table, column);

     try {
       // Any returned row is a child value with no match in the parent, so the relationship does
       // not conform. A query error, such as a type mismatch in MINUS, also counts as not
       // conforming.
       ArrayList rows = CommandQueryHandler.instance().executeQuery(m_targetConn, sql, null, 1 );
       if ( (rows == null) || (rows.size() == 0 ) )
           return true;
       else
           return false;
     }
     catch ( Exception ioe ) {
        // not compatible data types
        if ( s_log.isDebugEnabled() )
          s_log.debug(" Incompatible data types: " + ioe.getMessage());
        return false;
     }
   }

  /**
   * A null name counts as having no double quote.
   */
  private static boolean hasDoubleQuote(String name) {
      return name != null && name.indexOf('"') != -1;
  }

  /**
   * Builds a MINUS query that lists non-null child values absent from the parent column. For child
   * S.T.C and parent S.P.K the text is select C from S.T where C is not null minus select K from
   * S.P, with each name as returned by addDoubleQuotes.
   */
  private static String getDataConformanceSql(String parentOwner, String parentTable, String parentColumn, String owner, String table, String column) {
      // add double quotes to make schema and objects case sensitive (in case they are)
      parentOwner = MaskingUtils.addDoubleQuotes(parentOwner);
      parentTable = MaskingUtils.addDoubleQuotes(parentTable);
      parentColumn = MaskingUtils.addDoubleQuotes(parentColumn);
      owner = MaskingUtils.addDoubleQuotes(owner);
      table = MaskingUtils.addDoubleQuotes(table);
      column = MaskingUtils.addDoubleQuotes(column);

      StringBuffer buf = new StringBuffer("select ");
      buf.append(column).append(" from ").append(owner).append(".").append(table).append(" where ")
        .append(column).append(" is not null minus select ").append(parentColumn).append(
                " from ").append(parentOwner).append(".").append(parentTable);

    return buf.toString();
  }

  public DataObjectList getUserDefinedDependentColumnsHeaders()
  {
    if(m_userDefinedDependentColumnsHeaders == null)
    {
      initUserDefinedDependentColumnsHeaders();
    }

    return m_userDefinedDependentColumnsHeaders;
  }

  public DataObjectList getUserDefinedDependentColumnsFormats()
  {
    if(m_userDefinedDependentColumnsFormats == null)
    {
      initUserDefinedDependentColumnsFormats();
    }

    return m_userDefinedDependentColumnsFormats;
  }

  /**
   * Order must match initUserDefinedDependentColumnsFormats: owner, table, column, the three
   * parent fields, then a non-sortable remove column.
   */
  private void initUserDefinedDependentColumnsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.dm.DataMaskingMsg.class.getName(), m_locale);
    m_userDefinedDependentColumnsHeaders = new GenDataObjectList(false);
    DictionaryData col;
    String OWNER="OWNER";
    String TABLE="TABLE";
    String COLUMN="COLUMN";
    String PARENT_OWNER = "PARENT_OWNER";
    String PARENT_TABLE = "PARENT_TABLE";
    String PARENT_COLUMN = "PARENT_COLUMN";
    String REMOVE = "REMOVE";

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, OWNER));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, TABLE));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, COLUMN));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, PARENT_OWNER));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, PARENT_TABLE));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, PARENT_COLUMN));
    col.put("sort", "yes");
    m_userDefinedDependentColumnsHeaders.addItem(col);
        
    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, REMOVE));
    col.put("sort", "no");
    m_userDefinedDependentColumnsHeaders.addItem(col);
  }

  /**
   * Widths 10+20+20+10+15+15+10 add up to 100%. The last entry is the icon button for the remove
   * header.
   */
  private void initUserDefinedDependentColumnsFormats()
  {
    m_userDefinedDependentColumnsFormats = new GenDataObjectList(false);
    DictionaryData column;
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "10%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    m_userDefinedDependentColumnsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "15%");
    m_userDefinedDependentColumnsFormats.addItem(column);
    
    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "10%");
    m_userDefinedDependentColumnsFormats.addItem(column);
  }

  public DataObjectList getUserDefinedDependentColumns()
  {
    return m_userDefinedDependents;
  }

  public int getUserDefinedDependentsValue()
  {
    return m_userDefinedDependentsValue;
  }

  public void setUserDefinedDependentsValue(int value)
  {
    m_userDefinedDependentsValue = value;
  }

  /**
   * An uncreated list reports 0 rows rather than failing.
   */
  public int getUserDefinedDependentsMaxValue()
  {
    return m_userDefinedDependents == null ? 0 : m_userDefinedDependents.getMax();
  }

  /**
   * Parent fields become empty strings, not null. With the list null, the max value reads 0 and
   * validateAndSaveDependents returns true without doing anything.
   */
  public void resetCurrDependents()
  {
    m_currDependents = null;
    m_searchDepSchema = "";
    m_searchDepTable = "";
    m_searchDepColumn = "";
    m_currParentOwner ="";
    m_currParentTable ="";
    m_currParentColumn ="";
    m_currParentDataType="";
  }

  private void initCurrDependentsHeaders()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.dm.DataMaskingMsg.class.getName(), m_locale);
    m_currDependentsHeaders = new GenDataObjectList(false);
    DictionaryData col;
    String OWNER="OWNER";
    String TABLE_NAME="TABLE_NAME";
    String COLUMN_NAME="COLUMN_NAME";
    String DATA_TYPE="DATA_TYPE";

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, OWNER));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, TABLE_NAME));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, COLUMN_NAME));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);

    col = new DictionaryData();
    col.put("text", CMUIUtils.getDisplayString(rb, DATA_TYPE));
    col.put("sort", "yes");
    m_currDependentsHeaders.addItem(col);
  }

  /**
   * Four equal widths of 25% match the four headers from initCurrDependentsHeaders.
   */
  private void initCurrDependentsFormats()
  {
    m_currDependentsFormats = new GenDataObjectList(false);
    DictionaryData column;
    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "25%");
    m_currDependentsFormats.addItem(column);
  }

  public DataObjectList getCurrDependents()
  {
    return m_currDependents;
  }

  public DataObjectList getCurrDependentsHeaders()
  {
    if(m_currDependentsHeaders == null)
      initCurrDependentsHeaders();
    return m_currDependentsHeaders;
  }

  public DataObjectList getCurrDependentsFormats()
  {
    if(m_currDependentsFormats == null)
      initCurrDependentsFormats();
    return m_currDependentsFormats;
  }

  public int getCurrDependentsValue()
  {
    return m_currDependentsValue;
  }

  public void setCurrDependentsValue(int value)
  {
    m_currDependentsValue = value;
  }

  public int getCurrDependentsMaxValue()
  {
    return m_currDependents == null ? 0 : m_currDependents.getMax();
  }

  public void setSearchDepSchema(String s)
  {
    m_searchDepSchema = s;
  }

  public String getSearchDepSchema()
  {
    return m_searchDepSchema;
  }

  public void setSearchDepTable(String s)
  {
    m_searchDepTable = s;
  }

  public String getSearchDepTable()
  {
    return m_searchDepTable;
  }

  public void setSearchDepColumn(String s)
  {
    m_searchDepColumn = s;
  }

  public String getSearchDepColumn()
  {
    return m_searchDepColumn;
  }

  public void populateSearchCurrentDependentColumns() throws SQLException
  {
    if(m_targetConn == null)
    {
      return;
    } else
    {
      // A blank criterion falls back to a pattern that matches any name.
      String owner = "%%%";
      String table = "%%%";
      String column = "%%%";
      if(m_searchDepSchema != null && !m_searchDepSchema.trim().equals("") )
          owner = SearchKeyUtils.convertSearchKey( m_searchDepSchema );
      if(m_searchDepTable != null && !m_searchDepTable.trim().equals(""))
          table = SearchKeyUtils.convertSearchKey( m_searchDepTable );
      if(m_searchDepColumn != null && !m_searchDepColumn.trim().equals(""))
          column = SearchKeyUtils.convertSearchKey( m_searchDepColumn );
      
      // The result list is replaced and paging reset to the first row before querying. A failed
      // query therefore leaves an empty list, and the exception is rethrown.
      m_currDependents  = new GenDataObjectList(true, 25);
      m_currDependents.setSortState(0,true);
      MaskingUtils.setColumnInfo(m_currDependents, (GenDataObjectList)getCurrDependentsHeaders(), (GenDataObjectList)getCurrDependentsFormats(), 
              MaskingDescriptors.S_SEARCH_DEPENDENTS_IDS);
      m_currDependentsValue = 1;
      try
      {
          String query=getSearchColumnsSQL(false, true);
        ArrayList rows = CommandQueryHandler.instance().executeQuery(m_targetConn, query, new String[] {
            owner, table, column 
        }, 8);
        DictionaryData oneRow = null;
        String dataType = null;
        String size = null;
        int cLength= -1;
        for(int c = 0; c < rows.size(); c++)
        {
          String row[] = (String[])rows.get(c);
          dataType = row[3];
          cLength = MaskingUtils.safeParseInt( row[7] );
          // Size precedence is numeric precision and scale for NUMBER and FLOAT. It is character
          // length for NCHAR and NVARCHAR2. For VARCHAR2 and CHAR it is character length on
          // version 9.0 or later. Anything else uses row[4].
          if( "NUMBER".equals(dataType) || "FLOAT".equals(dataType))
          {
             size = MaskingUtils.getNumericSizeString(row[5], row[6]);
          } else if( ( "NCHAR".equals(dataType) || "NVARCHAR2".equals(dataType)) && (cLength >0))
          {
            size = String.valueOf( cLength );
          } else if (( "VARCHAR2".equals(dataType)||"CHAR".equals(dataType))&& (cLength > 0) && m_targetConn.isVersionEqualOrHigher("9.0") ) {
              size = String.valueOf( cLength );
          } else {
              size = row[4];
          }
          oneRow = MaskingUtils.createOneColumnData(row[0], row[1], row[2], "");
          size = MaskingUtils.getSizeString(size);
          // Date types are shown without a size suffix.
          if( MaskingUtils.isDateType(dataType) )
              oneRow.put("DATA_TYPE", dataType);
          else
              oneRow.put("DATA_TYPE", dataType + size);

          m_currDependents.addItem(oneRow);
        }

        // A result of exactly 2000 rows adds an info message asking the user to narrow the search.
        if(rows != null && rows.size() == 2000)
        {
          ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.dm.DataMaskingMsg.class.getName(), m_locale);
          CMUIUtils.setupMessaging(m_request, rb, "info", null, "SPECIFY_SEARCH_COLUMN_CRITERIA");
        }
      }
      catch( SQLException e )
      {
        e.printStackTrace();
        throw e;
      }
      return;
    }
  }

  public String getCurrParentDataType()
  {
    return m_currParentDataType;
  }

  public void setCurrParentDataType(String d)
  {
    m_currParentDataType = d;
  }

  public String getCurrParentOwner()
  {
    return m_currParentOwner;
  }

  public void setCurrParentOwner(String o)
  {
    m_currParentOwner =  o;
  }
  public String getCurrParentTable()
  {
    return m_currParentTable;
  }
  public void setCurrParentTable(String t)
  {
    m_currParentTable =  t;
  }
  public String getCurrParentColumn()
  {
    return m_currParentColumn;
  }
  public void setCurrParentColumn(String c)
  {
    m_currParentColumn =  c;
  }

/**
 * Returns null unless exactly three keys are given. For {"A","B","C"} the result is "A.BC".
 */
private static String makeRuleMapKey(String[] keys)
{
    if( keys == null ||  keys.length != 3 )
    {
        return null;
    }
    return keys[0] + "." + keys[1] + keys[2];
}

}
