/*
 * Models one step of a scheduler chain for topology display: its name, its step type, the object
 * it runs (owner and name), the parent chain id, the chain owner name and a realtime state string.
 * Whenever a parent is set, qualified names are built by prefixing the parent id and a dot, so
 * steps inside nested chains get distinct ids. getDesc turns the same fields into a two-line
 * localized description from the ChainTopoMsg bundle. The public constants are the values m_type
 * is compared against.
 */
package oracle.sysman.emo.adm.instance.scheduler.chain;

import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.ChainTopoMsg;

public class Step
{

  String m_name = "";
  String m_type = "";
  String m_objectOwner = "";
  String m_objectName = "";
  ChainDataSource m_chainDS = null;
  
  /** parent chain id */
  String m_parent = "";
  
  String m_chainOwnerName = "";
  
  /** state for realtime status */
  String m_state = "";

  public static final String BEGIN = "BEGIN";
  public static final String END = "END";
  public static final String PROGRAM = "PROGRAM";
  public static final String EVENT = "EVENT_SCHEDULE";
  public static final String SUBCHAIN = "SUBCHAIN";
  public static final String COND_BEGIN = "CONDITIONAL BEGIN";
  public static final String CONDITION = "CONDITION";
  public static final String PROGRAM_S = "Program";
  public static final String EVENT_S = "Event";
  public static final String SUBCHAIN_S = "Subchain";


  /**
   * Parent, chain owner name and state stay empty strings, and the data source stays null, until
   * their setters are called.
   */
  public Step(String name, String type, String objectOwner, String objectName)
  {
    m_name = name;
    m_type = type;
    m_objectOwner = objectOwner;
    m_objectName = objectName;
  }

  public void setName(String val)
  {
    m_name = val;
  }
  public String getName()
  {
    return m_name;
  }

  public void setType(String val)
  {
    m_type = val;
  }
  public String getType()
  {
    return m_type;
  }

  public void setChainDS(ChainDataSource val)
  {
    m_chainDS = val;
  }
  public ChainDataSource getChainDS()
  {
    return m_chainDS;
  }
  
  /**
   * Only an exact BEGIN matches; CONDITIONAL BEGIN, END and a null type all return false.
   */
  public boolean isBeginType()
  {
    return BEGIN.equals(m_type);
  }

  public String getParent()
  {
    return m_parent;
  }
  public void setParent(String val)
  {
    m_parent = val;
  }

  public String getChainOwnerName()
  {
    return m_chainOwnerName;
  }
  public void setChainOwnerName(String val)
  {
    m_chainOwnerName = val;
  }
    

  public String getState()
  {
    return m_state;
  }
  public void setState(String val)
  {
    m_state = val;
  }


  /**
   * A null or empty parent gives the bare name; otherwise parent "CH" and name "S1" give "CH.S1".
   */
  public String getID()
  {
    if (m_parent == null || m_parent.equals(""))
    {
      return m_name;
    }
    return m_parent + "." + m_name;
  }

  public String getBeginName()
  {
    String name = BEGIN;
    if (m_parent == null || m_parent.equals(""))
    {
      return name;
    }
    return m_parent + "." + name;
  }

  /**
   * Prefixes the step name the same way getID does, so for any step it yields the same string as
   * getID.
   */
  public String getEndName()
  {
    String name = m_name;
    if (m_parent == null || m_parent.equals(""))
    {
      return name;
    }
    return m_parent + "." + name;
  }

  /**
   * Uses the CONDITION constant rather than COND_BEGIN, so parent "CH" yields "CH.CONDITION".
   */
  public String getCondBeginName()
  {
    String name = CONDITION;
    if (m_parent == null || m_parent.equals(""))
    {
      return name;
    }
    return m_parent + "." + name;
  }

  /**
   * Only program, event and subchain types map to a display word; every other type gives an empty
   * string.
   */
  public String getObjectType()
  {
    if (PROGRAM.equals(m_type)) return PROGRAM_S;
    if (EVENT.equals(m_type)) return EVENT_S;
    if (SUBCHAIN.equals(m_type)) return SUBCHAIN_S;
    return "";
  }

  /**
   * Empty or null parts are dropped: owner "OWN" and name "P" give "OWN.P", owner alone gives
   * "OWN.", and neither gives "".
   */
  public String getObjectOwnerName()
  {
    String name = "";
    if (m_objectOwner != null && !m_objectOwner.equals(""))
    {
      name = m_objectOwner + ".";
    }
    if (m_objectName != null && !m_objectName.equals(""))
    {
      name += m_objectName;
    }
    return name; 
  }


  public String getDesc(Locale locale)
  {
    // The bundle is looked up on each call, and a key missing from it makes getString throw
    // MissingResourceException.
    final ResourceBundle rb = ResourceBundle.getBundle(ChainTopoMsg.class.getName(), locale );
    StringBuffer buf = new StringBuffer();
    buf.append(rb.getString("CHAIN"));
    // The first line is the CHAIN label followed directly by the owner name, when one is set.
    if (m_chainOwnerName != null && !m_chainOwnerName.equals(""))
    {
      buf.append(m_chainOwnerName);
    }
    buf.append("\n");
    if (PROGRAM.equals(m_type)) buf.append(rb.getString("PROGRAM"));
    else if (EVENT.equals(m_type)) buf.append(rb.getString("EVENT_SCHEDULE"));
    else if (SUBCHAIN.equals(m_type)) buf.append(rb.getString("SUBCHAIN"));
    else if (BEGIN.equals(m_type))
    {
      // BEGIN, END and conditional-begin steps run no object, so the description ends after the
      // type label.
      buf.append(rb.getString("BEGIN"));
      return buf.toString();
    }
    else if (END.equals(m_type))
    {
      buf.append(rb.getString("END"));
      return buf.toString();
    }
    else if (COND_BEGIN.equals(m_type))
    {
      buf.append(rb.getString("COND_BEGIN"));
      return buf.toString();
    }
    else 
    {
      // An unrecognized type is shown as its raw value, with no object name.
      buf.append(m_type);
      return buf.toString();
    }

    // Joins owner and object name the same way getObjectOwnerName does, after the program, event
    // or subchain label.
    String name = "";
    if (m_objectOwner != null && !m_objectOwner.equals(""))
    {
      name = m_objectOwner + ".";
    }
    if (m_objectName != null && !m_objectName.equals(""))
    {
      name += m_objectName;
    }
    buf.append(name); 
    return buf.toString();
  }

  public String getObjectOwner()
  {
    return m_objectOwner;
  }

  public String getObjectName()
  {
    return m_objectName;
  }

}
