/*
 * Holds one chain rule as plain strings: its name, owner, the names of the steps it leads from and
 * to, action type, condition and action. The topology data source looks up the from and to step
 * names in its name-to-node map to draw a directed link. It then attaches the owner-qualified
 * name, condition and action to that link as attributes.
 */
package oracle.sysman.emo.adm.instance.scheduler.chain;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.ChainTopoMsg;

/**
 *  Rule class
 */
public class Rule
{
  String m_name = "";
  
  String m_owner = "";
  
  String m_type = "";
  
  String m_from = "";
  
  String m_to = "";
  
  String m_actionType = "";
  
  String m_condition = "";
  
  String m_action = "";
  
  /**
   * Type, condition and action are not set here and stay empty strings until their setters run.
   */
  public Rule(String name, String owner, String from, String to, String actionType)
  {
    m_name = name;
    m_owner = owner;
    m_from = from;
    m_to = to;
    m_actionType = actionType;
  }
  
  public void setName(String val)
  {
    m_name = val;
  }
  
  public String getName()
  {
    return m_name;
  }
  
  public void setOwner(String val)
  {
    m_owner = val;
  }
  
  public String getOwner()
  {
    return m_owner;
  }
  
  public void setType(String val)
  {
    m_type = val;
  }
  
  public String getType()
  {
    return m_type;
  }
  
  public void setFrom(String val)
  {
    m_from = val;
  }
  
  public String getFrom()
  {
    return m_from;
  }
  
  public void setTo(String val)
  {
    m_to = val;
  }
  
  public String getTo()
  {
    return m_to;
  }
  
  public void setActionType(String val)
  {
    m_actionType = val;
  }
  
  public String getActionType()
  {
    return m_actionType;
  }

  public void setCondition(String val)
  {
    m_condition = val;
  }
  
  public String getCondition()
  {
    return m_condition;
  }
  
  public void setAction(String val)
  {
    m_action = val;
  }
  
  public String getAction()
  {
    return m_action;
  } 
  
  /**
   * The name line is added only when the name is non-empty. The condition and action each follow
   * their localized label directly, on separate lines.
   */
  public String getDesc(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChainTopoMsg.class.getName(), locale);
    
    StringBuffer buf = new StringBuffer();
    
    if (m_name != null && !m_name.equals(""))
    {
      buf.append(m_name);
      buf.append("\n");
    }
    
    buf.append(rb.getString("CONDITION"));
    buf.append(m_condition);
    buf.append("\n");
    
    buf.append(rb.getString("ACTION"));
    buf.append(m_action);
    
    return buf.toString();
  }
  
  /**
   * Owner SCOTT and name R1 give SCOTT.R1. An empty owner gives just R1, and an empty name gives
   * SCOTT. with its trailing dot.
   */
  public String getRuleOwnerName()
  {
    String name = "";
    
    if (m_owner != null && !m_owner.equals(""))
    {
      name = m_owner + ".";
    }
    
    if (m_name != null && !m_name.equals(""))
    {
      name += m_name;
    }
    
    return name;
  }
}
