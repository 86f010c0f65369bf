package oracle.sysman.emo.dist.streams.apply;

import java.util.ArrayList;

/**
 * The DML handlers an apply process has for one table: the table's owner and name, and for each
 * handler its details (operation, procedure, whether it handles errors).
 */
public class TableHandlerObject
{
  private String m_applyName;
  private String m_owner;
  private String m_object;
  private ArrayList m_handlerDetails;

  public TableHandlerObject(String applyName)
  {
    m_applyName = applyName;
  }

  public String getApplyName() { return m_applyName; }
  public void setApplyName(String applyName) { m_applyName = applyName; }

  public String getOwner() { return m_owner; }
  public void setOwner(String owner) { m_owner = owner; }

  public String getObject() { return m_object; }
  public void setObject(String object) { m_object = object; }

  public ArrayList getHandlerDetails() { return m_handlerDetails; }
  public void setHandlerDetails(ArrayList handlerDetails) { m_handlerDetails = handlerDetails; }
}
