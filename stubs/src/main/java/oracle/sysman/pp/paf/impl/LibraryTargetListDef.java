/* Part of the stand-in for the provisioning framework's procedure library: a target list that a
   deployment procedure declares (pp/procedure-library.xml, element targetList). */
package oracle.sysman.pp.paf.impl;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.sysman.pp.paf.api.TargetListDef;

import org.w3c.dom.Element;

public class LibraryTargetListDef implements TargetListDef
{
  private final Element m_elem;

  LibraryTargetListDef(Element elem)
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

  public String getType()
  {
    return m_elem.getAttribute("targetType");
  }

  public String getInterview()
  {
    return m_elem.getAttribute("interview");
  }

  public String getCredentialType()
  {
    return m_elem.getAttribute("credentialType");
  }

  /** A declared list holds no targets: the wizard's runtime data gives them. */
  public Iterator getTargetLists()
  {
    return new ArrayList().iterator();
  }

  public Iterator getVariables()
  {
    return new ArrayList().iterator();
  }
}
