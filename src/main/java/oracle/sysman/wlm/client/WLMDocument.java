package oracle.sysman.wlm.client;

import java.io.File;

/**
 * A document that the workload management server and its client exchange (policy set, status,
 * recommendations, ...).
 */
public interface WLMDocument
{
  /** Checks the document against its XML schema. */
  public void validate() throws WLMLibException;

  public void marshalToFile(File f) throws WLMLibException;

  public String marshalToString() throws WLMLibException;

  public WLMDocumentType getDocumentType();
}
