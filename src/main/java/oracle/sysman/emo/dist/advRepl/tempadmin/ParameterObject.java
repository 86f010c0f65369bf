package oracle.sysman.emo.dist.advRepl.tempadmin;

/**
 * A parameter of a refresh template (sys.dba_repcat_template_parms): its name, the prompt shown
 * for it and its default value.
 */
public class ParameterObject implements Cloneable
{
  private String parameterName = null;
  private String promptString = null;
  private String defaultParamValue = null;

  public void setParameterName(String name) { this.parameterName = name; }
  public String getParameterName() { return parameterName; }

  public void setPromptString(String prompt) { this.promptString = prompt; }
  public String getPromptString() { return promptString; }

  public void setDefaultParamValue(String value) { this.defaultParamValue = value; }
  public String getDefaultParamValue() { return defaultParamValue; }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
