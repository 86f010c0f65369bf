package oracle.sysman.wlm.xml.recommendations;

import java.util.Calendar;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.recommendations.ProbFoundType;

/**
 * The problem the recommendations are about: the performance class that misses its objective and
 * since when, the resource (server pool and resource type) that is its bottleneck and since when,
 * and the proposal to solve it.
 */
public class ProblemFound
{
  private ProbFoundType jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public ProblemFound(ProbFoundType node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  public String getPCName()
  {
    return jaxbNode.getPCName();
  }

  public Calendar getPCSince()
  {
    return jaxbNode.getPCSince();
  }

  public String getSGName()
  {
    return jaxbNode.getSGName();
  }

  public String getResType()
  {
    return jaxbNode.getResType();
  }

  public Calendar getResSince()
  {
    return jaxbNode.getResSince();
  }

  public Proposal getProposal()
  {
    return new Proposal(jaxbNode.getProposal(), jaxbObjectFactory, jaxbContext);
  }
}
