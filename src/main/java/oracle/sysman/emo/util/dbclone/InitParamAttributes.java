package oracle.sysman.emo.util.dbclone;

import java.util.ArrayList;

/**
 * The init parameters of a clone: those left out of the source's parameter file (filtered), those
 * the clone sets itself (modified: names and values, in pairs; a later value for the same name
 * replaces the earlier one) and those the user changed. The clone job's scripts take each list as
 * one ":::"-separated string; an empty list gives "".
 */
public class InitParamAttributes
{
  protected DBCloneAttributes m_cloneAttr;

  protected String[] m_filteredInitParams      = new String[0];
  protected String[] m_modifiedInitParamNames  = new String[0];
  protected String[] m_modifiedInitParamValues = new String[0];
  protected String[] m_userModifiedNames       = new String[0];
  protected String[] m_userModifiedValues      = new String[0];

  public InitParamAttributes()
  {
  }

  public InitParamAttributes(DBCloneAttributes cloneAttr)
  {
    m_cloneAttr = cloneAttr;
  }

  /** The parameters to leave out (replacing those given before). */
  public void filterInitParameters(String[] paramNames)
  {
    m_filteredInitParams = copy(paramNames);
  }

  /** More parameters to leave out. */
  public void filterMoreInitParameters(String[] paramNames)
  {
    if (paramNames == null)
      return;
    ArrayList all = list(m_filteredInitParams);
    for (int i = 0; i < paramNames.length; i++)
      if (paramNames[i] != null && !containsIgnoreCase(all, paramNames[i]))
        all.add(paramNames[i]);
    m_filteredInitParams = (String[])all.toArray(new String[all.size()]);
  }

  /** The parameters the user changed, with their values (replacing those given before). */
  public void modifyInitParameters(String[] paramNames, String[] paramValues)
  {
    m_userModifiedNames = copy(paramNames);
    m_userModifiedValues = copy(paramValues);
  }

  /** More parameters the clone sets, with their values. */
  public void modifyMoreInitParameters(String[] paramNames, String[] paramValues)
  {
    if (paramNames == null || paramValues == null)
      return;
    ArrayList names = list(m_modifiedInitParamNames);
    ArrayList values = list(m_modifiedInitParamValues);
    for (int i = 0; i < paramNames.length && i < paramValues.length; i++)
    {
      int at = indexOfIgnoreCase(names, paramNames[i]);
      if (at >= 0)
        values.set(at, paramValues[i]);
      else
      {
        names.add(paramNames[i]);
        values.add(paramValues[i]);
      }
    }
    m_modifiedInitParamNames = (String[])names.toArray(new String[names.size()]);
    m_modifiedInitParamValues = (String[])values.toArray(new String[values.size()]);
  }

  public String getFilteredInitParameters()
  {
    return join(m_filteredInitParams, null);
  }

  /** The names the clone sets, then those the user changed. */
  public String getModifiedInitParametersNames()
  {
    return join(m_modifiedInitParamNames, m_userModifiedNames);
  }

  public String getModifiedInitParametersValues()
  {
    return join(m_modifiedInitParamValues, m_userModifiedValues);
  }

  public String getUserModifiedInitParametersNames()
  {
    return join(m_userModifiedNames, null);
  }

  public String getUserModifiedInitParametersValues()
  {
    return join(m_userModifiedValues, null);
  }

  /**
   * The control_files value of the clone when its files are named (not managed by the database):
   * its control files' new names, each quoted, separated by ", "; "" when there are none.
   */
  public String getControlFileStringForNonOMFCase()
  {
    if (m_cloneAttr == null || m_cloneAttr.getDatabaseFileAttr() == null)
      return "";
    String names = m_cloneAttr.getDatabaseFileAttr().getControlFileNames();
    if (names == null || names.length() == 0)
      return "";
    StringBuffer sb = new StringBuffer();
    String[] parts = names.split(":::");
    for (int i = 0; i < parts.length; i++)
    {
      if (parts[i].length() == 0)
        continue;
      if (sb.length() > 0)
        sb.append(", ");
      sb.append('\'').append(parts[i]).append('\'');
    }
    return sb.toString();
  }

  private static String join(String[] first, String[] second)
  {
    ArrayList all = list(first);
    all.addAll(list(second));
    String[] values = new String[all.size()];
    for (int i = 0; i < values.length; i++)
      values[i] = (all.get(i) == null) ? "" : (String)all.get(i);
    return DBCloneUtil.convertStringArrayToString(values);
  }

  private static String[] copy(String[] a)
  {
    return (a == null) ? new String[0] : a.clone();
  }

  private static ArrayList list(String[] a)
  {
    ArrayList l = new ArrayList();
    for (int i = 0; a != null && i < a.length; i++)
      l.add(a[i]);
    return l;
  }

  private static boolean containsIgnoreCase(ArrayList l, String s)
  {
    return indexOfIgnoreCase(l, s) >= 0;
  }

  private static int indexOfIgnoreCase(ArrayList l, String s)
  {
    for (int i = 0; i < l.size(); i++)
      if (s != null && s.equalsIgnoreCase((String)l.get(i)))
        return i;
    return -1;
  }
}
