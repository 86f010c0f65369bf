package oracle.sysman.wlm.xml.recommendations;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;

import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.recommendations.SitAnalysisType;
import oracle.wlm.schemas.wlmcommon.MsgType;

/**
 * The analysis of the situation: the performance classes and server pools that could give
 * resources (donors).
 */
public class SituationAnalysis
{
  private SitAnalysisType jaxbNode;
  private ObjectFactory jaxbObjectFactory;
  private JAXBContext jaxbContext;

  public SituationAnalysis(SitAnalysisType node, ObjectFactory of, JAXBContext ctxt)
  {
    jaxbNode = (node == null) ? new SitAnalysisType() : node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  /** The messages naming the performance classes that could give resources. */
  public ArrayList<Message> getDonorPCs()
  {
    return messages(jaxbNode.getDonorPC());
  }

  /** The messages naming the server pools that could give resources. */
  public ArrayList<Message> getDonorSPs()
  {
    return messages(jaxbNode.getDonorSP());
  }

  private ArrayList<Message> messages(List<MsgType> nodes)
  {
    ArrayList<Message> list = new ArrayList<Message>();
    for (MsgType m : nodes)
      list.add(new Message(m, jaxbObjectFactory, jaxbContext));
    return list;
  }
}
