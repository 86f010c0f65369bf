/*
 * Wraps the JAXB root of a workload-management policy set and gives access by name to its
 * performance classes and policies, along with validation and marshalling through one shared JAXB
 * context. Every getter builds a new wrapper (PerformanceClass, PerformancePolicy,
 * SystemStructure) around the matching JAXB element on each call. The add and remove methods
 * change the root's perfClass and perfPolicy lists in place. Lookups by name use exact,
 * case-sensitive equals and skip elements whose name is null. Objectives link policies to classes
 * by name: a new policy gets one objective per current class, and removing a class drops its
 * objectives from every policy.
 */
package oracle.sysman.wlm.xml.policyset;

import java.io.File;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import java.util.ArrayList;

import oracle.wlm.schemas.policyset.ObjectFactory;
import oracle.wlm.schemas.policyset.PerfClassType;
import oracle.wlm.schemas.policyset.PerfObjType;
import oracle.wlm.schemas.policyset.PerfPolicyType;

/**
 * A policy set of workload management: its performance classes (with their work request classes
 * and classifiers), its performance policies and the system structure it is for.
 */
public class PolicySet implements WLMDocument
{
  /**
   * Every method reads or changes this root, so a later lookup sees what an add or remove did to
   * its lists.
   */
  private oracle.wlm.schemas.policyset.PolicySet jaxbNode;
  /**
   * Creates each new JAXB element made here, and is passed on to every PerformancePolicy wrapper.
   */
  private ObjectFactory jaxbObjectFactory;
  /**
   * Used only by validate and the two marshal methods.
   */
  private JAXBContext jaxbContext;

