package oracle.sysman.db.conf.monpwd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.job.dtd.Parameter;

/**
 * Adds the command of a multi-target execution to the parameters of its job: the SQL script of a
 * SQLScript job (which the job ends with "exit sql.sqlcode;"), or the command and script of an OS
 * command job. A command names target properties as ${name}; each becomes the job system's
 * %name%, which it replaces for each target. A name the execution does not offer is refused.
 */
public class MultiMonPwdCommandUtil
{
  /** A ${name} in a command that is not one of the properties offered. */
  public static class InvalidPropertyException extends Exception
  {
    public InvalidPropertyException(String property)
    {
      super(property);
    }
  }

  private static final Pattern PROPERTY = Pattern.compile("\\$\\{([^}]*)\\}");

  public static Parameter[] processSQLCommand(String sqlCmd, Parameter[] params, String[] propNames)
    throws InvalidPropertyException
  {
    String sql = substitute(sqlCmd, propNames);
    return append(params, new Parameter[] { new Parameter("sql_script", sql + "\nexit sql.sqlcode;\n") });
  }

  public static Parameter[] processHostCommand(String hostCmd, String osScript, Parameter[] params,
                                               String[] propNames)
    throws InvalidPropertyException
  {
    List added = new ArrayList();
    added.add(new Parameter("user_command", substitute(hostCmd, propNames)));
    if (osScript != null && osScript.length() > 0)
      added.add(new Parameter("os_script", substitute(osScript, propNames)));
    return append(params, (Parameter[])added.toArray(new Parameter[added.size()]));
  }

  private static String substitute(String command, String[] propNames)
    throws InvalidPropertyException
  {
    if (command == null)
      return "";
    List offered = Arrays.asList(propNames);
    StringBuffer result = new StringBuffer();
    Matcher m = PROPERTY.matcher(command);
    while (m.find())
    {
      String property = "%" + m.group(1) + "%";
      if (!offered.contains(property))
        throw new InvalidPropertyException(m.group());
      m.appendReplacement(result, Matcher.quoteReplacement(property));
    }
    m.appendTail(result);
    return result.toString();
  }

  private static Parameter[] append(Parameter[] params, Parameter[] added)
  {
    Parameter[] all = new Parameter[params.length + added.length];
    System.arraycopy(params, 0, all, 0, params.length);
    System.arraycopy(added, 0, all, params.length, added.length);
    return all;
  }
}
