package oracle.sysman.wlm.xml.recommendations;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.wlmcommon.ProjectionType;
import oracle.wlm.schemas.wlmcommon.ResultsType;

/**
 * The projected results of an action: its evaluation and the projection for each performance
 * class.
 */
public class Results
{
  private ResultsType jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public Results(ResultsType node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = (node == null) ? new ResultsType() : node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  /** The evaluation; null when the results have none. */
  public Message getEvaluation()
  {
    return (jaxbNode.getEvaluation() == null) ? null
           : new Message(jaxbNode.getEvaluation(), jaxbObjectFactory, jaxbContext);
  }

  /** The names of the performance classes projected. */
  public Set<String> getPerfClasses()
  {
    Set<String> list = new LinkedHashSet<String>();
    for (ProjectionType p : jaxbNode.getPcProjection())
      list.add(p.getPCName());
    return list;
  }

  /** The projection of the performance class; null when it has none. */
  public Projection getPerfClassProjection(String pcName)
  {
    for (ProjectionType p : jaxbNode.getPcProjection())
      if (pcName.equals(p.getPCName()))
        return new Projection(p);
    return null;
  }
}
