/* Part of the stand-in for the provisioning framework's procedure library: a variable that a
   deployment procedure or step declares (pp/procedure-library.xml, element variable; its
   type, a Java class name, is String when not given). */
package oracle.sysman.pp.paf.impl;

import oracle.sysman.pp.paf.api.VariableDef;

import org.w3c.dom.Element;

public class LibraryVariableDef implements VariableDef
{
  private final Element m_elem;

  LibraryVariableDef(Element elem)
  {
    m_elem = elem;
  }

  public String getName()
  {
    return m_elem.getAttribute("name");
  }

  public String getDescription()
  {
    return m_elem.getAttribute("description");
  }

  public Class getVariableType()
  {
    try
    {
      return m_elem.hasAttribute("type") ? Class.forName(m_elem.getAttribute("type")) : String.class;
    }
    catch (ClassNotFoundException e)
    {
      return String.class;
    }
  }
}
