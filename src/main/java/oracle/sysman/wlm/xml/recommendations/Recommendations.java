package oracle.sysman.wlm.xml.recommendations;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;

import javax.xml.bind.JAXBContext;

import oracle.sysman.wlm.client.DOMHelper;
import oracle.sysman.wlm.client.JAXBHelper;
import oracle.sysman.wlm.client.Util;
import oracle.sysman.wlm.client.WLMDocument;
import oracle.sysman.wlm.client.WLMDocumentType;
import oracle.sysman.wlm.client.WLMLibException;
import oracle.wlm.schemas.recommendations.ObjectFactory;
import oracle.wlm.schemas.recommendations.ProbFoundType;
import oracle.wlm.schemas.recommendations.SitAnalysisType;
import oracle.wlm.schemas.recommendations.WLMRecommendations;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.MsgType;

/**
 * A read view over one WLMRecommendations node. Each getter wraps the live JAXB child in a new
 * object on every call.
 */
public class Recommendations implements WLMDocument {
  /* Attributes */
  private ObjectFactory jaxbObjectFactory;
  private WLMRecommendations jaxbNode;
  private JAXBContext jaxbContext;

  /* Constructor */
  public Recommendations(WLMRecommendations node, ObjectFactory of, JAXBContext ctxt) {
    jaxbNode = node;
    jaxbObjectFactory = of;
    jaxbContext = ctxt;
  }

  /* Accessors & Manipulators */
  public Calendar getTimestamp() {
    return jaxbNode.getTimeStamp();
  }

  public String getResource() {
    return jaxbNode.getResource();
  }

  public SituationAnalysis getSituationAnalysis() {
    SitAnalysisType node = jaxbNode.getSitAnalysis();
    return new SituationAnalysis(node, jaxbObjectFactory, jaxbContext);
  }
  
  /**
   * Convenience method for checking if a problem has been found
   * @return true if so, else false
   */
  public boolean problemFound() {
    // True whenever NoProbFound is absent, whether or not a ProbFound element is present.
    return (jaxbNode.getNoProbFound() == null);
  }

  /**
   * Returns the message 
   * @return Message if a problem has not been found, else null
   */
  public Message getNoProblemFound() {
    MsgType node = jaxbNode.getNoProbFound();
    if (node == null) 
      return null;
    return new Message(node, jaxbObjectFactory, jaxbContext);
  }
  
  /**
   * Returns the ProblemFound Component
   * @return ProblemFound or null if no problem found
   */
  public ProblemFound getProblemFound() {
    ProbFoundType node = jaxbNode.getProbFound();
    if (node == null) 
      return null;
    return new ProblemFound(node, jaxbObjectFactory, jaxbContext);
  }

  public Action getInProgAction() 
  throws WLMLibException 
  {
    // An absent in-progress action returns null. Because ipa is already an ActionType, the Action
    // constructor's type check cannot fail here.
    ActionType ipa = jaxbNode.getInProgAction();
    if (ipa == null)
      return null;
    return new Action(ipa, jaxbObjectFactory, jaxbContext, ActionCategory.InProgress);
  }

  /**
   * Validate a jaxb wlm recommendations node against the appropriate XML schema
   */
  public void validate() throws WLMLibException {
    // The schema is looked up by this key, so it must match the entry Util resolves.
    InputStream is =  Util.getXMLSchemaAsStream("wlm.schema.recommendations");
    DOMHelper.validate(jaxbContext, jaxbNode, is);
  }

  /**
   * Dumps a jaxb recommendations node to a file
   * @param f output file
   * @throws WLMLibException
   */
  public void marshalToFile(File f) throws WLMLibException {
    JAXBHelper.marshalToFile(jaxbContext, jaxbNode, f); 
  }

  public String marshalToString() throws WLMLibException {
    return JAXBHelper.marshalToString(jaxbContext, jaxbNode);
  }

  /**
   * Returns the type of xml document
   * @return xml document type
   */
  public WLMDocumentType getDocumentType() {
    return WLMDocumentType.Recommendations;
  }

  /**
   * Get the wlm recommendations node
   * @return jaxb wlm recommendations node
   */
  public WLMRecommendations getRootNode() {
    // Returns the live node, not a copy. Changes to it show up in later validate and marshal
    // calls.
    return jaxbNode;
  }
  

}
