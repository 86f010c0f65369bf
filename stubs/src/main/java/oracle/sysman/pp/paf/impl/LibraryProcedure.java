/* Part of the stand-in for the provisioning framework's procedure library: a deployment procedure
   as the library resource pp/procedure-library.xml declares it (ProcedureManager reads it): its
   headers, target lists, variables and steps, phases holding their steps. */
package oracle.sysman.pp.paf.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureType;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads one library XML element: its attributes give the GUID, name, description, version and
 * type, and its child elements header, targetList and variable fill ordered maps and a list. Any
 * other child element becomes a step through LibraryStep.add. allEnabledSteps filters those steps
 * again on each call.
 */
public class LibraryProcedure implements Procedure
{
  private final Element m_elem;
  private final ProcedureType m_type = new ProcedureType()
  {
    public String getName()
    {
      return m_elem.getAttribute("type");
    }

    /** The bundle of the procedure's names (attribute bundle). */
    public String getResourceBundleClass()
    {
      return m_elem.getAttribute("bundle");
    }
  };
  private final Map m_headers = new LinkedHashMap();
  private final Map m_targetLists = new LinkedHashMap();
  private final List m_variables = new ArrayList();
  private final List m_steps = new ArrayList();

  public LibraryProcedure(Element elem)
  {
    m_elem = elem;
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (!(n instanceof Element))
        continue;
      Element e = (Element) n;
      if ("header".equals(e.getTagName()))
        m_headers.put(e.getAttribute("name"), e.getAttribute("value"));
      else if ("targetList".equals(e.getTagName()))
        m_targetLists.put(e.getAttribute("name"), new LibraryTargetListDef(e));
      else if ("variable".equals(e.getTagName()))
        m_variables.add(new LibraryVariableDef(e));
      else
        LibraryStep.add(e, null, m_steps, m_targetLists);
    }
  }

  public String getGUID()
  {
    return m_elem.getAttribute("guid");
  }

  public String getName()
  {
    return m_elem.getAttribute("name");
  }

  public String getDescription()
  {
    return m_elem.getAttribute("description");
  }

  public String getVersion()
  {
    return m_elem.getAttribute("version");
  }

  public ProcedureType getProcedureType()
  {
    return m_type;
  }

  public String getHeader(String name)
  {
    return (String) m_headers.get(name);
  }

  public Iterator getHeaderNames()
  {
    return m_headers.keySet().iterator();
  }

  /** The procedure's staging directory on the target hosts, under the agent's state directory. */
  public String getStagingArea(boolean create)
  {
    return "%emd_root%/EMStagedPatches/" + getName();
  }

  public Iterator getTargetListDefs()
  {
    return m_targetLists.values().iterator();
  }

  public Iterator getVariableDefs()
  {
    return m_variables.iterator();
  }

  public Iterator allSteps()
  {
    return m_steps.iterator();
  }

  public Iterator allEnabledSteps()
  {
    List enabled = new ArrayList();
    for (int i = 0; i < m_steps.size(); i++)
      if (((LibraryStep) m_steps.get(i)).isEnabled())
        enabled.add(m_steps.get(i));
    return enabled.iterator();
  }
}
