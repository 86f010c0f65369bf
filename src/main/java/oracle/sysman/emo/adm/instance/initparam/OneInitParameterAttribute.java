package oracle.sysman.emo.adm.instance.initparam;

import java.util.ArrayList;

/**
 * One initialization parameter as the parameters pages show it: a running value (of the instance
 * sid, or "" for the instance the console is on) or an SPFILE entry (sid "*" for all instances),
 * with what the dictionary says of it and what the console adds (category, help, whether it is
 * basic, quoted, multi-valued, read only, and unique per instance).
 */
public class OneInitParameterAttribute implements Cloneable
{
  public String name = "";
  public String sid = "";
  /** The parameter type as the dictionary names it (Boolean, String, Integer, ...). */
  public String type = "";
  public String value = "";
  /** The value the dictionary gives for display, when it has one (from 10g). */
  public String displayValue = null;
  public String description = "";
  public String category = "";
  public String updateComment = "";
  public String helpID = null;

  public boolean isDefault = true;
  /** Whether an SPFILE entry is specified in the SPFILE. */
  public boolean isSpecified = false;
  /** 0 static, 1 immediately modifiable, 2 modifiable deferred, -1 not known. */
  public int isDynamic = -1;
  /** 1 for an entry the user added or changed that is not yet written. */
  public int editStatus = 0;

  public boolean isBasic = false;
  public boolean isQuoted = false;
  public boolean isMultiValue = false;
  public boolean isReadOnly = false;

  /** In a cluster database: 0 no rule, 1 each instance needs its own value, 2 all need the same. */
  public int valueUniqueness = 0;
  /** How many times the parameter was changed (the repository's revision history). */
  public int historicalChanges = 0;

  public boolean hasValidParameterValues = false;
  public ArrayList<String> validParameterValues = null;

  /** Takes the value and its state (default, specified, sid, edit status) of the other entry. */
  public void copyValue(OneInitParameterAttribute other)
  {
    value = other.value;
    displayValue = other.displayValue;
    isDefault = other.isDefault;
    isSpecified = other.isSpecified;
    sid = other.sid;
    editStatus = other.editStatus;
  }

  public Object clone()
  {
    try
    {
      OneInitParameterAttribute copy = (OneInitParameterAttribute) super.clone();
      if (validParameterValues != null)
        copy.validParameterValues = new ArrayList<String>(validParameterValues);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
