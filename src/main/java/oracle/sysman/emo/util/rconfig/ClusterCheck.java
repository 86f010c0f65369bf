package oracle.sysman.emo.util.rconfig;

import javax.xml.transform.TransformerException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;

/**
 * The step that checks the cluster before an instance is added: the storage the database uses and
 * whether its database area and recovery area are shared by the cluster's nodes. The reply is read
 * as OptionsCheck reads it.
 */
public class ClusterCheck extends Step
{
  private String _localStorageType;
  private boolean _isDBShared;
  private boolean _isRecShared;
  private String _localStorageStateForDBArea;
  private String _localStorageStateForRecArea;

  public ClusterCheck(RconfigObject rconfigObj, String requestName)
  {
    super(requestName, rconfigObj);
  }

  public String getLocalStorageType()
  {
    return _localStorageType;
  }

  public boolean isLocalStorageSharedForDBArea()
  {
    return _isDBShared;
  }

  public boolean isLocalStorageSharedForRecArea()
  {
    return _isRecShared;
  }

  public String getLocalStorageStateForDBArea()
  {
    return _localStorageStateForDBArea;
  }

  public String getLocalStorageStateForRecArea()
  {
    return _localStorageStateForRecArea;
  }

  protected void parseReturnValue(Document source)
    throws TransformerException, XPathExpressionException
  {
    String xpReturnValue = _xpBase + "/ReturnValue";
    _localStorageType = OptionsCheck.evaluateLocalStorageType(source, xpReturnValue);
    _isDBShared = OptionsCheck.evaluateIsDBAreaShared(source, xpReturnValue);
    _isRecShared = OptionsCheck.evaluateIsRecAreaShared(source, xpReturnValue);
    _localStorageStateForDBArea = OptionsCheck.evaluateLocalStorageStateForDBArea(source, xpReturnValue);
    _localStorageStateForRecArea = OptionsCheck.evaluateLocalStorageStateForRecArea(source, xpReturnValue);
  }
}
