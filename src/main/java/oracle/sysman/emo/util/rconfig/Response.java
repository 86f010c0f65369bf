package oracle.sysman.emo.util.rconfig;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * The answer of the host to a cluster configuration request: the XML document the rconfig tool
 * wrote and its exit value, or the error that kept the request from running (getException). A
 * reply that is no XML document is kept as the client's error (getClientException).
 */
public class Response
{
  private Document m_document;
  private String m_exception;
  private String m_clientException;
  private int m_exitValue;

  /** The tool's output, parsed as XML. */
  public Response(String output)
  {
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      m_document = factory.newDocumentBuilder().parse(new InputSource(new StringReader(output)));
    }
    catch (Exception e)
    {
      m_clientException = (output == null || output.length() == 0) ? e.getMessage() : output;
    }
  }

  /** A request that did not run: its exit value and error message. */
  public Response(int exitValue, String exception)
  {
    m_exitValue = exitValue;
    m_exception = (exception == null) ? "" : exception;
  }

  public Document getDocument()
  {
    return m_document;
  }

  public String getException()
  {
    return m_exception;
  }

  public String getClientException()
  {
    return m_clientException;
  }

  public int getExitValue()
  {
    return m_exitValue;
  }

  public void setExitValue(int exitValue)
  {
    m_exitValue = exitValue;
  }
}
