/* Part of the stand-in for the provisioning framework's procedure library: a step of a deployment
   procedure as pp/procedure-library.xml declares it (element phase, or step with its type); its
   attributes are the element's. */
package oracle.sysman.pp.paf.impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.sysman.pp.paf.api.ComponentStep;
import oracle.sysman.pp.paf.api.ComputationalStep;
import oracle.sysman.pp.paf.api.DirectiveStep;
import oracle.sysman.pp.paf.api.HostCommandStep;
import oracle.sysman.pp.paf.api.JobStep;
import oracle.sysman.pp.paf.api.Phase;
import oracle.sysman.pp.paf.api.StepType;
import oracle.sysman.pp.paf.api.TargetListDef;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class LibraryStep
  implements JobStep, HostCommandStep, DirectiveStep, ComponentStep, ComputationalStep, Phase
{
  private static final StepType[] TYPES = { StepType.JOB_STEP, StepType.HOST_COMMAND_STEP,
    StepType.DIRECTIVE_STEP, StepType.GENERIC_COMPONENT_STEP, StepType.COMPUTATIONAL_STEP,
    StepType.PARALLEL_PHASE, StepType.ROLLING_PHASE };

  private final Element m_elem;
  private final LibraryStep m_parent;
  private final List m_variables = new ArrayList();
  private final Map m_targetLists;

  private LibraryStep(Element elem, LibraryStep parent, Map targetLists)
  {
    m_elem = elem;
    m_parent = parent;
    m_targetLists = targetLists;
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && "variable".equals(((Element) n).getTagName()))
        m_variables.add(new LibraryVariableDef((Element) n));
  }

  /** Adds the step of the element to the list, and a phase's steps after it (procedure order). */
  static void add(Element elem, LibraryStep parent, List steps, Map targetLists)
  {
    LibraryStep step = new LibraryStep(elem, parent, targetLists);
    steps.add(step);
    if ("phase".equals(elem.getTagName()))
      for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element && !"variable".equals(((Element) n).getTagName()))
          add((Element) n, step, steps, targetLists);
  }

  public StepType getType()
  {
    String type = m_elem.getAttribute("type");
    for (int i = 0; i < TYPES.length; i++)
      if (TYPES[i].toString().equals(type))
        return TYPES[i];
    return null;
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

  public boolean isEnabled()
  {
    return !"false".equals(m_elem.getAttribute("enabled"));
  }

  public Phase getParent()
  {
    return m_parent;
  }

  /** The element's attribute of the name, or null when it has none. */
  public Object getAttributeValue(String name)
  {
    return m_elem.hasAttribute(name) ? m_elem.getAttribute(name) : null;
  }

  public String getJobType()
  {
    return (String) getAttributeValue("jobType");
  }

  public String getJobDescription()
  {
    return getDescription();
  }

  public String getPurpose()
  {
    return (String) getAttributeValue("purpose");
  }

  public Iterator getUnboundVariableDefs()
  {
    return m_variables.iterator();
  }

  /** The phase's target list: its own, else its enclosing phase's. */
  public TargetListDef getTargetListDef()
  {
    String name = m_elem.getAttribute("targetList");
    if (name.length() == 0)
      return (m_parent == null) ? null : m_parent.getTargetListDef();
    return (TargetListDef) m_targetLists.get(name);
  }
}
