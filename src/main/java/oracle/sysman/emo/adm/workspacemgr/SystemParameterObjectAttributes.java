/*
 * Holds the six Workspace Manager system parameters as strings and turns edits to them into SQL.
 * getParameter and setParameter map a name, in any letter case, onto one of the six fields. clone,
 * equals, hashCode, toString and getChangedParameterSQLs all loop over PARAMETER_NAMES through
 * those two methods. A new parameter therefore needs a field, a branch in both methods and an
 * entry in the array. WorkspaceObject keeps a clone as the original attributes, so the edited
 * current values can later be compared against it.
 */
package oracle.sysman.emo.adm.workspacemgr;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.Attributes;

/**
 * The Workspace Manager system parameters (DBMS_WM.GetSystemParameter), read as one row whose
 * column labels are the parameter names; FIRE_TRIGGERS_FOR_NONDML_EVENTS comes under the label
 * FIRE_TRIGGERS_NONDML_EVENTS. Values are kept as read, trimmed ("" for null).
 */
public class SystemParameterObjectAttributes extends Attributes
  implements ResultSetMappedObject, Cloneable
{
  /** The parameter names, as DBMS_WM.SetSystemParameter takes them. */
  public static final String[] PARAMETER_NAMES =
  { "ALLOW_CAPTURE_EVENTS", "ALLOW_MULTI_PARENT_WORKSPACES", "ALLOW_NESTED_TABLE_COLUMNS",
    "CR_WORKSPACE_MODE", "FIRE_TRIGGERS_FOR_NONDML_EVENTS", "NONCR_WORKSPACE_MODE" };

  /**
   * Every value starts as "" rather than null; with a null original, getChangedParameterSQLs
   * therefore emits a call for all six parameters even before any read, since "" is non-null and
   * differs from null.
   */
  private String allowCaptureEvents = "";
  private String allowMultiParentWorkspaces = "";
  private String allowNestedTableColumns = "";
  private String crWorkspaceMode = "";
  private String fireTriggersForNonDMLEvents = "";
  private String noncrWorkspaceMode = "";

  public void mapFromResultSet(ResultSet rs) throws SQLException
  {
    // A null result set leaves every value as it was.
    if (rs == null)
      return;
    allowCaptureEvents = WorkspaceUtils.formatStringValue(rs.getString("ALLOW_CAPTURE_EVENTS"));
    allowMultiParentWorkspaces = WorkspaceUtils.formatStringValue(rs.getString("ALLOW_MULTI_PARENT_WORKSPACES"));
    allowNestedTableColumns = WorkspaceUtils.formatStringValue(rs.getString("ALLOW_NESTED_TABLE_COLUMNS"));
    crWorkspaceMode = WorkspaceUtils.formatStringValue(rs.getString("CR_WORKSPACE_MODE"));
    // The row's label is shorter than the DBMS_WM name, so this is the one column read under a
    // different name.
    fireTriggersForNonDMLEvents = WorkspaceUtils.formatStringValue(rs.getString("FIRE_TRIGGERS_NONDML_EVENTS"));
    noncrWorkspaceMode = WorkspaceUtils.formatStringValue(rs.getString("NONCR_WORKSPACE_MODE"));
  }

  /** The value of a parameter by its DBMS_WM name (the shorter label is accepted too); null when unknown. */
  public String getParameter(String parameterName)
  {
    if (parameterName == null)
      return null;
    // Upper-casing lets "cr_workspace_mode" match CR_WORKSPACE_MODE; any name outside the seven
    // accepted spellings falls through to null.
    String p = parameterName.toUpperCase();
    if (p.equals("ALLOW_CAPTURE_EVENTS")) return allowCaptureEvents;
    if (p.equals("ALLOW_MULTI_PARENT_WORKSPACES")) return allowMultiParentWorkspaces;
    if (p.equals("ALLOW_NESTED_TABLE_COLUMNS")) return allowNestedTableColumns;
    if (p.equals("CR_WORKSPACE_MODE")) return crWorkspaceMode;
    if (p.equals("FIRE_TRIGGERS_FOR_NONDML_EVENTS") || p.equals("FIRE_TRIGGERS_NONDML_EVENTS"))
      return fireTriggersForNonDMLEvents;
    if (p.equals("NONCR_WORKSPACE_MODE")) return noncrWorkspaceMode;
    return null;
  }

  /** Sets a parameter by its DBMS_WM name; unknown names are ignored. */
  public void setParameter(String parameterName, String value)
  {
    if (parameterName == null)
      return;
    String p = parameterName.toUpperCase();
    // The value is stored exactly as given, untrimmed and possibly null; a null value is later
    // skipped by getChangedParameterSQLs.
    if (p.equals("ALLOW_CAPTURE_EVENTS")) allowCaptureEvents = value;
    else if (p.equals("ALLOW_MULTI_PARENT_WORKSPACES")) allowMultiParentWorkspaces = value;
    else if (p.equals("ALLOW_NESTED_TABLE_COLUMNS")) allowNestedTableColumns = value;
    else if (p.equals("CR_WORKSPACE_MODE")) crWorkspaceMode = value;
    else if (p.equals("FIRE_TRIGGERS_FOR_NONDML_EVENTS") || p.equals("FIRE_TRIGGERS_NONDML_EVENTS"))
      fireTriggersForNonDMLEvents = value;
    else if (p.equals("NONCR_WORKSPACE_MODE")) noncrWorkspaceMode = value;
  }

  public String getAllowCaptureEvents() { return allowCaptureEvents; }
  public void setAllowCaptureEvents(String v) { allowCaptureEvents = v; }
  public String getAllowMultiParentWorkspaces() { return allowMultiParentWorkspaces; }
  public void setAllowMultiParentWorkspaces(String v) { allowMultiParentWorkspaces = v; }
  public String getAllowNestedTableColumns() { return allowNestedTableColumns; }
  public void setAllowNestedTableColumns(String v) { allowNestedTableColumns = v; }
  public String getCrWorkspaceMode() { return crWorkspaceMode; }
  public void setCrWorkspaceMode(String v) { crWorkspaceMode = v; }
  public String getFireTriggersForNonDMLEvents() { return fireTriggersForNonDMLEvents; }
  public void setFireTriggersForNonDMLEvents(String v) { fireTriggersForNonDMLEvents = v; }
  public String getNoncrWorkspaceMode() { return noncrWorkspaceMode; }
  public void setNoncrWorkspaceMode(String v) { noncrWorkspaceMode = v; }

  /**
   * The DBMS_WM.SetSystemParameter calls (SET_SYS_PARAM) of the parameters whose values differ
   * from the given original ones (all of them when original is null); empty for no change.
   */
  public String[] getChangedParameterSQLs(SystemParameterObjectAttributes original)
  {
    // Example: the current CR_WORKSPACE_MODE is "A" and the original's is "B", all others equal,
    // so one SET_SYS_PARAM string is built, with CR_WORKSPACE_MODE and "A" substituted in.
    java.util.List sqls = new java.util.ArrayList();
    for (int i = 0; i < PARAMETER_NAMES.length; i++)
    {
      // Names come from PARAMETER_NAMES, so the long name FIRE_TRIGGERS_FOR_NONDML_EVENTS is what
      // goes into the SQL, never the shorter column label.
      String now = getParameter(PARAMETER_NAMES[i]);
      String before = (original == null) ? null : original.getParameter(PARAMETER_NAMES[i]);
      // A null current value produces no call. A value equal to the original's is skipped too, so
      // identical objects yield an empty array.
      if (now != null && !now.equals(before))
        sqls.add(WorkspaceUtils.doSubstitutionInSQL(WorkspaceSQLList.SET_SYS_PARAM,
                                                    new String[] { PARAMETER_NAMES[i], now }));
    }
    // The statements follow the order of PARAMETER_NAMES.
    return (String[]) sqls.toArray(new String[sqls.size()]);
  }

  public Object clone()
  {
    // A fresh instance is filled instead of calling super.clone; it copies the inherited name and
    // then each of the six values through setParameter, and the strings can be shared because they
    // are immutable.
    SystemParameterObjectAttributes inst = new SystemParameterObjectAttributes();
    inst.name = name;
    for (int i = 0; i < PARAMETER_NAMES.length; i++)
      inst.setParameter(PARAMETER_NAMES[i], getParameter(PARAMETER_NAMES[i]));
    return inst;
  }

  public boolean equals(Object o)
  {
    if (this == o)
      return true;
    if (o == null || o.getClass() != getClass())
      return false;
    SystemParameterObjectAttributes other = (SystemParameterObjectAttributes) o;
    // Only the six values are compared; the inherited name plays no part.
    for (int i = 0; i < PARAMETER_NAMES.length; i++)
    {
      String a = getParameter(PARAMETER_NAMES[i]);
      String b = other.getParameter(PARAMETER_NAMES[i]);
      if (a == null ? b != null : !a.equals(b))
        return false;
    }
    return true;
  }

  public int hashCode()
  {
    // The hash is built from the same six values in the same order as equals, so equal objects
    // give equal hashes; null counts as 0.
    int h = 17;
    for (int i = 0; i < PARAMETER_NAMES.length; i++)
    {
      String a = getParameter(PARAMETER_NAMES[i]);
      h = h * 31 + (a == null ? 0 : a.hashCode());
    }
    return h;
  }

  public String toString()
  {
    StringBuffer b = new StringBuffer("SystemParameterObjectAttributes[");
    for (int i = 0; i < PARAMETER_NAMES.length; i++)
      b.append(i == 0 ? "" : ", ").append(PARAMETER_NAMES[i]).append('=').append(getParameter(PARAMETER_NAMES[i]));
    return b.append(']').toString();
  }
}
