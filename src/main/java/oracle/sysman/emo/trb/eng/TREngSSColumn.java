/*
 * Describes one column to be masked: owner, table, column, optional group, distinct-value count
 * and its rules. It answers questions about those rules for the code that builds the masking
 * script. The constructor stores the inputs and then runs init, which decides once whether a
 * mapping table is needed. The other query methods inspect rule entries by their m_ruleTypeId.
 */
package oracle.sysman.emo.trb.eng;

public class  TREngSSColumn
{
  private String                m_owner         = null;
  private String                m_table         = null;
  private String                m_column        = null;
  /**
   * Never null, because both the constructor and the setter turn null into an empty string.
   */
  private String                m_columnGroup   = "";
  /**
   * Overwritten by the constructor, so the -1 default is never observed by callers.
   */
  private int                   m_distVal       = -1;
  /**
   * True unless init finds a single fixed-style entry; nothing changes it after construction.
   */
  private boolean               m_createMapTable= true;
  private int                   m_colNum        = 0;
  private TREngColumnRule       m_rules[];



  public TREngSSColumn(String owner, String table, String column, String columnGroup, int dist, TREngColumnRule rules[])
  {
    m_owner       = owner;
    m_table       = table;
    m_column      = column;
    if(columnGroup == null)
      columnGroup = "";
    m_columnGroup = columnGroup;
    m_distVal     = dist;
    m_rules       = rules;
    init();
  }

  public String getOwner()
  {
    return m_owner;
  }

  public String getTable()
  {
    return m_table;
  }


  public String getColumn()
  {
    return m_column;
  }

  public String getColumnGroup()
  {
    return m_columnGroup;
  }

  public void setColumnGroup(String columnGroup)
  {
    if(columnGroup == null)
      columnGroup = "";
    m_columnGroup = columnGroup;
  }

  public int getDistinctValues()
  {
    return m_distVal;
  }

  public void setDistinctValues(int distVal)
  {
    m_distVal =distVal;
  }

  public int getColNum()
  {
    return m_colNum;
  }

  public void setColNum(int colNum)
  {
   m_colNum = colNum;
  }

  public TREngColumnRule[] getRules()
  {
    return m_rules;
  }

  public boolean createMappingTable()
  {
    return m_createMapTable;
  }

  private void init()
  {
    // A mapping table is not needed when the column has a single
    // unconditional rule with a single fixed-value style entry.
    if(m_rules == null || m_rules.length!=1)
      return;

    String cond = m_rules[0].getCondition();

    // A null condition or the literal 1=1 counts as unconditional; any other text keeps the
    // mapping table.
    if((cond !=null) && (!cond.equals("1=1")))
      return;

    TREngRuleEntry entries[] = m_rules[0].getEntries();

    if(((entries == null) || (entries.length!=1)))
      return;


    int entryType = entries[0].m_ruleTypeId;

    switch(entryType)
    {
      case TREngRuleEntry.FS:
      case TREngRuleEntry.FN:
      case TREngRuleEntry.NV:
      case TREngRuleEntry.PR:
      // These are the types for which no mapping table is created; any other type keeps
      // m_createMapTable true.
      case TREngRuleEntry.TR: m_createMapTable =false;
                              break;

      default :
                              break;

    }
  }

  public boolean isTR()
  {
    boolean ret = false;
    if(m_rules != null)
    {
      // Checks only the first entry of the first rule, and assumes both arrays are non-empty
      // whenever they are non-null.
      TREngRuleEntry entries[] = m_rules[0].getEntries();
      if(entries!=null)
        ret = (entries[0].m_ruleTypeId==TREngRuleEntry.TR);
    }

    return ret;
  }

  public boolean isSubset()
  {
    boolean ret = false;


    // Returns true if any entry of any rule is DR or TR. The break leaves only the inner loop,
    // which does not change the result.
    for(int j =0; (m_rules!=null) && (j<m_rules.length);j++)
    {
      TREngRuleEntry entries[] = m_rules[j].getEntries();
      for(int i=0; entries!=null && i<entries.length;i++)
      if( (entries[i].m_ruleTypeId==TREngRuleEntry.DR) || (entries[i].m_ruleTypeId==TREngRuleEntry.TR))
      {
        ret = true;
        break;
      }
    }
    return ret;
  }
  
  public String getFixedFormatValue()
  {
	  String fixedFormat =null;
	  // Unlike isTR, this reads m_rules without a null check, so m_rules must be non-null and
	  // non-empty here.
	  TREngRuleEntry[] entries = m_rules[0].getEntries();
      
      if((entries == null) || (entries.length!=1) )
        return null;
      
      
      switch(entries[0].m_ruleTypeId)
      {
      	case TREngRuleEntry.FS : 
      		// FS yields a quoted SQL literal with its text escaped. FN yields digits such as 42,
      		// NV yields the keyword null, and any other type returns Java null.
      		fixedFormat = "'" + TREngPLSQLScript.
      			addEscapeChars(entries[0].m_fixedString, false, false)+
      			"'"; 
      		break;
      	case TREngRuleEntry.FN:
      		fixedFormat = entries[0].m_fixedNumber+""; 
      		break;
      	case TREngRuleEntry.NV:
      			fixedFormat = "null";
      			break;
      	default:
    }
    
    return fixedFormat;
  }
}
