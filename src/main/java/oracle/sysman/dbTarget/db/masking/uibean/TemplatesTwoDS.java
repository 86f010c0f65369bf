/*
 * Loads library masking rule templates from the repository into a sortable table model, filtered
 * by the user's search. In importing mode the filter is a rule name plus an owner; otherwise it is
 * one value applied to the name or the owner, chosen by the search type. The constructor reads the
 * search parameters, sets up the columns, then builds the SQL and its bind values and runs the
 * query. The SQL builders and the binding builders must agree on placeholder count and order. For
 * each row a MaskingRule is built from its guid and cached by guid, and a sample masked value is
 * computed for the row.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TemplatesTwoDS extends MaskingTwoDSBase
{

  public
  TemplatesTwoDS(MaskingRuleTemplates templates)
  throws SQLException
  {
    super();
    m_templates = templates;

    // Only one pair of search fields is set, so the other pair stays null; the binding builders
    // turn a null search string into an empty one.
    if (m_templates.getImporting())
    {
      /* Grab search string parameters. */
      m_searchName  = templates.getSearchName();
      m_searchOwner = templates.getSearchOwner();
    }
    else
    {
      /* Grab search string parameters. */
      m_searchType  = templates.getSearchType();
      m_searchValue = templates.getSearchValue();
    }

    /* Initialize empty table */
    initializeEmptyTable(templates.getLocale());
    initializeRows();
  }

  protected void
  initializeEmptyTable(Locale locale)
  {
    ResourceBundle rb  = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), locale);

    // Initialize data member
    if (m_templates.getImporting())
      m_columnTypes = MaskingDescriptors.S_IMPORT_TEMPLATE_TWODS_TYPES;
    else
      m_columnTypes = MaskingDescriptors.S_TEMPLATES_TWODS_TYPES;
    m_columnIds = MaskingDescriptors.S_TEMPLATES_TWODS_IDS;
    int n = m_columnIds.length;
    m_columnNames = new String[n];
    for (int i = 0; i < n; i++)
    {
      m_columnNames[i] = CMUIUtils.getDisplayString(rb, m_columnIds[i]);
    }

    // Initialize sorting status
    initializeSortingStatus();
    // Initialize column alignment
    initializeColumnAlignment();
  }

  protected void
  initializeColumnAlignment()
  {
    m_columnAligns =  new int[m_columnIds.length];
    int n = m_columnIds.length;
    // Every column gets the same alignment code.
    for (int i = 0; i < n; i++)
    {
      m_columnAligns[i] = 200;
    }
  }

  protected void
  initializeRows()
  throws SQLException
  {
    String call = getMaskingTemplatesSQL();
    String[] bindings = getBindings();
    populate(call, bindings);
  }

  private String
  getMaskingTemplatesSQLImporting()
  {
    String sqlStmt;
    String p1, p2;

    // The third selected column is a blank placeholder that populate overwrites with sample data,
    // and output_type is turned into labels such as NUMERIC that the sample and display code read
    // back.
    sqlStmt  = "select rt.rule_name, decode(rt.output_type, 0, 'SOURCE_DEP', "+
                                                           "1, 'CHARACTER', "+
                                                           "2, 'NUMERIC', "+
                                                           "3, 'DATE') as output_type, "+
               "' ', rt.description, rt.rule_owner, rt.rule_guid "+
               "from mgmt_dm_ruletemplates rt "+
               "where rt.is_library = 1 ";

    p1 = CMUIUtils.getSecureString(m_searchName, true);
    p2 = CMUIUtils.getSecureString(m_searchOwner, true);
    // A term counts as exact when getExactMatchBinding returns non-null. Each branch below adds
    // exactly two placeholders, name first and owner second, in the same order as
    // getBindingsImporting.
    boolean exactMatchName  = CMUIUtils.getExactMatchBinding(p1)!=null;
    boolean exactMatchOwner = CMUIUtils.getExactMatchBinding(p2)!=null;

    if (exactMatchName && exactMatchOwner)
    {
      sqlStmt = sqlStmt +
                " and rt.rule_name = ?"+
                " and rt.rule_owner = ?";
    }
    else if (exactMatchName)
    {
      sqlStmt = sqlStmt +
                " and rt.rule_name = ?"+
                " and upper(rt.rule_owner) like ?";
    }
    else if (exactMatchOwner)
    {
      sqlStmt = sqlStmt +
                " and upper(rt.rule_name) like ?"+
                " and rt.rule_owner = ?";
    }
    else
    {
      sqlStmt = sqlStmt +
                " and upper(rt.rule_name) like ?"+
                " and upper(rt.rule_owner) like ?";
    }
    System.out.println(" getMaskingTemplatesSQLImporting: sql>>>"+sqlStmt );
    return sqlStmt;

  }

  private String
  getMaskingTemplatesSQL()
  {
    if (m_templates.getImporting())
    {
      return getMaskingTemplatesSQLImporting();
    }

    String sqlStmt; 
    String p;

    sqlStmt    = "select rt.rule_name, decode(rt.output_type, 0, 'SOURCE_DEP', "+
                                                           "1, 'CHARACTER', "+
                                                           "2, 'NUMERIC', "+
                                                           "3, 'DATE') as output_type, "+
                             "' ', rt.description, rt.rule_owner, rt.rule_guid "+
                             "from mgmt_dm_ruletemplates rt "+
                             "where rt.is_library = 1 ";

    p = CMUIUtils.getSecureString(m_searchValue, true);     
    boolean exactMatch = CMUIUtils.getExactMatchBinding(p)!=null;
 
    if (exactMatch)
    {
      // The search type FORMAT filters by rule name; any other value, null included, filters by
      // rule owner.
      if ("FORMAT".equals(m_searchType))
      {
        sqlStmt = sqlStmt + " and rt.rule_name = ?"; 
      }
      else
      {
        sqlStmt = sqlStmt + " and rt.rule_owner = ?"; 
      }
    }
    else
    {
      if ("FORMAT".equals(m_searchType))
      {
        sqlStmt = sqlStmt + " and upper(rt.rule_name) like ?"; 
      }
      else
      {
        sqlStmt = sqlStmt + " and upper(rt.rule_owner) like ?"; 
      }
    }
    return sqlStmt;
  }

  private String[]
  getBindingsImporting()
  {
    String p1, exactMatchStringName;
    String p2, exactMatchStringOwner;
    String[] bindings;

    p1 = CMUIUtils.getSecureString(m_searchName, true); 
    p2 = CMUIUtils.getSecureString(m_searchOwner, true);     
    if (p1==null)
      p1="";
    if (p2==null) 
      p2="";

    exactMatchStringName  = CMUIUtils.getExactMatchBinding(p1);
    exactMatchStringOwner = CMUIUtils.getExactMatchBinding(p2);
    boolean exactMatchName  = exactMatchStringName!=null;
    boolean exactMatchOwner = exactMatchStringOwner!=null;

    // A term that is not exact becomes an upper-cased prefix pattern. For example, a name search
    // of "abc" binds "ABC%", which matches any name whose upper-cased form starts with ABC. An
    // empty or null term binds "%", which matches every row.
    bindings = new String[] { exactMatchName  ? exactMatchStringName  : (p1.toUpperCase()+'%'), 
                              exactMatchOwner ? exactMatchStringOwner : (p2.toUpperCase()+'%')    };
    return bindings;
  }

  private String[]
  getBindings()
  {
    if (m_templates.getImporting())
    {
      return getBindingsImporting();
    }

    String p, exactMatchString;
    String[] bindings;

    p = CMUIUtils.getSecureString(m_searchValue, true);     
    if (p==null) p="";
    exactMatchString = CMUIUtils.getExactMatchBinding(p);
    boolean exactMatch = exactMatchString!=null;

    // Exactly one value, matching the single placeholder that getMaskingTemplatesSQL adds.
    bindings = new String[] { exactMatch ? exactMatchString : (p.toUpperCase()+'%') };
    return bindings;
  }

  private void
  populate(String call, String[] bindings)
  throws SQLException
  {
    Connection         repConn = null;
    ResultSet          result  = null;
    PreparedStatement stmt     = null;
    boolean exactMatch    = false;
    
    try 
    {
      repConn = CMDBUtils.getRepConnection(m_templates.getRequestObject(), m_templates.getContextObject());
      // Bind values are set by position, starting at parameter 1, in the order the builders return
      // them.
      stmt  = repConn.prepareCall(call);
      for (int i=0; i<bindings.length; i++)
      {
        stmt.setString(i+1, bindings[i]);
      }
      result = stmt.executeQuery();
      if (result!=null)
      {
        populate(repConn, result);
      }
    } 
    catch (SQLException e)
    {
      // The exception is passed on to the caller after printing. The finally block still closes
      // the connection, statement and result.
      e.printStackTrace();
      throw e;
    }
    finally
    {     
      JDBCUtil.close(repConn, stmt, result);
    }
  }

  protected void
  populate(Connection repConn, ResultSet result)
  throws SQLException
  {
    // The column types are kept so that date and timestamp columns are read as Timestamp and all
    // others as String, and so the comparator sorts by type.
    ResultSetMetaData md = result.getMetaData();
    int c = md.getColumnCount();
    int[] t  = new int[c];
    for (int i = 0; i < c; i++)
    {
      t[i] = md.getColumnType(i+1);
    }
    initializeComparator(t);
    // Rows and cached rules are replaced on every load, not added to the previous ones.
    m_rows = new ArrayList();
    m_ruleDefinitions = new HashMap();
    String ruleGuid = null;
    MaskingRule  currRule = null;
    while (result.next())
    {
      Object[] oneRow = new Object[c];;
      // If a guid appears twice, both rows are added but the map keeps only the rule built last.
      ruleGuid = result.getString("rule_guid");

      for (int i=0; i<c; i++)
      {
        if (t[i]==Types.DATE || t[i]==Types.TIMESTAMP)
        {
          oneRow[i] = result.getTimestamp(i+1); 
        }
        else
        {
          oneRow[i] = result.getString(i+1);
        }
      }
      // The rule is built from a single subset object that refers to this row's guid.
      SubsetRuleObject[] robjs = new SubsetRuleObject[1];  
      robjs[0] = new SubsetRuleObject(ruleGuid, 1, null);
      currRule = MaskingRule.createMaskingRule( repConn, 
                                                null, null, null, null,
                                                robjs, 
                                                -1, m_templates.getLocale() );   
      // Column 1 holds the output_type label, which decides how the sample value is read; column 2
      // replaces the blank placeholder from the SELECT.
      oneRow[2] = getSampleData(repConn, currRule, (String)oneRow[1]);

      m_ruleDefinitions.put(ruleGuid, currRule);        
      m_rows.add(oneRow);
    }
  }

  static void
  setRuleDefinitions(Connection repConn, String ruleGuid)
  {
  }

  // Compute a sample masked value for the rule
  private String
  getSampleData(Connection repConn, MaskingRule rule, String dataType)
  {
    ArrayList   entries;

    entries = rule.getRuleEntries();

    if ( entries != null)
    {
      if (entries.size()==1)
      {
        MaskingRuleEntry  entry;

        entry = (MaskingRuleEntry) entries.get(0);
        // A rule with a single entry of any of these four kinds gets the NOT_GENERATED text and
        // runs no SQL.
        if (entry.getIsSH() || entry.getIsPR() || entry.getIsDR() || entry.getIsTR())
        {
           return CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_templates.getLocale()), "NOT_GENERATED");
        }
      }
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    String sql = MaskingRule.getShowSampleMaskSQL(rule, 1, repConn);
    boolean encoderCreated = false;
    // Helper objects are created only when the rule's entries need them. The array list type is
    // later cleaned up only if this call created it.
    boolean createRandomEncoder = MaskingRule.hasRSEntry(rule.getRuleEntries());
    boolean typeCreated = false;
    boolean createArrayListType = MaskingRule.hasALEntry(rule.getRuleEntries());
    boolean sampleRead = false;
    String sample = null;


    try
    {
        if (createRandomEncoder)
        {
            encoderCreated = CommandQueryHandler.instance().createRandomEncoder(repConn);
        }
        if (createArrayListType)
        {
            typeCreated = CommandQueryHandler.instance().createArrayListType(repConn);
        }
        stmt = repConn.prepareStatement(sql);
        rs = stmt.executeQuery();
        if (rs.next())
        {
            // The sample query's second column holds the masked value. NUMERIC rules read it as a
            // long and convert it to text.
            if (dataType != null && dataType.equals("NUMERIC") )
              sample = String.valueOf(rs.getLong(2));
            else
              sample = rs.getString(2);
            sampleRead = true;
        }
    }
    catch(Exception e)
    {
        if (s_log.isDebugEnabled())
            s_log.debug("Exception1 executing sample sql", e);
    }
    finally
    {
        JDBCUtil.close(stmt,rs);
    }

    // Cleanup runs in its own try block, so a cleanup failure does not discard a sample that was
    // already read.
    try
    {
        if (createArrayListType && typeCreated)
        {
            CommandQueryHandler.instance().cleanupArrayListType(repConn);
        }
    }
    catch(Exception e)
    {
        if (s_log.isDebugEnabled())
            s_log.debug("Exception2 executing sample sql", e);
    }

    if (sampleRead)
        return sample;

    return CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_templates.getLocale()), "NOT_GENERATED");
  }

  public String
  getUrlAt(int rowIndex, int columnIndex) 
  {
    // Negative indexes and column indexes past the last column give no link.
    if (rowIndex<0 || columnIndex<0 || columnIndex>=m_columnIds.length)
    {
      return null;
    }

    String id = m_columnIds[columnIndex];
    // Only the FORMAT column links anywhere: to the rule template page, with the row's guid, the
    // target, the database target type and the viewTemplate event as URL parameters.
    if ("FORMAT".equals(id))
    {
      HashMap prop = new HashMap();
      prop.put("rule_guid", getGuidAtTable(rowIndex));
      prop.put("target", m_templates.getTarget());
      prop.put("type",  "oracle_database");

      prop.put("event", "viewTemplate");

      return URLUtil.getURL(EMServletUtil.getConsoleServletPath(m_templates.getContextObject())+"/database/masking/manageRuleTemplate", prop);
    }
    return null;
  }

  public String
  getGuidAtTable(int rowIndex) 
  {
    // The guid column is found by its id, so this works whatever position that column has.
    return (String)getDataAt(rowIndex, getColumnIdx("rule_guid"));
  }

  public Object
  getRealDataAt(int rowIndex, int columnIndex)
  {
    Object data = CMUIUtils.getSafeDataAt(m_rows, rowIndex, columnIndex);
    // DATA_TYPE cell values are used as resource bundle keys, so the user sees the localized
    // label; other columns fall through to the base class.
    if (data!=null && "DATA_TYPE".equals(m_columnIds[columnIndex]))
    {
      return CMUIUtils.getDisplayString(
      ResourceBundle.getBundle(DataMaskingMsg.class.getName(), m_templates.getLocale()), 
      (String)data);
    }
    return super.getRealDataAt(rowIndex, columnIndex);
  }

  public String
  getShortDescAt(int rowIndex, int columnIndex)
  {

    if (rowIndex<0 || columnIndex<0 || columnIndex>=m_columnIds.length)
    {
      return null;
    }

    String id = m_columnIds[columnIndex];
    if ("FORMAT".equals(id))
    {
      // For the FORMAT column the tooltip lists the descriptions of the cached rule's entries. If
      // no rule is cached for the guid, the cell value is used instead.
      MaskingRule maskingRule = (MaskingRule)m_ruleDefinitions.get(getGuidAtTable(rowIndex));
      if ( maskingRule != null )
      {
        return(MaskingRule.getDescriptionsForRuleEntries(maskingRule.getRuleEntries()));
      }
    }
    return (String)getDataAt(rowIndex, columnIndex);
  }

  // indicate the search type
  private String	m_searchType;

  // indicate the search value
  private String	m_searchValue;

  // indicate the search name for importing
  private String	m_searchName;

  // indicate the search owner for importing
  private String	m_searchOwner;

  /**
   * Maps each rule guid to the MaskingRule that populate built for it; getShortDescAt reads it.
   */
  private HashMap								m_ruleDefinitions;
  private MaskingRuleTemplates 	m_templates = null;
  /**
   * Used only for debug messages about sample query failures.
   */
  private Category s_log = Category.getInstance(TemplatesTwoDS.class);

}