  /**
   * The references are stored as given, with no null check. A null node fails at the first method
   * that reads its lists.
   */
  public PolicySet(oracle.wlm.schemas.policyset.PolicySet node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public void validate() throws WLMLibException
  {
    // The schema is read from Util under the key wlm.schema.policyset and passed as a stream to
    // DOMHelper, together with the current tree.
    InputStream is = Util.getXMLSchemaAsStream("wlm.schema.policyset");
    DOMHelper.validate(jaxbContext, jaxbNode, is);
  }

  public void marshalToFile(File f) throws WLMLibException
  {
    // formatXML runs on the node before marshalling, both here and in marshalToString, so file
    // output and string output go through the same step.
    DOMHelper.formatXML(jaxbContext, jaxbNode);
    JAXBHelper.marshalToFile(jaxbContext, jaxbNode, f);
  }

  public String marshalToString() throws WLMLibException
  {
    DOMHelper.formatXML(jaxbContext, jaxbNode);
    return JAXBHelper.marshalToString(jaxbContext, jaxbNode);
  }

  public WLMDocumentType getDocumentType()
  {
    return WLMDocumentType.PolicySet;
  }

  public oracle.wlm.schemas.policyset.PolicySet getRootNode()
  {
    return jaxbNode;
  }

  public ArrayList<PerformanceClass> getAllPerformanceClasses()
  {
    // Builds one new wrapper per class, in the root's order; the list is empty when the set has no
    // classes.
    ArrayList<PerformanceClass> list = new ArrayList<PerformanceClass>();
    for (PerfClassType pc : jaxbNode.getPerfClass())
      list.add(new PerformanceClass(pc));
    return list;
  }

  /** The performance class of that name. */
  public PerformanceClass getPerformanceClass(String name) throws WLMLibException
  {
    // If two classes share a name, the first one wins. A null name matches nothing, so it ends in
    // the exception with null in its message.
    for (PerfClassType pc : jaxbNode.getPerfClass())
      if (pc.getName() != null && pc.getName().equals(name))
        return new PerformanceClass(pc);
    throw new WLMLibException("Performance Class \"" + name + "\" not in Policy Set");
  }

  public boolean hasPerformanceClass(String name)
  {
    // Uses the same matching as getPerformanceClass, but builds no wrapper and throws nothing.
    for (PerfClassType pc : jaxbNode.getPerfClass())
      if (pc.getName() != null && pc.getName().equals(name))
        return true;
    return false;
  }

  public ArrayList<PerformancePolicy> getAllPerformancePolicies()
  {
    ArrayList<PerformancePolicy> list = new ArrayList<PerformancePolicy>();
    // Each wrapper gets the factory so that it can create JAXB elements of its own.
    for (PerfPolicyType pp : jaxbNode.getPerfPolicy())
      list.add(new PerformancePolicy(pp, jaxbObjectFactory));
    return list;
  }

  /** The performance policy of that name. */
  public PerformancePolicy getPerformancePolicy(String name) throws WLMLibException
  {
    for (PerfPolicyType pp : jaxbNode.getPerfPolicy())
      if (pp.getName() != null && pp.getName().equals(name))
        return new PerformancePolicy(pp, jaxbObjectFactory);
    throw new WLMLibException("Performance Policy \"" + name + "\" not in Policy Set");
  }

  public boolean hasPerformancePolicy(String name)
  {
    for (PerfPolicyType pp : jaxbNode.getPerfPolicy())
      if (pp.getName() != null && pp.getName().equals(name))
        return true;
    return false;
  }

  /** Adds a performance policy of that name, with an objective for each performance class. */
  public PerformancePolicy addPerformancePolicy(String name) throws WLMLibException
  {
    // An existing name throws before anything is created, so policy names added here stay unique.
    if (hasPerformancePolicy(name))
      throw new WLMLibException("Performance Policy \"" + name + "\" already in Policy Set");
    PerfPolicyType pp = jaxbObjectFactory.createPerfPolicyType();
    pp.setName(name);
    // Example: with classes GOLD and SILVER, the new policy gets two objectives, with pcRef GOLD
    // and then SILVER. A class with a null name gives an objective with a null pcRef.
    for (PerfClassType pc : jaxbNode.getPerfClass())
    {
      PerfObjType po = jaxbObjectFactory.createPerfObjType();
      po.setPcRef(pc.getName());
      pp.getPerfObjective().add(po);
    }
    jaxbNode.getPerfPolicy().add(pp);
    return new PerformancePolicy(pp, jaxbObjectFactory);
  }

  /** Adds a performance class of that name. */
  public PerformanceClass addPerformanceClass(String name)
  {
    // Unlike addPerformancePolicy, there is no duplicate check, and existing policies get no
    // objective for the new class. If two classes share a name, lookups return the first.
    PerfClassType pc = jaxbObjectFactory.createPerfClassType();
    pc.setName(name);
    jaxbNode.getPerfClass().add(pc);
    return new PerformanceClass(pc);
  }

  /** Removes the performance class of that name and its objectives in the policies. */
  public void removePerformanceClass(String name)
  {
    // Walking from the end means remove(i) shifts only entries that were already checked. Every
    // class of that name goes; a null name removes none.
    for (int i = jaxbNode.getPerfClass().size() - 1; i >= 0; i--)
      if (jaxbNode.getPerfClass().get(i).getName() != null && jaxbNode.getPerfClass().get(i).getName().equals(name))
        jaxbNode.getPerfClass().remove(i);
    // The name != null guard keeps a null name from throwing in name.equals. Each policy loses
    // every objective whose pcRef equals the name.
    for (PerfPolicyType pp : jaxbNode.getPerfPolicy())
      for (int i = pp.getPerfObjective().size() - 1; i >= 0; i--)
        if (name != null && name.equals(pp.getPerfObjective().get(i).getPcRef()))
          pp.getPerfObjective().remove(i);
  }

  /** Removes the performance policy of that name. */
  public void removePerformancePolicy(String name)
  {
    for (int i = jaxbNode.getPerfPolicy().size() - 1; i >= 0; i--)
      if (jaxbNode.getPerfPolicy().get(i).getName() != null && jaxbNode.getPerfPolicy().get(i).getName().equals(name))
        jaxbNode.getPerfPolicy().remove(i);
  }

  /** Removes the classifiers of the work request class of the performance class. */
  public void deleteAllClassifiers(String pcName, String wrcName) throws WLMLibException
  {
    // A missing pcName throws here, inside getPerformanceClass, before any work request class is
    // looked up.
    getPerformanceClass(pcName).getWorkRequestClass(wrcName).removeAllClassifiers();
  }

  public SystemStructure getSystemStructure() throws WLMLibException
  {
    // A set with no system structure element is reported as an exception rather than returned as
    // null.
    if (jaxbNode.getSysStructure() == null)
      throw new WLMLibException("System Structure not in Policy Set");
    return new SystemStructure(jaxbNode.getSysStructure());
  }
}
