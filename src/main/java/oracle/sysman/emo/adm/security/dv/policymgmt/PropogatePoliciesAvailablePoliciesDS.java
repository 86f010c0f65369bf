/*
 * Builds a six-column table of realms, command rules and secure roles read from a target database.
 * The connection constructor runs one query per kind through the getExisting methods. Each query
 * returns a list of six-string rows, and the constructor stores the three lists in the fields.
 * populate then copies them into the inherited grid in the fixed order realms, command rules,
 * secure roles, and selectValue serves the cells of the current row by select key. The sixth cell
 * of each row is a type tag, and PropogatePoliciesMainBean uses the same tags as map keys when it
 * gathers selected IDs.
 */
package oracle.sysman.emo.adm.security.dv.policymgmt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class PropogatePoliciesAvailablePoliciesDS extends UIXDataSource
{
  /**
   * Each of these lists holds rows as lists of six strings (name, description, status, audit, ID,
   * type tag). populate reads them in field order, so a command rule's grid row is offset by the
   * realm count.
   */
  List _realms                       = null;
  List _commandRules                 = null;
  List _secureRoles                  = null;

  public static final int MAX_ROW_COUNT       = 2000;
  public static final int NUM_COLS            = 6;
  public static final int NAME_INDEX           = 0;
  private static int[]         m_colTypes        = { 
                            0,     //  Policy name
                            0,     //  Policy desc
                            0,     // Policy status
                            0,     // Audit
                            0,     // ID
                            0     // Type - Realm/CmdRule/SecRole/RuleSet
                             };
  private static final Category s_log = Category.getInstance("dv.PropogatePoliciesAvailablePoliciesDS");
 
  /**
   * Sets no lists and does not populate, so the three fields stay null until the setters are
   * called.
   */
  public PropogatePoliciesAvailablePoliciesDS() 
  {
   
  }

  /**
   * @param targetConn -- connection to target to be operated on
   */
  public PropogatePoliciesAvailablePoliciesDS(EMConnection targetConn)
  {
    // The column count has to match the six cells that every row carries.
    super(NUM_COLS);
    setBlockSize(100);
    //for sorting/All available sort on default field 
    setComparator(0, new UIXDataSourceComparatorString(0));
    setComparator(1, new UIXDataSourceComparatorString(1));
    setComparator(2, new UIXDataSourceComparatorString(2));
    setComparator(3, new UIXDataSourceComparatorString(3));
    setComparator(4, new UIXDataSourceComparatorString(4));
    setComparator(5, new UIXDataSourceComparatorString(5));
    
    setColumnSortingStatus(0, 2);
   
    // These empty lists are replaced straight away by the setter calls below, which store the
    // lists that the queries return.
    _realms       = new ArrayList();
    _commandRules = new ArrayList();
    _secureRoles  = new ArrayList();
    
    
    // The queries must run before populate, because populate reads these fields. A null connection
    // yields three empty lists and so an empty table. Rule sets are not loaded here.
    setRealms(getExistingRealms(targetConn));
    setCommandRules(getExistingCommandRules(targetConn));
    setSecureRoles(getExistingSecureRoles(targetConn));
    
    populate();
  }
 
  /**
   * Returns one six-string row per realm with a non-empty name, tagged REALM, in ID# order. Null
   * columns become empty strings. A null connection gives an empty list. On any exception the
   * error is logged and the rows gathered so far are returned, so a failure part way through
   * yields a partial list rather than a thrown exception.
   */
  public List getExistingRealms(EMConnection con)
  {
    List realms = new ArrayList();
    PreparedStatement pstmt = null;
    ResultSet rst = null;
    try
    {
      if(con != null)
      {
        pstmt = con.prepareStatement("SELECT NAME,DESCRIPTION,ENABLED,AUDIT_OPTIONS,ID#"+
                                                 "  FROM DVSYS.DV$REALM "+
                                                 " WHERE ID#>=5000 order by ID# ");
        rst = pstmt.executeQuery();
          //only entries with an ID# of 5000 or above are listed
          while(rst.next())
          {
            List oneRow = new ArrayList();
            
            String sName   = rst.getString(1);  //name
            String sDesc   = rst.getString(2);
            String sStatus = rst.getString(3);
            String sAudit  = rst.getString(4);
            String sID     = rst.getString(5);
          
            // Rows without a name are skipped, so the returned list can be shorter than the result
            // set.
            if(sName != null && sName.length() >0)
            {
              oneRow.add(sName);
              oneRow.add((sDesc   != null)? sDesc   : "");
              oneRow.add((sStatus != null)? sStatus : "");
              oneRow.add((sAudit  != null)? sAudit  : "");
              oneRow.add((sID     != null)? sID     : "");      
              oneRow.add("REALM");
              realms.add(oneRow);
            }
        }
      }
    }
    catch(Exception e)
    {
      s_log.error("Exception while getting existing realms ", e);
    }
    finally
    {
      // Called on every path: after success, after a failure, and when no query ran because the
      // connection was null.
      JDBCUtil.close(pstmt,rst);
    }
    return realms;
  }
  
  
 /**
  * Follows the same pattern as getExistingRealms over the command rule view, with COMMAND as the
  * name and the tag COMMAND_RULE. The query selects '' for description and audit, so those two
  * cells always come out empty, whether the driver returns an empty string or a null.
  */
 public List getExistingCommandRules(EMConnection con)
  {
    List rules = new ArrayList();
    PreparedStatement pstmt = null;
    ResultSet rst = null;
    try
    {
      if(con != null)
      {
        pstmt = con.prepareStatement("SELECT COMMAND,'',ENABLED,'',ID#"+
                                                 "  FROM DVSYS.DV$COMMAND_RULE "+
                                                  " WHERE ID#>=5000 order by ID# ");
        rst = pstmt.executeQuery();
          //only entries with an ID# of 5000 or above are listed
          while(rst.next())
          {
            List oneRow = new ArrayList();
            
            String sName   = rst.getString(1);  //name

            String sDesc   = rst.getString(2);
            String sStatus = rst.getString(3);            
            String sAudit  = rst.getString(4);
            String sID     = rst.getString(5);
          
            if(sName != null && sName.length() >0)
            {
              oneRow.add(sName);
              oneRow.add((sDesc  != null)? sDesc   : "");
              oneRow.add((sStatus  != null)? sStatus   : "");
              oneRow.add((sAudit  != null)? sAudit   : "");
              oneRow.add((sID     != null)? sID      : "");      
              oneRow.add("COMMAND_RULE");
              rules.add(oneRow);
            }
        }
      }
    }
    catch(Exception e)
    {
      s_log.error("Exception while getting existing rules ", e);
    }
    finally
    {
      JDBCUtil.close(pstmt,rst);
    }
    return rules;
  }
  
  /**
   * Follows the same pattern over the role view, with ROLE as the name and the tag SECURE_ROLE.
   * Description and audit are '' in the query, so they are empty in every row.
   */
  public List getExistingSecureRoles(EMConnection con)
  {
    List roles = new ArrayList();
    PreparedStatement pstmt = null;
    ResultSet rst = null;
    try 
    {
      if(con != null)
      {
        pstmt = con.prepareStatement("SELECT ROLE,'',ENABLED,'',ID#"+
                                                 "  FROM DVSYS.DV$ROLE "+
                                                 " WHERE ID#>=5000 order by ID# ");
        rst = pstmt.executeQuery();
          //only entries with an ID# of 5000 or above are listed
          while(rst.next())
          {
            List oneRow = new ArrayList();
            
            String sName   = rst.getString(1);  //name
            String sDesc   = rst.getString(2);
            String sStatus = rst.getString(3);
            String sAudit  = rst.getString(4);
            String sID     = rst.getString(5);
          
            if(sName != null && sName.length() >0)
            {
              oneRow.add(sName);
              oneRow.add((sDesc   != null)? sDesc   : "");
              oneRow.add((sStatus != null)? sStatus : "");
              oneRow.add((sAudit  != null)? sAudit  : "");
              oneRow.add((sID     != null)? sID     : "");      
              oneRow.add("SECURE_ROLE");
              roles.add(oneRow);
            }
        }
      }
    }
    catch(Exception e)
    {
      s_log.error("Exception while getting existing roles ", e);
    }
    finally
    {
      JDBCUtil.close(pstmt,rst);
    }
    return roles;
  }
  
  
  /**
   * Has the same row shape as getExistingRealms over the rule set view, tagging rows RULESETS. The
   * constructor does not call it, so rule sets are not placed in this grid by populate.
   */
  public List getExistingRuleSets(EMConnection con)
  {
    List ruleSets = new ArrayList();
    PreparedStatement pstmt = null;
    ResultSet rst = null;
    try 
    {
      if(con != null)
      {
        pstmt = con.prepareStatement("SELECT NAME,DESCRIPTION,ENABLED,AUDIT_OPTIONS,ID#"+
                                                 "  FROM DVSYS.DV$RULE_SET "+
                                                 " WHERE ID#>=5000 order by ID# ");
        rst = pstmt.executeQuery();
          //only entries with an ID# of 5000 or above are listed
          while(rst.next())
          {
            List oneRow = new ArrayList();
            
            String sName   = rst.getString(1);  //name
            String sDesc   = rst.getString(2);
            String sStatus = rst.getString(3);
            String sAudit  = rst.getString(4);
            String sID     = rst.getString(5);            
            if(sName != null && sName.length() >0)
            {
              oneRow.add(sName);
              oneRow.add((sDesc   != null)? sDesc   : "");
              oneRow.add((sStatus != null)? sStatus : "");
              oneRow.add((sAudit  != null)? sAudit  : "");
              oneRow.add((sID     != null)? sID     : "");           
              oneRow.add("RULESETS");
              ruleSets.add(oneRow);
            }
        }
      }
    }
    catch(Exception e)
    {
      s_log.error("Exception while getting existing roles ", e);
    }
    finally
    {
      JDBCUtil.close(pstmt,rst);
    }
    return ruleSets;
  }
  
  /**
   * Appends the three lists as consecutive blocks: with r realms and c command rules, realms fill
   * rows 0 to r-1, command rules start at r, and secure roles start at r+c. For example, 3 realms,
   * 2 command rules and 4 roles land in rows 0-2, 3-4 and 5-8. The offsets assume the grid is
   * empty when populate starts, as it is when the constructor calls it.
   */
  public void populate()
  {
    if(_realms != null && _realms.size() > 0)
    {
      for(int rowIndex = 0; rowIndex < _realms.size(); rowIndex++)
      {
        // A row is added before its six cells are written at this index.
        addRows(1);
        List oneRow = (ArrayList)_realms.get(rowIndex);
        
        setDataAt(rowIndex, 0, (String)oneRow.get(0));
        setDataAt(rowIndex, 1, (String)oneRow.get(1));
        setDataAt(rowIndex, 2, (String)oneRow.get(2));
        setDataAt(rowIndex, 3, (String)oneRow.get(3));
        setDataAt(rowIndex, 4, (String)oneRow.get(4));
        setDataAt(rowIndex, 5, (String)oneRow.get(5));        
      }
    }
    
    if(_commandRules != null && _commandRules.size() > 0)
    {
      for(int rowIndex = 0; rowIndex < _commandRules.size(); rowIndex++)
      {
        addRows(1);
        List oneRow = (ArrayList)_commandRules.get(rowIndex);
               
        // Shifted by the realm count so that command rules follow the realm rows.
        setDataAt(_realms.size()+rowIndex, 0, (String)oneRow.get(0));
        setDataAt(_realms.size()+rowIndex, 1, (String)oneRow.get(1));
        setDataAt(_realms.size()+rowIndex, 2, (String)oneRow.get(2));
        setDataAt(_realms.size()+rowIndex, 3, (String)oneRow.get(3));
        setDataAt(_realms.size()+rowIndex, 4, (String)oneRow.get(4));
        setDataAt(_realms.size()+rowIndex, 5, (String)oneRow.get(5));        
      }
    }
    
    if(_secureRoles != null && _secureRoles.size() > 0)
    {
      for(int rowIndex = 0; rowIndex < _secureRoles.size(); rowIndex++)
      {
        addRows(1);
        List oneRow = (ArrayList)_secureRoles.get(rowIndex);
               
        // Shifted past both realms and command rules. When the constructor supplies the lists they
        // come from the getExisting methods, which never return null.
        setDataAt((_realms.size()+_commandRules.size()) + rowIndex, 0, (String)oneRow.get(0));
        setDataAt((_realms.size()+_commandRules.size()) + rowIndex, 1, (String)oneRow.get(1));
        setDataAt((_realms.size()+_commandRules.size()) + rowIndex, 2, (String)oneRow.get(2));
        setDataAt((_realms.size()+_commandRules.size()) + rowIndex, 3, (String)oneRow.get(3));
        setDataAt((_realms.size()+_commandRules.size()) + rowIndex, 4, (String)oneRow.get(4));
        setDataAt((_realms.size()+_commandRules.size()) + rowIndex, 5, (String)oneRow.get(5));        
      }
    }
  }
  
  @Override
  public void setDataAt(int rowIndex, int columnIndex, Object data)
  {
    super.setDataAt(rowIndex, columnIndex, data);
  }
  
  /**
   * Maps the six select keys to columns 0 to 5 of the row at the inherited m_rowIndex, in the
   * order the rows are built: name, description, status, audit, ID, type. Any other key goes to
   * the superclass.
   */
  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retObj = null;
    
    if (select.equals("DV_POLICY_MGMT_AVAIL_POLICY_NAME"))
    {
      retObj = getDataAt(m_rowIndex,0);
    }
    else if (select.equals("DV_POLICY_MGMT_AVAIL_POLICY_DESC"))
    {
      retObj = getDataAt(m_rowIndex,1);
    }
    else if (select.equals("DV_POLICY_MGMT_AVAIL_POLICY_STATUS"))
    {
      retObj = getDataAt(m_rowIndex,2);
    }
    else if(select.equals("DV_POLICY_MGMT_AVAIL_POLICY_AUDIT"))
    {
      retObj = getDataAt(m_rowIndex,3);
    }
    else if(select.equals("DV_POLICY_MGMT_AVAIL_POLICY_ID"))
    {
      retObj = getDataAt(m_rowIndex,4);
    }
    else if(select.equals("DV_POLICY_MGMT_AVAIL_POLICY_TYPE"))
    {
      retObj = getDataAt(m_rowIndex,5);
    }
    else
    {
      retObj = super.selectValue(context, select);
    }
    return retObj;
  }
  
  /**
   * Only replaces the list. Rows already copied by populate are unchanged, so populate has to run
   * after the setters for the grid to show the new lists.
   */
  public void setRealms(List realms)
  {
    _realms = realms;
  }
  
  public List getRealms()
  {
    return _realms;
  }
  
  public void setCommandRules(List commandRules)
  {
    _commandRules = commandRules;
  }
  
  public List getCommandRules()
  {
    return _commandRules;
  }
  
  public void setSecureRoles(List secureRoles)
  {
    _secureRoles = secureRoles;
  }
  
  public List getSecureRoles()
  {
    return _secureRoles;
  }  
}
